package app.game;

import java.util.List;

import org.json.JSONObject;

import app.calc.CardRenderer;
import app.calc.ElementOp;
import app.calc.ResourceRewardLambda;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.check.Intrinsics;
import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.FlowLayout;
import app.compose.layout.RowLayout;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.layout.SpacerLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import app.compose.node.NodeSetters;
import app.compose.ui.Alignments;
import app.compose.ui.BiasAlignment;
import app.compose.ui.EmptyModifier;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierMaterializer;
import app.compose.ui.VerticalAlignment;
import app.farm.BatchPlanner;
import app.farm.BorderModifiers;
import app.farm.ClipModifiers;
import app.farm.ImageViews;
import app.farm.TextSizes;
import app.farm2.StateResetAction;
import app.functional.Function0;
import app.functional.Function1;
import app.mithril.DataSource;
import app.paint.BrushFactory;
import app.persist.ComposableLambda;
import app.resources.LanguageRegistry;
import app.shape.RoundedShape;
import app.shape.RoundedShapes;
import app.text.NumberParser;
import app.ui.AppTheme;
import app.ui.ComposeActionLambda;
import app.ui.ComposeUtils;
import app.ui.DelegatingCall;
import app.ui.RankingScreenContent;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocals;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RecomposeScope;

/**
 * Composables for the event's path choice and ranking screens.
 */
