package app.kvk;

import app.tech.AllianceGroup;
import app.tech.PersonalNode;
import app.tech.TechName;
import app.tech.TechReq;
import app.tech.TechTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads kvk4_tech/trees.json: {"skills": [personal techs], "groups": [alliance techs]}.
 * Names and effects are {"ru": .., "en": .., "cn": ..}; per-level maps are {"level": value}.
 */
public final class TechParser {
    private static final Pattern resistanceKey = Pattern.compile("^kvk_tech_Resistance_name_0*(\\d+)$");

    private TechParser() {
    }

    /** The personal techs and the alliance groups of the file as one tree. */
    public static TechTree parseSkillsAndGroups(JSONObject root) {
        ArrayList<PersonalNode> techs = new ArrayList<>();
        JSONArray skills = root.optJSONArray("skills");
        if (skills != null) {
            for (int i = 0; i < skills.length(); i++) {
                JSONObject o = skills.optJSONObject(i);
                if (o != null) {
                    techs.add(parseSkill(o));
                }
            }
        }
        ArrayList<AllianceGroup> links = new ArrayList<>();
        JSONArray groups = root.optJSONArray("groups");
        if (groups != null) {
            for (int i = 0; i < groups.length(); i++) {
                JSONObject o = groups.optJSONObject(i);
                if (o != null) {
                    links.add(parseGroup(o));
                }
            }
        }
        return new TechTree(techs, links);
    }

    private static PersonalNode parseSkill(JSONObject o) {
        ArrayList<TechReq> requires = new ArrayList<>();
        JSONArray reqs = o.optJSONArray("requires");
        if (reqs != null) {
            for (int i = 0; i < reqs.length(); i++) {
                JSONObject r = reqs.optJSONObject(i);
                if (r != null) {
                    requires.add(new TechReq(r.optInt("type"), r.optInt("level")));
                }
            }
        }
        TechName name = renameResistanceTier(o.optString("name_key", ""), names(o.optJSONObject("name")));
        return new PersonalNode(o.optInt("type"), name, o.optString("icon", ""), o.optInt("max_lv"), o.optInt("row"),
                o.optInt("col"), requires, intsByLevel(o.optJSONObject("costs")), doublesByLevel(o.optJSONObject("values")),
                o.optBoolean("percent", false), names(o.optJSONObject("effect")));
    }

    private static AllianceGroup parseGroup(JSONObject o) {
        ArrayList<Integer> crystalCosts = new ArrayList<>();
        JSONArray costs = o.optJSONArray("crystal_costs");
        if (costs != null) {
            for (int i = 0; i < costs.length(); i++) {
                crystalCosts.add(costs.optInt(i));
            }
        }
        return new AllianceGroup(o.optInt("id"), o.optInt("tier"), o.optInt("order"), o.optInt("unlock"), o.optInt("max_lv"),
                o.optString("icon", ""), names(o.optJSONObject("name")), names(o.optJSONObject("effect")),
                intsByLevel(o.optJSONObject("need_exp")), doublesByLevel(o.optJSONObject("values")), o.optBoolean("group", false),
                crystalCosts, o.optInt("gem_cost"), o.optInt("get_exp"));
    }

    /**
     * The Resistance techs share one name in the game; the tier from the name key (…_name_03 is
     * tier 3) goes after each text. Other keys leave the name as it is.
     */
    public static TechName renameResistanceTier(String nameKey, TechName name) {
        Matcher m = resistanceKey.matcher(nameKey);
        if (!m.matches()) {
            return name;
        }
        LinkedHashMap<String, String> texts = new LinkedHashMap<>();
        for (Object e : name.texts.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            String text = (String) entry.getValue();
            texts.put((String) entry.getKey(), text == null || text.isEmpty() ? text : text + " " + m.group(1));
        }
        return new TechName(texts);
    }

    private static TechName names(JSONObject o) {
        if (o == null) {
            return TechName.EMPTY;
        }
        LinkedHashMap<String, String> texts = new LinkedHashMap<>();
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String lang = keys.next();
            texts.put(lang, o.optString(lang, ""));
        }
        return new TechName(texts);
    }

    private static HashMap<Integer, Integer> intsByLevel(JSONObject o) {
        HashMap<Integer, Integer> map = new HashMap<>();
        if (o != null) {
            Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(Integer.parseInt(key), o.optInt(key));
            }
        }
        return map;
    }

    private static HashMap<Integer, Double> doublesByLevel(JSONObject o) {
        HashMap<Integer, Double> map = new HashMap<>();
        if (o != null) {
            Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(Integer.parseInt(key), o.optDouble(key));
            }
        }
        return map;
    }
}
