package app.kvk2;

import java.util.ArrayList;

/**
 * One past event of the history list: its title (the period), start and end times as the server
 * sends them, a note (the state name) and the factions with their alliances.
 */
public final class HistoryEntry {
    public final String title;
    public final String startedAt;
    public final String endedAt;
    public final String note;
    public final ArrayList factions;

    public HistoryEntry(String title, String startedAt, String endedAt, String note, ArrayList factions) {
        this.title = title;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.note = note;
        this.factions = factions;
    }
}
