/*
 * Runs one click action, chosen by kind, against two shared state holders and the client. The two
 * constructors set the same fields and differ only in parameter order. Kind 3 and the default kind
 * share one flow: they flip the boolean held in primaryState and store it as an extra on the
 * selected character, but only while secondaryState still holds that character's account key.
 */
package app.ui;

import app.solvotix.StopSessionAction;
import app.groot.TimeWindowScreensKt;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.text.StringUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler chosen by kind: 0 sends an error report, 1 applies the friend and promo codes, 2
 * stops the selected session. Kind 3 toggles the "groot_call_catch" extra, and any other kind toggles "groot_tp".
 */
public final class ToggleAction2 implements U1.a_2 {
    public final int kind;
    public final G.g0_2 primaryState;
    public final MainViewModel client;
    public final G.g0_2 secondaryState;

    public ToggleAction2(G.g0_2 primaryState, MainViewModel apiClient, G.g0_2 secondaryState, int kind) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.client = apiClient;
        this.secondaryState = secondaryState;
    }

    public ToggleAction2(MainViewModel apiClient, G.g0_2 primaryState, G.g0_2 secondaryState, int kind) {
        this.kind = kind;
        this.client = apiClient;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object a() {
        // "0" is stored for off and "1" for on.
        String off = "0";
        G.d1_2 secondary = this.secondaryState;
        MainViewModel apiClient = this.client;
        G.g0_2 primary = this.primaryState;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String text = (String) primary.getValue();
                boolean includeExtra = (Boolean) secondary.getValue();
                // In this kind primary holds the report text and secondary the flag for extra
                // data; the task is registered under the key "report".
                apiClient.runTaskOnce("report", new ErrorReportSender(null, apiClient, text, includeExtra));
                return unit;
            }
            case 1: {
                List packOptions = PurchaseScreens.packOptions;
                // Both state values are read as strings and passed to applyPromo in primary,
                // secondary order.
                apiClient.applyPromo((String) primary.getValue(), (String) secondary.getValue());
                return unit;
            }
            case 2: {
                GameSession session = apiClient.getSelectedStatus();
                // Nothing happens without a selected session that has a non-blank id; primary is
                // set true before StopSessionAction, which receives both states, is passed to
                // f2.z_2.t.
                if (session != null && !StringUtils.isBlank(session.id)) {
                    primary.setValue(Boolean.TRUE);
                    f2.z_2.t(androidx.lifecycle.N_2.g(apiClient), null, null, new StopSessionAction(this.secondaryState, primary, null, session, apiClient), 3);
                }
                return unit;
            }
            case 3: {
                float rowHeight = TimeWindowScreensKt.rowHeight;
                boolean enabled = (Boolean) primary.getValue();
                boolean toggled = !enabled;
                GameCharacter character = apiClient.findSelectedPlayer();
                // No character is selected, or its account key differs from secondary's value:
                // nothing changes, so a row showing another account leaves both state and store
                // untouched.
                if (character != null && Intrinsics.areEqual((String) secondary.getValue(), character.accountKey())) {
                    PlayerStore playerStore = apiClient.container.charCache;
                    String email = character.email;
                    String playerId = character.playerId;
                    // Without a player id the extra is not stored, yet primary still flips below.
                    if (!StringUtils.isBlank(playerId)) {
                        // The stored value is the new state: when enabled was false, "1" is
                        // written.
                        playerStore.setExtra(email, playerId, "groot_call_catch", !enabled ? "1" : off);
                    }
                    primary.setValue(toggled);
                }
                return unit;
            }
            default: {
                float rowHeight = TimeWindowScreensKt.rowHeight;
                boolean enabled = (Boolean) primary.getValue();
                boolean toggled = !enabled;
                GameCharacter character = apiClient.findSelectedPlayer();
                if (character != null && Intrinsics.areEqual((String) secondary.getValue(), character.accountKey())) {
                    PlayerStore playerStore = apiClient.container.charCache;
                    String email = character.email;
                    String playerId = character.playerId;
                    if (!StringUtils.isBlank(playerId)) {
                        // Same flow as kind 3, but for the "groot_tp" extra.
                        playerStore.setExtra(email, playerId, "groot_tp", !enabled ? "1" : off);
                    }
                    primary.setValue(toggled);
                }
                return unit;
            }
        }
    }
}
