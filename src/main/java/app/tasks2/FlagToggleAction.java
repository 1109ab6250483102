/*
 * A no-argument action that, when enabled, passes onChange a new NavFlags with one flag inverted
 * and the other copied. Kind 0 inverts obstacles and any other kind inverts compass. When
 * disabled, nothing is called, and the held NavFlags is not modified in either case.
 */
package app.tasks2;

import app.farm2.NavFlags;
import app.functional.Function0;
import app.functional.Function1;
import kotlin.Unit;

public final class FlagToggleAction implements U1.a_2 {
    public final boolean enabled;
    public final NavFlags navFlags;
    public final Function1 onChange;
    public final int kind;

    public FlagToggleAction(boolean z, Function1 function1, NavFlags navFlags, int i) {
        this.kind = i;
        this.enabled = z;
        this.onChange = function1;
        this.navFlags = navFlags;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    NavFlags navFlags = this.navFlags;
                    Function1 function1 = this.onChange;
                    boolean z = !navFlags.obstacles;
                    NavFlags navFlags2 = this.navFlags;
                    // For example, obstacles true and compass false give NavFlags(false, false).
                    function1.invoke(new NavFlags(z, navFlags2.compass));
                    break;
                }
                break;
            default:
                if (this.enabled) {
                    NavFlags navFlags3 = this.navFlags;
                    Function1 function12 = this.onChange;
                    NavFlags navFlags4 = this.navFlags;
                    // The argument order is obstacles, then compass, as in the kind 0 branch.
                    function12.invoke(new NavFlags(navFlags4.obstacles, !navFlags3.compass));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
