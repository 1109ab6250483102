/*
 * Callback that removes one tech entry from the saved preferences and records which entry was
 * touched. Variant 0 takes an AllianceGroup and edits the alliance list by its id; any other
 * variant takes a PersonalNode and edits the personal list by its type. The updated copy goes to
 * the action callback first, then the shared MutableState is set to the same id or type.
 */
package app.tech;

import app.functional.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;

public final class LevelSelector implements U1.c_2 {
    public final TechPrefs $state;
    public final MutableState $userTech$delegate;
    public final Function1 $onAction;
    public final int $r8$classId;

    public LevelSelector(Function1 function1, TechPrefs techPrefs, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.$onAction = function1;
        this.$state = techPrefs;
        this.$userTech$delegate = mutableState;
    }

    @Override // app.functional.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                AllianceGroup allianceGroup = (AllianceGroup) obj;
                Intrinsics.checkNotNullParameter(allianceGroup, "g");
                Function1 function1 = this.$onAction;
                TechPrefs techPrefs = this.$state;
                // removeLevel works on the captured $state snapshot, so the copy reflects prefs as
                // they were when this callback was built; only the alliance list argument is
                // filled in here.
                function1.invoke(TechPrefs.copy$default(techPrefs, false, null, TechTreeLoader.removeLevel(allianceGroup.id, techPrefs.alliance), false, false, 0, 0, false, false, 507));
                this.$userTech$delegate.setValue(Integer.valueOf(allianceGroup.id));
                return Unit.INSTANCE;
            default:
                PersonalNode personalNode = (PersonalNode) obj;
                Intrinsics.checkNotNullParameter(personalNode, "node");
                Function1 function12 = this.$onAction;
                TechPrefs techPrefs2 = this.$state;
                function12.invoke(TechPrefs.copy$default(techPrefs2, false, TechTreeLoader.removeLevel(personalNode.type, techPrefs2.personal), null, false, false, 0, 0, false, false, 509));
                this.$userTech$delegate.setValue(Integer.valueOf(personalNode.type));
                return Unit.INSTANCE;
        }
    }
}
