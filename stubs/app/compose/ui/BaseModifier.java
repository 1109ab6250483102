// Compose UI stand-in, Modifier (type).
package app.compose.ui;

public interface BaseModifier extends S.q_2
{
    standin.ModifierAll INSTANCE = standin.Ui.modifier("app.compose.ui.BaseModifier.INSTANCE");
}
