/*
 * Provides eight shared composable bodies, ICON_0 to ICON_7, whose classId picks what g emits. Id
 * 0 emits nothing. Ids 1, 2, 5, 6 and 7 call AllianceBuildings.drawIcon with an asset path and a
 * size of 18, 18, 20, 18 and 22. Ids 3 and 4 draw a 16-unit box with a fill color, a 1-unit border
 * in a second color and a shared shape. Every branch first applies the same skip check on p2 and
 * composer.E().
 */
package app.game;

import app.farm.AllianceLogContent;
import kotlin.Unit;

public final class MapIconContent implements U1.e_2 {
    /**
     * Apart from classId the instances hold no state, so these constants can be shared. An id
     * above 7 or below 0 passed to the public constructor falls into the default branch and draws
     * the throne icon.
     */
    public static final MapIconContent ICON_0 = new MapIconContent(0);
    public static final MapIconContent ICON_1 = new MapIconContent(1);
    public static final MapIconContent ICON_2 = new MapIconContent(2);
    public static final MapIconContent ICON_3 = new MapIconContent(3);
    public static final MapIconContent ICON_4 = new MapIconContent(4);
    public static final MapIconContent ICON_5 = new MapIconContent(5);
    public static final MapIconContent ICON_6 = new MapIconContent(6);
    public static final MapIconContent ICON_7 = new MapIconContent(7);
    // Selects which icon body runs.
    public final int classId;

    public MapIconContent(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                G.r_2 composer = (G.r_2) p1;
                // Id 0 still checks p2: when p2 & 3 is 2 and composer.E() is true it calls
                // composer.U(); otherwise it returns without emitting anything.
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                G.r_2 composer2 = (G.r_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.U();
                } else {
                    // The 54 and 4 after composer are identical in every drawIcon call here, so
                    // only the asset path and the size vary between icons.
                    AllianceBuildings.drawIcon("map/ui_icon_map_ally.png", androidx.compose.foundation.layout.c_2.k(S.n_2.a, 18), null, composer2, 54, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                G.r_2 composer3 = (G.r_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.U();
                } else {
                    AllianceBuildings.drawIcon("map/ui_icon_map_enemy.png", androidx.compose.foundation.layout.c_2.k(S.n_2.a, 18), null, composer3, 54, 4);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                G.r_2 composer4 = (G.r_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer4.E()) {
                    composer4.U();
                } else {
                    // Cases 3 and 4 differ only in their two color values. The size of 16 and the
                    // shape are the same, and one shape is used for both the fill and the 1-unit
                    // border, so their outlines match.
                    S.q_2 modifier = androidx.compose.foundation.layout.c_2.k(S.n_2.a, 16);
                    long color = Z.p_2.c(1429963510);
                    C2.l_2 shape = Z.p_2.a_3;
                    // The fill is applied first through androidx.compose.foundation.a_2.b;
                    // borderWithColor then wraps that modifier before r.n_2.a receives it.
                    r.n_2.a(AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(modifier, color, shape), 1, Z.p_2.d(4280640491L), shape), composer4, 6);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                G.r_2 composer5 = (G.r_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer5.E()) {
                    composer5.U();
                } else {
                    S.q_2 modifier2 = androidx.compose.foundation.layout.c_2.k(S.n_2.a, 16);
                    long color2 = Z.p_2.c(1441089613);
                    C2.l_2 shape2 = Z.p_2.a_3;
                    r.n_2.a(AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(modifier2, color2, shape2), 1, Z.p_2.d(4293216333L), shape2), composer5, 6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                G.r_2 composer6 = (G.r_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer6.E()) {
                    composer6.U();
                } else {
                    AllianceBuildings.drawIcon("map/ui_icon_map_fortress.png", androidx.compose.foundation.layout.c_2.k(S.n_2.a, 20), null, composer6, 54, 4);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                G.r_2 composer7 = (G.r_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer7.E()) {
                    composer7.U();
                } else {
                    AllianceBuildings.drawIcon("map/ui_icon_map_flag.png", androidx.compose.foundation.layout.c_2.k(S.n_2.a, 18), null, composer7, 54, 4);
                }
                return Unit.INSTANCE;
            }
            // Covers id 7 and any id outside 0 to 6; its asset path starts with ui/ rather than
            // map/.
            default: {
                G.r_2 composer8 = (G.r_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer8.E()) {
                    composer8.U();
                } else {
                    AllianceBuildings.drawIcon("ui/icon_map_throne4.png", androidx.compose.foundation.layout.c_2.k(S.n_2.a, 22), null, composer8, 54, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
