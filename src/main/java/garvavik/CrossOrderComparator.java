/*
 * Compares GarvaVikCross values by home, with the arguments swapped so compareNullable's order
 * comes out reversed.
 */
package garvavik;

import app.farm.AppUtils;
import java.util.Comparator;

public final class CrossOrderComparator
implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return AppUtils.compareNullable(((GarvaVikCross)object2).home, ((GarvaVikCross)object).home);
    }
}
