// Compose UI stand-in, Alignment.
package app.modifier;

public interface Alignments
{
    standin.ValueAll center = standin.Ui.value("app.modifier.Alignments.center");
    standin.ValueAll centerVertically = standin.Ui.value("app.modifier.Alignments.centerVertically");
    standin.ValueAll start = standin.Ui.value("app.modifier.Alignments.start");
    standin.ValueAll top = standin.Ui.value("app.modifier.Alignments.top");
    standin.ValueAll topStart = standin.Ui.value("app.modifier.Alignments.topStart");
}
