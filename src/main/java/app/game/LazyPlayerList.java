/*
 * Fills a lazy column with rows of players. The player list is split into fixed-size chunks, and
 * each chunk becomes one item drawn by HeroListItem with the shared state holder and the item
 * width and spacing.
 */
package app.game;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import app.functional.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LazyPlayerList implements Function1 {
    public final List players;
    public final int selectedId;
    public final GameStateHolder callbacks;
    public final float itemWidth;
    public final float itemSpacing;

    public LazyPlayerList(List list, int i, GameStateHolder gameStateHolder, float f, float f2) {
        this.players = list;
        this.selectedId = i;
        this.callbacks = gameStateHolder;
        this.itemWidth = f;
        this.itemSpacing = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        s.g_2 LazyColumn = (s.g_2) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List players = this.players;
        int selectedId = this.selectedId;
        // selectedId is used as the chunk size, so 7 players with selectedId 3 give rows of 3, 3
        // and 1; Kotlin's chunked rejects a size of zero or less.
        ArrayList visiblePlayers = (ArrayList) CollectionsKt.chunked(players, selectedId);
        SwitchLambda switchLambda = new SwitchLambda(11);
        int size = visiblePlayers.size();
        B.N_2 itemKey = new B.N_2(switchLambda, 16, visiblePlayers);
        B.C0_2 itemContentType = new B.C0_2(3, visiblePlayers);
        // The item count passed below equals the number of chunks, matching the list that the key,
        // content-type and HeroListItem objects all receive.
        HeroListItem heroListItem = new HeroListItem(visiblePlayers, selectedId, this.callbacks, this.itemWidth, this.itemSpacing);
        LazyColumn.b(size, itemKey, itemContentType, new O.a_2(heroListItem, true, -632812321));
        return Unit.INSTANCE;
    }
}
