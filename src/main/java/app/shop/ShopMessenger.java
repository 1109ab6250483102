/*
 * Shows a cell's text as a toast in mode 0, and tests an option string against an invasion layout
 * in mode 1. In every other mode it writes the invasion preferences into a given JSONObject.
 * ShopRowList creates it in mode 0 as the long-click handler for each cell. Any exception,
 * including the checked errors JSONObject.put can raise, passes out through rethrow unchanged.
 */
package app.shop;

import android.content.Context;
import android.widget.Toast;
import garvavik.GarvaVikInvasionLayout;
import garvavik.GarvaVikPrefs2;
import app.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Shared callback with three modes. The mode decides how payload is cast: Context,
 * GarvaVikInvasionLayout or GarvaVikPrefs.
 */
public final class ShopMessenger implements U1.c_2 {

    public final int mode;
    public final Object payload;

    public ShopMessenger(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (mode) {
                case 0: {
                    ShopCellVm cell = (ShopCellVm) arg;
                    Intrinsics.checkNotNullParameter(cell, "c");
                    // The tooltip takes precedence. A blank tooltip falls back to the name, and
                    // when both are blank no toast appears.
                    String text = cell.tooltip;
                    if (StringUtils.isBlank(text)) {
                        text = cell.name;
                    }

                    if (!StringUtils.isBlank(text)) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText((Context) payload, text, 0).show();
                    }

                    return Unit.INSTANCE;
                }
                case 1: {
                    String value = (String) arg;
                    Intrinsics.checkNotNullParameter(value, "it");
                    // Any value other than "away" is allowed. "away" is allowed only when the
                    // layout's awayAllowed flag is set. The result is returned as a boxed Boolean.
                    return !value.equals("away") || ((GarvaVikInvasionLayout) payload).awayAllowed;
                }
                default: {
                    JSONObject json = (JSONObject) arg;
                    Intrinsics.checkNotNullParameter(json, "it");
                    GarvaVikPrefs2 prefs = (GarvaVikPrefs2) payload;
                    // squads is stored as the string form of a JSON array, not as a nested array.
                    json.put("squads", StringUtils.toJsonArray(prefs.squads).toString());
                    json.put("attack", prefs.attack);
                    String towerMode = prefs.towerMode;
                    // towers is true for any tower mode other than "off", including null. The raw
                    // mode is also written under tower_mode further down.
                    json.put("towers", !Intrinsics.areEqual(towerMode, "off"));
                    int holdMinutes = prefs.holdMinutes;
                    // A non-positive hold time falls back to 60, e.g. 0 or -5 become 60, while 30
                    // stays 30.
                    json.put("hold_minutes", holdMinutes <= 0 ? 60 : holdMinutes);
                    int keepHome = prefs.keepHome;
                    // Negative values clamp to 0 here, for garrison and for heal_max; zero and
                    // positive values pass through unchanged.
                    json.put("keep_home", keepHome < 0 ? 0 : keepHome);
                    int garrison = prefs.garrison;
                    json.put("garrison", garrison < 0 ? 0 : garrison);
                    json.put("rotate_below", prefs.rotateBelow);
                    json.put("heal", prefs.heal);
                    int healMax = prefs.healMax;
                    json.put("heal_max", healMax >= 0 ? healMax : 0);
                    json.put("strike_mode", prefs.strikeMode);
                    json.put("strike_window", prefs.strikeWindow);
                    json.put("rally", prefs.rally);
                    json.put("rally_wait", prefs.rallyWait);
                    json.put("tp_auto", prefs.tpAuto);
                    json.put("tp_ring", prefs.tpRing);
                    json.put("tp_back", prefs.tpBack);
                    json.put("shield_after", prefs.shieldAfter);
                    json.put("tower_mode", towerMode);
                    json.put("towers_pick", prefs.towersPick);
                    json.put("no_gather", prefs.noGather);
                    // The invite settings are added by prefs itself, after every other key.
                    prefs.writeInvites(json);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
