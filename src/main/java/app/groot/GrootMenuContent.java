/*
 * Draws either a dropdown body or a staged progress bar from one callable object, chosen by
 * variant. Variants 0 and 1 forward value, data, key and state into a SlotListContent of the same
 * variant, pass it to O.f.b under a fixed key, and hand the result to j0.c_2.s. Any other variant
 * draws a background bar image, then an animated fill scaled by value. It then draws one reward
 * item and one percent label for each entry of GameStateParser.sizeOptions, reading the status at
 * the same index from data. The first constructor always sets variant 2, and the second takes
 * variant from its caller.
 */
package app.groot;

import G.Z_2;
import G.d1_2;
import G.g0_2;
import G.s0_2;

import app.game.AnimationStarter;
import app.game.GameStateParser;
import app.game.GoldMinerScreens;
import app.game.StageComposables;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import m.G_2;

import app.ui.GraphicsLayerAnimation;
import main.Support;

import p0.F_2;

import app.compose.layout.w_2;

import app.farm.BatchPlanner;
import app.farm.BotScreens;
import app.farm.DrawerContent;

public final class GrootMenuContent implements U1.f {

    /**
     * Selects the branch of e: 0 and 1 build dropdown lists, and every other value builds the
     * progress bar.
     */
    public final int variant;

    /**
     * Fill percent for the bar, or the item count for the dropdown variants.
     */
    public final int value;

    /**
     * Key for the fill animation on the bar, or the index of the selected item for the dropdown
     * variants.
     */
    public final int key;

    /**
     * For the bar, an ArrayList of status strings with one per stage; for the dropdown variants,
     * the U1.c_2 selection callback, which e casts back.
     */
    public final Object data;

    /**
     * Held as d1_2 so both constructors can store it; e casts it to g0_2 for the dropdowns and to
     * G_2 for the reward items.
     */
    public final d1_2 state;

    /** Progress bar filled to [value] percent, with one stage marker per entry of [data]. */
    public GrootMenuContent(int value,
                            int key,
                            ArrayList data,
                            G_2 state) {
        // Fixed at 2, which e handles in its default branch.
        this.variant = 2;
        this.value = value;
        this.key = key;
        this.data = data;
        this.state = state;
    }

    /** Dropdown menu body listing [value] items. */
    public GrootMenuContent(int value,
                            U1.c_2 onSelect,
                            int key,
                            g0_2 state,
                            int variant) {
        // Variant comes from the caller; 0 and 1 route to a SlotListContent of the same variant.
        this.variant = variant;
        this.value = value;
        this.data = onSelect;
        this.key = key;
        this.state = state;
    }

