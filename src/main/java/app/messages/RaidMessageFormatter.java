/*
 * Turns a regex match into a localized status line for the capture routine, choosing one of thirty
 * branches by a kind number fixed at construction. Each branch rejects a null match, reads named
 * groups through MessageTranslator.getAttribute, and renders locations with
 * MessageTranslator.formatLocationMatch. It then hands a Russian template and its values to
 * LanguageRegistry.format, or a fixed text to LanguageRegistry.translate. Case 20 is the
 * exception: it assembles a longer start summary from several groups and appends optional clauses.
 */
package app.messages;

import U1.c_2;
import app.collections.CollectionUtils;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.text.StringUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state besides kind and reads nothing shared, so one instance can format any number of
 * matches in turn.
 */
public final class RaidMessageFormatter implements c_2 {
    /**
     * Selects the branch in h: 0 to 28 each have their own case, and any other value, negative
     * included, falls to the default. It is final, so an instance always produces the same kind of
     * message.
     */
    public final int kind;

    public RaidMessageFormatter(int i) {
        this.kind = i;
    }

    /**
     * The argument is cast to RegexMatch before the switch, so any other type fails with
     * ClassCastException whatever the kind. A null passes the cast and is then rejected by
     * checkNotNullParameter in every branch; the "m" or "it" name only changes the exception text.
     */
    @Override
    public final Object h(Object obj) {
        RegexMatch it = (RegexMatch) obj;
        switch (this.kind) {
            // Kinds 0 and 1 differ only in the tail, moving on to the next target versus staying
            // to defend. Both take the location from formatLocationMatch and the squad from group
            // s.
            case 0:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: {0} наша — отряд {1} идёт к следующей", MessageTranslator.formatLocationMatch(it), MessageTranslator.getAttribute(it, "s"));
            case 1:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: {0} наша — отряд {1} остаётся защищать", MessageTranslator.formatLocationMatch(it), MessageTranslator.getAttribute(it, "s"));
            case 2:
                Intrinsics.checkNotNullParameter(it, "m");
                // Group k chooses the wording. When it is non-empty, the squad came back without
                // taking the location, which is shown as {1}. When it is empty, only squad s and
                // delay n appear; e.g. s=2, n=15 gives the second template filled with 2 and 15.
                if (MessageTranslator.getAttribute(it, "k").length() > 0) {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.format("Захват: отряд {0} вернулся, {1} не взята — цель отложена на {2} мин", MessageTranslator.getAttribute(it, "s"), MessageTranslator.formatLocationMatch(it), MessageTranslator.getAttribute(it, "n"));
                }
                List languages4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: отряд {0} вернулся ни с чем — цель отложена на {1} мин", MessageTranslator.getAttribute(it, "s"), MessageTranslator.getAttribute(it, "n"));
            case 3:
                // Kinds 3, 7, 8, 9, 14, 19, 21, 26 and 28 read no groups: the match is only
                // null-checked and a fixed text goes to translate with no arguments.
                Intrinsics.checkNotNullParameter(it, "it");
                List languages5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Захват: замок не на KvK — выход");
            case 4:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: отряд {0} вне замка — жду", MessageTranslator.getAttribute(it, "s"));
            case 5:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages7 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: отряд {0} занят другим делом — отзываю домой", MessageTranslator.getAttribute(it, "s"));
            case 6:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages8 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: автовступление в ралли — без отряда {0}, пока идут захваты", MessageTranslator.getAttribute(it, "s"));
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                List languages9 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Захват: автовступление в ралли выключено на время захватов");
            case 8:
                Intrinsics.checkNotNullParameter(it, "it");
                List languages10 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Захват: перелёт — автовступление в ралли выключено, пока отряды собираются дома");
            case 9:
                Intrinsics.checkNotNullParameter(it, "it");
                List languages11 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Захват: автовступление в ралли включено обратно");
            case 10:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages12 = LanguageRegistry.LANGUAGES;
                // Group e is inserted as read, without passing through translateStatusMessage.
                return LanguageRegistry.format("Захват: автовступление в ралли не переключено — {0}", MessageTranslator.getAttribute(it, "e"));
            case 11:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages13 = LanguageRegistry.LANGUAGES;
                // Group who fills {0} and the location follows the dash as {1}, the reverse of the
                // order used by most other location messages.
                return LanguageRegistry.format("Захват: зову основу {0} выбить демонов — {1}", MessageTranslator.getAttribute(it, "who"), MessageTranslator.formatLocationMatch(it));
            case 12:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages14 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: основа летит выбивать демонов — {0}", MessageTranslator.formatLocationMatch(it));
            case 13:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages15 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: основа выбила демонов — {0}, ждёт ферм", MessageTranslator.formatLocationMatch(it));
            case 14:
                Intrinsics.checkNotNullParameter(it, "it");
                List languages16 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Захват: KvK закончился — выход");
            case 15:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages17 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: в {0} зашли фермы: {1} — основа возвращается", MessageTranslator.formatLocationMatch(it), MessageTranslator.getAttribute(it, "n"));
            case 16:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages18 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: фермы не пришли за {0} мин — основа возвращается", MessageTranslator.getAttribute(it, "n"));
            case 17:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages19 = LanguageRegistry.LANGUAGES;
                // Here n is the march count and m the delay in minutes, unlike cases 2, 16, 24 and
                // 27, where n is the minutes value.
                return LanguageRegistry.format("Захват: основа не выбила демонов — {0}: походов {1}, цель отложена на {2} мин", MessageTranslator.formatLocationMatch(it), MessageTranslator.getAttribute(it, "n"), MessageTranslator.getAttribute(it, "m"));
            case 18:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages20 = LanguageRegistry.LANGUAGES;
                // The delay again comes from group m, matching case 17 rather than the n used
                // elsewhere.
                return LanguageRegistry.format("Захват: основа не долетела до {0} — цель отложена на {1} мин", MessageTranslator.formatLocationMatch(it), MessageTranslator.getAttribute(it, "m"));
            case 19:
                Intrinsics.checkNotNullParameter(it, "it");
                List languages21 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Захват: основа вернулась на прежнее место");
            case 20:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages22 = LanguageRegistry.LANGUAGES;
                // Only the exact value держим selects the hold-the-building phrase; any other
                // value, empty included, selects move-on-to-next. The chosen phrase is translated
                // on its own before it fills {2}.
                String translate = LanguageRegistry.translate(MessageTranslator.getAttribute(it, "h").equals("держим") ? "держать постройку" : "идти к следующей");
                List languages23 = LanguageRegistry.LANGUAGES;
                String squad = MessageTranslator.getAttribute(it, "s");
                // Splits the kinds group on the two-character separator comma-space. Adjacent
                // separators or an empty group yield empty parts, which the loop below drops.
                Iterable parts = StringUtils.split(MessageTranslator.getAttribute(it, "kinds"), new String[]{", "}, 0, 6);
                // skip empty entries left by the split
                ArrayList kinds = new ArrayList<>();
                // E.g. kinds "a, , b" splits into a, empty, b and keeps a and b. An empty kinds
                // group gives an empty list, so the {1} slot gets whatever the join produces for
                // no items.
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        kinds.add(part);
                    }
                }
                // The kept kinds are joined with comma-space, with a CaptureMessages(25) instance
                // passed to the join. The result fills {1}, the squad fills {0} and the translated
                // after-capture phrase fills {2}.
                String pp = LanguageRegistry.format("Захват: старт — отряд {0}, цели: {1}, после захвата — {2}", squad, CollectionUtils.join(kinds, ", ", null, null, new CaptureMessages(25), 30), translate);
                // Optional clauses are appended after a semicolon in a fixed order: bound marks b
                // first, then the map-marks-only counts. Each is added only when its group is
                // non-empty, so with both empty the line ends at the after-capture phrase.
                if (MessageTranslator.getAttribute(it, "b").length() > 0) {
                    List languages24 = LanguageRegistry.LANGUAGES;
                    pp = pp + "; " + LanguageRegistry.format("привязано отметок: {0}", MessageTranslator.getAttribute(it, "b"));
                }
                // Only zc is tested; sc is inserted as read even when it is empty.
                if (MessageTranslator.getAttribute(it, "zc").length() > 0) {
                    List languages25 = LanguageRegistry.LANGUAGES;
                    pp = pp + "; " + LanguageRegistry.format("только по отметкам карты: клеток {0}, построек {1}", MessageTranslator.getAttribute(it, "zc"), MessageTranslator.getAttribute(it, "sc"));
                }
                return pp;
            case 21:
                Intrinsics.checkNotNullParameter(it, "it");
                List languages26 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Захват: основа не смогла вернуться на прежнее место — замок остался у цели");
            case 22:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages27 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: демонов в {0} уже нет — основа не нужна", MessageTranslator.formatLocationMatch(it));
            case 23:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages28 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: отряд {0} вернулся, демонов не выбил — следующий отряд", MessageTranslator.getAttribute(it, "s"));
            case 24:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages29 = LanguageRegistry.LANGUAGES;
                // The why group is passed through translateStatusMessage before insertion, unlike
                // plain groups, so the reason text is converted rather than shown raw; case 25
                // does the same.
                return LanguageRegistry.format("Захват: {0} — {1}, цель отложена на {2} мин", MessageTranslator.formatLocationMatch(it), MessageTranslator.translateStatusMessage(MessageTranslator.getAttribute(it, "why")), MessageTranslator.getAttribute(it, "n"));
            case 25:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages30 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: марш не принят — {0}", MessageTranslator.translateStatusMessage(MessageTranslator.getAttribute(it, "why")));
            case 26:
                Intrinsics.checkNotNullParameter(it, "it");
                List languages31 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Захват: фракция не определена — выход");
            case 27:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages32 = LanguageRegistry.LANGUAGES;
                // Reports a squad with no strength together with the wait in minutes from group n.
                return LanguageRegistry.format("Захват: отряд {0} без силы — жду {1} мин", MessageTranslator.getAttribute(it, "s"), MessageTranslator.getAttribute(it, "n"));
            case 28:
                Intrinsics.checkNotNullParameter(it, "it");
                List languages33 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Захват: нет ОД — жду");
            // Kind 29 and every other value outside 0 to 28 land here, reporting that the bound
            // location is occupied by an enemy.
            default:
                Intrinsics.checkNotNullParameter(it, "m");
                List languages34 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Захват: привязанная {0} занята врагом — фермы не атакуют", MessageTranslator.formatLocationMatch(it));
        }
    }
}
