// Compose UI stand-in, ContentScaleEdgeInsets.
package layouts;

public interface ContentScaleEdgeInsets
{
    static void box(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6)
    {
        standin.Ui.call("layouts.ContentScaleEdgeInsets.box", p0, p1, p2, p3, p4, p5, p6);
    }
    static void spacer(Object p0, Object p1)
    {
        standin.Ui.call("layouts.ContentScaleEdgeInsets.spacer", p0, p1);
    }
}
