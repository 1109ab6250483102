package app.ui;

import app.core.TaggedHolder;
import app.text.StringUtils;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.SnapshotMutableState;

public abstract class ThemeSettings {
    /** The current text style (the app typography) under the name the tech panels read. */
    public static final D.I0_2 current = AppTheme.typography;
    /**
     * Defaults to "royal" until another value is stored.
     */
    public static final SnapshotMutableState themeState = ComposerUtils.mutableStateOf("royal", EmptyMarker.structuralEqualityPolicy);
    public static TaggedHolder cachedTheme;

    public static boolean isClassicTheme() {
        return Intrinsics.areEqual((String) themeState.getValue(), "classic");
    }

    /** Whether the art theme (royal) is on: its cards, borders and icons replace the plain classic ones. */
    public static boolean isEnabled() {
        return !isClassicTheme();
    }

    /**
     * Trims and lowercases, then maps anything other than "classic" to "royal". Null, "" and
     * unknown names all give "royal", while " Classic " gives "classic".
     */
    public static String normalizeTheme(String theme) {
        String trimmed;
        String lower;
        if (theme != null && (trimmed = StringUtils.trim(theme).toString()) != null) {
            lower = trimmed.toLowerCase(Locale.ROOT);
        } else {
            lower = null;
        }
        return !Intrinsics.areEqual(lower, "classic") ? "royal" : "classic";
    }

    /**
     * Classic selects the dark scheme; every other theme gets light.
     */
    public static ColorScheme currentPalette() {
        return isClassicTheme() ? ColorScheme.dark : ColorScheme.light;
    }

    // The palette under the names the screens call.
    public static ColorScheme current() {
        return currentPalette();
    }

    public static ColorScheme theme() {
        return currentPalette();
    }

    public static ColorScheme colors() {
        return currentPalette();
    }

    public static ColorScheme palette() {
        return currentPalette();
    }
}
