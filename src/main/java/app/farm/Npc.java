package app.farm;

/** One NPC of the reference catalogue: its code, name and head image name. */
public final class Npc {
    public final String code;
    public final String name;
    public final String head;

    public Npc(String code, String name, String head) {
        this.code = code;
        this.name = name;
        this.head = head;
    }
}
