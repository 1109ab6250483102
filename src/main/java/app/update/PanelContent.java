/*
 * Renders one of several Compose panels from a single class that implements U1.f: the constant
 * kind, fixed by the constructor, selects a branch in e(scope, composerArg, changedArg), and each
 * branch reads the four untyped slots first to fourth with its own casts. Kind 8 and kinds 10 to
 * 16 are each delegated to a private render method; the remaining kinds are handled inline in e,
 * and any kind outside 0 to 16 falls to the default branch. Every branch starts by testing the
 * changed flags against composer.E() and calls only composer.U() when that test passes. Otherwise
 * it builds layout nodes and caches callback objects through composer.P() and composer.k0(). User
 * input reaches state only through those cached callbacks; the render code itself reads the slots
 * and writes no field.
 */
package app.update;

import app.autopilot.BrainRegistry;
import app.calc.HeroEntry;
import app.calc.GameState;
import app.calc.CalculatorSections;
import app.calc.CastleViewState;
import app.calc.GameWidgets;
import app.calc.HoldReserveSetter;
import app.calc.HoldToggle;
import app.calc.ItemLabels;
import app.calc.RankHoldConfig;
import app.calc.RankHoldSettings;
import app.calc.ShardPool;
import app.calc.StateUpdateAction;
import app.calc.TextColor;
import app.farm.AllianceLogContent;
import app.farm.ApiHelpers;
import app.farm.BattlePassStatus;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.BranchPanels;
import app.farm.FlaskCountSetter;
import app.farm.FlaskLabelMapper;
import app.farm.Images;
import app.farm.JsonLabels;
import app.farm.Painters;
import app.farm.PhyPower;
import app.farm2.ActionTask;
import app.farm2.TitledItem;
import app.game.GameStateHolder;
import app.game.GoldMinerScreens;
import app.game.JsonComparator;
import app.game.RequestBuilder;
import app.game.SettingsJsonUpdater;
import app.game.TalentTexts;
import app.game.TextStateSetter;
import app.game.ViewState;
import app.license.GameCharacter;
import app.license.SwitchLambda;
import app.messages.MessageDispatcher;
import app.resources.LanguageRegistry;
import app.roster.RenderedSummary;
import app.roster.StatsRequest;
import app.roster.StatsScreenKt;
import app.roster.TextMapper;
import app.shop.BuyLine;
import app.shop.HistoryEntry;
import app.shop.ShopCellVm;
import app.shop.ShopConfigLoader;
import app.shop.ShopDialogs;
import app.shop.ShopItem;
import app.shop.ShopKind;
import app.shop.ShopAssets;
import app.shop.ShopResult;
import app.shop.ShopScreens2;
import app.shop.ShopUiKt;
import app.shop.StateToggle;
import app.text.StringUtils;
import app.text.TextSpec;
import app.ui.AppTheme;
import app.ui.ToggleAction;
import app.ui.ButtonStyle;
import app.ui.ButtonStyles;
import app.ui.ComposeUtils;
import app.ui.DelayedResetCoroutine;
import app.ui.IconSpec;
import app.ui.MainViewModel;
import app.ui.ScreenContentLambda2;
import app.ui.ScreenState;
import app.ui.StateSetterLambda;
import app.ui.ThemeSettings;
import app.ui.UpdateUiScroll;
import app.ui.WorkCardLambda;
import app.ui2.BotUiHelpers;
import app.widgets.ScrollPanels;
import app.widgets.WidgetsHelper;

import androidx.compose.foundation.layout.FillElement;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The class is immutable. All five fields are final and set once by a constructor, so a new
 * instance is needed to show another panel or other data. Because the slots are typed Object, a
 * mismatch between the constructor used and what the chosen branch casts to shows up only at
 * render time, as a ClassCastException.
 */
public final class PanelContent implements U1.f {
    /**
     * Picks the branch in e: 0 to 16 map to the cases below, and any other value reaches the
     * default report form. Only the kind 2, 8 and 13 constructors fix this value; the
     * five-argument constructor takes it from its caller.
     */
    public final int kind;
    /**
     * The four slots have no fixed meaning; each kind decides what it casts them to. Several
     * constructors store their arguments in a different slot order, so callers must match the
     * layout that the target branch reads.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the rank-hold panel (kind 8). Slots are assigned in argument order: character,
     * calculator state, rank type string, view model. renderRankHold treats first as nullable but
     * casts second, third and fourth without a null check.
     */
    public PanelContent(GameCharacter character, GameState calc, String rankType, MainViewModel viewModel) {
        this.kind = 8;
        this.first = character;
        this.second = calc;
        this.third = rankType;
        this.fourth = viewModel;
    }

    /**
     * Builds the icon-and-title row (kind 2). Note the swap: title goes into second and emoji into
     * third, matching case 2, which reads second as the title text and third as the optional
     * emoji. iconRes and emoji may be null; style may not, because case 2 reads its color and
     * weight.
     */
    public PanelContent(Integer iconRes, String emoji, String title, TextSpec style) {
        this.kind = 2;
        this.first = iconRes;
        this.third = emoji;
        this.second = title;
        this.fourth = style;
    }

    /**
     * General constructor for every kind not covered by the others. obj3 is stored in fourth and
     * obj4 in third. For example, renderSelectorChips reads third as a GameStateHolder and fourth
     * as a JSONObject, so its caller must pass the JSON as obj3 and the holder as obj4.
     */
    public PanelContent(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = obj4;
    }

    /**
     * Builds the branch list panel (kind 13). As in the general constructor, gm goes into fourth
     * and game into third, matching renderGamePanel's casts.
     */
    public PanelContent(List branches, ViewState view, JSONObject gm, GameStateHolder game) {
        this.kind = 13;
        this.first = branches;
        this.second = view;
        this.fourth = gm;
        this.third = game;
    }

