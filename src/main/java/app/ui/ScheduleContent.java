package app.ui;

import app.battle.BattleUtils;
import app.compose.lambda.ComposableLambdas;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScopeInstance;
import app.compose.layout.Spacer;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.text.BasicText;
import app.compose.text.style.TextAlign;
import app.compose.ui.Alignment;
import app.compose.ui.ComposedModifier;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.VerticalAlignment;
import app.solvotix.StartupTask;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.groot.GrootPrefs;
import app.groot.SelectionHandler;
import app.groot.StartSessionAction;
import app.groot.TimeWindowScreensKt;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;

/**
 * Shared body for three dialog contents. The constructor that was called fixes mode: 0 is the
 * problem report form, 1 is the weekly schedule editor, and 2 wraps ReportScreen as dropdown menu
 * content.
 */
public final class ScheduleContent implements TernaryFunction {
    public final int mode;
    public final MutableState titleState;
    public final MutableState enabledState;
    public final MainViewModel viewModel;

    /**
     * The three constructors take the same types and differ only in parameter order. The order
     * alone selects the mode, so swapping arguments at a call site silently changes which dialog
     * is built.
     */
    public ScheduleContent(MutableState titleState, MutableState enabledState, MainViewModel viewModel) {
        this.mode = 0;
        this.titleState = titleState;
        this.enabledState = enabledState;
        this.viewModel = viewModel;
    }

