/*
 * Keeps a ChannelStore in step with the chat server through ApiClient. It fetches the channel and
 * player lists, polls message feeds, requests history and sends messages. fetchChannels,
 * pollAllChannels, pollChannel, pullHistory and sendMessage each set a store flag before their
 * request and clear it in finally, so a call made while one is running returns at once. Fetched
 * lists pass through applyChannels and applyPlayers, which pick the current event type or player
 * id. Feeds are merged into a ChannelEntry and turned into dated rows by formatMessageDates.
 */
package app.chat

import app.license.GameSession
import app.license.ServerResponses
import app.resources.LanguageRegistry
import app.ui.ApiClient
import org.json.JSONObject
import java.time.Instant
import java.time.ZoneId

/** An event channel (ChatEventChannel) under the name the channel switch uses; its id is its type. */
typealias ChannelEventChannel = ChatEventChannel

val ChatEventChannel.id: Int get() = type

object ChatRepository {

    val cache = LinkedHashMap<Any, Any>()

    suspend fun fetchChannels(api: ApiClient, session: GameSession, store: ChannelStore) {
        // dirty acts as the in-flight flag for this fetch. It is reset in finally, so a failed
        // fetch does not block the next one.
        if (store.dirty) return
        store.dirty = true; try { val path = "/kgai/chat/channels?session=" + ServerResponses.urlEncode(session.id)
            // A reply that is not a JSONObject throws on the cast, and the catch below reports it
            // through lastError.
            val j = api.fetchStatus(path, 8L) as JSONObject
            val parsed = ChatHelper.parseChannels(j)
            // Channels are applied before players, and each apply returns early when its joined
            // summary is unchanged.
            applyChannels(store, parsed.events); applyPlayers(store, parsed.peers)
        } catch (e: Exception) { store.lastError.value = ChatHelper.classifyInput(e.message ?: LanguageRegistry.translate("движок не отдал список каналов")) } finally { store.dirty = false }
    }

    /**
     * full marks the foreground poll of the open channel. Only a full poll clears or sets
     * lastError and updates cursor, so failures with full=false are dropped silently.
     */
    suspend fun fetchMessages(api: ApiClient, session: GameSession, store: ChannelStore, entry: ChannelEntry, full: Boolean) {
        // entry.lastSeq is sent as the after parameter of the feed URL.
        try { val path = buildMessagesUrl(session, entry.kind, entry.peerId, entry.lastSeq)
            val timeout = if (full) 8L else 10L
            val j = api.fetchStatus(path, timeout) as JSONObject
            val messages = ChatHelper.parseMessages(j); val result = ChatHelper.mergeFeed(entry, messages)
            // unionCount is taken from an added own message with a positive serverId, and only
            // while getUnionCount() is not positive.
            result.added.forEach { msg -> if (msg.mine && msg.serverId > 0 && store.getUnionCount() <= 0) store.unionCount.value = msg.serverId }
            // The entry counts as open only when both its kind and its peer id match the store's
            // current selection.
            val current = entry.kind == store.resolveKind() && entry.peerId == store.currentPeerId()
            // the open channel is marked read; background channels accumulate counters
            if (current) { entry.unread = 0; entry.count = 0; if (result.added.isNotEmpty() || result.reordered) formatMessageDates(store, entry) }
            else if (!result.firstFill) { entry.unread += result.fresh; entry.count += result.hits }
            // score is bumped after every merge that does not throw, even when nothing was added.
            store.score.value = store.getScore() + 1
            // cursor holds the wall-clock milliseconds of the last full poll that did not throw.
            if (full) { store.lastError.value = ""; store.cursor.value = System.currentTimeMillis() }
        } catch (e: Exception) { if (full) store.lastError.value = ChatHelper.classifyInput(e.message ?: LanguageRegistry.translate("движок не отдал чат")) }
    }

