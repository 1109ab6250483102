package app.game;

import app.canvas.ColorUtils;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.farm.BotScreens;
import app.farm2.ActionTask2;
import app.functional.BinaryFunction;
import app.functional.TernaryFunction;
import app.kvk3.BatteryTips;
import app.messages.MessageDispatcher;
import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.util.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EmptyMarker;

/**
 * Body of the wheel event card, in one of two shapes fixed by the constructor. Variant 0 draws the
 * run, spin and claim buttons, why each is blocked, the outcome of the last command or pass, and
 * the countdown to the next automatic pass. Variant 1 draws the automation settings form with its
 * save button.
 */
public final class WheelPanelContent implements TernaryFunction {
    /**
     * Chooses the branch in invoke: 0 for the action card, 1 for the settings form. The default
     * branch handles 1, so any value other than 0 lands in the settings form.
     */
    public final int variant;

    public final JSONObject data;
    public final String hint;
    public final GoldMinerAccess access;
    /**
     * Holds a GameStateHolder in variant 1 and a BinaryFunction in variant 0. invoke casts it to
     * the type its branch expects, so each constructor must keep storing the matching type.
     */
    public final Object onValueChange;
    public final JSONObject settingsData;
    public final String formError;
    public final JSONObject playerData;
    /**
     * Holds the save callback (U1.c_2) in variant 1 and the wheel mode holder (G.g0_2) in variant
     * 0. invoke casts it the same way as onValueChange.
     */
    public final Object onSaveSettings;
    public final JSONObject playerSpins;
    public final boolean settingsLoading;
    public final boolean canSave;
    public final SubmitStatus submitStatus;

    /**
     * Settings form constructor (variant 1). onSave lands in onSaveSettings and gameStateHolder in
     * onValueChange.
     */
    public WheelPanelContent(U1.c_2 onSave, JSONObject data, String formError, GameStateHolder gameStateHolder, String hint, JSONObject playerData, JSONObject settingsData, JSONObject playerSpins, GoldMinerAccess goldMinerAccess, SubmitStatus submitStatus, boolean settingsLoading, boolean canSave) {
        this.variant = 1;
        this.onSaveSettings = onSave;
        this.data = data;
        this.formError = formError;
        this.onValueChange = gameStateHolder;
        this.hint = hint;
        this.playerData = playerData;
        this.settingsData = settingsData;
        this.playerSpins = playerSpins;
        this.access = goldMinerAccess;
        this.submitStatus = submitStatus;
        this.settingsLoading = settingsLoading;
        this.canSave = canSave;
    }

