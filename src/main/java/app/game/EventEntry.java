/*
 * Immutable holder for one event entry: a key, an icon, a label that may be null, two doubles and
 * an int. It defines no equals or hashCode of its own, so instances compare by identity.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;

public final class EventEntry {

    public final String key;
    public final double first;
    public final double second;
    public final int number;
    public final String icon;
    public final String label;

    /**
     * key and icon are passed to Intrinsics.checkNotNullParameter with their names; label is not.
     */
    public EventEntry(double first, double second, int number, String key, String icon, String label) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.key = key;
        this.first = first;
        this.second = second;
        this.number = number;
        this.icon = icon;
        this.label = label;
    }
}
