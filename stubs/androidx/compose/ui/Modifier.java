// Compose UI stand-in, Modifier (type).
package androidx.compose.ui;

public interface Modifier extends S.q_2
{
    standin.ModifierAll Companion = standin.Ui.modifier("androidx.compose.ui.Modifier.Companion");
}
