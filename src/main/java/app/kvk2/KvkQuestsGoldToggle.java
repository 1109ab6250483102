/*
 * Handles a tap on the KvK quest gold toggle: it flips the shown status and label at once and
 * starts a KvkQuestsModeTask with the new on or off value.
 */
package app.kvk2;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class KvkQuestsGoldToggle implements U1.a_2 {
    public final boolean miningOn;
    public final MainViewModel player;
    public final boolean questMode;
    public final G.g0_2 statusFlow;
    public final G.g0_2 labelFlow;
    public final String title;

    public KvkQuestsGoldToggle(boolean miningOn, boolean questMode, MainViewModel player, G.g0_2 statusFlow, G.g0_2 labelFlow, String title) {
        this.miningOn = miningOn;
        this.questMode = questMode;
        this.player = player;
        this.statusFlow = statusFlow;
        this.labelFlow = labelFlow;
        this.title = title;
    }

    /**
     * Does nothing unless questMode is set and no job keyed exp:kvk_quests_gold is pending, so
     * repeated taps while that job runs start nothing. The status is set to the inverse of
     * miningOn before the task starts, and the task receives both state holders.
     */
    @Override
    public final Object a() {
        boolean wasOn = this.miningOn;
        boolean turnOn = !wasOn;
        if (this.questMode) {
            MainViewModel mainViewModel = this.player;
            if (!mainViewModel.getPendingJobs().contains("exp:kvk_quests_gold")) {
                G.g0_2 mutableState = this.statusFlow;
                Boolean boolValueOf = Boolean.valueOf(turnOn);
                mutableState.setValue(boolValueOf);
                String label = !wasOn ? "Включаю шахты для заданий KvK…" : "Выключаю шахты для заданий KvK…";
                G.g0_2 mutableState2 = this.labelFlow;
                mutableState2.setValue(LanguageRegistry.translate(label));
                mainViewModel.runTaskOnce("exp:kvk_quests_gold", new KvkQuestsModeTask(mainViewModel, this.title, turnOn, mutableState2, mutableState, null, 1));
            }
        }
        return Unit.INSTANCE;
    }
}
