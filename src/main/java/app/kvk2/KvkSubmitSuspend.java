package app.kvk2;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.farm.SlotEditHistory;
import app.functional.BinaryFunction;
import lambda.SuspendLambda;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.ui.MainViewModel;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body that stores a row's squad selection as slot indexes for the request's email and
 * the row's pid. It completes with the Integer returned by updateSlots.
 */
public final class KvkSubmitSuspend extends SuspendLambda implements BinaryFunction {
    public final MainViewModel context;
    public final GameCharacter request;
    public final KvkOvRow payload;

    public KvkSubmitSuspend(MainViewModel mainViewModel, GameCharacter gameCharacter, KvkOvRow kvkOvRow, Continuation continuation) {
        super(2, continuation);
        this.context = mainViewModel;
        this.request = gameCharacter;
        this.payload = kvkOvRow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance through create and runs it with Unit as the resume
        // value.
        return ((KvkSubmitSuspend) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new KvkSubmitSuspend(this.context, this.request, this.payload, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        SlotEditHistory slotEditHistory = SlotEditHistory.INSTANCE;
        PlayerStore playerStore = this.context.container.playerStore;
        String email = this.request.email;
        KvkOvRow kvkOvRow = this.payload;
        String str = kvkOvRow.pid;
        Iterable list = kvkOvRow.squads;
        // Squad numbers are converted to zero-based slot indexes.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // For example, squads [1, 3] become slots [0, 2]. A squad numbered 0 would become -1
            // and is passed on unchanged.
            arrayList.add(Integer.valueOf(((Number) it.next()).intValue() - 1));
        }
        // Boxed so the suspend body returns an Object.
        return new Integer(slotEditHistory.updateSlots(playerStore, email, str, arrayList));
    }
}
