/*
 * Draws the bodies of several small UI slots from one parameterised composable, where `kind`
 * decides how the shared `data` is cast and rendered. The slots are: a castle-location title from
 * `ExpInfo`, a `Choice` or `TitledItem` label, a row of profile avatars for each id in
 * `RallyConfig.giantIds`, a refresh prompt with a button, a garrison picker built from two
 * `StageButtonRow` groups, and a flip-card image. `highlighted` is reused with a different meaning
 * in each slot: fallback online state, label emphasis, opacity scale, a flag passed to a button or
 * row, or which card face to show. The layout slots build a node in a fixed order on the composer:
 * start the node, set the measure policy and context, set the modifier, emit the children, then
 * close the group.
 */
package app.kvk2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.resources.LanguageRegistry;
import app.battle.BattleUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.canvas.ColorUtils;
import app.persist.StateUtils;
import app.farm.BotScreens;
import app.farm.BatchPlanner;
import app.farm.Choice;
import app.farm.ReferenceData;
import app.farm.RallyConfig;
import app.farm.UiComponents;
import app.farm2.TitledItem;
import app.game.AllianceBuildings;
import app.game.ConstructionState;
import app.game.StageButtonRow;
import app.game.WeeklyTheme;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.b_2;
import app.compose.layout.SpacerBox;
import app.compose.layout.BoxLayout;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.node.NodeConstructor;
import ui.modifier.ModifierBase;
import ui.modifier.ModifierLayout;
import ui.modifier.Alignment;
import ui.modifier.ModifierCompanion;
import ui.text.BasicText;
import ui.text.font.FontWeight;

public final class GameBannerContent implements BinaryFunction {
    /**
     * Its runtime type must match what the selected `kind` casts it to, or `invoke` throws
     * `ClassCastException`; only kind 0 and the default kind accept null.
     */
    public final Object data;
    /**
     * Read by every kind except the prompt-free branches that ignore it.
     */
    public final boolean highlighted;
    public final int kind;

    public GameBannerContent(boolean highlighted, ReferenceData data) {
        // This constructor always selects the avatar row, so `data` is known to be
        // `ReferenceData`.
        this.kind = 2;
        this.highlighted = highlighted;
        this.data = data;
    }

