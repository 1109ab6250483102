/*
 * Builds and sends signed POST requests to a remote API and turns each response into a
 * RemoteClient-independent RemoteReply. postSigned assembles the request headers, adds a signature
 * over a newline-joined payload only when a nonce is given, executes the call through the passed
 * HTTP client and reads the body text and reply nonce. The signer supplies both the key id header
 * and the signature, so it must be set up before any call. The shared lock and lastNonce field are
 * set in the constructor but are not used by postSigned itself.
 */
package app.bridge;

import app.autopilot.ContentSupplier;
import app.core.RequestBuilder;
import app.net.RemoteReply;
import app.update.EcdsaSigner;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class RemoteClient {
    public long timestamp;
    public static final Set remotePaths = SetsKt.setOf(new String[]{"/v1/remote/poll", "/v1/remote/confirm", "/v1/remote/ack", "/v1/remote/unbind"});
    public static final Set signedHeaders = SetsKt.setOf(new String[]{"device_signature", "device_nonce"});
    public final EcdsaSigner signer;
    public final ContentSupplier contentSupplier;
    public final Object lock;
    /**
     * Starts as an empty string rather than null.
     */
    public String lastNonce;

    public RemoteClient(EcdsaSigner ecdsaSigner, ContentSupplier contentSupplier) {
        this.signer = ecdsaSigner;
        this.contentSupplier = contentSupplier;
        this.lock = new Object();
        this.lastNonce = "";
    }

    /**
     * Sends body to the given path on the fixed base URL and returns the status, body text and
     * reply nonce. With an empty nonce, only the Kid header is sent and no signature is computed.
     */
    public final RemoteReply postSigned(o2.r_2 httpClient, String path, byte[] body, String firstSignedValue, String secondSignedValue, String userAgent, o2.n_2 mediaType, String nonce) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        RequestBuilder requestBuilder = new RequestBuilder(5);
        requestBuilder.url("https://api.example".concat(path));
        requestBuilder.header("Accept", "application/json");
        requestBuilder.header("User-Agent", userAgent);
        requestBuilder.header("X-KgAi-Kid", this.signer.kid);
        if (nonce.length() > 0) {
            requestBuilder.header("X-KgAi-Nonce", nonce);
            // For path "/v1/remote/poll" the signed payload gets the line "POST /v1/remote/poll",
            // and its last line is the SHA-256 hex of exactly the bytes sent as the body, so the
            // server can recompute it.
            KeySource.keyUtil.getClass();
            String method = "POST".toUpperCase(Locale.ROOT);
            // Signed payload: one value per line, ending with the body hash.
            byte[] bytes = I1.n_2.l1(CollectionsKt.listOf(new String[]{"kgai-remote-v1", nonce, firstSignedValue, secondSignedValue, method + " " + path, KeyUtil.sha256Hex(body)}), "\n", null, null, null, 62).getBytes(kotlin.text.Charsets.UTF_8);
            requestBuilder.header("X-KgAi-Sig", this.signer.sign(bytes));
        }
        int length = body.length;
        p2.b_2.c(body.length, 0, length);
        requestBuilder.method("POST", new o2.u_2(mediaType, length, body, 0));
        o2.t_2 request = requestBuilder.build();
        httpClient.getClass();
        // The response object is passed to w2.d.R on both paths below: with the thrown error if
        // reading fails, or with null after the reply is built.
        o2.w_2 response = new s2.i_2(httpClient, request, false).e();
        RemoteReply reply;
        try {
            o2.x_2 responseBody = response.j;
            // A missing body becomes "", so RemoteReply never gets a null text.
            String text = responseBody != null ? responseBody.g() : null;
            if (text == null) {
                text = "";
            }
            // A missing reply nonce header becomes "", and surrounding whitespace is trimmed.
            String replyNonce = o2.w_2.a("X-KgAi-Nonce", response);
            reply = new RemoteReply(response.g, text, StringsKt.trim(replyNonce != null ? replyNonce : "").toString());
        } catch (Throwable th) {
            // Rethrows the original error, and the finally block still hands the response and that
            // error to w2.d.R first.
            try {
                throw th;
            } finally {
                w2.d.R(response, th);
            }
        }
        w2.d.R(response, null);
        return reply;
    }
}
