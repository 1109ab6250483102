package app.farm;

/** Outcome of checking a character's war_hold slots before the hold is launched. */
public enum HoldStatus {
    OK,
    NO_SLOTS,
    NO_COORDINATES,
    NOT_FIVE_SQUADS
}
