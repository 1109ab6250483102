/*
 * Composable content lambdas for the rogue tower screens; the variant number picks one of four
 * layouts for the list held in items. Variant 0 lays out action items as numbered stage buttons
 * and variant 1 shows reward JSON objects. Variant 2 fills a card with four hero slots, matching
 * each item by its slot field, and every other variant shows wheel prizes with their amount and
 * chance. Each branch first checks the change flags and skips to the group end when nothing needs
 * redrawing. Layout nodes are built by hand: each startNode creates or reuses a node, sets measure
 * policy, composition context, key hash and modifier, and a later endGroup(true) closes it.
 */
package app.game;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.FlowRowScope;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.MeasurePolicy;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment;
import app.compose.ui.BoxAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.farm.AllianceLogContent;
import app.farm.AnimationModifiers;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.style.LetterSpacing;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;

public final class RogueTowerContent implements TernaryFunction {
    /**
     * Picks the branch of invoke; every value other than 0, 1 and 2 takes the last branch.
     */
    public final int variant;
    /**
     * Held as Object and cast in each branch: ActionItem elements for variant 0 and JSONObject
     * elements for all the others.
     */
    public final Object items;

    public RogueTowerContent(int variant, List list) {
        this.variant = variant;
        this.items = list;
    }

    @Override // app.functional.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // reports it may skip; the other branches use the same test.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    Iterable<ActionItem> iterable = (Iterable) this.items;
                    int i = 0;
                    // The index starts at 0 and goes to each stage button as its position. The
                    // negative check can only trip after int overflow, and throwIndexOverflow
                    // reports that case.
                    for (ActionItem actionItem : iterable) {
                        int i2 = i + 1;
                        if (i >= 0) {
                            ActionItem actionItem2 = actionItem;
                            // Title, description, hint and action all come from the item; the
                            // action is cast to Function0 so the button can call it.
                            StageComposables.stageButton(actionItem2.title, actionItem2.description, actionItem2.hint, i, (app.functional.Function0) actionItem2.action, composer, 0);
                            i = i2;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                FlowRowScope flowRowScope2 = (FlowRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    Iterator it = ((Iterable) this.items).iterator();
                    while (it.hasNext()) {
                        // Every reward object is drawn at size 50 with the same fixed flags.
                        StageComposables.showRewardItem((JSONObject) it.next(), 50, false, composer2, 48, 4);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                CardScope cardScope = (CardScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$TowerCard");
                // The card body is a row laid out with SpaceEvenly on a modifier of fraction 1.0.
                // It always holds exactly four slot columns, whatever the size of items.
                if ((iIntValue3 & 17) != 16 || !composer3.getSkipping()) {
                    Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.ModifierCompanionInstance, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy = BoxLayout.measurePolicy(Arrangement.SpaceEvenly, Alignment.top, composer3, 6);
                    int i3 = composer3.compoundKeyHash;
                    CompositionContext compositionContext = composer3.getCompositionContext();
                    Modifier modifierMaterialize = ModifierLayout.materialize(composer3, modifierFillMaxWidth);
                    ComposeNodeFactory.instance.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
                    // The node is created while inserting and reused on later passes. The key hash
                    // is rewritten only when inserting or when it differs from the value captured
                    // above.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeConstructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(composer3, ComposeNodeKeys.measurePolicy, rowMeasurePolicy);
                    ComposerUtils.set(composer3, ComposeNodeKeys.compositionContext, compositionContext);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.updater;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.getCompoundKeyHash(), i3)) {
                        ComposeUtils.setCompositeKeyHash(i3, composer3, i3, composeNodeUpdater);
                    }
                    ComposerUtils.set(composer3, ComposeNodeKeys.modifier, modifierMaterialize);
                    composer3.startReplaceableGroup(-1267545057);
                    // Slots 0 to 3 are filled in order. An item whose slot lies outside that range
                    // is never shown, and when two items share a slot only the first in list order
                    // is used.
                    for (int i4 = 0; i4 < 4; i4++) {
                        // Find the entry whose "slot" value equals this position
                        Iterator it3 = ((Iterable) this.items).iterator();
                        Object next;
                        Number slotNumber;
                        // Each slot scans the list from the start. The slot field is read as text
                        // and parsed as a whole number, and a missing, JSON null or unparseable
                        // value counts as 0. For example "2" matches slot 2, while "abc" or "2.5"
                        // fails to parse and matches slot 0. When the list runs out, next becomes
                        // null and the slot is drawn as empty.
                        do {
                            if (!it3.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it3.next();
                            JSONObject jSONObject2 = (JSONObject) next;
                            String slotText = "";
                            if (jSONObject2 != null) {
                                Object slotValue = jSONObject2.opt("slot");
                                if (slotValue != null && !slotValue.equals(JSONObject.NULL)) {
                                    String text = slotValue.toString();
                                    slotText = text != null ? text : "";
                                }
                            }
                            slotNumber = StringsKt.toLongOrNull(slotText);
                        } while ((int) (slotNumber != null ? (long) slotNumber.doubleValue() : 0L) != i4);
                        JSONObject jSONObject3 = (JSONObject) next;
                        // Each slot is its own column node, opened here and closed by the
                        // endGroup(true) after the empty or filled branch.
                        Modifier modifierN2 = androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, 78);
                        ColumnMeasurePolicy columnMeasurePolicy2 = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.centerVertically, composer3, 48);
                        int i5 = composer3.compoundKeyHash;
                        CompositionContext compositionContext2 = composer3.getCompositionContext();
                        Modifier modifierMaterialize2 = ModifierLayout.materialize(composer3, modifierN2);
                        ComposeNodeFactory.instance.getClass();
                        NodeConstructor nodeConstructor2 = ComposeNodeKeys.constructor;
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeConstructor2);
                        } else {
                            composer3.useNode();
                        }
                        ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeKeys.measurePolicy;
                        ComposerUtils.set(composer3, composeNodeUpdater2, columnMeasurePolicy2);
                        ComposeNodeUpdater composeNodeUpdater3 = ComposeNodeKeys.compositionContext;
                        ComposerUtils.set(composer3, composeNodeUpdater3, compositionContext2);
                        ComposeNodeUpdater composeNodeUpdater4 = ComposeNodeKeys.updater;
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.getCompoundKeyHash(), i5)) {
                            ComposeUtils.setCompositeKeyHash(i5, composer3, i5, composeNodeUpdater4);
                        }
                        ComposeNodeUpdater composeNodeUpdater5 = ComposeNodeKeys.modifier;
                        ComposerUtils.set(composer3, composeNodeUpdater5, modifierMaterialize2);
                        BoxAlignment boxAlignment = Alignment.centerAlignment;
                        // A null match, whether from no item for this slot or from a null element
                        // counted as slot 0, takes the empty-slot branch.
                        if (jSONObject3 == null) {
                            composer3.startReplaceableGroup(1428935329);
                            float f = 64;
                            // The empty-slot box uses the same 64 size as a filled slot, but
                            // scaleModifier at 0.6 draws it smaller, holding the add icon.
                            Modifier modifierM3 = BotScreens.scaleModifier(androidx.compose.foundation.layout.c_2.k(ModifierCompanion.ModifierCompanionInstance, f), 0.6f);
                            MeasurePolicy boxMeasurePolicy = Box.boxMeasurePolicy(boxAlignment, false);
                            int i6 = composer3.compoundKeyHash;
                            CompositionContext compositionContext3 = composer3.getCompositionContext();
                            Modifier modifierMaterialize3 = ModifierLayout.materialize(composer3, modifierM3);
                            composer3.startNode();
                            if (composer3.inserting) {
                                composer3.createNode(nodeConstructor2);
                            } else {
                                composer3.useNode();
                            }
                            ComposerUtils.set(composer3, composeNodeUpdater2, boxMeasurePolicy);
                            ComposerUtils.set(composer3, composeNodeUpdater3, compositionContext3);
                            if (composer3.inserting || !Intrinsics.areEqual(composer3.getCompoundKeyHash(), i6)) {
                                ComposeUtils.setCompositeKeyHash(i6, composer3, i6, composeNodeUpdater4);
                            }
                            ComposerUtils.set(composer3, composeNodeUpdater5, modifierMaterialize3);
                            AllianceLogContent.PathIcon(f, 0.0f, 54, 12, composer3, null, "rogue_tower/ui_rogueliketower_heroteam_add");
                            // Closes the icon box node. The text after it is the translated
                            // free-place label, and endGroup(false) then closes this branch's
                            // replaceable group.
                            composer3.endGroup(true);
                            List list3 = LanguageRegistry.LANGUAGES;
                            GoldMinerScreens.LabelText(LanguageRegistry.translate("Свободное место"), BotScreens.packFromInt(11), ColorUtils.color(4281749614L), false, false, null, new LetterSpacing(3), 2, composer3, 12583344, 56);
                            composer3.endGroup(false);
                        } else {
                            composer3.startReplaceableGroup(1429234262);
                            // The hero id from the slot item keys the "heroes" object of the
                            // shared config. The looked-up hero entry is null when the config
                            // lacks that object or that id.
                            long longField = RequestBuilder.getLongField(0L, "hero", jSONObject3);
                            JSONObject jSONObjectOptJSONObject = app.farm.BattlePassStatus.getConfig().optJSONObject("heroes");
                            JSONObject jSONObjectOptJSONObject2 = jSONObjectOptJSONObject != null ? jSONObjectOptJSONObject.optJSONObject(String.valueOf(longField)) : null;
                            float f2 = 64;
                            // The box's appearance delay argument grows by 120 per slot: 0 for
                            // slot 0 and 360 for slot 3.
                            Modifier modifierM4 = AnimationModifiers.appearWithDelay(i4 * 120, 6, composer3, androidx.compose.foundation.layout.c_2.k(ModifierCompanion.ModifierCompanionInstance, f2));
                            MeasurePolicy boxMeasurePolicy2 = Box.boxMeasurePolicy(boxAlignment, false);
                            int i7 = composer3.compoundKeyHash;
                            CompositionContext compositionContext4 = composer3.getCompositionContext();
                            Modifier modifierMaterialize4 = ModifierLayout.materialize(composer3, modifierM4);
                            composer3.startNode();
                            if (composer3.inserting) {
                                composer3.createNode(nodeConstructor2);
                            } else {
                                composer3.useNode();
                            }
                            ComposerUtils.set(composer3, composeNodeUpdater2, boxMeasurePolicy2);
                            ComposerUtils.set(composer3, composeNodeUpdater3, compositionContext4);
                            if (composer3.inserting || !Intrinsics.areEqual(composer3.getCompoundKeyHash(), i7)) {
                                ComposeUtils.setCompositeKeyHash(i7, composer3, i7, composeNodeUpdater4);
                            }
                            ComposerUtils.set(composer3, composeNodeUpdater5, modifierMaterialize4);
                            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                            List list4 = GameStateParser.settingKeys;
                            int i8 = (int) RequestBuilder.getLongField(0L, "quality", jSONObjectOptJSONObject2);
                            // A quality outside 0 to 4 is replaced by 2 before it picks the frame
                            // image; 7 becomes 2, while 4 stays 4.
                            if (i8 < 0 || i8 >= 5) {
                                i8 = 2;
                            }
                            AllianceLogContent.PathIcon(f2, 0.0f, 48, 12, composer3, null, ComposeUtils.concatStrings("ui/", GameStateParser.bagQualityKey(i8)));
                            String stringOrDefault2 = RequestBuilder.getStringOrDefault("head", "", jSONObjectOptJSONObject2);
                            // Without a head path in the hero entry, the portrait path is "hero/"
                            // followed by the id, such as "hero/1005".
                            if (StringUtils.isBlank(stringOrDefault2)) {
                                stringOrDefault2 = ComposeUtils.concatLong("hero/", longField);
                            }
                            // The portrait is drawn at 56 over the 64 quality frame, pinned to the
                            // box's top start.
                            AllianceLogContent.PathIcon(56, 0.0f, 48, 4, composer3, boxScope.b(ModifierCompanion.ModifierCompanionInstance, Alignment.topStart), stringOrDefault2);
                            long longField2 = RequestBuilder.getLongField(0L, "level", jSONObject3);
                            // The level label has its own replaceable group so it can appear or
                            // vanish between passes. It is drawn only for a level above 0, filling
                            // the template's {0} with that number.
                            composer3.startReplaceableGroup(-1477460747);
                            if (longField2 > 0) {
                                List list5 = LanguageRegistry.LANGUAGES;
                                GoldMinerScreens.LabelText(LanguageRegistry.format("Ур. {0}", longField2), BotScreens.packFromDouble(10.5d), ColorValue.ColorUnspecified, false, true, androidx.compose.foundation.layout.a_2.j(boxScope.b(ModifierCompanion.ModifierCompanionInstance, Alignment.centerEnd), 0.0f, 0.0f, 0.0f, 2, 7), null, 1, composer3, 12607920, 72);
                            }
                            composer3.endGroup(false);
                            // Closes the box node that holds frame, portrait and level.
                            composer3.endGroup(true);
                            // Below the icon the localized hero name is shown, or the numeric id
                            // when that name is blank.
                            String localizedText = GameStateParser.localizedName(jSONObjectOptJSONObject2);
                            long jPackFromInt = BotScreens.packFromInt(11);
                            GoldMinerScreens.LabelText(StringUtils.isBlank(localizedText) ? String.valueOf(longField) : localizedText, jPackFromInt, AppTheme.ColorPrimary, false, false, null, new LetterSpacing(3), 2, composer3, 12582960, 56);
                            composer3.endGroup(false);
                        }
                        // Closes this slot's column node.
                        composer3.endGroup(true);
                    }
                    // Closes the replaceable group opened before the slot loop, then the row node.
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Each wheel prize becomes a column holding its icon at size 40 and a label joining
            // "×", the "val" field, " · " and formatPercent of "chance_pct". The calls supply ""
            // and 0.0 as those fields' defaults.
            default:
                FlowRowScope flowRowScope4 = (FlowRowScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope4, "$this$FlowRow");
                if ((iIntValue4 & 17) != 16 || !composer4.getSkipping()) {
                    Iterator it2 = ((Iterable) this.items).iterator();
                    while (it2.hasNext()) {
                        JSONObject jSONObject = (JSONObject) it2.next();
                        Modifier modifierN = androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, 78);
                        ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.centerVertically, composer4, 48);
                        int i9 = composer4.compoundKeyHash;
                        CompositionContext compositionContext = composer4.getCompositionContext();
                        Modifier modifierMaterialize = ModifierLayout.materialize(composer4, modifierN);
                        ComposeNodeFactory.instance.getClass();
                        NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeConstructor);
                        } else {
                            composer4.useNode();
                        }
                        ComposerUtils.set(composer4, ComposeNodeKeys.measurePolicy, columnMeasurePolicy);
                        ComposerUtils.set(composer4, ComposeNodeKeys.compositionContext, compositionContext);
                        ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.updater;
                        if (composer4.inserting || !Intrinsics.areEqual(composer4.getCompoundKeyHash(), i9)) {
                            ComposeUtils.setCompositeKeyHash(i9, composer4, i9, composeNodeUpdater);
                        }
                        ComposerUtils.set(composer4, ComposeNodeKeys.modifier, modifierMaterialize);
                        EventWheelComponents.ItemIcon(jSONObject, 40, (G.r_2) composer4, 48);
                        String stringOrDefault = RequestBuilder.getStringOrDefault("val", "", jSONObject);
                        List list = WheelUtils.optionKeys;
                        GoldMinerScreens.LabelText(ComposeUtils.concatFour("×", stringOrDefault, " · ", WheelUtils.formatPercent(RequestBuilder.getDoubleField(jSONObject, "chance_pct", 0.0d))), BotScreens.packFromDouble(10.5d), 0L, true, false, null, null, 2, composer4, 12586032, 116);
                        // Closes the prize's column node before the next item opens its own.
                        composer4.endGroup(true);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
