/*
 * Coroutine body that opens a private chat when a chat link matches a player's game session. It
 * clears the shared selection if it still holds this link, points the ChannelStore at the link's
 * peer with an empty draft, and passes a new Request to f2.z_2.t with the captured scope. g builds
 * a fresh copy through j and runs l with Unit.
 */
package app.chat;

import app.ui.MainViewModel;

import app.license.GameSession;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayerSessionSyncJob extends N1.j_2 implements U1.e_2 {
    public final k2.c_2 $functionEvaluator;
    public final GameSession $playerInfo;
    public final MainViewModel $profile;
    public final ChatLink $session;
    public final ChannelStore $vm;

    public PlayerSessionSyncJob(ChatLink chatLink, GameSession gameSession, ChannelStore channelStore, k2.c_2 scope, MainViewModel mainViewModel, L1.d completion) {
        super(2, completion);
        this.$session = chatLink;
        this.$playerInfo = gameSession;
        this.$vm = channelStore;
        this.$functionEvaluator = scope;
        this.$profile = mainViewModel;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        f2.x_2 coroutineScope = (f2.x_2) scope;
        PlayerSessionSyncJob playerSessionSyncJob = (PlayerSessionSyncJob) j((L1.d) completion, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        playerSessionSyncJob.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d completion, Object value) {
        k2.c_2 scope = this.$functionEvaluator;
        GameSession gameSession = this.$playerInfo;
        ChannelStore channelStore = this.$vm;
        // The copy carries every captured field and takes only the new completion.
        return new PlayerSessionSyncJob(this.$session, gameSession, channelStore, scope, this.$profile, completion);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        kotlin.Unit unit = Unit.INSTANCE;
        ChatLink chatLink = this.$session;
        // A null link ends the job with nothing changed.
        if (chatLink == null) {
            return unit;
        }
        GameSession gameSession = this.$playerInfo;
        String sessionId = gameSession.id;
        // A null session id or player id throws here, before any matching.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        String playerId = gameSession.playerId;
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        // the link applies when the session matches or it targets this player
        if (!chatLink.session.equals(sessionId)) {
            // When the sessions differ, a positive toPid must equal the trimmed player id as text:
            // toPid 123 matches " 123 ", while toPid 0 never matches.
            long toPid = chatLink.toPid;
            if (toPid <= 0L || !Intrinsics.areEqual(StringsKt.trim(playerId).toString(), String.valueOf(toPid))) {
                return unit;
            }
        }
        G.o0 pendingLink = CurrentSelection.selected;
        // The shared selection is cleared only while it still equals this link, so a newer
        // selection is left in place.
        if (Intrinsics.areEqual((ChatLink) pendingLink.getValue(), chatLink)) {
            pendingLink.setValue(null);
        }
        ChannelStore channelStore = this.$vm;
        Long peer = chatLink.peer;
        // The store is switched to the private channel of the link's peer, with an empty draft,
        // before the Request receives it.
        channelStore.peerId.setValue(peer);
        channelStore.kind.setValue("private");
        channelStore.draft.setValue("");
        Request request = new Request(this.$profile, gameSession, channelStore, null);
        f2.z_2.t(this.$functionEvaluator, null, null, request, 3);
        return unit;
    }
}
