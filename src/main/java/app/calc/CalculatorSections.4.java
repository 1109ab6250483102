package app.calc;

import app.resources.LanguageRegistry;
import app.screens.EntryContent;
import app.screens.EntryRestarter;
import app.screens.EquipContent;
import app.shared.JsonHelpers;
import app.shared.TabContent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

public abstract class CalculatorSections {
    public static CalculatorState activeState;
    public static volatile Map cache;
    /** Cells of each gallery picture, indexed by picture level minus one. */
    public static final long[][] galleryCells;

    public static final void equipSection(CalculatorState state, G.r_2 composer, int changed) {
        try {
            int minCapacity = 16;
            composer.c0(312752776);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.i(state) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            // The skip path is taken only when the low two bits of dirty are exactly 2 and
            // composer.E() returns true. Otherwise the whole section is rebuilt.
            if ((dirty & 3) == 2 && composer.E()) {
                composer.U();
            } else {
                List languages = LanguageRegistry.languages;
                String calculateLabel = LanguageRegistry.translate("\u041f\u043e\u0441\u0447\u0438\u0442\u0430\u0442\u044c");
                composer.a0(1608837880);
                boolean stateChanged = composer.i(state);
                Object remembered = composer.P();
                G.Z_2 empty = G.m_2.a;
                if (stateChanged || remembered == empty) {
                    remembered = new StateAction(state, 13);
                    composer.k0(remembered);
                }
                U1.a_2 onCalculate = (U1.a_2) remembered;
                composer.r(false);
                // The button is enabled only while "equip" is not among the running sections.
                GameWidgets.button(0, 4, composer, null, onCalculate, calculateLabel, !state.runningSections().contains("equip"));
                SectionProgress progress = (SectionProgress) state.progress.get("equip");
                // When no progress has been recorded for "equip", a fresh SectionProgress is drawn
                // instead.
                GameWidgets.progressBar(progress == null ? new SectionProgress() : progress, 0.0F, composer, 0, 2);
                JSONObject result = (JSONObject) state.results.get("equip");
                // With no equip result yet, only the button and progress bar are shown. The early
                // return registers its own restarter (tag 16), so the registration at the end of
                // the method (tag 17) is not reached on this path.
                if (result == null) {
                    G.x0_2 scope = composer.v();
                    if (scope != null) {
                        scope.d = new StateRestarter(state, changed, 16);
                    }
                    return;
                }
                Iterable oldEquips = getList("oldEquips", result);
                Iterable newEquips = getList("newEquips", result);
                ArrayList oldObjects = new ArrayList<>();
                for (Object item : oldEquips) {
                    if (item instanceof JSONObject) {
                        oldObjects.add(item);
                    }
                }
                int mapCapacity = I1.E_2.w0(I1.p_2.P0(oldObjects, 10));
                int capacity = mapCapacity >= 16 ? mapCapacity : minCapacity;
                // Capacity never drops below 16.
                LinkedHashMap oldById = new LinkedHashMap<>(capacity);
                for (Object item : oldObjects) {
                    // Items with the same id keep their first position in the map, but the value
                    // is the last such item. Items with no id all share the single key that
                    // asString gives for null.
                    oldById.put(asString(getRaw("id", (JSONObject) item)), item);
                }
                GameWidgets.card(0.0F, O.f.b(-1703499919, new EquipContent(newEquips, oldEquips, result, oldById, 9), composer), composer, 48, 1);
                // Target level per item id, for items whose new level is above the old one
                JSONObject upgrades = new JSONObject();
                ArrayList newObjects = new ArrayList<>();
                for (Object item : newEquips) {
                    if (item instanceof JSONObject) {
                        newObjects.add(item);
                    }
                }
                for (JSONObject newEquip : (ArrayList<JSONObject>) newObjects) {
                    String id = asString(getRaw("id", newEquip));
                    JSONObject oldEquip = (JSONObject) oldById.get(id);
                    // Only items present in both lists whose level strictly rises are counted.
                    // Items that appear only in the new list are never added.
                    if (oldEquip != null && getLong("level", newEquip) > getLong("level", oldEquip)) {
                        upgrades.put(id, getLong("level", newEquip));
                    }
                }
                composer.a0(1608900608);
                // The goal panel appears only when at least one item is upgraded. The a0 call
                // above is closed by the r(false) after this block on both paths.
                if (upgrades.length() > 0) {
                    List goalLanguages = LanguageRegistry.languages;
                    String goalTitle = LanguageRegistry.translate("\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c \u0441\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u0435");
                    String goalText = LanguageRegistry.format("\u041f\u0440\u0435\u0434\u043c\u0435\u0442\u043e\u0432 \u043a \u043f\u0440\u043e\u043a\u0430\u0447\u043a\u0435: {0} \u2014 \u0434\u043e \u0443\u0440\u043e\u0432\u043d\u0435\u0439 \u0438\u0437 \u0440\u0430\u0441\u0447\u0451\u0442\u0430 \u0432\u044b\u0448\u0435. \u041d\u043e\u0432\u044b\u0435 \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u044b \u0438\u0437 \u0447\u0435\u0440\u0442\u0435\u0436\u0435\u0439 \u0431\u043e\u0442 \u043f\u043e\u043a\u0430 \u043d\u0435 \u0441\u043e\u0437\u0434\u0430\u0451\u0442.",
                            upgrades.length());
                    composer.a0(1608910015);
                    boolean upgradesChanged = composer.i(upgrades);
                    Object rememberedGoal = composer.P();
                    // The goal action is rebuilt when the upgrades object changes or nothing was
                    // stored yet. Otherwise the stored one is reused.
                    if (upgradesChanged || rememberedGoal == empty) {
                        rememberedGoal = new JsonAction(3, upgrades);
                        composer.k0(rememberedGoal);
                    }
                    U1.a_2 onGoal = (U1.a_2) rememberedGoal;
                    composer.r(false);
                    GameWidgets.goalPanel(state, result, goalTitle, goalText, "/calculator/equip/goal", onGoal, null, null, composer, dirty & 0xe | 0x6000, 192);
                }
                composer.r(false);
                GameWidgets.card(0.0F, O.f.b(-1171497382, new ResultContent(3, result), composer), composer, 48, 1);
            }
            G.x0_2 scope = composer.v();
            if (scope != null) {
                scope.d = new StateRestarter(state, changed, 17);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /** Text form of a JSON value; whole numbers are written without a fraction part. */
    public static String asString(Object value) {
        String text;
        if (value == null) {
            text = "";
        } else if (!(value instanceof Integer) && !(value instanceof Long) && !(value instanceof Short) && !(value instanceof Byte)
                && !(value instanceof BigInteger)) {
            if (value instanceof BigDecimal) {
                BigDecimal decimal = (BigDecimal) value;
                // Zero and any value without a fractional part after stripping trailing zeros go
                // through toBigInteger. Because such values are already whole, no digits are
                // dropped there.
                if (decimal.signum() != 0 && (decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                        : decimal.stripTrailingZeros()).scale() > 0) {
                    text = (decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros())
                            .toPlainString();
                } else {
                    text = decimal.toBigInteger().toString();
                }
            } else if (value instanceof Number) {
                double doubleValue = ((Number) value).doubleValue();
                if (!Double.isNaN(doubleValue) && !Double.isInfinite(doubleValue)
                        && doubleValue == Math.floor(doubleValue) && Math.abs(doubleValue) < 9E15) {
                    text = String.valueOf((long) doubleValue);
                } else {
                    text = String.valueOf(doubleValue);
                }
            } else {
                text = value.toString();
            }
        } else {
            text = value.toString();
        }
        return text;
    }

    /** Note on talent resources gained during the calculation beyond those spent from the source. */
    public static final void talentGainNote(JSONObject result, String key, G.r_2 composer, int changed) {
        composer.c0(1816167509);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(result) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(key) ? 32 : 16) : dirty) & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            List resources = ResourceCatalog.resources;
            long source = JsonHelpers.nestedLong("sourceResources", "talents", key, result);
            long spent = JsonHelpers.nestedLong("spentResources", "talents", key, result);
            // Gain is what is left plus what was spent, minus what was available at the start, and
            // it never goes below zero. For example, source 100, spent 80 and left 50 give a gain
            // of 30. A gain of zero shows no line at all.
            long gained = Math.max(0L, getLong(key, getObj("talents", getObj("leftResources", result))) + spent - source);
            if (gained > 0L) {
                List languages = LanguageRegistry.languages;
                GameWidgets.text(LanguageRegistry.format("+ \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u043e \u0432 \u0440\u0430\u0441\u0447\u0451\u0442\u0435 (\u043e\u0431\u043c\u0435\u043d \u043a\u043d\u0438\u0433 \u043a\u0430\u0437\u0430\u0440\u043c\u044b, \u0441\u0443\u043d\u0434\u0443\u043a\u0438): {0}",
                        formatNumber(gained)), TextColor.PURPLE, 1, 10, composer, 3504, 0);
            }
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new JsonRestarter(changed, 0, key, result);
        }
    }

