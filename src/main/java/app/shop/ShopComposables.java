/*
 * Renders ten small composable bodies from one callable type: invoke switches on the fixed
 * caseIndex and draws a check-mark dialog, shop-frame previews built from balance headers, preset
 * cards and section labels, a text dialog with a title and bullets, or a row-tile icon. Each call
 * receives a receiver scope, a Composer and a boxed int of change flags. It checks the scope for
 * null, then either skips the body or emits nodes and helper calls on the Composer, and returns
 * Unit. The static instances share no mutable state. Every node a branch opens with
 * startReusableNode is closed with end(true) before that branch returns, keeping the Composer's
 * groups balanced.
 */
package app.shop;

import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowContentScope;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BattlePassStatus;
import app.farm.ColumnScope;
import app.farm.DrawerContent;
import app.farm.TextUnits;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.ThemeSettings;
import kotlin.Unit;
import font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import measure.BoxMeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import shape.CornerShape;
import shape.Shapes;
import text.BasicText;
import text.TextStyle;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierLayout;

import java.util.Iterator;

public final class ShopComposables implements TernaryFunction {
    /**
     * Shared instances, one per case index 0 to 9; invoke reads nothing but caseIndex, so each can
     * be passed as content anywhere without per-call setup.
     */
    public static final ShopComposables purchasedDialog = new ShopComposables(0);
    public static final ShopComposables gemsFrame = new ShopComposables(1);
    public static final ShopComposables collectionFrame = new ShopComposables(2);
    public static final ShopComposables allianceShopDialog = new ShopComposables(3);
    public static final ShopComposables gemsSaveFrame = new ShopComposables(4);
    public static final ShopComposables collectionEditFrame = new ShopComposables(5);
    public static final ShopComposables addCollectionFrame = new ShopComposables(6);
    public static final ShopComposables coinsSaveFrame = new ShopComposables(7);
    public static final ShopComposables chestIconRow = new ShopComposables(8);
    public static final ShopComposables iconRow = new ShopComposables(9);
    // the frames under the names ShopComposables2 wraps them by
    public static final ShopComposables summaryContent = allianceShopDialog;
    public static final ShopComposables historyContent = gemsFrame;
    public static final ShopComposables cartContent = collectionEditFrame;
    public static final ShopComposables profileContent = gemsSaveFrame;
    public static final ShopComposables ordersContent = collectionFrame;
    public static final ShopComposables filterContent = coinsSaveFrame;
    public static final ShopComposables settingsContent = addCollectionFrame;
    /**
     * Branch selector read once per invoke: values 0 to 8 match their own case, and any other
     * value, 9 included, runs the default row-icon branch.
     */
    public final int caseIndex;

