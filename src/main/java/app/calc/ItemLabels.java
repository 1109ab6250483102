/*
 * Turns the game's internal keys, element names and numeric tiers or levels into display labels by
 * passing Russian source text to LanguageRegistry.translate or LanguageRegistry.format, and falls
 * back to the raw key or "?" when nothing matches. Compound keys such as "3_5" or "2_ruby" are
 * split at the underscore by parseTier and parseLevel or by the key-label methods, and each half
 * is then rendered through one of the simpler name lookups. Public constant lists name the
 * elements, emblem colours, gems and talent flag groups. The class keeps no mutable state, and its
 * drawing methods at the end only cast their untyped composer, modifier and callback arguments and
 * forward them to GameWidgets.
 */
package app.calc;

import app.resources.LanguageRegistry;
import app.text.StringUtils;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ItemLabels {
    /**
     * Levels 0 to 2 pick the green, blue and purple emblem, in the same order as emblemColors;
     * every other value, including negatives and 3, gets the orange emblem label, so out-of-range
     * levels never fail.
     */
    public static String emblemName(int level) {
        switch (level) {
            case 0:
                return LanguageRegistry.translate("Зелёная эмблема");
            case 1:
                return LanguageRegistry.translate("Синяя эмблема");
            case 2:
                return LanguageRegistry.translate("Фиолетовая эмблема");
            default:
                return LanguageRegistry.translate("Оранжевая эмблема");
        }
    }

    /**
     * The input is lower-cased with Locale.ROOT so "Fire" and "FIRE" both match, independent of
     * the device language. An unknown element comes back as the original argument with its case
     * unchanged, not the lower-cased copy.
     */
    public static String elementName(String element) {
        Intrinsics.checkNotNullParameter(element, "el");
        Locale locale = Locale.ROOT;
        String lowerCase = element.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Preloaded with the caller's text so the default branch can fall through and return it
        // untouched.
        String str = element;
        switch (lowerCase) {
            case "poison":
                str = LanguageRegistry.translate("Яд");
                break;
            case "bow":
                str = LanguageRegistry.translate("Лук");
                break;
            case "ice":
                str = LanguageRegistry.translate("Лёд");
                break;
            case "fire":
                str = LanguageRegistry.translate("Огонь");
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * The four element keys in the order creatureNameByIndex numbers them from 1: bow, fire, ice,
     * poison.
     */
    public static final List elements = CollectionsKt.listOf(new String[]{"bow", "fire", "ice", "poison"});
    public static final List emblemColors = CollectionsKt.listOf(new String[]{"green", "blue", "purple", "gold"});
    public static final List gems = CollectionsKt.listOf(new String[]{"amber", "amethyst", "emerald", "ruby", "malachite", "sapphire"});
    /**
     * The full flag set: the three castleFlags come first, then the four dragonFlags, the five
     * barracksFlags and three further flags that belong to none of the groups.
     */
    public static final List talentFlags = CollectionsKt.listOf(new String[]{"canConvertCastleResources", "canUseCastleBoxes", "spentToArtifactCastle", "canUseDragonBoxes", "useCastleLimit", "usePossibleCastleLimit", "spentToArtifactDragon", "canUseRandomBarracksBooks", "canConvertBarracksBooksToTalents", "canUseTalentsToNonPriorityElements", "spentToArtifactBarracks", "useNewCalculatingTalents", "useAdvancedHeroMode", "spentToArtifactHammers", "spentToArtifactLightReagents"});
    /**
     * Equals talentFlags without its first three entries, that is, without the castleFlags; if a
     * flag is added to talentFlags outside the castle group, it must be added here too to keep the
     * two lists in step.
     */
    public static final List nonCastleTalentFlags = CollectionsKt.listOf(new String[]{"canUseDragonBoxes", "useCastleLimit", "usePossibleCastleLimit", "spentToArtifactDragon", "canUseRandomBarracksBooks", "canConvertBarracksBooksToTalents", "canUseTalentsToNonPriorityElements", "spentToArtifactBarracks", "useNewCalculatingTalents", "useAdvancedHeroMode", "spentToArtifactHammers", "spentToArtifactLightReagents"});
    public static final List castleFlags = CollectionsKt.listOf(new String[]{"canConvertCastleResources", "canUseCastleBoxes", "spentToArtifactCastle"});
    public static final List dragonFlags = CollectionsKt.listOf(new String[]{"canUseDragonBoxes", "useCastleLimit", "usePossibleCastleLimit", "spentToArtifactDragon"});
    public static final List barracksFlags = CollectionsKt.listOf(new String[]{"canUseRandomBarracksBooks", "canConvertBarracksBooksToTalents", "canUseTalentsToNonPriorityElements", "spentToArtifactBarracks", "useNewCalculatingTalents"});

    /**
     * Matching is exact and case-sensitive, unlike the element lookups. Both "dragon" and
     * "dragonRunes" map to the dragon-runes label, and both "dragonArmor" and "dragonArmors" map
     * to the dragon-armor label. Any other section key is returned as given.
     */
    public static String sectionTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "section");
        switch (str) {
            case "summonAltar":
                return LanguageRegistry.translate("Алтарь призыва");
            case "barracks":
                return LanguageRegistry.translate("Казарма и таланты");
            case "dragonArmor":
                return LanguageRegistry.translate("Броня дракона");
            case "dragonRunes":
                return LanguageRegistry.translate("Руны дракона");
            case "blacksmith":
                return LanguageRegistry.translate("Кузнец");
            case "talents":
                return LanguageRegistry.translate("Таланты");
            case "castle":
                return LanguageRegistry.translate("Замок");
            case "dragon":
                return LanguageRegistry.translate("Руны дракона");
            case "heroes":
                return LanguageRegistry.translate("Карточки героев");
            case "dragonArmors":
                return LanguageRegistry.translate("Броня дракона");
            case "gallery":
                return LanguageRegistry.translate("Галерея");
            case "equip":
                return LanguageRegistry.translate("Снаряжение");
            case "witch":
                return LanguageRegistry.translate("Ведьма");
            case "galleryShards":
                return LanguageRegistry.translate("Осколок галереи");
            default:
                return str;
        }
    }

    /**
     * Picks an experience-book label from an element and a rank. The switch runs on the
     * lower-cased string's hash and then confirms with equals, so a different string that shares a
     * hash falls to the goblin branch. "poison" and every unknown element also land there, which
     * matches creatureName mapping poison to the goblin. Ranks 1, 2 and 3 are exact; any other
     * rank, such as 0 or 5, yields the rank-4 label.
     */
    public static String spellBookName(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "el");
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase.hashCode()) {
            case 97738:
                if (lowerCase.equals("bow")) {
                    if (i == 1) {
                        return LanguageRegistry.translate("Книга опыта лучниц 1-го ранга");
                    }
                    if (i == 2) {
                        return LanguageRegistry.translate("Книга опыта лучниц 2-го ранга");
                    }
                    return i != 3 ? LanguageRegistry.translate("Книга опыта лучниц 4-го ранга") : LanguageRegistry.translate("Книга опыта лучниц 3-го ранга");
                }
                return i != 1 ? i != 2 ? i != 3 ? LanguageRegistry.translate("Книга опыта гоблинов 4-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 3-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 2-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 1-го ранга");
            case 104075:
                if (lowerCase.equals("ice")) {
                    if (i == 1) {
                        return LanguageRegistry.translate("Книга опыта ледяных колдуний 1-го ранга");
                    }
                    if (i == 2) {
                        return LanguageRegistry.translate("Книга опыта ледяных колдуний 2-го ранга");
                    }
                    return i != 3 ? LanguageRegistry.translate("Книга опыта ледяных колдуний 4-го ранга") : LanguageRegistry.translate("Книга опыта ледяных колдуний 3-го ранга");
                }
                return i != 1 ? i != 2 ? i != 3 ? LanguageRegistry.translate("Книга опыта гоблинов 4-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 3-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 2-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 1-го ранга");
            case 3143222:
                if (lowerCase.equals("fire")) {
                    if (i == 1) {
                        return LanguageRegistry.translate("Книга опыта огненных магов 1-го ранга");
                    }
                    if (i == 2) {
                        return LanguageRegistry.translate("Книга опыта огненных магов 2-го ранга");
                    }
                    return i != 3 ? LanguageRegistry.translate("Книга опыта огненных магов 4-го ранга") : LanguageRegistry.translate("Книга опыта огненных магов 3-го ранга");
                }
                return i != 1 ? i != 2 ? i != 3 ? LanguageRegistry.translate("Книга опыта гоблинов 4-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 3-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 2-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 1-го ранга");
            default:
                return i != 1 ? i != 2 ? i != 3 ? LanguageRegistry.translate("Книга опыта гоблинов 4-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 3-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 2-го ранга") : LanguageRegistry.translate("Книга опыта гоблинов 1-го ранга");
        }
    }

    /**
     * Same lower-casing and fallback as elementName. For example, "Ice" becomes "ice" and maps to
     * the ice-sorceress label, while "wind" is returned unchanged.
     */
    public static String creatureName(String str) {
        Intrinsics.checkNotNullParameter(str, "el");
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase.equals("fire") ? LanguageRegistry.translate("Огненный маг") : lowerCase.equals("ice") ? LanguageRegistry.translate("Ледяная колдунья") : lowerCase.equals("bow") ? LanguageRegistry.translate("Лучница") : lowerCase.equals("poison") ? LanguageRegistry.translate("Гоблин") : str;
    }

    /**
     * Ranks count from 1 here: 1 rare, 2 excellent, 3 perfect, and anything else epic.
     * runeQualityName uses the same four grades but counts from 0.
     */
    public static String fighterBookName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? LanguageRegistry.translate("Эпическая книга опыта бойца") : LanguageRegistry.translate("Идеальная книга опыта бойца") : LanguageRegistry.translate("Отличная книга опыта бойца") : LanguageRegistry.translate("Редкая книга опыта бойца");
    }

    /**
     * Indices are 1-based over the elements list order: 1 bow, 2 fire, 3 ice, 4 poison. Index 0 or
     * anything above 4 gives "?".
     */
    public static String creatureNameByIndex(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "?" : creatureName("poison") : creatureName("ice") : creatureName("fire") : creatureName("bow");
    }

    /**
     * Tiers 1 to 13 each have their own translated title. Any other value, such as 14 or 0, goes
     * through LanguageRegistry.format with the tier as argument {0}, so 14 yields the generic
     * dragon-armor blueprint label for T14.
     */
    public static String armorBlueprintTitle(int i) {
        switch (i) {
            case 1:
                return LanguageRegistry.translate("Чертеж: T1 Нефритовые доспехи");
            case 2:
                return LanguageRegistry.translate("Чертеж: T2 Лазурные доспехи");
            case 3:
                return LanguageRegistry.translate("Чертеж: T3 Демонические доспехи");
            case 4:
                return LanguageRegistry.translate("Чертеж: T4 Бессмертные доспехи");
            case 5:
                return LanguageRegistry.translate("Чертеж: T5 Легендарные доспехи");
            case 6:
                return LanguageRegistry.translate("Чертеж: T6 Доспехи Балрога");
            case 7:
                return LanguageRegistry.translate("Чертеж: T7 Темные доспехи");
            case 8:
                return LanguageRegistry.translate("Чертеж: T8 Позолоченные доспехи");
            case 9:
                return LanguageRegistry.translate("Чертеж: T9 Ледяное пламя доспехи");
            case 10:
                return LanguageRegistry.translate("Чертеж: Аметист T10 Доспехи");
            case 11:
                return LanguageRegistry.translate("Чертеж: T11 Доспехи Пламени");
            case 12:
                return LanguageRegistry.translate("Чертеж: T12 Доспехи Ледяного Призрака");
            case 13:
                return LanguageRegistry.translate("Чертеж: T13 Доспехи Морозного Льда");
            default:
                return LanguageRegistry.format("Чертеж брони дракона T{0}", Integer.valueOf(i));
        }
    }

    /**
     * Maps part numbers 1 to 8 to the eight dragon parts; the "?" fallback is returned
     * untranslated.
     */
    public static String dragonPartName(int i) {
        switch (i) {
            case 1:
                return LanguageRegistry.translate("Рога дракона");
            case 2:
                return LanguageRegistry.translate("Голова дракона");
            case 3:
                return LanguageRegistry.translate("Крылья дракона");
            case 4:
                return LanguageRegistry.translate("Чешуя дракона");
            case 5:
                return LanguageRegistry.translate("Хребет дракона");
            case 6:
                return LanguageRegistry.translate("Когти дракона");
            case 7:
                return LanguageRegistry.translate("Хвост дракона");
            case 8:
                return LanguageRegistry.translate("Сердце дракона");
            default:
                return "?";
        }
    }

    /**
     * Only the unit name is translated; the " T" suffix and the number are appended afterwards, so
     * they appear the same in every language. An unknown tier still gets the suffix, for example 0
     * gives "? T0".
     */
    public static String unitNameForTier(int i) {
        switch (i) {
            case 1:
                return LanguageRegistry.translate("Энт-страж") + " T" + i;
            case 2:
                return LanguageRegistry.translate("Бронированная акула") + " T" + i;
            case 3:
                return LanguageRegistry.translate("Радужный пони") + " T" + i;
            case 4:
                return LanguageRegistry.translate("Бессмертный феникс") + " T" + i;
            case 5:
                return LanguageRegistry.translate("Имперский мечник") + " T" + i;
            case 6:
                return LanguageRegistry.translate("Маклу") + " T" + i;
            case 7:
                return LanguageRegistry.translate("Тыквенная Катапульта") + " T" + i;
            case 8:
                return LanguageRegistry.translate("Багровый Дракон") + " T" + i;
            case 9:
                return LanguageRegistry.translate("Доспехи Призрака") + " T" + i;
            case 10:
                return LanguageRegistry.translate("Жнец Песка") + " T" + i;
            case 11:
                return LanguageRegistry.translate("Пернатый Страж") + " T" + i;
            case 12:
                return LanguageRegistry.translate("Панда-путешественник") + " T" + i;
            default:
                return "?" + " T" + i;
        }
    }

    /**
     * The part name comes from the number after the underscore and the tier from the number before
     * it. For "3_5", parseLevel gives 5, which is the dragon spine, and parseTier gives 3, so the
     * result is the spine label followed by " T3". A key that cannot be parsed gives "? T0".
     */
    public static String describeKey(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return dragonPartName(parseLevel(str)) + " T" + parseTier(str);
    }

    // Number before the first '_' of the key, or 0.
    public static int parseTier(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        int indexOf = StringUtils.indexOf(str, '_', 0, false, 6);
        // An index of zero or below, as for a key that starts with the underscore, means there is
        // no leading number to read.
        if (indexOf <= 0) {
            return 0;
        }
        String substring = str.substring(0, indexOf);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // toIntOrNull returns null for text that is not a whole number or that overflows an Int,
        // and both cases map to 0 instead of throwing.
        Integer intOrNull = StringsKt.toIntOrNull(substring);
        if (intOrNull != null) {
            return intOrNull.intValue();
        }
        return 0;
    }

    // Number after the first '_' of the key, or 0.
    public static int parseLevel(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        int indexOf = StringUtils.indexOf(str, '_', 0, false, 6);
        if (indexOf <= 0) {
            return 0;
        }
        // Everything after the first underscore is parsed, so "3_5_1" gives "5_1", which is not a
        // number and yields 0.
        String substring = str.substring(indexOf + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        Integer intOrNull = StringsKt.toIntOrNull(substring);
        if (intOrNull != null) {
            return intOrNull.intValue();
        }
        return 0;
    }

    /**
     * Expects a three-part key of element, tier and node size. For "fire_3_big" the pieces are
     * "fire", "3" and "big", giving the fire-mage name, T3 and the big-nodes label. Any third part
     * other than exactly "big" selects the small-nodes label, and a key with more or fewer than
     * three pieces is returned as is.
     */
    public static String talentNodeLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        List splitToList = StringUtils.splitChars(str, new char[]{'_'});
        if (splitToList.size() != 3) {
            return str;
        }
        // The tier piece is passed to format as raw text and is never checked to be a number.
        return LanguageRegistry.format("{0}, таланты T{1}, {2}", creatureName((String) splitToList.get(0)), splitToList.get(1), LanguageRegistry.translate(Intrinsics.areEqual(splitToList.get(2), "big") ? "большие узлы" : "малые узлы"));
    }

    /**
     * Keys match exactly and are case-sensitive; they cover the six entries of the gems list, and
     * any other key is returned unchanged.
     */
    public static String gemName2(String str) {
        Intrinsics.checkNotNullParameter(str, "gem");
        switch (str) {
            case "amethyst":
                return LanguageRegistry.translate("Аметист");
            case "emerald":
                return LanguageRegistry.translate("Изумруд");
            case "ruby":
                return LanguageRegistry.translate("Рубин");
            case "amber":
                return LanguageRegistry.translate("Янтарь");
            case "malachite":
                return LanguageRegistry.translate("Малахит");
            case "sapphire":
                return LanguageRegistry.translate("Сапфир");
            default:
                return str;
        }
    }

    /**
     * Reads the key as tier, underscore, gem. For "2_ruby" the gem part "ruby" becomes the ruby
     * label and the result ends in " T2". Keys with no usable underscore are returned unchanged.
     * Unlike parseTier, the tier part is copied as text and not parsed.
     */
    public static String gemKeyLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        int indexOf = StringUtils.indexOf(str, '_', 0, false, 6);
        if (indexOf <= 0) {
            return str;
        }
        String substring = str.substring(indexOf + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String substring2 = str.substring(0, indexOf);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        return gemName2(substring) + " T" + substring2;
    }

    /**
     * Qualities count from 0: 0 rare, 1 excellent, 2 perfect, and any other value, negatives
     * included, epic.
     */
    public static String runeQualityName(int i) {
        return i != 0 ? i != 1 ? i != 2 ? LanguageRegistry.translate("Эпическая руна дракона") : LanguageRegistry.translate("Идеальная руна дракона") : LanguageRegistry.translate("Отличная руна дракона") : LanguageRegistry.translate("Редкая руна дракона");
    }

    public static String altarQualityLabel(int i) {
        // The summon altar step names the altar by its quality as the game sends it.
        return LanguageRegistry.format("Алтарь призыва Q{0}", Integer.valueOf(i));
    }

    // Widget names the barracks panel calls through this class; each hands on to GameWidgets.

    public static void drawInkText(String text, float topPadding, Object composer, int changed) {
        // The composer arrives as Object and is cast to G.r_2 here; passing any other type throws
        // ClassCastException before GameWidgets runs.
        GameWidgets.sectionTitle(text, topPadding, (G.r_2) composer, changed);
    }

    public static void drawLabeledChange(String label, long current, long target, float startPadding, Object composer, int changed, int defaults) {
        GameWidgets.levelRow(label, current, target, startPadding, (G.r_2) composer, changed, defaults);
    }

    public static void drawMutedText(String text, TextColor color, float topPadding, float startPadding, Object composer, int changed, int defaults) {
        GameWidgets.hint(text, color, topPadding, startPadding, (G.r_2) composer, changed, defaults);
    }

    public static void drawText(String text, TextColor color, boolean grey, long size, float topPadding, Object modifier, Object composer, int changed, int defaults) {
        // Both the modifier and the composer are cast, so each must already have the widget
        // layer's expected type.
        GameWidgets._swi_renderFieldGroup(text, color, grey, size, topPadding, (S.q_2) modifier, (G.r_2) composer, changed, defaults);
    }

    public static void drawStatus(Line line, float topPadding, Object composer, int changed, int defaults) {
        GameWidgets.statusText(line, topPadding, (G.r_2) composer, changed, defaults);
    }

    public static void drawLabelValueRow(String label, String value, TextColor valueColor, float startPadding, TextColor labelColor, Object composer, int changed, int defaults) {
        GameWidgets.valueRow(label, value, valueColor, startPadding, labelColor, (G.r_2) composer, changed, defaults);
    }

    public static void PrimaryButton(int changed, int defaults, Object composer, Object modifier, Object onClick, String tag, boolean enabled) {
        // The parameters are forwarded in the same order they arrive, and the click handler is
        // cast to U1.a_2 alongside the modifier and composer casts.
        GameWidgets._seq_renderButtonField(changed, defaults, (G.r_2) composer, (S.q_2) modifier, (U1.a_2) onClick, tag, enabled);
    }

    /**
     * The JSONObject is handed to GameWidgets.upgradePlan without being read or checked here.
     */
    public static void UpgradeStatus(org.json.JSONObject result, Object composer, int changed) {
        GameWidgets.upgradePlan(result, (G.r_2) composer, changed);
    }
}
