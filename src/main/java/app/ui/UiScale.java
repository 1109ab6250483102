/*
 * Keeps a UI scale in a shared float state and in SharedPreferences, with a width-based default
 * when none is set. A stored value of 0 means automatic. Saving snaps valid input to steps of 0.05
 * between 0.5 and 1.5.
 */
package app.ui;

import android.content.SharedPreferences;
import app.kvk.CharacterResetDialogKt;
import app.ui2.BotUiHelpers;
import runtime.Theme;
import runtime.ComposerUtils;

public abstract class UiScale {
    public static SharedPreferences prefs;
    public static final Theme uiScale = new standin.PrimitiveState.Float(0.0f);

    public static float scaleFor(int i) {
        Theme theme = uiScale;
        // Without an override, a width of 600 gives 0.8 and a width of 400 gives 0.7.
        return theme.getFloatValue() > 0.0f ? theme.getFloatValue() : i >= 700 ? 0.86f : i >= 560 ? 0.8f : i >= 430 ? 0.73f : 0.7f;
    }

    public static float snapScale(float f) {
        if (Float.isNaN(f) || f <= 0.0f) {
            return 0.0f;
        }
        int roundFloatToInt = BotUiHelpers.roundFloatToInt(f * 100);
        if (roundFloatToInt >= 50 && roundFloatToInt <= 150) {
            return CharacterResetDialogKt.coerceInInt(BotUiHelpers.roundFloatToInt((float) roundFloatToInt / 5) * 5, 50, 150) / 100.0f;
        }
        return 0.0f;
    }

    public static void saveUiScale(float f) {
        SharedPreferences.Editor edit;
        SharedPreferences.Editor putFloat;
        float snapScale = snapScale(f);
        // Positive input outside the range is ignored. Zero, negative or NaN input resets the
        // scale to automatic.
        if (snapScale == 0.0f && f > 0.0f) {
            return;
        }
        uiScale.setFloatValue(snapScale);
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null || (edit = sharedPreferences.edit()) == null || (putFloat = edit.putFloat("ui_scale", snapScale)) == null) {
            return;
        }
        putFloat.apply();
    }
}
