/*
 * Packs many different composable call sites into one two-argument function object. A constructor
 * stores the captured values in shared untyped fields, and invoke switches on classId to cast them
 * back and pass them to one target UI function. Constructors put their arguments into
 * $this_asMarker, $valueProvider and $this_delegateField in differing orders, so each case's casts
 * only match the constructor that produced that classId. Every case returns Unit and ignores the
 * value of its Integer argument.
 */
package app.ui;

import app.chat.ChannelStore;
import app.chat.ChatViews;
import app.core.Modifier2;
import app.farm.AllianceLogContent;
import app.farm.BattlePassStatus;
import app.farm.ColumnScope;
import app.farm.DrawerContent;
import app.farm.HeroPick;
import app.farm.ShopComposables;
import app.farm.SquadViewModel;
import app.farm2.FrostScreenKt;
import app.farm2.ItemModel;
import app.functional.BinaryFunction;
import app.game.BoardState;
import app.game.FeatureStep;
import app.game.GameStateHolder;
import app.game.LambdaCacheHolder;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.QuestItem;
import app.kvk3.AppUtils;
import app.license.GameSession;
import app.roster.RosterChar;
import app.tasks2.BountyPanelsKt;
import app.tasks2.Card;
import app.tasks2.OrderQualityUiKt;
import app.tasks2.TaskCard;
import app.tasks2.TaskService;
import app.union.EventResponse;
import app.union.SignupScreensKt;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import org.json.JSONObject;

public final class ComposableCallLambda implements BinaryFunction {
    /**
     * Selects the branch in invoke. Values 0 to 16 have their own case; any other value runs the
     * default case, including the 17 set by the TaskCard constructor.
     */
    public final int classId;
    public final boolean $force;
    /**
     * Raw flag value; invoke never passes it directly, always as G.d.g0 of it with bit 0 set.
     */
    public final int $parameter;
    /**
     * Captured values stored untyped; their real types depend on classId and are restored by the
     * casts in invoke.
     */
    public final Object $this_asMarker;
    public final Object $this_delegateField;
    public final Object $valueProvider;

    /**
     * Fixes classId at 17, so invoke reaches the default case and calls Card.renderTaskCard with
     * function0 from $this_delegateField before function02 from $valueProvider.
     */
    public ComposableCallLambda(TaskCard taskCard, boolean z, U1.a_2 function0, U1.a_2 function02, int i) {
        this.classId = 17;
        this.$this_asMarker = taskCard;
        this.$force = z;
        this.$this_delegateField = function0;
        this.$valueProvider = function02;
        this.$parameter = i;
    }

    /**
     * Generic form in which obj2 goes to $this_delegateField and function1 to $valueProvider; the
     * caller picks classId through i2.
     */
    public ComposableCallLambda(Object obj, Object obj2, boolean z, U1.c_2 function1, int i, int i2) {
        this.classId = i2;
        this.$this_asMarker = obj;
        this.$this_delegateField = obj2;
        this.$force = z;
        this.$valueProvider = function1;
        this.$parameter = i;
    }

    /**
     * Same shape as the constructor above but with the slots swapped: obj2 becomes $valueProvider
     * and obj3 becomes $this_delegateField.
     */
    public ComposableCallLambda(Object obj, Object obj2, boolean z, Object obj3, int i, int i2) {
        this.classId = i2;
        this.$this_asMarker = obj;
        this.$valueProvider = obj2;
        this.$force = z;
        this.$this_delegateField = obj3;
        this.$parameter = i;
    }

    /**
     * Fixes classId at 9; case 9 reads gameStateHolder back from $this_delegateField and function1
     * from $valueProvider for DrawerContent.showDrawerContent.
     */
    public ComposableCallLambda(JSONObject jSONObject, GameStateHolder gameStateHolder, boolean z, U1.c_2 function1, int i) {
        this.classId = 9;
        // forces initialization of the lambda holder
        O.a_2 composableLambda = LambdaCacheHolder.cachedLambda;
        this.$this_asMarker = jSONObject;
        this.$this_delegateField = gameStateHolder;
        this.$force = z;
        this.$valueProvider = function1;
        this.$parameter = i;
    }

