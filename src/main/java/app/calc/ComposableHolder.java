/*
 * Wraps one call to GameWidgets.drawGoalCard as a two-argument function, so the same card can be
 * drawn again. The constructor captures the state, the value, three texts, two callbacks, the
 * nested content and two flag words, and invoke replays the draw with the composer it receives.
 */
package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableHolder implements Function2 {
    public final GameState state;
    public final Object value;
    public final String title;
    public final String subtitle;
    public final String label;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function2 content;
    public final int flags;
    public final int changedBits;

    /**
     * Arguments are stored out of step with their parameter names: label goes to title, content
     * goes to label, and label2 goes to content.
     */
    public ComposableHolder(GameState state, Object value, String label, String subtitle, String content, Function0 onPrimary, Function0 onSecondary, Function2 label2, int flags, int updateChangedFlags) {
        this.state = state;
        this.value = value;
        this.title = label;
        this.subtitle = subtitle;
        this.label = content;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.content = label2;
        this.flags = flags;
        this.changedBits = updateChangedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).getClass();
        int longBits = G.d.g0(this.flags | 1);
        GameWidgets.drawGoalCard(this.state, this.value, this.title, this.subtitle, this.label, this.onPrimary, this.onSecondary, this.content, (G.r_2) composer, longBits, this.changedBits);
        return Unit.INSTANCE;
    }
}
