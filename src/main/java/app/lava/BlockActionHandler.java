/*
 * Lets one callback type stand for many screens. g takes the composer from its first argument,
 * then calls the screen function chosen by caseIndex. That call gets the stored MainViewModel, the
 * composer and the stored flags with bit 0 forced on. All three fields are final and set once in
 * the constructor, so a given instance routes every call to the same screen, and every branch
 * returns Unit.INSTANCE.
 */
package app.lava;

import G.r_2;


import app.farm.DrawerContent;

import app.mithril.MithrilScreenKt;

import app.shop.ShopScreens2;

import app.ui.MainViewModel;

import app.union.AllianceUiKt;
import app.union.GrootUi;
import app.union.LavaHakaKt;
import app.union.SignupScreensKt;
import app.union.UnionMailScreens;
import app.union.UnionQuestViewsKt;
import app.union.UnionTechScreen;
import kotlin.Unit;

// Recomposes one of several screens; caseIndex selects which one.
public final class BlockActionHandler implements U1.e_2 {
    /**
     * Chosen once at construction and read by g on each call; values outside 0 to 28 are allowed
     * and reach the default branch.
     */
    public final int caseIndex;
    public final MainViewModel host;
    /**
     * Never passed on as stored: each branch sends flags | 1 through G.d.g0, so 4 becomes 5 while
     * 5 stays 5.
     */
    public final int flags;

    /**
     * The argument order (view model, flags, caseIndex) differs from the field order, and both are
     * plain ints, so swapping them compiles and silently picks the wrong screen.
     */
    public BlockActionHandler(MainViewModel apiClient, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = apiClient;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        // The first argument must be an r_2 or this throws ClassCastException; the next statement
        // unboxes the second argument as Integer and discards the value, so a null or non-Integer
        // there still throws.
        r_2 composer = (r_2) obj;
        ((Integer) obj2).intValue();
        // Indices come in groups. 0–1 give the lava cave; 2–5 the farm screen; 6–8 the groot
        // summon screen; 9–11 lava haka; 12–14 apply; 15–16 the drawer; 17–19 mail; 20–22 union
        // quests; 23–25 signup; 26–28 tech. Any other index, including a negative one, falls
        // through to startPlaying. Renumbering cases changes which screen an existing handler
        // shows.
        switch (caseIndex) {
        // Indices in the same group run identical calls, so for example 2 and 5 both draw the farm
        // screen with the same arguments.
        case 0:
            LavaCaveScreenKt.LavaCaveContent(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 1:
            LavaCaveScreenKt.LavaCaveContent(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 2:
            MithrilScreenKt.renderFarmScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 3:
            MithrilScreenKt.renderFarmScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 4:
            MithrilScreenKt.renderFarmScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 5:
            MithrilScreenKt.renderFarmScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 6:
            GrootUi.showGrootSummon(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 7:
            GrootUi.showGrootSummon(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 8:
            GrootUi.showGrootSummon(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 9:
            LavaHakaKt.LavaHakaScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 10:
            LavaHakaKt.LavaHakaScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 11:
            LavaHakaKt.LavaHakaScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 12:
            AllianceUiKt.ApplyScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 13:
            AllianceUiKt.ApplyScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 14:
            AllianceUiKt.ApplyScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 15:
            DrawerContent.Content(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 16:
            DrawerContent.Content(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 17:
            UnionMailScreens.MailContent(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 18:
            UnionMailScreens.MailContent(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 19:
            UnionMailScreens.MailContent(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 20:
            UnionQuestViewsKt.drawUnionQuests(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 21:
            UnionQuestViewsKt.drawUnionQuests(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 22:
            UnionQuestViewsKt.drawUnionQuests(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 23:
            SignupScreensKt.SignupContent(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 24:
            SignupScreensKt.SignupContent(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 25:
            SignupScreensKt.SignupContent(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 26:
            UnionTechScreen.drawTechScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 27:
            UnionTechScreen.drawTechScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        case 28:
            UnionTechScreen.drawTechScreen(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        // The default branch also covers 29 and above, so a new screen needs its own case here or
        // its index lands on startPlaying.
        default:
            // startPlaying receives the same three arguments as every other screen function.
            ShopScreens2.startPlaying(this.host, composer, G.d.g0(this.flags | 1));
            return Unit.INSTANCE;
        }
    }
}
