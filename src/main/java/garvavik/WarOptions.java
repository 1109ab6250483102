/*
 * Lists the allowed values for several war options and turns a GarvaVikPrefs2 into the string-only
 * JSON the rest of the program sends. Every value in that JSON is a string: flags become "1" or
 * "0" and numbers go through String.valueOf. Negative counts become "0", and the hold time and
 * chat interval get their minimums. The four call-time flags add keys only when true. Invite keys
 * are written only when the invite peace flag converts to a non-empty string, and then all twelve
 * are written together.
 */
package garvavik;

import app.farm.BattlePassStatus;
import app.farm.DrawerContent;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Allowed option values for the war settings, plus serialisation of a GarvaVikPrefs2 into a JSON
 * object whose values are all strings.
 */
public final class WarOptions {
    public static final List holdTimes;
    public static final List strikeModes;
    public static final List keepHomeModes;
    public static final List holdModes;
    public static final List squadIds;
    public static final List sides;
    public static final List captureModes;
    public static final List chatModes;
    public static final List chatChannels;

    static {
        // Offered hold times in minutes; toJson does not check hold_minutes against this list.
        holdTimes = CollectionsKt.listOf((Object[])new Integer[]{5, 10, 30, 60});
        strikeModes = CollectionsKt.listOf((Object[])new String[]{"always", "window"});
        keepHomeModes = CollectionsKt.listOf((Object[])new String[]{"none", "home", "ally"});
        holdModes = CollectionsKt.listOf((Object[])new String[]{"auto", "hold", "off"});
        // The fixed squad ids the screen offers.
        squadIds = CollectionsKt.listOf((Object[])new Integer[]{4001, 4002, 4003, 4004});
        // inv_mode is kept only when it is one of these; any other value becomes "home".
        sides = CollectionsKt.listOf((Object[])new String[]{"home", "away"});
        captureModes = CollectionsKt.listOf((Object[])new String[]{"off", "own", "enemy"});
        // inv_chat is kept only when it is one of these; any other value becomes "card_text".
        chatModes = CollectionsKt.listOf((Object[])new String[]{"card_text", "text", "off"});
        // Offered chat channels; toJson sends inv_chat_channel without checking it against this
        // list.
        chatChannels = CollectionsKt.listOf((Object[])new Integer[]{0, 13, 1, 4});
    }

    public static List getChatChannels() {
        return chatChannels;
    }

    public static List getChatModes() {
        return chatModes;
    }

    /**
     * The string form used for every flag key in toJson.
     */
    public static String boolToString(boolean z) {
        String string;
        if (z) {
            string = "1";
        } else {
            string = "0";
        }
        return string;
    }

    // Non-negative number from the text, otherwise the fallback, as a string
    public static String parseIntOr(String string, int n) {
        // A null text is turned into an empty one before parsing, so it never reaches
        // parseIntOrNull.
        Integer num = common.StringUtils.parseIntOrNull(string == null ? "" : string);
        if (num != null) {
            num = num < 0 ? null : num;
            if (num != null) {
                n = num;
            }
        }
        return String.valueOf(n);
    }

