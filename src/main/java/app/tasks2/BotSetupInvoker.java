/*
 * A two-argument function that replays one NoticeSaver.render call with the values captured at
 * construction. Invoking it forwards every stored value in constructor order, then the supplied
 * Composer and three recomputed change masks, and returns Unit.
 */
package app.tasks2;

import app.farm2.NavFlags;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Fields are kept in the order NoticeSaver.render takes them, with each toggle or value followed
 * by its own callback.
 */
public final class BotSetupInvoker implements BinaryFunction {
    public final TaskCard taskCard;
    public final boolean enabled;
    public final SlotView slotView;
    public final RunButton runButton;
    public final String label;
    public final boolean selected;
    public final int mode;
    public final Function1 onModeChange;
    public final NavFlags navFlags;
    public final Function1 onNavFlagsChange;
    public final int level;
    public final Function1 onLevelChange;
    public final boolean firstToggle;
    public final Function1 onFirstToggleChange;
    public final boolean secondToggle;
    public final Function1 onSecondToggleChange;
    public final boolean thirdToggle;
    public final Function1 onThirdToggleChange;
    public final boolean fourthToggle;
    public final Function1 onFourthToggleChange;
    public final String text;
    public final boolean fifthToggle;
    public final Function1 onFifthToggleChange;
    public final boolean sixthToggle;
    public final Function1 onSixthToggleChange;
    public final Function0 onClick;
    public final BinaryFunction content;
    public final int changed;
    public final int changed1;
    public final int changed2;

    public BotSetupInvoker(TaskCard taskCard, boolean enabled, SlotView slotView, RunButton runButton, String label, boolean selected, int mode, Function1 onModeChange, NavFlags navFlags, Function1 onNavFlagsChange, int level, Function1 onLevelChange, boolean firstToggle, Function1 onFirstToggleChange, boolean secondToggle, Function1 onSecondToggleChange, boolean thirdToggle, Function1 onThirdToggleChange, boolean fourthToggle, Function1 onFourthToggleChange, String text, boolean fifthToggle, Function1 onFifthToggleChange, boolean sixthToggle, Function1 onSixthToggleChange, Function0 onClick, BinaryFunction content, int changed, int changed1, int changed2) {
        this.taskCard = taskCard;
        this.enabled = enabled;
        this.slotView = slotView;
        this.runButton = runButton;
        this.label = label;
        this.selected = selected;
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.navFlags = navFlags;
        this.onNavFlagsChange = onNavFlagsChange;
        this.level = level;
        this.onLevelChange = onLevelChange;
        this.firstToggle = firstToggle;
        this.onFirstToggleChange = onFirstToggleChange;
        this.secondToggle = secondToggle;
        this.onSecondToggleChange = onSecondToggleChange;
        this.thirdToggle = thirdToggle;
        this.onThirdToggleChange = onThirdToggleChange;
        this.fourthToggle = fourthToggle;
        this.onFourthToggleChange = onFourthToggleChange;
        this.text = text;
        this.fifthToggle = fifthToggle;
        this.onFifthToggleChange = onFifthToggleChange;
        this.sixthToggle = sixthToggle;
        this.onSixthToggleChange = onSixthToggleChange;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced only into the first mask. changed1 and changed2 go through
        // updateChangedFlags as captured.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        int flags1 = ComposerUtils.updateChangedFlags(this.changed1);
        int flags2 = ComposerUtils.updateChangedFlags(this.changed2);
        // composer and the three masks come after the captured values, in that order.
        NoticeSaver.render(this.taskCard, this.enabled, this.slotView, this.runButton, this.label, this.selected, this.mode, this.onModeChange, this.navFlags, this.onNavFlagsChange, this.level, this.onLevelChange, this.firstToggle, this.onFirstToggleChange, this.secondToggle, this.onSecondToggleChange, this.thirdToggle, this.onThirdToggleChange, this.fourthToggle, this.onFourthToggleChange, this.text, this.fifthToggle, this.onFifthToggleChange, this.sixthToggle, this.onSixthToggleChange, this.onClick, this.content, composer, flags, flags1, flags2);
        return Unit.INSTANCE;
    }
}
