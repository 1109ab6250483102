/*
 * A composable block with two layouts chosen by variant: 0 draws the manual bet grid, and any
 * other value draws a single refresh button. The grid walks WishUtils.betSteps two at a time. It
 * emits one row node per pair and one weighted column per step. Each column holds a button that
 * hands its step to the callback through a remembered IntSetterAction, and a caption with the step
 * count and its diamond cost. The callback is stored untyped and cast to Function1 for the grid
 * and to Function0 for the button, so the caller must pass the kind that matches the variant.
 */
package app.autopick;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.battle.BattleUtils;
import format.NumberFormats;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import layout.ColumnPolicy;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;
import modifier.Alignment;
import modifier.ComposedModifiers;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import text.BasicText;
import app.ui.AppTheme;
import app.ui.IntSetterAction;
import app.farm.BotScreens;
import widgets.Captions;
import app.ui.ComposeUtils;

import java.util.Iterator;
import java.util.List;

public final class ContentLambda implements TernaryFunction {

    /**
     * 0 selects the bet grid; every other value selects the refresh button.
     */
    public final int variant;

    /**
     * A Function1 for variant 0 and a Function0 otherwise; the wrong kind fails with
     * ClassCastException when the matching branch casts it.
     */
    public final Object callback;

    public final boolean enabled;

    public final boolean selected;

    public final boolean busy;

