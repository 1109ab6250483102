/*
 * Builds the body of a card panel for scheduled summoning and is run by the compose runtime
 * through invoke with a card scope, a composer and change flags. The constructor captures the
 * schedule text, its callbacks, the latest bot state and a reference time. invoke draws these in
 * order: a header row with the enable switch, the schedule editor, a rounded difficulty panel, the
 * altar-move switch, a timeline of upcoming slots and a timeline of recent results. The upcoming
 * timeline comes from the bot's own plan when that plan matches the schedule shown. Otherwise it
 * is worked out locally from the schedule text and the reference time.
 */
package app.union;

import app.canvas.ColorUtils;
import app.collections.CollectionUtils2;
import app.compose.box.BoxMeasurePolicy;
import app.compose.font.FontWeight;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnPolicy;
import app.compose.layout.RowPolicy;
import app.compose.layout.RowScope;
import app.compose.layout.SpacedArrangement;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.shape.Shapes;
import app.compose.ui.Alignments;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.AppUtils;
import app.farm.GameIcons;
import app.farm.TextUnits;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.lambda.ComposeLambdas;
import app.resources.LanguageRegistry;
import app.text.BasicText;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.util.StringUtils;
import app.widgets.SettingsWidgets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.LocalValues;

/**
 * Holds values and callbacks fixed for one composition; each field is only read inside invoke, so
 * a new instance is needed to show new data.
 */
public final class ScheduleSummonPanel implements TernaryFunction {
  /**
   * Raw schedule text. It goes to the editor, is compared with the bot plan's raw text, and is
   * parsed for local slots; an empty string produces the empty-schedule notice.
   */
  public final String schedule;
  
  /**
   * Passed unchanged to the schedule editor as its change callback.
   */
  public final Function1 onClick;
  
  public final String subtitle;
  
  /**
   * Current value of the switch that moves the altar before a scheduled summon.
   */
  public final boolean moveAltar;
  
  public final Function0 onMoveAltar;
  
  /**
   * Latest bot state, possibly null. When null, the level cap falls back to 1, the bot plan is
   * ignored and the history list is empty.
   */
  public final GrootSummonState state;
  
  /**
   * Scheduled summoning switch. When false, no upcoming lines are built and the disabled notice is
   * shown; when true, it must match the plan's on flag for that plan to be used.
   */
  public final boolean enabled;
  
  /**
   * Reference time in epoch milliseconds. It is used only when upcoming slots are computed
   * locally.
   */
  public final long timeMillis;
  
  public final Function0 onEnabledChange;
  
  /**
   * Count handed to the slot editor inside the difficulty panel.
   */
  public final int slotCount;
  
  /**
   * Passed as the slot editor's own callback; the separate level-change callback is built inside
   * invoke.
   */
  public final Function1 onSummon;
  
