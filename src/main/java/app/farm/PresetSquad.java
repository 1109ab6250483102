package app.farm;

/**
 * A squad build: its id, the title the user gives it (renamed in place, then the builds are saved)
 * and the hero ids per slot (0 is an empty slot). The squad as it stands in the game is one too.
 */
public final class PresetSquad {
    public final int id;
    public String title;
    public final int[] heroIds;

    public PresetSquad(int id, String title, int[] heroIds) {
        this.id = id;
        this.title = title == null ? "" : title;
        this.heroIds = heroIds;
    }
}
