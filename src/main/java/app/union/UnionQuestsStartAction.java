/*
 * One-argument callback that takes an int, passes it to the selection holder, requests quest
 * detail tagged union_quests_start with the value formatted by UnionQuestText.formatMinutes, then
 * saves settings from all captured values and returns Unit.
 */
package app.union;

import G.g0_2;
import G.l0_2;
import G.m0_2;
import U1.c_2;
import app.license.PlayerStore;
import app.ui.MainViewModel;
import f2.a0_2;
import kotlin.Unit;

public final class UnionQuestsStartAction implements c_2 {

    public final PlayerStore navigator;

    public final l0_2 selection;

    public final MainViewModel repo;

    public final String sessionId;

    public final a0_2[] items;

    public final String source;

    public final boolean enabled;

    public final String tag;

    public final g0_2 enabledState;

    public final g0_2 progressState;

    public final g0_2 maxState;

    public final g0_2 cursorState;

    public final g0_2 scrollState;

    public final l0_2 counter;

    public final m0_2 lastApply;

    /**
     * Names differ from the caller's: ScheduleScreenLambda passes its counter as selection,
     * compact as enabled, title as tag, flagState as progressState, progressState as maxState,
     * countState as counter, labelState as cursorState and cursorState as scrollState.
     */
    public UnionQuestsStartAction(l0_2 mutableIntState, MainViewModel mainViewModel, PlayerStore playerStore, String str, String str2, boolean z, String str3, a0_2[] questItems, g0_2 mutableState, g0_2 mutableState2, g0_2 mutableState3, l0_2 mutableIntState2, g0_2 mutableState4, g0_2 mutableState5, m0_2 messageSink) {
        this.selection = mutableIntState;
        this.repo = mainViewModel;
        this.navigator = playerStore;
        this.sessionId = str;
        this.source = str2;
        this.enabled = z;
        this.tag = str3;
        this.items = questItems;
        this.enabledState = mutableState;
        this.progressState = mutableState2;
        this.maxState = mutableState3;
        this.counter = mutableIntState2;
        this.cursorState = mutableState4;
        this.scrollState = mutableState5;
        this.lastApply = messageSink;
    }

    @Override
    public final Object h(Object obj) {
        // Unboxing throws NullPointerException for null, and the cast throws ClassCastException
        // for a non-Integer argument.
        int i = (Integer) obj;
        this.selection.g(i);
        UnionQuestViewsKt.fetchQuestDetail(this.repo, this.navigator, this.sessionId, this.source, "union_quests_start", UnionQuestText.formatMinutes(i));
        // Runs after the selection holder has received the new value and after the detail request
        // has been made.
        UnionQuestViewsKt.saveSettings(this.enabled, this.tag, this.items, this.repo, this.enabledState, this.progressState, this.selection, this.maxState, this.counter, this.cursorState, this.scrollState, this.lastApply);
        return Unit.INSTANCE;
    }
}