    /**
     * `kind` is not checked here; any value outside 0 to 5 renders the flip-card branch.
     */
    public GameBannerContent(Object data, boolean highlighted, int kind) {
        this.kind = kind;
        this.data = data;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (kind) {
            case 0:
                final Composer composer = (Composer) composerArg;
                // Nothing changed and the composer may skip: keep the previous content.
                if (((((Number) changed).intValue() & 3) == 2) && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ExpInfo expInfo = (ExpInfo) data;
                    String que = "—";
                    if (expInfo != null) {
                        // When the castle location is unknown, the text depends on whether the
                        // player is online rather than on where the castle is.
                        if (!expInfo.castleKnown) {
                            Boolean bool = expInfo.online;
                            // A null `online` falls back to `highlighted`; for example, an unknown
                            // castle with null `online` and `highlighted` true shows the "not
                            // determined" text, while `highlighted` false asks the user to connect
                            // an ID.
                            boolean defaultOnline = bool != null ? bool.booleanValue() : highlighted;
                            que = LanguageRegistry.translate(defaultOnline ? "не определили" : "подключите ID");
                        } else if (expInfo.castleOnKvk) {
                            que = LanguageRegistry.translate("на KvK");
                        } else {
                            que = LanguageRegistry.translate("дома");
                        }
                    }
                    final String resolved = que;
                    BattleUtils.SectionTitle(0, composer, resolved);
                }
                return Unit.INSTANCE;
            case 1:
                final Composer composer2 = (Composer) composerArg;
                if (((((Number) changed).intValue() & 3) == 2) && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Object choice = data;
                    // `data` is dereferenced directly, so a null `Choice` fails here.
                    final String title = ((Choice) choice).choiceTitle;
                    // The selected label uses the surface colour and heavy weight, and the
                    // unselected one uses the primary colour and normal weight.
                    long color = highlighted ? AppTheme.getColorSurface() : AppTheme.getColorPrimary();
                    FontWeight fontWeight = highlighted ? FontWeight.Companion.getHEAVY() : FontWeight.Companion.getNORMAL();
                    BasicText.text(title, null, color, BotScreens.packFromInt(14), null, fontWeight, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131026);
                }
                return Unit.INSTANCE;
            case 2:
                final Composer composer3 = (Composer) composerArg;
                if (((((Number) changed).intValue() & 3) == 2) && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Highlighted avatars are drawn at full scale and the others at half.
                    ModifierBase scaled = BotScreens.scaleModifier(ModifierCompanion.ModifierCompanionInstance, highlighted ? 1.0f : 0.5f);
                    MeasurePolicy policy = BoxLayout.box(Arrangement.spacedBy(2), Alignment.Companion.getCENTER_VERTICAL(), composer3, 6);
                    // The key hash is read before the node is created so that it can be compared
                    // after reuse; a mismatch, or inserting, triggers `startNodeGroup`.
                    int compositeKeyHash = composer3.compoundKeyHash;
                    CompositionContext context = composer3.getCompositionContext();
                    ModifierBase resolved2 = ModifierLayout.applyModifier(composer3, scaled);
                    app.compose.node.ComposeNodeFactory.INSTANCE.getClass();
                    NodeConstructor Constructor = app.compose.node.ComposeNodeKeys.CONSTRUCTOR;
                    // On first composition the node is constructed; on recomposition the existing
                    // node is reused, and the later `setValue` calls update it in place.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(Constructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.setValue(composer3, app.compose.node.ComposeNodeKeys.MEASURE_POLICY, policy);
                    ComposerUtils.setValue(composer3, app.compose.node.ComposeNodeKeys.COMPOSITION_CONTEXT, context);
                    app.compose.node.ComposeNodeUpdater UpdateNode = app.compose.node.ComposeNodeKeys.UPDATER;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.getCompoundKeyHash(), Integer.valueOf(compositeKeyHash))) {
                        ComposeUtils.startNodeGroup(compositeKeyHash, composer3, Integer.valueOf(compositeKeyHash), UpdateNode);
                    }
                    ComposerUtils.setValue(composer3, app.compose.node.ComposeNodeKeys.MODIFIER, resolved2);
                    // The avatar loop is placed in its own replace group and closed with
                    // `endGroup(false)` before the node group closes with `endGroup(true)`; the
                    // two closes must stay in this order.
                    composer3.startReplaceGroup(1053488130);
                    // One 24-unit avatar is emitted per configured id, in list order, all drawn
                    // from the same `ReferenceData`.
                    for (Number giantId : RallyConfig.giantIds) {
                        int id = giantId.intValue();
                        UiComponents.ProfileAvatar((ReferenceData) data, id, 24, (ModifierBase) null, composer3, 392, 8);
                    }
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                }
                return Unit.INSTANCE;
            case 3:
                final Composer composer4 = (Composer) composerArg;
                if (((((Number) changed).intValue() & 3) == 2) && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Object entry = data;
                    // As in kind 1, a null `TitledItem` fails on this field access, and the
                    // styling rules are the same.
                    final String title2 = ((TitledItem) entry).itemTitle;
                    long color2 = highlighted ? AppTheme.getColorSurface() : AppTheme.getColorPrimary();
                    FontWeight fontWeight2 = highlighted ? FontWeight.Companion.getHEAVY() : FontWeight.Companion.getNORMAL();
                    BasicText.text(title2, null, color2, BotScreens.packFromInt(14), null, fontWeight2, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131026);
                }
                return Unit.INSTANCE;
            case 4:
                final Composer composer5 = (Composer) composerArg;
                if (((((Number) changed).intValue() & 3) == 2) && composer5.skipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // A top-aligned, start-aligned column holds the prompt, the note and the
                    // refresh button.
                    MeasurePolicy2 policy2 = ColumnLayout.column(Arrangement.Top, Alignment.Companion.getSTART(), composer5, 0);
                    int compositeKeyHash2 = composer5.compoundKeyHash;
                    CompositionContext context2 = composer5.getCompositionContext();
                    ModifierBase resolved3 = ModifierLayout.applyModifier(composer5, ModifierCompanion.ModifierCompanionInstance);
                    app.compose.node.ComposeNodeFactory.INSTANCE.getClass();
                    NodeConstructor Constructor2 = app.compose.node.ComposeNodeKeys.CONSTRUCTOR;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(Constructor2);
                    } else {
                        composer5.useNode();
                    }
                    ComposerUtils.setValue(composer5, app.compose.node.ComposeNodeKeys.MEASURE_POLICY, policy2);
                    ComposerUtils.setValue(composer5, app.compose.node.ComposeNodeKeys.COMPOSITION_CONTEXT, context2);
                    app.compose.node.ComposeNodeUpdater UpdateNode2 = app.compose.node.ComposeNodeKeys.UPDATER;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.getCompoundKeyHash(), Integer.valueOf(compositeKeyHash2))) {
                        ComposeUtils.startNodeGroup(compositeKeyHash2, composer5, Integer.valueOf(compositeKeyHash2), UpdateNode2);
                    }
                    ComposerUtils.setValue(composer5, app.compose.node.ComposeNodeKeys.MODIFIER, resolved3);
                    String emptyMsg = LanguageRegistry.translate("Нажмите «Обновить», чтобы прочитать гнёзда у игры");
                    long color3 = ColorUtils.colorOf(4289747456L);
                    long packFromInt = BotScreens.packFromInt(17);
                    FontWeight fontWeight3 = FontWeight.Companion.getHEAVY();
                    ModifierBase padding = a_2.f(ModifierCompanion.ModifierCompanionInstance, 4);
                    BasicText.text(emptyMsg, padding, color3, packFromInt, null, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 200112, 0, 131024);
                    // This note has no conditions, so it is drawn together with the prompt on
                    // every pass through this branch.
                    String note = LanguageRegistry.translate("Список гнёзд дракона игра отдаёт по запросу — как при открытии вкладки «Территория». Пока он не прочитан, ниже видна только раскладка карты.");
                    long color4 = AllianceBuildings.DEFAULT_DELAY;
                    long packFromDouble = BotScreens.packFromDouble(13.5d);
                    ModifierBase padding2 = a_2.f(ModifierCompanion.ModifierCompanionInstance, 4);
                    BasicText.text(note, padding2, color4, packFromDouble, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3504, 0, 131056);
                    // `data` becomes the button's callback here, so it must be a `Function0`;
                    // `highlighted` is forwarded unchanged.
                    AllianceBuildings.homeButton(LanguageRegistry.translate("Обновить"), "ye", (Function0) data, (ModifierBase) null, highlighted, 0.0f,
                            0.0f, composer5, 48, 104);
                    // The column node must close after the button, because it is the last child
                    // emitted inside the column.
                    composer5.endGroup(true);
                }
                return Unit.INSTANCE;
            case 5:
                final Composer composer6 = (Composer) composerArg;
                // Same skip test as the other branches but negated, so the rendering path comes
                // first and the skip is in the `else`.
                if (((((Number) changed).intValue() & 3) != 2) || !composer6.skipping()) {
                    MeasurePolicy2 policy3 = ColumnLayout.column(Arrangement.Top, Alignment.Companion.getSTART(), composer6, 0);
                    int compositeKeyHash3 = composer6.compoundKeyHash;
                    CompositionContext context3 = composer6.getCompositionContext();
                    ModifierBase resolved4 = ModifierLayout.applyModifier(composer6, ModifierCompanion.ModifierCompanionInstance);
                    app.compose.node.ComposeNodeFactory.INSTANCE.getClass();
                    NodeConstructor Constructor3 = app.compose.node.ComposeNodeKeys.CONSTRUCTOR;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(Constructor3);
                    } else {
                        composer6.useNode();
                    }
                    ComposerUtils.setValue(composer6, app.compose.node.ComposeNodeKeys.MEASURE_POLICY, policy3);
                    ComposerUtils.setValue(composer6, app.compose.node.ComposeNodeKeys.COMPOSITION_CONTEXT, context3);
                    app.compose.node.ComposeNodeUpdater UpdateNode3 = app.compose.node.ComposeNodeKeys.UPDATER;
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.getCompoundKeyHash(), Integer.valueOf(compositeKeyHash3))) {
                        ComposeUtils.startNodeGroup(compositeKeyHash3, composer6, Integer.valueOf(compositeKeyHash3), UpdateNode3);
                    }
                    ComposerUtils.setValue(composer6, app.compose.node.ComposeNodeKeys.MODIFIER, resolved4);
                    String heading = LanguageRegistry.translate("Отрядов с персонажа:");
                    long color5 = AllianceBuildings.DEFAULT_DELAY;
                    long packFromInt2 = BotScreens.packFromInt(14);
                    FontWeight fontWeight4 = FontWeight.Companion.getBOLD();
                    ModifierBase padding3 = a_2.f(ModifierCompanion.ModifierCompanionInstance, 4);
                    BasicText.text(heading, padding3, color5, packFromInt2, null, fontWeight4, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 200112, 0, 131024);
                    // The same 6-unit spacing is applied between rows and between columns of the
                    // flow below.
                    float GAP = 6;
                    Arrangement.HorizontalOrVertical rowGap = Arrangement.spacedBy(GAP);
                    Arrangement.HorizontalOrVertical colGap = Arrangement.spacedBy(GAP);
                    final boolean frCheck = highlighted;
                    Object frObj = data;
                    // Both groups share the same `ConstructionState` and flag and differ only by
                    // the `StageButtonRow` variant, 0 here and 1 below; each is registered under
                    // its own fixed key.
                    BinaryFunction ComposableLambda = StateUtils.updateState(-2040521197,
                            new StageButtonRow((ConstructionState) frObj, frCheck, 0), composer6);
                    // The spacer hosts the remembered lambda, so the buttons are composed inside
                    // it rather than directly in this column.
                    SpacerBox.spacer(null, rowGap, colGap, 0, 0, null, ComposableLambda, composer6, 1573296, 57);
                    String caption = LanguageRegistry.translate("Выберите войско для гарнизона");
                    long color6 = AllianceBuildings.DEFAULT_DELAY;
                    long packFromInt3 = BotScreens.packFromInt(14);
                    FontWeight fontWeight5 = FontWeight.Companion.getBOLD();
                    ModifierBase padding4 = a_2.i(ModifierCompanion.ModifierCompanionInstance, 4, 8, 4, 4);
                    BasicText.text(caption, padding4, color6, packFromInt3, null, fontWeight5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 200112, 0, 131024);
                    float GAP2 = 6;
                    Arrangement.HorizontalOrVertical rowGap2 = Arrangement.spacedBy(GAP2);
                    Arrangement.HorizontalOrVertical colGap2 = Arrangement.spacedBy(GAP2);
                    BinaryFunction ComposableLambda2 = StateUtils.updateState(-488900598,
                            new StageButtonRow((ConstructionState) frObj, frCheck, 1), composer6);
                    SpacerBox.spacer(null, rowGap2, colGap2, 0, 0, null, ComposableLambda2, composer6, 1573296, 57);
                    // The closing hint is static and is drawn after both button groups.
                    String hint2 = LanguageRegistry.translate("В гнездо идут свободные отряды отмеченных персонажей (список — внизу страницы), по очереди персонажей. Не отмечен ни один отряд — любые свободные.");
                    long color7 = AllianceBuildings.DEFAULT_DELAY;
                    long packFromDouble2 = BotScreens.packFromDouble(12.5d);
                    ModifierBase padding5 = a_2.i(ModifierCompanion.ModifierCompanionInstance, 4, 6, 4, 2);
                    BasicText.text(hint2, padding5, color7, packFromDouble2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3504, 0, 131056);
                    // This closes the column opened at the start of this branch, after all of its
                    // children.
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final Composer composer7 = (Composer) composerArg;
                if (((((Number) changed).intValue() & 3) == 2) && composer7.skipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    Object obj2 = data;
                    WeeklyTheme cardTheme = (WeeklyTheme) obj2;
                    // A null theme draws nothing in this slot.
                    if (cardTheme != null) {
                        // Front or back side of the flip card, depending on the flag.
                        String img = highlighted ? "UI_Activity_GoldenAutumn_FlipCard_Img_cardfront"
                                : "UI_Activity_GoldenAutumnl_FlipCard_Img_cardback";
                        // The card is drawn only when the theme is present, and its contents do
                        // not depend on the theme itself.
                        BatchPlanner.ObeliskScreen(img, b_2.a.a(), null, null, composer7, 0, 12);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
