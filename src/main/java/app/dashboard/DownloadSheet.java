package app.dashboard;

/**
 * The download sheet for one platform ("windows" or "android"), shown through ActiveSheet.show.
 */
public final class DownloadSheet {
    public final String platform;

    public DownloadSheet(String platform) {
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DownloadSheet && this.platform.equals(((DownloadSheet) other).platform));
    }

    @Override
    public final int hashCode() {
        return this.platform.hashCode();
    }
}
