// Compose UI stand-in, Modifier (type).
package app.modifier;

public interface EmptyModifier extends S.q_2
{
    standin.ModifierAll INSTANCE = standin.Ui.modifier("app.modifier.EmptyModifier.INSTANCE");
}
