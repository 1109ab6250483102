package app.game;

public final class EventEntry {

    public final String key;
    public final double first;
    public final double second;
    public final int number;
    public final String icon;
    public final String label;

    /**
     * key and icon are passed to V1.i_2.e with their names; label is not.
     */
    public EventEntry(double first, double second, int number, String key, String icon, String label) {
        V1.i_2.e(key, "key");
        V1.i_2.e(icon, "icon");
        this.key = key;
        this.first = first;
        this.second = second;
        this.number = number;
        this.icon = icon;
        this.label = label;
    }
}
