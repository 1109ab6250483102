// Compose UI stand-in, Modifier companion (Modifier.Companion instance).
package uicore;

public interface ModifierCompanion extends S.q_2
{
    standin.ModifierAll ModifierCompanionInstance = standin.Ui.modifier("uicore.ModifierCompanion.ModifierCompanionInstance");
}
