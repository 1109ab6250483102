/*
 * Runs one profile action when invoked. Modes 0 and 1 both return the hero-upgrade request built
 * by RequestBuilder from the holder, the key and the payload. Every other mode flips one boolean
 * setting in a copy of the payload and hands the copy to the holder through setProfileJson, then
 * returns Unit. Thrown errors, checked JSON ones included, pass out unchanged.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

public final class SettingToggleTask implements U1.a_2 {
    public final int mode;
    public final String key;
    public final GameStateHolder sink;
    public final JSONObject payload;

    /**
     * Argument order differs from field order: mode, holder, key, then payload.
     */
    public SettingToggleTask(int i, GameStateHolder gameStateHolder, String str, JSONObject jSONObject) {
        this.mode = i;
        this.key = str;
        this.sink = gameStateHolder;
        this.payload = jSONObject;
    }

    @Override
    public final Object a() {
        try {
            kotlin.Unit unit = Unit.INSTANCE;
            switch (this.mode) {
                case 0:
                    return RequestBuilder.buildHeroUpgradeRequest(this.sink, this.key, this.payload);
                case 1:
                    return RequestBuilder.buildHeroUpgradeRequest(this.sink, this.key, this.payload);
                default:
                    JSONObject jSONObject = this.payload;
                    // The copy is made by reparsing the payload's text, so the caller's object is
                    // not changed. A missing key counts as false and becomes true. For example,
                    // {"auto":true} with key "auto" becomes {"auto":false}.
                    JSONObject put = new JSONObject(jSONObject.toString()).put(this.key, !RequestBuilder.getBoolean(this.key, jSONObject, false));
                    this.sink.setProfileJson(put);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This constructor always sets mode 2, which is the toggle path.
     */
    public SettingToggleTask(GameStateHolder gameStateHolder, String str, JSONObject jSONObject) {
        this.mode = 2;
        this.key = str;
        this.payload = jSONObject;
        this.sink = gameStateHolder;
    }

    // rethrows checked JSON errors without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
