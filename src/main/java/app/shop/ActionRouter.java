/*
 * Chooses one of a fixed set of screen functions by an integer variant and calls it with a shared
 * MainViewModel, the composer passed in by the caller and a flags value derived from the stored
 * changed field. Construction fixes the variant, view model and flags, and each call of g repeats
 * the same dispatch, so one class serves many call sites. Several variants lead to the same
 * function, and any variant outside 0 to 28 falls through to the last branch.
 */
package app.shop;

import app.farm.AllianceScreen;
import app.farm.AnalyticsScreen;
import app.farm.BatchActionsScreen;
import app.farm.HopeBattlesScreen;
import app.farm.ManagersScreen;
import app.farm.ShopScreen;
import app.farm.WarSettingsScreen;
import app.tasks2.TaskGridScreen;
import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * All fields are final and set once in the constructor, so calling g again with the same composer
 * repeats the identical call.
 */
public final class ActionRouter implements U1.e_2 {
    /**
     * Selects the branch in g: 0 and 1 go to cardShopList, 2 to 4 to shopTabBar, 6 to 9 to
     * ShopGrid, 10 to 12 to WarResultsList, 15 and 16 to StatsHeader, and 28, negatives and values
     * above 28 go to navButton.
     */
    public final int variant;
    public final MainViewModel viewModel;
    /**
     * Bit mask that g passes on to the chosen function after forcing its lowest bit on; it is read
     * only inside g.
     */
    public final int changed;

