/*
 * Lays out two composable contents either side by side or stacked, depending on whether the
 * available width reaches 720. invoke sends mode 0 to invokeA and any other mode to invokeB; both
 * take a BoxWithConstraintsScope, use the same threshold and the same bounds for splitRatio, and
 * differ only in spacing (row 12 versus 10, column 8 versus 6) and in their group keys. The wide
 * branch emits a row of two weighted columns, primary then secondary, sized from splitRatio; the
 * narrow branch emits a single column with primary above secondary. In every pass that is not
 * skipped, each content lambda is invoked exactly once.
 */
package app.panel;


import S.Alignment;
import S.HorizontalAlignment;
import S.ModifierCompanion;
import S.Modifier2;
import S.ModifierLayout;

import kotlin.jvm.functions.Function3;

import G.ComposerUtils;
import G.CompositionContext;
import G.Composer;


import app.kvk.CharacterResetDialogKt;

import O.ComposableLambda;

import U2.ComposeUtils;

import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxWithConstraintsScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import r0.ComposeNodeFactory;
import r0.ComposeNodeKeys;
import r0.NodeConstructor;

public final class ResponsiveLayout implements U1.f
{
    /**
     * Share of the row given to primaryContent in the two-pane layout, passed through
     * coerceInFloat with bounds 0.25 and 0.75 before use; the stacked layout ignores it.
     */
    public final float splitRatio;
    /**
     * Always emitted before secondaryContent: on the left in two panes, on top when stacked.
     */
    public final ComposableLambda primaryContent;
    public final ComposableLambda secondaryContent;
    /**
     * 0 selects invokeA; every other value selects invokeB.
     */
    public final int mode;

    public ResponsiveLayout(float splitRatio, ComposableLambda primaryContent, ComposableLambda secondaryContent, int mode) {
        this.mode = mode;
        
        this.splitRatio = splitRatio;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
    	if(this.mode == 0) {
        	return invokeA((BoxWithConstraintsScope)scope, (Composer)composer, ((Number)changed).intValue());
    	}
    	else {
        	return invokeB((BoxWithConstraintsScope)scope, (Composer)composer, ((Number)changed).intValue());
    	}
    }
    
