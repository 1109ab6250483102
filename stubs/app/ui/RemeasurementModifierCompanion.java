// Compose UI stand-in, Modifier companion (Modifier.Companion instance).
package app.ui;

public interface RemeasurementModifierCompanion extends S.q_2
{
    static standin.ModifierAll startNodeGroup(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("app.ui.RemeasurementModifierCompanion.startNodeGroup", p0, p1, p2, p3);
    }
}
