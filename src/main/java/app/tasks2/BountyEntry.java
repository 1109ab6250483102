package app.tasks2;

import app.functional.NoArgFunction;

/** A bounty kind (ChoiceItem) under the names the settings panel reads: its id and its title. */
public abstract class BountyEntry {
    public final int id;
    public final NoArgFunction title;

    protected BountyEntry(int id, Object title) {
        this.id = id;
        this.title = (NoArgFunction) title;
    }
}
