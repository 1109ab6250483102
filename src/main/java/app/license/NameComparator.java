/*
 * Orders two objects by a possibly null string through AppUtils.compareNullable. Mode 0 casts both
 * objects to h_2 and compares their d fields; every other mode compares File names.
 */
package app.license;

import app.farm.AppUtils;
import H1.h_2;

import java.io.File;
import java.util.Comparator;

public final class NameComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return AppUtils.compareNullable((String) ((h_2) obj).d, (String) ((h_2) obj2).d);
            default:
                return AppUtils.compareNullable(((File) obj).getName(), ((File) obj2).getName());
        }
    }
    public final int mode;

    public NameComparator(int mode) {
        this.mode = mode;
    }
}