    /**
     * Generic form that keeps the U1.a_2 argument in $this_delegateField and obj2 in
     * $valueProvider; classId comes from i2.
     */
    public ComposableCallLambda(Object obj, boolean z, Object obj2, U1.a_2 function0, int i, int i2) {
        this.classId = i2;
        this.$this_asMarker = obj;
        this.$force = z;
        this.$valueProvider = obj2;
        this.$this_delegateField = function0;
        this.$parameter = i;
    }

    /**
     * Fixes classId at 15; case 15 passes force first, then taskService, str and str2, to
     * BountyPanelsKt.renderBountyScreen.
     */
    public ComposableCallLambda(boolean z, TaskService taskService, String str, String str2, int i) {
        this.classId = 15;
        this.$force = z;
        this.$this_asMarker = taskService;
        this.$valueProvider = str;
        this.$this_delegateField = str2;
        this.$parameter = i;
    }

    /**
     * Generic form with force placed after the three objects; obj2 lands in $valueProvider and
     * obj3 in $this_delegateField.
     */
    public ComposableCallLambda(Object obj, Object obj2, Object obj3, boolean z, int i, int i2) {
        this.classId = i2;
        this.$this_asMarker = obj;
        this.$valueProvider = obj2;
        this.$this_delegateField = obj3;
        this.$force = z;
        this.$parameter = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Local copies: obj3 is $this_delegateField, obj4 is $valueProvider, obj5 is
        // $this_asMarker and i is $parameter; the cases below refer to these names.
        Object obj3 = this.$this_delegateField;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj4 = this.$valueProvider;
        Object obj5 = this.$this_asMarker;
        int i = this.$parameter;
        switch (this.classId) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).intValue();
                // Example: a $parameter of 6 becomes 6 | 1 = 7 before G.d.g0, while an odd value
                // stays the same. Every case repeats this step.
                int updateChangedFlags = G.d.g0(i | 1);
                // Here $valueProvider holds the U1.c_2 and $this_delegateField the U1.a_2, which
                // fits the generic constructor taking a U1.c_2 with the U1.a_2 passed as its
                // second object.
                AppUtils.SectionHeader((Section) obj5, this.$force, (U1.c_2) obj4, (U1.a_2) obj3, composer, updateChangedFlags);
                return unit;
            case 1:
                G.r_2 composer2 = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = G.d.g0(i | 1);
                CharacterResetDialogKt.OnlineStatusRow((RosterChar) obj5, (String) obj4, this.$force, (S.q_2) obj3, composer2, updateChangedFlags2);
                return unit;
            case 2:
                G.r_2 composer3 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = G.d.g0(i | 1);
                ChatViews.showMessageRow((MainViewModel) obj5, (GameSession) obj4, (ChannelStore) obj3, this.$force, composer3, updateChangedFlags3);
                return unit;
            case 3:
                G.r_2 composer4 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = G.d.g0(i | 1);
                AppUtils.RewardCard((QuestItem) obj5, this.$force, (String) obj4, (U1.a_2) obj3, composer4, updateChangedFlags4);
                return unit;
            case 4:
                G.r_2 composer5 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = G.d.g0(i | 1);
                ColumnScope.showHeroRow((SquadViewModel) obj5, (HeroPick) obj4, this.$force, (U1.a_2) obj3, composer5, updateChangedFlags5);
                return unit;
            case 5:
                G.r_2 composer6 = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags6 = G.d.g0(i | 1);
                ColumnScope.showSquadPicks((SquadViewModel) obj5, (int[]) obj3, this.$force, (U1.c_2) obj4, composer6, updateChangedFlags6);
                return unit;
            case 6:
                G.r_2 composer7 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = G.d.g0(i | 1);
                BattlePassStatus.renderItemList((List) obj5, (String) obj4, this.$force, (U1.a_2) obj3, composer7, updateChangedFlags7);
                return unit;
            case 7:
                G.r_2 composer8 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = G.d.g0(i | 1);
                FrostScreenKt.renderPlayerCard((ItemModel) obj5, (List) obj4, this.$force, (U1.a_2) obj3, composer8, updateChangedFlags8);
                return unit;
            case 8:
                G.r_2 composer9 = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags9 = G.d.g0(i | 1);
                // $this_delegateField is cast to O.a_2 here and in case 13, not to U1.a_2 as in
                // most other cases.
                ColumnScope.showBoardPanel((MainViewModel) obj5, (BoardState) obj4, this.$force, (O.a_2) obj3, composer9, updateChangedFlags9);
                return unit;
            case 9:
                G.r_2 composer10 = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags10 = G.d.g0(i | 1);
                O.a_2 composableLambda = LambdaCacheHolder.cachedLambda;
                DrawerContent.showDrawerContent((JSONObject) obj5, (GameStateHolder) obj3, this.$force, (U1.c_2) obj4, composer10, updateChangedFlags10);
                return unit;
            case 10:
                G.r_2 composer11 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags11 = G.d.g0(i | 1);
                // Unlike most cases, $force is passed after the three objects, matching the
                // target's parameter order.
                ShopComposables.PurchaseSummary((JSONObject) obj5, (List) obj4, (JSONObject) obj3, this.$force, composer11, updateChangedFlags11);
                return unit;
            case 11:
                G.r_2 composer12 = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags12 = G.d.g0(i | 1);
                // Reads $valueProvider directly instead of obj4; both name the same value.
                AllianceLogContent.RankFilteredList((File) obj5, (List) this.$valueProvider, (GameStateHolder) obj3, this.$force, composer12, updateChangedFlags12);
                return unit;
            case 12:
                G.r_2 composer13 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags13 = G.d.g0(i | 1);
                ColumnScope.showFeatureStep((FeatureStep) obj5, (JSONObject) obj3, this.$force, (U1.c_2) obj4, composer13, updateChangedFlags13);
                return unit;
            case 13:
                G.r_2 composer14 = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags14 = G.d.g0(i | 1);
                AllianceLogContent.RogueTowerPanel((MainViewModel) obj5, (Modifier2) obj4, this.$force, (O.a_2) obj3, composer14, updateChangedFlags14);
                return unit;
            case 14:
                G.r_2 composer15 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags15 = G.d.g0(i | 1);
                SignupScreensKt.RegisterButton((EventResponse) obj5, this.$force, (String) obj4, (U1.a_2) obj3, composer15, updateChangedFlags15);
                return unit;
            case 15:
                G.r_2 composer16 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags16 = G.d.g0(i | 1);
                // The only case that passes $force first, matching the boolean-first constructor.
                BountyPanelsKt.renderBountyScreen(this.$force, (TaskService) obj5, (String) obj4, (String) obj3, composer16, updateChangedFlags16);
                return unit;
            case 16:
                G.r_2 composer17 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags17 = G.d.g0(i | 1);
                OrderQualityUiKt.QualityRow((String) obj5, (String) obj4, (String) obj3, this.$force, composer17, updateChangedFlags17);
                return unit;
            default:
                G.r_2 composer18 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags18 = G.d.g0(i | 1);
                // Reached for classId 17 and for any other value outside 0 to 16; the two U1.a_2
                // values come from $this_delegateField and then $valueProvider.
                Card.renderTaskCard((TaskCard) obj5, this.$force, (U1.a_2) obj3, (U1.a_2) obj4, composer18, updateChangedFlags18);
                return unit;
        }
    }
}
