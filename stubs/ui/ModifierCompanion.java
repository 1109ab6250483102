// Compose UI stand-in, Modifier companion (Modifier.Companion instance).
package ui;

public interface ModifierCompanion extends S.q_2
{
    standin.ModifierAll Companion = standin.Ui.modifier("ui.ModifierCompanion.Companion");
    standin.ModifierAll INSTANCE = standin.Ui.modifier("ui.ModifierCompanion.INSTANCE");
    standin.ModifierAll ModifierCompanionInstance = standin.Ui.modifier("ui.ModifierCompanion.ModifierCompanionInstance");
}
