/*
 * Renders one of several card or dialog bodies as a three-argument composable callback, choosing
 * the body by the mode field fixed at construction. invoke receives a scope receiver, the composer
 * and an integer change mask, then casts the six shared Object slots to whatever types the chosen
 * branch needs, so what a slot holds depends entirely on the mode. Each branch skips itself when
 * the composer allows it, remembers click handlers in the composer keyed on the inputs they
 * capture, emits column and row nodes by hand, and reads snapshot states so that changes to them
 * trigger recomposition. Mode 5 is handled by renderSection, and any mode other than 0 to 5
 * renders the server choice dialog.
 */
package app.calc;

import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.roster.StringCallbackAction;
import app.license.DispatchTask;
import app.license.GameCharacter;
import app.license.Task;
import app.update.PanelContent;
import app.update.ServerEntry;
import app.update.ServerStatus;
import app.resources.LanguageRegistry;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowPlacement;
import app.compose.layout.SpacedArrangement;
import app.compose.layout.SpacerBox;
import app.compose.layout.Spacer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableStateImpl;
import runtime.PersistentCompositionLocalMap;
import runtime.ReadableState;
import runtime.SnapshotState;
import app.tech.TechValueMapper;
import app.text.StringUtils;
import app.canvas.ColorDefaults;
import app.canvas.ColorUtils;
import app.battle.BattleUtils;
import app.esb.EsbSectionContent;
import app.shop.KindPrefs;
import app.shop.KindState;
import app.shop.PaneData;
import app.shop.ShopActionTask;
import app.shop.ShopAssets;
import app.shop.ShopConfigLoader;
import app.shop.ShopKind;
import app.shop.ShopResult;
import app.shop.ShopRules;
import app.shop.ShopTab;
import app.shop.StateSetterAction;
import app.shop.SwitchState;
import app.shop.VipBuild;
import app.shop.BuyOutcome;
import app.farm.BattlePassStatus;
import app.farm.BorderModifiers;
import app.farm.BotScreens;
import app.farm.ClipModifiers;
import app.farm.DrawerContent;
import app.farm.GameImages;
import app.farm.Choice;
import app.farm2.WeeklyEventKtAction;
import app.game.GoldMinerScreens;
import app.game.StageComposables;
import app.game.StateUpdater;
import app.game.WeeklyEventKt;
import app.game.GameStateParser;
import app.game.RequestBuilder;
import app.persist.StateUtils;
import app.kvk3.BatteryTips;
import app.jobs.JobRunner;
import app.bootstrap.AppComponents;
import app.uikit.UiKit;
import app.compose.shape.Shapes;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.compose.text.FontWeight;
import app.compose.material.SwitchControl;
import app.compose.material.SwitchDefaults;
import app.compose.material.TextLabel;
import kotlin.NoWhenBranchMatchedException;
import stdlib.Pair;
import kotlin.Unit;
import collections.CollectionUtils;
import collections.MapUtils;
import strings.StringJoin;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

/**
 * One instance draws one kind of body; the six untyped slots are filled by a constructor and read
 * back by invoke with casts that must match the mode.
 */
public final class SectionCard implements TernaryFunction {
    /**
     * Selects the branch of invoke: 0 emblem plan card, 1 dropdown content, 2 stage settings card,
     * 3 pass quest card, 4 purchase result dialog, 5 shop section, and any other value the server
     * dialog.
     */
    public final int mode;
    /**
     * Roles differ by mode: for example ctx is the emblem params in mode 0, the settings JSON in
     * mode 2, a ShopResult in mode 4 and a ServerStatus in the default branch; a value of the
     * wrong type for the mode fails with ClassCastException only when invoke runs.
     */
    public final Object ctx, data, extra, extraPanel, extraKey, state;
    /**
     * Generic constructor for every mode; the caller must place values in the slots whose types
     * the chosen branch casts them to, since nothing is checked here.
     */
    public SectionCard(Object $ctx, Object $data, Object $extra, Object $extraPanel, Object $extraKey, Object $state, int mode) {
        this.mode = mode;
        this.ctx = $ctx; this.data = $data; this.extra = $extra; this.extraPanel = $extraPanel; this.extraKey = $extraKey; this.state = $state;
    }

    /**
     * Fixes mode 0 and maps the emblem inputs to slots: ctx the current params, extraKey the
     * holder of the plan and result states, data the plan, state the game state, extra the plan
     * limits, extraPanel the resource totals drawn with a plan.
     */
    public SectionCard(JSONObject dragonParams, PaintHolder colorsState, JSONObject dragonPlan, GameState state, JSONObject planParams, JSONObject resTotals) {
        mode = 0;
        this.ctx = dragonParams;
        this.extraKey = colorsState;
        this.data = dragonPlan;
        this.state = state;
        this.extra = planParams;
        this.extraPanel = resTotals;
    }

    /**
     * Fixes mode 3: ctx the pass params, extra the quest list, extraPanel the message that can
     * block toggling, data the effects JSON, extraKey the set of quest ids shown as switched on,
     * state the callback fired with a quest id.
     */
    public SectionCard(JSONObject params, List builds, String msg, JSONObject effects, Set collapsed, Function1 onToggle) {
        mode = 3;
        this.ctx = params;
        this.extra = builds;
        this.extraPanel = msg;
        this.data = effects;
        this.extraKey = collapsed;
        this.state = onToggle;
    }