    /**
     * No range check is made, so an out-of-range index selects the default branch rather than
     * failing.
     */
    public ShopComposables(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flags) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                CardScope cardScope = (CardScope) scope;
                Composer composer = (Composer) composerObject;
                // Flags arrive boxed; unboxing through Number accepts any numeric wrapper, and a
                // null here throws NullPointerException before the scope check below.
                int intValue = ((Number) flags).intValue();
                // Throws with the receiver's parameter name in the message when the scope is null.
                Intrinsics.checkNotNullParameter(cardScope, "$this$KgDialog");
                // The body runs unless the masked flags equal 16 and the composer allows skipping;
                // for example flags 16 with skipping allowed go to skipToGroupEnd, while flags 17
                // or 0 always emit.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    Modifier2 fillWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.ModifierCompanionInstance, 1.0f);
                    HorizontalAlignment centerAlignment = Alignment.centerHorizontally;
                    // Column policy stacking children from the top and centring them horizontally;
                    // it must exist before the node starts so the measure-policy updater can set
                    // it.
                    MeasurePolicy2 columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, centerAlignment, composer, 48);
                    // Key hash and local context are read before startReusableNode so the new or
                    // reused node receives the values of the enclosing position.
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext localContext = composer.currentContext();
                    Modifier2 materialized = ModifierLayout.materialize(composer, fillWidth);
                    ComposeNodeFactory.companion.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeKeys.nodeConstructor;
                    // Starts the column node; on first composition a fresh node is built from the
                    // shared constructor, otherwise the node already in place is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Updaters run in a fixed order: measure policy, local context, key hash, then
                    // modifier, and the nested box below repeats the same order.
                    ComposerUtils.update(composer, ComposeNodeKeys.measurePolicyUpdater, columnPolicy);
                    ComposerUtils.update(composer, ComposeNodeKeys.localMapUpdater, localContext);
                    ComposeNodeUpdater nodeGroup = ComposeNodeKeys.keyHashUpdater;
                    // The key hash is written only while inserting or when the remembered value
                    // differs, so an unchanged position does not rewrite it on each recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUtils.applyKeyHash(keyHash, composer, keyHash, nodeGroup);
                    }
                    ComposerUtils.update(composer, ComposeNodeKeys.modifierUpdater, materialized);
                    Modifier2 sized = androidx.compose.foundation.layout.c_2.k(ModifierCompanion.ModifierCompanionInstance, 96);
                    CornerShape circle = Shapes.circle;
                    // Badge modifier: the circle shape is passed both to AppUtils.withColorFilter
                    // and to the width-3 ColorOnSurface border, with a fixed ARGB colour and the
                    // rectangle shape in the call between them.
                    Modifier2 clip = androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(sized, circle), ColorUtils.fromArgb(857916766), ColorUtils.rectangleShape);
                    Modifier2 bordered = AllianceLogContent.borderWithColor(clip, 3, AppTheme.ColorOnSurface, circle);
                    // Box policy centring its child; the box is started while the column is still
                    // open, so it becomes the column's first child.
                    BoxMeasurePolicy boxPolicy = Box.measurePolicy(Alignment.center, false);
                    int keyHash2 = composer.compoundKeyHash;
                    CompositionContext localContext2 = composer.currentContext();
                    Modifier2 materialized2 = ModifierLayout.materialize(composer, bordered);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.update(composer, ComposeNodeKeys.measurePolicyUpdater, boxPolicy);
                    ComposerUtils.update(composer, ComposeNodeKeys.localMapUpdater, localContext2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        ComposeUtils.applyKeyHash(keyHash2, composer, keyHash2, nodeGroup);
                    }
                    ComposerUtils.update(composer, ComposeNodeKeys.modifierUpdater, materialized2);
                    FontWeight fontWeight = FontWeight.bold;
                    // Bold check mark at text size 44 in ColorOnSurface, the box's only child.
                    BasicText.text("✓", null, AppTheme.ColorOnSurface, TextUnits.textSize(44), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // Closes the box before the label, so the label becomes the column's second
                    // child instead of the box's.
                    composer.end(true);
                    // The label goes through LanguageRegistry.translate, so the shown text depends
                    // on the active language.
                    String purchased = LanguageRegistry.translate("Куплено");
                    BasicText.text(purchased, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 18, 0.0f, 0.0f, 13), AppTheme.ColorOnSurface, TextUnits.textSize(22), null, FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    // Closes the outer column; leaving it open would unbalance the Composer's
                    // group stack for the caller.
                    composer.end(true);
                    break;
                } else {
                    // Skipping keeps the nodes from the last composition as they are.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                CardScope cardScope2 = (CardScope) scope;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$MockFrame");
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    // Header for the gem variant: 384 and the gems accent go to balanceHeader
                    // together with a translated balance line and a translated action label.
                    KeepIdsResult.balanceHeader(384, KeepIdsResult.gemsAccent, composer2, LanguageRegistry.translate("Самоцветы 294 793"), LanguageRegistry.translate("Добавить сборку"));
                    // Plain preset card: null fourth argument and a false flag, tinted with
                    // gemsTint and gemsAccent; case 6 repeats this shape with coin colours.
                    KeepIdsResult.presetCard(LanguageRegistry.translate("Сборка 1"), LanguageRegistry.translate("3 поз. · 8 500 самоцветов"), KeepIdsResult.gemsTint, null, KeepIdsResult.gemsAccent, false, composer2, 28032, 32);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                CardScope cardScope3 = (CardScope) scope;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$MockFrame");
                if ((intValue3 & 17) != 16 || !composer3.isSkipping()) {
                    // Edit-style card for coins with no header above it; unlike cases 1 and 6, the
                    // fourth argument is a ColorValue wrapping ColorOnPrimary.
                    KeepIdsResult.presetCard(LanguageRegistry.translate("Сборка 1   ✎   ✕"), LanguageRegistry.translate("3 поз. · 8 500 монет"), AppTheme.ColorOnPrimary, new ColorValue(AppTheme.ColorOnPrimary), KeepIdsResult.coinsAccent, false, composer3, 221184, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                CardScope cardScope4 = (CardScope) scope;
                Composer composer4 = (Composer) composerObject;
                int intValue4 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$KgDialog");
                // This branch reads the scope, so its change bits are filled in when the caller
                // left them unknown: with bits 2 and 4 both clear the Composer is asked, adding 4
                // if the scope changed and 2 if not.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(cardScope4) ? 4 : 2;
                }
                // Skips only when the masked flags equal 18; for example incoming 16 with an
                // unchanged scope becomes 18 and may skip, while a changed scope gives 20 and the
                // body runs.
                if ((intValue4 & 19) != 18 || !composer4.isSkipping()) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
                    // The column fills the card through the scope's fill call and is made
                    // clickable with a state holder obtained from the Composer.
                    Modifier2 modifier2 = BattlePassStatus.applyClickable(cardScope4.fill(modifierCompanion, false), BattlePassStatus.rememberStateHolder(composer4));
                    // Start-aligned column from the top; the title, the intro paragraph and the
                    // bullets are its children.
                    MeasurePolicy2 columnPolicy3 = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer4, 0);
                    int keyHash3 = composer4.compoundKeyHash;
                    CompositionContext localContext3 = composer4.currentContext();
                    Modifier2 materialized3 = ModifierLayout.materialize(composer4, modifier2);
                    ComposeNodeFactory.companion.getClass();
                    NodeConstructor nodeConstructor2 = ComposeNodeKeys.nodeConstructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeConstructor2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUtils.update(composer4, ComposeNodeKeys.measurePolicyUpdater, columnPolicy3);
                    ComposerUtils.update(composer4, ComposeNodeKeys.localMapUpdater, localContext3);
                    ComposeNodeUpdater nodeGroup2 = ComposeNodeKeys.keyHashUpdater;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash3)) {
                        ComposeUtils.applyKeyHash(keyHash3, composer4, keyHash3, nodeGroup2);
                    }
                    ComposerUtils.update(composer4, ComposeNodeKeys.modifierUpdater, materialized3);
                    String title = LanguageRegistry.translate("Магазин альянса");
                    // Title in ColorPrimary, semibold at size 18, placed above the paragraph.
                    BasicText.text(title, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 0.0f, 0.0f, 10, 7), AppTheme.ColorPrimary, TextUnits.textSize(18), null, FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199728, 0, 131024);
                    // Intro paragraph at size 13 in ColorOnBackground, with a second text size of
                    // 20 that the bullets below also pass.
                    BasicText.text(LanguageRegistry.translate("Вкладка «Магазин → Альянс»: витрина как в игре — вкладки «Ежедневно» (полки 1–3) и «Еженедельно» (полки 1–4). Валюта — серебро альянса. Отметьте слоты нажатием на ячейку, затем «Скупить все»."), null, AppTheme.ColorOnBackground, TextUnits.textSize(13), null, null, null, 0L, null, null, TextUnits.textSize(20), 0, false, 0, 0, null, null, composer4, 3072, 6, 130034);
                    // The replace group wraps the loop so the bullets sit under one key; it must
                    // be closed with end(false) before the column's end(true).
                    composer4.startReplaceGroup(-242034975);
                    // Fixed list of four translated bullets, rebuilt on every pass through this
                    // body.
                    Iterator bullets = CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Наличие один раз за сессию. После покупки остатки держим локально."), LanguageRegistry.translate("• Автоскупка — по расписанию UTC отдельно для ежедневных и еженедельных."), LanguageRegistry.translate("• После смены альянса игра может блокировать покупки на 24 ч / 7 дней."), LanguageRegistry.translate("• Выше полки открываются технологиями альянса — закрытые слоты серые.")}).iterator();
                    // Loop index, used only to choose the first line's top gap.
                    int position = 0;
                    while (bullets.hasNext()) {
                        Object item = bullets.next();
                        int nextPosition = position + 1;
                        // Throws if the index has wrapped past Integer.MAX_VALUE; with four
                        // bullets it only ever holds 0 to 3.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String line = (String) item;
                        // Only the first bullet gets a top gap
                        BasicText.text(line, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, position == 0 ? 14 : 0, 0.0f, 0.0f, 13), AppTheme.ColorOnSurface, TextUnits.textSize(13), null, null, null, 0L, null, null, TextUnits.textSize(20), 0, false, 0, 0, null, null, composer4, 3072, 6, 130032);
                        position = nextPosition;
                    }
                    // Closes the replace group first, then the column, the reverse of their
                    // opening order.
                    composer4.end(false);
                    composer4.end(true);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                CardScope cardScope5 = (CardScope) scope;
                Composer composer5 = (Composer) composerObject;
                int intValue5 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(cardScope5, "$this$MockFrame");
                if ((intValue5 & 17) != 16 || !composer5.isSkipping()) {
                    // Save-frame header for gems with the same 384 and gems accent as case 1, but
                    // with different translated lines.
                    KeepIdsResult.balanceHeader(384, KeepIdsResult.gemsAccent, composer5, LanguageRegistry.translate("8 500 самоцветов"), LanguageRegistry.translate("Сохранить сборку"));
                    Modifier2 padded = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 10, 0.0f, 0.0f, 13);
                    // Column below the header holding only the section label.
                    MeasurePolicy2 columnPolicy4 = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer5, 0);
                    int keyHash4 = composer5.compoundKeyHash;
                    CompositionContext localContext4 = composer5.currentContext();
                    Modifier2 materialized4 = ModifierLayout.materialize(composer5, padded);
                    ComposeNodeFactory.companion.getClass();
                    NodeConstructor nodeConstructor3 = ComposeNodeKeys.nodeConstructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeConstructor3);
                    } else {
                        composer5.useNode();
                    }
                    ComposerUtils.update(composer5, ComposeNodeKeys.measurePolicyUpdater, columnPolicy4);
                    ComposerUtils.update(composer5, ComposeNodeKeys.localMapUpdater, localContext4);
                    ComposeNodeUpdater nodeGroup3 = ComposeNodeKeys.keyHashUpdater;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), keyHash4)) {
                        ComposeUtils.applyKeyHash(keyHash4, composer5, keyHash4, nodeGroup3);
                    }
                    ComposerUtils.update(composer5, ComposeNodeKeys.modifierUpdater, materialized4);
                    TextStyle bodyStyle = AppTheme.BodyTextStyle;
                    // The label text VIP 1 is passed untranslated, coloured with the accent of the
                    // palette current at composition time.
                    KeepIdsResult.sectionLabel("VIP 1", ThemeSettings.currentPalette().accent, composer5, 6);
                    // Closes the column opened above; the header stays outside it as a sibling.
                    composer5.end(true);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                CardScope cardScope6 = (CardScope) scope;
                Composer composer6 = (Composer) composerObject;
                int intValue6 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(cardScope6, "$this$MockFrame");
                if ((intValue6 & 17) != 16 || !composer6.isSkipping()) {
                    // Edit-style card for gems, the counterpart of case 2: gemsTint with a
                    // ColorValue wrapping gemsAccent.
                    KeepIdsResult.presetCard(LanguageRegistry.translate("Сборка 1   ✎   ✕"), LanguageRegistry.translate("3 поз. · 8 500 самоцветов"), KeepIdsResult.gemsTint, new ColorValue(KeepIdsResult.gemsAccent), KeepIdsResult.gemsAccent, false, composer6, 224640, 0);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                CardScope cardScope7 = (CardScope) scope;
                Composer composer7 = (Composer) composerObject;
                int intValue7 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(cardScope7, "$this$MockFrame");
                if ((intValue7 & 17) != 16 || !composer7.isSkipping()) {
                    // Coin variant of case 1: header and card take coinsAccent, and the card uses
                    // ColorOnPrimary instead of gemsTint.
                    KeepIdsResult.balanceHeader(384, KeepIdsResult.coinsAccent, composer7, LanguageRegistry.translate("Самоцветы 294 793"), LanguageRegistry.translate("Добавить сборку"));
                    KeepIdsResult.presetCard(LanguageRegistry.translate("Сборка 1"), LanguageRegistry.translate("3 поз. · 8 500 монет"), AppTheme.ColorOnPrimary, null, KeepIdsResult.coinsAccent, false, composer7, 27648, 32);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                CardScope cardScope8 = (CardScope) scope;
                Composer composer8 = (Composer) composerObject;
                int intValue8 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(cardScope8, "$this$MockFrame");
                if ((intValue8 & 17) != 16 || !composer8.isSkipping()) {
                    // Coin save frame, mirroring case 4 with coinsAccent and its own translated
                    // total.
                    KeepIdsResult.balanceHeader(384, KeepIdsResult.coinsAccent, composer8, LanguageRegistry.translate("8 500 монет"), LanguageRegistry.translate("Сохранить сборку"));
                    Modifier2 padded2 = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 10, 0.0f, 0.0f, 13);
                    MeasurePolicy2 columnPolicy5 = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer8, 0);
                    int keyHash5 = composer8.compoundKeyHash;
                    CompositionContext localContext5 = composer8.currentContext();
                    Modifier2 materialized5 = ModifierLayout.materialize(composer8, padded2);
                    ComposeNodeFactory.companion.getClass();
                    NodeConstructor nodeConstructor4 = ComposeNodeKeys.nodeConstructor;
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(nodeConstructor4);
                    } else {
                        composer8.useNode();
                    }
                    ComposerUtils.update(composer8, ComposeNodeKeys.measurePolicyUpdater, columnPolicy5);
                    ComposerUtils.update(composer8, ComposeNodeKeys.localMapUpdater, localContext5);
                    ComposeNodeUpdater nodeGroup4 = ComposeNodeKeys.keyHashUpdater;
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), keyHash5)) {
                        ComposeUtils.applyKeyHash(keyHash5, composer8, keyHash5, nodeGroup4);
                    }
                    ComposerUtils.update(composer8, ComposeNodeKeys.modifierUpdater, materialized5);
                    // Unlike case 4, this label text goes through translation and uses badgeColor.
                    KeepIdsResult.sectionLabel(LanguageRegistry.translate("Ежедневные товары"), KeepIdsResult.badgeColor, composer8, 48);
                    composer8.end(true);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                RowContentScope rowScope = (RowContentScope) scope;
                Composer composer9 = (Composer) composerObject;
                int intValue9 = ((Number) flags).intValue();
                // Row branches check a RowContentScope receiver instead of a CardScope, with the
                // same skip rule.
                Intrinsics.checkNotNullParameter(rowScope, "$this$RowTile");
                if ((intValue9 & 17) != 16 || !composer9.isSkipping()) {
                    Modifier2 iconSize = androidx.compose.foundation.layout.c_2.k(ModifierCompanion.ModifierCompanionInstance, 36);
                    // Chest icon drawn by AppUtils.labelWithIcon from the asset path
                    // royal/icon_chest, using the modifier built above.
                    AppUtils.labelWithIcon(0.0f, 54, composer9, iconSize, "royal/icon_chest");
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            // Handles case 9 and every index without a case of its own.
            default:
                RowContentScope rowScope2 = (RowContentScope) scope;
                Composer composer10 = (Composer) composerObject;
                int intValue10 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$RowTile");
                if ((intValue10 & 17) != 16 || !composer10.isSkipping()) {
                    Modifier2 iconSize2 = androidx.compose.foundation.layout.c_2.k(ModifierCompanion.ModifierCompanionInstance, 36);
                    // Image painted from a resource id loaded through ColumnScope.loadPainter,
                    // with a null second argument and a modifier built the same way as in case 8.
                    DrawerContent.image(ColumnScope.loadPainter(2130968589, composer10, 0), null, iconSize2, null, null, 0.0f, null, composer10, 432, 120);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
        }
        // Unit.INSTANCE is returned whether the branch emitted or skipped.
        return unit;
    }
}