    /**
     * doStop is always written as claim_only "1" or "0"; stopRecall, tp and troopsIn add stop, tp
     * and troops_in only when true, so false leaves those keys out and never writes "0".
     * JSONException from put reaches the caller.
     */
    public static JSONObject toJson(GarvaVikPrefs2 config, boolean doStop, boolean stopRecall, boolean tp, boolean troopsIn) throws JSONException {
        GarvaVikPrefs2 garvaVikConfig = config;
        String mode = garvaVikConfig.towerMode;
        // towers is "0" only for exactly "off"; "auto", "hold", any other text or a null mode
        // gives "1".
        boolean towers = !Intrinsics.areEqual(mode, "off");
        String holdText = String.valueOf(garvaVikConfig.holdMinutes);
        String keepText = String.valueOf(garvaVikConfig.keepHome);
        int holdDefault = 60;
        // The int is turned to text and parsed again so the same fallback applies: -5 gives "60",
        // and 0 gives "0", which the next check turns into "60".
        String holdStr = WarOptions.parseIntOr(holdText, holdDefault);
        if (Intrinsics.areEqual(holdStr, "0")) {
            holdStr = "60";
        }
        JSONObject jSONObject = new JSONObject();
        String squads = garvaVikConfig.squads;
        jSONObject = jSONObject.put("squads", StringUtils.encodeSquads(squads == null ? "" : squads).toString()).put("attack", WarOptions.boolToString(garvaVikConfig.attack)).put("towers", WarOptions.boolToString(towers)).put("hold_minutes", holdStr);
        // Every negative count below is replaced by this 0, so the receiver never sees a negative
        // number.
        int keep = 0;
        // Negative keep_home becomes "0" through the same fallback.
        jSONObject.put("keep_home", WarOptions.parseIntOr(keepText, keep)).put("claim_only", WarOptions.boolToString(doStop));
        if (stopRecall) {
            jSONObject.put("stop", "recall");
        }
        Intrinsics.checkNotNull(jSONObject);
        int gv = garvaVikConfig.garrison;
        if (gv < 0) {
            gv = keep;
        }
        jSONObject.put("garrison", String.valueOf(gv)).put("rotate_below", String.valueOf(garvaVikConfig.rotateBelow)).put("heal", WarOptions.boolToString(garvaVikConfig.heal));
        int hv = garvaVikConfig.healMax;
        if (hv < 0) {
            hv = keep;
        }
        // strike_mode, tp_back, tower_mode and towers_pick are sent as stored; rotate_below,
        // strike_window, rally_wait and tp_ring get no negative check.
        jSONObject.put("heal_max", String.valueOf(hv)).put("strike_mode", garvaVikConfig.strikeMode).put("strike_window", String.valueOf(garvaVikConfig.strikeWindow)).put("rally", WarOptions.boolToString(garvaVikConfig.rally)).put("rally_wait", String.valueOf(garvaVikConfig.rallyWait)).put("tp_auto", WarOptions.boolToString(garvaVikConfig.tpAuto)).put("tp_ring", String.valueOf(garvaVikConfig.tpRing)).put("tp_back", garvaVikConfig.tpBack).put("shield_after", WarOptions.boolToString(garvaVikConfig.shieldAfter)).put("tower_mode", mode).put("towers_pick", garvaVikConfig.towersPick).put("no_gather", WarOptions.boolToString(garvaVikConfig.noGather));
        if (tp) {
            jSONObject.put("tp", "1");
        }
        boolean z = troopsIn;
        if (z) {
            jSONObject.put("troops_in", "1");
        }
        List invInviteText = LanguageRegistry.LANGUAGES;
        // The server language, not the screen's, goes with the invite settings; a null value
        // throws from the check below.
        String invLang = LanguageRegistry.getServerLanguage();
        Intrinsics.checkNotNullParameter(invLang, "lang");
        jSONObject.put("inv_lang", invLang);
        String invPeaceStr = BattlePassStatus.toBoolString(garvaVikConfig.invPeace);
        // An empty result means the invite settings are off, and none of the inv_ keys are
        // written.
        if (invPeaceStr.length() != 0) {
            jSONObject.put("inv_peace", invPeaceStr);
            boolean peaceOn = Intrinsics.areEqual(invPeaceStr, "1");
            // A side is used only when peace is "1" and the side is in sides: "1" with "away"
            // sends "away", while any other peace value sends "home" whatever invMode holds.
            String invMode = peaceOn ? (WarOptions.sides.contains(garvaVikConfig.invMode) ? garvaVikConfig.invMode : "home") : "home";
            jSONObject.put("inv_mode", invMode);
            // The capture value comes from DrawerContent.captureValue with the whole settings
            // object.
            String invCapture = DrawerContent.captureValue(garvaVikConfig);
            jSONObject.put("inv_capture", invCapture);
            jSONObject.put("inv_tp", WarOptions.boolToString(garvaVikConfig.invTp));
            jSONObject.put("inv_return", WarOptions.boolToString(garvaVikConfig.invReturn));
            int invReturnsMax = garvaVikConfig.invReturnsMax;
            if (invReturnsMax < 0) {
                invReturnsMax = keep;
            }
            jSONObject.put("inv_returns_max", String.valueOf(invReturnsMax));
            int invHome = garvaVikConfig.invHome;
            if (invHome < 0) {
                invHome = keep;
            }
            jSONObject.put("inv_home", String.valueOf(invHome));
            int invServer = garvaVikConfig.invServer;
            if (invServer < 0) {
                invServer = keep;
            }
            jSONObject.put("inv_server", String.valueOf(invServer));
            String invChat = WarOptions.chatModes.contains(garvaVikConfig.invChat) ? garvaVikConfig.invChat : "card_text";
            jSONObject.put("inv_chat", invChat);
            int invChatMinutes = garvaVikConfig.invChatMinutes;
            // Anything below 60 minutes, zero and negatives included, is raised to 60: 30 becomes
            // 60, and 90 stays 90.
            if (invChatMinutes < 60) {
                invChatMinutes = holdDefault;
            }
            jSONObject.put("inv_chat_minutes", String.valueOf(invChatMinutes));
            int invChatChannel = garvaVikConfig.invChatChannel;
            jSONObject.put("inv_chat_channel", String.valueOf(invChatChannel));
            // The chat text goes through BattlePassStatus.truncateText before it is stored.
            String invChatText = BattlePassStatus.truncateText(garvaVikConfig.invChatText);
            jSONObject.put("inv_chat_text", invChatText);
        }
        return jSONObject;
    }
}
