// Compose UI stand-in, Modifier companion (Modifier.Companion instance).
package modifiers;

public interface ModifierCompanion extends S.q_2
{
    standin.ModifierAll INSTANCE = standin.Ui.modifier("modifiers.ModifierCompanion.INSTANCE");
    standin.ModifierAll ModifierCompanionInstance = standin.Ui.modifier("modifiers.ModifierCompanion.ModifierCompanionInstance");
}
