/*
 * Supplies the body of a reward or task card as a two-argument function that takes the composer
 * and a mask; the kind set by each constructor decides what it does. Kind 0 lays out a row through
 * app.compose.layout.G_2.a with a spacing of 8 on both arrangements, using ActivateButtonsContent,
 * fed the captured states and view model, as its content. Kind 1 reads the TaskCard's taskId and
 * draws the matching panel: the recruit task, the royal chest, the bounty dispatch or the cave
 * rewards section. The Object fields hold different types per kind, so each branch casts them the
 * way its constructor stored them.
 */
package app.union;

import app.farm.BattlePassStatus;
import app.license.GameSession;
import app.tasks2.AllyRewardsScreenKt;
import app.tasks2.BountyPanelsKt;
import app.tasks2.RoyalChestUi;
import app.tasks2.SlotView;
import app.tasks2.TaskCard;
import app.tasks2.TaskService;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RewardCardContent implements Function2 {
    public final int kind;
    public final Object card;
    public final MainViewModel session;
    public final String tag;
    public final boolean enabled;
    public final Object state;
    public final Object rewards;
    public final String label;
    public final Object info;
    public final Object extra;

    /**
     * Field mapping for kind 0, which ActivateButtonsContent depends on: card becomes its
     * confirmed, state its confirmState, extra its cancelState, info its callback and rewards its
     * holder.
     */
    public RewardCardContent(G.g0_2 card, G.g0_2 state, G.g0_2 extra, G.l0_2 info, G.m0_2 rewards, MainViewModel viewModel, String tag, String label, boolean enabled) {
        this.kind = 0;
        this.card = card;
        this.session = viewModel;
        this.tag = tag;
        this.enabled = enabled;
        this.state = state;
        this.rewards = rewards;
        this.label = label;
        this.info = info;
        this.extra = extra;
    }

    /**
     * Kind 1 stores the TaskService in state, the GameSession in rewards and the SlotView in info,
     * and extra is a plain String.
     */
    public RewardCardContent(TaskCard taskCard, String tag, boolean enabled, TaskService taskService, String label, String extra, MainViewModel viewModel, GameSession gameSession, SlotView slotView) {
        this.kind = 1;
        this.card = taskCard;
        this.tag = tag;
        this.enabled = enabled;
        this.state = taskService;
        this.label = label;
        this.extra = extra;
        this.session = viewModel;
        this.rewards = gameSession;
        this.info = slotView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                G.r_2 composer = (G.r_2) first;
                // The body is skipped, with only U called, when the mask's low two bits equal 2
                // and E() returns true.
                if ((((Number) second).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    float spaceBetween = 8;
                    // Both arrangement objects come from the same spacing of 8; the first is the
                    // layout's second argument and the second is its third.
                    r.f arrangement = r.i_2.g(spaceBetween);
                    r.f reward = r.i_2.g(spaceBetween);

                    app.compose.layout.G_2.a(
                            null,
                            arrangement,
                            reward,
                            0,
                            0,
                            null,
                            O.f.b(-912542103, new ActivateButtonsContent(
                                    (G.g0_2) this.card,
                                    (G.g0_2) this.state,
                                    (G.g0_2) this.extra,
                                    (G.l0_2) this.info,
                                    (G.m0_2) this.rewards,
                                    this.session,
                                    this.tag,
                                    this.label,
                                    this.enabled), composer),
                            composer,
                            1573296,
                            57);
                }
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer = (G.r_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    // Each a0 call is paired with r(false) whether or not its task matches, so the
                    // composer sees the same group sequence on every pass. The last check has no
                    // such pair.
                    composer.a0(-1153638237);
                    TaskCard card = (TaskCard) this.card;
                    // taskId is compared with four different literals, so at most one panel is
                    // drawn per call.
                    if (Intrinsics.areEqual(card.taskId, "tavern_recruit")) {
                        BattlePassStatus.showRecruitTask(this.tag, this.enabled, (TaskService) this.state, this.label, (String) this.extra, composer, 0);
                    }
                    composer.r(false);
                    composer.a0(-1153630294);
                    if (Intrinsics.areEqual(card.taskId, "royal_chest")) {
                        // Only the royal chest panel gets the view model, the GameSession id and
                        // whether the SlotView matches the "royal_chest" run script.
                        String sessionId = ((GameSession) this.rewards).id;
                        RoyalChestUi.drawRoyalChestPanel(
                                this.session,
                                sessionId,
                                this.tag,
                                this.enabled,
                                (TaskService) this.state,
                                this.label,
                                (String) this.extra,
                                ((SlotView) this.info).matchesRunScript("royal_chest"),
                                composer,
                                0);
                    }
                    composer.r(false);
                    composer.a0(-1153621308);
                    if (Intrinsics.areEqual(card.taskId, "bounty_dispatch")) {
                        BountyPanelsKt.renderBountyScreen(this.enabled, (TaskService) this.state, this.label, (String) this.extra, composer, 0);
                    }
                    composer.r(false);
                    if (Intrinsics.areEqual(card.taskId, "bizarre_cave_collect")) {
                        AllyRewardsScreenKt.RewardsSection(this.tag, this.enabled, (TaskService) this.state, this.label, (String) this.extra, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
