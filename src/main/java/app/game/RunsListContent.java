/*
 * Draws one of two screens as a two-argument composable block, chosen by constructor. Mode 0 shows
 * an editor section, a members section, and one expandable section per object in the runs array of
 * the data JSON. Mode 1 shows a bot status line, a hint, and a row with a stay button and an exit
 * button. Both modes first test the low bits of the second argument together with composer.E();
 * when that test passes, they call only composer.U(). The Object and Function fields hold
 * different types per mode and are cast back inside invoke.
 */
package app.game;

import app.actions.IndexedAction;
import app.calc.CardRenderer2;
import app.compose.font.FontWeights;
import app.compose.lambda.ComposableLambdas;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnPolicy;
import app.compose.layout.LayoutSpacing;
import app.compose.layout.RowLayout;
import app.compose.layout.RowPolicy;
import app.compose.layout.RowScopeImpl;
import app.compose.node.NodeConstructor;
import app.compose.node.NodeOps;
import app.compose.node.NodeUpdater;
import app.compose.text.TextViews;
import app.compose.ui.Alignments;
import app.compose.ui.BaseModifier;
import app.compose.ui.ModifierMaterializer;
import app.compose.ui.UiModifier;
import app.farm.ExpandableSection;
import app.farm.TextUnits;
import app.functional.BinaryFunction;
import kotlin.Function;
import app.range.RangeUtils;
import app.resources.LanguageRegistry;
import app.state.StateFlags;
import app.status.BotStatus;
import app.status.StatusTexts;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui2.BotUiHelpers;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.LocalsMap;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RunsListContent implements BinaryFunction {
    /**
     * Set to 0 by the view-model constructor and to 1 by the status constructor; invoke treats
     * every value except 0 as the status screen.
     */
    public final int mode;
    /**
     * Shared slots: payload is the data or the BotStatus, target is the holder or the status
     * lines, extra is the item list or the busy state, owner is the view model or the status text
     * state, and callback is send or onExit, in modes 0 and 1 respectively.
     */
    public final Object payload;
    public final Object target;
    public final boolean locked;
    public final Object extra;
    public final Object owner;
    public final Function callback;

    public RunsListContent(MainViewModel viewModel, GameStateHolder holder, boolean locked, BinaryFunction send, JSONObject data, List items) {
        this.mode = 0;
        this.payload = data;
        this.target = holder;
        this.locked = locked;
        this.extra = items;
        this.owner = viewModel;
        this.callback = send;
    }

    public RunsListContent(boolean locked, BotStatus status, List lines, G.g0_2 busyState, G.g0_2 statusState, U1.a_2 onExit) {
        this.mode = 1;
        this.locked = locked;
        this.payload = status;
        this.target = lines;
        this.extra = busyState;
        this.owner = statusState;
        this.callback = onExit;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Function callback = this.callback;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (this.mode) {
            case 0: {
                G.r_2 composer = (G.r_2) first;
                // A second argument of 2 or 6 (low bits 2) lets composer.E() decide whether to
                // skip drawing; 3 or 0 always draw.
                if ((((Number) second).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    String editorTitle = LanguageRegistry.translate("\u0420\u0435\u0434\u0430\u043a\u0442\u043e\u0440 \u043d\u0430\u0431\u043e\u0440\u0430");
                    Object items = this.extra;
                    GameStateHolder holder = (GameStateHolder) target;
                    BinaryFunction send = (BinaryFunction) callback;
                    JSONObject data = (JSONObject) payload;
                    boolean locked = this.locked;
                    MainViewModel viewModel = (MainViewModel) owner;
                    // The title goes through LanguageRegistry.translate, and each
                    // ComposableLambdas.instance call site uses its own fixed integer key.
                    ExpandableSection.draw(editorTitle, null, ComposableLambdas.instance(1846515621, new StepsScreen(holder, locked, (List) items, viewModel, send, data), composer), composer, 384, 2);
                    String membersTitle = LanguageRegistry.translate("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438");
                    // Passes the same six values as the editor section, but to
                    // StepsScreen in a different order.
                    ExpandableSection.draw(membersTitle, null, ComposableLambdas.instance(-1499122930, new StepsScreen(viewModel, holder, locked, send, data, (List) items), composer), composer, 384, 2);
                    JSONArray array;
                    Iterable<JSONObject> runs;
                    // runs stays null when data is null or has no runs array, and the loop below
                    // then walks an empty list.
                    if (data != null && (array = data.optJSONArray("runs")) != null) {
                        a2.c_2 range = RangeUtils.until(0, array.length());
                        ArrayList<JSONObject> list = new ArrayList<>();
                        runs = list;
                        a2.d iterator = range.iterator();
                        // Walks indices 0 up to length minus 1. Entries that are not JSON objects
                        // come back null and are skipped, so [{...}, 5, {...}] yields two
                        // sections.
                        while (iterator.hasRemaining) {
                            JSONObject run = array.optJSONObject(iterator.nextInt());
                            if (run != null) {
                                list.add(run);
                            }
                        }
                    } else {
                        runs = null;
                    }
                    for (JSONObject run : runs == null ? (Iterable<JSONObject>) EmptyList.INSTANCE : runs) {
                        // Runs without a name are titled by their id.
                        String runTitle = RequestBuilder.optString("name", "", run);
                        if (StringUtils.isEmpty(runTitle)) {
                            runTitle = RequestBuilder.optString("id", "", run);
                        }
                        // Every run section gets the same send, data, locked and viewModel; only
                        // the run object differs.
                        ExpandableSection.draw(runTitle, null, ComposableLambdas.instance(1237051337, new CardRenderer2(run, send, data, locked, viewModel), composer), composer, 384, 2);
                    }
                }
                return unit;
            }
            default: {
                G.r_2 composer = (G.r_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    // The column uses top arrangement and start alignment. The sequence below,
                    // repeated for the row, applies the measure policy, locals, key hash and
                    // modifier in that order.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutSpacing.TOP, Alignments.START, composer, 0);
                    int columnKey = composer.P;
                    LocalsMap columnLocals = composer.n();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    NodeUpdater setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    ComposerUtils.applyUpdate(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater setLocals = NodeOps.SET_LOCALS;
                    ComposerUtils.applyUpdate(composer, setLocals, columnLocals);
                    NodeUpdater setKeyHash = NodeOps.SET_KEY_HASH;
                    // The key hash update runs when composer.O_3 is set or when composer.P() no
                    // longer equals the key read before the node was started.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnKey)) {
                        ComposeUtils.updateCompositeKey(columnKey, composer, columnKey, setKeyHash);
                    }
                    NodeUpdater setModifier = NodeOps.SET_MODIFIER;
                    ComposerUtils.applyUpdate(composer, setModifier, columnModifier);
                    // This a0 call is closed by composer.r(false) after the optional status text.
                    composer.a0(-1591650158);
                    G.g0_2 busyState = (G.g0_2) this.extra;
                    // The status text is drawn only when the busy flag is unset and the screen is
                    // not locked.
                    if (!StateFlags.isSet(busyState) && !this.locked) {
                        String value = (String) ((G.g0_2) owner).getValue();
                        BotStatus status = (BotStatus) payload;
                        boolean active = status.active;
                        // StatusTexts.describe gets the status text state value, the status
                        // detail, the active flag and the lines list, with true and false fixed in
                        // the first and fourth positions.
                        TextViews.text(StatusTexts.describe(true, value, status.detail, false, active, (List) target), null, AppTheme.statusColor,
                                TextUnits.sp(14), null, FontWeights.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131026);
                    }
                    composer.r(false);
                    // The hint text is translated and drawn whatever the busy or locked state.
                    BotUiHelpers.hint(LanguageRegistry.translate("\u0411\u043e\u0442 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0441\u044f \u0438 \u0437\u0430\u043a\u0440\u043e\u0435\u0442 \u0438\u0433\u0440\u043e\u0432\u044b\u0435 \u0441\u0435\u0441\u0441\u0438\u0438."),
                            0L, null, composer, 0, 6);
                    UiModifier rowBaseModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                    // The row spaces its children by 8 and centres them vertically.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutSpacing.spaced(8), Alignments.CENTER_VERTICALLY, composer, 6);
                    int rowKey = composer.P;
                    LocalsMap rowLocals = composer.n();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowBaseModifier);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    ComposerUtils.applyUpdate(composer, setMeasurePolicy, rowPolicy);
                    ComposerUtils.applyUpdate(composer, setLocals, rowLocals);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKey)) {
                        ComposeUtils.updateCompositeKey(rowKey, composer, rowKey, setKeyHash);
                    }
                    ComposerUtils.applyUpdate(composer, setModifier, rowModifier);
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    String stayLabel = LanguageRegistry.translate("\u041d\u0435 \u0432\u044b\u0445\u043e\u0434\u0438\u0442\u044c");
                    composer.a0(-1976003907);
                    Object remembered = composer.P();
                    // A new IndexedAction(13) is built and handed to composer.k0 only when
                    // composer.P() returns ComposerEmpty.INSTANCE; otherwise the object it returns
                    // is used as the stay action.
                    if (remembered == ComposerEmpty.INSTANCE) {
                        remembered = new IndexedAction(13);
                        composer.k0(remembered);
                    }
                    U1.a_2 onStay = (U1.a_2) remembered;
                    composer.r(false);
                    // Both buttons use the same weight of 1.0 with fill set.
                    BotUiHelpers.button(stayLabel, onStay, rowScope.weight(modifier, 1.0F, true), null, false, null, composer, 48, 56);
                    String exitLabel = LanguageRegistry.translate("\u0412\u044b\u0439\u0442\u0438");
                    UiModifier exitModifier = rowScope.weight(modifier, 1.0F, true);
                    ButtonStyle style = ButtonStyle.DANGER;
                    // The exit button is disabled while busyState holds true; a null value would
                    // fail on unboxing.
                    boolean enabled = !(Boolean) busyState.getValue();
                    // Exit uses the danger style and calls the onExit callback stored in callback.
                    BotUiHelpers.button(exitLabel, (U1.a_2) callback, exitModifier, style, enabled, null, composer, 3072, 32);
                    // These two closing calls follow the two composer.e0() calls that started the
                    // column and the row.
                    composer.r(true);
                    composer.r(true);
                }
                return unit;
            }
        }
    }
}
