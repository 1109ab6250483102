/*
 * Turns a one-argument handler and a fixed group into a no-argument call; TechTreeContent builds
 * mode 0 for tap actions and mode 1 for hold actions.
 */
package app.tech;

import java.util.List;
import kotlin.Unit;

/** Вызов обработчика для группы: режим 0 возвращает его результат, иначе возвращает Unit. */
public final class ItemCallback implements U1.a_2 {
    public final int mode;
    public final U1.c_2 source;
    public final AllianceGroup item;

    public ItemCallback(U1.c_2 function1, AllianceGroup techItem, int i) {
        this.mode = i;
        this.source = function1;
        this.item = techItem;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Mode 0 casts the result to List, so that handler must return a List or null.
                return (List) this.source.h(this.item);
            default:
                this.source.h(this.item);
                return Unit.INSTANCE;
        }
    }
}
