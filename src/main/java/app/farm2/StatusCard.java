package app.farm2;

/**
 * A status card: its title, the status line and whether that status is an error (ShopComposables.StatusCardView).
 */
public final class StatusCard {
    public final String title;
    public final String status;
    public final boolean error;

    public StatusCard(String title, String status, boolean error) {
        this.title = title;
        this.status = status;
        this.error = error;
    }
}
