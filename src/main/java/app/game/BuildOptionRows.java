package app.game;

import app.controls.SmallButtons;
import app.functional.TernaryFunction;
import app.ui.ButtonStyle;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import runtime.Composer;

/**
 * The chips of a flow row of the build help panel: row 0 the squads 1 to 5 to build with (each chip toggles its
 * squad), row 1 the most squads per character (1 to 5, one picked). A picked chip is drawn in the accent style; the
 * chips are disabled while flag is set.
 */
public final class BuildOptionRows implements TernaryFunction {
    public final BuildPanelState state;
    public final boolean flag;
    public final int row;

    public BuildOptionRows(BuildPanelState state, boolean flag, int row) {
        this.state = state;
        this.flag = flag;
        this.row = row;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (int number = 1; number <= 5; number++) {
            Integer value = Integer.valueOf(number);
            boolean picked = this.row == 0 ? ((Set) this.state.squads.getValue()).contains(value)
                    : value.equals(this.state.perCharacter.getValue());
            app.functional.Function0 onClick = () -> {
                if (this.row == 0) {
                    Set squads = new LinkedHashSet((Set) this.state.squads.getValue());
                    if (!squads.remove(value)) {
                        squads.add(value);
                    }
                    this.state.squads.setValue(squads);
                } else {
                    this.state.perCharacter.setValue(value);
                }
                return Unit.INSTANCE;
            };
            SmallButtons.button(String.valueOf(number), onClick, null, picked ? ButtonStyle.ACCENT : ButtonStyle.GHOST,
                    !this.flag, null, composer, 0, 36);
        }
        return Unit.INSTANCE;
    }
}
