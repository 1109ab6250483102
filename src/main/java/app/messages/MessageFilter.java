package app.messages;

import app.text.MatchOption;
import app.text.RegexPattern;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Keeps the patterns for log lines that matches() reports, and a test for whether a line fits any
 * of them.
 */
public abstract class MessageFilter {
    /**
     * Every pattern is anchored with ^, so it must match at the start of the trimmed line.
     * Patterns ending in $ reject any trailing text. All ignore case except the VIP_GEMS|SHOP_INFO
     * one.
     */
    public static final List<RegexPattern> patterns = CollectionsKt.listOf(new RegexPattern[]{new RegexPattern("^SearchMapUnitAck\\b", MatchOption.IGNORE_CASE), new RegexPattern("^search refresh \\d+ monsters", MatchOption.IGNORE_CASE), new RegexPattern("^search empty on server \\d+", MatchOption.IGNORE_CASE), new RegexPattern("^no unused (monsters|mines) left", MatchOption.IGNORE_CASE), new RegexPattern("^no titans within \\d+ km", MatchOption.IGNORE_CASE), new RegexPattern("^send slot=\\d+\\s*->\\s*ID=", MatchOption.IGNORE_CASE), new RegexPattern("^fail errCode=-?\\d+, skip this monster", MatchOption.IGNORE_CASE), new RegexPattern("^castle X=-?\\d+ Z=-?\\d+ lineups=\\d+", MatchOption.IGNORE_CASE), new RegexPattern("^hunting until stop\\b", MatchOption.IGNORE_CASE), new RegexPattern("^ok sends=\\d+ this_search=", MatchOption.IGNORE_CASE), new RegexPattern("^NewMarchAck errCode=", MatchOption.IGNORE_CASE), new RegexPattern("^отряд \\d+ act=\\d+ -> \\d+ err=-?\\d+$", MatchOption.IGNORE_CASE), new RegexPattern("^отрядов=\\d+ target=\\d+:", MatchOption.IGNORE_CASE), new RegexPattern("^place-search ", MatchOption.IGNORE_CASE), new RegexPattern("^place queue=\\d+", MatchOption.IGNORE_CASE), new RegexPattern("^attack idx=\\d+ ", MatchOption.IGNORE_CASE), new RegexPattern("^поставлен slot=\\d+ lineup=", MatchOption.IGNORE_CASE), new RegexPattern("^мифрил всего=\\d+", MatchOption.IGNORE_CASE), new RegexPattern("^mithril wait ", MatchOption.IGNORE_CASE), new RegexPattern("^InfoAck не пришёл", MatchOption.IGNORE_CASE), new RegexPattern("^recall ok hero=", MatchOption.IGNORE_CASE), new RegexPattern("^recall squad=\\d+ ok=", MatchOption.IGNORE_CASE), new RegexPattern("^dispatch ok mission=", MatchOption.IGNORE_CASE), new RegexPattern("^(rally|placed) haka uid=", MatchOption.IGNORE_CASE), new RegexPattern("^summon haka remembered", MatchOption.IGNORE_CASE), new RegexPattern("^kvk \\d+ pass paid score=", MatchOption.IGNORE_CASE), new RegexPattern("^(VIP_GEMS|SHOP_INFO)="), new RegexPattern("^нет шахт для отряда \\d+ \\(lv\\d+\\)", MatchOption.IGNORE_CASE), new RegexPattern("^нет шахт lv\\d+, смена на lv\\d+", MatchOption.IGNORE_CASE), new RegexPattern("^отряд \\d+: жрец \\d+ у стража \\d+", MatchOption.IGNORE_CASE), new RegexPattern("^жрец \\d+: бой выигран", MatchOption.IGNORE_CASE), new RegexPattern("^отряд \\d+: группа на стража \\d+", MatchOption.IGNORE_CASE), new RegexPattern("^отряд \\d+ act=\\d+ -> \\d+: сервер ответил NewMarchAck err=", MatchOption.IGNORE_CASE), new RegexPattern("^отзываем отряд \\d+ state=\\d+\\(", MatchOption.IGNORE_CASE), new RegexPattern("^occupied/fail errCode=-?\\d+, next mine", MatchOption.IGNORE_CASE), new RegexPattern("^cfg=\\d+ sta=-?\\d+ pos=-?\\d+$", MatchOption.IGNORE_CASE), new RegexPattern("^kill cycle \\d+ done, left=", MatchOption.IGNORE_CASE), new RegexPattern("^haka left=\\d+, stop$", MatchOption.IGNORE_CASE), new RegexPattern("^farm slots=\\d+, wait queued oneshot", MatchOption.IGNORE_CASE), new RegexPattern("^продвинутый мифрил tiles=\\d+", MatchOption.IGNORE_CASE), new RegexPattern("^VIP-магазин used=\\d+", MatchOption.IGNORE_CASE), new RegexPattern("^онлайн-награда: skip id=\\d+", MatchOption.IGNORE_CASE)});

    // True when the trimmed line is non-empty and matches any of the patterns above.
    public static boolean matches(String line) {
        // Trimming first keeps leading whitespace from defeating the ^ anchors.
        String normalized = StringsKt.trim(line).toString();
        // A blank or whitespace-only line never matches.
        if (normalized.length() == 0) {
            return false;
        }
        List list = patterns;
        // An empty pattern list returns false without iterating.
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        // Stops at the first hit, so pattern order affects only how much work is done, never the
        // result.
        while (it.hasNext()) {
            if (((RegexPattern) it.next()).containsMatchIn(normalized)) {
                return true;
            }
        }
        return false;
    }
}
