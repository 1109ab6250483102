// Compose UI stand-in, Modifier companion (Modifier.Companion instance).
package S;

public interface ModifierCompanion extends S.q_2
{
    standin.ModifierAll INSTANCE = standin.Ui.modifier("S.ModifierCompanion.INSTANCE");
    standin.ModifierAll ModifierCompanionInstance = standin.Ui.modifier("S.ModifierCompanion.ModifierCompanionInstance");
}
