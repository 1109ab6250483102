// Compose UI stand-in, Alignment.
package app.compose.ui;

public interface Alignments
{
    standin.ValueAll CENTER = standin.Ui.value("app.compose.ui.Alignments.CENTER");
    standin.ValueAll CENTER_VERTICALLY = standin.Ui.value("app.compose.ui.Alignments.CENTER_VERTICALLY");
    standin.ValueAll START = standin.Ui.value("app.compose.ui.Alignments.START");
    standin.ValueAll TOP = standin.Ui.value("app.compose.ui.Alignments.TOP");
    standin.ValueAll boxAlignment = standin.Ui.value("app.compose.ui.Alignments.boxAlignment");
    standin.ValueAll center = standin.Ui.value("app.compose.ui.Alignments.center");
    standin.ValueAll centerVertically = standin.Ui.value("app.compose.ui.Alignments.centerVertically");
    standin.ValueAll columnAlignment = standin.Ui.value("app.compose.ui.Alignments.columnAlignment");
    standin.ValueAll horizontal = standin.Ui.value("app.compose.ui.Alignments.horizontal");
    standin.ValueAll rowAlignment = standin.Ui.value("app.compose.ui.Alignments.rowAlignment");
    standin.ValueAll start = standin.Ui.value("app.compose.ui.Alignments.start");
    standin.ValueAll top = standin.Ui.value("app.compose.ui.Alignments.top");
    standin.ValueAll bottom = standin.Ui.value("app.compose.ui.Alignments.bottom");
    standin.ValueAll topStart = standin.Ui.value("app.compose.ui.Alignments.topStart");
    standin.ValueAll Bottom = standin.Ui.value("app.compose.ui.Alignments.Bottom");
    standin.ValueAll Center = standin.Ui.value("app.compose.ui.Alignments.Center");
    standin.ValueAll CenterVertically = standin.Ui.value("app.compose.ui.Alignments.CenterVertically");
    standin.ValueAll TopStart = standin.Ui.value("app.compose.ui.Alignments.TopStart");
}
