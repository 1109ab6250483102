/*
 * Turns a team draft into a garrison run. It drops the ids reported as missed and keeps only ids
 * in allowedPids whose session status is offline or castle_home. It then starts KvkControlRuns
 * with the remaining draft, or it writes a status message to KvkStateStore. The current map
 * snapshot and session key from SessionManager decide whether a run can start. The label function
 * turns each kept id into text, and that text is combined with missText into the message that is
 * shown or passed to the run.
 */
package app.kvk2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.functional.BinaryFunction;
import app.functional.Function1;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssignGarrisonAction implements BinaryFunction {
    public final MainViewModel vm;
    public final KvkControlDraft team;
    public final Function1 label;
    public final boolean mustKick;
    public final List allowedPids;

    public AssignGarrisonAction(MainViewModel vm, KvkControlDraft team, Function1 label, boolean mustKick, List allowedPids) {
        this.vm = vm;
        this.team = team;
        this.label = label;
        this.mustKick = mustKick;
        this.allowedPids = allowedPids;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Set missed = (Set) p1;
        String missText = (String) p2;
        Intrinsics.checkNotNullParameter(missed, "missed");
        Intrinsics.checkNotNullParameter(missText, "missText");
        // The snapshot is read once, so the session key and the later freshness check both refer
        // to the same map state.
        KvkMapSnapshot snap = SessionManager.getSnapshot();
        String sessionKey = KvkMessagesKt.sessionKeyFor(snap, SessionManager.getSessionKey());
        MainViewModel vm = this.vm;
        Iterable sessions = (Iterable) vm.getStatusByPlayer().values();
        // The map is sized from the session count but never below 16. For example, 3 sessions
        // still give a capacity of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        // Indexes sessions by playerId. If two sessions share an id, the later one in iteration
        // order replaces the earlier one. The whole index is also passed on to KvkControlRuns.
        LinkedHashMap idx = new LinkedHashMap<>(initialCapacity);
        for (Object session : sessions) {
            idx.put(((GameSession) session).playerId, session);
        }
        Collection missedPids = (Collection) missed;
        // Members reported as missed are removed first, so they are never tested for status or
        // labelled.
        KvkControlDraft team = MissingMembers.withoutMissed(this.team, missedPids);
        Iterable members = team.members;
        ArrayList pids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
        for (KvkControlMember member : (Iterable<KvkControlMember>) members) {
            pids.add(member.playerId);
        }
        // Keeps insertion order and filters against allowedPids with a linear contains call for
        // each id.
        ArrayList allowed = new ArrayList<>();
        for (Object element : pids) {
            String pid = (String) element;
            if (allowedPids.contains(pid)) {
                allowed.add(element);
            }
        }
        ArrayList placeable = new ArrayList<>();
        for (Object element : allowed) {
            String pid = (String) element;
            Intrinsics.checkNotNullParameter(pid, "pid");
            // An id with no session in the index passes null to memberStatus.
            String status = KvkMessagesKt.memberStatus((GameSession) idx.get(pid), sessionKey);
            // only members that are offline or at their castle can be placed
            if (!Intrinsics.areEqual(status, "offline") && !Intrinsics.areEqual(status, "castle_home")) {
                continue;
            }
            placeable.add(element);
        }
        // The draft for the run comes from the status-filtered ids, not from the allowedPids
        // filter alone.
        KvkControlDraft placed = MissingMembers.withoutMissed(team, placeable);
        // The labels follow the order of placeable. Each label is whatever the supplied function
        // returns for the player id.
        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placeable, 10));
        Iterator it = placeable.iterator();
        Function1 label = this.label;
        while (it.hasNext()) {
            labels.add(label.invoke(it.next()));
        }
        String text = MissingMembers.withSkipped(missText, labels);
        // If no member is left, no run starts. The message gets a translated prompt appended, and
        // the text is trimmed so that an empty message does not leave a leading space.
        if (placed.members.isEmpty()) {
            KvkStateStore.updateText(StringUtils.trim(text + " "
                    + LanguageRegistry.translate("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432."))
                    .toString(), true);
        } else {
            // A run needs a snapshot that is fresh at the current wall-clock time and a non-blank
            // session key. Otherwise a different translated message is appended instead.
            if (KvkMessagesKt.isFresh(snap, System.currentTimeMillis()) && !StringUtils.isBlank(sessionKey)) {
                KvkControlRuns.start(vm, placed, sessionKey, idx, mustKick, label, text);
            } else {
                KvkStateStore.updateText(StringUtils.trim(text + " "
                        + LanguageRegistry.translate("\u041f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u043d\u0430\u0431\u043b\u044e\u0434\u0435\u043d\u0438\u044f \u043a \u043a\u0430\u0440\u0442\u0435."))
                        .toString(), true);
            }
        }
        return Unit.INSTANCE;
    }
}
