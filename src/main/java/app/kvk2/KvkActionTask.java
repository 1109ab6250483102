/*
 * Stores the arguments of one composable call so that g can replay it later with a composer and a
 * changed value. The kind field picks the target. Each typed constructor fixes one kind (8, 7, 2
 * or 4), and the general constructor takes kind from its caller. g casts the shared Object slots
 * back to the types its target needs, and because one slot holds different things for different
 * kinds, only the constructor and branch that share a kind agree on what each slot means.
 */
package app.kvk2;

import app.farm.ColumnScope;
import app.farm.DrawerContent;
import app.game.AllianceBuildings;
import app.game.ConstructionState;
import app.game.GameStateHolder;
import app.game.GoldMinerScreens;
import app.game.ShopState;
import app.game.StageComposables;
import app.kvk.CharacterResetDialogKt;
import app.ui.MainViewModel;
import app.union.UnionMailScreens;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * Instances cannot change: every field is final and is set once by a constructor.
 */
public final class KvkActionTask implements U1.e_2 {
    /**
     * Picks the branch in g; 8 and any value outside 0 to 7 go to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * Stored as given; each branch sets its low bit before passing it to the target.
     */
    public final int mask;

    /**
     * Kind 8: the default branch passes first as the view model, second as the string, and third
     * and fourth as the two U1.a_2 arguments of DrawerContent.Content.
     */
    public KvkActionTask(MainViewModel first, String second, boolean flag, U1.a_2 third, U1.a_2 fourth, int mask) {
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.mask = mask;
    }

    /**
     * Sets kind exactly as given, so the caller must put into each slot the type that the chosen
     * branch of g casts to, or g throws ClassCastException when invoked.
     */
    public KvkActionTask(Object first, Object second, Object third, boolean flag, Object fourth, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.mask = mask;
    }

    /**
     * Kind 7 keeps the on-change callback in fourth and the modifier in third, and branch 7 reads
     * them from those same slots, so swapping them here would break its casts.
     */
    public KvkActionTask(String first, U1.c_2 fourth, String second, boolean flag, S.q_2 third, int mask) {
        this.kind = 7;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.mask = mask;
    }

    /**
     * Kind 2 also stores its first callback in fourth and its second in third; branch 2 passes
     * fourth before third, which restores the order of the constructor arguments.
     */
    public KvkActionTask(String first, String second, boolean flag, U1.c_2 fourth, U1.c_2 third, int mask) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.third = third;
        this.mask = mask;
    }

    public KvkActionTask(String first, boolean flag, String second, String third, U1.a_2 fourth, int mask) {
        this.kind = 4;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.mask = mask;
    }

    /**
     * The incoming changed value is only unboxed, which throws if it is not an Integer, and then
     * ignored; each branch takes its flags from mask with bit 0 set, and every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object g(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                KvkTargetScreens.TargetTab((MainViewModel) this.first, (KvkOvRow) this.second, (KvkTab) this.third, this.flag, (U1.c_2) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                FopUnitScreens.UnitPicker((MainViewModel) this.first, (String) this.second, (String) this.third, this.flag, (Set) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                CharacterResetDialogKt.CoordinateFields((String) this.first, (String) this.second, this.flag, (U1.c_2) this.fourth, (U1.c_2) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                StageComposables.bossPanel((JSONObject) this.first, (JSONObject) this.second, (List) this.third, this.flag, (List) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                GoldMinerScreens.ToggleButton((String) this.first, this.flag, (String) this.second, (String) this.third, (U1.a_2) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                AllianceBuildings.LandContent((MainViewModel) this.first, (ConstructionState) this.second, (ShopState) this.third, this.flag, (O.a_2) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                ColumnScope.StatePanel((MainViewModel) this.first, (JSONObject) this.second, (GameStateHolder) this.third, this.flag, (U1.e_2) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                String title = (String) this.first;
                U1.c_2 onChange = (U1.c_2) this.fourth;
                String value = (String) this.second;
                boolean enabled = this.flag;
                S.q_2 modifier = (S.q_2) this.third;
                UnionMailScreens.InputField(title, onChange, value, enabled, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached by kind 8 from the first constructor and by any kind not listed above.
            default: {
                G.r_2 composer = (G.r_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed = G.d.g0(this.mask | 1);
                DrawerContent.Content((MainViewModel) this.first, (String) this.second, this.flag, (U1.a_2) this.third, (U1.a_2) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
