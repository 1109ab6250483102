package app.calc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The calculator tabs that share TabContent (witch, blacksmith, gallery, dragon armor): the tab's
 * GameMode, its result key, the server path it posts to, the setting switches and chest switches
 * shown above its result.
 */
public enum Difficulty {
    WITCH(GameMode.START, "witch", "/calculator/witch", Collections.singletonList("spentToArtifactLightReagents"), Collections.emptyList()),
    BLACKSMITH(GameMode.HEROES_2, "blacksmith", "/calculator/blacksmith", Collections.singletonList("spentToArtifactHammers"), Collections.emptyList()),
    GALLERY(GameMode.TREASURE, "gallery", "/calculator/gallery", Collections.emptyList(), Collections.emptyList()),
    DRAGON_ARMOR(GameMode.RELIC, "dragon_armor", "/calculator/dragon_armor", Collections.emptyList(), Collections.emptyList());

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final GameMode mode;
    public final String key;
    public final String path;
    public final List switches;
    public final List chests;

    Difficulty(GameMode mode, String key, String path, List switches, List chests) {
        this.mode = mode;
        this.key = key;
        this.path = path;
        this.switches = switches;
        this.chests = chests;
    }
}
