package tasks;

import kotlin.jvm.functions.Function0;

/**
 * Hands over a JSON object taken when the task was made. Kind 5 gives the stored assignment rows
 * to AssignmentFiles.prepare.
 */
public final class JsonTask implements Function0<Object> {
    public final int kind;
    public final Object json;

    public JsonTask(int kind, Object json) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        return this.json;
    }
}