    public ScheduleContent(MainViewModel viewModel, MutableState titleState, MutableState enabledState) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.enabledState = enabledState;
    }

    public ScheduleContent(MutableState titleState, MainViewModel viewModel, MutableState enabledState) {
        this.mode = 2;
        this.titleState = titleState;
        this.viewModel = viewModel;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object this_KgDialog, Object it, Object p2) {
        EmptyMarker empty = ComposerEmpty.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (mode) {
            case 0: {
                CardScope kgDialog = (CardScope) this_KgDialog;
                Composer composer = (Composer) it;
                int i = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(kgDialog, "$this$KgDialog");
                // Skip check on the changed flags. With i = 16, (16 & 17) == 16, so a skipping
                // composer keeps its previous output. With i = 17 the low bit is set and the body
                // always runs.
                if ((i & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String translate = LanguageRegistry.translate("Опишите, что делали и что пошло не так. Отчёт придёт в поддержку ixnovia.ru.");
                    BatteryTips.Label(translate, 0L, null, composer, 0, 6);
                    String str = (String) this.titleState.getValue();
                    MutableState mutableState = this.titleState;
                    // The setter is remembered and rebuilt only when the state instance changes or
                    // nothing is stored yet. Nothing is stored on the first composition, when
                    // rememberedValue returns the empty marker. Group keys must stay distinct from
                    // the other groups here.
                    composer.startReplaceableGroup(703910569);
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateSetterLambda(mutableState, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onValueChange = (Function1) rememberedValue;
                    composer.endReplaceGroup(false);
                    BatteryTips.renderTextField(str, onValueChange, androidx.compose.foundation.layout.c_2.g(modifier, 120, 0.0f, 2), LanguageRegistry.translate("Напишите здесь: что делали, что ожидали и что получилось"), 0, false, false, false, 0.0f, false, true, composer, 196992, 6, 976);
                    String translate2 = LanguageRegistry.translate("Приложить журналы движка");
                    boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
                    MutableState mutableState2 = this.enabledState;
                    composer.startReplaceableGroup(703919276);
                    boolean changed2 = composer.changed(mutableState2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new BoolStateSetter(mutableState2, 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onToggle = (Function0) rememberedValue2;
                    composer.endReplaceGroup(false);
                    BatteryTips.CheckboxRow(translate2, booleanValue, onToggle, null, false, composer, 0, 24);
                    // The error label is drawn only for a non-blank message. An empty or
                    // whitespace-only message shows nothing.
                    if (!StringUtils.isBlank(this.viewModel.getErrorMessage())) {
                        String errorMessage = this.viewModel.getErrorMessage();
                        long j = ActionRunner.highlight;
                        BatteryTips.Label(errorMessage, j, null, composer, 0, 4);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CardScope kgDialog2 = (CardScope) this_KgDialog;
                Composer composer3 = (Composer) it;
                int i2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(kgDialog2, "<this>");
                if ((i2 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String translate3 = LanguageRegistry.translate("Расписание UTC+0");
                    long packFromInt = ThemeSettings.isClassicTheme() ? BotScreens.packFromInt(17) : BotScreens.packFromInt(16);
                    BattleUtils.drawLabel(translate3, null, 0L, packFromInt, composer3, 0, 6);
                    BatteryTips.Label(LanguageRegistry.translate("У каждого дня своё время. Галочка включает день, час и минута — из списка, как часы сверху."), 0L, null, composer3, 0, 6);
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 2, 7);
                    RowScopeInstance horizontal = Arrangement.horizontal;
                    VerticalAlignment centerAlignment = Alignment.centerAlignment;
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(horizontal, centerAlignment, composer3, 0);
                    int currentCompositeKeyHash = composer3.compositeKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialiseModifier = ComposedModifier.materializeModifier(composer3, fillMaxWidth);
                    NodeConstructor constructor = ComposeNodeKeys.constructor;
                    // While inserting (attached) a new row node is created; otherwise the existing
                    // node is reused. The setters below run in order: measure policy, locals, key
                    // hash, modifier.
                    composer3.startReusableNode();
                    if (composer3.attached) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(composer3, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposerUtils.set(composer3, ComposeNodeKeys.setResolvedCompositionLocals, currentCompositionLocalMap);
                    ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    // The key hash is written on insert, or when the remembered hash no longer
                    // matches. Otherwise the update is skipped.
                    if (composer3.attached || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ComposeUtilsExtras.updateCompositeKeyHash(currentCompositeKeyHash, composer3, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerUtils.set(composer3, ComposeNodeKeys.setModifier, materialiseModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The weighted spacer pushes both headers to the right edge. Each header is
                    // rowHeight wide with a rowSpacing gap between them, which matches the picker
                    // and ":" columns in every day row below.
                    Spacer.spacer(composer3, rowScope.weight(modifier, 1.0f, true));
                    String hourLabel = LanguageRegistry.translate("час");
                    long j2 = ActionRunner.primary;
                    long packFromInt2 = BotScreens.packFromInt(11);
                    float rowHeight = TimeWindowScreensKt.rowHeight;
                    BasicText.text(hourLabel, androidx.compose.foundation.layout.c_2.n(modifier, rowHeight), j2, packFromInt2, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer3, 3120, 0, 130544);
                    Spacer.spacer(composer3, androidx.compose.foundation.layout.c_2.n(modifier, TimeWindowScreensKt.rowSpacing));
                    String minuteLabel = LanguageRegistry.translate("мин");
                    long packFromInt3 = BotScreens.packFromInt(11);
                    BasicText.text(minuteLabel, androidx.compose.foundation.layout.c_2.n(modifier, rowHeight), j2, packFromInt3, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer3, 3120, 0, 130544);
                    // Closes the header row node opened above.
                    composer3.endReplaceGroup(true);
                    composer3.startReplaceableGroup(-932753777);
                    int i5 = 0;
                    MutableState mutableState3 = this.titleState;
                    // Exactly seven day rows. Index 0 through 6 picks the label and is the day
                    // index passed to prefs and handlers. The "?" branch is reached only if this
                    // bound changes.
                    while (i5 < 7) {
                        Modifier fillMaxWidth2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                        VerticalAlignment topAlignment = Alignment.topAlignment;
                        MeasurePolicy measurePolicy2 = BoxLayout.measurePolicy(Arrangement.horizontal, topAlignment, composer3, 48);
                        int currentCompositeKeyHash2 = composer3.compositeKeyHash;
                        CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                        Modifier materialiseModifier2 = ComposedModifier.materializeModifier(composer3, fillMaxWidth2);
                        NodeConstructor constructor2 = ComposeNodeKeys.constructor;
                        composer3.startReusableNode();
                        if (composer3.attached) {
                            composer3.createNode(constructor2);
                        } else {
                            composer3.useNode();
                        }
                        ComposerUtils.set(composer3, ComposeNodeKeys.setMeasurePolicy, measurePolicy2);
                        ComposerUtils.set(composer3, ComposeNodeKeys.setResolvedCompositionLocals, currentCompositionLocalMap2);
                        ComposeNodeUpdater setCompositeKeyHash2 = ComposeNodeKeys.setCompositeKeyHash;
                        if (composer3.attached || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                            ComposeUtilsExtras.updateCompositeKeyHash(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, setCompositeKeyHash2);
                        }
                        ComposerUtils.set(composer3, ComposeNodeKeys.setModifier, materialiseModifier2);
                        // Enabled flag, hour and minute are read from the current prefs value on
                        // every pass, so the pickers always show the stored schedule.
                        boolean isEnabledOn = ((GrootPrefs) mutableState3.getValue()).isEnabledOn(i5);
                        String str3;
                        switch (i5) {
                            case 0:
                                str3 = LanguageRegistry.translate("Пн");
                                break;
                            case 1:
                                str3 = LanguageRegistry.translate("Вт");
                                break;
                            case 2:
                                str3 = LanguageRegistry.translate("Ср");
                                break;
                            case 3:
                                str3 = LanguageRegistry.translate("Чт");
                                break;
                            case 4:
                                str3 = LanguageRegistry.translate("Пт");
                                break;
                            case 5:
                                str3 = LanguageRegistry.translate("Сб");
                                break;
                            case 6:
                                str3 = LanguageRegistry.translate("Вс");
                                break;
                            default:
                                str3 = "?";
                                break;
                        }
                        composer3.startReplaceableGroup(7727007);
                        MainViewModel mainViewModel = this.viewModel;
                        // The toggle is keyed on the current enabled flag as well as the view
                        // model and day. This keeps the captured flag from going stale after a
                        // toggle. The hour and minute handlers below capture no flag and key only
                        // on view model and day.
                        boolean changed3 = composer3.changedInstance(mainViewModel) | composer3.changed(i5) | composer3.changed(isEnabledOn);
                        Object rememberedValue3 = composer3.rememberedValue();
                        MutableState enabled = this.enabledState;
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new StartSessionAction(i5, isEnabledOn, mainViewModel, enabled, mutableState3);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        Function0 onDayToggle = (Function0) rememberedValue3;
                        composer3.endReplaceGroup(false);
                        BatteryTips.CheckboxRow(str3, isEnabledOn, onDayToggle, rowScope.weight(modifier, 1.0f, true), false, composer3, 0, 16);
                        int hour = ((GrootPrefs) mutableState3.getValue()).getHour(i5);
                        composer3.startReplaceableGroup(7730569);
                        boolean changed4 = composer3.changedInstance(mainViewModel) | composer3.changed(i5);
                        Object rememberedValue4 = composer3.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new SelectionHandler(i5, mainViewModel, enabled, mutableState3, 0);
                            composer3.updateRememberedValue(rememberedValue4);
                        }
                        Function1 onHourSelected = (Function1) rememberedValue4;
                        composer3.endReplaceGroup(false);
                        // The hour picker offers 24 values and the minute picker 60. Both report
                        // the choice through the handler for this day index.
                        TimeWindowScreensKt.PickerScreen(hour, 24, (U1.c_2) onHourSelected, (G.r_2) composer3, 48);
                        long accent = ActionRunner.accent;
                        long packFromInt4 = BotScreens.packFromInt(16);
                        BasicText.text(":", androidx.compose.foundation.layout.c_2.n(modifier, TimeWindowScreensKt.rowSpacing), accent, packFromInt4, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer3, 3126, 0, 130544);
                        int minute = ((GrootPrefs) mutableState3.getValue()).getMinute(i5);
                        composer3.startReplaceableGroup(7737999);
                        boolean changed5 = composer3.changedInstance(mainViewModel) | composer3.changed(i5);
                        Object rememberedValue5 = composer3.rememberedValue();
                        if (changed5 || rememberedValue5 == empty) {
                            rememberedValue5 = new SelectionHandler(i5, mainViewModel, enabled, mutableState3, 1);
                            composer3.updateRememberedValue(rememberedValue5);
                        }
                        Function1 onMinuteSelected = (Function1) rememberedValue5;
                        composer3.endReplaceGroup(false);
                        TimeWindowScreensKt.PickerScreen(minute, 60, (U1.c_2) onMinuteSelected, (G.r_2) composer3, 48);
                        // Closes this day's row node before the next index starts.
                        composer3.endReplaceGroup(true);
                        i5++;
                    }
                    composer3.endReplaceGroup(false);
                    BatteryTips.SectionTitle(LanguageRegistry.translate("Снять все отряды за, мин"), null, composer3, 0, 2);
                    List list = GrootPrefs.recallOptions;
                    // Falls back to 5 minutes when the stored value is not one of the offered options
                    int intValue = list.contains(Integer.valueOf(((GrootPrefs) mutableState3.getValue()).recallMin))
                            ? ((GrootPrefs) mutableState3.getValue()).recallMin : 5;
                    // The options row scrolls horizontally with 6 spacing, so a long minuteOptions
                    // list stays reachable.
                    Modifier scrollModifier = BattlePassStatus.horizontalScroll(modifier, BattlePassStatus.rememberStateHolder(composer3));
                    MeasurePolicy measurePolicy3 = BoxLayout.measurePolicy(Arrangement.spacedBy(6), centerAlignment, composer3, 6);
                    int currentCompositeKeyHash3 = composer3.compositeKeyHash;
                    CompositionLocalMap currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialiseModifier3 = ComposedModifier.materializeModifier(composer3, scrollModifier);
                    NodeConstructor constructor3 = ComposeNodeKeys.constructor;
                    composer3.startReusableNode();
                    if (composer3.attached) {
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(composer3, ComposeNodeKeys.setMeasurePolicy, measurePolicy3);
                    ComposerUtils.set(composer3, ComposeNodeKeys.setResolvedCompositionLocals, currentCompositionLocalMap3);
                    ComposeNodeUpdater setCompositeKeyHash3 = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer3.attached || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        ComposeUtilsExtras.updateCompositeKeyHash(currentCompositeKeyHash3, composer3, currentCompositeKeyHash3, setCompositeKeyHash3);
                    }
                    ComposerUtils.set(composer3, ComposeNodeKeys.setModifier, materialiseModifier3);
                    composer3.startReplaceableGroup(7755008);
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        int intValue2 = ((Number) it2.next()).intValue();
                        String str5 = String.valueOf(intValue2);
                        // At most one button is highlighted. If the stored value is not offered
                        // and 5 is also missing from minuteOptions, none is.
                        boolean z5 = intValue2 == intValue;
                        composer3.startReplaceableGroup(1673008672);
                        MainViewModel mainViewModel3 = this.viewModel;
                        boolean changed6 = composer3.changedInstance(mainViewModel3) | composer3.changed(intValue2);
                        Object rememberedValue6 = composer3.rememberedValue();
                        if (changed6 || rememberedValue6 == empty) {
                            rememberedValue6 = new StartupTask(intValue2, mainViewModel3, this.enabledState, mutableState3, 5);
                            composer3.updateRememberedValue(rememberedValue6);
                        }
                        Function0 onSelect = (Function0) rememberedValue6;
                        composer3.endReplaceGroup(false);
                        TimeWindowScreensKt.ActionButton(0, 8, (G.r_2) composer3, null, (U1.a_2) onSelect, str5, z5);
                    }
                    composer3.endReplaceGroup(false);
                    // Closes the scrolling options row node.
                    composer3.endReplaceGroup(true);
                    BatteryTips.Label(LanguageRegistry.translate("За сколько минут до старта окна отозвать все отряды. Нужны все слоты персонажа."), 0L, null, composer3, 0, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this mode the receiver is the dropdown menu scope, despite the parameter
                // name.
                CardScope dropdownMenu = (CardScope) this_KgDialog;
                Composer composer21 = (Composer) it;
                int i10 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
                if ((i10 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    // A new ReportScreen is built on each run that is not skipped. It sees the
                    // same two states and view model this instance holds.
                    BattleUtils.applyFontScale(ComposableLambdas.composableLambda(-408237070, new ReportScreen(this.titleState, this.viewModel, this.enabledState), composer21), composer21, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