    /** One bullet line describing a plan step. */
    public static String describeStep(JSONObject step) {
        String section = asString(getRaw("section", step));
        long to = getLong("to", step);
        boolean hasFrom = step.has("from");
        String fromPrefix;
        if (hasFrom) {
            // The prefix is built whenever the step has "from". The hero_star case ignores it
            // because its "from" is an object, and barracks reads "from" directly.
            fromPrefix = formatNumber(getLong("from", step)).concat(" \u2192 ");
        } else {
            fromPrefix = "";
        }
        switch (section) {
            case "hero_star":
                {
                    JSONObject from = getObj("from", step);
                    JSONObject target = getObj("to", step);
                    String name = asString(getRaw("name", step));
                    // An empty name falls back to the step's key.
                    String heroName = name.length() == 0 ? asString(getRaw("key", step)) : name;
                    String fromText = from != null && from.length() > 0
                            ? getLong("star", from) + "\u2605 \u00b7 " + getLong("steps", from) + " \u2192 " : "";
                    List languages = LanguageRegistry.languages;
                    return "\u2022 "
                            + LanguageRegistry.format("\u0417\u0432\u0451\u0437\u0434\u044b \u0433\u0435\u0440\u043e\u044f {0}", heroName)
                            + ": " + fromText + getLong("star", target) + "\u2605 \u00b7 " + getLong("steps", target);
                }
            case "barracks":
                {
                    List languages = LanguageRegistry.languages;
                    List names = GameNames.entries;
                    return "\u2022 "
                            .concat(LanguageRegistry.format("{0}: \u043e\u043f\u044b\u0442 {1} \u2192 {2} (\u0441\u043e \u0441\u043c\u0435\u043d\u043e\u0439 \u0440\u0430\u043d\u0433\u0430, \u0435\u0441\u043b\u0438 \u043d\u0443\u0436\u043d\u043e)",
                            GameNames.soldierName((int) getLong("soldier_type", step)), formatNumber(getLong("from", step)), formatNumber(to)));
                }
            case "blacksmith":
                {
                    List languages = LanguageRegistry.languages;
                    return "\u2022 "
                            + LanguageRegistry.translate("\u0423\u0440\u043e\u0432\u0435\u043d\u044c \u043a\u0443\u0437\u043d\u0438\u0446\u044b")
                            + ": " + fromPrefix + formatNumber(to);
                }
            case "castle":
                {
                    List languages = LanguageRegistry.languages;
                    return "\u2022 " + LanguageRegistry.translate("\u0417\u0430\u043c\u043e\u043a") + ": " + fromPrefix + formatNumber(to);
                }
            case "dragon":
                {
                    List names = GameNames.entries;
                    // Dragon quality is shifted down by one before lookup, while altar quality
                    // below is passed unchanged.
                    return "\u2022 " + GameNames.dragonName((int) getLong("quality", step) - 1) + ": " + fromPrefix + formatNumber(to);
                }
            case "talent":
                {
                    List names = GameNames.entries;
                    return "\u2022 " + GameNames.talentName(asString(getRaw("key", step))) + ": " + fromPrefix + formatNumber(to);
                }
            case "witch_light":
                {
                    List languages = LanguageRegistry.languages;
                    return "\u2022 "
                            + LanguageRegistry.translate("\u0421\u0432\u0435\u0442\u043b\u0430\u044f \u043c\u0430\u0433\u0438\u044f")
                            + ": " + fromPrefix + formatNumber(to);
                }
            case "dragon_armor":
                {
                    List names = GameNames.entries;
                    return "\u2022 " + GameNames.dragonArmorName(asString(getRaw("key", step))) + ": " + fromPrefix + formatNumber(to);
                }
            case "gallery":
                {
                    List languages = LanguageRegistry.languages;
                    return "\u2022 "
                            .concat(LanguageRegistry.format("\u0413\u0430\u043b\u0435\u0440\u0435\u044f: \u0434\u043e \u043a\u0430\u0440\u0442\u0438\u043d\u044b {0}, \u043e\u0442\u043a\u0440\u044b\u0442\u043e \u043a\u043b\u0435\u0442\u043e\u043a {1}",
                            getLong("level", step), getLong("step", step)));
                }
            case "altar":
                {
                    List names = GameNames.entries;
                    return "\u2022 " + GameNames.altarName((int) getLong("quality", step)) + ": " + fromPrefix + formatNumber(to);
                }
            case "equip":
                {
                    List languages = LanguageRegistry.languages;
                    return "\u2022 " + LanguageRegistry.format("\u0421\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u0435 {0}",
                            asString(getRaw("key", step))) + ": " + fromPrefix + formatNumber(to);
                }
            case "witch_gem":
                {
                    List names = GameNames.entries;
                    return "\u2022 " + GameNames.witchGemName(asString(getRaw("key", step))) + ": " + fromPrefix + formatNumber(to);
                }
            default:
                break;
        }
        // Unknown sections fall back to the raw section name and the target value, without the
        // from part.
        return JsonHelpers.concat("\u2022 ", section, ": ", formatNumber(to));
    }

