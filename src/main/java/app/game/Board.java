package app.game;

/** The page store's hub; PageStateStore creates one and nothing reads from it yet. */
public final class Board {
}
