/*
 * Immutable list entry pairing an id and a title with an optional count. The constructor rejects a
 * null id or title, but accepts a null count.
 */
package app.farm2;

import kotlin.jvm.internal.Intrinsics;

public final class TitledItem {
    public final Integer badgeCount;
    public final String itemId;
    public final String itemTitle;

    public TitledItem(String id, String title, Integer count) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.itemId = id;
        this.itemTitle = title;
        this.badgeCount = count;
    }
}
