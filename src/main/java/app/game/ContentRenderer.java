/*
 * Builds the body of two different screens from captured arguments, with classId choosing which
 * one. Id 0, set by the JSON constructor, draws inside a box that reads its size constraints from
 * the scope. It shows a background image from the event's visuals, then a column with the event
 * card, a tile grid or a not-ready message, and a cell details panel fed from the GameStateHolder.
 * Id 1, set by the VipBuild constructor, draws four action buttons inside a flow row. Their click
 * handlers are stored in the composer and rebuilt only when a value they depend on changes.
 */
package app.game;

import app.bootstrap.AppComponents;
import app.compose.ui.Alignment2;
import app.compose.ui.Modifier2;
import app.farm.BatchPlanner;
import app.farm.BattlePassStatus;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.shop.PaneData;
import app.shop.ShopTarget;
import app.shop.ShopTaskRunner;
import app.shop.ValueSetTask;
import app.shop.VipBuild;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.ScreenContent;
import app.union.ButtonActionLambda;
import domain.EventSupport;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import java.util.List;

public final class ContentRenderer implements U1.f {
    public final int classId;
    /**
     * Holds the event JSONObject for id 0 and the VipBuild for id 1. theme, holder, choice,
     * access, subtitle, caption, onDismiss and onSelect also change type with classId, so e casts
     * each one to match.
     */
    public final Object model;
    public final Object theme;
    public final Object holder;
    public final Object choice;
    public final boolean flag;
    public final Object access;
    public final Object subtitle;
    public final Object caption;
    public final String title;
    public final U1.a_2 onAction;
    public final Object onDismiss;
    public final Object onSelect;