    suspend fun pollAllChannels(api: ApiClient, session: GameSession, store: ChannelStore) {
        if (store.sending) return
        val current = store.resolveKind(); val currentId = store.currentPeerId()
        val pairs = ArrayList<Pair<Int, Long>>()
        // Fixed kinds 1, 2 and 4 are queued with peer 0, except the open one. For example, with
        // kind 2 and peer 0 open, the pairs are (1,0) and (4,0).
        addIfChanged(current, currentId, pairs, 1, 0L); addIfChanged(current, currentId, pairs, 2, 0L); addIfChanged(current, currentId, pairs, 4, 0L)
        // Kind 3 is queued only for a positive selected peer id, and it is skipped when that
        // private chat is the open one.
        val peerId = store.getPeerId(); if (peerId > 0L) addIfChanged(current, currentId, pairs, 3, peerId)
        val list = store.events.value
        // Only the first four active event channels, in list order, are polled.
        val channels = list.filter { it.active }.take(4)
        channels.forEach { ev -> addIfChanged(current, currentId, pairs, ev.type, 0L) }
        if (pairs.isEmpty()) return
        // Fetches run one after another with full=false, and sending is cleared in finally even if
        // one throws.
        store.sending = true; try { pairs.forEach { (i, l) -> val target = store.getOrCreateEntry(l, i); fetchMessages(api, session, store, target, false) } } finally { store.sending = false }
    }

    suspend fun pollChannel(api: ApiClient, session: GameSession, store: ChannelStore) {
        if (store.loading) return
        val entry = store.currentEntry() ?: return
        // The open channel is fetched with full=true, so its errors reach lastError.
        store.loading = true; try { fetchMessages(api, session, store, entry, true) } finally { store.loading = false }
    }

    suspend fun selectChannel(api: ApiClient, session: GameSession, store: ChannelStore) {
        // A non-numeric session.serverId yields 0 here.
        if (store.getUnionCount() <= 0) store.unionCount.value = session.serverId.toIntOrNull() ?: 0
        // With no current entry, the rows are cleared and neither history nor polling runs.
        val entry = store.currentEntry() ?: run { store.unions.value = emptyList(); return }
        // Counters are cleared and rows are rebuilt from the cached messages before any network
        // call.
        entry.unread = 0; entry.count = 0; store.score.value = store.getScore() + 1
        formatMessageDates(store, entry)
        // history is requested only once per channel entry
        if (!entry.muted) { entry.muted = true; pullHistory(api, session, store, entry, false) }
        pollChannel(api, session, store)
    }

    /** Selects the store's current channel and loads its messages (selectChannel) after a switch. */
    suspend fun loadMessages(api: ApiClient, session: GameSession, store: ChannelStore) = selectChannel(api, session, store)

    suspend fun pullHistory(api: ApiClient, session: GameSession, store: ChannelStore, entry: ChannelEntry, earlier: Boolean) {
        if (store.hidden.value) return
        // hidden is the in-flight flag. The request asks for 50 messages, and its response is not
        // read; only a status text goes to draft.
        store.hidden.value = true; try { val json = JSONObject().put("session", session.id).put("channel", entry.kind).put("count", 50)
            // For earlier pages, before_ts comes from the first cached message. It is omitted when
            // the list is empty or that timestamp is not positive.
            if (earlier) { val last = entry.messages.firstOrNull(); val ts = last?.timestamp ?: 0L; if (ts > 0L) json.put("before_ts", ts) }
            if (entry.peerId > 0) json.put("player", entry.peerId)
            api.request("/kgai/chat/pull", json, 30L)
            store.draft.value = LanguageRegistry.translate("история запрошена — сообщения придут в ленту")
        } catch (e: Exception) { store.draft.value = LanguageRegistry.format("история: {0}", ChatHelper.classifyInput(e.message ?: "")) } finally { store.hidden.value = false }
    }

    suspend fun setMode(api: ApiClient, session: GameSession, store: ChannelStore, mode: String) {
        // An unchanged mode does nothing. Otherwise draft is cleared and the new mode's channel is
        // selected.
        if (store.getKind() == mode) return
        store.kind.value = mode; store.draft.value = ""; selectChannel(api, session, store)
    }

