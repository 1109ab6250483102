/*
 * Bundles several one-argument callbacks behind one class, and the variant given at construction
 * picks which branch of h runs on the bound object this.e. Branches 0 to 3 forward to
 * AccountSyncManager, to f2.d0_2.l, or to GameMessages number formatting. Branch 4 queues a
 * callback on a host view. Branch 5 moves Android focus in a given direction and reports whether
 * it moved. Every other variant handles a hardware KeyEvent for a text field. It either turns a
 * key-down into committed text, with dead-key accents applied, or maps the key to a command. Only
 * commands that are in the first group, or any command when the field is editable, are run against
 * the current text value.
 */
package app.roster;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import app.messages.GameMessages;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FocusKeyHandler extends V1.g_2 implements U1.c_2 {

    public final int variant;

    /**
     * The variant must agree with the runtime type of the receiver, because each branch casts
     * this.e to its own type.
     */
    public FocusKeyHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object h(Object p0) {
        kotlin.Unit unit;
        switch (this.variant) {
            case 0:
                String playerId = (String) p0;
                // A null id fails here with an exception before AccountSyncManager is reached.
                Intrinsics.checkNotNullParameter(playerId, "p0");
                ((AccountSyncManager) this.e).getClass();
                return AccountSyncManager.isPlayerEnabled(playerId);
            case 1:
                Throwable throwable = (Throwable) p0;
                ((f2.d0_2) this.e).l(throwable);
                return Unit.INSTANCE;
            case 2:
                long id = ((Number) p0).longValue();
                ((GameMessages) this.e).getClass();
                return GameMessages.formatCompactNumber(id);
            case 3:
                long id2 = ((Number) p0).longValue();
                ((GameMessages) this.e).getClass();
                return GameMessages.formatGrouped(id2);
            case 4:
                U1.a_2 callback = (U1.a_2) p0;
                I.d pending = ((s0.u_2) this.e).s0_3;
                // pending.b is only called when pending.i(callback) returns false, so a callback
                // for which i holds is not added again.
                if (!pending.i(callback)) {
                    pending.b(callback);
                }
                unit = Unit.INSTANCE;
                break;
            case 5:
                int direction = ((X.b_2) p0).a;
                s0.u_2 hostView = (s0.u_2) this.e;
                hostView.getClass();
                boolean moved = false;
                // Directions equal to 7 or 8 skip the focus search entirely and return false.
                if (!X.b_2.a(direction, 7) && !X.b_2.a(direction, 8)) {
                    Number androidDirection = X.d.J(direction);
                    // J gives null for a direction it cannot map to an Android focus constant, and
                    // that case throws instead of returning false.
                    if (androidDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int focusDirection = androidDirection.intValue();
                    Y.d focusedBounds = hostView.w();
                    Rect rect;
                    // When the host reports bounds for the focused item, the search starts from
                    // that rectangle. Otherwise it starts from the view returned by findFocus.
                    if (focusedBounds != null) {
                        rect = Z.p_2.C(focusedBounds);
                    } else {
                        rect = null;
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View next;
                    if (rect == null) {
                        next = focusFinder.findNextFocus(hostView, hostView.findFocus(), focusDirection);
                    } else {
                        next = focusFinder.findNextFocusFromRect(hostView, rect, focusDirection);
                    }
                    if (next != null) {
                        // A null result from FocusFinder leaves moved false. Otherwise moved is
                        // whatever E reports for the found view.
                        moved = X.d.E(next, focusDirection, rect);
                    }
                }
                return moved;
            default:
                KeyEvent keyEvent = ((j0.b_2) p0).a;
                x.q0_2 inputHandler = (x.q0_2) this.e;
                inputHandler.getClass();
                int action = keyEvent.getAction();
                boolean allowed = true;
                G0.a_2 commitText;
                // Action 0 is KeyEvent.ACTION_DOWN. Keys with no character give getUnicodeChar()
                // 0, which isISOControl treats as a control character, so they fall through to
                // command handling with commitText null.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    x.O_2 deadKeyState = inputHandler.i;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A dead key has KeyCharacterMap.COMBINING_ACCENT (the top bit) set. The mask
                    // keeps only the accent code point, and this press commits no text.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // A dead key is remembered and combined with the next character
                        deadKeyState.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeyState.a;
                        if (pendingDeadChar != null) {
                            deadKeyState.a = null;
                            // The stored accent is cleared whether or not it combines. When
                            // getDeadChar returns 0, no combination exists and the plain typed
                            // character is committed. For example, an acute accent followed by 'e'
                            // commits 'é'.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes a supplementary code point as two chars, so text
                        // may be one or two chars long.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        commitText = new G0.a_2(text, 1);
                    } else {
                        commitText = null;
                    }
                } else {
                    commitText = null;
                }
                B.N0_2 state = inputHandler.f;
                boolean editable = inputHandler.d;
                boolean consumed = false;
                // A character on a non-editable field is not applied and the event is reported as
                // not consumed. On an editable field it is applied, state.a is cleared, and the
                // event is consumed.
                if (commitText != null) {
                    if (editable) {
                        inputHandler.a(e3.u1_2.o0(commitText));
                        state.a = null;
                    } else {
                        allowed = false;
                    }
                    consumed = allowed;
                } else if (!app.farm.K_2.X(j0.c_2.U(keyEvent), 2)) {
                    consumed = false;
                } else {
                    int command = inputHandler.j.k(keyEvent);
                    // Command 0 means the key maps to nothing, and the event is left unconsumed.
                    if (command != 0) {
                        // Codes 1–17 and 26–43 set allowed to false. Codes 18–25 and 44–48 keep it
                        // true. Any code outside 1–48 reaches throw null, which raises a
                        // NullPointerException.
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                allowed = false;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        // First-group codes always run, while the other group runs only when the
                        // field is editable. For example, code 20 on a read-only field is skipped
                        // and returns false.
                        if (!allowed || editable) {
                            // handled starts true, and the command action may clear it. Its final
                            // value becomes the return value.
                            kotlin.jvm.internal.Ref.BooleanRef handled = new kotlin.jvm.internal.Ref.BooleanRef();
                            handled.element = true;
                            G.w0_2 commandAction = new G.w0_2(command, inputHandler, handled);
                            x.B0_2 layout = inputHandler.a.d();
                            G0.A_2 textValue = inputHandler.c;
                            G0.t_2 offsetMapping = inputHandler.g;
                            B.F0_2 preparer = new B.F0_2(textValue, offsetMapping, layout, state);
                            commandAction.h(preparer);
                            // A new value goes to k.h only when the preparer's selection or text
                            // differs from the current value, so a command that changes nothing
                            // emits no update.
                            if (!A0.L_2.a(preparer.f_2, textValue.b) || !Intrinsics.areEqual(preparer.g, textValue.a)) {
                                long selection = preparer.f_2;
                                G0.A_2 newValue = G0.A_2.a(textValue, preparer.g, selection, 4);
                                inputHandler.k.h(newValue);
                            }
                            x.H0_2 undoState = inputHandler.h;
                            if (undoState != null) {
                                // The undo state's f flag is set after every command that ran,
                                // even when the text did not change.
                                undoState.f = true;
                            }
                            consumed = handled.element;
                        }
                    }
                }
                return Boolean.valueOf(consumed);
        }
        return unit;
    }
}
