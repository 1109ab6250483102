// Compose UI stand-in, Text / TextStyle / font / sp: AnnotatedString.Builder. c appends text, e pushes a style and
// gives its index, d pops the styles back to that index, f gives the AnnotatedString (A0.g_2). The stand-in's tree
// shows text alone, so the styles mark no spans.
package A0;

public class d
{
    private final StringBuilder text=new StringBuilder();
    private int styles;

    public standin.ValueAll c(Object p0)
    {
        text.append(p0);
        return null;
    }
    public standin.ValueAll d(Object p0)
    {
        styles=((Number)p0).intValue();
        return null;
    }
    public int e(Object p0)
    {
        return styles++;
    }
    public A0.g_2 f()
    {
        return new A0.g_2(text.toString(),null,null);
    }
}
