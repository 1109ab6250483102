package main;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.ui.MainViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the data reset: clears the data (resetData then restarts the app or starts the
 * engine again) and lowers the busy flag the caller raised before the launch.
 */
public final class ContextTaskCoroutine extends N1.j_2 implements Function2 {
    public final MainViewModel model;
    public final Context context;
    public final MutableState busy;

    public ContextTaskCoroutine(MainViewModel model, Context context, MutableState busy, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.context = context;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ContextTaskCoroutine) j((Continuation) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new ContextTaskCoroutine(this.model, this.context, this.busy, continuation);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            this.model.resetData(this.context);
        } finally {
            this.busy.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
