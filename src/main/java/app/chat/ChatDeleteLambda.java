/*
 * Restart callback that runs ChatContent.PlayerRow again with a captured message, a blink value
 * and the Composer it receives. The classId switch sends 0 and every other id to the same
 * PlayerRow call, so the id does not change what is rendered.
 */
package app.chat;

import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ChatDeleteLambda implements BinaryFunction {

    public final int classId;
    public final int $$changed;
    public final int $blink;
    public final ChatMsg msg;

    public ChatDeleteLambda(ChatMsg chatMsg, int blink, int changed, int classId) {
        this.classId = classId;
        this.msg = chatMsg;
        this.$blink = blink;
        this.$$changed = changed;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0: {
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ChatContent.PlayerRow(this.msg, this.$blink, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ChatContent.PlayerRow(this.msg, this.$blink, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
