package kvk;

/**
 * A character taking part in a map object (pass or throne), with its state there.
 */
public final class MapObjectMember {
    public final String characterId;
    public final String state;

    public MapObjectMember(String characterId, String state) {
        this.characterId = characterId == null ? "" : characterId;
        this.state = state == null ? "" : state;
    }
}
