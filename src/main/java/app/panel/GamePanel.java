/*
 * Renders a game panel as a composable callback whose layout is picked by mode: invoke sends mode
 * 0 to invokeA with a BoxWithConstraintsScope and any other mode to invokeB with a CardScope.
 * invokeB wraps a mode-0 copy of this panel as the remembered content of Spacer.box, so a
 * card-level instance draws through invokeA. invokeA emits a row holding an optional titled
 * caption sized by the available width, then a weighted column with an optional footer and a
 * spaced layout of the items. Each startNode and startReplaceableGroup must be closed by a
 * matching endGroup in reverse order of opening.
 */
package app.panel;

import D.BasicText;

import G.ComposerUtils;
import G.CompositionContext;
import G.Composer;


import O.StateUtils;

import S.Alignment;
import S.ModifierCompanion;
import S.Modifier2;
import S.ModifierLayout;
import S.VerticalAlignment;

import kotlin.jvm.functions.Function3;

import app.ui.AppTheme;
import U2.ComposeUtils;
import app.ui.PidListDialog;


import app.text.StringUtils;

import app.farm.BotScreens;
import app.farm.TextUnits;

import java.util.List;

import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxWithConstraintsScope;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.layout.SpacedArrangement;
import app.compose.layout.Spacer;
import app.compose.layout.SpacerBox;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import r0.ComposeNodeFactory;
import r0.ComposeNodeKeys;
import r0.NodeConstructor;

public final class GamePanel implements U1.f {
    public final String title;
    public final String prefix;
    public final String caption;
    public final String footer;
    /**
     * Passed unchanged to PidListDialog; nothing here checks its element type or emptiness.
     */
    public final List items;
    /**
     * 0 selects invokeA's constraint-based layout; any other value selects invokeB, which builds a
     * mode-0 copy.
     */
    public final int mode;

    public GamePanel(String title, String prefix, String caption, String footer, List list, int mode) {
    	this.mode = mode;
        this.title = title;
        this.prefix = prefix;
        this.caption = caption;
        this.footer = footer;
        this.items = list;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
    	if(mode == 0) {
        	return invokeA((BoxWithConstraintsScope)scope, (Composer)composer, ((Number)changed).intValue());
    	}
    	else {
        	return invokeB((CardScope)scope, (Composer)composer, ((Number)changed).intValue());
    	}
    }
    
    private Object invokeA(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        int maskedObject2 = changed;
        // When the caller supplied no change bits for the scope (bits 2 and 4 both clear), ask the
        // composer and record 4 if the scope changed or 2 if not.
        if ((changed & 6) == 0) {
            maskedObject2 = changed | (composer.changed(boxWithConstraintsScope) ? 4 : 2);
        }
        // Mask 16 with an unchanged scope becomes 18, and 18 & 19 == 18, so the body is skipped if
        // the composer allows it; a changed scope gives 20, and 20 & 19 == 16, which forces the
        // body to run.
        if ((maskedObject2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Widths of 600 or more get a 160 tile and narrower ones 108, so a max width of 480
            // yields 108.
            boolean wide = boxWithConstraintsScope.getMaxWidth() >= 600.0f;
            float tileSize = wide ? 160.0f : 108.0f;
            VerticalAlignment verticalAlignment = Alignment.center;
            float spacing = (float) 12;
            SpacedArrangement rowArrangement = Arrangement.spacedBy(spacing);
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            MeasurePolicy rowMeasurePolicy = BoxLayout.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier2 materializeModifier = ModifierLayout.materialize(composer, modifierCompanion);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor nodeConstructor = ComposeNodeKeys.Constructor;
            // The node is created while the composer is inserting and reused otherwise; measure
            // policy, locals, key hash and modifier are then applied before any child is emitted.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowMeasurePolicy);
            ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, compositionContext);
            // The compound key hash is re-applied only on insert or when the remembered value
            // differs from it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, ComposeNodeKeys.SetCompositeKeyHash);
            }
            ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, materializeModifier);
            RowScope rowScope = RowScope.INSTANCE;

            // The caption sits in its own replaceable group and appears only when title is neither
            // null nor empty; caption itself is passed through unchecked.
            composer.startReplaceableGroup(1103966790);
            String title = this.title;
            if (!StringUtils.isNullOrEmpty(title)) {
                String caption = this.caption;
                BotScreens.titledCaption(this.prefix, "", title, caption, tileSize, false, 0.0f, composer, 196656, 64);
            }
            composer.endGroup(false);

            // The column is weighted 1 with fill enabled, sharing the row with the caption tile,
            // and stacks its children 7 apart.
            Modifier2 weight = rowScope.weight(modifierCompanion, 1.0f, true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(7), Alignment.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext2 = composer.getCompositionContext();
            Modifier2 materializeModifier2 = ModifierLayout.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, columnMeasurePolicy);
            ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, compositionContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeUtils.startNodeGroup(columnKeyHash, composer, columnKeyHash, ComposeNodeKeys.SetCompositeKeyHash);
            }
            ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, materializeModifier2);
            composer.startReplaceableGroup(982670353);
            String footer = this.footer;
            if (!StringUtils.isNullOrEmpty(footer)) {
                // The footer is drawn in AppTheme.ColorPrimary with a text size packed from 14.
                BasicText.text(footer, null, AppTheme.ColorPrimary, TextUnits.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endGroup(false);
            // The items reach SpacerBox.layout through a PidListDialog built with 1, remembered
            // under a fixed key by StateUtils.updateState, and laid out with spacings of 12 and 8.
            PidListDialog lambdaA = new PidListDialog(
                    1,
                    this.items
            );
            SpacerBox.layout(
                    null,
                    Arrangement.spacedBy(spacing),
                    Arrangement.spacedBy((float) 8),
                    0,
                    0,
                    null,
                    StateUtils.updateState(-1397971982, lambdaA, composer),
                    composer,
                    1573296,
                    57
            );
            // Closes the column node, then the row node; dropping either would leave the
            // composer's groups unbalanced.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }

    private Object invokeB(CardScope cardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(cardScope, "$this$GamePanel");
        // Returns early only when bit 16 is set and bit 1 is clear: changed 16 skips if the
        // composer is skipping, 17 never does.
        if ((changed & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.ModifierCompanionInstance, 1.0f);
        String caption = this.caption;
        String title = this.title;
        String footer = this.footer;
        List list = this.items;

        // The copy carries the same fields with mode 0, so the content handed to Spacer.box
        // renders through invokeA.
        GamePanel content = new GamePanel(
                title,
                this.prefix,
                caption,
                footer,
                list,
                0
        );
        Spacer.box(fillMaxWidth, null, false, StateUtils.updateState(-2111337229, content, composer), composer, 3078, 6);
        return Unit.INSTANCE;
    }
}
