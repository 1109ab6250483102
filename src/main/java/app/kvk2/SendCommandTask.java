package app.kvk2;

import kotlin.Unit;

public final class SendCommandTask implements U1.a_2 {
    public final int $t;
    public final s0.d0_2 actionRunner;
    public final String line;
    public final KvkMapState sessionToken;

    public SendCommandTask(s0.d0_2 actionHandler, String str, KvkMapState mapSessionToken, int i) {
        this.$t = i;
        this.actionRunner = actionHandler;
        this.line = str;
        this.sessionToken = mapSessionToken;
    }

    @Override
    public final Object a() {
        // Case 0 catches any Throwable from the send and calls setText only if the outcome is not
        // an H1.j_2. Any other $t sends without a guard, so a throw skips setText and propagates
        // to the caller.
        switch (this.$t) {
            case 0: {
                s0.d0_2 actionRunner = this.actionRunner;
                String line = this.line;
                kotlin.Unit unit = Unit.INSTANCE;
                Object result;
                try {
                    A0.g_2 actionRequest = new A0.g_2(6, line, null);
                    ((s0.h_2) actionRunner).b(actionRequest);
                    result = unit;
                } catch (Throwable th) {
                    result = j0.c_2.N(th);
                }
                if (!(result instanceof kotlin.Result.Failure)) {
                    this.sessionToken.setText(line);
                }
                // Returns the same value whether or not the send failed.
                return unit;
            }
            default: {
                String line = this.line;
                A0.g_2 actionRequest = new A0.g_2(6, line, null);
                ((s0.h_2) this.actionRunner).b(actionRequest);
                this.sessionToken.setText(line);
                return Unit.INSTANCE;
            }
        }
    }
}
