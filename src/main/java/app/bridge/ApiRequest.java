package app.bridge;

/**
 * The gold-miner top-1 state of one character as read from stats/gold_miner_top1/<character>.json,
 * with the file's modification time.
 */
public final class ApiRequest {
    public final String state;
    public final String phase;
    public final String wait;
    public final String event;
    public final long waitUntil;
    public final long modifiedAt;

    public ApiRequest(String state, String phase, String wait, String event, long waitUntil, long modifiedAt) {
        this.state = state;
        this.phase = phase;
        this.wait = wait;
        this.event = event;
        this.waitUntil = waitUntil;
        this.modifiedAt = modifiedAt;
    }
}