    private Object invokeA(BoxWithConstraintsScope scope, Composer composer, int mask) {
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        int maskedObject2 = mask;
        // With no change bits supplied for the scope (bits 2 and 4 clear), the composer is asked
        // and 4 is recorded if the scope changed, 2 if not.
        if ((mask & 6) == 0) {
            maskedObject2 |= composer.changed(scope) ? 4 : 2;
        }
        // A mask of 16 with an unchanged scope becomes 18, and 18 & 19 == 18, so the body is
        // skipped when the composer permits; a changed scope gives 20, whose & 19 is 16, so both
        // panes are rebuilt.
        if ((maskedObject2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A max width of exactly 720 already counts as two panes, while 719.5 stacks.
            boolean twoPane = scope.getMaxWidth() >= 720.0f;
            HorizontalAlignment crossAlignment = Alignment.start;
            ModifierCompanion fillMod = ModifierCompanion.ModifierCompanionInstance;
            ComposableLambda primary = this.primaryContent;
            ComposableLambda secondary = this.secondaryContent;

            if (twoPane) {
                // The two branches open groups under different keys, so crossing the threshold
                // swaps one subtree for the other instead of reusing its nodes.
                composer.startReplaceableGroup(1259382349);

                // Row { Column(primary) ; Column(secondary) }
                {
                    Modifier2 base = androidx.compose.foundation.layout.c_2.c(fillMod, 1f);
                    // Row children are spaced 12 apart and centered vertically.
                    MeasurePolicy rowMeas = BoxLayout.rowMeasurePolicy(
                            Arrangement.spacedBy(12), Alignment.centerVertically, composer, 54);
                    int rowCk = composer.compoundKeyHash;
                    CompositionContext rowCtx = composer.getCompositionContext();
                    Modifier2 mods = ModifierLayout.materialize(composer, base);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor rowCtor = ComposeNodeKeys.Constructor;

                    composer.startNode();
                    // As with every node here, the node is created while inserting and reused
                    // otherwise; the measure policy, locals, key hash and modifier must be set
                    // before the children run.
                    if (composer.inserting) composer.createNode(rowCtor); else composer.useNode();
                    ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowMeas);
                    ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, rowCtx);
                    // The compound key hash is re-applied only on insert or when the remembered
                    // value no longer equals it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowCk)) {
                        ComposeUtils.startNodeGroup(rowCk, composer, rowCk, ComposeNodeKeys.SetCompositeKeyHash);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, mods);

                    RowScope rs = RowScope.INSTANCE;
                    // The weights are fraction and 1 - fraction, so they always sum to 1: a
                    // fraction of 0.6 gives the primary column 0.6 and the secondary 0.4 of the
                    // row space left after spacing.
                    float fraction = CharacterResetDialogKt.coerceInFloat(splitRatio, 0.25f, 0.75f);

                    // Column(primary)
                    {
                        // Weighted with fill enabled; the column stacks its content from the top
                        // and aligns it to the start.
                        Modifier2 primaryWeight = rs.weight(fillMod, fraction, true);
                        ColumnMeasurePolicy colMeas = ColumnLayout.columnMeasurePolicy(
                                Arrangement.Top, crossAlignment, composer, 0);
                        int ck2 = composer.compoundKeyHash;
                        CompositionContext cc2 = composer.getCompositionContext();
                        Modifier2 mods2 = ModifierLayout.materialize(composer, primaryWeight);

                        composer.startNode();
                        // Column nodes are built with the same ComposeNodeKeys.Constructor as the
                        // row.
                        if (composer.inserting) composer.createNode(rowCtor); else composer.useNode();
                        ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, colMeas);
                        ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, cc2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), ck2)) {
                            ComposeUtils.startNodeGroup(ck2, composer, ck2, ComposeNodeKeys.SetCompositeKeyHash);
                        }
                        ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, mods2);
                        // Both content lambdas are invoked with 0 as their change bits.
                        primary.invoke(composer, 0);
                        // Closes the primary column before the secondary one opens, so the two
                        // columns are siblings inside the row.
                        composer.endGroup(true);
                    }

                    // Column(secondary)
                    {
                        Modifier2 secondaryWeight = rs.weight(fillMod, 1f - fraction, true);
                        ColumnMeasurePolicy colMeas2 = ColumnLayout.columnMeasurePolicy(
                                Arrangement.Top, crossAlignment, composer, 0);
                        int ck3 = composer.compoundKeyHash;
                        CompositionContext cc3 = composer.getCompositionContext();
                        Modifier2 mods3 = ModifierLayout.materialize(composer, secondaryWeight);

                        composer.startNode();
                        if (composer.inserting) composer.createNode(rowCtor); else composer.useNode();
                        ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, colMeas2);
                        ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, cc3);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), ck3)) {
                            ComposeUtils.startNodeGroup(ck3, composer, ck3, ComposeNodeKeys.SetCompositeKeyHash);
                        }
                        ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, mods3);
                        secondary.invoke(composer, 0);
                        composer.endGroup(true);
                    }

                    // The row node closes first, then the replaceable branch group; reversing
                    // these would unbalance the composer.
                    composer.endGroup(true); // Row
                }

                composer.endGroup(false);
            } else {
                // Own key for the stacked branch, distinct from the two-pane key above.
                composer.startReplaceableGroup(1259391756);

                // Column(primary + secondary)
                {
                    Modifier2 colBase = androidx.compose.foundation.layout.c_2.c(fillMod, 1f);
                    // Stacked contents are spaced 8 apart, aligned to the start, and span the
                    // width through the base modifier.
                    ColumnMeasurePolicy colMeas3 = ColumnLayout.columnMeasurePolicy(
                            Arrangement.spacedBy(8), crossAlignment, composer, 6);
                    int colCk = composer.compoundKeyHash;
                    CompositionContext colCtx = composer.getCompositionContext();
                    Modifier2 colMods = ModifierLayout.materialize(composer, colBase);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor colCtor = ComposeNodeKeys.Constructor;

                    composer.startNode();
                    if (composer.inserting) composer.createNode(colCtor); else composer.useNode();
                    ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, colMeas3);
                    ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, colCtx);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), colCk)) {
                        ComposeUtils.startNodeGroup(colCk, composer, colCk, ComposeNodeKeys.SetCompositeKeyHash);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, colMods);
                    // The call order sets the vertical order: primary above secondary.
                    primary.invoke(composer, 0);
                    secondary.invoke(composer, 0);
                    // Closes the column node; the following endGroup(false) then closes the branch
                    // group.
                    composer.endGroup(true); // Column
                }

                composer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same structure as invokeA, with tighter spacing and its own group keys, so the two modes
     * never share group identities.
     */
    private Object invokeB(BoxWithConstraintsScope scope, Composer composer, int mask) {
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        int maskedObject2 = mask;
        if ((mask & 6) == 0) {
            maskedObject2 |= composer.changed(scope) ? 4 : 2;
        }
        if ((maskedObject2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Float.compare ranks NaN above every value, so a NaN max width picks two panes here,
            // while the plain >= in invokeA stacks it; for finite widths the two agree.
            boolean twoPane = Float.compare(scope.getMaxWidth(), 720) >= 0;
            HorizontalAlignment crossAlignment = Alignment.start;
            ModifierCompanion fillMod = ModifierCompanion.ModifierCompanionInstance;
            ComposableLambda primary = this.primaryContent;
            ComposableLambda secondary = this.secondaryContent;

            if (twoPane) {
                // Key for this method's two-pane group, different from both invokeA keys and from
                // the stacked key below.
                composer.startReplaceableGroup(415207252);

                // Row { Column(primary) ; Column(secondary) }
                {
                    Modifier2 base = androidx.compose.foundation.layout.c_2.c(fillMod, 1f);
                    MeasurePolicy rowMeas = BoxLayout.rowMeasurePolicy(
                            Arrangement.spacedBy(10), Alignment.centerVertically, composer, 54);
                    int rowCk = composer.compoundKeyHash;
                    CompositionContext rowCtx = composer.getCompositionContext();
                    Modifier2 mods = ModifierLayout.materialize(composer, base);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor rowCtor = ComposeNodeKeys.Constructor;

                    composer.startNode();
                    if (composer.inserting) composer.createNode(rowCtor); else composer.useNode();
                    ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowMeas);
                    ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, rowCtx);
                    // As in invokeA, the key hash is applied again only when inserting or when the
                    // remembered value differs.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowCk)) {
                        ComposeUtils.startNodeGroup(rowCk, composer, rowCk, ComposeNodeKeys.SetCompositeKeyHash);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, mods);

                    RowScope rs = RowScope.INSTANCE;
                    float fraction = CharacterResetDialogKt.coerceInFloat(splitRatio, 0.25f, 0.75f);

                    // Column(primary)
                    {
                        // splitRatio is bounded to 0.25..0.75 here as in invokeA, so both pane
                        // weights stay positive.
                        Modifier2 primaryWeight = rs.weight(fillMod, fraction, true);
                        ColumnMeasurePolicy colMeas = ColumnLayout.columnMeasurePolicy(
                                Arrangement.Top, crossAlignment, composer, 0);
                        int ck2 = composer.compoundKeyHash;
                        CompositionContext cc2 = composer.getCompositionContext();
                        Modifier2 mods2 = ModifierLayout.materialize(composer, primaryWeight);

                        composer.startNode();
                        if (composer.inserting) composer.createNode(rowCtor); else composer.useNode();
                        ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, colMeas);
                        ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, cc2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), ck2)) {
                            ComposeUtils.startNodeGroup(ck2, composer, ck2, ComposeNodeKeys.SetCompositeKeyHash);
                        }
                        ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, mods2);
                        primary.invoke(composer, 0);
                        composer.endGroup(true);
                    }

                    // Column(secondary)
                    {
                        // At the lower bound a fraction of 0.25 gives weights 0.25 and 0.75, so
                        // the secondary pane gets three times the primary's share.
                        Modifier2 secondaryWeight = rs.weight(fillMod, 1f - fraction, true);
                        ColumnMeasurePolicy colMeas2 = ColumnLayout.columnMeasurePolicy(
                                Arrangement.Top, crossAlignment, composer, 0);
                        int ck3 = composer.compoundKeyHash;
                        CompositionContext cc3 = composer.getCompositionContext();
                        Modifier2 mods3 = ModifierLayout.materialize(composer, secondaryWeight);

                        composer.startNode();
                        if (composer.inserting) composer.createNode(rowCtor); else composer.useNode();
                        ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, colMeas2);
                        ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, cc3);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), ck3)) {
                            ComposeUtils.startNodeGroup(ck3, composer, ck3, ComposeNodeKeys.SetCompositeKeyHash);
                        }
                        ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, mods3);
                        secondary.invoke(composer, 0);
                        // Closing the secondary column here keeps it inside the row that the next
                        // endGroup closes.
                        composer.endGroup(true);
                    }

                    composer.endGroup(true); // Row
                }

                composer.endGroup(false);
            } else {
                // Own key for this method's stacked branch.
                composer.startReplaceableGroup(415215357);

                // Column(primary + secondary)
                {
                    Modifier2 colBase = androidx.compose.foundation.layout.c_2.c(fillMod, 1f);
                    // Stacked spacing is 6 here, against 8 in invokeA.
                    ColumnMeasurePolicy colMeas3 = ColumnLayout.columnMeasurePolicy(
                            Arrangement.spacedBy(6), crossAlignment, composer, 6);
                    int colCk = composer.compoundKeyHash;
                    CompositionContext colCtx = composer.getCompositionContext();
                    Modifier2 colMods = ModifierLayout.materialize(composer, colBase);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor colCtor = ComposeNodeKeys.Constructor;

                    composer.startNode();
                    if (composer.inserting) composer.createNode(colCtor); else composer.useNode();
                    ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, colMeas3);
                    ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, colCtx);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), colCk)) {
                        ComposeUtils.startNodeGroup(colCk, composer, colCk, ComposeNodeKeys.SetCompositeKeyHash);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, colMods);
                    // primary is emitted first, so it sits above secondary.
                    primary.invoke(composer, 0);
                    secondary.invoke(composer, 0);
                    composer.endGroup(true); // Column
                }

                // Closes the branch group that was opened with startReplaceableGroup.
                composer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
