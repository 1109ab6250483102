/*
 * Applies an Integer to the G.l0_2 in AppFiles.gameDataDir. Mode 0 stores the value as given. Any
 * other mode adds it to the current value and stores what a.a_2.l0 returns for that sum and the
 * filesDir and pythonDir values.
 */
package app.calc;

import app.license.AppFiles;
import kotlin.Unit;

public final class CounterStep implements U1.c_2 {
    public final int mode;
    public final AppFiles counter;

    public CounterStep(AppFiles appFiles, int i2) {
        this.mode = i2;
        this.counter = appFiles;
    }

    @Override
    public final Object h(Object obj) {
        int intValue = ((Integer) obj).intValue();
        AppFiles appFiles = this.counter;
        switch (this.mode) {
            case 0:
                ((G.l0_2) appFiles.gameDataDir).g(intValue);
                return Unit.INSTANCE;
            default:
                // E.g. a current value of 5 and an input of 3 give a sum of 8, which is passed
                // along with the other two values.
                int coerced = a.a_2.l0(((G.l0_2) appFiles.gameDataDir).f() + intValue, ((G.l0_2) appFiles.filesDir).f(), ((G.l0_2) appFiles.pythonDir).f());
                ((G.l0_2) appFiles.gameDataDir).g(coerced);
                return Unit.INSTANCE;
        }
    }
}
