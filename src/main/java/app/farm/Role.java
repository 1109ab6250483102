package app.farm;

/**
 * One rally role a squad can be given: code is what the rally plan stores per squad and the
 * reference data's npc key for the role's portrait; title is the label shown for it.
 */
public final class Role {
    public final String code;
    public final String title;

    public Role(String code, String title) {
        this.code = code;
        this.title = title;
    }
}
