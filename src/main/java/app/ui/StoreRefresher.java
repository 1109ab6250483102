/*
 * Loads a Section through the Android Context and, when one is found, selects it on the
 * MainViewModel. invoke creates a new instance through j with the supplied L1.d, keeping the same
 * store and context, and runs its l with Unit.
 */
package app.ui;

import android.content.Context;

import app.functional.BinaryFunction;
import app.ui2.BotUiHelpers;
import kotlin.Unit;

public final class StoreRefresher extends N1.j_2 implements BinaryFunction {
    public final Context $context;
    public final MainViewModel $store;

    public StoreRefresher(L1.d continuation, MainViewModel mainViewModel, Context context) {
        super(2, continuation);
        this.$context = context;
        this.$store = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2) obj;
        StoreRefresher storeRefresher = (StoreRefresher) j((L1.d) obj2, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        // The result of l is discarded; invoke always yields Unit.
        storeRefresher.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        Context context = this.$context;
        return new StoreRefresher(continuation, this.$store, context);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        Section cardIfAny = BotUiHelpers.loadCard(this.$context);
        // A null result from loadCard leaves the store's selection unchanged.
        if (cardIfAny != null) {
            this.$store.selectSection(cardIfAny);
        }
        return Unit.INSTANCE;
    }
}
