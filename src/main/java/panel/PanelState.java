package panel;

/**
 * The state a settings section shows: a panel that draws itself (PanelHost.Content).
 */
public abstract class PanelState implements PanelHost {
}
