package app.calc;

import java.io.File;
import kotlin.Unit;

public final class ReadFileSuspend extends N1.j_2 implements U1.e_2 {
    public final File file;

    public ReadFileSuspend(File file, L1.d continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        f2.x_2 scope = (f2.x_2) scopeArg;
        // Each run goes through a fresh copy from j that carries only the file. l is then entered
        // with Unit.INSTANCE.
        ReadFileSuspend rf = (ReadFileSuspend) this.j((L1.d) continuationArg, scope);
        return rf.l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new ReadFileSuspend(this.file, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // j0.c_2.q0 is called on the incoming value before the file is read.
        j0.c_2.q0(obj);
        File file = this.file;
        return CalculatorSections.loadStrings(file);
    }
}
