package app.dashboard;

/**
 * The dashboard's open sheet and its state; the exit ask and the reset actions clear them.
 */
public final class AllianceState {
    public static final AllianceState INSTANCE = new AllianceState();
    public static volatile Object current;
    public static volatile Object state;

    private AllianceState() {
    }

    public static void setCurrent(Object value) {
        current = value;
    }

    public static void setState(Object value) {
        state = value;
    }
}
