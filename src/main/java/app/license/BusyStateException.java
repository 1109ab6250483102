package app.license;

/**
 * An engine refusal: the reply's message and code, and what the character is busy with (busyWith)
 * and under whose name (who). state is the code under the name some callers read.
 */
public final class BusyStateException extends Exception {
    public final String message;
    public final String code;
    public final String busyWith;
    public final String who;
    public final String state;

    public BusyStateException(String message, String code, String busyWith, String who) {
        super(message);
        this.message = message;
        this.code = code;
        this.busyWith = busyWith;
        this.who = who;
        this.state = code;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
