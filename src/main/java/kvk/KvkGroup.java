package kvk;

import java.util.List;

/**
 * A group KvK task from the map data: a pass defence or a throne, with its number, name and the character ids
 * taking part.
 */
public final class KvkGroup {
    public final String id;
    public final String type;
    public final int number;
    public final String name;
    public final List members;

    public KvkGroup(String id, String type, int number, String name, List members) {
        this.id = id == null ? "" : id;
        this.type = type == null ? "" : type;
        this.number = number;
        this.name = name == null ? "" : name;
        this.members = members;
    }

    public final String toString() {
        return "KvkGroup(id=" + this.id + ", type=" + this.type + ", number=" + this.number + ", name=" + this.name + ", members=" + this.members + ")";
    }
}
