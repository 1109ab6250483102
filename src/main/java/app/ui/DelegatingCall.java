/*
 * Adapts one of twenty-nine composable call targets to the two-argument BinaryFunction interface,
 * so a call and its arguments can be stored and run later with a Composer. Each instance holds a
 * kind number that selects the target, up to three untyped arguments, and the changed flags it was
 * built with. invoke casts the stored arguments to the types that target expects. It forwards them
 * with the Composer and with the flags after the lowest bit is set, and then returns Unit. Any
 * kind outside 0 to 27 falls to the default branch.
 */
package app.ui;

import android.content.Context;

import app.battle.BattleUtils;
import app.calc.CalculatorSections;
import app.calc.GameWidgets;
import app.calc.JsonUtils;
import app.calc.GameState;
import app.farm.DrawerContent;
import app.farm.FarmBoards;
import app.farm.FarmDialogs;
import app.farm.FarmMapViews;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.game.GameStateHolder;
import app.game.LambdaCacheHolder;
import app.game.PageId;
import app.game.PageStateStore;
import app.game.StageComposables;
import app.game.TitledRows;
import app.game.GoldMinerScreens;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.ExpAlliance;
import app.kvk2.FileUploader;
import app.kvk2.KvkComposables;
import app.kvk2.KvkComposables2;
import app.kvk2.KvkGarScripts;
import app.kvk2.KvkMapSnapshot;
import app.kvk2.KvkMapState;
import app.kvk3.AppUtils;
import kotlin.Unit;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.mithril.MithrilScreenKt;
import app.modifier.Modifier2;
import app.persist.ComposableLambda;
import app.roster.RosterChar;
import app.roster.RosterView;
import app.roster.StatsScreenKt;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import app.shop.ShopAssets;
import app.shop.ShopConfigLoader;
import app.shop.ShopResult;
import app.shop.ShopDialogs;
import app.shop.ShopScreens;
import app.shop.ShopUiKt;
import app.data.DataSource;
import app.tech.AllianceComposables;
import app.tech.TechScope;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class DelegatingCall implements BinaryFunction {
    /**
     * Selects the switch branch in invoke. The list constructor fixes it at 15, and any value not
     * matched by a case reaches the default branch.
     */
    public final int kind;
    /**
     * The three stored arguments are untyped and each branch casts them, so a kind paired with
     * arguments of other types fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Not passed on as stored: invoke ORs in the lowest bit and sends the result through
     * ComposerUtils.updateChangedFlags, so a stored 4 becomes 5 before that call.
     */
    public final int changedFlags;

    /**
     * Stores obj2 in third and the modifier in second. The branches that take a modifier last
     * (kinds 1, 3, 5, 6 and 22) read third before second, so the callee gets the arguments in the
     * order given here.
     */
    public DelegatingCall(Object obj, Object obj2, Modifier2 modifier, int i, int i_2) {
        this.kind = i_2;
        this.first = obj;
        this.third = obj2;
        this.second = modifier;
        this.changedFlags = i;
    }

    /**
     * Builds the kind 15 call, which invoke sends to FarmBoards.ShowBoard with the list, string
     * and callback in the order given.
     */
    public DelegatingCall(List list, String str, Function1 callback, int flags) {
        this.kind = 15;
        ComposableLambda cachedLambda = LambdaCacheHolder.cachedLambda;
        this.first = list;
        this.second = str;
        this.third = callback;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int changed = this.changedFlags;
        int kind = this.kind;
        // The Composer arrives as the first argument. The second is only unboxed, so a null there
        // throws NullPointerException before any branch runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {

            case 0:
                // Each branch passes changed | 1 rather than the stored value, so the callee sees
                // the lowest bit set even when the constructor was given 0.
                AppUtils.StateBoundContent((MessageArgs) first, (Modifier2) second, (ComposableLambda) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 1:
                // The Context sits in third and the modifier in second, which matches the layout
                // of the five-argument constructor whose last parameter is the kind.
                PurchaseScreens.PurchaseSheet((MainViewModel) first, (Context) third, (app.modifier.Modifier) second, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 2:
                BattleUtils.showCharacterPicker((MainViewModel) first, (RosterView) second, (Function0) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 3:
                CharacterResetDialogKt.KvkDropdownMenu((String) first, (List) third, (Modifier2) second, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 4:
                CharacterResetDialogKt.ResetSettingsWithTimeDialog((MainViewModel) first, (RosterChar) second, (Long) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 5:
                BattleUtils.Dropdown((String) first, (ArrayList) third, (Modifier2) second, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 6:
                StatsScreenKt.PeriodPicker((String) first, (Function1) third, (ui.UiModifier) second, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 7:
                CalculatorSections.drawDragonPlan((GameState) first, (JSONObject) second, (JSONObject) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 8:
                JsonUtils.PlanSummary((GameState) first, (JSONObject) second, (LinkedHashMap) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 9:
                GameWidgets._oneshot_markOthers((GameState) first, (String) second, (String) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 10:
                KvkComposables.showPlayerDialog((MainViewModel) first, (ExpAlliance) second, (Function0) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 11:
                BattleUtils.drawCard((String) first, (Modifier2) second, (ComposableLambda) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 12:
                KvkComposables2.renderTowerList((MainViewModel) first, (KvkGarScripts) second, (Function1) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 13:
                FileUploader.SelectionPanel((KvkMapSnapshot) first, (KvkMapState) second, (PidLookup) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 14:
                FarmDialogs.InfoDialog((String) first, (String) second, (Function0) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 15:
                ComposableLambda cachedLambda = LambdaCacheHolder.cachedLambda;
                FarmBoards.ShowBoard((List) first, (String) second, (Function1) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 16:
                DrawerContent.DrawerPanel((MainViewModel) first, (PageStateStore) second, (ComposableLambda) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 17:
                FarmBoards.renderPageSection((PageId) first, (Set) second, (Function1) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 18:
                StageComposables.RewardsPanel((JSONObject) first, (String) second, (Function1) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 19:
                GoldMinerScreens.UpgradeList((JSONObject) first, (GameStateHolder) second, (JSONObject) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 20:
                TitledRows.drawTitledRow((String) first, (String) second, (String) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 21:
                FarmMapViews.MapLevels((JSONObject) first, (DataSource) second, (Function1) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 22:
                AllianceComposables.TabChip((TechScope) first, (Function1) third, (Modifier2) second, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 23:
                MithrilScreenKt.showReports((PlayerStore) first, (GameCharacter) second, (Function0) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 24:
                ShopDialogs.resultDialog((ShopResult) first, (ShopConfigLoader) second, (U1.a_2) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 25:
                ShopScreens.drawTabbedHelp((String) first, (List) second, (U1.a_2) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 26:
                ShopUiKt.drawShopItems((ShopAssets) first, (List) second, (U1.e_2) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            case 27:
                FarmMapViews.TitledBlock((String) first, (String) second, (Function1) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;

            default:
                // Reached for kind 28 and for any other value without a case, including negatives.
                FarmBoards.MessageItem((MainViewModel) first, (BellItem) second, (Function0) third, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;
        }
        // Every branch ends here, so invoke returns Unit whatever the callee did.
        return unit;
    }

    /**
     * Takes the flags first and the kind last, and stores the three arguments in first, second,
     * third order. Callees for kinds whose branch reads second before third therefore receive them
     * as passed here.
     */
    public DelegatingCall(int i, Object obj, Object obj2, Object obj3, int i_2) {
        this.kind = i_2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

}
