package app.update;

/**
 * The last install attempt read from update/update_attempt.txt: status code, time (epoch ms) and version.
 */
public final class UpdateAttempt {
    public final int code;
    public final long time;
    public final String version;
    // code and time under the names the update manager reads
    public final int versionCode;
    public final long attemptedAt;

    public UpdateAttempt(int code, long time, String version) {
        this.code = code;
        this.time = time;
        this.version = version;
        this.versionCode = code;
        this.attemptedAt = time;
    }

    public String toString() {
        return "UpdateAttempt(code=" + this.code + ", time=" + this.time + ", version=" + this.version + ")";
    }
}
