package app.kvk2;

/**
 * A value type for one pill inside a badge box: its text, left edge, width and whether its task runs.
 */
public final class KvkBadgePill {
    public final String text;
    public final float left;
    public final float width;
    public final boolean running;

    public KvkBadgePill(String text, float left, float width, boolean running) {
        this.text = text;
        this.left = left;
        this.width = width;
        this.running = running;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkBadgePill)) {
            return false;
        }
        KvkBadgePill that = (KvkBadgePill) other;
        return this.text.equals(that.text) && Float.compare(this.left, that.left) == 0 && Float.compare(this.width, that.width) == 0 && this.running == that.running;
    }

    @Override
    public final int hashCode() {
        return (((((this.text.hashCode() * 31) + Float.hashCode(this.left)) * 31) + Float.hashCode(this.width)) * 31) + Boolean.hashCode(this.running);
    }

    @Override
    public final String toString() {
        return "KvkBadgePill(text=" + this.text + ", left=" + this.left + ", width=" + this.width + ", running=" + this.running + ")";
    }
}
