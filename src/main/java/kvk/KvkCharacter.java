package kvk;

/**
 * A roster character as the KvK assignments panel sees it: roster order, character id, label, the player name it
 * is signed in as (empty when offline) and whether it is online.
 */
public final class KvkCharacter {
    public final int order;
    public final String characterId;
    public final String label;
    public final String player;
    public final boolean online;

    public KvkCharacter(int order, String characterId, String label, String player, boolean online) {
        this.order = order;
        this.characterId = characterId == null ? "" : characterId;
        this.label = label == null ? "" : label;
        this.player = player == null ? "" : player;
        this.online = online;
    }

    public final String toString() {
        return "KvkCharacter(order=" + this.order + ", characterId=" + this.characterId + ", label=" + this.label + ", player=" + this.player + ", online=" + this.online + ")";
    }
}
