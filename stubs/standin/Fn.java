package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the Compose runtime: invokes a function object, whichever function interface it implements
 * (kotlin.jvm.functions.FunctionN or one of the aliases the code gives them): the interface method that takes
 * as many arguments as are given.
 */
public final class Fn
{
    private static final Map<String,Method> methods=new ConcurrentHashMap<>();

    private Fn()
    {
    }

    @SuppressWarnings("unchecked")
    public static Object call(Object f,Object... args)
    {
        if(f==null)
        {
            return null;
        }
        switch(args.length)
        {
            case 0:
                if(f instanceof Function0)
                {
                    return ((Function0<Object>)f).invoke();
                }
                break;
            case 1:
                if(f instanceof Function1)
                {
                    return ((Function1<Object,Object>)f).invoke(args[0]);
                }
                break;
            case 2:
                if(f instanceof Function2)
                {
                    return ((Function2<Object,Object,Object>)f).invoke(args[0],args[1]);
                }
                break;
            case 3:
                if(f instanceof Function3)
                {
                    return ((Function3<Object,Object,Object,Object>)f).invoke(args[0],args[1],args[2]);
                }
                break;
            case 4:
                if(f instanceof kotlin.jvm.functions.Function4)
                {
                    return ((kotlin.jvm.functions.Function4<Object,Object,Object,Object,Object>)f).invoke(args[0],args[1],args[2],args[3]);
                }
                break;
            default:
                break;
        }
        Method method=find(f.getClass(),args.length);
        if(method==null&&args.length==3&&(method=find(f.getClass(),2))!=null)
        {
            // a content body without a scope, called as scoped content: (scope, composer, changed)
            args=new Object[]{args[1],args[2]};
        }
        if(method==null)
        {
            throw new IllegalArgumentException(f.getClass().getName()+" takes no "+args.length+" arguments");
        }
        try
        {
            return method.invoke(f,args);
        }
        catch(InvocationTargetException e)
        {
            Throwable cause=e.getCause();
            if(cause instanceof RuntimeException)
            {
                throw (RuntimeException)cause;
            }
            if(cause instanceof Error)
            {
                throw (Error)cause;
            }
            throw new RuntimeException(cause);
        }
        catch(IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }

    // whether the object takes that many arguments: kotlin's function of that arity, as call runs it, or a method
    public static boolean takes(Object f,int arity)
    {
        // a FunctionN by a subinterface whose methods are all defaults (U1.e_2 ...) takes N, as call invokes it
        boolean typed=arity==0&&f instanceof Function0||arity==1&&f instanceof Function1||arity==2&&f instanceof Function2||arity==3&&f instanceof Function3;
        return f!=null&&(typed||find(f.getClass(),arity)!=null);
    }

    private static Method find(Class<?> type,int arity)
    {
        String key=type.getName()+"/"+arity;
        Method found=methods.get(key);
        if(found==null)
        {
            found=search(type,type,arity);
            if(found!=null)
            {
                found.setAccessible(true);
                methods.put(key,found);
            }
        }
        return found;
    }

    // the one abstract method of a function interface, else null
    private static Method single(Class<?> face)
    {
        Method found=null;
        for(Method m:face.getMethods())
        {
            if(Modifier.isAbstract(m.getModifiers()))
            {
                if(found!=null)
                {
                    return null;
                }
                found=m;
            }
        }
        return found;
    }

    // the method of a function interface with that many parameters, resolved on the object's class; an alias
    // whose methods are all defaults (U1.e_2 over Function2) stands for the interfaces it extends
    private static Method search(Class<?> type,Class<?> at,int arity)
    {
        for(Class<?> c=at;c!=null;c=c.getSuperclass())
        {
            Method found=search(type,c.getInterfaces(),arity);
            if(found!=null)
            {
                return found;
            }
        }
        return null;
    }

    private static Method search(Class<?> type,Class<?>[] faces,int arity)
    {
        for(Class<?> face:faces)
        {
            Method m=single(face);
            if(m==null&&face.getInterfaces().length>0)
            {
                Method inherited=search(type,face.getInterfaces(),arity);
                if(inherited!=null)
                {
                    return inherited;
                }
            }
            if(m!=null&&m.getParameterCount()==arity)
            {
                try
                {
                    return type.getMethod(m.getName(),m.getParameterTypes());
                }
                catch(NoSuchMethodException e)
                {
                    // not this one
                }
            }
        }
        return null;
    }
}
