package app.kvk3;

import app.widgets.Widgets;
import kotlin.Pair;
import standin.UiNode;
import standin.UiTree;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class BatteryTips {

    public static void ActionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void actionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void button(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void textButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void TextLink(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void renderOutlinedButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void showButton(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void radioButton(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void chip(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void FlagButtons(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void choiceChip(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void FilterChip(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void showGrayButton(boolean selected, Object onClick, Object modifier, boolean enabled, Object content, Object $composer, int $changed, int $default) {
        Widgets.contentButton(selected, onClick, modifier, enabled, content, $composer, $changed, $default);
    }

    public static void Label(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void hint(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void hintText(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void HintText(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void SectionTitle(String text, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.sectionTitle(text, modifier, $composer, $changed, $default);
    }

    public static void sectionTitle(String text, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.sectionTitle(text, modifier, $composer, $changed, $default);
    }

    public static void styledLabel(String text, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.sectionTitle(text, modifier, $composer, $changed, $default);
    }

    public static void HeaderLabel(String text, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.sectionTitle(text, modifier, $composer, $changed, $default);
    }

    public static void BodyLabel(String text, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.sectionTitle(text, modifier, $composer, $changed, $default);
    }

    public static void CheckboxRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void CheckBox(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void checkbox(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void checkboxRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void CheckRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void checkRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void switchRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.switchRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void SwitchRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.switchRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void LabeledSwitch(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.switchRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void card(Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, $default);
    }

    public static void renderTextField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void textField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void InputField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void TextField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void TextInput(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void Dialog(String title, Object onDismiss, long color, Object buttons, boolean wide, Object content, Object $composer, int $changed, int $default) {
        Widgets.dialog(title, onDismiss, color, buttons, wide, content, $composer, $changed, $default);
    }

    /** Set once the KvK screen has been opened with a roster, so that the first character is picked only once. */
    public static boolean kvkEnabled;

    /** A value and its label, as the option lists take them. */
    public static Pair pair(Object value, Object label) {
        return new Pair(value, label);
    }

    /** Warning line in the given colour. */
    public static void warning(String text, Object modifier, long color, Object icon, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, 0, 0);
    }

    public static void TintedText(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, 0, 0);
    }

    public static void royalHeader(String text, Object modifier, Object $composer, int $changed) {
        Widgets.sectionTitle(text, modifier, $composer, 0, 0);
    }

    public static void drawLabel(String text, Object modifier, Object $composer, int $changed) {
        Widgets.label(text, 0L, modifier, $composer, 0, 0);
    }

    /** The flag of a language or country code. */
    public static void FlagIcon(String code, Object modifier, Object $composer, int $changed) {
        Widgets.assetImage(code, modifier, "flag", null, $composer, 0, 0);
    }

    /** Busy indicator; the composed tree shows it as a Progress node. */
    public static void LoadingIndicator(int size, int strokeWidth, int color, Object $composer) {
        if (UiTree.active != null) {
            UiTree.active.leaf("Progress", null);
        }
    }

    public static void spinner(int size, int strokeWidth, int color, Object $composer) {
        LoadingIndicator(size, strokeWidth, color, $composer);
    }

    public static void progressIndicator(int size, int strokeWidth, int color, Object $composer) {
        LoadingIndicator(size, strokeWidth, color, $composer);
    }

    /** Dialog with a title whose body is the content; dismissing runs onDismiss. */
    public static void dialogPanel(Object modifier, String title, Object onDismiss, Object content, Object $composer, int $changed) {
        Widgets.dialog(title, onDismiss, 0L, null, false, content, $composer, 0, 0);
    }

    /** The dragon-valley spawn choice as it is stored and sent: trimmed, "" when none is chosen. */
    public static String normalizeSpawn(String spawn) {
        return spawn == null ? "" : spawn.trim();
    }

    /** Whole numbers of a list: numbers as ints, flags as 1/0, texts parsed; anything else is skipped. */
    public static java.util.ArrayList<Integer> toIntList(java.util.List values) {
        java.util.ArrayList<Integer> result = new java.util.ArrayList<>();
        if (values != null) {
            for (Object value : values) {
                if (value instanceof Number) {
                    result.add(((Number) value).intValue());
                } else if (value instanceof Boolean) {
                    result.add((Boolean) value ? 1 : 0);
                } else if (value != null) {
                    try {
                        result.add(Integer.parseInt(value.toString().trim()));
                    } catch (NumberFormatException ignored) {
                        // not a number: skipped
                    }
                }
            }
        }
        return result;
    }

    /** The spawn value written to dragon_valley_prefs.json. */
    public static String spawnFlag(String spawn) {
        return normalizeSpawn(spawn);
    }


    public static <T> java.util.Set<T> singletonSet(T p0) {
        return kotlin.collections.SetsKt.setOf(p0);
    }

    public static int checkRadix(int p0) {
        return kotlin.text.CharsKt.checkRadix(p0);
    }

    public static java.lang.String titlecase(char p0, java.util.Locale p1) {
        return kotlin.text.CharsKt.titlecase(p0, p1);
    }

    public static void closeFinally(java.io.Closeable p0, java.lang.Throwable p1) {
        kotlin.io.CloseableKt.closeFinally(p0, p1);
    }

    // context + element: the coroutine context of a scope (job plus dispatcher).
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    public static kotlin.coroutines.CoroutineContext r0(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return plusContext(context, other);
    }

    /** Two floats packed as Compose packs an Offset (see CharacterResetDialogKt.packFloats). */
    public static long packFloats(float x, float y) {
        return app.kvk.CharacterResetDialogKt.packFloats(x, y);
    }
}
