/*
 * Two actions over one flag. classId 0 builds a state through G.d.R whose starting value is the
 * flag's negation. Any other classId resets AllianceState to null, but only when the flag is true.
 */
package app.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleAction implements U1.a_2 {
    public final int classId;
    public final boolean $isAllianceEnabled;

    public ToggleAction(int i, boolean z) {
        this.classId = i;
        this.$isAllianceEnabled = z;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return G.d.R(!this.$isAllianceEnabled, G.Z_2.i);
            default:
                // With the flag false nothing is reset, yet Unit is still returned.
                if (this.$isAllianceEnabled) {
                    AllianceState allianceState = AllianceState.INSTANCE;
                    AllianceState.setState(null);
                }
                return Unit.INSTANCE;
        }
    }
}
