/*
 * Holds the request line and the header facts that parseHead extracts, together with the rebuilt
 * head bytes that are forwarded through the tunnel.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;


public final class RequestHead {
    public final String method;
    public final boolean expectContinue;
    public final String path;
    public final boolean chunked;
    /**
     * ISO-8859-1 head bytes ending with the blank line, without any Expect: 100-continue header.
     */
    public final byte[] headBytes;
    public final String secret;
    /**
     * Set only for WebSocket upgrades.
     */
    public final boolean authRequired;
    public final long contentLength;

    public RequestHead(String method, String path, long contentLength, boolean chunked, boolean expectContinue, byte[] headBytes, String secret, boolean authRequired) {
        Intrinsics.checkNotNullParameter(secret, "secret");

        this.method = method;
        this.path = path;
        this.contentLength = contentLength;
        this.chunked = chunked;
        this.expectContinue = expectContinue;
        this.headBytes = headBytes;
        this.secret = secret;
        this.authRequired = authRequired;
    }
}
