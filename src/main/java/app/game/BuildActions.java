/*
 * Holds a no-argument action whose a() either negates a panel's includeFortresses value or sends
 * "/kgai/builds" with a new BuildsCallback through request.g. Each constructor fills one set of
 * fields and leaves the other null, and every call returns Unit.INSTANCE.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

public final class BuildActions implements U1.a_2 {
    public final int kind;
    public final U1.e_2 request;
    public final BuildsState buildsState;
    public final JSONObject build;
    public final BuildPanelState panelState;

    public BuildActions(U1.e_2 request, BuildsState buildsState, JSONObject build, int kind) {
        this.kind = kind;
        this.request = request;
        this.buildsState = buildsState;
        this.build = build;
        // Leaving panelState null sends a() into the kind switch, and that switch dereferences
        // request, so request must be non-null here.
        this.panelState = null;
    }

    /** The build help panel's fortress checkbox (kind 3): flips whether fortresses are helped too. */
    public BuildActions(BuildPanelState panelState, int kind) {
        this.kind = kind;
        this.request = null;
        this.buildsState = null;
        this.build = null;
        this.panelState = panelState;
    }

    @Override
    public final Object a() {
        // This check runs before kind is read, so on the panel path kind is ignored and request is
        // never touched.
        if (panelState != null) {
            panelState.includeFortresses.setValue(!((Boolean) panelState.includeFortresses.getValue()));
            return Unit.INSTANCE;
        }
        // kind picks the BuildsCallback mode: 0 gives 2, 1 gives 4, and any other value gives 3.
        switch (kind) {
            case 0:
                {
                    BuildsCallback callback = new BuildsCallback(buildsState, build, 2);
                    request.g("/kgai/builds", callback);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BuildsCallback callback = new BuildsCallback(buildsState, build, 4);
                    request.g("/kgai/builds", callback);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BuildsCallback callback = new BuildsCallback(buildsState, build, 3);
                    request.g("/kgai/builds", callback);
                    return Unit.INSTANCE;
                }
        }
    }
}
