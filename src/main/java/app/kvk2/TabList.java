package app.kvk2;

import java.util.List;

public abstract class TabList {
    /**
     * Array order fixes each tab's index in the list; reordering moves indexes.
     */
    public static final List tabs = I1.o_2.J0(new AllianceState[]{AllianceState.INFO,
            AllianceState.QUESTS, AllianceState.MAP, AllianceState.HISTORY, AllianceState.WAR,
            AllianceState.TECH, AllianceState.ALERTS, AllianceState.GARRISONS});
}
