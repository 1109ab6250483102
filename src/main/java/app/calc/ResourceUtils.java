/*
 * Static helpers over calculator plan JSON: fixed key lists, the stage-match check that ActionTask
 * runs before a plan run, and building the duel stage object. Others turn resource keys into
 * translated labels, pick the first present resource key and filter plan steps by stage. The order
 * of stageKeys also sets the order in which labels come out.
 */
package app.calc;

import app.resources.LanguageRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResourceUtils {
    /**
     * Both dragon_armor and dragonArmors appear here, and resourceLabels gives them the same
     * label.
     */
    public static final List stageKeys = CollectionsKt.listOf(new String[]{"heroes", "troops", "talents", "dragon", "witch", "gems", "blacksmith_lvl", "atlas_lv", "dragon_armor", "dragonArmors", "pets", "equips", "duel_tech"});
    public static final List resourceKeys = CollectionsKt.listOf(new String[]{"troops", "talents", "dragon_armor", "witch", "blacksmith_lvl", "equips", "pets", "atlas_lv", "duel_tech"});
    public static final List artifactKeys = CollectionsKt.listOf(new String[]{"spentToArtifactCastle", "spentToArtifactDragon", "spentToArtifactBarracks", "spentToArtifactHammers", "spentToArtifactLightReagents"});

    // 0: no valid stage, 1: plan matches the stage, 2: plan was made for another stage
    public static int stageState(int mode, int stage) {
        // The stage must be 1 to 6: stageState(3, 3) is 1, stageState(3, 5) is 2, and stage 0 or 7
        // gives 0 whatever the mode.
        return (1 <= stage && stage < 7) ? mode == stage ? 1 : 2 : 0;
    }

    public static JSONObject duelStageJson(long stage, int duelState) throws JSONException {
        // Returns null unless duelState is 1 to 6.
        if (1 <= duelState && duelState < 7) {
            JSONObject put = new JSONObject().put("duel_stage", duelState);
            // Only a stage in [109300, 109400) is kept as duel_content, e.g. 109350. Any other
            // stage becomes 0 and the key is left out. The int cast cannot overflow because kept
            // values are below 109400.
            int duelScore = (int) ((109300L > stage || stage >= 109400L) ? 0L : stage);
            return duelScore > 0 ? put.put("duel_content", duelScore) : put;
        }
        return null;
    }

    public static String resourceLabels(List players) {
        // Empty strings are dropped and repeats collapse in the set, so neither input order nor
        // duplicates matter. Strings not in stageKeys are ignored.
        ArrayList nonEmpty = new ArrayList();
        for (Object next : players) {
            if (((String) next).length() > 0) {
                nonEmpty.add(next);
            }
        }
        Set set = CollectionsKt.toSet(nonEmpty);
        ArrayList arrayList = new ArrayList();
        // Iterates stageKeys rather than the input, so e.g. input [pets, heroes] puts the heroes
        // label first.
        for (String str : (List<String>) stageKeys) {
            if (set.contains(str)) {
                String translate;
                switch (str) {
                    case "talents":
                        translate = LanguageRegistry.translate("\u0422\u0430\u043b\u0430\u043d\u0442\u044b");
                        break;
                    case "dragon":
                        translate = LanguageRegistry.translate("\u0414\u0440\u0430\u043a\u043e\u043d");
                        break;
                    case "equips":
                        translate = LanguageRegistry.translate("\u0421\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u0435");
                        break;
                    case "heroes":
                        translate = LanguageRegistry.translate("\u0413\u0435\u0440\u043e\u0438");
                        break;
                    case "troops":
                        translate = LanguageRegistry.translate("\u041a\u0430\u0437\u0430\u0440\u043c\u0430");
                        break;
                    case "dragonArmors":
                    case "dragon_armor":
                        translate = LanguageRegistry.translate("\u0411\u0440\u043e\u043d\u044f \u0434\u0440\u0430\u043a\u043e\u043d\u0430");
                        break;
                    case "gems":
                        translate = LanguageRegistry.translate("\u0412\u0435\u0434\u044c\u043c\u0430");
                        break;
                    case "pets":
                        translate = LanguageRegistry.translate("\u0410\u043b\u0442\u0430\u0440\u044c \u043f\u0440\u0438\u0437\u044b\u0432\u0430");
                        break;
                    case "duel_tech":
                        translate = LanguageRegistry.translate("\u0410\u043a\u0430\u0434\u0435\u043c\u0438\u044f \u0434\u0443\u044d\u043b\u0438");
                        break;
                    case "blacksmith_lvl":
                        translate = LanguageRegistry.translate("\u041a\u0443\u0437\u043d\u0435\u0446");
                        break;
                    case "witch":
                        translate = LanguageRegistry.translate("\u0412\u0435\u0434\u044c\u043c\u0430");
                        break;
                    case "atlas_lv":
                        translate = LanguageRegistry.translate("\u0413\u0430\u043b\u0435\u0440\u0435\u044f");
                        break;
                    default:
                        translate = "";
                        break;
                }
                // Skips empty labels and labels already added. dragon_armor and dragonArmors pass
                // identical text to translate, as do witch and gems, so each such pair yields one
                // entry.
                if (translate.length() > 0 && !arrayList.contains(translate)) {
                    arrayList.add(translate);
                }
            }
        }
        // An empty input gives an empty label list, which is passed on the same way.
        return I1.n_2.l1(arrayList, ", ", null, null, null, 62);
    }

    // Returns the first of the given keys found in any resource section, or the first key if none is found
    public static String findResource(JSONObject jSONObject, String str, String... strArr) {
        // Sections are tried in the order sourceResources, spentResources, leftResources. In the
        // first section whose str object holds any key, key order in strArr decides. E.g. keys (a,
        // b) with b in spentResources and a only in leftResources gives b.
        Iterator it = CollectionsKt.listOf(new String[]{"sourceResources", "spentResources", "leftResources"}).iterator();
        while (true) {
            if (!it.hasNext()) {
                // With no match strArr[0] is returned, so an empty strArr throws
                // ArrayIndexOutOfBoundsException here.
                return strArr[0];
            }
            JSONObject jsonObject = CalculatorSections.getJsonObject(str, CalculatorSections.getJsonObject((String) it.next(), jSONObject));
            if (jsonObject != null) {
                for (String str2 : strArr) {
                    if (jsonObject.has(str2)) {
                        // A matched null entry is not returned; the loop breaks and the next
                        // section is tried.
                        if (str2 != null) {
                            return str2;
                        }
                        break;
                    }
                }
            }
        }
    }

    public static ArrayList stepsForStage(int stage, JSONObject jSONObject) {
        // Keeps the steps whose stage, read by readLong, equals the argument, in their original
        // order. With no match the result is an empty list.
        ArrayList jsonObjectList = CalculatorSections.getJsonObjectList("steps", jSONObject);
        ArrayList arrayList = new ArrayList();
        for (Object next : jsonObjectList) {
            if (CalculatorSections.readLong("stage", (JSONObject) next) == stage) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
