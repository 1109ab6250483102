package app.calc;

/** The leader line of a hero card: title and name, either one alone when the other is empty. */
public final class LeaderLabels {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    private LeaderLabels() {
    }

    public static String label(String title, String name) {
        String t = title == null ? "" : title.trim();
        String n = name == null ? "" : name.trim();
        if (t.length() == 0) {
            return n;
        }
        if (n.length() == 0) {
            return t;
        }
        return t + " " + n;
    }
}
