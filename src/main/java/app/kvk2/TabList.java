/*
 * Fixes the display order of the eight KvkTab values, from INFO through GARRISONS, in one shared
 * list.
 */
package app.kvk2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class TabList {
    public static final List tabs = CollectionsKt.listOf(new KvkTab[]{KvkTab.INFO,
            KvkTab.QUESTS, KvkTab.MAP, KvkTab.HISTORY, KvkTab.WAR,
            KvkTab.TECH, KvkTab.ALERTS, KvkTab.GARRISONS});
}
