/*
 * Turns a tower into a point on the map image scaled to the 0..1 range by looking its area up in a
 * static table of pixel positions. When the tower has no area, its cfgId is matched against the
 * TowerUtils catalog to borrow the catalog area.
 */
package app.solvotix;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

// Pixel positions of the tower areas on the 635x641 map image, keyed by area number.
public abstract class TowerLayout {
   public static final Object positions;

   // Normalized map position of a tower; mirrored on both axes when the field is flipped.
   public static H1.h_2 towerPosition(Tower tower, boolean flipped) {
      Intrinsics.checkNotNullParameter(tower, "tower");
      // Zero or negative areas count as absent, so only the cfgId lookup below can then supply
      // one.
      Integer area = tower.area > 0 ? tower.area : null;
      int no;
      if (area == null) {
         Tower found = null;
         Iterator iterator = TowerUtils.towers.iterator();

         while (iterator.hasNext()) {
            Tower candidate = (Tower)iterator.next();
            if (candidate.cfgId == tower.cfgId) {
               found = candidate;
               break;
            }
         }

         if (found == null) {
            return null;
         }

         no = found.area;
      } else {
         no = area;
      }

      // Returns null when the area has no entry; every area in the TowerUtils catalog has one.
      H1.h_2 p = (H1.h_2)((Map)positions).get(no);
      if (p == null) {
         return null;
      } else {
         float x = ((Number)p.d).floatValue() / 635.0F;
         // Pixel rows grow downward, so y is inverted: area 2 at (254, 561) gives x = 254/635 =
         // 0.4 and y = 1 - 561/641 ≈ 0.125, or (0.6, ≈0.875) when flipped.
         float y = 1.0F - ((Number)p.e).floatValue() / 641.0F;
         if (flipped) {
            x = 1.0F - x;
            y = 1.0F - y;
         }

         return new H1.h_2(x, y);
      }
   }

   static {
      positions = I1.D_2.C0(new H1.h_2[]{new H1.h_2(1, new H1.h_2(102.0F, 564.0F)), new H1.h_2(2, new H1.h_2(254.0F, 561.0F)), new H1.h_2(4, new H1.h_2(539.0F, 274.0F)), new H1.h_2(5, new H1.h_2(535.0F, 110.0F)), new H1.h_2(6, new H1.h_2(382.0F, 109.0F)), new H1.h_2(8, new H1.h_2(97.0F, 393.0F)), new H1.h_2(10, new H1.h_2(402.0F, 424.0F)), new H1.h_2(12, new H1.h_2(231.0F, 246.0F)), new H1.h_2(13, new H1.h_2(317.0F, 334.0F))});
   }
}
