package app.esb;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import strings.KtStrings;

public abstract class EsbUtils {
    /**
     * The five boss kinds that have translated titles in titleForKind.
     */
    public static final List kinds = CollectionsKt.listOf((Object[]) new String[]{"fire", "ice", "earth", "poison", "king"});

    /**
     * An unknown kind is returned unchanged and untranslated.
     */
    public static String titleForKind(String kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        switch (kind) {
            case "king":
                List list = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Король злых духов");
            case "ice":
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Ледяной Титан");
            case "fire":
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Огненный Титан");
            case "earth":
                List list4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Земляной Титан");
            case "poison":
                List list5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Титан Яда");
            default:
                return kind;
        }
    }

    /**
     * The value is clamped to 0..1260 and then scaled to 0..1. For example, 630 gives 0.5, 2000
     * gives 1.0, and a negative value gives 0.
     */
    public static float progressFraction(double value) {
        return (float) (CharacterResetDialogKt.coerceInDouble(value, 0.0d, 1260.0d) / 1260);
    }

    /**
     * "stay" is set to "1" for every kind except "king". chestsAfter is added through
     * putChestsAfter under the "esb" key.
     */
    public static JSONObject buildTargetJson(int chestsAfter, String playerId, String kind) throws JSONException {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        JSONObject object = new JSONObject().put("player_id", playerId).put("target", kind);
        if (!kind.equals("king")) {
            object.put("stay", "1");
        }
        ChestTargets.putChestsAfter("esb", object, chestsAfter);
        return object;
    }

    /**
     * Known states are none, dead, living and reviving; any other state gives no state text. The
     * result is "level · state", or either part alone, or "—" when both are empty. A level of zero
     * or less is omitted.
     */
    public static String statusText(int level, long rebirthTs, long nowMillis, String state) {
        long rebirthMs;
        String stateText;
        switch (state) {
            case "none":
                List list = LanguageRegistry.LANGUAGES;
                stateText = LanguageRegistry.translate("закрыт");
                break;
            case "dead":
                List list2 = LanguageRegistry.LANGUAGES;
                stateText = LanguageRegistry.translate("убит");
                break;
            case "living":
                List list3 = LanguageRegistry.LANGUAGES;
                stateText = LanguageRegistry.translate("жив");
                break;
            case "reviving":
                // timestamps below 1e11 are in seconds
                if (rebirthTs <= 0) {
                    rebirthMs = 0;
                } else {
                    // For example, 1700000000 is below 1e11, so it is treated as seconds and
                    // becomes 1700000000000 ms.
                    rebirthMs = rebirthTs < 100000000000L ? rebirthTs * 1000 : rebirthTs;
                }
                // A missing or past rebirth time shows the plain reviving text instead of a
                // countdown.
                if (rebirthMs - nowMillis > 0) {
                    List list4 = LanguageRegistry.LANGUAGES;
                    Object[] args = new Object[1];
                    // The countdown is minutes:seconds with seconds padded to two digits, and
                    // minutes are not capped. For example, 125400 ms gives 125 s, which shows as
                    // "2:05".
                    long seconds = CharacterResetDialogKt.maxLong(rebirthMs - nowMillis, 0L) / 1000;
                    args[0] = (seconds / ((long) 60)) + ":" + StringUtils.padTwoDigits(String.valueOf(seconds % ((long) 60)));
                    stateText = LanguageRegistry.format("возрождение {0}", args);
                } else {
                    List list5 = LanguageRegistry.LANGUAGES;
                    stateText = LanguageRegistry.translate("возрождается");
                }
                break;
            default:
                stateText = "";
                break;
        }
        String levelText = "";
        if (level > 0) {
            List list6 = LanguageRegistry.LANGUAGES;
            levelText = LanguageRegistry.format("ур. {0}", new Object[]{Integer.valueOf(level)});
        }
        if (levelText.length() > 0 && stateText.length() > 0) {
            return KtStrings.concat3(levelText, " · ", stateText);
        }
        if (levelText.length() > 0) {
            return levelText;
        }
        return stateText.length() > 0 ? stateText : "—";
    }
}
