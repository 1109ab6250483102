package standin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the Compose UI (no Android Compose artifact is served): the one body behind every Compose UI
 * alias stub. Modifier factories chain an element onto their first modifier argument; layout policies name
 * their kind; widgets (Text, Checkbox, Slider, menus ...) emit nodes into UiTree.active and compose their
 * content lambdas; colours, dp and sp stay plain packed values.
 */
public final class Ui
{
    private static Class<?> composerType;

    private Ui()
    {
    }

    // the composer is the argument that is a runtime.Composer (the compose-runtime stand-in's root)
    private static int composerIndex(Object[] args)
    {
        if(composerType==null)
        {
            try
            {
                composerType=Class.forName("runtime.Composer");
            }
            catch(ClassNotFoundException e)
            {
                composerType=Void.class;
            }
        }
        for(int i=0;i<args.length;i++)
        {
            if(composerType.isInstance(args[i]))
            {
                return i;
            }
        }
        return -1;
    }

    public static Object call(String where,Object... args)
    {
        widget(where,args);
        return null;
    }

    public static Object as(Class<?> type,String where,Object... args)
    {
        Object v=value(where,args);
        if(type.isInstance(v))
        {
            return v;
        }
        if(!type.isInterface())
        {
            return null;
        }
        // an alias that the one value cannot implement: a proxy that runs the alias's own stub bodies
        UiValue inner=(UiValue)v;
        return java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(),new Class<?>[]{type},(proxy,method,margs)->
        {
            if(method.isDefault())
            {
                return java.lang.reflect.InvocationHandler.invokeDefault(proxy,method,margs);
            }
            switch(method.getName())
            {
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy==margs[0];
                case "toString":
                    return inner.toString();
                default:
                    return null;
            }
        });
    }

    public static String string(String where,Object... args)
    {
        widget(where,args);
        for(Object arg:args)
        {
            if(arg instanceof CharSequence)
            {
                return arg.toString();
            }
        }
        return "";
    }

    public static ModifierAll modifier(String where,Object... args)
    {
        ModifierAll m=new ModifierAll(where,args);
        UiValue element=new UiValue(where,args);
        for(Object arg:args)
        {
            if(arg instanceof ModifierAll)
            {
                m.elements.addAll(((ModifierAll)arg).elements);
            }
            else if(arg instanceof Function0&&element.click==null)
            {
                element.click=arg;
            }
        }
        if(args.length>0||element.click!=null)
        {
            m.elements.add(element);
        }
        return m;
    }

    public static PolicyAll policy(String where,Object... args)
    {
        PolicyAll p=new PolicyAll(where,args);
        p.kind=kindOf(where);
        return p;
    }

    // the layout a measure policy stub stands for, from its method name, else from its class
    static String kindOf(String where)
    {
        String method=where.substring(where.lastIndexOf('.')+1).toLowerCase();
        String owner=where.substring(0,where.lastIndexOf('.'));
        String[][] byName={{"flow","FlowRow"},{"lazy","LazyColumn"},{"row","Row"},{"column","Column"},{"box","Box"},{"spacer","Spacer"}};
        for(String[] k:byName)
        {
            if(method.contains(k[0]))
            {
                return k[1];
            }
        }
        switch(owner)
        {
            case "r.d0_2":
                return "Row";
            case "r.t_2":
                return "Column";
            case "r.n_2":
                return "Box";
            case "app.compose.layout.G_2":
                return "FlowRow";
            default:
                break;
        }
        String o=owner.toLowerCase();
        for(String[] k:byName)
        {
            if(o.contains(k[0]))
            {
                return k[1];
            }
        }
        return "Layout";
    }

    public static ValueAll value(String where,Object... args)
    {
        widget(where,args);
        return new ValueAll(where,args);
    }

    public static int intValue(String where,Object... args)
    {
        Object a=first(args);
        if(where.equals("Z.p_2.I"))
        {
            // Color.toArgb: the packed colour's top 32 bits
            return a instanceof Number?(int)(((Number)a).longValue()>>>32):0;
        }
        return a instanceof Number?((Number)a).intValue():0;
    }

    public static float floatValue(String where,Object... args)
    {
        Object a=first(args);
        switch(where)
        {
            case "geometry.GeometryKt.width":
                // Size packs width and height as the float bits of the top and bottom 32 bits
                return a instanceof Long?Float.intBitsToFloat((int)((Long)a>>>32)):0f;
            case "geometry.GeometryKt.height":
                return a instanceof Long?Float.intBitsToFloat((int)(long)(Long)a):0f;
            case "geometry.GeometryKt.minDimension":
                return Math.min(floatValue("geometry.GeometryKt.width",a),floatValue("geometry.GeometryKt.height",a));
            default:
                break;
        }
        return a instanceof Number?((Number)a).floatValue():0f;
    }

    public static double doubleValue(String where,Object... args)
    {
        Object a=first(args);
        switch(where)
        {
            case "geometry.Offset.x":
                // Offset packs x and y as Size does
                return floatValue("geometry.GeometryKt.width",a);
            case "geometry.Offset.y":
                return floatValue("geometry.GeometryKt.height",a);
            default:
                break;
        }
        return a instanceof Number?((Number)a).doubleValue():0d;
    }

    public static short shortValue(String where,Object... args)
    {
        return (short)intValue(where,args);
    }

    public static byte byteValue(String where,Object... args)
    {
        return (byte)intValue(where,args);
    }

    public static char charValue(String where,Object... args)
    {
        return (char)intValue(where,args);
    }

    public static boolean booleanValue(String where,Object... args)
    {
        widget(where,args);
        Object a=first(args);
        return a instanceof Boolean&&(Boolean)a;
    }

    private static Object first(Object[] args)
    {
        return args.length>0?args[0]:null;
    }

    // Color(argb): the sRGB colour packed as Compose packs it, argb in the top 32 bits
    public static long color(long argb)
    {
        return (argb&0xffffffffL)<<32;
    }

    // the packed colour with another alpha
    public static long withAlpha(long color,float alpha)
    {
        long a=Math.round(Math.max(0f,Math.min(1f,alpha))*255f);
        return (color&0x00ffffffffffffffL)|(a<<56);
    }

    public static long longValue(String where,Object... args)
    {
        widget(where,args);
        Object a=first(args);
        switch(where)
        {
            case "Z.p_2.d":
            case "Z.p_2.c":
                return a instanceof Number?color(((Number)a).longValue()):0L;
            case "Z.u_2.b":
            case "app.canvas.ColorValue.withAlpha":
            case "app.canvas.ColorValue.copyWithAlpha":
                return args.length>1&&a instanceof Number&&args[1] instanceof Number?withAlpha(((Number)args[1]).longValue(),((Number)a).floatValue()):0L;
            default:
                break;
        }
        if(a instanceof Long)
        {
            return (Long)a;
        }
        if(a instanceof Number)
        {
            // a TextUnit in sp: the unit type above the value's float bits
            return 0x100000000L|(Float.floatToRawIntBits(((Number)a).floatValue())&0xffffffffL);
        }
        return 0L;
    }

    // Widgets: a call that carries the composer emits into the tree being composed.
    static void widget(String where,Object[] args)
    {
        if(args.length>0&&args[0] instanceof DrawScope&&where.startsWith("drawscope.CanvasScope.draw"))
        {
            DrawScope.record(where,args);
            return;
        }
        int ci=composerIndex(args);
        UiTree tree=UiTree.active;
        if(ci<0||tree==null)
        {
            return;
        }
        Object composer=args[ci];
        String method=where.substring(where.lastIndexOf('.')+1);
        String owner=where.substring(0,where.lastIndexOf('.'));
        switch(where)
        {
            case "D.H0_2.b":
            case "D.H0_2.c":
            {
                // a Text takes the click of its modifier (clickable)
                UiNode node=tree.leaf("Text",String.valueOf(args[0]));
                node.onClick=args[1] instanceof UiModifier?((UiModifier)args[1]).onClick():null;
                return;
            }
            case "D.m_2.a":
                toggle(tree.leaf("Checkbox",null),args,1,3);
                return;
            case "D.V_2.a":
            {
                UiNode node=tree.leaf("RadioButton",null);
                node.value=args[0];
                node.onClick=args[1];
                node.enabled=!Boolean.FALSE.equals(args[3]);
                return;
            }
            case "D.x0_2.b":
                toggle(tree.leaf("Slider",null),args,1,3);
                return;
            case "D.e_2.a":
                // DropdownMenu(expanded, onDismissRequest, ..., content): only while expanded
                if(Boolean.TRUE.equals(args[0]))
                {
                    UiNode menu=tree.open("DropdownMenu");
                    menu.onDismiss=args[1];
                    content(args,2,ci,composer);
                    tree.close();
                }
                return;
            case "D.e_2.b":
            case "app.compose.dialog.DialogComponent.MenuItem":
            {
                // DropdownMenuItem(text, onClick, ..., enabled at 5, ..., composer, changed, defaults): a defaulted
                // enabled (bit 5 of the defaults) is true
                UiNode item=tree.open("MenuItem");
                item.onClick=args[1];
                boolean defaulted=ci+2<args.length&&args[ci+2] instanceof Integer&&(((Integer) args[ci+2])&32)!=0;
                item.enabled=defaulted||!(args.length>5&&Boolean.FALSE.equals(args[5]));
                content(args,0,1,composer);
                tree.close();
                return;
            }
            case "D.X_2.a":
                tree.leaf("Divider",null);
                return;
            case "r.b_2.b":
                tree.leaf("Spacer",null);
                return;
            case "r.n_2.a":
                tree.leaf("Box",null);
                return;
            case "androidx.compose.foundation.CanvasKt.Canvas":
                // Canvas(modifier, onDraw): onDraw runs at once in a DrawScope whose drawing becomes the node's
                // leaves; an onDraw over another draw-scope alias draws nothing here. The node keeps the modifier for taps
                tree.open("Canvas").modifier=args[0];
                try
                {
                    Fn.call(args[1],new DrawScope(tree));
                }
                catch(ClassCastException e)
                {
                    if(!String.valueOf(e.getMessage()).contains("standin.DrawScope"))
                    {
                        throw e;
                    }
                }
                tree.close();
                return;
            default:
                break;
        }
        if(owner.endsWith("BasicText")||owner.endsWith("TextComposables")||owner.endsWith("TextViews")||owner.endsWith("TextElements")||owner.endsWith(".Texts"))
        {
            tree.leaf("Text",text(args,ci));
            return;
        }
        if(owner.contains("Dialog"))
        {
            if(!Boolean.FALSE.equals(args[0]))
            {
                UiNode dialog=tree.open("Dialog");
                dialog.text=text(args,ci);
                for(int i=0;i<ci;i++)
                {
                    if(args[i] instanceof Function0)
                    {
                        dialog.onDismiss=args[i];
                        break;
                    }
                }
                content(args,0,ci,composer);
                tree.close();
            }
            return;
        }
        if(owner.contains("Switch")||owner.contains("Toggle"))
        {
            toggle(tree.leaf("Switch",text(args,ci)),args,-1,-1);
            return;
        }
        // any other composable: one node named after the stub, its text and handlers, its content inside
        UiNode node=tree.open(kindOf(where).equals("Layout")?owner.substring(owner.lastIndexOf('.')+1)+"."+method:kindOf(where));
        node.text=text(args,ci);
        for(int i=0;i<ci;i++)
        {
            if(args[i] instanceof Function0&&node.onClick==null)
            {
                node.onClick=args[i];
            }
            else if(args[i] instanceof Function1&&node.onValue==null)
            {
                node.onValue=args[i];
            }
        }
        content(args,0,ci,composer);
        tree.close();
    }

    private static void toggle(UiNode node,Object[] args,int handler,int enabled)
    {
        int ci=composerIndex(args);
        node.value=args[0];
        if(handler<0)
        {
            for(int i=0;i<ci;i++)
            {
                if(args[i] instanceof Function1)
                {
                    handler=i;
                    break;
                }
                if(node.value==null&&args[i] instanceof Boolean)
                {
                    node.value=args[i];
                }
            }
        }
        if(handler>=0)
        {
            node.onValue=args[handler];
        }
        if(enabled>=0&&enabled<args.length&&Boolean.FALSE.equals(args[enabled]))
        {
            node.enabled=false;
        }
    }

    private static String text(Object[] args,int ci)
    {
        for(int i=0;i<ci;i++)
        {
            if(args[i] instanceof CharSequence)
            {
                return args[i].toString();
            }
        }
        return null;
    }

    // Content lambdas between from and to: Function2 gets (composer, 0), Function3 (scope, composer, 0).
    @SuppressWarnings({"unchecked","rawtypes"})
    static void content(Object[] args,int from,int to,Object composer)
    {
        for(int i=from;i<to&&i<args.length;i++)
        {
            Object f=args[i];
            if(f instanceof Function3)
            {
                ((Function3)f).invoke(new ValueAll("scope",new Object[0]),composer,0);
            }
            else if(f instanceof Function2)
            {
                ((Function2)f).invoke(composer,0);
            }
        }
    }
}
