/*
 * Fills a lazy column with the roster screen's rows, in a fixed order. First comes the selected
 * character if there is one, then the filter controls. An "empty" placeholder follows when both
 * the shown and the tucked lists are empty. Next come one row per shown character and a "tucked"
 * header when tucked characters exist. The tucked rows themselves appear only while
 * AccountState.signedOutState is true. The footer comes last. Every row renderer receives the same
 * planner, roster view, filter map and tuck callback, so edits in one row read the same shared
 * state as the others.
 */
package app.roster;

import app.battle.flow.ItemKeyLookup;
import app.bridge.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import app.functional.UnaryFunction;
import app.persist.ComposeBlock;
import app.ui.MainViewModel;
import app.ui.RosterFooter;
import app.update.DialogState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.StateCell;
import ui.lazylist.LazyItemsHost;

public final class FilterListContent implements U1.c_2 {
    public final boolean allowEdit;
    /**
     * Passed through to the footer renderer.
     */
    public final int footerId;
    /**
     * Shared filter map handed to both the shown and the tucked row renderers.
     */
    public final Map filters;
    public final Function0 onTuck;
    public final StateCell state;
    public final RosterView owner;
    public final MainViewModel planner;

    public FilterListContent(RosterView rosterView, MainViewModel mainViewModel, Map map, boolean allowEdit, Function0 function0, StateCell mutableState, int footerId) {
        this.owner = rosterView;
        this.planner = mainViewModel;
        this.filters = map;
        this.allowEdit = allowEdit;
        this.onTuck = function0;
        this.state = mutableState;
        this.footerId = footerId;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyItemsHost lazyItemsHost = (LazyItemsHost) obj;
        Intrinsics.checkNotNullParameter(lazyItemsHost, "$this$LazyColumn");
        RosterView rosterView = this.owner;
        RosterChar rosterChar = rosterView.selected;
        MainViewModel mainViewModel = this.planner;
        // The "selected" row is added only while the roster view holds a selection.
        if (rosterChar != null) {
            ItemRenderer itemRenderer = new ItemRenderer(mainViewModel, 0, rosterChar);
            LazyItemsHost.item$default(lazyItemsHost, "selected", new ComposeBlock(itemRenderer, true, 1331214543), 2);
        }
        ItemRenderer itemRenderer2 = new ItemRenderer(mainViewModel, 1, rosterView);
        LazyItemsHost.item$default(lazyItemsHost, "filters", new ComposeBlock(itemRenderer2, true, -58905313), 2);
        List list = rosterView.shown;
        boolean isShownEmpty = list.isEmpty();
        List list2 = rosterView.tucked;
        // The placeholder appears only when nothing is shown and nothing is tucked; if either list
        // has entries, those rows stand in for it.
        if (isShownEmpty && list2.isEmpty()) {
            LazyItemsHost.item$default(lazyItemsHost, "empty", SettingsHolder.defaultSettings, 2);
        }
        ActionDispatcher actionDispatcher = new ActionDispatcher(8);
        int size = list.size();
        ItemKeyLookup itemKeyLookup = new ItemKeyLookup(actionDispatcher, 12, list);
        ListItemLookup listItemLookup = new ListItemLookup(1, list);
        RosterItemContent rosterItemContent = new RosterItemContent(list, mainViewModel, rosterView, this.filters, this.allowEdit, (U1.a_2) this.onTuck, this.state);
        // Adds one row per shown character; the key and content-type lookups index into the same
        // list, so they must agree with its current order and size.
        lazyItemsHost.addSection(size, itemKeyLookup, listItemLookup, new ComposeBlock(rosterItemContent, true, -1091073711));
        if (!list2.isEmpty()) {
            DialogState gameSettingsScreen = new DialogState(2, rosterView);
            LazyItemsHost.item$default(lazyItemsHost, "tucked", new ComposeBlock(gameSettingsScreen, true, -1736892147), 2);
        }
        AccountState accountState = AccountState.INSTANCE;
        // Tucked rows are listed only while this shared flag is true; otherwise only the header
        // above is shown for them.
        if (((Boolean) AccountState.signedOutState.getValue()).booleanValue()) {
            TextMapper textMapper = new TextMapper(0);
            RosterView rosterView2 = rosterView;
            ItemKeyLookup itemKeyLookup2 = new ItemKeyLookup(textMapper, 11, list2);
            ListItemLookup listItemLookup2 = new ListItemLookup(0, list2);
            PlanListItem planListItem = new PlanListItem(list2, mainViewModel, rosterView2, this.filters, (U1.a_2) this.onTuck, this.state);
            lazyItemsHost.addSection(list2.size(), itemKeyLookup2, listItemLookup2, new ComposeBlock(planListItem, true, -632812321));
        }
        RosterFooter rosterFooter = new RosterFooter(mainViewModel, rosterView, this.footerId, 1);
        // The footer is always added last, so it stays below every other row.
        LazyItemsHost.item$default(lazyItemsHost, "footer", new ComposeBlock(rosterFooter, true, -1315383032), 2);
        return Unit.INSTANCE;
    }
}
