// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer): BoxWithConstraints' scope,
// a the density (s0 turns px into dp), b the constraints.
package r;

public class s_2 implements layout.ConstrainedBoxScope
{
    public Density a = new Density();
    public long b = 0L;
    public long b()
    {
        return standin.Ui.longValue("r.s_2.b", this);
    }

    /** The density of the stand-in screen: one px per dp. */
    public static class Density
    {
        public float s0(int px)
        {
            return px;
        }
    }
}
