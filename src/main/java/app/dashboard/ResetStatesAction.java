/*
 * Bundles many small no-argument actions chosen by classId. Some build a state through G.d.R with
 * a starting value of FALSE, an empty string or "solo". The rest reset AllianceState to null and
 * return Unit. What invoke returns therefore depends on the classId the instance was built with.
 */
package app.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetStatesAction implements U1.a_2 {
    public final int classId;

    public ResetStatesAction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        // Cases 0, 5, 6, 7, 10 and 19 return a state starting at FALSE. Cases 3, 4 and 13 through
        // 18 start at an empty string, and case 9 starts at "solo".
        switch (this.classId) {
            case 0:
                return G.d.R(Boolean.FALSE, G.Z_2.i);
            case 1: {
                // Cases 1, 2, 8, 11, 12 and 20, and every classId not listed, including negative
                // ones, reset AllianceState to null and return Unit instead of a state.
                AllianceState allianceState = AllianceState.INSTANCE;
                AllianceState.setState(null);
                return unit;
            }
            case 2: {
                AllianceState allianceState = AllianceState.INSTANCE;
                AllianceState.setState(null);
                return unit;
            }
            case 3:
                return G.d.R("", G.Z_2.i);
            case 4:
                return G.d.R("", G.Z_2.i);
            case 5:
                return G.d.R(Boolean.FALSE, G.Z_2.i);
            case 6:
                return G.d.R(Boolean.FALSE, G.Z_2.i);
            case 7:
                return G.d.R(Boolean.FALSE, G.Z_2.i);
            case 8: {
                AllianceState allianceState = AllianceState.INSTANCE;
                AllianceState.setState(null);
                return unit;
            }
            case 9:
                // The only case whose starting value is neither FALSE nor an empty string.
                return G.d.R("solo", G.Z_2.i);
            case 10:
                return G.d.R(Boolean.FALSE, G.Z_2.i);
            case 11: {
                AllianceState allianceState = AllianceState.INSTANCE;
                AllianceState.setState(null);
                return unit;
            }
            case 12: {
                AllianceState allianceState = AllianceState.INSTANCE;
                AllianceState.setState(null);
                return unit;
            }
            case 13:
                return G.d.R("", G.Z_2.i);
            case 14:
                return G.d.R("", G.Z_2.i);
            case 15:
                return G.d.R("", G.Z_2.i);
            case 16:
                return G.d.R("", G.Z_2.i);
            case 17:
                return G.d.R("", G.Z_2.i);
            case 18:
                return G.d.R("", G.Z_2.i);
            case 19:
                return G.d.R(Boolean.FALSE, G.Z_2.i);
            case 20: {
                AllianceState allianceState = AllianceState.INSTANCE;
                AllianceState.setState(null);
                return unit;
            }
            default: {
                AllianceState allianceState = AllianceState.INSTANCE;
                AllianceState.setState(null);
                return unit;
            }
        }
    }
}
