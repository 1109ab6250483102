package app.kvk2;

import app.battle.BattleUtils;
import app.calc.CalculatorSections;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that returns CalculatorSections.loadStrings for the captured file, unchanged.
 */
public final class FileLoader extends N1.j_2 implements Function2 {
    public final File file;

    public FileLoader(File file, L1.d continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((FileLoader) j((L1.d) completion, (f2.x_2) scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new FileLoader(this.file, continuation);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        return CalculatorSections.loadStrings(this.file);
    }
}
