package app.calc;

/** One resource row of the calculator: the result section it sits in, its key there, and its label. */
public final class MailRecord {
    public final String section;
    public final String key;
    public final String label;

    public MailRecord(String section, String key, String label) {
        this.section = section;
        this.key = key;
        this.label = label;
    }
}
