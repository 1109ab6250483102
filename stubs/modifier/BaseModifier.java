// Compose UI stand-in, Modifier (type).
package modifier;

public interface BaseModifier extends S.q_2
{
    standin.ModifierAll EMPTY = standin.Ui.modifier("modifier.BaseModifier.EMPTY");
    standin.ModifierAll INSTANCE = standin.Ui.modifier("modifier.BaseModifier.INSTANCE");
}
