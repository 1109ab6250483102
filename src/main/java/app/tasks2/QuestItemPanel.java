/*
 * Renders the settings card for one task as a Kotlin three-argument function that takes a
 * CardScope, a composer and an int flag word. Each field is set once in the constructor, and
 * invoke reads them without changing them. invoke draws a settings heading and the card title,
 * then the hint. Next it builds a status line from the TaskCard and shows a second result from the
 * SlotView when that text differs. It then shows a wait reason and a progress bar, followed by
 * settings controls that only some task ids get, the footer and a full-width action button.
 */
package app.tasks2;

import A.StringUtils;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.DrawableStyleCache;
import app.ui.ThemeSettings;
import app.farm.BotScreens;
import app.farm2.NavFlags;
import app.ui2.BotUiHelpers;
import app.kvk3.BatteryTips;
import app.mithril.ToggleAction;
import app.compose.layout.CardScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class QuestItemPanel implements Function3 {
    /**
     * Chooses the style of both the settings heading and the title: styledLabel and a 14.5 size
     * with 4 top padding when true, primary color at size 13 with 10 top padding when false.
     */
    public final boolean expanded;

    public final TaskCard row;

    /**
     * Picks how invoke builds the status text: the completed-state wording when true, the card's
     * own status and phase when false. When true it also hides the progress bar.
     */
    public final boolean showStatus;

    /**
     * Supplies the per-task results map, the run-script match and the wait reason that invoke
     * reads after the main status line.
     */
    public final SlotView state;

    /**
     * Used as the section label of every task-specific settings block, from the AP slider to the
     * bounty toggle.
     */
    public final String header;

    public final int count;

    public final boolean enabled;

    public final Function1 onIncrement;

    /**
     * Read for its obstacles and compass values, and passed to both FlagToggleAction instances of
     * the kingdom_treasure block.
     */
    public final NavFlags navFlags;

    public final Function1 onToggleChange;

    public final int level;

    public final Function1 onLevelChange;

    public final boolean autoBind;

    public final Function1 onAutoBindChange;

    public final boolean autoUpgrade;

    public final Function1 onAutoUpgradeChange;

    public final boolean hasTimer;

    public final boolean hasRewards;

    public final Function1 onReward;

    public final Function1 onRewardCollect;

    public final String rewardText;

    public final boolean isReady;

    public final Function1 onRedEnvelope;

    public final boolean bountyReady;

    public final Function1 onBounty;

    /**
     * Drawn between the task-specific controls and the action button, and invoked with a zero int
     * argument.
     */
    public final Function2 footer;

    public final RunButton buttonModel;

    /**
     * Passed to the action button as its click handler, while buttonModel supplies the label and
     * enabled state.
     */
    public final Function0 onButtonClick;

    /**
     * Parameters are stored in declaration order, so callers must pass them in exactly the order
     * of the fields above.
     */
    public QuestItemPanel(boolean z, TaskCard taskCard, boolean z2, SlotView slotView, String str, int i, boolean z3, Function1 function1, NavFlags navFlags, Function1 function12, int i2, Function1 function13, boolean z4, Function1 function14, boolean z5, Function1 function15, boolean z6, boolean z7, Function1 function16, Function1 function17, String str2, boolean z8, Function1 function18, boolean z9, Function1 function19, Function2 binaryFunction, RunButton runButton, Function0 function0) {
        this.expanded = z;
        this.row = taskCard;
        this.showStatus = z2;
        this.state = slotView;
        this.header = str;
        this.count = i;
        this.enabled = z3;
        this.onIncrement = function1;
        this.navFlags = navFlags;
        this.onToggleChange = function12;
        this.level = i2;
        this.onLevelChange = function13;
        this.autoBind = z4;
        this.onAutoBindChange = function14;
        this.autoUpgrade = z5;
        this.onAutoUpgradeChange = function15;
        this.hasTimer = z6;
        this.hasRewards = z7;
        this.onReward = function16;
        this.onRewardCollect = function17;
        this.rewardText = str2;
        this.isReady = z8;
        this.onRedEnvelope = function18;
        this.bountyReady = z9;
        this.onBounty = function19;
        this.footer = binaryFunction;
        this.buttonModel = runButton;
        this.onButtonClick = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        StatusTone statusTone;
        CardScope cardScope = (CardScope) obj;
        G.r_2 composer = (G.r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$SubPanel");
        // When masking the flag word with 17 gives 16 and composer.E() returns true, only
        // composer.U() runs and nothing is drawn. The else branch draws the whole card.
        if ((intValue & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            TaskCard taskCard = this.row;
            if (this.expanded) {
                composer.a0(17703797);
                BatteryTips.styledLabel(LanguageRegistry.translate("Настройки"), null, composer, 0, 2);
                composer.r(false);
            } else {
                composer.a0(17705006);
                D.H0_2.b(LanguageRegistry.translate("Настройки"), null, AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.r(false);
            }
            S.n_2 modifierCompanion = S.n_2.a;
            // The title is read once and reused later as an argument of the red-envelope settings
            // section.
            String str2 = taskCard.title;
            if (this.expanded) {
                composer.a0(548962789);
                DrawableStyleCache styleCache = DrawableStyleCache.instance;
                D.H0_2.b(str2, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), ThemeSettings.currentPalette().titleColor, BotScreens.packFromDouble(14.5d), null, F0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                composer.r(false);
            } else {
                composer.a0(549109264);
                D.H0_2.b(str2, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 10, 0.0f, 0.0f, 13), AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                composer.r(false);
            }
            D.H0_2.b(taskCard.hint, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), AppTheme.ColorOnBackground, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            String str3 = taskCard.taskId;
            String str4 = taskCard.counter;
            boolean z = this.showStatus;
            // Completed-state wording. The checks run in order and the first match wins, so
            // noEvent beats every task-id rule. For example, a task with a positive dailyLimit and
            // counter "3/3" shows "3/3 · выполнено". missed only changes the text when no id rule
            // matched.
            if (z) {
                boolean z2 = taskCard.noEvent;
                boolean z3 = taskCard.missed;
                if (z2) {
                    str = LanguageRegistry.translate("события нет");
                } else if (QuestCatalog.dailyLimit(str3) > 0) {
                    str = StringUtils.concat(str4, LanguageRegistry.translate(" · выполнено"));
                } else if (str3.equals("jennifer_treasure")) {
                    str = StringUtils.concat(str4, LanguageRegistry.translate(" · выполнено"));
                } else if (str3.equals("red_envelope_collect")) {
                    str = LanguageRegistry.translate("нет конвертов");
                } else if (str3.equals("lava_cave_collect") || str3.equals("alliance_challenge")) {
                    str = LanguageRegistry.translate("выполнено · до пн 0 UTC");
                } else if (str3.equals("rewards_collect")) {
                    str = LanguageRegistry.translate("нет наград");
                } else if (z3) {
                    str = LanguageRegistry.translate("не зареган");
                } else {
                    str = LanguageRegistry.translate("выполнено");
                }
                // The tone depends only on missed, even if an earlier rule chose the text. With
                // noEvent and missed both true, the text is the no-event wording but the tone is
                // BAD.
                statusTone = z3 ? StatusTone.BAD : StatusTone.OK;
            } else {
                boolean z4 = taskCard.hourglass;
                str = taskCard.status;
                // Hourglass tasks join phase and status with " · ", dropping empty parts. Phase ""
                // and status "5m" give "5m", and both non-empty give "phase · 5m".
                if (z4) {
                    // only non-empty parts are joined
                    Iterable parts = CollectionsKt.listOf(new String[]{taskCard.phase, str});
                    ArrayList nonEmptyParts = new ArrayList();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            nonEmptyParts.add(part);
                        }
                    }
                    str = I1.n_2.l1(nonEmptyParts, " · ", null, null, null, 62);
                    statusTone = StatusTone.BUSY;
                } else {
                    // With a positive dailyLimit and counter "2/5", the text is "2/5 · status", or
                    // just "2/5" when status is empty. With an empty counter this rule is skipped
                    // and the raw status is kept, unless a later id rule matches.
                    if (QuestCatalog.dailyLimit(str3) > 0 && str4.length() > 0) {
                        str = str.length() > 0 ? StringUtils.joinWith(str4, " · ", str) : str4;
                    } else if (str3.equals("jennifer_treasure") || str3.equals("red_envelope_collect")) {
                        // For these two ids the counter always leads. Counter "1/3" with an empty
                        // status gives "1/3". An empty counter with status "ok" gives " · ok".
                        str = StringUtils.concat(str4, str.length() == 0 ? "" : " · ".concat(str));
                    } else if (QuestCatalog.isAllianceCollect(str3)) {
                        str = str4;
                    }
                    // Tasks that match none of the id rules keep taskCard.status unchanged. Only
                    // the important flag decides between WARN and PLAIN.
                    statusTone = taskCard.important ? StatusTone.WARN : StatusTone.PLAIN;
                }
            }
            TaskResult taskResult = new TaskResult(str, statusTone);
            java.lang.String str5 = taskResult.text;
            composer.a0(17722593);
            // An empty status text draws nothing, so callers can hide the line by leaving both
            // counter and status empty.
            if (str5.length() > 0) {
                D.H0_2.b(taskResult.text, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), Card.toneColor(taskResult.tone), BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.r(false);
            // The result stored for this task id is shown as a smaller second line. It is
            // discarded when missing or when its text equals the main status, so the same message
            // never appears twice.
            TaskResult taskResult2 = (TaskResult) this.state.results.get(str3);
            if (taskResult2 == null || Intrinsics.areEqual(taskResult2.text, str5)) {
                taskResult2 = null;
            }
            composer.a0(17732119);
            if (taskResult2 != null) {
                D.H0_2.b(taskResult2.text, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), Card.toneColor(taskResult2.tone), BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.r(false);
            composer.a0(17736553);
            // The wait reason belongs to the SlotView as a whole. It is shown only on the card
            // whose id matchesRunScript accepts, and only when non-empty.
            if (this.state.matchesRunScript(str3)) {
                String str6 = this.state.waitReason;
                if (str6.length() > 0) {
                    D.H0_2.b(str6, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
            }
            composer.r(false);
            composer.a0(17742433);
            // The progress bar appears only in the non-status view and only when the card carries
            // a progress value. A null progress skips it.
            if (!z) {
                Number number = taskCard.progress;
                if (number != null) {
                    Card.progressBar(number.floatValue(), androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), 0, composer, 48, 4);
                }
            }
            composer.r(false);
            composer.a0(17745627);
            G.Z_2 emptyMarker = G.m_2.a;
            // Each task-specific block below is tested independently by id, so a card gets at most
            // the block matching its taskId. Every block starts with the header label.
            if (str3.equals("restore_ap")) {
                BatteryTips.Label(this.header, 0L, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), composer, 384, 2);
                // Label text is built from the current count, for example count 4 gives "4 из 10".
                // The upper bound 10 matches the slider range 1 to 10 passed below.
                String countLabel = this.count + LanguageRegistry.translate(" из ") + "10";
                composer.a0(17760940);
                Object countMapper = composer.P();
                // The ValueMapper is created only when the object read from composer equals
                // emptyMarker. Otherwise the object already read is reused as the slider's mapper.
                if (countMapper == emptyMarker) {
                    countMapper = new ValueMapper(6);
                    composer.k0(countMapper);
                }
                composer.r(false);
                BotUiHelpers.ProgressSlider(countLabel, this.count, 1, 10, 0, this.enabled, (Function1) countMapper, this.onIncrement, composer, 1576320, 16);
            }
            composer.r(false);
            composer.a0(17765882);
            if (str3.equals("kingdom_treasure")) {
                BatteryTips.Label(this.header, 0L, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), composer, 384, 2);
                // Disabled controls are drawn at 0.45 scale factor instead of 1.0. The same
                // modifier is shared by both checkboxes in this block.
                S.q_2 scaleModifier = BotScreens.scaleModifier(modifierCompanion, this.enabled ? 1.0f : 0.45f);
                String obstaclesLabel = LanguageRegistry.translate("Убирать заросли лопатами");
                NavFlags flags = this.navFlags;
                boolean obstacles = flags.obstacles;
                composer.a0(17779633);
                // The toggle action is rebuilt when enabled, onToggleChange or the flags object
                // reports a change, or when nothing was stored yet. The last argument 0 selects
                // the obstacles action, and 1 in the second block selects the compass action.
                boolean obstaclesChanged = composer.h(this.enabled) | composer.g(this.onToggleChange) | composer.g(flags);
                Object obstaclesAction = composer.P();
                if (obstaclesChanged || obstaclesAction == emptyMarker) {
                    obstaclesAction = new FlagToggleAction(this.enabled, (app.functional.Function1) this.onToggleChange, flags, 0);
                    composer.k0(obstaclesAction);
                }
                composer.r(false);
                BatteryTips.CheckboxRow(obstaclesLabel, obstacles, (Function0) obstaclesAction, scaleModifier, false, composer, 0, 16);
                BatteryTips.Label(LanguageRegistry.translate("Заросли закрывают соседние клетки. Без галочки бот просит помощи альянса и ждёт; с галочкой — сразу убирает, как кнопка «Убрать» в игре: 3 лопаты минус помощь союзников."), 0L, null, composer, 0, 6);
                String compassLabel = LanguageRegistry.translate("Тратить компас при переходе на этап");
                composer.a0(17790413);
                boolean compassChanged = composer.h(this.enabled) | composer.g(this.onToggleChange) | composer.g(flags);
                Object compassAction = composer.P();
                if (compassChanged || compassAction == emptyMarker) {
                    compassAction = new FlagToggleAction(this.enabled, (app.functional.Function1) this.onToggleChange, flags, 1);
                    composer.k0(compassAction);
                }
                composer.r(false);
                BatteryTips.CheckboxRow(compassLabel, flags.compass, (Function0) compassAction, scaleModifier, false, composer, 0, 16);
                BatteryTips.Label(LanguageRegistry.translate("«Сокровищный компас» на следующем этапе даёт чистое золотое сокровище. Без галочки компасы не тратятся."), 0L, null, composer, 0, 6);
            }
            composer.r(false);
            composer.a0(17798427);
            // The level slider spans 0 to 30. The help text below treats 0 as the value that skips
            // upgrades.
            if (str3.equals("kvk4_collect")) {
                BatteryTips.Label(this.header, 0L, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), composer, 384, 2);
                String levelLabel = LanguageRegistry.translate("Улучшать «Кристалл Глубина» до ур.");
                composer.a0(17813685);
                Object levelMapper = composer.P();
                if (levelMapper == emptyMarker) {
                    levelMapper = new ValueMapper(7);
                    composer.k0(levelMapper);
                }
                composer.r(false);
                BotUiHelpers.ProgressSlider(levelLabel, this.level, 0, 30, 0, this.enabled, (Function1) levelMapper, this.onLevelChange, composer, 1576320, 16);
                BatteryTips.Label(LanguageRegistry.translate("0 — не улучшать: Жемчужины Глубины не тратятся. С 1-го до 30-го уровня улучшения стоят 675 100 жемчужин."), 0L, null, composer, 0, 6);
                S.q_2 scaleModifier2 = BotScreens.scaleModifier(modifierCompanion, this.enabled ? 1.0f : 0.45f);
                String autoBindLabel = LanguageRegistry.translate("Привязывать сезонных героев");
                composer.a0(17826118);
                // Unlike the kingdom_treasure toggles, these rebuild checks include the current
                // boolean value itself. The ToggleAction instances are built with the current
                // value and the last arguments 4 and 5.
                boolean autoBindChanged = composer.h(this.enabled) | composer.g(this.onAutoBindChange) | composer.h(this.autoBind);
                Object autoBindAction = composer.P();
                if (autoBindChanged || autoBindAction == emptyMarker) {
                    autoBindAction = new ToggleAction(this.enabled, (U1.c_2) this.onAutoBindChange, this.autoBind, 4);
                    composer.k0(autoBindAction);
                }
                composer.r(false);
                BatteryTips.CheckboxRow(autoBindLabel, this.autoBind, (Function0) autoBindAction, scaleModifier2, false, composer, 0, 16);
                BatteryTips.Label(LanguageRegistry.translate("Бот сам привяжет к сезонным героям подходящих ваших героев — как кнопка в игре. Уже привязанных не меняет."), 0L, null, composer, 0, 6);
                String autoUpgradeLabel = LanguageRegistry.translate("Прокачивать «Сезон Сопротивляться» за кристаллы");
                composer.a0(17834982);
                boolean autoUpgradeChanged = composer.h(this.enabled) | composer.g(this.onAutoUpgradeChange) | composer.h(this.autoUpgrade);
                Object autoUpgradeAction = composer.P();
                if (autoUpgradeChanged || autoUpgradeAction == emptyMarker) {
                    autoUpgradeAction = new ToggleAction(this.enabled, (U1.c_2) this.onAutoUpgradeChange, this.autoUpgrade, 5);
                    composer.k0(autoUpgradeAction);
                }
                composer.r(false);
                BatteryTips.CheckboxRow(autoUpgradeLabel, this.autoUpgrade, (Function0) autoUpgradeAction, scaleModifier2, false, composer, 0, 16);
                BatteryTips.Label(LanguageRegistry.translate("Когда уровень упирается в сопротивление, бот прокачает сезонную технологию за кристаллы (не за алмазы). Без галочки кристаллы не тратятся."), 0L, null, composer, 0, 6);
            }
            composer.r(false);
            composer.a0(17842797);
            // Red-envelope settings are drawn by a separate section that receives the title,
            // reward state and three callbacks from this panel.
            if (str3.equals("red_envelope_collect")) {
                RedEnvelopeComposablesKt.BotSettingsSection(this.header, str2, this.hasTimer, this.hasRewards, this.enabled, (U1.c_2) this.onReward, (U1.c_2) this.onRewardCollect, this.rewardText, this.isReady, (U1.c_2) this.onRedEnvelope, composer, 0);
            }
            composer.r(false);
            composer.a0(17852932);
            if (str3.equals("bounty_dispatch")) {
                OrderQualityUiKt.QualityToggle(this.header, this.bountyReady, this.enabled, (U1.c_2) this.onBounty, null, composer, 0, 16);
            }
            composer.r(false);
            // The footer always runs, whatever the task id, before the action button that closes
            // the card.
            this.footer.invoke(composer, (Integer) 0);
            RunButton runButton = this.buttonModel;
            // The button fills the full width with 12 top padding. Its enabled state comes from
            // buttonModel, not from the enabled field that governs the settings controls.
            BatteryTips.ActionButton(runButton.label, this.onButtonClick, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13), ButtonStyle.ACCENT, runButton.enabled, null, composer, 3456, 32);
        }
        return Unit.INSTANCE;
    }
}
