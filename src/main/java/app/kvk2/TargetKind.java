package app.kvk2;

/**
 * Target kinds. Ordinals follow declaration order, so reordering changes them.
 */
public enum TargetKind {
    SEIZE_SITE,
    OUR_SITE,
    OUR_CASTLE,
    ALLY_CASTLE,
    ASSIGNED_SITE,
    OUR_TROOP
}
