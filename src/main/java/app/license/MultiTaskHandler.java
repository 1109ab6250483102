/*
 * Serves as one function object for many small callbacks: the kind fixed in the constructor
 * selects, inside h, the single private helper that every call on this instance runs. The helpers
 * format bytes as hex, test and read files, build fresh locks, counters and arrays, look names up
 * in CharacterRestorer's collections, queue a session restore, pause the thread, and turn log data
 * into localized Russian messages through LanguageRegistry. The instance holds no other state, so
 * an instance can be reused for as many calls as needed.
 */
package app.license;

import app.bootstrap.AppComponents;
import app.bridge.ServerRow;
import app.solvotix.TowerUtils;
import app.messages.MessageFormatter3;
import app.messages.MessageParser;
import app.resources.LanguageRegistry;
import app.roster.RosterChar;
import app.update.CharacterRestorer;
import app.update.SessionRestoreTask;

import H1.o_2;
import I1.H_2;
import U1.c_2;
import f2.z_2;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class MultiTaskHandler implements c_2 {

    /**
     * Formatter treats a negative Byte as unsigned under %x, so (byte) -1 gives "ff" and 10 gives
     * "0a"; the result is always two lowercase digits.
     */
    private String toHex(byte b0) {
        return String.format("%02x", b0);
    }

    /**
     * The components argument is never read; every call answers TRUE.
     */
    private Boolean acceptComponents(AppComponents notificationChannels) {
        return Boolean.TRUE;
    }

    private Object restoreSession(JSONObject appConfig) {
        // Hands a SessionRestoreTask built from appConfig to CharacterRestorer.ioScope. The method
        // then returns o_2.a whatever the task does.
        z_2.t(CharacterRestorer.ioScope, null, null, new SessionRestoreTask(appConfig, null), 3);
        return o_2.a;
    }

    /**
     * Checks the three CharacterRestorer collections in order (active sessions, pending restores,
     * recent departures) and stops at the first that holds str.
     */
    private Boolean isKnownPid(String str) {
                if (CharacterRestorer.sessions.contains(str)) {
                    return true;
                }
                if (CharacterRestorer.pendingRestores.containsKey(str)) {
                    return true;
                }
                return CharacterRestorer.recentDepartures.containsKey(str);
    }

    /**
     * isExempt is only consulted when auto-connect is off for the character; either condition
     * alone yields true.
     */
    private Boolean isAutoConnectOrExempt(RosterChar rosterChar) {
        CharacterRestorer updater = CharacterRestorer.INSTANCE;
        return CharacterRestorer.isAutoConnectEnabled(rosterChar) || CharacterRestorer.isExempt(rosterChar);
    }

    /**
     * The string is ignored and each call returns a new, distinct Object, so no two calls share a
     * monitor.
     */
    private Object newLock(String str) {
        return new Object();
    }

    private Boolean isFile(File file) {
        return file.isFile();
    }

    private Object readFile(File file) {
        return S1.l_2.U0(file);
    }

    /**
     * The key is ignored; each call gets its own counter starting at 0.
     */
    private AtomicLong newCounter(String str) {
        return new AtomicLong();
    }

    /**
     * The key is ignored; the result is a fresh array of three zeros.
     */
    private long[] newLongTriple(String str) {
        return new long[3];
    }

    /**
     * Blocks the calling thread for j milliseconds; an interrupt reaches the caller as the
     * original InterruptedException, thrown unchecked because h declares no checked exceptions.
     */
    private Object sleep(long j) {
        try {
            Thread.sleep(j);
        } catch (InterruptedException e) {
            throw rethrow(e);
        }
        return o_2.a;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates; the RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }

    /**
     * Rounds half up to whole milliseconds: 12.5 becomes floor(13.0) = 13, giving "name 13 мс",
     * while 12.4 gives 12. An unresponsive server reads "нет ответа" (no answer), and unstable
     * rows gain the "busy or dropping" suffix; these strings bypass LanguageRegistry.
     */
    private String describeServer(ServerRow row) {
        double ping = row.pingMs;
        // Double.MAX_VALUE marks a server that did not answer
        String latency = ping == Double.MAX_VALUE ? "нет ответа" : (long) Math.floor(ping + 0.5) + " мс";
        String status = row.unstable ? " (занят или рвётся)" : "";
        return row.name + " " + latency + status;
    }

    private Object parseMessage(String str) {
        return MessageParser.parse(str);
    }

    /**
     * The value is first mapped to a tower number, and only that number is used for the title.
     */
    private Object towerTitle(Integer num) {
        return TowerUtils.towerTitle(TowerUtils.towerNumberOf(num));
    }

    /**
     * This and the other fixed-text methods ignore match; only the translated constant is
     * returned.
     */
    private String chestStateMissing(d2.f match) {
        return LanguageRegistry.translate("Королевский сундук: состояние не получено — запрос не отправлен");
    }

    private String loginRewardsNone(d2.f match) {
        return LanguageRegistry.translate("Награды за вход: у персонажа их нет — запрос не отправлен");
    }

    /**
     * The "n" group is inserted as is into {0}, e.g. "40" gives "…пройдено 40 этапов…".
     */
    private String wavesDailyLimit(d2.f match) {
        return LanguageRegistry.format("Волны: за сутки пройдено {0} этапов — это предел суток, продолжу после 00:00 UTC",
                MessageFormatter3.group(match, "n"));
    }

    private String loginRewardsClaimed(d2.f match) {
        return LanguageRegistry.translate("Награды за вход: на сегодня всё получено — запрос не отправлен");
    }

    /**
     * The "t" group goes through formatDuration before it fills {0}.
     */
    private String tavernRecruitCooldown(d2.f match) {
        return LanguageRegistry.format("Таверна: бесплатная продвинутая вербовка через {0} — запрос не отправлен",
                MessageFormatter3.formatDuration(MessageFormatter3.group(match, "t")));
    }

    private String tavernRecruitRetried(d2.f match) {
        return LanguageRegistry.translate("Таверна: игра не прислала срок бесплатной продвинутой вербовки, сегодня уже пробовали — запрос не отправлен");
    }

    private String tavernRecruitOncePerDay(d2.f match) {
        return LanguageRegistry.translate("Таверна: игра не прислала срок бесплатной продвинутой вербовки — одна попытка в сутки");
    }

    /**
     * Builds the description from the "what" group, passed through a1. When groupActionPattern
     * finds a match in it, element 2 is taken as the target and element 1 as the action type, and
     * the description is rebuilt from a localized phrase for that type. When it finds none, the
     * text is kept as it stands.
     */
    private String groupRefusal(d2.f match) {
        String value = d2.l_2.a1(MessageFormatter3.group(match, "what")).toString();
        d2.f action = MessageFormatter3.groupActionPattern.b(value, 0);
        if (action != null) {
            String target = (String) ((H_2) action.a()).get(2);
            String actionType = (String) ((H_2) action.a()).get(1);
            // Locale.ROOT keeps lowercasing the same whatever the default locale is, so the
            // Cyrillic case labels always compare alike.
            Locale locale = Locale.ROOT;
            switch (actionType.toLowerCase(locale)) {
                    case "группа на цель":
                        value = LanguageRegistry.format("групповая атака на цель {0}", target);
                        break;
                    case "поход к цели":
                        value = LanguageRegistry.format("поход к цели {0}", target);
                        break;
                    case "атака цели":
                        value = LanguageRegistry.format("атака цели {0}", target);
                        break;
                    case "вступление в группу":
                        value = LanguageRegistry.format("вступление в группу {0}", target);
                        break;
                    // Any unrecognized action type still names the target, under the generic
                    // "squad" wording.
                    default:
                        value = LanguageRegistry.format("отряд {0}", target);
                        break;
            }
        }
        // The "code" and "why" groups are read raw; only the reason is matched and translated
        // below.
        String code = MessageFormatter3.group(match, "code");
        String reason = MessageFormatter3.group(match, "why");
        // The switch matches the a1 form of the reason, but an unlisted reason falls to default
        // and keeps the raw group text, not the a1 form.
        switch (d2.l_2.a1(reason).toString()) {
                case "мощь отряда ниже предела группы":
                    reason = LanguageRegistry.translate("мощь отряда ниже предела группы");
                    break;
                case "отряд персонажа уже в этой группе":
                    reason = LanguageRegistry.translate("отряд персонажа уже в этой группе");
                    break;
                case "по цели уже собирают группу":
                    reason = LanguageRegistry.translate("по цели уже собирают группу");
                    break;
                case "отряд не свободен":
                    reason = LanguageRegistry.translate("отряд не свободен");
                    break;
                case "группа уже ушла":
                    reason = LanguageRegistry.translate("группа уже ушла");
                    break;
                case "в группе нет мест для заявок":
                    reason = LanguageRegistry.translate("в группе нет мест для заявок");
                    break;
                case "уровень цели персонажу ещё закрыт":
                    reason = LanguageRegistry.translate("уровень цели персонажу ещё закрыт");
                    break;
                case "такой группы больше нет":
                    reason = LanguageRegistry.translate("такой группы больше нет");
                    break;
                case "цели на карте нет":
                    reason = LanguageRegistry.translate("цели на карте нет");
                    break;
                case "отряд не открыт в игре":
                    reason = LanguageRegistry.translate("отряд не открыт в игре");
                    break;
                default:
                    break;
            }
        // The wait is the "n" and "u" groups joined by one space and passed to formatDuration, so
        // n "5" and u "мин" are formatted as "5 мин".
        return LanguageRegistry.format("Игра отказала: {0} (код {1}) — {2}; такой же поход не отправляю {3}",
                value, code, reason,
                MessageFormatter3.formatDuration(MessageFormatter3.group(match, "n") + " " + MessageFormatter3.group(match, "u")));
    }

    /**
     * The "s" group is shown through translateCategory; the code 9016 is part of the message text.
     */
    private String allianceMembershipLost(d2.f match) {
        return LanguageRegistry.format("Альянс: игра ответила «персонаж не в альянсе» (9016) — «{0}» прекращаю, остальные запросы альянса не отправляю",
                MessageFormatter3.translateCategory(MessageFormatter3.group(match, "s")));
    }

    private String allianceSkipped(d2.f match) {
        return LanguageRegistry.format("Альянс: персонаж не в альянсе (9016) — «{0}» пропускаю до вступления в альянс",
                MessageFormatter3.translateCategory(MessageFormatter3.group(match, "s")));
    }

    /**
     * Both groups are inserted raw: "n" is the hourly request count and "s" the seconds until the
     * next search.
     */
    private String mapSearchLimit(d2.f match) {
        return LanguageRegistry.format("Поиск на карте: {0} запросов за час — чаще, чем в игре, не ищем; следующий поиск через {1} с",
                MessageFormatter3.group(match, "n"), MessageFormatter3.group(match, "s"));
    }

    /**
     * The "t" group is inserted unformatted, followed by "UTC".
     */
    private String allianceTrialsLocked(d2.f match) {
        return LanguageRegistry.format("Испытания альянса: игра не допускает персонажа к текущему событию (15115) — награды события не запрашиваю до {0} UTC",
                MessageFormatter3.group(match, "t"));
    }

    /**
     * Each case casts obj to its helper's type, so an argument of the wrong type throws
     * ClassCastException. Kinds 0, 6 and 8 share toHex and kinds 7, 9 and 12 share isFile. Any
     * kind outside 0 to 28, negatives included, falls to allianceTrialsLocked.
     */
    @Override
    public Object h(Object obj) {
        switch (kind) {
            case 0:
                return toHex((Byte) obj);
            case 1:
                return acceptComponents((AppComponents) obj);
            case 2:
                return restoreSession((JSONObject) obj);
            case 3:
                return isKnownPid((String) obj);
            case 4:
                return isAutoConnectOrExempt((RosterChar) obj);
            case 5:
                return newLock((String) obj);
            case 6:
                return toHex((Byte) obj);
            case 7:
                return isFile((File) obj);
            case 8:
                return toHex((Byte) obj);
            case 9:
                return isFile((File) obj);
            case 10:
                return newCounter((String) obj);
            case 11:
                return newLongTriple((String) obj);
            case 12:
                return isFile((File) obj);
            case 13:
                return readFile((File) obj);
            case 14:
                return sleep(((Long) obj).longValue());
            case 15:
                return describeServer((ServerRow) obj);
            case 16:
                return parseMessage((String) obj);
            case 17:
                return towerTitle((Integer) obj);
            case 18:
                return chestStateMissing((d2.f) obj);
            case 19:
                return loginRewardsNone((d2.f) obj);
            case 20:
                return wavesDailyLimit((d2.f) obj);
            case 21:
                return loginRewardsClaimed((d2.f) obj);
            case 22:
                return tavernRecruitCooldown((d2.f) obj);
            case 23:
                return tavernRecruitRetried((d2.f) obj);
            case 24:
                return tavernRecruitOncePerDay((d2.f) obj);
            case 25:
                return groupRefusal((d2.f) obj);
            case 26:
                return allianceMembershipLost((d2.f) obj);
            case 27:
                return allianceSkipped((d2.f) obj);
            case 28:
                return mapSearchLimit((d2.f) obj);
            default:
                return allianceTrialsLocked((d2.f) obj);
        }
    }
    /**
     * Final and set once, so an instance's behaviour never changes after construction.
     */
    public final int kind;

    /**
     * The kind is not checked here; an unknown value only shows up when h runs the default branch.
     */
    public MultiTaskHandler(int kind) {
        this.kind = kind;
    }
}