    suspend fun sendMessage(api: ApiClient, session: GameSession, store: ChannelStore, text: String) {
        // store.muted is the send in-flight flag; a second send returns without any notice.
        if (store.muted.value) return
        val entry = store.currentEntry() ?: run {
            // The hint depends on whether the mode is "private".
            val label = when (store.getKind()) { "private" -> "сначала выберите собеседника"; else -> "нет активного канала" }
            store.note.value = LanguageRegistry.translate(label); return
        }
        // Blank or whitespace-only text is ignored before any flag is touched.
        val clean = text.trim(); if (clean.isEmpty()) return
        store.muted.value = true; try {
            val json = JSONObject().put("session", session.id).put("channel", entry.kind).put("text", clean)
            if (entry.peerId > 0) json.put("player", entry.peerId)
            api.request("/kgai/chat/send", json, 30L)
            store.status.value = ""; store.note.value = ""; store.draft.value = LanguageRegistry.translate("отправлено")
            // The poll runs while muted is still set, so the sent message can appear before a new
            // send is accepted.
            pollChannel(api, session, store)
        } catch (e: Exception) { store.draft.value = ""; store.note.value = LanguageRegistry.format("отправка: {0}", ChatHelper.classifyInput(e.message ?: "")) } finally { store.muted.value = false }
    }

    fun applyChannels(store: ChannelStore, unions: ArrayList<ChatEventChannel>) {
        // The summary joins the keys with "|", so keys a and b give "a|b". An identical list
        // leaves events and the selection untouched.
        val summary = unions.joinToString("|") { ev -> ev.key }
        if (summary == store.subtitle) return
        store.subtitle = summary; store.events.value = unions
        val current = store.getEventCount(); val match = unions.firstOrNull { it.type == current }
        // The current event type is kept if it is still listed, else the first type is used, else
        // 0. For example, current 5 with types [2,7] gives 2.
        val fallback = match ?: unions.firstOrNull(); val next = fallback?.type ?: 0
        // Rows are rebuilt for the new event entry only while the mode is "event".
        if (next != current) { store.eventCount.value = next; if (store.getKind() == "event") formatMessageDates(store, store.getOrCreateEntry(0L, next)) }
    }

    fun applyPlayers(store: ChannelStore, unions: ArrayList<ChatPeer>) {
        val summary = unions.joinToString("|") { p -> p.title }
        if (summary == store.title) return
        store.title = summary; store.privateChats.value = unions
        val current = store.getPeerId(); var match = unions.firstOrNull { it.playerId == current }
        // Falling back to the first player happens only when no player was selected. For example,
        // current 0 with players [12,30] gives 12, but a missing current 9 gives 0.
        if (match == null && current <= 0) match = unions.firstOrNull()
        val next = match?.playerId ?: 0L
        // The private entry uses kind 3 and the new player id.
        if (next != current) { store.peerId.value = next; if (store.getKind() == "private") formatMessageDates(store, store.getOrCreateEntry(next, 3)) }
    }

    fun formatMessageDates(store: ChannelStore, entry: ChannelEntry) {
        // The labels are: same day, previous day, a short date within the current year, and a long
        // date otherwise. Days are computed in the system time zone.
        var last: String? = null; val now = System.currentTimeMillis(); val lang = LanguageRegistry.current
        val unions = entry.messages.map { unions ->
            val date = if (unions.timestamp <= 0L) null
            else {
                val zone = ZoneId.systemDefault()
                val zoned = Instant.ofEpochMilli(unions.timestamp).atZone(zone).toLocalDate()
                val today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
                when { zoned.isEqual(today) -> LanguageRegistry.translate("сегодня")
                    zoned.isEqual(today.minusDays(1)) -> LanguageRegistry.translate("вчера")
                    zoned.year == today.year -> LanguageRegistry.formatShortDate(zoned, lang)
                    else -> LanguageRegistry.formatLongDate(zoned, lang) }
            }
            // a date header is shown only where the day changes
            val show = date != null && date != last; if (date != null) last = date
            ChatRow(unions, if (show) date else null)
        }
        // The row list for the passed entry replaces store.unions wholesale.
        store.unions.value = unions
    }

    fun buildMessagesUrl(session: GameSession, kind: Int, peerId: Long, after: Long): String {
        val base = ServerResponses.urlEncode(session.id)
        // For example, kind 3, peer 42 and after 10 give "&channel=3&after=10&limit=200&player=42"
        // after the encoded session id.
        val path = StringBuilder().append("/kgai/chat?session=").append(base).append("&channel=").append(kind).append("&after=").append(after).append("&limit=200")
        if (peerId > 0L) path.append("&player=").append(peerId)
        return path.toString()
    }

    // adds the channel unless it is the one currently open
    fun addIfChanged(current: Int, currentId: Long, e: ArrayList<Pair<Int, Long>>, kind: Int, peerId: Long) { if (kind != current || peerId != currentId) e.add(kind to peerId) }
}
