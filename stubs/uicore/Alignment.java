// Compose UI stand-in, Alignment.
package uicore;

public interface Alignment
{
    standin.ValueAll contentAlignment = standin.Ui.value("uicore.Alignment.contentAlignment");
}
