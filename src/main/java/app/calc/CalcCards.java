package app.calc;

/** Card widget names the calculator's result cards use; each hands on to GameWidgets. */
public final class CalcCards {

    public static void drawInkText(String text, float topPadding, Object composer, int changed) {
        GameWidgets.sectionTitle(text, topPadding, (G.r_2) composer, changed);
    }

    /** "label: value → tag". */
    public static void drawLabeledValue(int changed, long value, Object composer, String label, String tag) {
        GameWidgets._seq_renderTextField(changed, value, (G.r_2) composer, label, tag);
    }

    /** Two amounts side by side. */
    public static void drawTwoValueRow(int changed, long from, long to, Object composer, String fromLabel, String toLabel) {
        GameWidgets.exchangeRow(changed, from, to, (G.r_2) composer, fromLabel, toLabel);
    }

    /** "label: current → target". */
    public static void drawLabeledChange(String label, long current, long target, float startPadding, Object composer, int changed, int defaults) {
        GameWidgets.levelRow(label, current, target, startPadding, (G.r_2) composer, changed, defaults);
    }

    public static void drawText(String text, TextColor color, boolean grey, long size, float topPadding, Object modifier, Object composer, int changed, int defaults) {
        GameWidgets._swi_renderFieldGroup(text, color, grey, size, topPadding, (S.q_2) modifier, (G.r_2) composer, changed, defaults);
    }
}
