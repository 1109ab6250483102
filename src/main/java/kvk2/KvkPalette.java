package kvk2;

/** The war screens' colours (app.kvk2.WarReportScreens) under the name the roster's alarm rows use. */
public abstract class KvkPalette extends app.kvk2.WarReportScreens {
}
