/*
 * Keeps one shared i_2 built from an empty list, and withPointerInput chains a
 * SuspendPointerInputElement holding key and handler onto a modifier through h.
 */
package app.pointer;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.pointer.i_2;
import kotlin.collections.EmptyList;

public abstract class PointerInputs {
    public static final i_2 emptyEvent = new i_2(EmptyList.INSTANCE, null);

    public static final S.q_2 withPointerInput(S.q_2 modifier, Object key, U1.e_2 handler) {
        return modifier.h(new SuspendPointerInputElement(key, null, null, handler, 6));
    }
}
