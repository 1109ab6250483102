package app.calc;

/** The squad preset a hero's star pick counts with: extra stars it adds to a pending star. */
public final class PresetSquad {
    public final int extra;

    public PresetSquad(int extra) {
        this.extra = extra;
    }
}
