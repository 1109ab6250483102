package app.game;

import app.anim.DataSource;
import app.bounds.Bounds;
import app.calc.BannerRestart;
import app.calc.CardRenderer;
import app.calc.ComposableDispatchAction;
import app.calc.SectionCard;
import app.canvas.Brush;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.check.Intrinsics;
import app.collections.IterableUtils;
import app.collections.ListUtils;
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
import app.modifiers.Alignment;
import app.modifiers.HorizontalAlignment;
import app.modifiers.Modifier2;
import app.modifiers.ModifierCompanion;
import app.modifiers.ModifierLayout;
import app.modifiers.VerticalAlignment;
import app.node.ComposeNodeKeys;
import app.node.ComposeNodeUpdater;
import app.node.NodeConstructor;
import app.persist.ComposableLambdas;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import app.range.IntRange2;
import app.resources.LanguageRegistry;
import app.roster.TimedWriter;
import app.shading.BrushFactory;
import app.shape.RoundedShapes;
import app.text.NumberParser;
import app.typography.LetterSpacing;
import app.ui.CanvasDrawLambda;
import app.ui.ComposeUtils;
import app.ui2.BotUiHelpers;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.RecomposeScope;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class StageComposables {

    public static final Brush panelBackground = BrushFactory.gradient(ListUtils.listOf(new ColorValue[]{new ColorValue(ColorUtils.fromArgb(4281684112L)), new ColorValue(ColorUtils.fromArgb(4283199147L)), new ColorValue(ColorUtils.fromArgb(4283660989L))}));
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
    public static final void stageProgressSection(final JSONObject progressRoot, final JSONObject dailyRoot, final int stageNumber, final DataSource state, Composer $composer, final int $changed) {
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
                    Double parsed = NumberParser.parseDoubleOrNull(raw);
                    // Truncates toward zero, then clamps to 0..100: "87.9" gives 87, "150" gives
                    // 100, "-5" gives 0.
                    progressPercent = (int) Bounds.coerceIn(parsed != null ? (long) parsed.doubleValue() : 0L, 0L, 100L);
                }
            }
            // Inclusive range 0..2, so exactly three tier states are built, in tier order.
            IntRange tierIndices = new IntRange2(0, 2, 1);
            ArrayList<String> stateList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(tierIndices, 10));
            IntProgressionIterator tierIterator = tierIndices.iterator();
            while (tierIterator.hasNext) {
                int tier = tierIterator.nextInt();
                // With no progress root every tier reads "none", so no chest shows as ready or
                // claimed.
                stateList.add(progressRoot == null ? "none" : GameStateParser.stageState(stageNumber, progressRoot, tier));
            }
            List<String> chestStates = stateList;
            ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
            Modifier2 modifierC = AppUtils.withColorFilter(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f), 4, 0.0f, 2), RoundedShapes.rounded(12));
            long panelColor = ColorUtils.fromArgbInt(1494227758);
            BrushFactory shape = ColorUtils.defaultShape;
            Modifier2 panelModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(modifierC, panelColor, shape), 8);
            MeasurePolicy2 measure = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(4), Alignment.start, $composer, 6);
            // Key hash and locals are read before the node opens, so they describe this call site.
            int groupKey = $composer.compoundKeyHash;
            CompositionContext localMap = $composer.currentCompositionLocalMap();
            Modifier2 modifier = ModifierLayout.materialize($composer, panelModifier);
            NodeConstructor factory = ComposeNodeKeys.constructor;
            // Reuses the existing layout node on recomposition and creates one only on first
            // insertion; the setters below then apply to that node.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdater setPolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.set($composer, setPolicy, measure);
            ComposeNodeUpdater setLocals = ComposeNodeKeys.setLocalMap;
            ComposerUtils.set($composer, setLocals, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids redundant node updates.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(groupKey))) {
                ComposeUtils.startNodeGroup(groupKey, $composer, groupKey, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ComposerUtils.set($composer, setModifier, modifier);
            Modifier2 headerModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            MeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, $composer, 48);
            int headerKey = $composer.compoundKeyHash;
            CompositionContext headerLocals = $composer.currentCompositionLocalMap();
            Modifier2 headerMaterialized = ModifierLayout.materialize($composer, headerModifier);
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
            ConstraintBox.layout(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f), 10, 0.0f, 30, 0.0f, 10), 72), null, false, ComposableLambdas.rememberLambda(-1660997269, new GrootMenuContent(progressPercent, stageNumber, chestStates, state), $composer), $composer, 3078, 6);
            Modifier2 chestRowModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f);
            MeasurePolicy chestRowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(4), Alignment.top, $composer, 6);
            int chestRowKey = $composer.compoundKeyHash;
            CompositionContext chestRowLocals = $composer.currentCompositionLocalMap();
            Modifier2 chestRowMaterialized = ModifierLayout.materialize($composer, chestRowModifier);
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
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                // Equal weight gives each chest cell the same share of the row width.
                Modifier2 cellModifier = row.weight(modifierRoot, 1.0f, true);
                boolean isReady = Intrinsics.areEqual(chestState, "ready");
                // Chests that are ready to claim get an animated glow frame
                Modifier2 framed = !isReady ? cellModifier : androidx.compose.ui.draw.a_2.a(cellModifier, new CanvasDrawLambda(8.0f, 3, state));
                Modifier2 cellBackground = androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(framed, RoundedShapes.rounded(8.0f)), ColorUtils.fromArgbInt(855638016), shape);
                Modifier2 cellPadded = androidx.compose.foundation.layout.a_2.f(cellBackground, 3);
                HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                MeasurePolicy2 cellPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(3), centerHorizontally, $composer, 54);
                int cellKey = $composer.compoundKeyHash;
                CompositionContext cellLocals = $composer.currentCompositionLocalMap();
                Modifier2 cellMaterialized = ModifierLayout.materialize($composer, cellPadded);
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
    public static final void storeDialog(final JSONObject snapshot, final JSONObject actionId, final JSONObject title, final JSONObject theme, final String payload, final String npcName, final String payText, final Function1 function1, final BinaryFunction function2, final Function0 function0, Composer $composer, final int $changed) {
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
            DataSource shieldGlow = BatchPlanner.snakeGlowEffect($composer);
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
            ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
            Modifier2 bannerSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f), 110, 0.0f, 2);
            // Rounded clip first, then the gradient background, so the gradient follows the
            // rounded corners.
            Modifier2 bannerBackground = androidx.compose.foundation.a_2.a(AppUtils.withColorFilter(bannerSize, RoundedShapes.rounded(10.0f)), panelBackground, null, 6);
            BoxMeasurePolicy boxPolicy = Box.measurePolicy(Alignment.topStart, false);
            int groupKey = $composer.compoundKeyHash;
            CompositionContext localMap = $composer.currentCompositionLocalMap();
            Modifier2 modifier = ModifierLayout.materialize($composer, bannerBackground);
            NodeConstructor factory = ComposeNodeKeys.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set($composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ComposerUtils.set($composer, ComposeNodeKeys.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(groupKey))) {
                ComposeUtils.startNodeGroup(groupKey, $composer, groupKey, setKeyHash);
            }
            ComposerUtils.set($composer, ComposeNodeKeys.setModifier, modifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Box children stack in call order: image first, overlay over it, then the content row
            // on top. Reordering hides content behind the image.
            iconLabel("ui_activity_rogueliketower_store_banner", boxScope.a(), ImageScale.DEFAULT, null, 0.0f, $composer, 390, 24);
            // Darkening overlay so the banner text stays readable
            Box.empty(androidx.compose.foundation.a_2.a(boxScope.a(), BrushFactory.scrimGradient(ListUtils.listOf(new ColorValue[]{new ColorValue(ColorUtils.fromArgb(3608156974L)), new ColorValue(ColorUtils.fromArgbInt(336599854))})), null, 6), $composer, 0);
            // The content row is aligned over the banner and padded in from its edges; the card
            // renderer receives the theme.
            FlowLayout.flowRow(androidx.compose.foundation.layout.a_2.g(boxScope.b(modifierRoot, Alignment.overlay), 12, 10.0f), Arrangement.spacedBy(8), Arrangement.spacedBy(6), 0, 0, null, ComposableLambdas.rememberLambda(397360617, new CardRenderer(7, theme), $composer), $composer, 1573296, 56);
            // Closes the banner box node opened above.
            $composer.endGroup(true);
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BannerRestart(theme, $changed, 7);
        }
    }
}
