package app.farm;

/**
 * One card of the farm screen: a squad slot (id, index) with the slot settings it runs and what the
 * squad is doing now. state is the squad's state text from the engine ("home", "march", ...).
 */
public final class TaskState {
    public final int id;
    public final int index;
    public SlotConfig location;
    public String state;
    public boolean running;

    public TaskState(int id, int index, SlotConfig location, String state, boolean running) {
        this.id = id;
        this.index = index;
        this.location = location;
        this.state = state == null ? "" : state;
        this.running = running;
    }

    /** True while the squad is out or a script still runs on it. */
    public final boolean isBusy() {
        return this.running || !isHome();
    }

    /** True when the squad stands in the castle (no state, or "home"/"idle"). */
    public final boolean isHome() {
        return this.state.length() == 0 || this.state.equals("home") || this.state.equals("idle");
    }
}
