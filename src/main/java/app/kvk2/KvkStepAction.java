package app.kvk2;

import app.farm2.KvkCaptureRepository;
import app.game.ShopState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/** Действия с целым значением над разными целями. */
public final class KvkStepAction implements U1.a_2 {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * The two constructors differ only in argument order and set the same fields.
     */
    public KvkStepAction(int value, Object target, int kind) { this.kind = kind; this.value = value; this.target = target; }
    public KvkStepAction(Object target, int value, int kind) { this.kind = kind; this.target = target; this.value = value; }

    @Override public Object a() {
        switch (kind) {
            case 0: {
                int epoch = value;
                KvkUiState2 q = (KvkUiState2) target;
                KvkControlDraft d = (KvkControlDraft) q.state.getValue();
                // The draft is reset only while it is still in pass mode for this same siteId, so
                // a late action for another site changes nothing.
                if (Intrinsics.areEqual(d.mode, "pass") && d.siteId == epoch)
                    q.updateState(KvkControlDraft.copy(d, null, 0, EmptyList.INSTANCE,
                            null, null, 0, 0, null, null, null, null, 2043));
                return Unit.INSTANCE;
            }

            case 1: {
                int watchEpoch = value;
                WarStatusTracker t = (WarStatusTracker) target;
                // True only while the tracker's generation still equals the value captured when
                // the action was built.
                return watchEpoch == t.getGeneration().get();
            }

            case 2: {
                int part = value;
                // value is used as the index passed to KvkCaptureRepository.at.
                return KvkCaptureRepository.at(part, (ArrayList) target);
            }

            default: {
                int offset = value;
                ShopState s = (ShopState) target;
                // value becomes the shop's current page.
                s.page.setValue(Integer.valueOf(offset));
                return Unit.INSTANCE;
            }
        }
    }
}
