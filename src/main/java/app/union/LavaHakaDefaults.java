package app.union;

/** Состояние выбранной панели; начальное значение — «Лава Хака». */

public abstract class LavaHakaDefaults {

    /**
     * Created once when the class initializes and shared by every user of the class.
     */
    public static final G.o0 defaultMode = G.d.R(EventPanel.LAVA_HAKA, G.Z_2.i);
}
