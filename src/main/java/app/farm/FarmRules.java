package app.farm;

import app.resources.LanguageRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/** Scripts a farm slot can run, their titles and the limits of the slot settings. */
public final class FarmRules {
    /** Every slot script id; the empty id leaves the squad free. */
    public static final List<String> allIds = Arrays.asList("", "gather", "monster", "rally_join", "wild_hunt", "war_hold", "war_join", "war_target");
    /** The ids offered in the script picker. */
    public static final List<String> namedIds = allIds.subList(1, allIds.size());

    private FarmRules() {
    }

    /** Translated title of a slot script; unknown ids are shown as they are. */
    public static String displayName(String id) {
        switch (id) {
            case "":
                return LanguageRegistry.translate("Свободен");
            case "gather":
                return LanguageRegistry.translate("Сбор ресурсов");
            case "monster":
                return LanguageRegistry.translate("Охота на монстров");
            case "rally_join":
                return LanguageRegistry.translate("Вступление в сборы");
            case "wild_hunt":
                return LanguageRegistry.translate("Дикая охота");
            case "war_hold":
                return LanguageRegistry.translate("Война: удержание");
            case "war_join":
                return LanguageRegistry.translate("Война: вступление");
            case "war_target":
                return LanguageRegistry.translate("Война: цель отряда");
            default:
                return id;
        }
    }

    /** Picker entries (id, title) for the given ids. */
    public static ArrayList<Choice> toItems(Collection<String> ids) {
        ArrayList<Choice> items = new ArrayList<>();
        for (String id : ids) {
            items.add(new Choice(id, displayName(id)));
        }
        return items;
    }

    /** War scripts run only while the castle is on the KvK map. */
    public static boolean isKvkOnly(String id) {
        return id.startsWith("war_");
    }

    public static boolean isWildHunt(String id) {
        return id.equals("wild_hunt");
    }

    /** Monster stars are 1 to 5. */
    public static int clampStars(int stars) {
        return Math.max(1, Math.min(stars, 5));
    }

    /** The script's own value: a monster level 1 to 50 for hunts, a resource level 1 to 8 otherwise. */
    public static int clampScriptValue(String script, int value) {
        int max = (script.equals("monster") || script.equals("wild_hunt")) ? 50 : 8;
        return Math.max(1, Math.min(value, max));
    }

    /** Troop counts go in steps of 1000, never below 0. */
    public static int roundToStep(int value) {
        if (value <= 0) {
            return 0;
        }
        return (value + 500) / 1000 * 1000;
    }

    /** A level from 1 up to max. */
    public static int clampLevel(int max, int level) {
        return Math.max(1, Math.min(level, Math.max(1, max)));
    }

    /** 1234 gives "1.2K", 5600000 gives "5.6M"; null below a thousand. */
    public static String formatShortNumber(long value) {
        long abs = Math.abs(value);
        if (abs >= 1_000_000_000L) {
            return String.format(Locale.ROOT, "%.1fB", value / 1.0e9);
        }
        if (abs >= 1_000_000L) {
            return String.format(Locale.ROOT, "%.1fM", value / 1.0e6);
        }
        if (abs >= 1_000L) {
            return String.format(Locale.ROOT, "%.1fK", value / 1.0e3);
        }
        return null;
    }
}
