package app.license;

/**
 * A character as the KvK match reset goes through them: its account (profile, the e-mail) and its player id (name).
 */
public final class ProfileEntry {
    public final String profile;
    public final String name;

    public ProfileEntry(String profile, String name) {
        this.profile = profile;
        this.name = name;
    }
}
