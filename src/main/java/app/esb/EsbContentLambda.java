package app.esb;

import app.ui.MainViewModel;
import app.functional.BinaryFunction;
import app.functional.Function1;
import app.kvk.CharacterResetDialogKt;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

import java.util.List;

/**
 * One class serves two composable callbacks, chosen by $r8$classId: 0 calls ShowBossFight and 1
 * calls NumberPickerField. f$0 holds the model for 0 and the options list for 1.
 */
public final class EsbContentLambda implements BinaryFunction {
    public final int $r8$classId;
    public final Object f$0;
    public final String f$5;
    public final boolean f$1;
    public final Function1 f$2;
    public final int f$3;
    public final int f$4;

    public EsbContentLambda(MainViewModel model, String text, boolean enabled, Function1 onChange, int value, int changed) {
        this.$r8$classId = 0;
        this.f$0 = model;
        this.f$5 = text;
        this.f$1 = enabled;
        this.f$2 = onChange;
        this.f$3 = value;
        this.f$4 = changed;
    }

    public EsbContentLambda(String text, int value, List options, boolean enabled, Function1 onChange, int changed) {
        this.$r8$classId = 1;
        this.f$5 = text;
        this.f$3 = value;
        this.f$0 = options;
        this.f$1 = enabled;
        this.f$2 = onChange;
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The low bit is set on the saved change flags before they are updated and passed
                // on.
                int flags = ComposerUtils.updateChangedFlags(this.f$4 | 1);
                Function1 onChange = this.f$2;
                int value = this.f$3;
                BossFightScreenKt.ShowBossFight((MainViewModel) this.f$0, this.f$5, this.f$1, (U1.c_2) onChange, value, (G.r_2) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int flags = ComposerUtils.updateChangedFlags(this.f$4 | 1);
                CharacterResetDialogKt.NumberPickerField(this.f$5, this.f$3, (List) this.f$0, this.f$1, this.f$2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
