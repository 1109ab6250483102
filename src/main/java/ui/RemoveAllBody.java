package ui;

import app.widgets.Widgets;
import controls.Controls;
import i18n.Texts;
import java.util.List;
import kvk.KvkAssignment;
import kvk.KvkAssignments;
import kvk.RemovalFilter;
import kvk.RemovalSelection;

/**
 * Body of the removal sheet: one checkbox per kind of assignment with how many there are (not
 * running), one to take running rows too, one for the map marks, then what the selection takes.
 */
public final class RemoveAllBody implements kotlin.jvm.functions.Function3 {
    public final RemovalSelection all;
    public final RemovalSelection selected;
    public final G.d1_2 filter;
    public final int kind;

    public RemoveAllBody(RemovalSelection all, RemovalSelection selected, G.d1_2 filter, int kind) {
        this.all = all;
        this.selected = selected;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RemovalFilter current = (RemovalFilter) this.filter.getValue();
        check(composer, current, RemovalFilter.SEIZES, Texts.tr("Захват башен"));
        check(composer, current, RemovalFilter.FORTS, Texts.tr("Выбить из крепости"));
        check(composer, current, RemovalFilter.SLOTS, Texts.tr("Слоты войны"));
        check(composer, current, RemovalFilter.BINDS, Texts.tr("Привязки к постройкам"));
        Widgets.checkboxRow(Texts.tr("И работающие (сначала остановить)"), current.has(RemovalFilter.RUNNING),
                (kotlin.jvm.functions.Function1<Object, Object>) on -> {
                    ((G.g0_2) this.filter).setValue(current.with(RemovalFilter.RUNNING, ((Boolean) on).booleanValue()));
                    return kotlin.Unit.INSTANCE;
                }, null, true, composer, 0, 0);
        Widgets.checkboxRow(Texts.format("Отметки на карте ({0})", this.all.marks), current.marks,
                (kotlin.jvm.functions.Function1<Object, Object>) on -> {
                    ((G.g0_2) this.filter).setValue(new RemovalFilter(current.kinds, ((Boolean) on).booleanValue()));
                    return kotlin.Unit.INSTANCE;
                }, null, true, composer, 0, 0);
        Controls.hint(KvkAssignments.describe(this.selected), Palette.TEXT_MUTED, null, composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    }

    // The checkbox of one kind; the count is of the rows "all" takes of that kind.
    private void check(Object composer, RemovalFilter current, int bit, String label) {
        int count = 0;
        for (Object row : (List) this.all.rows) {
            KvkAssignment assignment = (KvkAssignment) row;
            if (KvkAssignments.kindBit(assignment) == bit) {
                count++;
            }
        }
        Widgets.checkboxRow(label + " (" + count + ")", current.has(bit), (kotlin.jvm.functions.Function1<Object, Object>) on -> {
            ((G.g0_2) this.filter).setValue(current.with(bit, ((Boolean) on).booleanValue()));
            return kotlin.Unit.INSTANCE;
        }, null, true, composer, 0, 0);
    }
}
