// Compose UI stand-in: items queued until the next frame.
package collect;

public class PendingItems
{
    public final java.util.List<Object> items = new java.util.ArrayList<>();
}
