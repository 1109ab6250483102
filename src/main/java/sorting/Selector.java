package sorting;

import java.util.Map;
import kotlin.text.StringsKt;
import kvk.KvkGroup;

/**
 * Sort keys of the KvK panel: 18 a bind's building, 19 its character (entries of the bind map);
 * 20 a group's type, 21 its number.
 */
public final class Selector implements U1.c_2 {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        switch (this.kind) {
            case 18:
                return StringsKt.trim((String) ((Map.Entry) value).getKey()).toString();
            case 19:
                return StringsKt.trim((String) ((Map.Entry) value).getValue()).toString();
            case 20:
                return ((KvkGroup) value).type;
            default:
                return Integer.valueOf(((KvkGroup) value).number);
        }
    }
}
