/*
 * Acts as a one-argument function with two jobs, chosen by $r8$classId. Id 0 posts hero
 * distribution requests for a DeviceSession through CalcClient. Any other id rewrites each element
 * of a List through FieldUpdater.
 */
package app.calc;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.shop.FieldUpdater;

public final class HeroDistributeCall implements U1.c_2 {
    public final int $r8$classId;
    public final String f$0;
    public final String f$1;

    public HeroDistributeCall(int i, String str, String str2) {
        this.$r8$classId = i;
        this.f$0 = str;
        this.f$1 = str2;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.$r8$classId;
        // f$1 is read as str and f$0 as str2. str2 is the last post argument and FieldUpdater's
        // first; str is the mode and FieldUpdater's second.
        String str = this.f$1;
        String str2 = this.f$0;
        switch (i) {
            case 0:
                DeviceSession deviceSession = (DeviceSession) obj;
                CalcClient calcClient = CalcClient.INSTANCE;
                JSONObject resetBody = app.core.JsonTools.jsonOf("mode", "reset");
                // The result is this response when str is "reset" or the reset failed; otherwise
                // it is the second post's response.
                ApiResponse post2 = calcClient.post(deviceSession, "/calculator/heroes/distribute", resetBody, str2);
                // Always reset first; apply another mode only if the reset succeeded.
                return (!Intrinsics.areEqual(str, "reset") && post2.isSuccess())
                        ? calcClient.post(deviceSession, "/calculator/heroes/distribute", app.core.JsonTools.jsonOf("mode", str), str2) : post2;
            default:
                List list = (List) obj;
                // A null list throws here before any element is touched.
                Intrinsics.checkNotNullParameter(list, "list");
                list.replaceAll(new FieldUpdater(str2, str));
                return Unit.INSTANCE;
        }
    }
}