    public static final void gallerySection(CalculatorState state, JSONObject result, G.r_2 composer, int changed) {
        composer.c0(-1109717826);
        int dirtyState;
        if ((changed & 6) == 0) {
            dirtyState = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirtyState = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyState | (composer.i(result) ? 32 : 16) : dirtyState;
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            JSONObject oldParams = getObj("oldParameters", result);
            JSONObject newParams = getObj("newParameters", result);
            long oldLevel = getLong("galleryParams_level", oldParams);
            long oldStep = getLong("galleryParams_step", oldParams);
            long newLevel = getLong("galleryParams_level", newParams);
            long newStep = getLong("galleryParams_step", newParams);
            // Levels outside 1 to 60 give a cell count of zero instead of indexing galleryCells.
            int cellCount = 1L <= newLevel && newLevel <= 60 ? CalculatorSections.galleryCells[(int) (newLevel - 1L)].length : 0;
            GameWidgets.card(0.0F, O.f.b(-1331103819, new GalleryContent(oldLevel, newLevel, cellCount, oldStep, newStep, result), composer), composer, 48, 1);
            composer.a0(-1505767515);
            // The goal is offered only when the calculation moves the gallery forward
            goal: {
                // The goal is shown when the new level is higher, or when the level is the same
                // and the step count is higher. A lower level, or the same level with no more
                // steps, skips it.
                if (newLevel <= oldLevel) {
                    if (newLevel != oldLevel) {
                        break goal;
                    }
                    if (newStep <= oldStep) {
                        break goal;
                    }
                }
                List languages = LanguageRegistry.languages;
                String goalTitle = LanguageRegistry.translate("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u043b\u0435\u0442\u043a\u0438 \u0433\u0430\u043b\u0435\u0440\u0435\u0438");
                String goalText = LanguageRegistry.format("\u0421\u0435\u0439\u0447\u0430\u0441 \u043a\u0430\u0440\u0442\u0438\u043d\u0430 {0}, \u043a\u043b\u0435\u0442\u043e\u043a {1}; \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043e\u0441\u043a\u043e\u043b\u043a\u0430\u0445 \u2014 \u0434\u043e \u043a\u0430\u0440\u0442\u0438\u043d\u044b {2}, \u043a\u043b\u0435\u0442\u043e\u043a {3}.",
                        oldLevel, oldStep, newLevel, newStep);
                composer.a0(-1505756620);
                // Both calls run because of the non-short-circuit "|", so the action is rebuilt
                // when either the level or the step changes.
                boolean goalChanged = composer.f(newLevel) | composer.f(newStep);
                Object remembered = composer.P();
                if (goalChanged || remembered == G.m_2.a) {
                    remembered = new GalleryGoalAction(newLevel, newStep);
                    composer.k0(remembered);
                }
                U1.a_2 onGoal = (U1.a_2) remembered;
                composer.r(false);
                GameWidgets.goalPanel(state, result, goalTitle, goalText, "/calculator/gallery/goal", onGoal, null, null, composer,
                        dirty & 0xe | 0x6000 | dirty & 0x70, 192);
            }
            composer.r(false);
            GameWidgets.card(0.0F, O.f.b(221010092, new ResultContent(1, result), composer), composer, 48, 1);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StateJsonRestarter(state, result, changed, 11);
        }
    }

