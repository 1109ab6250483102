// Compose UI stand-in, Color / Brush.
package Z;

public class m_2
{
    public m_2(Object p0, Object p1, Object p2)
    {
        standin.Ui.call("Z.m_2.<init>", p0, p1, p2);
    }
}
