package app.dashboard;

/**
 * The pairing code sheet for a new computer ("windows") or phone ("android") (drawer "Код для нового компьютера" /
 * "Код для нового телефона", ActionDispatcher 19 and 20), shown through ActiveSheet.show.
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
