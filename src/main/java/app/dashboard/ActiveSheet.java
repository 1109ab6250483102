package app.dashboard;

/**
 * The sheet a drawer entry opened (ErrorSheet, DownloadSheet, ConfirmSheet ...), null when none is open;
 * BotScreenSections.sheetHost shows it over the section.
 */
public final class ActiveSheet {
    public static final ActiveSheet INSTANCE = new ActiveSheet();
    public static final G.o0 sheet = G.d.R(null, G.Z_2.i);

    private ActiveSheet() {
    }

    // Opens the given sheet; null closes the open one.
    public static void show(Object value) {
        sheet.setValue(value);
    }
}
