package app.game;

import kotlin.Unit;
import org.json.JSONObject;

/**
 * Click handler of the build editor's buttons: sends one build request through send. Kind 0
 * saves (creates while the editor has no id yet), 1 saves as a new build, any other deletes.
 */
public final class PresetActions implements U1.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 send;
    public final GameStateHolder editor;
    public final JSONObject project;

    public PresetActions(kotlin.jvm.functions.Function2 send, GameStateHolder editor, JSONObject project, int kind) {
        this.kind = kind;
        this.send = send;
        this.editor = editor;
        this.project = project;
    }

    @Override
    public final Object a() {
        // The request is built when send runs it (ActionRunner 2 saves, or creates while the editor has no
        // id yet; 4 creates; 3 deletes).
        this.send.invoke("/kgai/builds", new ActionRunner(this.editor, this.project, this.kind == 0 ? 2 : this.kind == 1 ? 4 : 3));
        return Unit.INSTANCE;
    }
}
