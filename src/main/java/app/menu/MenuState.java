package app.menu;

/**
 * State of a menu panel: the entry picked last (null before any pick).
 */
public final class MenuState {
    public final G.g0_2 selected = G.d.mutableStateOf(null);
}
