package app.autopick;

/**
 * Minimum pool read from the saved settings; rewrite is set when the stored text must be written
 * back in its corrected form.
 */
public final class SavedMinPool {
    public final int value;
    public final boolean rewrite;

    public SavedMinPool(int value, boolean rewrite) {
        this.value = value;
        this.rewrite = rewrite;
    }
}
