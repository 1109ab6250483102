package app.game;

/** A switch change handed to a settings handler: the value it is for, its kind and the new state. */
public final class ToggleChange {
    public final int value;
    public final int kind;
    public final boolean enabled;

    public ToggleChange(int value, int kind, boolean enabled) {
        this.value = value;
        this.kind = kind;
        this.enabled = enabled;
    }
}
