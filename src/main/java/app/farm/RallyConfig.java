package app.farm;

import app.resources.LanguageRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The rally settings shared by the farm screens: the giants a rally can be opened on, and the roles a
 * squad can take in rallies ("o" opens rallies, "oj" opens and joins, "j" only joins).
 */
public final class RallyConfig {
    /** The giants shown in the rally banner, in display order. */
    public static final List<Integer> giantIds = new ArrayList<>(RallyUtils.ALLOWED_IDS);

    /** The known roles by code, in the order they are offered. */
    public static final LinkedHashMap<String, Role> roleDefaults = new LinkedHashMap<>();

    static {
        roleDefaults.put("o", new Role("o", LanguageRegistry.translate("Открывает ралли")));
        roleDefaults.put("oj", new Role("oj", LanguageRegistry.translate("Открывает и вступает")));
        roleDefaults.put("j", new Role("j", LanguageRegistry.translate("Вступает в ралли")));
    }

    /** The role with this code, or null for an unknown code. */
    public static Role findByCode(String code) {
        return code == null ? null : roleDefaults.get(code);
    }

    /** True when the label is the code of a role that opens rallies ("o" or "oj"). */
    public static boolean isJoinStatus(String label) {
        return "o".equals(label) || "oj".equals(label);
    }

    /** A copy of the squad roles with squad given the role code. */
    public static Map<Integer, String> assignRole(Map<Integer, String> roles, int squad, String code) {
        LinkedHashMap<Integer, String> result = new LinkedHashMap<>();
        if (roles != null) {
            result.putAll(roles);
        }
        result.put(squad, code);
        return result;
    }
}
