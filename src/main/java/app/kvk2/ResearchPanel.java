package app.kvk2;

import java.util.List;

import app.license.SessionApiClient;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.ui.PidLookup;
import app.widgets.Widgets;
import kotlin.Unit;

/**
 * Body of the KvK map card: the character picker, Attach and Detach, and the status line. A
 * character that farms is asked about first through pending.
 */
public final class ResearchPanel implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final List slots;
    public final String selectedKey;
    public final String attachedKey;
    public final boolean following;
    public final SessionApiClient api;
    public final boolean anyOnline;
    public final MainViewModel model;
    public final G.g0_2 picked;
    public final G.g0_2 pending;

    public ResearchPanel(List slots, String selectedKey, String attachedKey, boolean following, SessionApiClient api, boolean anyOnline,
            MainViewModel model, G.g0_2 picked, G.g0_2 pending) {
        this.slots = slots;
        this.selectedKey = selectedKey;
        this.attachedKey = attachedKey;
        this.following = following;
        this.api = api;
        this.anyOnline = anyOnline;
        this.model = model;
        this.picked = picked;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        G.r_2 c = (G.r_2) composer;
        G.g0_2 pickedState = this.picked;
        SlotPanelKt.showSlotList(this.slots, this.selectedKey, this.attachedKey, new U1.c_2() {
            @Override
            public Object invoke(Object key) {
                pickedState.setValue(key);
                return Unit.INSTANCE;
            }
        }, androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0f), !this.following, c, 0);
        KvkWatchWho chosen = null;
        for (Object item : this.slots) {
            if (((KvkWatchWho) item).key != null && ((KvkWatchWho) item).key.equals(this.selectedKey)) {
                chosen = (KvkWatchWho) item;
                break;
            }
        }
        KvkWatchWho target = chosen;
        // Attach needs a connected character other than the one the map is on.
        boolean canAttach = this.anyOnline && !this.following && target != null && target.connected && !target.key.equals(this.attachedKey);
        Widgets.actionButton(LanguageRegistry.translate("\u041f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u044c"), new U1.a_2() {
            @Override
            public Object invoke() {
                if (target.needsFarm) {
                    pending.setValue(target);
                } else {
                    SlotPanelKt.attachCard(model, target);
                }
                return Unit.INSTANCE;
            }
        }, null, null, canAttach, null, c, 0, 52);
        if (this.attachedKey.length() > 0) {
            SessionApiClient client = this.api;
            Widgets.actionButton(LanguageRegistry.translate("\u041e\u0442\u043a\u0440\u0435\u043f\u0438\u0442\u044c"), new U1.a_2() {
                @Override
                public Object invoke() {
                    SessionManager.switchSession(client, null, false);
                    return Unit.INSTANCE;
                }
            }, null, null, !this.following, null, c, 0, 52);
        }
        SlotPanelKt.showCardStatus(!this.anyOnline, new PidLookup(this.model, 1), c, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
