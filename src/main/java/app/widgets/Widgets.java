package app.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import standin.UiModifier;
import standin.UiNode;
import standin.UiTree;

/**
 * The app's shared widgets: button, text, image, checkbox and switch rows, card, dialog, text field and chip.
 * The screens call them through many holder names (BatteryTips.ActionButton, GoldMinerScreens.LabelText,
 * GameIcons.icon ...), which hand on to these. Each one emits its node into the composed tree.
 * The last ints are the composer's $changed and $default masks; bit i of $default means parameter i was
 * left out, so a left-out enabled flag is true.
 */
public final class Widgets {

    private Widgets() {
    }

    // Adds a leaf to the tree being composed, with the click that a clickable modifier carries; null outside a composition.
    private static UiNode leaf(String kind, String text, Object modifier) {
        UiTree tree = UiTree.active;
        if (tree == null) {
            return null;
        }
        UiNode node = tree.leaf(kind, text);
        if (modifier instanceof UiModifier) {
            node.onClick = ((UiModifier) modifier).onClick();
        }
        return node;
    }

    // Runs a content lambda: a ComposableLambda takes (composer, changed), a scoped one (scope, composer, changed),
    // where the stand-in's one scope value stands for the row, box, dialog ... scope; a ComposableLambda takes the
    // form of the content it wraps.
    private static void content(Object content, Object $composer) {
        Object inner = content instanceof app.persist.ComposableLambda ? ((app.persist.ComposableLambda) content).content : content;
        if (inner instanceof Function3) {
            ((Function3) content).invoke(standin.Ui.value("scope"), $composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke($composer, 0);
        }
    }

    // The click of a checkbox or switch row: a Function1 gets the new state, a Function0 toggles.
    private static Function0<Unit> toggle(Object onChange, boolean checked) {
        return () -> {
            if (onChange instanceof Function1) {
                ((Function1) onChange).invoke(Boolean.valueOf(!checked));
            } else if (onChange instanceof Function0) {
                ((Function0) onChange).invoke();
            }
            return Unit.INSTANCE;
        };
    }

    /** Button with a text; style (ButtonStyle or null) and icon only change its look. */
    public static void actionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        UiNode node = leaf("Button", text, modifier);
        if (node != null) {
            node.onClick = onClick;
            node.enabled = ($default & 16) != 0 || enabled;
        }
    }

    /** Button whose label is its content (a row lambda); the node takes the first text inside. */
    public static void contentButton(boolean selected, Object onClick, Object modifier, boolean enabled, Object content, Object $composer, int $changed, int $default) {
        UiTree tree = UiTree.active;
        if (tree == null) {
            return;
        }
        UiNode node = tree.open("Button");
        node.onClick = onClick;
        node.enabled = ($default & 8) != 0 || enabled;
        node.value = Boolean.valueOf(selected);
        content(content, $composer);
        tree.close();
        node.text = firstText(node, "Text");
        if (node.text == null) {
            node.text = firstText(node, null);
        }
    }

    /** Pill-shaped button whose label is its content, the same as contentButton. */
    public static void pillBox(boolean selected, Object onClick, Object modifier, boolean enabled, Object content, Object $composer, int $changed, int $default) {
        contentButton(selected, onClick, modifier, enabled, content, $composer, $changed, $default);
    }

