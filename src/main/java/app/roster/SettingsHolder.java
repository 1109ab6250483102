package app.roster;

import ui.ComposableBlock;

public abstract class SettingsHolder {

    /**
     * Built once when the class loads and shared by all users.
     */
    public static final ComposableBlock defaultSettings = new ComposableBlock(ActionUtils.INSTANCE, false, 745124452);
}
