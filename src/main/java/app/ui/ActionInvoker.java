/*
 * Packs a target composable and its two arguments into one object so the call can run later, and
 * also acts as a no-argument action that sets a Boolean state. The constructor records kind, two
 * payloads and stored changed-flags. invoke(composer, Integer) switches on kind, casts the
 * payloads to the types that branch expects, and calls the matching composable with the composer
 * and the stored flags. a() reads only first, which it treats as a MutableState of Boolean. Each
 * instance is fixed to one kind for its whole life, so this one class stands in for many small
 * callbacks.
 */
package app.ui;

import app.battle.BattleUtils;
import app.calc.GameState;
import app.calc.CalculatorSections;
import app.calc.RankHoldSettings;
import app.chat.ChannelStore;
import app.chat.ChatContent;
import app.esb.Oath;
import app.esb.OathScreenKt;
import app.esb.Row;
import app.farm.AllianceLogContent;
import app.farm.BatchPlanner;
import app.farm.ChoiceState;
import app.farm.FarmPanels;
import app.farm.FarmViewModel;
import app.farm.PhyPower;
import app.farm.ReferenceData;
import app.farm.PresetSquad;
import app.farm.ShopComposables;
import app.farm.SquadViewModel;
import app.farm2.FrostScreenKt;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.game.AllianceBuildings;
import app.game.GameStateHolder;
import app.game.GoldMinerScreens;
import app.game.PageStateStore;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.ExpAlliance;
import app.kvk2.KvkAssignment;
import app.kvk2.KvkControlRun;
import app.kvk2.KvkPanel;
import app.kvk2.KvkScreen;
import app.kvk2.KvkScreens;
import app.kvk2.KvkTab2;
import app.kvk2.SeizeUi;
import app.kvk3.AppUtils;
import app.panel.ActivityFact;
import app.roster.PickAction;
import app.roster.RosterView;
import app.roster.StatsRequest;
import app.roster.TextItem;
import app.tech.AllianceComposables;
import app.tech.TechPrefs;
import app.data.DataSource;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import uicore.Modifier2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.game.EventWheelComponents;
import org.json.JSONObject;

public final class ActionInvoker implements BinaryFunction, U1.a_2 {

    /**
     * Selects the branch in both invoke and a(). In invoke, values 0 to 28 each pick a named case,
     * and any other value, negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Payload passed as the first argument of the chosen composable, or the MutableState written
     * by a(). Its runtime type must match what the selected kind casts it to, or the cast throws
     * ClassCastException.
     */
    public final Object first;

    /**
     * The two-argument constructor leaves this null, and a() never reads it.
     */
    public final Object second;

    /**
     * Changed-flags captured when the callback was built. invoke sets the lowest bit and passes
     * the result through updateChangedFlags in place of the Integer it receives, so every
     * re-invocation reuses the flags from construction time.
     */
    public final int flags;

    /**
     * Parameter order is payload, payload, flags, kind, which differs from the field order.
     * Swapping the two ints would route the call to a different branch.
     */
    public ActionInvoker(Object obj, Object obj2, int i, int i2) {

        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
    }

    /** The action form: obj is the dialog's shown state, kind 4 opens the dialog and 5 closes it. */
    public ActionInvoker(Object obj, int i) {
        // Delegates with second null and flags 0, so obj lands in first and i becomes kind.
        this(obj, null, 0, i);
    }

    /**
     * Any kind other than 4 writes false, not only 5. The result is always Unit.
     */
    @Override
    public final Object a() {
        ((app.compose.runtime.MutableState) this.first).setValue(Boolean.valueOf(this.kind == 4));
        return Unit.INSTANCE;
    }

