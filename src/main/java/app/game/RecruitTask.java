/*
 * A click action whose fields hold different things depending on which constructor ran, and that
 * constructor also sets kind. Kind 0 hides the move dialog in BoardState. When heroes is
 * non-empty, it then starts TranslateQueueCoroutine through MainViewModel.runTaskOnce under the
 * name alliance:move. Kind 1 flips a boolean state and saves it through TaskService.saveSetting,
 * keyed by email and account id. It may also save a derived count.
 */
package app.game;

import app.tasks2.TaskService;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * Click handler with two uses: kind 0 confirms an alliance move,
 * kind 1 toggles the x10 recruit task setting.
 */
public final class RecruitTask implements U1.a_2 {
    public final int kind;
    /**
     * Holds BoardState for kind 0 and TaskService for kind 1. items, payload and source also
     * change type by kind, so a() casts each of them according to kind.
     */
    public final Object target;
    public final Serializable items;
    public final Object payload;
    /**
     * For kind 0 it is passed on to TranslateQueueCoroutine; for kind 1, false makes a() do
     * nothing.
     */
    public final boolean flag;
    public final Object source;
    public final String text;

    public RecruitTask(BoardState boardState, ArrayList heroes, JSONObject config, boolean enabled, MainViewModel mainViewModel, String title) {
        this.kind = 0;
        this.target = boardState;
        this.items = heroes;
        this.payload = config;
        this.flag = enabled;
        this.source = mainViewModel;
        this.text = title;
    }

    public RecruitTask(boolean enabled, TaskService taskService, String email, String accountId, G.g0_2 mutableState, G.l0_2 mutableIntState) {
        this.kind = 1;
        this.flag = enabled;
        this.target = taskService;
        this.text = email;
        this.items = accountId;
        this.payload = mutableState;
        this.source = mutableIntState;
    }

    @Override
    public final Object a() {
        String id;
        switch (this.kind) {
            case 0:
                BoardState boardState = (BoardState) this.target;
                // The dialog is hidden before the empty check, so a click with no heroes still
                // closes it without starting a task.
                boardState.dialogVisible.setValue(Boolean.FALSE);
                ArrayList arrayList = (ArrayList) this.items;
                if (!arrayList.isEmpty()) {
                    // A missing id, JSONObject.NULL or a null toString all fall back to an empty
                    // string. Any other value is used as text; for example, a numeric 42 becomes
                    // "42".
                    Object opt = ((JSONObject) this.payload).opt("id");
                    if (opt != null) {
                        if (opt.equals(JSONObject.NULL)) {
                            opt = null;
                        }
                        if (opt != null) {
                            String value = opt.toString();
                            if (value != null) {
                                id = value;
                            } else {
                                id = "";
                            }
                        } else {
                            id = "";
                        }
                    } else {
                        id = "";
                    }
                    ((MainViewModel) this.source).runTaskOnce("alliance:move", new TranslateQueueCoroutine(boardState, arrayList, this.text, (MainViewModel) this.source, id, this.flag, null));
                }
                return Unit.INSTANCE;
            default:
                if (this.flag) {
                    G.g0_2 mutableState = (G.g0_2) this.payload;
                    // The inverted value is stored through ComposeUtils.setAndGet, and the value
                    // it returns is saved as "1" or "0".
                    boolean booleanValue = ((Boolean) ComposeUtils.setAndGet(mutableState, ((Boolean) mutableState.getValue()).booleanValue() ^ true)).booleanValue();
                    TaskService taskService = (TaskService) this.target;
                    String email = this.text;
                    String accountId = (String) this.items;
                    taskService.saveSetting(email, accountId, "task_recruit_x10", booleanValue ? "1" : "0");
                    // The count is written only while the toggle is now on and one of the two
                    // StringsKt.isBlank checks passes.
                    if (((Boolean) mutableState.getValue()).booleanValue() && (StringsKt.isBlank(accountId) || StringsKt.isBlank(taskService.store.fetch(email, accountId, "task_recruit_x10_count")))) {
                        // The int from the G.l0_2 state goes through a.a_2.l0 with 10 and 10000
                        // first. If that returns 457, the stored text is 450.
                        int count = a.a_2.l0(((G.l0_2) this.source).f(), 10, 10000);
                        // Stored count is rounded down to a multiple of 10.
                        taskService.saveSetting(email, accountId, "task_recruit_x10_count", String.valueOf(count - (count % 10)));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
