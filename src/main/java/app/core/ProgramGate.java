package app.core;

/**
 * Set when the calculator finds that the game asks for the program to be installed; written and read
 * under lock.
 */
public final class ProgramGate {
    public static final Object lock = new Object();
    public static volatile boolean programRequired;

    private ProgramGate() {
    }
}
