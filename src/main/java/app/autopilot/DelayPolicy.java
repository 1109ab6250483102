/*
 * Chooses the next autopilot delay from the enabled flag, a manual override and a value read from
 * provider.
 */
package app.autopilot;

import app.battle.BattleUtils;
import app.kvk.CharacterResetDialogKt;

import kotlin.Result.Failure;

public abstract class DelayPolicy {
    public static volatile boolean enabled;
    public static volatile int delayOverride;
    public static volatile long lastChange;
    public static volatile ContentSupplier provider = new ContentSupplier(0);

    /** Ritardo limitato fra 2 e 60; 2 se disattivato. Un override positivo prevale sul valore del provider. */
    public static int nextDelay() {
        boolean en = enabled;
        int manual = delayOverride;
        Object resultB;
        try {
            resultB = ((Number) provider.get()).intValue();
        } catch (Throwable th) {
            resultB = BattleUtils.toFailure(th);
        }
        // A provider that throws counts as 0.
        if ((resultB instanceof Failure)) resultB = 0;
        int remote = ((Number) resultB).intValue();

        if (!en) return 2;
        // Override 5 with provider 30 passes 5 on with bounds 2 and 60, while an override of 0 or
        // below passes the provider value instead.
        return CharacterResetDialogKt.l0(manual > 0 ? manual : remote, 2, 60);
    }
}
