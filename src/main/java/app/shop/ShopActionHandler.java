/*
 * Packs three unrelated two-argument callbacks into one class, chosen by the constructor used.
 * Kind 0 edits a quantity map keyed by slot. Kind 1 stores a GarvaVikPrefs2 as the config and
 * calls syncWarPrefs. Kind 2 spreads a result flag and message over three states. The fields
 * subject, source and target hold different types per kind and are cast back in invoke, so each
 * case relies on the matching constructor having filled them.
 */
package app.shop;

import app.dashboard.ActiveSheet;
import app.farm.AllianceLogContent;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import java.util.List;
import java.util.Map;
import java.util.Set;
import garvavik.GarvaVikPrefs;
import garvavik.GarvaVikPrefs2;
import garvavik.GarvaVikState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// kind selects which of the three actions this instance performs
public final class ShopActionHandler implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object source;
    public final G.g0_2 target;

    /**
     * Used for the message callback: source and target are boolean states, and subject receives
     * the message text.
     */
    public ShopActionHandler(G.g0_2 mutableState, G.g0_2 mutableState2, G.g0_2 mutableState3) {
        this.kind = 2;
        this.source = mutableState;
        this.target = mutableState2;
        this.subject = mutableState3;
    }

    /**
     * target holds the int state, which is cast back to G.l0_2 when it is passed to syncWarPrefs.
     */
    public ShopActionHandler(GameCharacter gameCharacter, PlayerStore playerStore, G.l0_2 mutableIntState) {
        this.kind = 1;
        GarvaVikPrefs garvaVikPrefs = GarvaVikPrefs.INSTANCE;
        this.subject = gameCharacter;
        this.source = playerStore;
        this.target = (G.g0_2) mutableIntState;
    }

    /**
     * source must hold a Set of selected slot ids, and target a Map from slot id to quantity.
     */
    public ShopActionHandler(PickRequest pickRequest, G.g0_2 mutableState, G.g0_2 mutableState2) {
        this.kind = 0;
        this.subject = pickRequest;
        this.source = mutableState;
        this.target = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object subject = this.subject;
        G.g0_2 target = this.target;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                QtyRow qtyRow = (QtyRow) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(qtyRow, "row");
                PickRequest pickRequest = (PickRequest) subject;
                // Nothing changes without a pick request, or when the row's slot isn't in the
                // selected set.
                if (pickRequest != null) {
                    Object value = ShopScreens2.selectedTier;
                    int i = qtyRow.slotId;
                    if (((Set) ((G.g0_2) source).getValue()).contains(Integer.valueOf(i))) {
                        // A value at or above a positive limit becomes 0, and so does any value of
                        // zero or below. With limit 5, 5 becomes 0 while 4 stays; with limit 0,
                        // any positive value stays.
                        if (intValue > 0) {
                            int limit = qtyRow.limit;
                            if (limit > 0 && intValue >= limit) {
                                intValue = 0;
                            }
                        } else {
                            intValue = 0;
                        }
                        Map map;
                        // A positive value goes to I1.D_2.G0 with a slot/quantity Pair, and a zero
                        // goes to I1.D_2.D0 with the slot id; the returned map replaces target's
                        // value.
                        if (intValue > 0) {
                            map = I1.D_2.G0((Map) target.getValue(), new Pair(Integer.valueOf(i), Integer.valueOf(intValue)));
                        } else {
                            map = I1.D_2.D0(Integer.valueOf(i), (Map) target.getValue());
                        }
                        target.setValue(map);
                    }
                }
                return unit;
            case 1:
                GarvaVikPrefs2 garvaVikPrefs2 = (GarvaVikPrefs2) obj;
                boolean zBooleanValue = (Boolean) obj2;
                Intrinsics.checkNotNullParameter(garvaVikPrefs2, "p");
                GarvaVikPrefs garvaVikPrefs = GarvaVikPrefs.INSTANCE;
                // The new preferences go into GarvaVikPrefs.config before syncWarPrefs is called,
                // so they are already set when the sync runs.
                GarvaVikPrefs.config.setValue(garvaVikPrefs2);
                AllianceLogContent.syncWarPrefs(garvaVikPrefs, (GameCharacter) subject, (PlayerStore) source, (G.l0_2) target);
                // The flag only adds a translated hint to statusMessage when a run state exists
                // and its run is active; otherwise the change is applied with no message.
                if (zBooleanValue) {
                    GarvaVikState runState = GarvaVikPrefs.getRunState();
                    if (runState != null && runState.runActive) {
                        List languages = LanguageRegistry.LANGUAGES;
                        String hint = LanguageRegistry.translate("\u0420\u0435\u0436\u0438\u043c \u0432\u0442\u043e\u0440\u0436\u0435\u043d\u0438\u044f \u043c\u0435\u043d\u044f\u0435\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u0447\u0435\u0440\u0435\u0437 \u00ab\u0421\u0442\u043e\u043f\u00bb \u0438 \u043d\u043e\u0432\u044b\u0439 \u00ab\u0421\u0442\u0430\u0440\u0442\u00bb; \u043e\u0441\u0442\u0430\u043b\u044c\u043d\u044b\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0443\u0439\u0434\u0443\u0442 \u0432 \u0438\u0434\u0443\u0449\u0438\u0439 \u0431\u043e\u0439.");
                        GarvaVikPrefs.statusMessage.setValue(hint);
                    }
                }
                return unit;
            default:
                boolean zBooleanValue2 = (Boolean) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "message");
                ((G.g0_2) source).setValue(Boolean.FALSE);
                target.setValue(Boolean.valueOf(!zBooleanValue2));
                ((G.g0_2) subject).setValue(str);
                if (zBooleanValue2) {
                    ActiveSheet activeSheet = ActiveSheet.INSTANCE;
                    ActiveSheet.show(null);
                }
                return unit;
        }
    }
}
