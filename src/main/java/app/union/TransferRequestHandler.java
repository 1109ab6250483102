/*
 * Turns a chosen application row into a pending confirmation. It pairs a translated prompt with a
 * CrossEventLogger for that row and stores the pair in the state. The decision is logged only when
 * that logger's a() is called.
 */
package app.union;

import java.util.List;
import app.resources.LanguageRegistry;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TransferRequestHandler extends kotlin.jvm.internal.Lambda<Object> implements U1.c_2 {
    public final int mode;
    public final U1.f handler;
    public final G.g0_2 state;

    public TransferRequestHandler(U1.f ternaryFunction, G.g0_2 mutableState, int i) {
        super(1);
        this.mode = i;
        this.handler = ternaryFunction;
        this.state = mutableState;
    }

    @Override // U1.c_2
    public final Object h(Object obj) {
        String translate;
        kotlin.Unit unit = Unit.INSTANCE;
        G.g0_2 mutableState = this.state;
        R5ApplyRow r5ApplyRow = (R5ApplyRow) obj;
        U1.f ternaryFunction = this.handler;
        switch (this.mode) {
            case 0:
                // checkNotNullParameter throws on a null row before anything is stored in the
                // state.
                Intrinsics.checkNotNullParameter(r5ApplyRow, "row");
                List list = LanguageRegistry.LANGUAGES;
                // Mode 0 pairs this prompt with logger mode 1, which sends "cross_accept".
                translate = LanguageRegistry.translate("Подтвердить заявку этого игрока на перенос сервера и вступление в ваш Альянс?");
                H1.h_2 pair = new H1.h_2(translate, new CrossEventLogger(ternaryFunction, r5ApplyRow, 1));
                Z.F_2 style = AllianceUiKt.panelStyle;
                mutableState.setValue(pair);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(r5ApplyRow, "row");
                List list2 = LanguageRegistry.LANGUAGES;
                // The mapping is inverted here too: mode 1 pairs this prompt with logger mode 0,
                // which sends "cross_refuse".
                translate = LanguageRegistry.translate("Отклонить заявку этого игрока на перенос? В случае отклонения игрок не сможет повторно подать заявку на вступление в ваш альянс до конца этого события.");
                H1.h_2 pair2 = new H1.h_2(translate, new CrossEventLogger(ternaryFunction, r5ApplyRow, 0));
                Z.F_2 style2 = AllianceUiKt.panelStyle;
                mutableState.setValue(pair2);
                return unit;
        }
    }
}
