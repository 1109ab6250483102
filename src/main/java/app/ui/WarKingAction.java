package app.ui;

import kotlin.Unit;
import app.bootstrap.AppComponents;
import app.farm.AllianceLogContent;
import app.farm.BotScreens;
import app.functional.Function0;
import garvavik.GarvaVikPrefs;
import garvavik.StopSessionTask;
import app.kvk2.SettingsStore;
import app.license.GameSession;
import app.roster.ToggleStyleLambda;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;
import runtime.MutableState2;

import java.util.List;

/** Click handlers for code entry, the king war and the shell settings; {@code variant} selects one. */
public final class WarKingAction implements U1.a_2 {
    public final int variant;
    public final MainViewModel viewModel;
    public final MutableState flagState;

    /**
     * This constructor always selects variant 1.
     */
    public WarKingAction(MainViewModel viewModel, MutableState flagState) {
        this.variant = 1;
        MutableState2 alerts = SettingsStore.enableAlerts;
        this.viewModel = viewModel;
        this.flagState = flagState;
    }

    public WarKingAction(MainViewModel viewModel, MutableState flagState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        MainViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableState flagState = this.flagState;
        switch (this.variant) {
            // Submits the code held in flagState; a null value throws here before redeemCode is
            // reached.
            case 0:
                {
                    List options = PurchaseScreens.packOptions;
                    String value = (String) flagState.getValue();
                    Intrinsics.checkNotNullParameter(value, "code");
                    viewModel.redeemCode(value, new ProfileInputHandler(viewModel, 0));
                    return unit;
                }
            case 1:
                {
                    // When enableSound is on, the screen opens and the flag is left untouched;
                    // otherwise only the flag is set.
                    MutableState2 alerts = SettingsStore.enableAlerts;
                    if ((Boolean) SettingsStore.enableSound.getValue()) {
                        BotScreens.openScreen(viewModel);
                    } else {
                        flagState.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 2:
                {
                    // The flag is cleared even when no stop task is started.
                    flagState.setValue(Boolean.FALSE);
                    GarvaVikPrefs prefs = GarvaVikPrefs.instance;
                    GameSession session = viewModel.getSelectedStatus();
                    String gameSessionId;
                    if (session != null) {
                        gameSessionId = session.id;
                    } else {
                        gameSessionId = null;
                    }
                    // A missing session or id becomes "", and a blank id starts no stop task.
                    if (gameSessionId == null) {
                        gameSessionId = "";
                    }
                    if (!StringUtils.isBlank(gameSessionId)) {
                        boolean awayTeam = AllianceLogContent.isAwayTeam();
                        viewModel.runTask("war:king_war:stop", new StopSessionTask(null, viewModel, gameSessionId, awayTeam));
                    }
                    return unit;
                }
            case 3:
                // The flag is cleared before the request is launched.
                flagState.setValue(Boolean.FALSE);
                AllianceLogContent.launchTowerRequest(this.viewModel, "war:king_war:stop", false, true, false, false, 48);
                return unit;
            default:
                {
                    // The toggle happens first, so the value read back and persisted is the new
                    // one.
                    flagState.setValue(!(Boolean) flagState.getValue());
                    AppComponents core = viewModel.container;
                    boolean enabled = (Boolean) flagState.getValue();
                    Intrinsics.checkNotNullParameter(core, "core");
                    ToggleStyleLambda mutate = new ToggleStyleLambda(26, enabled);
                    // The stored value is rewritten through the update call on shell_prefs.json.
                    core.charCache.updateUiJson("shell_prefs.json", mutate);
                    return unit;
                }
        }
    }
}
