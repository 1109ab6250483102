package app.roster;

import app.semantics.SemanticsProperties;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics block of a labelled control: the label becomes the content description. $id tells
 * which control built it.
 */
public final class RequestMapper implements U1.c_2 {
    public final String label;
    public final int $id;

    public RequestMapper(String label, int i) {
        this.label = label;
        this.$id = i;
    }

    @Override
    public final Object h(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$semantics");
        SemanticsProperties.setDescription(obj, this.label);
        return Unit.INSTANCE;
    }
}
