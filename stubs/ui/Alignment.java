// Compose UI stand-in, Alignment.
package ui;

public interface Alignment
{
    standin.ValueAll CENTER = standin.Ui.value("ui.Alignment.CENTER");
    standin.ValueAll Center = standin.Ui.value("ui.Alignment.Center");
    standin.ValueAll CenterHorizontally = standin.Ui.value("ui.Alignment.CenterHorizontally");
    standin.ValueAll CenterVertically = standin.Ui.value("ui.Alignment.CenterVertically");
    standin.ValueAll Start = standin.Ui.value("ui.Alignment.Start");
    standin.ValueAll TopStart = standin.Ui.value("ui.Alignment.TopStart");
    standin.ValueAll center = standin.Ui.value("ui.Alignment.center");
    standin.ValueAll centerHorizontal = standin.Ui.value("ui.Alignment.centerHorizontal");
    standin.ValueAll centerHorizontally = standin.Ui.value("ui.Alignment.centerHorizontally");
    standin.ValueAll n = standin.Ui.value("ui.Alignment.n");
    standin.ValueAll start = standin.Ui.value("ui.Alignment.start");
    standin.ValueAll BottomEnd = standin.Ui.value("ui.Alignment.BottomEnd");
    standin.ValueAll TopCenter = standin.Ui.value("ui.Alignment.TopCenter");
    standin.ValueAll BottomCenter = standin.Ui.value("ui.Alignment.BottomCenter");
    standin.ValueAll TopEnd = standin.Ui.value("ui.Alignment.TopEnd");
    standin.ValueAll CenterEnd = standin.Ui.value("ui.Alignment.CenterEnd");
    standin.ValueAll CenterStart = standin.Ui.value("ui.Alignment.CenterStart");
    standin.ValueAll bottomCenter = standin.Ui.value("ui.Alignment.bottomCenter");
    standin.ValueAll centerVertically = standin.Ui.value("ui.Alignment.centerVertically");
}
