package app.farm2;

import java.util.List;

/** The scripts skipped at the batch start, as the note appended to the start status. */
public final class AccountRow {
    public static String summarize(List scripts) {
        return JobManager.INSTANCE.joinWithSpaces(scripts);
    }
}
