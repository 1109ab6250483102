package app.gm;

/**
 * GM mode state: on when prefs kgai_gm/on is set or a deep link with gmsystemenable=1 switched it
 * on; enableCount counts the switches made by a deep link.
 */
public final class AlarmKind {
    public static final AlarmKind INSTANCE = new AlarmKind();
    public static final G.o0 enabledState = G.d.R(Boolean.FALSE, G.Z_2.i);
    public static final G.l0_2 enableCount = G.d.P(0);

    private AlarmKind() {
    }
}
