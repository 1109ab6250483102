package app.kvk2;

import java.util.ArrayList;

/**
 * One Omega garrison slot as its card shows it: title, status line, description, whether the site
 * level is shown, the hint, the garrison lines and a note.
 */
public final class KvkGarOmegaSlot {

    public final String title;

    public final String status;

    public final String description;

    public final boolean showLevel;

    public final String hint;

    public final ArrayList lines;

    public final String note;

    public KvkGarOmegaSlot(String title, String status, String description, boolean showLevel, String hint, ArrayList lines, String note) {
        this.title = title;
        this.status = status;
        this.description = description;
        this.showLevel = showLevel;
        this.hint = hint;
        this.lines = lines;
        this.note = note;
    }
}
