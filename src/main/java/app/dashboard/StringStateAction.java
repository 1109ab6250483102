/*
 * Acts on a mutable state object passed in, choosing the action by id. Ids 0 to 4 each write one
 * fixed mode string, and id 5 writes Boolean.TRUE. Any other id reads the state and returns it
 * cast to String instead of writing. The writing branches return Unit.INSTANCE.
 */
package app.dashboard;

import kotlin.Unit;

public final class StringStateAction implements U1.a_2 {
    public final int $id;
    public final G.g0_2 $state;

    public StringStateAction(G.g0_2 mutableState, int i) {
        this.$id = i;
        this.$state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.$id) {
            case 0:
                $state.setValue("solo");
                return Unit.INSTANCE;
            case 1:
                $state.setValue("multi");
                return Unit.INSTANCE;
            case 2:
                $state.setValue("pack15");
                return Unit.INSTANCE;
            case 3:
                $state.setValue("pack30");
                return Unit.INSTANCE;
            case 4:
                $state.setValue("pack60");
                return Unit.INSTANCE;
            case 5:
                {
                    Boolean value = Boolean.TRUE;
                    $state.setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                return (String) $state.getValue();
        }
    }
}
