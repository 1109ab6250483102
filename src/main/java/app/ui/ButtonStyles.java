package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The themed icon specs of the row emojis, keyed by emoji. An emoji with no spec is drawn as text.
 */
public final class ButtonStyles {
    public static final Map<String, IconSpec> specs = new LinkedHashMap<>();

    private ButtonStyles() {
    }

    public static IconSpec find(String emoji) {
        return specs.get(emoji);
    }
}
