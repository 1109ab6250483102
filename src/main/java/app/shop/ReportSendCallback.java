package app.shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The outcome of sending a problem report: the sending flag goes back to false, the error flag
 * tells whether it failed, and the status text shows the server's message.
 */
public final class ReportSendCallback implements Function2<Boolean, String, Unit> {
    public final G.g0_2 sending;
    public final G.g0_2 errorFlag;
    public final G.g0_2 statusText;

    public ReportSendCallback(G.g0_2 sending, G.g0_2 errorFlag, G.g0_2 statusText) {
        this.sending = sending;
        this.errorFlag = errorFlag;
        this.statusText = statusText;
    }

    @Override
    public final Unit invoke(Boolean sent, String message) {
        this.sending.setValue(Boolean.FALSE);
        this.errorFlag.setValue(Boolean.valueOf(!sent.booleanValue()));
        this.statusText.setValue(message);
        return Unit.INSTANCE;
    }
}
