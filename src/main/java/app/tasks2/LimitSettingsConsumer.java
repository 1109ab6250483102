/*
 * Takes an integer from a settings control and hands it to the limits holder through g. It then
 * saves the value for the account and player id through TaskService.saveSetting, with mode
 * choosing the key and the bound. Modes 0 and 1 use BountyTable.clampCount, mode 2 uses
 * BountyTable.clampGems, mode 3 uses QuestCatalog.clampCount, and every other mode uses a range of
 * 0 to 30.
 */
package app.tasks2;

import app.kvk.CharacterResetDialogKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LimitSettingsConsumer implements U1.c_2 {
    public final int mode;
    public final TaskService api;
    public final String email;
    public final String pid;
    public final G.l0_2 limits;

    public LimitSettingsConsumer(TaskService api, String email, String pid, G.l0_2 limits, int mode) {
        this.mode = mode;
        this.api = api;
        this.email = email;
        this.pid = pid;
        this.limits = limits;
    }

    @Override
    public final Object h(Object input) {
        kotlin.Unit unit = Unit.INSTANCE;
        String pid = this.pid;
        String email = this.email;
        TaskService api = this.api;
        G.l0_2 limits = this.limits;
        int mode = this.mode;
        // Unboxing throws NullPointerException on null input, before anything is handed on or
        // saved.
        int value = (Integer) input;
        switch (mode) {
            case 0:
                {
                    // The holder receives the raw value, and only the saved text passes through
                    // the clamp, so the two can differ. For example, 12000 goes to g unchanged,
                    // while the saved text comes from clampCount with its bounds of 0 and 9999.
                    limits.g(value);
                    api.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    List bounties = BountyTable.BOUNTIES;
                    api.saveSetting(email, pid, "bounty_order_limit", String.valueOf(BountyTable.clampCount(value)));
                    return unit;
                }
            case 1:
                {
                    limits.g(value);
                    api.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    List bounties = BountyTable.BOUNTIES;
                    api.saveSetting(email, pid, "bounty_order_keep", String.valueOf(BountyTable.clampCount(value)));
                    return unit;
                }
            case 2:
                {
                    limits.g(value);
                    api.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    // clampGems also rounds down to a multiple of 100, so an input of 250 is saved
                    // as "200".
                    api.saveSetting(email, pid, "bounty_gem_limit", String.valueOf(BountyTable.clampGems(value)));
                    return unit;
                }
            case 3:
                {
                    limits.g(value);
                    api.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    api.saveSetting(email, pid, "task_restore_ap_buy", String.valueOf(QuestCatalog.clampCount(value)));
                    return unit;
                }
            default:
                {
                    limits.g(value);
                    api.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(pid, "pid");
                    // Any mode outside 0 to 3 lands here. The bounds 0 and 30 are passed directly
                    // instead of through a table helper.
                    api.saveSetting(email, pid, "kvk4_crystal_upgrade_to", String.valueOf(CharacterResetDialogKt.coerceInInt(value, 0, 30)));
                    return unit;
                }
        }
    }
}
