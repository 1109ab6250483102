/*
 * Click action for the mithril checkbox: when enabled, it calls onToggle with the negation of
 * checked, and when disabled it does nothing. All three values are copied at construction, so the
 * caller must rebuild the action when any of them changes, as MithrilCard does.
 */
package app.mithril;

import kotlin.Unit;

/**
 * onClick для CheckboxRow: если переключатель доступен, вызывает onToggle(!checked).
 */
public final class ToggleAction implements U1.a_2 {
    public final int kind;

    public final U1.c_2 onToggle;

    public final boolean checked;

    public final boolean enabled;

    /**
     * The argument order is enabled, onToggle, checked, then kind; MithrilCard passes kind 0.
     */
    public ToggleAction(boolean enabled, U1.c_2 onToggle, boolean checked, int i) {
        this.kind = i;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public final Object a() {
        // Every kind, including the default, runs the same code: with checked true and enabled
        // true, onToggle receives false.
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    this.onToggle.h(Boolean.valueOf(!this.checked));
                }
                return Unit.INSTANCE;
            case 1:
                if (this.enabled) {
                    this.onToggle.h(Boolean.valueOf(!this.checked));
                }
                return Unit.INSTANCE;
            case 2:
                if (this.enabled) {
                    this.onToggle.h(Boolean.valueOf(!this.checked));
                }
                return Unit.INSTANCE;
            case 3:
                if (this.enabled) {
                    this.onToggle.h(Boolean.valueOf(!this.checked));
                }
                return Unit.INSTANCE;
            case 4:
                if (this.enabled) {
                    this.onToggle.h(Boolean.valueOf(!this.checked));
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    this.onToggle.h(Boolean.valueOf(!this.checked));
                }
                return Unit.INSTANCE;
        }
    }
}
