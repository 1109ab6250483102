package app.ui;

import java.util.LinkedHashMap;

/**
 * One phrase of the phrase list: its texts by language code, its key, the minimum value it needs
 * (threshold), the feature it needs (type) and the platform it is only for ("" for all).
 */
public final class PhraseEntry {
    public final LinkedHashMap fields;
    public final String key;
    public final double threshold;
    public final String type;
    public final String platform;

    public PhraseEntry(LinkedHashMap fields, String key, double threshold, String type, String platform) {
        this.fields = fields;
        this.key = key;
        this.threshold = threshold;
        this.type = type;
        this.platform = platform;
    }
}
