/*
 * A UnaryOperator over VipBuild values that changes one field on the build whose id matches and
 * returns every other build unchanged. This suits a list-wide replace where only one entry should
 * change. Mode 0 takes the id to match from a given VipBuild and copies in key. Mode 1 matches key
 * itself as the id and copies in value as the first copy argument.
 */
package app.shop;

import java.util.function.UnaryOperator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Обновляет одно поле билда с совпадающим id:
 * 0) id берётся из переданного билда, в копию записывается key;
 * 1) id равен key, в копию записывается value.
 */
public final class FieldUpdater implements UnaryOperator {
    public final int mode;
    public final Object value;
    public final String key;

    /**
     * Mode 0: value holds the reference build, whose id is compared. key is the new text placed in
     * the copy.
     */
    public FieldUpdater(VipBuild value, String key) {
        this.mode = 0;
        this.value = value;
        this.key = key;
    }

    /**
     * Mode 1: key is the id to match and value is the new string. The roles are reversed compared
     * with mode 0.
     */
    public FieldUpdater(String key, String value) {
        this.mode = 1;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        switch (this.mode) {
            case 0: {
                VipBuild it = (VipBuild) input;
                Intrinsics.checkNotNullParameter(it, "it");
                String curId = ((VipBuild) this.value).id;
                String id = it.id;
                // A build whose id differs is returned as the same instance, so a replace pass
                // changes at most the builds that share the id.
                if (!id.equals(curId)) return it;
                return VipBuild.copy(it, null, null, false, 0, null, this.key, 63);
            }
            default: {
                VipBuild it2 = (VipBuild) input;
                Intrinsics.checkNotNullParameter(it2, "it");
                String curId = this.key;
                String id = it2.id;
                // The input's id is the receiver of equals, so a build with a null id throws here
                // instead of being skipped.
                if (!id.equals(curId)) return it2;
                return VipBuild.copy(it2, (String) this.value, null, false, 0, null, null, 125);
            }
        }
    }
}
