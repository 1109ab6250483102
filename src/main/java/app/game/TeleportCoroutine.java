/*
 * Coroutine body that sends a teleport request for a list of game sessions to the session API. It
 * collects the sessions' ids, drops blank ones and duplicates, and checks that at least one
 * remains and that both coordinates are in range. It then posts session_ids, x, z and a fresh
 * random request_id to /kgai/home/teleport with the value 30, returning the post result. j copies
 * the captured arguments into a new instance for a given continuation, and invoke runs l on that
 * copy.
 */
package app.game;

import app.ui.MainViewModel;
import app.license.GameSession;
import app.license.SessionApiClient;
import app.messages.TeleportMessages;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;

public final class TeleportCoroutine extends N1.j_2 implements Function2 {
    public final MainViewModel this$0;
    public final ArrayList<GameSession> $sessionIds;
    public final int $posX;
    public final int $posZ;

    public TeleportCoroutine(MainViewModel mainViewModel, ArrayList<GameSession> arrayList, int i2, int i3, Continuation<? super TeleportCoroutine> continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
        this.$sessionIds = arrayList;
        this.$posX = i2;
        this.$posZ = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((TeleportCoroutine) j((Continuation) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new TeleportCoroutine(this.this$0, this.$sessionIds, this.$posX, this.$posZ, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            // A failed result passed in on resumption is thrown here before any work.
            ResultKt.throwOnFailure(obj);
            SessionApiClient sessionApiClient = this.this$0.container.get();
            TeleportMessages teleportMessages = TeleportMessages.INSTANCE;
            ArrayList<GameSession> arrayList2 = this.$sessionIds;
            // One id per session, in the list's order.
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            for (GameSession gameSession : arrayList2) {
                arrayList3.add(gameSession.id);
            }
            ArrayList arrayList4 = new ArrayList();
            for (Object obj2 : arrayList3) {
                if (!StringsKt.isBlank((String) obj2)) {
                    arrayList4.add(obj2);
                }
            }
            // Duplicates are removed, keeping the first occurrence: ids a, blank, a, b become a,
            // b.
            Collection collectionA1 = CollectionsKt.distinct(arrayList4);
            if (collectionA1.isEmpty()) {
                // An empty session list, or one with only blank ids, fails with message
                // session_ids.
                throw new IllegalArgumentException("session_ids");
            }
            // Both coordinates must lie within 0..7200
            int i3 = this.$posX;
            // An x or z of 7200 passes, while -1 or 7201 fails with message point.
            if (i3 >= 0 && i3 < 7201) {
                int i4 = this.$posZ;
                if (i4 >= 0 && i4 < 7201) {
                    // Each run of l builds a new request_id, so separate launches never share one.
                    JSONObject jSONObjectPut = new JSONObject().put("session_ids", new JSONArray(collectionA1)).put("x", i3).put("z", i4).put("request_id", UUID.randomUUID().toString());
                    Intrinsics.checkNotNullExpressionValue(jSONObjectPut, "put(...)");
                    return sessionApiClient.post(30L, "/kgai/home/teleport", jSONObjectPut);
                }
            }
            throw new IllegalArgumentException("point");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
