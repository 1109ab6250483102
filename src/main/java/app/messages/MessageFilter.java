/*
 * Decides whether a log line belongs to a fixed set of recognized message shapes. Each line is
 * trimmed and tested against a list of start-anchored regexes, and the first pattern that matches
 * ends the search with true. The list is built once as a static field and only read afterwards.
 */
package app.messages;

import kotlin.text.RegexOption;
import app.text.RegexPattern;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class MessageFilter {
    /**
     * Every pattern begins with ^, so it must match at the start of the trimmed line, and most
     * lack $, so trailing text is allowed: "no titans within 30 km of castle" still matches. All
     * use IGNORE_CASE except the VIP_GEMS/SHOP_INFO one, which needs that exact case. Numbers are
     * \d+, or -?\d+ where a sign may appear, as in "castle X=-12 Z=40 lineups=3". Three end with
     * $, such as the cfg= and "haka left=" shapes, and accept nothing after their last token.
     */
    public static final List<RegexPattern> patterns = CollectionsKt.listOf(new RegexPattern[]{new RegexPattern("^SearchMapUnitAck\\b", RegexOption.IGNORE_CASE), new RegexPattern("^search refresh \\d+ monsters", RegexOption.IGNORE_CASE), new RegexPattern("^search empty on server \\d+", RegexOption.IGNORE_CASE), new RegexPattern("^no unused (monsters|mines) left", RegexOption.IGNORE_CASE), new RegexPattern("^no titans within \\d+ km", RegexOption.IGNORE_CASE), new RegexPattern("^send slot=\\d+\\s*->\\s*ID=", RegexOption.IGNORE_CASE), new RegexPattern("^fail errCode=-?\\d+, skip this monster", RegexOption.IGNORE_CASE), new RegexPattern("^castle X=-?\\d+ Z=-?\\d+ lineups=\\d+", RegexOption.IGNORE_CASE), new RegexPattern("^hunting until stop\\b", RegexOption.IGNORE_CASE), new RegexPattern("^ok sends=\\d+ this_search=", RegexOption.IGNORE_CASE), new RegexPattern("^NewMarchAck errCode=", RegexOption.IGNORE_CASE), new RegexPattern("^отряд \\d+ act=\\d+ -> \\d+ err=-?\\d+$", RegexOption.IGNORE_CASE), new RegexPattern("^отрядов=\\d+ target=\\d+:", RegexOption.IGNORE_CASE), new RegexPattern("^place-search ", RegexOption.IGNORE_CASE), new RegexPattern("^place queue=\\d+", RegexOption.IGNORE_CASE), new RegexPattern("^attack idx=\\d+ ", RegexOption.IGNORE_CASE), new RegexPattern("^поставлен slot=\\d+ lineup=", RegexOption.IGNORE_CASE), new RegexPattern("^мифрил всего=\\d+", RegexOption.IGNORE_CASE), new RegexPattern("^mithril wait ", RegexOption.IGNORE_CASE), new RegexPattern("^InfoAck не пришёл", RegexOption.IGNORE_CASE), new RegexPattern("^recall ok hero=", RegexOption.IGNORE_CASE), new RegexPattern("^recall squad=\\d+ ok=", RegexOption.IGNORE_CASE), new RegexPattern("^dispatch ok mission=", RegexOption.IGNORE_CASE), new RegexPattern("^(rally|placed) haka uid=", RegexOption.IGNORE_CASE), new RegexPattern("^summon haka remembered", RegexOption.IGNORE_CASE), new RegexPattern("^kvk \\d+ pass paid score=", RegexOption.IGNORE_CASE), new RegexPattern("^(VIP_GEMS|SHOP_INFO)="), new RegexPattern("^нет шахт для отряда \\d+ \\(lv\\d+\\)", RegexOption.IGNORE_CASE), new RegexPattern("^нет шахт lv\\d+, смена на lv\\d+", RegexOption.IGNORE_CASE), new RegexPattern("^отряд \\d+: жрец \\d+ у стража \\d+", RegexOption.IGNORE_CASE), new RegexPattern("^жрец \\d+: бой выигран", RegexOption.IGNORE_CASE), new RegexPattern("^отряд \\d+: группа на стража \\d+", RegexOption.IGNORE_CASE), new RegexPattern("^отряд \\d+ act=\\d+ -> \\d+: сервер ответил NewMarchAck err=", RegexOption.IGNORE_CASE), new RegexPattern("^отзываем отряд \\d+ state=\\d+\\(", RegexOption.IGNORE_CASE), new RegexPattern("^occupied/fail errCode=-?\\d+, next mine", RegexOption.IGNORE_CASE), new RegexPattern("^cfg=\\d+ sta=-?\\d+ pos=-?\\d+$", RegexOption.IGNORE_CASE), new RegexPattern("^kill cycle \\d+ done, left=", RegexOption.IGNORE_CASE), new RegexPattern("^haka left=\\d+, stop$", RegexOption.IGNORE_CASE), new RegexPattern("^farm slots=\\d+, wait queued oneshot", RegexOption.IGNORE_CASE), new RegexPattern("^продвинутый мифрил tiles=\\d+", RegexOption.IGNORE_CASE), new RegexPattern("^VIP-магазин used=\\d+", RegexOption.IGNORE_CASE), new RegexPattern("^онлайн-награда: skip id=\\d+", RegexOption.IGNORE_CASE)});

    // True when the trimmed line is non-empty and matches any of the patterns above.
    public static boolean matches(String line) {
        // Trimming first lets lines with leading spaces still meet the ^ anchors.
        String normalized = StringsKt.trim(line).toString();
        // A blank or whitespace-only line is rejected before any regex runs.
        if (normalized.length() == 0) {
            return false;
        }
        List list = patterns;
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Since each pattern is anchored, containsMatchIn behaves as a prefix match here; list
            // order affects only how soon true is returned, not the result.
            if (((RegexPattern) it.next()).containsMatchIn(normalized)) {
                return true;
            }
        }
        return false;
    }
}
