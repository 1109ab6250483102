package app.calc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.resources.LanguageRegistry;

public abstract class CalculatorSections {

    public static CalcViewModel viewModel;

    /**
     * Turns the server's "steps" array into per-section requests and collects human-readable
     * reasons for every step not built. Entries that are not JSON objects are dropped without a
     * message. heroNames and heroCfg are looked up by the step key.
     */
    public static PlanResult parseSteps(JSONObject result, Map heroCfg, Map heroNames) {
        try {
            ArrayList ignored = new ArrayList<>();
            List stepsArr = getList("steps", result);
            ArrayList steps = new ArrayList<>();
            for (Object next : stepsArr) {
                if (next instanceof JSONObject) {
                    JSONObject step = (JSONObject) next;
                    String section = valueToString(optValue("section", step));
                    String key = valueToString(optValue("key", step));
                    JSONObject stepGame = getJsonObject("game", step);
                    long fromValue = readLong("from", step);
                    long toValue = readLong("to", step);
                    // A missing "executable" field counts as executable, and only an explicit
                    // false lands here. This check runs before the artifact and "new" checks, so
                    // it takes priority over them.
                    if (step.has("executable") && !getBoolean("executable", step)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        // With an empty key the raw section name stays in the message.
                        if (key.length() != 0) {
                            List gameItems = GameDataFetch.ITEMS;
                            // string switch on section: dragon_armor, equip, witch_gem
                            int hashCode = section.hashCode();
                            // Every hash match is confirmed with equals. Any other section,
                            // including a hash collision, is labelled by its key.
                            if (hashCode != -204380141) {
                                if (hashCode != 96757808) {
                                    if (hashCode == 777251543 && section.equals("witch_gem")) {
                                        section = GameDataFetch.gemKeyLabel(key);
                                    } else {
                                        section = key;
                                    }
                                } else if (section.equals("equip")) {
                                    section = LanguageRegistry.format("Снаряжение {0}", key);
                                } else {
                                    section = key;
                                }
                            } else if (section.equals("dragon_armor")) {
                                section = GameDataFetch.describeKey(key);
                            } else {
                                section = key;
                            }
                        }
                        ignored.add(LanguageRegistry.format("{0}: пока не работает — в игре это ещё не введено", section));
                    } else if (d2.s_2.h0(section, "_artifact", false)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        ignored.add(LanguageRegistry.translate("остаток ресурса в артефакт — бот пока не вкладывает"));
                    } else if (getBoolean("new", step)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        ignored.add(LanguageRegistry.format("{0}: новая часть из чертежей — создавать её бот пока не умеет", key));
                    } else {
                        switch (section) {
                            case "hero":
                            case "hero_star":
                            case "heroes": {
                                // Same value as key. The hero branch reads it again under its own
                                // name.
                                String key2 = valueToString(optValue("key", step));
                                String heroNameFromStep = valueToString(optValue("name", step));
                                // Name fallback order is the step's "name", then heroNames, then
                                // the key. For example, an empty name with no map entry for "h7"
                                // gives "h7".
                                if (heroNameFromStep.length() == 0) {
                                    heroNameFromStep = (String) heroNames.get(key2);
                                    if (heroNameFromStep == null) {
                                        heroNameFromStep = "";
                                    }
                                }
                                if (heroNameFromStep.length() == 0) {
                                    heroNameFromStep = key2;
                                }
                                JSONObject to2 = getJsonObject("to", step);
                                H1.h_2 hero;
                                // The target must carry "star" or "stars", and "star" wins when
                                // both are present. Without either, the step is reported as a
                                // section the bot does not level.
                                if (to2 != null && (to2.has("star") || to2.has("stars"))) {
                                    long toStar = to2.has("star") ? readLong("star", to2) : readLong("stars", to2);
                                    // Bars come from "steps", else "bars", else 0.
                                    long toBars = to2.has("steps") ? readLong("steps", to2) : to2.has("bars") ? readLong("bars", to2) : 0L;
                                    // Negative parts or an all-zero target are reported as
                                    // unreachable. Star 0 with bars 3 passes, while star 0 with
                                    // bars 0 does not.
                                    if (toStar >= 0 && toBars >= 0 && (toStar != 0 || toBars != 0)) {
                                        JSONObject sGame = getJsonObject("game", step);
                                        // The larger of "cfgId" and "cfg" is used, so either key
                                        // name works.
                                        int cfg = Math.max(optClampedInt("cfgId", sGame), optClampedInt("cfg", sGame));
                                        if (cfg <= 0) {
                                            // Fallback uses the value derived from the key. It is
                                            // kept only within 1..Integer.MAX_VALUE so the int
                                            // cast cannot wrap, and anything else leaves cfg at 0.
                                            Long longOrNull = d2.s_2.s0(valueToString(optValue("key", step)));
                                            if (longOrNull != null) {
                                                long number = longOrNull.longValue();
                                                if (1 <= number && number <= 2147483647L) {
                                                    cfg = (int) number;
                                                } else {
                                                    cfg = 0;
                                                }
                                            } else {
                                                cfg = 0;
                                            }
                                        }
                                        Integer value = cfg > 0 ? Integer.valueOf(cfg) : null;
                                        int intValue;
                                        if (value != null) {
                                            intValue = value.intValue();
                                        } else {
                                            // heroCfg is consulted only when the step itself gives
                                            // no positive id.
                                            Integer num = (Integer) heroCfg.get(key2);
                                            intValue = num != null ? num.intValue() : 0;
                                        }
                                        // A non-positive id cannot be sent, so the user is told to
                                        // refresh game data instead.
                                        if (intValue <= 0) {
                                            List languages = LanguageRegistry.LANGUAGES;
                                            if (heroNameFromStep.length() != 0) {
                                                key2 = heroNameFromStep;
                                            }
                                            hero = new H1.h_2(null, LanguageRegistry.format("Герой {0}: сервер не знает его номер в игре — нажмите «Обновить данные из игры»", key2));
                                        } else {
                                            JSONObject fromStar = getJsonObject("from", step);
                                            JSONObject buildHeroStarRequest;
                                            if (fromStar != null && (fromStar.has("star") || fromStar.has("stars"))) {
                                                buildHeroStarRequest = buildHeroStarRequest(intValue, heroNameFromStep,
                                                        fromStar.has("star") ? optClampedInt("star", fromStar) : optClampedInt("stars", fromStar),
                                                        fromStar.has("steps") ? optClampedInt("steps", fromStar) : optClampedInt("bars", fromStar),
                                                        (int) toStar, (int) toBars);
                                            } else {
                                                // Built with a zero start only to reuse the builder.
                                                // "from" is then removed, so the request carries no
                                                // start state.
                                                buildHeroStarRequest = buildHeroStarRequest(intValue, heroNameFromStep, 0, 0, (int) toStar, (int) toBars);
                                                buildHeroStarRequest.remove("from");
                                            }
                                            hero = new H1.h_2(buildHeroStarRequest, "");
                                        }
                                    } else {
                                        List languages = LanguageRegistry.LANGUAGES;
                                        if (heroNameFromStep.length() != 0) {
                                            key2 = heroNameFromStep;
                                        }
                                        hero = new H1.h_2(null, LanguageRegistry.format("{0}: цель недостижима или такого у персонажа нет", key2));
                                    }
                                } else {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    // Reached only when both the name and the key are empty.
                                    if (heroNameFromStep.length() == 0) {
                                        heroNameFromStep = valueToString(optValue("section", step));
                                    }
                                    hero = new H1.h_2(null, LanguageRegistry.format("{0}: этот раздел бот пока не качает", heroNameFromStep));
                                }
                                JSONObject json = (JSONObject) hero.d;
                                String reason = (String) hero.e;
                                // A null request means the step goes to ignored with its reason
                                // rather than into steps.
                                if (json == null) {
                                    ignored.add(reason);
                                    break;
                                } else {
                                    steps.add(json);
                                    break;
                                }
                            }
                            case "talent":
                                Object book = optValue("cfgids", stepGame);
                                JSONArray cfgIds = book instanceof JSONArray ? (JSONArray) book : null;
                                if (cfgIds != null && cfgIds.length() > 0) {
                                    // The cfgids array is rebuilt from its text, so the request
                                    // does not share the step's array.
                                    steps.add(buildSection("talent", new H1.h_2("cfgids", new JSONArray(cfgIds.toString())), new H1.h_2("key", key), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue))));
                                    break;
                                } else {
                                    // Without cfgids, the talent is addressed by soldier_type,
                                    // page_order and upgrade_skip from the game block.
                                    steps.add(buildSection("talent", new H1.h_2("soldier_type", Long.valueOf(readLong("soldier_type", stepGame))), new H1.h_2("page_order", Long.valueOf(readLong("page_order", stepGame))), new H1.h_2("upgrade_skip", Long.valueOf(readLong("upgrade_skip", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue)), new H1.h_2("key", key)));
                                    break;
                                }
                            case "equip":
                                // Equipment needs a positive dbid, otherwise the user is asked to
                                // refresh game data.
                                if (readLong("dbid", stepGame) <= 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    ignored.add(LanguageRegistry.format("Снаряжение {0}: сервер не знает его номер в игре — нажмите «Обновить данные из игры»", key));
                                    break;
                                } else {
                                    steps.add(buildSection("equip", new H1.h_2("dbid", Long.valueOf(readLong("dbid", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue)), new H1.h_2("key", key)));
                                    break;
                                }
                            case "barracks":
                                // Barracks use from_exp and to_exp from the game block, not the
                                // step's own from and to.
                                steps.add(buildSection("barracks", new H1.h_2("soldier_type", Long.valueOf(readLong("soldier_type", stepGame))), new H1.h_2("from", Long.valueOf(readLong("from_exp", stepGame))), new H1.h_2("to", Long.valueOf(readLong("to_exp", stepGame))), new H1.h_2("key", key)));
                                break;
                            case "castle":
                                steps.add(buildSection("castle", new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue)), new H1.h_2("convert", Boolean.valueOf(getBoolean("convert", step))), new H1.h_2("chests", Boolean.valueOf(getBoolean("chests", step)))));
                                break;
                            case "dragon":
                                steps.add(buildSection("dragon", new H1.h_2("quality", Long.valueOf(readLong("q", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue))));
                                break;
                            case "summon_altar":
                                // Sent under the section name "altar", not "summon_altar".
                                steps.add(buildSection("altar", new H1.h_2("quality", Long.valueOf(readLong("quality", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue))));
                                break;
                            case "gallery":
                                JSONObject toGallery = getJsonObject("to", step);
                                JSONObject fromGallery = getJsonObject("from", step);
                                // Gallery from and to are objects holding a level and a step, not
                                // plain numbers.
                                steps.add(buildSection("gallery", new H1.h_2("level", Long.valueOf(readLong("level", toGallery))), new H1.h_2("step", Long.valueOf(readLong("step", toGallery))), new H1.h_2("fromLevel", Long.valueOf(readLong("level", fromGallery))), new H1.h_2("fromStep", Long.valueOf(readLong("step", fromGallery)))));
                                break;
                            case "blacksmith":
                                steps.add(buildSection("blacksmith", new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue))));
                                break;
                            case "witch_gem":
                                // The game block's "color" is sent as "quality".
                                steps.add(buildSection("witch_gem", new H1.h_2("quality", Long.valueOf(readLong("color", stepGame))), new H1.h_2("part", Long.valueOf(readLong("part", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue)), new H1.h_2("key", key)));
                                break;
                            case "dragon_armor":
                                steps.add(buildSection("dragon_armor", new H1.h_2("color", Long.valueOf(readLong("color", stepGame))), new H1.h_2("part", Long.valueOf(readLong("part", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue)), new H1.h_2("key", key)));
                                break;
                            case "witch_light":
                                steps.add(buildSection("witch_light", new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue))));
                                break;
                            default: {
                                List languages = LanguageRegistry.LANGUAGES;
                                if (key.length() != 0) {
                                    section = key;
                                }
                                // Labelled by key when there is one, otherwise by section name.
                                ignored.add(LanguageRegistry.format("{0}: этот раздел бот пока не качает", section));
                                break;
                            }
                        }
                    }
                }
            }
            // Entries the server already dropped are appended after the per-step messages.
            for (Object item : getList("ignored", result)) {
                List languages = LanguageRegistry.LANGUAGES;
                ignored.add(LanguageRegistry.format("{0}: цель недостижима или такого у персонажа нет", valueToString(item)));
            }
            // A missing "reachable" field means reachable.
            boolean reachable = !result.has("reachable") || getBoolean("reachable", result);
            String unmetRewards = "";
            if (!reachable) {
                // A JSON null is treated like an absent field. Only an object contributes parts,
                // so any other value leaves the list empty.
                Object rawNeeded = result.has("neededAfterPlan") ? result.opt("neededAfterPlan") : null;
                if (rawNeeded == null || rawNeeded.equals(JSONObject.NULL)) {
                    rawNeeded = null;
                }
                JSONObject neeObj = rawNeeded instanceof JSONObject ? (JSONObject) rawNeeded : null;
                ArrayList unmetParts = new ArrayList<>();
                if (neeObj != null) {
                    appendRewards(unmetParts, "", neeObj);
                }
                unmetRewards = I1.n_2.l1(unmetParts, ", ", null, null, null, 62);
            }
            return new PlanResult(steps, ignored, reachable, unmetRewards);
        } catch (Throwable thrown) {
            // Every failure, including errors, goes through rethrow. The method never returns
            // normally after one.
            throw rethrow(thrown);
        }
    }

    /**
     * Restarts with the same viewModel, g and changed through the scope set at the end.
     */
    public static final void showPlan(CalcViewModel viewModel, JSONObject g, G.r_2 composer, int changed) {
        composer.c0(-1746215346);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(viewModel) : composer.i(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Content is redrawn unless neither argument is marked as changed and the composer allows
        // skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(g) ? 32 : 16) : dirty) & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            GameWidgets.drawSpacedContent(0.0F, O.f.b(1640234871, new GoalCardContent(viewModel.calcStatsHolder, viewModel, g), composer), composer, 48, 1);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // Set only when the composer returned a scope.
            scope.d = new RankHoldRunner(viewModel, g, changed, 7);
        }
    }

    /**
     * Plain and non-breaking spaces are stripped first, so "1 234" written with either kind of
     * space reaches the conversion as "1234".
     */
    public static Long parseNumber(String text) {
        return d2.s_2.s0(d2.l_2.a1(d2.s_2.n0(d2.s_2.n0(text, " ", ""), "\u00a0", "")).toString());
    }
}
