/*
 * Handles one value from a settings control. It stores the value in the shared state holder and
 * saves it for the account and player id through TaskService.saveSetting, with mode choosing the
 * input type and the key. Modes 0 and 1 take a set of numbers and save the bounty kinds or rewards
 * after BountyTable filters them. Modes 2, 4 and 5 and the default take a Boolean and save "1" or
 * "0". Mode 3 takes NavFlags and saves only the flags that changed.
 */
package app.tasks2;

import app.farm2.NavFlags;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsConsumer implements U1.c_2 {
    public final int mode;
    public final TaskService api;
    public final String email;
    public final String pid;
    public final G.g0_2 state;

    public SettingsConsumer(TaskService api, String email, String pid, G.g0_2 state, int mode) {
        this.mode = mode;
        this.api = api;
        this.email = email;
        this.pid = pid;
        this.state = state;
    }

    @Override
    public final Object h(Object input) {
        // This shared "0" text is used for false in most branches. The obstacles branch of mode 3
        // writes the same literal inline.
        String zero = "0";
        kotlin.Unit unit = Unit.INSTANCE;
        String email = this.email;
        TaskService api = this.api;
        String pid = this.pid;
        G.g0_2 state = this.state;
        switch (mode) {
            case 0:
                {
                    Set set = (Set) input;
                    Intrinsics.checkNotNullParameter(set, "it");
                    // The holder keeps the full set, but the saved text holds only ids that
                    // findBountyById knows, sorted and without repeats. An unknown id therefore
                    // stays in the holder but is never stored.
                    state.setValue(set);
                    Collection collection = (Collection) set;
                    api.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    List bounties = BountyTable.BOUNTIES;
                    api.saveSetting(email, pid, "bounty_kinds", BountyTable.kindsToString(collection));
                    return unit;
                }
            case 1:
                {
                    Set set = (Set) input;
                    Intrinsics.checkNotNullParameter(set, "it");
                    state.setValue(set);
                    Collection collection = (Collection) set;
                    api.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    List bounties = BountyTable.BOUNTIES;
                    // A number is saved only if some bounty has an enabled rule of that kind.
                    api.saveSetting(email, pid, "bounty_rewards", BountyTable.rewardsToString(collection));
                    return unit;
                }
            case 2:
                {
                    Boolean value = (Boolean) input;
                    // Unboxing happens before setValue, so a null input throws and leaves the
                    // holder unchanged.
                    boolean booleanValue = value;
                    state.setValue(value);
                    api.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(pid, "pid");
                    api.saveSetting(email, pid, "bounty_no_rsr", booleanValue ? "1" : zero);
                    return unit;
                }
            case 3:
                {
                    NavFlags next = (NavFlags) input;
                    Intrinsics.checkNotNullParameter(next, "next");
                    // Both comparisons read the old flags from the holder, so setValue must stay
                    // after them. If it ran first, old and new would always match and nothing
                    // would be saved.
                    boolean oldObstacles = ((NavFlags) state.getValue()).obstacles;
                    boolean newObstacles = next.obstacles;
                    // For example, old flags of obstacles true and compass false, with next having
                    // both true, save only task_kt_compass, as "1".
                    if (newObstacles != oldObstacles) {
                        api.getClass();
                        Intrinsics.checkNotNullParameter(email, "email");
                        api.saveSetting(email, pid, "task_kt_obstacles", newObstacles ? "1" : "0");
                    }
                    boolean oldCompass = ((NavFlags) state.getValue()).compass;
                    boolean newCompass = next.compass;
                    if (newCompass != oldCompass) {
                        api.getClass();
                        Intrinsics.checkNotNullParameter(email, "email");
                        api.saveSetting(email, pid, "task_kt_compass", newCompass ? "1" : zero);
                    }
                    state.setValue(next);
                    return unit;
                }
            case 4:
                {
                    Boolean value = (Boolean) input;
                    boolean booleanValue = value;
                    state.setValue(value);
                    api.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(pid, "pid");
                    api.saveSetting(email, pid, "kvk4_hero_link", booleanValue ? "1" : zero);
                    return unit;
                }
            case 5:
                {
                    Boolean value = (Boolean) input;
                    boolean booleanValue = value;
                    state.setValue(value);
                    api.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(pid, "pid");
                    api.saveSetting(email, pid, "kvk4_resist_up", booleanValue ? "1" : zero);
                    return unit;
                }
            default:
                {
                    Boolean value = (Boolean) input;
                    boolean booleanValue = value;
                    state.setValue(value);
                    api.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    // Any mode above 5, or a negative mode, lands here and saves red_envelope_now.
                    api.saveSetting(email, pid, "red_envelope_now", booleanValue ? "1" : zero);
                    return unit;
                }
        }
    }
}
