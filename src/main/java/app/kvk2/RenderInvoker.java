package app.kvk2;

import androidx.compose.runtime.Composer;
import app.tasks2.Card;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUtils;
import ui.lazylist.Modifier2;

/**
 * Variant 0 renders a pass icon and variant 1 draws a Card. The constructors store the same fields
 * in different roles.
 */
public final class RenderInvoker implements Function2 {
    public final int variant;
    public final float size;
    public final Object subject;
    public final int amount;
    public final int count;
    public final int bits;

    public RenderInvoker(float size, Modifier2 modifier2, int amount, int count, int bits) {
        this.variant = 1;
        this.size = size;
        this.subject = modifier2;
        this.amount = amount;
        this.count = count;
        this.bits = bits;
    }

    public RenderInvoker(String str, int amount, int count, float size, int bits) {
        this.variant = 0;
        this.subject = str;
        this.amount = amount;
        this.count = count;
        this.size = size;
        this.bits = bits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                ((Integer) changed).intValue();
                // Variant 0 takes its changed flags from bits.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.bits | 1);
                Object text = this.subject;
                int count = this.count;
                KvkComposables2.renderPassIcon((String) text, this.amount, count, this.size, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changed).getClass();
                // Variant 1 takes its changed flags from count and passes bits last, so the two
                // constructors' argument orders are not interchangeable.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.count | 1);
                Object modifier = this.subject;
                int amount = this.amount;
                Card.progressBar(this.size, (Modifier2) modifier, amount, composer, updatedFlags, this.bits);
                return Unit.INSTANCE;
            }
        }
    }
}
