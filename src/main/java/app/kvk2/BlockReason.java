package app.kvk2;

/**
 * Why an assignment is refused before anything is written: no object chosen, or a tree.
 */
public enum BlockReason {
    NO_TARGET,
    TREE;
}