    @Override
    public Object e(Object arg1, Object arg2, Object arg3) {
        // In every variant, arg1 is the scope, arg2 the composer and arg3 the changed bitmask.
        switch (variant) {
            case 0: {
                w_2 scope = (w_2) arg1;
                G.r_2 composer = (G.r_2) arg2;
                int changed = ((Number) arg3).intValue();
                // When changed masked with 0x11 equals 16 and composer.E() holds, only
                // composer.U() runs and no content is emitted.
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.U();
                } else {
                    g0_2 expanded = (g0_2) state;
                    int count = this.value;
                    U1.c_2 callback = (U1.c_2) this.data;
                    int selected = this.key;
                    // Builds a SlotListContent of variant 0 from the stored fields, passes it to
                    // O.f.b with key -1757068212, and hands the result to j0.c_2.s with flags 6.
                    j0.c_2.s(O.f.b(-1757068212, new SlotListContent(count, callback, selected, expanded, 0), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                w_2 scope = (w_2) arg1;
                G.r_2 composer = (G.r_2) arg2;
                int changed = ((Number) arg3).intValue();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.U();
                } else {
                    g0_2 expanded = (g0_2) state;
                    int count = this.value;
                    U1.c_2 callback = (U1.c_2) this.data;
                    int selected = this.key;
                    // Same as variant 0, but with SlotListContent variant 1 and key -1476035353.
                    j0.c_2.s(O.f.b(-1476035353, new SlotListContent(count, callback, selected, expanded, 1), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                r.s_2 scope = (r.s_2) arg1;
                G.r_2 composer = (G.r_2) arg2;
                int changed = ((Number) arg3).intValue();
                // If the bits in 6 are clear, 4 or 2 is added depending on composer.g(scope); the
                // body is skipped only when the result masked with 0x13 is 18 and composer.E()
                // holds. Example: changed 0 with composer.g false gives 2, and 2 masked with 0x13
                // is 2, so the body runs.
                if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.E()) {
                    composer.U();
                } else {
                    // scope.b() is the length that both the fill and the marker offsets are scaled
                    // by.
                    float width = scope.b();
                    S.n_2 modifier = S.n_2.a;
                    S.i_2 barAlignment = S.b_2.g;
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // The bar box starts from modifier aligned by S.b_2.g, then applies c_2.c with
                    // 1.0F and c_2.e with 20.
                    S.q_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(boxScope.b(modifier,
                            barAlignment), 1.0F), 20);
                    S.i_2 contentAlignment = S.b_2.d;
                    F_2 measurePolicy = r.n_2.e(contentAlignment, false);
                    int compositeKey = composer.P;
                    s0_2 locals = composer.n();
                    S.q_2 materialized = S.a_2.d(composer, barModifier);
                    r0.i_2 constructor = r0.j_2.b;
                    // composer.m(constructor) runs when composer.O_3 is set and composer.n0() runs
                    // otherwise; the measure policy, locals, composite key and modifier are then
                    // written in that order. The fill box below repeats the same sequence.
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 setMeasurePolicy = r0.j_2.f;
                    G.d.c0(composer, setMeasurePolicy, measurePolicy);
                    r0.h_2 setLocals = r0.j_2.e;
                    G.d.c0(composer, setLocals, locals);
                    r0.h_2 setCompositeKey = r0.j_2.g;
                    // The composite key is rewritten only when O_3 is set or composer.P() differs
                    // from compositeKey.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKey)) {
                        Support.updateCompositeHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    r0.h_2 setModifier = r0.j_2.d;
                    G.d.c0(composer, setModifier, materialized);
                    // The background image is emitted first, ahead of the fill and the markers.
                    DrawerContent.image("ui_img_common_bar_1", boxScope.a(), null, null, composer, 6, 12);
                    composer.a0(596509233);
                    int progress = this.value;
                    // For a value of 0 or below, only the background image is drawn.
                    if (progress > 0) {
                        // Fill length is value percent of width minus 6, after a_2.f with 3 is
                        // applied to the modifier. Example: value 50 and width 200 give 0.5 × 194
                        // = 97.
                        S.q_2 fillModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.f(modifier,
                                3).h(androidx.compose.foundation.layout.c_2.b), progress / 100.0F * (width - 6));
                        Integer animationKey = this.key;
                        composer.a0(-389844634);
                        composer.a0(1008793729);
                        boolean keyChanged = composer.g(animationKey);
                        Object cachedAnimatable = composer.P();
                        Z_2 empty = G.m_2.a;
                        // A new m.e_2.a(0.0F) is stored whenever composer.g(key) is true or the
                        // slot still holds the G.m_2.a sentinel, so a changed key yields a fresh
                        // value starting at 0.
                        if (keyChanged || cachedAnimatable == empty) {
                            cachedAnimatable = m.e_2.a(0.0F);
                            composer.k0(cachedAnimatable);
                        }
                        m.d animatable = (m.d) cachedAnimatable;
                        composer.r(false);
                        composer.a0(1008795585);
                        boolean effectChanged = composer.i(animatable);
                        Object cachedEffect = composer.P();
                        // The AnimationStarter is rebuilt only when composer.i(animatable) reports
                        // a change or the slot is empty, and is then handed to G.d.f together with
                        // the key.
                        if (effectChanged || cachedEffect == empty) {
                            cachedEffect = new AnimationStarter(animatable, null);
                            composer.k0(cachedEffect);
                        }
                        U1.e_2 effect = (U1.e_2) cachedEffect;
                        composer.r(false);
                        G.d.f(composer, effect, animationKey);
                        composer.a0(1008798468);
                        boolean layerChanged = composer.i(animatable);
                        Object cachedLayer = composer.P();
                        if (layerChanged || cachedLayer == empty) {
                            // GraphicsLayerAnimation with tag 2 is cached the same way and applied
                            // to the fill modifier through a_2.a.
                            cachedLayer = new GraphicsLayerAnimation(animatable, 2);
                            composer.k0(cachedLayer);
                        }
                        U1.c_2 layerBlock = (U1.c_2) cachedLayer;
                        composer.r(false);
                        S.q_2 animatedModifier = androidx.compose.ui.graphics.a_2.a(fillModifier, layerBlock);
                        composer.r(false);
                        F_2 fillPolicy = r.n_2.e(contentAlignment, false);
                        int fillKey = composer.P;
                        s0_2 fillLocals = composer.n();
                        S.q_2 fillMaterialized = S.a_2.d(composer, animatedModifier);
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, setMeasurePolicy, fillPolicy);
                        G.d.c0(composer, setLocals, fillLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), fillKey)) {
                            Support.updateCompositeHash(fillKey, composer, fillKey, setCompositeKey);
                        }
                        G.d.c0(composer, setModifier, fillMaterialized);
                        // The fill image passes "dragon_tower" as its third argument, where the
                        // background call passes null.
                        DrawerContent.image("ui_img_common_bar_yellow", boxScope.a(), "dragon_tower", null, composer, 390, 8);
                        // composer.r(true) ends the fill node; the two calls after the if close
                        // the a0 group opened before the progress check and then the bar node.
                        composer.r(true);
                    }
                    composer.r(false);
                    composer.r(true);
                    // Marker positions come from GameStateParser.sizeOptions (the chest percents), not from data.
                    // data must hold at least as many entries, or statuses.get(index) throws
                    // IndexOutOfBoundsException.
                    Iterator iterator = GameStateParser.sizeOptions.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // Guards the counter against int overflow before it is used as a list
                        // index.
                        if (index < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        int percent = ((Number) item).intValue();
                        ArrayList statuses = (ArrayList) this.data;
                        String status = (String) statuses.get(index);
                        // Example: percent 25 and width 200 give offset 50; the badge is passed
                        // offset − 26 = 24 and the label offset − 13 = 37.
                        float offset = percent / 100.0F * width;
                        S.q_2 badgeModifier = BatchPlanner.attention(androidx.compose.foundation.layout.a_2.c(modifier, offset - 26, -2),
                                Intrinsics.areEqual(statuses.get(index), "ready"), composer, 0);
                        // rewardItem receives the status string, the index and size 52, with state
                        // cast to G_2.
                        StageComposables.rewardItem(status, index, 52, (G_2) state, (ui.Modifier) badgeModifier, composer, 384);
                        // Label text is the percent followed by " %", for example "25 %".
                        GoldMinerScreens.label(percent + " %", BotScreens.sp(11), Z.u_2.d_2, false, true,
                                androidx.compose.foundation.layout.a_2.d(boxScope.b(modifier, S.b_2.j), offset - 13, 0.0F, 2), null,
                                0, composer, 25008, 200);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
