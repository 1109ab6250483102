/*
 * Turns drag gestures on a selection handle into state changes on one of two owner types, chosen
 * by kind: an ItemTransform or a RosterAction. For an ItemTransform, onStart records the handle's
 * position in the layout and which handle is active. onDown sets anchorPosition and zeroes
 * dragOffset, and onDrag adds up the drag but moves anchorPosition only when canMove allows it.
 * onStop, onRelease and onCancel mark the drag ended and clear the handle and position states. For
 * a RosterAction, onStart sets anchor and dragDelta from the text layout, onDrag moves the
 * position by the summed delta and reapplies the selection, and onStop and onRelease clear the
 * states and refresh with true.
 */
package app.battle.flow;

import app.gesture.DragListener;
import app.gesture.SelectionHandle;
import app.gesture.TextLayoutResult;
import app.gesture.TextSession;
import app.geometry.Offset;
import app.kvk3.BatteryTips;
import app.layout.LayoutCoordinates;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;
import textinput.TextInputValue;

public final class SelectionDragListener implements DragListener {
    // 0 drives an ItemTransform, 1 a RosterAction.
    public final int kind;
    /**
     * Each callback that uses this field casts it to the type that kind names. Both fields are
     * final and are set together in each constructor, so the cast always matches.
     */
    public final Object owner;
    /**
     * True selects the start of the selection and false the end. It picks SelectionStart or
     * SelectionEnd and the start or end selectable, and it is passed on to canMove and
     * applyDragUpdate.
     */
    public final boolean isStartHandle;

    /**
     * Pairs kind 1 with a RosterAction owner.
     */
    public SelectionDragListener(RosterAction owner, boolean isStartHandle) {
        this.kind = 1;
        this.owner = owner;
        this.isStartHandle = isStartHandle;
    }

    /**
     * Pairs kind 0 with an ItemTransform owner.
     */
    public SelectionDragListener(boolean isStartHandle, ItemTransform owner) {
        this.kind = 0;
        this.isStartHandle = isStartHandle;
        this.owner = owner;
    }

    private final void clearState() {
    }

    private final void applyOffset(long offset) {
    }

    @Override // app.gesture.DragListener
    public final void onStop() {
        // For kind 0, update() runs only after dragEnded is set to true, and handleState and
        // positionState are cleared after that. onRelease and kind 0 of onCancel run the same
        // steps.
        switch (this.kind) {
            case 0: {
                ItemTransform itemTransform = (ItemTransform) this.owner;
                itemTransform.dragEnded = true;
                itemTransform.update();
                itemTransform.handleState.setValue(null);
                itemTransform.positionState.setValue(null);
                return;
            }
            // Any kind other than 0 is treated as a RosterAction. Its handle and position states
            // are cleared before refresh(true) runs.
            default: {
                RosterAction action = (RosterAction) this.owner;
                action.handleState.setValue(null);
                action.positionState.setValue(null);
                action.refresh(true);
                return;
            }
        }
    }

    @Override // app.gesture.DragListener
    public final void onRelease() {
        // Runs the same steps as onStop for both kinds.
        switch (this.kind) {
            case 0: {
                ItemTransform itemTransform = (ItemTransform) this.owner;
                itemTransform.dragEnded = true;
                itemTransform.update();
                itemTransform.handleState.setValue(null);
                itemTransform.positionState.setValue(null);
                return;
            }
            default: {
                RosterAction action = (RosterAction) this.owner;
                action.handleState.setValue(null);
                action.positionState.setValue(null);
                action.refresh(true);
                return;
            }
        }
    }

