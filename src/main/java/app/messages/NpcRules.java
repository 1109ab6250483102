/*
 * Same route-scan flow as the Farm parser, but over ArrivalRoute entries from its own lazily held
 * list. formatNpc formats a match carrying an "npc" id group and an optional "lv" group.
 */
package app.messages;

import app.farm.RallyUtils;
import app.farm.StringUtils;
import app.match.GroupLookup;
import app.resources.LanguageRegistry;
import kotlin.Lazy;
import app.text.CapturedGroup;
import app.text.RegexMatch;

import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;

public abstract class NpcRules {
    public static final Lazy rules = StringUtils.createLazyState(new RouteCatalog(2));

    public static final String getGroup(RegexMatch match, String name) {
        CapturedGroup it = GroupLookup.getNamedGroup(match.groups, name);
        String value = it != null ? it.value : null;
        return value == null ? "" : value;
    }

    /**
     * Blank input or no matching route gives null; the first match in list order decides the
     * result.
     */
    public static final String parse(String text) {
        String t = StringsKt.trim(text).toString();
        if (t.length() == 0) {
            return null;
        }
        for (ArrivalRoute r : (List<ArrivalRoute>) rules.getValue()) {
            RegexMatch match = r.pattern.find(t, 0);
            if (match != null) {
                return (String) r.handler.invoke(match);
            }
        }
        return null;
    }

    public static final String formatNpc(RegexMatch match) {
        // A missing, non-numeric or out-of-range id yields null here and is passed on to idLabel
        // as 0.
        Long npcId = StringsKt.toLongOrNull(getGroup(match, "npc"));
        Set set = RallyUtils.ALLOWED_IDS;
        String label = RallyUtils.idLabel(npcId != null ? npcId.longValue() : 0L);
        String lv = getGroup(match, "lv");
        // Example: npc "17" and lv "3" put the label for 17 and "3" into the "{0}, ур. {1}"
        // template; an empty lv leaves the bare label.
        if (lv.length() > 0) {
            label = LanguageRegistry.format("{0}, ур. {1}", label, lv);
        }
        return label;
    }
}
