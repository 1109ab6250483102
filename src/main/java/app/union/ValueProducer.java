/*
 * Serves three callbacks chosen by kind. Kind 0 ignores its argument and returns a new
 * ResetHandler over the five state holders and the stored view model, store and strings. Kind 1
 * takes a String and runs UnionMailScreens.syncFields, then loadTemplate, on those same values.
 * Any other kind takes a KvkAssignment and returns a copy filled from the pick's siteId and the
 * current holder values. config, theme, label and text are typed Object because their meaning
 * depends on which constructor ran.
 */
package app.union;

import app.kvk2.KvkAssignment;
import app.kvk2.KvkScreensKt;
import app.kvk2.Pick;
import app.license.PlayerStore;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class ValueProducer implements U1.c_2 {
    public final int kind;
    public final G.g0_2 stateA;
    public final G.g0_2 stateB;
    public final G.g0_2 stateC;
    public final G.g0_2 stateD;
    public final Object config;
    public final Object theme;
    public final Object label;
    public final Object text;
    public final G.g0_2 stateE;
    /**
     * Pass kind 0 or 1 here: any other kind reaches the default branch, whose cast of config to
     * Pick throws ClassCastException for a MainViewModel.
     */
    public ValueProducer(G.g0_2 stateA, G.g0_2 stateB, G.g0_2 stateC, G.g0_2 stateD, MainViewModel config, PlayerStore theme, String label, String text, G.g0_2 stateE, int kind) {
        super();
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.config = config;
        this.theme = theme;
        this.label = label;
        this.text = text;
        this.stateE = stateE;
    }
    /**
     * Always sets kind 2 and stores the pick in config and three more holders in theme, label and
     * text, which the default branch casts back to G.g0_2.
     */
    public ValueProducer(Pick pick, G.g0_2 stateA, G.g0_2 stateB, G.g0_2 stateC, G.g0_2 stateD, G.g0_2 stateE, G.g0_2 theme, G.g0_2 label, G.g0_2 text) {
        super();
        this.kind = 2;
        this.config = pick;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.theme = theme;
        this.label = label;
        this.text = text;
    }
    @Override
    public final Object h(Object p0) {
        Object text = this.text;
        Object label = this.label;
        Object theme = this.theme;
        Object config = this.config;
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel)config;
                PlayerStore playerStore = (PlayerStore)theme;
                String labelText = (String)label;
                String textValue = (String)text;
                return new ResetHandler(this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, playerStore, mainViewModel, labelText, textValue);
            case 1:
                String which = (String)p0;
                MainViewModel viewModel = (MainViewModel)config;
                PlayerStore store = (PlayerStore)theme;
                String labelValue = (String)label;
                String textString = (String)text;
                // syncFields runs before loadTemplate, and each cast to MutableState throws if a
                // holder is not one.
                UnionMailScreens.syncFields((androidx.compose.runtime.MutableState) this.stateA, (androidx.compose.runtime.MutableState) this.stateB, (androidx.compose.runtime.MutableState) this.stateC, (androidx.compose.runtime.MutableState) this.stateD, (androidx.compose.runtime.MutableState) this.stateE, store, viewModel, labelValue, textString);
                // loadTemplate takes the holders in the order D, C, E, A, B, with which last,
                // unlike syncFields, so keep positions when editing.
                UnionMailScreens.loadTemplate(store, labelValue, textString, (androidx.compose.runtime.MutableState) this.stateD, (androidx.compose.runtime.MutableState) this.stateC, (androidx.compose.runtime.MutableState) this.stateE, (androidx.compose.runtime.MutableState) this.stateA, (androidx.compose.runtime.MutableState) this.stateB, which);
                return Unit.INSTANCE;
            default:
                KvkAssignment assignment = (KvkAssignment)p0;
                int siteId = ((Pick)config).siteId;
                int screensValue = KvkScreensKt.stateValue;
                // Two positions are always false, and 48 is passed as given; stateE must hold a
                // Number and is truncated by intValue, so 3.7 becomes 3.
                return KvkAssignment.copy(assignment, siteId, (Boolean)this.stateA.getValue(), (Boolean)this.stateB.getValue(), (Boolean)this.stateC.getValue(), false, false, (Boolean)this.stateD.getValue(), ((Number)this.stateE.getValue()).intValue(), (Boolean)((G.g0_2)theme).getValue(), (Boolean)((G.g0_2)label).getValue(), (Boolean)((G.g0_2)text).getValue(), 48);
        }
    }
}
