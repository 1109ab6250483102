package app.kvk2;

/** The tier of a plan option: FREE options can always be picked, PAID ones only once unlocked. */
public enum PlanTier {
    FREE,
    PAID
}
