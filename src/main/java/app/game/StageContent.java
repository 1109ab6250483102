/*
 * Renders one of two composable bodies, chosen by kind. The first is a stage card built from a
 * JSON status snapshot. The second is a purchase-schedule dialog built from mutable states. The
 * JSON card reads stage, power and chest fields and shows hints and a pass button wired to the
 * callback. It then sums up the latest command result, or the last pass, as bullet lines. The
 * dialog binds checkboxes, chip rows, an hour slider and a time label to the states given to its
 * constructor. Both bodies keep the composer's group order: every replace group or node they open
 * is closed by a matching endGroup on each branch.
 */
package app.game;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import app.canvas.ColorUtils;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.kvk3.BatteryTips;
import app.persist.StateUtils;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import app.resources.LanguageRegistry;
import app.shop.ChipRowLambda;
import app.shop.ShopJsonParser;
import app.tech.TechValueMapper;
import app.text.StringUtils;
import app.union.ResetStateAction;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.Spacer;
import app.compose.layout.SpacerBox;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.ValueSetter;
import app.ui2.BotUiHelpers;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import font.FontWeight;
import foundation.text.BasicText;
import kotlin.Unit;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableIntState;
import runtime.MutableState;
import app.kvk.CharacterResetDialogKt;
import ui.Alignment;
import ui.Alignment3;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierLayout;

/**
 * One TernaryFunction serves both layouts, so the fields have no single meaning. Their roles
 * depend on which constructor set kind, and invoke casts each field back to the type that
 * constructor stored.
 */
public final class StageContent implements TernaryFunction {
    /**
     * 0 selects the JSON stage card and 1 selects the schedule dialog. invoke sends any value
     * other than 0 to the dialog branch.
     */
    public final int kind;
    /**
     * Holds the stage status JSONObject for kind 0. For kind 1 it holds a nullable Boolean whose
     * presence alone decides whether the shop-refresh and fixed-time options are drawn.
     */
    public final Object data;
    /**
     * For kind 0, a non-blank title is shown as a line under the pass button, and its blankness is
     * also passed to the button. For kind 1 it is the indented label under the shop-refresh
     * checkbox.
     */
    public final String title;
    /**
     * For kind 0, true suppresses the early-stage hint and the retry cooldown and adds the
     * all-stages text. For kind 1 it picks the hour-only help text and hides the first chip row.
     */
    public final boolean isFinal;
    /**
     * For kind 0 this is the JSON source of the operation object, with stateB as its fallback. For
     * kind 1 it is the Boolean state behind the automatic-buy checkbox.
     */
    public final Object extra;
    /**
     * For kind 0 this is the JSON that supplies last_result, next_run_at and settings. For kind 1
     * it is the Boolean state shared by the shop-refresh and fixed-time checkboxes.
     */
    public final Object stateB;
    /**
     * These last three fields carry texts and a callback for kind 0 but MutableIntState values for
     * kind 1. For kind 1 they feed the first chip row, the hour slider and the minute chip row.
     */
    public final Object errorText;
    public final Object warningText;
    public final Object callback;

    /**
     * Builds the dialog variant. The states must hold Booleans and ints, because invoke unboxes
     * their values without null checks.
     */
    public StageContent(Boolean data, String title, boolean isFinal, MutableState extra, MutableState stateB, MutableIntState errorText, MutableIntState warningText, MutableIntState callback) {
        this.kind = 1;
        this.data = data;
        this.title = title;
        this.isFinal = isFinal;
        this.extra = extra;
        this.stateB = stateB;
        this.errorText = errorText;
        this.warningText = warningText;
        this.callback = callback;
    }

    /**
     * Builds the stage-card variant. callback must be a Function0, because invoke casts it
     * directly when it creates the pass button.
     */
    public StageContent(JSONObject data, boolean isFinal, String title, Function0 callback, String errorText, String warningText, JSONObject extra, JSONObject stateB) {
        this.kind = 0;
        this.data = data;
        this.isFinal = isFinal;
        this.title = title;
        this.callback = callback;
        this.errorText = errorText;
        this.warningText = warningText;
        this.extra = extra;
        this.stateB = stateB;
    }

