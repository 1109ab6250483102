/*
 * Coroutine that requests the live KvK map for a generation and returns a `Pair`. The first part
 * holds an error text; when it is empty, the second part holds the raw reply and a snapshot. A
 * full reply is parsed from scratch. A reply marked "same" or "sitesSame" is merged into
 * `$previous`, but only if the generation is positive and the previous snapshot has its event on;
 * otherwise the snapshot is null even on success.
 */
package app.kvk2;

import app.battle.BattleUtils;
import app.farm.BotScreens;
import app.kvk.CharacterResetDialogKt;
import app.license.ServerResponses;
import app.license.SessionApiClient;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public final class KvkMapFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionApiClient $api;
    public final KvkMapSnapshot $previous;
    /**
     * Despite its name, this holds the generation sent as the gen query value.
     */
    public final int $sessionId;

    public KvkMapFetcher(SessionApiClient sessionApiClient, int i, KvkMapSnapshot kvkMapSnapshot, Continuation continuation) {
        super(2, continuation);
        this.$api = sessionApiClient;
        this.$sessionId = i;
        this.$previous = kvkMapSnapshot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KvkMapFetcher) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        return new KvkMapFetcher(this.$api, this.$sessionId, this.$previous, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        int gen = this.$sessionId;
        // Negative generations are clamped, so -3 is sent as gen=0.
        String url = ComposeUtils.concat("/kvk/map?live=1&gen=", gen < 0 ? 0 : gen);
        JSONObject response = this.$api.get2(url, 8L);
        d2.i_2 disconnectPattern = SessionApiClient.disconnectPattern;
        String error = ServerResponses.errorMessage(response);
        // A server error text comes back at once with no snapshot.
        if (error.length() > 0) {
            return new Pair(error, null);
        }
        // An empty JSON object counts as no answer and returns a localized message.
        if (response.length() == 0) {
            List languages = LanguageRegistry.languages;
            return new Pair(LanguageRegistry.t("нет ответа /kvk/map"), null);
        }
        // With gen 0, there is no previous snapshot, so a "same" reply cannot be merged and yields
        // a null snapshot.
        KvkMapSnapshot previous = gen > 0 ? this.$previous : null;
        long now = System.currentTimeMillis();
        boolean same = KvkControl.getBoolean("same", response);
        // "sitesSame" is read only when "same" is false, so "same" wins when both are set.
        boolean sitesSame = !same && KvkControl.getBoolean("sitesSame", response);
        KvkMapSnapshot snapshot = null;
        if (same || sitesSame) {
            // Unchanged data: merge the reply into the previous snapshot
            if (previous != null && previous.eventOn) {
                double serverTime = CharacterResetDialogKt.optDoubleOrZero("serverTime", response);
                // Values above 1e11 are taken as milliseconds and others as seconds. For example,
                // 1.7e9 becomes 1.7e12 ms, and 0 or a negative value becomes 0.
                long serverTimeMs = serverTime <= 0.0 ? 0L : (long) (serverTime > 1.0E11d ? serverTime : serverTime * 1000);
                long sitesAtMs = previous.sitesAtMs;
                // A negative `sitesAtMs` falls back to the previous receive time.
                if (sitesAtMs < 0) {
                    sitesAtMs = previous.receivedAtMs;
                }
                Map sites = previous.sites;
                if (same) {
                    // Each optional field keeps the previous value when the reply leaves it out.
                    boolean troopsStale = KvkControl.optValue("troopsStale", response) != null ? KvkControl.getBoolean("troopsStale", response) : previous.troopsStale;
                    int newGen = KvkControl.toInt(KvkControl.optValue("gen", response));
                    double serverSeconds = serverTimeMs > 0 ? serverTimeMs / 1000.0d : previous.serverTime;
                    long timeMs = serverTimeMs > 0 ? serverTimeMs : previous.serverTimeMs;
                    // The receive time moves to now only when the server sent a usable time;
                    // otherwise the old timing is kept whole.
                    long receivedAtMs = serverTimeMs > 0 ? now : previous.receivedAtMs;
                    long capturedAtMs = KvkControl.optValue("capturedAtMs", response) != null ? KvkControl.getLong("capturedAtMs", response) : previous.capturedAtMs;
                    // Troops are picked again from the full previous list using the stale flag
                    // just decided.
                    List troops = CharacterResetDialogKt.filterActive(previous.troopsAll, troopsStale);
                    Boolean attached = null;
                    // Stays null when the reply has no "attached" field.
                    if (KvkControl.optValue("attached", response) != null) {
                        attached = KvkControl.getBoolean("attached", response);
                    }
                    snapshot = KvkMapSnapshot.copy(previous, newGen, null, null, sites, null, KvkControl.getBoolean("listening", response), null, KvkControl.getStringValue("error", response), troops, troopsStale, serverSeconds, receivedAtMs, timeMs, capturedAtMs, attached, sitesAtMs, 57083821);
                } else {
                    // On "sitesSame", the reply is parsed as a new snapshot and the local time is
                    // stored where the receive time goes.
                    KvkMapSnapshot parsed = KvkMapSnapshot.copy(BotScreens.parseSnapshot(response), 0, null, null, null, null, false, null, null, null, false, 0.0d, now, 0L, 0L, null, 0L, 134184959);
                    if (!parsed.eventOn) {
                        snapshot = parsed;
                    } else {
                        // If the parsed snapshot has its event on, it keeps the previous cells,
                        // markers, faction names, faction counts, sites and sites time, because
                        // the server reported those unchanged.
                        snapshot = KvkMapSnapshot.copy(parsed, 0, previous.cells, previous.markers, sites, previous.factionNames, false, previous.factionCounts, null, null, false, 0.0d, 0L, 0L, 0L, null, sitesAtMs, 67108291);
                    }
                }
            }
        } else {
            snapshot = BotScreens.parseSnapshot(response);
        }
        // On success, the error text is empty and the snapshot may still be null.
        return new Pair("", new Pair(response, snapshot));
    }
}
