/*
 * Renders booking content in a box that reads its constraints, and picks one of two layouts by the
 * measured width. At 720 or more it passes two composable lambdas to AppUtils.renderSurface with a
 * 0.5 share: one built from BookingSlotContent and one from GrootSummonPanelContent. Below 720 it
 * builds a column with an action panel, followed by one signup request for each entry of
 * EventSlots.kinds. The fields are captured once at construction and forwarded unchanged to
 * whichever children get built.
 */
package app.union;

import java.util.Iterator;
import java.util.Map;

import app.kvk3.AppUtils;
import app.ui.ComposeUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the thirteen values that both layouts need; e receives the box scope, the composer and the
 * change mask.
 */
public final class AdaptiveBookingContent implements U1.f {
    public final EventResponse store;
    public final boolean isEditable;
    public final String sessionId;
    public final U1.a_2 onSelect;
    public final Map labels;
    public final boolean showHeader;
    public final boolean showFooter;
    public final long startTimeMillis;
    public final G.l0_2 modifier;
    public final U1.g_2 onConfirm;
    public final boolean enabled;
    public final String title;
    public final G.g0_2 selectedState;

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changed) {
        r.s_2 BoxWithConstraints = (r.s_2) scopeArg;
        G.r_2 composer = (G.r_2) composerArg;
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // If bits 1–2 of the mask are clear, bit 4 or 2 is added from composer.g on the scope. The
        // body is skipped only when the value masked with 19 equals 18 and composer.E() holds.
        // Example: changed 0 with g false gives 2, and 2 & 19 = 2, so the content renders.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(BoxWithConstraints) ? 4 : 2) : intValue) & 19) == 18 && composer.E()) {
            composer.U();
        } else {
            // Wide layouts show both panels side by side
            boolean wide = BoxWithConstraints.b() >= 720.0f;
            if (wide) {
                composer.a0(1736082984);
                // The slot panel gets every field. The summon panel gets all of them except
                // isEditable, sessionId and onSelect, which only the action panel inside the slot
                // column needs.
                AppUtils.renderSurface(0.5f, O.f.b(-1905874701, new BookingSlotContent(this.store, this.isEditable, this.sessionId, this.onSelect, this.labels, this.showHeader, this.showFooter, this.startTimeMillis, this.modifier, this.onConfirm, this.enabled, this.title, this.selectedState), composer), O.f.b(1974045010, new GrootSummonPanelContent(this.labels, this.store, this.showHeader, this.showFooter, this.startTimeMillis, this.modifier, this.onConfirm, this.enabled, this.title, this.selectedState), composer), composer, 438);
                composer.r(false);
            } else if (!wide) {
                composer.a0(1736434648);
                S.q_2 ModifierAll = androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0f);
                r.v_2 CenteredColumn = r.t_2.a(r.i_2.g(8), S.b_2.p, composer, 6);
                int compositeKeyHash = composer.P;
                G.s0_2 localMap = composer.n();
                S.q_2 ModifierAllWrappers = S.a_2.d(composer, ModifierAll);
                r0.k_2.c.getClass();
                r0.i_2 constructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(constructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, CenteredColumn);
                G.d.c0(composer, r0.j_2.e, localMap);
                r0.h_2 updaterLambda = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                    ComposeUtils.startNodeGroup(compositeKeyHash, composer, compositeKeyHash, updaterLambda);
                }
                G.d.c0(composer, r0.j_2.d, ModifierAllWrappers);
                // The narrow layout builds its action panel with ActionContent variant 1, where
                // the wide slot column uses variant 0.
                SignupScreensKt.Panel(0, O.f.b(520834100, new ActionContent(this.store, this.isEditable, this.sessionId, this.onSelect, 1), composer), composer, 54);
                composer.a0(-1871700980);
                // Requests render in the iteration order of EventSlots.kinds, each with a 1-based
                // position: the first kind gets 1, the second 2, and so on.
                Iterator iterator = EventSlots.kinds.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int position = index + 1;
                    // index turns negative only after an int overflow past 2^31 - 1 items, so the
                    // loop stops with an exception instead of passing on a wrapped position.
                    if (index < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                    String kind = (String) next;
                    SignupRequests.wrapRequest(position, this.startTimeMillis, this.selectedState, this.modifier, this.onConfirm, this.title, kind, this.labels, this.store, this.showHeader, this.showFooter, this.enabled).g(composer, 0);
                    index = position;
                }
                ComposeUtils.rememberThreeBooleans(composer, false, true, false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores each argument by reference with no checks, so the labels map and the state objects
     * stay shared with the caller.
     */
    public AdaptiveBookingContent(EventResponse store, boolean isEditable, String sessionId, U1.a_2 onSelect, Map labels, boolean showHeader, boolean showFooter, long startTimeMillis, G.l0_2 modifier, U1.g_2 onConfirm, boolean enabled, String title, G.g0_2 selectedState) {
        this.store = store;
        this.isEditable = isEditable;
        this.sessionId = sessionId;
        this.onSelect = onSelect;
        this.labels = labels;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.startTimeMillis = startTimeMillis;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.title = title;
        this.selectedState = selectedState;
    }
}
