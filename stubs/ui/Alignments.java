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
}
