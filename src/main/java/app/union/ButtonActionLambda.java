/*
 * Holds one of two click handlers, chosen by the kind each constructor sets, and runs it on
 * invoke. Kind 0, built by ActivateButtonsContent, clears the confirmed state and launches a
 * SummonRequest through the view model under the captured tag. Kind 1 always calls
 * ShopScreens2.confirmOrAdvance and, when the flag is false, then writes a VipBuild's id and name
 * into the two states. Both kinds reuse the generic Object fields with different types, so each
 * branch must cast them the same way its constructor filled them.
 */
package app.union;

import app.bootstrap.AppComponents;
import app.shop.ShopScreens2;
import app.shop.ShopTarget;
import app.shop.VipBuild;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ButtonActionLambda implements U1.a_2 {
    public final int kind;
    public final G.g0_2 confirmed;
    public final Object session;
    public final String tag;
    public final boolean enabled;
    public final Object sink;
    public final G.g0_2 flagState;
    public final Object callback;
    public final Object holder;
    public final Object source;

    /**
     * The mapping is crossed: the label goes into sink, the message sink into callback, the
     * managed player id into holder and the third state into source.
     */
    public ButtonActionLambda(G.g0_2 confirmed, G.g0_2 flagState, G.g0_2 state, G.l0_2 managedPlayerId, G.m0_2 messageSink, MainViewModel mainViewModel, String titleText, String labelText, boolean cachedFlag) {
        this.kind = 0;
        this.confirmed = confirmed;
        this.session = mainViewModel;
        this.tag = titleText;
        this.enabled = cachedFlag;
        this.sink = labelText;
        this.flagState = flagState;
        this.callback = messageSink;
        this.holder = managedPlayerId;
        this.source = state;
    }

    /**
     * Here the parameter named confirmed lands in flagState and titles lands in confirmed. The
     * scope, action, components and target fill session, sink, callback and holder.
     */
    public ButtonActionLambda(boolean flag, VipBuild snapshot, G.g0_2 titles, G.g0_2 confirmed, CoroutineScope coroutineScope, Function0 coreScope, AppComponents coroutines, ShopTarget composables, String managedPlayerId) {
        this.kind = 1;
        this.enabled = flag;
        this.source = snapshot;
        this.confirmed = titles;
        this.flagState = confirmed;
        this.session = coroutineScope;
        this.sink = coreScope;
        this.callback = coroutines;
        this.holder = composables;
        this.tag = managedPlayerId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        Object holder = this.holder;
        Object callback = this.callback;
        Object sink = this.sink;
        Object session = this.session;
        switch (this.kind) {
            case 0: {
                G.g0_2 confirmed = this.confirmed;
                // The confirmed flag is cleared before the task is launched, so it stays false
                // even if launchTask throws.
                confirmed.setValue(Boolean.FALSE);
                G.g0_2 state = (G.g0_2) source;
                MainViewModel mainViewModel = (MainViewModel) session;
                // The request gets the label from sink, the fixed string "summon" and a zero long.
                // It then gets flagState, callback, holder and source in that order, followed by a
                // trailing null.
                SummonRequest request = new SummonRequest(this.enabled, mainViewModel, (String) sink, "summon", 0L, this.flagState,
                        (G.m0_2) callback, (G.l0_2) holder, state, null);
                mainViewModel.launchTask(this.tag, request);
                return unit;
            }
            default: {
                boolean flag = this.enabled;
                G.g0_2 firstState = this.confirmed;
                G.g0_2 secondState = this.flagState;
                CoroutineScope coroutineScope = (CoroutineScope) session;
                Function0 action = (Function0) sink;
                AppComponents components = (AppComponents) callback;
                ShopTarget target = (ShopTarget) holder;
                String tag = this.tag;
                // Both branches make the same confirmOrAdvance call; only the false branch goes on
                // to write the snapshot's fields.
                if (flag) {
                    ShopScreens2.confirmOrAdvance(firstState, secondState, coroutineScope, action, components, target, tag);
                } else {
                    ShopScreens2.confirmOrAdvance(firstState, secondState, coroutineScope, action, components, target, tag);
                    // Starts editing this build: its id and name go into the two states
                    VipBuild snapshot = (VipBuild) source;
                    // This runs after confirmOrAdvance, so a build edited before is saved first.
                    firstState.setValue(snapshot.id);
                    secondState.setValue(snapshot.name);
                }
                return unit;
            }
        }
    }
}
