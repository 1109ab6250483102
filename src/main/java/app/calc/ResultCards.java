/*
 * Draws one of three calculator result cards, chosen by kind, using GameWidgets, GoldMinerScreens
 * and EventWheelComponents. The two longs and the JSON data are fixed at construction and read on
 * every call of e, and their meaning depends on kind: levels, points, or a place range. Each
 * branch first tests the changed flags together with composer.E(), and calls composer.U() instead
 * of drawing when both allow. Values come out of data through CalculatorSections helpers, and
 * every visible text goes through LanguageRegistry translate or format.
 */
package app.calc;

import app.farm.BotScreens;
import app.game.EventWheelComponents;
import app.game.GoldMinerScreens;
import app.resources.LanguageRegistry;
import G.r_2;
import I1.n_2;
import U1.f;
import app.range.c_2;
import app.range.d;
import app.kvk.CharacterResetDialogKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Composable card bodies of the calculator result screens. {@code kind} selects the card:
 * 0 - witch magic levels, 1 - level waves and points, otherwise - reward places.
 */
public final class ResultCards implements f {
    /**
     * For kind 0 this is the current light-magic level, for kind 1 the total points, and otherwise
     * the first place of the range.
     */
    public final long first;
    /**
     * For kind 0 this is the light-magic level that can be reached, for kind 1 the points needed
     * for the next level, and otherwise the last place of the range.
     */
    public final long second;
    /**
     * Kinds 0 and 1 read named keys through CalculatorSections. The default card reads only its
     * "rewards" array and falls back to no rewards when data is null.
     */
    public final JSONObject data;
    public final int kind;

    public ResultCards(long first, long second, JSONObject data, int kind) {
        this.first = first;
        this.second = second;
        this.data = data;
        this.kind = kind;
    }

