package app.tasks2;

/**
 * Label and enabled state of a task panel's run button.
 */
public final class RunButton {
    public final String label;
    public final boolean enabled;

    public RunButton(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
