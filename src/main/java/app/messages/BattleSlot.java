/*
 * Holds one battle slot's time in milliseconds, its difficulty and its slot number, all fixed when
 * it is constructed.
 */
package app.messages;

public final class BattleSlot {
    public final long timeMillis;
    public final int difficulty;
    public final int slot;

    public BattleSlot(int difficulty, int slot, long timeMillis) {
        this.timeMillis = timeMillis;
        this.difficulty = difficulty;
        this.slot = slot;
    }
}
