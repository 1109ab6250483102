package app.calc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Calculator tabs, in the order the tab row shows them (the screen switches on the ordinal).
 * key names the calculator's result; loadsSettings and loadsExtras say whether selecting the tab
 * loads the player's calculator settings and extras.
 */
public enum GameMode {
    CASTLE("castle", true, false),
    HEROES("heroes", false, true),
    DRAGON("dragon", true, false),
    BACKPACK("barracks", true, false),
    START("witch", true, false),
    HEROES_2("blacksmith", true, false),
    TREASURE("gallery", true, false),
    RELIC("dragon_armor", true, false),
    ALTAR("altar", true, false),
    EQUIP("equip", true, false),
    DUEL("duel", true, false),
    ULTIMATE_POWER("up", false, false);

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final boolean loadsSettings;
    public final boolean loadsExtras;

    GameMode(String key, boolean loadsSettings, boolean loadsExtras) {
        this.key = key;
        this.loadsSettings = loadsSettings;
        this.loadsExtras = loadsExtras;
    }
}
