package domain;

import app.core.IoUtils;
import app.game.CardRef;

/** Checks that downloaded or cached event art is the PNG its spec names. */
public final class PngChecks {
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private PngChecks() {
    }

    /**
     * True when bytes are a PNG (signature, then the IHDR chunk) whose width and height are the
     * spec's and whose sha256 is the spec's sha.
     */
    public static boolean matchesSpec(byte[] bytes, CardRef spec) {
        if (bytes == null || spec == null || bytes.length < 24) {
            return false;
        }
        for (int i = 0; i < SIGNATURE.length; i++) {
            if (bytes[i] != SIGNATURE[i]) {
                return false;
            }
        }
        if (bytes[12] != 'I' || bytes[13] != 'H' || bytes[14] != 'D' || bytes[15] != 'R') {
            return false;
        }
        return readInt(bytes, 16) == spec.width && readInt(bytes, 20) == spec.height
                && IoUtils.bytesSha256(bytes).equalsIgnoreCase(spec.sha);
    }

    private static int readInt(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16) | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }
}
