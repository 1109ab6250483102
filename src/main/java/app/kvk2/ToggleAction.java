package app.kvk2;

import java.util.List;
import kotlin.Unit;

/**
 * Runs one fixed write on a single state holder, chosen by variant, and always returns the same
 * unit value.
 */
public final class ToggleAction implements U1.a_2 {
    public final int variant;
    public final G.g0_2 flag;

    public ToggleAction(G.g0_2 mutableState, int i) {
        this.variant = i;
        this.flag = mutableState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        G.g0_2 mutableState = this.flag;
        // Each variant writes false, true, null or integer 0, or inverts the value. Variants above
        // 28, and negative ones, fall to default and write true.
        switch (this.variant) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 1:
                // Inverting unboxes the current value, so a null or non-Boolean value in the
                // holder throws instead of toggling. The same holds for variants 14, 15 and 21 to
                // 26.
                Boolean bool = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool.booleanValue()));
                break;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 3:
                mutableState.setValue(null);
                break;
            case 4:
                mutableState.setValue(null);
                break;
            case 5:
                mutableState.setValue(null);
                break;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 7:
                mutableState.setValue(null);
                break;
            case 8:
                mutableState.setValue(null);
                break;
            case 9:
                mutableState.setValue(null);
                break;
            case 10:
                // Stores an Integer, not a Boolean. A holder set this way cannot then go through
                // the inverting variants.
                mutableState.setValue(0);
                break;
            case 11:
                List list = FileUploader.factionColors;
                mutableState.setValue(Boolean.TRUE);
                break;
            case 12:
                mutableState.setValue(null);
                break;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 14:
                Boolean bool2 = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool2.booleanValue()));
                break;
            case 15:
                Boolean bool3 = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool3.booleanValue()));
                break;
            case 16:
                mutableState.setValue(null);
                break;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 21:
                Boolean bool4 = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool4.booleanValue()));
                break;
            case 22:
                Boolean bool5 = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool5.booleanValue()));
                break;
            case 23:
                Boolean bool6 = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool6.booleanValue()));
                break;
            case 24:
                Boolean bool7 = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool7.booleanValue()));
                break;
            case 25:
                Boolean bool8 = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool8.booleanValue()));
                break;
            case 26:
                Boolean bool9 = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool9.booleanValue()));
                break;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                break;
            default:
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
