package standin;

import java.util.Locale;

/**
 * Stand-in for the Compose UI: the draw scope a Canvas's onDraw runs in. The stand-in lays nothing out, so the
 * canvas is 672 × 672 px at density 1; what onDraw draws through the stand-in's primitives (drawscope.CanvasScope)
 * and through the platform canvas behind it (drawText) becomes Draw leaves of the Canvas node, in the scope's own
 * coordinates (the draw context's scale and translate are not applied).
 */
public final class DrawScope implements drawscope.CanvasScope
{
    public static final float SIZE=672f;

    private final UiTree tree;
    private final app.security.DrawContext context=new app.security.DrawContext();
    // the platform canvas behind the scope: its texts become leaves too
    public final android.graphics.Canvas canvas=new android.graphics.Canvas()
    {
        @Override
        public void drawText(String text,float x,float y,android.graphics.Paint paint)
        {
            draw("text \""+text+"\" at "+point(x,y));
        }
    };

    public DrawScope(UiTree tree)
    {
        this.tree=tree;
        context.holder=new app.core.TaggedHolder(0,null);
        context.scope=this;
    }

    void draw(String text)
    {
        tree.leaf("Draw",text);
    }

    @Override
    public long getSize()
    {
        return packFloats(SIZE,SIZE);
    }

    @Override
    public float dpToPx(Object dp)
    {
        return dp instanceof Number?((Number)dp).floatValue():0f;
    }

    @Override
    public float spToPx(Object sp)
    {
        return sp instanceof Long?Float.intBitsToFloat((int)(long)(Long)sp):dp(sp);
    }

    private static float dp(Object value)
    {
        return value instanceof Number?((Number)value).floatValue():0f;
    }

    @Override
    public app.security.DrawContext getDrawContext()
    {
        return context;
    }

    // the platform canvas of a canvas state this scope's context handed out, else null
    public static android.graphics.Canvas canvasOf(Object state)
    {
        if(state instanceof UiValue)
        {
            for(Object arg:((UiValue)state).args)
            {
                if(arg instanceof app.security.DrawContext&&((app.security.DrawContext)arg).scope instanceof DrawScope)
                {
                    return ((DrawScope)((app.security.DrawContext)arg).scope).canvas;
                }
            }
        }
        return null;
    }

    // a primitive drawn on this scope (drawscope.CanvasScope's static stubs): one leaf that tells what and where
    static void record(String where,Object[] args)
    {
        DrawScope scope=(DrawScope)args[0];
        String method=where.substring(where.lastIndexOf('.')+1).replace("$default","");
        switch(method)
        {
            case "drawCircle":
                scope.draw("circle "+color(args[1])+" r "+number(dp(args[2]))+" at "+offset(args[3]));
                break;
            case "drawRect":
                scope.draw("rect "+color(args[1])+" at "+offset(args[2])+" size "+offset(args[3]).replace(',','x'));
                break;
            case "drawImage":
                scope.draw("image "+args[1]+" at "+intPair(args[4])+" size "+intPair(args[5]).replace(',','x'));
                break;
            default:
                scope.draw(method.replace("draw","").toLowerCase(Locale.ROOT)+" "+color(args[2]));
                break;
        }
    }

    public static long packFloats(float x,float y)
    {
        return ((long)Float.floatToRawIntBits(x)<<32)|(Float.floatToRawIntBits(y)&0xffffffffL);
    }

    private static String offset(Object packed)
    {
        long v=packed instanceof Number?((Number)packed).longValue():0L;
        return point(Float.intBitsToFloat((int)(v>>>32)),Float.intBitsToFloat((int)v));
    }

    private static String intPair(Object packed)
    {
        long v=packed instanceof Number?((Number)packed).longValue():0L;
        return (int)(v>>32)+","+(int)v;
    }

    private static String point(float x,float y)
    {
        return number(x)+","+number(y);
    }

    private static String number(float v)
    {
        return v==Math.rint(v)?String.valueOf((int)v):String.format(Locale.ROOT,"%.1f",v);
    }

    // a colour packed as Compose packs it (argb in the top 32 bits) as #AARRGGBB
    private static String color(Object packed)
    {
        return packed instanceof Long?String.format(Locale.ROOT,"#%08X",(int)((Long)packed>>>32)):String.valueOf(packed);
    }
}
