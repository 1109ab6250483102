/*
 * Captures sixteen values and, each time g runs, hands fourteen of them, the first argument cast
 * to G.r_2, and the two int fields, each through G.d.g0, to UnionMailScreens.ComposeScreen, then
 * returns Unit. The second argument of g is never read.
 */
package app.union;

import java.util.List;
import kotlin.Unit;

public final class ListLambda implements U1.e_2 {
    public final UnionMailState host;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final List items;
    public final String hint;
    public final boolean readOnly;
    public final int maxLines;
    public final U1.c_2 leading;
    public final U1.c_2 trailing;
    public final U1.c_2 supporting;
    public final U1.a_2 onClick;
    public final int flags;
    public final int extraFlags;
    public ListLambda(UnionMailState host, boolean enabled, boolean selected, boolean expanded, String title, String subtitle, List items, String hint, boolean readOnly, int maxLines, U1.c_2 leading, U1.c_2 trailing, U1.c_2 supporting, U1.a_2 onClick, int flags, int extraFlags) {
        super();
        this.host = host;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.hint = hint;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
    @Override
    public final Object g(Object p0, Object changed) {
        // Only flags gets bit 0 set before G.d.g0; extraFlags is passed on unchanged, so flags 0
        // and extraFlags 0 arrive as 1 and 0. items is the List reference captured at
        // construction, not a copy.
        UnionMailScreens.ComposeScreen(this.host, this.enabled, this.selected, this.expanded, this.title, this.subtitle, this.items, this.hint, this.readOnly, this.maxLines, this.leading, this.trailing, this.supporting, this.onClick, (G.r_2)p0, G.d.g0(this.flags | 1), G.d.g0(this.extraFlags));
        return Unit.INSTANCE;
    }
}
