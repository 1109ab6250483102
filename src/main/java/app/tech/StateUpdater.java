/*
 * Zero-argument actions that build an edited copy of captured TechPrefs and hand it to the action
 * callback. Variants 0 and 1 empty the personal and alliance lists; variants 2 to 5 flip auto,
 * crystal, gems and follow_recommend; any other id flips research.
 */
package app.tech;

import app.functional.Function0;
import app.functional.Function1;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class StateUpdater implements U1.a_2 {
    public final Function1 $onAction;
    public final TechPrefs $state;
    public final int $r8$classId;

    public StateUpdater(Function1 function1, TechPrefs techPrefs, int i) {
        this.$r8$classId = i;
        this.$onAction = function1;
        this.$state = techPrefs;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Each variant reads the $state snapshot taken at construction, so invoking one
                // twice without rebuilding it sends the same copy twice instead of toggling back;
                // for example, with auto false, variant 2 sends auto true both times.
                this.$onAction.invoke(TechPrefs.copy$default(this.$state, false, EmptyList.INSTANCE, null, false, false, 0, 0, false, false, 509));
                return Unit.INSTANCE;
            case 1:
                this.$onAction.invoke(TechPrefs.copy$default(this.$state, false, null, EmptyList.INSTANCE, false, false, 0, 0, false, false, 507));
                return Unit.INSTANCE;
            case 2:
                this.$onAction.invoke(TechPrefs.copy$default(this.$state, !this.$state.auto, null, null, false, false, 0, 0, false, false, 510));
                return Unit.INSTANCE;
            case 3:
                this.$onAction.invoke(TechPrefs.copy$default(this.$state, false, null, null, !this.$state.crystal, false, 0, 0, false, false, 503));
                return Unit.INSTANCE;
            case 4:
                this.$onAction.invoke(TechPrefs.copy$default(this.$state, false, null, null, false, !this.$state.gems, 0, 0, false, false, 495));
                return Unit.INSTANCE;
            case 5:
                this.$onAction.invoke(TechPrefs.copy$default(this.$state, false, null, null, false, false, 0, 0, !this.$state.follow_recommend, false, 383));
                return Unit.INSTANCE;
            default:
                this.$onAction.invoke(TechPrefs.copy$default(this.$state, false, null, null, false, false, 0, 0, false, !this.$state.research, 255));
                return Unit.INSTANCE;
        }
    }
}
