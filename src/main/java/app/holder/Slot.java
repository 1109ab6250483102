package app.holder;

/** A value not set yet: what an empty OpenSession holds in place of session and player id. */
public final class Slot {
}
