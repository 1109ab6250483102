package app.union;

/**
 * The buttons of one signup row (EventSlots.buttonState): the main button's label and whether it can
 * be pressed, the second button (shown, enabled, label), the error text and the progress hint.
 * BookingPlanBuilder reads the same flags as primaryEnabled / secondaryAllowed / secondaryEnabled.
 */
public final class ButtonState {
    public final boolean available;
    public final String label;
    public final boolean expanded;
    public final boolean highlighted;
    public final String subtitle;
    public final String error;
    public final String hint;
    public final boolean primaryEnabled;
    public final boolean secondaryAllowed;
    public final boolean secondaryEnabled;

    public ButtonState(boolean available, String label, boolean expanded, boolean highlighted, String subtitle, String error, String hint) {
        this.available = available;
        this.label = label;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.subtitle = subtitle;
        this.error = error;
        this.hint = hint;
        this.primaryEnabled = available;
        this.secondaryAllowed = expanded;
        this.secondaryEnabled = highlighted;
    }
}
