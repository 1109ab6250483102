// Compose UI stand-in, Modifier companion (Modifier.Companion instance).
package app.ui;

public interface RemeasurementModifierCompanion extends S.q_2
{
}
