package app.screens;

import app.farm.BotScreens;
import app.widgets.Widgets;

/**
 * The selector's texts and rows: a bold title and a plain label at the given size, and a row that shows its label
 * and content, marked when selected.
 */
public final class SelectorButtons {
    private SelectorButtons() {
    }

    /** Bold title text at size. */
    public static void titleText(float size, int $changed, Object $composer, Object modifier, String text) {
        Widgets.styledText(text, BotScreens.packFromDouble(size), 0L, true, false, modifier, null, 1, $composer, 0, 0);
    }

    /** Plain label text at size. */
    public static void labelText(float size, int $changed, Object $composer, Object modifier, String text) {
        Widgets.styledText(text, BotScreens.packFromDouble(size), 0L, false, false, modifier, null, 1, $composer, 0, 0);
    }

    /** A row with the label and its content, marked when selected; disabled rows are shown but not enabled. */
    public static void selectorRow(String label, Object modifier, boolean enabled, float alpha, boolean selected, Object content, Object $composer, int $changed, int $default) {
        Widgets.contentButton(selected, null, modifier, enabled, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Widgets.label(label, 0L, null, c, 0, 0);
            standin.Fn.call(content, c, 0);
            return kotlin.Unit.INSTANCE;
        }, $composer, 0, 0);
    }
}
