package app.farm;

import app.autopilot.SessionAction;
import app.security.VaultManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Session action registered by KgApplication under the "cap_spend" key. No code reads its settings
 * (the cap_* keys kept by SettingsBackup), so running it does nothing.
 */
public final class CapSpendAction implements SessionAction {
    public static final CapSpendAction INSTANCE = new CapSpendAction();

    @Override
    public final String getKey() {
        return "cap_spend";
    }

    /** Completes at once with Unit, without suspending or touching the account. */
    @Override
    public final Object execute(VaultManager account, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