    /**
     * Action card constructor (variant 0). wheelMode is stored in onSaveSettings and
     * binaryFunction in onValueChange.
     */
    public WheelPanelContent(JSONObject data, String formError, String hint, JSONObject playerData, JSONObject settingsData, G.g0_2 wheelMode, BinaryFunction binaryFunction, JSONObject playerSpins, GoldMinerAccess goldMinerAccess, SubmitStatus submitStatus, boolean settingsLoading, boolean canSave) {
        this.variant = 0;
        this.data = data;
        this.formError = formError;
        this.hint = hint;
        this.playerData = playerData;
        this.settingsData = settingsData;
        this.onSaveSettings = wheelMode;
        this.onValueChange = binaryFunction;
        this.playerSpins = playerSpins;
        this.access = goldMinerAccess;
        this.submitStatus = submitStatus;
        this.settingsLoading = settingsLoading;
        this.canSave = canSave;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            S.n_2 modifier = S.n_2.a;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            switch (this.variant) {
                case 0: {
                    CardScope gmCard = (CardScope) obj;
                    G.r_2 composer = (G.r_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(gmCard, "$this$GmCard");
                    // Only the exact pattern 16 in bits 1 and 16, together with composer.E()
                    // returning true, takes the short path through composer.U(). Every other
                    // combination draws the card.
                    if ((changedFlags & 17) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        JSONObject jSONObject = this.data;
                        JSONObject costs = jSONObject.optJSONObject("costs");
                        // A missing "costs" object becomes empty so both cost lookups fall back to
                        // "" instead of failing.
                        if (costs == null) {
                            costs = new JSONObject();
                        }
                        G.d1_2 wheelMode = (G.g0_2) this.onSaveSettings;
                        // Only "crazy" maps to game type 2. Every other mode, "auto" included,
                        // gives 1 and reads the normal_one and normal_ten costs.
                        int gameType = Intrinsics.areEqual((String) wheelMode.getValue(), "crazy") ? 2 : 1;
                        String oneCost = RequestBuilder.getStringOrDefault(Intrinsics.areEqual((String) wheelMode.getValue(), "crazy") ? "crazy_one" : "normal_one", "", costs);
                        String tenCost = RequestBuilder.getStringOrDefault(Intrinsics.areEqual((String) wheelMode.getValue(), "crazy") ? "crazy_ten" : "normal_ten", "", costs);
                        List plan = RequestBuilder.getObjectList("plan", jSONObject);
                        String planText;
                        // With no plan the text stays "", and the run description then gets no
                        // trailing space or plan sentence.
                        if (!plan.isEmpty()) {
                            List list = LanguageRegistry.LANGUAGES;
                            planText = LanguageRegistry.format("План прохода: {0} запросов на {1} жетонов", plan.size(), RequestBuilder.getStringOrDefault("plan_cost", "", jSONObject));
                        } else {
                            planText = "";
                        }
                        composer.a0(-981228019);
                        List list2 = LanguageRegistry.LANGUAGES;
                        String runTitle = LanguageRegistry.translate("Выполнить проход");
                        JSONObject runParams = new JSONObject();
                        String runDescription = StringUtils.concat(LanguageRegistry.translate("Награды за очки, выбор секторов и прокруты на все жетоны сверх запаса — по настройкам ниже."), !app.text.StringUtils.isEmpty(planText) ? " " + planText : "");
                        Command command = new Command("run", runTitle, "button_ye", runDescription, runParams);
                        String spinOneTitle = LanguageRegistry.format("Крутить ×1 ({0})", oneCost);
                        JSONObject spinOneParams = new JSONObject().put("game_type", gameType).put("num", 1);
                        Intrinsics.checkNotNullExpressionValue(spinOneParams, "put(...)");
                        List list3 = WheelUtils.optionKeys;
                        String spinOneDescription = LanguageRegistry.format("Один прокрут колеса «{0}».", WheelUtils.modeLabel((String) wheelMode.getValue()));
                        Command command2 = new Command("spin", spinOneTitle, "button_blue", spinOneDescription, spinOneParams);
                        String spinTenTitle = LanguageRegistry.format("Крутить ×10 ({0})", tenCost);
                        JSONObject spinTenParams = new JSONObject().put("game_type", gameType).put("num", 10);
                        Intrinsics.checkNotNullExpressionValue(spinTenParams, "put(...)");
                        // The buttons are drawn in this array order: run, spin ×1, spin ×10,
                        // claim. Both spin entries share the id "spin", so they get the same block
                        // reason and state text and differ only in "num" (1 or 10).
                        Command[] commands = new Command[4];
                        commands[0] = command;
                        commands[1] = command2;
                        commands[2] = new Command("spin", spinTenTitle, "button_blue", LanguageRegistry.translate("Десять прокрутов разом — на 10 % дешевле десяти одиночных."), spinTenParams);
                        commands[3] = new Command("claim", LanguageRegistry.translate("Забрать награды за очки"), "button_blue", LanguageRegistry.translate("Все достигнутые пороги очков, без прокрутов."), new JSONObject());
                        for (Command command3 : (List<Command>) CollectionsKt.listOf(commands)) {
                            List list4 = WheelUtils.optionKeys;
                            JSONObject settings = this.settingsData;
                            // An empty reason means the button is enabled. A non-empty one
                            // disables it and is also shown under it.
                            String blockReason = WheelUtils.spinMessage(settings, this.playerSpins, command3.commandId, this.access.online, this.access.canMutate, this.access.busy, this.submitStatus, this.settingsLoading, this.canSave);
                            boolean enabled = app.text.StringUtils.isEmpty(blockReason);
                            composer.a0(-1325366317);
                            BinaryFunction binaryFunction = (BinaryFunction) this.onValueChange;
                            boolean changed = composer.g(binaryFunction) | composer.i(command3);
                            Object rememberedValue = composer.P();
                            // A new click handler is built only when the callback or the command
                            // changed, or when nothing was held yet. Otherwise the held one is
                            // reused.
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new ActionTask2(binaryFunction, 11, command3);
                                composer.k0(rememberedValue);
                            }
                            U1.a_2 onClick = (U1.a_2) rememberedValue;
                            composer.r(false);
                            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            GoldMinerScreens.ActionButton(command3.title, "", command3.sprite, enabled, onClick, fillWidth, composer, 196656);
                            composer.a0(-981221105);
                            if (!app.text.StringUtils.isEmpty(blockReason)) {
                                GoldMinerScreens.LabelText(blockReason, BotScreens.packFromInt(12), ColorUtils.colorOf(4287253248L), false, false, null, null, 0, composer, 432, 248);
                            }
                            composer.r(false);
                            String commandId = command3.commandId;
                            JSONObject actionState;
                            JSONObject commandState;
                            String stateText;
                            // A state line appears only when settings.action_state has an entry
                            // for this command id with "ready" false. Any missing level, or
                            // "ready" true, gives an empty line.
                            if (settings != null && (actionState = settings.optJSONObject("action_state")) != null
                                    && (commandState = actionState.optJSONObject(commandId)) != null
                                    && !RequestBuilder.getBoolean("ready", commandState, false)) {
                                String reason = RequestBuilder.getStringOrDefault("reason", "", commandState);
                                // Branching on the hash of the reason, with equals confirming each
                                // match, picks the text for "nothing_to_claim", "refresh_required"
                                // or "no_tokens". Any other reason, including "", gives "".
                                int hashCode = reason.hashCode();
                                if (hashCode != 767207896) {
                                    if (hashCode != 853266563) {
                                        if (hashCode == 993776042 && reason.equals("nothing_to_claim")) {
                                            stateText = LanguageRegistry.translate("Готовых наград за очки нет.");
                                        } else {
                                            stateText = "";
                                        }
                                    } else if (reason.equals("refresh_required")) {
                                        stateText = LanguageRegistry.translate("Остаток жетонов ещё не прочитан. Нажмите «Обновить».");
                                    } else {
                                        stateText = "";
                                    }
                                } else if (reason.equals("no_tokens")) {
                                    stateText = LanguageRegistry.translate("Жетонов на прокрут сейчас нет: бот покрутит, когда они появятся.");
                                } else {
                                    stateText = "";
                                }
                            } else {
                                stateText = "";
                            }
                            // The label is drawn even when stateText is "".
                            GoldMinerScreens.LabelText(stateText, BotScreens.packFromInt(12), ColorUtils.colorOf(4280246154L), true, false, null, null, 0, composer, 3504, 240);
                            GoldMinerScreens.LabelText(command3.info, BotScreens.packFromDouble(11.5d), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer, 432, 248);
                        }
                        composer.r(false);
                        String error = this.formError;
                        // A form error takes the place of the hint. The hint is shown only when
                        // there is no error.
                        if (!app.text.StringUtils.isEmpty(error)) {
                            composer.a0(-981211934);
                            GoldMinerScreens.LabelText(error, BotScreens.packFromInt(13), ColorUtils.colorOf(4289995544L), true, false, null, null, 0, composer, 3504, 240);
                            composer.r(false);
                        } else {
                            String hintText = this.hint;
                            if (!app.text.StringUtils.isEmpty(hintText)) {
                                composer.a0(-981208907);
                                GoldMinerScreens.LabelText(hintText, BotScreens.packFromInt(13), AppTheme.ColorPrimary, true, false, null, null, 0, composer, 3120, 240);
                            } else {
                                composer.a0(-352667564);
                            }
                            composer.r(false);
                        }
                        // The operation is read from playerData when present, otherwise from
                        // settingsData. When both are null, status is "" and no error or result is
                        // shown from it.
                        JSONObject source = this.playerData == null ? this.settingsData : this.playerData;
                        JSONObject operation = source != null ? source.optJSONObject("operation") : null;
                        String status = RequestBuilder.getStringOrDefault("status", "", operation);
                        composer.a0(-981203007);
                        // The operation error is shown only when the operation is not read_only
                        // and its status is "failed" or "error". The message is derived from its
                        // "code".
                        if (operation != null && !RequestBuilder.getBoolean("read_only", operation, false)
                                && SetsKt.setOf(new String[]{"failed", "error"}).contains(status)) {
                            GoldMinerScreens.LabelText(WeeklyEventKt.errorMessage(RequestBuilder.getStringOrDefault("code", "", operation)), BotScreens.packFromInt(13), ColorUtils.colorOf(4289995544L), true, false, null, null, 0, composer, 3504, 240);
                        }
                        composer.r(false);
                        JSONObject commandResult;
                        // The command result counts only when the operation is not read_only, its
                        // status is exactly "done", and it carries a "result" object. In every
                        // other case this is null.
                        if (operation == null || (commandResult = operation.optJSONObject("result")) == null
                                || RequestBuilder.getBoolean("read_only", operation, false) || !status.equals("done")) {
                            commandResult = null;
                        }
                        JSONObject summary;
                        // Without a current result, the card falls back to
                        // settingsData.last_result. The header below then reads as the last pass
                        // instead of the command.
                        if (commandResult == null) {
                            summary = this.settingsData != null ? this.settingsData.optJSONObject("last_result") : null;
                        } else {
                            summary = commandResult;
                        }
                        composer.a0(-981189987);
                        if (summary != null) {
                            List list5 = LanguageRegistry.LANGUAGES;
                            GoldMinerScreens.LabelText(LanguageRegistry.translate(commandResult != null ? "Итог команды" : "Итог последнего прохода"), BotScreens.packFromInt(13), 0L, true, false, null, null, 0, composer, 3120, 244);
                            composer.a0(-981183863);
                            List list6 = WheelUtils.optionKeys;
                            ArrayList lines = new ArrayList<>();
                            String tokenId = RequestBuilder.getStringOrDefault("token_id", "", jSONObject);
                            // The spins line is keyed "item:" plus token_id, and that prefix later
                            // draws a token icon before the text. With spins 3 and draws 1, it
                            // reads "Прокрутов: 3 (запросов: 1)". Zero or missing spins adds no
                            // line.
                            if (RequestBuilder.getLongField(0L, "spins", summary) > 0L) {
                                String itemKey = "item:".concat(tokenId);
                                StringUtils.addLine(itemKey, LanguageRegistry.format("Прокрутов: {0} (запросов: {1})", RequestBuilder.getLongField(0L, "spins", summary), RequestBuilder.getLongField(0L, "draws", summary)), lines);
                            }
                            if (RequestBuilder.getLongField(0L, "score_gain", summary) > 0L) {
                                StringUtils.addLine("score", LanguageRegistry.format("Очков получено: {0}", RequestBuilder.getLongField(0L, "score_gain", summary)), lines);
                            }
                            List selected = RequestBuilder.getObjectList("selected", summary);
                            if (!selected.isEmpty()) {
                                StringUtils.addLine("select", LanguageRegistry.format("Секторов с выбором заполнено: {0}", selected.size()), lines);
                            }
                            if (RequestBuilder.getLongField(0L, "awards_claimed", summary) > 0L) {
                                StringUtils.addLine("award", LanguageRegistry.format("Наград за очки забрано: {0}", RequestBuilder.getLongField(0L, "awards_claimed", summary)), lines);
                            }
                            JSONObject won = summary.optJSONObject("won");
                            // Only a non-empty "won" object adds a line. Its entries are joined
                            // with " · ".
                            if (won != null && won.length() > 0) {
                                String wonLabel = LanguageRegistry.translate("Выиграно");
                                Iterator<String> keys = won.keys();
                                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                                StringUtils.addLine("won", StringUtils.labelValue(wonLabel, ": ", c2.i_2.K0(c2.i_2.L0(c2.i_2.F0(keys), new MessageDispatcher(9, won)), " · ", new SwitchLambda(22), 30)), lines);
                            }
                            // Unlike the counters above, tokens_after is shown even when it is 0.
                            // It is skipped only when it is absent or JSON null.
                            if (summary.has("tokens_after") && !summary.isNull("tokens_after")) {
                                String itemKey = "item:".concat(tokenId);
                                StringUtils.addLine(itemKey, LanguageRegistry.format("Жетонов осталось: {0}", RequestBuilder.getStringOrDefault("tokens_after", "", summary)), lines);
                            }
                            // If no counter applied, one fallback line is added, so a shown header
                            // always has at least one line under it.
                            if (lines.isEmpty()) {
                                StringUtils.addLine("event", LanguageRegistry.translate("Проход завершён: жетонов на прокрут и готовых наград не было."), lines);
                            }
                            for (H1.h_2 line : (ArrayList<H1.h_2>) lines) {
                                String lineKey = (String) line.d;
                                String lineText = (String) line.e;
                                S.h_2 centerVertically = S.b_2.n;
                                r.e0_2 rowPolicy = BoxLayout.rowPolicy(r.i_2.g(6), centerVertically, composer, 54);
                                int keyHash = composer.P;
                                G.s0_2 locals = composer.n();
                                S.q_2 materialized = S.a_2.d(composer, modifier);
                                ComposeNodeFactory.INSTANCE.getClass();
                                NodeConstructor constructor = ComposeNodeKeys.constructor;
                                composer.e0();
                                if (composer.O_3) {
                                    composer.m(constructor);
                                } else {
                                    composer.n0();
                                }
                                ComposerUtils.updateValue(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
                                ComposerUtils.updateValue(composer, ComposeNodeKeys.setCompositionLocals, locals);
                                ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                                    ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
                                }
                                ComposerUtils.updateValue(composer, ComposeNodeKeys.setModifier, materialized);
                                composer.a0(-1591411968);
                                // The prefix test is case-sensitive (false). Only the spins and
                                // tokens-left lines, keyed "item:…", get the token icon.
                                if (NumberParser2.startsWith(lineKey, "item:", false)) {
                                    EventWheelComponents.TokenIcon(jSONObject, 22, composer, 48);
                                }
                                composer.r(false);
                                GoldMinerScreens.LabelText(lineText, BotScreens.packFromDouble(12.5d), 0L, false, false, null, null, 0, composer, 48, 252);
                                composer.r(true);
                            }
                            composer.r(false);
                        }
                        composer.r(false);
                        // A missing next_run_at, or a null settingsData, reads as 0. Together with
                        // the "enabled" check, this hides the countdown unless automation is on
                        // and a time is set.
                        long nextRunAt = RequestBuilder.getLongField(0L, "next_run_at", this.settingsData);
                        if (RequestBuilder.getBoolean("enabled", this.settingsData != null ? this.settingsData.optJSONObject("settings") : null, false) && nextRunAt > 0L) {
                            composer.a0(-981167611);
                            Object rememberedNow = composer.P();
                            // The current time is captured once into remembered state, in
                            // milliseconds from System.currentTimeMillis. The ticker below is what
                            // moves it forward.
                            if (rememberedNow == empty) {
                                rememberedNow = ComposerUtils.mutableStateOf(Long.valueOf(System.currentTimeMillis()), EmptyMarker.policy);
                                composer.k0(rememberedNow);
                            }
                            G.g0_2 now = (G.g0_2) rememberedNow;
                            composer.r(false);
                            Long effectKey = nextRunAt;
                            composer.a0(-981164509);
                            Object rememberedTicker = composer.P();
                            if (rememberedTicker == empty) {
                                rememberedTicker = new SecondTicker(now, null);
                                composer.k0(rememberedTicker);
                            }
                            BinaryFunction ticker = (BinaryFunction) rememberedTicker;
                            composer.r(false);
                            // The ticker effect is keyed on nextRunAt, so a new schedule from the
                            // server is passed as a new key.
                            ComposerUtils.launchEffect(composer, ticker, effectKey);
                            String nextRunText;
                            // A run time at or before now means the pass waits for the next
                            // character task. Otherwise the remaining time is shown: next_run_at
                            // 90000 ms past now is formatted from 90000.
                            if (nextRunAt <= ((Number) now.getValue()).longValue()) {
                                List list7 = LanguageRegistry.LANGUAGES;
                                nextRunText = LanguageRegistry.translate("Автоматический проход: при следующей задаче персонажа.");
                            } else {
                                List list8 = LanguageRegistry.LANGUAGES;
                                nextRunText = LanguageRegistry.format("Следующий автоматический проход через {0}", WeeklyEventKt.formatDuration(nextRunAt - ((Number) now.getValue()).longValue()));
                            }
                            GoldMinerScreens.LabelText(nextRunText, BotScreens.packFromInt(12), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer, 432, 248);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CardScope gmCard2 = (CardScope) obj;
                    G.r_2 composer2 = (G.r_2) obj2;
                    int changedFlags2 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(gmCard2, "$this$GmCard");
                    if ((changedFlags2 & 17) != 16 || !composer2.E()) {
                        List list15 = LanguageRegistry.LANGUAGES;
                        H1.h_2[] labelPairs = new H1.h_2[3];
                        labelPairs[0] = new H1.h_2("enabled", LanguageRegistry.translate("Автоматически выполнять событие"));
                        labelPairs[1] = new H1.h_2("claim_rewards", LanguageRegistry.translate("Забирать награды за очки"));
                        labelPairs[2] = new H1.h_2("wheel_ten", LanguageRegistry.translate("Крутить десятками (дешевле на 10 %)"));
                        // Maps each option key to its label. Every key in WheelUtils.optionKeys is
                        // expected to have an entry here.
                        Map optionLabels = I1.D_2.C0(labelPairs);
                        composer2.a0(-981142323);
                        GameStateHolder handler = (GameStateHolder) this.onValueChange;
                        JSONObject settings = this.data;
                        String hintKey = this.hint;
                        for (Object optionKey : WheelUtils.optionKeys) {
                            String option = (String) optionKey;
                            String optionLabel = (String) I1.D_2.A0(option, optionLabels);
                            // An option missing from settings shows as unchecked.
                            boolean checked = RequestBuilder.getBoolean(option, settings, false);
                            composer2.a0(-1325281818);
                            boolean changed = composer2.g(handler) | composer2.g(hintKey) | composer2.i(settings) | composer2.g(option);
                            Object rememberedValue = composer2.P();
                            if (changed || rememberedValue == empty) {
                                // Each toggle handler is bound to its option key and the current
                                // settings object. It is rebuilt when either changes, or when the
                                // handler or hint change.
                                rememberedValue = new WheelModeTask(option, settings, handler, hintKey);
                                composer2.k0(rememberedValue);
                            }
                            U1.a_2 onToggle = (U1.a_2) rememberedValue;
                            composer2.r(false);
                            EventWheelComponents.ActionButton(0, composer2, onToggle, optionLabel, this.formError, checked);
                        }
                        composer2.r(false);
                        List list16 = LanguageRegistry.LANGUAGES;
                        GoldMinerScreens.LabelText(LanguageRegistry.translate("Какое колесо крутить"), BotScreens.packFromDouble(13.5d), 0L, true, false, null, null, 0, composer2, 3120, 244);
                        composer2.a0(-981133550);
                        S.h_2 centerVertically = S.b_2.n;
                        String error = this.formError;
                        for (Object modeKey : WheelUtils.wheelModes) {
                            String mode = (String) modeKey;
                            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            // The mode rows and radio buttons accept input only while there is no
                            // form error.
                            boolean enabled = app.text.StringUtils.isEmpty(error);
                            composer2.a0(-1325273071);
                            boolean changed = composer2.g(handler) | composer2.g(hintKey) | composer2.i(settings) | composer2.g(mode);
                            Object rememberedRowClick = composer2.P();
                            if (changed || rememberedRowClick == empty) {
                                // The row click and the radio button (below) each get their own
                                // WheelModeTask for the same mode, built with 1 and 2
                                // respectively.
                                rememberedRowClick = new WheelModeTask(mode, handler, hintKey, settings, 1);
                                composer2.k0(rememberedRowClick);
                            }
                            U1.a_2 onRowClick = (U1.a_2) rememberedRowClick;
                            composer2.r(false);
                            S.q_2 clickable = androidx.compose.foundation.a_2.f(fillWidth, enabled, null, null, onRowClick, 6);
                            r.e0_2 rowPolicy = BoxLayout.rowPolicy(r.i_2.a, centerVertically, composer2, 48);
                            int keyHash = composer2.P;
                            G.s0_2 locals = composer2.n();
                            S.q_2 materialized = S.a_2.d(composer2, clickable);
                            ComposeNodeFactory.INSTANCE.getClass();
                            NodeConstructor constructor = ComposeNodeKeys.constructor;
                            composer2.e0();
                            if (composer2.O_3) {
                                composer2.m(constructor);
                            } else {
                                composer2.n0();
                            }
                            ComposerUtils.updateValue(composer2, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
                            ComposerUtils.updateValue(composer2, ComposeNodeKeys.setCompositionLocals, locals);
                            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                            if (composer2.O_3 || !Intrinsics.areEqual(composer2.P(), keyHash)) {
                                ComposeUtils.startNodeGroup(keyHash, composer2, keyHash, setKeyHash);
                            }
                            ComposerUtils.updateValue(composer2, ComposeNodeKeys.setModifier, materialized);
                            // A JSON null wheel_mode is treated like a missing one. Both give "",
                            // so no radio button is selected.
                            Object modeValue = settings.opt("wheel_mode");
                            if (modeValue != null && modeValue.equals(JSONObject.NULL)) {
                                modeValue = null;
                            }
                            String currentMode = modeValue != null ? modeValue.toString() : "";
                            if (currentMode == null) {
                                currentMode = "";
                            }
                            boolean selected = currentMode.equals(mode);
                            composer2.a0(1076906960);
                            boolean changedSelect = composer2.g(handler) | composer2.g(hintKey) | composer2.i(settings) | composer2.g(mode);
                            Object rememberedSelect = composer2.P();
                            if (changedSelect || rememberedSelect == empty) {
                                rememberedSelect = new WheelModeTask(mode, handler, hintKey, settings, 2);
                                composer2.k0(rememberedSelect);
                            }
                            U1.a_2 onSelect = (U1.a_2) rememberedSelect;
                            composer2.r(false);
                            D.V_2.a(selected, onSelect, null, app.text.StringUtils.isEmpty(error), null, null, composer2, 0);
                            List list17 = WheelUtils.optionKeys;
                            String modeText;
                            // Modes other than "crazy" and "auto" all get the normal wheel label.
                            if (mode.equals("crazy")) {
                                modeText = LanguageRegistry.translate("Безумное колесо");
                            } else if (mode.equals("auto")) {
                                modeText = LanguageRegistry.translate("Безумное, пока хватает на десятку, остаток — обычное");
                            } else {
                                modeText = LanguageRegistry.translate("Обычное колесо");
                            }
                            GoldMinerScreens.LabelText(modeText, BotScreens.packFromInt(13), 0L, false, false, null, null, 0, composer2, 48, 252);
                            composer2.r(true);
                        }
                        composer2.r(false);
                        S.q_2 keepRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        r.e0_2 keepRowPolicy = BoxLayout.rowPolicy(r.i_2.g(8), centerVertically, composer2, 54);
                        int keepKeyHash = composer2.P;
                        G.s0_2 keepLocals = composer2.n();
                        S.q_2 keepMaterialized = S.a_2.d(composer2, keepRowModifier);
                        ComposeNodeFactory.INSTANCE.getClass();
                        NodeConstructor keepConstructor = ComposeNodeKeys.constructor;
                        composer2.e0();
                        if (composer2.O_3) {
                            composer2.m(keepConstructor);
                        } else {
                            composer2.n0();
                        }
                        ComposerUtils.updateValue(composer2, ComposeNodeKeys.setMeasurePolicy, keepRowPolicy);
                        ComposerUtils.updateValue(composer2, ComposeNodeKeys.setCompositionLocals, keepLocals);
                        ComposeNodeUpdater keepSetKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        if (composer2.O_3 || !Intrinsics.areEqual(composer2.P(), keepKeyHash)) {
                            ComposeUtils.startNodeGroup(keepKeyHash, composer2, keepKeyHash, keepSetKeyHash);
                        }
                        ComposerUtils.updateValue(composer2, ComposeNodeKeys.setModifier, keepMaterialized);
                        r.g0_2 rowScope = r.g0_2.b;
                        EventWheelComponents.TokenIcon(this.playerData, 28, composer2, 48);
                        List list18 = LanguageRegistry.LANGUAGES;
                        GoldMinerScreens.LabelText(LanguageRegistry.translate("Оставлять жетонов в запасе"), BotScreens.packFromDouble(13.5d), 0L, true, false, rowScope.d(modifier, 1.0F, true), null, 0, composer2, 3120, 212);
                        // JSON null and a missing wheel_keep both show an empty field. Any other
                        // value is shown in its string form.
                        Object keepValue = settings.opt("wheel_keep");
                        if (keepValue != null && keepValue.equals(JSONObject.NULL)) {
                            keepValue = null;
                        }
                        String keepText = keepValue != null ? keepValue.toString() : "";
                        if (keepText == null) {
                            keepText = "";
                        }
                        composer2.a0(-1325250414);
                        boolean changedKeep = composer2.g(handler) | composer2.g(hintKey) | composer2.i(settings);
                        Object rememberedKeep = composer2.P();
                        if (changedKeep || rememberedKeep == empty) {
                            // The keep field's change handler is rebuilt when the handler, hint or
                            // settings object changes.
                            rememberedKeep = new SettingsUpdater(3, handler, hintKey, settings);
                            composer2.k0(rememberedKeep);
                        }
                        U1.c_2 onKeepChange = (U1.c_2) rememberedKeep;
                        composer2.r(false);
                        BatteryTips.renderTextField(keepText, onKeepChange, androidx.compose.foundation.layout.c_2.n(modifier, 120), null, 3, false, false, !app.text.StringUtils.isEmpty(error), 0.0f, false, false, composer2, 24960, 0, 1896);
                        composer2.r(true);
                        GoldMinerScreens.LabelText(LanguageRegistry.translate("Бот тратит только жетоны события сверх запаса: сначала десятки, потом одиночные прокруты. Алмазы не тратятся. «Автоматически выполнять событие» включает шаг «Недельное событие» в «Заданиях» персонажа; кнопка «Выполнить проход» работает и без него."), BotScreens.packFromInt(12), ColorUtils.colorOf(4281749614L), false, false, null, null, 0, composer2, 432, 248);
                        List list19 = WheelUtils.optionKeys;
                        // An empty command id asks spinMessage for the general block reason rather
                        // than one for a specific button.
                        String saveBlockReason = WheelUtils.spinMessage(this.settingsData, this.playerSpins, "", this.access.online, this.access.canMutate, this.access.busy, this.submitStatus, this.settingsLoading, this.canSave);
                        if (app.text.StringUtils.isEmpty(saveBlockReason)) {
                            // Only when nothing else blocks saving are the local checks applied.
                            // An invalid keep value blocks first, then a missing settings_revision
                            // blocks with a prompt to refresh.
                            if (!this.canSave) {
                                saveBlockReason = LanguageRegistry.translate("Проверьте запас жетонов: целое число от 0.");
                            } else if (this.settingsData != null && this.settingsData.has("settings_revision")) {
                                if (this.settingsLoading) {
                                    saveBlockReason = "";
                                } else {
                                    saveBlockReason = LanguageRegistry.translate("Изменений нет.");
                                }
                            } else {
                                saveBlockReason = LanguageRegistry.translate("Сервер не прислал версию настроек. Нажмите «Обновить».");
                            }
                        }
                        String saveTitle = LanguageRegistry.translate("Сохранить");
                        // Save is enabled exactly when no block reason remains. The reason is
                        // shown under the button otherwise.
                        boolean saveEnabled = app.text.StringUtils.isEmpty(saveBlockReason);
                        composer2.a0(-981080448);
                        U1.c_2 onSave = (U1.c_2) this.onSaveSettings;
                        boolean changedSave = composer2.g(onSave) | composer2.i(settings);
                        Object rememberedSave = composer2.P();
                        if (changedSave || rememberedSave == empty) {
                            // The save handler is bound to the settings object current at this
                            // pass. It is rebuilt when that object or the callback changes.
                            rememberedSave = new ValueSender(onSave, settings, 8);
                            composer2.k0(rememberedSave);
                        }
                        U1.a_2 onSaveClick = (U1.a_2) rememberedSave;
                        composer2.r(false);
                        GoldMinerScreens.ActionButton(saveTitle, "", "button_blue", saveEnabled, onSaveClick, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), composer2, 197040);
                        if (!app.text.StringUtils.isEmpty(saveBlockReason)) {
                            GoldMinerScreens.LabelText(saveBlockReason, BotScreens.packFromInt(12), ColorUtils.colorOf(4287253248L), false, false, null, null, 0, composer2, 432, 248);
                        }
                    } else {
                        composer2.U();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves invoke unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException from put) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
