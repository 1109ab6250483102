package app.net;

/** A reply of the remote-control API: HTTP code, body text ("" when none) and the nonce it hands out. */
public final class RemoteReply {
    public final int code;
    public final String text;
    public final String nonce;

    public RemoteReply(int code, String text, String nonce) {
        this.code = code;
        this.text = text;
        this.nonce = nonce;
    }
}
