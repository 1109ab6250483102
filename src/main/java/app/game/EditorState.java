package app.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import standin.AllState;

/**
 * Draft of the build, hero-upgrade and schedule editors: the typed fields are observable states
 * the editor binds, the rest are read through getters when a request is built.
 */
public final class EditorState {
    /** Build editor. */
    public final AllState buildName = G.d.R("", null);
    public final AllState buildIdState = G.d.R("", null);
    public final AllState steps = G.d.R(new ArrayList(), null);
    public final AllState playerIds = G.d.R(Collections.emptySet(), null);

    /** Hero-upgrade editor. */
    public final AllState heroIdState = G.d.R("", null);
    public final AllState targetLevel = G.d.R("", null);
    public final AllState freeUpgrade = G.d.R(Boolean.FALSE, null);
    public final AllState amounts = G.d.R(new LinkedHashMap(), null);
    public final AllState ranks = G.d.R(Collections.emptySet(), null);

    /** Schedule editor. */
    public final AllState scheduleIdState = G.d.R("", null);
    public final AllState scheduleName = G.d.R("", null);
    public final AllState scheduleBuildId = G.d.R("", null);
    public final AllState scheduleTime = G.d.R("", null);
    public final AllState scheduleTimezone = G.d.R("", null);
    public final AllState scheduleEnabled = G.d.R(Boolean.TRUE, null);
    public final AllState weekdays = G.d.R(Collections.emptySet(), null);

    public final List buildSteps() {
        return (List) this.steps.getValue();
    }

    public final String buildId() {
        return (String) this.buildIdState.getValue();
    }

    public final Set selectedPlayerIds() {
        return (Set) this.playerIds.getValue();
    }

    public final String heroId() {
        return (String) this.heroIdState.getValue();
    }

    public final boolean isFreeUpgrade() {
        return ((Boolean) this.freeUpgrade.getValue()).booleanValue();
    }

    /** Item id to the amount typed for it. */
    public final Map consumeAmounts() {
        return (Map) this.amounts.getValue();
    }

    public final Set selectedRanks() {
        return (Set) this.ranks.getValue();
    }

    public final String scheduleId() {
        return (String) this.scheduleIdState.getValue();
    }

    public final Set scheduleWeekdays() {
        return (Set) this.weekdays.getValue();
    }
}
