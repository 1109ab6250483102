package app.game;

import collections.EmptyCollections;
import app.farm.AppUtils;
import app.farm.BatchPlanner;
import farm.TextUnits;
import fonts.TextWeight;
import app.functional.TernaryFunction;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxLayouts;
import measure.LayoutPolicy;
import app.messages.MessageFormatter;
import modifier.Alignments;
import modifier.ModifierCompanion;
import modifier.ModifierLayout;
import modifier.UiModifier;
import node.ComposeNodeKeys;
import node.NodeFactory;
import node.NodeSetter;
import numbers.Ranges;
import ranges.IndexIterator;
import ranges.IndexRange;
import runtime.ComposerUtils;
import runtime.LocalValueMap;
import runtime.UiComposer;
import shapes.CornerShapes;
import text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import widgets.Labels;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Composable lambda with two bodies, chosen by which constructor was used, since both take the
 * same three values in a different order. Variant 0 draws a header: the wheelState text, a point
 * label formatted from the row and, when the stage name for the tier is not blank, a rounded badge
 * coloured by stage. Variant 1 reads the tier-th list from the row's "chests", joins each chest
 * with its catalog item definition into a reward object, and lays each reward out in its own
 * animated box node. Both bodies skip recomposition when the flags and composer allow it, and they
 * rethrow any checked exception unwrapped.
 */
public final class ChestRowContent implements TernaryFunction {
    /**
     * 0 selects the header body; any other value falls to the reward-row body.
     */
    public final int variant;
    public final JSONObject row;
    public final int tier;
    public final String wheelState;

    // Constructor for the case when variant == 0
    public ChestRowContent(String wheelState, JSONObject row, int tier) {
        this.variant = 0;
        this.wheelState = wheelState;
        this.row = row;
        this.tier = tier;
    }

