package app.rows;

import java.time.Instant;

/** A report row of a selectable list (MithrilReportItem) under the names the list reads: its id and when it was made. */
public abstract class ChatRowItem {
    public final String id;
    public final Instant created;

    protected ChatRowItem(String id, Instant created) {
        this.id = id;
        this.created = created;
    }
}
