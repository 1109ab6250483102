/*
 * Turns an InboxMessage into one-line notification text, splits a batch of messages into
 * per-conversation groups plus an overflow list, and reads inbox paging state from JSON.
 * groupConversations sorts by id before grouping, so each group's first message is its lowest id,
 * which the group ordering then relies on. parsePage and readJsonString both turn missing or null
 * JSON values into defaults instead of failing.
 */
package app.chat;

import app.collections.CollectionUtils;
import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Text formatting, conversation grouping and JSON parsing for private-message notifications.
 */
public final class PrivateChatUtilsKt {
    public static final String formatMessageText(InboxMessage m) {
        Intrinsics.checkNotNullParameter(m, "m");
        // Carriage returns and line feeds become spaces before trimming, so a multi-line message
        // fits on one notification line.
        String text = StringUtils.trim(NumberParser2.replace(NumberParser2.replace(m.text, '\r', ' '), '\n', ' ')).toString();
        // Any kind other than "text", or text that is empty after trimming, is replaced by a
        // translated generic label.
        return (m.kind.equals("text") && text.length() != 0) ? text : LanguageRegistry.translate("Новое сообщение");
    }

    public static final String formatSenderLine(InboxMessage m) {
        Intrinsics.checkNotNullParameter(m, "m");
        String name = m.fromName;
        // With no sender name, a positive fromPid gives a formatted player label; otherwise the
        // name stays empty.
        if (name.length() == 0) {
            if (m.fromPid > 0) {
                name = LanguageRegistry.format("игрок {0}", Long.valueOf(m.fromPid));
            } else {
                name = "";
            }
        }
        String tag = m.union;
        // The union tag is prefixed in brackets, e.g. tag "ABC" and name "Bob" with text "hi" give
        // "[ABC] Bob: hi"; a tag without a name gives "[ABC]: hi".
        if (tag.length() > 0 && name.length() > 0) {
            name = "[" + tag + "] " + name;
        } else if (tag.length() > 0) {
            name = "[" + tag + "]";
        }
        String formatMessageText = formatMessageText(m);
        return name.length() == 0 ? formatMessageText : name + ": " + formatMessageText;
    }

    // The first three conversations are shown on their own; the messages of the rest go to the summary.
    public static final InboxPlan groupConversations(ArrayList<InboxMessage> ordered) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Sorting ascending by id first means each group's list is in id order, and the
        // LinkedHashMap keeps groups in the order their keys first appear.
        for (InboxMessage inboxMessage : (List<InboxMessage>) CollectionsKt.sortedWith(ordered, new KeyedComparator(3))) {
            String key = inboxMessage.key();
            List list = (List) linkedHashMap.get(key);
            if (list == null) {
                list = new ArrayList();
                linkedHashMap.put(key, list);
            }
            list.add(inboxMessage);
        }
        Collection<List> collectionValues = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
        // Each group holds at least one message because a list is only created when a message is
        // added, so mode 4's first() call has an element; groups are ordered by their lowest id.
        List conversations = CollectionsKt.sortedWith(collectionValues, new KeyedComparator(4));
        // Three or fewer groups means nothing overflows, so the summary list is empty.
        if (conversations.size() <= 3) {
            return new InboxPlan(conversations, EmptyList.INSTANCE);
        }
        List shown = CollectionUtils.take(3, conversations);
        Iterable overflow = CollectionUtils.drop(3, conversations);
        // With five groups, the last two groups' messages are merged into one list and re-sorted
        // by id, since merging group by group would break the id order.
        ArrayList<InboxMessage> arrayList = new ArrayList();
        Iterator it = overflow.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, (Iterable) it.next());
        }
        List overflowSorted = CollectionsKt.sortedWith(arrayList, new KeyedComparator(5));
        return new InboxPlan(shown, overflowSorted);
    }

    public static final InboxState parsePage(JSONObject json) {
        // A null page yields a default InboxState.
        if (json == null) {
            return new InboxState();
        }
        ArrayList arrayList = new ArrayList();
        JSONArray shownArray = json.optJSONArray("shown");
        if (shownArray != null) {
            int length = shownArray.length();
            for (int i = 0; i < length; i++) {
                // Null entries and blank strings are dropped, and at most the first 200 remaining
                // ids are kept.
                if (!shownArray.isNull(i)) {
                    String value = shownArray.optString(i, "");
                    Intrinsics.checkNotNull(value);
                    if (StringUtils.isBlank(value)) {
                        value = null;
                    }
                    if (value != null) {
                        arrayList.add(value);
                    }
                }
            }
        }
        // cursor is -1 both when the key is absent and when it holds JSON null.
        return new InboxState(readJsonString("epoch", json), (!json.has("cursor") || json.isNull("cursor")) ? -1L : json.optLong("cursor", -1L), CollectionUtils.take(200, arrayList));
    }

    public static final String readJsonString(String key, JSONObject json) {
        // Returns an empty string for a null object, a missing key or a JSON null, and otherwise
        // the trimmed string value.
        if (json == null || !json.has(key)) {
            return "";
        }
        if (json.isNull(key)) {
            return "";
        }
        String value = json.optString(key, "");
        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
        return StringUtils.trim(value).toString();
    }
}
