package alliance;

import app.game.ShopState;
import app.game.TeleportCoroutine;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the alliance panel's "teleport home": sends the chosen allies to the point
 * (posX, posZ) and puts the outcome into the panel's teleport message.
 */
public final class HomeTeleportCoroutine extends N1.j_2 implements Function2 {
    public final ShopState $state;
    public final ArrayList<GameSession> $allies;
    public final MainViewModel this$0;
    public final int $posX;
    public final int $posZ;

    public HomeTeleportCoroutine(ShopState shopState, ArrayList<GameSession> arrayList, MainViewModel mainViewModel, int i2, int i3, Continuation<? super HomeTeleportCoroutine> continuation) {
        super(2, continuation);
        this.$state = shopState;
        this.$allies = arrayList;
        this.this$0 = mainViewModel;
        this.$posX = i2;
        this.$posZ = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((HomeTeleportCoroutine) j((Continuation) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new HomeTeleportCoroutine(this.$state, this.$allies, this.this$0, this.$posX, this.$posZ, continuation);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        String message;
        try {
            // The request itself is the one of the teleport button.
            new TeleportCoroutine(this.this$0, this.$allies, this.$posX, this.$posZ, null).l(Unit.INSTANCE);
            message = LanguageRegistry.format("Телепорт домой отправлен: {0}:{1}.", String.valueOf(this.$posX), String.valueOf(this.$posZ));
        } catch (Throwable thrown) {
            String reason = thrown.getMessage();
            message = LanguageRegistry.format("Телепорт домой не удался: {0}", reason != null ? reason : thrown.toString());
        }
        this.$state.teleportMessage.setValue(message);
        return Unit.INSTANCE;
    }
}
