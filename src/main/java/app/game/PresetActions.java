package app.game;

import app.text.StringUtils;
import java.util.Collections;
import org.json.JSONObject;

/**
 * Click handler of the build editor's buttons: sends one build request through send. Kind 0
 * saves (creates while the editor has no id yet), 1 saves as a new build, any other deletes.
 */
public final class PresetActions implements U1.a_2 {
    public final int kind;
    public final U1.BinaryFunction send;
    public final GameStateHolder editor;
    public final JSONObject project;

    public PresetActions(U1.BinaryFunction send, GameStateHolder editor, JSONObject project, int kind) {
        this.kind = kind;
        this.send = send;
        this.editor = editor;
        this.project = project;
    }

    @Override
    public final Object a() {
        final String action;
        switch (this.kind) {
            case 0:
                // statusText holds the edited build's id.
                action = StringUtils.isEmpty(this.editor.getStatusText()) ? "create" : "save";
                break;
            case 1:
                action = "create";
                break;
            default:
                action = "delete";
                break;
        }
        final GameStateHolder editor = this.editor;
        final JSONObject project = this.project;
        // The request is built when send runs it; players are only sent with a run.
        this.send.invoke("/kgai/builds", new U1.a_2() {
            @Override
            public Object a() {
                return RequestBuilder.buildBuildRequest(action, editor, project, Collections.emptyList());
            }
        });
        return H1.o_2.a;
    }
}
