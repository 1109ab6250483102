// Compose UI stand-in, Text / TextStyle / font / sp: an AnnotatedString; a holds its text.
package A0;

public class g_2
{
    public java.lang.Object a = null;
    public g_2(Object p0, Object p1, Object p2)
    {
        standin.Ui.call("A0.g_2.<init>", p0, p1, p2);
        this.a = p0 instanceof CharSequence ? p0 : p1;
    }
    @Override
    public String toString()
    {
        return String.valueOf(a);
    }
}
