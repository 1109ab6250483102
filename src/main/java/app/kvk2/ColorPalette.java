/*
 * Builds fixed colors once in static fields and maps small integer codes to colors through chains
 * of comparisons. statusColor covers status codes 1 to 4 and factionLabelColor reuses it for
 * faction ids, while levelColor covers levels 1 to 3. Each lookup passes a literal to Z.p_2.d on
 * every call instead of reading one of the static fields.
 */
package app.kvk2;

/**
 * Shared color palette with status and level lookups.
 */
public abstract class ColorPalette {

    public static final long primaryColor = Z.p_2.d(4279065558L);
    public static final long defaultColor = Z.p_2.d(4283064960L);
    public static final long secondaryColor = Z.p_2.d(4294964952L);
    public static final long warningColor = Z.p_2.d(4287261200L);
    public static final long dangerColor = Z.p_2.c(862791897);
    public static final long successColor = Z.p_2.d(4281298912L);
    public static final long neutralColor = Z.p_2.c(1427546954);
    public static final long disabledColor = Z.p_2.c(1440491046);
    // Cell fills for the best and the worst value of a summary row.
    public static final long bestColor = Z.u_2.b(0.2F, successColor);
    /**
     * Uses the same literal that statusColor uses for status 4.
     */
    public static final long worstColor = Z.u_2.b(0.2F, Z.p_2.d(4293571336L));

    /**
     * Any status other than 1 to 4, such as 0 or a negative value, gets a color built from the
     * same literal as defaultColor.
     */
    public static final long statusColor(int status) {
        if (status == 4) {
            return Z.p_2.d(4293571336L);
        }
        if (status == 3) {
            return Z.p_2.d(4283096704L);
        }
        if (status == 2) {
            return Z.p_2.d(4281908728L);
        }
        return status == 1 ? Z.p_2.d(4294677052L) : Z.p_2.d(4283064960L);
    }

    public static final long getDefaultColor() {
        return defaultColor;
    }

    /**
     * Levels 1, 2 and 3 each get their own color; any other level, including 0, gets a color built
     * from the literal that warningColor uses.
     */
    public static final long levelColor(int level) {
        return level != 1 ? level != 2 ? level != 3 ? Z.p_2.d(4287261200L) : Z.p_2.d(4280257096L) : Z.p_2.d(4278940911L) : Z.p_2.d(4290920716L);
    }

    // Faction column titles take their faction's status color.
    public static final long factionLabelColor(int factionId) {
        return statusColor(factionId);
    }
}
