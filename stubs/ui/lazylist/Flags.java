// Compose UI stand-in, Scroll / Lazy: one measured item of a lazy list.
package ui.lazylist;

public final class Flags
{
    public final int index;
    public final java.util.List placeables;
    public final boolean isVertical;
    public final Object item;
    public final Object key;
    public final int spacing;
    public final long constraints;
    public Flags(int index, java.util.List placeables, boolean isVertical, app.compose.Spacing horizontalAlignment, app.compose.Alignment3 verticalAlignment, androidx.compose.ui.unit.LayoutDirection layoutDirection, boolean reverseLayout, int beforeContentPadding, int afterContentPadding, int spacing, long visualOffset, Object item, Object key, androidx.compose.foundation.lazy.layout.a_2 animator, long constraints)
    {
        this.index = index;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.item = item;
        this.key = key;
        this.spacing = spacing;
        this.constraints = constraints;
    }
}
