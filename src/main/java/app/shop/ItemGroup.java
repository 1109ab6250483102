/*
 * Plain holder for an identifier, a label, a hint, a list of entries and a GroupStyle, all stored
 * as given without checks.
 */
package app.shop;

import app.persist.GroupStyle;
import java.util.List;

public final class ItemGroup {
    public final String groupId;
    public final String label;
    public final String hint;
    public final List entries;
    public final GroupStyle style;

    public ItemGroup(String groupId, String label, String hint, List entries, GroupStyle style) {
        this.groupId = groupId;
        this.label = label;
        this.hint = hint;
        this.entries = entries;
        this.style = style;
    }
}
