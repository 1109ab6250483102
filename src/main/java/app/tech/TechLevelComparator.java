/*
 * Orders AllianceGroup objects by their order field; compareValues ranks a null order before any
 * non-null one.
 */
package app.tech;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TechLevelComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((AllianceGroup) a).order, ((AllianceGroup) b).order);
    }
}
