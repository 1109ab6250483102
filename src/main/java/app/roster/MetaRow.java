package app.roster;

/**
 * A character's row from characters.csv: server id and castle level (0 when missing), name and
 * power as text.
 */
public final class MetaRow {
    public final int serverId;
    public final int castle;
    public final String name;
    public final String power;

    public MetaRow(int serverId, int castle, String name, String power) {
        this.serverId = serverId;
        this.castle = castle;
        this.name = name;
        this.power = power;
    }
}
