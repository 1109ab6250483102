/*
 * Keeps the shared notification list of BellItem entries in a static flow, next to a second flow
 * that starts as an empty set, plus a view over each. Every mutator reads the current list, builds
 * a filtered copy and writes it back with update, so the stored list is replaced rather than
 * changed in place.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.farm.AppUtils;
import app.flow.NoticeFlowHolder;
import app.flow.NoticeFlows;
import app.flow.NoticeFlowView;
import app.text.NumberParser2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationCache {
    /**
     * Starts empty and holds the BellItem list that all three methods filter.
     */
    public static final NoticeFlowHolder itemsFlow = NoticeFlows.create(EmptyList.INSTANCE);
    public static final NoticeFlowHolder updatesFlow = NoticeFlows.create(EmptySet.INSTANCE);
    public static final NoticeFlowView itemsHolder = new NoticeFlowView(itemsFlow);
    public static final NoticeFlowView updatesHolder = new NoticeFlowView(updatesFlow);

    /**
     * Drops every item whose id exactly equals the given id; with no match, an equal copy is still
     * written back.
     */
    public static void removeById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        NoticeFlowHolder flow = itemsFlow;
        Iterable $this$filter$iv = (Iterable) flow.getValue();
        ArrayList filtered = new ArrayList<>();
        for (Object filteredAny : $this$filter$iv) {
            Object item = filteredAny;
            if (!Intrinsics.areEqual(((BellItem) item).id, id)) {
                filtered.add(item);
            }
        }
        flow.getClass();
        flow.update(null, filtered);
    }

    public static void removeUpdateAvailable() {
        NoticeFlowHolder flow = itemsFlow;
        Iterable $this$filter$iv = (Iterable) flow.getValue();
        ArrayList filtered = new ArrayList<>();
        for (Object filteredAny : $this$filter$iv) {
            Object item = filteredAny;
            // Items go when NumberParser2.isMatching reports a match against the fixed
            // update-available key, not by plain id equality.
            if (!NumberParser2.isMatching(((BellItem) item).id, "update-available", false)) {
                filtered.add(item);
            }
        }
        flow.getClass();
        flow.update(null, filtered);
    }

    public static void insertFront(BellItem item) {
        List singletonList = AppUtils.singletonListOf(item);
        NoticeFlowHolder flow = itemsFlow;
        Iterable $this$filter$iv = (Iterable) flow.getValue();
        ArrayList filtered = new ArrayList<>();
        for (Object filteredAny : $this$filter$iv) {
            Object it = filteredAny;
            if (!Intrinsics.areEqual(((BellItem) it).id, item.id)) {
                filtered.add(it);
            }
        }
        // Any older item with the same id is removed first, then the new item goes in front and
        // the list is cut to 50, so re-inserting an id moves it to the top; with 50 items and a
        // new id, the last one is dropped.
        List truncated = CollectionsKt.take(CollectionsKt.plus(singletonList, filtered), 50);
        flow.getClass();
        flow.update(null, truncated);
    }
}
