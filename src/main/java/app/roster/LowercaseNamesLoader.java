/*
 * Runs as a suspend block and maps every distinct character alias, compared without regard to
 * case, to the keep IDs the account store returns for it. Aliases from all roster characters are
 * gathered in order and deduplicated by their lowercase form, with the first spelling kept. The
 * lowercase form becomes the map key and the kept spelling is passed to the store. If any step
 * throws, the block returns the current value of the shared keep-view flow instead of a partial
 * map.
 */
package app.roster;

import app.battle.BattleUtils;
import app.continuation.Resumable;
import app.flow.NoticeFlowHolder;
import app.functional.BinaryFunction;
import app.scope.TaskScope;
import app.suspend.SuspendBlock;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LowercaseNamesLoader extends SuspendBlock implements BinaryFunction {
    /**
     * Holds the scope object that create received; invokeSuspend casts it back.
     */
    public Object cachedResult;
    public final ArrayList slots;
    public final AccountStore mapper;

    public LowercaseNamesLoader(ArrayList arrayList, AccountStore accountStore, Resumable continuation) {
        super(2, continuation);
        this.slots = arrayList;
        this.mapper = accountStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        return ((LowercaseNamesLoader) create((Resumable) obj2, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        LowercaseNamesLoader lowercaseNamesLoader = new LowercaseNamesLoader(this.slots, this.mapper, continuation);
        lowercaseNamesLoader.cachedResult = obj;
        return lowercaseNamesLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        BattleUtils.throwUnwrapped(obj);
        TaskScope taskScope = (TaskScope) this.cachedResult;
        ArrayList arrayList = this.slots;
        AccountStore accountStore = this.mapper;
        try {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                CollectionsKt.addAll(arrayList2, ((RosterChar) it.next()).source.uniqueAliases());
            }
            HashSet hashSet = new HashSet();
            ArrayList arrayList3 = new ArrayList();
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // Locale.ROOT keeps lowercasing the same on every device locale, so keys do not
                // change with language settings such as Turkish.
                String lowerCase = ((String) next).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // HashSet.add returns false on repeats, so with "Bob" then "bob" only "Bob" is
                // kept.
                if (hashSet.add(lowerCase)) {
                    arrayList3.add(next);
                }
            }
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            failure = linkedHashMap;
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                String str = (String) it3.next();
                String lowerCase2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // The lowercase alias is the key, but the store is queried with the first-seen
                // spelling, for example key "bob" with the lookup done for "Bob".
                linkedHashMap.put(lowerCase2, accountStore.getKeepIds(str));
            }
        } catch (Throwable th) {
            failure = BattleUtils.toFailure(th);
        }
        Object value = ((NoticeFlowHolder) AccountSyncManager.keepView.flow).getValue();
        // Returns the flow's current value on failure, so callers always receive a map-like result
        // and never an exception.
        return failure instanceof kotlin.Result.Failure ? value : failure;
    }
}