  public ScheduleSummonPanel(String schedule, Function1 onClick, String subtitle, boolean moveAltar, Function0 onMoveAltar, GrootSummonState state, boolean enabled, long timeMillis, Function0 onEnabledChange, int slotCount, Function1 onSummon) {
    this.schedule = schedule;
    this.onClick = onClick;
    this.subtitle = subtitle;
    this.moveAltar = moveAltar;
    this.onMoveAltar = onMoveAltar;
    this.state = state;
    this.enabled = enabled;
    this.timeMillis = timeMillis;
    this.onEnabledChange = onEnabledChange;
    this.slotCount = slotCount;
    this.onSummon = onSummon;
  }
  
  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    CardScope scope = (CardScope)scopeArg;
    Composer composer = (Composer)composerArg;
    int changedFlags = ((Number)changedArg).intValue();
    Intrinsics.checkNotNullParameter(scope, "$this$GamePanel");
    // Nothing changed since the last composition: skip the whole panel
    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
      composer.skipCurrentGroup();
    } else {
      VerticalAlignment rowAlignment = Alignments.rowAlignment;
      // This value serves as the header row spacing and is also passed again to the panel's
      // padding call further down.
      float gap = 8;
      SpacedArrangement spacing = Arrangement.spacedBy(gap);
      ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
      
      // Header row: clock icon and the "enabled" switch
      RowPolicy rowPolicy = BoxLayout.measurePolicy(spacing, rowAlignment, composer, 54);
      int rowKey = composer.compoundKeyHash;
      LocalValues rowLocals = composer.compositionContext();
      Modifier rowModifier = ModifierLayout.materialize(composer, modifierCompanion);
      NodeConstructor constructor = ComposeNodeKeys.constructor;
      // Each layout node follows the same sequence: start the node, create it on first insertion
      // or reuse the existing one, then set the measure policy, locals, key hash and modifier.
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      } 
      ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.measurePolicy;
      ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
      ComposeNodeUpdater setLocals = ComposeNodeKeys.compositionContext;
      ComposerUtils.set(composer, setLocals, rowLocals);
      ComposeNodeUpdater setKeyHash = ComposeNodeKeys.node;
      // The key hash is written only on insertion or when the remembered hash differs, so an
      // unchanged node is not updated again.
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey))
        ComposeUtils.startNodeGroup(rowKey, composer, rowKey, setKeyHash); 
      ComposeNodeUpdater setModifier = ComposeNodeKeys.modifier;
      ComposerUtils.set(composer, setModifier, rowModifier);
      RowScope rowScope = RowScope.INSTANCE;
      GameIcons.icon("ui", "", "ui_img_battlepass_clock_1", "", 28, false, 0.0F, composer, 224694, 64);
      // A weight of 1 with fill lets the switch box take all the width left after the icon.
      Modifier weighted = rowScope.weight(modifierCompanion, 1.0F, true);
      BoxMeasurePolicy boxPolicy = Box.measurePolicy(Alignments.boxAlignment, false);
      int boxKey = composer.compoundKeyHash;
      LocalValues boxLocals = composer.compositionContext();
      Modifier boxModifier = ModifierLayout.materialize(composer, weighted);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      } 
      ComposerUtils.set(composer, setMeasurePolicy, boxPolicy);
      ComposerUtils.set(composer, setLocals, boxLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey))
        ComposeUtils.startNodeGroup(boxKey, composer, boxKey, setKeyHash); 
      ComposerUtils.set(composer, setModifier, boxModifier);
      SettingsWidgets.switchRow(LanguageRegistry.translate("Призывать Короля Грута по графику"), this.enabled, this.onEnabledChange, null, false, composer, 0, 24);
      // These two group ends close the box and then the row. Removing either one would nest every
      // later child inside the header.
      composer.endGroup(true);
      composer.endGroup(true);
      SettingsWidgets.hint(LanguageRegistry.translate("Выключено — только по кнопкам выше."), 0L, null, composer, 0, 6);
      ScheduleComponents.drawScheduleEditor(LanguageRegistry.translate("График призыва Короля Грута"), this.schedule, (U1.c_2) this.onClick, null, false, this.subtitle, 0, (G.r_2) composer, 0);
      
      // Rounded panel with the difficulty selector
      Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
      float padding = 10;
      // Builds the panel modifier: full width, clipped to a rounded shape of radius 10, filled
      // with the surface colour, then padded by the padding and gap values.
      Modifier panelModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(AppUtils.clip(fullWidth, 
              Shapes.rounded(padding)), ScheduleComponents.colorSurface, ColorUtils.plainShape), padding, gap);
      HorizontalAlignment columnAlignment = Alignments.columnAlignment;
      ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(6), columnAlignment, composer, 54);
      int columnKey = composer.compoundKeyHash;
      LocalValues columnLocals = composer.compositionContext();
      Modifier columnModifier = ModifierLayout.materialize(composer, panelModifier);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      } 
      ComposerUtils.set(composer, setMeasurePolicy, columnPolicy);
      ComposerUtils.set(composer, setLocals, columnLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey))
        ComposeUtils.startNodeGroup(columnKey, composer, columnKey, setKeyHash); 
      ComposerUtils.set(composer, setModifier, columnModifier);
      String difficultyLabel = LanguageRegistry.translate("Сложность по графику");
      long labelColor = ScheduleComponents.colorTextSecondary;
      FontWeight fontWeight = FontWeight.Normal;
      BasicText.text(difficultyLabel, null, labelColor, TextUnits.sp(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
      GrootSummonState currentState = this.state;
      int maxLevel;
      // Keeps the slot editor's upper level positive. For example, a null state or maxDiff 0 gives
      // 1, while maxDiff 5 stays 5.
      if (currentState == null || (maxLevel = currentState.maxDiff) <= 0)
        maxLevel = 1; 
      // The level callback is remembered and rebuilt only when the state object changes or nothing
      // is stored yet. This keeps the same instance across recompositions with an unchanged state.
      composer.startReplaceGroup(1536246224);
      boolean stateChanged = composer.changed(currentState);
      Object remembered = composer.rememberedValue();
      if (stateChanged || remembered == ComposerEmpty.INSTANCE) {
        remembered = new ComposeLambdas(26, currentState);
        composer.updateRememberedValue(remembered);
      } 
      Function1 onLevelChange = (Function1)remembered;
      composer.endGroup(false);
      ScheduleComponents.drawSlotEditor(this.slotCount, maxLevel, (U1.c_2) this.onSummon, null, false, (U1.c_2) onLevelChange, (G.r_2) composer, 0, 24);
      String levelHint = LanguageRegistry.translate("«Наибольшая» — самая высокая из открытых альянсу на момент призыва. Выбранный уровень, который ещё не открыт, бот заменит наибольшим открытым.");
      long hintSize = TextUnits.sp(12);
      BasicText.text(levelHint, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), labelColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
      composer.endGroup(true);
      
      SettingsWidgets.switchRow(LanguageRegistry.translate("Перед призывом по графику переносить Алтарь Альянса к замку"), this.moveAltar, this.onMoveAltar, null, false, composer, 0, 24);
      SettingsWidgets.hint(LanguageRegistry.translate("Как у кнопок выше: снос и постройка у замка этого персонажа, без пожертвований. Выключено — Король Грут появится там, где алтарь стоит сейчас."), 0L, null, composer, 0, 6);
      String upcomingTitle = LanguageRegistry.translate("Ближайшие призывы по графику");
      long titleColor = AppTheme.ColorOnBackground;
      long titleSize = TextUnits.sp(13);
      float topPadding = 4;
      BasicText.text(upcomingTitle, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
      
      // Only the local fallback below reads this instant; the bot's plan carries its own times.
      Instant now = Instant.ofEpochMilli(this.timeMillis);
      Intrinsics.checkNotNullExpressionValue(now, "ofEpochMilli(...)");
      ZoneId zone = ZoneId.systemDefault();
      String currentSchedule = this.schedule;
      List emptyList = EmptyList.INSTANCE;
      MessageStyle warn = MessageStyle.WARN;
      boolean scheduleEnabled = this.enabled;
      List lines;
      // The labelled block has two exits. A matching bot plan breaks out early with its lines. Any
      // other enabled case falls through to the local computation: no state, no schedule, a
      // differing on flag, or differing raw text.
      computeLines: {
        if (!scheduleEnabled) {
          lines = emptyList;
        } else {
          GrootSched sched;
          if (currentState != null) {
            sched = currentState.schedule;
          } else {
            sched = null;
          } 
          // Use the bot's own plan only when it belongs to the schedule shown here
          if (sched != null && sched.on == scheduleEnabled) {
            // Plan entries are trusted only when they were produced for the same schedule text the
            // user is editing now.
            if (ScheduleTime.sameSchedule(sched.raw, currentSchedule)) {
              Object next = sched.next;
              ArrayList nextLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)next, 10));
              lines = nextLines;
              for (Iterator iterator = ((Iterable)next).iterator(); iterator.hasNext();) {
                GrootSchedNext item = (GrootSchedNext)iterator.next();
                String time = ScheduleTime.formatLocal(ScheduleTime.toInstant2(item.at), zone);
                String plan = item.plan;
                long offset = item.offset;
                String planText;
                // Maps each plan code to a message, filling the placeholder with the entry's
                // offset formatted as a UTC+0 time. An unrecognised code shows the text that altar
                // state has not yet arrived.
                switch (plan) {
                  case "reserve_now":
                    planText = LanguageRegistry.translate("резерв в игре — бот ставит его сейчас");
                    break;
                  case "cooldown":
                    planText = LanguageRegistry.format("будет пропущен: перезарядка до {0} UTC+0", ScheduleTime.formatEpoch(offset));
                    break;
                  case "reserved":
                    planText = LanguageRegistry.translate("уже зарезервировано в игре — активируется само");
                    break;
                  case "reserve_later":
                    // A positive offset is the time the game starts offering this hour for
                    // reservation. Otherwise the line reads the same as an on-time summon that
                    // needs the character online.
                    if (offset > 0L) {
                      planText = LanguageRegistry.format("резерв в игре — игра даст выбрать этот час с {0} UTC+0", ScheduleTime.formatEpoch(offset));
                      break;
                    } 
                    planText = LanguageRegistry.translate("призыв в срок — персонаж должен быть в сети");
                    break;
                  case "planned_other":
                    planText = LanguageRegistry.format("будет пропущен: в игре уже зарезервирован призыв на {0} UTC+0", ScheduleTime.formatEpoch(offset));
                    break;
                  case "now":
                    planText = LanguageRegistry.translate("призыв в срок — персонаж должен быть в сети");
                    break;
                  case "after_event":
                    planText = LanguageRegistry.translate("после конца текущего события — призыв в срок, если событие будет идти");
                    break;
                  default:
                    planText = LanguageRegistry.translate("состояние алтаря ещё не получено");
                    break;
                } 
                String line = StringUtils.join(time, " — ", planText);
                // Only cooldown and planned_other entries are marked with the warning style; every
                // other plan code uses the ink style.
                MessageStyle style = !plan.equals("cooldown") && !plan.equals("planned_other") ? MessageStyle.INK : warn;
                nextLines.add(new ToneLine(line, style));
              } 
              break computeLines;
            } 
          } 
          // Fallback path: parses the schedule text and takes up to four slots after now, each
          // shown as a local time with no style argument.
          Iterable upcoming = ScheduleTime.upcomingSlots(ScheduleTime.parseSlots(currentSchedule), now, 4);
          ArrayList upcomingLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upcoming, 10));
          for (Instant slot : (Iterable<Instant>)upcoming) {
            String time = ScheduleTime.formatLocal(slot, zone);
            upcomingLines.add(new ToneLine(time));
          } 
          lines = upcomingLines;
        } 
      } 
      int size = lines.size();
      String notice;
      // Notice priority: disabled first, then an empty schedule, then no upcoming lines. For
      // example, an enabled non-empty schedule with zero lines shows the no-upcoming notice, and
      // any other case leaves the notice empty.
      if (!scheduleEnabled) {
        notice = LanguageRegistry.translate("Призыв по графику выключен.");
      } else if (currentSchedule.length() == 0) {
        notice = LanguageRegistry.translate("График пуст — добавьте хотя бы одно время.");
      } else if (size == 0) {
        notice = LanguageRegistry.translate("Ближайших сроков нет.");
      } else {
        notice = "";
      } 
      // An empty notice becomes null so the conditional text below is skipped.
      if (notice.length() <= 0)
        notice = null; 
      // The conditional notice sits in its own replace group so that showing or hiding it does not
      // shift the slots of the composables after it.
      composer.startReplaceGroup(1844655474);
      if (notice != null) {
        long noticeColor = AppTheme.warningColor;
        FontWeight noticeWeight = FontWeight.Normal;
        BasicText.text(notice, null, noticeColor, TextUnits.sp(13), null, noticeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
      } 
      composer.endGroup(false);
      // The timeline is drawn even for an empty list; the notice above explains the empty case.
      ScheduleComponents.drawTimeline(lines, null, (G.r_2) composer, 0);
      
      // The last six schedule slots and what happened to them
      GrootSched historySched;
      Object history;
      // History is read from the state's schedule; a missing state or schedule leaves it null,
      // which is treated as an empty list.
      if (currentState != null && (historySched = currentState.schedule) != null) {
        history = historySched.history;
      } else {
        history = null;
      } 
      // take keeps at most six entries from the front of the history list, in the order the list
      // already has.
      Iterable recent = CollectionUtils2.take((history == null) ? emptyList : (Iterable)history, 6);
      ArrayList historyLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recent, 10));
      for (GrootSchedRow row : (Iterable<GrootSchedRow>)recent) {
        String slotText = ScheduleTime.formatEpoch(row.slot);
        String status = row.result;
        int difficulty = row.diff;
        long value = row.x;
        String statusText;
        // Maps each result code to a message, using diff for the level and x as a time or error
        // code depending on the code. An unrecognised code falls back to the generic "summon was
        // impossible" text.
        switch (status) {
          case "called":
            statusText = LanguageRegistry.format("Король Грут призван, сложность {0}", difficulty);
            break;
          case "silent":
            statusText = LanguageRegistry.translate("игра не ответила на призыв");
            break;
          case "cooldown":
            statusText = LanguageRegistry.format("пропущен: перезарядка до {0} UTC+0", ScheduleTime.formatEpoch(value));
            break;
          case "reserved":
            statusText = LanguageRegistry.format("зарезервировано в игре, сложность {0}", difficulty);
            break;
          case "planned_other":
            statusText = LanguageRegistry.format("пропущен: в игре уже был зарезервирован призыв на {0} UTC+0", ScheduleTime.formatEpoch(value));
            break;
          case "late":
            statusText = LanguageRegistry.translate("пропущен: персонаж был не в сети");
            break;
          case "rank":
            statusText = LanguageRegistry.translate("пропущен: активировать могут только Лидер Альянса и R4");
            break;
          case "altar_lost":
            statusText = LanguageRegistry.translate("пропущен: Алтарь Альянса снесён и не поставлен — постройте его в игре");
            break;
          case "no_shrine":
            statusText = LanguageRegistry.translate("пропущен: Алтаря Альянса нет");
            break;
          case "no_event":
            statusText = LanguageRegistry.translate("пропущен: события «Бой Стража Альянса» не было");
            break;
          case "refused": {
            // For a refusal, x is narrowed to int and looked up as an altar error code. An empty
            // reason leaves only the numeric code in the message.
            String reason = AllyAltarMessages.getErrorMessage((int)value);
            if (reason.length() > 0) {
              statusText = LanguageRegistry.format("игра отказала (код {0}) — {1}", value, reason);
              break;
            } 
            statusText = LanguageRegistry.format("игра отказала (код {0})", value);
            break;
          }
          case "covered_call":
            statusText = LanguageRegistry.translate("Король Грут уже был призван — повторять не нужно");
            break;
          case "covered_plan":
            statusText = LanguageRegistry.translate("уже было зарезервировано в игре — второй резерв не нужен");
            break;
          default:
            statusText = LanguageRegistry.translate("пропущен: призыв был невозможен");
            break;
        } 
        String line = StringUtils.join(slotText, " UTC+0 — ", statusText);
        // Only the four success-like results get the OK style; every other code, including unknown
        // ones, is shown as a warning.
        MessageStyle style = SetsKt.setOf(new String[] { "reserved", "called", "covered_plan", "covered_call" }).contains(status) 
            ? MessageStyle.OK : warn;
        historyLines.add(new ToneLine(line, style));
      } 
      composer.startReplaceGroup(1844660729);
      // The heading and the history timeline appear only when at least one row exists; the replace
      // group keeps this conditional block separate from what follows.
      if (!historyLines.isEmpty()) {
        String historyTitle = LanguageRegistry.translate("Последние сроки графика");
        long historyColor = AppTheme.ColorOnBackground;
        FontWeight historyWeight = FontWeight.Normal;
        long historySize = TextUnits.sp(13);
        BasicText.text(historyTitle, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), historyColor, historySize, null, historyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        ScheduleComponents.drawTimeline(historyLines, null, (G.r_2) composer, 0);
      } 
      composer.endGroup(false);
      // The 30 fills the placeholder for the number of minutes after a slot within which a
      // non-reserved summon is still made.
      SettingsWidgets.hint(LanguageRegistry.format("Срок на целый час UTC+0 бот ставит резервом игры («Зарезервировать для Активации»), как только игра даёт выбрать этот час, — тогда призыв состоится, даже если бот не в сети. Срок с минутами и срок, который игра не дала зарезервировать, — призыв «сейчас» в срок, не позже {0} мин после него; персонаж должен быть в сети. Перезарядка, конец события, чужой резерв — срок пропускается с записью в ленте. Если график стоит у нескольких офицеров альянса, действует один: остальные видят резерв в игре и ничего не делают.", 30), 0L, null, composer, 0, 6);
    } 
    return Unit.INSTANCE;
  }
}
