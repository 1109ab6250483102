// Compose UI stand-in: the callback a view keeps under its tag while a composition is attached.
package viewsupport;

public final class ViewCallbacks
{
    public static final int tagId = 0x7f0a0000 | 0x1fff;

    private ViewCallbacks()
    {
    }

    public static void setCallback(android.view.View view, Object callback)
    {
        view.setTag(tagId, callback);
    }
}
