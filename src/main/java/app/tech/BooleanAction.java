/*
 * Adapts a two-argument click callback into a one-argument Boolean callback by binding an
 * AllianceGroup as the first argument; TechPanel builds it with variant 1 for each group it shows.
 */
package app.tech;

import app.functional.BinaryFunction;
import app.functional.Function1;
import kotlin.Unit;

public final class BooleanAction implements U1.c_2 {
    public final BinaryFunction $onClick;
    public final AllianceGroup $source;
    public final int $r8$classId;

    public BooleanAction(BinaryFunction binaryFunction, AllianceGroup allianceGroup, int i) {
        this.$r8$classId = i;
        this.$onClick = binaryFunction;
        this.$source = allianceGroup;
    }

    @Override // app.functional.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.$onClick.invoke(this.$source, bool);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.$onClick.invoke(this.$source, bool2);
                return Unit.INSTANCE;
        }
    }
}
