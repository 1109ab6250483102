/*
 * Runs KvkUiFiles.scanMarkCounts on one file as a coroutine body and returns the scan's result, or
 * I1.y_2.d when the scan throws. j makes a fresh instance bound to the given completion and scope.
 * g calls j and then l with Unit on that new instance, and l performs the scan.
 */
package app.kvk2;

import java.io.File;
import kotlin.Unit;

/**
 * Coroutine body that loads [file] via [KvkUiFiles#scanMarkCounts]; any failure yields an empty map.
 */

public final class KvkLoadFileCoroutine extends N1.j_2 implements U1.e_2 {
    public Object scope;

    public final File file;
    public KvkLoadFileCoroutine(File file, L1.d completion) {
        super(2, completion);
        this.file = file;
    }
    @Override public Object g(Object coroutineScope, Object completion) {
        // Work runs on the instance j creates, not on this one, so this object's scope is never
        // set by g.
        return ((KvkLoadFileCoroutine) j((L1.d) completion, coroutineScope)).l(Unit.INSTANCE);
    }
    @Override public L1.d j(L1.d completion, Object coroutineScope) {
        KvkLoadFileCoroutine created = new KvkLoadFileCoroutine(this.file, completion);
        created.scope = coroutineScope;
        return created;
    }

    @Override public Object l(Object result) {
        j0.c_2.q0(result);
        File file = this.file;
        Object live;
        try {
            live = KvkUiFiles.scanMarkCounts(file);
        } catch (Throwable t) {
            // A thrown scan is routed through j0.c_2.N. The return step then treats a
            // kotlin.Result.Failure value as failure.
            live = j0.c_2.N(t);
        }
        // A successful result is returned as it is.
        return live instanceof kotlin.Result.Failure ? I1.y_2.d : live;
    }
}