    /**
     * Called as a two-argument function with the composer first and an Integer second. Some
     * branches also cast the composer to G.r_2 or another composer type, and that cast must hold
     * too.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.kind;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        // Some branches unbox the Integer and drop the value, while others never touch it. In the
        // branches that unbox it, a null second argument raises NullPointerException before the
        // composable runs.
        switch (changed) {
            case 0:
                number.intValue();

                // Example: stored flags 6 become 6 | 1 = 7 before updateChangedFlags, and flags 7
                // stay 7, so the lowest bit is set whatever was stored.
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                RosterComposables.SectionIcon((GameRoute) this.first, (app.compose.ui.Modifier) this.second, (app.compose.runtime.Composer) composer, changed);
                return Unit.INSTANCE;
            case 1:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                CharacterResetDialogKt.emailList((MainViewModel) this.first, (PickAction) this.second, composer, changed);
                return Unit.INSTANCE;
            case 2:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                CharacterResetDialogKt.SessionScreen((MainViewModel) this.first, (StatsRequest) this.second, composer, changed);
                return Unit.INSTANCE;
            case 3:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                CharacterResetDialogKt.AuthForm((MainViewModel) this.first, (TextItem) this.second, composer, changed);
                return Unit.INSTANCE;
            case 4:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                BattleUtils.SettingsScreen((MainViewModel) this.first, (RosterView) this.second, composer, changed);
                return Unit.INSTANCE;
            case 5:
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                AppUtils.renderFactRow((ActivityFact) this.first, (Modifier2) this.second, composer, changed);
                return Unit.INSTANCE;
            case 6:
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                // These casts check only ArrayList and LinkedHashMap, not their element types,
                // because Java generics are erased at run time.
                CalculatorSections.drawSpendRows((ArrayList) this.first, (LinkedHashMap) this.second, (G.r_2) composer, changed);
                return Unit.INSTANCE;
            case 7:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                CalculatorSections.showHeader((GameState) this.first, (String) this.second, composer, changed);
                return Unit.INSTANCE;
            case 8:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                CalculatorSections.showRatingPanel((GameState) this.first, (RankHoldSettings) this.second, composer, changed);
                return Unit.INSTANCE;
            case 9:
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                ChatContent.ChannelList((ChannelStore) this.first, (Modifier2) this.second, composer, changed);
                return Unit.INSTANCE;
            case 10:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                OathScreenKt.renderBotCard((Oath) this.first, (Row) this.second, (G.r_2) composer, changed);
                return Unit.INSTANCE;
            case 11:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                // Here second is a Function1 callback rather than data. Kind 14 and the default
                // branch also pass a Function1 straight through.
                KvkScreens.renderPlayer((ExpAlliance) this.first, (Function1) this.second, (G.r_2) composer, changed);
                return Unit.INSTANCE;
            case 12:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                KvkScreens.renderRankings((List) this.first, (Map) this.second, (G.r_2) composer, changed);
                return Unit.INSTANCE;
            case 13:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                BattleUtils.RoleSelector((String) this.first, (KvkTab2) this.second, composer, changed);
                return Unit.INSTANCE;
            case 14:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                BattleUtils.KvkScreen((MainViewModel) this.first, (Function1) this.second, composer, changed);
                return Unit.INSTANCE;
            case 15:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                KvkScreen.showAssignmentsPanel((MainViewModel) this.first, (KvkPanel) this.second, composer, changed);
                return Unit.INSTANCE;
            case 16:
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                CharacterResetDialogKt.showLogEntries((KvkControlRun) this.first, (LinkedHashMap) this.second, composer, changed);
                return Unit.INSTANCE;
            case 17:
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                // Nothing builds kind 17; it recomposes the wheel's score summary, the one ScoreSummary there is.
                EventWheelComponents.ScoreSummary((JSONObject) this.first, (JSONObject) this.second, (G.r_2) composer, changed);
                return Unit.INSTANCE;
            case 18:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                SeizeUi.seizeSettings((KvkAssignment) this.first, (U1.c_2) this.second, (G.r_2) composer, changed);
                return Unit.INSTANCE;
            case 19:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                FarmPanels.PhyPowerPanel((FarmViewModel) this.first, (PhyPower) this.second, composer, changed);
                return Unit.INSTANCE;
            case 20:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                FarmPanels.ChoicePanel((SquadViewModel) this.first, (ChoiceState) this.second, composer, changed);
                return Unit.INSTANCE;
            case 21:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                FarmPanels.ScriptConfigPanel((SquadViewModel) this.first, (PresetSquad) this.second, composer, changed);
                return Unit.INSTANCE;
            case 22:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                FrostScreenKt.renderFrostPhase((ReferenceData) this.first, (String) this.second, composer, changed);
                return Unit.INSTANCE;
            case 23:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                // Both payloads are Function0 callbacks, handed to showContent unchanged.
                ShopComposables.showContent((Function0) this.first, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            case 24:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                GoldMinerScreens.WeeklyPassScreen((MainViewModel) this.first, (PageStateStore) this.second, composer, changed);
                return Unit.INSTANCE;
            case 25:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                // second is cast to BinaryFunction, which this class itself implements, so one
                // ActionInvoker can serve as the payload of another.
                AllianceBuildings.drawLabeledIcon((String) this.first, (BinaryFunction) this.second, composer, changed);
                return Unit.INSTANCE;
            case 26:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                BatchPlanner.showEventCalendar((JSONObject) this.first, (GameStateHolder) this.second, composer, changed);
                return Unit.INSTANCE;
            case 27:
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                AllianceLogContent.drawStarRewards((JSONObject) this.first, (DataSource) this.second, composer, changed);
                return Unit.INSTANCE;
            case 28:
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                EventWheelComponents.WishWellCard((JSONObject) this.first, (S.q_2) this.second, (G.r_2) composer, changed);
                return Unit.INSTANCE;
            default:
                number.intValue();

                changed = ComposerUtils.updateChangedFlags(flags | 1);
                // Reached by kind 29 and by any value outside 0 to 28. first must be a TechPrefs
                // and second a Function1.
                AllianceComposables.AllianceBonusSettings((TechPrefs) this.first, (Function1) this.second, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