    /**
     * Entry point called by the composition: receiver is the scope of the enclosing card or
     * dialog, p1 the composer and p2 the change mask; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        // rememberedValue returns this marker when a slot was never written, so comparing against
        // it detects the first composition of each remembered handler.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                CardScope cardScope = (CardScope) receiver;
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$CCard");
                // When masking the changes with 17 leaves exactly 16 and the composer is skipping,
                // nothing this card reads has changed, so the body is skipped rather than redrawn.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GameWidgets.sectionTitle(LanguageRegistry.translate("\u0426\u0435\u043b\u0438 \u043f\u043e \u044d\u043c\u0431\u043b\u0435\u043c\u0430\u043c: \u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0440\u0443\u043d \u043d\u0443\u0436\u043d\u043e"),
                            0.0F, composer, 0);
                    String str = LanguageRegistry.translate("\u041e\u043f\u0442\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u043f\u0440\u043e\u043a\u0430\u0447\u043a\u0430");
                    // The replace group gives the remembered Task a fixed slot; the
                    // startReplaceGroup and end(false) calls must stay paired or later remembered
                    // values read the wrong slot.
                    composer.startReplaceGroup(-1609965999);
                    JSONObject dragonParams = (JSONObject) ctx;
                    // Each input the Task captures is compared by instance; any one being a
                    // different object sets invalid and forces a new Task, so the button never
                    // runs with stale inputs. The resource totals in extraPanel are not among
                    // these keys.
                    boolean invalid = composer.changedInstance(dragonParams);
                    PaintHolder colorsState = (PaintHolder) extraKey;
                    invalid = invalid | composer.changedInstance(colorsState) | composer.changedInstance((JSONObject) data);
                    GameState calcState = (GameState) state;
                    invalid = invalid | composer.changedInstance(calcState);
                    JSONObject planParams = (JSONObject) extra;
                    invalid = invalid | composer.changedInstance(planParams);
                    Object remembered = composer.rememberedValue();
                    // A new Task is built on first composition or when any key changed, and stored
                    // so later recompositions reuse it.
                    if (invalid || remembered == empty) {
                        remembered = new Task(dragonParams, colorsState, (JSONObject) data, calcState, planParams);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composer.end(false);
                    ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
                    // The same 6 is the button's top padding and the note's spacing argument
                    // further down, so changing it moves both.
                    float spacing = 6;
                    GameWidgets.primaryButton(384, 8, composer, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, spacing, 0.0F, 0.0F, 13), function0,
                            str, false);
                    GameWidgets.note(LanguageRegistry.translate("\u0426\u0435\u043b\u0438 \u2014 \u0442\u043e, \u0447\u0442\u043e \u0434\u0430\u0451\u0442 \u0440\u0430\u0441\u0447\u0451\u0442 \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0443\u043d\u0430\u0445; \u043f\u043b\u0430\u043d \u0438 \u00ab\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c\u00bb \u2014 \u043d\u0438\u0436\u0435"),
                            null, 0.0F, 0.0F, composer, 0, 14);
                    composer.startReplaceGroup(-1609953729);
                    // Exactly four emblem colours are drawn, indices 0 to 3;
                    // ItemLabels.emblemColors must hold at least four entries or get throws
                    // IndexOutOfBoundsException.
                    for (int i = 0; i < 4; i++) {
                        // The param key is "dragonParams_" followed by the colour name at index i,
                        // so a colour named, say, green reads dragonParams_green; the helper
                        // clamps the stored value into an int.
                        int cur = CalculatorSections.optClampedInt("dragonParams_" + ItemLabels.emblemColors.get(i), dragonParams);
                        // The upper limit for the same index comes from the plan params, and
                        // drawStarStep gets both the current value and the limit for that colour.
                        int limit = GameState.getParamLimit(i, planParams);
                        CalculatorSections.drawStarStep(colorsState, i, cur, limit, composer, 8);
                    }
                    composer.end(false);
                    String str2 = LanguageRegistry.translate("\u041d\u0438\u0436\u043d\u0438\u0435 \u044d\u043c\u0431\u043b\u0435\u043c\u044b \u043f\u0440\u0438 \u043d\u0443\u0436\u0434\u0435 \u043f\u043e\u0434\u043d\u0438\u043c\u0430\u044e\u0442\u0441\u044f \u043f\u043e \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044f\u043c (5 \u0443\u0440\u043e\u0432\u043d\u0435\u0439 \u0437\u0435\u043b\u0451\u043d\u043e\u0439 \u043d\u0430 \u0441\u0438\u043d\u044e\u044e, 4 \u0441\u0438\u043d\u0435\u0439 \u043d\u0430 \u0444\u0438\u043e\u043b\u0435\u0442\u043e\u0432\u0443\u044e, 5 \u0444\u0438\u043e\u043b\u0435\u0442\u043e\u0432\u043e\u0439 \u043d\u0430 \u043e\u0440\u0430\u043d\u0436\u0435\u0432\u0443\u044e) \u2014 \u044d\u0442\u043e \u0441\u0447\u0438\u0442\u0430\u0435\u0442 \u0441\u0435\u0440\u0432\u0435\u0440.");
                    GameWidgets.note(str2, null, spacing, 0.0F, composer, 384, 10);
                    // Reading the snapshot held in pathEffect during composition subscribes this
                    // card, so a new result value causes it to be redrawn.
                    GameWidgets.resultView((Line) ((SnapshotState) colorsState.pathEffect).getValue(), 8, composer, 48, 0);
                    // The plan lives in the colorFilter snapshot; while it holds null the plan
                    // block is left out entirely.
                    JSONObject plan = (JSONObject) ((SnapshotState) colorsState.colorFilter).getValue();
                    if (plan != null) {
                        // The plan is drawn together with the game state and the resource totals
                        // stored in extraPanel.
                        CalculatorSections.drawDragonPlan(calcState, (JSONObject) extraPanel, plan, composer, 8);
                    }
                }
                return unit;
            }
            case 1: {
                CardScope dropdownScope = (CardScope) receiver;
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = ((Number) p2).intValue();
                // The receiver is checked for null before use; a null scope throws immediately
                // with the given parameter name.
                Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The six slots are cast and passed into EsbSectionContent, which is wrapped
                    // as a keyed composable lambda; the cast types must match what the creator of
                    // this mode 1 instance stored.
                    j0.c_2.s(StateUtils.composableLambda(-1563807711, new EsbSectionContent((List) ctx, (Choice) data, (U1.c_2) extra, (U1.c_2) extraPanel, (U1.c_2) extraKey, (G.g0_2) state), composer), composer, 6);
                }
                return unit;
            }
            case 2: {
                CardScope column = (CardScope) receiver;
                ComposerImpl composer2 = (ComposerImpl) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(column, "$this$SnakeCard");
                if ((changed & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // In mode 2, ctx holds the settings JSON, data a string passed to both the
                    // rewards panel and every action button, extra a callback, extraPanel a
                    // message, extraKey the save action and state the toggle callback.
                    JSONObject settings = (JSONObject) ctx;
                    StageComposables.RewardsPanel(settings, (String) data, (Function1) extra, composer2, 0);
                    // Maps the two known setting keys, enabled and claim_rewards, to their
                    // translated labels for the loop below.
                    Map mapOf = MapUtils.mapOf(new Pair[]{
                            new Pair("enabled", LanguageRegistry.translate("\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u043f\u0440\u043e\u0445\u043e\u0434\u0438\u0442\u044c \u044d\u0442\u0430\u043f\u044b")),
                            new Pair("claim_rewards", LanguageRegistry.translate("\u0417\u0430\u0431\u0438\u0440\u0430\u0442\u044c \u0441\u0443\u043d\u0434\u0443\u043a\u0438 \u044d\u0442\u0430\u043f\u043e\u0432 (25, 50 \u0438 100 %)"))});
                    composer2.startReplaceGroup(1850563657);
                    // Each key from settingKeys gets one row; its label is looked up in mapOf, so
                    // every key listed there needs a matching entry in the map.
                    for (String str : (List<String>) GameStateParser.settingKeys) {
                        String str2 = (String) MapUtils.getValue(str, mapOf);
                        // The current value is read from the settings JSON, and a key that is
                        // absent counts as false.
                        boolean booleanDefault = RequestBuilder.getBoolean(str, settings, false);
                        // The replace group inside the loop gives each key its own remembered
                        // handler slot, so handlers are matched to rows by position in
                        // settingKeys.
                        composer2.startReplaceGroup(-476679489);
                        Function1 onToggle = (Function1) state;
                        // The handler is rebuilt when the toggle callback or the key changes, so
                        // rows never share a handler that still refers to another key.
                        boolean invalid = composer2.changed(onToggle) | composer2.changed(str);
                        Object remembered = composer2.rememberedValue();
                        if (invalid || remembered == empty) {
                            // The action captures the key and the toggle callback; the first
                            // argument 2 is passed as given.
                            remembered = new StringCallbackAction(2, str, onToggle);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        composer2.end(false);
                        // Each row gets the translated label, the shared string from data and the
                        // current boolean as its displayed state.
                        StageComposables.actionButton(0, composer2, function0, str2, (String) data, booleanDefault);
                    }
                    composer2.end(false);
                    GoldMinerScreens.text(LanguageRegistry.translate("\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u043a\u0430 \u043f\u0440\u043e\u0431\u0443\u0435\u0442 \u0431\u044b\u0441\u0442\u0440\u044b\u0439 \u043f\u0440\u043e\u0445\u043e\u0434 \u0440\u0430\u0437 \u0432 \u0447\u0430\u0441 \u0438 \u0441\u0440\u0430\u0437\u0443, \u043a\u043e\u0433\u0434\u0430 \u0432\u044b \u0441\u0430\u043c\u0438 \u043f\u0440\u043e\u0434\u0432\u0438\u043d\u0443\u043b\u0438\u0441\u044c \u0432 \u0438\u0433\u0440\u0435, \u2014 \u043e\u0442\u0440\u044f\u0434\u044b \u043d\u0435 \u0437\u0430\u043d\u0438\u043c\u0430\u0435\u0442. \u00ab\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u043f\u0440\u043e\u0445\u043e\u0434\u0438\u0442\u044c \u044d\u0442\u0430\u043f\u044b\u00bb \u0432\u043a\u043b\u044e\u0447\u0430\u0435\u0442 \u0448\u0430\u0433 \u00ab\u041d\u0435\u0434\u0435\u043b\u044c\u043d\u043e\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u0435\u00bb \u0432 \u00ab\u0417\u0430\u0434\u0430\u043d\u0438\u044f\u0445\u00bb \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430; \u043a\u043d\u043e\u043f\u043a\u0430 \u00ab\u041f\u0440\u043e\u0439\u0442\u0438 \u0441\u0435\u0439\u0447\u0430\u0441\u00bb \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0438 \u0431\u0435\u0437 \u043d\u0435\u0451."),
                            BotScreens.sp(12), ColorUtils.color(4281749614L), false, false, null, null, 0, composer2, 432, 248);
                    String saveLabel = LanguageRegistry.translate("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c");
                    String message = (String) extraPanel;
                    // Whether the message is blank is passed to the save button, so the button's
                    // state follows the presence of an error or status message.
                    boolean messageBlank = StringUtils.isBlank(message);
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.ModifierCompanionInstance, 1.0F);
                    GoldMinerScreens.button(saveLabel, "", "button_blue", messageBlank, (Function0) extraKey, fullWidth, composer2, 197040);
                    // The message is drawn below the button only when it has non-blank content; an
                    // empty message adds nothing.
                    if (!StringUtils.isBlank(message)) {
                        long size = BotScreens.sp(12);
                        long color = ColorUtils.color(4287253248L);
                        GoldMinerScreens.text((String) extraPanel, size, color, false, false, null, null, 0, composer2, 432, 248);
                    }
                }
                return unit;
            }
            case 3: {
                CardScope boxColumn = (CardScope) receiver;
                ComposerImpl composer3 = (ComposerImpl) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(boxColumn, "$this$GmCard");
                if ((changed & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    // Unlike modes 0 and 2, this branch returns early on skip, so none of the
                    // quest rendering below runs.
                    return unit;
                }

                // The permit level line is optional, and wrapping it in a replace group keeps the
                // slot positions of the following content the same whether or not it appears.
                composer3.startReplaceGroup(-1666800998);
                JSONObject params = (JSONObject) ctx;
                // The line needs permit_level to be present and not JSON null; permit_xp falls
                // back to an empty string when missing.
                if (params.has("permit_level") && !params.isNull("permit_level")) {
                    GoldMinerScreens.text(LanguageRegistry.format("\u0423\u0440\u043e\u0432\u0435\u043d\u044c \u043f\u0440\u043e\u043f\u0443\u0441\u043a\u0430: {0} \u00b7 \u043e\u043f\u044b\u0442 {1}",
                                    RequestBuilder.getStringOrDefault("permit_level", "", params), RequestBuilder.getStringOrDefault("permit_xp", "", params)),
                            BotScreens.sp(14), AppTheme.ColorPrimary, true, false, null, null, 0, composer3, 3120, 240);
                }
                composer3.end(false);
                GoldMinerScreens.text(LanguageRegistry.translate("\u041e\u0442\u043c\u0435\u0447\u0435\u043d\u043d\u044b\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f \u0431\u043e\u0442 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442 \u0432\u043e \u0432\u0440\u0435\u043c\u044f \u043f\u0440\u043e\u0445\u043e\u0434\u0430; \u0433\u043e\u0442\u043e\u0432\u044b\u0435 \u043d\u0430\u0433\u0440\u0430\u0434\u044b \u0437\u0430\u0434\u0430\u043d\u0438\u0439 \u0437\u0430\u0431\u0438\u0440\u0430\u0435\u0442 \u0441\u0430\u043c."),
                        BotScreens.sp(12), ColorUtils.color(4281749614L), false, false, null, null, 0, composer3, 432, 248);
                // The permit state code comes from permit.state; a missing permit object, a
                // missing key or a JSON null leaves it empty.
                JSONObject joo = params.optJSONObject("permit");
                String code = "";
                if (joo != null) {
                    Object rawState = joo.opt("state");
                    if (rawState != null && !rawState.equals(JSONObject.NULL)) {
                        code = rawState.toString();
                        if (code == null) {
                            code = "";
                        }
                    }
                }
                String str5;
                // Only the codes unavailable and none produce a message; any other code, including
                // empty, yields an empty string, which means no message.
                if (code.equals("unavailable")) {
                    str5 = LanguageRegistry.translate("\u041f\u0440\u043e\u043f\u0443\u0441\u043a \u043d\u0435 \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043d: \u0438\u0433\u0440\u0430 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0430. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c\u00bb.");
                } else if (code.equals("none")) {
                    str5 = LanguageRegistry.translate("\u0423 \u044d\u0442\u043e\u0433\u043e \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u043d\u0435\u0442 \u043f\u0440\u043e\u043f\u0443\u0441\u043a\u0430.");
                } else {
                    str5 = "";
                }
                // A status message replaces the empty-list hint; otherwise the hint is shown only
                // when the quest list is empty.
                if (!StringUtils.isBlank(str5)) {
                    composer3.startReplaceGroup(-1666786719);
                    GoldMinerScreens.text(str5, BotScreens.sp(13), ColorUtils.color(4287253248L), true, false, null, null, 0, composer3, 3504, 240);
                    composer3.end(false);
                } else {
                    // Both branches open a group with different keys and share the end call below,
                    // so the slot table can tell the two shapes apart.
                    if (((List) extra).isEmpty()) {
                        composer3.startReplaceGroup(-1666783692);
                        GoldMinerScreens.text(LanguageRegistry.translate("\u0417\u0430\u0434\u0430\u043d\u0438\u044f \u043f\u0440\u043e\u043f\u0443\u0441\u043a\u0430 \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u0447\u0442\u0435\u043d\u0438\u044f \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u0438\u0437 \u0438\u0433\u0440\u044b."),
                                BotScreens.sp(13), 0L, false, false, null, null, 0, composer3, 48, 252);
                    } else {
                        composer3.startReplaceGroup(-130612901);
                    }
                    composer3.end(false);
                }
                // The quest rows are drawn even when a status message is shown; the message only
                // replaces the empty-list hint.
                for (Iterator questIterator = ((Iterable) extra).iterator(); questIterator.hasNext();) {
                    JSONObject q = (JSONObject) questIterator.next();
                    // Each quest field has a default: id empty, executable false, state 0,
                    // progress and target 0.
                    String questId = RequestBuilder.getStringOrDefault("id", "", q);
                    boolean executable = RequestBuilder.getBoolean("executable", q, false);
                    long questState = RequestBuilder.getLongField(0L, "state", q);
                    double progress = RequestBuilder.getDoubleField(q, "progress", 0.0);
                    double target = RequestBuilder.getDoubleField(q, "target", 0.0);
                    String disabledReason;
                    // The switch is enabled only when disabledReason is blank. A non-executable
                    // quest or one with a blank id gets the not-supported text; an executable
                    // quest with a nonzero state gets the already-done text; a state-0 quest uses
                    // extraPanel, so it is toggleable only while that message is blank.
                    if (executable && !StringUtils.isBlank(questId)) {
                        if (questState != 0L) {
                            disabledReason = LanguageRegistry.translate("\u0417\u0430\u0434\u0430\u043d\u0438\u0435 \u0443\u0436\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u043e.");
                        } else {
                            disabledReason = (String) extraPanel;
                        }
                    } else {
                        disabledReason = LanguageRegistry.translate("\u042d\u0442\u043e \u0437\u0430\u0434\u0430\u043d\u0438\u0435 \u0431\u043e\u0442 \u043d\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442: \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043f\u043e\u043a\u0443\u043f\u043a\u0430 \u0438\u043b\u0438 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0435 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435.");
                    }
                    ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                    float corner = 8;
                    Modifier clipped = ClipModifiers.clip(fullWidth, Shapes.rounded(corner));
                    // 0 when the quest state is 1 (reward ready to claim)
                    int stateOrder = questState < 1L ? -1 : questState == 1L ? 0 : 1;
                    // Only a quest whose state order is 0 gets the highlight background and the
                    // alternate border colour; all other quests share the other colours.
                    Modifier cardMod = androidx.compose.foundation.a_2.b(clipped,
                            stateOrder == 0 ? ColorUtils.color(4294963686L) : ColorDefaults.UNSPECIFIED, ColorUtils.DefaultShape);
                    float borderWidth = 1;
                    Modifier cardPadded = androidx.compose.foundation.layout.a_2.g(BorderModifiers.border(cardMod, borderWidth,
                            ColorUtils.color(stateOrder == 0 ? 4294092378L : 4293318568L), Shapes.rounded(corner)), 6, 4);
                    // Opens the quest column node by hand: build the measure policy, capture the
                    // key hash and locals, and materialize the modifier before the node starts,
                    // then create or reuse the node and apply the setters in this order.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer3, 0);
                    int columnKey = composer3.compoundKeyHash;
                    PersistentCompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierLayout.materialize(composer3, cardPadded);
                    ComposeNodeFactory.COMPANION.getClass();
                    NodeConstructor factory = ComposeNodeKeys.CONSTRUCTOR;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposerUtils.set(composer3, setMeasurePolicy, columnPolicy);
                    ComposeNodeUpdater setLocals = ComposeNodeKeys.SET_LOCALS;
                    ComposerUtils.set(composer3, setLocals, columnLocals);
                    ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, which avoids redundant updates on recomposition.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), columnKey)) {
                        ComposeUtils.setCompositeKeyHash(columnKey, composer3, columnKey, setKeyHash);
                    }
                    ComposeNodeUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ComposerUtils.set(composer3, setModifier, columnModifier);
                    VerticalAlignment centerVertically = Alignment.CenterVertically;
                    RowPlacement start = Arrangement.Start;
                    // A header row is nested inside the column with children centred vertically;
                    // it is closed by the end(true) after the status label.
                    RowMeasurePolicy headerPolicy = BoxLayout.rowMeasurePolicy(start, centerVertically, composer3, 48);
                    int headerKey = composer3.compoundKeyHash;
                    PersistentCompositionLocalMap headerLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ModifierLayout.materialize(composer3, companion);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(composer3, setMeasurePolicy, headerPolicy);
                    ComposerUtils.set(composer3, setLocals, headerLocals);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), headerKey)) {
                        ComposeUtils.setCompositeKeyHash(headerKey, composer3, headerKey, setKeyHash);
                    }
                    ComposerUtils.set(composer3, setModifier, headerModifier);
                    RowPlacement rowScope = RowPlacement.SCOPE;
                    // The switch shows on only for an executable quest whose id is in the extraKey
                    // set, so a non-executable quest looks off even if its id is in the set.
                    boolean switchChecked = executable && ((Set) extraKey).contains(questId);
                    composer3.startReplaceGroup(-1468798350);
                    Function1 onToggle = (Function1) state;
                    // The toggle handler is rebuilt when the callback or the quest id changes;
                    // DispatchTask passes the quest id to the callback, with 29 given as its
                    // second argument.
                    boolean invalid = composer3.changed(onToggle) | composer3.changed(questId);
                    Object remembered = composer3.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new DispatchTask(onToggle, 29, questId);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function1 onSwitchToggled = (Function1) remembered;
                    composer3.end(false);
                    SwitchControl.render(switchChecked, onSwitchToggled, null, StringUtils.isBlank(disabledReason), SwitchDefaults.colors(AppTheme.ColorSurface, 0L, 0L, composer3, 62), null, composer3, 0);
                    JSONObject effects = (JSONObject) data;
                    // effects may be null, in which case templates stays null and the lookup below
                    // falls back to an empty title.
                    JSONObject templates = effects != null ? effects.optJSONObject("quest_templates") : null;
                    // The title key has its LC_ prefix removed before it is looked up in the quest
                    // templates, so title_key LC_X reads templates.X; the result is localized with
                    // the quest JSON and takes the remaining row width through weight 1.
                    GoldMinerScreens.text(WeeklyEventKt.localize(RequestBuilder.getStringOrDefault(StringUtils.removePrefix(RequestBuilder.getStringOrDefault("title_key", "", q), "LC_"), "", templates),
                                    q, true), BotScreens.spFraction(13.5), AppTheme.ColorPrimary, true, false, rowScope.weight(companion, 1.0F, true), null, 0,
                            composer3, 3120, 208);
                    composer3.startReplaceGroup(-1468786752);
                    // State 2 shows a tick icon, and a state order of 0, which is state 1, shows a
                    // red marker; the two can never appear together.
                    if (questState == 2L) {
                        GameImages.icon("ui", "", "ui_img_common_tick", "", 20, false, 0.0F, composer3, 224694, 64);
                    }
                    composer3.end(false);
                    composer3.startReplaceGroup(-1468783134);
                    if (stateOrder == 0) {
                        GameImages.icon("ui", "", "ui_img_common_redtip", "", 16, false, 0.0F, composer3, 224694, 64);
                    }
                    composer3.end(false);
                    // State 2 gives the received label, state 1 the reward-ready label, and every
                    // other state an empty label; state 2 is checked first, but its state order is
                    // 1, so the branches do not overlap.
                    String statusLabel;
                    if (questState == 2L) {
                        statusLabel = LanguageRegistry.translate("\u041f\u043e\u043b\u0443\u0447\u0435\u043d\u043e");
                    } else if (stateOrder != 0) {
                        statusLabel = "";
                    } else {
                        statusLabel = LanguageRegistry.translate("\u041d\u0430\u0433\u0440\u0430\u0434\u0430 \u0433\u043e\u0442\u043e\u0432\u0430");
                    }
                    GoldMinerScreens.text(statusLabel, BotScreens.sp(12), ColorUtils.color(stateOrder == 0 ? 4289995544L : 4280252986L), true, false, null,
                            null, 0, composer3, 3120, 240);
                    // Closes the header row node; end(true) pairs with the startReusableNode of
                    // that row.
                    composer3.end(true);
                    // The bar fraction is progress over target as read, so progress 5 with target
                    // 20 gives 0.25, and a target of 0 or below gives 0 instead of dividing.
                    GoldMinerScreens.progressBar(target > 0.0 ? (float) (progress / target) : 0.0F, effects, 14, null, composer3, 384, 8);
                    // A second row holds the progress text, a spacer, the role icon and the XP
                    // text; it is closed by the end(true) after the XP text.
                    RowMeasurePolicy progressPolicy = BoxLayout.rowMeasurePolicy(start, centerVertically, composer3, 48);
                    int progressKey = composer3.compoundKeyHash;
                    PersistentCompositionLocalMap progressLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier progressModifier = ModifierLayout.materialize(composer3, companion);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(composer3, setMeasurePolicy, progressPolicy);
                    ComposerUtils.set(composer3, setLocals, progressLocals);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), progressKey)) {
                        ComposeUtils.setCompositeKeyHash(progressKey, composer3, progressKey, setKeyHash);
                    }
                    ComposerUtils.set(composer3, setModifier, progressModifier);
                    // The clamp affects only the text: progress 15 with target 10 is shown as 10 /
                    // 10, while a target of 0 leaves progress as read.
                    if (target > 0.0) {
                        progress = Math.min(progress, target);
                    }
                    GoldMinerScreens.text(LanguageRegistry.format("\u041f\u0440\u043e\u0433\u0440\u0435\u0441\u0441: {0} / {1}", WeeklyEventKt.formatNumber(progress),
                            WeeklyEventKt.formatNumber(target)), BotScreens.sp(12), 0L, false, false, null, null, 0, composer3, 48, 252);
                    Spacer.place(composer3, androidx.compose.foundation.layout.c_2.n(companion, 10));
                    // The role for the icon comes from effects.roles.entry_pass; missing effects,
                    // a missing roles object or a JSON null gives an empty role.
                    JSONObject roles = effects != null ? effects.optJSONObject("roles") : null;
                    String entryPassRole = "";
                    if (roles != null) {
                        Object rawRole = roles.opt("entry_pass");
                        if (rawRole != null && !rawRole.equals(JSONObject.NULL)) {
                            entryPassRole = rawRole.toString();
                            if (entryPassRole == null) {
                                entryPassRole = "";
                            }
                        }
                    }
                    GoldMinerScreens.roleIcon(entryPassRole, androidx.compose.foundation.layout.c_2.k(companion, 18), null, null, 0.0F, composer3, 48, 28);
                    // XP is read as a string, so a missing xp field shows the label with an empty
                    // value.
                    GoldMinerScreens.text(LanguageRegistry.format("\u043e\u043f\u044b\u0442 +{0}", RequestBuilder.getStringOrDefault("xp", "", q)),
                            BotScreens.sp(12), ColorUtils.color(4287257088L), true, false, null, null, 0, composer3, 3504, 240);
                    composer3.end(true);
                    // The lock row exists only for non-executable quests; the replace group keeps
                    // later slots stable whether or not it appears.
                    composer3.startReplaceGroup(-156223750);
                    if (!executable) {
                        RowMeasurePolicy lockPolicy = BoxLayout.rowMeasurePolicy(start, centerVertically, composer3, 48);
                        int lockKey = composer3.compoundKeyHash;
                        PersistentCompositionLocalMap lockLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier lockModifier = ModifierLayout.materialize(composer3, companion);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        ComposerUtils.set(composer3, setMeasurePolicy, lockPolicy);
                        ComposerUtils.set(composer3, setLocals, lockLocals);
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), lockKey)) {
                            ComposeUtils.setCompositeKeyHash(lockKey, composer3, lockKey, setKeyHash);
                        }
                        ComposerUtils.set(composer3, setModifier, lockModifier);
                        GameImages.icon("ui", "", "ui_img_player_lock", "", 16, false, 0.0F, composer3, 224694, 64);
                        // reason payment_required selects the purchase-needed text, and any other
                        // or missing reason selects the generic not-supported text.
                        GoldMinerScreens.text(LanguageRegistry.translate(RequestBuilder.getStringOrDefault("reason", "", q).equals("payment_required")
                                        ? "\u0422\u0440\u0435\u0431\u0443\u0435\u0442 \u043f\u043e\u043a\u0443\u043f\u043a\u0438 \u2014 \u0431\u043e\u0442 \u0442\u0430\u043a\u0438\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f \u043d\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442."
                                        : "\u0422\u0430\u043a\u043e\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u0435 \u0431\u043e\u0442 \u043f\u043e\u043a\u0430 \u043d\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442."),
                                BotScreens.sp(12), ColorUtils.color(4287253248L), false, false, null, null, 0, composer3, 432, 248);
                        // Closes the lock row; the following end(false) closes the group around
                        // it.
                        composer3.end(true);
                    }
                    composer3.end(false);
                    // Closes the quest column opened at the top of this iteration, so each quest
                    // gets its own column node.
                    composer3.end(true);
                }
                return unit;
            }
            case 4: {
                CardScope dialogScope = (CardScope) receiver;
                ComposerImpl composer13 = (ComposerImpl) p1;
                int dirty = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$KgDialog");
                // When bits 2 and 4 are both clear, the caller did not say whether the scope
                // changed, so the composer is asked: 4 means changed, 2 means unchanged.
                if ((dirty & 6) == 0) {
                    dirty = dirty | (composer13.changed(dialogScope) ? 4 : 2);
                }
                // With the scope bits filled in, masking with 19 and finding 18 means neither the
                // scope nor the change flag requires a redraw, so the dialog body is skipped.
                if ((dirty & 19) == 18 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return unit;
                }

                // In mode 4, ctx is the purchase result, data the outcome amounts, extra the names
                // not bought, extraPanel the items, extraKey the config and state the assets.
                ShopResult result = (ShopResult) ctx;
                String title = result.title;
                long titleColor = AppTheme.ColorPrimary;
                FontWeight titleWeight = FontWeight.h;
                TextLabel.render(title, null, titleColor, BotScreens.sp(16), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer13, 199680, 0, 131026);
                String str16 = LanguageRegistry.translate("\u0411\u044b\u043b\u043e ");
                BuyOutcome outcome = (BuyOutcome) data;
                String beforeAmount = UiKit.formatAmount(outcome.balanceBefore);
                String spentLabel = LanguageRegistry.translate(" \u00b7 \u043f\u043e\u0442\u0440\u0430\u0442\u0438\u043b\u0438 ");
                String spentAmount = UiKit.formatAmount(outcome.spent);
                String leftLabel = LanguageRegistry.translate(" \u00b7 \u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c ");
                String leftAmount = UiKit.formatAmount(outcome.balanceAfter);
                // The summary is built as before-label, before amount, a space, the currency,
                // spent-label, spent amount, left-label and left amount; each amount goes through
                // UiKit.formatAmount.
                String summary = str16 + beforeAmount + " " + result.currency + spentLabel + spentAmount + leftLabel + leftAmount;
                long color2 = AppTheme.ColorOnPrimary;
                long summarySize = BotScreens.sp(13);
                ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
                TextLabel.render(summary, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 8, 0.0F, 0.0F, 13), color2, summarySize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 3120, 0, 131056);
                composer13.startReplaceGroup(675826791);
                ArrayList notBought = (ArrayList) extra;
                // Names of items not bought are joined with a comma and a space after the label,
                // and the line is left out when the list is empty.
                if (!notBought.isEmpty()) {
                    TextLabel.render(LanguageRegistry.translate("\u041d\u0435 \u043a\u0443\u043f\u043b\u0435\u043d\u044b: ")
                                    .concat(CollectionUtils.joinToString(notBought, ", ", null, null, null, 62)), null, color2, BotScreens.sp(13),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 3072, 0,
                            131058);
                }
                composer13.end(false);
                // The item area expands within the dialog scope, gets top padding and scrolls
                // vertically with a remembered scroll state.
                Modifier scrollable = BattlePassStatus.scrollVertically(androidx.compose.foundation.layout.a_2.j(dialogScope.expand(companion, false), 0.0F, 10, 0.0F,
                        0.0F, 13), BattlePassStatus.rememberScroll(composer13));
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer13, 0);
                int columnKey = composer13.compoundKeyHash;
                PersistentCompositionLocalMap columnLocals = composer13.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierLayout.materialize(composer13, scrollable);
                ComposeNodeFactory.COMPANION.getClass();
                NodeConstructor factory = ComposeNodeKeys.CONSTRUCTOR;
                composer13.startReusableNode();
                if (composer13.inserting) {
                    composer13.createNode(factory);
                } else {
                    composer13.useNode();
                }
                ComposerUtils.set(composer13, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
                ComposerUtils.set(composer13, ComposeNodeKeys.SET_LOCALS, columnLocals);
                ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                if (composer13.inserting || !Intrinsics.areEqual(composer13.rememberedValue(), columnKey)) {
                    ComposeUtils.setCompositeKeyHash(columnKey, composer13, columnKey, setKeyHash);
                }
                ComposerUtils.set(composer13, ComposeNodeKeys.SET_MODIFIER, columnModifier);
                float gap = 6;
                // The same 6 is used for the gaps on both axes of the item flow.
                SpacedArrangement horizontalGap = Arrangement.spacedBy(gap);
                SpacedArrangement verticalGap = Arrangement.spacedBy(gap);
                ArrayList items = (ArrayList) extraPanel;
                ShopConfigLoader config = (ShopConfigLoader) extraKey;
                ShopAssets assets = (ShopAssets) state;
                // PanelContent draws each item using the config, the result and the assets; it
                // runs as a keyed composable lambda inside SpacerBox.layout.
                SpacerBox.layout(null, horizontalGap, verticalGap, 0, 0, null, StateUtils.composableLambda(171376918, new PanelContent(items, config, result, assets, 15), composer13),
                        composer13, 1573296, 57);
                // Closes the scrolling column node started above.
                composer13.end(true);
                return unit;
            }
            case 5:
                // Mode 5 is delegated to renderSection with the same three arguments, unpacked and
                // cast.
                return renderSection((CardScope) receiver,
                        (ComposerImpl) p1, ((Number) p2).intValue());
            default: {
                CardScope dialogScope = (CardScope) receiver;
                ComposerImpl dialogComposer = (ComposerImpl) p1;
                int i = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$KgDialog");
                if ((i & 17) == 16 && dialogComposer.getSkipping()) {
                    dialogComposer.skipToGroupEnd();
                    return unit;
                }
                ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
                // The server dialog content is one vertically scrolling column, closed by the
                // end(true) just before the return.
                Modifier dialogRow = BattlePassStatus.scrollVertically(companion, BattlePassStatus.rememberScroll(dialogComposer));
                ColumnMeasurePolicy dialogPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, dialogComposer, 0);
                int dialogKey = dialogComposer.compoundKeyHash;
                PersistentCompositionLocalMap dialogLocals = dialogComposer.getCurrentCompositionLocalMap();
                Modifier dialogMod = ModifierLayout.materialize(dialogComposer, dialogRow);
                ComposeNodeFactory.COMPANION.getClass();
                NodeConstructor dialogFactory = ComposeNodeKeys.CONSTRUCTOR;
                dialogComposer.startReusableNode();
                if (dialogComposer.inserting) {
                    dialogComposer.createNode(dialogFactory);
                } else {
                    dialogComposer.useNode();
                }
                ComposerUtils.set(dialogComposer, ComposeNodeKeys.SET_MEASURE_POLICY, dialogPolicy);
                ComposerUtils.set(dialogComposer, ComposeNodeKeys.SET_LOCALS, dialogLocals);
                ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                if (dialogComposer.inserting || !Intrinsics.areEqual(dialogComposer.rememberedValue(), dialogKey)) {
                    ComposeUtils.setCompositeKeyHash(dialogKey, dialogComposer, dialogKey, setKeyHash);
                }
                ComposerUtils.set(dialogComposer, ComposeNodeKeys.SET_MODIFIER, dialogMod);
                BatteryTips.hint(
                        LanguageRegistry.translate("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435, \u0447\u0435\u0440\u0435\u0437 \u043a\u0430\u043a\u043e\u0439 \u0441\u0435\u0440\u0432\u0435\u0440 \u0440\u0430\u0431\u043e\u0442\u0430\u0442\u044c. \u0415\u0441\u043b\u0438 \u043a \u0441\u0435\u0440\u0432\u0435\u0440\u0443 \u043d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u0438\u043b\u0438 \u043e\u043d\u0430 \u043c\u0435\u0434\u043b\u0435\u043d\u043d\u0430\u044f \u2014 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439. \u041f\u0440\u0438 \u0441\u043c\u0435\u043d\u0435 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0438 \u043f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u0442\u0441\u044f \u0441\u0430\u043c\u0438."),
                        0L,
                        null,
                        dialogComposer,
                        0,
                        6);
                // In this branch ctx holds the server status, data the selected id, extra the
                // state the auto option writes, extraPanel the checking flag, extraKey the switch
                // target and state the error text.
                ServerStatus serverStatus = (ServerStatus) ctx;
                // The auto option's label depends on whether the status is bound to license data.
                String autoLabel = LanguageRegistry.translate(UiKit.isLicenseBound(serverStatus)
                        ? "\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u2014 \u043a \u0441\u0435\u0440\u0432\u0435\u0440\u0443 \u0441 \u0434\u0430\u043d\u043d\u044b\u043c\u0438 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0438"
                        : "\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u2014 \u043f\u043e \u043f\u0438\u043d\u0433\u0443");
                // Only in auto mode with a non-empty selected server is the current server's label
                // appended in parentheses.
                if (serverStatus != null && serverStatus.mode.equals("auto")) {
                    String current = serverStatus.selectedServer;
                    if (current.length() != 0) {
                        autoLabel = StringJoin.concat(autoLabel, " ",
                                LanguageRegistry.format("(\u0441\u0435\u0439\u0447\u0430\u0441 {0})", UiKit.serverLabel(serverStatus, current)));
                    }
                }
                String selected = (String) data;
                // The auto option is selected when the selected id is exactly auto.
                boolean zA = selected.equals("auto");
                dialogComposer.startReplaceGroup(-1212631604);
                // The auto handler has no keys; it is created on first composition and then
                // reused.
                Object autoAction = dialogComposer.rememberedValue();
                MutableStateImpl dialogState = (MutableStateImpl) extra;
                if (autoAction == empty) {
                    autoAction = new StateSetterAction(dialogState, 17);
                    dialogComposer.updateRememberedValue(autoAction);
                }
                Function0 onAuto = (Function0) autoAction;
                dialogComposer.end(false);
                DrawerContent.radioOption(autoLabel, zA, onAuto, dialogComposer, 384);
                dialogComposer.startReplaceGroup(-1212629877);
                if (serverStatus != null) {
                    ArrayList servers = serverStatus.servers;
                    // The index is counted by hand alongside the for-each and checked against
                    // overflow, matching an indexed loop; it is used for the server title.
                    int index = 0;
                    for (Object item : servers) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ServerEntry server = (ServerEntry) item;
                        // While the checking flag is true, every server shows the checking text,
                        // whatever its stored latency.
                        boolean checking = (Boolean) ((MutableStateImpl) extraPanel).getValue();
                        ServerEntry server2 = (ServerEntry) servers.get(index);
                        String serverName = UiKit.serverTitle(server2.id, index);
                        String latency;
                        // With checking off, a null latency still shows the checking text, a
                        // negative latency shows the no-response text, and any other value is
                        // formatted in milliseconds.
                        if (!checking) {
                            Double ping = server2.latencyMs;
                            if (ping != null) {
                                if (ping < 0.0) {
                                    latency = LanguageRegistry.translate("\u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430");
                                } else {
                                    latency = LanguageRegistry.format("{0} \u043c\u0441", UiKit.formatMs(ping));
                                }
                            } else {
                                latency = LanguageRegistry.translate("\u043f\u0440\u043e\u0432\u0435\u0440\u044f\u044e\u2026");
                            }
                        } else {
                            latency = LanguageRegistry.translate("\u043f\u0440\u043e\u0432\u0435\u0440\u044f\u044e\u2026");
                        }
                        // Suffixes are appended in a fixed order: reconnecting, then license data
                        // here when bound and this is the last good server, then connected.
                        String str = StringJoin.concat(serverName, " \u2014 ", latency);
                        if (server2.reconnecting) {
                            str = StringJoin.concat(str, " ",
                                    LanguageRegistry.translate("\u00b7 \u0441\u0432\u044f\u0437\u044c \u0440\u0432\u0451\u0442\u0441\u044f"));
                        }
                        if (UiKit.isLicenseBound(serverStatus)) {
                            if (Intrinsics.areEqual(server2.id, serverStatus.lastGoodServer)) {
                                str = StringJoin.concat(str, " ",
                                        LanguageRegistry.translate("\u00b7 \u0434\u0430\u043d\u043d\u044b\u0435 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0438 \u0437\u0434\u0435\u0441\u044c"));
                            }
                        }
                        if (server2.connected) {
                            str = StringJoin.concat(str, " ",
                                    LanguageRegistry.translate("\u00b7 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e"));
                        }
                        // A server option is selected when its id equals the selected id, so auto
                        // and a server id can never both be selected.
                        boolean zA2 = selected.equals(server.id);
                        dialogComposer.startReplaceGroup(2125155836);
                        // The select handler is rebuilt only when the server object changes and
                        // captures the server together with the dialog state.
                        boolean serverChanged = dialogComposer.changed(server);
                        Object selectAction = dialogComposer.rememberedValue();
                        if (serverChanged || selectAction == empty) {
                            selectAction = new WeeklyEventKtAction(server, 20, dialogState);
                            dialogComposer.updateRememberedValue(selectAction);
                        }
                        Function0 onSelect = (Function0) selectAction;
                        dialogComposer.end(false);
                        DrawerContent.radioOption(str, zA2, onSelect, dialogComposer, 0);
                        index = nextIndex;
                    }
                }
                // The warning is set only when bound to license data, the mode is not auto, the
                // server list is non-empty, the mode matches one server's id and that server is
                // not the last good one; otherwise it stays null and nothing is drawn.
                String str2 = null;
                dialogComposer.end(false);
                if (serverStatus != null && UiKit.isLicenseBound(serverStatus)) {
                    String mode = serverStatus.mode;
                    if (!mode.equals("auto")) {
                        ArrayList servers = serverStatus.servers;
                        if (!servers.isEmpty()) {
                            boolean containsSelected = false;
                            Iterator it = servers.iterator();
                            while (it.hasNext()) {
                                if (Intrinsics.areEqual(((ServerEntry) it.next()).id, mode)) {
                                    containsSelected = true;
                                    break;
                                }
                            }
                            if (containsSelected) {
                                String lastGood = serverStatus.lastGoodServer;
                                if (!mode.equals(lastGood)) {
                                    str2 = LanguageRegistry.format(
                                            "\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f \u0440\u0430\u0431\u043e\u0442\u0430\u043b\u0430 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0435\u0439 \u0447\u0435\u0440\u0435\u0437 \u00ab{0}\u00bb \u2014 \u0441\u0430\u043c\u044b\u0435 \u0441\u0432\u0435\u0436\u0438\u0435 \u0434\u0430\u043d\u043d\u044b\u0435 \u0442\u0430\u043c. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0435\u0433\u043e \u0438\u043b\u0438 \u00ab\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u00bb, \u0438\u043d\u0430\u0447\u0435 \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440 \u0438 \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u0431\u0443\u0434\u0443\u0442 \u0432\u0438\u0434\u0435\u0442\u044c \u0440\u0430\u0437\u043d\u044b\u0435 \u0434\u0430\u043d\u043d\u044b\u0435.",
                                            UiKit.serverLabel(serverStatus, lastGood));
                                }
                            }
                        }
                    }
                }
                dialogComposer.startReplaceGroup(-1212618089);
                if (str2 != null) {
                    long hintColor = ColorUtils.color(4287774734L);
                    long hintSize = BotScreens.sp(13);
                    FontWeight hintWeight = FontWeight.h;
                    TextLabel.render(str2, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 6, 0.0F, 0.0F, 13), hintColor, hintSize,
                            null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, dialogComposer, 200112, 0,
                            131024);
                }
                dialogComposer.end(false);
                dialogComposer.startReplaceGroup(-1212611932);
                // extraKey holds the id being switched to; an empty id means no switch is in
                // progress and no line is shown.
                ReadableState switchTarget = (MutableStateImpl) extraKey;
                if (((String) switchTarget.getValue()).length() > 0 && serverStatus != null) {
                    Object[] args = new Object[1];
                    String target = (String) switchTarget.getValue();
                    Intrinsics.checkNotNullParameter(target, "target");
                    args[0] = UiKit.serverLabel(serverStatus, target);
                    String switching = LanguageRegistry.format("\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0430\u044e \u043d\u0430 {0}\u2026",
                            args);
                    long switchingColor = AppTheme.ColorPrimary;
                    long switchingSize = BotScreens.sp(14);
                    FontWeight switchingWeight = FontWeight.h;
                    TextLabel.render(switching, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 6, 0.0F, 0.0F, 13), switchingColor, switchingSize,
                            null, switchingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, dialogComposer, 199728, 0,
                            131024);
                }
                dialogComposer.end(false);
                dialogComposer.startReplaceGroup(-1212600649);
                // state holds the error text, and the error line is shown only while it is
                // non-empty.
                ReadableState errorState = (MutableStateImpl) state;
                if (((String) errorState.getValue()).length() > 0) {
                    String errorText = (String) errorState.getValue();
                    long errorColor = AppTheme.ColorBorder;
                    long errorSize = BotScreens.sp(13);
                    TextLabel.render(errorText, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 6, 0.0F, 0.0F, 13), errorColor,
                            errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, dialogComposer, 3120, 0,
                            131056);
                }
                dialogComposer.end(false);
                dialogComposer.end(true);
                return unit;
            }
        }
    }

    /**
     * Draws the mode 5 shop section: the auto-run switch and its hint, an auto-buy status message
     * when pane data exists, and the shop tab selector. The slots here hold the auto-run state,
     * job runner, app components, character, pane data state and selected tab state.
     */
    private final Object renderSection(CardScope sectionScope, ComposerImpl composer, int changed) {
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Intrinsics.checkNotNullParameter(sectionScope, "$this$SectionHero");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = LanguageRegistry.translate("\u0417\u0430\u043f\u0443\u0441\u043a\u0430\u0442\u044c \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438");
            MutableStateImpl autoRun = (MutableStateImpl) ctx;
            boolean z = (Boolean) autoRun.getValue();
            composer.startReplaceGroup(2053340391);
            // The toggle task is rebuilt when the auto-run state or any captured instance changes,
            // so it never runs with an outdated runner or character.
            boolean invalid = composer.changed(autoRun);
            JobRunner runner = (JobRunner) data;
            invalid = invalid | composer.changedInstance(runner);
            AppComponents prefs = (AppComponents) extra;
            invalid = invalid | composer.changedInstance(prefs);
            GameCharacter character = (GameCharacter) extraPanel;
            invalid = invalid | composer.changedInstance(character);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                ShopActionTask task = new ShopActionTask(runner, autoRun, prefs, character, 0);
                composer.updateRememberedValue(task);
                remembered = task;
            }
            Function0 function0 = (Function0) remembered;
            composer.end(false);
            // The switch shows the current auto-run value and calls the remembered task when
            // toggled.
            BatteryTips.switchRow(str, z, function0, null, false, composer, 0, 24);
            BatteryTips.hint(LanguageRegistry.translate("\u0412\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u2014 \u0441\u043a\u0443\u043f\u043a\u0430 \u0438\u0434\u0451\u0442 \u043f\u043e \u0440\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u044e UTC, \u0432 \u0442\u043e\u043c \u0447\u0438\u0441\u043b\u0435 \u0432\u043e \u0432\u0440\u0435\u043c\u044f \u0444\u0430\u0440\u043c\u0430. \u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u0440\u0443\u0447\u043d\u0443\u044e."),
                    0L, null, composer, 0, 6);
            // The pane data is read from a snapshot state; while it is null, the auto-buy status
            // block is left out but the tabs are still drawn.
            PaneData paneData = (PaneData) ((MutableStateImpl) state).getValue();
            composer.startReplaceGroup(2053357228);
            ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
            if (paneData != null) {
                Object builds = paneData.builds;
                KindPrefs mithril = paneData.mithril;
                KindPrefs alliance = paneData.alliance;
                Map snap = paneData.extra;
                Intrinsics.checkNotNullParameter(snap, "extra");
                // The active list is filled in order VIP, mithril, alliance, then seasonal kinds
                // in ShopKind declaration order; it names the shops that have auto-buy configured.
                ArrayList active = new ArrayList<>();
                if (!((Collection) builds).isEmpty()) {
                    Iterator buildIterator = ((Iterable) builds).iterator();
                    while (buildIterator.hasNext()) {
                        VipBuild build = (VipBuild) buildIterator.next();
                        // VIP is added at most once, on the first build that has auto-buy on and
                        // at least one item; the loop stops there.
                        if (build.autoBuy && !build.items.isEmpty()) {
                            active.add(ShopKind.VIP);
                            break;
                        }
                    }
                }
                // Mithril and alliance each count as active when either their daily or their
                // weekly rule has auto-buy active.
                if (ShopRules.isAutoBuyActive(mithril.daily) || ShopRules.isAutoBuyActive(mithril.weekly)) {
                    active.add(ShopKind.MITHRIL);
                }
                if (ShopRules.isAutoBuyActive(alliance.daily) || ShopRules.isAutoBuyActive(alliance.weekly)) {
                    active.add(ShopKind.ALLIANCE);
                }
                for (ShopKind kind : ShopKind.values()) {
                    // A seasonal kind counts only when the snapshot map has state for it with
                    // auto-buy on and a non-empty selection; kinds missing from the map are
                    // ignored.
                    if (kind.isSeasonal()) {
                        KindState kindState = (KindState) snap.get(kind);
                        if (kindState != null && kindState.autoBuy && !kindState.selected.isEmpty()) {
                            active.add(kind);
                        }
                    }
                }
                composer.startReplaceGroup(-1155812057);
                // The mapper that turns each kind into display text has no keys, so it is created
                // once and reused.
                Object mapper = composer.rememberedValue();
                if (mapper == empty) {
                    mapper = new TechValueMapper(20);
                    composer.updateRememberedValue(mapper);
                }
                Function1 function1 = (Function1) mapper;
                composer.end(false);
                String listText = CollectionUtils.joinToString(active, ", ", null, null, function1, 30);
                boolean autoRunOn = (Boolean) autoRun.getValue();
                // Auto-run on with nothing active gives NOT_SET, on with some active gives ON, off
                // with some active gives OFF, and off with none gives NONE.
                SwitchState switchState = autoRunOn && active.isEmpty() ? SwitchState.NOT_SET
                        : autoRunOn ? SwitchState.ON : !active.isEmpty() ? SwitchState.OFF : SwitchState.NONE;
                // The message is chosen by the state's ordinal, so reordering the SwitchState
                // constants changes which message each state shows.
                switch (switchState.ordinal()) {
                    case 0:
                        composer.startReplaceGroup(-1469631443);
                        composer.end(false);
                        break;
                    case 1:
                        composer.startReplaceGroup(-1155789362);
                        BatteryTips.hint(LanguageRegistry.format("\u0410\u0432\u0442\u043e\u0441\u043a\u0443\u043f\u043a\u0430 \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u0430: {0}", listText), AppTheme.ColorOnSurface, null, composer, 0, 4);
                        composer.end(false);
                        break;
                    case 2:
                        composer.startReplaceGroup(-1155807777);
                        BatteryTips.warning(LanguageRegistry.translate("\u0410\u0432\u0442\u043e\u0441\u043a\u0443\u043f\u043a\u0430 \u043f\u043e\u043a\u0430 \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043a\u0443\u043f\u0438\u0442: \u043e\u0442\u043a\u0440\u043e\u0439\u0442\u0435 \u043d\u0443\u0436\u043d\u044b\u0439 \u043c\u0430\u0433\u0430\u0437\u0438\u043d, \u043e\u0442\u043c\u0435\u0442\u044c\u0442\u0435 \u0442\u043e\u0432\u0430\u0440\u044b \u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0410\u0432\u0442\u043e\u00bb \u2014 \u0442\u0430\u043c \u0436\u0435 \u0432\u044b\u0431\u0438\u0440\u0430\u0435\u0442\u0441\u044f \u0432\u0440\u0435\u043c\u044f \u043f\u043e\u043a\u0443\u043f\u043a\u0438."),
                                androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 0.0F, 0.0F, 4, 7), AppTheme.ColorHighlight, null, composer, 48, 8);
                        composer.end(false);
                        break;
                    case 3:
                        composer.startReplaceGroup(-1155797864);
                        BatteryTips.warning(LanguageRegistry.format("\u00ab\u0410\u0432\u0442\u043e\u00bb \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u043e ({0}), \u043d\u043e \u043f\u043e\u043a\u0443\u043f\u043a\u0438 \u043d\u0435 \u0438\u0434\u0443\u0442 \u2014 \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u00ab\u0417\u0430\u043f\u0443\u0441\u043a\u0430\u0442\u044c \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u00bb.", listText),
                                androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 0.0F, 0.0F, 4, 7), AppTheme.ColorHighlight, null, composer, 48, 8);
                        composer.end(false);
                        break;
                    default:
                        composer.startReplaceGroup(-1155810227);
                        composer.end(false);
                        // An ordinal outside 0 to 3 closes its group and then throws, so the group
                        // calls stay balanced before the exception.
                        throw new NoWhenBranchMatchedException();
                }
            }
            composer.end(false);
            // Ten tabs are offered, each pairing a ShopTab with its translated label, in the order
            // shown.
            List tabs = CollectionsKt.listOf(new Pair[]{
                    new Pair(ShopTab.VIP, LanguageRegistry.translate("VIP \u043c\u0430\u0433\u0430\u0437\u0438\u043d")),
                    new Pair(ShopTab.MITHRIL, LanguageRegistry.translate("\u041c\u0438\u0444\u0440\u0438\u043b")),
                    new Pair(ShopTab.ALLIANCE, LanguageRegistry.translate("\u0410\u043b\u044c\u044f\u043d\u0441")),
                    new Pair(ShopTab.KINGDOM, LanguageRegistry.translate("\u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u043e")),
                    new Pair(ShopTab.GEMS, LanguageRegistry.translate("\u0421\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b")),
                    new Pair(ShopTab.ARENA, LanguageRegistry.translate("\u0410\u0440\u0435\u043d\u0430")),
                    new Pair(ShopTab.KVK, LanguageRegistry.translate("\u0420\u0430\u0441\u043a\u043e\u043b\u043e\u0442\u0430\u044f \u0437\u0435\u043c\u043b\u044f")),
                    new Pair(ShopTab.DRAGON, LanguageRegistry.translate("\u0414\u043e\u043b\u0438\u043d\u0430 \u0434\u0440\u0430\u043a\u043e\u043d\u043e\u0432")),
                    new Pair(ShopTab.SEASON, LanguageRegistry.translate("\u0421\u0435\u0437\u043e\u043d")),
                    new Pair(ShopTab.SUPREME, LanguageRegistry.translate("\u041f\u0440\u0435\u0432\u043e\u0441\u0445\u043e\u0434\u043d\u044b\u0439"))});
            MutableStateImpl selectedTab = (MutableStateImpl) extraKey;
            ShopTab selected = (ShopTab) selectedTab.getValue();
            Modifier tabsModifier = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 6, 0.0F, 0.0F, 13);
            composer.startReplaceGroup(2053414016);
            // The tab handler is rebuilt when the selected tab state object changes; StateUpdater
            // writes the chosen tab into that state, with 16 given as its second argument.
            boolean tabChanged = composer.changed(selectedTab);
            Object onTab = composer.rememberedValue();
            if (tabChanged || onTab == empty) {
                onTab = new StateUpdater(selectedTab, 16);
                composer.updateRememberedValue(onTab);
            }
            Function1 function12 = (Function1) onTab;
            composer.end(false);
            // The list receives the tabs, the current selection and the handler; picking a tab
            // updates the state, which recomposes this section with the new selection.
            UiKit.SingleChoiceList(tabs, selected, tabsModifier, true, function12, composer, 3456, 0);
        }
        return Unit.INSTANCE;
    }
}
