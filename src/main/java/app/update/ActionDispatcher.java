/*
 * Dispatches one call on a stored target according to a kind code fixed at construction. Kinds 0–3
 * and 5–28 re-run a composable renderer. Each takes a Composer as the first argument and a Number
 * as the second, passes the target and `changedFlags(contentId | 1)`, and returns Unit. Kind 4
 * takes a DeviceSession and a String, posts to the alliance-duel calculator endpoint, refreshes
 * the holder's profile with a second request, and returns the post response. Kinds outside 0–28
 * fall through to the dot-row renderer, and every Throwable leaves through sneakyThrow without
 * being wrapped.
 */
package app.update;

import app.battle.BattleUtils;
import app.chat.ChannelStore;
import app.chat.ChatContent;
import app.check.FileLockHolder;
import app.calc.ApiResponse;
import app.calc.CalcClient;
import app.calc.GameState;
import app.calc.CalculatorSections;
import app.calc.CastleViewState;
import app.calc.DeviceSession;
import app.calc.GameWidgets;
import app.calc.PlanClickAction;
import app.calc.RankHoldSettings;
import app.game.DotKind;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.farm.Card;
import app.farm.ColumnScope;
import app.farm.ItemCard;
import app.farm.ShopComposables;
import app.farm.SquadViewModel;
import app.farm2.AccountState;
import app.farm2.FarmerViewLine;
import app.farm2.FrostScreenKt;
import app.farm2.ItemModel;
import app.farm2.StatusCard;
import app.functional.BinaryFunction;
import app.kvk2.KvkOvRow;
import app.kvk2.KvkScreen;
import app.kvk2.PlayerStatus;
import app.kvk2.SlotPanelKt;
import kotlin.Result.Failure;
import app.mithril.MithrilReportRow;
import app.mithril.MithrilScreenKt;
import app.roster.CardArrows;
import app.roster.StatsLine;
import app.roster.StatsScreenKt;
import app.tasks2.BountyPanelsKt;
import app.tasks2.Rule;
import app.tasks2.SlotView;
import app.tech.TechState;
import app.union.AllianceUiKt;
import app.union.RecruitCard;
import app.union.UnionTechScreen;
import app.union.UnionTechState;
import app.bootstrap.AppComponents;
import garvavik.BattleComposables;
import garvavik.GarvaVikCross;
import garvavik.GarvaVikInvasion;
import garvavik.GarvaVikState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerUtils;
import app.kvk.CharacterResetDialogKt;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ActionDispatcher implements BinaryFunction {
    /**
     * Object that the selected branch casts and hands on. Its runtime type must match the kind, or
     * the cast throws ClassCastException, which is rethrown as is.
     */
    public final Object target;
    /**
     * For render kinds, the base of the changed flags passed on. For kind 4, an optional id that
     * is added to the request body.
     */
    public final int contentId;
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int kind;

    /**
     * Always builds a kind-4 dispatcher, so invoke runs the network branch and writes the profile
     * into this holder.
     */
    public ActionDispatcher(FileLockHolder holder, GameState viewModel, int contentId) {
        this.kind = 4;
        this.target = holder;
        this.contentId = contentId;
    }

    /**
     * Argument order is target, contentId, then kind. This differs from the order the fields are
     * assigned.
     */
    public ActionDispatcher(Object object, int n, int n2) {
        this.kind = n2;
        this.target = object;
        this.contentId = n;
    }

    /**
     * The meaning of both arguments depends on kind. Render kinds expect a Composer and a Number,
     * and kind 4 expects a DeviceSession and a String.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        try {
            switch (this.kind) {
                case 0: {
                    // The Number is unboxed only as a cast check. A non-Number second argument
                    // throws here, and the renderer uses the stored contentId instead.
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    // `contentId | 1` forces the low bit on before changedFlags converts it. For
                    // example, contentId 6 becomes 7 and 7 stays 7.
                    CharacterResetDialogKt.ReturnToGameOption((AppComponents)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 1: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    BotScreens.renderUpdateBanner((UpdateRejection)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 2: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    BattleUtils.drawArrowButtons((CardArrows)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 3: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    // The composer is cast a second time, so this kind also needs it to be a
                    // runtime.GroupComposer.
                    StatsScreenKt.StatLine((StatsLine)this.target, (runtime.GroupComposer)composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 4: {
                    Object object3;
                    DeviceSession deviceSession = (DeviceSession)object;
                    String string = (String)object2;
                    // A null session or a null second argument fails at once, reporting parameter
                    // name "id" or "p", before any request is sent.
                    Intrinsics.checkNotNullParameter(deviceSession, "id");
                    Intrinsics.checkNotNullParameter(string, "p");
                    CalcClient calcClient = CalcClient.INSTANCE;
                    JSONObject jSONObject = new JSONObject();
                    int n = this.contentId;
                    // The body carries contentId only when it is positive. With 0 or a negative
                    // value, the post sends an empty JSON object.
                    if (n > 0) {
                        jSONObject.put("contentId", n);
                    }
                    // The post runs first. If it throws, the profile fetch is skipped, the holder
                    // keeps its old profile, and the exception propagates.
                    ApiResponse object4 = calcClient.post(deviceSession, "/calculator/allianceDuel", jSONObject, string);
                    // A profile fetch that throws is converted into a failure value, so a broken
                    // profile request never fails the whole call.
                    try {
                        object3 = calcClient.get(deviceSession, "/academy/profile", string);
                    }
                    catch (Throwable throwable) {
                        object3 = BattleUtils.toFailure(throwable);
                    }
                    // A failed result is stored as null, so after this branch the holder's profile
                    // is either the fetched value or null.
                    if (object3 instanceof Failure) {
                        object3 = null;
                    }
                    ((FileLockHolder)this.target).profile = object3;
                    // The post response is returned whatever the outcome of the profile fetch.
                    return object4;
                }
                case 5: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    // The composer must also be castable to G.r_2 here. The same holds for kinds
                    // 7, 11, 27 and 28.
                    CalculatorSections.showTable((Map)this.target, (G.r_2)composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 6: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    CalculatorSections.CastleView((CastleViewState)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 7: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    CalculatorSections.castleLevels((RankHoldSettings)this.target, (G.r_2)composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 8: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    GameWidgets.PlanClickButton((PlanClickAction)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 9: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    ChatContent.ChannelList((ChannelStore)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 10: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    KvkScreen.OverviewRow((KvkOvRow)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 11: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    SlotPanelKt.showStatusDot((PlayerStatus)this.target, (G.r_2)composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 12: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    BotScreens.ItemCardView((ItemCard)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 13: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    BotScreens.CardView((Card)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 14: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    ColumnScope.SquadSection((SquadViewModel)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 15: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    FrostScreenKt.renderChips((Set)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 16: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    FrostScreenKt.renderEventLog((ItemModel)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 17: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    ShopComposables.StatusCardView((StatusCard)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 18: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    ShopComposables.AccountStateView((AccountState)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 19: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    ShopComposables.FarmerLine((FarmerViewLine)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 20: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    BattlePassStatus.TechStateView((TechState)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 21: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    MithrilScreenKt.ReportRow((MithrilReportRow)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 22: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    AllianceUiKt.RecruitCardView((RecruitCard)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 23: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    UnionTechScreen.UnionTechContent((UnionTechState)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 24: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    // This renderer needs the composer to also be a runtime.UiComposer.
                    BountyPanelsKt.renderItemLabel((Rule)this.target, (runtime.UiComposer)composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 25: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    // The fully qualified name separates this Card from app.farm.Card, which kind
                    // 13 uses.
                    app.tasks2.Card.SlotCard((SlotView)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 26: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    BattleComposables.scoreSummary((GarvaVikInvasion)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 27: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    BattleComposables.ScoreSection((GarvaVikState)this.target, (G.r_2) composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
                case 28: {
                    Composer composer = (Composer)object;
                    ((Number)object2).intValue();
                    BattleComposables.BattleStatusBar((GarvaVikCross)this.target, (G.r_2) composer, ComposerUtils.changedFlags(this.contentId | 1));
                    return Unit.INSTANCE;
                }
            }
            // Reached for any kind not matched above, for example a negative one or one of 29 and
            // up. These render the dot row with the target cast to DotKind.
            Composer composer = (Composer)object;
            ((Number)object2).intValue();
            ColumnScope.DotRow((DotKind)this.target, composer, ComposerUtils.changedFlags(this.contentId | 1));
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            // Exceptions thrown by renderers or requests, checked ones included, leave invoke
            // unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time. The RuntimeException return type
        // only lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
