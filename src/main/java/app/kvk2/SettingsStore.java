/*
 * Application-wide observable settings held in static MutableState2 holders, each created once in
 * the static initialiser. Code reads and writes them through getValue and setValue. toSettings
 * copies thirteen of them into a KvkWarSettings; muteAll and searchText stay out of it. Zoom and
 * refresh values are kept as Strings, so turning them into numbers is left to the code that reads
 * them.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState2;

public final class SettingsStore {

    public static final MutableState2 enableAlerts;

    public static final MutableState2 userName;

    public static final MutableState2 enableSound;

    public static final MutableState2 muteAll;

    public static final MutableState2 showRoutes;

    public static final MutableState2 showPins;

    public static final MutableState2 showSites;

    public static final MutableState2 showBadges;

    public static final MutableState2 hideLabels;

    public static final MutableState2 zoomMin;

    public static final MutableState2 zoomMax;

    public static final MutableState2 zoomDefault;

    public static final MutableState2 zoomStep;

    public static final MutableState2 refreshSeconds;

    public static final MutableState2 searchText;

    static {
        // The defaults turn on alerts, sound, routes, pins, sites and badges, and turn off
        // mute-all and hideLabels. Zoom starts as "1", "1", "100" and "2", and refresh as "60".
        Boolean bool = Boolean.TRUE;
        EmptyMarker emptyMarker = EmptyMarker.INSTANCE;
        enableAlerts = ComposerUtils.mutableStateOf(bool, emptyMarker);
        userName = ComposerUtils.mutableStateOf("", emptyMarker);
        enableSound = ComposerUtils.mutableStateOf(bool, emptyMarker);
        Boolean bool2 = Boolean.FALSE;
        muteAll = ComposerUtils.mutableStateOf(bool2, emptyMarker);
        showRoutes = ComposerUtils.mutableStateOf(bool, emptyMarker);
        showPins = ComposerUtils.mutableStateOf(bool, emptyMarker);
        showSites = ComposerUtils.mutableStateOf(bool, emptyMarker);
        showBadges = ComposerUtils.mutableStateOf(bool, emptyMarker);
        hideLabels = ComposerUtils.mutableStateOf(bool2, emptyMarker);
        zoomMin = ComposerUtils.mutableStateOf("1", emptyMarker);
        zoomMax = ComposerUtils.mutableStateOf("1", emptyMarker);
        zoomDefault = ComposerUtils.mutableStateOf("100", emptyMarker);
        zoomStep = ComposerUtils.mutableStateOf("2", emptyMarker);
        refreshSeconds = ComposerUtils.mutableStateOf("60", emptyMarker);
        searchText = ComposerUtils.mutableStateOf("", emptyMarker);
    }

    /**
     * Returns the muteAll value, so true means mute-all is set.
     */
    public static boolean isEnabled() {
        return ((Boolean) muteAll.getValue()).booleanValue();
    }

    /**
     * Writes searchText. Passing null throws before the state changes.
     */
    public static void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        searchText.setValue(str);
    }

    /**
     * Reads every state at call time. The result holds booleans and Strings, so later setting
     * changes do not alter it. The argument order must match the KvkWarSettings constructor.
     */
    public static KvkWarSettings toSettings() {
        return new KvkWarSettings(
                ((Boolean) enableAlerts.getValue()).booleanValue(),
                (String) userName.getValue(),
                ((Boolean) enableSound.getValue()).booleanValue(),
                ((Boolean) showRoutes.getValue()).booleanValue(),
                ((Boolean) showPins.getValue()).booleanValue(),
                ((Boolean) showSites.getValue()).booleanValue(),
                ((Boolean) showBadges.getValue()).booleanValue(),
                ((Boolean) hideLabels.getValue()).booleanValue(),
                (String) zoomMin.getValue(),
                (String) zoomMax.getValue(),
                (String) zoomDefault.getValue(),
                (String) zoomStep.getValue(),
                (String) refreshSeconds.getValue()
        );
    }
}
