package app.ui;

/**
 * A screen that a route of the roster pill's dialog opens over the shell (MainViewModel.overlay): its title, and
 * the kind of the first commit's restart lambda that composes it for the model: lava.BlockActionHandler (the shop,
 * mithril, the union's R5 screens) or, for an event, solvotix.ActionDispatcher (ESB, Dragon Valley, lava cave).
 */
public final class ScreenRoute implements ScreenOverlay {
    public final String title;
    public final boolean event;
    public final int kind;

    public ScreenRoute(String title, boolean event, int kind) {
        this.title = title;
        this.event = event;
        this.kind = kind;
    }

    /** Composes the screen for the model through its restart lambda. */
    public void show(MainViewModel model, Object composer) {
        U1.e_2 screen = this.event ? new app.solvotix.ActionDispatcher(model, 0, this.kind) : new app.lava.BlockActionHandler(model, 0, this.kind);
        screen.g(composer, Integer.valueOf(0));
    }
}