    /**
     * This constructor takes its arguments in a different order and always sets kind 1, so it
     * builds the level and points card from data, total points and required points.
     */
    public ResultCards(JSONObject data, long first, long second) {
        this.kind = 1;
        this.data = data;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        long second = this.second;
        long first = this.first;
        kotlin.Unit unit = Unit.INSTANCE;
        JSONObject data = this.data;
        switch (kind) {
            case 0: {
                r_2 composer = (r_2) composerArg;
                // The same test appears in every branch: only the bits in 0x11 are compared, and
                // the drawing is skipped only when exactly 16 remains and composer.E() is true.
                // For example, changed=16 can skip, while changed=17 or 0 always draws.
                int changed = ((Number) changedArg).intValue();
                // skip when nothing changed
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.U();
                } else {
                    List languages = LanguageRegistry.languages;
                    GameWidgets.title(LanguageRegistry.translate("Магия ведьмы: сейчас → можно поднять"),
                            0.0f, composer, 0);
                    // Draws first and second as the two ends of a range row.
                    GameWidgets.rangeRow(LanguageRegistry.translate("Светлая магия"), first,
                            second, 0.0f, composer, 0, 8);
                    // The dark-magic level is read from "witchParams_darkLevel" and shown only as
                    // a muted note with thousands separators.
                    GameWidgets.note(LanguageRegistry.format(
                                    "Тёмная магия: {0} (калькулятор её не качает)",
                                    CalculatorSections.formatThousands(
                                            CalculatorSections.readLong("witchParams_darkLevel", data))),
                            TextColor.MUTED, false, 0L, 4, null, composer, 24624, 44);
                }
                return unit;
            }
            case 1: {
                r_2 composer = (r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.U();
                } else {
                    List languages = LanguageRegistry.languages;
                    GameWidgets.title(LanguageRegistry.format("Уровень {0}",
                            CalculatorSections.optClampedInt("level", data)), 0.0f, composer, 0);
                    List stageKeys = ResourceUtils.stageKeys;
                    long wave1Power = CalculatorSections.readLong("wave1Power", data);
                    TextColor elite = TextColor.PURPLE;
                    TextColor boss = TextColor.RED;
                    // A negative wave1Power means the level has no wave data. In that case a
                    // single note replaces the whole list of wave rows.
                    if (wave1Power >= 0L) {
                        // This branch makes two a0 calls and two r(false) calls below; the else
                        // branch makes one of each.
                        composer.a0(-352111892);
                        composer.a0(-1951021239);
                        // The note appears only when "wavesPowerKnown" is present and false. An
                        // absent key adds nothing.
                        if (CalculatorSections.hasKey("wavesPowerKnown", data)
                                && !CalculatorSections.getBoolean("wavesPowerKnown", data)) {
                            GameWidgets.note(LanguageRegistry.translate(
                                            "Мощи части волн в данных нет: у них вместо мощи «—»."),
                                    TextColor.MUTED, false, 0L, 0.0f, null, composer, 48, 60);
                        }
                        composer.r(false);
                        // Each row uses formatOrDash, so a single missing wave shows a dash even
                        // though wave 1 is known.
                        GameWidgets.valueRow(LanguageRegistry.translate("1-я волна"),
                                CalculatorSections.formatOrDash("wave1Power", data),
                                null, 0.0f, null, composer, 0, 28);
                        GameWidgets.valueRow(LanguageRegistry.translate("19-я волна"),
                                CalculatorSections.formatOrDash("wave19Power", data),
                                null, 0.0f, null, composer, 0, 28);
                        // Elite waves are drawn in purple and boss waves in red; plain waves pass
                        // no colour.
                        GameWidgets.valueRow(LanguageRegistry.translate("7-я элитная волна"),
                                CalculatorSections.formatOrDash("wave7Power", data),
                                elite, 0.0f, null, composer, 384, 24);
                        GameWidgets.valueRow(LanguageRegistry.translate("14-я элитная волна"),
                                CalculatorSections.formatOrDash("wave14Power", data),
                                elite, 0.0f, null, composer, 384, 24);
                        GameWidgets.valueRow(LanguageRegistry.translate("17-я элитная волна"),
                                CalculatorSections.formatOrDash("wave17Power", data),
                                elite, 0.0f, null, composer, 384, 24);
                        GameWidgets.valueRow(LanguageRegistry.translate("10-я босс-волна"),
                                CalculatorSections.formatOrDash("wave10Power", data),
                                boss, 0.0f, null, composer, 384, 24);
                        GameWidgets.valueRow(LanguageRegistry.translate("20-я босс-волна"),
                                CalculatorSections.formatOrDash("wave20Power", data),
                                boss, 0.0f, null, composer, 384, 24);
                        composer.r(false);
                    } else {
                        composer.a0(-352214719);
                        GameWidgets.note(LanguageRegistry.translate(
                                        "Мощи волн для этого уровня в данных нет."),
                                null, false, 0L, 0.0f, null, composer, 0, 62);
                        composer.r(false);
                    }
                    composer.a0(-1950998692);
                    // The count shown falls back from membersCounted to maxMembers to 130, each
                    // step taken when the previous value is not positive. For example,
                    // membersCounted 0 and maxMembers 0 displays 130.
                    if (CalculatorSections.getBoolean("membersCapped", data)) {
                        long counted = CalculatorSections.readLong("membersCounted", data);
                        if (counted <= 0L) {
                            counted = CalculatorSections.readLong("maxMembers", data);
                            if (counted <= 0L) {
                                counted = 130L;
                            }
                        }
                        GameWidgets.note(LanguageRegistry.format(
                                        "Участников указано больше, чем считает сервер: учтено {0}.",
                                        CalculatorSections.formatThousands(counted)),
                                boss, false, 0L, 4, null, composer, 24624, 44);
                    }
                    composer.r(false);
                    GameWidgets.note(LanguageRegistry.translate("Очки"), null, true, 0L, 8, null,
                            composer, 24960, 42);
                    // The total shown here is the constructor's first value, not a key from data.
                    GameWidgets.valueRow(LanguageRegistry.translate("Всего очков"),
                            CalculatorSections.formatThousands(first), null,
                            0.0f, null, composer, 0, 28);
                    // The per-person and per-wave-type totals are formatted from data with
                    // formatValue.
                    GameWidgets.valueRow(LanguageRegistry.translate("Очков за 1 человека (простые волны)"),
                            CalculatorSections.formatValue("scoreByOneCommon", data),
                            null, 0.0f, null, composer, 0, 28);
                    GameWidgets.valueRow(LanguageRegistry.translate("Очков за 1 человека (элитные волны)"),
                            CalculatorSections.formatValue("scoreByOneElite", data),
                            null, 0.0f, null, composer, 0, 28);
                    GameWidgets.valueRow(LanguageRegistry.translate("Всего за простые волны"),
                            CalculatorSections.formatValue("scoreByCommonWaves", data),
                            null, 0.0f, null, composer, 0, 28);
                    GameWidgets.valueRow(LanguageRegistry.translate("Всего за элитные волны"),
                            CalculatorSections.formatValue("scoreByEliteWaves", data),
                            elite, 0.0f, null, composer, 384, 24);
                    GameWidgets.valueRow(LanguageRegistry.translate("Всего за босс-волны"),
                            CalculatorSections.formatValue("scoreByBossWaves", data),
                            boss, 0.0f, null, composer, 384, 24);
                    // With no positive requirement, the next-level note is left out. Example:
                    // first 1200, second 1500 shows 300 missing in red, while first 1500 or more
                    // shows the green "enough" text.
                    if (second > 0L) {
                        boolean enough = first >= second;
                        String text = enough
                                ? LanguageRegistry.translate(
                                "Очков достаточно для открытия следующего уровня.")
                                : LanguageRegistry.format(
                                "Не хватает {0} очков до следующего уровня.",
                                CalculatorSections.formatThousands(second - first));
                        TextColor color = enough ? TextColor.GREEN : boss;
                        GameWidgets.note(text, color, true, 0L, 6, null,
                                composer, 24960, 40);
                    }
                }
                return unit;
            }
            default: {
                r_2 composer = (r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.U();
                } else {
                    String label;
                    // Equal bounds give a single place, such as "Место 3". Otherwise both ends are
                    // shown, such as 4 and 10 as a range.
                    if (first == second) {
                        List languages = LanguageRegistry.languages;
                        label = LanguageRegistry.format("Место {0}", first);
                    } else {
                        List languages = LanguageRegistry.languages;
                        label = LanguageRegistry.format("Места {0}–{1}", first, second);
                    }
                    GoldMinerScreens.styledText(label, BotScreens.spInt(12),
                            0L, true, false, null, null, 0, composer, 3120, 244);
                    JSONArray array;
                    Iterable rewards;
                    // Null data or a missing "rewards" array falls back to EmptyList.INSTANCE. Entries that
                    // aren't objects are dropped before the limit of six applies.
                    if (data != null && (array = data.optJSONArray("rewards")) != null) {
                        c_2 indices = CharacterResetDialogKt.rangeUntil(0, array.length());
                        ArrayList<JSONObject> list = new ArrayList<>();
                        rewards = list;
                        d iterator = indices.iterator();
                        while (iterator.hasRemaining) {
                            // optJSONObject returns null for an entry that isn't a JSON object,
                            // and the check below drops those entries.
                            JSONObject reward = array.optJSONObject(iterator.nextInt());
                            if (reward != null) {
                                list.add(reward);
                            }
                        }
                    } else {
                        rewards = null;
                    }
                    // at most 6 rewards, in source order
                    for (JSONObject reward : (List<JSONObject>) n_2.z1(rewards == null ? EmptyList.INSTANCE : rewards, 6)) {
                        // Each reward is drawn as a 24-sized item icon followed by its count text.
                        EventWheelComponents.ItemIcon(reward, 24, composer, 48);
                        String value = "";
                        if (reward != null) {
                            // A missing or JSON-null "val" leaves an empty value, so only "×" is
                            // shown. A value of 5 shows "×5", and a string value is shown as
                            // written.
                            Object raw = reward.opt("val");
                            if (raw != null && !raw.equals(JSONObject.NULL)) {
                                String text = raw.toString();
                                value = text == null ? "" : text;
                            }
                        }
                        String display = "×" + value;
                        GoldMinerScreens.styledText(display, BotScreens.spDouble(11.5), 0L,
                                false, false, null, null, 0, composer, 48, 252);
                    }
                }
                return unit;
            }
        }
    }
}
