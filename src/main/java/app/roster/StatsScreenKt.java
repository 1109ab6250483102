/*
 * Compose UI for a stats screen: a wrapping row of period choices, single stat lines styled by
 * their kind, and a framed section that lists lines or shows an empty message. StatsSection calls
 * StatLine once per line inside a column, while PeriodPicker hands its items to an ItemRenderer
 * through a composable lambda. Every function opens a restart group and compares its arguments to
 * decide whether it can skip. On exit it stores a block that lets the runtime re-run it with the
 * same arguments. Node-emitting code follows one pattern: start a node, create or reuse it, then
 * update measure policy, locals, key hash and modifier.
 */
package app.roster;

import app.canvas.ColorUtils;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxPolicies;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.FlowRowLayout;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.SpacerBox;
import app.compose.layout.MeasurePolicy;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.farm.DrawerContent;
import app.farm.ResourcePainters;
import app.kvk3.BatteryTips;
import app.ui.AppTheme;
import app.ui.ButtonLambda;
import app.ui.ComposeUtils;
import app.ui.DelegatingCall;
import app.ui.ThemeSettings;
import app.update.ActionDispatcher;
import kotlin.NoWhenBranchMatchedException;
import fonts.TextWeight;
import app.functional.Function1;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import material.BasicText;
import material.TextStyle;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeKeys;
import nodes.ComposeNodeUpdater;
import nodes.NodeConstructor;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.GroupComposer;
import runtime.RestartScope;
import shapes.RoundedShapes;
import textstyle.LetterSpacing;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierLayout;
import ui.UiModifier;
import ui.VerticalAlignment;

public abstract class StatsScreenKt {
    /**
     * Shared accent color for the ordinal 1 stat lines and for the empty-section text.
     */
    public static final long accentColor = ColorUtils.color(4283064960L);

