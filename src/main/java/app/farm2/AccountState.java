/*
 * Per-account record: pid and index are fixed, while email, name, amount, an enabled flag that
 * starts true and a status that starts at ScriptStatus.IDLE each get a G.o0 holder from the same
 * call and policy. isEnabled reads the flag's current value, and setStatus replaces the held
 * status.
 */
package app.farm2;

import kotlin.jvm.internal.Intrinsics;

public final class AccountState {

    public final String pid;

    public final int index;

    public final G.o0 emailState;

    public final G.o0 nameState;

    public final G.o0 amountState;

    public final G.o0 enabledState;

    public final G.o0 status;

    public AccountState(int index, int amount, String pid, String email, String name) {
        // A null pid, email or name fails here, before any field is set.
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        this.pid = pid;
        this.index = index;
        G.Z_2 policy = G.Z_2.i;
        this.emailState = G.d.R(email, policy);
        this.nameState = G.d.R(name, policy);
        this.amountState = G.d.R(amount, policy);
        this.enabledState = G.d.R(Boolean.TRUE, policy);
        this.status = G.d.R(ScriptStatus.IDLE, policy);
    }

    public final boolean isEnabled() {
        return (Boolean) this.enabledState.getValue();
    }

    public final void setStatus(ScriptStatus value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.status.setValue(value);
    }
}
