package app.kvk2;

/**
 * One KvK alert: the march behind it (null for a castle hit, capture or demolition), whose place is at stake and
 * its title, the status line, the event type, the text, and the place's coordinates.
 */
public final class KvkAlarm {
    public final MapTroop troop;
    public final TargetKind place;
    public final int siteId;
    public final String placeTitle;
    public final String answer;
    public final MapEventType type;
    public final String text;
    public final double x;
    public final double z;

    public KvkAlarm(MapTroop troop, TargetKind place, int siteId, String placeTitle, String answer, MapEventType type, String text, double x, double z) {
        this.troop = troop;
        this.place = place;
        this.siteId = siteId;
        this.placeTitle = placeTitle == null ? "" : placeTitle;
        this.answer = answer == null ? "" : answer;
        this.type = type;
        this.text = text == null ? "" : text;
        this.x = x;
        this.z = z;
    }

    public final String toString() {
        return "KvkAlarm(place=" + this.place + ", siteId=" + this.siteId + ", placeTitle=" + this.placeTitle + ", type=" + this.type + ", text=" + this.text + ", x=" + this.x + ", z=" + this.z + ")";
    }
}
