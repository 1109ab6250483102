package Y2;

import app.widgets.Widgets;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content of the two-digit picker dialog (SolvoTixScreensKt.showCountdown): one option per value in 0..range-1,
 * the current one selected; picking one hands it to onValueChange and closes the dialog.
 */
public final class ActionOptions implements Function3<Object, Object, Object, Object> {
    public final n.ScrollState scrollState;
    public final int value;
    public final int range;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final G.MutableState expandedState;

    public ActionOptions(n.ScrollState scrollState, int value, int range, kotlin.jvm.functions.Function1 onValueChange, G.MutableState expandedState) {
        this.scrollState = scrollState;
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        for (int i = 0; i < this.range; i++) {
            int option = i;
            Function0<Unit> onPick = () -> {
                this.onValueChange.invoke(option);
                this.expandedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Widgets.chip(String.format(Locale.ROOT, "%02d", option), option == this.value, onPick, null, true, null, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
