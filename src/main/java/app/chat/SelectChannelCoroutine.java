/*
 * Follows a chat link to the character it points at. It turns the link's session, or else its
 * target player id, into an account key, finds the character with that key in the full list, and
 * selects it on the view model unless it is already current. A shared busy state stops the lookup
 * when it is already true, and this body sets it to true once a key is found. A link stamped more
 * than three minutes from now is not followed; instead it is removed from CurrentSelection if it
 * is still the selected link there.
 */
package app.chat;

import app.battle.BattleUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.functional.BinaryFunction;
import app.license.GameCharacter;
import app.license.GameSession;
import app.ui.MainViewModel;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import runtime.MutableState;
import runtime.MutableState2;

public final class SelectChannelCoroutine extends SuspendLambda implements U1.e_2 {
    public final List $allChars;
    public final MutableState $busy;
    public final Map $channelIdsByName;
    public final MainViewModel $client;
    public final ChatLink $link;

    public SelectChannelCoroutine(ChatLink chatLink, Map map, List list, MainViewModel apiClient, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$link = chatLink;
        this.$channelIdsByName = map;
        this.$allChars = list;
        this.$client = apiClient;
        this.$busy = mutableState;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        SelectChannelCoroutine selectChannelCoroutine = (SelectChannelCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        selectChannelCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new SelectChannelCoroutine(this.$link, this.$channelIdsByName, this.$allChars, this.$client, this.$busy, continuation);
    }

    @Override // app.coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        long currentTimeMillis = System.currentTimeMillis();
        ChatLink chatLink = this.$link;
        long at = chatLink.at;
        Unit unit = Unit.INSTANCE;
        // Links older or newer than three minutes are dropped instead of followed
        if (currentTimeMillis - at <= 180000 && at - currentTimeMillis <= 180000) {
            int noFlags = ChatViews.noFlags;
            MutableState mutableState = this.$busy;
            // If busy is already true, nothing is selected and the link is left in place.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                return unit;
            }
            Iterable entries = this.$channelIdsByName.entrySet();
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            // Reverses $channelIdsByName into a map from each GameSession's id to its key. If two
            // entries share a session id, the later one in iteration order wins. The capacity is
            // mapCapacity of the size, with a floor of 16.
            LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                linkedHashMap.put(((GameSession) entry.getValue()).id, entry.getKey());
            }
            List list = this.$allChars;
            int capacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            int initialCapacity2 = capacity2 >= 16 ? capacity2 : 16;
            // Maps each character's playerId to its accountKey. The later lookup uses the String
            // form of toPid, so it only matches playerId values held as equal Strings.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(initialCapacity2);
            for (Object item : list) {
                GameCharacter gameCharacter = (GameCharacter) item;
                linkedHashMap2.put(gameCharacter.playerId, gameCharacter.accountKey());
            }
            // The link's session is tried first. The target player id is used only when the
            // session gives no key and toPid is positive; for example, toPid 0 yields no key and
            // the run ends.
            String str = (String) linkedHashMap.get(chatLink.session);
            if (str == null) {
                long toPid = chatLink.toPid;
                str = toPid > 0 ? (String) linkedHashMap2.get(String.valueOf(toPid)) : null;
            }
            if (str == null) {
                return unit;
            }
            // busy is set as soon as a key is known, before the character search.
            mutableState.setValue(Boolean.TRUE);
            Object found;
            Iterator it = list.iterator();
            // Linear search for the first character whose accountKey equals the key. If none
            // matches, the run ends without selecting anything.
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (Intrinsics.areEqual(((GameCharacter) found).accountKey(), str)) {
                    break;
                }
            }
            GameCharacter target = (GameCharacter) found;
            if (target == null) {
                return unit;
            }
            MainViewModel apiClient = this.$client;
            GameCharacter current = apiClient.currentPlayer();
            // Selection is skipped when the current player already has the same account key. A
            // null current player always leads to selectPlayer.
            if (!Intrinsics.areEqual(current != null ? current.accountKey() : null, target.accountKey())) {
                apiClient.selectPlayer(target);
            }
            return unit;
        }
        G.o0 currentLink = CurrentSelection.selected;
        G.o0 linkState = CurrentSelection.selected;
        // The shared selection is cleared only while it still equals this exact link, so a
        // different link chosen in the meantime is kept.
        if (Intrinsics.areEqual((ChatLink) linkState.getValue(), this.$link)) {
            linkState.setValue(null);
            return unit;
        }
        return unit;
    }
}
