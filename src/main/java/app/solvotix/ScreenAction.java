/*
 * Holds the arguments of one screen composable and reruns it when invoked with a composer: kind 0
 * gives TowerSelectionPanel, and kind 1 gives BattlePassStatus.renderSkillTree. Each constructor
 * fixes the kind and stores its values in the shared fields in the order the matching call reads
 * them back. The untyped fields therefore change meaning with kind.
 */
package app.solvotix;

import kotlin.jvm.internal.Lambda;
import app.farm.BattlePassStatus;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import java.util.List;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import app.tech.PersonalNode;
import app.tech.TechPrefs;
import app.tech.TechState;
import app.tech.TechTree;
import app.ui.MainViewModel;

public final class ScreenAction implements BinaryFunction {

    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean third;
    public final Object fourth;
    public final boolean fifth;
    public final Object sixth;
    public final Object seventh;
    public final int changedFlags;

    /**
     * Kind 0: fields first through seventh go to TowerSelectionPanel in field order.
     */
    public ScreenAction(MainViewModel first, String second, boolean third, List fourth, boolean fifth, Function1 sixth, Function1 seventh, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1: fields are assigned so that first, second, fourth, sixth, third, fifth, seventh is
     * the argument order of renderSkillTree.
     */
    public ScreenAction(TechTree first, PersonalNode second, TechState fourth, TechPrefs sixth, boolean third, boolean fifth, Function0 seventh, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.sixth = sixth;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object margs, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer f = (Composer) margs;
                    // Bit 1 is ORed into the stored flags before updateChangedFlags; the second
                    // argument is unused.
                    int fl = ComposerUtils.updateChangedFlags(changedFlags | 0x1);
                    FortressComposablesKt.TowerSelectionPanel((MainViewModel) first, (String) second, third, (List) fourth, fifth, (Function1) sixth, (Function1) seventh, f, fl);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 lands here, and only the second constructor sets such a
            // kind.
            default:
                {
                    Composer f = (Composer) margs;
                    int fl = ComposerUtils.updateChangedFlags(changedFlags | 0x1);
                    BattlePassStatus.renderSkillTree((TechTree) first, (PersonalNode) second, (TechState) fourth, (TechPrefs) sixth, third, fifth, (Function0) seventh, f, fl);
                    return Unit.INSTANCE;
                }
        }
    }
}
