// Compose UI stand-in, Modifier companion (Modifier.Companion instance).
package uikit;

public interface ModifierCompanion extends S.q_2
{
    standin.ModifierAll ModifierCompanionInstance = standin.Ui.modifier("uikit.ModifierCompanion.ModifierCompanionInstance");
}
