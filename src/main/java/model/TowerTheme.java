package model;

/**
 * The look of a tower map's nodes: the art folder their frames come from ("rogue_tower",
 * "dragon_tower").
 */
public final class TowerTheme {
    public final String folder;

    public TowerTheme(String folder) {
        this.folder = folder;
    }
}
