package app.tasks2;

/**
 * One task of the catalog: its id, translated title and description.
 */
public final class TaskSpec {
    public final String id;
    public final String title;
    public final String description;

    public TaskSpec(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }
}
