package G;

import kotlinx.coroutines.CoroutineScope;

import standin.AllFloatState;
import standin.AllIntState;
import standin.AllLongState;
import standin.AllState;
import standin.Effects;
import standin.PrimitiveState;
import standin.StateImpl;

/**
 * Stand-in for the Compose runtime: the static helpers (Updater, ComposerKt, SnapshotStateKt, EffectsKt) under
 * the names the code calls them by; the other static aliases extend this class. Arguments are Object: the
 * helpers find the composer among them.
 */
public class d
{
    // the movable-group key of key(left, right) { }: the stored key when it is that joined key, else null
    public static Object K(Object stored,Object left,Object right)
    {
        return new T_2(left,right).equals(stored)?stored:null;
    }

    // ---- Updater.set: dispatches on the value, not on the key ----

    public static void c0(Object composer,Object key,Object value)
    {
        ((runtime.Composer)composer).apply(value,key);
    }

    public static void set(Object composer,Object key,Object value){c0(composer,key,value);}
    public static void setNodeValue(Object composer,Object key,Object value){c0(composer,key,value);}
    public static void updateNode(Object composer,Object key,Object value){c0(composer,key,value);}
    public static void update(Object composer,Object key,Object value){c0(composer,key,value);}
    public static void applyUpdate(Object composer,Object key,Object value){c0(composer,key,value);}
    public static void setValue(Object composer,Object key,Object value){c0(composer,key,value);}
    public static void updateValue(Object composer,Object key,Object value){c0(composer,key,value);}
    public static void applySetter(Object composer,Object key,Object value){c0(composer,key,value);}
    public static void setNodeProperty(Object composer,Object key,Object value){c0(composer,key,value);}

    // ---- updateChangedFlags ----

    public static int g0(int flags)
    {
        return flags;
    }

    public static int updateChangedFlags(int flags){return g0(flags);}
    public static int changedFlags(int flags){return g0(flags);}

    // ---- currentCompositeKeyHash ----

    public static int J(Object composer)
    {
        return ((runtime.Composer)composer).getCompoundKeyHash();
    }

    // ---- states ----

    public static <T> AllState<T> R(T value,Object policy)
    {
        return new StateImpl<>(value);
    }

    public static <T> AllState<T> mutableStateOf(T value,Object policy){return R(value,policy);}
    public static <T> AllState<T> mutableStateOf(T value){return R(value,null);}
    public static <T> AllState<T> S(T value){return R(value,null);}
    public static <T> AllState<T> stateOf(T value,Object policy){return R(value,policy);}
    public static <T> AllState<T> createState(T value,Object policy){return R(value,policy);}
    public static <T> AllState<T> withFallback(T value,Object policy){return R(value,policy);}
    public static <T> AllState<T> remember(T value,Object policy){return R(value,policy);}

    public static AllIntState P(int value)
    {
        return new PrimitiveState.Int(value);
    }

    public static AllIntState mutableIntStateOf(int value){return P(value);}
    public static AllIntState intState(int value){return P(value);}

    public static AllLongState longStateOf(long value)
    {
        return new PrimitiveState.Long(value);
    }

    public static AllLongState mutableLongState(long value){return longStateOf(value);}

    public static AllFloatState O(float value)
    {
        return new PrimitiveState.Float(value);
    }

    // rememberUpdatedState, collectAsState, derivedStateOf
    public static AllState<Object> Y(Object value,Object composer)
    {
        return Effects.updated(value,(runtime.Composer)composer);
    }

    public static AllState<Object> y(Object flow,Object composer)
    {
        return Effects.collect(flow,(runtime.Composer)composer);
    }

    public static AllState<Object> rememberState(Object flow,Object composer){return y(flow,composer);}

    public static AllState<Object> H(Object calculation)
    {
        return Effects.derived(calculation);
    }

    // ---- effects ----

    // LaunchedEffect, or DisposableEffect when the block takes one argument
    private static void effect(Object... args)
    {
        // the block is a function (a key such as the activity may have methods of two arguments too)
        boolean suspend=false;
        boolean function=false;
        for(Object arg:args)
        {
            function|=arg instanceof kotlin.Function;
        }
        for(Object arg:args)
        {
            suspend|=!(arg instanceof runtime.Composer)&&(!function||arg instanceof kotlin.Function)&&standin.Fn.takes(arg,2);
        }
        if(suspend)
        {
            Effects.launched(args);
        }
        else
        {
            Effects.disposable(args);
        }
    }

    public static void f(Object a,Object b,Object c){effect(a,b,c);}
    public static void g(Object a,Object b,Object c,Object d){effect(a,b,c,d);}
    public static void h(Object a,Object b,Object c,Object d,Object e){effect(a,b,c,d,e);}
    public static void i(Object a,Object b,Object c){effect(a,b,c);}
    public static void e(Object a,Object b,Object c){effect(a,b,c);}
    public static void c(Object a,Object b,Object c){effect(a,b,c);}
    public static void launchedEffect(Object a,Object b,Object c){effect(a,b,c);}
    public static void launchedEffect(Object a,Object b,Object c,Object d){effect(a,b,c,d);}
    public static void launchEffect(Object a,Object b,Object c){effect(a,b,c);}
    public static void launchEffect(Object a,Object b,Object c,Object d){effect(a,b,c,d);}
    public static void keyedEffect(Object a,Object b,Object c,Object d){effect(a,b,c,d);}
    public static void LaunchedEffect(Object a,Object b,Object c){effect(a,b,c);}
    public static void shopTypePicker(Object a,Object b,Object c,Object d,Object e){effect(a,b,c,d,e);}
    public static void bindConnection(Object a,Object b,Object c,Object d,Object e){effect(a,b,c,d,e);}

    // CompositionLocalProvider(value, content): the content in its group, where the value's local gives the value
    public static void CompositionLocalProvider(g1_2 value,Object content,Object composer,int changed)
    {
        runtime.Composer c=(runtime.Composer)composer;
        c.startReplaceGroup(-1350970552);
        c.composition.provide(value.local,value.value);
        standin.Fn.call(content,composer,changed);
        c.endReplaceGroup();
    }

    // produceState
    public static AllState<Object> U(Object a,Object b,Object c,Object d,Object e){return Effects.produce(a,b,c,d,e);}
    public static AllState<Object> V(Object a,Object b,Object c,Object d,Object e,Object f){return Effects.produce(a,b,c,d,e,f);}
    public static AllState<Object> produceState(Object a,Object b,Object c,Object d,Object e){return Effects.produce(a,b,c,d,e);}

    // the composition's coroutine scope (rememberCoroutineScope)
    public static CoroutineScope D(Object composer)
    {
        return Effects.scope((runtime.Composer)composer);
    }

    public static CoroutineScope currentContext(Object composer){return D(composer);}
}
