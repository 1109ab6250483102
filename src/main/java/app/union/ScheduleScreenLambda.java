/*
 * Callback that, when it does not take the composer.U branch, reads the enabled flag, the counter
 * and a busy flag, then obtains a ToggleQuestsAction, a UnionQuestsStartAction and a PetSyncAction
 * in turn. Each comes from composer.P and is rebuilt and handed to composer.k0 when any of its
 * checked inputs reports a change or the value is m_2.a. The values and the three callbacks then
 * go to UnionQuestViewsKt.drawSettingsDialog.
 */
package app.union;

import G.Z_2;
import G.g0_2;
import G.l0_2;
import G.m0_2;
import G.m_2;
import G.r_2;
import U1.a_2;
import U1.c_2;
import U1.e_2;
import app.cultivate.PetSyncAction;
import app.license.PlayerStore;
import app.ui.MainViewModel;
import f2.a0_2;

import java.util.Set;
import kotlin.Unit;

public final class ScheduleScreenLambda implements e_2 {

    public final g0_2 flagState;

    public final g0_2 labelState;

    public final long timeMs;

    public final boolean compact;

    public final boolean expanded;

    public final MainViewModel repo;

    public final UnionQuestsState state;

    public final PlayerStore navigator;

    public final String sessionId;

    public final String source;

    public final String title;

    public final String tag;

    public final String userId;

    public final g0_2 visibleState;

    public final l0_2 countState;

    public final a0_2[] items;

    public final l0_2 counter;

    public final g0_2 progressState;

    public final g0_2 cursorState;

    public final m0_2 lastApply;

    public final g0_2 enabledState;

