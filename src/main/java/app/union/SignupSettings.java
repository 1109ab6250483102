package app.union;

/**
 * Sign-up settings of an event: the mode and how many hours before the battle to sign up.
 */
public final class SignupSettings {
    public final int mode;
    public final int hoursBefore;

    public SignupSettings(int mode, int hoursBefore) {
        this.mode = mode;
        this.hoursBefore = hoursBefore;
    }
}
