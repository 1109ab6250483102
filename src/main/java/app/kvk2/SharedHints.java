/*
 * Two static helpers that follow the same pattern: run a body unless a skip test passes, then, if
 * composer.v() returns a scope, set its field d to an object built from the arguments. SharedHint
 * draws one small line of colored text, and only when DependencyFactory.shareStatus holds
 * ShareStatus.SHARED. ViewModelHost reads a lifecycle from the composer and passes the model, the
 * lifecycle and a cached LifecycleModelObserver to G.d.g.
 */
package app.kvk2;

import java.util.List;
import app.solvotix.ActionDispatcher;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.update.ActionInvoker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SharedHints {
    /**
     * hintColor is computed once, when the class is loaded, and reused on every call of
     * SharedHint.
     */
    public static final long hintColor = Z.p_2.d(4280188222L);

    /** Показывает подсказку, когда настройки общие для компьютера и телефона. */
    public static final void SharedHint(int i, G.r_2 composer) {
        composer.c0(-847329372);
        // Any nonzero i always runs the body. Only i equal to 0 combined with composer.E() being
        // true leads to composer.U().
        if (i != 0 || !composer.E()) {
            DependencyFactory dependencyFactory = DependencyFactory.INSTANCE;
            // Any status other than SHARED draws nothing, but the scope below is still updated.
            if (((ShareStatus) DependencyFactory.shareStatus.getValue()) == ShareStatus.SHARED) {
                List content_translations = LanguageRegistry.LANGUAGES;
                String str = "\u21c4 ".concat(LanguageRegistry.translate("Общие для компьютера и телефона"));
                long fontSize = app.farm.I_2.a0(12);
                F0.k_2 fontWeight = F0.k_2.h;
                long j = hintColor;
                D.H0_2.b(str, null, j, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            }
        } else {
            composer.U();
        }
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The scope receives an ActionInvoker holding i and 7, whichever branch ran.
            recomposeScope.d = new ActionInvoker(i, 7);
        }
    }

    /** Привязывает модель к жизненному циклу текущего владельца. */
    public static final void ViewModelHost(MainViewModel model, G.r_2 composer, int i) {
        Intrinsics.checkNotNullParameter(model, "model");
        composer.c0(110236922);
        // If i has neither of the bits in 6, then 4 or 2 is added depending on composer.i(model).
        // The body is skipped when the result masked by 3 equals 2 and composer.E() is true.
        // Example: i 0 with composer.i(model) false gives 2, so the skip depends on E.
        if ((((i & 6) == 0 ? i | (composer.i(model) ? 4 : 2) : i) & 3) != 2 || !composer.E()) {
            androidx.lifecycle.v_2 lifecycle = ((androidx.lifecycle.t_2) composer.l(i1.b_2.a)).c();
            composer.a0(-1302407297);
            boolean changed = composer.i(model) | composer.i(lifecycle);
            Object effect = composer.P();
            // The observer is rebuilt when composer.i reports a change for the model or the
            // lifecycle, or when the stored value is the empty marker.
            if (changed || effect == G.m_2.a) {
                effect = new LifecycleModelObserver(null, model, lifecycle);
                composer.k0(effect);
            }
            U1.e_2 block = (U1.e_2) effect;
            composer.r(false);
            G.d.g(model, lifecycle, block, composer);
        } else {
            composer.U();
        }
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The scope receives an ActionDispatcher with the model, i and 10, set after either
            // branch.
            recomposeScope.d = new ActionDispatcher(model, i, 10);
        }
    }
}
