// Compose UI stand-in, Alignment.
package uikit;

public interface Alignment
{
    standin.ValueAll centerStart = standin.Ui.value("uikit.Alignment.centerStart");
    standin.ValueAll topStart = standin.Ui.value("uikit.Alignment.topStart");
}
