// Compose runtime stand-in, Snapshot: f() is its read observer (the stand-in observes no reads).
package Q;

public class h_2
{
    public U1.c_2 f()
    {
        return null;
    }
}
