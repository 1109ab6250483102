package app.kvk2;

/**
 * One cell of a summary row: its text and the server's mark, "best", "worst" or empty.
 */
public final class RankEntry {
    public final String text;
    public final String tag;

    public RankEntry(String text, String tag) {
        this.text = text;
        this.tag = tag;
    }
}
