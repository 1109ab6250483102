package player;

import java.util.ArrayList;
import java.util.List;

/** What the player card shows: the chosen egg, the chosen slot and its skills; loading while they are fetched. */
public final class PlayerCard {
    public String eggId;
    public boolean loading;
    public int selectedIndex;
    public List skills;

    public PlayerCard() {
        this.loading = true;
        this.selectedIndex = -1;
        this.skills = new ArrayList();
    }

    public final void setSkills(ArrayList skills) {
        this.skills = skills;
    }
}