    /**
     * Arguments come as callback, enabled, selected, busy and then variant, even though variant is
     * stored first.
     */
    public ContentLambda(Object callback, boolean z, boolean z2, boolean z3, int i) {
        this.variant = i;
        this.callback = callback;
        this.enabled = z;
        this.selected = z2;
        this.busy = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object function1 = this.callback;
        boolean z = this.busy;
        boolean z2 = this.selected;
        boolean z3 = this.enabled;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The first argument is never read; only the composer and the flags decide whether
                // an unchanged group can be skipped.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List list = LanguageRegistry.LANGUAGES;
                    BattleUtils.drawLabel(LanguageRegistry.translate("Ручной режим"), null, 0L, 0L, composer, 0, 14);
                    Captions.caption(LanguageRegistry.translate("Сразу, без ожидания банка. Скорость — как у авто."), AppTheme.textMuted, null, composer, 0, 4);
                    // chunked pairs the steps into rows, so steps [1, 5, 10] give rows [1, 5] and
                    // [10]; the single cell of a short last row has weight 1 with fill and takes
                    // the whole row.
                    Iterator it = CollectionsKt.chunked(WishUtils.betSteps, 2).iterator();
                    while (it.hasNext()) {
                        Iterable list2 = (List) it.next();
                        ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
                        Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
                        MeasurePolicy measurePolicy = BoxLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.TOP, composer, 6);
                        // The key hash and the current locals are read before the node starts, so
                        // they belong to this row's position and are written into the node below.
                        int i = composer.compoundKeyHash;
                        CompositionContext compositionContext = composer.currentLocals();
                        Modifier2 modifier = ComposedModifiers.materialize(composer, rowModifier);
                        ComposeNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused and the setters that follow update it in place.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
                        ComposerUtils.set(composer, ComposeNodeKeys.SET_LOCALS, compositionContext);
                        ComposeNodeUpdater function2 = ComposeNodeKeys.SET_KEY_HASH;
                        // The key hash is applied through startNodeGroup only when inserting or
                        // when it differs from the remembered value, not on every pass.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                            ComposeUtils.startNodeGroup(i, composer, i, function2);
                        }
                        ComposerUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier);
                        RowScope rowScope = RowScope.INSTANCE;
                        // Opens the group that wraps this row's cells; the end(false) after the
                        // cell loop closes it.
                        composer.startReplaceGroup(2120363736);
                        for (Number number : (Iterable<Number>) list2) {
                            int intValue2 = number.intValue();
                            Modifier2 cellModifier = rowScope.weight(companion, 1.0f, true);
                            // Each cell is a column node set up the same way as the row: read the
                            // key and locals, create or reuse the node, then set policy, locals,
                            // key and modifier.
                            ColumnPolicy measurePolicy2 = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                            int i2 = composer.compoundKeyHash;
                            CompositionContext compositionContext2 = composer.currentLocals();
                            Modifier2 modifier2 = ComposedModifiers.materialize(composer, cellModifier);
                            ComposeNodeFactory.COMPANION.getClass();
                            NodeConstructor function0 = ComposeNodeKeys.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(function0);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy2);
                            ComposerUtils.set(composer, ComposeNodeKeys.SET_LOCALS, compositionContext2);
                            ComposeNodeUpdater function22 = ComposeNodeKeys.SET_KEY_HASH;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                                ComposeUtils.startNodeGroup(i2, composer, i2, function22);
                            }
                            ComposerUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier2);
                            StringBuilder sb = new StringBuilder();
                            sb.append(intValue2);
                            sb.append(" · ");
                            // The cost shown is the step times 100, so step 5 gives the label "5 ·
                            // " followed by the formatted 500.
                            String str = NumberFormats.formatAmount(intValue2 * 100);
                            sb.append(str);
                            String steps = sb.toString();
                            composer.startReplaceGroup(-1985258549);
                            Function1 onPick = (Function1) function1;
                            // The click action is rebuilt only when the callback or the step
                            // changed, or nothing has been remembered yet; otherwise the
                            // remembered IntSetterAction is reused and the button receives the
                            // same object again.
                            boolean z4 = composer.changed(onPick) | composer.changed(intValue2);
                            Object obj4 = composer.rememberedValue();
                            if (z4 || obj4 == ComposerEmpty.EMPTY) {
                                obj4 = new IntSetterAction(intValue2, 10, onPick);
                                composer.updateRememberedValue(obj4);
                            }
                            Function0 onClick = (Function0) obj4;
                            // Closes the replace group opened for the remembered click action.
                            composer.end(false);
                            // A step button is active only when the block is enabled and selected
                            // and not busy; the refresh button uses the opposite test on selected.
                            boolean enabled = z3 && z2 && !z;
                            ComposeUtils.actionButton(steps, onClick, androidx.compose.foundation.layout.c_2.c(companion, 1.0f), null, enabled, null, composer, 384, 40);
                            List stepList = WishUtils.betSteps;
                            String description;
                            // Step 1 gets its own fixed sentence, while any other step is
                            // formatted with its count and count × 100 diamonds, for example 10
                            // gives 1000.
                            if (intValue2 == 1) {
                                List languages = LanguageRegistry.LANGUAGES;
                                description = LanguageRegistry.translate("Одна ставка сразу · 100 алмазов · без ожидания банка");
                            } else {
                                List languages2 = LanguageRegistry.LANGUAGES;
                                description = LanguageRegistry.format("{0} ставок сразу · {1} алмазов · скорость как у авто", Integer.valueOf(intValue2), NumberFormats.formatAmount((long) intValue2 * 100));
                            }
                            long color = AppTheme.secondaryText;
                            long fontSize = BotScreens.sp(11);
                            BasicText.render(description, androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 3, 0.0f, 0.0f, 13), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                            // Closes this cell's column node.
                            composer.end(true);
                        }
                        // end(false) closes the replace group around the cells and end(true)
                        // closes the row node, matching the two starts above so the composer's
                        // groups stay balanced.
                        composer.end(false);
                        composer.end(true);
                    }
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    List list3 = LanguageRegistry.LANGUAGES;
                    String text = LanguageRegistry.translate("Обновить");
                    // The refresh button is enabled only when enabled is true and both selected
                    // and busy are false.
                    boolean changed = z3 && !z2 && !z;
                    ComposeUtils.actionButton(text, (Function0) function1, null, null, changed, null, composer2, 0, 44);
                }
                return unit;
            }
        }
    }
}
