/*
 * Adapts two single-argument functions to one h method, chosen by kind. Kinds 0 and 1 turn an int
 * argument into a site title for the stored KvkMapSnapshot through SeizeUi.siteTitle. Kind 2
 * applies a float matrix to the stored node's layout coordinates.
 */
package app.kvk2;

import kotlin.Unit;

public final class SiteTitleFunction extends V1.g_2 implements U1.c_2 {
    public final int kind;
    public final Object target;

    public SiteTitleFunction(KvkMapSnapshot state, int siteKind) {
        super(1, V1.h_2.class, "siteTitle", "KvkObjectSheet$siteTitle(Lru/ixnovia/app/ui/sections/expedition/KvkMapSnapshot;I)Ljava/lang/String;", 0);
        // The caller's siteKind picks the branch in h; 0 and 1 both lead to the same siteTitle
        // call.
        this.kind = siteKind;
        this.target = state;
    }

    public SiteTitleFunction(z.t_2 node) {
        super(1, V1.h_2.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 2;
        this.target = node;
    }

    @Override
    public final Object h(Object it) {
        switch (kind) {
            case 0:
                return SeizeUi.siteTitle((KvkMapSnapshot) target, ((Number) it).intValue());
            case 1:
                return SeizeUi.siteTitle((KvkMapSnapshot) target, ((Number) it).intValue());
            default:
                // The matrix comes from the argument's a field, and the node's t value is read at
                // call time, so each call uses the coordinates current then.
                float[] matrix = ((Z.G_2) it).a;
                z.t_2 node = (z.t_2) target;
                p0.p_2 layoutCoordinates = (p0.p_2) node.t.getValue();
                // Only attached coordinates are transformed
                p0.p_2 coordinates = layoutCoordinates != null ? layoutCoordinates.r() ? layoutCoordinates : null : null;
                if (coordinates != null) {
                    coordinates.x(matrix);
                }
                return Unit.INSTANCE;
        }
    }
}
