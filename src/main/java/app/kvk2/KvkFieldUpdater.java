/*
 * Single-argument callback that applies one edited form field to the captured KvkControlDraft and
 * passes the copy to KvkUiState2.updateState. variant picks the field. Variants 0 to 2 put a
 * string into the fifth, tenth or eleventh copy argument after the draft, and 3 and 4 put an Int
 * into the sixth or seventh. Any other variant parses a site id into the second. Every copy starts
 * from the draft captured at construction, not from the view model's latest state.
 */
package app.kvk2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KvkFieldUpdater implements U1.c_2 {
    public final int variant;
    public final KvkControlDraft draft;
    public final KvkUiState2 vm;

    public KvkFieldUpdater(KvkControlDraft kvkControlDraft, KvkUiState2 kvkUiState2, int i2) {
        this.variant = i2;
        this.draft = kvkControlDraft;
        this.vm = kvkUiState2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0: {
                String s = (String) p1;
                // The string variants reject a null argument before building the copy.
                Intrinsics.checkNotNullParameter(s, "it");
                this.vm.updateState(KvkControlDraft.copy(this.draft, null, 0, null, null, s, 0, 0, null, null, null, null, 2031));
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) p1;
                Intrinsics.checkNotNullParameter(s, "it");
                this.vm.updateState(KvkControlDraft.copy(this.draft, null, 0, null, null, null, 0, 0, null, null, s, null, 1535));
                return Unit.INSTANCE;
            }
            case 2: {
                String s = (String) p1;
                Intrinsics.checkNotNullParameter(s, "it");
                this.vm.updateState(KvkControlDraft.copy(this.draft, null, 0, null, null, null, 0, 0, null, null, null, s, 1023));
                return Unit.INSTANCE;
            }
            case 3: {
                // Unboxing throws if p1 is null or not an Integer, so variants 3 and 4 need an Int
                // argument.
                int v = (Integer) p1;
                this.vm.updateState(KvkControlDraft.copy(this.draft, null, 0, null, null, null, v, 0, null, null, null, null, 2015));
                return Unit.INSTANCE;
            }
            case 4: {
                int v2 = (Integer) p1;
                this.vm.updateState(KvkControlDraft.copy(this.draft, null, 0, null, null, null, 0, v2, null, null, null, null, 1983));
                return Unit.INSTANCE;
            }
            default: {
                String s = (String) p1;
                Intrinsics.checkNotNullParameter(s, "it");
                // Text that is not a whole number, such as "" or "12a", gives site id 0; "42"
                // gives 42.
                Integer parsed = StringsKt.toIntOrNull(s);
                int siteId = parsed != null ? parsed.intValue() : 0;
                this.vm.updateState(KvkControlDraft.copy(this.draft, null, siteId, null, null, null, 0, 0, null, null, null, null, 2045));
                return Unit.INSTANCE;
            }
        }
    }
}
