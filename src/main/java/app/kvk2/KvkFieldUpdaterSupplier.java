/*
 * No-argument callback that copies data from the chosen Pick into the captured KvkControlDraft and
 * passes the result to KvkUiState2.updateState. Variant 0 takes the pick's siteId as the second
 * copy argument. Any other variant writes the pick's x and z as text into the tenth and eleventh
 * arguments.
 */
package app.kvk2;

import kotlin.Unit;

public final class KvkFieldUpdaterSupplier implements U1.a_2 {
    public final int variant;
    public final KvkControlDraft draft;
    public final Pick it;
    public final KvkUiState2 vm;

    public KvkFieldUpdaterSupplier(KvkControlDraft kvkControlDraft, Pick pick, KvkUiState2 kvkUiState2, int i2) {
        this.variant = i2;
        this.draft = kvkControlDraft;
        this.it = pick;
        this.vm = kvkUiState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.vm.updateState(KvkControlDraft.copy(this.draft, null, this.it.siteId, null, null, null, 0, 0, null, null, null, null, 2045));
                return Unit.INSTANCE;
            default:
                String valueOf = String.valueOf(this.it.x);
                String valueOf2 = String.valueOf(this.it.z);
                this.vm.updateState(KvkControlDraft.copy(this.draft, null, 0, null, null, null, 0, 0, null, null, valueOf, valueOf2, 511));
                return Unit.INSTANCE;
        }
    }
}
