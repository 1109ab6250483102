/*
 * Handles a chosen ItemKind for one map entry: it first clears loadingState, then branches on the
 * item's ordinal. Ordinal 0 runs an action request for tag through the handler and shows tag via
 * callback only on success. Ordinals 1 and 2 toggle a mark stored in file, 3 publishes city info
 * and the index, 4 publishes payload, and 5 only clears loading.
 */
package app.kvk2;

import app.actions.ActionHandler;
import app.actions.ActionRunner;
import app.core.ActionRequest;
import app.functional.Function1;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.MutableState2;

import java.io.File;

public final class ItemActionHandler implements U1.c_2 {

    public final KvkMapSnapshot context;

    public final MutableState indexState;

    public final File file;

    public final MutableState loadingState;

    public final MutableState resultState;

    public final int mode;

    public final String tag;

    public final ActionHandler handler;

    public final MarkHit payload;

    public final int index;

    public final KvkMapState callback;

    public final String fallbackText;

    public ItemActionHandler(final MarkHit payload, final File file, final int mode, final String fallbackText, final KvkMapSnapshot context, final int index, final MutableState loadingState, final ActionHandler handler, final String tag, final KvkMapState callback, final MutableState indexState, final MutableState resultState) {
        this.payload = payload;
        this.file = file;
        this.mode = mode;
        this.fallbackText = fallbackText;
        this.context = context;
        this.index = index;
        this.loadingState = loadingState;
        this.handler = handler;
        this.tag = tag;
        this.callback = callback;
        this.indexState = indexState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object value) {
        final Unit unit = Unit.INSTANCE;
        final ActionHandler handler = this.handler;
        final String tag = this.tag;
        final ItemKind item = (ItemKind) value;
        Intrinsics.checkNotNullParameter(item, "item");
        // This runs before any branch, so ordinal 5 and the throwing branch also leave
        // loadingState null.
        this.loadingState.setValue(null);
        final int ordinal = item.ordinal();
        if (ordinal != 0) {
            final MarkHit payload = this.payload;
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {}
                        else {
                            // Any ordinal above 5 ends here with NoWhenBranchMatchedException.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        // payload may be null here, and it is stored as is.
                        this.resultState.setValue(payload);
                    }
                } else {
                    final MutableState2 current = SiteActions.defaultFilter;
                    final Pick info = FileUploader.buildCityInfo(this.context, this.index);
                    current.setValue(info);
                    this.indexState.setValue(this.index);
                }
            } else {
                final File file = this.file;
                final int mode = this.mode;
                // A positive id wins: the site id is toggled as text and the method returns, so
                // fallbackText is ignored. For example, id 0 with fallbackText set toggles the
                // zone, while id 0 with a null fallbackText toggles nothing.
                if (payload != null && payload.id > 0) {
                    final MutableIntState revision = KvkMarkStore.revision;
                    KvkMarkStore.toggleSite(file, mode, String.valueOf(payload.id));
                    return unit;
                }
                if (this.fallbackText != null) {
                    KvkMarkStore.toggleZone(file, mode, this.fallbackText);
                }
            }
        } else {
            Object result;
            // The cast to ActionRunner sits inside the try, so a handler of another type ends as a
            // Failure just like a throwing run. In both cases the error is dropped and callback
            // keeps its old text.
            try {
                ((ActionRunner) handler).run(new ActionRequest(6, tag, null));
                result = unit;
            } catch (final Throwable e) {
                result = ResultKt.createFailure(e);
            }
            if (!(result instanceof Result.Failure)) {
                this.callback.setText(tag);
            }
        }
        return unit;
    }
}
