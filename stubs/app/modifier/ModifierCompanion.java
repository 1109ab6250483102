// Compose UI stand-in, Modifier companion (Modifier.Companion instance).
package app.modifier;

public interface ModifierCompanion extends S.q_2
{
    standin.ModifierAll INSTANCE = standin.Ui.modifier("app.modifier.ModifierCompanion.INSTANCE");
    standin.ModifierAll ModifierCompanionInstance = standin.Ui.modifier("app.modifier.ModifierCompanion.ModifierCompanionInstance");
}