    // The first text inside the node, of a node of that kind when kind is given (an icon's path is no label).
    private static String firstText(UiNode node, String kind) {
        for (UiNode child : node.children) {
            String text = child.text != null && (kind == null || kind.equals(child.kind)) ? child.text : firstText(child, kind);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Chip, tab or radio button: a button that shows whether it is selected. */
    public static void chip(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        UiNode node = leaf("Button", text, modifier);
        if (node != null) {
            node.onClick = onClick;
            node.value = Boolean.valueOf(selected);
            node.enabled = ($default & 16) != 0 || enabled;
        }
    }

    /** Text in the given colour (0L: the theme's). */
    public static void label(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        leaf("Text", text, modifier);
    }

    /** Text with size, colour, weight and shadow of the game screens. */
    public static void styledText(String text, long fontSize, long color, boolean bold, boolean shadow, Object modifier, Object textAlign, int maxLines, Object $composer, int $changed, int $default) {
        label(text, color, modifier, $composer, $changed, 0);
    }

    /** Section title. */
    public static void sectionTitle(String text, Object modifier, Object $composer, int $changed, int $default) {
        label(text, 0L, modifier, $composer, $changed, 0);
    }

    public static void drawHint(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        label(text, color, modifier, $composer, $changed, $default);
    }

    /** Image of the game's art by name ("atlas/name" or a file path); category is the atlas when the name has none. */
    public static void assetImage(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        leaf("Image", category == null || category.isEmpty() || name.indexOf('/') >= 0 ? name : category + "/" + name, modifier);
    }

    /** Icon from an atlas: category, config id and key; it shows its label when it has one, else its path. */
    public static void assetIcon(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        boolean named = label != null && !label.isEmpty();
        assetImage(named ? label : key == null || key.isEmpty() ? id : key, null, named ? null : category, null, $composer, $changed, 0);
    }

    /** Checkbox row: its label, checked state and the handler (Function1 of the new state, or a Function0 toggle). */
    public static void checkboxRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        toggleRow("Checkbox", label, checked, onChange, modifier, ($default & 16) != 0 || enabled);
    }

    /** Switch row, the same as a checkbox row. */
    public static void switchRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        toggleRow("Switch", label, checked, onChange, modifier, ($default & 16) != 0 || enabled);
    }

    private static void toggleRow(String kind, String label, boolean checked, Object onChange, Object modifier, boolean enabled) {
        UiNode node = leaf(kind, label, null);
        if (node != null) {
            node.value = Boolean.valueOf(checked);
            node.onValue = onChange instanceof Function1 ? onChange : null;
            node.onClick = toggle(onChange, checked);
            node.enabled = enabled;
        }
    }

    public static void drawToggle(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        switchRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    /** Card or panel: a title and subtitle when given, then its content. */
    public static void panel(String title, String subtitle, Object modifier, Object content, Object $composer, int $changed, int $default) {
        UiTree tree = UiTree.active;
        if (tree == null) {
            return;
        }
        UiNode node = tree.open("Card");
        if (modifier instanceof UiModifier) {
            node.onClick = ((UiModifier) modifier).onClick();
        }
        if (title != null && !title.isEmpty()) {
            tree.leaf("Text", title);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            tree.leaf("Text", subtitle);
        }
        content(content, $composer);
        tree.close();
    }

    /** Dialog: its title, the dismiss handler (the node's click), its content, then its buttons. */
    public static void dialog(String title, Object onDismiss, long color, Object buttons, boolean wide, Object content, Object $composer, int $changed, int $default) {
        UiTree tree = UiTree.active;
        if (tree == null) {
            return;
        }
        UiNode node = tree.open("Dialog");
        node.text = title;
        node.onClick = onDismiss;
        content(content, $composer);
        content(buttons, $composer);
        tree.close();
    }

    /** Text field: its value, the Function1 that takes the typed text, and a placeholder; read-only shows it disabled. */
    public static void renderTextField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        UiNode node = leaf("TextField", placeholder, null);
        if (node != null) {
            node.value = value;
            node.onValue = onValueChange;
            node.enabled = !readOnly;
        }
    }

    public static void drawNumberField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void showTextWithFlag(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    /** rememberTextMeasurer: the stand-in's text measurer (texts are measured by the stand-in's values). */
    public static standin.ValueAll rememberTextMeasurer(Object $composer) {
        return standin.Ui.value("app.widgets.Widgets.rememberTextMeasurer");
    }

    /** Offset(x, y) packed as Compose packs it (see CharacterResetDialogKt.packFloats). */
    public static long offset(float x, float y) {
        return app.kvk.CharacterResetDialogKt.packFloats(x, y);
    }
}
