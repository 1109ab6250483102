package app.farm2;

/**
 * One character seated in a numbered slot (a garrison or farm slot): its player id and the slot.
 * Lists of them are ordered by slot.
 */
public final class SessionRecord {
    public final String pid;
    public final Integer slot;

    public SessionRecord(String pid, Integer slot) {
        this.pid = pid;
        this.slot = slot;
    }
}
