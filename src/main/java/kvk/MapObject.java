package kvk;

import java.util.List;

/**
 * An object of the KvK map data (a pass, a throne ...): its id, type, name, number and members.
 */
public final class MapObject {
    public final String id;
    public final String type;
    public final String name;
    public final int number;
    public final List members;

    public MapObject(String id, String type, String name, int number, List members) {
        this.id = id == null ? "" : id;
        this.type = type == null ? "" : type;
        this.name = name == null ? "" : name;
        this.number = number;
        this.members = members;
    }
}
