/*
 * Holds three observable, process-wide state values plus helpers for connecting members who are
 * offline. connectOffline is the entry point: it starts a run only when inProgress is false and
 * the list is non-empty. It then sets the flag and texts and hands the list to QueueManager, with
 * callbacks that share one new LinkedHashSet. collectIds prepares id lists, withSkipped builds the
 * message suffix, and withoutMissed removes members from a draft.
 */
package app.kvk2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import collections.IterableUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState2;
import util.StringUtils;

// Подключение участников, которые не в сети: состояние экрана и вспомогательные функции.
public abstract class MissingMembers {
    public static final MutableState2 statusText;
    public static final MutableState2 detailText;
    /**
     * Static guard: while it holds TRUE, connectOffline does nothing, whoever calls it.
     */
    public static final MutableState2 inProgress;

    static {
        EmptyMarker policy = EmptyMarker.INSTANCE;
        // All three values are created with the same policy marker and start as empty strings and
        // FALSE.
        statusText = ComposerUtils.mutableStateOf("", policy);
        detailText = ComposerUtils.mutableStateOf("", policy);
        inProgress = ComposerUtils.mutableStateOf(Boolean.FALSE, policy);
    }

    // Дописывает к тексту перечень не участвующих, если он не пуст.
    public static String withSkipped(String missText, ArrayList list) {
        Intrinsics.checkNotNullParameter(missText, "missText");
        String skipped;
        if (list.isEmpty()) {
            skipped = "";
        } else {
            List languages = LanguageRegistry.languages;
            // The localized template has a {0} slot, filled with the list items joined by a comma
            // and a space.
            skipped = LanguageRegistry.format("\u041d\u0435 \u0443\u0447\u0430\u0441\u0442\u0432\u0443\u044e\u0442: {0} \u2014 \u043d\u0435 \u0432 \u0441\u0435\u0442\u0438 \u0438\u043b\u0438 \u0437\u0430\u043c\u043e\u043a \u043d\u0435 \u043d\u0430 KvK.",
                    IterableUtils.joinToString(list, ", ", null, null, null, 62));
        }
        // Both parts are trimmed so an empty suffix leaves no trailing space. " Done " with an
        // empty list becomes "Done"; with items it becomes "Done", a space, then the formatted
        // sentence.
        return StringsKt.trim(StringsKt.trim(missText).toString() + " " + skipped).toString();
    }

    // ID участников: без пустых и без тех, для кого skip вернул true.
    public static List collectIds(List members, UnaryFunction skip) {
        Intrinsics.checkNotNullParameter(members, "members");
        // Pre-sized to the member count.
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
        Iterator iterator = members.iterator();
        while (iterator.hasNext()) {
            StringUtils.addTo(((KvkControlMember) iterator.next()).playerId, ids);
        }
        ArrayList kept = new ArrayList<>();
        for (Object o : ids) {
            String id = (String) o;
            // Zero-length ids are dropped before skip is consulted, so skip is only called with
            // non-empty ids.
            if (id.length() > 0 && !((Boolean) skip.invoke(id))) {
                kept.add(o);
            }
        }
        // distinct keeps the first occurrence in order: ["a", "b", "a"] becomes ["a", "b"].
        return CollectionsKt.distinct(kept);
    }

    public static String connectingText(int count) {
        List languages = LanguageRegistry.languages;
        // Negative counts are clamped to 0 before filling {0}: -3 shows 0 and 5 shows 5.
        return LanguageRegistry.format("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u044e \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432 \u043d\u0435 \u0432 \u0441\u0435\u0442\u0438: {0} \u2014 \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043b\u044e \u043f\u043b\u0430\u043d, \u043a\u0430\u043a \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u043e\u0439\u0434\u0443\u0442\u2026",
                count < 0 ? 0 : count);
    }

    // Запускает подключение, если оно ещё не идёт и список не пуст.
    public static void connectOffline(MainViewModel model, List list, BinaryFunction onDone) {
        Intrinsics.checkNotNullParameter(model, "model");
        MutableState2 running = MissingMembers.inProgress;
        if (!((Boolean) running.getValue()) && !list.isEmpty()) {
            running.setValue(Boolean.TRUE);
            // Detail is cleared and status set before the queue starts, so the screen shows the
            // new run rather than text left from a previous one.
            detailText.setValue("");
            String text = connectingText(list.size());
            statusText.setValue(text);
            LinkedHashSet set = new LinkedHashSet<>();
            // The three OfflineJoinLambda callbacks share the same list, set, model and onDone and
            // differ only in their last argument. The LinkedHashSet is created anew for each run.
            QueueManager.start(model, list, new WatchNotifier(new OfflineJoinLambda(list, set, model, onDone, 1), new OfflineJoinLambda(list, set, model, onDone, 2), new FieldMapper(3), new OfflineJoinLambda(list, set, model, onDone, 0)));
        }
    }

    // Убирает из черновика участников, чьи ID есть в missed.
    public static KvkControlDraft withoutMissed(KvkControlDraft draft, Collection missed) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        Intrinsics.checkNotNullParameter(missed, "missed");
        // With an empty missed collection, the same draft instance is returned unchanged.
        if (!missed.isEmpty()) {
            ArrayList kept = new ArrayList<>();
            Iterator iterator = draft.members.iterator();
            while (iterator.hasNext()) {
                Object member = iterator.next();
                // Matching is by exact playerId membership in missed, and kept preserves the
                // members' original order.
                if (!missed.contains(((KvkControlMember) member).playerId)) {
                    kept.add(member);
                }
            }
            draft = KvkControlDraft.copy(draft, null, 0, kept, null, null, 0, 0, null, null, null, null, 2043);
        }
        return draft;
    }
}