    /**
     * Sets classId 1, the button row. The G.g0_2 state arguments are cast back in e and captured
     * by the stored click handlers.
     */
    public ContentRenderer(VipBuild model, AppComponents theme, ShopTarget holder, PaneData choice, boolean flag, G.g0_2 access, G.g0_2 subtitle, f2.x_2 caption, String title,
            U1.a_2 onAction, G.g0_2 onDismiss, G.g0_2 onSelect) {
        this.classId = 1;
        this.model = model;
        this.theme = theme;
        this.holder = holder;
        this.choice = choice;
        this.flag = flag;
        this.access = access;
        this.subtitle = subtitle;
        this.caption = caption;
        this.title = title;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    /**
     * Sets classId 0, the event screen. Here subtitle and caption are plain strings, and onSelect
     * is a U1.c_2 callback.
     */
    public ContentRenderer(JSONObject model, WeeklyTheme theme, GameStateHolder holder, WeeklyChoice choice, WeeklyAccess access, String title, String subtitle, String caption, U1.a_2 onAction, U1.c_2 onSelect,
            U1.a_2 onDismiss, boolean flag) {
        this.classId = 0;
        this.model = model;
        this.theme = theme;
        this.holder = holder;
        this.choice = choice;
        this.access = access;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flag = flag;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object flagsObj) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object onSelect = this.onSelect;
        Object access = this.access;
        Object choice = this.choice;
        Object holder = this.holder;
        Object onDismiss = this.onDismiss;
        // Every stored-handler block below calls composer.P(). If that returns this marker, or if
        // a checked dependency changed, the block builds a new object and stores it with k0.
        // Otherwise it reuses the stored object.
        G.Z_2 empty = G.m_2.a;
        Object caption = this.caption;
        Object subtitle = this.subtitle;
        Object model = this.model;
        Object theme = this.theme;
        switch (classId) {
            case 0:
                {
                    r.s_2 scope = (r.s_2) scopeObj;
                    G.r_2 composer = (G.r_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    // When bits 2 and 4 of flags (mask 6) are both clear, 4 or 2 is added
                    // depending on composer.g(scope). If the result masked with 0x13 equals 18 and
                    // composer.E() is true, only composer.U() runs. For example, flags 16 with g
                    // false gives 18, which skips drawing when E() holds, while flags 0 with g
                    // false gives 2, so the body draws.
                    if ((((flags & 6) == 0 ? flags | (composer.g(scope) ? 4 : 2) : flags) & 0x13) == 18 && composer.E()) {
                        composer.U();
                    } else {
                        JSONObject event = (JSONObject) model;
                        JSONObject visuals;
                        // A missing event, visuals or assets object leaves background null, and
                        // parseArtSpec then receives null.
                        if (event != null) {
                            visuals = event.optJSONObject("visuals");
                        } else {
                            visuals = null;
                        }
                        JSONObject assets;
                        JSONObject background;
                        if (visuals != null && (assets = visuals.optJSONObject("assets")) != null) {
                            background = assets.optJSONObject("background");
                        } else {
                            background = null;
                        }
                        CardRef backgroundImage = EventSupport.parseArtSpec(background);
                        S.n_2 modifierCompanion = S.n_2.a;
                        S.q_2 fillMaxSize = androidx.compose.foundation.layout.b_2.a.a();
                        p0.J_2 contentScale = p0.i_2.a;
                        S.i_2 center = S.b_2.e;
                        WeeklyTheme themeValue = (WeeklyTheme) theme;
                        // The background is drawn at full size and centred, and its content lambda
                        // is a ScreenContent built from the theme and the scope.
                        StatusBanner.StatusBanner((EventArtSpec) backgroundImage, null, (Modifier2) fillMaxSize, contentScale, (Alignment2) center, O.f.b(880995054, new ScreenContent(themeValue, 6, scope), composer), composer, 224304, 0);
                        long constraints = scope.b;
                        float maxWidth;
                        // If M0.a_2.c(constraints) is true, maxWidth is M0.a_2.g(constraints)
                        // converted by scope.a.s0. Otherwise maxWidth is positive infinity, which
                        // is never below 420, so that case always takes the wide branch.
                        if (M0.a_2.c(constraints)) {
                            int maxWidthPx = M0.a_2.g(constraints);
                            maxWidth = scope.a.s0(maxWidthPx);
                        } else {
                            maxWidth = Float.POSITIVE_INFINITY;
                        }
                        // Narrow screens get a scrollable column with a fixed-ratio grid.
                        int compact = Float.compare(maxWidth, 420) < 0 ? 1 : 0;
                        // The outer column gets padding of 8 and spaces its children 7 apart. The
                        // inner compact column reuses the same spacing and horizontal alignment.
                        S.q_2 padded = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c,
                                8);
                        float spacing = 7;
                        r.f arrangement = r.i_2.g(spacing);
                        S.g_2 horizontal = S.b_2.p;
                        r.v_2 columnPolicy = r.t_2.a(arrangement, horizontal, composer, 6);
                        // This sequence emits the outer column node and runs up to setModifier. It
                        // calls e0, then m(constructor) when composer.O_3 is set and n0 otherwise.
                        // It then applies the measure policy and the locals, the key hash only
                        // when O_3 is set or the stored value differs from keyHash, and finally
                        // the modifier. The inner column repeats the same steps.
                        int keyHash = composer.P;
                        G.s0_2 locals = composer.n();
                        S.q_2 materialized = S.a_2.d(composer, padded);
                        r0.k_2.c.getClass();
                        r0.i_2 constructor = r0.j_2.b;
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        r0.h_2 setMeasurePolicy = r0.j_2.f;
                        G.d.c0(composer, setMeasurePolicy, columnPolicy);
                        r0.h_2 setLocals = r0.j_2.e;
                        G.d.c0(composer, setLocals, locals);
                        r0.h_2 setKeyHash = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        r0.h_2 setModifier = r0.j_2.d;
                        G.d.c0(composer, setModifier, materialized);
                        GameStateHolder stateHolder = (GameStateHolder) holder;
                        JSONObject eventData = (JSONObject) model;
                        WeeklyTheme themeData = (WeeklyTheme) theme;
                        // In the compact branch, the inner column's modifier fills the width, goes
                        // through r.w_2.b, and is wrapped by applyClickable with a remembered
                        // state holder. The grid modifier uses a_2.a with 1.3886584.
                        if (compact != 0) {
                            composer.a0(1298230573);
                            S.q_2 scrollModifier = BattlePassStatus.applyClickable(r.w_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F)),
                                    BattlePassStatus.rememberStateHolder(composer));
                            r.v_2 innerPolicy = r.t_2.a(r.i_2.g(spacing), horizontal, composer, 6);
                            int innerKeyHash = composer.P;
                            G.s0_2 innerLocals = composer.n();
                            S.q_2 innerMaterialized = S.a_2.d(composer, scrollModifier);
                            composer.e0();
                            if (composer.O_3) {
                                composer.m(constructor);
                            } else {
                                composer.n0();
                            }
                            G.d.c0(composer, setMeasurePolicy, innerPolicy);
                            G.d.c0(composer, setLocals, innerLocals);
                            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), innerKeyHash)) {
                                ComposeUtils.startNodeGroup(innerKeyHash, composer, innerKeyHash, setKeyHash);
                            }
                            G.d.c0(composer, setModifier, innerMaterialized);
                            BatchPlanner.showEventCard(eventData, composer, 0);
                            // If the "available" key is missing or false (the default is false),
                            // dataNotReadyMessage is drawn instead of the grid.
                            if (JsonUtils2.getBoolean("available", eventData, false)) {
                                composer.a0(1907113126);
                                // The stage-change handler is a StateSetter on stateHolder,
                                // variant 8 here and 9 in the wide branch. It is rebuilt only when
                                // composer.g(stateHolder) reports a change or the stored value is
                                // empty.
                                int stage = stateHolder.getStage();
                                composer.a0(1907114065);
                                boolean holderChanged = composer.g(stateHolder);
                                Object remembered = composer.P();
                                if (holderChanged || remembered == empty) {
                                    remembered = new StateSetter(stateHolder, 8);
                                    composer.k0(remembered);
                                }
                                U1.c_2 onStageChange = (U1.c_2) remembered;
                                composer.r(false);
                                BatchPlanner.showTileGrid(eventData, stage, onStageChange, themeData,
                                        androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                        1.0F), 1.3886584F), composer, 24576);
                                composer.r(false);
                            } else {
                                composer.a0(1907118730);
                                BatchPlanner.dataNotReadyMessage(eventData, composer, 0);
                                composer.r(false);
                            }
                            // The r(true) call pairs with the inner column's e0, and the r(false)
                            // call pairs with a0(1298230573). The wide branch has no inner column,
                            // so it ends with a single r(false).
                            composer.r(true);
                            composer.r(false);
                        } else {
                            // The wide branch puts the card and grid straight into the outer
                            // column. Here the grid modifier is only r.w_2.b over full width, and
                            // the flag argument is 0 instead of 24576.
                            composer.a0(1590875822);
                            BatchPlanner.showEventCard(eventData, composer, 0);
                            if (JsonUtils2.getBoolean("available", eventData, false)) {
                                composer.a0(1298247360);
                                int stage = stateHolder.getStage();
                                composer.a0(1298248370);
                                boolean holderChanged = composer.g(stateHolder);
                                Object remembered = composer.P();
                                if (holderChanged || remembered == empty) {
                                    remembered = new StateSetter(stateHolder, 9);
                                    composer.k0(remembered);
                                }
                                U1.c_2 onStageChange = (U1.c_2) remembered;
                                composer.r(false);
                                BatchPlanner.showTileGrid(eventData, stage, onStageChange, themeData,
                                        r.w_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F)), composer, 0);
                                composer.r(false);
                            } else {
                                composer.a0(1591084886);
                                BatchPlanner.dataNotReadyMessage(eventData, composer, 0);
                                // Only in the wide branch does the not-ready path add r.b_2.b with
                                // an r.w_2.b modifier after the message.
                                r.b_2.b(composer, r.w_2.b(modifierCompanion));
                                composer.r(false);
                            }
                            composer.r(false);
                        }
                        // These reads run after either branch, so the details panel is always the
                        // last child of the outer column.
                        WeeklyReceipt receipt = (WeeklyReceipt) stateHolder.inventoryJson.getValue();
                        WeeklyProgress progress = stateHolder.getProgress();
                        WeeklyChoice choiceValue = (WeeklyChoice) choice;
                        WeeklyAccess accessValue = (WeeklyAccess) access;
                        String title = this.title;
                        String subtitleText = (String) subtitle;
                        String captionText = (String) caption;
                        U1.a_2 dismiss = (U1.a_2) onDismiss;
                        boolean flag = this.flag;
                        // onAction is read straight from the field. Every other value is cast from
                        // a loosely typed slot just above.
                        BatchPlanner.drawCellDetails(eventData, choiceValue, accessValue, receipt, progress, title, subtitleText, captionText, onAction, (U1.c_2) onSelect, dismiss, flag, composer, 4160, 0);
                        // Pairs with the outer column's e0 that was opened before the branch.
                        composer.r(true);
                    }
                    return unit;
                }
            default:
                {
                    app.compose.layout.N_2 scope = (app.compose.layout.N_2) scopeObj;
                    G.r_2 composer = (G.r_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                    // Calls only composer.U() when flags & 0x11 equals 16 and composer.E() is
                    // true. For example, flags 16 skips drawing when E() holds, and flags 17
                    // always draws.
                    if ((flags & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        // Translated label for the first button. Its style is ACCENT while
                        // build.autoBuy is true and GHOST otherwise.
                        String autoLabel = LanguageRegistry.translate("\u0410\u0432\u0442\u043e");
                        composer.a0(-1597431335);
                        VipBuild build = (VipBuild) model;
                        // The auto handler is ValueSetTask variant 1 over build and the onDismiss
                        // state. It is rebuilt only when composer.i(build) reports a change or the
                        // stored value is empty.
                        boolean buildChanged = composer.i(build);
                        Object remembered = composer.P();
                        if (buildChanged || remembered == empty) {
                            G.g0_2 dismissState = (G.g0_2) onDismiss;
                            remembered = new ValueSetTask(build, dismissState, 1);
                            composer.k0(remembered);
                        }
                        U1.a_2 toggleAuto = (U1.a_2) remembered;
                        composer.r(false);
                        BatteryTips.ActionButton(autoLabel, toggleAuto, null, build.autoBuy ? ButtonStyle.ACCENT : ButtonStyle.GHOST, false, null, composer, 0, 52);
                        composer.a0(-1597427900);
                        AppComponents components = (AppComponents) theme;
                        boolean componentsChanged = composer.i(components);
                        ShopTarget target = (ShopTarget) holder;
                        // The add handler depends on components, target, pane and build. The
                        // checks are joined with | rather than ||, so every composer.i and
                        // composer.g call runs on each pass.
                        boolean targetChanged = componentsChanged | composer.g(target);
                        PaneData pane = (PaneData) choice;
                        boolean addChanged = targetChanged | composer.i(pane) | composer.i(build);
                        Object rememberedAdd = composer.P();
                        if (addChanged || rememberedAdd == empty) {
                            rememberedAdd = new ShopTaskRunner(components, target, pane, build);
                            composer.k0(rememberedAdd);
                        }
                        U1.a_2 onAdd = (U1.a_2) rememberedAdd;
                        composer.r(false);
                        BatteryTips.ActionButton("+", onAdd, null, null, false, null, composer, 6, 60);
                        boolean flag = this.flag;
                        // The edit button shows one of two symbols depending on flag.
                        String editLabel = flag ? "\u2713" : "\u270e";
                        composer.a0(-1597423979);
                        boolean flagChanged = composer.h(flag);
                        G.g0_2 accessState = (G.g0_2) access;
                        // This covers every value the ButtonActionLambda captures: flag, build,
                        // access, subtitle, caption, theme, target, title and onAction. Any new
                        // capture must be checked here too, or an unchanged check lets the stored
                        // handler keep the old value.
                        boolean editChanged = flagChanged | composer.g(accessState) | composer.g((G.g0_2) subtitle) | composer.i((f2.x_2) caption) | composer.i(components) | composer.g(target)
                                | composer.g(this.title) | composer.g(onAction) | composer.i(build);
                        Object rememberedEdit = composer.P();
                        if (editChanged || rememberedEdit == empty) {
                            U1.a_2 action = onAction;
                            AppComponents appComponents = (AppComponents) theme;
                            boolean editing = this.flag;
                            G.g0_2 subtitleState = (G.g0_2) subtitle;
                            f2.x_2 coroutineScope = (f2.x_2) caption;
                            String title = this.title;
                            rememberedEdit = new ButtonActionLambda(editing, build, accessState, subtitleState, coroutineScope, action, appComponents, target, title);
                            composer.k0(rememberedEdit);
                        }
                        U1.a_2 onEdit = (U1.a_2) rememberedEdit;
                        composer.r(false);
                        BatteryTips.ActionButton(editLabel, onEdit, null, null, false, null, composer, 0, 60);
                        composer.a0(-1597414533);
                        // The remove handler is ValueSetTask variant 2 over build and the onSelect
                        // state. It is keyed only on build, so a new onSelect state on its own
                        // does not rebuild it.
                        boolean removeChanged = composer.i(build);
                        Object rememberedRemove = composer.P();
                        if (removeChanged || rememberedRemove == empty) {
                            G.g0_2 selectState = (G.g0_2) onSelect;
                            rememberedRemove = new ValueSetTask(build, selectState, 2);
                            composer.k0(rememberedRemove);
                        }
                        U1.a_2 onRemove = (U1.a_2) rememberedRemove;
                        composer.r(false);
                        BatteryTips.ActionButton("\u2715", onRemove, null, null, false, null, composer, 6, 60);
                    }
                    return unit;
                }
        }
    }
}
