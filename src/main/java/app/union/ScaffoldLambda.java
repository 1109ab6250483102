/*
 * Captures twenty-five values and, each time g is called, hands twenty-two of them, the first
 * argument cast to G.r_2, and the three int fields through G.d.g0 to AllianceUiKt.ApplyPanel, then
 * returns Unit. The second argument of g is never read, and nothing is checked or changed except
 * the lowest bit of maxLines.
 */
package app.union;

import kotlin.Unit;

public final class ScaffoldLambda implements U1.e_2 {
    public final R5ApplyState host;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final String title;
    public final long timeoutMillis;
    public final boolean dismissable;
    public final String subtitle;
    public final String hint;
    public final boolean loading;
    public final boolean readOnly;
    public final U1.a_2 onClick;
    public final U1.a_2 onLongClick;
    /**
     * onValueChange is the only callback of type U1.f; the others are U1.a_2 or U1.c_2, so they
     * cannot swap places when arguments are reordered.
     */
    public final U1.f onValueChange;
    public final U1.a_2 leadingIcon;
    public final U1.c_2 leadingContent;
    public final U1.c_2 trailingContent;
    public final U1.a_2 prefix;
    public final U1.a_2 suffix;
    public final String label;
    public final U1.a_2 placeholder;
    public final U1.c_2 supportingContent;
    public final int maxLines;
    public final int minLines;
    public final int maxLength;
    public ScaffoldLambda(R5ApplyState host, boolean enabled, boolean selected, boolean expanded, String title, long timeoutMillis, boolean dismissable, String subtitle, String hint, boolean loading, boolean readOnly, U1.a_2 onClick, U1.a_2 onLongClick, U1.f onValueChange, U1.a_2 leadingIcon, U1.c_2 leadingContent, U1.c_2 trailingContent, U1.a_2 prefix, U1.a_2 suffix, String label, U1.a_2 placeholder, U1.c_2 supportingContent, int maxLines, int minLines, int maxLength) {
        super();
        this.host = host;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.title = title;
        this.timeoutMillis = timeoutMillis;
        this.dismissable = dismissable;
        this.subtitle = subtitle;
        this.hint = hint;
        this.loading = loading;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.leadingIcon = leadingIcon;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingContent = supportingContent;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.maxLength = maxLength;
    }
    @Override
    public final Object g(Object p0, Object changed) {
        G.r_2 composer = (G.r_2)p0;
        // maxLines, minLines and maxLength are not used as counts here: they only become the last
        // three arguments after G.d.g0, with bit 0 set on maxLines alone, so values 2, 2 and 0 go
        // into G.d.g0 as 3, 2 and 0. The other twenty-two fields go through in declaration order.
        AllianceUiKt.ApplyPanel(this.host, this.enabled, this.selected, this.expanded, this.title, this.timeoutMillis, this.dismissable, this.subtitle, this.hint, this.loading, this.readOnly, this.onClick, this.onLongClick, this.onValueChange, this.leadingIcon, this.leadingContent, this.trailingContent, this.prefix, this.suffix, this.label, this.placeholder, this.supportingContent, composer, G.d.g0(this.maxLines | 1), G.d.g0(this.minLines), G.d.g0(this.maxLength));
        return Unit.INSTANCE;
    }
}
