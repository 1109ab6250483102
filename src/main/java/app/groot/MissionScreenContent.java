/*
 * MissionScreenContent is a two-argument composable body whose constructor picks one of two
 * layouts through $mode. The constructor that takes the view model first sets mode 0, which draws
 * a settings list of labels, three checkbox rows, one action button and a row holding a weighted
 * box and a banner. The constructor that takes the prefs state first sets mode 1, which draws a
 * row of two action buttons. Both layouts read the same MutableState holders and hand them, with
 * the view model, to click callbacks cached in the composer's slots. Each remembered callback sits
 * between startReplaceableGroup and end(false), and each startReusableNode is closed by a matching
 * end(true).
 */
package app.groot;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;

import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.ToggleAction2;
import app.ui.WarActionTask;

import app.dashboard.ActionDispatcher;

import java.util.List;

import app.union.LavaHakaKt;

import app.compose.layout.MeasurePolicy;

import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScopeInstance;
import app.compose.layout.SpacedArrangement;

import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;

import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;

import kotlin.jvm.functions.Function0;
import app.functional.BinaryFunction;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.text.StringUtils;

public final class MissionScreenContent implements BinaryFunction {
    /**
     * Fixed by the constructor: 0 selects the settings layout and any other value takes the
     * default branch, which draws the button row.
     */
    public final int $mode;
    public final MutableState $prefs$delegate;
    public final MainViewModel $vm;
    public final MutableState $message$delegate;
    /**
     * In mode 1 this is read as a Boolean that disables both buttons while it is true; in mode 0
     * it is only handed to the toggle callbacks.
     */
    public final MutableState $sessionActive$delegate;
    /**
     * Read as the checked state of the second checkbox row and captured by that row's toggle
     * callback.
     */
    public final MutableState $autoCall$delegate;
    /**
     * The checked state of the checkbox inside the weighted box in mode 0, and the third holder
     * captured by the send callback in mode 1.
     */
    public final MutableState $reportSent$delegate;

    /**
     * Prefs state comes first and the mode is 1; the other constructor takes the same types with
     * the view model first, so argument order alone decides which layout is drawn.
     */
    public MissionScreenContent(MutableState mutableState, MainViewModel mainViewModel, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.$mode = 1;
        this.$prefs$delegate = mutableState;
        this.$vm = mainViewModel;
        this.$message$delegate = mutableState2;
        this.$sessionActive$delegate = mutableState3;
        this.$autoCall$delegate = mutableState4;
        this.$reportSent$delegate = mutableState5;
    }

