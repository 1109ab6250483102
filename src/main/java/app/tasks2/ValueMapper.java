/*
 * Maps one input to one output, and the id given to the constructor picks the branch that apply
 * runs. Regex matches become nullable ints or masked key text, and integer ids become existence
 * checks, cost text or level labels. Strings become one of several translated labels. Two branches
 * act by side effect: one stamps a flag into a JSON object and the other switches and persists the
 * UI theme. Each branch casts the argument to its own type, so passing the wrong type throws
 * ClassCastException.
 */
package app.tasks2;

import app.battle.BattleUtils;
import app.collections.MatchGroups;
import app.core.TaggedHolder;
import kotlin.jvm.functions.Function1;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.ui.ThemeSettings;
import garvavik.GarvaVikCross;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.MutableState2;

import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueMapper implements U1.c_2 {
    /**
     * Set at construction and read on every apply; any id not listed as a case, such as a negative
     * one or one above 14, falls to the theme branch.
     */
    public final int $id;

    public ValueMapper(int i) {
        this.$id = i;
    }

    @Override
    public final Object apply(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                // Cases 0, 2 and 4 behave the same way: the whole matched text is parsed as a
                // decimal int, so "42" yields 42, while "4a" or a number past int range yields
                // null instead of throwing.
                RegexMatch it = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return StringsKt.toIntOrNull(it.getValue());
            case 1:
                List list = BountyTable.BOUNTIES;
                // The cast unboxes the argument, so a null Integer throws NullPointerException
                // rather than counting as not found; the result is true only when the lookup
                // returns an entry.
                return Boolean.valueOf(BountyTable.findBountyById(((Integer) obj).intValue()) != null);
            case 2:
                RegexMatch it2 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return StringsKt.toIntOrNull(it2.getValue());
            case 3:
                List list2 = BountyTable.BOUNTIES;
                return Boolean.valueOf(BountyTable.findBountyByEntry(((Integer) obj).intValue()) != null);
            case 4:
                RegexMatch it3 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return StringsKt.toIntOrNull(it3.getValue());
            case 5:
                return Boolean.valueOf(RewardTables.findByCode(((Integer) obj).intValue()) != null);
            case 6:
                // Total cost for the given value with the translated unit word appended; for
                // example, a cost of 150 comes out as 150 followed by that suffix.
                int diamonds = QuestCatalog.totalPurchaseCost((Integer) obj);
                List list3 = LanguageRegistry.LANGUAGES;
                return diamonds + LanguageRegistry.translate(" алмазов");
            case 7:
                Integer num = (Integer) obj;
                String levelText;
                // Zero and negative values share one fixed translated text, while a positive level
                // such as 3 is put into the {0} placeholder of the formatted template.
                if (num.intValue() <= 0) {
                    List list4 = LanguageRegistry.LANGUAGES;
                    levelText = LanguageRegistry.translate("не улучшать");
                } else {
                    List list5 = LanguageRegistry.LANGUAGES;
                    levelText = LanguageRegistry.format("до ур. {0}", num);
                }
                return levelText;
            case 8:
                GarvaVikCross it4 = (GarvaVikCross) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                return String.valueOf(it4.serverId);
            case 9:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Accepts any non-null string, so only the null check can fail.
                return Boolean.TRUE;
            case 10:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                String placeText;
                // Only the exact, case-sensitive value "away" picks the first literal, and every
                // other string picks the second; translation happens once, after the choice.
                if (it5.equals("away")) {
                    List list6 = LanguageRegistry.LANGUAGES;
                    placeText = "У чужого Престола";
                } else {
                    List list7 = LanguageRegistry.LANGUAGES;
                    placeText = "У своего Престола";
                }
                return LanguageRegistry.translate(placeText);
            case 11:
                String it6 = (String) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                String peaceText;
                // A three-way choice: "1" and "0" each get their own label, and any other value,
                // such as "2" or "true", gets the third.
                if (it6.equals("1")) {
                    List list8 = LanguageRegistry.LANGUAGES;
                    peaceText = LanguageRegistry.translate("Мирный");
                } else if (it6.equals("0")) {
                    List list9 = LanguageRegistry.LANGUAGES;
                    peaceText = LanguageRegistry.translate("Не мирный");
                } else {
                    List list10 = LanguageRegistry.LANGUAGES;
                    peaceText = LanguageRegistry.translate("Не выбрано");
                }
                return peaceText;
            case 12:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Ignores the string after its null check and returns Unit, so it works as a no-op
                // callback.
                return unit;
            case 13:
                RegexMatch m = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m, "m");
                // Keeps group 1 and replaces the rest with a fixed marker, so a match whose first
                // group is "token" becomes "token=[скрыто]" and the matched value does not appear
                // in the result.
                return ((MatchGroups) m.getGroupValues()).get(1) + "=[скрыто]";
            case 14:
                JSONObject object = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(object, "it");
                try {
                    // Changes the passed object in place, so the caller's JSONObject carries the
                    // key afterwards; the branch itself returns Unit.
                    object.put("whatsnew_acked", "3.0.219");
                } catch (JSONException e) {
                    // JSONException is checked and apply declares no exceptions, so sneakyThrow
                    // rethrows it unchanged; the throw keyword here only lets the compiler see
                    // that the branch ends.
                    throw sneakyThrow(e);
                }
                return unit;
            default:
                MutableState2<String> mutableState2 = ThemeSettings.themeState;
                // An argument of 1 picks "classic" and every other value picks "royal"; the name
                // is normalized once, and that same string is both published to themeState and
                // persisted.
                String normalizeTheme = ThemeSettings.normalizeTheme(((Integer) obj).intValue() == 1 ? "classic" : "royal");
                ThemeSettings.themeState.setValue(normalizeTheme);
                try {
                    TaggedHolder taggedHolder = ThemeSettings.cachedTheme;
                    // When no preferences holder is cached, persisting is skipped and only the
                    // in-memory state set above changes.
                    if (taggedHolder != null) {
                        ((SharedPreferences) taggedHolder.value).edit().putString("ui_theme", normalizeTheme).apply();
                    }
                } catch (Throwable th) {
                    // Any failure while writing preferences is caught and passed to
                    // BattleUtils.toFailure, whose result is discarded; the state update above is
                    // not undone.
                    BattleUtils.toFailure(th);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
