package app.farm;

/**
 * DrawerContent's invasion layout, which reads the GarvaVik state; DrawerContent extends it (through
 * its base class).
 */
public class InvasionLayouts {

    /**
     * Which invasion settings the screen shows, from the saved answers and what the game reports.
     * The modes act only for a peaceful server ("1"); "away" needs the game to let players onto the
     * foreign server (unknown counts as allowed) and falls back to "home"; the foreign Throne is
     * offered only away. While the invasion stage runs for a peaceful server, the usual battle
     * settings give way to these.
     */
    public static garvavik.GarvaVikInvasionLayout invasionLayout(garvavik.GarvaVikPrefs2 prefs, garvavik.GarvaVikState state) {
        garvavik.GarvaVikInvasion invasion = state != null && state.invasion != null ? state.invasion : new garvavik.GarvaVikInvasion();
        String peace = prefs.invPeace;
        boolean awayAllowed = !invasion.known || invasion.awayAllowed;
        String mode = prefs.invMode.equals("away") && awayAllowed ? "away" : "home";
        boolean away = mode.equals("away");
        java.util.ArrayList captures = new java.util.ArrayList();
        for (Object option : garvavik.WarOptions.captureModes) {
            if (away || !"enemy".equals(option)) {
                captures.add(option);
            }
        }
        String capture = captures.contains(prefs.invCapture) ? prefs.invCapture : "off";
        boolean applies = invasion.stageIsInvasion;
        boolean modes = peace.equals("1");
        boolean usual = !(modes && applies);
        return new garvavik.GarvaVikInvasionLayout(peace, mode, capture, captures, awayAllowed, applies, modes, modes,
                modes && !away, modes && away, modes && away && prefs.invReturn, modes && !capture.equals("off"), modes && away,
                modes && away, modes && away && !prefs.invChat.equals("off"),
                usual, usual, usual, usual, usual, usual, usual, usual);
    }
}
