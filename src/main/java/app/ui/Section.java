package app.ui;

import app.enums.EnumEntries;

/**
 * The main window's sections, in tab order. CHAT is not shown as a tab.
 */
public enum Section {
    TASKS,
    FARM,
    EXPEDITION,
    GROOT,
    CHAT;

    public static final EnumEntries ALL = new EnumEntries(values());
}
