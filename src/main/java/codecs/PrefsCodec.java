package codecs;

/** The Groot prefs codec under the name GrootPrefs and PrefsLoader use. */
public class PrefsCodec extends app.codec.PrefsCodec {
    public PrefsCodec(int kind) {
        super(kind);
    }
}
