/*
 * Fills a Compose `FlowRow` with five numbered toggles, one for each low bit of `mask`. Each
 * toggle shows as selected when its bit is set. Clicking it calls `onChange` with the mask with
 * that bit flipped, through a `ValueStepper` of variant 0 that the composer remembers.
 */
package app.kvk2;

import androidx.compose.foundation.layout.FlowRowScope;
import app.farm.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonRowContent implements Function3 {
    public final Function1 onChange;
    /**
     * Only bits 0 to 4 are read; any higher bits are never shown or changed.
     */
    public final int mask;
    public final boolean readOnly;

    public ButtonRowContent(int mask, Function1 onChange, boolean readOnly) {
        this.mask = mask;
        this.readOnly = readOnly;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope FlowRow = (FlowRowScope) obj;
        G.r_2 composer = (G.r_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        if ((iIntValue & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            // One toggle per bit of the five-bit mask
            a2.d iterator = new a2.e_2(1, 5, 1).iterator();
            while (iterator.hasRemaining) {
                int number = iterator.nextInt();
                // Numbers 1 to 5 map to bits 1, 2, 4, 8 and 16; for example, toggle 3 uses bit 4.
                int bit = 1 << (number - 1);
                String label = String.valueOf(number);
                int mask = this.mask;
                boolean selected = (mask & bit) != 0;
                // `readOnly` disables all five toggles together.
                boolean enabled = !this.readOnly;
                composer.a0(560560768);
                Function1 onChange = this.onChange;
                // The click handler is rebuilt when `onChange`, the mask or the bit changed, or
                // when nothing is stored yet. For example, with mask 5 and bit 4, a click sends 1.
                boolean changed = composer.g(onChange) | composer.e(mask) | composer.e(bit);
                Object remembered = composer.P();
                if (changed || remembered == G.m_2.a) {
                    remembered = new ValueStepper(onChange, mask, bit, 0);
                    composer.k0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.r(false);
                AppUtils.toggleLabel(label, selected, enabled, onClick, composer, 0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
