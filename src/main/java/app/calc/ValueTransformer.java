/*
 * Adapts a stored one-argument function f$0 to a different input or output, with $r8$classId
 * choosing the adaptation in h. Some branches return the function's result; others call it for its
 * effect and return Unit. Ids 12 and above all take the default branch, and ids 10 and 11 behave
 * the same.
 */
package app.calc;

import java.util.List;
import java.util.Map;
import app.tasks2.BountyTable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ValueTransformer implements U1.c_2 {
    public final int $r8$classId;
    public final U1.c_2 f$0;

    public ValueTransformer(int i, U1.c_2 function1) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        U1.c_2 function1 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                // Keeps only characters for which Character.isDigit is true: "12a-3" gives "123",
                // and input with no digits gives the empty string, which is still passed on.
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                StringBuilder sb = new StringBuilder();
                int length = it.length();
                for (int i = 0; i < length; i++) {
                    char cCharAt = it.charAt(i);
                    if (Character.isDigit(cCharAt)) {
                        sb.append(cCharAt);
                    }
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                function1.h(string);
                return unit;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return (CharSequence) function1.h(it2);
            case 2:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The function runs only when the text parses: "42" passes 42, while "4.2" or ""
                // passes nothing.
                Integer numParseIntOrNull = StringsKt.toIntOrNull(it3);
                if (numParseIntOrNull != null) {
                    function1.h(numParseIntOrNull);
                }
                return unit;
            case 3:
                String pid = (String) obj;
                Intrinsics.checkNotNullParameter(pid, "pid");
                return (String) function1.h(pid);
            case 4:
                String raw = (String) obj;
                Intrinsics.checkNotNullParameter(raw, "it");
                CharSequence str = (CharSequence) function1.h(raw);
                // If the function gives an empty result, the raw input is returned instead; with a
                // function mapping "x" to "", the result is "x".
                return str.length() == 0 ? raw : str;
            case 5:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                Object key = entry.getKey();
                // Only the value goes through the function: entry a=1 with a function giving "one"
                // yields "a → one".
                return key + " → " + function1.h(entry.getValue());
            case 6:
                // Adds one before forwarding, so 4 becomes 5 and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                function1.h(Integer.valueOf(((Integer) obj).intValue() + 1));
                return unit;
            case 7:
                Integer value = (Integer) obj;
                value.intValue();
                function1.h(value);
                return unit;
            case 8:
                List p = (List) obj;
                Intrinsics.checkNotNullParameter(p, "p");
                // The list and ";" go to I1.n_2.l1, and its result, not the list itself, is
                // forwarded.
                function1.h(I1.n_2.l1(p, ";", null, null, null, 62));
                return unit;
            case 9:
                function1.h(BountyTable.clampGems(((Integer) obj).intValue()));
                return unit;
            case 10:
                function1.h(BountyTable.clampCount(((Integer) obj).intValue()));
                return unit;
            case 11:
                function1.h(BountyTable.clampCount(((Integer) obj).intValue()));
                return unit;
            default:
                X.r_2 it4 = (X.r_2) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // The function receives the value of b() on the X.r_2, never the object itself.
                function1.h(it4.b());
                return unit;
        }
    }
}
