/*
 * Stores the arguments of one of three drawing calls, chosen by $r8$classId: 0
 * GameWidgets.drawConfirmDialog, 1 GoldMinerScreens.QuestList, and any other id
 * BattleComposables.drawTabContent. Each constructor fixes its own id, so the field types match
 * the casts in g. f$4 always holds a String, and the flags always come from $changed with bit 0
 * set, passed through G.d.g0.
 */
package app.calc;

import garvavik.BattleComposables;
import app.game.GoldMinerScreens;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;

public final class ComposableRequestAction implements U1.e_2 {
    public final int $changed;
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final H1.c_2 f$3;
    public final String f$4;

    /**
     * f$4 holds str, which is passed fourth to QuestList after the three JSON objects.
     */
    public ComposableRequestAction(JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3, String str, U1.c_2 function1, int i) {
        this.$r8$classId = 1;
        this.f$0 = jSONObject;
        this.f$1 = jSONObject2;
        this.f$2 = jSONObject3;
        this.f$4 = str;
        this.f$3 = function1;
        this.$changed = i;
    }

    /**
     * The first string goes to f$4 and is passed first to drawConfirmDialog, ahead of str2 and
     * str3; function02 sits in f$3.
     */
    public ComposableRequestAction(String str, String str2, String str3, U1.a_2 function0, U1.a_2 function02, int i) {
        this.$r8$classId = 0;
        this.f$4 = str;
        this.f$0 = str2;
        this.f$1 = str3;
        this.f$2 = function0;
        this.f$3 = function02;
        this.$changed = i;
    }

    /**
     * str goes to f$4 and is passed second to drawTabContent; the three callbacks keep their order
     * in f$1, f$2 and f$3.
     */
    public ComposableRequestAction(List list, String str, U1.c_2 function1, U1.c_2 function12, U1.c_2 function13, int i) {
        this.$r8$classId = 2;
        this.f$0 = list;
        this.f$4 = str;
        this.f$1 = function1;
        this.f$2 = function12;
        this.f$3 = function13;
        this.$changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.$r8$classId;
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int i2 = this.$changed;
                int updateChangedFlags = G.d.g0(i2 | 1);
                GameWidgets.drawConfirmDialog(this.f$4, (String) this.f$0, (String) this.f$1, (U1.a_2) this.f$2, (U1.a_2) this.f$3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int i3 = this.$changed;
                int updateChangedFlags2 = G.d.g0(i3 | 1);
                GoldMinerScreens.QuestList((JSONObject) this.f$0, (JSONObject) this.f$1, (JSONObject) this.f$2, this.f$4, (U1.c_2) this.f$3, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                int i4 = this.$changed;
                int updateChangedFlags3 = G.d.g0(i4 | 1);
                BattleComposables.drawTabContent((List) this.f$0, this.f$4, (U1.c_2) this.f$1, (U1.c_2) this.f$2, (U1.c_2) this.f$3, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
