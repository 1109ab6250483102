/*
 * Parses the stored file with ShopConfigLoader.parser.loadConfigFile inside a coroutine. It
 * returns the loaded value, or null when loading throws. invoke makes a fresh copy bound to the
 * scope through create and runs the body once with Unit, so the result comes back directly.
 */
package app.shop;

import java.io.File;
import kotlin.coroutines.Continuation;
import suspension.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.Unit;
import app.battle.BattleUtils;
import app.functional.BinaryFunction;

/**
 * Suspend-обёртка вокруг разбора файла; при ошибке возвращает null.
 */
public final class ReadFileCoroutine extends SuspendLambda implements BinaryFunction {
    public final File file;
    public Object scope;

    public ReadFileCoroutine(File file, Continuation completion) {
        super(2, completion);
        this.file = file;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        ReadFileCoroutine lambda = (ReadFileCoroutine) create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public Continuation create(Continuation p1, Object p2) {
        ReadFileCoroutine lambda = new ReadFileCoroutine(this.file, p1);
        lambda.scope = p2;
        return lambda;
    }

    @Override
    public Object invokeSuspend(Object arg0) {
        Object result;
        BattleUtils.throwUnwrapped(arg0);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        File file = this.file;
        // Every Throwable is caught here, I/O and parse errors alike. A null from this coroutine
        // therefore carries no information about which error occurred.
        try {
            result = ShopConfigLoader.parser.loadConfigFile(file);
        } catch (Throwable th) {
            result = BattleUtils.toFailure(th);
        }
        // Only a Failure maps to null. A successful load is returned exactly as loadConfigFile
        // produced it.
        if (result instanceof Failure) {
            return null;
        }
        return result;
    }
}
