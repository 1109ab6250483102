package kvk;

/**
 * A character that can be put into a march plan.
 */
public final class Member {
    public final String id;
    public final String name;

    public Member(String id, String name) {
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
    }
}
