package app.shop;

/**
 * Load state of a shop section's data: while loaded is false the section shows its «Обновляем…» row.
 */
public final class ActionUtils {
    public final boolean loaded;

    public ActionUtils(boolean loaded) {
        this.loaded = loaded;
    }
}
