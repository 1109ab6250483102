package callbacks;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.game.RequestBuilder;
import app.resources.LanguageRegistry;
import kotlin.Unit;

/**
 * The semantics of a snake shop card's price row (kind 7): the row reads as its price; a missing
 * amount reads as 0, as the row shows it.
 */
public final class SemanticsBlock implements U1.c_2 {
    public final int kind;
    public final JSONObject price;

    public SemanticsBlock(int kind, JSONObject price) {
        this.kind = kind;
        this.price = price;
    }

    @Override
    public final Object h(Object arg) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver,
                LanguageRegistry.format("Цена: {0}", RequestBuilder.getLongField(0L, "amount", this.price)));
        return Unit.INSTANCE;
    }
}
