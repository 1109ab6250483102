// Compose UI stand-in, Alignment.
package app.compose.ui;

public interface Alignment
{
    standin.ValueAll CENTER = standin.Ui.value("app.compose.ui.Alignment.CENTER");
    standin.ValueAll CENTER_HORIZONTALLY = standin.Ui.value("app.compose.ui.Alignment.CENTER_HORIZONTALLY");
    standin.ValueAll CENTER_VERTICALLY = standin.Ui.value("app.compose.ui.Alignment.CENTER_VERTICALLY");
    standin.ValueAll Center = standin.Ui.value("app.compose.ui.Alignment.Center");
    standin.ValueAll CenterHorizontally = standin.Ui.value("app.compose.ui.Alignment.CenterHorizontally");
    standin.ValueAll CenterVertically = standin.Ui.value("app.compose.ui.Alignment.CenterVertically");
    standin.ValueAll START = standin.Ui.value("app.compose.ui.Alignment.START");
    standin.ValueAll Start = standin.Ui.value("app.compose.ui.Alignment.Start");
    standin.ValueAll TOP = standin.Ui.value("app.compose.ui.Alignment.TOP");
    standin.ValueAll TOP_START = standin.Ui.value("app.compose.ui.Alignment.TOP_START");
    standin.ValueAll Top = standin.Ui.value("app.compose.ui.Alignment.Top");
    standin.ValueAll TopEnd = standin.Ui.value("app.compose.ui.Alignment.TopEnd");
    standin.ValueAll TopStart = standin.Ui.value("app.compose.ui.Alignment.TopStart");
    standin.ValueAll bottom = standin.Ui.value("app.compose.ui.Alignment.bottom");
    standin.ValueAll center = standin.Ui.value("app.compose.ui.Alignment.center");
    standin.ValueAll centerAlignment = standin.Ui.value("app.compose.ui.Alignment.centerAlignment");
    standin.ValueAll centerBox = standin.Ui.value("app.compose.ui.Alignment.centerBox");
    standin.ValueAll centerEnd = standin.Ui.value("app.compose.ui.Alignment.centerEnd");
    standin.ValueAll centerHorizontally = standin.Ui.value("app.compose.ui.Alignment.centerHorizontally");
    standin.ValueAll centerVertically = standin.Ui.value("app.compose.ui.Alignment.centerVertically");
    standin.ValueAll top = standin.Ui.value("app.compose.ui.Alignment.top");
    standin.ValueAll topAlignment = standin.Ui.value("app.compose.ui.Alignment.topAlignment");
    standin.ValueAll topStart = standin.Ui.value("app.compose.ui.Alignment.topStart");
    standin.ValueAll BottomEnd = standin.Ui.value("app.compose.ui.Alignment.BottomEnd");
    standin.ValueAll CenterEnd = standin.Ui.value("app.compose.ui.Alignment.CenterEnd");
    standin.ValueAll CenterStart = standin.Ui.value("app.compose.ui.Alignment.CenterStart");
    standin.ValueAll centerStart = standin.Ui.value("app.compose.ui.Alignment.centerStart");
    standin.ValueAll start = standin.Ui.value("app.compose.ui.Alignment.start");
}
