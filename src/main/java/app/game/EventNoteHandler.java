/*
 * Implements a one-argument callback with two behaviours chosen by classId. Case 0 takes a note
 * callback and reads event_id (default empty) and end_at (default 0) from the captured JSON. It
 * then starts EventsScreenContentLambda through f2.z_2.t on a scope obtained from the
 * MainViewModel, passing the application context and the preference key. Any other classId takes
 * an Offer and returns ShopBuildStore.computeBuyQuantity, fed with the stored quantity for the
 * offer's slot, the live snapshot and the alliance slot limit.
 */
package app.game;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.shop.AllianceSlot;
import app.shop.LiveSnap;
import app.shop.Offer;
import app.shop.ShopBuildStore;
import app.shop.ShopConfigLoader;
import app.shop.KindState;
import app.shop.ShopKind;
import app.ui.MainViewModel;

public final class EventNoteHandler implements U1.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Field meaning depends on the case. In case 0, $retry holds the Context. In the offer case,
     * $model is the ShopKind, $retry the KindState, $prefKey the LiveSnap and $jsonBody the config
     * loader.
     */
    public final Object $model;
    public final Object $retry;
    public final Object $prefKey;
    public final Object $jsonBody;

    public EventNoteHandler(Object model, Object retry, Object prefKey, Object jsonBody, int classId) {
        this.classId = classId;
        this.$model = model;
        this.$retry = retry;
        this.$prefKey = prefKey;
        this.$jsonBody = jsonBody;
    }

    @Override
    public final Object h(Object p1) {
        switch (this.classId) {
            case 0: {
                U1.c_2 note = (U1.c_2) p1;
                Intrinsics.checkNotNullParameter(note, "note");
                JSONObject jsonBody = (JSONObject) this.$jsonBody;
                String eventId = JsonUtils2.getString("event_id", "", jsonBody);
                long endAt = JsonUtils2.getLong(0L, "end_at", jsonBody);
                MainViewModel mainViewModel = (MainViewModel) this.$model;
                Intrinsics.checkNotNullParameter(mainViewModel, "model");
                Context context = (Context) this.$retry;
                Intrinsics.checkNotNullParameter(context, "context");
                String str = (String) this.$prefKey;
                // Only the application context is handed to EventsScreenContentLambda, not the
                // context passed in.
                Context applicationContext = context.getApplicationContext();
                f2.z_2.t(androidx.lifecycle.N_2.g(mainViewModel), null, null, new EventsScreenContentLambda(note, applicationContext, mainViewModel, str, eventId, endAt, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                Offer offer = (Offer) p1;
                Intrinsics.checkNotNullParameter(offer, "o");
                Map counts = ((KindState) this.$retry).qty;
                int slot = offer.slot;
                int qty = ShopBuildStore.getPositiveQty(counts, slot);
                ShopConfigLoader config = (ShopConfigLoader) this.$jsonBody;
                AllianceSlot slotById;
                int limit;
                // A null config and a missing alliance slot both give limit 0; for example, slot 3
                // with a matching slot whose limit is 5 passes 5.
                if (config != null && (slotById = config.findAllianceSlot(slot)) != null) {
                    limit = slotById.limit;
                } else {
                    limit = 0;
                }
                return ShopBuildStore.computeBuyQuantity((ShopKind) this.$model, offer, qty, (LiveSnap) this.$prefKey, limit);
            }
        }
    }
}
