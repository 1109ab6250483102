package app.check;

/**
 * The read position in a DER byte array; KeyUtil.readDerByte advances it one byte at a time.
 */
public final class DerReader {
    public int pos;
}
