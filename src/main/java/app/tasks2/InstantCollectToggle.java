package app.tasks2;

/**
 * Click on "take red envelopes at once": flips the option through onToggle, but only while the
 * envelope row itself is enabled and checked.
 */
public final class InstantCollectToggle implements U1.a_2 {
    public final U1.c_2 onToggle;
    public final boolean rowEnabled;
    public final boolean rowChecked;
    public final boolean instantEnabled;

    public InstantCollectToggle(U1.c_2 onToggle, boolean rowEnabled, boolean rowChecked, boolean instantEnabled) {
        this.onToggle = onToggle;
        this.rowEnabled = rowEnabled;
        this.rowChecked = rowChecked;
        this.instantEnabled = instantEnabled;
    }

    @Override
    public final Object invoke() {
        if (this.rowEnabled && this.rowChecked) {
            this.onToggle.invoke(Boolean.valueOf(!this.instantEnabled));
        }
        return kotlin.Unit.INSTANCE;
    }
}
