package core;

/** Thrown by a JSON editor to abandon its edit before anything is written; tag tells the places apart. */
public final class AbortException extends RuntimeException {
    public final int tag;

    public AbortException(int tag) {
        this.tag = tag;
    }
}
