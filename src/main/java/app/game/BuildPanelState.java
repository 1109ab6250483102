package app.game;

import java.util.Collections;

/**
 * State of the alliance build help panel: the squads picked for building (none picked: any free squad), how many
 * squads each character sends at most, whether fortresses under construction are helped too, and one line per
 * character of the last help sent (character, outcome).
 */
public final class BuildPanelState {
    public final G.g0_2 squads = G.d.mutableStateOf(Collections.emptySet());
    public final G.g0_2 perCharacter = G.d.mutableStateOf(Integer.valueOf(1));
    public final G.g0_2 includeFortresses = G.d.mutableStateOf(Boolean.FALSE);
    public final G.g0_2 assignments = G.d.mutableStateOf(Collections.emptyList());
}
