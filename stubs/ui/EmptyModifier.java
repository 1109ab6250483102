// Compose UI stand-in, Modifier (type).
package ui;

public interface EmptyModifier extends S.q_2
{
    standin.ModifierAll INSTANCE = standin.Ui.modifier("ui.EmptyModifier.INSTANCE");
}
