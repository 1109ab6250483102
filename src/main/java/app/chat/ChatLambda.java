/*
 * Restart callback shared by two composables that take a size, a modifier and default-argument
 * flags. classId 0 runs ChatViews.showChatHeadAvatar again, and any other id runs
 * BatchPlanner.CountBadge again, each with the Composer given to invoke.
 */
package app.chat;

import app.farm.BatchPlanner;
import app.functional.BinaryFunction;
import app.modifier.Modifier2;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ChatLambda implements BinaryFunction {

    public final int classId;
    public final int $$changed;
    public final int $$default;
    public final float $size;
    public final Modifier2 $modifier;

    /**
     * The constructor that starts with size fixes classId 0 (avatar). The one that starts with
     * changed fixes classId 1 (badge). The argument order alone decides the branch.
     */
    public ChatLambda(float size, Modifier2 modifier, int changed, int defaults) {
        this.classId = 0;
        this.$size = size;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public ChatLambda(int changed, float size, Modifier2 modifier, int defaults) {
        this.classId = 1;
        this.$$changed = changed;
        this.$size = size;
        this.$modifier = modifier;
        this.$$default = defaults;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (classId) {
            case 0: {
                // Avatar path: bit 0 is ORed into $$changed before updateChangedFlags, and
                // $$default is passed on unchanged.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                Modifier2 modifier = this.$modifier;
                int defaults = this.$$default;
                ChatViews.showChatHeadAvatar(this.$size, updateChangedFlags, defaults, (G.r_2) composer, modifier);
                return Unit.INSTANCE;
            }
            default: {
                // The badge path swaps the roles. Here $$default gets bit 0 and goes through
                // updateChangedFlags, while $$changed is passed on unchanged.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$default | 1);
                float size = this.$size;
                Modifier2 modifier = this.$modifier;
                BatchPlanner.CountBadge(size, this.$$changed, updateChangedFlags, composer, modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
