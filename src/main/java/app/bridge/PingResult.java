package app.bridge;

/**
 * One server's ping: the server key it reported (empty when none) and the round trip in ms,
 * Double.MAX_VALUE when it did not answer.
 */
public final class PingResult {
    public final String serverKey;
    public final Double rtt;

    public PingResult(String serverKey, Double rtt) {
        this.serverKey = serverKey;
        this.rtt = rtt;
    }
}
