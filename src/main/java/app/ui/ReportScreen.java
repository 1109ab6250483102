/*
 * Renders one of three Compose fragments chosen by kind, all sharing the view model and two
 * mutable states. Kind 0 lays out a row with a close button and a send-report button. Kind 1 wraps
 * the report content in either a classic container or an action bar, depending on the theme. Any
 * other kind lists notification items in a padded column. Each branch skips its group when nothing
 * changed and the composer is skipping. Callbacks are cached with rememberedValue, so they are
 * rebuilt only when their captured inputs change.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import app.shop.StateSetterAction;
import app.compose.font.FontWeight;
import app.persist.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowScope;
import app.compose.material.TextComposables;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.Modifier2;
import app.farm.BotScreens;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.kvk3.BatteryTips;
import app.kvk3.Containers;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ComposerEmpty;

public final class ReportScreen implements BinaryFunction {
    /**
     * Selects the branch in invoke: 0 for the button row, 1 for the wrapped report content, and
     * any other value for the notification list.
     */
    public final int kind;
    /**
     * Read as a String in kind 0, where it holds the report draft that must be non-blank to enable
     * sending. Read as a List of BellItem in the default branch.
     */
    public final MutableState reportText;
    public final MainViewModel model;
    /**
     * Passed to the send callback and to the content lambda; in the default branch it is handed to
     * the StateSetterAction built for the item callbacks.
     */
    public final MutableState extraState;

    public ReportScreen(MainViewModel apiClient, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.model = apiClient;
        this.reportText = mutableState;
        this.extraState = mutableState2;
    }

    /**
     * Builds the notification-list variant directly: kind is fixed at 2, which falls into the
     * default branch of invoke.
     */
    public ReportScreen(MutableState mutableState, MainViewModel apiClient, MutableState mutableState2) {
        this.kind = 2;
        this.reportText = mutableState;
        this.model = apiClient;
        this.extraState = mutableState2;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // EMPTY marks a slot where nothing has been remembered yet; every remember check below
        // compares against it.
        EmptyMarker composerEmpty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        MainViewModel apiClient = this.model;
        MutableState mutableState = this.extraState;
        MutableState mutableState2 = this.reportText;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the changed flags equal 2 only when the caller reports no
                // change, e.g. flags 6 give 6 & 3 = 2. Together with isSkipping, this lets the
                // whole group be reused without emitting anything.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Arrangement.Horizontal horizontal = Arrangement.spacedBy(8);
                    ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
                    // Row children are spaced 8 apart and centred horizontally.
                    MeasurePolicy rowMeasurePolicy = BoxLayout.rowPolicy(horizontal, Alignment.CENTER_HORIZONTALLY, composer, 6);
                    int currentCompositeKeyHash = composer.compositeKeyHash;
                    CompositionContext currentCompositionLocalMap = composer.getCompositionContext();
                    Modifier2 modifier = ModifierLayout.materialize(composer, modifierCompanion);
                    ComposeNodeFactory.INSTANCE.getClass();
                    NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                    // Emit the layout node, then apply its measure policy, locals and modifier
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the node
                    // already in the slot is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowMeasurePolicy);
                    ComposerUtils.set(composer, ComposeNodeKeys.SET_COMPOSITION_CONTEXT, currentCompositionLocalMap);
                    ComposeNodeUpdater updater = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is written only on insert or when the remembered one
                    // differs, which avoids needless node updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeUtils.startNodeGroup(currentCompositeKeyHash, composer, currentCompositeKeyHash, updater);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier);
                    RowScope rowScope = RowScope.INSTANCE;
                    List list = LanguageRegistry.LANGUAGES;
                    String translate = LanguageRegistry.translate("Закрыть");
                    composer.startReplaceableGroup(-582600654);
                    boolean changed = composer.changedInstance(apiClient);
                    Object rememberedValue = composer.rememberedValue();
                    // The close callback is rebuilt only when the view model instance changes or
                    // when this slot holds nothing yet.
                    if (changed || rememberedValue == composerEmpty) {
                        rememberedValue = new EventFields(apiClient, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endGroup(false);
                    // Both buttons take weight 1 with fill, so they split the row width equally.
                    BatteryTips.ActionButton(translate, (Function0) rememberedValue, rowScope.weight(modifierCompanion, 1.0f, true), null, false, null, composer, 0, 56);
                    String translate2 = LanguageRegistry.translate("Отправить отчёт");
                    composer.startReplaceableGroup(-582597605);
                    // Bitwise OR rather than ||, so all three changed checks always run and the
                    // composer's slot reads stay in a fixed order.
                    boolean changed2 = composer.changedInstance(apiClient) | composer.changed(mutableState2) | composer.changed(mutableState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new SectionRequest(apiClient, mutableState2, mutableState, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endGroup(false);
                    // The send button is enabled only when the draft is not blank and no job named
                    // "report" is pending. For example, a draft of spaces disables it, and so does
                    // a report still in flight.
                    BatteryTips.ActionButton(translate2, (Function0) rememberedValue2, rowScope.weight(modifierCompanion, 1.0f, true), ButtonStyle.ACCENT, (StringUtils.isBlank((String) mutableState2.getValue()) || apiClient.getPendingJobs().contains("report")) ? false : true, null, composer, 3072, 32);
                    // Closes the node opened by startReusableNode above.
                    composer.endGroup(true);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // The report body is built once as a remembered composable lambda and shared
                    // by both theme branches.
                    ComposableLambda content = ComposableLambdas.rememberLambda(1618061843, new ReportContent(apiClient, mutableState2, mutableState), composer2);
                    boolean isClassicTheme = ThemeSettings.isClassicTheme();
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.ModifierCompanionInstance;
                    // Each theme uses its own replaceable group key, so switching themes replaces
                    // the content instead of mismatching slots. The classic container is padded 8
                    // at the top; the action bar is padded 4.
                    if (isClassicTheme) {
                        composer2.startReplaceableGroup(1333200046);
                        Containers.renderContainer(PaddingKt.padding(modifierCompanion2, 0.0f, 8, 0.0f, 0.0f, 13), content, composer2, 54, 0);
                        composer2.endGroup(false);
                        break;
                    } else {
                        composer2.startReplaceableGroup(1333201784);
                        app.farm.AppUtils.actionBar(PaddingKt.padding(modifierCompanion2, 0.0f, 4, 0.0f, 0.0f, 13), null, content, composer2, 390, 2);
                        composer2.endGroup(false);
                        break;
                    }
                }
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.ModifierCompanionInstance;
                    // The column is padded 6 horizontally and 4 vertically.
                    float f = 6;
                    Modifier2 modifier2 = PaddingKt.padding(modifierCompanion3, f, 4);
                    MeasurePolicy2 columnMeasurePolicy = ColumnLayout.columnPolicy(Arrangement.top, Alignment.START, composer3, 0);
                    int currentCompositeKeyHash2 = composer3.compositeKeyHash;
                    CompositionContext currentCompositionLocalMap2 = composer3.getCompositionContext();
                    Modifier2 modifier3 = ModifierLayout.materialize(composer3, modifier2);
                    ComposeNodeFactory.INSTANCE.getClass();
                    NodeConstructor constructor2 = ComposeNodeKeys.CONSTRUCTOR;
                    // Emit the layout node, then apply its measure policy, locals and modifier
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(composer3, ComposeNodeKeys.SET_MEASURE_POLICY, columnMeasurePolicy);
                    ComposerUtils.set(composer3, ComposeNodeKeys.SET_COMPOSITION_CONTEXT, currentCompositionLocalMap2);
                    ComposeNodeUpdater updater2 = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), currentCompositeKeyHash2)) {
                        ComposeUtils.startNodeGroup(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, updater2);
                    }
                    ComposerUtils.set(composer3, ComposeNodeKeys.SET_MODIFIER, modifier3);
                    List list2 = LanguageRegistry.LANGUAGES;
                    // The heading is bold, drawn in the primary colour, and has 6 of bottom
                    // padding.
                    TextComposables.BasicText(LanguageRegistry.translate("Уведомления"), PaddingKt.padding(modifierCompanion3, 0.0f, 0.0f, 0.0f, f, 7), AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199728, 0, 131024);
                    // An empty list shows a placeholder line instead of items. The empty and
                    // filled cases use different group keys, so the slot table stays consistent
                    // when the list empties or fills.
                    if (((List) mutableState2.getValue()).isEmpty()) {
                        composer3.startReplaceableGroup(1134952965);
                        TextComposables.BasicText(LanguageRegistry.translate("Пока ничего"), PaddingKt.padding(modifierCompanion3, 0.0f, 0.0f, 0.0f, f, 7), AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3120, 0, 131056);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceableGroup(1135097611);
                        Iterator it = ((List) mutableState2.getValue()).iterator();
                        while (it.hasNext()) {
                            BellItem bellItem = (BellItem) it.next();
                            composer3.startReplaceableGroup(934528479);
                            // The item callback is created only when this slot holds nothing;
                            // there is no change check, so it is not rebuilt later for this slot.
                            Object rememberedValue3 = composer3.rememberedValue();
                            if (rememberedValue3 == composerEmpty) {
                                rememberedValue3 = new StateSetterAction(mutableState, 20);
                                composer3.updateRememberedValue(rememberedValue3);
                            }
                            composer3.endGroup(false);
                            // Each item is rendered from the view model, the item itself and the
                            // callback built just above.
                            app.farm.FarmBoards.MessageItem(apiClient, bellItem, (Function0) rememberedValue3, composer3, 392);
                        }
                        composer3.endGroup(false);
                    }
                    composer3.endGroup(true);
                }
                break;
        }
        return unit;
    }
}