    /**
     * Stores the three values as given, with no checks, so a null viewModel is passed unchanged to
     * whichever function g chooses.
     */
    public ActionRouter(MainViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /**
     * The value of changedArg is only unboxed and never used, so a null there throws
     * NullPointerException and a non-Integer throws ClassCastException before any branch runs; the
     * flags always come from the stored changed field.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // Every branch returns this same Unit instance, so callers get no result from the screen
        // functions.
        kotlin.Unit unit = Unit.INSTANCE;
        // The cast throws ClassCastException if the caller passes anything other than a G.r_2.
        G.r_2 composer = (G.r_2) composerArg;
        ((Integer) changedArg).intValue();
        // Each case builds its flags from the same expression, so for a given instance the value
        // does not depend on the variant.
        switch (this.variant) {
            case 0:
                // Setting bit 0 before calling g0 raises an even stored value by one: changed = 6
                // becomes 7, changed = 7 stays 7, and g0 receives that result.
                int updateChangedFlags = G.d.g0(this.changed | 1);
                ShopScreens2.cardShopList(this.viewModel, composer, updateChangedFlags);
                return unit;
            case 1:
                int updateChangedFlags2 = G.d.g0(this.changed | 1);
                ShopScreens2.cardShopList(this.viewModel, composer, updateChangedFlags2);
                return unit;
            case 2:
                int updateChangedFlags3 = G.d.g0(this.changed | 1);
                ShopScreens2.shopTabBar(this.viewModel, composer, updateChangedFlags3);
                return unit;
            case 3:
                int updateChangedFlags4 = G.d.g0(this.changed | 1);
                ShopScreens2.shopTabBar(this.viewModel, composer, updateChangedFlags4);
                return unit;
            case 4:
                int updateChangedFlags5 = G.d.g0(this.changed | 1);
                ShopScreens2.shopTabBar(this.viewModel, composer, updateChangedFlags5);
                return unit;
            case 5:
                int updateChangedFlags6 = G.d.g0(this.changed | 1);
                // Variant 5 is the only route to placeholderColumn.
                ShopScreen.placeholderColumn(this.viewModel, composer, updateChangedFlags6);
                return unit;
            case 6:
                int updateChangedFlags7 = G.d.g0(this.changed | 1);
                TaskGridScreen.ShopGrid(this.viewModel, composer, updateChangedFlags7);
                return unit;
            case 7:
                int updateChangedFlags8 = G.d.g0(this.changed | 1);
                TaskGridScreen.ShopGrid(this.viewModel, composer, updateChangedFlags8);
                return unit;
            case 8:
                int updateChangedFlags9 = G.d.g0(this.changed | 1);
                TaskGridScreen.ShopGrid(this.viewModel, composer, updateChangedFlags9);
                return unit;
            case 9:
                int updateChangedFlags10 = G.d.g0(this.changed | 1);
                TaskGridScreen.ShopGrid(this.viewModel, composer, updateChangedFlags10);
                return unit;
            case 10:
                int updateChangedFlags11 = G.d.g0(this.changed | 1);
                ShopScreen.WarResultsList(this.viewModel, composer, updateChangedFlags11);
                return unit;
            case 11:
                int updateChangedFlags12 = G.d.g0(this.changed | 1);
                ShopScreen.WarResultsList(this.viewModel, composer, updateChangedFlags12);
                return unit;
            case 12:
                int updateChangedFlags13 = G.d.g0(this.changed | 1);
                ShopScreen.WarResultsList(this.viewModel, composer, updateChangedFlags13);
                return unit;
            case 13:
                int updateChangedFlags14 = G.d.g0(this.changed | 1);
                // Variants 13 and 17 both call into WarSettingsScreen, but into different
                // functions: ServerModeSection and handleMenuSections.
                WarSettingsScreen.ServerModeSection(this.viewModel, composer, updateChangedFlags14);
                return unit;
            case 14:
                int updateChangedFlags15 = G.d.g0(this.changed | 1);
                BatchActionsScreen.BatchResultSection(this.viewModel, composer, updateChangedFlags15);
                return unit;
            case 15:
                int updateChangedFlags16 = G.d.g0(this.changed | 1);
                AnalyticsScreen.StatsHeader(this.viewModel, composer, updateChangedFlags16);
                return unit;
            case 16:
                int updateChangedFlags17 = G.d.g0(this.changed | 1);
                AnalyticsScreen.StatsHeader(this.viewModel, composer, updateChangedFlags17);
                return unit;
            case 17:
                int updateChangedFlagsMenu = G.d.g0(this.changed | 1);
                WarSettingsScreen.handleMenuSections(this.viewModel, composer, updateChangedFlagsMenu);
                return unit;
            case 18:
                int updateChangedFlags18 = G.d.g0(this.changed | 1);
                // Variants 18 and 19 call functions with the same name, WarTimelineSection, on two
                // different classes: HopeBattlesScreen and AllianceScreen.
                HopeBattlesScreen.WarTimelineSection(this.viewModel, composer, updateChangedFlags18);
                return unit;
            case 19:
                int updateChangedFlags19 = G.d.g0(this.changed | 1);
                AllianceScreen.WarTimelineSection(this.viewModel, composer, updateChangedFlags19);
                return unit;
            case 20:
                int updateChangedFlags20 = G.d.g0(this.changed | 1);
                AllianceScreen.RewardsSection(this.viewModel, composer, updateChangedFlags20);
                return unit;
            case 21:
                int updateChangedFlags21 = G.d.g0(this.changed | 1);
                ShopScreen.CourseCard(this.viewModel, composer, updateChangedFlags21);
                return unit;
            case 22:
                int updateChangedFlags22 = G.d.g0(this.changed | 1);
                ManagersScreen.Header(this.viewModel, composer, updateChangedFlags22);
                return unit;
            case 23:
                int updateChangedFlags23 = G.d.g0(this.changed | 1);
                ManagersScreen.KeyGenSection(this.viewModel, composer, updateChangedFlags23);
                return unit;
            case 24:
                int updateChangedFlags24 = G.d.g0(this.changed | 1);
                AnalyticsScreen.DetailsView(this.viewModel, composer, updateChangedFlags24);
                return unit;
            case 25:
                int updateChangedFlags25 = G.d.g0(this.changed | 1);
                AnalyticsScreen.DetailsSummary(this.viewModel, composer, updateChangedFlags25);
                return unit;
            case 26:
                int updateChangedFlags26 = G.d.g0(this.changed | 1);
                HopeBattlesScreen.TopicListView(this.viewModel, composer, updateChangedFlags26);
                return unit;
            case 27:
                int updateChangedFlags27 = G.d.g0(this.changed | 1);
                HopeBattlesScreen.TopicPickerSheet(this.viewModel, composer, updateChangedFlags27);
                return unit;
            case 28:
                int updateChangedFlags28 = G.d.g0(this.changed | 1);
                ShopScreen.navButton(this.viewModel, composer, updateChangedFlags28);
                return unit;
            // Reached for variant 29 and above and for any negative variant, and calls the same
            // function as case 28.
            default:
                int updateChangedFlags29 = G.d.g0(this.changed | 1);
                ShopScreen.navButton(this.viewModel, composer, updateChangedFlags29);
                return unit;
        }
    }
}
