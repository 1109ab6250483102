package kvk;

import app.kvk2.KvkScriptRunner;
import app.ui.MainViewModel;
import java.util.List;

/**
 * Bulk buttons of the assignment panel: kind 0 removes the rows (the stale ones), 1 stops every
 * running row of the list ("stop all"; assignments stay).
 */
public final class BulkAction implements U1.a_2 {
    public final MainViewModel model;
    public final List rows;
    public final int kind;

    public BulkAction(MainViewModel model, List rows, int kind) {
        this.model = model;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        int count = 0;
        for (Object item : this.rows) {
            KvkAssignment row = (KvkAssignment) item;
            if (this.kind == 0) {
                KvkAssignments.remove(this.model, row);
                count++;
            } else if (row.stoppable && row.characterId.length() > 0) {
                KvkScriptRunner.INSTANCE.stopScript(this.model, row.characterId, row.action);
                count++;
            }
        }
        KvkPanelState.lastMessage.setValue(this.kind == 0
                ? i18n.Texts.format("Убрано устаревших назначений: {0}", count)
                : i18n.Texts.format("Остановлено задач: {0}", count));
        return kotlin.Unit.INSTANCE;
    }
}
