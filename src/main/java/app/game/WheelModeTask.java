/*
 * Callback that changes a copy of a profile settings JSON and stores it back in a GameStateHolder,
 * after first setting the holder's current language to the captured tag. Mode 0 flips the boolean
 * setting named by value. Every other mode writes value into "wheel_mode". The captured settings
 * object is copied, never written to, and each call replaces the stored profile with the copy.
 */
package app.game;

import app.functional.Function0;
import kotlin.Unit;
import org.json.JSONObject;

public final class WheelModeTask implements U1.a_2 {
    public final int mode;
    /**
     * A setting key in mode 0 and a wheel-mode value in the other modes.
     */
    public final String value;
    public final GameStateHolder store;
    public final String tag;
    public final JSONObject settings;

    public WheelModeTask(String value, GameStateHolder store, String tag, JSONObject settings, int mode) {
        this.mode = mode;
        this.value = value;
        this.store = store;
        this.tag = tag;
        this.settings = settings;
    }

    /**
     * Builds a toggle task (mode 0) with the arguments in a different order from the general
     * constructor.
     */
    public WheelModeTask(String value, JSONObject settings, GameStateHolder store, String tag) {
        this.mode = 0;
        this.value = value;
        this.settings = settings;
        this.store = store;
        this.tag = tag;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    // The language is set before the profile in every branch.
                    this.store.setCurrentLang(this.tag);
                    // Re-parsing the serialized settings gives an independent object, so the
                    // original settings stay unchanged.
                    JSONObject clone = new JSONObject(this.settings.toString());
                    // A missing or non-true key reads as false and is written as true. A key that
                    // is true becomes false.
                    clone.put(this.value, !RequestBuilder.getBoolean(this.value, this.settings, false));
                    this.store.setProfileJson(clone);
                    return Unit.INSTANCE;
                case 1:
                    this.store.setCurrentLang(this.tag);
                    JSONObject clone2 = new JSONObject(this.settings.toString());
                    // Overwrites any existing wheel_mode. All other keys are kept as copied.
                    clone2.put("wheel_mode", this.value);
                    this.store.setProfileJson(clone2);
                    return Unit.INSTANCE;
                default:
                    this.store.setCurrentLang(this.tag);
                    JSONObject clone3 = new JSONObject(this.settings.toString());
                    clone3.put("wheel_mode", this.value);
                    this.store.setProfileJson(clone3);
                    return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // Any failure, including a checked JSON exception from parsing or put, is rethrown
            // unchanged rather than wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through without a throws clause. The
        // method never returns normally.
        throw (T) thrown;
    }
}
