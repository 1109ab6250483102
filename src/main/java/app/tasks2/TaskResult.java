package app.tasks2;

/**
 * Last result line of a task, shown under its status in the tone given.
 */
public final class TaskResult {
    public final String text;
    public final StatusTone tone;

    public TaskResult(String text, StatusTone tone) {
        this.text = text;
        this.tone = tone;
    }
}
