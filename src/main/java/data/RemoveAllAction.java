package data;

import app.kvk2.KvkMarkStore;
import app.ui.MainViewModel;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kvk.CalcApi;
import kvk.KvkAssignment;
import kvk.KvkAssignments;
import kvk.KvkPanelState;
import kvk.RemovalSelection;

/**
 * The confirmed "remove all assignments": the selected rows lose their assignments (running ones are
 * stopped first), the map marks of the current server go when selected, then the sheet closes.
 */
public final class RemoveAllAction implements U1.a_2 {
    public final RemovalSelection selection;
    public final MainViewModel model;
    public final ArrayList list;
    public final Function0 onDismiss;
    public final G.d1_2 filter;
    public final int kind;

    public RemoveAllAction(RemovalSelection selection, MainViewModel model, ArrayList list, Function0 onDismiss, G.d1_2 filter, int kind) {
        this.selection = selection;
        this.model = model;
        this.list = list;
        this.onDismiss = onDismiss;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        for (Object row : this.selection.rows) {
            KvkAssignments.remove(this.model, (KvkAssignment) row);
        }
        int marks = 0;
        if (this.selection.marks > 0) {
            marks = KvkMarkStore.resetMarks(this.model.container.charCache.getUiDir(), CalcApi.currentServer(this.model));
        }
        KvkPanelState.lastMessage.setValue(i18n.Texts.format("Снято назначений: {0}, отметок: {1}", this.selection.rows.size(), marks));
        this.onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
