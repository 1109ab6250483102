/*
 * Stores the arguments of one of seven drawing calls and makes it when g runs, chosen by
 * $r8$classId: 0 GameWidgets.drawInputRow, 1 KvkComposables2.renderMapScreen, 2
 * GameCard.StatusCard, 3 Cards.TitledCard, 4 StageComposables.stageProgressSection, 5
 * BattleComposables.drawLabeledValue, and any other id Dialogs.ActionDialog. The two int fields
 * swap roles by branch. For 0, 3 and the default, $changed1 with bit 0 set goes through G.d.g0 and
 * $changed follows as a raw trailing argument. For 1, 2, 4 and 5, $changed goes through G.d.g0 and
 * $changed1 is an ordinary argument.
 */
package app.calc;

import garvavik.BattleComposables;
import app.game.StageComposables;
import kotlin.Unit;
import kvk.GameCard;
import app.kvk2.KvkComposables2;
import app.kvk2.KvkGarrisonHead;
import org.json.JSONObject;
import screens.Cards;
import screens.Dialogs;
import app.ui.MainViewModel;

public final class ComposableDispatchAction implements U1.e_2 {
    public final int $changed;
    public final int $changed1;
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * Id 2: i becomes $changed1 and is passed second to StatusCard, between str and str2, while i2
     * becomes $changed, the value fed to G.d.g0.
     */
    public ComposableDispatchAction(int i, int i2, String str, String str2, String str3) {
        this.$r8$classId = 2;
        this.f$0 = str;
        this.$changed1 = i;
        this.f$1 = str2;
        this.f$2 = str3;
        this.$changed = i2;
    }

    /**
     * Id 1: the fields are filled out of argument order, with function1 in f$0 and the view model
     * in f$1, matching the casts in that branch.
     */
    public ComposableDispatchAction(MainViewModel mainViewModel, KvkGarrisonHead kvkGarrisonHead, int i, U1.c_2 function1, int i2) {
        this.$r8$classId = 1;
        this.f$1 = mainViewModel;
        this.f$2 = kvkGarrisonHead;
        this.$changed1 = i;
        this.f$0 = function1;
        this.$changed = i2;
    }

    /**
     * Serves ids 0, 3 and 6 or more, whose branches cast f$0, f$1 and f$2; i becomes $changed1,
     * the G.d.g0 source, and i2 becomes $changed, the raw trailing argument.
     */
    public ComposableDispatchAction(Object obj, Object obj2, H1.c_2 lambda, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = lambda;
        this.$changed1 = i;
        this.$changed = i2;
    }

    /**
     * Id 5. Here i is stored in $changed1 and passed second to drawLabeledValue, and i2 becomes
     * $changed.
     */
    public ComposableDispatchAction(String str, int i, String str2, U1.c_2 function1, int i2) {
        this.$r8$classId = 5;
        this.f$1 = str;
        this.$changed1 = i;
        this.f$2 = str2;
        this.f$0 = function1;
        this.$changed = i2;
    }

    /**
     * Id 4: i becomes $changed1 and reaches stageProgressSection as its index argument.
     */
    public ComposableDispatchAction(JSONObject jSONObject, JSONObject jSONObject2, int i, m.G_2 state, int i2) {
        this.$r8$classId = 4;
        this.f$0 = jSONObject;
        this.f$1 = jSONObject2;
        this.$changed1 = i;
        this.f$2 = state;
        this.$changed = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Every branch casts the first argument to G.r_2 and checks that the second is a non-null
        // Integer without using it.
        switch (this.$r8$classId) {
            case 0: {
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).getClass();
                // Example: with $changed1 = 4 and $changed = 2, drawInputRow receives G.d.g0(5)
                // and then 2.
                int updateChangedFlags = G.d.g0(this.$changed1 | 1);
                U1.e_2 content = (U1.e_2) this.f$2;
                int i = this.$changed;
                GameWidgets.drawInputRow((U1.c_2) this.f$0, (S.q_2) this.f$1, content, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            }
            case 1: {
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = G.d.g0(this.$changed | 1);
                KvkComposables2.renderMapScreen((MainViewModel) this.f$1, (KvkGarrisonHead) this.f$2, this.$changed1, (U1.c_2) this.f$0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = G.d.g0(this.$changed | 1);
                GameCard.StatusCard((String) this.f$0, this.$changed1, (String) this.f$1, (String) this.f$2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = G.d.g0(this.$changed1 | 1);
                // Id 3 casts f$2 to O.a_2 where id 0 casts it to U1.e_2, so the shared constructor
                // needs a different third argument type for each id.
                O.a_2 content = (O.a_2) this.f$2;
                int i = this.$changed;
                Cards.TitledCard((String) this.f$0, (S.q_2) this.f$1, content, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            }
            case 4: {
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = G.d.g0(this.$changed | 1);
                int index = this.$changed1;
                m.G_2 state = (m.G_2) this.f$2;
                StageComposables.stageProgressSection((JSONObject) this.f$0, (JSONObject) this.f$1, index, state, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = G.d.g0(this.$changed | 1);
                BattleComposables.drawLabeledValue((String) this.f$1, this.$changed1, (String) this.f$2, (U1.c_2) this.f$0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = G.d.g0(this.$changed1 | 1);
                U1.a_2 onDismiss = (U1.a_2) this.f$2;
                int i = this.$changed;
                Dialogs.ActionDialog((MainViewModel) this.f$0, (U1.a_2) this.f$1, onDismiss, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            }
        }
    }
}