    // Constructor for the case when variant == 1
    public ChestRowContent(JSONObject row, int tier, String wheelState) {
        this.variant = 1;
        this.row = row;
        this.tier = tier;
        this.wheelState = wheelState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        try {
            switch (this.variant) {
                case 0: {
                    UiComposer composer = (UiComposer) composerObj;
                    // Only when the masked flags equal exactly 16 and the composer reports that it
                    // can skip is the group skipped and the previous output kept; any other flag
                    // value redraws the header.
                    if ((((Number) flags).intValue() & 17) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long colorPrimary = AppTheme.ColorPrimary;
                        long titleSize = TextUnits.sp(15);
                        TextWeight bold = TextWeight.BOLD;
                        Labels.text(wheelState, null, colorPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 199680, 0, 131026);
                        Labels.text(MessageFormatter.formatPointKey(row), null, ColorUtils.fromLong(4282932089L), TextUnits.sp(14), null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        int stage = tier;
                        String stageName = MessageFormatter.getStageName(stage);
                        // The badge is emitted only for a non-blank stage name, so an unknown
                        // stage draws just the two text lines.
                        if (!StringUtils.isBlank(stageName)) {
                            long textColor = ColorValue.ColorUnspecified;
                            long badgeSize = TextUnits.sp(13);
                            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
                            float radius = 8;
                            // Badge colour depends on the stage
                            long color = 4280580140L;
                            // Stage 0 keeps the starting colour, and stages 1, 2 and 3 each get
                            // their own colour. Any other value, negative or above 3, falls into
                            // the `stage != 3` branch, so every out-of-range stage shares one
                            // colour.
                            if (stage != 0) {
                                if (stage == 1) {
                                    color = 4289747456L;
                                } else if (stage == 2) {
                                    color = 4280565368L;
                                } else if (stage != 3) {
                                    color = 4285694877L;
                                } else {
                                    color = 4289930782L;
                                }
                            }
                            // radius serves twice here: as the corner radius of the badge shape
                            // and as an argument to the outer modifier call, next to 2.
                            Labels.text(stageName,
                                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(modifierCompanion,
                                    CornerShapes.rounded(radius)), ColorUtils.fromLong(color), ColorUtils.defaultShape), radius, 2),
                                    textColor, badgeSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    UiComposer composer2 = (UiComposer) composerObj;
                    // This is the header's skip test inverted: the rows are built unless the flags
                    // equal 16 and the composer can skip.
                    if ((((Number) flags).intValue() & 17) != 16 || !composer2.isSkipping()) {
                        JSONObject row = this.row;
                        int tier = this.tier;
                        JSONArray chestTiers;
                        JSONArray chests;
                        Iterable iterable;
                        // A null row, a missing "chests" array or no array at index tier
                        // (optJSONArray returns null for an out-of-range index) all lead to an
                        // empty list, so nothing is drawn.
                        if (row != null && (chestTiers = row.optJSONArray("chests")) != null
                                && (chests = chestTiers.optJSONArray(tier)) != null) {
                            // With no catalog loaded, an empty object stands in, so every lookup
                            // misses and each reward gets an empty names object.
                            JSONObject itemDefs = app.farm.DragonTowerCatalog.items;
                            if (itemDefs == null) {
                                itemDefs = new JSONObject();
                            }
                            IndexRange range = Ranges.until(0, chests.length());
                            ArrayList<JSONObject> arrayList = new ArrayList<>();
                            IndexIterator it = range.iterator();
                            while (it.hasNext()) {
                                // optJSONObject drops entries that are not objects, so reward
                                // positions can differ from positions in the raw array, and the
                                // animation index counts only kept chests.
                                JSONObject chest = chests.optJSONObject(it.nextInt());
                                if (chest != null) {
                                    arrayList.add(chest);
                                }
                            }
                            ArrayList<JSONObject> rewards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            iterable = rewards;
                            for (JSONObject chest : arrayList) {
                                JSONObject itemDef = itemDefs.optJSONObject(RequestBuilder.getStringOrDefault("id", "", chest));
                                // Builds the reward from the chest's "id" and its "val" renamed to
                                // "amount", then adds names, icon and quality from the definition.
                                // For example, chest {"id":5,"val":3} with definition
                                // {"icon":"gem","quality":2} gives id 5, amount 3, icon "gem",
                                // quality 2 and empty names.
                                JSONObject put = new JSONObject()
                                        .put("id", RequestBuilder.getLongField(0L, "id", chest))
                                        .put("amount", RequestBuilder.getLongField(0L, "val", chest));
                                JSONObject names;
                                // names falls back to an empty object when there is no definition
                                // or the definition has no "names" object, so consumers always
                                // find the key.
                                if (itemDef == null || (names = itemDef.optJSONObject("names")) == null) {
                                    names = new JSONObject();
                                }
                                rewards.add(put.put("names", names).put("icon", RequestBuilder.getStringOrDefault("icon", "", itemDef))
                                        .put("quality", RequestBuilder.getLongField(0L, "quality", itemDef)));
                            }
                        } else {
                            iterable = EmptyCollections.LIST;
                        }
                        int rowTier = this.tier;
                        String wheelState = this.wheelState;
                        int index = 0;
                        for (Object next : iterable) {
                            int nextIndex = index + 1;
                            // index can only be negative after int overflow past Integer.MAX_VALUE
                            // items; this matches the Kotlin indexed-loop guard, and
                            // throwCountOverflow always throws.
                            if (index < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                            JSONObject reward = (JSONObject) next;
                            // The first argument grows by 80 per item and by 240 per tier, so
                            // rewards across rows get distinct values: tier 1, item 2 gives
                            // (1*3+2)*80 = 400.
                            UiModifier modifier = BatchPlanner.animatedLayer((rowTier * 3 + index) * 80, 6, composer2, ModifierCompanion.ModifierCompanionInstance);
                            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.defaultAlignment, false);
                            int keyHash = composer2.compoundKeyHash;
                            LocalValueMap localMap = composer2.currentLocalMap();
                            UiModifier materialized = ModifierLayout.apply(composer2, modifier);
                            NodeFactory factory = ComposeNodeKeys.constructor;
                            // startReusableNode opens a node that end(true) below must close.
                            // Between them, the node is created on first insertion or reused
                            // otherwise, then receives its measure policy, locals, key hash and
                            // modifier in this order.
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(factory);
                            } else {
                                composer2.useNode();
                            }
                            ComposerUtils.setNodeValue(composer2, ComposeNodeKeys.measurePolicyKey, measurePolicy);
                            ComposerUtils.setNodeValue(composer2, ComposeNodeKeys.compositionContextKey, localMap);
                            NodeSetter updater = ComposeNodeKeys.updaterKey;
                            // The compound key hash is written only when the node is new or the
                            // remembered hash differs, so unchanged nodes are not updated.
                            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                                ComposeUtils.startNodeGroup(keyHash, composer2, keyHash, updater);
                            }
                            ComposerUtils.setNodeValue(composer2, ComposeNodeKeys.modifierKey, materialized);
                            // Each reward is shown with 40 as the second argument, and the flag is
                            // true only when wheelState is exactly "claimed".
                            StageComposables.showRewardItem(reward, 40, wheelState.equals("claimed"), composer2, 48, 0);
                            composer2.end(true);
                            index = nextIndex;
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
