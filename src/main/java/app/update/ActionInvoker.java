/*
 * Renders one of thirty Compose UI functions chosen by a selector fixed when the object is built.
 * Each instance is a two-argument function that receives a composer and an Integer. It sets the
 * lowest bit of the stored flags, passes that value through G.d.g0, and calls the chosen renderer
 * with the result and the composer. Every branch returns Unit, so callers only see the side effect
 * of the render call.
 */
package app.update;

import app.farm.BotScreens;
import app.farm.AllianceLogContent;
import app.farm.PanelComposables;
import app.farm.ShopComposables;
import app.farm.DrawerContent;
import app.farm.UiComponents;
import app.farm2.FrostScreenKt;
import app.game.StageComposables;
import app.kvk2.AssignmentsSection;
import app.kvk2.FileUploader;
import app.kvk2.SharedHints;
import app.kvk3.BatteryTips;
import app.roster.SessionScreenKt;
import app.union.AllianceUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves many call sites: the selector decides which renderer runs, so any new target
 * needs both a new case and a matching selector at the construction site.
 */
public final class ActionInvoker implements Function2 {
    /**
     * Raw flag bits from the caller; they are never passed on as stored, because the lowest bit is
     * forced on first.
     */
    public final int flags;
    /**
     * Chooses the renderer in invoke; values 0 to 28 have their own case and every other value,
     * negative ones included, falls into the default branch.
     */
    public final int selector;

    /**
     * The first argument becomes flags and the second becomes selector, the reverse of the field
     * order, so swapping them at a call site silently renders the wrong section.
     */
    public ActionInvoker(int i, int i2) {
        this.selector = i2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        G.r_2 composer = (G.r_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // OR-ing with 1 forces the lowest bit on whatever the caller stored: flags 0
                // becomes 1, flags 6 becomes 7, and flags 1 stays 1, and only then is the value
                // handed to G.d.g0.
                int iG0 = G.d.g0(this.flags | 1);
                num.intValue();
                BotScreens.renderStatusSection(iG0, composer);
                return Unit.INSTANCE;
            // Selectors 0 and 1 lead to the same renderer, so either value produces identical
            // output.
            case 1:
                int iG02 = G.d.g0(this.flags | 1);
                num.intValue();
                BotScreens.renderStatusSection(iG02, composer);
                return Unit.INSTANCE;
            case 2:
                int iG03 = G.d.g0(this.flags | 1);
                num.intValue();
                BotScreens.renderOfferSection(iG03, composer);
                return Unit.INSTANCE;
            // Selectors 2 and 3 lead to the same renderer, as selectors 4 and 5 do below.
            case 3:
                int iG04 = G.d.g0(this.flags | 1);
                num.intValue();
                BotScreens.renderOfferSection(iG04, composer);
                return Unit.INSTANCE;
            case 4:
                int iG05 = G.d.g0(this.flags | 1);
                num.intValue();
                BatteryTips.showBatterySettings(iG05, composer);
                return Unit.INSTANCE;
            case 5:
                int iG06 = G.d.g0(this.flags | 1);
                num.intValue();
                BatteryTips.showBatterySettings(iG06, composer);
                return Unit.INSTANCE;
            case 6:
                int iG07 = G.d.g0(this.flags | 1);
                num.intValue();
                SessionScreenKt.ConnectedHint(iG07, composer);
                return Unit.INSTANCE;
            case 7:
                int iG08 = G.d.g0(this.flags | 1);
                num.intValue();
                SharedHints.SharedHint(iG08, composer);
                return Unit.INSTANCE;
            // Unlike the other branches, this one touches the Integer through getClass, so a null
            // second argument still fails here before rendering.
            case 8:
                int iG09 = G.d.g0(this.flags | 1);
                num.getClass();
                AssignmentsSection.AssignmentsTitle(iG09, composer);
                return Unit.INSTANCE;
            case 9:
                int iG010 = G.d.g0(this.flags | 1);
                num.intValue();
                FileUploader.LegendSection(iG010, composer);
                return Unit.INSTANCE;
            case 10:
                int iG011 = G.d.g0(this.flags | 1);
                num.intValue();
                AllianceLogContent.DragonTowerStages(iG011, composer);
                return Unit.INSTANCE;
            case 11:
                int iG012 = G.d.g0(this.flags | 1);
                num.intValue();
                UiComponents.Divider(iG012, composer);
                return Unit.INSTANCE;
            case 12:
                int iG013 = G.d.g0(this.flags | 1);
                num.intValue();
                FrostScreenKt.renderPlayerList(iG013, composer);
                return Unit.INSTANCE;
            case 13:
                int iG014 = G.d.g0(this.flags | 1);
                num.intValue();
                PanelComposables.MainPanel(iG014, composer);
                return Unit.INSTANCE;
            case 14:
                int iG015 = G.d.g0(this.flags | 1);
                num.intValue();
                PanelComposables.SecondaryPanel(iG015, composer);
                return Unit.INSTANCE;
            // Selectors 15 through 26 all dispatch to ShopComposables, each to a different
            // function.
            case 15:
                int iG016 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.ServerControlPanel(iG016, composer);
                return Unit.INSTANCE;
            case 16:
                int iG017 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.Content(iG017, composer);
                return Unit.INSTANCE;
            case 17:
                int iG018 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.ServersContent(iG018, composer);
                return Unit.INSTANCE;
            case 18:
                int iG019 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.renderJobList(iG019, composer);
                return Unit.INSTANCE;
            case 19:
                int iG020 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.KvkStatusSection(iG020, composer);
                return Unit.INSTANCE;
            case 20:
                int iG021 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.SquadSettingsScreen(iG021, composer);
                return Unit.INSTANCE;
            case 21:
                int iG022 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.drawSquadPicker(iG022, composer);
                return Unit.INSTANCE;
            case 22:
                int iG023 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.renderTipCard(iG023, composer);
                return Unit.INSTANCE;
            case 23:
                int iG024 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.MarchSettingsContent(iG024, composer);
                return Unit.INSTANCE;
            case 24:
                int iG025 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.VoteWeekPicker(iG025, composer);
                return Unit.INSTANCE;
            case 25:
                int iG026 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.RestoreCountScreen(iG026, composer);
                return Unit.INSTANCE;
            case 26:
                int iG027 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.ActionButtons(iG027, composer);
                return Unit.INSTANCE;
            case 27:
                int iG028 = G.d.g0(this.flags | 1);
                num.intValue();
                DrawerContent.Body(iG028, composer);
                return Unit.INSTANCE;
            case 28:
                int iG029 = G.d.g0(this.flags | 1);
                num.intValue();
                StageComposables.eventIntro(iG029, composer);
                return Unit.INSTANCE;
            // Catches selector 29 and any value outside 0 to 28, so an out-of-range selector still
            // renders GlowBadge instead of throwing.
            default:
                int iG030 = G.d.g0(this.flags | 1);
                num.intValue();
                AllianceUiKt.GlowBadge(iG030, composer);
                return Unit.INSTANCE;
        }
    }
}
