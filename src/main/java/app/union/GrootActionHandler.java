/*
 * Click handler that either updates one of three mail templates or queues a mithril place job,
 * chosen by mode. Modes 0 to 2 come from the first constructor: they flip the enabled flag, save
 * the template under a fixed tag, and then reload it if the role state names that tag. Mode 3
 * comes from the second constructor. That constructor puts a GameSession, a GameCharacter and a
 * G.l0_2 into fields that the first constructor fills with states and strings, so each field's
 * real type depends on the constructor used.
 */
package app.union;

import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.mithril.LiveStatus;
import app.mithril.MithrilPlaceDecision;
import app.mithril.MithrilScreenKt;
import app.mithril.MithrilStatus;
import app.mithril.SquadRefreshAction;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GrootActionHandler implements U1.a_2 {
    public final PlayerStore $navigator;
    public final MainViewModel $viewModel;
    /**
     * Picks the branch in a(). Values 0, 1 and 2 pick a template tag. Any other value runs the
     * mithril branch, which casts the shared fields to the second constructor's types.
     */
    public final int mode;
    /**
     * Holds a G.g0_2 from the first constructor and a GameSession from the second. $serverId and
     * $title likewise hold strings in one case and a GameCharacter and a G.l0_2 in the other.
     */
    public final Object $appState;
    public final G.g0_2 $enabledState;
    public final G.g0_2 $roleState;
    public final Object $serverId;
    public final G.g0_2 $statusState;
    public final G.g0_2 $textState;
    public final Object $title;
    public final G.g0_2 $visibleState;

    public GrootActionHandler(G.g0_2 mutableState, PlayerStore playerStore, String str, String str2, G.g0_2 mutableState2, G.g0_2 mutableState3, G.g0_2 mutableState4, G.g0_2 mutableState5, MainViewModel mainViewModel, G.g0_2 mutableState6, int i) {
        this.$enabledState = mutableState;
        this.$navigator = playerStore;
        this.$serverId = str;
        this.$title = str2;
        this.$textState = mutableState2;
        this.$visibleState = mutableState3;
        this.$statusState = mutableState4;
        this.$roleState = mutableState5;
        this.$viewModel = mainViewModel;
        this.$appState = mutableState6;
        this.mode = i;
    }

    /**
     * Always sets mode 3, so a() takes the default branch, whose casts match the objects stored
     * here.
     */
    public GrootActionHandler(MainViewModel mainViewModel, G.g0_2 mutableState, G.g0_2 mutableState2, G.g0_2 mutableState3, G.g0_2 mutableState4, GameSession gameSession, PlayerStore playerStore, GameCharacter gameCharacter, G.l0_2 mutableIntState, G.g0_2 mutableState5) {
        this.mode = 3;
        this.$viewModel = mainViewModel;
        this.$enabledState = mutableState;
        this.$textState = mutableState2;
        this.$visibleState = mutableState3;
        this.$statusState = mutableState4;
        this.$appState = gameSession;
        this.$navigator = playerStore;
        this.$serverId = gameCharacter;
        this.$title = mutableIntState;
        this.$roleState = mutableState5;
    }

    @Override // U1.a_2
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj = this.$appState;
        Object obj2 = this.$title;
        Object obj3 = this.$serverId;
        G.g0_2 mutableState = this.$enabledState;
        switch (this.mode) {
            case 0:
                int i = UnionMailScreens.NONE;
                // Passes the negated current flag to ComposeUtils.setAndGet and uses its Boolean
                // result as the flag for the save below.
                boolean booleanValue = ((Boolean) ComposeUtils.setAndGet(mutableState, !((Boolean) mutableState.getValue()).booleanValue())).booleanValue();
                G.g0_2 mutableState2 = this.$textState;
                G.g0_2 mutableState3 = this.$visibleState;
                PlayerStore playerStore = this.$navigator;
                String str = (String) obj3;
                String str2 = (String) obj2;
                G.g0_2 mutableState4 = this.$statusState;
                G.g0_2 mutableState5 = this.$roleState;
                MainViewModel mainViewModel = this.$viewModel;
                G.g0_2 mutableState6 = (G.g0_2) obj;
                // The save runs before any reload, so the reload sees the state after the save.
                // loadTemplate takes the same states in another order (role, status, app, text,
                // visible), so keep both argument lists matched by name when editing.
                UnionMailScreens.saveTemplate(playerStore, str, str2, (androidx.compose.runtime.MutableState) mutableState2, (androidx.compose.runtime.MutableState) mutableState3, (androidx.compose.runtime.MutableState) mutableState4, (androidx.compose.runtime.MutableState) mutableState5, mainViewModel, (androidx.compose.runtime.MutableState) mutableState6, "groot", booleanValue);
                // Reloads only when the role state's string equals the tag. areEqual treats null
                // as unequal to "groot", so a null role skips the reload.
                if (Intrinsics.areEqual((String) mutableState5.getValue(), "groot")) {
                    UnionMailScreens.loadTemplate(playerStore, str, str2, (androidx.compose.runtime.MutableState) mutableState5, (androidx.compose.runtime.MutableState) mutableState4, (androidx.compose.runtime.MutableState) mutableState6, (androidx.compose.runtime.MutableState) mutableState2, (androidx.compose.runtime.MutableState) mutableState3, "groot");
                }
                return unit;
            case 1:
                int i2 = UnionMailScreens.NONE;
                boolean booleanValue2 = ((Boolean) ComposeUtils.setAndGet(mutableState, !((Boolean) mutableState.getValue()).booleanValue())).booleanValue();
                G.g0_2 mutableState7 = this.$textState;
                G.g0_2 mutableState8 = this.$visibleState;
                PlayerStore playerStore2 = this.$navigator;
                String str3 = (String) obj3;
                String str4 = (String) obj2;
                G.g0_2 mutableState9 = this.$statusState;
                G.g0_2 mutableState10 = this.$roleState;
                MainViewModel mainViewModel2 = this.$viewModel;
                G.g0_2 mutableState11 = (G.g0_2) obj;
                // Same steps as mode 0 with the tag "haka", used for both the save and the role
                // check.
                UnionMailScreens.saveTemplate(playerStore2, str3, str4, (androidx.compose.runtime.MutableState) mutableState7, (androidx.compose.runtime.MutableState) mutableState8, (androidx.compose.runtime.MutableState) mutableState9, (androidx.compose.runtime.MutableState) mutableState10, mainViewModel2, (androidx.compose.runtime.MutableState) mutableState11, "haka", booleanValue2);
                if (Intrinsics.areEqual((String) mutableState10.getValue(), "haka")) {
                    UnionMailScreens.loadTemplate(playerStore2, str3, str4, (androidx.compose.runtime.MutableState) mutableState10, (androidx.compose.runtime.MutableState) mutableState9, (androidx.compose.runtime.MutableState) mutableState11, (androidx.compose.runtime.MutableState) mutableState7, (androidx.compose.runtime.MutableState) mutableState8, "haka");
                }
                return unit;
            case 2:
                int i3 = UnionMailScreens.NONE;
                boolean booleanValue3 = ((Boolean) ComposeUtils.setAndGet(mutableState, !((Boolean) mutableState.getValue()).booleanValue())).booleanValue();
                G.g0_2 mutableState12 = this.$textState;
                G.g0_2 mutableState13 = this.$visibleState;
                PlayerStore playerStore3 = this.$navigator;
                String str5 = (String) obj3;
                String str6 = (String) obj2;
                G.g0_2 mutableState14 = this.$statusState;
                G.g0_2 mutableState15 = this.$roleState;
                MainViewModel mainViewModel3 = this.$viewModel;
                G.g0_2 mutableState16 = (G.g0_2) obj;
                // Same steps again with the tag "signup".
                UnionMailScreens.saveTemplate(playerStore3, str5, str6, (androidx.compose.runtime.MutableState) mutableState12, (androidx.compose.runtime.MutableState) mutableState13, (androidx.compose.runtime.MutableState) mutableState14, (androidx.compose.runtime.MutableState) mutableState15, mainViewModel3, (androidx.compose.runtime.MutableState) mutableState16, "signup", booleanValue3);
                if (Intrinsics.areEqual((String) mutableState15.getValue(), "signup")) {
                    UnionMailScreens.loadTemplate(playerStore3, str5, str6, (androidx.compose.runtime.MutableState) mutableState15, (androidx.compose.runtime.MutableState) mutableState14, (androidx.compose.runtime.MutableState) mutableState16, (androidx.compose.runtime.MutableState) mutableState12, (androidx.compose.runtime.MutableState) mutableState13, "signup");
                }
                return unit;
            default:
                // Mithril branch: reads the enabled flag and the attacksLeft count from the text
                // state to choose between two placement flags that cannot both be set.
                boolean readFlag = MithrilScreenKt.isEnabled(mutableState);
                int i4 = ((MithrilStatus) this.$textState.getValue()).attacksLeft;
                boolean z = false;
                // z2 needs the flag and a count in 0..9; z3 is the flag without z2. Example:
                // enabled with 4 attacks left gives z2 true and z3 false. With 12 left, or with -1
                // left, z2 is false and z3 is true. Disabled gives both false.
                boolean z2 = readFlag && i4 >= 0 && i4 < 10;
                boolean z3 = readFlag && !z2;
                // The first argument always equals z3, because z is false, so at most one of the
                // two decision flags is true.
                MithrilPlaceDecision mithrilPlaceDecision = new MithrilPlaceDecision(z3 ? true : z, z2);
                G.g0_2 mutableState17 = this.$visibleState;
                // z4 adds the visible state's flag to z3, so it is true only when both flags are
                // enabled and the count is outside 0..9.
                boolean z4 = MithrilScreenKt.isEnabled(mutableState17) && z3;
                LiveStatus live = MithrilScreenKt.createActionCard(0, "place", z3);
                // The status state is set right here, before the job is handed to runJob below.
                this.$statusState.setValue(live);
                SquadRefreshAction squadRefresh = new SquadRefreshAction(mithrilPlaceDecision, this.$viewModel, (GameSession) obj, z4, this.$navigator, (GameCharacter) obj3, mutableState17, (G.l0_2) obj2, this.$roleState);
                // Queues the work under the key "mithril_place". The lambda only forwards the
                // continuation it receives to squadRefresh.invoke.
                this.$viewModel.runJob("mithril_place", continuation -> squadRefresh.invoke((kotlin.coroutines.Continuation) continuation));
                return unit;
        }
    }
}
