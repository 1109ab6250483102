package standin;

/**
 * Stand-in for the Compose runtime: Composer.Empty, the value of a remember slot that holds nothing yet. The
 * snapshot mutation policy is the same value (writes compare with equals()).
 */
public class Empty extends runtime.SnapshotPolicy
{
    public static final Empty VALUE=G.Z_2.a;

    @Override
    public String toString()
    {
        return "Empty";
    }
}