    /** Value stored under the key, or null when the object, the key or the value is missing or JSON null. */
    public static Object getRaw(String key, JSONObject object) {
        Object value = null;
        if (object != null && object.has(key)) {
            Object stored = object.opt(key);
            // A stored JSONObject.NULL is treated the same as a missing key.
            if (stored != null && !stored.equals(JSONObject.NULL)) {
                value = stored;
            }
        }
        return value;
    }

    public static final void tabSection(CalculatorState state, CalculatorTab tab, TabCallbacks callbacks, G.r_2 composer, int changed) {
        composer.c0(-961940404);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses whether g or i is asked about the state.
            dirty = (((changed & 8) == 0 ? composer.g(state) : composer.i(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(tab) ? 32 : 16;
        }
        // Here the skip requires the masked bits 0x93 to equal 146, meaning the low bit and each
        // argument's upper bit are clear while each argument's lower bit is set.
        if ((((changed & 0x180) == 0 ? dirty | (composer.i(callbacks) ? 256 : 128) : dirty) & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            GameWidgets.section(4, O.f.b(-766237501, new TabContent(tab, callbacks, state, 2), composer), composer, 54, 0);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TabRestarter(state, tab, callbacks, changed, 0);
        }
    }

    /** Short number form with thousand, million, billion and trillion suffixes. */
    public static final String formatShort(long value) {
        List resources = ResourceCatalog.resources;
        List languages = LanguageRegistry.languages;
        Locale locale = LanguageRegistry.localeOf(LanguageRegistry.language);
        List units = I1.o_2.J0(new String[]{LanguageRegistry.translate("\u0442\u044b\u0441."), LanguageRegistry.translate("\u043c\u043b\u043d"),
                LanguageRegistry.translate("\u043c\u043b\u0440\u0434"), LanguageRegistry.translate("\u0442\u0440\u043b\u043d")});
        String text;
        if (value < 1000L) {
            text = String.valueOf(value);
        } else {
            double scaled = value;
            int unitIndex = -1;
            // Divides by 1000 until the value is below 1000 or the last suffix is reached. For
            // example, 1500 gives 1.5 with the first suffix, and 1234567 gives 1.235 with the
            // second. Values beyond the trillions stay on the last suffix, so 5000000000000000
            // gives 5000 with the trillion suffix.
            for (; scaled >= 1000.0 && unitIndex < units.size() - 1; scaled /= 1000.0, unitIndex++) {}
            // At most three decimals, rounded half-up, with the decimal separator taken from the
            // current language's locale.
            DecimalFormat format = new DecimalFormat("0.###", new DecimalFormatSymbols(locale));
            format.setRoundingMode(RoundingMode.HALF_UP);
            text = format.format(scaled) + " " + units.get(unitIndex);
        }
        return text;
    }

    public static final void entryCard(CalculatorEntry entry, G.r_2 composer, int changed) {
        composer.c0(1962349435);
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.g(entry) : composer.i(entry)) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            GameWidgets.card(0.0F, O.f.b(-821496014, new EntryContent(4, entry), composer), composer, 48, 1);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new EntryRestarter(entry, changed, 6);
        }
    }
}
