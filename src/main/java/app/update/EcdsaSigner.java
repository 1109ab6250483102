/*
 * Signs data with an EC private key using SHA256withECDSA and returns the signature Base64-encoded
 * after reshaping the DER output into two fixed 32-byte halves. The public key bytes given at
 * construction provide a Base64 pub value and a kid made from the first 32 characters of
 * KeyUtil.sha256Hex, and toJwk packs both with alg p256 into a JSON object.
 */
package app.update;

import app.bridge.KeySource;
import app.bridge.KeyUtil;
import app.check.DerReader;
import app.json.JsonUtils;
import app.ui.ComposeUtils;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Base64;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class EcdsaSigner implements KeySource {
    public static volatile EcdsaSigner instance;
    public static volatile String lastError = "";
    public static final KeepAliveManager pool = KeepAliveManager.INSTANCE;
    public final PrivateKey privateKey;
    public final String kid;
    public final String pub;

    public EcdsaSigner(PrivateKey privateKey, byte[] publicBytes) throws NoSuchAlgorithmException {
        this.privateKey = privateKey;
        String sha = KeyUtil.sha256Hex(publicBytes).substring(0, 32);
        Intrinsics.checkNotNullExpressionValue(sha, "substring(...)");
        this.kid = sha;
        String encoded = Base64.getEncoder().encodeToString(publicBytes);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
        this.pub = encoded;
    }

    public final JSONObject toJwk() throws JSONException {
        JSONObject result = JsonUtils.jsonOf("alg", "p256").put("pub", this.pub).put("kid", this.kid);
        Intrinsics.checkNotNullExpressionValue(result, "put(...)");
        return result;
    }

    // signs and converts the DER signature into raw 64-byte r||s form
    public final String sign(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        final Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(this.privateKey);
        signature.update(data);
        final byte[] sign = signature.sign();
        Intrinsics.checkNotNullExpressionValue(sign, "sign(...)");
        DerReader reader = new DerReader();
        // Expects a SEQUENCE tag (48) whose stated length reaches exactly to the end of the
        // signature.
        if (KeyUtil.readDerByte(reader, sign) != 48) {
            throw new IllegalArgumentException("подпись не в DER");
        }
        int sequenceLength = KeyUtil.readDerLength(reader, sign);
        if (reader.pos + sequenceLength != sign.length) {
            throw new IllegalArgumentException("длина подписи DER не сходится");
        }
        final byte[] raw = new byte[64];
        int i = 0;
        while (i < 2) {
            // Each of the two INTEGERs (tag 2) must be 1 to 33 bytes long and lie within the
            // array; any other length is rejected with that length in the message.
            if (KeyUtil.readDerByte(reader, sign) != 2) {
                throw new IllegalArgumentException("в подписи DER нет числа");
            }
            final int derLength = KeyUtil.readDerLength(reader, sign);
            if (1 <= derLength && derLength < 34) {
                int offset = reader.pos;
                if (offset + derLength <= sign.length) {
                    int length = derLength;
                    // skip leading zero padding
                    while (length > 32 && sign[offset] == 0) {
                        length--;
                        offset++;
                    }
                    if (length > 32) {
                        throw new IllegalArgumentException("число подписи длиннее 32 байт");
                    }
                    // Values are right-aligned in their half: r fills bytes 0 to 31 and s bytes 32
                    // to 63. Example: a 33-byte r with a zero lead becomes 32 bytes at offset 0,
                    // and a 31-byte s is copied at offset 33, leaving byte 32 zero.
                    System.arraycopy(sign, offset, raw, 32 - length + i * 32, length);
                    // Advances by the full DER length, so stripped zero bytes are consumed as
                    // well.
                    reader.pos += derLength;
                    i++;
                    continue;
                }
            }
            String message = ComposeUtils.concatInt("число подписи DER длиной ", derLength);
            throw new IllegalArgumentException(message.toString());
        }
        // Bytes left after the second INTEGER are an error.
        if (reader.pos != sign.length) {
            throw new IllegalArgumentException("лишние байты в подписи DER");
        }
        final String str = Base64.getEncoder().encodeToString(raw);
        Intrinsics.checkNotNullExpressionValue(str, "encodeToString(...)");
        return str;
    }
}
