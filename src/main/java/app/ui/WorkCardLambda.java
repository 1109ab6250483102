/*
 * Two bodies for dialog-scoped screen content, chosen by kind. Kind 0 shows the sections and a
 * header. It adds a status header when the engine is disconnected or busy, or when the view
 * model's message is not blank. It shows a session card when connected and the view model is not
 * ready or the screen has a current item, and shows battery settings whenever connected. Any other
 * kind shows, when disconnected, a SectionContent card of the screen's items whose content is
 * ActionsLambda kind 0, and when connected shows the licence section instead.
 */
package app.ui;

import androidx.compose.foundation.layout.c_2;
import app.compose.ComposableLambdas;
import app.compose.layout.AlertDialogWrapper;
import app.compose.layout.Spacer;
import app.controls.ProgressSlider;
import app.functional.TernaryFunction;
import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;
import app.modifier.ModifierCompanion;
import app.farm.BotScreens;
import app.screens.SectionContent;
import app.text.StringUtils;
import app.roster.SessionScreenKt;
import app.update.EngineState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.MutableState;

public final class WorkCardLambda implements TernaryFunction {
    public final int kind;
    public final MainViewModel state;
    /**
     * Screen data: its items feed the card, and current() decides whether the session card
     * appears.
     */
    public final ScreenState pending;
    public final MutableState uiState;

    /**
     * Arguments come in the order view model, screen state, engine state, kind.
     */
    public WorkCardLambda(MainViewModel apiClient, ScreenState screenState, MutableState mutableState, int i8) {
        this.kind = i8;
        this.state = apiClient;
        this.pending = screenState;
        this.uiState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(alertDialogWrapper, "$this$CollapsingTop");
                // Skips when the masked flags equal 16 and the composer says it may skip.
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainViewModel apiClient = this.state;
                    AppUtils.ShowSectionsContent(apiClient, composer, 8);
                    BotScreens.header(0, composer);
                    // This group wraps the status header and the session card, so both conditional
                    // parts live in one group that closes before the battery block.
                    composer.startReplaceGroup(739848053);
                    MutableState mutableState = this.uiState;
                    // Example: connected, not busy and a blank message shows no header; a
                    // non-blank message alone is enough to show it, followed by a spacer of height
                    // 6.
                    if (!((EngineState) mutableState.getValue()).isConnected() || ((EngineState) mutableState.getValue()).isBusy() || !StringUtils.isBlank((String) apiClient.message.getValue())) {
                        AppUtils.statusHeader(apiClient, (EngineState) mutableState.getValue(), composer, 8);
                        Spacer.render(composer, c_2.e(ModifierCompanion.INSTANCE, 6));
                    }
                    // Connected alone is not enough: the view model must also be not ready, or the
                    // screen must have a current item.
                    if (((EngineState) ComposeUtils.readInNewGroup(composer, false, 739858034, mutableState)).isConnected() && (!apiClient.isReady() || this.pending.current() != null)) {
                        SessionScreenKt.SessionCard(apiClient, (G.r_2) composer, 8);
                    }
                    composer.endGroup(false);
                    // The connection is checked again here, outside the group, to decide whether
                    // battery settings appear.
                    if (((EngineState) mutableState.getValue()).isConnected()) {
                        BatteryTips.showBatterySettings(0, composer);
                    }
                }
                return unit;
            default:
                AlertDialogWrapper alertDialogWrapper2 = (AlertDialogWrapper) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(alertDialogWrapper2, "$this$WorkCard");
                if ((intValue2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableState mutableState2 = this.uiState;
                    // The connection is read once and picks between two groups with different
                    // keys, so switching state swaps one subtree for the other.
                    boolean connected = ((EngineState) mutableState2.getValue()).isConnected();
                    ScreenState screenState = this.pending;
                    MainViewModel apiClient2 = this.state;
                    if (!connected) {
                        composer2.startReplaceGroup(1949464778);
                        // The card's content is a kind 0 ActionsLambda sharing this view model and
                        // engine state, so it draws the status content.
                        SectionContent.card(apiClient2, screenState.items, ComposableLambdas.composableLambda(982561018, new ActionsLambda(apiClient2, mutableState2, 0), composer2), composer2, 456);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1949468348);
                        ProgressSlider.licenseSection(apiClient2, screenState, composer2, 72);
                        composer2.endGroup(false);
                    }
                }
                return unit;
        }
    }
}
