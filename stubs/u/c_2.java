// Compose foundation stand-in, BringIntoViewRequester: the stand-in tree shows every item, nothing scrolls.
package u;

public class c_2 implements app.source.DataSource
{
    // bringIntoView(rect, continuation): returns at once, as nothing scrolls
    public Object bringIntoView(Object rect, Object continuation)
    {
        return kotlin.Unit.INSTANCE;
    }
}
