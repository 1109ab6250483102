// Compose UI stand-in, Alignment.
package app.modifiers;

public interface Alignment
{
    standin.ValueAll start = standin.Ui.value("app.modifiers.Alignment.start");
    standin.ValueAll centerVertically = standin.Ui.value("app.modifiers.Alignment.centerVertically");
    standin.ValueAll top = standin.Ui.value("app.modifiers.Alignment.top");
    standin.ValueAll centerHorizontally = standin.Ui.value("app.modifiers.Alignment.centerHorizontally");
    standin.ValueAll topStart = standin.Ui.value("app.modifiers.Alignment.topStart");
    standin.ValueAll overlay = standin.Ui.value("app.modifiers.Alignment.overlay");
}
