/*
 * Singleton two-argument callback that draws BatteryTips.Divider through the composer passed
 * first.
 */
package app.update;

import app.kvk3.BatteryTips;
import kotlin.Unit;

public final class ContentLambda implements U1.e_2 {
    public static final ContentLambda instance = new ContentLambda();

    @Override
    public final Object g(Object obj, Object obj1) {
        G.r_2 composer0 = (G.r_2)obj;
        // Example: a second argument of 6 gives 6 & 3 = 2, so U runs when E() is true; 5 gives 1,
        // so the divider is drawn.
        if((((Number)obj1).intValue() & 3) != 2 || !composer0.E()) {
            BatteryTips.Divider(0, 0, 1, composer0);
        }
        else {
            composer0.U();
        }
        return Unit.INSTANCE;
    }
}
