/*
 * Content block with two layouts chosen by mode. Mode 0 comes from the R5ApplyState constructor.
 * It shows the action dialog and, when cross applications are open, an action panel whose accept
 * and refuse callbacks put a prompt into the photo state. Mode 1 comes from the Map constructor
 * and renders two signup requests, "dv" and "inv", from the same inputs. The constructors share
 * fields, so $cooldownAt, $state, $onCheck and $onClose each hold a different type per mode.
 */
package app.union;

import java.util.Map;
import kotlin.Unit;

public final class GrootSummonPanelContent implements U1.e_2 {
    public final int mode;
    public final long $cooldown;
    public final Object $cooldownAt;
    public final boolean $isOwner;
    public final boolean $isReady;
    public final Object $onCheck;
    public final H1.c_2 $onClose;
    public final boolean $onTime;
    public final G.g0_2 $photoState;
    public final Object $state;
    public final String $zone;

    public GrootSummonPanelContent(Map map, EventResponse eventResponse, boolean z, boolean z2, long j, G.l0_2 mutableIntState, U1.g_2 quaternaryFunction, boolean z3, String str, G.g0_2 mutableState) {
        this.mode = 1;
        this.$cooldownAt = map;
        this.$state = eventResponse;
        this.$isOwner = z;
        this.$onTime = z2;
        this.$cooldown = j;
        this.$onCheck = mutableIntState;
        this.$onClose = quaternaryFunction;
        this.$isReady = z3;
        this.$zone = str;
        this.$photoState = mutableState;
    }

    public GrootSummonPanelContent(R5ApplyState r5ApplyState, boolean z, boolean z2, boolean z3, String str, long j, U1.a_2 function0, U1.f ternaryFunction, U1.a_2 function02, G.g0_2 mutableState) {
        this.mode = 0;
        this.$cooldownAt = r5ApplyState;
        this.$isOwner = z;
        this.$onTime = z2;
        this.$isReady = z3;
        this.$zone = str;
        this.$cooldown = j;
        this.$state = function0;
        this.$onClose = ternaryFunction;
        this.$onCheck = function02;
        this.$photoState = mutableState;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer;
        switch (this.mode) {
            case 0:
                composer = (G.r_2) obj;
                // When the low two bits of the second argument equal 2 and composer.E() is true,
                // only composer.U() runs and nothing below is built.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    // Every callback here follows the same pattern. The object from composer.P()
                    // is reused unless composer.g reports that the tracker changed or the object
                    // is G.m_2.a. In those cases a new object is built and passed to composer.k0.
                    composer.a0(2039512018);
                    U1.f ternaryFunction = (U1.f) this.$onClose;
                    boolean g = composer.g(ternaryFunction);
                    Object P = composer.P();
                    G.Z_2 empty = G.m_2.a;
                    if (g || P == empty) {
                        // The dialog callbacks are ActionSender modes 0 and 1, both wrapping the
                        // same tracker.
                        P = new ActionSender(ternaryFunction, 0);
                        composer.k0(P);
                    }
                    U1.c_2 function1 = (U1.c_2) P;
                    composer.r(false);
                    composer.a0(2039513266);
                    boolean g2 = composer.g(ternaryFunction);
                    Object P2 = composer.P();
                    if (g2 || P2 == empty) {
                        P2 = new ActionSender(ternaryFunction, 1);
                        composer.k0(P2);
                    }
                    U1.c_2 function12 = (U1.c_2) P2;
                    composer.r(false);
                    AllianceUiKt.ActionDialog((R5ApplyState) this.$cooldownAt, this.$isOwner, this.$onTime, this.$isReady, this.$zone, this.$cooldown, (U1.a_2) this.$state, function1, function12, composer, 0);
                    R5ApplyState r5ApplyState = (R5ApplyState) this.$cooldownAt;
                    // The panel is built only for a non-null state with crossOpen set. A null
                    // state still reaches ActionDialog above, unchanged.
                    if (r5ApplyState != null && r5ApplyState.crossOpen) {
                        composer.a0(2039518994);
                        boolean g3 = composer.g(ternaryFunction);
                        Object P3 = composer.P();
                        G.g0_2 mutableState = this.$photoState;
                        if (g3 || P3 == empty) {
                            // TransferRequestHandler mode 0 puts the accept prompt into the photo
                            // state and mode 1 puts the refuse prompt. Neither logs anything until
                            // the stored action is run.
                            P3 = new TransferRequestHandler(ternaryFunction, mutableState, 0);
                            composer.k0(P3);
                        }
                        U1.c_2 function13 = (U1.c_2) P3;
                        composer.r(false);
                        composer.a0(2039525052);
                        boolean g4 = composer.g(ternaryFunction);
                        Object P4 = composer.P();
                        if (g4 || P4 == empty) {
                            P4 = new TransferRequestHandler(ternaryFunction, mutableState, 1);
                            composer.k0(P4);
                        }
                        U1.c_2 function14 = (U1.c_2) P4;
                        composer.r(false);
                        AllianceUiKt.ActionPanel(r5ApplyState, this.$isOwner, this.$onTime, (U1.a_2) this.$onCheck, function13, function14, composer, 0);
                    }
                }
                break;
            default:
                composer = (G.r_2) obj;
                // The same skip check as mode 0 guards this layout.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    G.g0_2 mutableState2 = this.$photoState;
                    Map map = (Map) this.$cooldownAt;
                    EventResponse eventResponse = (EventResponse) this.$state;
                    boolean z = this.$isOwner;
                    boolean z2 = this.$onTime;
                    long j = this.$cooldown;
                    G.l0_2 mutableIntState = (G.l0_2) this.$onCheck;
                    U1.g_2 quaternaryFunction = (U1.g_2) this.$onClose;
                    boolean z3 = this.$isReady;
                    // Builds a request with 1 and "dv" and calls g(composer, 0) on it right away.
                    // The second request below uses 3 and "inv" with the same fields, so both
                    // share the photo state and the G.l0_2.
                    SignupRequests.wrapRequest(1, j, mutableState2, mutableIntState, quaternaryFunction, this.$zone, "dv", map, eventResponse, z, z2, z3).g(composer, 0);
                    Map map2 = (Map) this.$cooldownAt;
                    EventResponse eventResponse2 = (EventResponse) this.$state;
                    boolean z4 = this.$isOwner;
                    boolean z5 = this.$onTime;
                    long j2 = this.$cooldown;
                    G.l0_2 mutableIntState2 = (G.l0_2) this.$onCheck;
                    U1.g_2 quaternaryFunction2 = (U1.g_2) this.$onClose;
                    boolean z6 = this.$isReady;
                    SignupRequests.wrapRequest(3, j2, mutableState2, mutableIntState2, quaternaryFunction2, this.$zone, "inv", map2, eventResponse2, z4, z5, z6).g(composer, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
