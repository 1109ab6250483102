package app.kvk2;

/**
 * One line of a character's KvK badge: the character's name, the task it runs, and whether that
 * task is running now.
 */
public final class KvkBadgeLine {
    public final String name;
    public final String task;
    public final boolean running;

    public KvkBadgeLine(String name, String task, boolean running) {
        this.name = name;
        this.task = task;
        this.running = running;
    }
}
