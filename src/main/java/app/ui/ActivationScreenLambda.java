/*
 * A two-argument composable body whose kind, fixed at construction, picks one of four pieces of UI
 * that share one MutableState. Kinds 1 and 2 draw a full-width localized button whose remembered
 * click action is a StateResetAction on that state. Kind 0 draws a clickable box holding a
 * single-character text. Every other kind lays out a column with one dialog for each ready
 * language. Each branch first reads the changed bits and skips its work when nothing changed and
 * the composer allows skipping, and each one opens and closes its composer groups and nodes in
 * matched pairs.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import modifier.Alignment;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import modifier.ModifierLayout;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy2;
import app.dashboard.ScreenContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm2.ActionTask2;
import app.farm2.StateResetAction;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.kvk3.BatteryTips;
import app.persist.ComposableLambda;
import app.persist.StateUtils;
import app.resources.Language;
import app.resources.LanguageRegistry;
import widgets.BasicText;
import widgets.DialogComponent;
import measure.BoxMeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import units.Dp;
import java.util.ArrayList;
import java.util.List;

public final class ActivationScreenLambda implements BinaryFunction {
    /**
     * kind selects the branch in invoke; any value other than 0, 1 and 2 falls to the column of
     * language dialogs.
     */
    public final int kind;
    /**
     * Shared by all branches; every remembered action is built around this state.
     */
    public final MutableState _f_state;

    public ActivationScreenLambda(MutableState state, int kind) {
        this.kind = kind;
        _f_state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit u = Unit.INSTANCE;
        MutableState state = _f_state;
        EmptyMarker EMPTY = ComposerEmpty.EMPTY;
        ModifierCompanion mod = ModifierCompanion.ModifierCompanionInstance;
        switch (kind) {
            case 2: {
                Composer $composer = (Composer) p1;
                // Low two bits equal to 2 mean the caller reports no change; together with
                // getSkipping this lets the button be skipped and the previous output reused.
                if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) $composer.skipToGroupEnd(); else {
                    List<Language> langs = LanguageRegistry.LANGUAGES;
                    String label = LanguageRegistry.translate("\u041f\u043e\u043d\u044f\u0442\u043d\u043e");
                    $composer.startReplaceGroup(1664784226);
                    // Unlike kind 1, this branch rebuilds the action when the state object itself
                    // changes, so a new state instance never keeps an action bound to the old one.
                    boolean changed = $composer.changed(state);
                    Object remembered = $composer.rememberedValue();
                    if (!changed && remembered != EMPTY) {
                        // recompose skipped
                    } else {
                        // The integer 23 here, like 2 and 8 in the other branches, is passed to
                        // StateResetAction unchanged along with the state.
                        remembered = new StateResetAction(state, 23);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    // Closes the replace group opened above; each startReplaceGroup must be
                    // matched by endGroup, or later remembered slots are read out of place.
                    $composer.endGroup(false);
                    Modifier2 fillMod = androidx.compose.foundation.layout.c_2.c(mod, 1.0f);
                    BatteryTips.ActionButton(label, action, fillMod, null, false, null, $composer, 384, 56);
                }
                return u;
            }
            case 0: {
                Composer $composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) $composer.skipToGroupEnd(); else {
                    Modifier2 baseMod = androidx.compose.foundation.layout.c_2.k(mod, 40);
                    int cornerRadius = 10;
                    // The radius of 10 is wrapped in a Dp before it is applied, together with the
                    // color filter, to the base modifier.
                    Modifier2 modifier = AppUtils.withColorFilter(baseMod, Dp.of(cornerRadius));
                    $composer.startReplaceGroup(770348846);
                    Object remembered = $composer.rememberedValue();
                    // Built only when the slot is empty: unlike kind 2, the action is never
                    // rebuilt when the state changes, so it stays bound to the first state
                    // instance it saw.
                    if (remembered == EMPTY) {
                        remembered = new StateResetAction(state, 2);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    $composer.endGroup(false);
                    Modifier2 modifierWithAction = androidx.compose.foundation.a_2.f(modifier, false, null, null, action, 7);
                    // Box layout node setup
                    final boolean measurePolicy = false;
                    BoxMeasurePolicy boxMeasurePolicy = Box.measurePolicy(Alignment.boxAlignment, measurePolicy);
                    int compositionKey = $composer.compoundKeyHash;
                    CompositionContext compositionContext = $composer.currentLocals();
                    Modifier2 finalModifier = ModifierLayout.materialize($composer, modifierWithAction);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor factory = ComposeNodeKeys.constructor;
                    $composer.startNode();
                    // On first composition a new layout node is created with the shared
                    // constructor; on recomposition the existing node is reused, and the setters
                    // below update it.
                    if ($composer.inserting) $composer.createNode(factory); else $composer.useNode();
                    String containerDesc = "\u2715";
                    ComposerUtils.setNodeValue($composer, ComposeNodeKeys.setMeasurePolicy, boxMeasurePolicy);
                    ComposerUtils.setNodeValue($composer, ComposeNodeKeys.setLocals, compositionContext);
                    ComposeNodeUpdater updater = ComposeNodeKeys.setKeyHash;
                    // The key hash is written only on insert or when the remembered value differs,
                    // so unchanged recompositions do not rewrite it.
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositionKey)) {
                        ComposeHelper.startNodeGroup(compositionKey, $composer, compositionKey, updater);
                    }
                    ComposerUtils.setNodeValue($composer, ComposeNodeKeys.setModifier, finalModifier);
                    long textColor = ActionRunner.textColor;
                    long textSize = BotScreens.packFromInt(18);
                    String contentDesc = containerDesc;
                    // The single-character string is drawn in the shared text color at size 18
                    // packed by BotScreens, and becomes the child of the box node.
                    BasicText.render(contentDesc, null, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, measurePolicy, 0, 0, null, null, $composer, 3462, 0, 131058);
                    // Closes the node opened by startNode, so nothing emitted after this call
                    // lands inside the box.
                    $composer.endGroup(true);
                }
                return u;
            }
            default: {
                Composer $composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) $composer.skipToGroupEnd(); else {
                    // Column layout node setup
                    MeasurePolicy2 columnPolicy = ColumnLayout.measurePolicy(Arrangement.columnArrangement, Alignment.columnAlignment, $composer, 0);
                    // Same node setup as the box branch, but with column arrangement and alignment
                    // and the bare modifier companion, so the column carries no extra modifier.
                    int compositionKey = $composer.compoundKeyHash;
                    CompositionContext compositionContext = $composer.currentLocals();
                    Modifier2 finalModifier = ModifierLayout.materialize($composer, mod);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor factory = ComposeNodeKeys.constructor;
                    $composer.startNode();
                    if ($composer.inserting) $composer.createNode(factory); else $composer.useNode();
                    ComposerUtils.setNodeValue($composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                    ComposerUtils.setNodeValue($composer, ComposeNodeKeys.setLocals, compositionContext);
                    ComposeNodeUpdater updater = ComposeNodeKeys.setKeyHash;
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositionKey)) {
                        ComposeHelper.startNodeGroup(compositionKey, $composer, compositionKey, updater);
                    }
                    ComposerUtils.setNodeValue($composer, ComposeNodeKeys.setModifier, finalModifier);
                    // Wraps the loop in one replace group, so the number of dialogs may change
                    // from one composition to the next.
                    $composer.startReplaceGroup(-1722115037);
                    List<Language> langs = LanguageRegistry.LANGUAGES;
                    // One dialog is shown for each language that getReadyLanguages returns; an
                    // empty list leaves an empty column.
                    for (Language lang : (ArrayList<Language>) LanguageRegistry.getReadyLanguages()) {
                        // The content and dismiss slots come from ScreenContent with the same
                        // language and variants 0 and 1, each under its own fixed key.
                        ComposableLambda contentPage = StateUtils.updateState(219020964, new ScreenContent(lang, 0), $composer);
                        $composer.startReplaceGroup(-1277584535);
                        // A different Language instance rebuilds the action that captures lang and
                        // the shared state; otherwise the remembered one is reused.
                        boolean changed = $composer.changedInstance(lang);
                        Object remembered = $composer.rememberedValue();
                        if (!changed && remembered != EMPTY) {
                            // recompose skipped
                        } else {
                            remembered = new ActionTask2(lang, 24, state);
                            $composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        $composer.endGroup(false);
                        ComposableLambda dismissButton = StateUtils.updateState(-715184063, new ScreenContent(lang, 1), $composer);
                        DialogComponent.show(contentPage, action, null, dismissButton, null, false, null, null, null, $composer, 3078, 500);
                    }
                    // The first endGroup closes the loop's replace group and the second closes the
                    // column node, in the reverse order of opening.
                    $composer.endGroup(false);
                    $composer.endGroup(true);
                }
                return u;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) $composer.skipToGroupEnd(); else {
                    List<Language> langs = LanguageRegistry.LANGUAGES;
                    // Same localized label as kind 2, but the changed mask passed to ActionButton
                    // differs.
                    String label = LanguageRegistry.translate("\u041f\u043e\u043d\u044f\u0442\u043d\u043e");
                    // As in kind 0, the action is built once and is not refreshed when the state
                    // changes.
                    $composer.startReplaceGroup(845746400);
                    Object remembered = $composer.rememberedValue();
                    if (remembered == EMPTY) {
                        remembered = new StateResetAction(state, 8);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    $composer.endGroup(false);
                    Modifier2 fillMod = androidx.compose.foundation.layout.c_2.c(mod, 1.0f);
                    BatteryTips.ActionButton(label, action, fillMod, null, false, null, $composer, 432, 56);
                }
                return u;
            }
        }
    }
}
