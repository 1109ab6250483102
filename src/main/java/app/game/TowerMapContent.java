/*
 * Draws a vertically scrolling tower map inside a BoxWithConstraints scope: background layers, one
 * clickable node for each entry in nodes, and an endless node when one is given. JSON positions
 * and sizes are in a design space scaled by maxWidth / 900, and node y values are flipped against
 * canvasHeight, so larger pos[1] values sit higher on the map. It finds the node for currentLevel,
 * remembers a MapScrollEffect built from that node's position and the layout values, and launches
 * it keyed by level and scale. It then builds an outer scrolling box at most 460 dp tall around an
 * inner box of the full scaled map height, and node status comes from the max_passed and next
 * fields of progress.
 */
package app.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import app.farm.AllianceLogContent;
import app.kvk.CharacterResetDialogKt;
import app.ui.ComposeUtilsExtras;
import app.widgets.WidgetKt;
import common.ScrollHelpers;
import common.TowerImages;
import app.functional.Function0;
import app.functional.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.Colors;
import helpers.NodeClickAction;
import app.resources.LanguageRegistry;
import layout.BoxConstraintsScope;
import layout.BoxLayouts;
import measure.MeasurePolicy;
import model.TowerTheme;
import node.NodeFactory;
import node.NodeProperties;
import node.NodeSetter;
import node.UiNode;
import platform.CompositionLocals;
import runtime.ComposeFunctions;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import n.ScrollState;
import shapes.RoundedShapes;
import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.Modifiers;
import units.Density;
import units.Dp;

public final class TowerMapContent implements U1.f {
    /**
     * Map height in unscaled units; it is multiplied by scale for the inner box height and used to
     * flip node y positions.
     */
    public final float canvasHeight;
    public final int currentLevel;
    public final JSONObject endlessNode;
    public final ArrayList nodes;
    public final float nodeSize;
    public final float topOffset;
    public final JSONObject progress;
    public final TowerTheme theme;
    /**
     * Reached through a remembered NodeClickAction when a node is tapped.
     */
    public final Function1 onNodeClick;

