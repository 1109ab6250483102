// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package r;

public class n0_2
{
    public java.lang.Object k = null;
}
