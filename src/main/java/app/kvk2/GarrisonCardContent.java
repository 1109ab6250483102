/*
 * Builds the content of one pass garrison card from a KvkGarPass: a header row with pass icon,
 * title, camp label and owner, then conditional status lines, a tower list, a list of action
 * buttons and an optional footer. The state's controlled flag and whether a control run exists
 * decide which buttons appear and what they say. Only the start button can be disabled, and its
 * reason is repeated beneath the buttons. The view model, callbacks, target, readOnly and
 * showFooter captured in the constructor are forwarded to each button's BattleOverlay, to the
 * tower list and to the footer.
 */
package app.kvk2;

import app.solvotix.BattleOverlay;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Card body of a pass garrison: header row, status lines and the action buttons.
public final class GarrisonCardContent implements U1.f {
    /**
     * Every value on the card is read from here: title, owner, faction, controlled, facts, run,
     * scripts, rosterLine, roster and siteId.
     */
    public final KvkGarPass state;
    public final MainViewModel actions;
    public final U1.c_2 onAction;
    /**
     * Checked only when there is no run and the roster has a main member; false then disables the
     * start button.
     */
    public final boolean hasObserver;
    /**
     * Gates the footer call at the end and is also handed to every BattleOverlay.
     */
    public final boolean showFooter;
    public final boolean expanded;
    public final H1.h_2 target;
    public final boolean readOnly;
    public final U1.c_2 onSelect;

