package kvk;

import app.kvk2.KvkScriptRunner;
import app.ui.MainViewModel;

/**
 * Buttons of an assignment row: kind 0 stops and removes it (the confirmed removal), 1 starts its task,
 * 2 stops it.
 */
public final class RowAction implements U1.a_2 {
    public final MainViewModel model;
    public final KvkAssignment row;
    public final int kind;

    public RowAction(MainViewModel model, KvkAssignment row, int kind) {
        this.model = model;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                KvkAssignments.remove(this.model, this.row);
                KvkPanelState.lastMessage.setValue(i18n.Texts.format("Назначение снято: {0}", KvkAssignments.title(this.row)));
                break;
            case 1:
                KvkScriptRunner.startScript(this.model, this.row.characterId, this.row.action);
                break;
            default:
                KvkScriptRunner.INSTANCE.stopScript(this.model, this.row.characterId, this.row.action);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
