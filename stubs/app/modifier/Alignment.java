// Compose UI stand-in, Alignment.
package app.modifier;

public interface Alignment
{
    standin.ValueAll CENTER = standin.Ui.value("app.modifier.Alignment.CENTER");
    standin.ValueAll CenterVertically = standin.Ui.value("app.modifier.Alignment.CenterVertically");
    standin.ValueAll START = standin.Ui.value("app.modifier.Alignment.START");
    standin.ValueAll TOP = standin.Ui.value("app.modifier.Alignment.TOP");
    standin.ValueAll centerVertically = standin.Ui.value("app.modifier.Alignment.centerVertically");
    standin.ValueAll start = standin.Ui.value("app.modifier.Alignment.start");
    standin.ValueAll top = standin.Ui.value("app.modifier.Alignment.top");
    standin.ValueAll topStart = standin.Ui.value("app.modifier.Alignment.topStart");
}
