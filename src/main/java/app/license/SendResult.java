package app.license;

/**
 * The licence server's answer to a trial request: ok, the lower-case code ("sent" when an ok
 * answer has none), the server's message ("" when missing), the HTTP status and the request record
 * (null when the answer has none).
 */
public final class SendResult {
    public final boolean ok;

    public final String code;

    public final String message;

    public final int http;

    public final Info request;

    public SendResult(boolean ok, String code, String message, int http, Info request) {
        this.ok = ok;
        this.code = code;
        this.message = message;
        this.http = http;
        this.request = request;
    }
}
