package app.game;

import app.text.StringUtils;
import org.json.JSONObject;

/**
 * The payload of a build set request, built from the draft when it is sent. 2: create (a draft
 * with no id yet) or save; 3: delete; 4: run with the players' sessions.
 */
public final class BuildsCallback implements U1.a_2 {
    public final BuildsState buildsState;
    public final JSONObject state;
    public final int kind;

    public BuildsCallback(BuildsState buildsState, JSONObject state, int kind) {
        this.buildsState = buildsState;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        GameStateHolder draft = this.buildsState.draft;
        String action;
        switch (this.kind) {
            case 2:
                action = StringUtils.isEmpty(draft.getStatusText()) ? "create" : "save";
                break;
            case 3:
                action = "delete";
                break;
            default:
                action = "run";
                break;
        }
        return RequestBuilder.buildBuildRequest(action, draft, this.state, this.buildsState.viewModel.sessions().values());
    }
}
