package app.farm;

import app.resources.LanguageRegistry;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Monster searches and names for the rally and growth messages.
 */
public final class RallyUtils {
    /** The monster searches the rally scripts may be given; the first is the default. */
    public static final Set<Integer> ALLOWED_IDS = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(1, 2, 3, 4, 5)));

    /** The monster's name in the current language from the reference data, else "монстр N". */
    public static String idLabel(long id) {
        ReferenceData data = ReferenceData.current;
        String name = data != null && id > 0 && id <= Integer.MAX_VALUE ? data.getMonsterName(LanguageRegistry.current, (int) id) : null;
        return name != null ? name : LanguageRegistry.format("монстр {0}", id);
    }
}
