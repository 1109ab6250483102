// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package p0;

public class P_2
{
    public int d_2 = 0;
    public int e = 0;
}
