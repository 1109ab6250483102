// Compose UI stand-in: the listener a view keeps under its tag while a composition is attached.
package viewsupport;

public final class ViewListeners
{
    public static final int tagId = 0x7f0a0000 | 0x1ffe;

    private ViewListeners()
    {
    }

    public static void setListener(android.view.View view, Object listener)
    {
        view.setTag(tagId, listener);
    }
}
