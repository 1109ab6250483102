/*
 * Holds a title, subtitle, item list and JSON data fixed at construction; only the title is
 * checked for null.
 */
package app.calc;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class Summary {
    public final List items;
    public final JSONObject data;
    public final String subtitle;
    public final String title;

    public Summary(String title, String subtitle, List items, JSONObject data) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.data = data;
    }
}