    /**
     * Arguments map by position, not name: the fifth is tag, the seventh userId, the tenth
     * sessionId and the twelfth title, and holders are stored under other names, for example
     * mutableState2 becomes flagState and mutableState4 becomes labelState.
     */
    public ScheduleScreenLambda(UnionQuestsState state2, long j, boolean z, boolean z2, String str, MainViewModel mainViewModel, String str2, g0_2 mutableState, PlayerStore playerStore, String str3, String str4, String str5, g0_2 mutableState2, l0_2 mutableIntState, a0_2[] questItems, g0_2 mutableState3, l0_2 mutableIntState2, g0_2 mutableState4, g0_2 mutableState5, m0_2 messageSink, g0_2 mutableState6) {
        this.state = state2;
        this.timeMs = j;
        this.compact = z;
        this.expanded = z2;
        this.tag = str;
        this.repo = mainViewModel;
        this.userId = str2;
        this.enabledState = mutableState;
        this.navigator = playerStore;
        this.sessionId = str3;
        this.source = str4;
        this.title = str5;
        this.flagState = mutableState2;
        this.counter = mutableIntState;
        this.items = questItems;
        this.progressState = mutableState3;
        this.countState = mutableIntState2;
        this.labelState = mutableState4;
        this.cursorState = mutableState5;
        this.lastApply = messageSink;
        this.visibleState = mutableState6;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        // With flags 6, 6 & 3 is 2, so composer.E picks between U and drawing; with flags 3 or 0
        // the low bits are not 2 and the drawing branch is taken.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            g0_2 mutableState = this.enabledState;
            boolean z = (Boolean) mutableState.getValue();
            l0_2 mutableIntState = this.counter;
            int iF = mutableIntState.f();
            MainViewModel mainViewModel = this.repo;
            Set pendingJobs = mainViewModel.getPendingJobs();
            String str4 = this.userId;
            boolean zContains = pendingJobs.contains(str4);
            // Busy when the pending jobs contain userId or visibleState is true; because ||
            // short-circuits, visibleState is not read when userId is already pending.
            boolean zA = zContains || (Boolean) this.visibleState.getValue();
            composer.a0(-158137266);
            // Checks are joined with | rather than ||, so every check call runs on every pass
            // whatever the earlier results, keeping the number and order of calls fixed.
            boolean zG = composer.g(mutableState) | composer.i(mainViewModel);
            PlayerStore playerStore = this.navigator;
            boolean zI = zG | composer.i(playerStore);
            String str = this.sessionId;
            boolean zG2 = zI | composer.g(str);
            String str2 = this.source;
            boolean zG3 = zG2 | composer.g(str2);
            boolean z2 = this.compact;
            boolean zH = zG3 | composer.h(z2);
            String str3 = this.title;
            boolean zG4 = zH | composer.g(str3);
            g0_2 mutableState2 = this.flagState;
            boolean zG5 = zG4 | composer.g(mutableState2) | composer.g(mutableIntState);
            a0_2[] questItems = this.items;
            boolean zI2 = zG5 | composer.i(questItems);
            g0_2 mutableState3 = this.progressState;
            boolean zG6 = zI2 | composer.g(mutableState3);
            l0_2 mutableIntState2 = this.countState;
            boolean zG7 = zG6 | composer.g(mutableIntState2);
            g0_2 mutableState4 = this.labelState;
            boolean zG8 = zG7 | composer.g(mutableState4);
            g0_2 mutableState5 = this.cursorState;
            boolean zG9 = zG8 | composer.g(mutableState5);
            m0_2 messageSink = this.lastApply;
            boolean zG10 = zG9 | composer.g(messageSink);
            Object objP = composer.P();
            Z_2 emptyMarker = m_2.a;
            if (zG10 || objP == emptyMarker) {
                // Captures exactly the fifteen inputs checked above, plus a trailing int 1.
                ToggleQuestsAction toggleQuestsAction = new ToggleQuestsAction(mutableState, mainViewModel, playerStore, str, str2, z2, str3, questItems, mutableState2, mutableIntState, mutableState3, mutableIntState2, mutableState4, mutableState5, messageSink, 1);
                objP = toggleQuestsAction;
                composer.k0(toggleQuestsAction);
            }
            a_2 function0 = (a_2) objP;
            composer.r(false);
            composer.a0(-158131600);
            // Checks the same fifteen inputs as the first block in a different order, so the
            // toggle and start actions are rebuilt on the same changes.
            boolean zG11 = composer.g(mutableIntState) | composer.i(mainViewModel) | composer.i(playerStore) | composer.g(str);
            boolean zG12 = composer.g(str2) | zG11 | composer.h(z2) | composer.g(str3) | composer.g(mutableState) | composer.g(mutableState2) | composer.i(questItems) | composer.g(mutableState3) | composer.g(mutableIntState2) | composer.g(mutableState4) | composer.g(mutableState5) | composer.g(messageSink);
            Object objP2 = composer.P();
            if (zG12 || objP2 == emptyMarker) {
                // The counter holder goes first and becomes the selection field that the action's
                // h method passes each chosen int to.
                UnionQuestsStartAction unionQuestsStartAction = new UnionQuestsStartAction(mutableIntState, mainViewModel, playerStore, str, str2, z2, str3, questItems, mutableState, mutableState2, mutableState3, mutableIntState2, mutableState4, mutableState5, messageSink);
                objP2 = unionQuestsStartAction;
                composer.k0(unionQuestsStartAction);
            }
            c_2 function1 = (c_2) objP2;
            composer.r(false);
            composer.a0(-158124985);
            g0_2 mutableState6 = this.visibleState;
            // Checks nine inputs, including userId and visibleState, which the other two actions
            // do not capture, and leaves out the navigator, sessionId, source, compact flag and
            // items.
            boolean zI3 = composer.i(mainViewModel) | composer.g(str4) | composer.g(mutableState6) | composer.g(mutableIntState2) | composer.g(str3) | composer.g(mutableState3) | composer.g(mutableState4) | composer.g(mutableState5) | composer.g(messageSink);
            Object objP3 = composer.P();
            if (zI3 || objP3 == emptyMarker) {
                PetSyncAction petSyncAction = new PetSyncAction(mainViewModel, str4, str3, mutableState6, mutableIntState2, mutableState3, mutableState4, mutableState5, messageSink);
                objP3 = petSyncAction;
                composer.k0(petSyncAction);
            }
            a_2 function02 = (a_2) objP3;
            composer.r(false);
            // z and iF are values read earlier in this call, whereas the three callbacks were
            // given the holders themselves rather than these values.
            UnionQuestViewsKt.drawSettingsDialog(this.state, z, iF, this.timeMs, z2, this.expanded, this.tag, zA, function0, function1, function02, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
