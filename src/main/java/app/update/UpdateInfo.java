package app.update;

/**
 * A release the update check offers: its version name.
 */
public final class UpdateInfo {
    public final String version;

    public UpdateInfo(String version) {
        this.version = version;
    }
}
