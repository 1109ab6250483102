/*
 * Holds the arguments of one royal-chest panel call and re-issues RoyalChestUi.drawRoyalChestPanel
 * with them when invoked as a two-argument Kotlin function, with the composer as first argument.
 */
package app.tasks2;

import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuestItemPanelContent implements Function2 {
    public final MainViewModel style;

    public final String title;

    public final String subtitle;

    public final boolean highlighted;

    public final TaskService actions;

    public final String tag;

    public final String note;

    public final boolean showBadge;

    public final int flags;

    public QuestItemPanelContent(MainViewModel mainViewModel, String str, String str2, boolean z, TaskService taskService, String str3, String str4, boolean z2, int i) {
        this.style = mainViewModel;
        this.title = str;
        this.subtitle = str2;
        this.highlighted = z;
        this.actions = taskService;
        this.tag = str3;
        this.note = str4;
        this.showBadge = z2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed but not used. The stored flags, with the lowest bit set, are
        // passed through G.d.g0 and the result is given to the drawing call as its last argument.
        int updateChangedFlags = G.d.g0(this.flags | 1);
        RoyalChestUi.drawRoyalChestPanel(this.style, this.title, this.subtitle, this.highlighted, this.actions, this.tag, this.note, this.showBadge, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
