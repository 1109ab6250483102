package kvk;

import G.d;
import G.o0;
import java.util.ArrayList;
import java.util.List;

/**
 * Bindings of march plan characters to the accounts that play them. busy is true while missing
 * bindings are being resolved.
 */
public class KvkBindings extends kvk.BindingResolver {
    public static final o0 busy = d.R(Boolean.FALSE, null);

    private KvkBindings() {
    }

    /** The plan entries whose character the lookup maps to no account. */
    public static List findMissing(List entries, U1.c_2 lookup) {
        ArrayList missing = new ArrayList();
        for (Object item : entries) {
            if (lookup.h(((PlanEntry) item).characterId) == null) {
                missing.add(item);
            }
        }
        return missing;
    }

    public static String missingMessage(int count) {
        return "Не привязано персонажей: " + count + ". Привязываю…";
    }
}
