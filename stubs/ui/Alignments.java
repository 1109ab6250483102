// Compose UI stand-in, Alignment.
package ui;

public interface Alignments
{
    standin.ValueAll BOX_ALIGNMENT = standin.Ui.value("ui.Alignments.BOX_ALIGNMENT");
    standin.ValueAll boxAlignment = standin.Ui.value("ui.Alignments.boxAlignment");
    standin.ValueAll center = standin.Ui.value("ui.Alignments.center");
    standin.ValueAll centerVertically = standin.Ui.value("ui.Alignments.centerVertically");
    standin.ValueAll columnAlignment = standin.Ui.value("ui.Alignments.columnAlignment");
    standin.ValueAll contentAlignment = standin.Ui.value("ui.Alignments.contentAlignment");
    standin.ValueAll defaultAlignment = standin.Ui.value("ui.Alignments.defaultAlignment");
    standin.ValueAll rowAlignment = standin.Ui.value("ui.Alignments.rowAlignment");
    standin.ValueAll start = standin.Ui.value("ui.Alignments.start");
    standin.ValueAll startAlignment = standin.Ui.value("ui.Alignments.startAlignment");
    standin.ValueAll BOX_CONTENT = standin.Ui.value("ui.Alignments.BOX_CONTENT");
    standin.ValueAll COLUMN_HORIZONTAL = standin.Ui.value("ui.Alignments.COLUMN_HORIZONTAL");
    standin.ValueAll ROW_VERTICAL = standin.Ui.value("ui.Alignments.ROW_VERTICAL");
    standin.ValueAll ICON_BOX = standin.Ui.value("ui.Alignments.ICON_BOX");
    standin.ValueAll LABEL = standin.Ui.value("ui.Alignments.LABEL");
    standin.ValueAll COLUMN_TEXT = standin.Ui.value("ui.Alignments.COLUMN_TEXT");
}