    /**
     * View model first, mode 0: the settings layout.
     */
    public MissionScreenContent(MainViewModel mainViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.$mode = 0;
        this.$vm = mainViewModel;
        this.$prefs$delegate = mutableState;
        this.$message$delegate = mutableState2;
        this.$sessionActive$delegate = mutableState3;
        this.$autoCall$delegate = mutableState4;
        this.$reportSent$delegate = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // unit is returned from both branches, and empty is the marker that rememberedValue yields
        // for a slot that has not been filled yet.
        kotlin.Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        // Supplies the weight modifiers given to children of the rows built below.
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        switch ($mode) {
            case 0:
                {
                    Composer $composer = (Composer) obj;
                    // Only the low two bits of the flags are tested; 2 with a skipping composer
                    // means nothing changed, so the previous output is kept. Flags 6 give 6 & 3 =
                    // 2 and may skip, while flags 5 give 1 and the body runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        List languages = LanguageRegistry.languages;
                        BatteryTips.Label(LanguageRegistry.translate("\u0422\u0430\u0439\u043c\u0435\u0440 \u0432 \u0444\u043e\u043d\u0435, \u0441\u0435\u0441\u0441\u0438\u044e \u043d\u0435 \u0437\u0430\u043d\u0438\u043c\u0430\u0435\u0442. \u0417\u0430 \u043c\u0438\u043d\u0443\u0442\u044b \u0434\u043e \u043e\u043a\u043d\u0430 \u0441\u043d\u0438\u043c\u0430\u0435\u0442 \u043e\u0442\u0440\u044f\u0434\u044b, \u043e\u0434\u043d\u043e \u0441\u0432\u043e\u0451 \u0440\u0430\u043b\u043b\u0438, \u043e\u0441\u0442\u0430\u043b\u044c\u043d\u044b\u0435 \u0432 \u0447\u0443\u0436\u0438\u0435. \u041a\u043e\u0433\u0434\u0430 \u043e\u0442\u0440\u044f\u0434 \u0434\u043e\u043c\u0430 \u2014 \u043f\u043e\u0432\u0442\u043e\u0440\u044f\u0435\u0442 \u0433\u0440\u0443\u043f\u043f\u0443 \u0441 \u0442\u0435\u043c \u0436\u0435 \u0432\u0440\u0435\u043c\u0435\u043d\u0435\u043c \u0441\u0431\u043e\u0440\u0430."),
                                AppTheme.colorOnPrimary, null, $composer, 0, 4);
                        String label = LanguageRegistry.translate("\u0420\u0430\u0431\u043e\u0442\u0430\u0442\u044c \u0432 \u0444\u043e\u043d\u0435 \u043f\u043e \u0440\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u044e");
                        float rowHeight = TimeWindowScreensKt.rowHeight;
                        MutableState prefsState = $prefs$delegate;
                        // The current prefs value gives the first checkbox its checked state.
                        boolean armed = ((GrootPrefs) prefsState.getValue()).armed;
                        // Constant group keys keep each remembered callback in the same slot on
                        // every recomposition.
                        $composer.startReplaceableGroup(-932862601);
                        MainViewModel mainViewModel = $vm;
                        boolean changedVm = $composer.changedInstance(mainViewModel);
                        Object it$iv = $composer.rememberedValue();
                        MutableState sessionActive = $sessionActive$delegate;
                        MutableState message = $message$delegate;
                        // The callback is rebuilt only on first composition or when a different
                        // view model instance arrives. Otherwise the cached object is reused, and
                        // it holds the state holders themselves rather than their values at
                        // creation.
                        if (changedVm || it$iv == empty) {
                            it$iv = new ScriptStatusUpdater((G.g0_2) prefsState, mainViewModel, (G.g0_2) message, (G.g0_2) sessionActive);
                            $composer.updateRememberedValue(it$iv);
                        }
                        Function0 function0 = (Function0) it$iv;
                        // Closes the group opened just above; every remember block in this method
                        // is bracketed the same way before the next composable call.
                        $composer.end(false);
                        BatteryTips.CheckboxRow(label, armed, function0, null, false, $composer, 0, 24);
                        BatteryTips.Label(LanguageRegistry.translate("\u041f\u043e\u043a\u0430 \u0433\u0430\u043b\u043a\u0430 \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u0430, \u0442\u0430\u0439\u043c\u0435\u0440 \u0441\u0430\u043c \u043e\u0442\u043a\u0440\u043e\u0435\u0442 \u0413\u0440\u0443\u0442\u0430 \u0437\u0430 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0435 \u043c\u0438\u043d\u0443\u0442\u044b \u0434\u043e \u043e\u043a\u043d\u0430 UTC+0. \u0421\u0435\u0441\u0441\u0438\u044e \u043d\u0435 \u0434\u0435\u0440\u0436\u0438\u0442. \u0421\u043d\u0438\u043c\u0438\u0442\u0435 \u0432\u0440\u0443\u0447\u043d\u0443\u044e, \u0447\u0442\u043e\u0431\u044b \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c."),
                                0L, null, $composer, 0, 6);
                        // The message label lives in its own group so that showing or hiding it
                        // does not shift the slots of the callbacks remembered later.
                        $composer.startReplaceableGroup(-932856468);
                        // When StringUtils.isBlank reports the message blank, nothing is drawn
                        // inside the group, but the group is still opened and closed.
                        if (!StringUtils.isBlank((String) message.getValue())) {
                            BatteryTips.Label((String) message.getValue(), AppTheme.colorBorder, null, $composer, 0, 4);
                        }
                        $composer.end(false);
                        String label2 = LanguageRegistry.translate("\u041b\u043e\u0432\u0438\u0442\u044c \u0432\u043d\u0435\u043f\u043b\u0430\u043d\u043e\u0432\u044b\u0439 \u043f\u0440\u0438\u0437\u044b\u0432");
                        MutableState autoCall = $autoCall$delegate;
                        // Unboxing the stored value throws NullPointerException if the state holds
                        // null.
                        boolean autoCallReinforce = (Boolean) autoCall.getValue();
                        $composer.startReplaceableGroup(-932850215);
                        boolean changedVm2 = $composer.changedInstance(mainViewModel);
                        Object it$iv3 = $composer.rememberedValue();
                        if (changedVm2 || it$iv3 == empty) {
                            // Variant 3 of ToggleAction2 captures the auto-call state, the view
                            // model and the session state; the other call sites use variants 4 and
                            // 0 with different holders.
                            it$iv3 = new ToggleAction2((G.g0_2) autoCall, mainViewModel, (G.g0_2) sessionActive, 3);
                            $composer.updateRememberedValue(it$iv3);
                        }
                        Function0 function02 = (Function0) it$iv3;
                        $composer.end(false);
                        BatteryTips.CheckboxRow(label2, autoCallReinforce, function02, null, false, $composer, 0, 24);
                        BatteryTips.Label(LanguageRegistry.translate("\u0411\u043e\u0442 \u0441\u0430\u043c \u043d\u0430\u0447\u043d\u0451\u0442 \u0431\u043e\u0439, \u043a\u043e\u0433\u0434\u0430 \u043b\u0438\u0434\u0435\u0440 \u043f\u0440\u0438\u0437\u043e\u0432\u0451\u0442 \u0413\u0440\u0443\u0442\u0430 \u0432\u043d\u0435 \u0440\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u044f \u2014 \u043f\u043e \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044e \u0438\u0433\u0440\u044b, \u0431\u0435\u0437 \u043e\u043f\u0440\u043e\u0441\u0430. \u0420\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0438 \u0431\u0435\u0437 \u0440\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u044f."),
                                0L, null, $composer, 0, 6);
                        String warfare = LanguageRegistry.translate("\u0420\u043e\u043b\u0438 \u043e\u0442\u0440\u044f\u0434\u043e\u0432 \u2014 \u0432 \u0440\u0430\u0437\u0434\u0435\u043b\u0435 \u00ab\u0424\u0430\u0440\u043c\u00bb");
                        $composer.startReplaceableGroup(-932834025);
                        boolean changedVm3 = $composer.changedInstance(mainViewModel);
                        Object it$iv5 = $composer.rememberedValue();
                        if (changedVm3 || it$iv5 == empty) {
                            // Keyed only on the view model; the 25 is passed straight to
                            // WarActionTask.
                            it$iv5 = new WarActionTask(mainViewModel, 25);
                            $composer.updateRememberedValue(it$iv5);
                        }
                        Function0 function03 = (Function0) it$iv5;
                        $composer.end(false);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        BatteryTips.ActionButton(warfare, function03, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), null,
                                false, null, $composer, 384, 56);
                        BatteryTips.Label(LanguageRegistry.translate("\u041a\u0430\u043a\u043e\u0439 \u043e\u0442\u0440\u044f\u0434 \u0441\u043e\u0437\u0434\u0430\u0451\u0442 \u0441\u0432\u043e\u0451 \u0440\u0430\u043b\u043b\u0438, \u043a\u0430\u043a\u0438\u0435 \u0432\u0441\u0442\u0443\u043f\u0430\u044e\u0442 \u0432 \u0447\u0443\u0436\u0438\u0435 \u0433\u0440\u0443\u043f\u043f\u044b \u0438 \u043a\u0430\u043a\u0438\u0435 \u043d\u0435 \u0443\u0447\u0430\u0441\u0442\u0432\u0443\u044e\u0442 \u2014 \u0432\u044b\u0431\u0438\u0440\u0430\u0435\u0442\u0441\u044f \u0443 \u043a\u0430\u0436\u0434\u043e\u0433\u043e \u043e\u0442\u0440\u044f\u0434\u0430 \u0432 \u0440\u0430\u0437\u0434\u0435\u043b\u0435 \u00ab\u0424\u0430\u0440\u043c\u00bb, \u0431\u043b\u043e\u043a \u00ab\u0413\u0440\u0443\u043f\u043f\u044b \u0430\u043b\u044c\u044f\u043d\u0441\u0430\u00bb. \u0414\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0438 \u0432 \u0431\u043e\u044e \u043f\u043e \u043f\u0440\u0438\u0437\u044b\u0432\u0443."),
                                0L, null, $composer, 0, 6);
                        // Row node: the teleport toggle inside a weighted box, followed by a spacer
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        // Children are spaced 8 apart and centred vertically.
                        RowMeasurePolicy measurePolicy$iv = BoxLayout.rowMeasurePolicy(Arrangement.spacedBy(8), centerVertically, $composer, 54);
                        // The key hash, locals and materialized modifier are read before the node
                        // is started, so they describe this position in the composition.
                        int compoundKeyHash$iv = $composer.compoundKeyHash;
                        CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalScope();
                        Modifier materialized$iv = ModifierLayout.materialize($composer, modifier);
                        NodeConstructor factory$iv = ComposeNodeKeys.Constructor;
                        $composer.startReusableNode();
                        // inserting is true the first time this slot is composed, and a node is
                        // then created from the factory; on later passes the existing node is
                        // reused and only the updaters below touch it.
                        if ($composer.inserting) {
                            $composer.createNode(factory$iv);
                        } else {
                            $composer.useNode();
                        }
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                        ComposerUtils.set($composer, setMeasurePolicy, measurePolicy$iv);
                        ComposeNodeUpdater setLocals = ComposeNodeKeys.SetResolvedCompositionLocals;
                        ComposerUtils.set($composer, setLocals, localMap$iv);
                        ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                        // The key hash is written when the node is new or when the remembered hash
                        // differs from the current one, so an unchanged node skips the write.
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash$iv)) {
                            ComposeUtils.setCompositeKeyHash(compoundKeyHash$iv, $composer, compoundKeyHash$iv, setCompositeKeyHash);
                        }
                        ComposeNodeUpdater setModifier = ComposeNodeKeys.SetModifier;
                        ComposerUtils.set($composer, setModifier, materialized$iv);
                        // Weight 1 with fill true gives the box all the row width left after the
                        // banner and the 8-unit gap.
                        Modifier $this$column$iv = rowScope.weight(modifier, 1.0F, true);
                        // Content of the box is aligned to its top-start corner.
                        MeasurePolicy measurePolicy$iv2 = Box.rememberBoxMeasurePolicy(Alignment.TOP_START, false);
                        int compoundKeyHash$iv2 = $composer.compoundKeyHash;
                        CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalScope();
                        Modifier materialized$iv2 = ModifierLayout.materialize($composer, $this$column$iv);
                        // The box node uses the same factory and updaters as the row, in the same
                        // order.
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory$iv);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUtils.set($composer, setMeasurePolicy, measurePolicy$iv2);
                        ComposerUtils.set($composer, setLocals, localMap$iv2);
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash$iv2)) {
                            ComposeUtils.setCompositeKeyHash(compoundKeyHash$iv2, $composer, compoundKeyHash$iv2, setCompositeKeyHash);
                        }
                        ComposerUtils.set($composer, setModifier, materialized$iv2);
                        String label3 = LanguageRegistry.translate("\u0417\u0430\u043c\u043e\u043a \u0434\u0430\u043b\u0435\u043a\u043e \u043e\u0442 \u0410\u043b\u0442\u0430\u0440\u044f \u0410\u043b\u044c\u044f\u043d\u0441\u0430 \u2014 \u043f\u0435\u0440\u0435\u043b\u0451\u0442 \u0431\u043b\u0438\u0436\u0435");
                        MutableState reportSentState = $reportSent$delegate;
                        boolean reportSent = (Boolean) reportSentState.getValue();
                        // This group is inside the box node, so its key only has to be unique
                        // among the box's children.
                        $composer.startReplaceableGroup(1672911689);
                        boolean changedVm4 = $composer.changedInstance(mainViewModel);
                        Object it$iv7 = $composer.rememberedValue();
                        if (changedVm4 || it$iv7 == empty) {
                            // Variant 4 captures the report state, the view model and the session
                            // state; it is keyed only on the view model, like the other toggles.
                            it$iv7 = new ToggleAction2((G.g0_2) reportSentState, mainViewModel, (G.g0_2) sessionActive, 4);
                            $composer.updateRememberedValue(it$iv7);
                        }
                        Function0 function04 = (Function0) it$iv7;
                        $composer.end(false);
                        BatteryTips.CheckboxRow(label3, reportSent, function04, null, false, $composer, 0, 24);
                        // Closes the box node, so the banner that follows becomes the row's second
                        // child beside the weighted box.
                        $composer.end(true);
                        LavaHakaKt.BagQualityBanner(36, $composer, 6);
                        // Closes the row node opened by the first startReusableNode; removing
                        // either end(true) would leave a node unbalanced.
                        $composer.end(true);
                        // format puts 150 into the {0} placeholder of the translated template
                        // before the label is drawn.
                        BatteryTips.Label(LanguageRegistry.format("\u041f\u0435\u0440\u0435\u0434 \u0431\u043e\u0435\u043c \u0413\u0440\u0443\u0442\u0430: \u0435\u0441\u043b\u0438 \u0437\u0430\u043c\u043e\u043a \u0434\u0430\u043b\u044c\u0448\u0435 {0} \u043a\u043b\u0435\u0442\u043e\u043a \u043e\u0442 \u0410\u043b\u0442\u0430\u0440\u044f \u0410\u043b\u044c\u044f\u043d\u0441\u0430 (\u041a\u043e\u0440\u043e\u043b\u044c \u0413\u0440\u0443\u0442 \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0443 \u043d\u0435\u0433\u043e), \u0431\u043e\u0442 \u043f\u0435\u0440\u0435\u043d\u043e\u0441\u0438\u0442 \u0437\u0430\u043c\u043e\u043a \u043a \u0430\u043b\u0442\u0430\u0440\u044e \u0438 \u0442\u0440\u0430\u0442\u0438\u0442 \u00ab\u041f\u0440\u043e\u0434\u0432\u0438\u043d\u0443\u0442\u044b\u0439 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u00bb (\u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u0432\u0441\u0435 \u043e\u0442\u0440\u044f\u0434\u044b \u0432\u043e\u0437\u0432\u0440\u0430\u0449\u0430\u044e\u0442\u0441\u044f \u0432 \u0437\u0430\u043c\u043e\u043a). \u041f\u0440\u0435\u0434\u043c\u0435\u0442\u0430 \u043d\u0435\u0442 \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u0437\u0430\u043f\u0438\u0441\u044c \u0432 \u043b\u0435\u043d\u0442\u0435, \u0431\u0435\u0437 \u043f\u043e\u043a\u0443\u043f\u043e\u043a. \u0422\u043e\u043b\u044c\u043a\u043e \u043d\u0430 \u043a\u0430\u0440\u0442\u0435 \u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u0430. \u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u2014 \u0437\u0430\u043c\u043e\u043a \u043d\u0435 \u0442\u0440\u043e\u0433\u0430\u0435\u043c.",
                                150), 0L, null, $composer, 0, 6);
                    }
                    return unit;
                }
            default:
                {
                    Composer $composer = (Composer) obj;
                    // The same two-bit skip test as in mode 0.
                    if ((3 & ((Number) obj2).intValue()) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // Row node with the close and send buttons
                        SpacedArrangement arrangement = Arrangement.spacedBy(8);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // Buttons are spaced 8 apart and aligned to the top of the row.
                        RowMeasurePolicy measurePolicy$iv = BoxLayout.rowMeasurePolicy(arrangement, Alignment.TOP, $composer, 6);
                        int compoundKeyHash$iv = $composer.compoundKeyHash;
                        CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalScope();
                        Modifier materialized$iv = ModifierLayout.materialize($composer, modifier);
                        NodeConstructor factory$iv = ComposeNodeKeys.Constructor;
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory$iv);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUtils.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy$iv);
                        ComposerUtils.set($composer, ComposeNodeKeys.SetResolvedCompositionLocals, localMap$iv);
                        ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash$iv)) {
                            ComposeUtils.setCompositeKeyHash(compoundKeyHash$iv, $composer, compoundKeyHash$iv, setCompositeKeyHash);
                        }
                        ComposerUtils.set($composer, ComposeNodeKeys.SetModifier, materialized$iv);
                        List languages = LanguageRegistry.languages;
                        String close = LanguageRegistry.translate("\u0417\u0430\u043a\u0440\u044b\u0442\u044c");
                        // A constant key keeps the close callback's slot fixed.
                        $composer.startReplaceableGroup(-1865742013);
                        // The close action is remembered with no keys, so one instance lives for
                        // as long as this slot stays in the composition; it closes the active sheet.
                        Object it$iv = $composer.rememberedValue();
                        if (it$iv == empty) {
                            it$iv = new ActionDispatcher(12);
                            $composer.updateRememberedValue(it$iv);
                        }
                        Function0 onClose = (Function0) it$iv;
                        $composer.end(false);
                        // Weight 1 with fill true, given to both buttons, makes them split the row
                        // width equally.
                        Modifier closeModifier = rowScope.weight(modifier, 1.0F, true);
                        State busy = $sessionActive$delegate;
                        // The enabled flag is the negated session state, so both buttons are
                        // disabled while a session is active; a null stored value would throw on
                        // unboxing.
                        BatteryTips.ActionButton(close, onClose, closeModifier, null, !(Boolean) busy.getValue(), null, $composer, 48, 40);
                        String send = LanguageRegistry.translate("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0442\u0447\u0451\u0442");
                        $composer.startReplaceableGroup(-1865736139);
                        MutableState prefsState = $prefs$delegate;
                        boolean changedPrefs = $composer.changed(prefsState);
                        MainViewModel mainViewModel = $vm;
                        // The non-short-circuit | makes all three changed checks run on every
                        // composition, since each check records its key in the composer, and
                        // skipping one would misalign the keys that follow.
                        boolean changedAny = changedPrefs | $composer.changedInstance(mainViewModel);
                        MutableState message = $message$delegate;
                        boolean changedAll = changedAny | $composer.changed(message);
                        Object it$iv2 = $composer.rememberedValue();
                        // The send action is rebuilt when prefs, view model or message state
                        // changes, or on first composition; it sends the message as an error report.
                        if (changedAll || it$iv2 == empty) {
                            // Unlike the toggles in mode 0, this callback captures the message
                            // state and the report state, and uses variant 0.
                            $composer.updateRememberedValue(it$iv2 = new ToggleAction2((G.g0_2) message, mainViewModel, (G.g0_2) $reportSent$delegate, 0));
                        }
                        Function0 onSend = (Function0) it$iv2;
                        $composer.end(false);
                        // Same weight as the close button, but drawn with the accent style.
                        BatteryTips.ActionButton(send, onSend, rowScope.weight(modifier, 1.0F, true), ButtonStyle.ACCENT, !(Boolean) busy.getValue(), null, $composer, 3072, 32);
                        // Closes the row node, balancing the startReusableNode at the top of this
                        // branch.
                        $composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
