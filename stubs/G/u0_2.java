package G;

/**
 * Stand-in for the Compose runtime: a CompositionLocal, the top of its aliases. Without a provided value it
 * gives its default: the one its factory makes, or the composition's own value for the platform locals.
 */
public class u0_2
{
    // the default factory (a kotlin Function0 or an alias of it), else null
    public final Object defaultFactory;
    // the platform value it stands for: "context", "lifecycle", "density", else null
    public final String platform;
    // what a platform local without a provider gives where the composition has none (LocalDensity)
    public Object fixed;

    public u0_2(Object defaultFactory)
    {
        this.defaultFactory=defaultFactory;
        this.platform=null;
    }

    public u0_2(String platform,Object fixed)
    {
        this.defaultFactory=null;
        this.platform=platform;
        this.fixed=fixed;
    }

    public Object current(standin.Composition composition)
    {
        if(platform!=null)
        {
            return "density".equals(platform)?fixed:composition.context;
        }
        return defaultFactory==null?null:standin.Fn.call(defaultFactory);
    }

    // provides: the value this local takes inside a CompositionLocalProvider
    public final g1_2 a(Object value)
    {
        return new g1_2(this,value);
    }

    public final g1_2 provides(Object value)
    {
        return a(value);
    }
}
