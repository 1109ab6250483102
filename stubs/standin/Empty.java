package standin;

/**
 * Stand-in for the Compose runtime: Composer.Empty, the value of a remember slot that holds nothing yet. The
 * snapshot mutation policy is the same value (writes compare with equals()). The one instance is G.Z_2.a: Empty
 * extends Z_2, so it holds no static of its own (that would read Z_2 while Z_2 is being initialised).
 */
public class Empty extends runtime.SnapshotPolicy
{
    @Override
    public String toString()
    {
        return "Empty";
    }
}
