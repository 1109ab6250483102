/*
 * Captures every argument of a SignupScreensKt.TimeSlotRow call so the row can be composed again
 * later with the same inputs. When invoked with a composer, it replays that call unchanged. The
 * flags argument is unboxed but otherwise ignored, so the stored change flags alone decide what
 * the replayed call receives.
 */
package app.union;

import app.functional.BinaryFunction;
import app.functional.Function1;
import app.functional.TernaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class AllianceRecomposeLambda implements BinaryFunction {
    public final EventResponse panelState;
    public final String title;
    public final int size;
    public final UnionSignupPick style;
    public final boolean enabled;
    public final boolean selected;
    public final long durationMillis;
    public final int count;
    public final Function1 onAction;
    public final TernaryFunction content;
    public final Function1 onDismiss;
    public final int changedFlags;
    public final int changedFlags2;

    public AllianceRecomposeLambda(EventResponse panelState, String title, int size, UnionSignupPick style, boolean enabled, boolean selected, long durationMillis, int count, Function1 onAction, TernaryFunction content, Function1 onDismiss, int changedFlags, int changedFlags2) {
        this.panelState = panelState;
        this.title = title;
        this.size = size;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.durationMillis = durationMillis;
        this.count = count;
        this.onAction = onAction;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerObj = (Composer) composer;
        ((Integer) flags).intValue();
        // The first stored flag word has its lowest bit set before passing through
        // updateChangedFlags. The second word passes through unchanged, so the two words are
        // intentionally treated differently.
        int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        int changed1 = ComposerUtils.updateChangedFlags(this.changedFlags2);
        // The eleven stored values go to TimeSlotRow in the same order the constructor received
        // them; reordering the constructor would silently swap same-typed arguments such as
        // enabled and selected.
        SignupScreensKt.TimeSlotRow(this.panelState, this.title, this.size, this.style, this.enabled, this.selected, this.durationMillis, this.count, this.onAction, this.content, this.onDismiss, composerObj, changed, changed1);
        return Unit.INSTANCE;
    }
}
