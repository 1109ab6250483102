package app.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx.coroutines.internal.ContextScope (another name); k2.c_2 is its fullest form. */
public class ContextScope extends k2.c_2 {

    public ContextScope(CoroutineContext context) {
        super(context);
    }
}
