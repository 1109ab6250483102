/*
 * Builds a no-argument action that applies one stored edit when a() runs, chosen by kind. Kind 0
 * flips the on flag of one DaySchedule in the list held by a g0_2 and passes the edited list to
 * EsbScreenKt.updateSchedule. Kind 1 hands a SquadLambda over a JSONArray to
 * PlayerStore.updatePlayerJson. Each constructor fixes the kind, so the Object fields hold
 * different types per kind: item is a DaySchedule or a JSON key, and model is a MainViewModel or
 * the JSONArray.
 */
package app.esb;

import G.g0_2;

import app.license.PlayerStore;

import app.ui.MainViewModel;
import app.ui.SquadLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.json.JSONArray;

public final class EsbItemUpdate implements U1.a_2 {
    /**
     * Set to 0 by the schedule constructor and 1 by the player-store one; a() treats any value
     * other than 0 as kind 1.
     */
    public final int kind;
    public final Object state;
    public final int index;
    public final Object item;
    public final Object model;
    public final String section;
    public final String key;

    public EsbItemUpdate(g0_2 scheduleState, int index, DaySchedule item, MainViewModel model,
                         String section, String key) {
        this.kind = 0;
        this.state = scheduleState;
        this.index = index;
        this.item = item;
        this.model = model;
        this.section = section;
        this.key = key;
    }

    public EsbItemUpdate(PlayerStore playerStore, String section, String key, String jsonKey, int index,
                         JSONArray array) {
        this.kind = 1;
        this.state = playerStore;
        this.section = section;
        this.key = key;
        this.item = jsonKey;
        this.index = index;
        this.model = array;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0 -> {
                g0_2 scheduleState = (g0_2) state;
                ArrayList schedules = I1.n_2.F1((List) scheduleState.getValue());
                DaySchedule schedule = (DaySchedule) item;
                // Mask 6 (binary 110) keeps the second and third copy arguments at the schedule's
                // own values, so only on changes. index must lie inside the list or set throws
                // IndexOutOfBoundsException.
                schedules.set(index, DaySchedule.copy$default(schedule, !schedule.on, 0, 0, 6));
                EsbScreenKt.updateSchedule((MainViewModel) model, scheduleState, section, key, schedules);
                return Unit.INSTANCE;
            }
            default -> {
                SquadLambda lambda = new SquadLambda(index, (JSONArray) model, 2);
                ((PlayerStore) state).updatePlayerJson(section, key, (String) item, lambda);
                return Unit.INSTANCE;
            }
        }
    }
}
