package app.update;

/**
 * Result of a manual update check: the text to show, the version found, whether it can be installed
 * and whether the check itself failed.
 */
public final class CheckResult {
    public final String message;
    public final String version;
    public final boolean available;
    public final boolean failed;

    public CheckResult(String message, String version, boolean available, boolean failed) {
        this.message = message;
        this.version = version;
        this.available = available;
        this.failed = failed;
    }

    public String toString() {
        return "CheckResult(message=" + this.message + ", version=" + this.version + ", available=" + this.available + ", failed=" + this.failed + ")";
    }
}