    @Override // app.gesture.DragListener
    public final void onDown(long point) {
        // Only kind 0 reacts to a press. RosterAction owners set up their anchor in onStart
        // instead.
        switch (this.kind) {
            case 0: {
                ItemTransform itemTransform = (ItemTransform) this.owner;
                // With no current selection there is nothing to anchor, so the press is ignored.
                if (itemTransform.currentSelection() != null) {
                    MessageArgs messageArgs = itemTransform.selectionArgs();
                    // selectionArgs() must be non-null whenever currentSelection() is, or
                    // checkNotNull throws.
                    Intrinsics.checkNotNull(messageArgs);
                    boolean isStart = this.isStartHandle;
                    // The handle being dragged decides which end of the selection, and so which
                    // selectable, supplies the anchor.
                    AccountRow selectable = isStart ? messageArgs.start : messageArgs.end;
                    Object registered = itemTransform.selectionRegistry.registrar.get(selectable.id);
                    // onStart skips a missing registrar or missing layout coordinates without
                    // error, but a press throws IllegalStateException in both cases.
                    if (registered == null) {
                        throw new IllegalStateException("SelectionRegistrar should contain the current selection's selectableIds");
                    }
                    WarpSlot registrar = (WarpSlot) registered;
                    LayoutCoordinates layoutCoordinates = registrar.layoutCoordinates();
                    if (layoutCoordinates == null) {
                        throw new IllegalStateException("Current selectable should have layout coordinates.");
                    }
                    long relativePosition = registrar.offsetFor(messageArgs, isStart);
                    // If offsetFor returns an infinite offset, anchorPosition and dragOffset are
                    // left unchanged.
                    if (!BatteryTips.isInfiniteFloat(relativePosition)) {
                        long rootPoint = FarmTask.toPoint(relativePosition);
                        // Maps the point from the selectable's layoutCoordinates into
                        // itemTransform.layout() space, so the anchor and later drag amounts use
                        // the same coordinates.
                        long globalPosition = itemTransform.layout().positionIn(layoutCoordinates, rootPoint);
                        Offset offset = new Offset(globalPosition);
                        itemTransform.anchorPosition.setValue(offset);
                        Offset zero = new Offset(0L);
                        // dragOffset restarts at zero so that onDrag adds up movement from this
                        // new anchor only.
                        itemTransform.dragOffset.setValue(zero);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override // app.gesture.DragListener
    public final void onDrag(long dragAmount) {
        switch (this.kind) {
            case 0: {
                ItemTransform itemTransform = (ItemTransform) this.owner;
                // onDrag reads anchorPosition and dragOffset as non-null Offsets, so onDown must
                // have set both for the current selection first.
                if (itemTransform.currentSelection() != null) {
                    MutableState dragOffset = itemTransform.dragOffset;
                    // Movement keeps adding up in dragOffset until a move is accepted. For
                    // example, two drags of (3,0) that canMove refuses leave dragOffset at (6,0).
                    long mDragPos = Offset.plus(((Offset) dragOffset.getValue()).packed, dragAmount);
                    dragOffset.setValue(new Offset(mDragPos));
                    MutableState anchorPosition = itemTransform.anchorPosition;
                    // target is the anchor plus all pending movement. It is checked against the
                    // unchanged anchor, passed as current.
                    long target = Offset.plus(((Offset) anchorPosition.getValue()).packed, ((Offset) dragOffset.getValue()).packed);
                    long current = ((Offset) anchorPosition.getValue()).packed;
                    SyncStrategy strategy = SyncAction.DEFAULT;
                    // The anchor moves to target and the pending offset resets only when canMove
                    // accepts. A refused small drag is therefore not lost; it carries into the
                    // next call.
                    if (itemTransform.canMove(target, current, this.isStartHandle, strategy)) {
                        anchorPosition.setValue(new Offset(target));
                        dragOffset.setValue(new Offset(0L));
                    }
                }
                return;
            }
            default: {
                RosterAction action = (RosterAction) this.owner;
                // dragDelta is the total movement since onStart reset it to 0. The new position is
                // anchor plus that total, not the previous position plus this step.
                long delta = action.dragDelta = Offset.plus(action.dragDelta, dragAmount);
                long pos = Offset.plus(action.anchor, delta);
                Offset posOffset = new Offset(pos);
                action.positionState.setValue(posOffset);
                TextInputValue value = action.inputValue();
                Offset offset = action.currentOffset();
                // currentOffset() must be non-null here, or checkNotNull throws.
                Intrinsics.checkNotNull(offset);
                SyncStrategy strategy = SyncAction.DEFAULT;
                boolean isStart = this.isStartHandle;
                // Reapplies the selection from the current input value and offset for the chosen
                // handle. refresh then gets false, as in onStart, while onStop and onRelease pass
                // true.
                RosterAction.applyDragUpdate(action, value, offset.packed, false, isStart, strategy, true);
                action.refresh(false);
                return;
            }
        }
    }

    @Override // app.gesture.DragListener
    public final void onStart() {
        switch (this.kind) {
            case 0: {
                ItemTransform itemTransform = (ItemTransform) this.owner;
                boolean isStart = this.isStartHandle;
                // Each nested check below returns without any change if something is missing: no
                // handle position, no selection, no registrar, no layout coordinates, or an
                // infinite offset.
                if ((isStart ? (Offset) itemTransform.startHandlePosition.getValue() : (Offset) itemTransform.endHandlePosition.getValue()) != null) {
                    MessageArgs selection = itemTransform.selectionArgs();
                    if (selection != null) {
                        AccountRow selectable = isStart ? selection.start : selection.end;
                        WarpSlot registrar = (WarpSlot) itemTransform.selectionRegistry.registrar.get(selectable.id);
                        if (registrar != null) {
                            LayoutCoordinates layoutCoordinates = registrar.layoutCoordinates();
                            if (layoutCoordinates != null) {
                                long selectableOffset = registrar.offsetFor(selection, isStart);
                                if (!BatteryTips.isInfiniteFloat(selectableOffset)) {
                                    long boundsOffset = FarmTask.toPoint(selectableOffset);
                                    long position = itemTransform.layout().positionIn(layoutCoordinates, boundsOffset);
                                    Offset calculatedPosition = new Offset(position);
                                    itemTransform.positionState.setValue(calculatedPosition);
                                    SelectionHandle selectionHandle = isStart ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
                                    itemTransform.handleState.setValue(selectionHandle);
                                    // dragEnded is cleared before update(), so update() runs with
                                    // the drag marked active. onStop, onRelease and onCancel set
                                    // it back to true.
                                    itemTransform.dragEnded = false;
                                    itemTransform.update();
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                boolean isStart = this.isStartHandle;
                // For a RosterAction the handle state is set first. It stays set even when a
                // missing session or layout skips the rest of the method.
                SelectionHandle selectionHandle = isStart ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
                RosterAction action = (RosterAction) this.owner;
                action.handleState.setValue(selectionHandle);
                // The chosen end's handleOffset is converted with FarmTask.toPoint and then looked
                // up with layout.offsetAt.
                long boundsOffset = FarmTask.toPoint(action.handleOffset(isStart));
                TextSession activeSession = action.session;
                if (activeSession != null) {
                    TextLayoutResult layout = activeSession.layout();
                    if (layout != null) {
                        // The result becomes both anchor, which onDrag adds its total delta to,
                        // and the starting positionState.
                        long position = action.anchor = layout.offsetAt(boundsOffset);
                        Offset calcPosition = new Offset(position);
                        action.positionState.setValue(calcPosition);
                        // dragDelta restarts at 0 so that onDrag measures movement only from this
                        // anchor.
                        action.dragDelta = 0L;
                        action.anchorIndex = -1;
                        // The session field is read again rather than reusing activeSession, so
                        // activeState is set on whatever session the field holds at this point.
                        TextSession activeSession2 = action.session;
                        if (activeSession2 != null) {
                            Boolean active = Boolean.TRUE;
                            activeSession2.activeState.setValue(active);
                        }
                        action.refresh(false);
                    }
                }
                return;
            }
        }
    }

    @Override // app.gesture.DragListener
    public final void onCancel() {
        // Kind 0 repeats the onStop steps. A RosterAction owner is left unchanged on cancel.
        switch (this.kind) {
            case 0: {
                ItemTransform itemTransform = (ItemTransform) this.owner;
                itemTransform.dragEnded = true;
                itemTransform.update();
                itemTransform.handleState.setValue(null);
                itemTransform.positionState.setValue(null);
                return;
            }
            default:
                return;
        }
    }
}