    public TowerMapContent(float canvasHeight, int currentLevel, JSONObject endlessNode, ArrayList nodes, float nodeSize, float topOffset, JSONObject progress, TowerTheme theme, Function1 onNodeClick) {
        this.canvasHeight = canvasHeight;
        this.currentLevel = currentLevel;
        this.endlessNode = endlessNode;
        this.nodes = nodes;
        this.nodeSize = nodeSize;
        this.topOffset = topOffset;
        this.progress = progress;
        this.theme = theme;
        this.onNodeClick = onNodeClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        BoxConstraintsScope scope = (BoxConstraintsScope) o1;
        Composer composer = (Composer) o2;
        int changedFlags = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If the caller left the scope's change bits (the bits of 6) clear, they are filled from
        // composer.changed(scope): 4 when it changed and 2 when it did not. The body is skipped
        // only when the masked bits equal 18 and the composer is skipping.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(scope) ? 4 : 2) : changedFlags) & 0x13) != 18 || !composer.getSkipping()) {
            float maxWidth = scope.maxWidth();
            // For example, maxWidth 450 gives scale 0.5; canvasHeight 2000 then gives mapHeight
            // 1000 and a viewport of min(460, 1000) = 460, while canvasHeight 600 gives 300 and a
            // viewport of 300, as tall as the map.
            float scale = maxWidth / 900.0F;
            float canvasHeight = this.canvasHeight;
            float mapHeight = canvasHeight * scale;
            Dp viewportHeight = (Dp) CharacterResetDialogKt.minComparable(new Dp(460), new Dp(mapHeight));
            ScrollState scrollState = ScrollHelpers.rememberScrollState(composer);
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            ArrayList nodes = this.nodes;
            Object maxPassedValue = null;
            JSONObject endlessNode = this.endlessNode;
            int currentLevel = this.currentLevel;
            JSONObject currentNode;
            // Levels below 51 are regular map nodes; from 51 on the endless node is used.
            if (currentLevel < 51) {
                Iterator iterator = nodes.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        JSONObject node = (JSONObject) candidate;
                        String idText;
                        if (node != null) {
                            Object idValue = node.opt("id");
                            if (idValue != null) {
                                if (idValue.equals(JSONObject.NULL)) {
                                    idValue = null;
                                }
                                if (idValue != null) {
                                    idText = idValue.toString();
                                    if (idText == null) {
                                        idText = "";
                                    }
                                } else {
                                    idText = "";
                                }
                            } else {
                                idText = "";
                            }
                        } else {
                            idText = "";
                        }
                        // A node's id is read as text, parsed as a double and truncated, so 12 and
                        // 12.0 both match level 12; a missing, JSON-null or non-numeric id counts
                        // as 0. If no node matches, currentNode is null and so is currentPos.
                        Double parsedId = StringsKt.toDoubleOrNull(idText);
                        if ((int) (parsedId != null ? (long) parsedId.doubleValue() : 0L) != currentLevel) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    currentNode = (JSONObject) candidate;
                    break;
                }
            } else {
                currentNode = endlessNode;
            }
            JSONArray currentPos;
            if (currentNode != null) {
                currentPos = currentNode.optJSONArray("pos");
            } else {
                currentPos = null;
            }
            Integer levelKey = currentLevel;
            Float scaleKey = scale;
            composer.startReplaceGroup(-1767942122);
            boolean posChanged = composer.changedInstance(currentPos);
            float nodeSize = this.nodeSize;
            // The effect is rebuilt when any input it captures changes, or when the slot still
            // holds the EMPTY marker; otherwise the remembered instance is reused.
            boolean invalid = posChanged | composer.changedFloat(nodeSize) | composer.changedFloat(canvasHeight);
            float topOffset = this.topOffset;
            boolean invalid1 = invalid | composer.changedFloat(topOffset) | composer.changed(density) | composer.changedFloat(scale);
            float viewportValue = viewportHeight.value;
            boolean invalid2 = invalid1 | composer.changedFloat(viewportValue) | composer.changed(scrollState);
            Object effect = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (invalid2 || effect == empty) {
                effect = new MapScrollEffect(currentPos, this.nodeSize, this.canvasHeight, this.topOffset, density, scrollState, scale, viewportValue, null);
                composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.end(false);
            ComposeFunctions.launchedEffect(levelKey, scaleKey, effectBlock, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier outerModifier = ScrollHelpers.verticalScroll(androidx.compose.foundation.a_2.b(WidgetKt.clip(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion,
                    1.0F), viewportValue), RoundedShapes.rounded(10)), Colors.color(4285422394L), Colors.BACKGROUND_SHAPE), scrollState);
            Alignment alignment = Alignments.BOX_ALIGNMENT;
            MeasurePolicy outerPolicy = BoxLayouts.measurePolicy(alignment, false);
            int outerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap outerLocals = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = Modifiers.materialize(composer, outerModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeProperties.CONSTRUCTOR;
            // The node is created while inserting and reused otherwise, then its measure policy,
            // composition locals, key hash and modifier are set; the key hash is written only when
            // inserting or when the remembered hash differs.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeProperties.SET_MEASURE_POLICY;
            ComposeFunctions.setNodeProperty(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = NodeProperties.SET_COMPOSITION_LOCALS;
            ComposeFunctions.setNodeProperty(composer, setLocals, outerLocals);
            NodeSetter setKeyHash = NodeProperties.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ComposeUtilsExtras.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeProperties.SET_MODIFIER;
            ComposeFunctions.setNodeProperty(composer, setModifier, outerMaterialized);
            // The inner box has the full scaled map height, so the outer box, at most 460 tall,
            // scrolls over it with scrollState.
            Modifier innerModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), mapHeight);
            MeasurePolicy innerPolicy = BoxLayouts.measurePolicy(alignment, false);
            int innerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = Modifiers.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeFunctions.setNodeProperty(composer, setMeasurePolicy, innerPolicy);
            ComposeFunctions.setNodeProperty(composer, setLocals, innerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                ComposeUtilsExtras.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeFunctions.setNodeProperty(composer, setModifier, innerMaterialized);
            // The three layers stack without gaps: the top one is 126 high, the second starts at
            // 126 and is 2048 high, and the third starts at 126 + 2048 = 2174, all times scale;
            // with scale 0.5 they start at 0, 63 and 1087.
            float layerWidth = 1556.0F * scale;
            float topLayerHeight = 126.0F * scale;
            TowerImages.mapLayer("rogue_tower/ui_rogueliketower_map_bg3", layerWidth, topLayerHeight, 0, composer, 3078);
            float layerHeight = scale * 2048.0F;
            TowerImages.mapLayer("rogue_tower/ui_rogueliketower_map_bg2", layerWidth, layerHeight, topLayerHeight, composer, 6);
            TowerImages.mapLayer("rogue_tower/ui_rogueliketower_map_bg", layerWidth, layerHeight, scale * 2174.0F, composer, 6);
            composer.startReplaceGroup(928486321);
            Iterator nodeIterator = nodes.iterator();
            JSONObject progress;
            Function1 onNodeClick;
            TowerTheme theme;
            while (true) {
                boolean hasNext = nodeIterator.hasNext();
                // progress, theme and onNodeClick are assigned on each pass, so after the loop
                // they still hold the field values that the endless node uses.
                progress = this.progress;
                theme = this.theme;
                onNodeClick = this.onNodeClick;
                if (!hasNext) {
                    break;
                }
                JSONObject node = (JSONObject) nodeIterator.next();
                int nodeId = (int) JsonFields.getLongField(0L, "id", node);
                JSONArray nodePos = node.optJSONArray("pos");
                float halfNode = nodeSize / 2.0F;
                String status = "current";
                double posX = 0.0;
                if (nodePos != null) {
                    posX = nodePos.optDouble(0, 0.0);
                }
                Number x = (float) posX + halfNode;
                // pos[1] is flipped: y = canvasHeight - (pos[1] + topOffset), so with canvasHeight
                // 2000, topOffset 50 and pos[1] 200, y is 1750 and nodeY at scale 0.5 is 875. A
                // missing pos uses 0 for both coordinates.
                Number y = canvasHeight - ((float) (nodePos != null ? nodePos.optDouble(1, 0.0) : 0.0) + topOffset);
                float xValue = x.floatValue();
                float yValue = y.floatValue();
                String kind = JsonFields.getStringOrDefault("kind", "", node);
                int maxPassed = (int) JsonFields.getLongField(0L, "max_passed", progress);
                int next = (int) JsonFields.getLongField(0L, "next", progress);
                // Nodes up to max_passed are completed, the "next" one is current, the rest are locked.
                if (nodeId <= maxPassed) {
                    status = "completed";
                } else if (nodeId != next) {
                    status = "locked";
                }
                int stars = (int) JsonFields.getLongField(0L, "stars", node);
                // halfNode is added into x and subtracted here, so nodeX reduces to maxWidth / 2 +
                // pos[0] * scale and pos[0] acts as an offset from the horizontal centre: maxWidth
                // 450, pos[0] 100 and scale 0.5 give 275.
                float nodeX = maxWidth / 2 + (xValue * scale - halfNode * scale);
                float nodeY = yValue * scale;
                composer.startReplaceGroup(-1027221809);
                // The click action is remembered for each node and rebuilt only when onNodeClick
                // or nodeId changes, so recomposition passes the same Function0 to drawTowerNode.
                boolean clickChanged = composer.changed(onNodeClick) | composer.changedInt(nodeId);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new NodeClickAction(nodeId, 8, onNodeClick);
                    composer.updateRememberedValue(clickAction);
                }
                Function0 onClick = (Function0) clickAction;
                composer.end(false);
                AllianceLogContent.drawTowerNode(nodeId, kind, status, stars, nodeX, nodeY, scale, theme, null, onClick, composer, 100663296);
            }
            String endlessStatus = "current";
            composer.end(false);
            composer.startReplaceGroup(928502196);
            if (endlessNode != null) {
                JSONArray endlessPos = endlessNode.optJSONArray("pos");
                float halfNode = nodeSize / 2.0F;
                Number x = (float) (endlessPos != null ? endlessPos.optDouble(0, 0.0) : 0.0) + halfNode;
                Number y = canvasHeight - ((float) (endlessPos != null ? endlessPos.optDouble(1, 0.0) : 0.0) + topOffset);
                float xValue = x.floatValue();
                float yValue = y.floatValue();
                int maxPassed = (int) JsonFields.getLongField(0L, "max_passed", progress);
                int next = (int) JsonFields.getLongField(0L, "next", progress);
                // The endless node is completed when max_passed is at least 100 or all_passed is
                // true; otherwise it is locked while next is below 51 and current from 51 on.
                if (maxPassed < 100 && !JsonFields.getBoolean("all_passed", progress, false)) {
                    if (next < 51) {
                        endlessStatus = "locked";
                    }
                } else {
                    endlessStatus = "completed";
                }
                float nodeX = maxWidth / 2 + (xValue * scale - halfNode * scale);
                float nodeY = yValue * scale;
                List languages = LanguageRegistry.SUPPORTED_LANGUAGES;
                // max_passed is read again as raw text and parsed, so a numeric string also works,
                // and a missing, JSON-null or non-numeric value gives 0.
                Object maxPassedRaw = progress.opt("max_passed");
                String maxPassedText;
                if (maxPassedRaw != null) {
                    if (!maxPassedRaw.equals(JSONObject.NULL)) {
                        maxPassedValue = maxPassedRaw;
                    }
                    if (maxPassedValue != null) {
                        maxPassedText = maxPassedValue.toString();
                        if (maxPassedText == null) {
                            maxPassedText = "";
                        }
                    } else {
                        maxPassedText = "";
                    }
                } else {
                    maxPassedText = "";
                }
                Double parsedMaxPassed = StringsKt.toDoubleOrNull(maxPassedText);
                // The first slot is max_passed - 50 clamped to 0..50, and the second is 50:
                // max_passed 73 gives 23, 30 gives 0, and 120 gives 50.
                String progressLabel = LanguageRegistry.format("\u041f\u0440\u043e\u0439\u0434\u0435\u043d\u043e {0} \u0438\u0437 {1}",
                        RangesKt.coerceIn((int) (parsedMaxPassed != null ? (long) parsedMaxPassed.doubleValue() : 0L) - 50, 0, 50), 50);
                composer.startReplaceGroup(-1027204911);
                // The endless click action carries currentLevel rather than a node id, and
                // drawTowerNode always receives 51 as the endless node's id.
                boolean clickChanged = composer.changed(onNodeClick) | composer.changedInt(currentLevel);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new NodeClickAction(currentLevel, 9, onNodeClick);
                    composer.updateRememberedValue(clickAction);
                }
                Function0 onClick = (Function0) clickAction;
                composer.end(false);
                AllianceLogContent.drawTowerNode(51, "endless", endlessStatus, 1, nodeX, nodeY, scale, theme, progressLabel, onClick, composer, 3126);
            }
            ComposeUtilsExtras.endNodes(composer, false, true, true);
        } else {
            // The flags show no change and the composer is skipping, so the previous map is kept
            // as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
