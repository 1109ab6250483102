package app.roster;

/**
 * The move arrows of a roster card: whether it can move up (previous) and down (next), and the
 * handler that gets the direction of a move.
 */
public final class CardArrows {
    public final boolean hasPrevious;
    public final boolean hasNext;
    public final U1.c_2 onMove;

    public CardArrows(boolean hasPrevious, boolean hasNext, U1.c_2 onMove) {
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
        this.onMove = onMove;
    }
}
