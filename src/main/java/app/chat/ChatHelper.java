/*
 * Turns chat server JSON into channel, peer and message objects, and folds each message feed into
 * a channel's stored history. parseMessages yields a FeedResponse, which mergeFeed adds to a
 * ChannelEntry: it drops messages already seen by cache key, restores order, caps the history and
 * reports unread and mention counts. Other helpers turn server error text and channel types into
 * localized labels through LanguageRegistry. They also total values across all entries whose kind
 * maps to the same name through kindName.
 */
package app.chat;

import app.collections.MatchGroups;
import kotlin.NoWhenBranchMatchedException;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.StringUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ChatHelper {

    /**
     * Exact, trimmed server error texts that classifyInput hands straight to translation; matching
     * is whole-string and case-sensitive.
     */
    public static final Set knownErrors = SetsKt.setOf(new String[]{
            "сессия не найдена", "персонаж не подключён", "сервер не ответил", "пустое сообщение",
            "для приватного чата нужен собеседник",
            "сообщение содержит недопустимые слова", "отправка не удалась", "не удалось получить историю",
            "такого канала активности нет", "для приватного чата нужен уровень замка или VIP",
            "недостаточно Рогов для мирового чата", "достигнут лимит мирового чата", "слишком часто — подождите",
            "игрок вас заблокировал"});
    /**
     * Both patterns match the whole string; group 1 captures the error number or the cooldown
     * seconds, which classifyInput inserts into the localized template.
     */
    public static final RegexPattern codePattern = new RegexPattern("^код (\\d+)$");
    public static final RegexPattern waitPattern = new RegexPattern("^подождите ([\\d.]+) с — кулдаун канала$");

    /**
     * Mutates channelEntry in place and returns what changed. Only messages whose cacheKey is new
     * to the entry's members set are appended, counted and reported, so repeating a feed adds
     * nothing. The members set is not pruned when old messages are trimmed, so a trimmed message
     * arriving again is still skipped.
     */
    public static MergeResult mergeFeed(ChannelEntry channelEntry, FeedResponse feedResponse) {
        long seq = feedResponse.seq;
        long j = channelEntry.lastSeq;
        // The stored sequence only moves forward; an older or equal feed seq leaves lastSeq
        // unchanged.
        if (seq > j) {
            channelEntry.lastSeq = seq;
        }
        ArrayList messages = new ArrayList();
        List list = channelEntry.messages;
        ChatMsg chatMsg = (ChatMsg) CollectionsKt.lastOrNull(list);
        boolean z = true;
        // The order check starts from the last stored message, or the smallest long when the list
        // is empty, so the first appended message is in order whenever the list starts empty.
        long timestamp = chatMsg != null ? chatMsg.timestamp : Long.MIN_VALUE;
        int i = 0;
        int i2 = 0;
        for (ChatMsg chatMsg2 : (ArrayList<ChatMsg>) feedResponse.messages) {
            if (channelEntry.members.add(chatMsg2.cacheKey())) {
                list.add(chatMsg2);
                messages.add(chatMsg2);
                long timestamp2 = chatMsg2.timestamp;
                // Any message older than the running maximum marks the batch out of order. For
                // example, with the last stored time at 100 and feed times 120 then 90, z clears
                // at 90 and the list is sorted below.
                if (timestamp2 < timestamp) {
                    z = false;
                } else {
                    timestamp = timestamp2;
                }
                // Only other people's messages count toward unread, and mentions are counted only
                // among those.
                if (!chatMsg2.mine) {
                    i++;
                    if (chatMsg2.mentioned) {
                        i2++;
                    }
                }
            }
        }
        if (!z && list.size() > 1) {
            CollectionsKt.sortWith(list, new KeyedComparator(1));
        }
        // keep only the newest 400 messages
        boolean z2 = false;
        if (list.size() > 400) {
            int recompose = list.size() - 400;
            for (int i3 = 0; i3 < recompose; i3++) {
                // Each removal takes index 0, so a list of 450 entries loses its first 50.
                list.remove(0);
            }
            z2 = true;
        }
        // This flag is true only on the first merge into this entry, because pinned is set right
        // after being read.
        boolean z3 = !channelEntry.pinned;
        channelEntry.pinned = true;
        // The fourth argument tells the caller that the list was reordered or trimmed, not merely
        // appended to.
        return new MergeResult(messages, i, i2, !z || z2, z3);
    }

    // values between 1 and 1e11 are taken as seconds and converted to milliseconds
    public static long normalizeTimestamp(long j) {
        // For example 5 becomes 5000, while 0, negatives and values of 1e11 or more pass through
        // unchanged.
        return (1 > j || j >= 100000000000L) ? j : j * 1000;
    }

    /**
     * Missing channels or privates arrays become empty lists and non-object elements are skipped,
     * so missing parts produce empty results instead of an exception.
     */
    public static ChannelsResponse parseChannels(JSONObject jSONObject) {
        ArrayList channels = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray("channels");
        if (optJSONArray == null) {
            optJSONArray = new JSONArray();
        }
        int length = optJSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                int optInt = optJSONObject.optInt("type", 0);
                String optString = optJSONObject.optString("kind", "");
                String lowerCase = optString.toLowerCase(Locale.ROOT);
                // A channel is kept when its type is 5 or more, or its kind reads event in any
                // letter case, and the type must be positive either way. Type 3 with kind Event
                // stays; type 0 with kind event does not.
                if ((optInt >= 5 || lowerCase.equals("event")) && optInt > 0) {
                    String optString2 = optJSONObject.optString("name", "");
                    boolean optBoolean = optJSONObject.optBoolean("active", false);
                    channels.add(new ChatEventChannel(optInt, normalizeTimestamp(optJSONObject.optLong("ends_at", 0)), optString2, optBoolean));
                }
            }
        }
        ArrayList privates = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray("privates");
        if (optJSONArray2 == null) {
            optJSONArray2 = new JSONArray();
        }
        int length2 = optJSONArray2.length();
        for (int i2 = 0; i2 < length2; i2++) {
            JSONObject optJSONObject2 = optJSONArray2.optJSONObject(i2);
            // Peers without a positive player_id are dropped, and when there are two or more, the
            // rest are ordered by KeyedComparator mode 2.
            if (optJSONObject2 != null && optJSONObject2.optLong("player_id", 0) > 0) {
                int optInt2 = optJSONObject2.optInt("server_id", 0);
                long normalizeTimestamp = normalizeTimestamp(optJSONObject2.optLong("last_ts", 0));
                String optString3 = optJSONObject2.optString("name", "");
                privates.add(new ChatPeer(optInt2, optJSONObject2.optLong("player_id", 0), normalizeTimestamp, optString3));
            }
        }
        if (privates.size() > 1) {
            CollectionsKt.sortWith(privates, new KeyedComparator(2));
        }
        return new ChannelsResponse(channels, privates);
    }

    public static FeedResponse parseMessages(JSONObject jSONObject) {
        long optLong = jSONObject.optLong("seq", 0);
        JSONArray optJSONArray = jSONObject.optJSONArray("messages");
        if (optJSONArray == null) {
            optJSONArray = new JSONArray();
        }
        ArrayList messages = new ArrayList(optJSONArray.length());
        int length = optJSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObject2 = optJSONArray.optJSONObject(i);
            if (jSONObject2 != null) {
                long optLong2 = jSONObject2.optLong("seq", 0);
                long normalizeTimestamp = normalizeTimestamp(jSONObject2.optLong("ts", 0));
                String optString = jSONObject2.optString("kind", "");
                String lowerCase = optString.toLowerCase(Locale.ROOT);
                // A blank kind defaults to text after lowercasing.
                if (StringUtils.isBlank(lowerCase)) {
                    lowerCase = "text";
                }
                boolean optBoolean = jSONObject2.optBoolean("mine", false);
                boolean optBoolean2 = jSONObject2.optBoolean("mentioned", false);
                JSONObject optJSONObject = jSONObject2.optJSONObject("from");
                String name = optJSONObject != null ? optJSONObject.optString("name", "") : null;
                // A missing from object yields an empty name and union and zero server and player
                // ids.
                if (name == null) {
                    name = "";
                }
                String union = optJSONObject != null ? optJSONObject.optString("union", "") : null;
                if (union == null) {
                    union = "";
                }
                int serverId = optJSONObject != null ? optJSONObject.optInt("server_id", 0) : 0;
                long playerId = optJSONObject != null ? optJSONObject.optLong("player_id", 0) : 0;
                String text = jSONObject2.optString("text", "");
                // The mentioned flag is forced false for the user's own messages.
                messages.add(new ChatMsg(optLong2, normalizeTimestamp, lowerCase, optBoolean, optBoolean2 && !optBoolean, playerId, name, union, serverId, text));
            }
        }
        return new FeedResponse(optLong, messages);
    }

    // maps a server error message to its localized text
    public static String classifyInput(String str) {
        // After trimming, checks run in a fixed order: empty text, exact known error, cooldown
        // pattern, code pattern, then anything else as raw text. For example "код 42" formats the
        // code template with "42", and " сессия не найдена " trims to a known error and is
        // translated.
        String trim = StringUtils.trim(str).toString();
        Object classified;
        if (trim.length() == 0) {
            classified = new Raw(trim);
        } else if (knownErrors.contains(trim)) {
            classified = new Known(trim);
        } else {
            RegexMatch find = waitPattern.find(trim, 0);
            if (find != null) {
                classified = new Cooldown((String) ((MatchGroups) find.getGroupValues()).get(1));
            } else {
                RegexMatch find2 = codePattern.find(trim, 0);
                if (find2 != null) {
                    classified = new Code((String) ((MatchGroups) find2.getGroupValues()).get(1));
                } else {
                    classified = new Raw(trim);
                }
            }
        }
        if (classified instanceof Known) {
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate(((Known) classified).text);
        } else if (classified instanceof Cooldown) {
            List list2 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("подождите {0} с — кулдаун канала", ((Cooldown) classified).seconds);
        } else if (classified instanceof Code) {
            List list3 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("код {0}", ((Code) classified).code);
        } else if (classified instanceof Raw) {
            List list4 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate(((Raw) classified).text);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static int sumUnreadForKind(ChannelStore channelStore, String str) {
        ArrayList matching = new ArrayList();
        // Totals unread over every entry whose kind maps to the given name. Every kind of 5 or
        // more maps to event, so all activity channels are summed together, and a name no kind
        // maps to gives 0.
        for (Object entry : channelStore.entries.values()) {
            if (kindName(((ChannelEntry) entry).kind).equals(str)) {
                matching.add(entry);
            }
        }
        int i = 0;
        for (ChannelEntry channelEntry : (ArrayList<ChannelEntry>) matching) {
            i += channelEntry.unread;
        }
        return i;
    }

    /**
     * Uses the same filter as sumUnreadForKind, but sums each matching entry's count field instead
     * of unread.
     */
    public static int sumMentionsForKind(ChannelStore channelStore, String str) {
        ArrayList matching = new ArrayList();
        for (Object entry : channelStore.entries.values()) {
            if (kindName(((ChannelEntry) entry).kind).equals(str)) {
                matching.add(entry);
            }
        }
        int i = 0;
        for (ChannelEntry channelEntry : (ArrayList<ChannelEntry>) matching) {
            i += channelEntry.count;
        }
        return i;
    }

    /**
     * Types 5, 8 and 12 to 17 get fixed labels; any other type uses the channel name, or the
     * numbered template when the name is blank. For example, type 9 with no name gives the
     * template formatted with 9. Fixed labels and names go through translate, while the numbered
     * template goes through format.
     */
    public static String channelLabel(ChatEventChannel chatEventChannel) {
        String str;
        int i = chatEventChannel.type;
        if (i == 5) {
            List list = LanguageRegistry.LANGUAGES;
            str = "Фракция";
        } else if (i != 8) {
            switch (i) {
                case 12:
                    List list2 = LanguageRegistry.LANGUAGES;
                    str = "Помощник королевства";
                    break;
                case 13:
                    List list3 = LanguageRegistry.LANGUAGES;
                    str = "Межсерверное вторжение";
                    break;
                case 14:
                    List list4 = LanguageRegistry.LANGUAGES;
                    str = "Дуэль альянсов";
                    break;
                case 15:
                    List list5 = LanguageRegistry.LANGUAGES;
                    str = "Сильнейшее королевство";
                    break;
                case 16:
                    List list6 = LanguageRegistry.LANGUAGES;
                    str = "Битва за долину драконов";
                    break;
                case 17:
                    List list7 = LanguageRegistry.LANGUAGES;
                    str = "Пустыня Ревущего Дракона";
                    break;
                default:
                    String str3 = chatEventChannel.name;
                    if (StringUtils.isBlank(str3)) {
                        List list8 = LanguageRegistry.LANGUAGES;
                        return LanguageRegistry.format("канал {0}", i);
                    }
                    List list9 = LanguageRegistry.LANGUAGES;
                    str = str3;
                    break;
            }
        } else {
            List list10 = LanguageRegistry.LANGUAGES;
            str = "Светлое поле боя";
        }
        return LanguageRegistry.translate(str);
    }

    /**
     * Maps 1 to server, 2 to union, 3 to private, 4 to world, 5 and above to event, and zero or
     * negatives to the empty string.
     */
    public static String kindName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i >= 5 ? "event" : "" : "world" : "private" : "union" : "server";
    }
}