    /**
     * Rank-hold settings panel (kind 8). first is a GameCharacter or null, second a GameState,
     * third the rank type String and fourth a MainViewModel. All values live in RankHoldSettings
     * state; this method only reads that state and wires callbacks to it.
     */
    private final Object renderRankHold(Object scope, Object composerArg, Object changedArg) {
        // Unlike renderBagCounts, this method ignores scope and never tests bit 6 of changed.
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With 0x11 as mask, the body is skipped only when the masked flags are exactly 16 and
        // composer.E() returns true. For example, changed = 16 gives 16 and may skip, while
        // changed = 17 gives 17 and always renders.
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            // The title and the long explanation are drawn on every rendered call, before the
            // character check, so they also appear when the red prompt replaces the controls.
            GameWidgets.drawInkText(LanguageRegistry.translate("\u0423\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0442\u044c \u043c\u0435\u0441\u0442\u043e \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438"),
                    0.0F, composer, 0);
            GameWidgets.drawMutedText(LanguageRegistry.translate("\u0412 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 15 \u043c\u0438\u043d\u0443\u0442 \u0438\u0433\u0440\u043e\u0432\u044b\u0445 \u0441\u0443\u0442\u043e\u043a (23:45\u201300:00 UTC) \u0431\u043e\u0442 \u0441\u0432\u0435\u0440\u044f\u0435\u0442 \u0440\u0435\u0439\u0442\u0438\u043d\u0433 \u0434\u043d\u044f \u0438, \u0435\u0441\u043b\u0438 \u043d\u0443\u0436\u043d\u043e, \u0442\u0440\u0430\u0442\u0438\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0451\u043d\u043d\u044b\u0435 \u0440\u0435\u0441\u0443\u0440\u0441\u044b, \u0447\u0442\u043e\u0431\u044b \u0432\u044b\u0432\u0435\u0441\u0442\u0438 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u043d\u0430 \u0437\u0430\u0434\u0430\u043d\u043d\u043e\u0435 \u043c\u0435\u0441\u0442\u043e \u0438 \u0443\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0435\u0433\u043e \u0434\u043e \u043a\u043e\u043d\u0446\u0430 \u0434\u043d\u044f. \u0411\u0435\u0437 \u0433\u0430\u043b\u043e\u0447\u043a\u0438 \u00ab\u0422\u0440\u0430\u0442\u0438\u0442\u044c \u0440\u0435\u0441\u0443\u0440\u0441\u044b\u00bb \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u043b\u0430\u043d \u0432 \u0436\u0443\u0440\u043d\u0430\u043b\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430: \u0447\u0442\u043e \u0438 \u0441\u043a\u043e\u043b\u044c\u043a\u043e \u043f\u043e\u0442\u0440\u0430\u0442\u0438\u043b \u0431\u044b \u0438 \u043a\u0430\u043a\u043e\u0435 \u043c\u0435\u0441\u0442\u043e \u043f\u043e\u043b\u0443\u0447\u0438\u043b \u0431\u044b."),
                    null, 2, 0.0F, composer, 384, 10);
            composer.a0(-1726487202);
            TextColor red = TextColor.RED;
            // first is the only slot here that may be null; a null character leads to the same red
            // prompt as a player id mismatch.
            GameCharacter character = (GameCharacter) first;
            if (character != null) {
                GameState calc = (GameState) second;
                String playerId = calc.getPlayerId();
                String characterPlayerId = character.playerId;
                // The controls appear only when the attached character's player id equals the
                // calculator's current player id, compared with Intrinsics.areEqual. A mismatch shows the
                // same red prompt as having no character.
                if (Intrinsics.areEqual(characterPlayerId, playerId)) {
                    composer.r(false);
                    composer.a0(-1726481447);
                    // When BrainRegistry does not list rank_hold, only an extra purple note is
                    // added. The settings controls below are still built and stay usable.
                    if (!BrainRegistry.isInBrain("rank_hold")) {
                        GameWidgets.drawMutedText(LanguageRegistry.translate("\u0421\u0435\u0440\u0432\u0435\u0440 \u044d\u0442\u043e\u0439 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0438 \u0435\u0449\u0451 \u043d\u0435 \u0432\u0435\u0434\u0451\u0442 \u0443\u0434\u0435\u0440\u0436\u0430\u043d\u0438\u0435 \u043c\u0435\u0441\u0442\u0430 \u2014 \u043f\u043e\u0441\u043b\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0433\u0430\u043b\u043e\u0447\u043a\u0430 \u0437\u0430\u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0441\u0430\u043c\u0430."),
                                TextColor.PURPLE, 6, 0.0F, composer, 432, 8);
                    }
                    composer.r(false);
                    String currentPlayerId = calc.getPlayerId();
                    composer.a0(-1726474660);
                    // The RankHoldSettings instance is rebuilt when composer.g reports a change
                    // for the current player id or for the rank type, or when P() yields the
                    // G.m_2.a marker. A new settings object also invalidates every callback below,
                    // because each is keyed on composer.i(settings).
                    boolean changedPlayer = composer.g(currentPlayerId);
                    String rankType = (String) third;
                    boolean invalid = changedPlayer | composer.g(rankType);
                    Object remembered = composer.P();
                    G.Z_2 emptyMarker = G.m_2.a;
                    if (invalid || remembered == emptyMarker) {
                        // The settings are built from the view model's container.files together
                        // with the character's email, its player id and the rank type. Switching
                        // the rank type therefore gives a separate settings object for the same
                        // character.
                        remembered = new RankHoldSettings(((MainViewModel) fourth).container.files, character.email,
                                characterPlayerId, rankType);
                        composer.k0(remembered);
                    }
                    RankHoldSettings settings = (RankHoldSettings) remembered;
                    composer.r(false);
                    String enableLabel = LanguageRegistry.translate("\u0423\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0442\u044c \u043c\u0435\u0441\u0442\u043e \u0432 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 15 \u043c\u0438\u043d\u0443\u0442 \u0434\u043d\u044f (23:45 UTC)");
                    // Each control reads its value from a flow on settings at render time
                    // (stateFlow, placeCount, crossFlow, reservePct, spendFlow, toggle), so the
                    // panel shows whatever those flows currently hold.
                    boolean enabled = (Boolean) settings.stateFlow.getValue();
                    composer.a0(-1726468629);
                    boolean changedForEnabled = composer.i(settings);
                    Object toggleEnabled = composer.P();
                    // HoldToggle objects are created with indices 0, 1, 2 and 3 for the enabled,
                    // cross-server, spend and expanded controls. Each is cached separately and
                    // rebuilt only when composer.i(settings) reports a change or the marker is
                    // read.
                    if (changedForEnabled || toggleEnabled == emptyMarker) {
                        toggleEnabled = new HoldToggle(settings, 0);
                        composer.k0(toggleEnabled);
                    }
                    U1.a_2 onToggleEnabled = (U1.a_2) toggleEnabled;
                    composer.r(false);
                    WidgetsHelper.CheckboxRow(enableLabel, enabled, onToggleEnabled, null, false, composer, 0, 24);
                    String status;
                    // stateFlow is read a second time here rather than reusing enabled, so both
                    // reads happen in the same call and normally agree.
                    if ((Boolean) settings.stateFlow.getValue()) {
                        long now = System.currentTimeMillis() / 1000;
                        long day = 86400;
                        // Next run: today at 23:45 UTC, or tomorrow if that moment has passed.
                        long nextRun = now / day * day + 82800 + 2700;
                        // 82800 + 2700 is 85500 seconds after midnight UTC. For example, now =
                        // 950000 gives a day start of 864000 and a candidate of 949500. Since now
                        // is not below it, the next run becomes 1035900, which is the same time
                        // one day later.
                        if (now >= nextRun) {
                            nextRun += day;
                        }
                        Object[] formatArgs = new Object[2];
                        ZonedDateTime utcTime = Instant.ofEpochSecond(nextRun).atZone(ZoneOffset.UTC);
                        DateTimeFormatter timeFormat = RankHoldConfig.timeFormat;
                        formatArgs[0] = timeFormat.format(utcTime);
                        // The same instant is formatted twice with RankHoldConfig.timeFormat,
                        // once in UTC and once in the device's default zone. Only the displayed
                        // text differs; both come from nextRun.
                        formatArgs[1] = timeFormat.format(Instant.ofEpochSecond(nextRun).atZone(ZoneId.systemDefault()));
                        // The template takes {0} as the UTC time string and {1} as the same
                        // instant in the device's zone, both formatted with
                        // RankHoldConfig.timeFormat.
                        status = LanguageRegistry.format("\u0412\u043a\u043b\u044e\u0447\u0435\u043d\u043e: \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0437\u0430\u043f\u0443\u0441\u043a \u2014 {0} UTC ({1} \u043f\u043e \u0432\u0430\u0448\u0435\u043c\u0443 \u0432\u0440\u0435\u043c\u0435\u043d\u0438)",
                                formatArgs);
                    } else {
                        status = LanguageRegistry.translate("\u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u0440\u0443\u0447\u043d\u0443\u044e");
                    }
                    float statusTopPad;
                    // Both pads are 0: statusTopPad for the status line and warningTopPad for the
                    // red spending warning further down.
                    float warningTopPad = statusTopPad = 0;
                    GameWidgets.drawMutedText(status, null, statusTopPad, 0.0F, composer, 384, 10);
                    S.n_2 modifier = S.n_2.a;
                    S.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    float placeRowTop;
                    // Both values are 6. placeRowTop pads the place row; sectionTop is reused for
                    // the reserve row and for the final note about several characters.
                    float sectionTop = placeRowTop = 6;
                    S.q_2 placeRowModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, placeRowTop, 0.0F,
                            0.0F, 13);
                    S.h_2 rowAlignment = S.b_2.n;
                    r.g0_2 rowArrangement = r.i_2.a;
                    r.e0_2 placeRowPolicy = r.d0_2.b(rowArrangement, rowAlignment, composer, 48);
                    // This sequence repeats for every row, column and box in the file. The key
                    // from composer.P and the locals from composer.n() are captured before e0.
                    // Then m runs when O_3 is set and n0 otherwise, and policy, locals and
                    // modifier are applied through G.d.c0.
                    int placeRowKey = composer.P;
                    G.s0_2 placeRowLocals = composer.n();
                    S.q_2 placeRowMaterialized = S.a_2.d(composer, placeRowModifier);
                    r0.i_2 nodeFactory = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 setMeasurePolicy = r0.j_2.f;
                    G.d.c0(composer, setMeasurePolicy, placeRowPolicy);
                    r0.h_2 setLocals = r0.j_2.e;
                    G.d.c0(composer, setLocals, placeRowLocals);
                    r0.h_2 setKeyHash = r0.j_2.g;
                    // startNodeGroup runs only when O_3 is set or when the value from P() is not
                    // equal to the key captured before e0.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), placeRowKey)) {
                        ComposeUtils.startNodeGroup(placeRowKey, composer, placeRowKey, setKeyHash);
                    }
                    r0.h_2 setModifier = r0.j_2.d;
                    G.d.c0(composer, setModifier, placeRowMaterialized);
                    r.g0_2 rowScope = r.g0_2.b;
                    GameWidgets.drawText(LanguageRegistry.translate("\u041c\u0435\u0441\u0442\u043e:"), null, false, 0L, 0.0F,
                            rowScope.d(modifier, 1.0F, true), composer, 0, 30);
                    // The place and reserve fields share the same width of 90 and the same
                    // numberField call. Their setters are HoldReserveSetter with index 0 for place
                    // and index 1 for reserve, each cached against settings.
                    String place = (String) settings.placeCount.getValue();
                    composer.a0(-1788084439);
                    boolean changedForPlace = composer.i(settings);
                    Object placeSetter = composer.P();
                    if (changedForPlace || placeSetter == emptyMarker) {
                        placeSetter = new HoldReserveSetter(settings, 0);
                        composer.k0(placeSetter);
                    }
                    U1.c_2 onPlaceChange = (U1.c_2) placeSetter;
                    composer.r(false);
                    float fieldWidth = 90;
                    GameWidgets.numberField(place, onPlaceChange, androidx.compose.foundation.layout.c_2.n(modifier, fieldWidth),
                            null, composer, 384);
                    composer.r(true);
                    composer.a0(-1726446707);
                    // The cross-server checkbox exists only when the rank type equals "up". The a0
                    // call before it is closed by the r(false) after the if, so every other rank
                    // type gets an empty group.
                    if (rankType.equals("up")) {
                        String crossServerLabel = LanguageRegistry.translate("\u043c\u0435\u0436\u0441\u0435\u0440\u0432\u0435\u0440\u043d\u044b\u0439");
                        boolean crossServer = (Boolean) settings.crossFlow.getValue();
                        composer.a0(-1726444879);
                        boolean changedForCross = composer.i(settings);
                        Object toggleCross = composer.P();
                        if (changedForCross || toggleCross == emptyMarker) {
                            toggleCross = new HoldToggle(settings, 1);
                            composer.k0(toggleCross);
                        }
                        U1.a_2 onToggleCross = (U1.a_2) toggleCross;
                        composer.r(false);
                        WidgetsHelper.CheckboxRow(crossServerLabel, crossServer, onToggleCross, null, false, composer, 0, 24);
                    }
                    composer.r(false);
                    // The reserve row reuses rowArrangement, rowAlignment, nodeFactory and the
                    // setter handles captured for the place row. Only its modifier, policy, key
                    // and locals are fresh.
                    S.q_2 reserveRowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 0.0F, sectionTop, 0.0F, 0.0F, 13);
                    r.e0_2 reserveRowPolicy = r.d0_2.b(rowArrangement, rowAlignment, composer, 48);
                    int reserveRowKey = composer.P;
                    G.s0_2 reserveRowLocals = composer.n();
                    S.q_2 reserveRowMaterialized = S.a_2.d(composer, reserveRowModifier);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, reserveRowPolicy);
                    G.d.c0(composer, setLocals, reserveRowLocals);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), reserveRowKey)) {
                        ComposeUtils.startNodeGroup(reserveRowKey, composer, reserveRowKey, setKeyHash);
                    }
                    G.d.c0(composer, setModifier, reserveRowMaterialized);
                    GameWidgets.drawText(LanguageRegistry.translate("\u0417\u0430\u043f\u0430\u0441 \u0441\u0432\u0435\u0440\u0445 \u043e\u0447\u043a\u043e\u0432 \u0441\u043e\u043f\u0435\u0440\u043d\u0438\u043a\u0430, %:"),
                            null, false, 0L, 0.0F, rowScope.d(modifier, 1.0F, true), composer, 0, 30);
                    String reserve = (String) settings.reservePct.getValue();
                    composer.a0(-1788072021);
                    boolean changedForReserve = composer.i(settings);
                    Object reserveSetter = composer.P();
                    if (changedForReserve || reserveSetter == emptyMarker) {
                        reserveSetter = new HoldReserveSetter(settings, 1);
                        composer.k0(reserveSetter);
                    }
                    U1.c_2 onReserveChange = (U1.c_2) reserveSetter;
                    composer.r(false);
                    GameWidgets.numberField(reserve, onReserveChange, androidx.compose.foundation.layout.c_2.n(modifier, fieldWidth),
                            null, composer, 384);
                    composer.r(true);
                    // The spend checkbox uses HoldToggle index 2, and settings.spendFlow gives its
                    // checked state.
                    String spendLabel = LanguageRegistry.translate("\u0422\u0440\u0430\u0442\u0438\u0442\u044c \u0440\u0435\u0441\u0443\u0440\u0441\u044b (\u0431\u0435\u0437 \u0433\u0430\u043b\u043e\u0447\u043a\u0438 \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u043b\u0430\u043d \u0432 \u0436\u0443\u0440\u043d\u0430\u043b\u0435)");
                    boolean spend = (Boolean) settings.spendFlow.getValue();
                    composer.a0(-1726431695);
                    boolean changedForSpend = composer.i(settings);
                    Object toggleSpend = composer.P();
                    if (changedForSpend || toggleSpend == emptyMarker) {
                        toggleSpend = new HoldToggle(settings, 2);
                        composer.k0(toggleSpend);
                    }
                    U1.a_2 onToggleSpend = (U1.a_2) toggleSpend;
                    composer.r(false);
                    WidgetsHelper.CheckboxRow(spendLabel, spend, onToggleSpend, null, false, composer, 0, 24);
                    // The warning is always shown in red under the spend checkbox, whether
                    // spending is on or off.
                    GameWidgets.drawMutedText(LanguageRegistry.translate("\u0422\u0440\u0430\u0442\u0438\u0442 \u0440\u0435\u0441\u0443\u0440\u0441\u044b \u0431\u0435\u0437 \u0432\u0430\u0448\u0435\u0433\u043e \u0443\u0447\u0430\u0441\u0442\u0438\u044f \u0432 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 15 \u043c\u0438\u043d\u0443\u0442 \u0434\u043d\u044f. \u0414\u043e\u0440\u043e\u0433\u043e\u0435 (T4-\u043a\u043d\u0438\u0433\u0438, \u044d\u043f\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0440\u0443\u043d\u044b, \u043a\u043e\u0440\u043e\u043d\u044b, \u0437\u0435\u043b\u044c\u044f \u0443\u0434\u0430\u0447\u0438, \u043a\u0440\u043e\u0432\u044c \u0442\u0438\u0442\u0430\u043d\u0430, SR/SSR-\u043a\u0430\u0440\u0442\u044b, \u0437\u0430\u043c\u043e\u043a) \u2014 \u043e\u0442\u0434\u0435\u043b\u044c\u043d\u044b\u043c\u0438 \u0433\u0430\u043b\u043e\u0447\u043a\u0430\u043c\u0438 \u043d\u0438\u0436\u0435; \u043a\u0440\u0438\u0441\u0442\u0430\u043b\u043b\u044b \u0438 \u043f\u043e\u043a\u0443\u043f\u043a\u0438 \u0431\u043e\u0442 \u043d\u0435 \u0442\u0440\u0430\u0442\u0438\u0442 \u043d\u0438\u043a\u043e\u0433\u0434\u0430."),
                            red, warningTopPad, 0.0F, composer, 432, 8);
                    S.q_2 headerWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    composer.a0(-1726420300);
                    boolean changedForExpanded = composer.i(settings);
                    Object toggleExpanded = composer.P();
                    // The expanded toggle is not attached to a checkbox. It is passed into the
                    // header row's modifier through androidx.compose.foundation.a_2.f, with the
                    // full-width modifier as the base.
                    if (changedForExpanded || toggleExpanded == emptyMarker) {
                        toggleExpanded = new HoldToggle(settings, 3);
                        composer.k0(toggleExpanded);
                    }
                    U1.a_2 onToggleExpanded = (U1.a_2) toggleExpanded;
                    composer.r(false);
                    S.q_2 headerModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(headerWidth,
                            false, null, null, onToggleExpanded, 7), 0.0F, 4, 1);
                    r.e0_2 headerPolicy = r.d0_2.b(rowArrangement, rowAlignment, composer, 48);
                    int headerKey = composer.P;
                    G.s0_2 headerLocals = composer.n();
                    S.q_2 headerMaterialized = S.a_2.d(composer, headerModifier);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, headerPolicy);
                    G.d.c0(composer, setLocals, headerLocals);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), headerKey)) {
                        ComposeUtils.startNodeGroup(headerKey, composer, headerKey, setKeyHash);
                    }
                    G.d.c0(composer, setModifier, headerMaterialized);
                    GameWidgets.drawText(LanguageRegistry.translate("\u0427\u0442\u043e \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e \u0442\u0440\u0430\u0442\u0438\u0442\u044c"),
                            null, true, 0L, 0.0F, rowScope.d(modifier, 1.0F, true), composer, 384, 26);
                    G.o0 expandedState = (G.o0) settings.toggle;
                    String arrow = ((Boolean) expandedState.getValue()).booleanValue() ? "\u25be" : "\u25b8";
                    long arrowColor = AppTheme.ColorOnBackground;
                    long arrowSize = BotScreens.packFromInt(18);
                    D.H0_2.b(arrow, androidx.compose.foundation.layout.a_2.j(modifier, 8, 0.0F, 0.0F, 0.0F, 14), arrowColor,
                            arrowSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                            131056);
                    composer.r(true);
                    composer.a0(-1726408549);
                    if ((Boolean) expandedState.getValue()) {
                        // CalculatorSections.castleLevels receives the whole settings object and
                        // is composed only while the expanded flag is true. When collapsed, its a0
                        // group stays empty.
                        CalculatorSections.castleLevels(settings, composer, 0);
                    }
                    composer.r(false);
                    GameWidgets.drawMutedText(LanguageRegistry.translate("\u041d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0432\u0430\u0448\u0438\u0445 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435\u0439 \u0432 \u043e\u0434\u043d\u043e\u043c \u0440\u0435\u0439\u0442\u0438\u043d\u0433\u0435 \u0434\u0440\u0443\u0433 \u0434\u0440\u0443\u0433\u0430 \u043d\u0435 \u043e\u0431\u0433\u043e\u043d\u044f\u044e\u0442. \u041f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0438 \u0434\u0440\u0443\u0433\u0438\u0445 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0439 \u044d\u0442\u043e\u0439 \u0433\u0430\u043b\u043e\u0447\u043a\u0438 \u043d\u0435 \u0432\u0438\u0434\u044f\u0442 \u0438 \u043c\u0435\u0436\u0434\u0443 \u0441\u043e\u0431\u043e\u0439 \u043d\u0435 \u0441\u043e\u0433\u043b\u0430\u0441\u0443\u044e\u0442\u0441\u044f."),
                            null, sectionTop, 0.0F, composer, 384, 10);
                    // The last evenings' summary and the check by hand are shown whether or not holding is enabled.
                    CalculatorSections.showRatingPanel(calc, settings, composer, 0);
                } else {
                    // This branch handles a non-null character whose player id does not match the
                    // calculator; it draws the same red prompt as the null branch below.
                    GameWidgets.drawText(LanguageRegistry.translate("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430."),
                            red, false, 0L, 6, null, composer, 24624, 44);
                    composer.r(false);
                }
            } else {
                GameWidgets.drawText(LanguageRegistry.translate("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430."),
                        red, false, 0L, 6, null, composer, 24624, 44);
                composer.r(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the flask selector (kind 10). first is a PhyPower, second the list of sizes with a
     * chosen count, third the selection map keyed by size, and fourth the list of sizes shown as
     * cards. For each size it draws a card with an icon, a stock line and a slider, then a summary
     * line with the total.
     */
    private final Object renderBagCounts(Object scope, Object composerArg, Object changedArg) {
        r.w_2 columnScope = (r.w_2) scope;
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If bits 6 of changed are clear, 4 or 2 is added depending on composer.g(columnScope).
        // The body is then skipped only when the result masked with 0x13 equals 18 and
        // composer.E() is true. For example, changed = 0 with g true becomes 4, and 4 & 0x13 = 4,
        // so the body renders.
        if ((((changed & 6) == 0 ? changed | (composer.g(columnScope) ? 4 : 2) : changed) & 0x13) != 18 || !composer.E()) {
            // PhyPower supplies both the header label and the flasks map that the cards use for
            // stock.
            PhyPower phyPower = (PhyPower) first;
            D.H0_2.b(phyPower.label(), null, AppTheme.ColorAccent, BotScreens.packFromInt(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            S.n_2 modifier = S.n_2.a;
            // The list column scrolls on its own, using columnScope's weighted modifier wrapped by
            // BattlePassStatus.verticalScroll. rememberScroll supplies the scroll state.
            S.q_2 scrollable = BattlePassStatus.verticalScroll(columnScope.a(modifier, false),
                    BattlePassStatus.rememberScroll(composer));
            float spacing = 10;
            S.q_2 listModifier = androidx.compose.foundation.layout.a_2.j(scrollable, 0.0F, spacing, 0.0F, 0.0F, 13);
            r.c_2 columnArrangement = r.i_2.c;
            S.g_2 columnAlignment = S.b_2.p;
            r.v_2 listPolicy = r.t_2.a(columnArrangement, columnAlignment, composer, 0);
            int listKey = composer.P;
            G.s0_2 listLocals = composer.n();
            S.q_2 listMaterialized = S.a_2.d(composer, listModifier);
            r0.i_2 listFactory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(listFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, listPolicy);
            G.d.c0(composer, r0.j_2.e, listLocals);
            r0.h_2 listKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), listKey)) {
                ComposeUtils.startNodeGroup(listKey, composer, listKey, listKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, listMaterialized);
            composer.a0(-478012942);
            // fourth decides which cards appear and in what order, and third holds the current
            // count per size. A size missing from the selection map shows a count of 0.
            ArrayList flaskSizes = (ArrayList) fourth;
            Iterator iterator = flaskSizes.iterator();
            G.Z_2 emptyMarker = G.m_2.a;
            Q.w_2 selected = (Q.w_2) third;
            while (iterator.hasNext()) {
                int size = ((Number) iterator.next()).intValue();
                Integer sizeKey = size;
                // A size absent from phyPower.flasks counts as 0 in stock. This zero also drives
                // the disabled slider below.
                Long stock = (Long) phyPower.flasks.get(sizeKey);
                long available;
                if (stock != null) {
                    available = stock;
                } else {
                    available = 0L;
                }
                // maxCount is the int cast of a.a_2.h0 applied to available and 2147483647L. It
                // sets both the slider's upper bound and whether the slider is enabled.
                int maxCount = (int) a.a_2.h0(available, 2147483647L);
                Integer chosen = (Integer) selected.get(size);
                int count;
                if (chosen != null) {
                    count = chosen;
                } else {
                    count = 0;
                }
                // spacing (10) is used as the card's bottom padding, its corner size and its
                // padding argument, so changing it changes all three.
                S.q_2 cardModifier = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(AppUtils.clip(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0F), 0.0F, 0.0F, 0.0F, spacing, 7), w.e_2.a(spacing)), ThemeSettings.palette().surface, Z.p_2.a_3), 1,
                        ThemeSettings.palette().border, w.e_2.a(spacing)), spacing, 8);
                S.h_2 rowAlignment = S.b_2.n;
                r.e0_2 cardPolicy = r.d0_2.b(r.i_2.a, rowAlignment, composer, 48);
                int cardKey = composer.P;
                G.s0_2 cardLocals = composer.n();
                S.q_2 cardMaterialized = S.a_2.d(composer, cardModifier);
                r0.i_2 nodeFactory = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                r0.h_2 setMeasurePolicy = r0.j_2.f;
                G.d.c0(composer, setMeasurePolicy, cardPolicy);
                r0.h_2 setLocals = r0.j_2.e;
                G.d.c0(composer, setLocals, cardLocals);
                r0.h_2 setKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cardKey)) {
                    ComposeUtils.startNodeGroup(cardKey, composer, cardKey, setKeyHash);
                }
                r0.h_2 setModifier = r0.j_2.d;
                G.d.c0(composer, setModifier, cardMaterialized);
                r.g0_2 rowScope = r.g0_2.b;
                // The icon receives the size, the chosen count and the stock, with a label made
                // from the size followed by the translated unit suffix.
                AppUtils.FlaskIcon(size, count, available, size + LanguageRegistry.translate(" \u041e\u0414"), composer, 0);
                S.q_2 infoModifier = androidx.compose.foundation.layout.a_2.j(rowScope.d(modifier, 1.0F, true), spacing, 0.0F,
                        0.0F, 0.0F, 14);
                r.v_2 infoPolicy = r.t_2.a(r.i_2.c, columnAlignment, composer, 0);
                int infoKey = composer.P;
                G.s0_2 infoLocals = composer.n();
                S.q_2 infoMaterialized = S.a_2.d(composer, infoModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, infoPolicy);
                G.d.c0(composer, setLocals, infoLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), infoKey)) {
                    ComposeUtils.startNodeGroup(infoKey, composer, infoKey, setKeyHash);
                }
                G.d.c0(composer, setModifier, infoMaterialized);
                Long stockBoxed = available;
                // The game limits how many flasks of each size one request may use.
                int perRequest;
                if (size != 5) {
                    if (size != 10) {
                        if (size != 20) {
                            perRequest = 200;
                            if (size != 50) {
                                perRequest = size != 100 ? size != 200 ? 1 : 50 : 100;
                            }
                        } else {
                            perRequest = 500;
                        }
                    } else {
                        perRequest = 1000;
                    }
                } else {
                    perRequest = 2000;
                }
                D.H0_2.b(LanguageRegistry.format("\u0432 \u043d\u0430\u043b\u0438\u0447\u0438\u0438 {0} \u00b7 \u0437\u0430 \u0437\u0430\u043f\u0440\u043e\u0441 \u0434\u043e {1}",
                        stockBoxed, perRequest), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // A stock of zero still gives the slider a maximum of 1, avoiding an empty range,
                // but sliderEnabled is then false. For example, maxCount 0 gives range 0 to 1 and
                // a disabled slider; maxCount 7 gives range 0 to 7 and an enabled slider.
                int sliderMax = maxCount < 1 ? 1 : maxCount;
                boolean sliderEnabled = maxCount > 0;
                composer.a0(-1727880303);
                // The value labeler is a SwitchLambda with selector 8, rebuilt only when
                // composer.f reports that available changed.
                boolean changedStock = composer.f(available);
                Object labeler = composer.P();
                if (changedStock || labeler == emptyMarker) {
                    labeler = new SwitchLambda(available, 8);
                    composer.k0(labeler);
                }
                U1.c_2 valueLabel = (U1.c_2) labeler;
                composer.r(false);
                composer.a0(-1727879620);
                // The count setter captures the selection map, the size and maxCount. It is
                // rebuilt when any of the three is reported changed, so a stock change that alters
                // maxCount gives the slider a fresh setter.
                boolean changedSelection = composer.g(selected) | composer.e(size) | composer.e(maxCount);
                Object setter = composer.P();
                if (changedSelection || setter == emptyMarker) {
                    setter = new FlaskCountSetter(selected, size, maxCount, 0);
                    composer.k0(setter);
                }
                U1.c_2 onCountChange = (U1.c_2) setter;
                composer.r(false);
                AppUtils.CountSlider(count, 0, sliderMax, 1, sliderEnabled, valueLabel, onCountChange, composer, 24966, 0);
                // The two r(true) calls close the info column and then the card, matching the two
                // e0 calls made for this size.
                composer.r(true);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
            ArrayList chosenSizes = (ArrayList) second;
            long total = 0L;
            // The total multiplies each chosen size by its selected count and adds the products as
            // long. Sizes with no entry add 0. For example, sizes 5 and 20 with counts 3 and 2
            // give 15 + 40 = 55.
            for (Number number : (ArrayList<Number>) chosenSizes) {
                int size = number.intValue();
                Integer chosen = (Integer) selected.get(size);
                total += (long) (chosen != null ? chosen.intValue() : 0) * size;
            }
            composer.a0(-1340408376);
            String summary;
            // The summary text is chosen in order: no flask sizes at all, then no chosen sizes,
            // then the list of choices with their total. So an empty inventory wins even if
            // chosenSizes is not empty.
            if (flaskSizes.isEmpty()) {
                summary = LanguageRegistry.translate("\u041d\u0435\u0442 \u0431\u0430\u043d\u043e\u043a \u041e\u0414 \u0432 \u0438\u043d\u0432\u0435\u043d\u0442\u0430\u0440\u0435.");
            } else if (chosenSizes.isEmpty()) {
                summary = LanguageRegistry.translate("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u043e\u043b\u0437\u0443\u043d\u043a\u043e\u043c. \u041b\u0438\u043c\u0438\u0442 \u0437\u0430 \u043e\u0434\u0438\u043d \u0437\u0430\u043f\u0440\u043e\u0441 \u0437\u0430\u0434\u0430\u043d \u0438\u0433\u0440\u043e\u0439 (\u0434\u043b\u044f 200 \u041e\u0414 \u2014 50 \u0448\u0442.).");
            } else {
                String prefix = LanguageRegistry.translate("\u041a \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u044e: ");
                composer.a0(-1340399813);
                boolean changedSelected = composer.g(selected);
                Object mapper = composer.P();
                if (changedSelected || mapper == emptyMarker) {
                    mapper = new FlaskLabelMapper(selected, 1);
                    composer.k0(mapper);
                }
                U1.c_2 labelMapper = (U1.c_2) mapper;
                composer.r(false);
                // The summary joins the prefix, each chosen size turned into text by the cached
                // FlaskLabelMapper and separated by ", ", the separator, the total formatted by
                // BotUiHelpers.formatCount, and the translated unit suffix.
                summary = ComposeUtils.concatAll(prefix, I1.n_2.l1(chosenSizes, ", ", null, null, labelMapper, 30), "  \u00b7  +",
                        BotUiHelpers.formatCount(total), LanguageRegistry.translate(" \u041e\u0414"));
            }
            composer.r(false);
            long summaryColor = AppTheme.ColorOnBackground;
            long summarySize = BotScreens.packFromInt(13);
            D.H0_2.b(summary, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), summaryColor,
                    summarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the dropdown wrapper (kind 11): first is the item list, second the TitledItem
     * holder, third the expanded state and fourth the selection callback. These four are handed,
     * in a different order, to an UpdateDialogContent with selector 2.
     */
    private final Object renderDropdownMenu(Object scope, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            List items = (List) first;
            G.g0_2 expanded = (G.g0_2) third;
            TitledItem holder = (TitledItem) second;
            U1.c_2 onSelect = (U1.c_2) fourth;
            // The content object is passed through O.f.b with the fixed key 1722951784 before
            // j0.c_2.s receives it. Changing that key changes the value handed over for the same
            // content.
            j0.c_2.s(O.f.b(1722951784, new UpdateDialogContent(items, holder, onSelect, expanded, 2), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders one selectable chip per JSON item (kind 12). first is the item list, second the
     * ViewState, third the GameStateHolder and fourth the settings JSON, in the slot layout set by
     * the general constructor.
     */
    private final Object renderSelectorChips(Object scope, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            // The label comes from JsonLabels.localizedName, which receives the item even when it
            // is null.
            for (JSONObject item : (ArrayList<JSONObject>) first) {
                String id = "";
                String label = JsonLabels.localizedName("", item);
                // The id comes from the item's id field, converted with toString. A null item, a
                // missing field or JSONObject.NULL all leave the id as the empty string.
                if (item != null) {
                    Object rawId = item.opt("id");
                    if (rawId != null) {
                        if (rawId.equals(JSONObject.NULL)) {
                            rawId = null;
                        }
                        if (rawId != null) {
                            String text = rawId.toString();
                            if (text != null) {
                                id = text;
                            }
                        }
                    }
                }
                // A chip is marked selected when its id equals view.getBranchId(). Items whose id
                // resolves to "" could therefore all be selected together if the branch id is "".
                boolean isSelected = id.equals(((ViewState) second).getBranchId());
                composer.a0(-1511747254);
                JSONObject gm = (JSONObject) fourth;
                boolean changedGm = composer.i(gm);
                GameStateHolder game = (GameStateHolder) third;
                // The click action is an ActionTask with selector 2 built from gm, game and the
                // item. It is rebuilt when any of the three is reported changed, so each chip
                // keeps its own action.
                boolean invalid = changedGm | composer.g(game) | composer.i(item);
                Object clickAction = composer.P();
                if (invalid || clickAction == G.m_2.a) {
                    clickAction = new ActionTask(gm, game, item, 2);
                    composer.k0(clickAction);
                }
                U1.a_2 onClick = (U1.a_2) clickAction;
                composer.r(false);
                AllianceLogContent.SelectChip(label, isSelected, onClick, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the branch list for the selected branch (kind 13), or a hint when the list is empty.
     * first is the branch list, second the ViewState, third the GameStateHolder and fourth the
     * settings JSON.
     */
    private final Object renderGamePanel(Object scope, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            List branches = (List) first;
            // An empty list shows only the hint text. The a0 group is closed by the single
            // r(false) on this side.
            if (branches.isEmpty()) {
                composer.a0(-1511724820);
                WidgetsHelper.HintText(LanguageRegistry.translate("\u041d\u0435\u0442 \u0434\u0430\u043d\u043d\u044b\u0445 \u0434\u043b\u044f \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0439 \u0432\u0435\u0442\u0432\u0438."),
                        0L, null, composer, 0, 6);
                composer.r(false);
            } else {
                composer.a0(377757986);
                ViewState view = (ViewState) second;
                composer.Y(-1511722724, view.getBranchId());
                String title = view.getTitle();
                composer.a0(-1511719985);
                JSONObject gm = (JSONObject) fourth;
                boolean changedGm = composer.i(gm);
                GameStateHolder game = (GameStateHolder) third;
                // The settings updater is a SettingsJsonUpdater with selector 0. It is rebuilt
                // when gm or game is reported changed, and it is the callback the branch list
                // receives for settings changes.
                boolean invalid = changedGm | composer.g(game);
                Object updater = composer.P();
                if (invalid || updater == G.m_2.a) {
                    updater = new SettingsJsonUpdater(gm, game, 0);
                    composer.k0(updater);
                }
                U1.c_2 onSettingsChange = (U1.c_2) updater;
                composer.r(false);
                BranchPanels.BranchList(branches, title, onSettingsChange, composer, 0);
                composer.r(false);
                composer.r(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the equipment and talent view (kind 14). first is the equipment list, second the
     * state JSON (may be null), third the GameStateHolder and fourth the JSON passed to
     * UpgradeSection. With equipment it draws the total upgrade count, the header image and column
     * titles, a 5×4 talent grid, the talent groups and the upgrade section; without equipment it
     * draws one message.
     */
    private final Object renderGmCard(Object scope, Object composerArg, Object changedArg) {
        Object state = this.second;
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int minCapacity = 16;
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            composer.a0(-1849644759);
            Object equipment = this.first;
            if (!((List) equipment).isEmpty()) {
                composer.r(false);
                int expected = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault((Iterable) equipment, 10));
                // The map's initial capacity is never below 16, whatever size MapsKt.mapCapacity derives
                // from the list.
                int capacity = expected >= 16 ? expected : minCapacity;
                // byGroup maps group_id to the equipment item in insertion order. Items without a
                // usable group_id share the key "". When two items have the same id, the later one
                // replaces the earlier value and the key keeps its first position.
                LinkedHashMap byGroup = new LinkedHashMap<>(capacity);
                Iterator iterator = ((Iterable) equipment).iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    JSONObject itemJson = (JSONObject) item;
                    String groupId = "";
                    if (itemJson != null) {
                        Object rawGroup = itemJson.opt("group_id");
                        if (rawGroup != null) {
                            Object groupValue = null;
                            if (!rawGroup.equals(JSONObject.NULL)) {
                                groupValue = rawGroup;
                            }
                            if (groupValue != null) {
                                String text = groupValue.toString();
                                if (text != null) {
                                    groupId = text;
                                }
                            }
                        }
                    }
                    byGroup.put(groupId, item);
                }
                JSONObject stateJson = (JSONObject) state;
                JSONObject talents;
                // When the state is null or has no talents object, an empty JSONObject is used.
                // The grid then finds no talent for any cell, and the group members come from an
                // empty key set.
                if (stateJson == null || (talents = stateJson.optJSONObject("talents")) == null) {
                    talents = new JSONObject();
                }
                ArrayList upgradable = new ArrayList<>();
                // The upgradable list keeps each item whose talent entry, looked up by the item's
                // group_id under state.talents, gives a type other than 2 through
                // RequestBuilder.getLongField. Items with no talent entry go to the same call with
                // a null talent.
                Iterator equipmentIterator = ((Iterable) equipment).iterator();
                while (equipmentIterator.hasNext()) {
                    Object item = equipmentIterator.next();
                    String groupId = RequestBuilder.getStringOrDefault("group_id", "", (JSONObject) item);
                    JSONObject stateTalents;
                    JSONObject talent;
                    if (stateJson != null && (stateTalents = stateJson.optJSONObject("talents")) != null) {
                        talent = stateTalents.optJSONObject(groupId);
                    } else {
                        talent = null;
                    }
                    if (RequestBuilder.getLongField(0L, "type", talent) != 2L) {
                        upgradable.add(item);
                    }
                }
                // upgradeTotal is the only input to the hint and hint colour for every talent
                // group below, compared against each group's required count.
                long upgradeTotal = 0L;
                for (JSONObject entry : (ArrayList<JSONObject>) upgradable) {
                    String level;
                    if (entry != null) {
                        Object rawLevel = entry.opt("level");
                        if (rawLevel != null) {
                            if (rawLevel.equals(JSONObject.NULL)) {
                                rawLevel = null;
                            }
                            if (rawLevel != null) {
                                level = rawLevel.toString();
                                if (level == null) {
                                    level = "";
                                }
                            } else {
                                level = "";
                            }
                        } else {
                            level = "";
                        }
                    } else {
                        level = "";
                    }
                    Double parsedLevel = StringsKt.toDoubleOrNull(level);
                    // Each level is summed after a cast to long, so a fractional value is
                    // truncated toward zero (2.7 adds 2). A null result from StringsKt.toDoubleOrNull, for
                    // example from a missing or JSONObject.NULL level, adds 0. For example, levels
                    // 3, 4 and 5 give a total of 12.
                    upgradeTotal += parsedLevel != null ? (long) parsedLevel.doubleValue() : 0L;
                }
                GoldMinerScreens.LabelText(LanguageRegistry.format("\u0421\u0443\u043c\u043c\u0430\u0440\u043d\u044b\u0435 \u0448\u0430\u043d\u0441\u044b \u0443\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u044f: {0}",
                        upgradeTotal), BotScreens.packFromInt(13), AppTheme.ColorPrimary, true, false, null, null, 0, composer,
                        3120, 240);
                S.n_2 modifier = S.n_2.a;
                S.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                // The header box stacks the header image and, aligned with S.b_2.k, the row of
                // column titles inside it.
                p0.F_2 headerPolicy = r.n_2.e(S.b_2.d, false);
                int headerKey = composer.P;
                G.s0_2 headerLocals = composer.n();
                S.q_2 headerMaterialized = S.a_2.d(composer, fullWidth);
                r0.i_2 nodeFactory = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                r0.h_2 setMeasurePolicy = r0.j_2.f;
                G.d.c0(composer, setMeasurePolicy, headerPolicy);
                r0.h_2 setLocals = r0.j_2.e;
                G.d.c0(composer, setLocals, headerLocals);
                r0.h_2 setKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), headerKey)) {
                    ComposeUtils.startNodeGroup(headerKey, composer, headerKey, setKeyHash);
                }
                r0.h_2 setModifier = r0.j_2.d;
                G.d.c0(composer, setModifier, headerMaterialized);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // The header image source is roles.talent_header converted to a string. A null
                // state, a missing roles object, a missing key or JSONObject.NULL all yield "".
                JSONObject roles;
                if (stateJson != null) {
                    roles = stateJson.optJSONObject("roles");
                } else {
                    roles = null;
                }
                String header;
                if (roles != null) {
                    Object rawHeader = roles.opt("talent_header");
                    if (rawHeader != null) {
                        if (rawHeader.equals(JSONObject.NULL)) {
                            rawHeader = null;
                        }
                        if (rawHeader != null) {
                            header = rawHeader.toString();
                            if (header == null) {
                                header = "";
                            }
                        } else {
                            header = "";
                        }
                    } else {
                        header = "";
                    }
                } else {
                    header = "";
                }
                // GoldMinerScreens.HeaderImage receives the header string even when it is empty.
                GoldMinerScreens.HeaderImage(header, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), p0.i_2.c, null,
                        0.0F, composer, 432, 24);
                S.q_2 columnsAligned = boxScope.b(modifier, S.b_2.k);
                float sidePad = 8;
                S.q_2 columnsModifier = androidx.compose.foundation.layout.a_2.j(columnsAligned, sidePad, 0.0F, sidePad, 6, 2);
                r.g0_2 rowArrangement = r.i_2.a;
                S.h_2 topAlignment = S.b_2.m;
                r.e0_2 columnsPolicy = r.d0_2.b(rowArrangement, topAlignment, composer, 0);
                int columnsKey = composer.P;
                G.s0_2 columnsLocals = composer.n();
                S.q_2 columnsMaterialized = S.a_2.d(composer, columnsModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, columnsPolicy);
                G.d.c0(composer, setLocals, columnsLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnsKey)) {
                    ComposeUtils.startNodeGroup(columnsKey, composer, columnsKey, setKeyHash);
                }
                G.d.c0(composer, setModifier, columnsMaterialized);
                r.g0_2 rowScope = r.g0_2.b;
                composer.a0(1556100701);
                JSONArray columns;
                Iterable columnItems;
                // Entries of talent_columns that are not JSON objects are skipped. When the array
                // is absent, the loop iterates EmptyList.INSTANCE instead.
                if (stateJson != null && (columns = stateJson.optJSONArray("talent_columns")) != null) {
                    // The index range runs from 0 to columns.length(), and optJSONObject is called
                    // once for each index.
                    a2.c_2 range = a.a_2.W0(0, columns.length());
                    ArrayList columnList = new ArrayList<>();
                    columnItems = columnList;
                    a2.d rangeIterator = range.iterator();
                    while (rangeIterator.hasRemaining) {
                        JSONObject column = columns.optJSONObject(rangeIterator.nextInt());
                        if (column != null) {
                            columnList.add(column);
                        }
                    }
                } else {
                    columnItems = null;
                }
                // Each column title is localized from its key and ru fields through
                // TalentTexts.localize. Every title receives the same weighted modifier, so the
                // titles share the row equally.
                for (JSONObject column : (Iterable<JSONObject>) (columnItems == null ? (Iterable) EmptyList.INSTANCE : columnItems)) {
                    GoldMinerScreens.LabelText(TalentTexts.localize(RequestBuilder.getStringOrDefault("key", "", column),
                            RequestBuilder.getStringOrDefault("ru", "", column)), BotScreens.packFromDouble(9.5),
                            Z.p_2.d(4294964435L), false, true, rowScope.d(modifier, 1.0F, true), new L0.g_2(3), 2, composer,
                            12607920, 8);
                }
                // r(false) closes the a0 group around the title loop; the two r(true) calls then
                // close the columns row and the header box.
                composer.r(false);
                composer.r(true);
                composer.r(true);
                // glowAlpha is read once and the same value goes to every TalentNode in the grid
                // and in the groups.
                float glow = GoldMinerScreens.glowAlpha(composer);
                composer.a0(-1849605535);
                GameStateHolder game = (GameStateHolder) third;
                // Talent grid: five rows of four cells, each cell holds the talent placed at that position.
                for (int row = 1; row < 6; row++) {
                    // The grid draws 20 cells. Each cell scans every key of talents from the
                    // start, so the work grows with 20 times the number of talents.
                    S.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, topAlignment, composer, 0);
                    int rowKey = composer.P;
                    G.s0_2 rowLocals = composer.n();
                    S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
                    r0.i_2 rowFactory = r0.j_2.b;
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(rowFactory);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, rowPolicy);
                    G.d.c0(composer, r0.j_2.e, rowLocals);
                    r0.h_2 rowKeyHash = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKey)) {
                        ComposeUtils.startNodeGroup(rowKey, composer, rowKey, rowKeyHash);
                    }
                    G.d.c0(composer, r0.j_2.d, rowMaterialized);
                    composer.a0(1254604345);
                    for (int column = 1; column < 5; column++) {
                        S.q_2 cellModifier = rowScope.d(modifier, 1.0F, true);
                        p0.F_2 cellPolicy = r.n_2.e(S.b_2.h, false);
                        int cellKey = composer.P;
                        G.s0_2 cellLocals = composer.n();
                        S.q_2 cellMaterialized = S.a_2.d(composer, cellModifier);
                        r0.i_2 cellFactory = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(cellFactory);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, cellPolicy);
                        G.d.c0(composer, r0.j_2.e, cellLocals);
                        r0.h_2 cellKeyHash = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cellKey)) {
                            ComposeUtils.startNodeGroup(cellKey, composer, cellKey, cellKeyHash);
                        }
                        G.d.c0(composer, r0.j_2.d, cellMaterialized);
                        Iterator talentKeys = talents.keys();
                        Iterator keyIterator = c2.i_2.F0(talentKeys).iterator();
                        JSONArray position;
                        Double talentType;
                        Object foundKey;
                        // The loop stops at the first key, in talents.keys() order, whose talent
                        // has a type that truncates to 1 and a position array of exactly two
                        // entries equal to the current column and row. For example, type "1.0"
                        // with position [3, 2] fills the cell at column 3 of row 2. When no key
                        // matches, foundKey ends as null.
                        do {
                            if (!keyIterator.hasNext()) {
                                foundKey = null;
                                break;
                            }
                            Object key;
                            foundKey = key = keyIterator.next();
                            JSONObject talent = talents.optJSONObject((String) key);
                            if (talent != null) {
                                position = talent.optJSONArray("position");
                            } else {
                                position = null;
                            }
                            String typeText;
                            if (talent != null) {
                                Object rawType = talent.opt("type");
                                if (rawType != null) {
                                    if (rawType.equals(JSONObject.NULL)) {
                                        rawType = null;
                                    }
                                    if (rawType != null) {
                                        typeText = rawType.toString();
                                        if (typeText == null) {
                                            typeText = "";
                                        }
                                    } else {
                                        typeText = "";
                                    }
                                } else {
                                    typeText = "";
                                }
                            } else {
                                typeText = "";
                            }
                            talentType = StringsKt.toDoubleOrNull(typeText);
                        } while ((talentType != null ? (long) talentType.doubleValue() : 0L) != 1L || position == null
                                || position.length() != 2 || position.optInt(0) != column || position.optInt(1) != row);
                        // foundKey is null both when nothing matched and when the key set was
                        // empty; either way the cell stays empty.
                        String groupId = (String) foundKey;
                        composer.a0(1556127866);
                        // A matched talent is drawn only if byGroup also has equipment with that
                        // group id; otherwise the cell is left empty. The a0 group is closed by
                        // the r(false) after the if in either case.
                        if (groupId != null && byGroup.containsKey(groupId)) {
                            JSONObject item = (JSONObject) I1.D_2.A0(groupId, byGroup);
                            // belowFirstRow is true for rows 2 to 5 and false for row 1.
                            boolean belowFirstRow = row > 1;
                            GoldMinerScreens.TalentNode(groupId, item, (JSONObject) state, game, glow, belowFirstRow, 0.0F,
                                    composer, 0, 64);
                        }
                        composer.r(false);
                        composer.r(true);
                    }
                    composer.r(false);
                    composer.r(true);
                }
                composer.r(false);
                // talent_groups is optional. When it is missing or empty, the heading and all
                // group rows are skipped, and UpgradeSection is still drawn.
                JSONObject talentGroups = null;
                if (stateJson != null) {
                    talentGroups = stateJson.optJSONObject("talent_groups");
                }
                composer.a0(-1849582149);
                if (talentGroups != null && talentGroups.length() > 0) {
                    GoldMinerScreens.LabelText(LanguageRegistry.translate("\u0423\u041b\u0423\u0427\u0428\u0418\u0422\u042c \u041c\u0415\u0425\u0410"),
                            BotScreens.packFromInt(13), AppTheme.ColorPrimary, true, false, null, null, 0, composer, 3120, 240);
                    Iterator<String> groupKeys = talentGroups.keys();
                    kotlin.sequences.Sequence groupSequence = c2.i_2.F0(groupKeys);
                    // Group names are collected from the key sequence into a list and sorted with
                    // JsonComparator(4) before display, so their order does not depend on the JSON
                    // key order.
                    JsonComparator comparator = new JsonComparator(4);
                    ArrayList sortedGroups = new ArrayList<>();
                    for (Iterator groupIterator = groupSequence.iterator(); groupIterator.hasNext();) {
                        Object groupName = groupIterator.next();
                        sortedGroups.add(groupName);
                    }
                    CollectionsKt.sortWith(sortedGroups, comparator);
                    for (String groupName : (ArrayList<String>) sortedGroups) {
                        int required = talentGroups.optInt(groupName);
                        Iterator<String> memberKeys = talents.keys();
                        kotlin.sequences.Sequence talentSequence = c2.i_2.F0(memberKeys);
                        composer.a0(1254635337);
                        // The member filter is a PanelPredicate with selector 10 built from
                        // talents, the group name and byGroup. It is rebuilt when any of the three
                        // is reported changed.
                        boolean invalid = composer.i(talents) | composer.g(groupName) | composer.i(byGroup);
                        Object filter = composer.P();
                        if (invalid || filter == G.m_2.a) {
                            filter = new PanelPredicate(talents, groupName, byGroup, 10);
                            composer.k0(filter);
                        }
                        U1.c_2 inGroup = (U1.c_2) filter;
                        composer.r(false);
                        // The filtered key sequence is collected into a list. A group whose list
                        // is empty draws no row at all, not even its hint.
                        List members = c2.i_2.M0(c2.i_2.H0(talentSequence, inGroup));
                        if (!members.isEmpty()) {
                            S.h_2 rowAlignment = S.b_2.n;
                            r.e0_2 groupPolicy = r.d0_2.b(r.i_2.a, rowAlignment, composer, 48);
                            int groupKey = composer.P;
                            G.s0_2 groupLocals = composer.n();
                            S.q_2 groupMaterialized = S.a_2.d(composer, modifier);
                            r0.i_2 groupFactory = r0.j_2.b;
                            composer.e0();
                            if (composer.O_3) {
                                composer.m(groupFactory);
                            } else {
                                composer.n0();
                            }
                            G.d.c0(composer, r0.j_2.f, groupPolicy);
                            G.d.c0(composer, r0.j_2.e, groupLocals);
                            r0.h_2 groupKeyHash = r0.j_2.g;
                            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), groupKey)) {
                                ComposeUtils.startNodeGroup(groupKey, composer, groupKey, groupKeyHash);
                            }
                            G.d.c0(composer, r0.j_2.d, groupMaterialized);
                            long requiredTotal = required;
                            String hint;
                            // Both the hint and its colour depend on upgradeTotal >= required. For
                            // example, a total of 12 against 15 gives the formatted hint with 15
                            // and the second colour; a total of 15 or more gives the fixed hint
                            // and the first colour.
                            if (upgradeTotal >= requiredTotal) {
                                hint = LanguageRegistry.translate("\u041c\u043e\u0436\u043d\u043e \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u043e\u0434\u043d\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e");
                            } else {
                                hint = LanguageRegistry.format("\u0421\u0443\u043c\u043c\u0430\u0440\u043d\u043e \u0443\u043b\u0443\u0447\u0448\u0438\u0442\u044c {0} \u0440\u0430\u0437(\u0430), \u0447\u0442\u043e\u0431\u044b \u0440\u0430\u0437\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c",
                                        required);
                            }
                            GoldMinerScreens.LabelText(hint, BotScreens.packFromDouble(11.5),
                                    Z.p_2.d(upgradeTotal >= requiredTotal ? 4280252986L : 4287253248L), false, false,
                                    androidx.compose.foundation.layout.c_2.n(modifier, 120), null, 0, composer, 196656, 216);
                            composer.a0(1556163355);
                            // Group members are drawn with belowFirstRow false and the value 62
                            // passed in the size position. Their equipment comes from byGroup.
                            for (String member : (List<String>) members) {
                                GoldMinerScreens.TalentNode(member, (JSONObject) I1.D_2.A0(member, byGroup), (JSONObject) state,
                                        game, glow, false, 62, composer, 1769472, 0);
                            }
                            composer.r(false);
                            composer.r(true);
                        }
                    }
                }
                composer.r(false);
                // The upgrade section receives byGroup, fourth, the game holder and the state. It
                // is drawn whenever equipment exists, after the optional groups.
                GoldMinerScreens.UpgradeSection(byGroup, (JSONObject) fourth, game, (JSONObject) state, composer, 0);
            } else {
                GoldMinerScreens.LabelText(LanguageRegistry.translate("\u041e\u0431\u043e\u0440\u0443\u0434\u043e\u0432\u0430\u043d\u0438\u0435 \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u0447\u0442\u0435\u043d\u0438\u044f \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u0438\u0437 \u0438\u0433\u0440\u044b."),
                        BotScreens.packFromInt(13), 0L, false, false, null, null, 0, composer, 48, 252);
                composer.r(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * One card per triple in first, whose d, e and f components are the title, the note and the
     * result's BuyLine (a line not bought is not owned). second is the config (may be null), third
     * the parser (may be null) and fourth the ShopResult whose kind selects cells.
     */
    private final Object renderResourceChips(Object scope, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            // first holds H1.m_2 triples; d, e and f are cast to the title, the note and the
            // BuyLine.
            for (H1.m_2 entry : (ArrayList<H1.m_2>) this.first) {
                String title = (String) entry.d;
                String note = (String) entry.e;
                BuyLine item = (BuyLine) entry.f;
                boolean owned = item.isOk();
                ShopConfigLoader config = (ShopConfigLoader) this.second;
                int cell;
                // The cell comes from config.getShopCount using the result's shop and the line's
                // slot. A null config gives 0, which suppresses the mini item row.
                if (config != null) {
                    cell = config.getShopCount(((ShopResult) fourth).shop, item.slot);
                } else {
                    cell = 0;
                }
                S.n_2 modifier = S.n_2.a;
                S.q_2 cellWidth = androidx.compose.foundation.layout.c_2.n(modifier, 104);
                ShopAssets parser = (ShopAssets) third;
                // The card is faded to 0.45 only when the line is not owned and no mini row can be
                // drawn, that is, when the parser is null or the cell is 0 or less. For example,
                // an unowned line with parser and cell 4 stays at 1.0.
                S.q_2 faded = BotScreens.alpha(cellWidth, !owned && (parser == null || cell <= 0) ? 0.45F : 1.0F);
                float corner = 8;
                S.q_2 clipped = AppUtils.clip(faded, w.e_2.a(corner));
                S.q_2 cardModifier = androidx.compose.foundation.layout.a_2.f(AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(clipped,
                        ThemeSettings.palette().surface, Z.p_2.a_3), 1, ThemeSettings.palette().outline, w.e_2.a(corner)), corner);
                S.g_2 columnAlignment = S.b_2.q;
                r.v_2 cardPolicy = r.t_2.a(r.i_2.c, columnAlignment, composer, 48);
                int cardKey = composer.P;
                G.s0_2 cardLocals = composer.n();
                S.q_2 cardMaterialized = S.a_2.d(composer, cardModifier);
                r0.i_2 nodeFactory = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, cardPolicy);
                G.d.c0(composer, r0.j_2.e, cardLocals);
                r0.h_2 setKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cardKey)) {
                    ComposeUtils.startNodeGroup(cardKey, composer, cardKey, setKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, cardMaterialized);
                composer.a0(715227398);
                if (parser != null && cell > 0) {
                    String label;
                    if (config != null) {
                        // A null config or a null labelFor result both become the empty label.
                        label = config.labelFor(cell);
                    } else {
                        label = null;
                    }
                    if (label == null) {
                        label = "";
                    }
                    // The icon argument is config.getItemLevel(cell), or 0 without a config.
                    int icon = config != null ? config.getItemLevel(cell) : 0;
                    // An unowned line shows a count of 0 whatever its qty, and the ShopCellVm is
                    // created with the flag !owned. The cell is wrapped in a one-element list for
                    // drawItemRow.
                    long count = owned ? item.qty : 0L;
                    ShopUiKt.drawItemRow(parser,
                            AppUtils.listOfOne(new ShopCellVm("mini", 0, cell, label, icon, count, null, 0L, 0L, 0, null, 0, 0,
                            !owned, null, false, 0, false, false, false, null, null, 8368066)), 48.0F, null, composer, 384, 8);
                }
                composer.r(false);
                D.H0_2.b(title, null, AppTheme.ColorPrimary, BotScreens.packFromInt(12), null, null, null, 0L, null,
                        new L0.g_2(3), 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120306);
                long noteColor = AppTheme.ColorOnBackground;
                long noteSize = BotScreens.packFromInt(11);
                D.H0_2.b(note, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13), noteColor,
                        noteSize, null, null, null, 0L, null, new L0.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                        130544);
                composer.r(true);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the lines of one history entry (kind 16). first is the HistoryEntry, second the
     * optional ShopConfigLoader, third the optional ShopAssets and fourth the ShopKind used to
     * look up cells. Each line becomes either a cell row or a plain chip.
     */
    private final Object renderInventoryItems(Object scope, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            for (ShopItem item : (ArrayList<ShopItem>) ((HistoryEntry) first).lines) {
                ShopConfigLoader config = (ShopConfigLoader) this.second;
                int cell;
                if (config != null) {
                    int itemId = item.itemId;
                    // The cell is looked up from the shop kind in fourth and the item id. A null
                    // config gives 0 and forces the chip path.
                    cell = config.getShopCount((ShopKind) fourth, itemId);
                } else {
                    cell = 0;
                }
                ShopAssets parser = (ShopAssets) third;
                if (parser != null && cell > 0) {
                    composer.a0(-942641947);
                    // Unowned items show a count of 0 and are passed as locked. The title comes
                    // from ShopScreens2.itemTitle using category and item id, the same title the
                    // chip path uses.
                    long count = item.isOwned() ? item.count : 0L;
                    boolean locked = !item.isOwned();
                    String name = ShopScreens2.itemTitle(item.category, item.itemId);
                    ShopDialogs.cellRow(parser, config, cell, count, locked, name, composer, 64);
                    composer.r(false);
                    // continue skips the chip path, so each item yields exactly one of the two
                    // forms, each inside its own a0 and r(false) pair.
                    continue;
                }
                composer.a0(-942457218);
                ShopScreens2.ItemChip(ShopScreens2.itemTitle(item.category, item.itemId), !item.isOwned(), 0L, composer, 0);
                composer.r(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point required by U1.f. The switch hands kinds 8 and 10 to 16 to the private methods
     * and renders the others inline; every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        // These three locals are shared by the inline cases. The private methods look up S.n_2.a
        // and G.m_2.a again themselves.
        S.n_2 modifier = S.n_2.a;
        G.Z_2 emptyMarker = G.m_2.a;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        // Case 0 shows the update rejection. first is the UpdateRejection, second
                        // an optional UpdateCheck, third the download URL and fourth the OfferType
                        // status.
                        UpdateRejection rejection = (UpdateRejection) first;
                        String requiredVersion = rejection.version;
                        String message;
                        // When StringsKt.isBlank is false for the required version, the message names both
                        // the current and the required version. Otherwise the rejection reason is
                        // used, and a fixed text replaces it as well when F0 holds for the reason.
                        if (!StringsKt.isBlank(requiredVersion)) {
                            // The template receives a fixed current version string first and the
                            // required version second.
                            message = LanguageRegistry.format("\u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0441 {0} \u0434\u043e {1}. \u042d\u0442\u0430 \u0432\u0435\u0440\u0441\u0438\u044f \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f: \u0441\u043a\u0430\u0447\u0430\u0439\u0442\u0435 \u043d\u043e\u0432\u0443\u044e \u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0435 \u0435\u0451.",
                                    "3.0.219", requiredVersion);
                        } else {
                            message = rejection.reason;
                            if (StringsKt.isBlank(message)) {
                                message = LanguageRegistry.translate("\u042d\u0442\u0430 \u0432\u0435\u0440\u0441\u0438\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f. \u0421\u043a\u0430\u0447\u0430\u0439\u0442\u0435 \u043d\u043e\u0432\u0443\u044e \u0432\u0435\u0440\u0441\u0438\u044e \u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0435 \u0435\u0451.");
                            }
                        }
                        D.H0_2.b(message, null, AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        composer.a0(-721793776);
                        OfferType failed = OfferType.FAILED;
                        OfferType status = (OfferType) fourth;
                        UpdateCheck check = (UpdateCheck) second;
                        // The progress line from check.messages appears only when a check is
                        // present. Its colour switches to ColorBorder when the status is FAILED.
                        if (check != null) {
                            String progress = (String) check.messages.invoke();
                            long color = status == failed ? AppTheme.ColorBorder : AppTheme.ColorOnBackground;
                            long size = BotScreens.packFromInt(13);
                            D.H0_2.b(progress, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), color,
                                    size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                    131056);
                        }
                        composer.r(false);
                        // The opened-link pair from UpdateManager.linkOpenFlow is used only when
                        // the status is FAILED and its first element equals the normalized URL
                        // from third. Otherwise it is treated as absent and neither extra line is
                        // drawn.
                        kotlin.Pair openedLink = (kotlin.Pair) UpdateManager.linkOpenFlow.getValue();
                        if (openedLink != null && status == failed) {
                            String url = AppUtils.normalizeUrl((String) third);
                            if (!Intrinsics.areEqual(openedLink.getFirst(), url)) {
                                openedLink = null;
                            }
                        } else {
                            openedLink = null;
                        }
                        if (openedLink == null) {
                            composer.a0(-721783058);
                            composer.r(false);
                        } else if (!(Boolean) openedLink.getSecond()) {
                            composer.a0(-721781984);
                            BotScreens.showTextLabel(0, composer, (String) openedLink.getFirst());
                            composer.r(false);
                        } else {
                            composer.a0(-900355236);
                            String opened = LanguageRegistry.translate("\u0421\u0441\u044b\u043b\u043a\u0430 \u043e\u0442\u043a\u0440\u044b\u0442\u0430 \u0432 \u0431\u0440\u0430\u0443\u0437\u0435\u0440\u0435. \u041a\u043e\u0433\u0434\u0430 \u0444\u0430\u0439\u043b \u0441\u043a\u0430\u0447\u0430\u0435\u0442\u0441\u044f, \u043e\u0442\u043a\u0440\u043e\u0439\u0442\u0435 \u0435\u0433\u043e \u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435.");
                            long color = AppTheme.ColorOnBackground;
                            long size = BotScreens.packFromInt(13);
                            D.H0_2.b(opened, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), color,
                                    size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                    131056);
                            composer.r(false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        // Case 1 is the license code form. first is the coroutine scope, second
                        // the MainViewModel, third the busy state and fourth the code text state.
                        String title = LanguageRegistry.translate("\u0412\u0432\u0435\u0441\u0442\u0438 \u043a\u043e\u0434 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0438");
                        long primary = AppTheme.ColorPrimary;
                        F0.k_2 bold = F0.k_2.j;
                        D.H0_2.b(title, null, primary, BotScreens.packFromInt(16), null, bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 200064, 0, 131026);
                        WidgetsHelper.HintText(LanguageRegistry.translate("\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f \u0443\u0436\u0435 \u0435\u0441\u0442\u044c \u043d\u0430 \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440\u0435? \u0412 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0435 \u043d\u0430 \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440\u0435 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c Android\u00bb \u0438 \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0434 \u0437\u0434\u0435\u0441\u044c."),
                                0L, null, composer, 0, 6);
                        composer.a0(-745069303);
                        int noticeLength = SeatPairing.getNotice().length();
                        // The notice is drawn only when non-empty. SeatPairing.getNotice() is called
                        // once for the check and again for the text.
                        if (noticeLength > 0) {
                            String notice = SeatPairing.getNotice();
                            long size = BotScreens.packFromInt(13);
                            D.H0_2.b(notice, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), primary,
                                    size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                                    131056);
                        }
                        composer.r(false);
                        G.g0_2 codeState = (G.g0_2) fourth;
                        String code = (String) codeState.getValue();
                        String codeHint = LanguageRegistry.translate("\u041a\u043e\u0434 \u0438\u0437 \u0434\u0440\u0443\u0433\u043e\u0433\u043e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f");
                        float topPad = 8;
                        S.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, topPad, 0.0F, 0.0F, 13);
                        composer.a0(-745063776);
                        // The code setter has no change keys: it is created once, when the marker
                        // is read, and then reused even if fourth later holds another state
                        // object.
                        Object codeSetter = composer.P();
                        if (codeSetter == emptyMarker) {
                            codeSetter = new StateSetterLambda(codeState, 7);
                            composer.k0(codeSetter);
                        }
                        U1.c_2 onCodeChange = (U1.c_2) codeSetter;
                        composer.r(false);
                        WidgetsHelper.InputField(code, onCodeChange, fieldModifier, codeHint, 0, false, false, false, 0.0F,
                                false, false, composer, 432, 0, 2032);
                        String bindLabel = LanguageRegistry.translate("\u041f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c");
                        composer.a0(-745058983);
                        k2.c_2 coroutineScope = (k2.c_2) first;
                        boolean changedScope = composer.i(coroutineScope);
                        MainViewModel viewModel = (MainViewModel) second;
                        boolean invalid = changedScope | composer.i(viewModel);
                        Object bindAction = composer.P();
                        G.g0_2 busyState = (G.g0_2) third;
                        // The bind action is a ToggleAction with selector 1 built from the scope,
                        // busy state, view model and code state. It is rebuilt only when
                        // composer.i reports the scope or the view model changed.
                        if (invalid || bindAction == emptyMarker) {
                            bindAction = new ToggleAction(coroutineScope, busyState, viewModel, codeState, 1);
                            composer.k0(bindAction);
                        }
                        U1.a_2 onBind = (U1.a_2) bindAction;
                        composer.r(false);
                        // The button is enabled only while not busy and while StringsKt.isBlank is false
                        // for the current code.
                        WidgetsHelper.ActionButton(bindLabel, onBind,
                                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F), 0.0F, topPad, 0.0F, 0.0F, 13), ButtonStyle.ACCENT,
                                !(Boolean) busyState.getValue() && !StringsKt.isBlank((String) codeState.getValue()), null, composer,
                                3456, 32);
                    }
                    return unit;
                }
            case 2:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        float gap = 6;
                        // Case 2 lays out one row: an optional 20-unit icon with a 5-unit spacer,
                        // an optional emoji with a 6-unit spacer, then the title.
                        S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(modifier, 14, gap);
                        S.h_2 rowAlignment = S.b_2.n;
                        r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, rowAlignment, composer, 48);
                        int rowKey = composer.P;
                        G.s0_2 rowLocals = composer.n();
                        S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
                        r0.i_2 nodeFactory = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, r0.j_2.f, rowPolicy);
                        G.d.c0(composer, r0.j_2.e, rowLocals);
                        r0.h_2 setKeyHash = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKey)) {
                            ComposeUtils.startNodeGroup(rowKey, composer, rowKey, setKeyHash);
                        }
                        G.d.c0(composer, r0.j_2.d, rowMaterialized);
                        composer.a0(-810068657);
                        Integer iconRes = (Integer) first;
                        // A null iconRes skips both the image and its spacer; the a0 group is
                        // still opened and closed.
                        if (iconRes != null) {
                            Images.IconImage(Painters.painter(iconRes, composer, 0), null,
                                    androidx.compose.foundation.layout.c_2.k(modifier, 20), null, null, 0.0F, null, composer,
                                    432, 120);
                            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 5));
                        }
                        composer.r(false);
                        composer.a0(-810059856);
                        String emoji = (String) third;
                        if (emoji != null) {
                            IconSpec iconSpec;
                            // The emoji is skipped only when ThemeSettings.isEnabled() is true,
                            // ButtonStyles.find returns an entry and that entry's resource is
                            // null. For example, with the theme off, the emoji is always drawn.
                            if (!ThemeSettings.isEnabled() || (iconSpec = ButtonStyles.find(emoji)) == null
                                    || iconSpec.resource != null) {
                                j0.c_2.m(emoji, androidx.compose.foundation.layout.c_2.k(modifier, 26), 0.0F, 0.0F, 0L, 0.0F,
                                        composer, 48, 60);
                                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
                            }
                        }
                        composer.r(false);
                        // The title is drawn at size 14 with the style's color and weight, and the
                        // value 1 in the position that case 2 fills for every title.
                        TextSpec style = (TextSpec) fourth;
                        long size = BotScreens.packFromInt(14);
                        D.H0_2.b((String) second, null, style.color, size, null, (F0.k_2) style.weight, null, 0L, null, null,
                                0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122834);
                        composer.r(true);
                    }
                    return unit;
                }
            case 3:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                        r.n0_2 insets = r.g0_2.g(composer);
                        // Case 3 is the main screen. first is the UpdateUiScroll, second the
                        // MainViewModel, third the engine state holder and fourth the ScreenState.
                        // The full-size modifier is padded with the insets read from r.g0_2.g,
                        // then given the scroll's nestedScrollConnection.
                        S.q_2 padded = S.a_2.b(S.a_2.b(fillMax, new B.w0_2(5, insets.k)), new app.compose.layout.K_2(3, 3));
                        UpdateUiScroll scroll = (UpdateUiScroll) first;
                        S.q_2 scrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(padded, scroll.nestedScrollConnection);
                        r.c_2 columnArrangement = r.i_2.c;
                        S.g_2 columnAlignment = S.b_2.p;
                        r.v_2 columnPolicy = r.t_2.a(columnArrangement, columnAlignment, composer, 0);
                        int columnKey = composer.P;
                        G.s0_2 columnLocals = composer.n();
                        S.q_2 columnMaterialized = S.a_2.d(composer, scrollModifier);
                        r0.i_2 nodeFactory = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        r0.h_2 setMeasurePolicy = r0.j_2.f;
                        G.d.c0(composer, setMeasurePolicy, columnPolicy);
                        r0.h_2 setLocals = r0.j_2.e;
                        G.d.c0(composer, setLocals, columnLocals);
                        r0.h_2 setKeyHash = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnKey)) {
                            ComposeUtils.startNodeGroup(columnKey, composer, columnKey, setKeyHash);
                        }
                        r0.h_2 setModifier = r0.j_2.d;
                        G.d.c0(composer, setModifier, columnMaterialized);
                        MainViewModel viewModel = (MainViewModel) second;
                        // The connection banner is drawn first, above the scroll panel, then the
                        // work card panel, then the body column with the status banner and the top
                        // bar.
                        ApiHelpers.ConnectionBanner(viewModel, composer, 8);
                        float sidePad = 8;
                        float verticalPad = 6;
                        ScreenState screen = (ScreenState) fourth;
                        G.g0_2 screenState = (G.g0_2) third;
                        ScrollPanels.Panel(scroll, androidx.compose.foundation.layout.a_2.j(modifier, sidePad, verticalPad,
                                sidePad, 0.0F, 8), O.f.b(-1672120389, new WorkCardLambda(viewModel, screen, screenState, 0),
                                composer), composer, 390);
                        S.q_2 bodyModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(r.w_2.b(modifier),
                                1.0F), sidePad, 0.0F, sidePad, verticalPad, 2);
                        r.v_2 bodyPolicy = r.t_2.a(columnArrangement, columnAlignment, composer, 0);
                        int bodyKey = composer.P;
                        G.s0_2 bodyLocals = composer.n();
                        S.q_2 bodyMaterialized = S.a_2.d(composer, bodyModifier);
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, setMeasurePolicy, bodyPolicy);
                        G.d.c0(composer, setLocals, bodyLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), bodyKey)) {
                            ComposeUtils.startNodeGroup(bodyKey, composer, bodyKey, setKeyHash);
                        }
                        G.d.c0(composer, setModifier, bodyMaterialized);
                        composer.a0(739875481);
                        // The status section is built only when statusMessage() is not blank.
                        // statusMessage() and statusIsError() are each called more than once in
                        // this block, so they are assumed to return the same values within one
                        // call.
                        if (!StringsKt.isBlank(viewModel.statusMessage())) {
                            String status = viewModel.statusMessage();
                            Boolean statusIsError = viewModel.statusIsError();
                            composer.a0(739881092);
                            boolean changedViewModel = composer.i(viewModel);
                            Object resetEffect = composer.P();
                            // The DelayedResetCoroutine is rebuilt only when composer.i reports
                            // the view model changed. It is handed to G.d.g together with the
                            // status and the error flag.
                            if (changedViewModel || resetEffect == emptyMarker) {
                                resetEffect = new DelayedResetCoroutine(viewModel, null);
                                composer.k0(resetEffect);
                            }
                            U1.e_2 resetBlock = (U1.e_2) resetEffect;
                            composer.r(false);
                            G.d.g(status, statusIsError, resetBlock, composer);
                            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, verticalPad));
                            // The banner uses ColorBorder for errors and ColorPrimary otherwise,
                            // and a ScreenContentLambda2 with selector 1 as its content.
                            WidgetsHelper.StatusBanner(viewModel.statusMessage(), null,
                                    viewModel.statusIsError() ? AppTheme.ColorBorder : AppTheme.ColorPrimary,
                                    O.f.b(1291661154, new ScreenContentLambda2(viewModel, 1), composer), composer, 3072, 2);
                        }
                        composer.r(false);
                        // The title text is dropped while the engine runs. The bar and its
                        // actions are still drawn.
                        WidgetsHelper.TopBar(androidx.compose.foundation.layout.c_2.c(r.w_2.b(modifier), 1.0F),
                                ((EngineState) screenState.getValue()).isRunning() ? null : "Ixnovia AI",
                                BotScreens.topBarActions(viewModel, composer),
                                O.f.b(857358418, new WorkCardLambda(viewModel, screen, screenState, 1), composer), composer,
                                3072);
                        composer.r(true);
                        composer.r(true);
                    }
                    return unit;
                }
            case 4:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        // Case 4 is the stats dialog. first is the StatsRequest, second the period
                        // filter state, third the loading state and fourth the RenderedSummary.
                        StatsRequest request = (StatsRequest) first;
                        String title;
                        // An all-characters request uses a fixed translated title. Otherwise the
                        // request's name is used, and a blank name falls back to a translated
                        // prefix followed by the player id.
                        if (request.all) {
                            title = LanguageRegistry.translate("\u0412\u0441\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0438 \u044d\u0442\u043e\u0433\u043e \u0437\u0430\u043f\u0443\u0441\u043a\u0430");
                        } else {
                            title = request.name;
                            if (StringsKt.isBlank(title)) {
                                title = LanguageRegistry.translate("\u041f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 ") + request.playerId;
                            }
                        }
                        D.H0_2.b(title, null, Z.p_2.d(4283064960L), BotScreens.packFromInt(13), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        G.g0_2 filterState = (G.g0_2) second;
                        String filter = (String) filterState.getValue();
                        composer.a0(-711400205);
                        boolean changedFilter = composer.g(filterState);
                        Object filterSetter = composer.P();
                        // The filter setter is a StateSetterLambda with selector 9, rebuilt when
                        // composer.g reports a change of the filter state object.
                        if (changedFilter || filterSetter == emptyMarker) {
                            filterSetter = new StateSetterLambda(filterState, 9);
                            composer.k0(filterSetter);
                        }
                        U1.c_2 onFilterChange = (U1.c_2) filterSetter;
                        composer.r(false);
                        float topPad = 10;
                        StatsScreenKt.PeriodPicker(filter, onFilterChange,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, topPad, 0.0F, 0.0F, 13), (runtime.GroupComposer) composer, 384);
                        Object lines = ((RenderedSummary) fourth).lines;
                        G.d1_2 loadingState = (G.g0_2) third;
                        String emptyText;
                        // The loading flag chooses which untranslated text is then passed through
                        // LanguageRegistry.translate as the empty-list text. The same flag also
                        // goes to StatsSection.
                        if ((Boolean) loadingState.getValue()) {
                            emptyText = "\u0421\u043e\u0431\u0438\u0440\u0430\u044e \u0438\u0442\u043e\u0433\u0438\u2026";
                        } else {
                            emptyText = "\u0414\u0430\u043d\u043d\u044b\u0445 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442.";
                        }
                        StatsScreenKt.StatsSection((List) lines, LanguageRegistry.translate(emptyText),
                                (Boolean) loadingState.getValue(),
                                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.j(modifier,
                                0.0F, topPad, 0.0F, 0.0F, 13), 120, 360), true, (runtime.GroupComposer) composer, 27648, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        // Case 5 compares dragon emblems. first holds the current values, second
                        // the reachable ones, third the castle JSON and fourth the optional limits
                        // JSON.
                        GameWidgets.drawInkText(LanguageRegistry.translate("\u042d\u043c\u0431\u043b\u0435\u043c\u044b \u0434\u0440\u0430\u043a\u043e\u043d\u0430: \u0441\u0435\u0439\u0447\u0430\u0441 \u2192 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c"),
                                0.0F, composer, 0);
                        composer.a0(-1099738809);
                        // Exactly four emblems, indices 0 to 3. Each reads the key formed by
                        // StringUtils.withPrefix from the emblem color and "dragonParams_" from
                        // both first and second.
                        for (int emblem = 0; emblem < 4; emblem++) {
                            String key = StringUtils.withPrefix(ItemLabels.emblemColors.get(emblem), "dragonParams_");
                            GameWidgets.drawLabeledChange(ItemLabels.emblemName(emblem),
                                    CalculatorSections.readLong(key, (JSONObject) first),
                                    CalculatorSections.readLong(key, (JSONObject) second), 0, composer, 3072, 0);
                        }
                        composer.r(false);
                        composer.a0(-1099732827);
                        TextColor muted = TextColor.MUTED;
                        JSONObject limits = (JSONObject) fourth;
                        // The limits line needs a non-null, non-empty limits object. Its four
                        // entries are built by a MessageDispatcher with selector 2, cached per
                        // limits object and joined with " · ".
                        if (limits != null && limits.length() > 0) {
                            a2.e_2 emblemRange = a.a_2.W0(0, 4);
                            composer.a0(-1099728491);
                            boolean changedLimits = composer.i(limits);
                            Object limitMapper = composer.P();
                            if (changedLimits || limitMapper == emptyMarker) {
                                limitMapper = new MessageDispatcher(2, limits);
                                composer.k0(limitMapper);
                            }
                            Object[] formatArgs = new Object[1];
                            U1.c_2 limitLabel = (U1.c_2) limitMapper;
                            composer.r(false);
                            formatArgs[0] = I1.n_2.l1(emblemRange, " \u00b7 ", null, null, limitLabel, 30);
                            GameWidgets.drawText(LanguageRegistry.format("\u041f\u0440\u0435\u0434\u0435\u043b\u044b \u044d\u043c\u0431\u043b\u0435\u043c \u0441\u0435\u0439\u0447\u0430\u0441: {0}",
                                    formatArgs), muted, false, 0L, 8, null, composer, 24624, 44);
                        }
                        composer.r(false);
                        long castleLimit = CalculatorSections.readLong("castleLimit", (JSONObject) third);
                        // A positive castle limit is raised to at least 3000; zero or negative
                        // hides the line. For example, 1200 shows 3000, 5000 stays 5000 and 0
                        // shows nothing.
                        if (castleLimit > 0L) {
                            castleLimit = Math.max(castleLimit, 3000L);
                        }
                        if (castleLimit > 0L) {
                            GameWidgets.drawText(LanguageRegistry.format("\u041f\u0440\u0435\u0434\u0435\u043b \u0437\u0435\u043b\u0451\u043d\u043e\u0439 \u044d\u043c\u0431\u043b\u0435\u043c\u044b \u043f\u043e \u0443\u0440\u043e\u0432\u043d\u044e \u0437\u0430\u043c\u043a\u0430: {0}",
                                    CalculatorSections.formatThousands(castleLimit)), muted, false, 0L, 4, null, composer, 24624,
                                    44);
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        // Case 6 is the weekly summary. first holds the total, second the per-day
                        // info, third the list of shared resources and fourth the points per day.
                        GameWidgets.drawInkText(LanguageRegistry.format("\u041d\u0435\u0434\u0435\u043b\u044f: \u0432\u0441\u0435\u0433\u043e {0} \u043e\u0447\u043a\u043e\u0432",
                                CalculatorSections.formatThousands(CalculatorSections.readLong("total", (JSONObject) first))),
                                0.0F, composer, 0);
                        composer.a0(-281268740);
                        // Days run from 1 to 6; the loop stops before 7. Each day's label comes
                        // from CalculatorSections.getChestLabel with the day number and its info
                        // object, and its points come from the key with the same number in fourth.
                        for (int day = 1; day < 7; day++) {
                            JSONObject dayInfo = (JSONObject) second;
                            String label = CalculatorSections.getChestLabel(day,
                                    CalculatorSections.getJsonObject(String.valueOf(day), dayInfo));
                            JSONObject dayPoints = (JSONObject) fourth;
                            GameWidgets.drawLabelValueRow(label,
                                    CalculatorSections.formatThousands(CalculatorSections.readLong(String.valueOf(day), dayPoints)),
                                    null, 0.0F, null, composer, 0, 28);
                        }
                        composer.r(false);
                        composer.a0(-281265034);
                        ArrayList sharedResources = (ArrayList) third;
                        // The shared-resources note is drawn only when the list is non-empty, with
                        // entries joined by ", ".
                        if (!sharedResources.isEmpty()) {
                            GameWidgets.drawMutedText(LanguageRegistry.format("\u0420\u0435\u0441\u0443\u0440\u0441\u044b, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0434\u0430\u044e\u0442 \u043e\u0447\u043a\u0438 \u0432 \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u0438\u0445 \u0434\u043d\u044f\u0445, \u0442\u0440\u0430\u0442\u044f\u0442\u0441\u044f \u043e\u0434\u0438\u043d \u0440\u0430\u0437, \u043f\u043e\u044d\u0442\u043e\u043c\u0443 \u0432 \u0441\u0443\u043c\u043c\u0435 \u043d\u0435\u0434\u0435\u043b\u0438 \u043f\u043e\u0441\u0447\u0438\u0442\u0430\u043d\u044b \u0442\u0430\u043c, \u0433\u0434\u0435 \u0434\u0430\u044e\u0442 \u0431\u043e\u043b\u044c\u0448\u0435: {0}.",
                                    I1.n_2.l1(sharedResources, ", ", null, null, null, 62)), null, 6, 0.0F, composer, 384, 10);
                        }
                        composer.r(false);
                        GameWidgets.drawMutedText(LanguageRegistry.translate("\u0414\u043d\u0438 \u043f\u043e \u043f\u043e\u0440\u044f\u0434\u043a\u0443 \u0441\u043e\u0431\u044b\u0442\u0438\u044f (\u0434\u0435\u043d\u044c 1 \u2014 \u043f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a). \u041e\u0447\u043a\u0438 \u0437\u0430 \u0435\u0434\u0438\u043d\u0438\u0446\u0443 \u2014 \u0441 \u0431\u043e\u043d\u0443\u0441\u0430\u043c\u0438 \u0430\u043a\u0430\u0434\u0435\u043c\u0438\u0438 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 (\u00ab\u0414\u0443\u044d\u043b\u044c \u2014 \u2026\u00bb, \u00ab\u042d\u043a\u0441\u043f\u0435\u0440\u0442 \u0434\u0443\u044d\u043b\u0438 1 \u0438 2\u00bb) \u0438\u0437 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0435\u0439 \u0432\u044b\u0433\u0440\u0443\u0437\u043a\u0438 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435 \u0438\u0437 \u0438\u0433\u0440\u044b\u00bb."),
                                null, 0.0F, 0.0F, composer, 0, 14);
                    }
                    return unit;
                }
            case 7:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        composer.a0(450089255);
                        // Case 7 lists heroes. first is the filtered hero list, second the
                        // ShardPool, third the GameState and fourth the CastleViewState that holds
                        // the selected id.
                        List heroes = (List) first;
                        boolean noHeroes = heroes.isEmpty();
                        ShardPool pool = (ShardPool) second;
                        // With no heroes, the message depends on the pool: an empty pool gives the
                        // first message, while a non-empty pool means the filters removed every
                        // hero.
                        if (noHeroes) {
                            String message;
                            if (pool.entries.isEmpty()) {
                                message = "\u0413\u0435\u0440\u043e\u0435\u0432 \u043d\u0435\u0442 \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435: \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435 \u0438\u0437 \u0438\u0433\u0440\u044b\u00bb.";
                            } else {
                                message = "\u041f\u043e\u0434 \u0444\u0438\u043b\u044c\u0442\u0440\u044b \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u043f\u043e\u0434\u0445\u043e\u0434\u0438\u0442.";
                            }
                            GameWidgets.drawText(LanguageRegistry.translate(message), null, false, 0L, 0.0F, null, composer, 0, 62);
                        }
                        composer.r(false);
                        for (HeroEntry hero : (List<HeroEntry>) heroes) {
                            String heroId = hero.id;
                            CastleViewState view = (CastleViewState) fourth;
                            // A hero is selected when its id equals view.selectedId, compared with
                            // Intrinsics.areEqual, so a null selection matches no non-null id.
                            boolean isSelected = Intrinsics.areEqual(heroId, (String) view.selectedId.getValue());
                            composer.a0(-854987752);
                            // The select action captures the current selected flag. It is rebuilt
                            // when the view, that flag or the hero is reported changed, so it
                            // never keeps a flag from before a selection change.
                            boolean invalid = composer.i(view) | composer.h(isSelected) | composer.i(hero);
                            Object selectAction = composer.P();
                            if (invalid || selectAction == emptyMarker) {
                                selectAction = new StateUpdateAction(view, isSelected, hero, 0);
                                composer.k0(selectAction);
                            }
                            U1.a_2 onSelect = (U1.a_2) selectAction;
                            composer.r(false);
                            CalculatorSections.RewardCard(hero, isSelected, onSelect, composer, 0);
                            composer.a0(450100399);
                            // Details are composed only under the selected card, and the pool from
                            // second is passed along to them.
                            if (isSelected) {
                                CalculatorSections.HeroDetails((GameState) third, hero, pool, composer, 8);
                            }
                            composer.r(false);
                        }
                    }
                    return unit;
                }
            case 8:
                return renderRankHold(scope, composerArg, changedArg);
            case 9:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        // Case 9 compares gear before and after upgrading. first is the upgraded
                        // list, second the current gear, third a LinkedHashMap from item id to the
                        // earlier item and fourth the forge JSON. The header shows the size of
                        // first, then the size of second.
                        GameWidgets.drawInkText(LanguageRegistry.format("\u0421\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u0435 \u043f\u043e\u0441\u043b\u0435 \u043f\u0440\u043e\u043a\u0430\u0447\u043a\u0438: {0} \u0448\u0442. (\u0431\u044b\u043b\u043e {1})",
                                ((List) first).size(), ((List) second).size()), 0.0F, composer, 0);
                        composer.a0(2010079350);
                        boolean noOwnGear = ((List) second).isEmpty();
                        TextColor muted = TextColor.MUTED;
                        if (noOwnGear) {
                            GameWidgets.drawText(LanguageRegistry.translate("\u0421\u0432\u043e\u0435\u0433\u043e \u0441\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u044f \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u043d\u0435\u0442: \u043e\u043d\u043e \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u0441\u0432\u0435\u0440\u043a\u0438 \u0440\u0430\u0437\u0434\u0435\u043b\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c \u043a\u0430\u043b\u044c\u043a\u0443\u043b\u044f\u0442\u043e\u0440\u043e\u0432. \u041f\u043e\u043a\u0430 \u0440\u0430\u0441\u0447\u0451\u0442 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442, \u0447\u0442\u043e \u043c\u043e\u0436\u043d\u043e \u0441\u0434\u0435\u043b\u0430\u0442\u044c \u0441 \u043d\u0443\u043b\u044f."),
                                    muted, false, 0L, 0.0F, null, composer, 48, 60);
                        }
                        composer.r(false);
                        composer.a0(2010087788);
                        // Only JSONObject entries of first are rendered; other elements count in
                        // the header total but produce no row.
                        ArrayList upgradedItems = new ArrayList<>();
                        for (Iterator itemIterator = ((Iterable) first).iterator(); itemIterator.hasNext();) {
                            Object item = itemIterator.next();
                            if (item instanceof JSONObject) {
                                upgradedItems.add(item);
                            }
                        }
                        Iterator iterator = upgradedItems.iterator();
                        while (iterator.hasNext()) {
                            Object[] formatArgs = new Object[2];
                            JSONObject item = (JSONObject) iterator.next();
                            formatArgs[0] = CalculatorSections.optClampedInt("rank", item);
                            formatArgs[1] = ItemLabels.elementName(CalculatorSections.valueToString(CalculatorSections.optValue("element",
                                    item)));
                            String label = LanguageRegistry.format("\u0420\u0430\u043d\u0433 {0}, {1}", formatArgs);
                            long level = CalculatorSections.readLong("level", item);
                            String itemId = CalculatorSections.valueToString(CalculatorSections.optValue("id", item));
                            // An item whose id has no earlier entry gets a suffix appended to its
                            // label with " — ", a previous level of 0 and flags 48. A matched item
                            // uses the earlier level and flags 0.
                            JSONObject previous = (JSONObject) ((LinkedHashMap) third).get(itemId);
                            long previousLevel;
                            int flags;
                            if (previous != null) {
                                composer.a0(1355830538);
                                previousLevel = CalculatorSections.readLong("level", previous);
                                flags = 0;
                            } else {
                                composer.a0(1355832079);
                                label = StringUtils.joinWith(label, " \u2014 ", LanguageRegistry.translate("\u043d\u043e\u0432\u043e\u0435"));
                                flags = 48;
                                previousLevel = 0L;
                            }
                            GameWidgets.drawLabeledChange(label, previousLevel, level, 0.0F, composer, flags, 8);
                            composer.r(false);
                        }
                        composer.r(false);
                        JSONObject forge = (JSONObject) fourth;
                        // The ranks and maxPerRank both come from the forgeCapped object in
                        // fourth, which is read twice.
                        ArrayList cappedRanks = I1.n_2.d1(CalculatorSections.getList("ranks",
                                CalculatorSections.getJsonObject("forgeCapped", forge)));
                        ArrayList ranks = new ArrayList<>();
                        // Each rank is tried through StringsKt.toIntOrNull, then through StringsKt.toDoubleOrNull with the
                        // result truncated to int. A value that yields null from both is dropped.
                        for (Object rawRank : cappedRanks) {
                            String rankText = CalculatorSections.valueToString(rawRank);
                            Integer rank = StringsKt.toIntOrNull(rankText);
                            if (rank == null) {
                                Double parsedRank = StringsKt.toDoubleOrNull(rankText);
                                if (parsedRank != null) {
                                    rank = (int) parsedRank.doubleValue();
                                } else {
                                    rank = null;
                                }
                            }
                            if (rank != null) {
                                ranks.add(rank);
                            }
                        }
                        // Parsed ranks are de-duplicated and then sorted. For example, "3", "2.0",
                        // "3" and "x" give 3, 2 and 3, then 3 and 2, then 2 and 3.
                        Collection distinctRanks = CollectionsKt.sorted(CollectionsKt.distinct(ranks));
                        if (!distinctRanks.isEmpty()) {
                            // maxPerRank is clamped to at least 0, and then 0 is replaced by 500.
                            // So a missing or negative value shows 500, and 120 shows 120.
                            long maxPerRank = Math.max(0L, CalculatorSections.readLong("maxPerRank",
                                    CalculatorSections.getJsonObject("forgeCapped", forge)));
                            if (maxPerRank <= 0L) {
                                maxPerRank = 500L;
                            }
                            composer.a0(2010112843);
                            // The rank labeler is a TextMapper with selector 16. It has no change
                            // keys and is created once, when the marker is read.
                            Object rankMapper = composer.P();
                            if (rankMapper == emptyMarker) {
                                rankMapper = new TextMapper(16);
                                composer.k0(rankMapper);
                            }
                            Object[] formatArgs = new Object[2];
                            U1.c_2 rankLabel = (U1.c_2) rankMapper;
                            composer.r(false);
                            formatArgs[0] = I1.n_2.l1(distinctRanks, ", ", null, null, rankLabel, 30);
                            formatArgs[1] = CalculatorSections.formatThousands(maxPerRank);
                            GameWidgets.drawText(LanguageRegistry.format("\u0427\u0435\u0440\u0442\u0435\u0436\u0435\u0439 \u0440\u0430\u043d\u0433\u043e\u0432 {0} \u0445\u0432\u0430\u0442\u0438\u043b\u043e \u0431\u044b \u043d\u0430 \u0431\u043e\u043b\u044c\u0448\u0435 \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u043e\u0432: \u0432 \u0441\u043f\u0438\u0441\u043a\u0435 \u043d\u0435 \u0431\u043e\u043b\u044c\u0448\u0435 {1} \u043d\u0430 \u0440\u0430\u043d\u0433.",
                                    formatArgs), muted, false, 0L, 6, null, composer, 24624, 44);
                        }
                    }
                    return unit;
                }
            case 10:
                return renderBagCounts(scope, composerArg, changedArg);
            case 11:
                return renderDropdownMenu(scope, composerArg, changedArg);
            case 12:
                return renderSelectorChips(scope, composerArg, changedArg);
            case 13:
                return renderGamePanel(scope, composerArg, changedArg);
            case 14:
                return renderGmCard(scope, composerArg, changedArg);
            case 15:
                return renderResourceChips(scope, composerArg, changedArg);
            case 16:
                return renderInventoryItems(scope, composerArg, changedArg);
            default:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        // The default branch is the report form for any kind not listed above.
                        // first holds the report text state, second the attach-logs flag, third
                        // the error flag and fourth the result message state.
                        WidgetsHelper.HintText(LanguageRegistry.translate("\u041e\u043f\u0438\u0448\u0438\u0442\u0435, \u0447\u0442\u043e \u0434\u0435\u043b\u0430\u043b\u0438 \u0438 \u0447\u0442\u043e \u043f\u043e\u0448\u043b\u043e \u043d\u0435 \u0442\u0430\u043a. \u041a \u043e\u0442\u0447\u0451\u0442\u0443 \u043f\u0440\u0438\u043b\u043e\u0436\u0438\u0442\u0441\u044f \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0441\u043d\u0438\u043c\u043e\u043a: \u0432\u0435\u0440\u0441\u0438\u044f, \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e, \u0441\u0442\u0430\u0442\u0443\u0441 \u043b\u0438\u0446\u0435\u043d\u0437\u0438\u0438 \u0438 \u0441\u0447\u0451\u0442\u0447\u0438\u043a\u0438 \u2014 \u0431\u0435\u0437 \u043f\u0430\u0440\u043e\u043b\u0435\u0439 \u0438 \u0442\u043e\u043a\u0435\u043d\u043e\u0432."),
                                0L, null, composer, 0, 6);
                        G.g0_2 reportState = (G.g0_2) first;
                        String report = (String) reportState.getValue();
                        composer.a0(1431436183);
                        // The text setter is a TextStateSetter with selector 21, rebuilt when
                        // composer.g reports a change of the report state object.
                        boolean changedReport = composer.g(reportState);
                        Object reportSetter = composer.P();
                        if (changedReport || reportSetter == emptyMarker) {
                            reportSetter = new TextStateSetter(reportState, 21);
                            composer.k0(reportSetter);
                        }
                        U1.c_2 onReportChange = (U1.c_2) reportSetter;
                        composer.r(false);
                        WidgetsHelper.InputField(report, onReportChange, androidx.compose.foundation.layout.c_2.g(modifier, 120, 0.0F, 2),
                                LanguageRegistry.translate("\u041d\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u0437\u0434\u0435\u0441\u044c: \u0447\u0442\u043e \u0434\u0435\u043b\u0430\u043b\u0438, \u0447\u0442\u043e \u043e\u0436\u0438\u0434\u0430\u043b\u0438 \u0438 \u0447\u0442\u043e \u043f\u043e\u043b\u0443\u0447\u0438\u043b\u043e\u0441\u044c"),
                                0, false, false, false, 0.0F, false, true, composer, 196992, 6, 976);
                        String attachLabel = LanguageRegistry.translate("\u041f\u0440\u0438\u043b\u043e\u0436\u0438\u0442\u044c \u0436\u0443\u0440\u043d\u0430\u043b\u044b \u0434\u0432\u0438\u0436\u043a\u0430");
                        G.g0_2 attachState = (G.g0_2) second;
                        boolean attachLogs = (Boolean) attachState.getValue();
                        composer.a0(1431444890);
                        boolean changedAttach = composer.g(attachState);
                        Object attachToggle = composer.P();
                        // The attach toggle is a StateToggle with selector 21, cached against the
                        // attach state object in the same way.
                        if (changedAttach || attachToggle == emptyMarker) {
                            attachToggle = new StateToggle(attachState, 21);
                            composer.k0(attachToggle);
                        }
                        U1.a_2 onToggleAttach = (U1.a_2) attachToggle;
                        composer.r(false);
                        WidgetsHelper.CheckboxRow(attachLabel, attachLogs, onToggleAttach, null, false, composer, 0, 24);
                        G.d1_2 resultState = (G.g0_2) fourth;
                        // The result message is shown only when non-blank. Its colour comes from
                        // the flag in third: ColorBorder when true, ColorOk otherwise.
                        if (!StringsKt.isBlank((String) resultState.getValue())) {
                            WidgetsHelper.HintText((String) resultState.getValue(),
                                    ((Boolean) ((G.g0_2) third).getValue()).booleanValue() ? AppTheme.ColorBorder : AppTheme.ColorOk,
                                    null, composer, 0, 4);
                        }
                    }
                    return unit;
                }
        }
    }
}
