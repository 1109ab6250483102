/*
 * Implements a one-argument function whose behavior is fixed by caseIndex at construction. Some
 * indexes extract a sort or lookup key from a run, badge line, overview row or match, some return
 * a copy of a KvkAssignment, and some write a string into a SettingsStore value and return Unit.
 * KvkControlBoard.sortedPassRuns uses index 0 to get a run's runId. Each case casts its argument
 * to the type it expects, so an argument of the wrong type throws ClassCastException, and most
 * cases also throw on null through the Kotlin null check.
 */
package app.kvk2;

import app.farm.TaskState;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FieldMapper implements U1.c_2 {

    /**
     * Selects the branch in h: the values 0 to 28 each have their own case, and any other value
     * goes to the default branch.
     */
    public final int caseIndex;

    public FieldMapper(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object h(Object value) {
        switch (caseIndex) {
            case 4: {
                KvkBadgeLine it = (KvkBadgeLine) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Running lines map to 0 and all others to 1, so in ascending order running lines
                // come first.
                return it.running ? 0 : 1;
            }
            case 18: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Stores the string as the new setting value and returns Unit; cases 17, 19, 20,
                // 21 and 23 do the same for their own settings.
                SettingsStore.zoomDefault.setValue(it);
                return Unit.INSTANCE;
            }
            case 2: {
                KvkControlRun it = (KvkControlRun) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.runId;
            }
            case 6: {
                KvkBadgeLine it = (KvkBadgeLine) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.task;
            }
            case 28: {
                TaskState it = (TaskState) value;
                Intrinsics.checkNotNullParameter(it, "it");
                final String locationName = it.location.name;
                // Joins id and location name with a colon; for example, id 7 at a location named
                // Harbor gives 7:Harbor.
                return it.id + ":" + locationName;
            }
            case 1: {
                KvkControlRun it = (KvkControlRun) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.siteId;
            }
            case 25: {
                KvkAssignment it = (KvkAssignment) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 24, 25 and 14 make the same copy$default call with identical arguments.
                return KvkAssignment.copy$default(it, 0, false, false, false, false, false, false, 0, false, false, false, 48);
            }
            case 5: {
                KvkBadgeLine it = (KvkBadgeLine) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Locale.ROOT keeps the lower-cased key independent of the device language, so the
                // same name gives the same key everywhere.
                final Locale locale = Locale.ROOT;
                return it.name.toLowerCase(locale);
            }
            case 7: {
                KvkOvRow it = (KvkOvRow) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Gives 0 only when the row is RUNNING and not waiting; a waiting RUNNING row gets
                // 1, like a row in any other state.
                return it.state == SiteStatus.RUNNING && !it.waiting ? 0 : 1;
            }
            case 0: {
                KvkControlRun it = (KvkControlRun) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.runId;
            }
            case 24: {
                KvkAssignment it = (KvkAssignment) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return KvkAssignment.copy$default(it, 0, false, false, false, false, false, false, 0, false, false, false, 48);
            }
            case 17: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsStore.enableAlerts.setValue(it);
                return Unit.INSTANCE;
            }
            case 20: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsStore.zoomMin.setValue(it);
                return Unit.INSTANCE;
            }
            case 19: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsStore.zoomMax.setValue(it);
                return Unit.INSTANCE;
            }
            case 8: {
                KvkOvRow it = (KvkOvRow) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // The report text is lower-cased with Locale.ROOT for the same reason as case 5.
                final String siteActionsRing = SiteActions.describeReport(it);
                final Locale locale = Locale.ROOT;
                return siteActionsRing.toLowerCase(locale);
            }
            case 3: {
                // The argument is cast to Integer with no null check. The text built from it
                // replaces the value of MissingMembers.statusText, and the case returns Unit.
                String msg = MissingMembers.connectingText((Integer) value);
                MissingMembers.statusText.setValue(msg);
                return Unit.INSTANCE;
            }
            case 9: {
                H1.m_2 it = (H1.m_2) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return (Comparable) it.f;
            }
            case 10: {
                H1.m_2 it = (H1.m_2) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return ((String) it.e).toLowerCase(Locale.ROOT);
            }
            case 11: {
                Z.O_2 scope = (Z.O_2) value;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                scope.d(1);
                return Unit.INSTANCE;
            }
            case 12: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the string unchanged after the null check.
                return it;
            }
            case 13: {
                Map.Entry it = (Map.Entry) value;
                Intrinsics.checkNotNullParameter(it, "it");
                Object key = it.getKey();
                Object entryValue = it.getValue();
                // String concatenation prints a null key or value as null; an entry with key a and
                // value 3 gives a=3.
                return key + "=" + entryValue;
            }
            case 14: {
                KvkAssignment it = (KvkAssignment) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return KvkAssignment.copy$default(it, 0, false, false, false, false, false, false, 0, false, false, false, 48);
            }
            case 15: {
                String pid = (String) value;
                Intrinsics.checkNotNullParameter(pid, "pid");
                // Returns what KvkScriptRunner reports on whether pid has a pending task under the
                // fixed name kvk_tower_seize.
                return KvkScriptRunner.INSTANCE.hasPendingTask(pid, "kvk_tower_seize");
            }
            case 16: {
                // Ignores the argument entirely and does no cast or null check.
                return Unit.INSTANCE;
            }
            case 21: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsStore.userName.setValue(it);
                return Unit.INSTANCE;
            }
            case 22: {
                app.text.RegexMatch it = (app.text.RegexMatch) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.c;
            }
            case 23: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsStore.refreshSeconds.setValue(it);
                return Unit.INSTANCE;
            }
            case 26: {
                Intrinsics.checkNotNullParameter((String) value, "it");
                // Returns false for every non-null string.
                return Boolean.FALSE;
            }
            case 27: {
                // Unboxing throws NullPointerException on a null argument; 42L becomes the string
                // 42.
                return String.valueOf(((Long) value).longValue());
            }
            default: {
                Intrinsics.checkNotNullParameter((String) value, "it");
                // Any index outside 0 to 28 null-checks a String argument and returns a fixed
                // integer constant.
                return 2130968609;
            }
        }
    }
}
