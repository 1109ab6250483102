/*
 * Process-wide registry of KvkUiState2 objects keyed by the absolute path of their UI directory,
 * plus a routine that cleans a directory's roster and resets a pass draft. stateFor creates an
 * entry on first request, so all callers using the same path share one state. syncAndCount works
 * through the cached state if one exists and straight on the files otherwise, and it returns the
 * count that cleanUp reports.
 */
package app.kvk2;

import app.kvk3.BatteryTips;
import app.lang.Pair;
import java.io.File;
import java.util.LinkedHashMap;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import runtime.MutableState2;

public abstract class KvkUiCache {
    /**
     * Every access goes through a synchronized block on the map itself, and nothing in this class
     * removes an entry.
     */
    public static final LinkedHashMap uiStates = new LinkedHashMap();

    public static int syncAndCount(File file) throws JSONException {
        KvkUiState2 kvkUiState2;
        Intrinsics.checkNotNullParameter(file, "uiDir");
        LinkedHashMap linkedHashMap = uiStates;
        synchronized (linkedHashMap) {
            // The map lock is released before the state's lock is taken, so this method never
            // holds the two locks together.
            kvkUiState2 = (KvkUiState2) linkedHashMap.get(file.getAbsolutePath());
        }
        int intValue = 0;
        if (kvkUiState2 != null) {
            synchronized (kvkUiState2.lock) {
                Pair cleaned = KvkRosterFiles.cleanUp((KvkRosterBook) kvkUiState2.kvkData.getValue());
                final KvkRosterBook kvkRosterBook = (KvkRosterBook) cleaned.first;
                intValue = ((Number) cleaned.second).intValue();
                KvkControlDraft kvkControlDraft = (KvkControlDraft) kvkUiState2.state.getValue();
                boolean isPass = Intrinsics.areEqual(kvkControlDraft.mode, "pass");
                boolean isEmpty = kvkControlDraft.members.isEmpty();
                // Writes back when cleanUp changed something or a pass draft still lists members.
                // For example, a count of 0 in mode "territory" skips saving even if members
                // remain.
                if (intValue != 0 || (isPass && !isEmpty)) {
                    MutableState2 mutableState = kvkUiState2.kvkData;
                    mutableState.setValue(kvkRosterBook);
                    if (isPass && !isEmpty) {
                        // Mask 2043 leaves only bit 2 clear, so under the Kotlin default-argument
                        // convention only the third argument, the empty list, replaces a field and
                        // every other field is kept.
                        kvkUiState2.state.setValue(KvkControlDraft.copy(kvkControlDraft, null, 0, EmptyList.INSTANCE, null, null, 0, 0, null, null, null, null, 2043));
                        kvkUiState2.pendingRequest.setValue(null);
                        kvkUiState2.statusMessage.setValue("");
                    }
                    kvkUiState2.save();
                }
            }
        } else {
            final File file2 = new File(file, "kvk_control.json");
            // With no cached state and no kvk_control.json file, nothing is read and 0 is
            // returned.
            if (file2.isFile()) {
                KvkControlDraft draft = KvkMessagesKt.loadControlDraft(file);
                Pair cleaned2 = KvkRosterFiles.cleanUp(KvkRosterFiles.loadRoster(file, draft));
                final KvkRosterBook kvkRosterBook2 = (KvkRosterBook) cleaned2.first;
                intValue = ((Number) cleaned2.second).intValue();
                boolean resetPass = Intrinsics.areEqual(draft.mode, "pass") && !draft.members.isEmpty();
                if (intValue != 0 || resetPass) {
                    if (resetPass) {
                        draft = KvkControlDraft.copy(draft, null, 0, EmptyList.INSTANCE, null, null, 0, 0, null, null, null, null, 2043);
                    }
                    KvkRosterFiles.saveControl(file, draft, kvkRosterBook2);
                }
            }
        }
        return intValue;
    }

    public static KvkUiState2 stateFor(File file) {
        Intrinsics.checkNotNullParameter(file, "uiDir");
        LinkedHashMap linkedHashMap = uiStates;
        synchronized (linkedHashMap) {
            String absolutePath = file.getAbsolutePath();
            KvkUiState2 kvkUiState2 = (KvkUiState2) linkedHashMap.get(absolutePath);
            if (kvkUiState2 == null) {
                KvkUiState2 kvkUiState22 = new KvkUiState2(file);
                linkedHashMap.put(absolutePath, kvkUiState22);
                kvkUiState2 = kvkUiState22;
            }
            return kvkUiState2;
        }
    }
}
