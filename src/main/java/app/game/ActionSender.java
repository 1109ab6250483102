package app.game;

import kotlin.Unit;

import app.async.TaskLauncher;
import app.functional.QuaternaryFunction;
import app.graphics.Offset;
import app.pointer.PointerPosition;
import app.resources.LanguageRegistry;
import app.scope.ContextScope;
import app.tech.ActionResultSender;
import app.tech.PlayerSync;
import app.text.StringUtils;
import runtime.MutableState2;

/**
 * Four-argument callback. Variant 0 applies a map gesture, and any other variant sends a named
 * action to the game.
 */
public final class ActionSender implements QuaternaryFunction {
    public final int variant;
    public final Object target;
    public final Object extra;

    public ActionSender(Object target, int variant, Object extra) {
        this.variant = variant;
        this.target = target;
        this.extra = extra;
    }

    @Override // app.functional.QuaternaryFunction
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.variant) {
            case 0: {
                // p1 is the gesture centroid, p2 the pan and p3 the zoom factor. p4 is not used in
                // this variant.
                Offset centroid = (Offset) p1;
                Offset pan = (Offset) p2;
                float zoom = (Float) p3;
                ConstructionState state = (ConstructionState) target;
                MapViewport current = state.getAnimation();
                float panX = Offset.getX(pan.packedValue);
                float panY = Offset.getY(pan.packedValue);
                float centroidX = Offset.getX(centroid.packedValue);
                float centroidY = Offset.getY(centroid.packedValue);
                // Packed size: width in the high 32 bits, height in the low 32 bits
                long size = (Long) ((PointerPosition) extra).packedSize;
                MapViewport updated = current.applyGesture(zoom, panX, panY, centroidX, centroidY, (int) (size >> 32), (int) (size & 0xffffffffL));
                // The whole viewport is replaced with the gesture result, so readers of
                // animation see one update per gesture event.
                state.animation.setValue(updated);
                return unit;
            }
            default: {
                String kind = (String) p1;
                int intValue = (Integer) p2;
                boolean boolValue = (Boolean) p3;
                String name = (String) p4;
                PlayerSync sync = (PlayerSync) target;
                ContextScope scope = (ContextScope) extra;
                String value = sync.sessionKey;
                MutableState2 savingState = (MutableState2) sync.getSaving();
                // Does nothing while a send is in flight or when sessionKey is blank. savingState
                // is set before the launch, so a second call in the meantime is dropped.
                if (!(Boolean) savingState.getValue() && !StringUtils.isBlank(value)) {
                    savingState.setValue(Boolean.TRUE);
                    sync.setMessage(LanguageRegistry.format("«{0}»: отправляю в игру…", name), false);
                    TaskLauncher.launch(scope, null, null, new ActionResultSender(sync, kind, name, value, intValue, boolValue, null), 3);
                }
                return unit;
            }
        }
    }
}