    public GarrisonCardContent(KvkGarPass state, MainViewModel actions, U1.c_2 onAction, boolean hasObserver,
            boolean showFooter, boolean expanded, H1.h_2 target, boolean readOnly, U1.c_2 onSelect) {
        this.state = state;
        this.actions = actions;
        this.onAction = onAction;
        this.hasObserver = hasObserver;
        this.showFooter = showFooter;
        this.expanded = expanded;
        this.target = target;
        this.readOnly = readOnly;
        this.onSelect = onSelect;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        r.w_2 cardScope = (r.w_2) receiver;
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$GarCard");
        // When changed has bit 16 set and bit 1 clear (changed & 17 == 16) and composer.E() is
        // true, composer.U() is the only call and no part of the card is built. Every other case
        // rebuilds the whole card.
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            S.h_2 centerVertically = S.b_2.m;
            S.n_2 modifier = S.n_2.a;
            r.g0_2 horizontalStart = r.i_2.a;
            // The outer row, the column inside it and the owner row each go through the same
            // sequence. It reads composer.P as a key hash, takes composer.n() and materializes the
            // modifier, calls e0, then m(nodeFactory) when O_3 is set or n0 otherwise. It then
            // applies the measure-policy, locals, key-hash and modifier setters in that order.
            r.e0_2 rowPolicy = r.d0_2.b(horizontalStart, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, rowLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, rowModifier);
            r.g0_2 rowScope = r.g0_2.b;
            KvkGarPass state = this.state;
            KvkComposables2.renderPassIcon("pass", 1, state.faction, 48, composer, 3126);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 10));
            S.q_2 columnModifier = rowScope.d(modifier, 1.0F, true);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            G.s0_2 columnLocals = composer.n();
            S.q_2 materializedColumn = S.a_2.d(composer, columnModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, columnPolicy);
            G.d.c0(composer, setLocals, columnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
                ComposeUtils.startNodeGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, materializedColumn);
            long primary = AppTheme.ColorPrimary;
            long titleSize = app.farm.I_2.a0(14);
            F0.k_2 bold = F0.k_2.i;
            // The title is first in the column, in ColorPrimary at a0(14) with F0.k_2.i; the owner
            // row follows it.
            D.H0_2.b(state.title, null, primary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026);
            float lineGap = 2;
            // lineGap (2) is the second argument of a_2.j here and for every fact, run and script
            // line; the threat, roster and reason lines pass 4 instead.
            S.q_2 ownerRowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, lineGap, 0.0F, 0.0F, 13);
            r.e0_2 ownerRowPolicy = r.d0_2.b(horizontalStart, S.b_2.n, composer, 48);
            int ownerRowKeyHash = composer.P;
            G.s0_2 ownerRowLocals = composer.n();
            S.q_2 materializedOwnerRow = S.a_2.d(composer, ownerRowModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, ownerRowPolicy);
            G.d.c0(composer, setLocals, ownerRowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), ownerRowKeyHash)) {
                ComposeUtils.startNodeGroup(ownerRowKeyHash, composer, ownerRowKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, materializedOwnerRow);
            // Kept in a local because the threat text below is derived from the same faction.
            int faction = state.faction;
            KvkComposables2.renderCampLabel(faction, composer, 0);
            long smallSize = app.farm.I_2.a0(12);
            D.H0_2.b(state.owner, null, primary, smallSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            composer.r(true);
            composer.r(true);
            composer.r(true);
            // Each a0 call with a fixed key is closed by an r(false) after its block. The blocks
            // in between add a varying number of texts: zero or one threat, one per fact, zero or
            // one run label, one per script line, zero or one roster line and one per blocked
            // reason.
            composer.a0(-1072957197);
            boolean controlled = state.controlled;
            // The threat line appears only for a pass that is not controlled. Its text comes from
            // CaptureReports.describeBouncerThreat for the pass faction and uses victoryColor.
            if (!controlled) {
                String threat = CaptureReports.describeBouncerThreat(faction);
                long victoryColor = KvkComposables2.victoryColor;
                long textSize = app.farm.I_2.a0(12);
                F0.k_2 medium = F0.k_2.h;
                D.H0_2.b(threat, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                        victoryColor, textSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200112, 0, 131024);
            }
            composer.r(false);
            composer.a0(-1072951444);
            // The cast needs state.facts to be an ArrayList of strings; an empty list adds
            // nothing.
            for (String fact : (ArrayList<String>) state.facts) {
                long onBackground = AppTheme.ColorOnBackground;
                long textSize = app.farm.I_2.a0(12);
                D.H0_2.b(fact, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, lineGap, 0.0F, 0.0F, 13),
                        onBackground, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3120, 0, 131056);
            }
            composer.r(false);
            composer.a0(-1072947849);
            KvkControlRun run = state.run;
            // A present run adds one line: a bullet followed by KvkMessagesKt.phaseLabel for the
            // run's phase and mode, in highlightColor. The same run also decides the first button
            // below.
            if (run != null) {
                String runLabel = "● ".concat(KvkMessagesKt.phaseLabel(run.phase, run.mode));
                long highlight = KvkComposables2.highlightColor;
                long textSize = app.farm.I_2.a0(12);
                F0.k_2 medium = F0.k_2.h;
                D.H0_2.b(runLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, lineGap, 0.0F, 0.0F, 13),
                        highlight, textSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200112, 0, 131024);
            }
            composer.r(false);
            composer.a0(-1072941681);
            KvkGarScripts scripts = state.scripts;
            // One line in dangerColor per entry of scripts.lines; the same scripts object then
            // goes to renderTowerList.
            for (String line : (List<String>) scripts.lines) {
                long danger = KvkComposables2.dangerColor;
                long textSize = app.farm.I_2.a0(12);
                F0.k_2 medium = F0.k_2.h;
                D.H0_2.b(line, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, lineGap, 0.0F, 0.0F, 13),
                        danger, textSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200112, 0, 131024);
            }
            composer.r(false);
            composer.a0(-1072937239);
            String rosterLine = state.rosterLine;
            // An empty rosterLine adds nothing; a non-empty one is passed with ColorPrimary and
            // gap 4.
            if (rosterLine.length() > 0) {
                long rosterColor = AppTheme.ColorPrimary;
                long textSize = app.farm.I_2.a0(12);
                F0.k_2 medium = F0.k_2.h;
                D.H0_2.b(rosterLine, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                        rosterColor, textSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199728, 0, 131024);
            }
            composer.r(false);
            MainViewModel actions = this.actions;
            U1.c_2 onAction = this.onAction;
            KvkComposables2.renderTowerList(actions, scripts, onAction, composer, 72);
            Set stoppedStatuses = CaptureReports.STOPPED_STATES;
            // With a run the buttons are OPEN_RUN, then REINFORCE if controlled or ASSIGN if not,
            // then ON_MAP and GARRISON, four in all. Without a run, SETUP and START come first,
            // then the same three, five in all. The open and setup labels change with controlled.
            ArrayList<KvkGarButton> buttons = new ArrayList<>();
            if (run != null) {
                String strTranslate = LanguageRegistry.translate(controlled ? "Открыть оборону →" : "Открыть в «Бою»");
                KvkPhase kvkPhase = KvkPhase.OPEN_RUN;
                buttons.add(new KvkGarButton(kvkPhase, strTranslate, true, ""));
            } else {
                String strTranslate2 = LanguageRegistry.translate(controlled ? "Настроить оборону →" : "Настроить захват группой →");
                KvkPhase kvkPhase2 = KvkPhase.SETUP;
                buttons.add(new KvkGarButton(kvkPhase2, strTranslate2, true, ""));
                // startWhy holds the first failing check, tested in this order: no roster, a
                // roster whose countByName("main") is 0, then no observer. It stays empty only
                // when all three pass. Example: a roster with two main members but hasObserver
                // false gives the observer message and a disabled START.
                KvkPassRoster roster = state.roster;
                String startWhy;
                if (roster == null) {
                    startWhy = LanguageRegistry.translate(controlled ? "Сначала настройте оборону" : "Сначала настройте захват группой");
                } else if (roster.countByName("main") == 0) {
                    startWhy = LanguageRegistry.translate("нужен хотя бы один основной участник");
                } else if (!this.hasObserver) {
                    startWhy = LanguageRegistry.translate("Прикрепите персонажа наблюдения к карте.");
                } else {
                    startWhy = "";
                }
                KvkPhase kvkPhase3 = KvkPhase.START;
                // START is enabled exactly when startWhy is empty, so a disabled START always
                // carries its reason. Its label comes from CaptureReports.startButtonLabel for
                // controlled.
                String departLabel = CaptureReports.startButtonLabel(controlled);
                boolean canStart = startWhy.length() == 0;
                buttons.add(new KvkGarButton(kvkPhase3, departLabel, canStart, startWhy));
            }
            if (controlled) {
                String strTranslate3 = LanguageRegistry.translate("Подкрепить…");
                KvkPhase kvkPhase4 = KvkPhase.REINFORCE;
                buttons.add(new KvkGarButton(kvkPhase4, strTranslate3, true, ""));
            } else {
                String strTranslate4 = LanguageRegistry.translate("Назначить…");
                KvkPhase kvkPhase5 = KvkPhase.ASSIGN;
                buttons.add(new KvkGarButton(kvkPhase5, strTranslate4, true, ""));
            }
            String strTranslate5 = LanguageRegistry.translate("На карте");
            KvkPhase kvkPhase6 = KvkPhase.ON_MAP;
            buttons.add(new KvkGarButton(kvkPhase6, strTranslate5, true, ""));
            String strTranslate6 = LanguageRegistry.translate("Состав гарнизона");
            KvkPhase kvkPhase7 = KvkPhase.GARRISON;
            buttons.add(new KvkGarButton(kvkPhase7, strTranslate6, true, ""));
            // Sized to the button count. Each button becomes one O.a_2 wrapping a BattleOverlay
            // that carries onSelect, state, readOnly, the view model, target and showFooter. The
            // list goes to renderItemRows in button order.
            ArrayList<O.a_2> buttonContents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttons, 10));
            for (KvkGarButton btn : buttons) {
                BattleOverlay overlay = new BattleOverlay(btn, this.onSelect, this.state, this.readOnly, this.actions,
                        this.target, this.showFooter);
                buttonContents.add(new O.a_2(overlay, true, 23276902));
            }
            KvkComposables2.renderItemRows(buttonContents, composer, 0);
            composer.a0(-1072923766);
            // Disabled buttons that carry a reason get it printed below the row.
            ArrayList<KvkGarButton> blockedButtons = new ArrayList<>();
            // Every button except START is built enabled, so this keeps at most one entry: START
            // when a start check failed.
            for (KvkGarButton it : buttons) {
                if (!it.enabled && it.why.length() > 0) {
                    blockedButtons.add(it);
                }
            }
            for (KvkGarButton it2 : blockedButtons) {
                String why = it2.why;
                long victoryColor = KvkComposables2.victoryColor;
                long textSize = app.farm.I_2.a0(12);
                D.H0_2.b(why, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13), victoryColor,
                        textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                        131056);
            }
            composer.r(false);
            // The footer comes last and needs state.siteId; expanded is read only here.
            if (this.showFooter) {
                boolean isExpanded = this.expanded;
                GarrisonComposables.renderGarrisonCard(state.siteId, isExpanded, onAction, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