public abstract class StageComposables {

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
            String selected = GoldMinerPaths.selectedPath(state);
            LabelTexts.LabelText(LanguageRegistry.translate("Путь события"), TextSizes.sp(14), ColorUtils.colorFromLong(4279646842L), true, false, null, null, 0, $composer, 3504, 240);
            LabelTexts.LabelText(LanguageRegistry.translate("Один путь на всё событие. Монеты не хватит и на очки «Сокровища», и на мощь рейтинга."), TextSizes.sp(12), ColorUtils.colorFromLong(4281749614L), false, false, null, null, 0, $composer, 432, 248);
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignments.TOP, $composer, 6);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocals localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, modifierFillMaxWidth);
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
            Modifier treasureWeight = rowScope.weight(root, 1.0F, true);
            // Moves the path and on slots four parameter positions up so they line up with
            // showTitledRow's path and on slots. For example, path's bits 4–6 become bits 16–18
            // (mask 0x70000) and on's bits 7–9 become bits 19–21 (mask 0x380000). 0x6006 marks the
            // literal id and icon arguments as static.
            int shifted = i << 12;
            int rowChanged = 0x70000 & shifted | 0x6006 | shifted & 0x380000;
            showTitledRow("treasure", selected, treasureTitle, treasureText, "ui_activity_rogueliketower_icon_store", path, on, treasureWeight, $composer, rowChanged);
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
                LabelTexts.LabelText(LanguageRegistry.translate("Пока путь не выбран, бот копит монеты и не тратит их ни на сундуки, ни на рейтинг."), TextSizes.sp(12), ColorUtils.colorFromLong(4287253248L), false, false, null, null, 0, $composer, 432, 248);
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
            BiasAlignment alignment = Alignments.CENTER;
            EmptyModifier root = EmptyModifier.INSTANCE;
            // Places with a medal picture show the image, the rest a gradient disk with the number
            if (medal.length() > 0) {
                Modifier modifierSize = androidx.compose.foundation.layout.c_2.k(root, size);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
                int keyHash = $composer.compoundKeyHash;
                CompositionLocals localMap = $composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize($composer, modifierSize);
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
                        colors = ArrayUtils.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4286555080L)), new ColorValue(ColorUtils.colorFromLong(4281749614L)), new ColorValue(ColorUtils.colorFromLong(4280564306L))});
                        break;
                    } else {
                        colors = ArrayUtils.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4293964410L)), new ColorValue(ColorUtils.colorFromLong(4288305962L)), new ColorValue(ColorUtils.colorFromLong(4285217300L))});
                        break;
                    }
                case -902311155:
                    if (!accent.equals("silver")) {
                        colors = ArrayUtils.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4286555080L)), new ColorValue(ColorUtils.colorFromLong(4281749614L)), new ColorValue(ColorUtils.colorFromLong(4280564306L))});
                        break;
                    } else {
                        colors = ArrayUtils.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4293849846L)), new ColorValue(ColorUtils.colorFromLong(4287273384L)), new ColorValue(ColorUtils.colorFromLong(4283851631L))});
                        break;
                    }
                case 3178592:
                    if (!accent.equals("gold")) {
                        colors = ArrayUtils.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4286555080L)), new ColorValue(ColorUtils.colorFromLong(4281749614L)), new ColorValue(ColorUtils.colorFromLong(4280564306L))});
                        break;
                    } else {
                        colors = ArrayUtils.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4294956124L)), new ColorValue(ColorUtils.colorFromLong(4290278414L)), new ColorValue(ColorUtils.colorFromLong(4286204424L))});
                        break;
                    }
                default:
                    colors = ArrayUtils.listOf(new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(4286555080L)), new ColorValue(ColorUtils.colorFromLong(4281749614L)), new ColorValue(ColorUtils.colorFromLong(4280564306L))});
                    break;
            }
            // The gradient uses the first two colors and the border uses the third, so every color
            // list must have at least three entries.
            Modifier modifierSize = androidx.compose.foundation.layout.c_2.k(root, size);
            RoundedShape circle = RoundedShapes.CIRCLE;
            Modifier medalModifier = BorderModifiers.border(androidx.compose.foundation.a_2.a(ClipModifiers.clip(modifierSize, circle),
                    BrushFactory.linearGradient(CollectionUtils.take(colors, 2)), null, 6), (float) 1.5,
                    ((ColorValue) colors.get(2)).value, circle);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocals localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, medalModifier);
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
            LabelTexts.LabelText(String.valueOf(place), TextSizes.textUnit(0.46F * size, 4294967296L), ColorValue.WHITE, false, true, null, null, 0, $composer, 24960, 232);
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
            DataSource glow = BatchPlanner.snakeGlowEffect($composer);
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
            Double dParseDoubleOrNull = NumberParser.parseDoubleOrNull(str);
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
            endRestartGroup.block = new ResourceRewardLambda(entry, $changed, 8);
        }
    }

    /**
     * One card for a block of places from "from" to "to". It is highlighted when my falls inside
     * the block, and tapping it shows or hides the full item list.
     */
    public static final void PlaceRangeList(JSONObject block, int my, DataSource snake, Composer $composer, int $changed) {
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
            Modifier glowing = BatchPlanner.applyGlow(androidx.compose.foundation.layout.c_2.c(root, 1.0F), snake, owns);
            float corner = 8;
            Modifier framed = BorderModifiers.border(androidx.compose.foundation.a_2.b(ClipModifiers.clip(glowing, RoundedShapes.rounded(corner)),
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
            Modifier materialized = ModifierMaterializer.materialize($composer, modifierClickable);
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
            Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, vertical, $composer, 48);
            int rowKeyHash = $composer.compoundKeyHash;
            CompositionLocals rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize($composer, modifierFillMaxWidth);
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
            LabelTexts.LabelText(label, TextSizes.spDecimal(12.5), AppTheme.PRIMARY_COLOR, true, false,
                    androidx.compose.foundation.layout.c_2.n(root, 92), null, 0, $composer, 199728, 208);
            FlowLayout.FlowRow(rowScope.weight(root, 1.0F, true), Arrangement.spacedBy(4), Arrangement.spacedBy(2), 0, 0, null,
                    ComposableLambda.remember(151976740, new ItemListContent(1, items), $composer), $composer, 1573296, 56);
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
                LabelTexts.LabelText(CollectionUtils.joinToString(items, ", ", null, null, itemLabel, 30), TextSizes.spDecimal(11.5),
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
            Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
            float corner = 6;
            Modifier modifierClip = ClipModifiers.clip(modifierFillMaxWidth, RoundedShapes.rounded(corner));
            // The player's own row gets the highlight colors. Other rows alternate: even places
            // are tinted and odd places are white, so place 4 is tinted and place 5 is white.
            long background = isMe ? ColorUtils.colorFromLong(4294963650L) : place % 2 == 0 ? ColorUtils.colorFromLong(4294242012L) : ColorValue.WHITE;
            Modifier modifierPadding = androidx.compose.foundation.layout.a_2.g(BorderModifiers.border(androidx.compose.foundation.a_2.b(modifierClip, background,
                    ColorUtils.rectangleShape), (float) (isMe ? 1.5 : 0.5), ColorUtils.colorFromLong(isMe ? 4292911644L : 4293318568L),
                    RoundedShapes.rounded(corner)), 4, 3);
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, vertical, $composer, 48);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocals localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, modifierPadding);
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
            LabelTexts.LabelText(CoinFormatter.formatCoins(ParserUtils.getDoubleField(entry, "score", 0.0)), TextSizes.sp(13),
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
