package dashboard;

import panel.PanelHost;

/**
 * One panel of the dashboard's log section; it draws itself (PanelHost.Content).
 */
public abstract class DashboardPanel implements PanelHost {
}
