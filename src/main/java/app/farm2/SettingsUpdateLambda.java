/*
 * Maps a fixed integer kind to one of thirty callbacks that invoke runs on a single argument.
 * Kinds 0 to 17 change shared state in FarmerRoster. Most of them copy the current FarmerFields
 * with one field replaced, publish the copy through settingsState and then call savePrefs. The
 * other kinds format values (a diamond cost, a player name, map entries, hex bytes), read numbers
 * from JSON, draw grid lines on a canvas, or fill keyframe animation specs. Because kind is final,
 * each instance always runs the same branch.
 */
package app.farm2;

import app.anim.LocaleStrings;
import app.animation.KeyframeBuilder;
import app.canvas.ColorValue;
import app.drawing.CanvasScope;
import app.functional.Function1;
import app.game.PageId;
import app.geometry.GeometryKt;
import app.kvk3.BatteryTips;
import app.license.GameCharacter;
import app.license.GameSession;
import app.range.IntProgressionIterator;
import app.range.IntRange2;
import app.resources.LanguageRegistry;
import app.tasks2.BountyTable;
import app.tasks2.QuestCatalog;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * Shared lambda class; {@link #kind} selects which behaviour {@link #invoke} runs.
 */
public final class SettingsUpdateLambda implements U1.c_2 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the default keyframe branch.
     */
    public final int kind;

    /**
     * Only stores the selector. Nothing is checked here, so a kind with no case of its own is
     * accepted and later runs the default branch.
     */
    public SettingsUpdateLambda(int i) {
        this.kind = i;
    }

    /**
     * Casts obj to the type that the branch expects. A caller that passes the wrong type for its
     * kind gets a ClassCastException, and the non-null checks reject null for most branches.
     */
    @Override
    public final Object invoke(Object obj) {
        Object opt;
        // Starts as null so that the JSON branches treat a missing key and JSONObject.NULL alike,
        // as having no value.
        Object opt2 = null;
        String r2;
        Double f0;
        FarmerFields updated;
        switch (this.kind) {
            case 0:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                // A non-numeric id such as "abc" gives null, and then nothing changes. An id of
                // "7" selects server 7.
                Number r0 = StringsKt.toIntOrNull(id);
                if (r0 != null) {
                    int intValue = r0.intValue();
                    // Stores the number, sets the display name from the prefix and the number,
                    // refreshes, and only then saves prefs, so the save runs after all three
                    // updates.
                    FarmerRoster.selectedServer.setValue(Integer.valueOf(intValue));
                    FarmerRoster.serverName = ComposeUtils.concatInt("Сервер ", intValue);
                    FarmerRoster.refresh(true);
                    FarmerRoster.savePrefs();
                }
                return Unit.INSTANCE;
            case 1:
                FarmTab it = (FarmTab) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                FarmerRoster.setCategory(it);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Replaces only this boolean field. The trailing int is the copy$default mask, so
                // each slot left at a placeholder null, false or 0 keeps its value from
                // currentSettings().
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, null, null, null, null, false, null, null, false, false, booleanValue, null, 0, 0, null, false, 0, 4161535);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 3:
                Set k = (Set) obj;
                Intrinsics.checkNotNullParameter(k, "k");
                // Turns the selected kinds set into a string with BountyTable.kindsToString before
                // storing it. All other fields keep their current values.
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, null, null, null, null, false, null, null, false, false, false, BountyTable.kindsToString(k), 0, 0, null, false, 0, 4128767);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 4:
                Set r = (Set) obj;
                Intrinsics.checkNotNullParameter(r, "r");
                // Stores the reward set as a string through BountyTable.rewardsToString. The
                // pattern is the same as the kinds branch, but the mask selects a different slot.
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, null, null, null, null, false, null, null, false, false, false, null, 0, 0, BountyTable.rewardsToString(r), false, 0, 3670015);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 5:
                int intValue2 = ((Integer) obj).intValue();
                // Stores the integer as given, with no range check. Values of zero or below are
                // written unchanged.
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, null, null, null, null, false, null, null, false, false, false, null, intValue2, 0, null, false, 0, 4063231);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 6:
                int intValue3 = ((Integer) obj).intValue();
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, null, null, null, null, false, null, null, false, false, false, null, 0, intValue3, null, false, 0, 3932159);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 7:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, null, null, null, null, false, null, null, false, false, false, null, 0, 0, null, booleanValue2, 0, 3145727);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 8:
                int intValue4 = ((Integer) obj).intValue();
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, null, null, null, null, false, null, null, false, false, false, null, 0, 0, null, false, intValue4, 2097151);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 9:
                String v = (String) obj;
                Intrinsics.checkNotNullParameter(v, "v");
                // Stores the text after StringUtils.trim, not the raw input. The text branches for
                // kinds 10, 11, 13 and 14 do the same for their own slots.
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), StringUtils.trim(v).toString(), null, false, false, null, null, null, null, null, null, false, null, null, false, false, false, null, 0, 0, null, false, 0, 4194302);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 10:
                String v2 = (String) obj;
                Intrinsics.checkNotNullParameter(v2, "v");
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, StringUtils.trim(v2).toString(), false, false, null, null, null, null, null, null, false, null, null, false, false, false, null, 0, 0, null, false, 0, 4194301);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 11:
                String v3 = (String) obj;
                Intrinsics.checkNotNullParameter(v3, "v");
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, null, null, StringUtils.trim(v3).toString(), null, false, null, null, false, false, false, null, 0, 0, null, false, 0, 4194047);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 12:
                String id2 = (String) obj;
                Intrinsics.checkNotNullParameter(id2, "id");
                // Ids are stored as given, without trimming, unlike the free-text branches. The
                // same holds for kinds 15, 16 and 17.
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, null, null, null, id2, false, null, null, false, false, false, null, 0, 0, null, false, 0, 4193791);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 13:
                String v4 = (String) obj;
                Intrinsics.checkNotNullParameter(v4, "v");
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, StringUtils.trim(v4).toString(), null, null, null, null, null, false, null, null, false, false, false, null, 0, 0, null, false, 0, 4194287);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 14:
                String v5 = (String) obj;
                Intrinsics.checkNotNullParameter(v5, "v");
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, StringUtils.trim(v5).toString(), null, null, null, null, false, null, null, false, false, false, null, 0, 0, null, false, 0, 4194271);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 15:
                String id3 = (String) obj;
                Intrinsics.checkNotNullParameter(id3, "id");
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, id3, null, null, null, false, null, null, false, false, false, null, 0, 0, null, false, 0, 4194239);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 16:
                String id4 = (String) obj;
                Intrinsics.checkNotNullParameter(id4, "id");
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, null, id4, null, null, false, null, null, false, false, false, null, 0, 0, null, false, 0, 4194175);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 17:
                String id5 = (String) obj;
                Intrinsics.checkNotNullParameter(id5, "id");
                updated = FarmerFields.copy$default(FarmerRoster.currentSettings(), null, null, false, false, null, null, null, null, null, null, false, null, id5, false, false, false, null, 0, 0, null, false, 0, 4190207);
                FarmerRoster.settingsState.setValue(updated);
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            case 18:
                // Builds a display string by joining the cost that QuestCatalog.totalPurchaseCost
                // returns for the given count with the translated diamond suffix.
                return QuestCatalog.totalPurchaseCost(((Integer) obj).intValue()) + LanguageRegistry.translate(" алмазов");
            case 19:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Falls back to the raw pid when no player matches, or when the player's name is
                // null or blank. A pid "123" whose name is "  " returns "123".
                GameCharacter player = FarmUtils.findPlayerByPid(str);
                String playerName = player != null ? player.name : null;
                if (playerName == null || StringUtils.isBlank(playerName)) {
                    playerName = null;
                }
                return playerName != null ? playerName : str;
            case 20:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Builds one "key=value" line with a trailing newline, so that joined entries form
                // a properties-style block. A null key or value prints as "null".
                return entry.getKey() + "=" + entry.getValue() + "\n";
            case 21:
                JSONObject it2 = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Reads "row" as any type, converts it to text and parses it as a double. "3.9"
                // becomes 3 through the long cast, "-2.7" becomes -2, and a missing, null or
                // non-numeric value becomes 0.
                opt = it2.opt("row");
                if (opt != null && !opt.equals(JSONObject.NULL)) {
                    opt2 = opt;
                }
                r2 = opt2 != null ? opt2.toString() : null;
                f0 = StringsKt.toDoubleOrNull(r2 != null ? r2 : "");
                return Long.valueOf(f0 != null ? (long) f0.doubleValue() : 0);
            case 22:
                JSONObject it3 = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Parses "col" the same way as the row branch: 4.0 gives 4 and "x" gives 0.
                opt = it3.opt("col");
                if (opt != null && !opt.equals(JSONObject.NULL)) {
                    opt2 = opt;
                }
                r2 = opt2 != null ? opt2.toString() : null;
                f0 = StringsKt.toDoubleOrNull(r2 != null ? r2 : "");
                return Long.valueOf(f0 != null ? (long) f0.doubleValue() : 0);
            case 23:
                GameSession it4 = (GameSession) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Returns the session id field directly, with no conversion.
                return it4.id;
            case 24:
                CanvasScope canvas = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                // Six vertical grid lines splitting the canvas width into sevenths.
                IntProgressionIterator it5 = new IntRange2(1, 6, 1).iterator();
                while (it5.hasRemaining) {
                    int index = it5.nextInt();
                    long lineColor = ColorValue.withAlpha(0.13f, AppTheme.ColorPrimary);
                    // For a width of 700 and index 3, x = 700 * 3 / 7 = 300. The line runs from
                    // the top edge to the full canvas height in the primary colour at 13% alpha.
                    long start = BatteryTips.packFloats((GeometryKt.getWidth(canvas.getSize()) * index) / 7, 0.0f);
                    long end = BatteryTips.packFloats((GeometryKt.getWidth(canvas.getSize()) * index) / 7, GeometryKt.getHeight(canvas.getSize()));
                    CanvasScope.drawLine(canvas, lineColor, start, end, 0.0f, 0, null, 504);
                }
                return Unit.INSTANCE;
            case 25:
                // The & 0xff mask turns a signed byte into the range 0 to 255, so -1 formats as
                // "ff" and 10 as "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 26:
                // Gives the same two-digit lowercase hex output as kind 25.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 27:
                // Only checks that the page id is non-null. It changes nothing and returns Unit.
                Intrinsics.checkNotNullParameter((PageId) obj, "it");
                return Unit.INSTANCE;
            case 28:
                KeyframeBuilder keyframes = (KeyframeBuilder) obj;
                Intrinsics.checkNotNullParameter(keyframes, "$this$keyframes");
                // Sets a 5500 ms spec. The values passed are near 0, then 90, 180 and 270, with
                // values such as 99.3 and 193.6 placed just before each plateau. The final
                // keyframe fixes 360 at exactly 5500 ms.
                keyframes.durationMillis = 5500;
                LocaleStrings.addKeyframePair(0.0f, keyframes, 0, 0.0f, 1050);
                LocaleStrings.addKeyframePair(99.3f, keyframes, 1167, 79.3f, 1283);
                LocaleStrings.addKeyframePair(90.0f, keyframes, 1367, 90.0f, 2417);
                LocaleStrings.addKeyframePair(193.6f, keyframes, 2517, 166.0f, 2617);
                LocaleStrings.addKeyframePair(180.0f, keyframes, 2683, 180.0f, 3883);
                LocaleStrings.addKeyframePair(282.6f, keyframes, 3983, 256.9f, 4100);
                LocaleStrings.addKeyframePair(270.0f, keyframes, 4183, 270.0f, 5217);
                LocaleStrings.addKeyframePair(372.1f, keyframes, 5317, 343.9f, 5417);
                keyframes.at(360.0f, 5500);
                return Unit.INSTANCE;
            default:
                KeyframeBuilder keyframes2 = (KeyframeBuilder) obj;
                Intrinsics.checkNotNullParameter(keyframes2, "$this$keyframes");
                // Sets a 3000 ms spec. Values between 0.8 and 1.2 are packed into the first 1167
                // ms. After that the last keyframe holds 1.0 at 3000 ms, so most of the cycle
                // stays still.
                keyframes2.durationMillis = 3000;
                LocaleStrings.addKeyframePair(1.0f, keyframes2, 0, 0.8f, 167);
                LocaleStrings.addKeyframePair(1.2f, keyframes2, 333, 0.8f, 500);
                LocaleStrings.addKeyframePair(1.2f, keyframes2, 667, 0.8f, 833);
                LocaleStrings.addKeyframePair(1.2f, keyframes2, 1000, 1.0f, 1167);
                keyframes2.at(1.0f, 3000);
                return Unit.INSTANCE;
        }
    }
}
