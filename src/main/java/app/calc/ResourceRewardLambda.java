/*
 * Dispatches a single draw call on data according to kind, so several screens share one lambda
 * class whose instances differ only in kind, data and slot. invoke casts its first argument to a
 * Composer, turns slot into flags, calls the section function for that kind and returns Unit.
 */
package app.calc;

import app.farm.AllianceLogContent;
import app.farm.BatchPlanner;
import app.farm.BattlePassStatus;
import app.functional.BinaryFunction;
import app.game.EventWheelComponents;
import app.game.GoldMinerScreens;
import app.game.StageComposables;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Composable lambda that draws one section for {@code data}; {@code kind} picks the section.
 */
public final class ResourceRewardLambda implements BinaryFunction {
    /**
     * Kinds 0 to 17 each select a case; 18 and every other value, negative ones included, reach
     * the default, which draws AwardsSection.
     */
    public final int kind;
    public final JSONObject data;
    /**
     * Every case uses slot the same way, as changedFlags(slot | 1), so slot 8 passes 9 and slot 9
     * also passes 9.
     */
    public final int slot;

    public ResourceRewardLambda(JSONObject data, int slot, int kind) {
        this.kind = kind;
        this.data = data;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int k = this.kind;
        Composer comp = (Composer) composer;
        int bits = ((Integer) changed).intValue();

        // Several kinds share a target: 0 to 2 call drawSummary, 4 and 5 call
        // renderResourceTotals, and 9 and 10 call titleBar. Each case is separate, so editing one
        // leaves its siblings unchanged.
        switch (k) {
            case 0:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    CalculatorSections.drawSummary(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    CalculatorSections.drawSummary(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    CalculatorSections.drawSummary(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    // This callee gets the composer cast to G.r_2, as do kind 17 and the default;
                    // a composer of another class throws ClassCastException at the cast.
                    CalculatorSections.renderDuelSummary(data, (G.r_2) comp, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    CalculatorSections.renderResourceTotals(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    CalculatorSections.renderResourceTotals(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    CalcWidgets.upgradeStatus(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    StageComposables.storeBanner(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    StageComposables.RankingScreen(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    GoldMinerScreens.titleBar(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    GoldMinerScreens.titleBar(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    // Kinds 11 to 13 each call a different BattlePassStatus function with the same
                    // data, so the caller picks the view by kind alone.
                    BattlePassStatus.showBattleEta(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    BattlePassStatus.showConnectionQuality(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    BattlePassStatus.showStatus(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    AllianceLogContent.drawHeroTeam(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    // Kinds 15 and 16 both go to BatchPlanner, one for the event card and one for
                    // the not-ready message. The choice comes only from kind, not from anything
                    // read in data here.
                    BatchPlanner.showEventCard(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    BatchPlanner.dataNotReadyMessage(data, comp, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    EventWheelComponents.RankSection(data, (G.r_2) comp, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposerUtils.changedFlags(slot | 1);
                    EventWheelComponents.AwardsSection(data, (G.r_2) comp, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
