package app.farm;

import app.widgets.Widgets;

/**
 * Small shared pieces of the screens: captions, labelled buttons and images.
 */
public final class UiComponents {

    /** A subtitle line under a picture of the given size. */
    public static void SubtitleText(float size, int $changed, int $default, Object $composer, String text) {
        Widgets.label(text, 0xFF9E9E9EL, null, $composer, 0, 6);
    }

    /** A thin divider line between sections. */
    public static void Divider(int $changed, Object $composer) {
        if (standin.UiTree.active != null) {
            standin.UiTree.active.leaf("Divider", null);
        }
    }
    public static final int $stable = 0;

    /** Row of a list: the title as a selectable button (onClick) and the trailing content after it. */
    public static void ListItemRow(String title, boolean enabled, boolean selected, Object onClick, Object trailing, Object $composer, int $changed, int $default) {
        Widgets.chip(title, selected, onClick, null, enabled, null, null, $composer, 0, 0);
        if (trailing instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) trailing).invoke($composer, Integer.valueOf(0));
        }
    }

    public static void Caption(int $changed, Object $composer, String text) {
        Widgets.label(text, 0xFF9E9E9EL, null, $composer, 0, 6);
    }

    /** Button with its label, enabled or not; a tap runs onClick. */
    public static void render(String label, boolean enabled, Object onClick, Object $composer, int $changed) {
        Widgets.actionButton(label, onClick, null, null, enabled, null, $composer, 0, 0);
    }

    /** Label of a weight-sized cell. */
    public static void ImageLabel(String text, float weight, Object $composer, int $changed) {
        Widgets.label(text, 0L, null, $composer, 0, 6);
    }

    /** Image loaded from a link. */
    public static void RemoteImage(String url, float size, Object modifier, Object contentScale, Object $composer, int $changed) {
        Widgets.assetImage(url, modifier, null, null, $composer, 0, 0);
    }

    /** A monster's picture from the reference data by its id, with its name as the label. */
    public static void ProfileAvatar(ReferenceData data, int id, int size, Object modifier, Object $composer, int $changed, int $default) {
        String name = data != null ? data.getMonsterName(app.resources.LanguageRegistry.currentLanguage, id) : "";
        Widgets.assetIcon("monster", String.valueOf(id), "", name, size, false, size, $composer, 0, 0);
    }
}
