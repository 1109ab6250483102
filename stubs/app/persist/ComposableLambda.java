package app.persist;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the Compose runtime: ComposableLambdaImpl, the top of its aliases. It holds the composable
 * content (a function taking its arguments, then the composer and the changed flags) and invokes it in a group
 * keyed by its key, through kotlin's FunctionN or under the names the code calls.
 */
public class ComposableLambda implements GroupStyle,app.functional.BinaryFunction,Function2<Object,Object,Object>,Function3<Object,Object,Object,Object>,Function4<Object,Object,Object,Object,Object>
{
    public Object content;
    public final boolean tracking;
    public final int key;
    public G.x0_2 scope;
    public ArrayList scopes;

    public ComposableLambda(Object content,boolean tracking,int key)
    {
        this.content=content;
        this.tracking=tracking;
        this.key=key;
    }

    // rememberComposableLambda(key, content): the remembered lambda, given the content of this pass
    public static standin.Lambda remember(int key,Object content,Object composer)
    {
        runtime.Composer c=(runtime.Composer)composer;
        Object value=c.rememberedValue();
        if(!(value instanceof ComposableLambda))
        {
            value=new standin.Lambda(content,true,key);
            c.updateRememberedValue(value);
        }
        ((ComposableLambda)value).content=content;
        return (standin.Lambda)value;
    }

    // the content, in its group; the last two arguments are the composer and the changed flags
    public final Object call(Object... args)
    {
        runtime.Composer composer=(runtime.Composer)args[args.length-2];
        composer.startReplaceGroup(key);
        scope=composer.getRecomposeScope();
        Object result=standin.Fn.call(content,args);
        composer.endReplaceGroup();
        return result;
    }

    @Override
    public Object invoke(Object composer,Object changed)
    {
        return call(composer,changed);
    }

    @Override
    public Object invoke(Object a,Object composer,Object changed)
    {
        return call(a,composer,changed);
    }

    @Override
    public Object invoke(Object a,Object b,Object composer,Object changed)
    {
        return call(a,b,composer,changed);
    }

    public final Object g(Object composer,int changed){return call(composer,changed);}
    public final Object e(Object a,Object composer,int changed){return call(a,composer,changed);}
    public final Object c(Object a,Object b,Object composer,int changed){return call(a,b,composer,changed);}
}
