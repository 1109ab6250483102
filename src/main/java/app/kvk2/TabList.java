package app.kvk2;

import java.util.List;

public abstract class TabList {
    /**
     * Array order fixes each tab's index in the list; reordering moves indexes.
     */
    public static final List tabs = I1.o_2.J0(new KvkTab[]{KvkTab.INFO,
            KvkTab.QUESTS, KvkTab.MAP, KvkTab.HISTORY, KvkTab.WAR,
            KvkTab.TECH, KvkTab.ALERTS, KvkTab.GARRISONS});
}
