package kvk;

import java.io.File;
import kotlin.Unit;

/**
 * produceState block of the removal sheet: the number of map marks kept in the ui directory
 * (all servers, bind files aside).
 */
public final class LoadMarkState extends N1.j_2 implements U1.e_2 {
    public final File file;
    public Object state;

    public LoadMarkState(File file, L1.d continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((LoadMarkState) j((L1.d) continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        LoadMarkState copy = new LoadMarkState(this.file, continuation);
        copy.state = value;
        return copy;
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        int total = 0;
        for (Object count : CalcApi.markCounts(this.file).values()) {
            total += ((Number) count).intValue();
        }
        ((runtime.MutableState) this.state).setValue(Integer.valueOf(total));
        return Unit.INSTANCE;
    }
}
