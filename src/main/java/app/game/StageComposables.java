package app.game;

import app.bounds.Bounds;
import app.calc.CardRenderer;
import app.calc.ComposableDispatchAction;
import app.calc.SectionCard;
import app.canvas.Brush;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ConstraintBox;
import app.compose.layout.FlowLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowLayout;
import app.compose.layout.RowScope;
import app.farm.AppUtils;
import app.farm.BatchPlanner;
import app.farm.BotScreens;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.groot.GrootMenuContent;
import app.kvk2.KvkActionContinuation;
import app.measure.BoxMeasurePolicy;
import app.measure.ImageScale;
import app.modifiers.HorizontalAlignment;
import app.persist.ComposableLambdas;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import app.range.IntRange2;
import app.resources.LanguageRegistry;
import app.roster.TimedWriter;
import app.shading.BrushFactory;
import app.shape.RoundedShapes;
import app.typography.LetterSpacing;
import app.ui.CanvasDrawLambda;
import app.ui.ComposeUtils;
import app.ui2.BotUiHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.RecomposeScope;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import java.util.Iterator;
import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;
import app.farm.AllianceLogContent;
import app.farm.ColumnScope;
import app.farm.DrawerContent;
import app.calc.ResultCardsLambda;
import app.ui.IntSetterAction;
import app.farm.BattlePassStatus;
import app.farm.ContentPanel;
import app.ui.RatingState;
import app.ui.StateSetterLambda;
import app.calc.PaintOp;
import app.canvas.Painter;
import app.collections.CollectionUtils;
import app.collections.IndexedItem;
import app.compose.layout.Arrangements;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnArrangementVertical;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.SpacedArrangement;
import app.compose.layout.Spacer;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment2;
import app.compose.ui.Alignments;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.ComposeSlotContent;
import app.persist.ComposableLambda;
import app.roster.RequestMapper;
import app.roster.ToggleStyleLambda;
import app.semantics.SemanticsModifiers;
import app.text.StringUtils;
import app.ui.ActionButtonContent;
import app.ui.AppTheme;
import app.ui.ThemeSettings;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.RestartScope;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.FlowRowLayout;
import app.compose.measure.ContentScale;
import app.compose.measure.ContentScales;
import app.compose.node.NodeFactory;
import app.compose.node.NodeOps;
import app.compose.node.NodeSetter;
import app.compose.shape.CornerShapes;
import app.compose.text.TextAlign;
import app.farm.Borders;
import app.farm.ItemViews;
import app.farm.TextLookups;
import app.farm.TextUnits;
import app.farm.UIComposables;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.KvkActionTask;
import app.kvk2.WrappedCall;
import app.persist.StateUtils;
import app.roster.SemanticsLabel;
import app.roster.MonsterCatalog;
import app.rows.InfoChipsContent;
import app.update.ActionInvoker;
import material.SwitchControl;
import material.SwitchDefaults;
import runtime.State;
import ui.Alignment;
import ui.BiasAlignment;
import ui.ContentAlignment;
import ui.Modifier;
import app.compose.animation.AnimatedValue;
import app.compose.animation.AnimatedValueFactory;
import app.compose.animation.InfiniteTransition;
import app.compose.node.ComposeNodeFactory;
import app.compose.semantics.ToggleModifiers;
import app.compose.shape.Shapes;
import app.farm.SpriteImages;
import app.farm2.SettingsUpdateLambda;
import app.kvk2.DeferredAction;
import app.roster.StringCallbackAction;
import kotlin.Pair;
import runtime.ComposerCompanion;
import app.calc.ElementOp;
import app.compose.layout.SpacerLayout;
import app.compose.node.NodeSetters;
import app.compose.ui.EmptyModifier;
import app.compose.ui.ModifierMaterializer;
import app.farm.BorderModifiers;
import app.farm.ClipModifiers;
import app.farm.ImageViews;
import app.farm2.StateResetAction;
import app.shape.RoundedShape;
import app.ui.ComposeActionLambda;
import app.ui.DelegatingCall;
import app.ui.RankingScreenContent;
import runtime.CompositionLocals;
import runtime.MutableState;

public abstract class StageComposables {

