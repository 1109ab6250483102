package app.calc;

/** One resource row of the calculator: the result section it sits in, its key there, and its label. */
public final class MailRecord {
    public final String section;
    public final String key;
    public final String label;
    // The resource breakdown reads the section and key under these names.
    public final String category;
    public final String resourceKey;

    public MailRecord(String section, String key, String label) {
        this.section = section;
        this.key = key;
        this.label = label;
        this.category = section;
        this.resourceKey = key;
    }
}
