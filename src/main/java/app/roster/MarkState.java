package app.roster;

/**
 * One character's marks from the user's roster file ("marks" in users.json). bot stays null when
 * the file does not say, so the character's own flag applies.
 */
public final class MarkState {
    public final boolean favorite;
    public final boolean hidden;
    public final Boolean bot;
    public final boolean deleted;
    public final boolean deletedShared;
    public final String color;
    public final boolean hiddenRelogin;
    public final long reloginHeal;
    public final boolean listHidden;
    public final boolean pickHidden;

    public MarkState(boolean favorite, boolean hidden, Boolean bot, boolean deleted, boolean deletedShared, String color, boolean hiddenRelogin, long reloginHeal, boolean listHidden, boolean pickHidden) {
        this.favorite = favorite;
        this.hidden = hidden;
        this.bot = bot;
        this.deleted = deleted;
        this.deletedShared = deletedShared;
        this.color = color;
        this.hiddenRelogin = hiddenRelogin;
        this.reloginHeal = reloginHeal;
        this.listHidden = listHidden;
        this.pickHidden = pickHidden;
    }
}
