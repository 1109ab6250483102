package model;

/**
 * The look of a tower map's nodes, handed on to each node as it is drawn.
 */
public final class TowerTheme {
}
