/*
 * Produces a value on demand from one JSONObject, and the variant chosen at construction decides
 * its shape. Variant 0 returns a copy of the object, and variants 1 to 4 wrap a copy under a
 * single named key. Variant 5 returns the parsed assignments that are not empty, and any other
 * variant formats a progress line from integer fields. Every Throwable, including checked JSON
 * errors from the copying constructors, is rethrown unchanged through sneakyThrow.
 */
package app.calc;

import app.farm2.JsonFields;
import app.farm2.StatusReport;
import app.functional.Function0;
import app.kvk2.KvkAssignment;
import app.kvk2.KvkAssignments;
import app.resources.LanguageRegistry;
import app.text.RegexPattern;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/** Lazy value selected by variant: JSON copies, wrapped JSON sections, non-empty assignments or a batch progress line. */
public final class ResultBuilder implements U1.a_2 {
    public final int variant;
    public final JSONObject json;

    public ResultBuilder(int variant, JSONObject jSONObject) {
        this.variant = variant;
        this.json = jSONObject;
    }

    @Override
    public final Object invoke() {
        try {
            String str;
            Object put;
            switch (this.variant) {
                case 0:
                    // Serializing and then parsing again yields an independent object, so later
                    // puts on the result do not touch this.json.
                    return new JSONObject(this.json.toString());
                case 1:
                    // For example, {"a":1} becomes {"gems":{"a":1}}; cases 2 to 4 differ only in
                    // the wrapper key.
                    put = new JSONObject().put("gems", new JSONObject(this.json.toString()));
                    Intrinsics.checkNotNullExpressionValue((Object)put, "put(...)");
                    return put;
                case 2:
                    put = new JSONObject().put("armors", new JSONObject(this.json.toString()));
                    Intrinsics.checkNotNullExpressionValue((Object)put, "put(...)");
                    return put;
                case 3:
                    put = new JSONObject().put("equips", new JSONObject(this.json.toString()));
                    Intrinsics.checkNotNullExpressionValue((Object)put, "put(...)");
                    return put;
                case 4:
                    put = new JSONObject().put("beasts", new JSONObject(this.json.toString()));
                    Intrinsics.checkNotNullExpressionValue((Object)put, "put(...)");
                    return put;
                case 5:
                    KvkAssignments kvkAssignments = KvkAssignments.INSTANCE;
                    Map map = KvkAssignments.parseAssignments(this.json);
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Entries for which KvkAssignments.isEmpty is true are dropped. The
                        // LinkedHashMap keeps the order in which map yields its entries.
                        if (!KvkAssignments.isEmpty((KvkAssignment)entry.getValue())) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return linkedHashMap;
                default:
                    RegexPattern statusReport = StatusReport.packetPattern;
                    int i = JsonFields.getInt("batch", this.json);
                    int i2 = JsonFields.getInt("batches", this.json);
                    int i3 = JsonFields.getInt("done", this.json);
                    int i4 = JsonFields.getInt("total", this.json);
                    int i5 = JsonFields.getInt("ok", this.json);
                    // Failed and partial counts are summed into a single error figure; for
                    // example, fail 2 and partial 1 report 3.
                    int i6 = JsonFields.getInt("fail", this.json) + JsonFields.getInt("partial", this.json);
                    // With more than one batch, the batch index and batch count fill {0} and {1},
                    // followed by done, total, ok and errors. With one batch or fewer, the shorter
                    // template starts at done and total.
                    if (i2 > 1) {
                        List list2 = LanguageRegistry.LANGUAGES;
                        str = LanguageRegistry.format("Пакет {0} из {1} · готово {2} из {3} · успешно {4} · с ошибками {5}", Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6));
                    } else {
                        List list3 = LanguageRegistry.LANGUAGES;
                        str = LanguageRegistry.format("Готово {0} из {1} · успешно {2} · с ошибками {3}", Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6));
                    }
                    return str;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only ends the method
            // under Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception (such as a JSON error) without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable leaves unchanged, whether
        // checked or not.
        throw (T) thrown;
    }
}
