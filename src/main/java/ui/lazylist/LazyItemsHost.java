/*
 * Collects list sections. The constructor runs the given builder on the new host, and its calls
 * append SectionEntry values to intervalList. item$default adds a one-item section with an
 * optional string key, while addSection adds count items with functions supplied by the caller.
 */
package ui.lazylist;

import app.battle.flow.BattleRenderLambda;
import app.fetch.ItemKey;
import app.security.SectionEntry;

import kotlin.jvm.functions.Function1;

public final class LazyItemsHost {
    public final B.l_2 intervalList = new B.l_2(3);

    public LazyItemsHost(Function1 $this$LazyColumn) {
        $this$LazyColumn.invoke(this);
    }

    public static void item$default(LazyItemsHost lazyItemsHost, String key, O.a_2 content, int mask) {
        // бит 1 маски: ключ не передан
        if ((mask & 1) != 0) {
            // When bit 1 of the mask is set, any key passed is dropped, so keyFactory becomes
            // null.
            key = null;
        }
        ItemKey keyFactory = key != null ? new ItemKey(2, key) : null;
        ItemKey typeFactory = new ItemKey(3, null);
        BattleRenderLambda render = new BattleRenderLambda(3, content);
        O.a_2 itemContent = new O.a_2(render, true, -1010194746);
        SectionEntry entry = new SectionEntry(keyFactory, typeFactory, itemContent, 21);
        lazyItemsHost.intervalList.a(1, entry);
    }

    public final void addSection(int count,
                                 Function1 key,
                                 Function1 type,
                                 O.a_2 itemContent) {
        this.intervalList.a(count, new SectionEntry(key, type, itemContent, 21));
    }
}