    public static final Brush panelBackground = BrushFactory.gradient(CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorUtils.fromArgb(4281684112L)), new ColorValue(ColorUtils.fromArgb(4283199147L)), new ColorValue(ColorUtils.fromArgb(4283660989L))}));
    public static final long accentColor = ColorUtils.fromArgb(4279973232L);

    /**
     * Shows whether a quick pass can be retried now or how long remains; the remaining time is
     * only formatted when it is positive.
     */
    public static final void showRetryCooldown(final long availableAtMs, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-686932729);
        int $dirty = $changed;
        // Each parameter owns three bits of $changed; when the caller did not report its state,
        // ask the composer and record 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(availableAtMs) ? 4 : 2;
        }
        // Skip only when the single parameter is known unchanged (bit 2) and the force bit 1 is
        // clear; otherwise recompose.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            long now = BotUiHelpers.rememberNowMillis(0L, $composer, 0, 1);
            // Equality counts as available, so a deadline that equals the current time never
            // formats a zero duration.
            String translate = availableAtMs <= now ? LanguageRegistry.translate("Быстрый проход можно пробовать снова.") : LanguageRegistry.translateFormat("Следующая попытка быстрого прохода через {0} (раньше — если вы продвинетесь в игре).", CardUtils.formatDuration(availableAtMs - now));
            GoldMinerScreens.LabelText(translate, BotScreens.packFromDouble(12.5d), ColorUtils.fromArgb(4281749614L), false, false, null, null, 0, $composer, 432, 248);
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-invokes this function with the original $changed rather than
            // $dirty, so the next pass re-checks every argument.
            restartScope.block = new TimedWriter($changed, 4, availableAtMs);
        }
    }

    /**
     * Draws the rewards panel for one stage: a title row, the best progress, a progress bar with
     * three chest tiers, and one cell per tier.
     */
    public static final void stageProgressSection(final JSONObject progressRoot, final JSONObject dailyRoot, final int stageNumber, final m.G_2 state, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-458301769);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(progressRoot) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(dailyRoot) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(stageNumber) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(state) ? 2048 : 1024;
        }
        // Mask 1171 covers the force bit plus the "unchanged" bit of each of the four parameters;
        // 1170 means all four are unchanged and nothing forces recomposition.
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            int progressPercent = 0;
            // A missing progress root always yields 0 % and hides the progress label below.
            if (progressRoot == null) {
                progressPercent = 0;
            } else {
                JSONObject stages = progressRoot.optJSONObject("stages");
                JSONObject stageNode = null;
                if (stages != null) {
                    // Stages are keyed by the stage number as text, e.g. stage 3 is looked up
                    // under "3".
                    stageNode = stages.optJSONObject(String.valueOf(stageNumber));
                }
                // Without an explicit progress value, a stage counts as fully done (100) once the
                // completed-stage count reaches it, otherwise 0.
                if (stageNode == null || !stageNode.has("progress") || stageNode.isNull("progress")) {
                    progressPercent = GameStateParser.completedStages(progressRoot) >= stageNumber ? 100 : 0;
                } else {
                    Object progressValue = stageNode.opt("progress");
                    String raw = "";
                    if (progressValue != null) {
                        Object present = progressValue.equals(JSONObject.NULL) ? null : progressValue;
                        if (present != null) {
                            String string = present.toString();
                            if (string != null) {
                                raw = string;
                            }
                        }
                    }
                    // Non-numeric text parses to null and becomes 0.
                    Double parsed = StringsKt.toDoubleOrNull(raw);
                    // Truncates toward zero, then clamps to 0..100: "87.9" gives 87, "150" gives
                    // 100, "-5" gives 0.
                    progressPercent = (int) Bounds.coerceIn(parsed != null ? (long) parsed.doubleValue() : 0L, 0L, 100L);
                }
            }
            // Inclusive range 0..2, so exactly three tier states are built, in tier order.
            IntRange tierIndices = new IntRange2(0, 2, 1);
            ArrayList<String> stateList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tierIndices, 10));
            IntProgressionIterator tierIterator = tierIndices.iterator();
            while (tierIterator.hasRemaining) {
                int tier = tierIterator.nextInt();
                // With no progress root every tier reads "none", so no chest shows as ready or
                // claimed.
                stateList.add(progressRoot == null ? "none" : GameStateParser.stageState(stageNumber, progressRoot, tier));
            }
            List<String> chestStates = stateList;
            app.modifiers.ModifierCompanion modifierRoot = app.modifiers.ModifierCompanion.INSTANCE;
            app.modifiers.Modifier2 modifierC = AppUtils.withColorFilter(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f), 4, 0.0f, 2), RoundedShapes.rounded(12));
            long panelColor = ColorUtils.fromArgbInt(1494227758);
            BrushFactory shape = ColorUtils.defaultShape;
            app.modifiers.Modifier2 panelModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(modifierC, panelColor, shape), 8);
            MeasurePolicy2 measure = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(4), app.modifiers.Alignment.start, $composer, 6);
            // Key hash and locals are read before the node opens, so they describe this call site.
            int groupKey = $composer.compoundKeyHash;
            CompositionContext localMap = $composer.currentCompositionLocalMap();
            app.modifiers.Modifier2 modifier = app.modifiers.ModifierLayout.materialize($composer, panelModifier);
            app.node.NodeConstructor factory = app.node.ComposeNodeKeys.constructor;
            // Reuses the existing layout node on recomposition and creates one only on first
            // insertion; the setters below then apply to that node.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            app.node.ComposeNodeUpdater setPolicy = app.node.ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.set($composer, setPolicy, measure);
            app.node.ComposeNodeUpdater setLocals = app.node.ComposeNodeKeys.setLocalMap;
            ComposerUtils.set($composer, setLocals, localMap);
            app.node.ComposeNodeUpdater setKeyHash = app.node.ComposeNodeKeys.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids redundant node updates.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(groupKey))) {
                ComposeUtils.startNodeGroup(groupKey, $composer, groupKey, setKeyHash);
            }
            app.node.ComposeNodeUpdater setModifier = app.node.ComposeNodeKeys.setModifier;
            ComposerUtils.set($composer, setModifier, modifier);
            app.modifiers.Modifier2 headerModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f);
            app.modifiers.VerticalAlignment centerVertically = app.modifiers.Alignment.centerVertically;
            MeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, $composer, 48);
            int headerKey = $composer.compoundKeyHash;
            CompositionContext headerLocals = $composer.currentCompositionLocalMap();
            app.modifiers.Modifier2 headerMaterialized = app.modifiers.ModifierLayout.materialize($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set($composer, setPolicy, headerPolicy);
            ComposerUtils.set($composer, setLocals, headerLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(headerKey))) {
                ComposeUtils.startNodeGroup(headerKey, $composer, headerKey, setKeyHash);
            }
            ComposerUtils.set($composer, setModifier, headerMaterialized);
            RowScope row = RowScope.INSTANCE;
            // The title takes all remaining row width, which pushes the progress label to the end.
            GoldMinerScreens.LabelText(LanguageRegistry.translate("Награды за этап"), BotScreens.packFromInt(14), ColorValue.ColorUnspecified, false, true, row.weight(modifierRoot, 1.0f, true), null, 0, $composer, 25008, 200);
            // The replace group keeps slot positions stable whether or not the progress label is
            // emitted.
            $composer.startReplaceGroup(2143803041);
            if (progressRoot != null) {
                GoldMinerScreens.LabelText(LanguageRegistry.translateFormat("Лучший прогресс: {0} %", Integer.valueOf(progressPercent)), BotScreens.packFromInt(13), ColorUtils.fromArgb(4294960522L), false, true, null, null, 0, $composer, 25008, 232);
            }
            // The first endGroup closes the replace group; the second closes the header row node.
            // Swapping them would unbalance the slot table.
            $composer.endGroup(false);
            $composer.endGroup(true);
            // The bar receives the clamped percent and the three tier states; the lambda is
            // remembered under a fixed key.
            ConstraintBox.layout(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f), 10, 0.0f, 30, 0.0f, 10), 72), null, false, ComposableLambdas.rememberLambda(-1660997269, new GrootMenuContent(progressPercent, stageNumber, (ArrayList) chestStates, state), $composer), $composer, 3078, 6);
            app.modifiers.Modifier2 chestRowModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f);
            MeasurePolicy chestRowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(4), app.modifiers.Alignment.top, $composer, 6);
            int chestRowKey = $composer.compoundKeyHash;
            CompositionContext chestRowLocals = $composer.currentCompositionLocalMap();
            app.modifiers.Modifier2 chestRowMaterialized = app.modifiers.ModifierLayout.materialize($composer, chestRowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set($composer, setPolicy, chestRowPolicy);
            ComposerUtils.set($composer, setLocals, chestRowLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(chestRowKey))) {
                ComposeUtils.startNodeGroup(chestRowKey, $composer, chestRowKey, setKeyHash);
            }
            ComposerUtils.set($composer, setModifier, chestRowMaterialized);
            $composer.startReplaceGroup(2143843791);
            // The index selects both the size option and the daily reward entry for this tier, so
            // GameStateParser.sizeOptions must hold at least as many entries as there are tier
            // states.
            int index = 0;
            for (String chestState : chestStates) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow; with three entries it can never
                // trigger.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Equal weight gives each chest cell the same share of the row width.
                Modifier2 cellModifier = row.weight(modifierRoot, 1.0f, true);
                boolean isReady = Intrinsics.areEqual(chestState, "ready");
                // Chests that are ready to claim get an animated glow frame
                app.modifiers.Modifier2 framed = !isReady ? (app.modifiers.Modifier2) cellModifier : androidx.compose.ui.draw.a_2.a(cellModifier, new CanvasDrawLambda(8.0f, 3, state));
                app.modifiers.Modifier2 cellBackground = androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(framed, RoundedShapes.rounded(8.0f)), ColorUtils.fromArgbInt(855638016), shape);
                app.modifiers.Modifier2 cellPadded = androidx.compose.foundation.layout.a_2.f(cellBackground, 3);
                HorizontalAlignment centerHorizontally = app.modifiers.Alignment.centerHorizontally;
                MeasurePolicy2 cellPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(3), centerHorizontally, $composer, 54);
                int cellKey = $composer.compoundKeyHash;
                CompositionContext cellLocals = $composer.currentCompositionLocalMap();
                app.modifiers.Modifier2 cellMaterialized = app.modifiers.ModifierLayout.materialize($composer, cellPadded);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerUtils.set($composer, setPolicy, cellPolicy);
                ComposerUtils.set($composer, setLocals, cellLocals);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(cellKey))) {
                    ComposeUtils.startNodeGroup(cellKey, $composer, cellKey, setKeyHash);
                }
                ComposerUtils.set($composer, setModifier, cellMaterialized);
                // Label colour has three branches: "claimed", "ready", and every other state.
                GoldMinerScreens.LabelText(GameStateParser.chestLabel(chestState, ((Number) GameStateParser.sizeOptions.get(index)).intValue()), BotScreens.packFromInt(11), chestState.equals("claimed") ? ColorUtils.fromArgb(4288475804L) : chestState.equals("ready") ? ColorUtils.fromArgb(4294960522L) : ColorUtils.fromArgb(4292208373L), false, true, null, new LetterSpacing(3), 0, $composer, 24624, 168);
                FlowLayout.flowRow(null, Arrangement.spacedByAligned(2, centerHorizontally), Arrangement.spacedBy(2), 0, 0, null, ComposableLambdas.rememberLambda(1453101925, new ChestRowContent(dailyRoot, index, chestState), $composer), $composer, 1573296, 57);
                // Closes this cell's node before the next iteration opens a sibling.
                $composer.endGroup(true);
                index = nextIndex;
            }
            // Closes, in order, the cell replace group, the chest row node and the outer column
            // node.
            ComposeUtils.finishGroups($composer, false, true, true);
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Restart replays the call with the same inputs and the caller's original $changed
            // bits.
            restartScope.block = new ComposableDispatchAction(progressRoot, dailyRoot, stageNumber, state, $changed);
        }
    }

    /**
     * Shows the event settings inside a bottom panel; the section content receives the root, event
     * id, title and all three callbacks.
     */
    public static final void eventSettingsDialog(final JSONObject root, final String eventId, final String title, final Function1 function1, final Function1 function12, final Function0 function0, Composer $composer, final int $changed) {
        $composer.startRestartGroup(745249529);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(root) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(eventId) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(title) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(function1) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(function12) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(function0) ? 131072 : 65536;
        }
        // Mask 74899 is the force bit plus one "unchanged" bit for each of the six parameters;
        // skip only when all six are unchanged.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            drawBottomPanel(LanguageRegistry.translate("Настройки события"), "", ComposableLambdas.rememberLambda(197364326, new SectionCard(root, eventId, function12, title, function0, function1, 2), $composer), $composer, 432);
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new KvkActionContinuation(root, eventId, title, function1, function12, function0, $changed);
        }
    }

    /**
     * Shows the store inside a bottom panel; all JSON inputs, texts and callbacks are passed on to
     * the NPC entry content.
     */
    public static final void storeDialog(final JSONObject snapshot, final JSONObject actionId, final JSONObject title, final JSONObject theme, final String payload, final String npcName, final String payText, final Function1 function1, final U1.e_2 function2, final Function0 function0, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1022238001);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(snapshot) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(actionId) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(title) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(theme) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(payload) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(npcName) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(payText) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(function1) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(function2) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.changedInstance(function0) ? 536870912 : 268435456;
        }
        // Mask 306783379 is the force bit plus one "unchanged" bit for each of the ten parameters.
        if (($dirty & 306783379) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Obtained before the panel and passed into its content, so the content receives the
            // value this composable obtains on each pass.
            m.G_2 shieldGlow = BatchPlanner.snakeGlowEffect($composer);
            drawBottomPanel(LanguageRegistry.translate("Магазин Змеи"), "ui_activity_rogueliketower_icon_store", ComposableLambdas.rememberLambda(-1984980450, new NpcEntry(title, actionId, snapshot, npcName, theme, payText, function0, shieldGlow, payload, function1, function2), $composer), $composer, 432);
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ResourceRewardLambda(snapshot, actionId, title, theme, payload, npcName, payText, function1, function2, function0, $changed);
        }
    }

    /**
     * Banner with a background image, a darkening overlay and a flow row of theme content laid
     * over the top.
     */
    public static final void storeBanner(final JSONObject theme, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1626060980);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(theme) ? 4 : 2;
        }
        // The banner depends only on theme; an unchanged theme with no force bit skips the whole
        // body.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            app.modifiers.ModifierCompanion modifierRoot = app.modifiers.ModifierCompanion.INSTANCE;
            app.modifiers.Modifier2 bannerSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f), 110, 0.0f, 2);
            // Rounded clip first, then the gradient background, so the gradient follows the
            // rounded corners.
            Modifier2 bannerBackground = androidx.compose.foundation.a_2.a(AppUtils.withColorFilter(bannerSize, RoundedShapes.rounded(10.0f)), panelBackground, null, 6);
            BoxMeasurePolicy boxPolicy = Box.measurePolicy(app.modifiers.Alignment.topStart, false);
            int groupKey = $composer.compoundKeyHash;
            CompositionContext localMap = $composer.currentCompositionLocalMap();
            app.modifiers.Modifier2 modifier = app.modifiers.ModifierLayout.materialize($composer, bannerBackground);
            app.node.NodeConstructor factory = app.node.ComposeNodeKeys.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set($composer, app.node.ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ComposerUtils.set($composer, app.node.ComposeNodeKeys.setLocalMap, localMap);
            app.node.ComposeNodeUpdater setKeyHash = app.node.ComposeNodeKeys.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(groupKey))) {
                ComposeUtils.startNodeGroup(groupKey, $composer, groupKey, setKeyHash);
            }
            ComposerUtils.set($composer, app.node.ComposeNodeKeys.setModifier, modifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Box children stack in call order: image first, overlay over it, then the content row
            // on top. Reordering hides content behind the image.
            iconLabel("ui_activity_rogueliketower_store_banner", boxScope.a(), ImageScale.DEFAULT, null, 0.0f, $composer, 390, 24);
            // Darkening overlay so the banner text stays readable
            Box.empty(androidx.compose.foundation.a_2.a(boxScope.a(), BrushFactory.scrimGradient(CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorUtils.fromArgb(3608156974L)), new ColorValue(ColorUtils.fromArgbInt(336599854))})), null, 6), $composer, 0);
            // The content row is aligned over the banner and padded in from its edges; the card
            // renderer receives the theme.
            FlowLayout.flowRow(androidx.compose.foundation.layout.a_2.g(boxScope.b(modifierRoot, app.modifiers.Alignment.overlay), 12, 10.0f), Arrangement.spacedBy(8), Arrangement.spacedBy(6), 0, 0, null, ComposableLambdas.rememberLambda(397360617, new CardRenderer(7, theme), $composer), $composer, 1573296, 56);
            // Closes the banner box node opened above.
            $composer.endGroup(true);
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new app.calc.ResourceRewardLambda(theme, $changed, 7);
        }
    }

    public static final void ShopItemCard(JSONObject item, ArrayList cart, m.G_2 currency, String taskId,
            String updatedAtShort, U1.c_2 onItemClick, U1.e_2 onBuy, G.r_2 composer, int changed) {
        int changedCopy = changed;
        composer.c0(1399320138);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Each parameter k has a 3-bit slot starting at bit 3k, and only its upper two bits (mask
        // 6 << 3k) are used. A zero slot means the caller did not know, so the value is compared
        // here: 4 << 3k marks it changed and 2 << 3k marks it the same. For example, cart is k =
        // 1, giving mask 0x30 and values 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.i(item) ? 4 : 2) | changed;
        } else {
            dirty = changedCopy;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(cart) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(currency) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(taskId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(updatedAtShort) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(onItemClick) ? 131072 : 65536;
        }
        // onBuy is parameter k = 6, so its slot is mask 0x180000 with values 1048576 (changed) or
        // 524288 (same).
        int dirtyAll = (changed & 0x180000) == 0 ? dirty | (composer.i(onBuy) ? 1048576 : 524288) : dirty;
        // The body is skipped only when every parameter reports its "same" bit, bit 0 of changed
        // is clear and composer.E() returns true. 0x92493 selects bit 0 plus the low bit of each
        // 3-bit slot (bits 1, 4, 7, 10, 13, 16, 19). 599186 is 0x92492, the same pattern without
        // bit 0.
        if ((dirtyAll & 0x92493) != 599186 || !composer.E()) {
            // A missing id reads as 0, and the long is narrowed to int, so ids beyond the int
            // range wrap.
            int itemId = (int) RequestBuilder.getLongField(0L, "id", item);
            JSONObject product = item.optJSONObject("product");
            JSONObject price = item.optJSONObject("price");
            // Position of this item in the cart, or -1 when it is not there.
            Iterator iterator = cart.iterator();
            int cartIndex = 0;
            // The first cart entry whose d field matches itemId wins, so a duplicate id later in
            // the cart is never seen.
            while (true) {
                if (!iterator.hasNext()) {
                    cartIndex = -1;
                    break;
                }
                if (((Number) ((H1.h_2) iterator.next()).d).intValue() == itemId) {
                    break;
                }
                cartIndex++;
            }
            // This is a 1-based position for the badge, and the -1 "not found" becomes 0, which
            // clears selected. An item at cart index 2 shows 3.
            int queuePosition = cartIndex + 1;
            boolean selected;
            if (queuePosition > 0) {
                selected = true;
            } else {
                selected = false;
            }
            boolean locked = RequestBuilder.getBoolean("locked", item, false);
            List languages = LanguageRegistry.LANGUAGES;
            String reason = RequestBuilder.getStringOrDefault("reason", "", item);
            String status;
            // Status precedence is: locked (flag or reason "locked"), then sold out (flag or
            // reason "sold_out"), then reason "no_coins", otherwise empty.
            if (!RequestBuilder.getBoolean("locked", item, false) && !reason.equals("locked")) {
                status = !RequestBuilder.getBoolean("sold_out", item, false) && !reason.equals("sold_out")
                        ? reason.equals("no_coins")
                        ? app.resources.LanguageRegistry.translate("\u041d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442 \u043c\u043e\u043d\u0435\u0442")
                        : "" : app.resources.LanguageRegistry.translate("\u0420\u0430\u0441\u043a\u0443\u043f\u043b\u0435\u043d\u043e");
            } else {
                long unlockStage = RequestBuilder.getLongField(0L, "unlock_stage", item);
                // A locked item with no unlock_stage, or an unlock_stage of 0 or less, gets an
                // empty status.
                if (unlockStage > 0L) {
                    List registryLanguages = app.resources.LanguageRegistry.LANGUAGES;
                    status = app.resources.LanguageRegistry.format("\u041e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u0441 \u044d\u0442\u0430\u043f\u0430 {0}",
                            String.valueOf(unlockStage));
                } else {
                    status = "";
                }
            }
            S.n_2 baseModifier = S.n_2.a;
            S.q_2 cardModifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 146);
            S.g_2 centerHorizontally = S.b_2.q;
            float spacing = 4;
            r.f spacedBy = r.i_2.g(spacing);
            r.v_2 cardPolicy = r.t_2.a(spacedBy, centerHorizontally, composer, 54);
            // Every layout node below follows this sequence. The hash and locals are read before
            // the node is created or reused, then measure policy, locals and modifier are set, and
            // the hash is set only for a new node or when the stored one differs. Each opened node
            // is closed in reverse order further down, ending at the call before the else. Adding
            // or removing a node means adjusting those closing calls too.
            int cardHash = composer.P;
            G.s0_2 cardLocals = composer.n();
            S.q_2 cardNodeModifier = S.a_2.d(composer, cardModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, cardPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, cardLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cardHash)) {
                U2.g_2.x(cardHash, composer, cardHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, cardNodeModifier);
            S.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            S.q_2 highlighted = app.farm.M0_2.M(androidx.compose.foundation.layout.c_2.g(fullWidth, 188, 0.0F, 2), currency, selected);
            float cornerRadius = 10;
            S.q_2 clipped = e3.u1_2.L(highlighted, w.e_2.a(cornerRadius));
            Z.u_2[] gradientColors = new Z.u_2[2];
            long topColor = Z.p_2.d(4282281154L);
            gradientColors[0] = new Z.u_2(topColor);
            long bottomColor = Z.p_2.d(4280566922L);
            gradientColors[1] = new Z.u_2(bottomColor);
            S.q_2 panelModifier = app.farm.K_2.P(androidx.compose.foundation.a_2.a(clipped, C2.l_2.q(CollectionsKt.listOf(gradientColors)), null, 6),
                    selected ? (float) 2 : (float) 1.5, Z.p_2.d(selected ? 4294956124L : 4286555096L), w.e_2.a(cornerRadius));
            S.i_2 topStart = S.b_2.d;
            p0.F_2 panelPolicy = r.n_2.e(topStart, false);
            int panelHash = composer.P;
            G.s0_2 panelLocals = composer.n();
            S.q_2 panelNodeModifier = S.a_2.d(composer, panelModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, panelPolicy);
            G.d.c0(composer, setLocals, panelLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), panelHash)) {
                U2.g_2.x(panelHash, composer, panelHash, setHash);
            }
            G.d.c0(composer, setModifier, panelNodeModifier);
            S.q_2 contentWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            float padding = 6;
            float bottomPadding = 8;
            S.q_2 contentModifier = androidx.compose.foundation.layout.a_2.i(contentWidth, padding, padding, padding, bottomPadding);
            r.v_2 contentPolicy = r.t_2.a(r.i_2.g(2), centerHorizontally, composer, 54);
            int contentHash = composer.P;
            G.s0_2 contentLocals = composer.n();
            S.q_2 contentNodeModifier = S.a_2.d(composer, contentModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, contentPolicy);
            G.d.c0(composer, setLocals, contentLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), contentHash)) {
                U2.g_2.x(contentHash, composer, contentHash, setHash);
            }
            G.d.c0(composer, setModifier, contentNodeModifier);
            S.i_2 iconAlignment = S.b_2.h;
            p0.F_2 iconBoxPolicy = r.n_2.e(iconAlignment, false);
            int iconBoxHash = composer.P;
            G.s0_2 iconBoxLocals = composer.n();
            S.q_2 iconBoxModifier = S.a_2.d(composer, baseModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, iconBoxPolicy);
            G.d.c0(composer, setLocals, iconBoxLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), iconBoxHash)) {
                U2.g_2.x(iconBoxHash, composer, iconBoxHash, setHash);
            }
            G.d.c0(composer, setModifier, iconBoxModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            float iconSize = 72;
            // Dimming checks only the sold_out flag, not reason "sold_out". An item sold out only
            // by reason therefore still draws at full strength.
            boolean dimmed = locked || RequestBuilder.getBoolean("sold_out", item, false);
            showRewardItem(product, iconSize, dimmed, composer, 48, 0);
            // This group is opened and closed whether or not the item is locked, so the same calls
            // run on both paths. The same holds for the groups at 183, 304 and 455.
            composer.a0(-1093493589);
            if (locked) {
                widgets.AssetImage.show("ui", "ui_icon_common_lockgold1", "", "", 28, false, 0.0F, composer, 224694, 64);
            }
            composer.r(false);
            composer.a0(-1093489880);
            if (RequestBuilder.getBoolean("hot", item, false)) {
                S.i_2 topEnd = S.b_2.f;
                S.q_2 badgeModifier = boxScope.b(baseModifier, topEnd);
                p0.F_2 badgePolicy = r.n_2.e(topStart, false);
                int badgeHash = composer.P;
                G.s0_2 badgeLocals = composer.n();
                S.q_2 badgeNodeModifier = S.a_2.d(composer, badgeModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, badgePolicy);
                G.d.c0(composer, setLocals, badgeLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), badgeHash)) {
                    U2.g_2.x(badgeHash, composer, badgeHash, setHash);
                }
                G.d.c0(composer, setModifier, badgeNodeModifier);
                widgets.AssetImage.show("ui", "ui_img_common_redtip", "", "", 18, false, 0.0F, composer, 224694, 64);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
            String productName = GameStateParser.localizedName(product);
            long nameSize = app.farm.I_2.a0(12);
            long textColor = Z.u_2.d_2;
            L0.g_2 centerAlign = new L0.g_2(3);
            Labels.LabelText(productName, nameSize, textColor, false, true, null, centerAlign, 2, composer, 12607920, 40);
            String limitText;
            // Without a limit the line reads as unlimited. With a limit, a missing "bought" shows
            // an em dash instead of a number.
            if (!GameStateParser.hasValue("limit", item)) {
                limitText = app.resources.LanguageRegistry.translate("\u0411\u0435\u0437 \u043b\u0438\u043c\u0438\u0442\u0430");
            } else {
                List registryLanguages = app.resources.LanguageRegistry.LANGUAGES;
                String boughtText;
                if (GameStateParser.hasValue("bought", item)) {
                    Object bought = item.opt("bought");
                    String boughtRaw;
                    // A JSON null is treated the same as an absent value, so it becomes an empty
                    // string before parsing.
                    if (bought != null) {
                        if (bought.equals(JSONObject.NULL)) {
                            bought = null;
                        }
                        if (bought != null) {
                            boughtRaw = bought.toString();
                            if (boughtRaw == null) {
                                boughtRaw = "";
                            }
                        } else {
                            boughtRaw = "";
                        }
                    } else {
                        boughtRaw = "";
                    }
                    Double boughtValue = StringsKt.toDoubleOrNull(boughtRaw);
                    // When parsing yields null, 0 is shown. The long cast truncates toward zero,
                    // so "2.9" bought shows as 2.
                    boughtText = String.valueOf(boughtValue != null ? (long) boughtValue.doubleValue() : 0L);
                } else {
                    boughtText = "\u2014";
                }
                Object limit = item.opt("limit");
                String limitRaw;
                if (limit != null) {
                    if (limit.equals(JSONObject.NULL)) {
                        limit = null;
                    }
                    if (limit != null) {
                        limitRaw = limit.toString();
                        if (limitRaw == null) {
                            limitRaw = "";
                        }
                    } else {
                        limitRaw = "";
                    }
                } else {
                    limitRaw = "";
                }
                // The limit follows the same rules as bought: null or unparsable gives 0, and
                // fractions are truncated.
                Double limitValue = StringsKt.toDoubleOrNull(limitRaw);
                limitText = app.resources.LanguageRegistry.format("\u041a\u0443\u043f\u043b\u0435\u043d\u043e {0} \u0438\u0437 {1}", boughtText,
                        String.valueOf(limitValue != null ? (long) limitValue.doubleValue() : 0L));
            }
            Labels.LabelText(limitText, app.farm.I_2.a0(11), Z.p_2.d(4294239416L), false, true, null, new L0.g_2(3), 0, composer, 25008, 168);
            composer.a0(-1434652089);
            // The semantics block depends only on price. It is rebuilt when price changes or when
            // the slot still holds `empty`, and reused otherwise.
            boolean priceChanged = composer.i(price);
            Object semanticsBlock = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (priceChanged || semanticsBlock == empty) {
                semanticsBlock = new callbacks.SemanticsBlock(7, price);
                composer.k0(semanticsBlock);
            }
            U1.c_2 priceSemantics = (U1.c_2) semanticsBlock;
            composer.r(false);
            S.q_2 priceRowModifier = y0.j_2.a(baseModifier, false, priceSemantics);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 priceRowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int priceRowHash = composer.P;
            G.s0_2 priceRowLocals = composer.n();
            S.q_2 priceRowNodeModifier = S.a_2.d(composer, priceRowModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, priceRowPolicy);
            G.d.c0(composer, setLocals, priceRowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), priceRowHash)) {
                U2.g_2.x(priceRowHash, composer, priceRowHash, setHash);
            }
            G.d.c0(composer, setModifier, priceRowNodeModifier);
            float priceIconSize = 22;
            showIcon(price, priceIconSize, composer, 48);
            float gap = 3;
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(baseModifier, gap));
            // A missing price amount shows as 0.
            String amountText = String.valueOf(RequestBuilder.getLongField(0L, "amount", price));
            long amountSize = app.farm.I_2.a0(15);
            // Only reason "no_coins" recolours the amount. The flags locked and sold_out do not
            // affect it.
            long amountColor = RequestBuilder.getStringOrDefault("reason", "", item).equals("no_coins") ? Z.p_2.d(4294948008L) : textColor;
            Labels.LabelText(amountText, amountSize, amountColor, false, true, null, null, 0, composer, 24624, 232);
            composer.r(true);
            Labels.LabelText(status, app.farm.I_2.a0(11), locked ? Z.p_2.d(4294955642L) : Z.p_2.d(4294948008L), false, true, null,
                    new L0.g_2(3), 0, composer, 24624, 168);
            composer.r(true);
            composer.a0(360529395);
            C2.l_2 rectangle = Z.p_2.a_3;
            // The position badge is drawn only for items already in the cart, with the same
            // 1-based number shown in the amount section.
            if (selected) {
                // Badge with the item's position in the cart.
                S.q_2 positionSize = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.f(baseModifier, spacing),
                        priceIconSize);
                w.d circle = w.e_2.a;
                S.q_2 clippedPosition = e3.u1_2.L(positionSize, circle);
                S.q_2 positionBackground = androidx.compose.foundation.a_2.b(clippedPosition, Z.p_2.d(4293212469L), rectangle);
                S.q_2 positionModifier = app.farm.K_2.P(positionBackground, (float) 1.5, textColor, circle);
                p0.F_2 positionPolicy = r.n_2.e(iconAlignment, false);
                int positionHash = composer.P;
                G.s0_2 positionLocals = composer.n();
                S.q_2 positionNodeModifier = S.a_2.d(composer, positionModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, positionPolicy);
                G.d.c0(composer, setLocals, positionLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), positionHash)) {
                    U2.g_2.x(positionHash, composer, positionHash, setHash);
                }
                G.d.c0(composer, setModifier, positionNodeModifier);
                String positionText = String.valueOf(queuePosition);
                long positionTextSize = app.farm.I_2.a0(11);
                Labels.LabelText(positionText, positionTextSize, textColor, false, true, null, null, 0, composer, 25008, 232);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
            S.q_2 buttonsModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F),
                    40, 0.0F, 2);
            r.f buttonsSpacing = r.i_2.g(spacing);
            S.g_2 start = S.b_2.p;
            r.v_2 buttonsPolicy = r.t_2.a(buttonsSpacing, start, composer, 6);
            int buttonsHash = composer.P;
            G.s0_2 buttonsLocals = composer.n();
            S.q_2 buttonsNodeModifier = S.a_2.d(composer, buttonsModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, buttonsPolicy);
            G.d.c0(composer, setLocals, buttonsLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), buttonsHash)) {
                U2.g_2.x(buttonsHash, composer, buttonsHash, setHash);
            }
            G.d.c0(composer, setModifier, buttonsNodeModifier);
            composer.a0(360545906);
            // One buy button per offered amount.
            Iterator amounts = GameStateParser.availableQuantities(item).iterator();
            // One button is created per entry of buyAmounts, so an empty list leaves the row with
            // no buttons. Each button's action is keyed on the onBuy change, itemId and that
            // amount.
            while (amounts.hasNext()) {
                Object[] formatArgs = new Object[1];
                int amount = ((Number) amounts.next()).intValue();
                List registryLanguages = app.resources.LanguageRegistry.LANGUAGES;
                formatArgs[0] = String.valueOf(amount);
                String buyLabel = app.resources.LanguageRegistry.format("\u041a\u0443\u043f\u0438\u0442\u044c \u00d7{0}", formatArgs);
                boolean buyEnabled = StringsKt.isBlank(updatedAtShort);
                composer.a0(-1434615043);
                // Only the "changed" value 1048576 of onBuy's slot counts. The non-short-circuit |
                // keeps both composer.e calls running in every composition whatever the earlier
                // results are; switching to || would skip them.
                boolean buyChanged = (dirtyAll & 0x380000) == 1048576 | composer.e(itemId) | composer.e(amount);
                Object buyClick = composer.P();
                if (buyChanged || buyClick == empty) {
                    buyClick = new handlers.BuyClickAction(onBuy, itemId, amount, 1);
                    composer.k0(buyClick);
                }
                U1.a_2 onBuyClick = (U1.a_2) buyClick;
                composer.r(false);
                SmallButton(3072, composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), onBuyClick, buyLabel, buyEnabled);
            }
            composer.r(false);
            composer.r(true);
            boolean autoBuyEnabled = StringsKt.isBlank(taskId);
            S.q_2 autoBuyModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(e3.u1_2.L(androidx.compose.foundation.layout.c_2.c(baseModifier,
                    1.0F), w.e_2.a(bottomPadding)), Z.p_2.c(1493172224), rectangle), spacing, gap);
            r.v_2 autoBuyPolicy = r.t_2.a(r.i_2.c, start, composer, 0);
            int autoBuyHash = composer.P;
            G.s0_2 autoBuyLocals = composer.n();
            S.q_2 autoBuyNodeModifier = S.a_2.d(composer, autoBuyModifier);
            r0.k_2.c.getClass();
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, autoBuyPolicy);
            G.d.c0(composer, setLocals, autoBuyLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), autoBuyHash)) {
                U2.g_2.x(autoBuyHash, composer, autoBuyHash, setHash);
            }
            G.d.c0(composer, setModifier, autoBuyNodeModifier);
            S.q_2 toggleRowBase = e3.u1_2.L(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), w.e_2.a(padding));
            composer.a0(360563398);
            // onItemClick is parameter k = 5, and 131072 (4 << 15) is its "changed" value. Each
            // remembered callback below that captures onItemClick is rebuilt when this matches.
            int clickDirty = dirtyAll & 0x70000;
            boolean toggleChanged = clickDirty == 131072 | composer.e(itemId);
            boolean toggleChangedAll = toggleChanged | composer.h(selected);
            Object toggle = composer.P();
            if (toggleChangedAll || toggle == empty) {
                // The toggle captures selected as well as itemId and onItemClick, so it is also
                // rebuilt when the item enters or leaves the cart.
                toggle = new SelectionCallback(itemId, onItemClick, selected);
                composer.k0(toggle);
            }
            U1.a_2 onToggle = (U1.a_2) toggle;
            composer.r(false);
            // The whole row is clickable only when autoBuyEnabled holds, and the checkbox at 443
            // uses the same flag.
            S.q_2 toggleRowModifier = androidx.compose.foundation.a_2.f(toggleRowBase, autoBuyEnabled, null, null, onToggle, 6);
            r.e0_2 toggleRowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int toggleRowHash = composer.P;
            G.s0_2 toggleRowLocals = composer.n();
            S.q_2 toggleRowNodeModifier = S.a_2.d(composer, toggleRowModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, toggleRowPolicy);
            G.d.c0(composer, setLocals, toggleRowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), toggleRowHash)) {
                U2.g_2.x(toggleRowHash, composer, toggleRowHash, setHash);
            }
            G.d.c0(composer, setModifier, toggleRowNodeModifier);
            r.g0_2 rowScope = r.g0_2.b;
            composer.a0(-1434595290);
            boolean callbackChanged = clickDirty == 131072;
            boolean checkedChanged = composer.e(itemId) | callbackChanged;
            Object checkedChange = composer.P();
            if (checkedChanged || checkedChange == empty) {
                // The checked-change handler does not capture selected, so only itemId or an
                // onItemClick change rebuilds it.
                checkedChange = new AutoBuyCheckedChange(itemId, 0, onItemClick);
                composer.k0(checkedChange);
            }
            U1.c_2 onCheckedChange = (U1.c_2) checkedChange;
            composer.r(false);
            long checkedColor = Z.p_2.d(4292911644L);
            long uncheckedColor = Z.p_2.d(4293456383L);
            long checkmarkColor = Z.u_2.d_2;
            D.m_2.a(selected, onCheckedChange, null, autoBuyEnabled, D.X_2.b(checkedColor, uncheckedColor, checkmarkColor, composer, 56), null, composer, 0);
            List registryLanguages = app.resources.LanguageRegistry.LANGUAGES;
            String autoBuyLabel = app.resources.LanguageRegistry.translate("\u041f\u043e\u043a\u0443\u043f\u0430\u0442\u044c \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438");
            long autoBuySize = app.farm.I_2.a0(10);
            float labelAlpha;
            // When auto-buy is unavailable, the label is drawn at 60% alpha.
            if (autoBuyEnabled) {
                labelAlpha = 1.0F;
            } else {
                labelAlpha = 0.6F;
            }
            Labels.LabelText(autoBuyLabel, autoBuySize, Z.u_2.b(labelAlpha, checkmarkColor), false, true, rowScope.d(baseModifier, 1.0F, true), null, 0, composer, 24624, 200);
            composer.r(true);
            composer.a0(360582377);
            if (selected) {
                Labels.LabelText(app.resources.LanguageRegistry.translate("\u0421\u043a\u043e\u043b\u044c\u043a\u043e \u043a\u0443\u043f\u0438\u0442\u044c (0 \u2014 \u043c\u0430\u043a\u0441\u0438\u043c\u0443\u043c)"),
                        app.farm.I_2.a0(11), Z.p_2.d(4293456383L), false, true,
                        androidx.compose.foundation.layout.a_2.h(baseModifier, spacing, 0.0F, 2), null, 0, composer, 221616, 200);
                // selected guarantees cartIndex >= 0 here, so this get cannot go out of range. The
                // entry's e field seeds the amount field.
                int targetAmount = ((Number) ((H1.h_2) cart.get(cartIndex)).e).intValue();
                composer.a0(360589631);
                boolean amountChanged = composer.e(itemId) | composer.e(targetAmount);
                Object amountState = composer.P();
                // The input state is recreated whenever itemId or the cart's amount changes. A new
                // value coming from the cart therefore replaces whatever text is currently held.
                if (amountChanged || amountState == empty) {
                    // A stored amount of 0 or less shows as an empty field with the "0"
                    // placeholder, while 5 shows as "5".
                    amountState = G.d.R(targetAmount > 0 ? String.valueOf(targetAmount) : "", G.Z_2.i);
                    composer.k0(amountState);
                }
                G.g0_2 amountInput = (G.g0_2) amountState;
                composer.r(false);
                String value = (String) amountInput.getValue();
                composer.a0(360593358);
                // The change handler is rebuilt when the state object, onItemClick or itemId
                // changes, because it captures all three.
                boolean inputChanged = composer.g(amountInput) | clickDirty == 131072 | composer.e(itemId);
                Object valueChange = composer.P();
                if (inputChanged || valueChange == empty) {
                    valueChange = new widgets.AmountChangeAction(onItemClick, amountInput, itemId);
                    composer.k0(valueChange);
                }
                U1.c_2 onValueChange = (U1.c_2) valueChange;
                composer.r(false);
                w2.d.s(value, onValueChange,
                        androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.f(baseModifier, spacing), 96),
                        "0", 3, false, false, !autoBuyEnabled, 0.0F, false, false, composer, 28032, 0, 1888);
            }
            U2.g_2.y(composer, false, true, true);
        } else {
            // This is the skip path, taken when nothing changed and no layout is emitted.
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // The restart block is given the caller's original changed mask, not dirtyAll, so a
            // re-run repeats the same comparisons. When composer.v() returns null, no restart is
            // registered.
            scope.d = new restart.ShopItemCardRestart(item, cart, currency, taskId, updatedAtShort, onItemClick, onBuy, changed);
        }
    }

    public static final void SmallButton(int changed, runtime.Composer composer, ui.Modifier2 modifier, app.functional.Function0 onClick, String label, boolean enabled) {
        // Each parameter has a 3-bit slot in changed and dirty: label 0xe, enabled 0x70, onClick
        // 0x380, modifier 0x1c00. A slot value of 4 means changed and 2 means unchanged. A slot
        // left at 0 by the caller is filled in here by asking the composer.
        composer.startRestartGroup(779496290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Skip recomposition when none of the parameters changed
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Disabled buttons are drawn at half alpha, and enabled is also passed to the
            // clickable modifier, so a faded button does not fire onClick.
            ui.Modifier2 buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(widgets.Clipping.clip(app.farm.BotScreens.alpha(androidx.compose.foundation.layout.c_2.g(modifier,
                    40, 0.0F, 2), enabled ? 1.0F : 0.5F), shape.Shapes.rounded(8)), app.canvas.ColorUtils.fromArgb(4292911644L), app.canvas.ColorUtils.RECTANGLE_SHAPE), enabled, null, null, onClick, 6);
            app.compose.layout.MeasurePolicy boxPolicy = layouts.BoxPolicies.boxMeasurePolicy(ui.Alignments.BOX_CONTENT, false);
            int keyHash = composer.compoundKeyHash;
            runtime.LocalMap localMap = composer.currentLocalMap();
            ui.Modifier2 materialized = ui.ComposedModifiers.materialize(composer, buttonModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeConstructor constructor = node.UiNodeSetters.CONSTRUCTOR;
            // Every startReusableNode must be closed by the composer.end(true) below. Adding or
            // removing a node call without its matching end shifts the composer's group structure
            // for everything after it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
            runtime.Updater.set(composer, node.UiNodeSetters.SET_LOCAL_MAP, localMap);
            node.NodeSetter setKeyHash = node.UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on first insertion, or when the remembered value
            // differs from the current hash. This avoids rewriting an unchanged node.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                screens.ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Updater.set(composer, node.UiNodeSetters.SET_MODIFIER, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            widgets.Images.image("button_ye_small", boxScope.a(), null, null, composer, 6, 12);
            GameText.show(label, app.farm.BotScreens.packFromDouble(12.5), graphics.TextColors.DEFAULT, false, true, androidx.compose.foundation.layout.a_2.g(base, 10, 6),
                    new text.LetterSpacing(3), 1, composer, dirty & 0xe | 0xc361b0, 8);
            composer.end(true);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the scope calls back with the same arguments and the original
            // changed flags, not the computed dirty.
            scope.updateBlock = new screens.ButtonRestarter(label, enabled, onClick, modifier, changed, 4);
        }
    }

    public static final void DragonTowerIcon(String iconName, float size, runtime.Composer composer, int changed) {
        composer.startRestartGroup(1480510415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(iconName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        // With two parameters the skip mask is 0x13, and 18 (0x12) means both are unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flags are moved into the callee's slot positions. iconName's bits (0xe) shifted
            // left by 3 land in 0x70, the second argument. size's bits (0x70) shifted left by 9
            // land in 0xe000, the fifth argument.
            widgets.ElementsShell.atlasIcon("dragon_tower", iconName, "", "", size, false, 0.0F, composer, dirty << 3 & 0x70 | 0x30d86 | dirty << 9 & 0xe000, 64);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new icons.IconRestarter(iconName, size, changed, 4);
        }
    }

    public static final void LevelEntry(JSONObject progress, List stages, int levelId, kotlin.jvm.functions.Function1 onLevelClick, m.G_2 ds, runtime.Composer composer, int changed) {
        // Five parameters, so the skip test below uses 0x2493 and 9362 (0x2492). ds occupies slot
        // 0xe000.
        composer.startRestartGroup(-1226097769);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(progress) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(stages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInt(levelId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onLevelClick) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? flags | (composer.changed(ds) ? 16384 : 8192) : flags;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JSONObject stage = widgets.ElementsShell.findStage(levelId, stages);
            boolean endless;
            // A level counts as endless when its id is above 40 or its stage sets "endless". It
            // does not matter whether the stage was found.
            if (levelId <= 40 && !JSONUtils.optBoolean("endless", stage, false)) {
                endless = false;
            } else {
                endless = true;
            }
            // One of: preview, locked, passed, current
            String status;
            // A null progress always yields "preview", whatever the level.
            if (progress == null) {
                status = "preview";
            } else {
                status = "locked";
                if (endless) {
                    // An endless level opens only when progress has "all_passed". Otherwise it
                    // stays "locked".
                    if (JSONUtils.optBoolean("all_passed", progress, false)) {
                        status = "current";
                    }
                } else {
                    List progressEntries = GameStateParser.settingKeys;
                    int passed = GameStateParser.completedStages(progress);
                    // With passedCount 5, levels 1 to 5 are "passed", level 6 is "current" and
                    // level 7 and above are "locked". The levelId <= 40 guard means no level past
                    // 40 becomes current through this path.
                    if (levelId <= passed) {
                        status = "passed";
                    } else if (levelId == passed + 1 && levelId <= 40) {
                        status = "current";
                    }
                }
            }
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            ui.Modifier2 columnModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            ui.HorizontalAlignment centerHorizontally = ui.Alignments.COLUMN_HORIZONTAL;
            float gap = 6;
            layouts.ColumnPolicy columnPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.spacedBy(gap), centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            runtime.LocalMap localMap = composer.currentLocalMap();
            ui.Modifier2 materialized = ui.ComposedModifiers.materialize(composer, columnModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeConstructor constructor = node.UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.UiNodeSetters.SET_MEASURE_POLICY;
            runtime.Updater.set(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocalMap = node.UiNodeSetters.SET_LOCAL_MAP;
            runtime.Updater.set(composer, setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                screens.ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.UiNodeSetters.SET_MODIFIER;
            runtime.Updater.set(composer, setModifier, materialized);
            layouts.HorizontalArrangement rowArrangement = layouts.Arrangements.spacedByAligned(8, centerHorizontally);
            float smallGap = 4;
            layouts.BasePanelExtKt.flowRow(null, rowArrangement, layouts.Arrangements.spacedBy(smallGap), 0, 0, null, lambdas.ComposableLambdas.composableLambda(1254415132, new app.farm.PartyPanelContent(endless, levelId, stage, progress, onLevelClick), composer),
                    composer, 1573296, 57);
            boolean shownEndless;
            JSONObject shownStage;
            layouts.BasePanelExtKt.flowRow(null, layouts.Arrangements.spacedByAligned(gap, centerHorizontally), layouts.Arrangements.spacedBy(smallGap), 0, 0, null,
                    lambdas.ComposableLambdas.composableLambda(-1807937787, new app.farm2.EventPanelContent(shownStage = stage, shownEndless = endless, 2), composer), composer, 1573296, 57);
            layouts.ContentScaleEdgeInsets.box(androidx.compose.foundation.layout.c_2.c(base, 1.0F), null, false,
                    lambdas.ComposableLambdas.composableLambda(-468207797, new app.farm.PartyPanelContent(shownStage, status, shownEndless, ds, levelId), composer), composer, 3078, 6);
            // The two branches use different replace-group keys, so switching between endless and
            // regular content replaces the group instead of reusing mismatched slots.
            if (!shownEndless) {
                composer.startReplaceGroup(1539014005);
                // Argument flags are remapped for the callee. progress (0xe) and levelId (0x380)
                // keep their positions. ds's 0xe000 bits shifted right by 3 land in slot 0x1c00,
                // the callee's fourth argument. shownStage's slot is left 0, so the callee checks
                // it itself.
                stageProgressSection(progress, shownStage, levelId, ds, composer, dirty & 0x38e | dirty >> 3 & 0x1c00);
                composer.end(false);
            } else {
                composer.startReplaceGroup(464866286);
                ui.Modifier2 recordModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(widgets.Clipping.clip(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(base,
                        1.0F), smallGap, 0.0F, 2), shape.Shapes.rounded(12)), app.canvas.ColorUtils.fromInt(1494227758), app.canvas.ColorUtils.RECTANGLE_SHAPE), 10);
                layouts.ColumnPolicy recordPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.spacedBy(smallGap), centerHorizontally, composer, 54);
                int recordKeyHash = composer.compoundKeyHash;
                runtime.LocalMap recordLocalMap = composer.currentLocalMap();
                ui.Modifier2 recordMaterialized = ui.ComposedModifiers.materialize(composer, recordModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, setMeasurePolicy, recordPolicy);
                runtime.Updater.set(composer, setLocalMap, recordLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), recordKeyHash)) {
                    screens.ComposeHelpers.applyKeyHash(recordKeyHash, composer, recordKeyHash, setKeyHash);
                }
                runtime.Updater.set(composer, setModifier, recordMaterialized);
                ui.VerticalAlignment centerVertically = ui.Alignments.ROW_VERTICAL;
                layouts.RowPolicy rowPolicy = layouts.RowPolicies.rowMeasurePolicy(layouts.Arrangements.START, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                runtime.LocalMap rowLocalMap = composer.currentLocalMap();
                ui.Modifier2 rowMaterialized = ui.ComposedModifiers.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, setMeasurePolicy, rowPolicy);
                runtime.Updater.set(composer, setLocalMap, rowLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    screens.ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                runtime.Updater.set(composer, setModifier, rowMaterialized);
                DragonTowerIcon("ui_rogueliketower_icon_endless", 30, composer, 54);
                layouts.ContentScaleEdgeInsets.spacer(composer, androidx.compose.foundation.layout.c_2.n(base, gap));
                List languageEntries = app.resources.LanguageRegistry.ENTRIES;
                List formatEntries = WeeklyEventKt.ENTRIES;
                GameText.show(app.resources.LanguageRegistry.translateFormat("\u0420\u0435\u043a\u043e\u0440\u0434 \u0431\u0435\u0441\u043a\u043e\u043d\u0435\u0447\u043d\u043e\u0433\u043e: {0}",
                        WeeklyEventKt.formatNumber(JSONUtils.optDouble(progress, "endless_best", 0.0))), app.farm.BotScreens.packFromInt(15), graphics.TextColors.DEFAULT, false, true, null, null,
                        0, composer, 25008, 232);
                // Closes the inner row, so the following text sits in the record column below the
                // icon row.
                composer.end(true);
                GameText.show(app.resources.LanguageRegistry.translate("\u0411\u0435\u0441\u043a\u043e\u043d\u0435\u0447\u043d\u043e\u0435 \u0438\u0441\u043f\u044b\u0442\u0430\u043d\u0438\u0435 \u0431\u043e\u0442 \u043d\u0435 \u043f\u0440\u043e\u0445\u043e\u0434\u0438\u0442: \u043e\u0447\u043a\u0438 \u0442\u0430\u043c \u2014 \u0443\u0431\u0438\u0442\u044b\u0435 \u0441\u0435\u0433\u043c\u0435\u043d\u0442\u044b \u0437\u043c\u0435\u0438."),
                        app.farm.BotScreens.packFromDouble(12.5), app.canvas.ColorUtils.fromArgb(4293456383L), false, true, null, new text.LetterSpacing(3), 0, composer, 25008, 168);
                // Closes the record column, and the next end closes the replace group. This order
                // mirrors the two startReusableNode calls and the startReplaceGroup above.
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer column opened for the whole entry.
            composer.end(true);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new screens.StageRestarter(progress, stages, levelId, onLevelClick, ds, changed, 4);
        }
    }

    public static final void TowerLevelItem(JSONObject stage, JSONObject progress, int selectedId, G.d1_2 selectedSlot,
                                            app.functional.Function1 onLevelClick, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-851259072);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(stage) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInt(selectedId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(selectedSlot) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? flags | (composer.changedInstance(onLevelClick) ? 16384 : 8192) : flags;
        // Slots are stage 0xe, progress 0x70, selectedId 0x380, selectedSlot 0x1c00 and
        // onLevelClick 0xe000.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean endless = JSONUtils.optBoolean("endless", stage, false);
            // A stage without "id" gets stageId 0.
            int stageId = (int) JSONUtils.optLong(0L, "id", stage);
            String status;
            // This mirrors LevelEntry's status rules, except that endless comes only from the
            // stage flag, not from an id above 40.
            if (progress == null) {
                status = "preview";
            } else if (endless) {
                if (!JSONUtils.optBoolean("all_passed", progress, false)) {
                    status = "locked";
                } else {
                    status = "current";
                }
            } else {
                List progressEntries = GameStateParser.settingKeys;
                int passed = GameStateParser.completedStages(progress);
                // With passedCount 40, stage 41 without the endless flag stays "locked", because
                // stageId > 40 blocks "current".
                if (stageId <= passed) {
                    status = "passed";
                } else if (stageId != passed + 1 || stageId > 40) {
                    status = "locked";
                } else {
                    status = "current";
                }
            }
            int statusHash = status.hashCode();
            long backgroundArgb;
            // Each hash branch is confirmed with equals, so a different string that shares a hash
            // falls through to the shared default background.
            if (statusHash != -1097452790) {
                if (statusHash != -995381136) {
                    if (statusHash == 1126940025 && status.equals("current")) {
                        backgroundArgb = 4294964438L;
                    } else {
                        backgroundArgb = 4294244347L;
                    }
                } else if (status.equals("passed")) {
                    backgroundArgb = 4293588708L;
                } else {
                    backgroundArgb = 4294244347L;
                }
            } else if (status.equals("locked")) {
                backgroundArgb = 4293849847L;
            } else {
                backgroundArgb = 4294244347L;
            }
            long background = app.canvas.ColorUtils.fromArgb(backgroundArgb);
            // Selection takes priority over "current" for both the border colour and the width:
            // 2.5 when selected, 2 when current, otherwise 1.
            long borderColor = app.canvas.ColorUtils.fromArgb(selectedId == stageId ? 4281298912L : status.equals("current") ? 4292911644L : 4291417832L);
            float borderWidth;
            if (selectedId == stageId) {
                borderWidth = (float) 2.5;
            } else {
                borderWidth = status.equals("current") ? 2 : 1;
            }
            ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
            ui.Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float bottomPadding;
            float horizontalPadding = bottomPadding = 4;
            ui.Modifier2 padded = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            float cornerRadius = 10;
            ui.Modifier2 framed = widgets.Borders.border(androidx.compose.foundation.a_2.b(widgets.Clipping.clip(padded, shape.Shapes.rounded(cornerRadius)), background, app.canvas.ColorUtils.RECTANGLE_SHAPE), borderWidth, borderColor,
                    shape.Shapes.rounded(cornerRadius));
            composer.startReplaceGroup(-2088005032);
            boolean clickChanged;
            // 16384 in the onLevelClick slot means the caller reported it changed. That, or a new
            // stageId, rebuilds the cached click action. Otherwise the remembered action is reused
            // across recompositions.
            if ((dirty & 0xe000) == 16384) {
                clickChanged = true;
            } else {
                clickChanged = false;
            }
            boolean invalid = clickChanged | composer.changedInt(stageId);
            Object cached = composer.rememberedValue();
            // EMPTY marks a slot that has never been remembered, so the first composition always
            // creates the action.
            if (invalid || cached == runtime.ComposerEmpty.EMPTY) {
                cached = new app.ui.IntSetterAction(stageId, 5, onLevelClick);
                composer.updateRememberedValue(cached);
            }
            app.functional.Function0 onClick = (app.functional.Function0) cached;
            composer.end(false);
            ui.Modifier2 clickable = androidx.compose.foundation.a_2.f(framed, false, null, null, onClick, 7);
            float innerPadding = 2;
            ui.Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.f(clickable, innerPadding);
            ui.VerticalAlignment centerVertically = ui.Alignments.ROW_VERTICAL;
            layouts.RowScopeImpl start = layouts.Arrangements.START;
            layouts.RowPolicy rowPolicy = layouts.RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            runtime.LocalMap rowLocalMap = composer.currentLocalMap();
            ui.Modifier2 rowMaterialized = ui.ComposedModifiers.materialize(composer, rowModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeConstructor constructor = node.UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.UiNodeSetters.SET_MEASURE_POLICY;
            runtime.Updater.set(composer, setMeasurePolicy, rowPolicy);
            node.NodeSetter setLocalMap = node.UiNodeSetters.SET_LOCAL_MAP;
            runtime.Updater.set(composer, setLocalMap, rowLocalMap);
            node.NodeSetter setKeyHash = node.UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                screens.ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.UiNodeSetters.SET_MODIFIER;
            runtime.Updater.set(composer, setModifier, rowMaterialized);
            layouts.RowScopeImpl rowScope = layouts.RowScopeImpl.INSTANCE;
            ui.Modifier2 iconBoxModifier = androidx.compose.foundation.layout.c_2.l(base, 62, 58);
            app.compose.layout.MeasurePolicy iconBoxPolicy = layouts.BoxPolicies.boxMeasurePolicy(ui.Alignments.ICON_BOX, false);
            int iconKeyHash = composer.compoundKeyHash;
            runtime.LocalMap iconLocalMap = composer.currentLocalMap();
            ui.Modifier2 iconMaterialized = ui.ComposedModifiers.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setMeasurePolicy, iconBoxPolicy);
            runtime.Updater.set(composer, setLocalMap, iconLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
                screens.ComposeHelpers.applyKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            runtime.Updater.set(composer, setModifier, iconMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Locked stages draw their icon at 0.6 alpha.
            iconLabel(widgets.ElementsShell.stageIcon(stage), boxScope.a(), null, null, status.equals("locked") ? 0.6F : 1.0F, composer, 0, 12);
            // Endless stages show the infinity sign instead of their numeric id.
            String numberLabel = endless ? "\u221e" : String.valueOf(stageId);
            float labelSize = 26;
            drawTowerBadge(numberLabel, labelSize, boxScope.b(base, ui.Alignments.LABEL), composer, 48, 0);
            composer.end(true);
            ui.Modifier2 infoModifier = androidx.compose.foundation.layout.a_2.g(rowScope.weight(base, 1.0F, true), horizontalPadding, innerPadding);
            layouts.ColumnPolicy infoPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.TOP, ui.Alignments.COLUMN_TEXT, composer, 0);
            int infoKeyHash = composer.compoundKeyHash;
            runtime.LocalMap infoLocalMap = composer.currentLocalMap();
            ui.Modifier2 infoMaterialized = ui.ComposedModifiers.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setMeasurePolicy, infoPolicy);
            runtime.Updater.set(composer, setLocalMap, infoLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
                screens.ComposeHelpers.applyKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash);
            }
            runtime.Updater.set(composer, setModifier, infoMaterialized);
            String title;
            if (endless) {
                List languageEntries = app.resources.LanguageRegistry.ENTRIES;
                title = app.resources.LanguageRegistry.translate("\u0411\u0435\u0441\u043a\u043e\u043d\u0435\u0447\u043d\u043e\u0435 \u0438\u0441\u043f\u044b\u0442\u0430\u043d\u0438\u0435");
            } else {
                title = "";
                // A null stage, or one without a "name" object, leaves the title empty.
                if (stage != null) {
                    JSONObject names = stage.optJSONObject("name");
                    if (names != null) {
                        List languageEntries = app.resources.LanguageRegistry.ENTRIES;
                        // Current language first, then English, then Russian
                        String localized = JSONUtils.optString(app.resources.LanguageRegistry.language, "", names);
                        // When the language is "ru", the English fallback is skipped, because the
                        // final "ru" lookup already covers it. A blank "ru" entry then leaves the
                        // title empty.
                        if (strings.TextUtils.isBlank(localized)) {
                            if (!Intrinsics.areEqual(app.resources.LanguageRegistry.language, "ru")) {
                                localized = JSONUtils.optString("en", "", names);
                            } else {
                                localized = "";
                            }
                        }
                        title = strings.TextUtils.isBlank(localized) ? JSONUtils.optString("ru", "", names) : localized;
                    }
                }
            }
            GameText.show(title, app.farm.BotScreens.packFromDouble(13.5), status.equals("locked") ? app.canvas.ColorUtils.fromArgb(4284181376L) : screens.Theme.TEXT_COLOR, true, false, null, null,
                    0, composer, 3120, 240);
            layouts.HorizontalArrangement infoSpacing = layouts.Arrangements.spacedBy(6);
            float slotPadding = 1;
            layouts.BasePanelExtKt.flowRow(null, infoSpacing, layouts.Arrangements.spacedBy(slotPadding), 0, 0, null, lambdas.ComposableLambdas.composableLambda(-185204993, new screens.StageInfoContent(endless, stage, progress, 7), composer), composer,
                    1573296, 57);
            composer.end(true);
            // This replace group is opened for both endless and regular stages, so the group
            // structure stays the same whichever branch runs. Only regular stages add the slot
            // row.
            composer.startReplaceGroup(398061326);
            if (!endless) {
                layouts.RowPolicy slotsPolicy = layouts.RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                int slotsKeyHash = composer.compoundKeyHash;
                runtime.LocalMap slotsLocalMap = composer.currentLocalMap();
                ui.Modifier2 slotsMaterialized = ui.ComposedModifiers.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, setMeasurePolicy, slotsPolicy);
                runtime.Updater.set(composer, setLocalMap, slotsLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), slotsKeyHash)) {
                    screens.ComposeHelpers.applyKeyHash(slotsKeyHash, composer, slotsKeyHash, setKeyHash);
                }
                runtime.Updater.set(composer, setModifier, slotsMaterialized);
                composer.startReplaceGroup(-63986164);
                // Iterates slot indices 0 through 2 with step 1, one starSlot per index.
                IntProgressionIterator slots = new ranges.IntProgression(0, 2, 1).iterator();
                while (slots.hasNext()) {
                    int slot = slots.nextInt();
                    String slotState;
                    // Without progress every slot is "none", so preview stages show empty slots.
                    if (progress == null) {
                        slotState = "none";
                    } else {
                        List progressEntries = GameStateParser.settingKeys;
                        slotState = GameStateParser.stageState(stageId, progress, slot);
                    }
                    float slotSize = 28;
                    rewardItem(slotState, slot, slotSize, (runtime.State) selectedSlot,
                            app.farm.BotScreens.alpha(androidx.compose.foundation.layout.a_2.h(base, slotPadding, 0.0F, 2),
                            slotState.equals("none") && status.equals("locked") ? 0.5F : 1.0F), composer, dirty & 0x1c00 | 0x180);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            ui.Modifier2 markerModifier = androidx.compose.foundation.layout.c_2.n(base, 34);
            app.compose.layout.MeasurePolicy markerPolicy = layouts.BoxPolicies.boxMeasurePolicy(ui.Alignments.BOX_CONTENT, false);
            int markerKeyHash = composer.compoundKeyHash;
            runtime.LocalMap markerLocalMap = composer.currentLocalMap();
            ui.Modifier2 markerMaterialized = ui.ComposedModifiers.materialize(composer, markerModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeConstructor markerConstructor = node.UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(markerConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, node.UiNodeSetters.SET_MEASURE_POLICY, markerPolicy);
            runtime.Updater.set(composer, node.UiNodeSetters.SET_LOCAL_MAP, markerLocalMap);
            node.NodeSetter markerSetKeyHash = node.UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), markerKeyHash)) {
                screens.ComposeHelpers.applyKeyHash(markerKeyHash, composer, markerKeyHash, markerSetKeyHash);
            }
            runtime.Updater.set(composer, node.UiNodeSetters.SET_MODIFIER, markerMaterialized);
            int markerHash = status.hashCode();
            if (markerHash != -1097452790) {
                if (markerHash != -995381136) {
                    if (markerHash == 1126940025 && status.equals("current")) {
                        // Each marker variant uses its own replace-group key. The shared empty key
                        // is used by every branch that draws nothing, so a status change swaps the
                        // group cleanly.
                        composer.startReplaceGroup(-63968733);
                        iconLabel(endless ? "ui_rogueliketower_flag3_1" : "ui_rogueliketower_flag1_1",
                                androidx.compose.foundation.layout.c_2.l(base, 24, endless ? 40 : 36), null, null, 0.0F, composer, 0,
                                28);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1982761734);
                        composer.end(false);
                    }
                } else if (status.equals("passed")) {
                    composer.startReplaceGroup(-63972545);
                    List languageEntries = app.resources.LanguageRegistry.ENTRIES;
                    widgets.ElementsShell.atlasIcon("ui", "", "ui_img_common_tick", app.resources.LanguageRegistry.translate("\u041f\u0440\u043e\u0439\u0434\u0435\u043d"),
                            labelSize, false, 0.0F, composer, 221622, 64);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1982761734);
                    composer.end(false);
                }
            } else if (status.equals("locked")) {
                composer.startReplaceGroup(-63962922);
                iconLabel("ui_main_cityd_lock", androidx.compose.foundation.layout.c_2.l(base, 20, labelSize), null, null, 0.0F, composer, 54,
                        28);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1982761734);
                composer.end(false);
            }
            // The first end closes the marker box and the second closes the outer clickable row.
            // Both must stay paired with their startReusableNode calls.
            composer.end(true);
            composer.end(true);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new screens.StageRestarter(stage, progress, selectedId, selectedSlot, onLevelClick, changed, 3);
        }
    }

    public static final void stageSwitcher(JSONObject state, List stages, int currentStage, U1.c_2 onSetStage, m.G_2 resourceCache, S.q_2 modifier, G.r_2 composer, int changed) {
        composer.c0(-1469118181);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(stages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(currentStage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onSetStage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(resourceCache) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.g(modifier) ? 131072 : 65536) : dirty;
        // The body is skipped only when bit 0 is clear, every parameter slot reads 2 ("same") and
        // the composer allows skipping. 0x12492 is 2 in each of the six 3-bit slots, so any slot
        // reading 4 ("changed") forces recomposition.
        if ((0x12493 & dirtyAll) == 74898 && composer.E()) {
            composer.U();
        } else {
            // With a null list nothing is drawn, but a restart scope is still registered so a
            // later recomposition can run with new arguments.
            if (stages == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new RewardCardContent(state, stages, currentStage, onSetStage, resourceCache, modifier, changed, 0);
                }
                return;
            }
            List stageKeys = GameStateParser.settingKeys;
            // Stages run from 1 to 41; anything else falls back to the stage stored in the state.
            int stage;
            if (1 <= currentStage && currentStage < 42) {
                stage = currentStage;
            } else {
                stage = GameStateParser.currentStageNumber(state);
            }
            S.q_2 filledModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float cornerRadius = 14;
            S.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(AppUtils.clip(filledModifier, w.e_2.a(cornerRadius)), panelBackground, null, 6);
            float borderWidth = 2;
            w.d shape = w.e_2.a(cornerRadius);
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(backgroundModifier, borderWidth, accentColor, shape), borderWidth, 10);
            S.h_2 verticalAlignment = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            // Emitting a node always starts here. It creates the node while inserting and
            // otherwise reuses the existing one, then sets policy, locals, key hash and modifier
            // in that order.
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, rowLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key hash is written only when the node is first inserted or the stored hash
            // differs. The same pattern repeats for each column node.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                ComposeUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, rowMaterialized);
            r.g0_2 rowScope = r.g0_2.b;
            S.g_2 horizontalAlignment = S.b_2.q;
            S.n_2 emptyModifier = S.n_2.a;
            r.c_2 columnArrangement = r.i_2.c;

            // Left column: previous stage and its button
            r.v_2 leftPolicy = r.t_2.a(columnArrangement, horizontalAlignment, composer, 48);
            int leftKeyHash = composer.P;
            G.s0_2 leftLocals = composer.n();
            S.q_2 leftMaterialized = S.a_2.d(composer, emptyModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, leftPolicy);
            G.d.c0(composer, setLocals, leftLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), leftKeyHash)) {
                ComposeUtils.setCompositeKeyHash(leftKeyHash, composer, leftKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, leftMaterialized);
            int previousValue = GameStateParser.findNextReadyStage(stage, state, -1);
            composer.a0(1975737121);
            // A value of zero or less draws no chest preview on this side.
            if (previousValue > 0) {
                // The onSetStage slot bits (0x1c00) shift down by 3 to 0x380, the third-parameter
                // slot of showChestStage. 0x30 marks the constant boolean as unchanged.
                showChestStage(previousValue, false, onSetStage, composer, dirtyAll >> 3 & 0x380 | 0x30);
            }
            composer.r(false);
            // The button is enabled only above stage 1, matching the lower bound of the 1..41
            // range.
            boolean hasPrevious = stage > 1;
            composer.a0(1975739813);
            int onSetStageBits = dirtyAll & 0x1c00;
            // The non-short-circuit | keeps composer.e(stage) running on every pass, so its slot
            // is always read and written. 2048 is 4 shifted into the onSetStage slot, meaning the
            // caller already reported that callback as changed.
            boolean previousChanged = onSetStageBits == 2048 | composer.e(stage);
            Object previousAction = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (previousChanged || previousAction == empty) {
                // The previous and next actions differ only in the second argument (3 here, 4 for
                // next). Both are rebuilt when the stage or the callback changes.
                previousAction = new IntSetterAction(stage, 3, onSetStage);
                composer.k0(previousAction);
            }
            U1.a_2 onPrevious = (U1.a_2) previousAction;
            composer.r(false);
            drawStageNavButton(false, hasPrevious, onPrevious, composer, 6);
            composer.r(true);

            S.q_2 contentModifier = rowScope.d(emptyModifier, 1.0F, true);
            Integer targetStage = stage;
            composer.a0(16651317);
            Object transition = composer.P();
            if (transition == empty) {
                // The transition spec captures nothing, so it is created once and reused on every
                // recomposition.
                transition = new SwitchLambda(4);
                composer.k0(transition);
            }
            kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) transition;
            composer.r(false);
            // The animation targets the stage number, so content swaps only when the resolved
            // stage changes, not when the state object alone changes.
            ColumnScope.animatedContent(targetStage, contentModifier, transitionSpec, null, "snakeStage", null,
                    O.f.b(-1311930551, new AnimatedPanel(state, stages, onSetStage, resourceCache), composer), composer, 1597824);

            // Right column: next stage and its button
            r.v_2 rightPolicy = r.t_2.a(columnArrangement, horizontalAlignment, composer, 48);
            int rightKeyHash = composer.P;
            G.s0_2 rightLocals = composer.n();
            S.q_2 rightMaterialized = S.a_2.d(composer, emptyModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, rightPolicy);
            G.d.c0(composer, setLocals, rightLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rightKeyHash)) {
                ComposeUtils.setCompositeKeyHash(rightKeyHash, composer, rightKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, rightMaterialized);
            int nextValue = GameStateParser.findNextReadyStage(stage, state, 1);
            composer.a0(1975758368);
            if (nextValue > 0) {
                showChestStage(nextValue, true, onSetStage, composer, dirtyAll >> 3 & 0x380 | 0x30);
            }
            composer.r(false);
            // 41 must stay in step with the < 42 bound used when clamping the stage.
            boolean hasNext = stage < 41;
            composer.a0(1975761925);
            boolean nextChanged = onSetStageBits == 2048 | composer.e(stage);
            Object nextAction = composer.P();
            if (nextChanged || nextAction == empty) {
                nextAction = new IntSetterAction(stage, 4, onSetStage);
                composer.k0(nextAction);
            }
            U1.a_2 onNext = (U1.a_2) nextAction;
            composer.r(false);
            drawStageNavButton(true, hasNext, onNext, composer, 6);
            composer.r(true);
            // The first call closes the right column, the second the outer row.
            composer.r(true);
        }
        // The restart scope re-invokes this function with the same arguments when its state is
        // invalidated.
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RewardCardContent(state, stages, currentStage, onSetStage, resourceCache, modifier, changed, 1);
        }
    }

    public static final void stagesPanel(JSONObject state, List stages, int currentStage, G.d1_2 prizeInfos, U1.c_2 onOpenPrize, G.r_2 composer, int changed) {
        composer.c0(-647828048);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(stages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(currentStage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(prizeInfos) ? 2048 : 1024;
        }
        // The same skip test over five slots: 9362 is 0x2492, meaning 2 in each slot.
        if ((((changed & 0x6000) == 0 ? dirty | (composer.i(onOpenPrize) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composer.E()) {
            composer.U();
        } else {
            if (stages == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ContentLambda(state, stages, currentStage, prizeInfos, onOpenPrize, changed, 0);
                }
                return;
            }
            composer.a0(214595436);
            // An empty list draws only the title with no icon and no content. The group opened
            // above must be closed before the early return.
            if (stages.isEmpty()) {
                List languages = LanguageRegistry.entries;
                drawBottomPanel(LanguageRegistry.translate("\u042d\u0442\u0430\u043f\u044b"), "", Styles.styleSecond, composer, 432);
                composer.r(false);
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ContentLambda(state, stages, currentStage, prizeInfos, onOpenPrize, changed, 1);
                }
                return;
            }
            composer.r(false);
            List stageKeys = GameStateParser.settingKeys;
            // The range must match the clamp in stageSwitcher: 1..41, otherwise the stage stored
            // in the state.
            int stage = 1 <= currentStage && currentStage < 42 ? currentStage : GameStateParser.currentStageNumber(state);
            List languages = LanguageRegistry.entries;
            drawBottomPanel(LanguageRegistry.translate("\u042d\u0442\u0430\u043f\u044b"), "ui_rogueliketower_icon_thegragon",
                    O.f.b(-102656989, new ResultCardsLambda(stages, state, stage, prizeInfos, onOpenPrize), composer), composer, 432);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentLambda(state, stages, currentStage, prizeInfos, onOpenPrize, changed, 2);
        }
    }

    public static final void countdown(long endMs, G.r_2 composer, int changed) {
        composer.c0(-2115834358);
        if ((((changed & 6) == 0 ? (composer.f(endMs) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // The current time is remembered state, so the countdown redraws as it ticks towards
            // endMs.
            long nowMs = BotUiHelpers.rememberNowMillis(0L, composer, 0, 1);
            GoldMinerScreens.framedContent(O.f.b(861719727, new EventTimeLambda(0, endMs, nowMs), composer), composer, 6);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TimedWriter(changed, 2, endMs);
        }
    }

    public static final void titleWithLines(String integerStr, long value, G.r_2 composer, int changed) {
        composer.c0(-881633917);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(integerStr) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.f(value) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // This is null until the asset finishes loading, and both side lines are drawn only
            // after that.
            Z.g_2 lineImage = rememberAssetImage(6, composer, "ui_common_img_title_line");
            S.h_2 verticalAlignment = S.b_2.n;
            S.n_2 emptyModifier = S.n_2.a;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, emptyModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            composer.a0(1547904046);
            Z.n_2 filterFactory = Z.n_2.a;
            p0.J_2 contentScale = p0.i_2.b;
            if (lineImage != null) {
                S.q_2 leftLineModifier = androidx.compose.foundation.layout.c_2.l(emptyModifier, 40, 12);
                long tint = Z.p_2.d(4278236927L);
                DrawerContent.image(lineImage, null, leftLineModifier, null, contentScale, 0.0F,
                        new Z.m_2(tint, 5,
                        Build.VERSION.SDK_INT >= 29 ? filterFactory.a(tint, 5) : new PorterDuffColorFilter(Z.p_2.F(tint), Z.p_2.I(5))),
                        0, composer, 1597872, 168);
            }
            composer.r(false);
            long textColor = Z.u_2.d_2;
            S.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(emptyModifier, 6, 0.0F, 2);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The integerStr and value slots pass through unchanged. Weight 1 lets the text take
            // all space left between the two fixed 40x12 lines.
            GoldMinerScreens.outlinedText(integerStr, value, textColor, false, true, paddedModifier.h(new LayoutWeightElement(a.a_2.g0(1.0F, Float.MAX_VALUE), false)),
                    null, 0, composer, dirtyAll & 0xe | 0x6180 | dirtyAll & 0x70, 200);
            composer.a0(1547913817);
            if (lineImage != null) {
                S.q_2 rightLineModifier = androidx.compose.foundation.layout.c_2.l(emptyModifier, 40, 12);
                composer.a0(1547916665);
                Object layerBlock = composer.P();
                if (layerBlock == G.m_2.a) {
                    layerBlock = new SwitchLambda(5);
                    composer.k0(layerBlock);
                }
                kotlin.jvm.functions.Function1 graphicsBlock = (kotlin.jvm.functions.Function1) layerBlock;
                composer.r(false);
                // The right line is drawn through a graphics layer so it mirrors the left one
                S.q_2 layeredModifier = androidx.compose.ui.graphics.a_2.a(rightLineModifier, graphicsBlock);
                long tint = Z.p_2.d(4278236927L);
                DrawerContent.image(lineImage, null, layeredModifier, null, contentScale, 0.0F,
                        new Z.m_2(tint, 5,
                        Build.VERSION.SDK_INT >= 29 ? filterFactory.a(tint, 5) : new PorterDuffColorFilter(Z.p_2.F(tint), Z.p_2.I(5))),
                        0, composer, 1597872, 168);
            }
            composer.r(false);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LayoutFunction(changed, 0, value, integerStr);
        }
    }

    public static final Z.g_2 rememberAssetImage(int changed, G.r_2 composer, String path) {
        composer.a0(-38197056);
        // The loader keeps only the application context, not the possibly shorter-lived context
        // from the composition local.
        Context applicationContext = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
        composer.a0(861612869);
        // Parses as (changed & 0xe) ^ 6. A result above 4 means the caller has not fixed the path
        // slot, so composer.g(path) must compare it. (changed & 6) == 4 means the caller already
        // reported it as changed.
        int pathBits = changed & 0xe ^ 6;
        boolean changedResult = true;
        int pathChanged = pathBits > 4 && composer.g(path) || (changed & 6) == 4 ? 1 : 0;
        Object stored = composer.P();
        G.Z_2 empty = G.m_2.a;
        if (pathChanged != 0 || stored == empty) {
            // A new path gets a fresh null state, so the image for the previous path is not shown
            // while the new one loads.
            stored = G.d.R(null, G.Z_2.i);
            composer.k0(stored);
        }
        G.g0_2 imageState = (G.g0_2) stored;
        // The loader is rebuilt when the image state, the context or the path changes. Otherwise
        // the remembered coroutine is reused.
        boolean loaderChanged = ComposeUtils.nextGroupChanged(composer, false, 861615449, imageState) | composer.i(applicationContext)
                | ((pathBits <= 4 || !composer.g(path)) && (changed & 6) != 4 ? false : changedResult);
        Object loader = composer.P();
        if (loaderChanged || loader == empty) {
            loader = new LoadSettingsCoroutine(imageState, null, applicationContext, path);
            composer.k0(loader);
        }
        Function2 loadEffect = (Function2) loader;
        composer.r(false);
        // The effect is keyed on path and restarts the load whenever it changes. Until the load
        // finishes, the returned image is null.
        G.d.f(composer, loadEffect, path);
        Z.g_2 image = (Z.g_2) imageState.getValue();
        composer.r(false);
        return image;
    }

    /**
     * The row of stage buttons: one per catalog stage, labelled with its id, the selected stage
     * highlighted; a click hands the stage id to onStageClick.
     */
    public static final void StageList(JSONObject progress, List stages, int selectedStage, Object glow, Object onStageClick, runtime.Composer composer, int changed) {
        composer.a0(-1640254823);
        for (Object item : stages) {
            JSONObject stage = (JSONObject) item;
            int id = (int) stage.optLong("id", 0L);
            composer.a0(id);
            app.widgets.Widgets.chip(String.valueOf(id), id == selectedStage, new IntSetterAction(id, 2, (app.functional.Function1) onStageClick), null, true, null, null, composer, 0, 0);
            composer.r(false);
        }
        composer.r(false);
    }

    public static final List rememberStageInfos(G.r_2 composer) {
        composer.a0(145062285);
        Context applicationContext = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
        List initialInfos = EmptyList.INSTANCE;
        composer.a0(1047843069);
        boolean contextChanged = composer.i(applicationContext);
        Object stored = composer.P();
        if (contextChanged || stored == G.m_2.a) {
            stored = new StateUpdater2(applicationContext, null);
            composer.k0(stored);
        }
        Function2 producer = (Function2) stored;
        composer.r(false);
        // This returns the empty list until the producer publishes loaded infos. The
        // producer is rebuilt only when the application context changes.
        List stageInfos = (List) G.d.U(initialInfos, applicationContext, producer, composer, 0).getValue();
        composer.r(false);
        return stageInfos;
    }

    public static long defaultSize;

    public static final void giantSnakeScreen(JSONObject model, JSONObject profile, GameStateHolder StateHolder, GoldMinerAccess accessManager, String str, String str2, U1.c_2 save, U1.a_2 run, U1.e_2 buy, S.q_2 modifier, G.r_2 runtimeVarC, int i) {
        int i2;
        JSONObject okProfile = profile;
        runtimeVarC.c0(-1481184605);
        // A slot the caller left at zero is filled here from the check: 4 or 2 for model in mask
        // 6, 32 or 16 for profile in mask 48. The same 6 << 3k pattern continues through modifier
        // in mask 805306368.
        if ((i & 6) == 0) {
            i2 = (runtimeVarC.i(model) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= runtimeVarC.i(profile) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= runtimeVarC.g(StateHolder) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= runtimeVarC.g(accessManager) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= runtimeVarC.g(str) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= runtimeVarC.g(str2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= runtimeVarC.i(save) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= runtimeVarC.i(run) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= runtimeVarC.i(buy) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i2 |= runtimeVarC.g(modifier) ? 536870912 : 268435456;
        }
        int i3 = i2;
        // Each parameter owns a 3-bit slot in i. The mask tests every slot for the "unchanged"
        // pattern plus the low force bit. The whole screen is rebuilt unless all slots read
        // unchanged and runtimeVarC.E() holds.
        if ((i3 & 306783379) != 306783378 || !runtimeVarC.E()) {
            // This key ties a draft to one event and one server revision, for example
            // "snake:e1:7". If both fields are missing it is just "snake::", so drafts from
            // different events could then share a key.
            String strM = ComposeUtils.concat("snake:", JsonUtils2.optString("event_id", "", model), ":", JsonUtils2.optString("source_revision", "", model));
            runtimeVarC.a0(-1238152436);
            // SettingsCoroutine is rebuilt when the key changes, when StateHolder's slot reads
            // 256, or when model changes. Otherwise the remembered instance is reused.
            boolean zG = runtimeVarC.g(strM) | ((i3 & 896) == 256) | runtimeVarC.i(model);
            Object objP = runtimeVarC.P();
            G.Z_2 obj = G.m_2.a;
            if (zG || objP == obj) {
                objP = new SettingsCoroutine(StateHolder, strM, model, null);
                runtimeVarC.k0(objP);
            }
            U1.e_2 loadEffect = (U1.e_2) objP;
            runtimeVarC.r(false);
            // loadEffect is passed together with strM, so a new key comes with the new
            // SettingsCoroutine built above.
            G.d.f(runtimeVarC, loadEffect, strM);
            JSONObject jSONObject = (JSONObject) StateHolder.profileJson.getValue();
            // A stored draft is reused only while its draftKey equals strM. After the event or
            // revision changes, the server settings from model are used instead.
            JSONObject jsonMerge = jSONObject == null ? null : (Intrinsics.areEqual((String) StateHolder.currentLang.getValue(), strM) ? jSONObject : null);
            if (jsonMerge == null) {
                List list0 = GameStateParser.settingKeys;
                jsonMerge = GameStateParser.buildSettings(model);
            }
            List list1 = GameStateParser.settingKeys;
            // This is always the server copy. The dirty flag z comes from comparing the possibly
            // edited jsonMerge against it.
            final JSONObject jsonMergeV = GameStateParser.buildSettings(model);
            List keys = GameStateParser.settingKeys;
            // The draft counts as unchanged only when every flag and both value groups match the server copy.
            boolean sameSettings = true;
            // If the key list is empty, no flag can differ, and only the order and limit groups
            // below decide sameness.
            if (keys == null || !keys.isEmpty()) {
                for (String key : (List<String>) keys) {
                    if (JsonUtils2.optBoolean(key, jsonMerge, false) != JsonUtils2.optBoolean(key, jsonMergeV, false)) {
                        sameSettings = false;
                        break;
                    }
                }
            }
            if (sameSettings) {
                // Both value groups are compared with equals, so any difference in content counts
                // as a change.
                sameSettings = GameStateParser.parseShopItems(jsonMerge).equals(GameStateParser.parseShopItems(jsonMergeV)) && GameStateParser.parseSnakeGoal(jsonMerge).equals(GameStateParser.parseSnakeGoal(jsonMergeV));
            }
            final boolean z = !sameSettings;
            SubmitStatus mutation = accessManager.mutation;
            // mutation passes through only as SUBMITTING, WAITING or UNCERTAIN. Every other state,
            // and null, becomes null here.
            final SubmitStatus submitStatus = (mutation == null || !SetsKt.setOf(new SubmitStatus[]{SubmitStatus.SUBMITTING, SubmitStatus.WAITING, SubmitStatus.UNCERTAIN}).contains(mutation)) ? null : mutation;
            // okProfile survives only for a success response whose "ok" is not false. A missing
            // "ok" counts as true. The unfiltered profile still goes to buildStatusText and
            // RankPanel.
            if (profile != null) {
                List list2 = GameStateParser.settingKeys;
                if (!GameStateParser.isGiantSnakeAdapter(profile) || !JsonUtils2.optBoolean("ok", profile, true)) {
                    okProfile = null;
                }
            } else {
                okProfile = null;
            }
            JSONObject jsonObject = new JSONObject();
            // jsonObject is never null past this point: it is the "giant_snake" object or an empty
            // object. Later lookups therefore need no null check.
            if (model != null) {
                jsonObject = model.optJSONObject("giant_snake");
                if (jsonObject == null) {
                    jsonObject = new JSONObject();
                }
            }
            final List listRememberStages = rememberStageInfos(runtimeVarC);
            runtimeVarC.a0(-1238112230);
            Object objP2 = runtimeVarC.P();
            // The selected stage index starts at 0 and is created only on the first composition.
            if (objP2 == obj) {
                objP2 = G.d.R(0, G.Z_2.i);
                runtimeVarC.k0(objP2);
            }
            final G.g0_2 MutableState = (G.g0_2) objP2;
            runtimeVarC.r(false);
            Object objP3 = runtimeVarC.P();
            final k2.c_2 AppScope = ((G.A_2) (objP3 == obj ? m.j_2.b(G.d.D(runtimeVarC), runtimeVarC) : objP3)).d;
            runtimeVarC.a0(-1238109343);
            Object objP4 = runtimeVarC.P();
            if (objP4 == obj) {
                objP4 = new u.c_2();
                runtimeVarC.k0(objP4);
            }
            final u.c_2 DataSource = (u.c_2) objP4;
            // There are four separate requesters. The first is for the stage row, the second for
            // the stages tile, the third for the shop box and the fourth for the rank tile.
            // ListItem indices 0, 1 and 2 pair each tile with its requester.
            Object objP5 = ComposeUtils.nextGroupSlot(-1238107519, runtimeVarC, false);
            if (objP5 == obj) {
                objP5 = new u.c_2();
                runtimeVarC.k0(objP5);
            }
            final u.c_2 DataSource2 = (u.c_2) objP5;
            Object objP6 = ComposeUtils.nextGroupSlot(-1238105759, runtimeVarC, false);
            if (objP6 == obj) {
                objP6 = new u.c_2();
                runtimeVarC.k0(objP6);
            }
            final u.c_2 DataSource3 = (u.c_2) objP6;
            Object objP7 = ComposeUtils.nextGroupSlot(-1238103999, runtimeVarC, false);
            if (objP7 == obj) {
                objP7 = new u.c_2();
                runtimeVarC.k0(objP7);
            }
            final u.c_2 DataSource4 = (u.c_2) objP7;
            runtimeVarC.r(false);
            m.G_2 DataSourceC = BatchPlanner.snakeGlowEffect(runtimeVarC);
            S.q_2 modifier2Padding = androidx.compose.foundation.layout.a_2.f(BattlePassStatus.applyClickable(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), BattlePassStatus.rememberStateHolder(runtimeVarC)), 2);
            r.v_2 measurePolicy2ColumnMeasure = r.t_2.a(r.i_2.g(4), S.b_2.p, runtimeVarC, 6);
            int i4 = runtimeVarC.P;
            G.s0_2 CompositionContext = runtimeVarC.n();
            S.q_2 modifier2Materialize = S.a_2.d(runtimeVarC, modifier2Padding);
            r0.i_2 nodeConstructor = r0.j_2.b;
            runtimeVarC.e0();
            if (runtimeVarC.O_3) {
                runtimeVarC.m(nodeConstructor);
            } else {
                runtimeVarC.n0();
            }
            G.d.c0(runtimeVarC, r0.j_2.f, measurePolicy2ColumnMeasure);
            G.d.c0(runtimeVarC, r0.j_2.e, CompositionContext);
            r0.h_2 composeNodeUpdater = r0.j_2.g;
            if (runtimeVarC.O_3 || !Intrinsics.areEqual(runtimeVarC.P(), Integer.valueOf(i4))) {
                ComposeUtils.updateKeyHash(i4, runtimeVarC, i4, composeNodeUpdater);
            }
            G.d.c0(runtimeVarC, r0.j_2.d, modifier2Materialize);
            runtimeVarC.a0(-1314995021);
            J1.c_2 jsonArrayBuilderNewList = AppUtils.newBuilder();
            List list = LanguageRegistry.LANGUAGES;
            String str3 = LanguageRegistry.translate("Этапы");
            // The stages badge shows chests_ready, or 0 when absent. The long is narrowed to int.
            int i5 = (int) JsonUtils2.optLong(0L, "chests_ready", jsonObject);
            runtimeVarC.a0(-1151179417);
            boolean zG2 = runtimeVarC.i(AppScope) | runtimeVarC.i(DataSource2);
            Object objP8 = runtimeVarC.P();
            if (zG2 || objP8 == obj) {
                objP8 = new ListItem(AppScope, DataSource2, 0);
                runtimeVarC.k0(objP8);
            }
            U1.a_2 stagesClick = (U1.a_2) objP8;
            runtimeVarC.r(false);
            jsonArrayBuilderNewList.add(new ActionItem("ui_rogueliketower_icon_thegragon", str3, i5, stagesClick));
            runtimeVarC.a0(-1314989067);
            List list3 = GameStateParser.settingKeys;
            if (jsonObject.optJSONObject("shop") != null) {
                String str4 = LanguageRegistry.translate("Магазин Змеи");
                JSONObject jSONObjectOptJSONObject = jsonObject.optJSONObject("shop");
                int iL = 0;
                // The shop badge counts goods only when the shop state is "ready". A good counts
                // if it is available, has max_now of at least 1, and is neither locked nor sold
                // out. Example: three such goods, one locked and one sold out, give 1.
                if (!JsonUtils2.optString("state", "", jSONObjectOptJSONObject).equals("ready")) {
                    iL = 0;
                } else {
                    for (JSONObject jSONObject2 : (List<JSONObject>) JsonUtils2.optObjects("goods", jSONObjectOptJSONObject)) {
                        if (JsonUtils2.optBoolean("available", jSONObject2, false) && JsonUtils2.optLong(0L, "max_now", jSONObject2) >= 1L && !JsonUtils2.optBoolean("locked", jSONObject2, false)) {
                            if (JsonUtils2.optBoolean("sold_out", jSONObject2, false)) {
                                continue;
                            } else {
                                iL++;
                                // The counter going negative means int overflow, and it ends in a
                                // throw.
                                if (iL < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                }
                runtimeVarC.a0(-1151171963);
                boolean zG3 = runtimeVarC.i(AppScope) | runtimeVarC.i(DataSource3);
                Object objP9 = runtimeVarC.P();
                if (zG3 || objP9 == obj) {
                    objP9 = new ListItem(AppScope, DataSource3, 1);
                    runtimeVarC.k0(objP9);
                }
                U1.a_2 shopClick = (U1.a_2) objP9;
                runtimeVarC.r(false);
                jsonArrayBuilderNewList.add(new ActionItem("ui_activity_rogueliketower_icon_store", str4, iL, shopClick));
            }
            runtimeVarC.r(false);
            runtimeVarC.a0(-1314981732);
            List list4 = GameStateParser.settingKeys;
            if (jsonObject.optJSONObject("rank") != null) {
                List list5 = LanguageRegistry.LANGUAGES;
                String str5 = LanguageRegistry.translate("Рейтинг");
                runtimeVarC.a0(-1151166395);
                boolean zG4 = runtimeVarC.i(AppScope) | runtimeVarC.i(DataSource4);
                Object objP10 = runtimeVarC.P();
                if (zG4 || objP10 == obj) {
                    objP10 = new ListItem(AppScope, DataSource4, 2);
                    runtimeVarC.k0(objP10);
                }
                U1.a_2 rankClick = (U1.a_2) objP10;
                runtimeVarC.r(false);
                // The rank tile always shows a badge of 0.
                jsonArrayBuilderNewList.add(new ActionItem("ui_activity_rogueliketower_icon_ranking", str5, 0, rankClick));
            }
            runtimeVarC.r(false);
            final J1.c_2 listFinishOrDefault = AppUtils.finishOrDefault(jsonArrayBuilderNewList);
            runtimeVarC.r(false);
            bossPanel(model, jsonObject, listRememberStages, true, listFinishOrDefault, runtimeVarC, (i3 & 14) | 3072);
            final int iIntValue = ((Number) MutableState.getValue()).intValue();
            runtimeVarC.a0(-1314974870);
            Object objP11 = runtimeVarC.P();
            Object obj3 = objP11;
            if (objP11 == obj) {
                StateSetterLambda stateSetterLambda = new StateSetterLambda(MutableState, 28);
                obj3 = stateSetterLambda;
                runtimeVarC.k0(stateSetterLambda);
            }
            final U1.c_2 function1 = (U1.c_2) obj3;
            runtimeVarC.r(false);
            S.n_2 modifierCompanion = S.n_2.a;
            stageSwitcher(jsonObject, listRememberStages, iIntValue, function1, DataSourceC, androidx.compose.foundation.relocation.a_2.a(modifierCompanion, DataSource), runtimeVarC, 3072);
            final String statusText = buildStatusText(model, profile, accessManager, submitStatus, z, "run");
            // This remaps caller slots to the callee's parameter order. model keeps slot 0. str
            // moves from 24576 to 3072 and str2 from 196608 to 24576, both via >> 3. run moves
            // from 12582912 to 196608 via >> 6.
            showGiantSnakeReward(model, okProfile, statusText, str, str2, run, runtimeVarC, ((i3 >> 3) & 57344) | (((i3 >> 3) & 7168) | (i3 & 14)) | ((i3 >> 6) & 458752));
            final JSONObject jSONObjectOptJSONObject2 = jsonObject.optJSONObject("shop");
            runtimeVarC.a0(-1314965187);
            if (jSONObjectOptJSONObject2 != null) {
                S.q_2 modifier2BringIntoView = androidx.compose.foundation.relocation.a_2.a(modifierCompanion, DataSource3);
                p0.F_2 boxMeasurePolicyMeasure = r.n_2.e(S.b_2.d, false);
                int i6 = runtimeVarC.P;
                G.s0_2 CompositionContext2 = runtimeVarC.n();
                S.q_2 modifier2Materialize2 = S.a_2.d(runtimeVarC, modifier2BringIntoView);
                r0.i_2 nodeConstructor2 = r0.j_2.b;
                runtimeVarC.e0();
                if (runtimeVarC.O_3) {
                    runtimeVarC.m(nodeConstructor2);
                } else {
                    runtimeVarC.n0();
                }
                G.d.c0(runtimeVarC, r0.j_2.f, boxMeasurePolicyMeasure);
                G.d.c0(runtimeVarC, r0.j_2.e, CompositionContext2);
                r0.h_2 composeNodeUpdater2 = r0.j_2.g;
                if (runtimeVarC.O_3 || !Intrinsics.areEqual(runtimeVarC.P(), Integer.valueOf(i6))) {
                    ComposeUtils.updateKeyHash(i6, runtimeVarC, i6, composeNodeUpdater2);
                }
                G.d.c0(runtimeVarC, r0.j_2.d, modifier2Materialize2);
                // There are three texts for the store: general (""), purchase and save. All three
                // share the same dirty flag and in-flight status.
                final String statusText2 = buildStatusText(model, profile, accessManager, submitStatus, z, "");
                final String statusText3 = buildStatusText(model, profile, accessManager, submitStatus, z, "shop_buy");
                final String statusText4 = buildStatusText(model, profile, accessManager, submitStatus, z, "save");
                runtimeVarC.a0(-1034605645);
                boolean zG5 = runtimeVarC.g(strM) | ((i3 & 896) == 256) | runtimeVarC.i(jsonMerge);
                Object objP12 = runtimeVarC.P();
                if (zG5 || objP12 == obj) {
                    objP12 = new SettingsUpdater(0, StateHolder, strM, jsonMerge);
                    runtimeVarC.k0(objP12);
                }
                final U1.c_2 function12 = (U1.c_2) objP12;
                runtimeVarC.r(false);
                runtimeVarC.a0(-1034604597);
                // The save callback is rebuilt when save's slot reads 1048576 or jsonMerge
                // changes. This way it always sends the current draft.
                boolean zG6 = (3670016 & i3) == 1048576 | runtimeVarC.i(jsonMerge);
                Object objP13 = runtimeVarC.P();
                Object obj4 = objP13;
                if (zG6 || objP13 == obj) {
                    ValueSender valueSender = new ValueSender(save, jsonMerge, 1);
                    obj4 = valueSender;
                    runtimeVarC.k0(valueSender);
                }
                U1.a_2 saveClick = (U1.a_2) obj4;
                runtimeVarC.r(false);
                // The mask 234881038 keeps only model's slot (14) and buy's slot (234881024). buy
                // sits at the same parameter position in storeDialog, so its bits need no shift.
                storeDialog(model, okProfile, jSONObjectOptJSONObject2, jsonMerge, statusText2, statusText3, statusText4, function12, buy, saveClick, runtimeVarC, i3 & 234881038);
                runtimeVarC.r(true);
            }
            runtimeVarC.r(false);
            // The two panes split the width evenly at 0.5.
            ContentPanel.twoPane(0.5f, O.f.b(-782456562, new ScreenContent(DataSource2, jsonObject, listRememberStages, DataSourceC, AppScope, DataSource, MutableState), runtimeVarC), O.f.b(2056097679, new RankPanel(jsonObject, jsonMerge, StateHolder, strM, save, DataSource4, model, profile, accessManager, submitStatus, z), runtimeVarC), runtimeVarC, 438, 0);
            runtimeVarC.r(true);
        } else {
            runtimeVarC.U();
        }
        // The restart block re-invokes the screen with the original arguments and flags.
        G.x0_2 recomposeScopeV = runtimeVarC.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new DelegatingContent(model, profile, StateHolder, accessManager, str, str2, save, run, buy, modifier, i);
        }
    }

    /**
     * Picks the hint for one action mode: "" (general), "save", "shop_buy" or "run". Any other
     * mode ends at the generic describeAction call.
     */
    public static final String buildStatusText(JSONObject model, JSONObject extra, GoldMinerAccess StateHolder, SubmitStatus submitStatus, boolean dirty, String str) {
        String strC;
        List list = GameStateParser.settingKeys;
        if (str.equals("save") || StringsKt.isBlank(str)) {
            List list2 = WeeklyEventKt.settingKeys;
            strC = WeeklyEventKt.describeAction(model, extra, "", StateHolder.online, StateHolder.canMutate, StateHolder.busy, submitStatus, false, true);
            // Only "save" can reach the fallbacks below, and only when strC does not pass
            // StringsKt.isBlank.
            if (!StringsKt.isBlank(strC) || StringsKt.isBlank(str)) {
                return strC;
            }
            // Without settings_revision the user is asked to refresh before saving.
            if (model == null || !model.has("settings_revision")) {
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Сервер не прислал версию настроек. Нажмите «Обновить».");
            }
            // With a revision and unsaved changes, the text is empty.
            if (dirty) {
                return "";
            }
            List list4 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Изменений нет.");
        }
        // A shop_buy entry with ready false is explained from the shop itself. If that yields
        // nothing, the "not loaded" hint is used. A missing action_state or shop_buy entry goes
        // straight to describeAction.
        if (str.equals("shop_buy")) {
            if (model != null) {
                JSONObject jSONObjectOptJSONObject = model.optJSONObject("action_state");
                JSONObject jSONObjectOptJSONObject2 = jSONObjectOptJSONObject != null ? jSONObjectOptJSONObject.optJSONObject("shop_buy") : null;
                if (jSONObjectOptJSONObject2 != null && !JsonUtils2.optBoolean("ready", jSONObjectOptJSONObject2, false)) {
                    JSONObject jSONObjectOptJSONObject3 = model.optJSONObject("giant_snake");
                    strC = GameStateParser.stateMessage(jSONObjectOptJSONObject3 == null ? null : jSONObjectOptJSONObject3.optJSONObject("shop"));
                    if (!StringsKt.isBlank(strC)) {
                        return strC;
                    }
                    List list5 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Список товаров ещё не загружен. Нажмите «Обновить».");
                }
            }
            List list9 = WeeklyEventKt.settingKeys;
            return WeeklyEventKt.describeAction(model, extra, str, StateHolder.online, StateHolder.canMutate, StateHolder.busy, submitStatus, false, true);
        } else if (model != null) {
            JSONObject jSONObjectOptJSONObject4 = model.optJSONObject("action_state");
            JSONObject jSONObjectOptJSONObject5 = jSONObjectOptJSONObject4 != null ? jSONObjectOptJSONObject4.optJSONObject("run") : null;
            // A run entry with ready false maps its reason: "all_passed" and "manual" get their
            // own text, and anything else gets the generic one. A ready run falls through to
            // describeAction.
            if (jSONObjectOptJSONObject5 != null && !JsonUtils2.optBoolean("ready", jSONObjectOptJSONObject5, false)) {
                String strZ = JsonUtils2.optString("reason", "", jSONObjectOptJSONObject5);
                if (strZ.equals("all_passed")) {
                    List list6 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Все 40 этапов уже пройдены. Бот сдаёт забег бесконечного: очки не выше того, что игра принимает для мощи войска.");
                }
                if (strZ.equals("manual")) {
                    return LanguageRegistry.translate("Этапы 1–7 игра даёт пройти только вручную: быстрый проход открывается с 8-го этапа. Пройдите их в игре — дальше бот справится сам.");
                }
                List list7 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Сейчас проходить нечего.");
            }
        }
        List list8 = WeeklyEventKt.settingKeys;
        // Only this path passes the real dirty flag. The save and general paths pass false.
        strC = WeeklyEventKt.describeAction(model, extra, str, StateHolder.online, StateHolder.canMutate, StateHolder.busy, submitStatus, dirty, true);
        return strC;
    }

    /**
     * Shown when no event is active. It has the same layout with no event data, an empty tile list
     * and the selection starting at stage 0.
     */
    public static final void renderIdle(S.q_2 modifier, G.r_2 runtimeVarC, int i) {
        runtimeVarC.c0(1693781529);
        // Skips only when modifier's slot reads unchanged (2) and runtimeVarC.E() holds.
        if ((((i & 6) == 0 ? (runtimeVarC.g(modifier) ? 4 : 2) | i : i) & 3) == 2 && runtimeVarC.E()) {
            runtimeVarC.U();
        } else {
            List listRememberStages = rememberStageInfos(runtimeVarC);
            runtimeVarC.a0(72880633);
            Object objP = runtimeVarC.P();
            G.Z_2 obj = G.m_2.a;
            if (objP == obj) {
                objP = G.d.R(0, G.Z_2.i);
                runtimeVarC.k0(objP);
            }
            G.g0_2 selectedStage = (G.g0_2) objP;
            runtimeVarC.r(false);
            Object objP2 = runtimeVarC.P();
            k2.c_2 scope = ((G.A_2) (objP2 == obj ? m.j_2.b(G.d.D(runtimeVarC), runtimeVarC) : objP2)).d;
            runtimeVarC.a0(72883520);
            Object objP3 = runtimeVarC.P();
            if (objP3 == obj) {
                objP3 = new u.c_2();
                runtimeVarC.k0(objP3);
            }
            u.c_2 stageRowRequester = (u.c_2) objP3;
            runtimeVarC.r(false);
            m.G_2 listState = BatchPlanner.snakeGlowEffect(runtimeVarC);
            S.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.f(BattlePassStatus.applyClickable(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), BattlePassStatus.rememberStateHolder(runtimeVarC)), 2);
            r.v_2 columnMeasure = r.t_2.a(r.i_2.g(4), S.b_2.p, runtimeVarC, 6);
            int i2 = runtimeVarC.P;
            G.s0_2 compositionLocals = runtimeVarC.n();
            S.q_2 materializedModifier = S.a_2.d(runtimeVarC, paddedModifier);
            r0.i_2 nodeConstructor = r0.j_2.b;
            runtimeVarC.e0();
            if (runtimeVarC.O_3) {
                runtimeVarC.m(nodeConstructor);
            } else {
                runtimeVarC.n0();
            }
            G.d.c0(runtimeVarC, r0.j_2.f, columnMeasure);
            G.d.c0(runtimeVarC, r0.j_2.e, compositionLocals);
            r0.h_2 keyHashUpdater = r0.j_2.g;
            if (runtimeVarC.O_3 || !Intrinsics.areEqual(runtimeVarC.P(), Integer.valueOf(i2))) {
                ComposeUtils.updateKeyHash(i2, runtimeVarC, i2, keyHashUpdater);
            }
            G.d.c0(runtimeVarC, r0.j_2.d, materializedModifier);
            // Tiles are disabled here, and no model or event object is passed.
            bossPanel(null, null, listRememberStages, false, EmptyList.INSTANCE, runtimeVarC, 27702);
            List list = LanguageRegistry.LANGUAGES;
            drawBottomPanel(LanguageRegistry.translate("Событие сейчас не идёт"),
                    "ui_rogueliketower_icon_thegragon", InactiveEventSingletons.content, runtimeVarC, 432);
            int iIntValue = ((Number) selectedStage.getValue()).intValue();
            runtimeVarC.a0(-1905728663);
            Object objP4 = runtimeVarC.P();
            if (objP4 == obj) {
                objP4 = new StateSetterLambda(selectedStage, 27);
                runtimeVarC.k0(objP4);
            }
            U1.c_2 onSelect = (U1.c_2) objP4;
            runtimeVarC.r(false);
            stageSwitcher(null, listRememberStages, iIntValue, onSelect, listState, androidx.compose.foundation.relocation.a_2.a(S.n_2.a, stageRowRequester), runtimeVarC, 3078);
            int iIntValue2 = ((Number) selectedStage.getValue()).intValue();
            runtimeVarC.a0(-1905725005);
            boolean changed = runtimeVarC.i(scope) | runtimeVarC.i(stageRowRequester);
            Object objP5 = runtimeVarC.P();
            if (changed || objP5 == obj) {
                // The handler reads selectedStage and scrolls with stageRowRequester. Both are
                // remembered, so only a new scope or requester rebuilds it.
                objP5 = new ScrollToStage(scope, selectedStage, stageRowRequester, 0);
                runtimeVarC.k0(objP5);
            }
            U1.c_2 onStageClick = (U1.c_2) objP5;
            runtimeVarC.r(false);
            StageList(null, listRememberStages, iIntValue2, listState, onStageClick, runtimeVarC, 6);
            runtimeVarC.r(true);
        }
        G.x0_2 recomposeScopeV = runtimeVarC.v();
        if (recomposeScopeV != null) {
            // Re-invokes with the same modifier and flags on restart.
            recomposeScopeV.d = new RatingState((modifier.Modifier2) modifier, i, 4);
        }
    }

    /**
     * Shows the giant-snake actions panel. The other arguments are not read here; they go into the
     * panel content.
     */
    public static final void showGiantSnakeReward(final JSONObject ctx, final JSONObject nav, final String stageName, final String stageKey, final String eyebrow, final Function0 reader, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(473519795);
        // two bits per argument record whether it changed since the last composition
        if ((changed & 6) == 0) {
            // Each argument has a three-bit slot: 6 for ctx, 48 for nav, and so on up to 196608
            // for reader. A nonzero slot from the caller skips the comparison. Otherwise 4 means
            // changed and 2 means unchanged.
            dirty = (composer.changedInstance(ctx) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(nav) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(stageName) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(stageKey) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(eyebrow) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(reader) ? 131072 : 65536;
        }
        // nothing changed: keep what was composed before
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JSONObject snake;
            // A null ctx, or one with no "giant_snake" object, becomes an empty object, so
            // all_passed falls back to false instead of failing.
            if (ctx == null || (snake = ctx.optJSONObject("giant_snake")) == null) {
                snake = new JSONObject();
            }
            boolean allPassed = JsonUtils2.getBoolean("all_passed", snake, false);
            List languages = LanguageRegistry.LANGUAGES;
            // 432 fills the slots for iconName and content. drawBottomPanel then skips comparing
            // the literal icon name and the remembered lambda, and compares only the translated
            // title.
            drawBottomPanel(LanguageRegistry.translate("Действия"), "ui_item_props_chest2", ComposableLambdas.remember(941909606, new StageContent(snake, allPassed, stageName, reader, eyebrow, stageKey, nav, ctx), composer), composer, 432);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope keeps every argument and the caller's original changed bits, so this group
            // can be run again on its own with the same inputs.
            scope.block = new KvkActionContinuation(ctx, nav, stageName, stageKey, eyebrow, reader, changed, 1);
        }
    }

    /**
     * Draws up to three snake segments from list in a row aligned to the bottom. Elements must be
     * Strings, each drawn as the image "snake_" + name. An empty list gives an empty row.
     */
    public static final void drawSnakeChain(final List list, final float size, Modifier2 modifier, float alpha, Composer composer, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(831245579);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Bit 8 of defaults means alpha was omitted. Its slot is filled so it is never compared,
        // and alpha becomes 1.0 below.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(alpha) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the middle bit of the four slots; 1170 means all four unchanged.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 8) != 0) {
                alpha = 1.0f;
            }
            RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.start, Alignments.bottom, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierLayout.materialize(composer, modifier);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setLocalMap, locals);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one,
            // so a reused node is not updated again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setModifier, materialized);
            composer.startReplaceGroup(1490494584);
            // at most three segments, each one smaller and raised by its index
            for (IndexedItem segment : (List<IndexedItem>) CollectionsKt.reversed(CollectionUtils.withIndex(CollectionUtils.take(list, 3)))) {
                int index = segment.index;
                String name = (String) segment.value;
                // withIndex runs before reversed, so each segment keeps its original index: the
                // first element keeps full scale but is placed last in the row. For size 100 the
                // scales are 100, 86 and 76, and the second size argument is 0.45 of each (45,
                // 38.7, 34.2).
                float scale = (index != 0 ? index != 1 ? 0.76f : 0.86f : 1.0f) * size;
                // (dirty << 3) & 57344 moves alpha's slot from bits 10-12 to bits 13-15, the slot
                // of iconLabel's fifth argument.
                iconLabel(ComposeUtils.concatStrings("snake_", name), androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 0.0f, 0.0f, index * 10, 7), 0.45f * scale, scale), null, null, alpha, composer, (dirty << 3) & 57344, 12);
            }
            // The first end closes the loop's replace group, the second the row node. Both are
            // needed to keep the node tree in step.
            composer.end(false);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaintOp(list, size, modifier, alpha, changed, defaults);
        }
    }

    /**
     * Button that steps to the next or previous stage. When disabled it is drawn at 30% opacity
     * and enabled is passed on to the clickable modifier.
     */
    public static final void drawStageNavButton(final boolean next, final boolean enabled, final Function0 reader, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-400199336);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(next) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(reader) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            String translate = LanguageRegistry.translate(next ? "Следующий этап" : "Предыдущий этап");
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            Modifier2 clickable = androidx.compose.foundation.a_2.f(AppUtils.withColorFilter(modifierCompanion, app.compose.shape.RoundedShapes.rounded(8)), enabled, null, null, reader, 6);
            composer.startReplaceGroup(340526839);
            // The semantics block is rebuilt only when the translated label changes or nothing has
            // been remembered yet.
            boolean labelChanged = composer.changed(translate);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (labelChanged || remembered == empty) {
                remembered = new RequestMapper(translate, 14);
                composer.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            composer.end(false);
            Modifier2 buttonModifier = BotScreens.alpha(androidx.compose.foundation.layout.a_2.g(SemanticsModifiers.semantics(clickable, false, semanticsBlock), 4, 10), enabled ? 1.0f : 0.3f);
            MeasurePolicy boxPolicy = Box.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierLayout.materialize(composer, buttonModifier);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setLocalMap, locals);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setModifier, materialized);
            Modifier2 arrowSize = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 30, 40);
            composer.startReplaceGroup(1452234740);
            boolean recreate = true;
            // (dirty & 14) == 4 means next changed in this call. The arrow transform is rebuilt
            // then or on first composition; otherwise the remembered one is reused.
            boolean nextChanged = (dirty & 14) == 4;
            Object rememberedTransform = composer.rememberedValue();
            if (!nextChanged && rememberedTransform != empty) {
                recreate = false;
            }
            if (recreate) {
                rememberedTransform = new ToggleStyleLambda(19, next);
                composer.updateRememberedValue(rememberedTransform);
            }
            Function1 transform = (Function1) rememberedTransform;
            composer.end(false);
            // 6 fills the first slot, so the literal image name is never compared.
            iconLabel("ui_btn_tabarrow", androidx.compose.ui.graphics.a_2.a(arrowSize, transform), null, null, 0.0f, composer, 6, 28);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeRetryFunction(next, enabled, (U1.a_2) reader, changed, 0);
        }
    }

    /**
     * Round badge of the given size, with text at 0.44 of it: size 40 gives a text size of 17.6.
     * Bit 4 of defaults means modifier was omitted and becomes the plain Modifier.
     */
    public static final void drawTowerBadge(final String text, final float size, Modifier2 modifier, Composer composer, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(1765191052);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                modifier = ModifierCompanion.ModifierCompanionInstance;
            }
            Modifier2 sized = androidx.compose.foundation.layout.c_2.k(modifier, size);
            MeasurePolicy boxPolicy = Box.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierLayout.materialize(composer, sized);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setLocalMap, locals);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setModifier, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Painter rememberStageImage = rememberAssetImage(6, (G.r_2) composer, "ui_rogueliketower_bg_circle");
            if (rememberStageImage != null) {
                // The image and fallback branches use different replace-group keys, so their slots
                // stay apart when the image appears or disappears.
                composer.startReplaceGroup(1329753315);
                DrawerContent.image(rememberStageImage, null, boxScope.a(), null, null, 0.0f, null, 0, composer, 48, 248);
            } else {
                // no image available: fall back to a plain filled circle
                composer.startReplaceGroup(1329755038);
                Box.box(androidx.compose.foundation.a_2.b(boxScope.a(), ColorUtils.color(2567969582L), app.compose.shape.RoundedShapes.circle), composer, 0);
            }
            composer.end(false);
            CardComponents.styledText(text, BotScreens.withFloatBits(size * 0.44f, 4294967296L), ColorValue.ColorUnspecified, false, true, null, null, 1, composer, (dirty & 14) | 12607872, 104);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeSlotContent(text, size, modifier, changed, defaults);
        }
    }

    /**
     * The change slots do not follow the parameter list. They run label, icon name, background
     * name, enabled, reader, modifier. The two image names are literals but still take slots 2 and
     * 3.
     */
    public static final void drawTowerButton(final int changed, Composer composer, Modifier2 modifier, final Function0 reader, final String label, final boolean enabled) {
        int dirty;
        composer.startRestartGroup(-2126265153);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed("ui_rogueliketower_icon_thegragon") ? 32 : 16;
        }
        String background = "button_ye";
        if ((changed & 384) == 0) {
            dirty |= composer.changed("button_ye") ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(reader) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A disabled button uses the muted color and the "button_gray" image. An enabled one
            // uses the fixed color and "button_ye".
            long ColorDisabled = !enabled ? ColorValue.ColorMuted : ColorUtils.color(4292911644L);
            Modifier2 buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(androidx.compose.foundation.layout.c_2.g(modifier, 52, 0.0f, 2), app.compose.shape.RoundedShapes.rounded(10)), ColorDisabled, ColorUtils.rectangleShape), enabled, null, null, reader, 6);
            MeasurePolicy boxPolicy = Box.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierLayout.materialize(composer, buttonModifier);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater measurePolicyUpdater = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, boxPolicy);
            ComposeNodeUpdater localsUpdater = ComposeNodeKeys.setLocalMap;
            ComposerUtils.setNodeValue(composer, localsUpdater, locals);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeKeys.setModifier;
            ComposerUtils.setNodeValue(composer, modifierUpdater, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            if (!enabled) {
                background = "button_gray";
            }
            ModifierCompanion modifierCompanion2 = ModifierCompanion.ModifierCompanionInstance;
            DrawerContent.assetImage(background, boxScope.a(), null, null, composer, 0, 12);
            Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion2, 14, 8);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionContext rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, rowPolicy);
            ComposerUtils.setNodeValue(composer, localsUpdater, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, rowMaterialized);
            composer.startReplaceGroup(-1669697361);
            if (!StringUtils.isBlank("ui_rogueliketower_icon_thegragon")) {
                // Shifts the icon-name slot from bits 4-6 down to bits 1-3, the first argument of
                // DragonTowerIcon. 48 fills the slot for the size 28 so it is never compared.
                int iconChanged = (dirty >> 3) & 14;
                DragonTowerIcon("ui_rogueliketower_icon_thegragon", 28, composer, 48 | iconChanged);
                Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion2, 8));
            }
            composer.end(false);
            CardComponents.styledText(label, BotScreens.packFromInt(15), ColorValue.ColorUnspecified, false, true, null, new app.text.style.LetterSpacing(3), 2, composer, (dirty & 14) | 12607920, 40);
            // The first end closes the inner row, the second the outer box.
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonContent(label, enabled, reader, modifier, changed, 3);
        }
    }

    /**
     * Bottom panel: a rounded box with a background image. It holds a column with a header row
     * (optional icon, then title) and a body box whose inner column places content 7 apart. The
     * body and the content's column sit inside that same column, below the header row.
     */
    public static final void drawBottomPanel(final String title, final String iconName, final ComposableLambda content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1926324769);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(iconName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            float outerPadding = 12;
            Modifier2 panelModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(fullWidth, 0.0f, 4, 1), AppTheme.panelColor, app.compose.shape.RoundedShapes.rounded(outerPadding));
            Alignment2 topStart = Alignments.topStart;
            MeasurePolicy panelPolicy = Box.boxMeasurePolicy(topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierLayout.materialize(composer, panelModifier);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater measurePolicyUpdater = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, panelPolicy);
            ComposeNodeUpdater localsUpdater = ComposeNodeKeys.setLocalMap;
            ComposerUtils.setNodeValue(composer, localsUpdater, locals);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeKeys.setModifier;
            ComposerUtils.setNodeValue(composer, modifierUpdater, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            DrawerContent.assetImage("bottom_02", boxScope.a(), null, null, composer, 6, 12);
            float innerPadding = 8;
            // innerPadding 8 serves as the header padding, the gap after the icon and the body's
            // corner radius. outerPadding 12 serves as the panel's corner radius and the content
            // padding.
            Modifier2 headerModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), innerPadding);
            ColumnArrangementVertical top = Arrangements.top;
            app.compose.ui.HorizontalAlignment startAlignment = Alignments.start;
            MeasurePolicy2 headerPolicy = ColumnLayout.columnMeasurePolicy(top, startAlignment, composer, 0);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionContext headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 headerMaterialized = ModifierLayout.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, headerPolicy);
            ComposerUtils.setNodeValue(composer, localsUpdater, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                ComposeUtils.applyKeyHash(headerKeyHash, composer, headerKeyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, headerMaterialized);
            float rowPadding = 6;
            Modifier2 titleRowModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, rowPadding, rowPadding);
            VerticalAlignment verticalAlignment2 = Alignments.centerVertically;
            RowMeasurePolicy titleRowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment2, composer, 48);
            int titleKeyHash = composer.compoundKeyHash;
            CompositionContext titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 titleMaterialized = ModifierLayout.materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, titleRowPolicy);
            ComposerUtils.setNodeValue(composer, localsUpdater, titleLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(titleKeyHash))) {
                ComposeUtils.applyKeyHash(titleKeyHash, composer, titleKeyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, titleMaterialized);
            composer.startReplaceGroup(-1057300948);
            // A blank icon name drops both the icon and its spacer. The replace group keeps the
            // slot table aligned when that toggles.
            if (!StringUtils.isBlank(iconName)) {
                // (dirty >> 3) & 14 moves iconName's slot to the first argument of
                // DragonTowerIcon.
                DragonTowerIcon(iconName, 30, composer, ((dirty >> 3) & 14) | 48);
                Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, innerPadding));
            }
            composer.end(false);
            // title is the first argument in both calls, so its slot passes through unchanged as
            // dirty & 14.
            CardComponents.styledText(title, BotScreens.packFromInt(15), ColorValue.ColorUnspecified, false, true, null, null, 0, composer, (dirty & 14) | 25008, 232);
            composer.end(true);
            Modifier2 bodyModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), ThemeSettings.currentPalette().background, app.compose.shape.RoundedShapes.rounded(innerPadding));
            MeasurePolicy bodyPolicy = Box.boxMeasurePolicy(topStart, false);
            int bodyKeyHash = composer.compoundKeyHash;
            CompositionContext bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 bodyMaterialized = ModifierLayout.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, bodyPolicy);
            ComposerUtils.setNodeValue(composer, localsUpdater, bodyLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(bodyKeyHash))) {
                ComposeUtils.applyKeyHash(bodyKeyHash, composer, bodyKeyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, bodyMaterialized);
            DrawerContent.assetImage("bottom", boxScope.a(), null, null, composer, 6, 12);
            Modifier2 contentModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), outerPadding);
            SpacedArrangement spacing = Arrangements.spacedBy(7);
            // content's slot, bits 7-9 of dirty, is moved here and then down to bits 4-6 of the
            // flags for invoke. A changed content (256) becomes 2048 here and 32 there. 6 fills
            // the scope argument's slot.
            int contentChanged = ((dirty << 3) & 7168) | 54;
            MeasurePolicy2 contentPolicy = ColumnLayout.columnMeasurePolicy(spacing, startAlignment, composer, 6);
            int contentKeyHash = composer.compoundKeyHash;
            CompositionContext contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 contentMaterialized = ModifierLayout.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, measurePolicyUpdater, contentPolicy);
            ComposerUtils.setNodeValue(composer, localsUpdater, contentLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                ComposeUtils.applyKeyHash(contentKeyHash, composer, contentKeyHash, keyHashUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, contentMaterialized);
            content.invoke(CardScope.instance, composer, ((contentChanged >> 6) & 112) | 6);
            // Closes the content column. endNodes then closes the body box, the header column and
            // the outer panel, in that order. Each startReusableNode above needs exactly one
            // matching end.
            composer.end(true);
            ComposeUtils.endNodes(composer, true, true, true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(title, iconName, (O.a_2) content, changed, 0);
        }
    }

    /**
     * Switch row with a label. A non-blank blockedReason disables both the row click and the
     * switch and dims the label to 60 % alpha.
     */
    public static final void actionButton(int $changed, Composer composer, Function0 onClick, String text, String blockedReason,
            boolean checked) {
        composer.startRestartGroup(1223137713);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedBoolean(checked) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(blockedReason) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps the "unchanged" bit of each of the four slots plus bit 0. A result of 1170
        // (0x492) means all four reported unchanged and bit 0 is clear, so the body may be
        // skipped.
        if (($dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only whether blockedReason is blank matters here; its text is never drawn by this
            // row.
            boolean enabled = StringUtils.isBlank(blockedReason);
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.ModifierCompanionInstance;
            Modifier modifier$iv = AppUtils.clip(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                    CornerShapes.rounded(8));
            composer.startReplaceGroup(567770862);
            // onClick's slot holds 2048 only when the composer reported a new instance. Both
            // remembered callbacks below are rebuilt then and reused otherwise. If the caller
            // already settled that slot in $changed, the caller's bits are taken as they are.
            int onClickBits = $dirty & 0x1c00;
            boolean changed$iv = onClickBits == 2048;
            Object it$iv$iv = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.MARKER;
            if (changed$iv || it$iv$iv == empty) {
                it$iv$iv = new FlagToggleAction(0, onClick, false);
                composer.updateRememberedValue(it$iv$iv);
            }
            Function0 function02 = (Function0) it$iv$iv;
            composer.endGroup(false);
            Modifier modifier$iv$iv = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(modifier$iv,
                    enabled, null, null, function02, 6), 0.0F, 2, 1);
            ui.VerticalAlignment vertical = Alignment.CenterVertically;
            RowMeasurePolicy measurePolicyRow$iv = RowLayout.measurePolicy(Arrangement.Start, vertical, composer, 48);
            int compositeKeyHash$iv = composer.compoundKeyHash;
            CompositionContext compositionContext$iv = composer.currentCompositionLocalMap();
            Modifier modifier$iv$iv2 = ui.ModifierLayout.materialize(composer, modifier$iv$iv);
            NodeFactory factory$iv = NodeOps.constructor;
            // The layout node is created on the first composition and reused afterwards, so the
            // same children must be emitted in the same order on every pass.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, NodeOps.setMeasurePolicy, measurePolicyRow$iv);
            ComposerUtils.updateNode(composer, NodeOps.setLocalMap, compositionContext$iv);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only when inserting or when the remembered hash differs from
            // the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setKeyHash);
            }
            ComposerUtils.updateNode(composer, NodeOps.setModifier, modifier$iv$iv2);
            RowScope rowScope = RowScope.INSTANCE;
            composer.startReplaceGroup(459939981);
            boolean changed$iv2 = onClickBits == 2048;
            Object it$iv$iv2 = composer.rememberedValue();
            if (changed$iv2 || it$iv$iv2 == empty) {
                it$iv$iv2 = new SettingsUpdateAction(0, (U1.a_2) onClick, false);
                composer.updateRememberedValue(it$iv$iv2);
            }
            Function1 function1 = (Function1) it$iv$iv2;
            composer.endGroup(false);
            // $dirty >> 3 & 0xe moves checked's bits (0x30) into the first slot, matching checked
            // as the first argument of render.
            SwitchControl.render(checked, function1, null, enabled, SwitchDefaults.colors(AppTheme.ColorSurface, 0L, 0L,
                    composer, 62), null, composer, $dirty >> 3 & 0xe);
            CardComponents.LabelText(text, TextUnits.sp(14), ColorValue.withAlpha(enabled ? 1.0F : 0.6F, AppTheme.ColorPrimary),
                    false, false, rowScope.weight(modifierCompanion, 1.0F, true), null, 0, composer, $dirty & 0xe | 0x30, 216);
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the caller's original $changed, not $dirty.
            endRestartGroup.block = new MonsterCatalog(text, checked, blockedReason, (U1.a_2) onClick, $changed, 5);
        }
    }

    /**
     * Chest icon for a reward tier with status overlays. status must not be null, since equals is
     * called on it.
     */
    public static final void rewardItem(String status, int tier, float size, State itemCount, Modifier modifier,
            Composer composer, int $changed) {
        composer.startRestartGroup(1711833395);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(status) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInt(tier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedFloat(size) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(itemCount) ? 2048 : 1024;
        }
        // modifier's change bits are tested inline and not kept in $dirty. 9362 (0x2492) means all
        // five slots reported unchanged.
        if (((($changed & 0x6000) == 0 ? $dirty | (composer.changed(modifier) ? 16384 : 8192) : $dirty) & 0x2493) == 9362
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // tier is clamped to 0..2 before indexing chestPercents, so tier 5 reads index 2 and
            // tier -1 reads index 0. chestImage below still receives the raw tier.
            String label = GameStateParser.chestLabel(status,
                    ((Number) GameStateParser.sizeOptions.get(CharacterResetDialogKt.coerceInInt(tier, 0, 2))).intValue());
            // The highlight is on only while status is "ready".
            Modifier modifier$iv = BatchPlanner.highlight(androidx.compose.foundation.layout.c_2.k(modifier, size), itemCount,
                    status.equals("ready"));
            composer.startReplaceGroup(1629960392);
            // The semantics block is rebuilt only when the label text changes.
            boolean changed$iv = composer.changed(label);
            Object it$iv$iv = composer.rememberedValue();
            if (changed$iv || it$iv$iv == ComposerEmpty.MARKER) {
                it$iv$iv = new SemanticsLabel(label, 15);
                composer.updateRememberedValue(it$iv$iv);
            }
            Function1 function1 = (Function1) it$iv$iv;
            composer.endGroup(false);
            Modifier modifier2$iv = app.compose.semantics.SemanticsModifiers.semantics(modifier$iv, false, function1);
            BiasAlignment alignment = Alignment.TopStart;
            MeasurePolicy measurePolicy = Box.measurePolicy(alignment, false);
            int compositeKeyHash$iv = composer.compoundKeyHash;
            CompositionContext compositionContext$iv = composer.currentCompositionLocalMap();
            Modifier modifier$iv$iv = ui.ModifierLayout.materialize(composer, modifier2$iv);
            NodeFactory factory$iv = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposerUtils.updateNode(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposerUtils.updateNode(composer, setLocalMap, compositionContext$iv);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposerUtils.updateNode(composer, setModifier, modifier$iv$iv);
            androidx.compose.foundation.layout.b_2 this_$iv = androidx.compose.foundation.layout.b_2.a;
            String labelKey = GameStateParser.chestIconKey(status, tier);
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.ModifierCompanionInstance;
            iconLabel(labelKey, this_$iv.a(), null, null, 0.0F, composer, 0, 28);
            // The replace group keeps the slot layout stable whether or not the tick box is
            // emitted.
            composer.startReplaceGroup(-232175231);
            if (status.equals("claimed")) {
                Modifier boxModifier = this_$iv.b(modifierCompanion, Alignment.BottomEnd);
                MeasurePolicy measurePolicy2 = Box.measurePolicy(alignment, false);
                int compositeKeyHash$iv2 = composer.compoundKeyHash;
                CompositionContext compositionContext$iv2 = composer.currentCompositionLocalMap();
                Modifier modifier$iv$iv2 = ui.ModifierLayout.materialize(composer, boxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory$iv);
                } else {
                    composer.useNode();
                }
                ComposerUtils.updateNode(composer, setMeasurePolicy, measurePolicy2);
                ComposerUtils.updateNode(composer, setLocalMap, compositionContext$iv2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv2)) {
                    ComposeUtils.startNodeGroup(compositeKeyHash$iv2, composer, compositeKeyHash$iv2, setKeyHash);
                }
                ComposerUtils.updateNode(composer, setModifier, modifier$iv$iv2);
                // The tick is 44 % of the item size, e.g. 26.4 for size 60, and sits in the
                // bottom-end corner.
                ItemViews.itemIcon("ui", "", "ui_img_common_tick", "", size * 0.44F, false, 0.0F, composer, 200118, 64);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableWrapper(status, tier, size, (G.d1_2) itemCount, (S.q_2) modifier, $changed);
        }
    }

    /**
     * Coin reward icon. An image found by rememberStageImage wins; without it, the icon is built
     * from the reward JSON. reward may be null.
     */
    public static final void coinReward(JSONObject reward, float size, Composer composer, int $changed) {
        composer.startRestartGroup(-94974779);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(reward) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = rememberAssetImage(6, (G.r_2) composer, "ui_activity_rogueliketower_icon_shop");
            if (painter != null) {
                composer.startReplaceGroup(-1734302179);
                UIComposables.image(painter,
                        LanguageRegistry.translate("\u041c\u043e\u043d\u0435\u0442\u0430 \u0433\u0438\u0433\u0430\u043d\u0442\u0441\u043a\u043e\u0439 \u0437\u043c\u0435\u0438"),
                        androidx.compose.foundation.layout.c_2.k(ui.ModifierCompanion.ModifierCompanionInstance, size), null, null,
                        0.0F, null, 0, composer, 0, 248);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1734299662);
                String configId = JsonUtils2.string("coin_id", "", reward);
                // A blank coin_id falls back to the fixed item id.
                ItemViews.itemIcon("item", StringUtils.isBlank(configId) ? "50100008" : configId,
                        JsonUtils2.string("icon_key", "", reward != null ? reward.optJSONObject("coin_icon") : null),
                        WeeklyEventKt.textOrFallback(JsonUtils2.string("coin_name_key", "", reward),
                                JsonUtils2.string("coin_name", "", reward)), size, false, 0.0F,
                        composer, $dirty << 9 & 0xe000 | 0x30006, 64);
                composer.endGroup(false);
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchPanel(size, $changed, 5, reward);
        }
    }

    /**
     * 80 by 86 menu button with a background image, an icon, up to two lines of text and an
     * optional count badge.
     */
    public static final void stageButton(String icon, String text, int badge, int animationIndex, Function0 onClick,
            Composer composer, int $changed) {
        composer.startRestartGroup(1388969175);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(text) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInt(badge) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInt(animationIndex) ? 2048 : 1024;
        }
        int $dirty2 = ($changed & 0x6000) == 0 ? $dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : $dirty;
        if (($dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.ModifierCompanionInstance;
            // Each button appears 500 ms after the previous one.
            Modifier modifier$iv = androidx.compose.foundation.a_2.f(AppUtils.clip(androidx.compose.foundation.layout.c_2.l(
                    BatchPlanner.fadeIn(animationIndex * 500, 6, composer, modifierCompanion), 80, 86),
                    CornerShapes.rounded(10)), false, null, null, onClick, 7);
            MeasurePolicy measurePolicy = Box.measurePolicy(Alignment.TopCenter, false);
            int compositeKeyHash$iv = composer.compoundKeyHash;
            CompositionContext compositionContext$iv = composer.currentCompositionLocalMap();
            Modifier modifier$iv$iv = ui.ModifierLayout.materialize(composer, modifier$iv);
            NodeFactory factory$iv = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, NodeOps.setMeasurePolicy, measurePolicy);
            ComposerUtils.updateNode(composer, NodeOps.setLocalMap, compositionContext$iv);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setKeyHash);
            }
            ComposerUtils.updateNode(composer, NodeOps.setModifier, modifier$iv$iv);
            androidx.compose.foundation.layout.b_2 this_$iv$iv = androidx.compose.foundation.layout.b_2.a;
            iconLabel("ui_btn_main_thunderbg02", androidx.compose.foundation.layout.c_2.l(modifierCompanion, 74, 76),
                    ContentScales.FillWidth, null, 0.0F, composer, 438, 24);
            // The icon gets the attention effect only while badge is positive. $dirty2 & 0xe
            // forwards icon's bits as iconLabel's first argument.
            iconLabel(icon, BatchPlanner.attention(androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), 58), badge > 0,
                    composer, 0), null, null, 0.0F, composer, $dirty2 & 0xe, 28);
            CardComponents.LabelText(text, TextUnits.sp(11), ColorValue.ColorUnspecified, false, true,
                    this_$iv$iv.b(modifierCompanion, Alignment.BottomCenter), new TextAlign(3), 2, composer,
                    $dirty2 >> 3 & 0xe | 0xc061b0, 8);
            composer.startReplaceGroup(1411721517);
            // The badge is emitted only for a positive count; zero and negative counts show
            // nothing.
            if (badge > 0) {
                BatchPlanner.badge(22, badge, $dirty2 >> 6 & 0xe | 0x30, composer,
                        this_$iv$iv.b(modifierCompanion, Alignment.TopEnd));
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WrappedCall(icon, text, badge, animationIndex, onClick, $changed, 1);
        }
    }

    /**
     * Boss panel. finalStage and images feed the chain drawing. Once the final stage is completed,
     * the panel also shows the alliance title and chip rows. itemKeys must not be null when
     * finalStageCompleted is true, since isEmpty is called on it.
     */
    public static final void bossPanel(JSONObject alliance, JSONObject finalStage, List images, boolean finalStageCompleted,
            List itemKeys, Composer composer, int $changed) {
        composer.startRestartGroup(857416960);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(alliance) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(finalStage) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(images) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedBoolean(finalStageCompleted) ? 2048 : 1024;
        }
        if (((($changed & 0x6000) == 0 ? $dirty | (composer.changedInstance(itemKeys) ? 16384 : 8192) : $dirty) & 0x2493)
                == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Images taken from finalStage come first, then images; a null images list counts as
            // empty.
            ArrayList rewards = ItemViews.toArrayList(ItemViews.plus(RogueTowerData.bossImages(finalStage),
                    images == null ? EmptyList.INSTANCE : images));
            List bossItems = rewards;
            // With no images at all, three built-in names keep the chain from being empty.
            if (rewards.isEmpty()) {
                bossItems = CollectionsKt.listOf(new String[]{"forest_boss", "lava_boss", "icefield_monster"});
            }
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.ModifierCompanionInstance;
            Modifier modifier3$iv = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 180, 0.0F, 2);
            // 14 serves as the corner radius and also as the first padding value of the column
            // below.
            float cornerRadius = 14;
            Modifier background$iv = Borders.border(androidx.compose.foundation.a_2.a(AppUtils.clip(modifier3$iv,
                    CornerShapes.rounded(cornerRadius)), panelBackground, null, 6), 2, accentColor,
                    CornerShapes.rounded(cornerRadius));
            MeasurePolicy measurePolicyBox$iv = Box.measurePolicy(Alignment.TopStart, false);
            int compositeKeyHash$iv = composer.compoundKeyHash;
            CompositionContext compositionContext$iv = composer.currentCompositionLocalMap();
            Modifier modifier$iv = ui.ModifierLayout.materialize(composer, background$iv);
            NodeFactory factory$iv = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposerUtils.updateNode(composer, setMeasurePolicy, measurePolicyBox$iv);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposerUtils.updateNode(composer, setLocalMap, compositionContext$iv);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv, composer, compositeKeyHash$iv, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposerUtils.updateNode(composer, setModifier, modifier$iv);
            Modifier modifier2$iv = androidx.compose.foundation.layout.b_2.a.b(modifierCompanion, Alignment.BottomEnd);
            float padding = 12;
            // The chain is emitted before the column, so the text column is laid over it inside
            // the box.
            drawSnakeChain(bossItems, 170,
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.j(modifier2$iv, 0.0F, 0.0F,
                    padding, 0.0F, 11), 0.0F, 22, 1), 0.0F, composer, 48, 8);
            Modifier modifier2$iv2 = androidx.compose.foundation.layout.a_2.g(modifierCompanion, cornerRadius, padding);
            ColumnMeasurePolicy measurePolicyColumn$iv = ColumnLayout.measurePolicy(Arrangement.spacedBy(5), Alignment.Start,
                    composer, 6);
            int compositeKeyHash$iv2 = composer.compoundKeyHash;
            CompositionContext compositionContext$iv2 = composer.currentCompositionLocalMap();
            Modifier modifier$iv$iv = ui.ModifierLayout.materialize(composer, modifier2$iv2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, setMeasurePolicy, measurePolicyColumn$iv);
            ComposerUtils.updateNode(composer, setLocalMap, compositionContext$iv2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv2)) {
                ComposeUtils.startNodeGroup(compositeKeyHash$iv2, composer, compositeKeyHash$iv2, setKeyHash);
            }
            ComposerUtils.updateNode(composer, setModifier, modifier$iv$iv);
            // Title order: the alliance's title for the current language, cut to 4096 characters.
            // If that is blank, a name taken from the alliance is used. If the title is still
            // blank, or the final stage is not completed, the translated default is used.
            String title = "";
            if (finalStageCompleted) {
                String currentLanguage = LanguageRegistry.currentLanguage;
                JSONObject visuals;
                if (alliance != null) {
                    visuals = alliance.optJSONObject("visuals");
                } else {
                    visuals = null;
                }
                JSONObject titleNames;
                Object localized;
                if (visuals != null && (titleNames = visuals.optJSONObject("title_names")) != null) {
                    localized = titleNames.opt(currentLanguage);
                } else {
                    localized = null;
                }
                String localizedTitle;
                // Only string values count; a number or object under the language key is ignored.
                if (localized instanceof String) {
                    localizedTitle = (String) localized;
                } else {
                    localizedTitle = null;
                }
                String trimmed = StringUtils.takeFirst(localizedTitle == null ? "" : localizedTitle, 4096);
                title = TextLookups.formatTitle(StringUtils.isBlank(trimmed) ? TextLookups.nameFrom("", alliance) : trimmed);
            }
            if (StringUtils.isBlank(title)) {
                title = LanguageRegistry.translate("\u0411\u0438\u0442\u0432\u0430 \u0441 \u0433\u0438\u0433\u0430\u043d\u0442\u0441\u043a\u043e\u0439 \u0437\u043c\u0435\u0435\u0439");
            }
            titleWithLines(title, TextUnits.sp(20), (G.r_2) composer, 48);
            CardComponents.LabelText(LanguageRegistry.translate("\u0413\u0438\u0433\u0430\u043d\u0442\u0441\u043a\u0430\u044f \u0437\u043c\u0435\u044f \u0438\u0434\u0451\u0442 \u043d\u0430 \u0437\u0430\u043c\u043e\u043a: 40 \u044d\u0442\u0430\u043f\u043e\u0432 \u043e\u0431\u043e\u0440\u043e\u043d\u044b, \u0441\u0443\u043d\u0434\u0443\u043a\u0438 \u043d\u0430 25, 50 \u0438 100 % \u043a\u0430\u0436\u0434\u043e\u0433\u043e \u044d\u0442\u0430\u043f\u0430 \u0438 \u0431\u0435\u0441\u043a\u043e\u043d\u0435\u0447\u043d\u043e\u0435 \u0438\u0441\u043f\u044b\u0442\u0430\u043d\u0438\u0435."),
                    TextUnits.spDecimal(12.5), ColorUtils.fromArgb(4293456383L), false, true, null, null, 0, composer, 25008, 232);
            // The replace group keeps slots stable whether or not the chip rows are shown.
            composer.startReplaceGroup(1516312442);
            if (finalStageCompleted) {
                SpacedArrangement horizontalSpacing = Arrangement.spacedBy(8);
                float rowSpacing = 4;
                FlowRowLayout.flowRow(null, horizontalSpacing, Arrangement.spacedBy(rowSpacing), 0, 0, null,
                        StateUtils.composableLambda(809672828, new InfoChipsContent(1, alliance, finalStage), composer),
                        composer, 1573296, 57);
                // The item row is left out when itemKeys is empty.
                if (!itemKeys.isEmpty()) {
                    FlowRowLayout.flowRow(null, Arrangement.spacedBy(6), Arrangement.spacedBy(rowSpacing), 0, 0, null,
                            StateUtils.composableLambda(1394116311, new RogueTowerContent(0, itemKeys), composer), composer,
                            1573296, 57);
                }
            }
            // Closes the replace group, the column node and the box node opened above, in that
            // order.
            ComposeUtils.endGroups(composer, false, true, true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new KvkActionTask(alliance, finalStage, images, finalStageCompleted, itemKeys, $changed, 3);
        }
    }

    /** An information panel of the event screens: its icon and title, then its content. */
    public static final void infoSection(String title, String iconName, Object content, Composer composer, int changed) {
        PanelComposables.PanelSection(title, iconName, content, composer, changed);
    }

    public static final void eventIntro(int $changed, Composer composer) {
        composer.startRestartGroup(-1535391421);
        // With no parameters, the body is skipped whenever $changed carries no bits and the
        // composer allows skipping.
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            infoSection(LanguageRegistry.translate("\u041a\u0430\u043a \u0443\u0441\u0442\u0440\u043e\u0435\u043d\u043e \u0441\u043e\u0431\u044b\u0442\u0438\u0435"),
                    "ui_rogueliketower_icon_thegragon", IntroLambdas.eventRules, composer, 432);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionInvoker($changed, 28);
        }
    }

    /**
     * Draws a named image. In $default, bit 4 means contentScale was omitted, so Fit is used, and
     * bit 0x10 means alpha was omitted, so 1.0 is used. Nothing is drawn when rememberStageImage
     * returns null.
     */
    public static final void iconLabel(String imageName, Modifier modifier, ContentScale contentScale,
            ContentAlignment alignment, float alpha, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(614290250);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(imageName) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int scaleDefault = $default & 4;
        ContentScale contentScale2;
        if (scaleDefault != 0) {
            // An omitted contentScale counts as unchanged, so it cannot block skipping.
            $dirty |= 0x180;
            contentScale2 = contentScale;
        } else if (($changed & 0x180) == 0) {
            contentScale2 = contentScale;
            $dirty |= composer.changed(contentScale) ? 256 : 128;
        } else {
            contentScale2 = contentScale;
        }
        // The alignment slot is always marked unchanged because that argument never affects
        // drawing.
        int $dirty2 = $dirty | 0xc00;
        int alphaDefault = $default & 0x10;
        if (alphaDefault != 0) {
            // 0x6000 marks an omitted alpha as unchanged as well.
            $dirty2 = $dirty | 0x6c00;
        } else if (($changed & 0x6000) == 0) {
            $dirty2 |= composer.changedFloat(alpha) ? 16384 : 8192;
        }
        ContentAlignment alignment2;
        if (($dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When skipped, the caller's values go to the restart block unresolved. $default
            // travels with them, so the defaults are applied again on the next run.
            alignment2 = alignment;
        } else {
            if (scaleDefault != 0) {
                contentScale2 = ContentScales.Fit;
            }
            // The image is always drawn centred; the alignment argument is only handed on to the restart scope.
            BiasAlignment center = Alignment.Center;
            alpha = alphaDefault != 0 ? 1.0F : alpha;
            Painter painter = rememberAssetImage($dirty2 & 0xe, (G.r_2) composer, imageName);
            if (painter != null) {
                int shifted = $dirty2 << 3;
                // These flags remap slots to image's argument order. shifted & 0x380 moves
                // modifier (0x70) to the third slot, and $dirty2 & 0x1c00 passes the alignment
                // slot for center in the fourth. $dirty2 << 6 & 0xe000 moves contentScale (0x380)
                // to the fifth slot, and shifted & 0x70000 moves alpha (0xe000) to the sixth. 0x30
                // fills the description slot, whose argument is always null.
                UIComposables.image(painter, null, modifier, center, contentScale2, alpha, null, 0, composer,
                        shifted & 0x380 | 0x30 | $dirty2 & 0x1c00 | $dirty2 << 6 & 0xe000 | shifted & 0x70000, 192);
            }
            // After a full run, the restart block receives the resolved contentScale and alpha.
            alignment2 = (ContentAlignment) center;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextRowRenderer(imageName, (S.q_2) modifier, (p0.J_2) contentScale2, (S.d) alignment2, alpha, $changed,
                    $default, 0);
        }
    }

 /**
  * Draws the sprite named by the snapshot's "icon" field at the given size. It draws nothing when
  * the field is missing, null or not of the form "folder/name".
  */
 public static final void showIcon(final JSONObject mapSnapshot, final float size, Composer $composer, int $changed) {
  int $dirty;
  $composer.startRestartGroup(156388256);
  // Compares the argument only when the caller left its bits empty. Otherwise the caller's verdict
  // is kept as given.
  if (($changed & 6) == 0) {
   $dirty = ($composer.changedInstance(mapSnapshot) ? 4 : 2) | $changed;
  } else {
   $dirty = $changed;
  }
  if (($changed & 48) == 0) {
   $dirty |= $composer.changed(size) ? 32 : 16;
  }
  // Skips only when both parameters are known unchanged and bit 0, the force flag, is clear. Mask
  // 19 is 1 + 2 + 16.
  if (($dirty & 19) == 18 && $composer.getSkipping()) {
   $composer.skipToGroupEnd();
  } else {
   Pair pair = null;
   String strOf = "";
   if (mapSnapshot != null) {
    // a missing value and JSON null both mean no icon
    Object iconValue = mapSnapshot.opt("icon");
    if (iconValue != null && !iconValue.equals(JSONObject.NULL)) {
     strOf = iconValue.toString();
     if (strOf == null) {
      strOf = "";
     }
    }
   }
   String str = strOf;
   // an icon reference is "folder/name" with a single slash that is neither first nor last
   int iIndexOf$default = StringUtils.indexOf(str, '/', 0, false, 6);
   // For example "items/sword" gives ("items", "sword"). "/sword", "items/", "a/b/c" and "" give
   // no pair.
   if (iIndexOf$default > 0 && iIndexOf$default != str.length() - 1 && StringUtils.indexOf(str, '/', iIndexOf$default + 1, false, 4) < 0) {
    String strSubstring = str.substring(0, iIndexOf$default);
    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
    String strSubstring2 = str.substring(iIndexOf$default + 1);
    Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
    pair = new Pair(strSubstring, strSubstring2);
   }
   Pair pair2 = pair;
   // The return bypasses the trailing endRestartGroup, so this path must end the restart group
   // itself. Each start then still has exactly one end.
   if (pair2 == null) {
    RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
    if (recomposeScopeEndRestartGroup != null) {
     recomposeScopeEndRestartGroup.block = new DispatchPanel(size, $changed, 3, mapSnapshot);
    }
    return;
   }
   // Shifting by 9 moves the size bits (mask 112) into the fifth argument's slot (mask 57344), so
   // the sprite sees the same change state for size.
   SpriteImages.assetSprite((String) pair2.getFirst(), (String) pair2.getSecond(), "", GameStateParser.localizedName(mapSnapshot), size, false, 0.0f, $composer, ($dirty << 9) & 57344 | 196992, 64);
  }
  RecomposeScope recomposeScopeEndRestartGroup2 = $composer.endRestartGroup();
  if (recomposeScopeEndRestartGroup2 != null) {
   recomposeScopeEndRestartGroup2.block = new DispatchPanel(size, $changed, 4, mapSnapshot);
  }
 }

 /**
  * Draws a reward card: a quality frame, the icon or a name label, an optional lock overlay and an
  * amount badge. Bit 4 of $default means bagLocked was omitted.
  */
 public static final void showRewardItem(final JSONObject mapSnapshot, final float size, boolean bagLocked, Composer $composer, int $changed, int $default) {
  int $dirty;
  boolean bagLocked2;
  int $dirty2;
  Pair pair;
  $composer.startRestartGroup(115803633);
  if (($changed & 6) == 0) {
   $dirty = ($composer.changedInstance(mapSnapshot) ? 4 : 2) | $changed;
  } else {
   $dirty = $changed;
  }
  if (($changed & 48) == 0) {
   $dirty |= $composer.changed(size) ? 32 : 16;
  }
  // An omitted bagLocked is marked static (384) so it never blocks skipping. The value itself is
  // defaulted only once the body actually runs.
  if (($default & 4) != 0) {
   $dirty |= 384;
   bagLocked2 = bagLocked;
   $dirty2 = $dirty;
  } else if (($changed & 384) == 0) {
   bagLocked2 = bagLocked;
   $dirty2 = $dirty | ($composer.changed(bagLocked2) ? 256 : 128);
  } else {
   bagLocked2 = bagLocked;
   $dirty2 = $dirty;
  }
  // Mask 147 is 1 + 2 + 16 + 128. The body is skipped only if all three parameters are unchanged
  // and nothing forces a run.
  if (($dirty2 & 147) == 146 && $composer.getSkipping()) {
   $composer.skipToGroupEnd();
  } else {
   if (($default & 4) != 0) {
    bagLocked2 = false;
   }
   ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
   Modifier2 modifier2Size = androidx.compose.foundation.layout.c_2.k(modifierCompanion, size);
   MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = Box.measurePolicy(app.compose.ui.Alignment.Center, false);
   int iG = $composer.compoundKeyHash;
   CompositionContext currentCompositionLocalScope = $composer.currentCompositionLocalScope();
   Modifier2 modifier2MaterializeModifier = ModifierLayout.materialize($composer, modifier2Size);
   ComposeNodeFactory.constructor.getClass();
   NodeConstructor nodeFactory = ComposeNodeKeys.Constructor;
   $composer.startNode();
   if ($composer.inserting) {
    $composer.createNode(nodeFactory);
   } else {
    $composer.useNode();
   }
   ComposerUtils.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicyMaybeCachedBoxMeasurePolicy);
   ComposerUtils.set($composer, ComposeNodeKeys.SetCompositionLocalMap, currentCompositionLocalScope);
   ComposeNodeUpdater nodeUpdater = ComposeNodeKeys.UpdateNode;
   if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(iG))) {
    ComposeUtils.startNodeGroup(iG, $composer, iG, nodeUpdater);
   }
   ComposerUtils.set($composer, ComposeNodeKeys.SetModifier, modifier2MaterializeModifier);
   androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
   // A missing quality reads as 0 and still selects a frame.
   String iconCardAssetKey = GameStateParser.bagQualityKey((int) RequestBuilder.getLongField(0L, "quality", mapSnapshot));
   SpriteImages.assetSprite("ui", iconCardAssetKey, "", "", size, false, 0.0f, $composer, (($dirty2 << 9) & 57344) | 200070, 64);
   String strOrDefault = RequestBuilder.getStringOrDefault("icon", "", mapSnapshot);
   // an icon reference is "folder/name" with a single slash that is neither first nor last
   int iIndexOf$default = StringUtils.indexOf(strOrDefault, '/', 0, false, 6);
   if (iIndexOf$default > 0 && iIndexOf$default != strOrDefault.length() - 1 && StringUtils.indexOf(strOrDefault, '/', iIndexOf$default + 1, false, 4) < 0) {
    String strSubstring = strOrDefault.substring(0, iIndexOf$default);
    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
    String strSubstring2 = strOrDefault.substring(iIndexOf$default + 1);
    Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
    pair = new Pair(strSubstring, strSubstring2);
   } else {
    pair = null;
   }
   if (pair != null) {
    $composer.startGroup(-2105970376);
    // The icon is drawn at 84% of the card so the frame stays visible. For example, size 64 gives
    // a 53.76 icon.
    SpriteImages.assetSprite((String) pair.getFirst(), (String) pair.getSecond(), "", GameStateParser.localizedName(mapSnapshot), size * 0.84f, false, 0.0f, $composer, 196992, 64);
    $composer.endGroup(false);
   } else {
    // Without a valid icon the localized name is shown instead. Its font is 17% of the size but at
    // least 9, so size 48 gives 9 rather than 8.16.
    $composer.startGroup(-860450353);
    GoldMinerScreens.LabelText(GameStateParser.localizedName(mapSnapshot), BotScreens.withFloatBits(RangesKt.coerceAtLeast(0.17f * size, 9.0f), 4294967296L), ColorValue.ColorUnspecified, false, true, androidx.compose.foundation.layout.a_2.f(modifierCompanion, 3), new app.compose.text.LetterSpacing(3), 3, $composer, 12804480, 8);
    $composer.endGroup(false);
   }
   // The group is opened even when the overlay is off. This keeps the slot layout the same
   // whichever way bagLocked flips.
   $composer.startGroup(-2105959945);
   if (bagLocked2) {
    // The overlay's corners follow the card's rounding, which is size / 8. For example, size 64
    // gives 8.
    Box.Box(androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(boxScope.a(), Shapes.rounded(size / 8)), ColorUtils.ofArgb(1711276032), ColorUtils.defaultShape), $composer, 0);
   }
   $composer.endGroup(false);
   // A missing or zero amount hides the badge, and negative amounts are hidden too.
   long amount = RequestBuilder.getLongField(0L, "amount", mapSnapshot);
   $composer.startGroup(-2105954357);
   if (amount > 0L) {
    // The badge font is 26% of the size with a floor of 11, so size 64 gives 16.64. It is inset
    // from the bottom-end corner by 7% and 2% of the size.
    GoldMinerScreens.LabelText("×".concat(WeeklyEventKt.formatCoins(amount)), BotScreens.withFloatBits(RangesKt.coerceAtLeast(0.26f * size, 11.0f), 4294967296L), ColorValue.ColorUnspecified, false, true, androidx.compose.foundation.layout.a_2.j(boxScope.b(modifierCompanion, app.compose.ui.Alignment.BottomEnd), 0.0f, 0.0f, size * 0.07f, size * 0.02f, 3), null, 0, $composer, 24960, 200);
   }
   $composer.endGroup(false);
   // Closes the box node opened by startNode above.
   $composer.endGroup(true);
  }
  RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
  if (recomposeScopeEndRestartGroup != null) {
   // Passes the defaulted value, so a restart reuses the value the body actually used.
   recomposeScopeEndRestartGroup.block = new ProgressBarRenderer(mapSnapshot, size, bagLocked2, $changed, $default);
  }
 }

 /**
  * A bouncing, clickable chest tile that shows the stage number and has a side pointer. A tap
  * passes chestToken to onTap.
  */
 public static final void showChestStage(final int chestToken, final boolean iconAtOffset, final Function1 onTap, Composer $composer, int $changed) {
  int $dirty;
  $composer.startRestartGroup(-647956119);
  if (($changed & 6) == 0) {
   $dirty = ($composer.changed(chestToken) ? 4 : 2) | $changed;
  } else {
   $dirty = $changed;
  }
  if (($changed & 48) == 0) {
   $dirty |= $composer.changed(iconAtOffset) ? 32 : 16;
  }
  if (($changed & 384) == 0) {
   $dirty |= $composer.changedInstance(onTap) ? 256 : 128;
  }
  if (($dirty & 147) == 146 && $composer.getSkipping()) {
   $composer.skipToGroupEnd();
  } else {
   String str = LanguageRegistry.format("Готовый сундук — этап {0}", String.valueOf(chestToken));
   ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
   Modifier2 modifier2FillMaxWidth$default = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 0.0f, 4, 1);
   Intrinsics.checkNotNullParameter(modifier2FillMaxWidth$default, "<this>");
   $composer.startGroup(-1084308457);
   InfiniteTransition transition = AnimatedValueFactory.rememberTransition(0, $composer, "snakeBounce");
   $composer.startGroup(286945042);
   Object objRememberedValue = $composer.rememberedValue();
   EmptyMarker empty = ComposerCompanion.Empty;
   // The keyframe spec has no inputs, so it is created once per composition and reused.
   if (objRememberedValue == empty) {
    objRememberedValue = new SettingsUpdateLambda(29);
    $composer.updateRememberedValue(objRememberedValue);
   }
   Function1 rotation$iArr = (Function1) objRememberedValue;
   $composer.endGroup(false);
   AnimatedValue bounce = AnimatedValueFactory.animateFloat(transition, 1.0f, 1.0f, AnimatedValueFactory.repeatable(AnimatedValueFactory.keyframesOf(rotation$iArr), 0, 6), "bounce", $composer, 29112, 0);
   $composer.startGroup(286951396);
   boolean zChanged = $composer.changed(bounce);
   Object objRememberedValue2 = $composer.rememberedValue();
   // The graphics-layer lambda reads the animated value and must be rebuilt whenever that value
   // object changes.
   if (zChanged || objRememberedValue2 == empty) {
    objRememberedValue2 = new GraphicsLayerAnimator((app.anim.DataSource) bounce, 1);
    $composer.updateRememberedValue(objRememberedValue2);
   }
   Function1 function1 = (Function1) objRememberedValue2;
   $composer.endGroup(false);
   Modifier2 modifier2GraphicsLayer = androidx.compose.ui.graphics.a_2.a(modifier2FillMaxWidth$default, function1);
   $composer.endGroup(false);
   Modifier2 modifier2MsWidthTrapezoid = androidx.compose.foundation.layout.c_2.k(modifier2GraphicsLayer, 46);
   $composer.startGroup(-1528376819);
   // Reuses the change bits already computed for chestToken and onTap instead of asking the
   // composer again. The click lambda captures both, so it is rebuilt when either changes.
   boolean zChanged2 = ($dirty & 14) == 4;
   boolean zChanged3 = ($dirty & 896) == 256;
   Object objRememberedValue3 = $composer.rememberedValue();
   if ((zChanged2 | zChanged3) || objRememberedValue3 == empty) {
    objRememberedValue3 = new IntSetterAction(chestToken, 6, onTap);
    $composer.updateRememberedValue(objRememberedValue3);
   }
   Function0 function0 = (Function0) objRememberedValue3;
   $composer.endGroup(false);
   Modifier2 modifier2ClickableChannel = androidx.compose.foundation.a_2.f(modifier2MsWidthTrapezoid, false, null, null, function0, 7);
   $composer.startGroup(-1528375912);
   // The semantics lambda captures the formatted label, so a new stage number needs a new lambda.
   boolean zChanged4 = $composer.changed(str);
   Object objRememberedValue4 = $composer.rememberedValue();
   if (zChanged4 || objRememberedValue4 == empty) {
    objRememberedValue4 = new RequestMapper(str, 13);
    $composer.updateRememberedValue(objRememberedValue4);
   }
   Function1 endNodeAndPopInspector = (Function1) objRememberedValue4;
   $composer.endGroup(false);
   Modifier2 modifier2Semantics = ToggleModifiers.toggleable(modifier2ClickableChannel, false, endNodeAndPopInspector);
   MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = Box.measurePolicy(app.compose.ui.Alignment.Center, false);
   int iG = $composer.compoundKeyHash;
   CompositionContext currentCompositionLocalScope = $composer.currentCompositionLocalScope();
   Modifier2 modifier2MaterializeModifier = ModifierLayout.materialize($composer, modifier2Semantics);
   ComposeNodeFactory.constructor.getClass();
   NodeConstructor nodeFactory = ComposeNodeKeys.Constructor;
   $composer.startNode();
   if ($composer.inserting) {
    $composer.createNode(nodeFactory);
   } else {
    $composer.useNode();
   }
   ComposerUtils.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicyMaybeCachedBoxMeasurePolicy);
   ComposerUtils.set($composer, ComposeNodeKeys.SetCompositionLocalMap, currentCompositionLocalScope);
   ComposeNodeUpdater nodeUpdater = ComposeNodeKeys.UpdateNode;
   if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(iG))) {
    ComposeUtils.startNodeGroup(iG, $composer, iG, nodeUpdater);
   }
   ComposerUtils.set($composer, ComposeNodeKeys.SetModifier, modifier2MaterializeModifier);
   androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
   iconLabel("special_frame_2", boxScope.a(), ContentScales.stretch, null, 0.0f, $composer, 390, 24);
   iconLabel("ui_item_props_chest3", androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40), null, null, 0.0f, $composer, 54, 28);
   // the pointer sits on the right or the left edge, shifted outwards
   Modifier2 modifier2fillMaxSize = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.d(boxScope.b(modifierCompanion, iconAtOffset ? app.compose.ui.Alignment.CenterEnd : app.compose.ui.Alignment.CenterStart), iconAtOffset ? 12 : -12, 0.0f, 2), 20, 9);
   $composer.startGroup(188663299);
   // The pointer lambda depends only on iconAtOffset, so only a change in that bit rebuilds it.
   boolean zChanged5 = ($dirty & 112) == 32;
   Object objRememberedValue5 = $composer.rememberedValue();
   if (zChanged5 || objRememberedValue5 == empty) {
    objRememberedValue5 = new ToggleStyleLambda(18, iconAtOffset);
    $composer.updateRememberedValue(objRememberedValue5);
   }
   Function1 triangle$iArr = (Function1) objRememberedValue5;
   $composer.endGroup(false);
   iconLabel("special_frame_triangle_3", androidx.compose.ui.graphics.a_2.a(modifier2fillMaxSize, triangle$iArr), null, null, 0.0f, $composer, 6, 28);
   // Closes the box node opened by startNode above.
   $composer.endGroup(true);
  }
  RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
  if (recomposeScopeEndRestartGroup != null) {
   recomposeScopeEndRestartGroup.block = new DeferredAction(chestToken, $changed, 1, onTap, iconAtOffset);
  }
 }

 /**
  * Shows when the next automatic pass happens, counted from a remembered current time.
  */
 public static final void showAutoPassTimer(final long monsterStartMs, Composer $composer, int $changed) {
  $composer.startRestartGroup(154835607);
  int $dirty = $changed;
  if (($changed & 6) == 0) {
   $dirty |= $composer.changed(monsterStartMs) ? 4 : 2;
  }
  if (($dirty & 3) == 2 && $composer.getSkipping()) {
   $composer.skipToGroupEnd();
  } else {
   long nowMillis = BotUiHelpers.rememberNowMillis(0L, $composer, 0, 1);
   // A start time that has already passed, including one exactly now, switches to the "next task"
   // message. This also keeps the duration passed to the formatter positive.
   String strTranslate = monsterStartMs <= nowMillis ? LanguageRegistry.translate("Автоматический проход: при следующей задаче персонажа.") : LanguageRegistry.format("Следующий автоматический проход через {0}.", WeeklyEventKt.formatDuration(monsterStartMs - nowMillis));
   GoldMinerScreens.LabelText(strTranslate, BotScreens.packFromInt(12), ColorUtils.ofLong(4281749614L), false, false, null, null, 0, $composer, 432, 248);
  }
  RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
  if (recomposeScopeEndRestartGroup != null) {
   recomposeScopeEndRestartGroup.block = new TimedWriter($changed, 3, monsterStartMs);
  }
 }

 /**
  * A selectable card with an icon and primary text on one line and secondary text below. It is
  * highlighted when selectedValue equals title, and a click passes title to onSelect.
  */
 public static final void showTitledRow(final String title, final String selectedValue, final String primary, final String secondary, final String icon, final String imageRefs, final Function1 onSelect, final Modifier2 contentModifier, Composer $composer, int $changed) {
  int $dirty;
  $composer.startRestartGroup(-1471005276);
  if (($changed & 6) == 0) {
   $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
  } else {
   $dirty = $changed;
  }
  if (($changed & 48) == 0) {
   $dirty |= $composer.changed(selectedValue) ? 32 : 16;
  }
  if (($changed & 384) == 0) {
   $dirty |= $composer.changed(primary) ? 256 : 128;
  }
  if (($changed & 3072) == 0) {
   $dirty |= $composer.changed(secondary) ? 2048 : 1024;
  }
  if (($changed & 24576) == 0) {
   $dirty |= $composer.changed(icon) ? 16384 : 8192;
  }
  if (($changed & 196608) == 0) {
   $dirty |= $composer.changed(imageRefs) ? 131072 : 65536;
  }
  if (($changed & 1572864) == 0) {
   $dirty |= $composer.changedInstance(onSelect) ? 1048576 : 524288;
  }
  if (($changed & 12582912) == 0) {
   $dirty |= $composer.changed(contentModifier) ? 8388608 : 4194304;
  }
  // Mask 4793491 covers bit 0 plus the "unchanged" bit of all eight parameters. The body is
  // skipped only if every one of them is unchanged.
  if (($dirty & 4793491) == 4793490 && $composer.getSkipping()) {
   $composer.skipToGroupEnd();
  } else {
   // Selection is plain string equality, so two rows with the same title are highlighted together.
   boolean z = selectedValue.equals(title);
   Modifier2 modifier2Then = Borders.border(androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(contentModifier, Shapes.rounded(10)), ColorUtils.ofLong(z ? 4294964438L : 4294244347L), ColorUtils.defaultShape), z ? 2.5f : 1.0f, ColorUtils.ofLong(z ? 4292911644L : 4291417832L), Shapes.rounded(10));
   boolean z2 = StringUtils.isBlank(imageRefs);
   $composer.startGroup(1460289330);
   // Mask 3670016 is onSelect's slot and mask 14 is title's slot. The click lambda captures both,
   // so it is rebuilt when either changes.
   boolean zChanged = (($dirty & 3670016) == 1048576) | (($dirty & 14) == 4);
   Object objRememberedValue = $composer.rememberedValue();
   if (zChanged || objRememberedValue == ComposerCompanion.Empty) {
    objRememberedValue = new StringCallbackAction(1, title, onSelect);
    $composer.updateRememberedValue(objRememberedValue);
   }
   Function0 rightudRange = (Function0) objRememberedValue;
   $composer.endGroup(false);
   // Whether imageRefs is blank is the second argument here. It is the only thing that input
   // affects in this method.
   Modifier2 modifier2ClickableChannel = androidx.compose.foundation.a_2.f(modifier2Then, z2, null, null, rightudRange, 6);
   Modifier2 modifier2Padding = androidx.compose.foundation.layout.a_2.f(modifier2ClickableChannel, 8);
   ColumnMeasurePolicy measurePolicyColumnPolicy = ColumnLayout.columnPolicy(Arrangement.Top, app.compose.ui.Alignment.Start, $composer, 0);
   int iG = $composer.compoundKeyHash;
   CompositionContext currentCompositionLocalScope = $composer.currentCompositionLocalScope();
   Modifier2 modifier2MaterializeModifier = ModifierLayout.materialize($composer, modifier2Padding);
   ComposeNodeFactory.constructor.getClass();
   NodeConstructor nodeFactory = ComposeNodeKeys.Constructor;
   $composer.startNode();
   if ($composer.inserting) {
    $composer.createNode(nodeFactory);
   } else {
    $composer.useNode();
   }
   ComposeNodeUpdater measurePolicy = ComposeNodeKeys.SetMeasurePolicy;
   ComposerUtils.set($composer, measurePolicy, measurePolicyColumnPolicy);
   ComposeNodeUpdater compositionLocalMap = ComposeNodeKeys.SetCompositionLocalMap;
   ComposerUtils.set($composer, compositionLocalMap, currentCompositionLocalScope);
   ComposeNodeUpdater nodeUpdater = ComposeNodeKeys.UpdateNode;
   if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(iG))) {
    ComposeUtils.startNodeGroup(iG, $composer, iG, nodeUpdater);
   }
   ComposeNodeUpdater modifier = ComposeNodeKeys.SetModifier;
   ComposerUtils.set($composer, modifier, modifier2MaterializeModifier);
   VerticalAlignment center = app.compose.ui.Alignment.CenterVertically;
   ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
   RowMeasurePolicy measurePolicyRowPolicy = BoxLayout.rowPolicy(Arrangement.Start, center, $composer, 48);
   int iG2 = $composer.compoundKeyHash;
   CompositionContext currentCompositionLocalScope2 = $composer.currentCompositionLocalScope();
   Modifier2 modifier2MaterializeModifier2 = ModifierLayout.materialize($composer, modifierCompanion);
   $composer.startNode();
   if ($composer.inserting) {
    $composer.createNode(nodeFactory);
   } else {
    $composer.useNode();
   }
   ComposerUtils.set($composer, measurePolicy, measurePolicyRowPolicy);
   ComposerUtils.set($composer, compositionLocalMap, currentCompositionLocalScope2);
   if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(iG2))) {
    ComposeUtils.startNodeGroup(iG2, $composer, iG2, nodeUpdater);
   }
   ComposerUtils.set($composer, modifier, modifier2MaterializeModifier2);
   // Shifting by 12 moves the icon bits (mask 114688) into the first argument's slot. The 48 marks
   // the constant size as static.
   DragonTowerIcon(icon, 22, $composer, (($dirty >> 12) & 14) | 48);
   Spacer.spacer($composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 6));
   // Shifting by 6 moves the primary bits (mask 896) into the first argument's slot.
   GoldMinerScreens.LabelText(primary, BotScreens.packFromDouble(13.5d), ColorUtils.ofLong(z ? 4287253248L : 4279646842L), true, false, null, null, 0, $composer, (($dirty >> 6) & 14) | 3120, 240);
   // Closes the inner row node. It must come before the column's end, because the nodes are nested
   // in that order.
   $composer.endGroup(true);
   // Shifting by 9 moves the secondary bits (mask 7168) into the first argument's slot.
   GoldMinerScreens.LabelText(secondary, BotScreens.packFromInt(12), ColorUtils.ofLong(4281749614L), false, false, null, null, 0, $composer, (($dirty >> 9) & 14) | 432, 248);
   // Closes the outer column node.
   $composer.endGroup(true);
  }
  RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
  if (recomposeScopeEndRestartGroup != null) {
   recomposeScopeEndRestartGroup.block = new ActionContentLambda(title, selectedValue, primary, secondary, icon, imageRefs, onSelect, contentModifier, $changed, 0);
  }
 }

    /**
     * Draws the two path cards ("treasure" and "rating") side by side, a heading and an
     * explanation above them, and a hint below while no path is chosen. Clicks are passed to on;
     * path is handed unchanged to both cards.
     */
    public static final void RewardsPanel(JSONObject state, String path, Function1 on, Composer $composer, int $changed) {
        int i;
        $composer.startRestartGroup(680346448);
        // Each parameter has its own bit slot in $changed: state uses mask 6, path 48, on 384. A
        // slot that is already set is trusted; otherwise the composer compares the value and
        // writes 4/32/256 when it changed or 2/16/128 when it did not.
        if (($changed & 6) == 0) {
            i = $changed | ($composer.changedInstance(state) ? 4 : 2);
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.changed(path) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer.changedInstance(on) ? 256 : 128;
        }
        // 147 masks bit 0 plus one bit from each slot, and 146 means all three parameters are
        // unchanged with bit 0 clear. Only then, and only if the composer is skipping, is the body
        // skipped.
        if (((i & 147) == 146 && $composer.getSkipping()) ? false : true) {
            // selectedPath must not return null, because its length is read below to decide on the
            // hint.
            String selected = GameStateParser.parseSnakeGoal(state);
            LabelTexts.LabelText(LanguageRegistry.translate("Путь события"), BotScreens.packFromInt(14), ColorUtils.colorFromLong(4279646842L), true, false, null, null, 0, $composer, 3504, 240);
            LabelTexts.LabelText(LanguageRegistry.translate("Один путь на всё событие. Монеты не хватит и на очки «Сокровища», и на мощь рейтинга."), BotScreens.packFromInt(12), ColorUtils.colorFromLong(4281749614L), false, false, null, null, 0, $composer, 432, 248);
            EmptyModifier root = EmptyModifier.INSTANCE;
            app.compose.ui.Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignments.TOP, $composer, 6);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocals localMap = $composer.currentCompositionLocalMap();
            app.compose.ui.Modifier materialized = ModifierMaterializer.materialize($composer, modifierFillMaxWidth);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set($composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposerUtils.set($composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node is not touched again.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeUtils.applyCompositeKeyHash(keyHash, $composer, keyHash, setCompositeKeyHash);
            }
            ComposerUtils.set($composer, NodeSetters.SET_MODIFIER, materialized);
            RowScope rowScope = RowScope.INSTANCE;
            String treasureTitle = LanguageRegistry.translate("На очки");
            String treasureText = LanguageRegistry.translate("Коробки «Сокровища» и «взять все». Рейтинг бесконечного почти не растёт.");
            app.compose.ui.Modifier treasureWeight = rowScope.weight(root, 1.0F, true);
            // Moves the path and on slots four parameter positions up so they line up with
            // showTitledRow's path and on slots. For example, path's bits 4–6 become bits 16–18
            // (mask 0x70000) and on's bits 7–9 become bits 19–21 (mask 0x380000). 0x6006 marks the
            // literal id and icon arguments as static.
            int shifted = i << 12;
            int rowChanged = 0x70000 & shifted | 0x6006 | shifted & 0x380000;
            showTitledRow("treasure", selected, treasureTitle, treasureText, "ui_activity_rogueliketower_icon_store", path, on, (Modifier2) treasureWeight, $composer, rowChanged);
            // Reuses the same change bits as the treasure card, which holds only while the id and
            // icon passed here are literals too.
            showTitledRow("rating", selected, LanguageRegistry.translate("На рейтинг"),
                    LanguageRegistry.translate("Все монеты — в карты и звёзды войска. Очки «Сокровища» почти не растут."),
                    "ui_activity_rogueliketower_icon_ranking", path, on, rowScope.weight(root, 1.0F, true), $composer, rowChanged);
            // Closes the row node opened above. The hint must come after it so that it sits below
            // the row rather than inside it.
            $composer.end(true);
            // Hint shown while no path has been chosen yet
            if (selected.length() == 0) {
                LabelTexts.LabelText(LanguageRegistry.translate("Пока путь не выбран, бот копит монеты и не тратит их ни на сундуки, ни на рейтинг."), BotScreens.packFromInt(12), ColorUtils.colorFromLong(4287253248L), false, false, null, null, 0, $composer, 432, 248);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers how to rerun this function with the original arguments and $changed when
            // only this scope is invalidated.
            endRestartGroup.block = new DelegatingCall($changed, state, path, on, 18);
        }
    }

    /**
     * Draws a place badge of the given size. Places 1–3 show a medal image, and any other place
     * shows a round gradient disk with the number on it.
     */
    public static final void RankMedal(int place, float size, Composer $composer, int $changed) {
        int $changed2;
        String accent;
        List colors;
        $composer.startRestartGroup(-1928614468);
        if (($changed & 6) == 0) {
            $changed2 = $changed | ($composer.changedInt(place) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            $changed2 |= $composer.changedFloat(size) ? 32 : 16;
        }
        // 19 masks bit 0 and one bit of each slot, so 18 means place and size are both unchanged.
        if (($changed2 & 19) != 18 || !$composer.getSkipping()) {
            // This replace group must be closed exactly once on each branch: just before the early
            // return in the image branch, and right after the image branch for the disk.
            $composer.startReplaceGroup(-689176789);
            accent = "";
            String medal;
            switch (place) {
                case 1:
                    medal = "gold";
                    break;
                case 2:
                    medal = "silver";
                    break;
                case 3:
                    medal = "bronze";
                    break;
                default:
                    medal = "";
                    break;
            }
            app.compose.ui.BiasAlignment alignment = Alignments.CENTER;
            EmptyModifier root = EmptyModifier.INSTANCE;
            // Places with a medal picture show the image, the rest a gradient disk with the number
            if (medal.length() > 0) {
                app.compose.ui.Modifier modifierSize = androidx.compose.foundation.layout.c_2.k(root, size);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
                int keyHash = $composer.compoundKeyHash;
                CompositionLocals localMap = $composer.currentCompositionLocalMap();
                app.compose.ui.Modifier materialized = ModifierMaterializer.materialize($composer, modifierSize);
                NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposerUtils.set($composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
                ComposerUtils.set($composer, NodeSetters.SET_LOCAL_MAP, localMap);
                NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                    ComposeUtils.applyCompositeKeyHash(keyHash, $composer, keyHash, setCompositeKeyHash);
                }
                ComposerUtils.set($composer, NodeSetters.SET_MODIFIER, materialized);
                // For example, place 2 uses "ui_img_ranking_2".
                String resName = "ui_img_ranking_" + place;
                ImageViews.renderImage("gold_miner", resName, "", LanguageRegistry.format("Место {0}", String.valueOf(place)),
                        size * 1.25F, false, 0.0F, $composer, 196998, 64);
                // end(true) closes the box node, and end(false) closes the replace group opened
                // before the medal check.
                $composer.end(true);
                $composer.end(false);
                // The image branch ends the restart group itself and returns. The shared epilogue
                // at the bottom must not run a second time.
                RecomposeScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new SizedDrawAction(place, size, $changed, 0);
                }
                return;
            }
            $composer.end(false);
            switch (place) {
                case 1:
                    accent = "gold";
                    break;
                case 2:
                    accent = "silver";
                    break;
                case 3:
                    accent = "bronze";
                    break;
            }
            switch (accent.hashCode()) {
                case -1380612710:
                    if (!accent.equals("bronze")) {
                        colors = CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4286555080L)), new ColorValue(ColorUtils.colorFromLong(4281749614L)), new ColorValue(ColorUtils.colorFromLong(4280564306L))});
                        break;
                    } else {
                        colors = CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4293964410L)), new ColorValue(ColorUtils.colorFromLong(4288305962L)), new ColorValue(ColorUtils.colorFromLong(4285217300L))});
                        break;
                    }
                case -902311155:
                    if (!accent.equals("silver")) {
                        colors = CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4286555080L)), new ColorValue(ColorUtils.colorFromLong(4281749614L)), new ColorValue(ColorUtils.colorFromLong(4280564306L))});
                        break;
                    } else {
                        colors = CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4293849846L)), new ColorValue(ColorUtils.colorFromLong(4287273384L)), new ColorValue(ColorUtils.colorFromLong(4283851631L))});
                        break;
                    }
                case 3178592:
                    if (!accent.equals("gold")) {
                        colors = CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4286555080L)), new ColorValue(ColorUtils.colorFromLong(4281749614L)), new ColorValue(ColorUtils.colorFromLong(4280564306L))});
                        break;
                    } else {
                        colors = CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4294956124L)), new ColorValue(ColorUtils.colorFromLong(4290278414L)), new ColorValue(ColorUtils.colorFromLong(4286204424L))});
                        break;
                    }
                default:
                    colors = CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4286555080L)), new ColorValue(ColorUtils.colorFromLong(4281749614L)), new ColorValue(ColorUtils.colorFromLong(4280564306L))});
                    break;
            }
            // The gradient uses the first two colors and the border uses the third, so every color
            // list must have at least three entries.
            Modifier modifierSize = androidx.compose.foundation.layout.c_2.k(root, size);
            RoundedShape circle = RoundedShapes.CIRCLE;
            app.compose.ui.Modifier medalModifier = BorderModifiers.border(androidx.compose.foundation.a_2.a(ClipModifiers.clip(modifierSize, circle),
                    app.paint.BrushFactory.linearGradient(CollectionUtils.take(colors, 2)), null, 6), (float) 1.5,
                    ((ColorValue) colors.get(2)).value, circle);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocals localMap = $composer.currentCompositionLocalMap();
            app.compose.ui.Modifier materialized = ModifierMaterializer.materialize($composer, medalModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set($composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            ComposerUtils.set($composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeUtils.applyCompositeKeyHash(keyHash, $composer, keyHash, setCompositeKeyHash);
            }
            ComposerUtils.set($composer, NodeSetters.SET_MODIFIER, materialized);
            // The number scales with the badge. For size 28 the text is 0.46 × 28 = 12.88.
            LabelTexts.LabelText(String.valueOf(place), BotScreens.withFloatBits(0.46F * size, 4294967296L), ColorValue.WHITE, false, true, null, null, 0, $composer, 24960, 232);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SizedDrawAction(place, size, $changed, 1);
        }
    }

    /**
     * Shows the ranking sheet. The player's own place is read from entry.self.place and passed
     * down as my, where 0 means no place is known.
     */
    public static final void RankingScreen(JSONObject entry, Composer $composer, int $changed) {
        int $changed2;
        $composer.startRestartGroup(168070538);
        if (($changed & 6) == 0) {
            $changed2 = $changed | ($composer.changedInstance(entry) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        if (($changed2 & 3) != 2 || !$composer.getSkipping()) {
            m.G_2 glow = BatchPlanner.snakeGlowEffect($composer);
            JSONObject self = entry.optJSONObject("self");
            String str;
            if (self != null) {
                Object placeValue = self.opt("place");
                if (placeValue != null) {
                    if (placeValue.equals(JSONObject.NULL)) {
                        placeValue = null;
                    }
                    if (placeValue != null) {
                        str = placeValue.toString();
                        if (str == null) {
                            str = "";
                        }
                    } else {
                        str = "";
                    }
                } else {
                    str = "";
                }
            } else {
                str = "";
            }
            Double dParseDoubleOrNull = StringsKt.toDoubleOrNull(str);
            // A missing self, a missing or JSON-null place, or text that does not parse all give
            // 0. A fraction is truncated, so "12.9" becomes 12. A value beyond the int range keeps
            // only its low 32 bits.
            int my = (int) (dParseDoubleOrNull != null ? (long) dParseDoubleOrNull.doubleValue() : 0L);
            drawBottomPanel(LanguageRegistry.translate("Рейтинг"), "ui_activity_rogueliketower_icon_ranking",
                    ComposableLambda.remember(-1730942217, new RankingScreenContent(entry, my, glow, 3), $composer), $composer, 432);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new app.calc.ResourceRewardLambda(entry, $changed, 8);
        }
    }

    /**
     * One card for a block of places from "from" to "to". It is highlighted when my falls inside
     * the block, and tapping it shows or hides the full item list.
     */
    public static final void PlaceRangeList(JSONObject block, int my, m.G_2 snake, Composer $composer, int $changed) {
        $composer.startRestartGroup(294460163);
        int invalid;
        if (($changed & 6) == 0) {
            invalid = ($composer.changedInstance(block) ? 4 : 2) | $changed;
        } else {
            invalid = $changed;
        }
        if (($changed & 48) == 0) {
            invalid |= $composer.changedInt(my) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            invalid |= $composer.changed(snake) ? 256 : 128;
        }
        int $changed2 = invalid;
        if (($changed2 & 147) != 146 || !$composer.getSkipping()) {
            long from = ParserUtils.getLongField(0L, "from", block);
            // When "to" is missing or below "from", the range shrinks to the single place "from".
            // For example, from 5 and to 0 gives the range 5..5.
            long upper = Math.max(from, ParserUtils.getLongField(0L, "to", block));
            boolean owns;
            // my of 0 or less never matches, so a missing "from" (0) cannot highlight a card for a
            // player without a place.
            if (my > 0) {
                long myPlace = my;
                owns = from <= myPlace && myPlace <= upper;
            } else {
                owns = false;
            }
            List items = ParserUtils.getListField("items", block);
            // The expanded flag is created once per slot and starts collapsed. It keeps its value
            // across recompositions.
            $composer.startReplaceGroup(897818123);
            Object expandedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (expandedValue == empty) {
                expandedValue = ComposerUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.DEFAULT_POLICY);
                $composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            $composer.end(false);
            EmptyModifier root = EmptyModifier.INSTANCE;
            app.compose.ui.Modifier glowing = BatchPlanner.applyGlow(androidx.compose.foundation.layout.c_2.c(root, 1.0F), snake, owns);
            float corner = 8;
            app.compose.ui.Modifier framed = BorderModifiers.border(androidx.compose.foundation.a_2.b(ClipModifiers.clip(glowing, RoundedShapes.rounded(corner)),
                    owns ? ColorUtils.colorFromLong(4294963650L) : ColorValue.WHITE, ColorUtils.rectangleShape), (float) (owns ? 1.5 : 0.5),
                    ColorUtils.colorFromLong(owns ? 4292911644L : 4293318568L), RoundedShapes.rounded(corner));
            // The toggle is remembered once and bound to that same state, so every recomposition
            // hands the same callback to clickable.
            $composer.startReplaceGroup(897827993);
            Object toggleValue = $composer.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = new StateResetAction(expanded, 3);
                $composer.updateRememberedValue(toggleValue);
            }
            Function0 onToggle = (Function0) toggleValue;
            $composer.end(false);
            // The whole framed card is the click target. Padding of 6 by 3 is applied inside the
            // frame and the click area.
            Modifier modifierClickable = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(framed, false, null,
                    null, onToggle, 7), 6, 3);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignments.START, $composer, 0);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocals localMap = $composer.currentCompositionLocalMap();
            app.compose.ui.Modifier materialized = ModifierMaterializer.materialize($composer, modifierClickable);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposerUtils.set($composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposerUtils.set($composer, setLocalMap, localMap);
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeUtils.applyCompositeKeyHash(keyHash, $composer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposerUtils.set($composer, setModifier, materialized);
            app.compose.ui.Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, vertical, $composer, 48);
            int rowKeyHash = $composer.compoundKeyHash;
            CompositionLocals rowLocalMap = $composer.currentCompositionLocalMap();
            app.compose.ui.Modifier rowMaterialized = ModifierMaterializer.materialize($composer, modifierFillMaxWidth);
            // The inner row reuses the constructor and setters taken for the column.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set($composer, setMeasurePolicy, rowPolicy);
            ComposerUtils.set($composer, setLocalMap, rowLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(rowKeyHash, $composer, rowKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set($composer, setModifier, rowMaterialized);
            RowScope rowScope = RowScope.INSTANCE;
            long first = ParserUtils.getLongField(0L, "from", block);
            long last = ParserUtils.getLongField(0L, "to", block);
            String label;
            // The label reads the raw "to", so a "to" at or below "from" shows a single place. For
            // example, 11 to 20 shows "Места 11–20", and 7 to 7 shows "Место 7".
            if (last <= first) {
                label = LanguageRegistry.format("Место {0}", String.valueOf(first));
            } else {
                label = LanguageRegistry.format("Места {0}–{1}", String.valueOf(first), String.valueOf(last));
            }
            LabelTexts.LabelText(label, BotScreens.packFromDouble(12.5), AppTheme.ColorPrimary, true, false,
                    androidx.compose.foundation.layout.c_2.n(root, 92), null, 0, $composer, 199728, 208);
            FlowLayout.FlowRow(rowScope.weight(root, 1.0F, true), Arrangement.spacedBy(4), Arrangement.spacedBy(2), 0, 0, null,
                    ComposableLambda.remember(151976740, new RogueTowerContent(1, items), $composer), $composer, 1573296, 56);
            // Closes the row and reads whether the item list is expanded
            if ((Boolean) ComposeUtils.endAndReadState($composer, true, -1089318151, expanded)) {
                // The expanded text joins every item with ", " through the remembered label
                // function.
                $composer.startReplaceGroup(-1089316878);
                Object labelValue = $composer.rememberedValue();
                if (labelValue == empty) {
                    labelValue = new BotContentLambda(6);
                    $composer.updateRememberedValue(labelValue);
                }
                Function1 itemLabel = (Function1) labelValue;
                $composer.end(false);
                LabelTexts.LabelText(CollectionUtils.joinToString(items, ", ", null, null, itemLabel, 30), BotScreens.packFromDouble(11.5),
                        ColorUtils.colorFromLong(4281749614L), false, false, null, null, 0, $composer, 432, 248);
            }
            // The column node was the first one opened here, so it has to be the last one closed.
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeActionLambda(block, my, snake, $changed, 4);
        }
    }

    /**
     * The change bits follow entry in the first slot and my in the second, not the order of the
     * parameters.
     */
    public static final void PlaceRow(int my, int $changed, Composer $composer, JSONObject entry) {
        int $changed2;
        $composer.startRestartGroup(-2011510225);
        if (($changed & 6) == 0) {
            $changed2 = $changed | ($composer.changedInstance(entry) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            $changed2 |= $composer.changedInt(my) ? 32 : 16;
        }
        if (($changed2 & 19) != 18 || !$composer.getSkipping()) {
            int place = (int) ParserUtils.getLongField(0L, "place", entry);
            // my must be positive, so rows with a missing place (0) are never marked as the
            // player's own.
            boolean isMe = my > 0 && place == my;
            EmptyModifier root = EmptyModifier.INSTANCE;
            app.compose.ui.Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
            float corner = 6;
            app.compose.ui.Modifier modifierClip = ClipModifiers.clip(modifierFillMaxWidth, RoundedShapes.rounded(corner));
            // The player's own row gets the highlight colors. Other rows alternate: even places
            // are tinted and odd places are white, so place 4 is tinted and place 5 is white.
            long background = isMe ? ColorUtils.colorFromLong(4294963650L) : place % 2 == 0 ? ColorUtils.colorFromLong(4294242012L) : ColorValue.WHITE;
            app.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.a_2.g(BorderModifiers.border(androidx.compose.foundation.a_2.b(modifierClip, background,
                    ColorUtils.rectangleShape), (float) (isMe ? 1.5 : 0.5), ColorUtils.colorFromLong(isMe ? 4292911644L : 4293318568L),
                    RoundedShapes.rounded(corner)), 4, 3);
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, vertical, $composer, 48);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocals localMap = $composer.currentCompositionLocalMap();
            app.compose.ui.Modifier materialized = ModifierMaterializer.materialize($composer, modifierPadding);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set($composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposerUtils.set($composer, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeUtils.applyCompositeKeyHash(keyHash, $composer, keyHash, setCompositeKeyHash);
            }
            ComposerUtils.set($composer, NodeSetters.SET_MODIFIER, materialized);
            RowScope rowScope = RowScope.INSTANCE;
            // 48 fills the size slot, so the constant 28 is treated as static and never compared.
            RankMedal(place, 28, $composer, 48);
            SpacerLayout.Spacer($composer, androidx.compose.foundation.layout.c_2.n(root, 8));
            // The corner value 6 also serves as the spacing between the entry's cards.
            FlowLayout.FlowRow(rowScope.weight(root, 1.0F, true), Arrangement.spacedBy(corner), null, 0, 0, null,
                    ComposableLambda.remember(900111224, new CardRenderer(6, entry), $composer), $composer, 1572912, 60);
            // A missing score shows as 0, and the text has a start padding of 6.
            LabelTexts.LabelText(WeeklyEventKt.formatCoins(ParserUtils.getDoubleField(entry, "score", 0.0)), BotScreens.packFromInt(13),
                    ColorUtils.colorFromLong(4287257088L), true, false, androidx.compose.foundation.layout.a_2.h(root, corner, 0.0F, 2),
                    null, 0, $composer, 200112, 208);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ElementOp(entry, my, $changed);
        }
    }
}
