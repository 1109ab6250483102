/*
 * Bundles several small callbacks in one class: h picks its behaviour from variant, and now is the
 * single captured long. Variants 0, 1 and 5 test an entry or a PidEntry against now as a
 * timestamp, and variant 8 formats a label. The rest draw on a b0.d scope and return H1.o_2.a; in
 * those, now fills the same argument slot that variant 3 also fills with KvkScreen.colorSurface.
 * ThrottleCache uses variant 0.
 */
package app.license;

import app.kvk2.KvkScreen;
import app.farm.AppUtils;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.PidEntry;
import app.kvk3.BatteryTips;

public final class SwitchLambda implements U1.c_2 {
    public final int variant;
    public final long now;

    /**
     * The argument order is (now, variant), the reverse of the field order.
     */
    public SwitchLambda(long now, int variant) {
        this.variant = variant;
        this.now = now;
    }

    @Override
    public final Object h(Object input) {
        switch (variant) {
            // The map entry's value is a Number. The result is true when that value is at least
            // 30,000 ms older than now, so a value at now minus 30000 counts.
            case 0:
                {
                    java.util.Map.Entry entry = (java.util.Map.Entry) input;
                    V1.i_2.e(entry, "it");
                    Object value = entry.getValue();
                    V1.i_2.d(value, "<get-value>(...)");
                    long longValue = ((Number) value).longValue();
                    return this.now - longValue >= 30_000L;
                }
            case 1:
                {
                    java.util.Map.Entry entry = (java.util.Map.Entry) input;
                    V1.i_2.e(entry, "it");
                    long longValue = ((Number) ((H1.h_2) entry.getValue()).e).longValue();
                    return this.now - longValue > 1_800_000L;
                }
            case 2:
                {
                    b0.d scope = (b0.d) input;
                    V1.i_2.e(scope, "$this$Canvas");
                    float width = Y.f.d(scope.h());
                    float strokeWidth = width * 0.14f;
                    float arcInset = strokeWidth / 2f;
                    long arcTopLeft = BatteryTips.packFloats(arcInset, width * 0.04f + arcInset);
                    float arcDiameter = width - strokeWidth;
                    long arcSize = CharacterResetDialogKt.packFloats(arcDiameter, arcDiameter);
                    b0.g_2 arcStroke = new b0.g_2(strokeWidth, 0.0f, 1, 0, null, 26);
                    long warning = this.now;
                    b0.d.A(scope, warning, -60.0f, 300.0f, false, arcTopLeft, arcSize, arcStroke, 832);
                    float center = width / 2f;
                    b0.d.j(scope, warning,
                            BatteryTips.packFloats(center, 0.0f),
                            BatteryTips.packFloats(center, width * 0.48f),
                            strokeWidth, 1, null, 480);
                    return H1.o_2.a;
                }
            case 3:
                {
                    b0.d scope = (b0.d) input;
                    V1.i_2.e(scope, "$this$Canvas");
                    float size = Y.f.c(scope.h()) * 0.42f;
                    float centerX = Y.f.d(scope.h()) / 2f;
                    float centerY = Y.f.b(scope.h()) / 2f + size * 0.1f;
                    float base = size * 0.3f;
                    long body = BatteryTips.packFloats(centerX - size * 0.65f, centerY - base);
                    long bodySize = CharacterResetDialogKt.packFloats(size * 1.3f, size * 1.2f);
                    long bomb = this.now;
                    b0.d.R(scope, bomb, body, bodySize, null, 120);
                    for (int wick = 0; wick < 3; wick++) {
                        b0.d.R(scope, bomb,
                                BatteryTips.packFloats(centerX - size * 0.85f + wick * size * 0.6f, centerY - size * 0.8f),
                                CharacterResetDialogKt.packFloats(size * 0.5f, size * 0.7f),
                                null, 120);
                    }
                    long spark = BatteryTips.packFloats(centerX - size * 0.2f, centerY + base);
                    long sparkSize = CharacterResetDialogKt.packFloats(size * 0.4f, size * 0.6f);
                    // The last shape uses KvkScreen.colorSurface in place of now and is 0.4 by 0.6
                    // size.
                    b0.d.R(scope, KvkScreen.colorSurface, spark, sparkSize, null, 120);
                    return H1.o_2.a;
                }
            case 4:
                {
                    b0.d scope = (b0.d) input;
                    V1.i_2.e(scope, "$this$drawBehind");
                    long stripeSize = CharacterResetDialogKt.packFloats(scope.N(4), Y.f.b(scope.h()));
                    b0.d.R(scope, this.now, 0L, stripeSize, null, 122);
                    return H1.o_2.a;
                }
            case 5:
                {
                    PidEntry pidEntry = (PidEntry) input;
                    V1.i_2.e(pidEntry, "it");
                    return pidEntry.timestamp <= this.now;
                }
            case 6:
                {
                    b0.d scope = (b0.d) input;
                    V1.i_2.e(scope, "$this$drawBehind");
                    long stripeSize = CharacterResetDialogKt.packFloats(scope.N(4), Y.f.b(scope.h()));
                    b0.d.R(scope, this.now, 0L, stripeSize, null, 122);
                    return H1.o_2.a;
                }
            case 7:
                {
                    b0.d scope = (b0.d) input;
                    V1.i_2.e(scope, "$this$drawBehind");
                    long stripeSize = CharacterResetDialogKt.packFloats(scope.N(4), Y.f.b(scope.h()));
                    b0.d.R(scope, this.now, 0L, stripeSize, null, 122);
                    return H1.o_2.a;
                }
            case 8:
                // Input 3 with now 10 gives "3 / 10".
                return ((Integer) input).intValue() + " / " + this.now;
            case 9:
                {
                    b0.d scope = (b0.d) input;
                    V1.i_2.e(scope, "$this$Canvas");
                    float width = Y.f.d(scope.h());
                    float height = Y.f.b(scope.h());
                    long noseCenter = BatteryTips.packFloats(width / 2f, height * 0.3f);
                    long glow = this.now;
                    b0.d.U(scope, glow, width * 0.2f, noseCenter, null, 120);
                    long headTopLeft = BatteryTips.packFloats(width * 0.14f, height * 0.58f);
                    long headSize = CharacterResetDialogKt.packFloats(width * 0.72f, height * 0.36f);
                    float headRadius = width * 0.3f;
                    b0.d.G(scope, glow, headTopLeft, headSize,
                            AppUtils.packFloatPair(headRadius, headRadius), null, 0F, 240);
                    return H1.o_2.a;
                }
            default:
                {
                    b0.d scope = (b0.d) input;
                    V1.i_2.e(scope, "$this$Canvas");
                    float width = Y.f.d(scope.h());
                    float height = Y.f.b(scope.h());
                    Z.i_2 head = Z.p_2.h();
                    float cx = width * 0.5f;
                    float crown = height * 0.02f;
                    head.g(cx, crown);
                    float leftX = width * 0.18f;
                    float earY = height * 0.2f;
                    float earSideY = height * 0.42f;
                    float chinY = height * 0.58f;
                    float neckY = height * 0.66f;
                    float bodyY = height * 0.72f;
                    float footY = height * 0.78f;
                    head.d(width * 0.3f, crown, leftX, earY, leftX, earSideY);
                    head.f(leftX, chinY);
                    float rightX = width * 0.82f;
                    head.d(leftX, neckY, width * 0.12f, bodyY, width * 0.05f, footY);
                    float groundY = height * 0.83f;
                    float heelY = height * 0.9f;
                    head.d(width * 0.0f, groundY, width * 0.03f, heelY, width * 0.09f, heelY);
                    head.f(width * 0.91f, heelY);
                    head.d(width * 0.97f, heelY, width * 1.0f, groundY, width * 0.95f, footY);
                    head.d(width * 0.88f, bodyY, rightX, neckY, rightX, chinY);
                    head.f(rightX, earSideY);
                    head.d(rightX, earY, width * 0.7f, crown, cx, crown);
                    head.c();
                    long threatSoul = this.now;
                    b0.d.T(scope, head, threatSoul, 0.0F, null, 60);
                    // A shape of radius 0.075 width sits at (cx, 0.965 height), below the
                    // outline's lowest point at 0.9 height.
                    b0.d.U(scope, threatSoul,
                            width * 0.075f,
                            BatteryTips.packFloats(cx, height * 0.965f),
                            null, 120);
                    return H1.o_2.a;
                }
        }
    }
}