    public static final void PeriodPicker(String period, Function1 onPick, UiModifier modifier, GroupComposer composerImpl, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        composerImpl.startRestartGroup(2075327890);
        // Each parameter has a slot in changed. When the caller left period's slot at zero, the
        // composer compares it and sets 4 when it differs or 2 when it is the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(period) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // onPick is compared by instance, so a new lambda object counts as a change even if it
            // behaves the same.
            dirty |= composerImpl.changedInstance(onPick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Skipping needs bit 0 clear and the 2, 16 and 128 bits set, which holds only when all
        // three slots report unchanged. Example: changed 0 with nothing different gives dirty 146,
        // and 146 & 147 is 146, so the body is skipped while the composer is skipping.
        if ((dirty & 147) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            float spacing = 8;
            // The same spacing value goes to both arrangement arguments. The item content is built
            // from an ItemRenderer holding period and onPick.
            FlowRowLayout.FlowRow(fullWidth, Arrangement.spacedBy(spacing), Arrangement.spacedBy(spacing), 0, 0, null,
                    ComposableLambdas.create(-1517981641, new ItemRenderer(period, 4, onPick), composerImpl), composerImpl, 1573296, 56);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the original changed value, so a re-run starts from the
            // same comparison state.
            restartScope.block = new DelegatingCall(period, onPick, (app.modifier.Modifier2) modifier, changed, 6);
        }
    }

    public static final void StatLine(StatsLine statsLine, GroupComposer composerImpl, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(statsLine, "line");
        composerImpl.startRestartGroup(1852177859);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(statsLine) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter the mask is 3, so skipping needs the line's slot to read 2 and bit 0
        // clear.
        if ((dirty & 3) == 2 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The branch follows the kind's ordinal. 0 draws text with TextWeight.heading and
            // packFromInt(15), 1 draws accent-colored text with packFromInt(12), and 2 builds a
            // row. Any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = statsLine.kind.ordinal();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            if (ordinal == 0) {
                // Each branch opens its own replace group key, so changing a line's kind replaces
                // the emitted content instead of matching it against the old branch.
                composerImpl.startReplaceGroup(595836056);
                long color = AppTheme.ColorOnPrimary;
                long fontSize = BotScreens.packFromInt(15);
                TextWeight weight = TextWeight.heading;
                UiModifier padding = androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 10, 0.0f, 4, 5);
                BasicText.Text(statsLine.text, padding, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 199728, 0, 131024);
                composerImpl.endGroup(false);
            } else if (ordinal == 1) {
                composerImpl.startReplaceGroup(596069486);
                long fontSize = BotScreens.packFromInt(12);
                float vertical = 2;
                UiModifier padding = androidx.compose.foundation.layout.a_2.j(companion, 12, vertical, 0.0f, vertical, 4);
                BasicText.Text(statsLine.text, padding, accentColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 3504, 0, 131056);
                composerImpl.endGroup(false);
            } else if (ordinal != 2) {
                composerImpl.startReplaceGroup(157766985);
                composerImpl.endGroup(false);
                // The group opened just above is closed before the exception leaves, keeping the
                // composer's group stack balanced.
                throw new NoWhenBranchMatchedException();
            } else {
                composerImpl.startReplaceGroup(157782572);
                // Only ordinal 2 reads indent, choosing 12 or 0 as the first value passed to the
                // modifier call.
                float start = statsLine.indent ? (float) 12 : 0;
                float vertical = (float) 3;
                UiModifier padding = androidx.compose.foundation.layout.a_2.j(companion, start, vertical, 0.0f, vertical, 4);
                VerticalAlignment alignment = Alignments.rowAlignment;
                RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.rowArrangement, alignment, composerImpl, 48);
                int keyHash = composerImpl.compoundKeyHash;
                CompositionContext localMap = composerImpl.currentLocalMap();
                UiModifier materialized = ModifierLayout.materialize(composerImpl, padding);
                ComposeNodeFactory.companion.getClass();
                NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
                composerImpl.startNode();
                // On first composition a new layout node is created. On later passes the existing
                // node is reused and only updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUtils.update(composerImpl, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
                ComposerUtils.update(composerImpl, ComposeNodeKeys.setLocalMap, localMap);
                ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.setCompositeKeyHash;
                // The key hash is written only on insertion or when the remembered value differs,
                // which avoids a write on every recomposition.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeUtils.startNodeGroup(keyHash, composerImpl, keyHash, composeNodeUpdater);
                }
                ComposerUtils.update(composerImpl, ComposeNodeKeys.setModifier, materialized);
                String icon = statsLine.icon;
                // Without an icon a Spacer is emitted in its place, using the same modifier call
                // and 24 value as the image, so both kinds of row have the same leading child.
                if (icon != null) {
                    composerImpl.startReplaceGroup(1409373981);
                    DrawerContent.image(ResourcePainters.painter(BatteryTips.taskIconRes(icon), composerImpl, 0), null,
                            androidx.compose.foundation.layout.c_2.k(companion, 24), null, null, 0.0f, null, composerImpl, 432, 120);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(1409482698);
                    SpacerBox.Spacer(composerImpl, androidx.compose.foundation.layout.c_2.k(companion, 24));
                    composerImpl.endGroup(false);
                }
                long color = AppTheme.ColorPrimary;
                long fontSize = BotScreens.packFromInt(14);
                UiModifier textPadding = androidx.compose.foundation.layout.a_2.j(companion, 10, 0.0f, 0.0f, 0.0f, 14);
                BasicText.Text(statsLine.text, textPadding, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 3120, 0, 131056);
                // endGroup(true) closes the row's node, and the next endGroup closes the replace
                // group opened for this branch.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Stores a block that re-runs StatLine with the same line and the original changed
            // value.
            restartScope.block = new ActionDispatcher(statsLine, changed, 3);
        }
    }

    public static final void StatsSection(List lines, String emptyText, boolean showDivider, UiModifier modifier, boolean stateful, GroupComposer composerImpl, int changed, int defaults) {
        int dirty;
        composerImpl.startRestartGroup(1873332712);
        if ((changed & 6) == 0) {
            // lines is compared by instance, so a new list object with the same contents still
            // counts as changed.
            dirty = (composerImpl.changedInstance(lines) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(emptyText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedBoolean(showDivider) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // The 16 bit of defaults means the caller omitted stateful. The slot is then marked with
        // 24576, and stateful is forced to false further down.
        int statefulDefault = defaults & 16;
        if (statefulDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedBoolean(stateful) ? 16384 : 8192;
        }
        // 9362 is the sum of the five same-bits 2, 16, 128, 1024 and 8192. Skipping needs all of
        // them set and bit 0 clear, so any changed argument makes the body run.
        if ((dirty & 9363) == 9362 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (statefulDefault != 0) {
                // The default is applied only after the skip check, because a skipped call never
                // reads stateful.
                stateful = false;
            }
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            float corner = 10;
            UiModifier clipped = AppUtils.withColorFilter(fullWidth, RoundedShapes.rounded(corner));
            material.TypeScale typography = AppTheme.typography;
            // Background and border both come from the current palette. The border uses the same
            // rounded(corner) shape passed to AppUtils.withColorFilter.
            UiModifier framed = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(
                    androidx.compose.foundation.a_2.b(clipped, ThemeSettings.currentPalette().background, ColorUtils.defaultShape), 1,
                    ThemeSettings.currentPalette().border, RoundedShapes.rounded(corner)), 12, 8);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionContext localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierLayout.materialize(composerImpl, framed);
            ComposeNodeFactory.companion.getClass();
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.update(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerUtils.update(composerImpl, setLocalMap, localMap);
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.startNodeGroup(keyHash, composerImpl, keyHash, composeNodeUpdater);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ComposerUtils.update(composerImpl, setModifier, materialized);
            boolean isEmpty = lines.isEmpty();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // An empty list shows a row with an optional divider and emptyText; otherwise a column
            // holds one StatLine per entry. Each path has its own replace group key.
            if (isEmpty) {
                composerImpl.startReplaceGroup(1362809749);
                UiModifier rowPadding = androidx.compose.foundation.layout.a_2.h(companion, 0.0f, 16, 1);
                VerticalAlignment alignment = Alignments.rowAlignment;
                RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.rowArrangement, alignment, composerImpl, 48);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionContext rowLocalMap = composerImpl.currentLocalMap();
                UiModifier rowModifier = ModifierLayout.materialize(composerImpl, rowPadding);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUtils.update(composerImpl, setMeasurePolicy, rowPolicy);
                ComposerUtils.update(composerImpl, setLocalMap, rowLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    ComposeUtils.startNodeGroup(rowKeyHash, composerImpl, rowKeyHash, composeNodeUpdater);
                }
                ComposerUtils.update(composerImpl, setModifier, rowModifier);
                composerImpl.startReplaceGroup(-384110058);
                // The divider and the spacer after it appear only when showDivider is true. They
                // sit in their own replace group, so toggling the flag keeps the surrounding slots
                // aligned.
                if (showDivider) {
                    BatteryTips.Divider(18, 6, 0, composerImpl);
                    SpacerBox.Spacer(composerImpl, androidx.compose.foundation.layout.c_2.n(companion, corner));
                }
                composerImpl.endGroup(false);
                long fontSize = BotScreens.packFromInt(14);
                LetterSpacing letterSpacing = new LetterSpacing(3);
                // ((dirty >> 3) & 14) moves the comparison bits of emptyText from its 16 to 64
                // slot down to the 2 to 8 slot of Text's first argument, so Text need not compare
                // the string again.
                BasicText.Text(emptyText, null, accentColor, fontSize, null, null, null, 0L, null, letterSpacing, 0L, 0, false, 0, 0, null, null,
                        composerImpl, ((dirty >> 3) & 14) | 3456, 0, 130546);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1363166001);
                composerImpl.startReplaceGroup(321068468);
                // rememberStateHolder is called only when stateful is true. The surrounding
                // replace group isolates that call, so flipping the flag does not shift later
                // slots.
                UiModifier stateModifier = stateful ? BattlePassStatus.withState(companion, BattlePassStatus.rememberStateHolder(composerImpl)) : (UiModifier) companion;
                composerImpl.endGroup(false);
                UiModifier columnModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f).then(stateModifier);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.columnArrangement, Alignments.columnAlignment, composerImpl, 0);
                int columnKeyHash = composerImpl.compoundKeyHash;
                CompositionContext columnLocalMap = composerImpl.currentLocalMap();
                UiModifier columnMaterialized = ModifierLayout.materialize(composerImpl, columnModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUtils.update(composerImpl, setMeasurePolicy, columnPolicy);
                ComposerUtils.update(composerImpl, setLocalMap, columnLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    ComposeUtils.startNodeGroup(columnKeyHash, composerImpl, columnKeyHash, composeNodeUpdater);
                }
                ComposerUtils.update(composerImpl, setModifier, columnMaterialized);
                composerImpl.startReplaceGroup(-384096449);
                Iterator iterator = lines.iterator();
                while (iterator.hasNext()) {
                    // Each line is drawn with changed 0, so StatLine compares every line itself.
                    StatLine((StatsLine) iterator.next(), composerImpl, 0);
                }
                ComposeUtils.closeGroups(composerImpl, false, true, false);
            }
            // Closes the framed box node opened before the branch.
            composerImpl.endGroup(true);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps defaults as well as changed, so a re-run applies the same
            // default for stateful.
            restartScope.block = new ButtonLambda(lines, emptyText, showDivider, (app.layout.Modifier2) modifier, stateful, changed, defaults);
        }
    }
}
