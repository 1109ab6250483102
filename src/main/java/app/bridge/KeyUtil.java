/*
 * Byte-level helpers for device-key signing. It reads DER lengths through a shared DerReader
 * cursor and builds the newline-joined payload that a request signature covers. It also pulls the
 * raw P-256 point out of a SubjectPublicKeyInfo and hex-encodes SHA-256 digests. The prefix table
 * is built once in the static initializer and is used by p256PointFromSpki.
 */
package app.bridge;

import app.check.DerReader;
import app.collections.ArraysKt;
import app.collections.CollectionUtils;
import app.kvk3.BatteryTips;
import kotlin.text.Charsets;
import app.text.StringUtils;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KeyUtil {
    public static final KeyUtil INSTANCE = new KeyUtil();
    // DER header of a P-256 SubjectPublicKeyInfo, up to the uncompressed point.
    public static final byte[] SPKI_PREFIX;

    static {
        // The hex string is 52 characters, read two at a time into 26 bytes.
        byte[] prefix = new byte[26];
        for (int i = 0; i < 26; i++) {
            int start = i * 2;
            String substring = "3059301306072a8648ce3d020106082a8648ce3d030107034200".substring(start, start + 2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            BatteryTips.checkRadix(16);
            prefix[i] = (byte) Integer.parseInt(substring, 16);
        }
        SPKI_PREFIX = prefix;
    }

    /**
     * Returns the byte at the cursor as 0..255 and advances pos by one. At or past the end, it
     * throws and leaves pos unchanged.
     */
    public static final int readDerByte(DerReader derReader, byte[] bArr) {
        int pos = derReader.pos;
        if (pos >= bArr.length) {
            throw new IllegalArgumentException("подпись DER обрезана");
        }
        derReader.pos = pos + 1;
        return bArr[pos] & 255;
    }

    /**
     * Short form: a first byte below 128 is the length itself. Long form: the low 7 bits give how
     * many big-endian length bytes follow, and only 1 or 2 are accepted. For example, 0x82 0x01
     * 0x00 gives 256. 0x80, the indefinite form with count 0, is rejected.
     */
    public static final int readDerLength(DerReader derReader, byte[] bArr) {
        int first = readDerByte(derReader, bArr);
        if (first < 128) {
            return first;
        }
        int count = first & 127;
        if (1 > count || count >= 3) {
            throw new IllegalArgumentException("длина в подписи DER");
        }
        int i = 0;
        int length = 0;
        while (i < count) {
            length = readDerByte(derReader, bArr) | (length << 8);
            i++;
        }
        return length;
    }

    /**
     * Normalises the host before signing: trimmed, lower-cased and stripped of trailing dots. A
     * bracketed form keeps only the text inside the brackets, so "[::1]:8080" gives "::1".
     * Otherwise a single colon marks host:port and the port is dropped, so "example.com:443" gives
     * "example.com". Two or more colons are treated as a bare IPv6 address and kept whole. Only
     * host and kid are null-checked.
     */
    public static byte[] signingPayload(String ts, String method, String path, String serverHost, String kid) {
        String host;
        Intrinsics.checkNotNullParameter(serverHost, "host");
        Intrinsics.checkNotNullParameter(kid, "kid");
        String lowerCase = StringUtils.trim((CharSequence) serverHost).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String trimmed = StringUtils.trimEnd(lowerCase, '.');
        if (StringsKt.startsWith(trimmed, "[", false)) {
            int indexOf = StringUtils.indexOf((CharSequence) trimmed, ']', 0, false, 6);
            if (indexOf >= 0) {
                host = trimmed.substring(1, indexOf);
            } else {
                host = trimmed.substring(1);
            }
            Intrinsics.checkNotNullExpressionValue(host, "substring(...)");
        } else {
            int colons = 0;
            for (int i = 0; i < trimmed.length(); i++) {
                if (trimmed.charAt(i) == ':') {
                    colons++;
                }
            }
            host = colons == 1 ? StringUtils.substringBefore(trimmed, ':') : trimmed;
        }
        // Six lines joined by "\n" with no trailing newline: the fixed tag, ts, method, path,
        // normalised host and kid, encoded as UTF-8.
        String joined = CollectionUtils.joinToString$default(CollectionsKt.listOf(new String[]{"kgai-link-v1", ts, method, path, host, kid}), "\n", null, null, null, 62);
        byte[] bytes = joined.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }

    /**
     * Accepts only a 91-byte input: the 26-byte prefix followed by a 65-byte point. It returns a
     * copy of that point, which must begin with 0x04, the uncompressed marker. Any other length or
     * prefix throws, and the message includes the actual byte count.
     */
    public static byte[] p256PointFromSpki(byte[] spki) {
        byte[] prefix = SPKI_PREFIX;
        int length = prefix.length;
        if (spki.length == length + 65 && Arrays.equals(ArraysKt.copyRange(0, length, spki), prefix)) {
            byte[] copyRange = ArraysKt.copyRange(length, spki.length, spki);
            if (copyRange[0] == 4) {
                return copyRange;
            }
            throw new IllegalArgumentException("точка ключа не в виде 04‖X‖Y");
        }
        throw new IllegalArgumentException(app.strings.StringUtils.wrapInt(spki.length, "не открытый ключ P-256 (SubjectPublicKeyInfo, ", " байт)").toString());
    }

    /**
     * Produces 64 lowercase hex characters. Masking with & 15 after the shift keeps negative bytes
     * from indexing outside the digit table.
     */
    public static String sha256Hex(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        StringBuilder sb = new StringBuilder(digest.length * 2);
        int length = digest.length;
        int i = 0;
        while (i < length) {
            byte b = digest[i];
            sb.append("0123456789abcdef".charAt((b >> 4) & 15));
            sb.append("0123456789abcdef".charAt(b & 15));
            i++;
        }
        String hex = sb.toString();
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return hex;
    }
}
