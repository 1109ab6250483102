// Compose UI stand-in, Modifier companion (Modifier.Companion instance).
package app.compose.ui;

public interface ModifierCompanion extends S.q_2
{
    standin.ModifierAll INSTANCE = standin.Ui.modifier("app.compose.ui.ModifierCompanion.INSTANCE");
    standin.ModifierAll ModifierCompanionInstance = standin.Ui.modifier("app.compose.ui.ModifierCompanion.ModifierCompanionInstance");
    standin.ModifierAll instance = standin.Ui.modifier("app.compose.ui.ModifierCompanion.instance");
}
