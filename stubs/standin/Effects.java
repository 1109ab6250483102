package standin;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for the Compose runtime: the effects. LaunchedEffect and produceState launch their suspend block in
 * the composition's coroutine scope when remembered and cancel it when forgotten or when a key changes;
 * DisposableEffect runs its effect when remembered and disposes the result when forgotten; SideEffect runs
 * after the pass. The helpers take their arguments in any order: the composer, the block (the last function
 * object), the keys; ints after the composer are the changed flags.
 */
public final class Effects
{
    private Effects()
    {
    }

    // a remembered value the composition tells when it is remembered and forgotten
    public interface Observer
    {
        void onRemembered(Composition composition);

        void onForgotten();
    }

    static boolean observes(Object value)
    {
        return value instanceof Observer;
    }

    static void remember(Composition composition,Object value)
    {
        if(value instanceof Observer)
        {
            ((Observer)value).onRemembered(composition);
        }
    }

    static void forget(Object value)
    {
        if(value instanceof Observer)
        {
            ((Observer)value).onForgotten();
        }
    }

    public static runtime.Composer composer(Object[] args)
    {
        for(Object arg:args)
        {
            if(arg instanceof runtime.Composer)
            {
                return (runtime.Composer)arg;
            }
        }
        throw new IllegalArgumentException("no composer");
    }

    // the keys: every argument but the composer, the block, and the flags after the composer
    private static List<Object> keys(Object[] args,Object block,int from)
    {
        List<Object> keys=new ArrayList<>();
        boolean afterComposer=false;
        for(int i=from;i<args.length;i++)
        {
            Object arg=args[i];
            if(arg instanceof runtime.Composer)
            {
                afterComposer=true;
            }
            else if(arg!=block&&!(afterComposer&&arg instanceof Integer))
            {
                if(arg instanceof Object[])
                {
                    for(Object each:(Object[])arg)
                    {
                        keys.add(each);
                    }
                }
                else
                {
                    keys.add(arg);
                }
            }
        }
        return keys;
    }

    // the block: the last argument before the flags that takes the given number of arguments
    private static Object block(Object[] args,int arity)
    {
        // a function first: a key such as the activity may have methods of that many arguments too
        for(int i=args.length-1;i>=0;i--)
        {
            if(args[i] instanceof kotlin.Function&&!(args[i] instanceof runtime.Composer)&&Fn.takes(args[i],arity))
            {
                return args[i];
            }
        }
        for(int i=args.length-1;i>=0;i--)
        {
            if(!(args[i] instanceof runtime.Composer)&&!(args[i] instanceof Integer)&&Fn.takes(args[i],arity))
            {
                return args[i];
            }
        }
        throw new IllegalArgumentException("no block");
    }

    // remember(keys){ make() }: the remembered value, made again when a key changed
    private static Object remember(runtime.Composer composer,List<Object> keys,java.util.function.Supplier<Object> make)
    {
        boolean changed=false;
        for(Object key:keys)
        {
            changed|=composer.changed(key);
        }
        Object value=composer.rememberedValue();
        if(changed||value==G.Z_2.a)
        {
            value=make.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    // LaunchedEffect(keys..., block)
    public static void launched(Object... args)
    {
        runtime.Composer composer=composer(args);
        Object block=block(args,2);
        composer.startReplaceGroup(-1193460702);
        remember(composer,keys(args,block,0),()->new Launched(block,null));
        composer.endReplaceGroup();
    }

    // produceState(initial, keys..., producer): the state the producer writes
    public static AllState<Object> produce(Object... args)
    {
        runtime.Composer composer=composer(args);
        Object producer=block(args,2);
        composer.startReplaceGroup(10454275);
        @SuppressWarnings("unchecked")
        AllState<Object> state=(AllState<Object>)remember(composer,new ArrayList<>(),()->new ProduceState(args[0]));
        remember(composer,keys(args,producer,1),()->new Launched(producer,state));
        composer.endReplaceGroup();
        return state;
    }

    // DisposableEffect(keys..., effect)
    public static void disposable(Object... args)
    {
        runtime.Composer composer=composer(args);
        Object effect=block(args,1);
        composer.startReplaceGroup(-1371986847);
        remember(composer,keys(args,effect,0),()->new G.J_2(effect));
        composer.endReplaceGroup();
    }

    // SideEffect(effect): runs after the pass
    public static void side(Object effect,runtime.Composer composer)
    {
        composer.composition.sideEffect(effect);
    }

    // rememberUpdatedState(value)
    @SuppressWarnings("unchecked")
    public static AllState<Object> updated(Object value,runtime.Composer composer)
    {
        Object state=composer.rememberedValue();
        if(state==G.Z_2.a)
        {
            state=new StateImpl<>(value);
            composer.updateRememberedValue(state);
        }
        ((StateImpl<Object>)state).setValue(value);
        return (AllState<Object>)state;
    }

    // collectAsState: the flow's value as a state, collected while remembered
    public static AllState<Object> collect(Object flow,runtime.Composer composer)
    {
        Object initial=flow instanceof StateFlow?((StateFlow<?>)flow).getValue():null;
        return produce(initial,flow,new Collect(flow),composer);
    }

    // derivedStateOf(calculation): a state that computes its value when read
    public static AllState<Object> derived(Object calculation)
    {
        return new StateImpl<Object>(null)
        {
            @Override
            public Object getValue()
            {
                return Fn.call(calculation);
            }
        };
    }

    // the coroutine scope of the composition (rememberCoroutineScope)
    public static CoroutineScope scope(runtime.Composer composer)
    {
        return composer.composition.coroutineScope();
    }

    // Launches a suspend block (a function taking (scope, continuation)) in the scope; the scope and the continuation
    // are handed in as the app's types (f2.x_2, L1.d), which its bodies cast to.
    public static Job launch(CoroutineScope scope,Object block,Object receiver)
    {
        Function2<CoroutineScope,Continuation<? super Unit>,Object> body=(coroutineScope,continuation)->Fn.call(block,receiver!=null?receiver:f2.x_2.wrap(coroutineScope),L1.d.wrap(continuation));
        return BuildersKt.launch(scope,EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,body);
    }

    // a launched effect: the job runs while the effect is remembered
    static final class Launched implements Observer
    {
        final Object block;
        final Object receiver;
        Job job;

        Launched(Object block,Object receiver)
        {
            this.block=block;
            this.receiver=receiver;
        }

        @Override
        public void onRemembered(Composition composition)
        {
            job=launch(composition.coroutineScope(),block,receiver);
        }

        @Override
        public void onForgotten()
        {
            if(job!=null)
            {
                job.cancel(null);
            }
        }
    }

    // the receiver of a produceState producer: the state it writes
    public static class ProduceState extends StateImpl<Object> implements androidx.compose.runtime.ProduceStateScope<Object>
    {
        ProduceState(Object initial)
        {
            super(initial);
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext()
        {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
    }

    // the producer of collectAsState: copies every value of the flow into the state
    static final class Collect implements Function2<Object,Continuation<? super Unit>,Object>
    {
        final Object flow;

        Collect(Object flow)
        {
            this.flow=flow;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object state,Continuation<? super Unit> continuation)
        {
            FlowCollector<Object> collector=(value,ignored)->{
                ((StateImpl<Object>)state).setValue(value);
                return Unit.INSTANCE;
            };
            return ((Flow<Object>)flow).collect(collector,continuation);
        }
    }
}
