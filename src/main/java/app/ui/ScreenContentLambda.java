/*
 * Bundles ten composable content bodies behind one three-argument function. invoke switches on
 * kind and treats the first argument as the layout scope or modifier, the second as the composer
 * and the third as change flags. It casts item and data to the types that branch reads, so the
 * values given at construction must match the kind. Each branch first decides from the flags
 * whether the whole group can be skipped. Button branches build their click action once, keep it
 * in the composer's remembered slot and rebuild it only when a captured input changes. Branches 6
 * and 7 also emit row layout nodes directly through the composer.
 */
package app.ui;

import app.battle.flow.DialogHost;
import app.calc.StateUpdateAction;
import app.calc.WarActionTask;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.compose.font.TextWeight;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.FlowRowScope;
import app.compose.layout.HorizontalArrangement;
import app.compose.layout.PillBoxScope;
import app.compose.layout.RowArrangements;
import app.compose.layout.RowLayoutPolicy;
import app.compose.layout.Spacer;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import app.compose.node.UiNode;
import app.compose.node.UiNodeSetters;
import app.compose.text.TextElements;
import app.compose.ui.Alignments;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierMaterializer;
import app.compose.ui.VerticalAlignment;
import app.farm.AllianceLogContent;
import app.farm.BatchPlanner;
import app.farm.BotScreens;
import app.farm.SideIcons;
import app.foundation.ScrollHolder;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.game.BoardState;
import app.game.GameStateHolder;
import app.game.GoldMinerScreens;
import app.game.RequestBuilder;
import app.game.SectionHeaderLambda;
import app.game.ShopEventTrigger;
import app.game.ShopState;
import app.game.StageComposables;
import app.game.StateToggleAction;
import app.game.WeeklyEventKt;
import app.kvk2.ControlAction;
import app.kvk2.KvkControlRun;
import app.kvk2.KvkGarSeize;
import app.kvk2.KvkSeizeTowerAction;
import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;
import app.license.GameSession;
import app.persist.StateUtils;
import app.resources.LanguageRegistry;
import app.snapshot.CachedTimestamps;
import app.text.StringUtils;
import app.union.ButtonState;
import app.update.ActionTask;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Lambda-обёртки для composable-контента экрана; вариант выбирается по {@code kind}.
 */
public final class ScreenContentLambda implements TernaryFunction {
    /**
     * Selects the branch in invoke: 0 to 8 each have their own case, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Untyped first payload, cast per branch: a list of sessions in case 5, a single session in
     * case 6 and a stats JSON object in case 7. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    public final Object item;
    /**
     * Its effect differs by branch. Cases 1 to 5 pass its negation to the button's enabled
     * argument, case 6 uses it to choose text colours, and case 7 uses it to choose which stats to
     * show. Case 8 and the default branch pass it on as is.
     */
    public final boolean enabled;
    /**
     * Second payload, cast per branch; case 7 is the only branch that checks it for null.
     */
    public final Object data;

    /**
     * Fixed to kind 6: the pill that shows a player's name and, when the shop state holds a
     * timestamp entry for the session, a count next to an icon.
     */
    public ScreenContentLambda(GameSession session, boolean enabled, ShopState shopState) {
        kind = 6;
        this.item = session;
        this.enabled = enabled;
        this.data = shopState;
    }

    /**
     * Stores all four fields as given. The constructor below does the same with enabled first, so
     * callers pick the overload by argument order.
     */
    public ScreenContentLambda(Object item, Object data, boolean enabled, int kind) {
        this.kind = kind;
        this.item = item;
        this.data = data;
        this.enabled = enabled;
    }

