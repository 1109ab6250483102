/*
 * Groups three lists and an insertion-ordered header map into one immutable value, exposing the
 * lists as Object fields.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

public final class Holder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final LinkedHashMap headers;

    public Holder(List list, List first, List second, List third, LinkedHashMap headers) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.headers = headers;
    }
}
