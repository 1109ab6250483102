/*
 * Two composable bodies for the section selector dialog. Any kind other than 0 is the dialog's
 * content: it fills the width with a constraint-aware box whose content is a new SelectorContent
 * of kind 0, carrying the same item, enabled flag and callback. Kind 0 reads the available width
 * and splits VisibleTabs.tabs into rows of two or three. It lays those rows out in a vertically
 * scrolling column and draws each section as a ConnectionStatusPanel, marked selected when it is
 * the current item. Each cell's click goes through an ActionTask that is remembered against both
 * the callback and the section.
 */
package app.ui;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.compose.ComposableLambdas;
import app.compose.layout.AlertDialogWrapper;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxWithConstraintsScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.layout.Spacer;
import kotlin.Unit;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.kvk3.AppUtils;
import app.modifier.Alignment;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierLayout;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeKeys;
import app.node.ComposeNodeUpdater;
import app.node.NodeConstructor;
import app.screens.ScrollUtils;
import app.update.ActionTask;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;

public final class SelectorContent implements TernaryFunction {
    public final int kind;
    /**
     * The currently chosen section; cells compare against it by reference to decide which one is
     * marked selected.
     */
    public final Section item;
    /**
     * Passed unchanged to every cell.
     */
    public final boolean enabled;
    public final Function1 onSelect;

    /**
     * The last argument picks the body; kind 0 is built only by the dialog body further down.
     */
    public SelectorContent(Section section, boolean z8, Function1 function1, int i8) {
        this.kind = i8;
        this.item = section;
        this.enabled = z8;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws at once if no scope is supplied.
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When the caller left the scope's bits empty, they are filled here: 4 if the
                // composer sees a changed scope, 2 if it does not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // Skips the body only when the masked flags equal 18 and the composer says it may
                // skip.
                if ((intValue & 19) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wide layouts show three tabs per row, narrow ones two.
                    int columns = Float.compare(boxWithConstraintsScope.getMaxWidth(), (float) 260) >= 0 ? 3 : 2;
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The column fills the full width and scrolls vertically with a remembered
                    // scroll state.
                    Modifier2 scrollModifier = ScrollUtils.verticalScroll(c_2.c(modifier, 1.0f), ScrollUtils.rememberScrollState(composer));
                    // Rows are placed 8 apart, top to bottom, aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(8), Alignment.START, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext context = composer.currentContext();
                    Modifier2 materialized = ModifierLayout.materialize(composer, scrollModifier);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_CONTEXT, context);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, composeNodeUpdater);
                    }
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                    composer.startReplaceGroup(1524421866);
                    // Example: seven tabs with 3 columns give rows of 3, 3 and 1; with 2 columns
                    // they give rows of 2, 2, 2 and 1.
                    for (List list : (ArrayList<List>) CollectionsKt.chunked(VisibleTabs.tabs, columns)) {
                        Modifier2 rowModifier = a_2.b(c_2.c(modifier, 1.0f));
                        // Cells in a row are spaced 8 apart and aligned to the top.
                        RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.TOP, composer, 6);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionContext rowContext = composer.currentContext();
                        Modifier2 rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
                        ComposeNodeFactory.Companion.getClass();
                        NodeConstructor nodeConstructor2 = ComposeNodeKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor2);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowPolicy);
                        ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_CONTEXT, rowContext);
                        ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeKeys.SET_KEY_HASH;
                        // Same rule as for the column: the key hash is rewritten only on insertion
                        // or when it differs.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            ComposeUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, composeNodeUpdater2);
                        }
                        ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, rowMaterialized);
                        RowScope rowScope = RowScope.INSTANCE;
                        composer.startReplaceGroup(1122372651);
                        for (Section section : (List<Section>) list) {
                            boolean selected = section == this.item;
                            // Each cell gets weight 1 with fill, so every cell in the row takes an
                            // equal share of the width.
                            Modifier2 itemModifier = rowScope.weight(modifier, 1.0f, true).then(c_2.b);
                            composer.startReplaceGroup(143325489);
                            Function1 onSelect = this.onSelect;
                            // The single bar evaluates both changed checks on every pass, even
                            // when the first already returns true.
                            boolean changed = composer.changed(onSelect) | composer.changed(section);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == ComposerEmpty.EMPTY) {
                                // A new click handler is built only when the callback or the
                                // section changed, or the slot is still empty.
                                remembered = new ActionTask(onSelect, 4, section);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endGroup(false);
                            AppUtils.ConnectionStatusPanel(section, selected, this.enabled, itemModifier, onClick, composer, 0);
                        }
                        composer.endGroup(false);
                        // Example: a last row holding 1 section with 3 columns gets 2 weighted
                        // spacers, and a full row gets none.
                        composer.startReplaceGroup(1122376671);
                        // Fill the last row with empty cells so every cell keeps the same width.
                        for (int size = columns - list.size(); size > 0; size--) {
                            Spacer.render(composer, rowScope.weight(modifier, 1.0f, true));
                        }
                        composer.endGroup(false);
                        // Closes the row node; the column node is closed after the row loop.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return unit;
            default:
                AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(alertDialogWrapper, "$this$KgDialog");
                // Skips when the masked flags equal 16 and the composer says it may skip.
                if ((intValue2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Fills the width and hands the box a kind 0 copy of this object, wrapped as a
                    // composable lambda under a fixed key.
                    Spacer.boxWithConstraints(c_2.c(ModifierCompanion.INSTANCE, 1.0f), null, false, ComposableLambdas.composableLambda(424248824, new SelectorContent(this.item, this.enabled, this.onSelect, 0), composer2), composer2, 3078, 6);
                }
                return unit;
        }
    }
}