    public ScreenContentLambda(boolean enabled, Object item, Object data, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.item = item;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                CardScope KgDialog = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(KgDialog, "$this$KgDialog");
                // Skips the group only when the flags masked with 17 equal 16 and the composer
                // allows skipping; any other flag value re-emits the dialog.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The dialog body is a SectionHeaderLambda over the scroll holder in item and
                    // the string in data, wrapped by StateUtils.updateState under a fixed key.
                    DialogHost.show(null, StateUtils.updateState(1692749782, new SectionHeaderLambda(this.enabled, (ScrollHolder) this.item, (String) this.data), composer), composer, 48);
                }
                return Unit.INSTANCE;
            case 1:
                Modifier2 m = (Modifier2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(m, "m");
                // When the caller has not supplied the modifier's change state (bits 1 and 2 both
                // clear), it is computed here: 4 if m differs from the last pass, otherwise 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(m) ? 4 : 2;
                }
                // Example: incoming flags 16 with m unchanged become 18, and 18 & 19 is 18, so the
                // group is skipped if the composer allows it. With m changed the flags become 20,
                // 20 & 19 is 16, and the button is emitted again.
                if ((intValue2 & 19) == 18 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    String translate = LanguageRegistry.translate("Остановить оборону");
                    // The click action is cached in a replaceable group. The remembered slot is
                    // reused unless item or data changed, or the slot still holds
                    // EmptyMarker.empty as on a first pass; in those cases a new ControlAction is
                    // stored.
                    composer2.startReplaceableGroup(-478302818);
                    // Bitwise | keeps both change checks running on every pass, in the same order,
                    // even when the first already reports a change.
                    boolean changedInstance = composer2.changedInstance(this.item) | composer2.changedInstance(this.data);
                    Object it$iv = composer2.rememberedValue();
                    if (changedInstance || it$iv == EmptyMarker.empty) {
                        Object obj4 = this.item;
                        Object obj5 = this.data;
                        it$iv = new ControlAction((MainViewModel) obj4, (KvkControlRun) obj5, 2);
                        composer2.updateRememberedValue(it$iv);
                    }
                    composer2.endGroup(false);
                    // The button is enabled only while the flag is false and the run's phase is
                    // not stopping. Shifting the flags left by 6 and masking with 896 moves the
                    // modifier's change bits into bits 7 to 9, matching m as the third argument;
                    // for example, 18 becomes 128. 3072 is OR-ed in only where a ButtonStyle
                    // constant is passed, as in cases 1 and 4.
                    BatteryTips.ActionButton(translate, (Function0) it$iv, m, ButtonStyle.DANGER, !this.enabled && !Intrinsics.areEqual(((KvkControlRun) this.data).phase, "stopping"), null, composer2, ((intValue2 << 6) & 896) | 3072, 32);
                }
                return Unit.INSTANCE;
            case 2:
                Modifier2 m2 = (Modifier2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(m2, "m");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(m2) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    List languages2 = LanguageRegistry.LANGUAGES;
                    String translate2 = LanguageRegistry.translate("Остановить");
                    composer3.startReplaceableGroup(788905495);
                    // Here data is compared with changed rather than changedInstance, unlike case
                    // 1.
                    boolean changedInstance2 = composer3.changedInstance(this.item) | composer3.changed(this.data);
                    Object it$iv2 = composer3.rememberedValue();
                    if (changedInstance2 || it$iv2 == EmptyMarker.empty) {
                        it$iv2 = new KvkSeizeTowerAction((MainViewModel) this.item, (KvkGarSeize) this.data, 1);
                        composer3.updateRememberedValue(it$iv2);
                    }
                    composer3.endGroup(false);
                    // Enabled only while the flag is false and the seize state's defending count
                    // is 0; no style is passed, so no 3072 bit is added.
                    BatteryTips.ActionButton(translate2, (Function0) it$iv2, m2, null, !this.enabled && ((KvkGarSeize) this.data).defending == 0, null, composer3, (intValue3 << 6) & 896, 40);
                }
                return Unit.INSTANCE;
            case 3:
                Modifier2 m3 = (Modifier2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(m3, "m");
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(m3) ? 4 : 2;
                }
                if ((intValue4 & 19) == 18 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String translate3 = LanguageRegistry.translate("Остановить");
                    composer4.startReplaceableGroup(788918120);
                    boolean changedInstance3 = composer4.changedInstance(this.item) | composer4.changed(this.data);
                    Object it$iv3 = composer4.rememberedValue();
                    if (changedInstance3 || it$iv3 == EmptyMarker.empty) {
                        Object obj6 = this.item;
                        // The action captures the view model and the string in data together with
                        // the constant 6.
                        it$iv3 = new WarActionTask((MainViewModel) obj6, (String) this.data, 6);
                        composer4.updateRememberedValue(it$iv3);
                    }
                    composer4.endGroup(false);
                    // Unlike cases 1 and 2, only the flag gates this button.
                    BatteryTips.ActionButton(translate3, (Function0) it$iv3, m3, null, !this.enabled, null, composer4, (intValue4 << 6) & 896, 40);
                }
                return Unit.INSTANCE;
            case 4:
                Modifier2 m4 = (Modifier2) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(m4, "m");
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(m4) ? 4 : 2;
                }
                if ((intValue5 & 19) == 18 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    List languages4 = LanguageRegistry.LANGUAGES;
                    String translate4 = LanguageRegistry.translate("Старт защиты башен");
                    composer5.startReplaceableGroup(-321980164);
                    boolean changedInstance4 = composer5.changedInstance(this.item) | composer5.changedInstance(this.data);
                    Object it$iv4 = composer5.rememberedValue();
                    if (changedInstance4 || it$iv4 == EmptyMarker.empty) {
                        // The action captures the view model, the constant 20 and the set held in
                        // data.
                        it$iv4 = new ActionTask((MainViewModel) this.item, 20, (Set) this.data);
                        composer5.updateRememberedValue(it$iv4);
                    }
                    composer5.endGroup(false);
                    BatteryTips.ActionButton(translate4, (Function0) it$iv4, m4, ButtonStyle.ACCENT, !this.enabled, null, composer5, ((intValue5 << 6) & 896) | 3072, 32);
                }
                return Unit.INSTANCE;
            case 5:
                FlowRowScope FlowRow = (FlowRowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                if ((intValue6 & 17) == 16 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // One toggle button per session in list order; an empty list emits nothing
                    // inside the flow row.
                    for (GameSession playerStatus : (ArrayList<GameSession>) this.item) {
                        BoardState boardState = (BoardState) this.data;
                        // A player is shown as selected when the board state's pending requests
                        // already contain its id.
                        boolean contains = boardState.getPendingRequests().contains(playerStatus.playerId);
                        String str = playerStatus.name;
                        // A null or blank name falls back to the id, e.g. player 42 with no name
                        // is labelled ID 42.
                        if (StringUtils.isNullOrBlank(str)) {
                            str = "ID " + playerStatus.playerId;
                        }
                        composer6.startReplaceableGroup(1245829599);
                        // Each button's action is rebuilt when the board state, the selected flag
                        // or the session object changes; the group key is the same for every
                        // iteration.
                        boolean changedInstance5 = composer6.changedInstance(boardState) | composer6.changed(contains) | composer6.changedInstance(playerStatus);
                        Object it$iv5 = composer6.rememberedValue();
                        if (changedInstance5 || it$iv5 == EmptyMarker.empty) {
                            it$iv5 = new StateUpdateAction(boardState, contains, playerStatus, 4);
                            composer6.updateRememberedValue(it$iv5);
                        }
                        composer6.endGroup(false);
                        // Selection is shown through contains, and every button is disabled while
                        // the flag is true.
                        BatteryTips.showButton(str, contains, (Function0) it$iv5, null, !this.enabled, null, null, composer6, 0, 104);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                PillBoxScope PillBox = (PillBoxScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(PillBox, "$this$PillBox");
                if ((intValue7 & 17) == 16 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // 6 is both the second value passed with 12 to build the row's modifier and
                    // the width of the spacer before the count.
                    float spacing = 6;
                    Modifier2 padded = androidx.compose.foundation.layout.a_2.g(ModifierCompanion.ModifierCompanionInstance, 12, spacing);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // The row places children from the start and centres them vertically.
                    RowLayoutPolicy rowMeasurePolicy = BoxLayout.rowMeasurePolicy(RowArrangements.start, centerVertically, composer7, 48);
                    int compoundKeyHash = composer7.compositeKeyHash;
                    CompositionContext compositionContext = composer7.currentCompositionContext();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer7, padded);
                    UiNode.companion.getClass();
                    NodeFactory constructor = UiNodeSetters.constructor;
                    // A reusable layout node is opened: a new one is created while the composer is
                    // inserting, otherwise the existing node is reused, and its setters run next.
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor);
                    } else {
                        composer7.useNode();
                    }
                    ComposerUtils.set(composer7, UiNodeSetters.setMeasurePolicy, rowMeasurePolicy);
                    ComposerUtils.set(composer7, UiNodeSetters.setCompositionContext, compositionContext);
                    NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from the current hash, so unchanged passes skip the write.
                    if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        RemeasurementModifierCompanion.startNodeGroup(compoundKeyHash, composer7, compoundKeyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer7, UiNodeSetters.setModifier, materialized);
                    GameSession session = (GameSession) this.item;
                    String str2 = session.name;
                    // Same fallback as case 5: a blank name shows ID and the player id.
                    String label = StringUtils.isNullOrBlank(str2) ? "ID " + session.playerId : str2;
                    // Text colour is left unspecified while the flag is true and set to
                    // ActionRunner.DEFAULT_COLOR otherwise.
                    long color = this.enabled ? ColorValue.ColorUnspecified : ActionRunner.DEFAULT_COLOR;
                    long fontSize = BotScreens.packFromInt(14);
                    TextWeight weight = TextWeight.BOLD;
                    TextElements.BasicText(label, null, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 199680, 0, 131026);
                    composer7.startReplaceableGroup(1304855668);
                    ShopState shopState = (ShopState) this.data;
                    CachedTimestamps cachedTimestamps = shopState.timestamps;
                    String str3 = session.id;
                    // The count appears only when the session id is a key of the timestamps and
                    // its value is non-null; a key mapped to null draws nothing extra.
                    if (cachedTimestamps.containsKey(str3)) {
                        Number l = (Long) shopState.timestamps.get(str3);
                        if (l != null) {
                            long longValue = l.longValue();
                            Spacer.spacer(composer7, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, spacing));
                            BatchPlanner.loadedImage(18, composer7, 6);
                            // With a positive value, the count is left unspecified in colour while
                            // the flag is true and drawn in one fixed colour otherwise. Zero or
                            // negative values use a second fixed colour regardless of the flag.
                            TextElements.BasicText("×" + longValue, null, longValue > 0 ? this.enabled ? ColorValue.ColorUnspecified : ColorUtils.colorOf(4282932089L) : ColorUtils.colorOf(4289930782L), BotScreens.packFromInt(13), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 199680, 0, 131026);
                        }
                    }
                    // endGroup(false) closes the replaceable group around the count and
                    // endGroup(true) closes the row node opened above; each end call must match
                    // the start it closes.
                    composer7.endGroup(false);
                    composer7.endGroup(true);
                }
                return Unit.INSTANCE;
            case 7:
                FlowRowScope FlowRow2 = (FlowRowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow2, "$this$FlowRow");
                if ((intValue8 & 17) == 16 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    VerticalAlignment centerVertically2 = Alignments.centerVertically;
                    HorizontalArrangement start = RowArrangements.start;
                    // The arrangement and alignment are kept in locals because the same row policy
                    // is rebuilt for every row this branch emits.
                    RowLayoutPolicy rowMeasurePolicy2 = BoxLayout.rowMeasurePolicy(start, centerVertically2, composer8, 48);
                    int compoundKeyHash2 = composer8.compositeKeyHash;
                    CompositionContext compositionContext2 = composer8.currentCompositionContext();
                    Modifier2 materialized2 = ModifierMaterializer.materialize(composer8, ModifierCompanion.ModifierCompanionInstance);
                    UiNode.companion.getClass();
                    NodeFactory constructor2 = UiNodeSetters.constructor;
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(constructor2);
                    } else {
                        composer8.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    ComposerUtils.set(composer8, setMeasurePolicy, rowMeasurePolicy2);
                    NodeSetter setCompositionContext = UiNodeSetters.setCompositionContext;
                    ComposerUtils.set(composer8, setCompositionContext, compositionContext2);
                    NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        RemeasurementModifierCompanion.startNodeGroup(compoundKeyHash2, composer8, compoundKeyHash2, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    ComposerUtils.set(composer8, setModifier, materialized2);
                    // Icon size 15 and gap 2 are shared by the power, coin and king rows; the
                    // endless row uses a 17 icon instead.
                    float iconSize = 15;
                    StageComposables.DragonTowerIcon("ui_rogueliketower_icon_power", iconSize, composer8, 54);
                    float gap = 2;
                    Spacer.spacer(composer8, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, gap));
                    List languages7 = LanguageRegistry.LANGUAGES;
                    List settingKeys = WeeklyEventKt.settingKeys;
                    Object[] args = new Object[1];
                    JSONObject object = (JSONObject) this.item;
                    // A missing power field reads as 0.0 and is formatted by
                    // WeeklyEventKt.formatCoins before it fills the {0} slot.
                    args[0] = WeeklyEventKt.formatCoins(RequestBuilder.getDoubleField(object, "power", 0.0d));
                    GoldMinerScreens.LabelText(LanguageRegistry.format("Мощь {0}", args), BotScreens.packFromDouble(11.5d), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer8, 432, 248);
                    // Closes the power row; every row below is opened and closed the same way.
                    composer8.endGroup(true);
                    // With the flag false, the coins, the king count and the speed are shown. With
                    // it true, only the endless record from data is shown, if any.
                    if (!this.enabled) {
                        composer8.startReplaceableGroup(1540996524);
                        RowLayoutPolicy rowMeasurePolicy3 = BoxLayout.rowMeasurePolicy(start, centerVertically2, composer8, 48);
                        int compoundKeyHash3 = composer8.compositeKeyHash;
                        CompositionContext compositionContext3 = composer8.currentCompositionContext();
                        Modifier2 materialized3 = ModifierMaterializer.materialize(composer8, ModifierCompanion.ModifierCompanionInstance);
                        composer8.startReusableNode();
                        if (composer8.inserting) {
                            composer8.createNode(constructor2);
                        } else {
                            composer8.useNode();
                        }
                        ComposerUtils.set(composer8, setMeasurePolicy, rowMeasurePolicy3);
                        ComposerUtils.set(composer8, setCompositionContext, compositionContext3);
                        if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                            RemeasurementModifierCompanion.startNodeGroup(compoundKeyHash3, composer8, compoundKeyHash3, setCompositeKeyHash);
                        }
                        ComposerUtils.set(composer8, setModifier, materialized3);
                        StageComposables.DragonTowerIcon("ui_activity_rogueliketower_icon_shop", iconSize, composer8, 54);
                        Spacer.spacer(composer8, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, gap));
                        GoldMinerScreens.LabelText(WeeklyEventKt.formatCoins(RequestBuilder.getDoubleField(object, "coins", 0.0d)), BotScreens.packFromDouble(11.5d), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer8, 432, 248);
                        composer8.endGroup(true);
                        // A missing king field reads as 0, which hides the king row below.
                        long longField = RequestBuilder.getLongField(0L, "king", object);
                        composer8.startReplaceableGroup(881006328);
                        // The king row appears only for a positive count; 0 or a negative value
                        // draws nothing inside this group.
                        if (longField > 0) {
                            RowLayoutPolicy rowMeasurePolicy4 = BoxLayout.rowMeasurePolicy(start, centerVertically2, composer8, 48);
                            int compoundKeyHash4 = composer8.compositeKeyHash;
                            CompositionContext compositionContext4 = composer8.currentCompositionContext();
                            Modifier2 materialized4 = ModifierMaterializer.materialize(composer8, ModifierCompanion.ModifierCompanionInstance);
                            composer8.startReusableNode();
                            if (composer8.inserting) {
                                composer8.createNode(constructor2);
                            } else {
                                composer8.useNode();
                            }
                            ComposerUtils.set(composer8, setMeasurePolicy, rowMeasurePolicy4);
                            ComposerUtils.set(composer8, setCompositionContext, compositionContext4);
                            if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                                RemeasurementModifierCompanion.startNodeGroup(compoundKeyHash4, composer8, compoundKeyHash4, setCompositeKeyHash);
                            }
                            ComposerUtils.set(composer8, setModifier, materialized4);
                            SideIcons.sideIcon("dragon_tower", "ui_rogueliketower_icon_theking", "", "", 19, false, 13, composer8, 1797558, 0);
                            Spacer.spacer(composer8, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, gap));
                            GoldMinerScreens.LabelText(String.valueOf(longField), BotScreens.packFromDouble(11.5d), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer8, 432, 248);
                            composer8.endGroup(true);
                        }
                        composer8.endGroup(false);
                        // The speed is read as a string with an empty default, so a missing field
                        // shows just x.
                        GoldMinerScreens.LabelText("x".concat(RequestBuilder.getStringOrDefault("speed", "", object)), BotScreens.packFromDouble(11.5d), ColorUtils.colorOf(4281298912L), true, false, null, null, 0, composer8, 3504, 240);
                        // Closes the replaceable group opened for the flag-false branch.
                        composer8.endGroup(false);
                    } else {
                        JSONObject object1 = (JSONObject) this.data;
                        // data is optional here. When it is null, an empty group with its own key
                        // is opened and closed, so both outcomes still occupy one group in the
                        // composition.
                        if (object1 != null) {
                            composer8.startReplaceableGroup(881021937);
                            RowLayoutPolicy rowMeasurePolicy5 = BoxLayout.rowMeasurePolicy(start, centerVertically2, composer8, 48);
                            int compoundKeyHash5 = composer8.compositeKeyHash;
                            CompositionContext compositionContext5 = composer8.currentCompositionContext();
                            Modifier2 materialized5 = ModifierMaterializer.materialize(composer8, ModifierCompanion.ModifierCompanionInstance);
                            composer8.startReusableNode();
                            if (composer8.inserting) {
                                composer8.createNode(constructor2);
                            } else {
                                composer8.useNode();
                            }
                            ComposerUtils.set(composer8, setMeasurePolicy, rowMeasurePolicy5);
                            ComposerUtils.set(composer8, setCompositionContext, compositionContext5);
                            if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
                                RemeasurementModifierCompanion.startNodeGroup(compoundKeyHash5, composer8, compoundKeyHash5, setCompositeKeyHash);
                            }
                            ComposerUtils.set(composer8, setModifier, materialized5);
                            StageComposables.DragonTowerIcon("ui_rogueliketower_icon_endless", 17, composer8, 54);
                            Spacer.spacer(composer8, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, gap));
                            GoldMinerScreens.LabelText(LanguageRegistry.format("Рекорд бесконечного: {0}", WeeklyEventKt.formatCoins(RequestBuilder.getDoubleField(object1, "endless_best", 0.0d))), BotScreens.packFromDouble(11.5d), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer8, 432, 248);
                            composer8.endGroup(true);
                            composer8.endGroup(false);
                        } else {
                            composer8.startReplaceableGroup(1542193403);
                            composer8.endGroup(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 8:
                FlowRowScope FlowRow3 = (FlowRowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow3, "$this$FlowRow");
                if ((intValue9 & 17) == 16 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // After the increment, i2 runs one ahead of the element's index i3.
                    int i2 = 0;
                    for (Object obj7 : (List) this.item) {
                        int i3 = i2;
                        i2++;
                        // Index overflow past Integer.MAX_VALUE is reported through
                        // CollectionsKt.throwIndexOverflow.
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str4 = (String) obj7;
                        GameStateHolder gameStateHolder = (GameStateHolder) this.data;
                        // Selection is tested with the one-based position i2, while the toggle
                        // action gets the zero-based i3. For example, the first chip checks
                        // whether the stage range contains 1 and passes 0 to StateToggleAction.
                        boolean contains2 = gameStateHolder.getStageRange().contains(i2);
                        composer9.startReplaceableGroup(-1954345919);
                        // The action is rebuilt when the flag, the holder or the index changes;
                        // here all three use changed.
                        boolean changedInstance6 = composer9.changed(this.enabled) | composer9.changed(gameStateHolder) | composer9.changed(i3);
                        Object it$iv6 = composer9.rememberedValue();
                        if (changedInstance6 || it$iv6 == EmptyMarker.empty) {
                            it$iv6 = new StateToggleAction(this.enabled, gameStateHolder, i3);
                            composer9.updateRememberedValue(it$iv6);
                        }
                        composer9.endGroup(false);
                        AllianceLogContent.ChipButton(str4, contains2, (Function0) it$iv6, composer9, 0);
                    }
                }
                return Unit.INSTANCE;
            default:
                FlowRowScope FlowRow4 = (FlowRowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow4, "$this$FlowRow");
                if ((intValue10 & 17) == 16 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // item holds the button state, and data holds the callback handed to each
                    // ShopEventTrigger.
                    ButtonState buttonState = (ButtonState) this.item;
                    String str5 = buttonState.label;
                    composer10.startReplaceableGroup(121390445);
                    boolean changedInstance7 = composer10.changed(this.data);
                    Object rememberedValue = composer10.rememberedValue();
                    if (changedInstance7 || rememberedValue == EmptyMarker.empty) {
                        // The primary trigger wraps the callback with code 8; the secondary one
                        // below uses 9.
                        rememberedValue = new ShopEventTrigger(8, (Function1) this.data);
                        composer10.updateRememberedValue(rememberedValue);
                    }
                    composer10.endGroup(false);
                    // Enabled only when the flag is true and the state is available, the reverse
                    // of cases 1 to 5.
                    AppUtils.renderButton(str5, (Function0) rememberedValue, null, ButtonStyle.ACCENT, this.enabled && buttonState.available, null, composer10, 3072, 36);
                    // The second button is emitted only while the state is expanded, and its
                    // enabled state follows highlighted instead of available.
                    if (buttonState.expanded) {
                        composer10.startReplaceableGroup(121394636);
                        boolean changedInstance8 = composer10.changed(this.data);
                        Object rememberedValue2 = composer10.rememberedValue();
                        if (changedInstance8 || rememberedValue2 == EmptyMarker.empty) {
                            rememberedValue2 = new ShopEventTrigger(9, (Function1) this.data);
                            composer10.updateRememberedValue(rememberedValue2);
                        }
                        composer10.endGroup(false);
                        AppUtils.renderButton(buttonState.subtitle, (Function0) rememberedValue2, null, null, this.enabled && buttonState.highlighted, null, composer10, 0, 44);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
