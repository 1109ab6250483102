package app.persist;

/**
 * Stand-in for the Compose runtime: the static helpers that app.persist.StateUtils' callers reach under other
 * names (rememberComposableLambda from O.f, Updater.set, mutableStateOf, the effects), handing on to G.d.
 */
public abstract class StateUtilsExtras extends O.f
{
    public static void updateNode(Object composer,Object key,Object value){G.d.c0(composer,key,value);}
    public static <T> standin.AllState<T> mutableStateOf(T value,Object policy){return G.d.mutableStateOf(value,policy);}
    public static void launchedEffect(Object a,Object b,Object c){G.d.launchedEffect(a,b,c);}
    public static void disposableEffect(Object a,Object b,Object c){G.d.launchedEffect(a,b,c);}

    @SuppressWarnings("unchecked")
    public static Object setAndReturn(runtime.State state,Object value)
    {
        ((G.MutableState<Object>)state).setValue(value);
        return state.getValue();
    }
}