    /**
     * The composer calls this with the scope, the composer and the changed flags. It emits UI for
     * the selected variant and always returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object warningText = this.warningText;
        Object errorText = this.errorText;
        boolean isFinal = this.isFinal;
        Object stateB = this.stateB;
        Object data = this.data;
        Object extra = this.extra;
        // Locals copied above are shared by both branches. Only the branch matching kind casts
        // them to the types its constructor stored.
        switch (kind) {
            case 0: {
                CardScope cardScope = (CardScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The receiver scope must be non-null. The check throws otherwise, and the message
                // names the receiver.
                Intrinsics.checkNotNullParameter(cardScope, "$this$SnakeCard");
                // When the masked changed flags equal 16 and the composer allows skipping, the
                // whole card is skipped and its previous output is kept.
                if ((0x11 & changed) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // json is the snapshot every later field read uses. Each getLong passes 0L as its
                // default, so missing numeric fields act as zero in the comparisons below.
                JSONObject json = (JSONObject) data;
                long chestsReady = JsonUtils2.getLong(0L, "chests_ready", json);
                // The replace group wraps the optional chest box, so the slot table keeps the same
                // shape whether or not the box is emitted. The endGroup below closes it on both
                // paths.
                composer.startReplaceGroup(-1550477971);
                ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
                // The chest row appears only for a positive count. For example, chests_ready 3
                // shows the chest icon and a label with 3, while 0 or a missing field shows
                // nothing.
                if (chestsReady > 0L) {
                    Alignment3 alignment = Alignment.center;
                    // The box's measure policy centers its content. It is computed before the node
                    // is opened, so the policy is ready to apply to the new or reused node.
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Arrangement.start, alignment, composer, 48);
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier2 modifier2 = ModifierLayout.materialize(composer, modifier);
                    ComposeNodeFactory.creator.getClass();
                    NodeConstructor constructor = ComposeNodeKeys.nodeConstructor;
                    // Opens a layout node. When inserting, a fresh node is created; otherwise the
                    // existing node is reused, and the setters below push the policy, context and
                    // modifier onto it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
                    ComposerUtils.set(composer, ComposeNodeKeys.setCompositionContext, compositionContext);
                    ComposeNodeUpdater updater = ComposeNodeKeys.updater;
                    // The compound key hash is re-recorded only when inserting or when the
                    // remembered hash differs, so an unchanged node skips this update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        ComposeUtils.startNodeGroup(compoundKeyHash, composer, compoundKeyHash, updater);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.setModifier, modifier2);
                    // The icon, a 6-unit spacer and the label are the children of the box node
                    // opened above.
                    StageComposables.DragonTowerIcon("ui_item_props_chest4", 28, composer, 54);
                    Spacer.spacer(composer, SizeKt.n(modifier, 6));
                    List languages = LanguageRegistry.LANGUAGES;
                    CardComponents.showLabelText(LanguageRegistry.format("Готово к получению сундуков: {0} — бот заберёт их «Пройти сейчас» или автоматикой.", chestsReady), BotScreens.packFromInt(13), ColorUtils.color(4280252986L), true, false, null, null, 0, composer, 3504, 240);
                    // endGroup(true) closes the box node. The following endGroup(false) closes the
                    // surrounding replace group, and this order must match how they were opened.
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                // battle picks which of the two early-stage hints to show, and the color each hint
                // uses.
                long stage = JsonUtils2.getLong(0L, "stage", json);
                boolean battle = JsonUtils2.getBoolean("battle", json, false);
                composer.startReplaceGroup(-1550459995);
                // Example: stage 5 with fast_from 8 shows the hint, while stage 8 does not. A
                // missing fast_from reads as 0, so stage < 0 fails and no hint is drawn, and a
                // final card never shows it.
                if (!isFinal && stage > 0 && stage < JsonUtils2.getLong(0L, "fast_from", json)) {
                    List settingKeys = GameStateParser.settingKeys;
                    String text;
                    if (battle) {
                        List languages2 = LanguageRegistry.LANGUAGES;
                        text = LanguageRegistry.translate("Этапы 1–7 бот проходит боем, как в игре: около полутора минут на этап, сундуки — сразу после победы.");
                    } else {
                        text = LanguageRegistry.translate("Этапы 1–7 игра даёт пройти только вручную: быстрый проход открывается с 8-го этапа. Пройдите их в игре — дальше бот справится сам.");
                    }
                    // The color follows the same battle flag that chose the text, so each hint
                    // keeps a fixed color.
                    CardComponents.showLabelText(text, BotScreens.packFromInt(13), battle ? ColorUtils.color(4280246184L) : ColorUtils.color(4287253248L), true, false, null, null, 0, composer, 3120, 240);
                }
                composer.endGroup(false);
                List settingKeys2 = GameStateParser.settingKeys;
                long teamPower = JsonUtils2.getLong(0L, "team_power", json);
                long stagePower = JsonUtils2.getLong(0L, "stage_power", json);
                String powerText;
                // The power line needs both powers to be positive and the event not fully passed.
                // Otherwise powerText stays empty, and the blank check below keeps the label out.
                if (teamPower > 0 && stagePower > 0 && !JsonUtils2.getBoolean("all_passed", json, false)) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    List cardItems = CardUtils.items;
                    powerText = LanguageRegistry.format("Мощь войска: {0} · рекомендуемая мощь этапа {1}: {2}", CardUtils.formatNumber(teamPower), JsonUtils2.getLong(0L, "stage", json), CardUtils.formatNumber(stagePower));
                } else {
                    powerText = "";
                }
                composer.startReplaceGroup(-1550450179);
                if (!StringUtils.isEmptyOrBlank(powerText)) {
                    // Powers are read again for the color. Example: team 12000 against stage 15000
                    // gives the second color, while equal or greater team power gives the first.
                    CardComponents.showLabelText(powerText, BotScreens.packFromInt(13), JsonUtils2.getLong(0L, "team_power", json) >= JsonUtils2.getLong(0L, "stage_power", json) ? ColorUtils.color(4280252986L) : ColorUtils.color(4289995544L), false, false, null, null, 0, composer, 48, 248);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(-1550444302);
                // The all-stages text appears only for a final card, and the same flag hides the
                // retry cooldown below.
                if (isFinal) {
                    List languages4 = LanguageRegistry.LANGUAGES;
                    CardComponents.showLabelText(LanguageRegistry.translate("Все 40 этапов пройдены. Бот сдаёт забег бесконечного: очки не выше того, что игра принимает для мощи войска."), BotScreens.packFromInt(13), ColorUtils.color(4280252986L), false, false, null, null, 0, composer, 432, 248);
                }
                composer.endGroup(false);
                long retryAt = JsonUtils2.getLong(0L, "retry_at", json);
                composer.startReplaceGroup(-1550437028);
                // A cooldown appears only for a positive retry_at on a card that is not final.
                if (retryAt > 0 && !isFinal) {
                    StageComposables.showRetryCooldown(retryAt, composer, 0);
                }
                composer.endGroup(false);
                List languages5 = LanguageRegistry.LANGUAGES;
                String passLabel = LanguageRegistry.translate("Пройти сейчас");
                String title = this.title;
                boolean titleBlank = StringUtils.isEmptyOrBlank(title);
                // The button always fills the width and fires callback. It gets the title-blank
                // flag, and a non-blank title is also printed just below it.
                StageComposables.drawTowerButton(197040, composer, SizeKt.c(modifier, 1.0f), (Function0) callback, passLabel, titleBlank);
                composer.startReplaceGroup(-1550430801);
                if (!StringUtils.isEmptyOrBlank(title)) {
                    long labelColor = BotScreens.packFromInt(12);
                    long accent = ColorUtils.color(4287253248L);
                    CardComponents.showLabelText(this.title, labelColor, accent, false, false, null, null, 0, composer, 432, 248);
                }
                composer.endGroup(false);
                // This static description is emitted on every render, whatever the JSON contains.
                CardComponents.showLabelText(LanguageRegistry.translate("Этапы 1–7 бот проходит боем, с 8-го — быстрым проходом, и забирает сундуки. После 40-го сдаёт забег бесконечного. Отряды не нужны."), BotScreens.packFromInt(12), ColorUtils.color(4281749614L), false, false, null, null, 0, composer, 432, 248);
                // The error message wins. The warning is considered only when the error is null or
                // blank, so at most one of them appears.
                String errorMessage = (String) errorText;
                if (!StringUtils.isEmptyOrBlank(errorMessage)) {
                    composer.startReplaceGroup(-1550421918);
                    CardComponents.showLabelText(errorMessage, BotScreens.packFromInt(13), ColorUtils.color(4289995544L), true, false, null, null, 0, composer, 3504, 240);
                    composer.endGroup(false);
                } else {
                    String warningMessage = (String) warningText;
                    if (!StringUtils.isEmptyOrBlank(warningMessage)) {
                        composer.startReplaceGroup(-1550419019);
                        CardComponents.showLabelText(warningMessage, BotScreens.packFromInt(13), AppTheme.ColorPrimary, true, false, null, null, 0, composer, 3120, 240);
                    } else {
                        // This branch opens a group with a different key so that both branches
                        // close exactly one group with the endGroup that follows.
                        composer.startReplaceGroup(-818311852);
                    }
                    composer.endGroup(false);
                }
                JSONObject stateBJson = (JSONObject) stateB;
                JSONObject extraJson = (JSONObject) extra;
                // The operation is read from extra and falls back to stateB when extra is null. If
                // both are null, there is no operation, and status falls back to an empty string.
                if (extraJson == null) {
                    extraJson = stateBJson;
                }
                JSONObject operation;
                if (extraJson != null) {
                    operation = extraJson.optJSONObject("operation");
                } else {
                    operation = null;
                }
                String status = JsonUtils2.getString("status", "", operation);
                // An operation marked read_only counts as absent. That disables both the failure
                // line and use of its result.
                boolean hasOperation = operation != null && !JsonUtils2.getBoolean("read_only", operation, false);
                composer.startReplaceGroup(-1550411354);
                // Only the statuses failed and error produce a line, and its message is built from
                // the operation's code field.
                if (hasOperation && SetsKt.setOf(new String[]{"failed", "error"}).contains(status)) {
                    List cardItems2 = CardUtils.items;
                    CardComponents.showLabelText(CardUtils.errorMessage(JsonUtils2.getString("code", "", operation)), BotScreens.packFromInt(13), ColorUtils.color(4289995544L), true, false, null, null, 0, composer, 3504, 240);
                }
                composer.endGroup(false);
                JSONObject result;
                // The operation's result is used only when a writable operation finished with
                // status done and its result has no goods_id. Example: a done result with goods_id
                // is dropped here, so the summary falls back to stateB's last_result.
                if (operation == null || (result = operation.optJSONObject("result")) == null || !hasOperation || !status.equals("done") || result.has("goods_id")) {
                    result = null;
                }
                // The shop object is read once and later passed to purchaseMessage for each bought
                // entry. It may be null when the snapshot has no shop.
                JSONObject shop = json.optJSONObject("shop");
                JSONObject lastResult;
                // The summary source is the command result when one qualifies, otherwise stateB's
                // last_result. With neither, no summary column is drawn.
                if (result == null) {
                    if (stateBJson != null) {
                        lastResult = stateBJson.optJSONObject("last_result");
                    } else {
                        lastResult = null;
                    }
                } else {
                    lastResult = result;
                }
                composer.startReplaceGroup(-1550396483);
                if (lastResult != null) {
                    // The column gets 6 units of top padding and spaces its children 2 units
                    // apart, centered horizontally.
                    Modifier2 lastModifier = PaddingKt.j(modifier, 0.0f, 6, 0.0f, 0.0f, 13);
                    MeasurePolicy2 columnPolicy = ColumnLayout.columnPolicy(Arrangement.spaced(2), Alignment.centerHorizontal, composer, 6);
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier2 lastApplied = ModifierLayout.materialize(composer, lastModifier);
                    ComposeNodeFactory.creator.getClass();
                    NodeConstructor constructor = ComposeNodeKeys.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                    ComposerUtils.set(composer, ComposeNodeKeys.setCompositionContext, compositionContext);
                    ComposeNodeUpdater updater = ComposeNodeKeys.updater;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        ComposeUtils.startNodeGroup(compoundKeyHash, composer, compoundKeyHash, updater);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.setModifier, lastApplied);
                    // The header tells the two sources apart: one title for a fresh command
                    // result, the other for the last stored pass.
                    CardComponents.showLabelText(LanguageRegistry.translate(result != null ? "Итог команды" : "Итог последнего прохода"), BotScreens.packFromInt(13), 0L, true, false, null, null, 0, composer, 3120, 244);
                    composer.startReplaceGroup(-1514460390);
                    // lines collects the bullet texts in a fixed order: reason, passed stages,
                    // chests, team, purchases, stars, battles, power or team reasons, stage code,
                    // coins, bought items and shop error. Nothing is drawn until every line is
                    // collected.
                    ArrayList lines = new ArrayList<>();
                    // A missing reason and a JSON null both become an empty string. Later checks
                    // use that empty string to mean no reason.
                    Object reason = lastResult.opt("reason");
                    String reasonText;
                    if (reason != null) {
                        if (reason.equals(JSONObject.NULL)) {
                            reason = null;
                        }
                        if (reason != null) {
                            reasonText = reason.toString();
                            if (reasonText == null) {
                                reasonText = "";
                            }
                        } else {
                            reasonText = "";
                        }
                    } else {
                        reasonText = "";
                    }
                    // The switch on hashCode only pre-selects a case, and equals confirms the
                    // string. Other reasons such as weak_team and no_team fall through here and
                    // are handled further down.
                    switch (reasonText.hashCode()) {
                        case -1081415738: {
                            if (reasonText.equals("manual")) {
                                lines.add(LanguageRegistry.translate("Этапы 1–7 проходятся вручную в игре: быстрый проход — с 8-го этапа."));
                            }
                            break;
                        }
                        case 1439517902: {
                            if (reasonText.equals("all_passed")) {
                                lines.add(LanguageRegistry.translate("Все 40 этапов уже пройдены."));
                            }
                            break;
                        }
                        case 2129051272: {
                            if (reasonText.equals("not_due")) {
                                lines.add(LanguageRegistry.translate("Этап недавно пробовали: следующая попытка — по расписанию ниже."));
                            }
                            break;
                        }
                    }
                    // Each passed entry is turned into a string in array order. A missing array
                    // becomes an empty list, so the checks below do not need a null branch.
                    JSONArray passed = lastResult.optJSONArray("passed");
                    List passedList;
                    if (passed != null) {
                        IntRange range = CharacterResetDialogKt.rangeUntil(0, passed.length());
                        ArrayList passedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                        passedList = passedNames;
                        IntProgressionIterator indices = range.iterator();
                        while (indices.hasRemaining) {
                            passedNames.add(passed.opt(indices.nextInt()).toString());
                        }
                    } else {
                        passedList = null;
                    }
                    java.util.List emptyList = EmptyList.INSTANCE;
                    if (passedList == null) {
                        passedList = emptyList;
                    }
                    if (!passedList.isEmpty()) {
                        String passedText;
                        // Example: a single entry 9 gives one stage message. Entries 8, 9, 10 give
                        // a range message with first 8, last 10 and count 3. The range uses the
                        // first and last entries as listed, not the minimum and maximum.
                        if (passedList.size() == 1) {
                            List languages6 = LanguageRegistry.LANGUAGES;
                            passedText = LanguageRegistry.format("Пройден этап {0}.", passedList.get(0));
                        } else {
                            List languages7 = LanguageRegistry.LANGUAGES;
                            passedText = LanguageRegistry.format("Пройдены этапы {0}–{1} ({2}).", CollectionsKt.first(passedList), CollectionsKt.last(passedList), passedList.size());
                        }
                        lines.add(passedText);
                    } else if (reasonText.length() == 0) {
                        List languages8 = LanguageRegistry.LANGUAGES;
                        lines.add(LanguageRegistry.translate("Новых этапов быстрым проходом не пройдено."));
                    }
                    // Only the number of chest entries is reported. A missing array counts as zero
                    // and adds no line.
                    JSONArray chests = lastResult.optJSONArray("chests");
                    int length;
                    if (chests != null) {
                        length = chests.length();
                    } else {
                        length = 0;
                    }
                    if (length > 0) {
                        List languages9 = LanguageRegistry.LANGUAGES;
                        lines.add(LanguageRegistry.format("Забраны сундуки этапов: {0}.", length));
                    }
                    JSONObject teamSaved = lastResult.optJSONObject("team_saved");
                    if (teamSaved != null) {
                        // A team_saved with a nonzero code is discarded, so the power line appears
                        // only for a successful save.
                        if (JsonUtils2.getLong(0L, "code", teamSaved) != 0) {
                            teamSaved = null;
                        }
                        if (teamSaved != null) {
                            List languages10 = LanguageRegistry.LANGUAGES;
                            List cardItems3 = CardUtils.items;
                            lines.add(LanguageRegistry.format("Войско собрано из сильнейших карт: мощь {0}.", CardUtils.formatNumber(JsonUtils2.getDouble(teamSaved, "power", 0.0d))));
                        }
                    }
                    // Only object entries of spent are kept. Other kinds of element are silently
                    // dropped before the code filter.
                    JSONArray spentArray = lastResult.optJSONArray("spent");
                    Iterable spentIterable;
                    if (spentArray != null) {
                        IntRange range = CharacterResetDialogKt.rangeUntil(0, spentArray.length());
                        ArrayList spentList = new ArrayList<>();
                        spentIterable = spentList;
                        IntProgressionIterator indices = range.iterator();
                        while (indices.hasRemaining) {
                            JSONObject spentItem = spentArray.optJSONObject(indices.nextInt());
                            if (spentItem != null) {
                                spentList.add(spentItem);
                            }
                        }
                    } else {
                        spentIterable = null;
                    }
                    Iterable spentSource = spentIterable;
                    if (spentSource == null) {
                        spentSource = emptyList;
                    }
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : spentSource) {
                        Object item = element;
                        JSONObject spentItem = (JSONObject) item;
                        String codeText;
                        if (spentItem != null) {
                            Object codeValue = spentItem.opt("code");
                            if (codeValue != null) {
                                if (codeValue.equals(JSONObject.NULL)) {
                                    codeValue = null;
                                }
                                if (codeValue != null) {
                                    codeText = codeValue.toString();
                                    if (codeText == null) {
                                        codeText = "";
                                    }
                                } else {
                                    codeText = "";
                                }
                            } else {
                                codeText = "";
                            }
                        } else {
                            codeText = "";
                        }
                        // The code is parsed as a double and cut to a long. A missing, null or
                        // non-numeric code counts as 0, so it passes the filter. Example: codes
                        // "0" and absent are kept, and "12" is dropped.
                        Double parsedCode = StringsKt.toDoubleOrNull(codeText);
                        if ((parsedCode != null ? (long) parsedCode.doubleValue() : 0L) == 0) {
                            filtered.add(item);
                        }
                    }
                    if (!filtered.isEmpty()) {
                        List languages11 = LanguageRegistry.LANGUAGES;
                        Integer spentCount = filtered.size();
                        // Prices are parsed the same way and truncated before they are summed.
                        // Example: prices "120" and "80.9" add up to 200, and a non-numeric price
                        // adds 0.
                        long totalPrice = 0L;
                        for (JSONObject spent : (ArrayList<JSONObject>) filtered) {
                            String priceText;
                            if (spent != null) {
                                Object priceValue = spent.opt("price");
                                if (priceValue != null) {
                                    if (priceValue.equals(JSONObject.NULL)) {
                                        priceValue = null;
                                    }
                                    if (priceValue != null) {
                                        priceText = priceValue.toString();
                                        if (priceText == null) {
                                            priceText = "";
                                        }
                                    } else {
                                        priceText = "";
                                    }
                                } else {
                                    priceText = "";
                                }
                            } else {
                                priceText = "";
                            }
                            Double parsedPrice = StringsKt.toDoubleOrNull(priceText);
                            totalPrice += parsedPrice != null ? (long) parsedPrice.doubleValue() : 0L;
                        }
                        // The count is the number of successful spends, not the size of the whole
                        // spent array.
                        lines.add(LanguageRegistry.format("Куплено карт для мощи войска: {0} за {1} монет.", spentCount, Long.valueOf(totalPrice)));
                    }
                    JSONArray starsArray = lastResult.optJSONArray("stars");
                    Collection starCollection;
                    if (starsArray != null) {
                        IntRange range = CharacterResetDialogKt.rangeUntil(0, starsArray.length());
                        ArrayList starList = new ArrayList<>();
                        starCollection = starList;
                        IntProgressionIterator indices = range.iterator();
                        while (indices.hasRemaining) {
                            JSONObject star = starsArray.optJSONObject(indices.nextInt());
                            if (star != null) {
                                starList.add(star);
                            }
                        }
                    } else {
                        starCollection = null;
                    }
                    if (starCollection == null) {
                        starCollection = emptyList;
                    }
                    // stepCount counts star entries whose code parses to 0, using the same parsing
                    // as the spent filter.
                    int stepCount = 0;
                    if (!starCollection.isEmpty()) {
                        Iterator iterator = starCollection.iterator();
                        while (iterator.hasNext()) {
                            JSONObject star = (JSONObject) iterator.next();
                            String codeText;
                            if (star != null) {
                                Object codeValue = star.opt("code");
                                if (codeValue != null) {
                                    if (codeValue.equals(JSONObject.NULL)) {
                                        codeValue = null;
                                    }
                                    if (codeValue != null) {
                                        codeText = codeValue.toString();
                                        if (codeText == null) {
                                            codeText = "";
                                        }
                                    } else {
                                        codeText = "";
                                    }
                                } else {
                                    codeText = "";
                                }
                            } else {
                                codeText = "";
                            }
                            Double parsedStar = StringsKt.toDoubleOrNull(codeText);
                            if ((parsedStar != null ? (long) parsedStar.doubleValue() : 0L) == 0) {
                                stepCount++;
                                // The guard throws the library's count-overflow error if the count
                                // wraps past Integer.MAX_VALUE to a negative value.
                                if (stepCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    if (stepCount > 0) {
                        List languages12 = LanguageRegistry.LANGUAGES;
                        lines.add(LanguageRegistry.format("Звёзды карт повышены: шагов — {0}.", stepCount));
                    }
                    // Battle entries keep their array order, so the battle lines come out in the
                    // order the JSON lists them.
                    JSONArray battles = lastResult.optJSONArray("battles");
                    ArrayList battleList;
                    if (battles != null) {
                        IntRange range = CharacterResetDialogKt.rangeUntil(0, battles.length());
                        battleList = new ArrayList<>();
                        IntProgressionIterator indices = range.iterator();
                        while (indices.hasRemaining) {
                            JSONObject battleItem = battles.optJSONObject(indices.nextInt());
                            if (battleItem != null) {
                                battleList.add(battleItem);
                            }
                        }
                    } else {
                        battleList = null;
                    }
                    List battleSource;
                    if (battleList == null) {
                        battleSource = emptyList;
                    } else {
                        battleSource = battleList;
                    }
                    for (JSONObject battleItem : (List<JSONObject>) battleSource) {
                        // A code of 0 means the battle was won and produces a line with the stage
                        // and its seconds. Any other code produces a line only under the condition
                        // below.
                        long battleCode = JsonUtils2.getLong(0L, "code", battleItem);
                        if (battleCode == 0) {
                            List languages13 = LanguageRegistry.LANGUAGES;
                            lines.add(LanguageRegistry.format("Бой этапа {0} выигран за {1} с.", JsonUtils2.getLong(0L, "stage", battleItem), JsonUtils2.getLong(0L, "seconds", battleItem)));
                        } else if (JsonUtils2.getLong(0L, "seconds", battleItem) > 0 || (battleCode > 0 && battleCode != 247165L)) {
                            // failed battles without a duration are skipped for non-positive codes and code 247165
                            List languages14 = LanguageRegistry.LANGUAGES;
                            lines.add(LanguageRegistry.format("Бой этапа {0}: игра не приняла (код {1}).", JsonUtils2.getLong(0L, "stage", battleItem), battleCode));
                        }
                    }
                    // These two reasons add explanations after the battle lines rather than at the
                    // top, so they follow whatever battles ran.
                    if (reasonText.equals("weak_team")) {
                        List languages15 = LanguageRegistry.LANGUAGES;
                        lines.add(LanguageRegistry.translate("Мощь войска меньше рекомендуемой для этапа: такой бой живой игрок не выиграл бы — бот его не начинает. Повысьте звёзды карт или соберите войско сильнее."));
                    } else if (reasonText.equals("no_team")) {
                        List languages16 = LanguageRegistry.LANGUAGES;
                        lines.add(LanguageRegistry.translate("В событии нет войска: откройте событие в игре и соберите его."));
                    }
                    long lastCode = JsonUtils2.getLong(0L, "code", lastResult);
                    // The line about a code the game did not accept appears only for a nonzero
                    // code with no reason and no battle entries. Example: code 5 with a reason of
                    // weak_team adds nothing here.
                    if (lastCode != 0 && reasonText.length() == 0 && battleSource.isEmpty()) {
                        List languages17 = LanguageRegistry.LANGUAGES;
                        lines.add(LanguageRegistry.format("Следующий этап игра пока не приняла (код {0}): бот попробует снова через час или сразу, как вы продвинетесь в игре.", lastCode));
                    }
                    // Coins are shown only when the key exists and is not JSON null, so a stored 0
                    // still produces a line.
                    if (lastResult.has("coins") && !lastResult.isNull("coins")) {
                        List languages18 = LanguageRegistry.LANGUAGES;
                        List cardItems4 = CardUtils.items;
                        lines.add(LanguageRegistry.format("Монет гигантской змеи: {0}", CardUtils.formatNumber(JsonUtils2.getDouble(lastResult, "coins", 0.0d))));
                    }
                    // Each bought entry becomes one message built from the shop catalog together
                    // with its id, count, ok flag and code. A missing id or count reads as 0.
                    for (JSONObject bought : (List<JSONObject>) JsonUtils2.getObjectList("bought", lastResult)) {
                        List settingKeys3 = GameStateParser.settingKeys;
                        lines.add(GameStateParser.purchaseMessage(shop, (int) JsonUtils2.getLong(0L, "id", bought), JsonUtils2.getLong(0L, "count", bought), JsonUtils2.getBoolean("ok", bought, false), JsonUtils2.getLong(0L, "code", bought)));
                    }
                    // A missing, null or blank shop_error adds no line. Any other value is shown
                    // through the shared error-message formatter.
                    Object shopError = lastResult.opt("shop_error");
                    String shopErrorText;
                    if (shopError != null) {
                        if (shopError.equals(JSONObject.NULL)) {
                            shopError = null;
                        }
                        if (shopError != null) {
                            shopErrorText = shopError.toString();
                            if (shopErrorText == null) {
                                shopErrorText = "";
                            }
                        } else {
                            shopErrorText = "";
                        }
                    } else {
                        shopErrorText = "";
                    }
                    if (StringUtils.isEmptyOrBlank(shopErrorText)) {
                        shopErrorText = null;
                    }
                    if (shopErrorText != null) {
                        List cardItems5 = CardUtils.items;
                        lines.add(CardUtils.errorMessage(shopErrorText));
                    }
                    // Every collected line is drawn with a bullet prefix at a 12.5 size. An empty
                    // list draws only the header.
                    for (String line : (ArrayList<String>) lines) {
                        CardComponents.showLabelText(ComposeUtils.concatStrings("• ", line), BotScreens.packFromDouble(12.5d), 0L, false, false, null, null, 0, composer, 48, 252);
                    }
                    // endGroup(false) closes the inner replace group that wraps the bullet lines.
                    // endGroup(true) then closes the column node, matching the order they were
                    // opened.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                // next_run_at and the settings object both come from stateB, with 0 as the time
                // default.
                long nextRunAt = JsonUtils2.getLong(0L, "next_run_at", stateBJson);
                // The auto-pass timer appears only when settings report enabled and the next run
                // time is positive. Both paths then leave the switch.
                if (JsonUtils2.getBoolean("enabled", stateBJson != null ? stateBJson.optJSONObject("settings") : null, false) && nextRunAt > 0) {
                    StageComposables.showAutoPassTimer(nextRunAt, composer, 0);
                    break;
                }
                break;
            }
            // Dialog variant: the states are unboxed with direct casts, so the values they hold
            // must be non-null Booleans and ints.
            default: {
                CardScope cardScope = (CardScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$KgDialog");
                // When the caller left the scope bits unset, the scope is compared through
                // composer.changed and 4 or 2 is OR-ed in. That way a changed scope still stops
                // the skip test with mask 0x13 against 18.
                if ((((changed & 6) == 0 ? changed | (composer.changed(cardScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
                // The column takes a weight in the card scope and gets a clickable modifier built
                // on a remembered state holder.
                Modifier2 modifier2 = BattlePassStatus.applyClickable(cardScope.weight(modifier, false), BattlePassStatus.rememberStateHolder(composer));
                MeasurePolicy2 columnPolicy = ColumnLayout.columnPolicy(Arrangement.top, Alignment.centerHorizontal, composer, 0);
                int compoundKeyHash = composer.compoundKeyHash;
                CompositionContext compositionContext = composer.getCompositionContext();
                Modifier2 modifierApplied = ModifierLayout.materialize(composer, modifier2);
                ComposeNodeFactory.creator.getClass();
                NodeConstructor constructor = ComposeNodeKeys.nodeConstructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                ComposerUtils.set(composer, ComposeNodeKeys.setCompositionContext, compositionContext);
                ComposeNodeUpdater updater = ComposeNodeKeys.updater;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    ComposeUtils.startNodeGroup(compoundKeyHash, composer, compoundKeyHash, updater);
                }
                ComposerUtils.set(composer, ComposeNodeKeys.setModifier, modifierApplied);
                List languages = LanguageRegistry.LANGUAGES;
                String buyText = LanguageRegistry.translate("Скупать автоматически");
                MutableState extraState = (MutableState) extra;
                // The checkbox shows the current Boolean from extra. The toggle action is created
                // once, on first composition when the slot holds the empty marker, and then
                // reused.
                boolean booleanValue = (Boolean) extraState.getValue();
                composer.startReplaceGroup(886701402);
                Object rememberedValue = composer.rememberedValue();
                EmptyMarker marker = ComposerEmpty.MARKER;
                // Storing the action with updateValue keeps the same instance on every
                // recomposition, so the checkbox always receives a stable callback.
                if (rememberedValue == marker) {
                    rememberedValue = new ResetStateAction((G.g0_2) extraState, 10);
                    composer.updateValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer.endGroup(false);
                BatteryTips.CheckboxRow(buyText, booleanValue, function0, null, false, composer, 384, 24);
                composer.startReplaceGroup(886702615);
                Boolean dataBoolean = (Boolean) data;
                MutableState stateBState = (MutableState) stateB;
                // A null data hides the shop-refresh and fixed-time options. It also makes the
                // schedule section below always visible.
                if (dataBoolean != null) {
                    String afterText = LanguageRegistry.translate("После обновления магазина");
                    // The shop-refresh checkbox shows stateB directly, and its 6-unit top padding
                    // sets it apart from the first checkbox.
                    boolean afterValue = (Boolean) stateBState.getValue();
                    composer.startReplaceGroup(886707774);
                    Object afterRemember = composer.rememberedValue();
                    if (afterRemember == marker) {
                        afterRemember = new ResetStateAction((G.g0_2) stateBState, 11);
                        composer.updateValue(afterRemember);
                    }
                    Function0 afterChanged = (Function0) afterRemember;
                    composer.endGroup(false);
                    BatteryTips.CheckboxRow(afterText, afterValue, afterChanged, PaddingKt.j(modifier, 0.0f, 6, 0.0f, 0.0f, 13), false, composer, 3456, 16);
                    Modifier2 timezoneModifier = PaddingKt.j(modifier, 22, 0.0f, 0.0f, 0.0f, 14);
                    // The title is indented 22 units so it reads as a note under the shop-refresh
                    // option.
                    BatteryTips.Label(this.title, 0L, timezoneModifier, composer, 384, 2);
                    String utcText = LanguageRegistry.translate("В заданное время (UTC)");
                    // The fixed-time checkbox shows the negation of the same stateB value. Exactly
                    // one of the two options appears checked at any time.
                    boolean notAfter = !(Boolean) stateBState.getValue();
                    composer.startReplaceGroup(886713791);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == marker) {
                        rememberedValue7 = new ResetStateAction((G.g0_2) stateBState, 12);
                        composer.updateValue(rememberedValue7);
                    }
                    Function0 utcChanged = (Function0) rememberedValue7;
                    composer.endGroup(false);
                    BatteryTips.CheckboxRow(utcText, notAfter, utcChanged, null, false, composer, 384, 24);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(886719697);
                // The schedule controls appear when the options are hidden or when stateB is
                // false. Example: data true with stateB true hides the slider and the minute
                // chips.
                if (dataBoolean == null || !(Boolean) stateBState.getValue()) {
                    // A final dialog uses the hour-only help text. Otherwise the text mentions
                    // both day and hour, and the extra chip row below is drawn.
                    BatteryTips.Label(isFinal ? LanguageRegistry.translate("Час по серверу (UTC). Если персонаж был офлайн — покупка при первом подключении.") : LanguageRegistry.translate("День и час по серверу (UTC). Если персонаж был офлайн — покупка при первом подключении."), 0L, null, composer, 0, 6);
                    composer.startReplaceGroup(886729174);
                    if (!isFinal) {
                        Modifier2 fillModifier = SizeKt.c(modifier, 1.0f);
                        float gap = 6;
                        // This chip row is bound to the int state stored in errorText. It is
                        // composed with its own key so its lambda is kept across recompositions.
                        SpacerBox.box(PaddingKt.j(fillModifier, 0.0f, gap, 0.0f, 0.0f, 13), Arrangement.spaced(gap), Arrangement.spaced(gap), 0, 0, null, StateUtils.updateState(-1887582126, new ChipRowLambda((G.l0_2) errorText, 0), composer), composer, 1573302, 56);
                    }
                    composer.endGroup(false);
                    String hourLabel = LanguageRegistry.translate("Час (UTC)");
                    MutableIntState warningState = (MutableIntState) warningText;
                    // The slider reads the hour from warningText's int state and is limited to 0
                    // through 23. The setter writes the chosen value back into the same state.
                    int hour = warningState.read();
                    composer.startReplaceGroup(886744419);
                    Object hourRemember = composer.rememberedValue();
                    if (hourRemember == marker) {
                        hourRemember = new TechValueMapper(17);
                        composer.updateValue(hourRemember);
                    }
                    Function1 hourMapper = (Function1) hourRemember;
                    Object hourRemember2 = ComposeUtils.rememberValue(886745147, composer, false);
                    if (hourRemember2 == marker) {
                        hourRemember2 = new ValueSetter(warningState, 9);
                        composer.updateValue(hourRemember2);
                    }
                    Function1 hourSetter = (Function1) hourRemember2;
                    composer.endGroup(false);
                    BotUiHelpers.ProgressSlider(hourLabel, hour, 0, 23, 0, false, hourMapper, hourSetter, composer, 14159232, 48);
                    String text2 = LanguageRegistry.translate("Минуты");
                    long onBackground = AppTheme.ColorOnBackground;
                    long utcText2 = BotScreens.packFromInt(13);
                    // The minutes caption sits 8 units below the slider and uses the
                    // background-contrast color.
                    BasicText.basicText(text2, PaddingKt.j(modifier, 0.0f, 8, 0.0f, 0.0f, 13), onBackground, utcText2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    Modifier2 spacedModifier = PaddingKt.j(SizeKt.c(modifier, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13);
                    float gap2 = 6;
                    MutableIntState minuteState = (MutableIntState) callback;
                    // The minute chip row is bound to the int state stored in callback and gets
                    // the same 6-unit spacing as the first chip row.
                    SpacerBox.box(spacedModifier, Arrangement.spaced(gap2), Arrangement.spaced(gap2), 0, 0, null, StateUtils.updateState(-1342239667, new ChipRowLambda((G.l0_2) minuteState, 1), composer), composer, 1573302, 56);
                    DateTimeFormatter formatter = ShopJsonParser.DATE_TIME_MINUTE_FORMAT;
                    // The summary re-reads both int states during this composition, so it reflects
                    // the hour and minute just drawn, with " UTC" appended.
                    String timeText = ShopJsonParser.formatHourMinute(warningState.read(), minuteState.read()).concat(" UTC");
                    long primary = AppTheme.ColorPrimary;
                    FontWeight fontWeight = FontWeight.bold;
                    long timeColor = BotScreens.packFromInt(16);
                    BasicText.basicText(timeText, PaddingKt.j(modifier, 0.0f, 10, 0.0f, 0.0f, 13), primary, timeColor, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                }
                composer.endGroup(false);
                // Closes the column node opened at the top of the dialog branch, after its last
                // child group is closed.
                composer.endGroup(true);
                break;
            }
        }
        // Every path, including the skipped ones, returns Unit, as the TernaryFunction contract
        // used here expects.
        return unit;
    }
}
