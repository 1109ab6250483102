// Compose UI stand-in, Modifier companion (Modifier.Companion instance).
package app.modifiers;

public interface ModifierCompanion extends S.q_2
{
    standin.ModifierAll INSTANCE = standin.Ui.modifier("app.modifiers.ModifierCompanion.INSTANCE");
}
