/*
 * Replays one of three text-row drawing calls, chosen by the constructor that built the object.
 * value holds the second string for kinds 0 and 1 and an S.q_2 for kind 2, and invoke casts it
 * back according to kind. In every kind, flags gets its low bit set through G.d.g0, and the second
 * invoke argument is ignored.
 */
package app.calc;

import app.farm.ValueRows;
import app.kvk3.BatteryTips;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextDrawOp implements Function2 {
    public final int kind;
    public final String text;
    public final Object value;
    public final long offset;
    public final long length;
    public final int flags;

    /**
     * Kind 2 is the only overload that ends in an S.q_2. Its two longs go to
     * BatteryTips.renderAnnotatedText in order, offset then length.
     */
    public TextDrawOp(String str, long j, long j2, S.q_2 modifier, int i2) {
        this.kind = 2;
        this.text = str;
        this.offset = j;
        this.length = j2;
        this.value = modifier;
        this.flags = i2;
    }

    /**
     * Kinds 0 and 1 differ only in argument order: (String, long, String, long) builds kind 0 and
     * (String, String, long, long) builds kind 1. Swapping the middle arguments therefore changes
     * which row is drawn.
     */
    public TextDrawOp(String str, long j, String str2, long j2, int i2) {
        this.kind = 0;
        this.text = str;
        this.offset = j;
        this.value = str2;
        this.length = j2;
        this.flags = i2;
    }

    public TextDrawOp(String str, String str2, long j, long j2, int i2) {
        this.kind = 1;
        this.text = str;
        this.value = str2;
        this.offset = j;
        this.length = j2;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                G.r_2 composer0 = (G.r_2) obj;
                int x = G.d.g0(this.flags | 1);
                String str = this.text;
                long dip = this.offset;
                String str2 = (String) this.value;
                // Kinds 0 and 1 both pass the G.d.g0 result first and the two strings last. Kind 0
                // goes to GameWidgets.drawTwoValueRow and kind 1 to ValueRows.drawValueRow.
                GameWidgets.drawTwoValueRow(x, dip, this.length, composer0, str, str2);
                break;
            case 1:
                G.r_2 composer02 = (G.r_2) obj;
                int x2 = G.d.g0(this.flags | 1);
                String str3 = this.text;
                String str4 = (String) this.value;
                ValueRows.drawValueRow(x2, this.offset, this.length, composer02, str3, str4);
                break;
            default:
                G.r_2 composer03 = (G.r_2) obj;
                int x3 = G.d.g0(this.flags | 1);
                long wideBits = this.length;
                S.q_2 modifier = (S.q_2) this.value;
                BatteryTips.renderAnnotatedText(this.text, this.offset, wideBits, modifier, composer03, x3);
                break;
        }
        return Unit.INSTANCE;
    }
}
