/*
 * Callback that holds the quests and order states plus the request context. Its a() runs
 * LavaHakaKt.syncChatText with all six values, in the order they were passed in.
 */
package app.union;

import app.license.PlayerStore;
import app.ui.MainViewModel;

public final class UnionQuestAction implements G.K_2 {
    public final G.g0_2 quests;
    public final G.g0_2 order;
    public final MainViewModel api;
    public final PlayerStore scope;
    public final String unionId;
    public final String source;

    public UnionQuestAction(
        G.g0_2 quests,
        G.g0_2 order,
        MainViewModel api,
        PlayerStore scope,
        String unionId,
        String source
    ) {
        this.quests = quests;
        this.order = order;
        this.api = api;
        this.scope = scope;
        this.unionId = unionId;
        this.source = source;
    }

    @Override
    public final void a() {
        // Nothing is cached here; each call passes the state holders themselves, so the sync sees
        // their current values.
        LavaHakaKt.syncChatText(this.quests, this.order, this.api, this.scope, this.unionId, this.source);
    }
}
