/*
 * Holds the war-settings screen as process-wide observable states with their defaults, most of
 * them text because they back input fields. buildConfig turns the current values into a settings
 * object. It parses each numeric text with a fallback, puts the values into a JSONObject with
 * snake_case keys, and lets the stored GarvaVikPrefs2 add its invite keys.
 * BattlePassStatus.parseConfig then builds the result from that JSON. Handlers such as
 * SettingChangeHandler write single states and then sync. Every state exists once the static block
 * has run, and reading instance is enough to trigger it.
 */
package garvavik;

import app.farm.BattlePassStatus;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MessageSink;
import runtime.MutableState2;

public final class GarvaVikPrefs {
    /**
     * The single object, also published as INSTANCE; handlers read it mainly to be sure the static
     * block has run.
     */
    public static final GarvaVikPrefs instance;
    // instance under the name the handlers read
    public static final GarvaVikPrefs INSTANCE;
    /**
     * Raw squad text from the screen; buildConfig turns it into a string with
     * StringUtils.encodeSquads.
     */
    public static final MutableState2 squads;
    public static final MutableState2 attack;
    public static final MutableState2 holdMinutes;
    public static final MutableState2 keepHome;
    public static final MutableState2 noGather;
    public static final MutableState2 captureMode;
    public static final MutableState2 garrison;
    public static final MutableState2 rotateBelow;
    public static final MutableState2 heal;
    public static final MutableState2 healMax;
    public static final MutableState2 strikeMode;
    public static final MutableState2 strikeWindow;
    public static final MutableState2 rally;
    public static final MutableState2 rallyWait;
    public static final MutableState2 tpAuto;
    public static final MutableState2 tpRing;
    public static final MutableState2 tpBack;
    public static final MutableState2 shieldAfter;
    public static final MutableState2 towerMode;
    public static final MutableState2 towersPick;
    /**
     * The last settings object; its writeInvites supplies the invite part of the JSON in
     * buildConfig.
     */
    public static final MutableState2 config;
    public static final MutableState2 inviteText;
    /**
     * Starts null, so getRunState returns null until something stores a GarvaVikState here.
     */
    public static final MutableState2 runState;
    /**
     * A long state that starts at 0.
     */
    public static final MessageSink timer;
    public static final MutableState2<Boolean> enabled;
    /** The result of the last push of the settings into the running battle. */
    public static final MutableState2 statusMessage = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);
    public static String language;

    static {
        GarvaVikPrefs garvaVikPrefs = new GarvaVikPrefs();
        instance = garvaVikPrefs;
        INSTANCE = garvaVikPrefs;
        Boolean trueValue = true;
        // All states below share this policy; statusMessage above uses EmptyMarker.INSTANCE
        // instead.
        EmptyMarker policy = EmptyMarker.policy;
        Boolean falseValue = false;
        squads = ComposerUtils.mutableStateOf("", policy);
        attack = ComposerUtils.mutableStateOf(trueValue, policy);
        holdMinutes = ComposerUtils.mutableStateOf("60", policy);
        keepHome = ComposerUtils.mutableStateOf("0", policy);
        noGather = ComposerUtils.mutableStateOf(trueValue, policy);
        captureMode = ComposerUtils.mutableStateOf("", policy);
        garrison = ComposerUtils.mutableStateOf("0", policy);
        rotateBelow = ComposerUtils.mutableStateOf("70", policy);
        heal = ComposerUtils.mutableStateOf(trueValue, policy);
        healMax = ComposerUtils.mutableStateOf("10", policy);
        strikeMode = ComposerUtils.mutableStateOf("always", policy);
        strikeWindow = ComposerUtils.mutableStateOf("30", policy);
        rally = ComposerUtils.mutableStateOf(trueValue, policy);
        // Unlike the other numeric settings this holds an Integer, not text, so buildConfig reads
        // it through Number.intValue with no parsing.
        rallyWait = ComposerUtils.mutableStateOf(5, policy);
        tpAuto = ComposerUtils.mutableStateOf(falseValue, policy);
        tpRing = ComposerUtils.mutableStateOf("70", policy);
        tpBack = ComposerUtils.mutableStateOf("home", policy);
        shieldAfter = ComposerUtils.mutableStateOf(false, policy);
        towerMode = ComposerUtils.mutableStateOf("auto", policy);
        towersPick = ComposerUtils.mutableStateOf("", policy);
        config = ComposerUtils.mutableStateOf(new GarvaVikPrefs2(), policy);
        inviteText = ComposerUtils.mutableStateOf("", policy);
        runState = ComposerUtils.mutableStateOf(null, policy);
        timer = ComposerUtils.mutableLongState(0L);
        enabled = ComposerUtils.mutableStateOf(falseValue, policy);
        language = "";
    }

    public static GarvaVikState getRunState() {
        // The cast fails with ClassCastException if runState holds anything other than a
        // GarvaVikState or null.
        return (GarvaVikState)((Object)runState.getValue());
    }

    /**
     * Returns the parsed value when it is a non-negative integer, else the fallback: "25" gives
     * 25, "0" gives 0, and "-5" or "abc" give n.
     */
    public static final int parseIntOr(String string, int n) {
        Integer num = common.StringUtils.parseIntOrNull(string);
        if (num != null) {
            num = num < 0 ? null : num;
            if (num != null) {
                n = num;
            }
        }
        return n;
    }

    public static GarvaVikPrefs2 buildConfig() {
        try {
            // Parsed here rather than through parseIntOr because zero must also fall back: "0"
            // passes this check as 0, then the put below turns 0 into 60, as do "-3" and "x".
            Integer num = common.StringUtils.parseIntOrNull((String)GarvaVikPrefs.holdMinutes.getValue());
            if (num == null || (num = num < 0 ? null : num) == null) {
                num = 60;
            }
            int n = num;
            // Numeric texts use parseIntOr with the same fallbacks as the defaults set in the
            // static block, so a cleared field sends its default, not an error. Toggles are sent
            // as booleans, and the mode strings as typed.
            JSONObject jSONObject = new JSONObject().put("squads", StringUtils.encodeSquads((String)GarvaVikPrefs.squads.getValue()).toString()).put("attack", ((Boolean)GarvaVikPrefs.attack.getValue()).booleanValue()).put("hold_minutes", n > 0 ? n : 60).put("keep_home", GarvaVikPrefs.parseIntOr((String)GarvaVikPrefs.keepHome.getValue(), 0)).put("garrison", GarvaVikPrefs.parseIntOr((String)GarvaVikPrefs.garrison.getValue(), 0)).put("rotate_below", GarvaVikPrefs.parseIntOr((String)GarvaVikPrefs.rotateBelow.getValue(), 70)).put("heal", ((Boolean)GarvaVikPrefs.heal.getValue()).booleanValue()).put("heal_max", GarvaVikPrefs.parseIntOr((String)GarvaVikPrefs.healMax.getValue(), 10)).put("strike_mode", (String)GarvaVikPrefs.strikeMode.getValue()).put("strike_window", GarvaVikPrefs.parseIntOr((String)GarvaVikPrefs.strikeWindow.getValue(), 30)).put("rally", ((Boolean)GarvaVikPrefs.rally.getValue()).booleanValue()).put("rally_wait", ((Number)GarvaVikPrefs.rallyWait.getValue()).intValue()).put("tp_auto", ((Boolean)GarvaVikPrefs.tpAuto.getValue()).booleanValue()).put("tp_ring", GarvaVikPrefs.parseIntOr((String)GarvaVikPrefs.tpRing.getValue(), 70)).put("tp_back", (String)GarvaVikPrefs.tpBack.getValue()).put("shield_after", ((Boolean)GarvaVikPrefs.shieldAfter.getValue()).booleanValue()).put("tower_mode", (String)GarvaVikPrefs.towerMode.getValue()).put("towers_pick", (String)GarvaVikPrefs.towersPick.getValue()).put("no_gather", ((Boolean)GarvaVikPrefs.noGather.getValue()).booleanValue());
            GarvaVikPrefs2 warConfig = (GarvaVikPrefs2)GarvaVikPrefs.config.getValue();
            Intrinsics.checkNotNull(jSONObject);
            // JSONObject.put overwrites existing keys, so any key writeInvites also writes replaces
            // the screen value put above.
            warConfig.writeInvites(jSONObject);
            // The finished JSON, not the states, is what parseConfig reads, so a key missing here
            // never reaches the result.
            return BattlePassStatus.parseConfig(jSONObject);
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown as the original throwable rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Boxes the flag for the generic state; observers of enabled see the change on their next
     * read.
     */
    public static void setEnabled(boolean value) {
        Boolean bl = value;
        enabled.setValue(bl);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause, and the
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
