/*
 * Draws a weekly schedule screen and its parts with Jetpack Compose: an icon loaded by name with a
 * text fallback, a toggle row with a remove box, a numeric drop-down, a stepper around a label, a
 * fading timeline of ToneLine rows, and the full editor that builds on them. Each drawing function
 * except SlotButton works the same way. It folds a comparison result for each argument into a
 * dirty bit mask, then either bypasses its body or emits nested layout nodes. On both paths it
 * ends by storing a lambda that holds its arguments on the scope returned by composer.v(). The
 * editor draws drawIconButton directly and passes its form state, slots and onChange on to
 * WeekdayRowContent and DaySlotChips. drawSlotEditor draws drawIconButton twice and SlotButton
 * draws drawToggleRow.
 */
package app.union;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.groot.GrootMenuContent;
import app.kvk2.DaySlotChips;
import app.kvk2.ValueStepper;
import app.resources.LanguageRegistry;
import app.tech.TechValueMapper;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and made only of static members, so the class itself is never instantiated.
 */
public abstract class ScheduleComponents {

    /**
     * Shared colours, each built by Z.p_2.d from a packed literal. colorSurface fills the editor
     * panel. colorTextSecondary is used for the editor title, zone label, day names, note and the
     * missing-icon text. colorBackground fills toggle rows, the number field and timeline rows.
     * colorText is used for the toggle title and number label, colorAccent for the stepper label,
     * and colorDanger for the remove glyph and the empty-day glyph.
     */
    public static final long colorSurface = Z.p_2.d(4291091186L);
    public static final long colorTextSecondary = Z.p_2.d(4283720076L);
    public static final long colorBackground = Z.p_2.d(4294113791L);
    public static final long colorText = Z.p_2.d(4282799492L);
    public static final long colorAccent = Z.p_2.d(4287076790L);
    public static final int NONE = 0;
    public static final long colorDanger = Z.p_2.d(4287272884L);

    /**
     * Shows the image named iconName at iconSide by hitSide. Once loading is marked as failed it
     * shows iconIfMissing as text instead, and while neither holds it draws nothing. When bit 0x10
     * of defaults is set, enabled is treated as not supplied and becomes false. Only a true
     * enabled adds the remembered TechValueMapper(4) layer to the image. changed is read in 3-bit
     * groups, one per parameter, starting at bit 1.
     */
    public static final void drawIconButton(String iconName, String iconIfMissing, float iconSide, float hitSide, boolean enabled, G.r_2 composer, int changed, int defaults) {
        composer.c0(-615595359);
        int dirty;
        // A parameter is compared only when its group in changed is zero. The group then gets 4
        // when the composer check returns true and 2 otherwise. Each later parameter is shifted
        // three bits further, so iconIfMissing uses 32 and 16, iconSide 256 and 128, hitSide 2048
        // and 1024, and enabled 16384 and 8192.
        if ((changed & 6) == 0) {
            dirty = (composer.g(iconName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(iconIfMissing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(iconSide) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(hitSide) ? 2048 : 1024;
        }
        // With bit 0x10 in defaults, enabled's group is filled with 0x6000, which sets the group's
        // low bit so the skip test counts it as unchanged. The body later replaces whatever
        // enabled was passed with false.
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(enabled) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 plus the low bit of each of the five groups (2, 16, 128, 1024,
        // 8192), and 9362 is that mask without bit 0. A group of 2 or 6 passes this test, while a
        // 4 fails it. So if iconName alone is reported different, bit 1 is clear and the body
        // runs. The body is also bypassed only when composer.E() returns true.
        if ((dirty & 0x2493) == 9362 && composer.E()) {
            composer.U();
        } else {
            if (enabledDefault != 0) {
                enabled = false;
            }
            // The application context, read from the composition local, goes both into the load
            // task and into the check that decides whether the task is rebuilt.
            Context applicationContext = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
            composer.a0(1410426089);
            // nameBits equal to 4 means iconName was reported different on this pass. Both holders
            // are then recreated, so a new name starts with no painter and no failure mark instead
            // of keeping the previous icon's state.
            int nameBits = dirty & 0xe;
            int nameChanged = nameBits == 4 ? 1 : 0;
            // A remembered value is read back, compared with G.m_2.a to see whether it still has
            // to be created, and stored with composer.k0 only when it is created or rebuilt.
            Object rememberedPainter = composer.P();
            G.Z_2 empty = G.m_2.a;
            G.Z_2 policy = G.Z_2.i;
            if (nameChanged != 0 || rememberedPainter == empty) {
                rememberedPainter = G.d.R(null, policy);
                composer.k0(rememberedPainter);
            }
            G.g0_2 painterState = (G.g0_2) rememberedPainter;
            composer.r(false);
            composer.a0(1410428348);
            int nameChangedAgain = nameBits == 4 ? 1 : 0;
            Object rememberedFailed = composer.P();
            if (nameChangedAgain != 0 || rememberedFailed == empty) {
                rememberedFailed = G.d.R(Boolean.FALSE, policy);
                composer.k0(rememberedFailed);
            }
            G.g0_2 loadFailed = (G.g0_2) rememberedFailed;
            // The task is rebuilt when iconName changed or when any of the checks on painterState,
            // the context or loadFailed returns true. Plain | is used, not ||, so every check runs
            // on every pass and none is skipped by an earlier true.
            boolean invalid = nameBits == 4 | (U2.g_2.A(composer, false, 1410430531, painterState) | composer.i(applicationContext)) | composer.g(loadFailed);
            Object rememberedTask = composer.P();
            G.d1_2 painterHolder;
            if (!invalid && rememberedTask != empty) {
                painterHolder = painterState;
            } else {
                painterHolder = painterState;
                // LoadInitialContentTask gets both holders, the context and iconName. painter and
                // loadFailed are read from these same holders further down, which ties the drawn
                // result to whatever the task writes into them.
                LoadInitialContentTask task = new LoadInitialContentTask(painterState, loadFailed, null, applicationContext, iconName);
                composer.k0(task);
                rememberedTask = task;
            }
            U1.e_2 loadEffect = (U1.e_2) rememberedTask;
            composer.r(false);
            // G.d.f receives the task with iconName as its key argument, so the task is tied to
            // the current name.
            G.d.f(composer, loadEffect, iconName);
            // Read after the task has been handed over. The value stays null until something
            // stores a painter in painterState, and a null value sends drawing to the fallback
            // branch.
            Z.g_2 painter = (Z.g_2) painterHolder.getValue();
            composer.a0(1410435347);
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 layerModifier;
            // Only an explicit true adds the layer. The TechValueMapper(4) is remembered with no
            // invalidation check, so it is created once and reused on every later pass.
            if (enabled) {
                composer.a0(1410436356);
                Object rememberedLayer = composer.P();
                if (rememberedLayer == empty) {
                    rememberedLayer = new TechValueMapper(4);
                    composer.k0(rememberedLayer);
                }
                U1.c_2 layerBlock = (U1.c_2) rememberedLayer;
                composer.r(false);
                layerModifier = androidx.compose.ui.graphics.a_2.a(modifierCompanion, layerBlock);
            } else {
                layerModifier = modifierCompanion;
            }
            composer.r(false);
            // iconSide and hitSide go to c_2.l in that order, once for the box and again for the
            // image, so the image gets the same size as its box plus layerModifier.
            S.q_2 sized = androidx.compose.foundation.layout.c_2.l(modifierCompanion, iconSide, hitSide);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
            // Every layout node in this file is emitted this way. First composer.P and composer.n
            // are read and the modifier is resolved with S.a_2.d. The node is then created or
            // reused, and the setters r0.j_2.f, r0.j_2.e, r0.j_2.g and r0.j_2.d are applied in
            // that order. The hash setter runs only when composer.O_3 is true or the stored value
            // differs from the hash.
            int boxHash = composer.P;
            G.s0_2 boxLocals = composer.n();
            S.q_2 boxModifier = S.a_2.d(composer, sized);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            // composer.O_3 picks between composer.m with the node constructor and composer.n0();
            // the same flag forces the hash to be written below.
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, boxPolicy);
            G.d.c0(composer, r0.j_2.e, boxLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxHash)) {
                U2.g_2.x(boxHash, composer, boxHash, setHash);
            }
            G.d.c0(composer, r0.j_2.d, boxModifier);
            // The painter is checked first, so a painter that has arrived is drawn even if
            // loadFailed is also true.
            if (painter != null) {
                composer.a0(-1730538959);
                app.farm.D1_2.l(painter, null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, iconSide, hitSide).h(layerModifier), null, p0.i_2.b, 0.0F,
                        null, 0, composer, 24624, 232);
                composer.r(false);
            } else {
                // The text glyph stands in once the image could not be loaded.
                if ((Boolean) loadFailed.getValue()) {
                    // Text is drawn only when loadFailed is true. Otherwise the group stays empty,
                    // so an icon that is still loading occupies its sized box but shows nothing.
                    composer.a0(-2106982623);
                    F0.k_2 fontWeight = F0.k_2.i;
                    long fontSize = app.farm.I_2.a0(18);
                    // dirty >> 3 & 0xe moves iconIfMissing's group (bits 4 to 6) into the first
                    // parameter slot of the text call. A reported-different 32 becomes 4, and an
                    // unchanged 16 becomes 2.
                    D.H0_2.b(iconIfMissing, null, ScheduleComponents.colorTextSecondary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            dirty >> 3 & 0xe | 0x30d80, 0, 131026);
                } else {
                    composer.a0(-2106907665);
                }
                composer.r(false);
            }
            composer.r(true);
        }
        // Runs on both paths. ModeLambda gets changed and defaults as received and enabled as it
        // now stands, which is false whenever defaults had bit 0x10.
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeLambda(iconName, iconIfMissing, iconSide, hitSide, enabled, changed, defaults);
        }
    }

    /**
     * Draws title in a rounded colorBackground row. Only when on, it also draws a 34 by 30 box
     * with a glyph that runs onRemove when tapped. The row's alpha comes from a holder created
     * once, starting at 0 when enabled is true and at 1 when it is false, and AnimationStarter is
     * given that holder.
     */
    public static final void drawToggleRow(String title, boolean on, boolean enabled, U1.a_2 onRemove, G.r_2 composer, int changed) {
        composer.c0(-1315814449);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(on) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onRemove) ? 2048 : 1024;
        }
        // 0x493 and 1170 check bit 0 and the low bits of the four groups (2, 16, 128, 1024). Any
        // parameter reported different, such as on flipping, makes the body run.
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            composer.a0(817610282);
            Object rememberedAlpha = composer.P();
            G.Z_2 empty = G.m_2.a;
            // Remembered with no invalidation check, so the starting alpha follows enabled only on
            // the first pass. Later changes of enabled leave the holder untouched.
            if (rememberedAlpha == empty) {
                rememberedAlpha = m.e_2.a(enabled ? 0.0F : 1.0F);
                composer.k0(rememberedAlpha);
            }
            m.d alpha = (m.d) rememberedAlpha;
            composer.r(false);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.a0(817612628);
            boolean alphaChanged = composer.i(alpha);
            Object rememberedFade = composer.P();
            // AnimationStarter is rebuilt only when the alpha holder itself changes. Its key for
            // G.d.f is the constant unit, which never changes.
            if (alphaChanged || rememberedFade == empty) {
                rememberedFade = new app.game.AnimationStarter(alpha, null);
                composer.k0(rememberedFade);
            }
            U1.e_2 fadeEffect = (U1.e_2) rememberedFade;
            composer.r(false);
            G.d.f(composer, fadeEffect, unit);
            S.n_2 modifierCompanion = S.n_2.a;
            // alpha.d() is read during this pass, so the row is drawn at the value the holder has
            // now, not at its starting value.
            S.q_2 faded = app.farm.I_2.J(modifierCompanion, ((Number) alpha.d()).floatValue());
            float corner = 8;
            S.q_2 clipped = e3.u1_2.L(faded, w.e_2.a(corner));
            C2.l_2 rectangle = Z.p_2.a_3;
            // The third spacing value is 0 when on and 8 when off. The other values are 8 and
            // zeros, with 10 as the mask argument. The on case is the one in which the remove box
            // follows the title.
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(clipped, ScheduleComponents.colorBackground, rectangle),
                    corner, 0.0F, on ? 0 : corner, 0.0F, 10);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, rowLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                U2.g_2.x(rowHash, composer, rowHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, rowMaterialized);
            F0.k_2 fontWeight = F0.k_2.h;
            long titleSize = app.farm.I_2.a0(13);
            // dirty & 0xe passes title's own group through unchanged, because title is the first
            // parameter both here and in the text call.
            D.H0_2.b(title, androidx.compose.foundation.layout.a_2.h(modifierCompanion, 0.0F, 5, 1), colorText, titleSize, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30db0, 0, 131024);
            composer.a0(-1844580708);
            // Only when on, the box is clickable with onRemove and gets the remembered
            // TechValueMapper(8) semantics block, which is created once. When off, there is no tap
            // target at all.
            if (on) {
                S.q_2 removeClickable = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 34, 30),
                        false, null, null, onRemove, 7);
                composer.a0(-1844577206);
                Object rememberedSemantics = composer.P();
                if (rememberedSemantics == empty) {
                    rememberedSemantics = new TechValueMapper(8);
                    composer.k0(rememberedSemantics);
                }
                U1.c_2 semanticsBlock = (U1.c_2) rememberedSemantics;
                composer.r(false);
                S.q_2 removeModifier = y0.j_2.a(removeClickable, false, semanticsBlock);
                p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
                int boxHash = composer.P;
                G.s0_2 boxLocals = composer.n();
                S.q_2 boxMaterialized = S.a_2.d(composer, removeModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(constructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, boxPolicy);
                G.d.c0(composer, setLocals, boxLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxHash)) {
                    U2.g_2.x(boxHash, composer, boxHash, setHash);
                }
                G.d.c0(composer, setModifier, boxMaterialized);
                long crossSize = app.farm.I_2.a0(12);
                D.H0_2.b("\u2715", null, colorDanger, crossSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3462, 0, 131058);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // ComposableRestart receives the original changed rather than dirty, with 2 as its
            // final argument.
            scope.d = new app.farm.ComposableRestart(title, on, enabled, onRemove, changed, 2);
        }
    }

    /**
     * Shows value in a 58 by 40 field. A tap on the field runs PlanAction(shown, 5), and the
     * menu's dismiss action is PlanAction(shown, 6). The menu's content is GrootMenuContent built
     * from count, function1, value and shown. Whether the menu is expanded is read from shown on
     * every pass.
     */
    public static final void drawNumberPicker(int value, int count, boolean enabled, U1.c_2 function1, G.r_2 composer, int changed) {
        composer.c0(1713792191);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        // function1's group is folded in only for this test and is not kept in dirty, which
        // nothing reads afterwards. As before, 0x493 and 1170 need bit 0 clear and the low bit of
        // all four groups.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.i(function1) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            composer.a0(-314585439);
            Object rememberedShown = composer.P();
            G.Z_2 empty = G.m_2.a;
            // shown starts false and is created once with no invalidation check, so the open state
            // lasts across passes.
            if (rememberedShown == empty) {
                rememberedShown = G.d.R(Boolean.FALSE, G.Z_2.i);
                composer.k0(rememberedShown);
            }
            G.g0_2 shown = (G.g0_2) rememberedShown;
            composer.r(false);
            S.n_2 modifierCompanion = S.n_2.a;
            p0.F_2 outerPolicy = r.n_2.e(S.b_2.d, false);
            int outerHash = composer.P;
            G.s0_2 outerLocals = composer.n();
            S.q_2 outerModifier = S.a_2.d(composer, modifierCompanion);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, outerPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, outerLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), outerHash)) {
                U2.g_2.x(outerHash, composer, outerHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, outerModifier);
            S.q_2 clipped = e3.u1_2.L(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                    58), 40), w.e_2.a(6));
            C2.l_2 rectangle = Z.p_2.a_3;
            // A disabled field is drawn at 0.55 alpha. enabled is also passed to a_2.f with the
            // tap action below.
            S.q_2 faded = app.farm.I_2.J(androidx.compose.foundation.a_2.b(clipped, ScheduleComponents.colorBackground, rectangle), enabled ? 1.0F : 0.55F);
            composer.a0(-834486483);
            Object rememberedOpen = composer.P();
            if (rememberedOpen == empty) {
                rememberedOpen = new PlanAction(shown, 5);
                composer.k0(rememberedOpen);
            }
            U1.a_2 open = (U1.a_2) rememberedOpen;
            composer.r(false);
            // The field's tap runs the remembered PlanAction(shown, 5), created once, with enabled
            // as the second argument and 6 as the mask.
            S.q_2 fieldClickable = androidx.compose.foundation.a_2.f(faded, enabled, null, null, open, 6);
            p0.F_2 fieldPolicy = r.n_2.e(S.b_2.h, false);
            int fieldHash = composer.P;
            G.s0_2 fieldLocals = composer.n();
            S.q_2 fieldModifier = S.a_2.d(composer, fieldClickable);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, fieldPolicy);
            G.d.c0(composer, setLocals, fieldLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), fieldHash)) {
                U2.g_2.x(fieldHash, composer, fieldHash, setHash);
            }
            G.d.c0(composer, setModifier, fieldModifier);
            // Values 0 to 9 go through U2.g_2.j with the prefix "0". Negative values and values of
            // 10 or more use String.valueOf, so -3 gives "-3" and 12 gives "12". A space and a
            // glyph literal are then appended.
            String label = A.q_2.k(value >= 0 && value < 10 ? U2.g_2.j("0", value) : String.valueOf(value), " \u25be");
            F0.k_2 fontWeight = F0.k_2.h;
            long labelSize = app.farm.I_2.a0(14);
            D.H0_2.b(label, null, colorText, labelSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                    131026);
            composer.r(true);
            // shown is read afresh on each pass, so the menu's expanded flag always matches the
            // holder at that moment.
            boolean expanded = (Boolean) shown.getValue();
            w.d menuShape = w.e_2.a(12);
            D.I0_2 menuTextStyle = app.ui.AppTheme.typography;
            long containerColor = app.ui.ThemeSettings.currentPalette().surface;
            float menuElevation = 8;
            n.v_2 border = app.farm.K0_2.h(1, app.ui.ThemeSettings.currentPalette().outline);
            S.q_2 menuModifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 0.0F, 320, 1);
            composer.a0(-834478194);
            Object rememberedDismiss = composer.P();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new PlanAction(shown, 6);
                composer.k0(rememberedDismiss);
            }
            U1.a_2 dismiss = (U1.a_2) rememberedDismiss;
            composer.r(false);
            // The menu gets shape 12, the current palette's surface colour, a width-1 outline
            // border, elevation 8 and the menuModifier carrying 320. Its content is
            // GrootMenuContent with 1 as its last argument, wrapped by O.f.b.
            D.e_2.a(expanded, dismiss, menuModifier, 0L, null, null, menuShape, containerColor, 0.0F, menuElevation, border,
                    O.f.b(1766134954, new GrootMenuContent(count, function1, value, shown, 1), composer), composer, 805306800, 48, 312);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // NumberPickerRestart takes value, count, changed, function1 and enabled in that
            // order, which is not this method's parameter order.
            scope.d = new NumberPickerRestart(value, count, changed, function1, enabled);
        }
    }

    /**
     * Draws a row of a previous button, a label and a next button. The two buttons run
     * ValueStepper over onChange, minute and count, with 1 as the last argument for previous and 2
     * for next. The row fades to 0.55 when enabled is false, and enabled also goes to both
     * buttons' clickables. enabled defaults to true through bit 0x10 of defaults, and label
     * defaults to a remembered TechValueMapper(7) through bit 0x20.
     */
    public static final void drawSlotEditor(int minute, int count, U1.c_2 onChange, S.q_2 modifier, boolean enabled, U1.c_2 label, G.r_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.c0(-1789030327);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(minute) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onChange) ? 256 : 128;
        }
        // modifier's group is set to 0xc00 unconditionally, so modifier is never compared. A
        // defaulted enabled adds 0x6000, giving 0x6c00 in total.
        int dirtyAll = dirty | 0xc00;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.h(enabled) ? 16384 : 8192;
        }
        int labelDefault = defaults & 0x20;
        U1.c_2 labelFn;
        if (labelDefault != 0) {
            dirtyAll |= 0x30000;
            labelFn = label;
        } else {
            labelFn = label;
            if ((changed & 0x30000) == 0) {
                dirtyAll |= composer.i(label) ? 131072 : 65536;
            }
        }
        S.q_2 usedModifier;
        // 0x12493 adds the low bit of label's group (0x10000) to the five earlier groups, and
        // 74898 is that mask without bit 0.
        if ((dirtyAll & 0x12493) == 74898 && composer.E()) {
            composer.U();
            usedModifier = modifier;
        } else {
            S.n_2 modifierCompanion = S.n_2.a;
            if (enabledDefault != 0) {
                enabled = true;
            }
            G.Z_2 empty = G.m_2.a;
            // The default label mapper is remembered once, so every pass with bit 0x20 in defaults
            // reuses the same instance.
            if (labelDefault != 0) {
                composer.a0(-664810834);
                Object rememberedLabel = composer.P();
                if (rememberedLabel == empty) {
                    rememberedLabel = new TechValueMapper(7);
                    composer.k0(rememberedLabel);
                }
                labelFn = (U1.c_2) rememberedLabel;
                composer.r(false);
            }
            S.q_2 faded = app.farm.I_2.J(modifierCompanion, enabled ? 1.0F : 0.55F);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, faded);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, rowLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                U2.g_2.x(rowHash, composer, rowHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, rowModifier);
            float buttonSize = 44;
            // Both step buttons are 44 square with corner 8. The label between them is 150 wide,
            // with a colorAccent background and padding 10 and 6.
            S.q_2 previousSized = androidx.compose.foundation.layout.c_2.k(modifierCompanion, buttonSize);
            float corner = 8;
            S.q_2 previousClipped = e3.u1_2.L(previousSized, w.e_2.a(corner));
            composer.a0(1659143213);
            int onChangeBits = dirtyAll & 0x380;
            int minuteBits = dirtyAll & 0xe;
            int countBits = dirtyAll & 0x70;
            // The previous action is rebuilt when onChange (group 256), minute (4) or count (32)
            // was reported different. This way ValueStepper always holds the current minute, count
            // and onChange rather than the values from an earlier pass.
            int previousInvalid = (onChangeBits == 256 ? 1 : 0) | (minuteBits == 4 ? 1 : 0) | (countBits == 32 ? 1 : 0);
            Object rememberedPrevious = composer.P();
            if (previousInvalid != 0 || rememberedPrevious == empty) {
                rememberedPrevious = new ValueStepper(onChange, minute, count, 1);
                composer.k0(rememberedPrevious);
            }
            U1.a_2 previous = (U1.a_2) rememberedPrevious;
            composer.r(false);
            S.q_2 previousClickable = androidx.compose.foundation.a_2.f(previousClipped, enabled, null, null, previous, 6);
            S.i_2 center = S.b_2.h;
            p0.F_2 previousPolicy = r.n_2.e(center, false);
            int previousHash = composer.P;
            G.s0_2 previousLocals = composer.n();
            S.q_2 previousModifier = S.a_2.d(composer, previousClickable);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, previousPolicy);
            G.d.c0(composer, setLocals, previousLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), previousHash)) {
                U2.g_2.x(previousHash, composer, previousHash, setHash);
            }
            G.d.c0(composer, setModifier, previousModifier);
            float iconWidth = 30;
            float iconHeight = 32;
            // 28086 is 6 placed in each of drawIconButton's five groups (6 + 48 + 384 + 3072 +
            // 24576). None of its compare branches run, its skip test finds every low bit set, and
            // enabled arrives as true with no default bit.
            drawIconButton("ui_btn_common_play", "\u25c0", iconWidth, iconHeight, true, composer, 28086, 0);
            composer.r(true);
            S.q_2 labelClipped = e3.u1_2.L(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.h(modifierCompanion,
                    4, 0.0F, 2), 150, 0.0F, 2), w.e_2.a(corner));
            C2.l_2 rectangle = Z.p_2.a_3;
            S.q_2 labelBackground = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(labelClipped, colorAccent, rectangle), 10, 6);
            p0.F_2 labelPolicy = r.n_2.e(center, false);
            int labelHash = composer.P;
            G.s0_2 labelLocals = composer.n();
            S.q_2 labelModifier = S.a_2.d(composer, labelBackground);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, labelPolicy);
            G.d.c0(composer, setLocals, labelLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), labelHash)) {
                U2.g_2.x(labelHash, composer, labelHash, setHash);
            }
            G.d.c0(composer, setModifier, labelModifier);
            Intrinsics.checkNotNullParameter(labelFn, "label");
            String text;
            // A minute of 0 or less shows a fixed translated text without calling labelFn, so
            // labelFn only ever receives positive minutes.
            if (minute <= 0) {
                List languages = LanguageRegistry.languages;
                text = LanguageRegistry.translate("\u041d\u0430\u0438\u0431\u043e\u043b\u044c\u0448\u0430\u044f");
            } else {
                // The mapper's result is cast to String, so a mapper that returns any other type
                // fails here with ClassCastException.
                text = (String) labelFn.h(minute);
            }
            long textColor = Z.u_2.d_2;
            F0.k_2 fontWeight = F0.k_2.i;
            D.H0_2.b(text, null, textColor, app.farm.I_2.a0(16), null, fontWeight, null, 0L, null, new L0.g_2(3), 0L, 0, false, 0, 0, null,
                    null, composer, 200064, 0, 130514);
            composer.r(true);
            S.q_2 nextClipped = e3.u1_2.L(androidx.compose.foundation.layout.c_2.k(modifierCompanion, buttonSize), w.e_2.a(corner));
            composer.a0(1659164652);
            int nextOnChange;
            if (onChangeBits == 256) {
                nextOnChange = 1;
            } else {
                nextOnChange = 0;
            }
            // Same three-way invalidation as the previous action, this time for the ValueStepper
            // with 2 as its last argument.
            int nextInvalid = nextOnChange | (minuteBits == 4 ? 1 : 0) | (countBits == 32 ? 1 : 0);
            Object rememberedNext = composer.P();
            if (nextInvalid != 0 || rememberedNext == empty) {
                rememberedNext = new ValueStepper(onChange, minute, count, 2);
                composer.k0(rememberedNext);
            }
            U1.a_2 next = (U1.a_2) rememberedNext;
            composer.r(false);
            S.q_2 nextClickable = androidx.compose.foundation.a_2.f(nextClipped, enabled, null, null, next, 6);
            p0.F_2 nextPolicy = r.n_2.e(center, false);
            int nextHash = composer.P;
            G.s0_2 nextLocals = composer.n();
            S.q_2 nextModifier = S.a_2.d(composer, nextClickable);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, nextPolicy);
            G.d.c0(composer, setLocals, nextLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), nextHash)) {
                U2.g_2.x(nextHash, composer, nextHash, setHash);
            }
            G.d.c0(composer, setModifier, nextModifier);
            // This call passes changed 3510, which covers only the first four groups (6 + 48 + 384
            // + 3072), and defaults 16. drawIconButton therefore takes its default path and sets
            // enabled to false itself, so the next icon never gets the layer block.
            drawIconButton("ui_btn_common_play", "\u25b6", iconWidth, iconHeight, false, composer, 3510, 16);
            composer.r(true);
            composer.r(true);
            usedModifier = modifierCompanion;
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // SlotEditorRestart receives labelFn, which on a default pass is the remembered mapper
            // rather than the label argument, along with the original changed and defaults.
            scope.d = new SlotEditorRestart(minute, count, onChange, usedModifier, enabled, labelFn, changed, defaults);
        }
    }

    /**
     * Draws each ToneLine as a row coloured by its tone. After the content changes, new rows
     * start transparent.
     */
    public static final void drawTimeline(List list, S.q_2 modifier, G.r_2 composer, int changed) {
        composer.c0(1701959354);
        S.q_2 usedModifier;
        // | 0x30 marks modifier's group without comparing it. The test then needs bit 0 clear and
        // list's low bit set (mask 0x13, value 18) before composer.E() is consulted.
        if (((((changed & 6) == 0 ? (composer.i(list) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18 && composer.E()) {
            composer.U();
            usedModifier = modifier;
        } else {
            S.n_2 modifierCompanion = S.n_2.a;
            composer.a0(-1003627493);
            Object rememberedTransform = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (rememberedTransform == empty) {
                rememberedTransform = new TechValueMapper(5);
                composer.k0(rememberedTransform);
            }
            U1.c_2 entryText = (U1.c_2) rememberedTransform;
            composer.r(false);
            // The lines are joined with newlines, each first mapped by the remembered
            // TechValueMapper(5). The resulting string is used both to detect content changes and
            // as part of every row key.
            String joined = I1.n_2.l1(list, "\n", null, null, entryText, 30);
            composer.a0(-1003626566);
            Object rememberedLast = composer.P();
            if (rememberedLast == empty) {
                rememberedLast = G.d.R(null, G.Z_2.i);
                composer.k0(rememberedLast);
            }
            G.g0_2 lastText = (G.g0_2) rememberedLast;
            composer.r(false);
            // This is 1 only when an earlier string was stored and differs from joined. On the
            // very first pass lastText is null, so the first rows ever drawn start opaque.
            int changedSinceLast = (String) lastText.getValue() != null && !Intrinsics.areEqual((String) lastText.getValue(), joined) ? 1 : 0;
            composer.a0(-1003622978);
            boolean joinedChanged = composer.g(joined);
            Object rememberedUpdate = composer.P();
            if (joinedChanged || rememberedUpdate == empty) {
                // Rebuilt whenever joined was reported different, then handed to G.d.f with joined
                // as its key argument. changedSinceLast has already been computed from what
                // lastText held before this task was handed over.
                rememberedUpdate = new SetStateSuspend(joined, lastText, null);
                composer.k0(rememberedUpdate);
            }
            U1.e_2 updateEffect = (U1.e_2) rememberedUpdate;
            composer.r(false);
            G.d.f(composer, updateEffect, joined);
            // An empty list stores a ScheduleComposables with 0 as its last argument and S.n_2.a,
            // then returns before any column is emitted. Nothing is drawn, and the restart code at
            // the end of the method is not reached.
            if (list.isEmpty()) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ScheduleComposables(list, modifierCompanion, changed, 0);
                }
                return;
            }
            // A non-empty list draws a full-width column with 4 between rows.
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            float spacing = 4;
            r.v_2 columnPolicy = r.t_2.a(r.i_2.g(spacing), S.b_2.p, composer, 6);
            int columnHash = composer.P;
            G.s0_2 columnLocals = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, fillWidth);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, columnPolicy);
            G.d.c0(composer, r0.j_2.e, columnLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                U2.g_2.x(columnHash, composer, columnHash, setHash);
            }
            G.d.c0(composer, r0.j_2.d, columnModifier);
            composer.a0(-52343361);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow past Integer.MAX_VALUE items.
                // throwCountOverflow then throws, and the throw null after it exists only to end
                // the branch.
                if (index < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                ToneLine item = (ToneLine) element;
                Integer key = index;
                G.K0_2 reader = composer.F;
                int currentGroup = reader.g;
                // The row key pairs joined with index. While the text is unchanged, each row keeps
                // its key. Any change gives every row a new key: with three lines and the second
                // one edited, the keys become (new joined, 0), (new joined, 1) and (new joined,
                // 2), so all three rows get fresh alpha holders.
                Object movableKey = G.d.K(currentGroup < reader.h ? reader.j(currentGroup, reader.b) : null, joined, key);
                if (movableKey == null) {
                    movableKey = new G.T_2(joined, key);
                }
                composer.Y(-1301113363, movableKey);
                composer.a0(-1301112866);
                Object rememberedAlpha = composer.P();
                if (rememberedAlpha == empty) {
                    // A new row starts at alpha 0 when the text changed since last time, otherwise
                    // at 1. DelayedAnimation receives the row index and the alpha holder.
                    rememberedAlpha = m.e_2.a(changedSinceLast != 0 ? 0.0F : 1.0F);
                    composer.k0(rememberedAlpha);
                }
                m.d alpha = (m.d) rememberedAlpha;
                composer.r(false);
                kotlin.Unit unit = Unit.INSTANCE;
                composer.a0(-1301109982);
                // DelayedAnimation is rebuilt when the alpha holder or index is reported
                // different, and G.d.f receives it with the constant unit as key.
                boolean fadeInvalid = composer.i(alpha) | composer.e(index);
                Object rememberedFade = composer.P();
                if (fadeInvalid || rememberedFade == empty) {
                    rememberedFade = new app.game.DelayedAnimation(index, null, alpha);
                    composer.k0(rememberedFade);
                }
                U1.e_2 fadeEffect = (U1.e_2) rememberedFade;
                composer.r(false);
                G.d.f(composer, fadeEffect, unit);
                S.q_2 rowClipped = e3.u1_2.L(app.farm.I_2.J(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                        ((Number) alpha.d()).floatValue()), w.e_2.a(6));
                C2.l_2 rectangle = Z.p_2.a_3;
                // Each row fills the width, is faded by its own alpha, is clipped with corner 6 on
                // colorBackground, and is padded with 8 and the column spacing of 4.
                S.q_2 rowBackground = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(rowClipped, ScheduleComponents.colorBackground, rectangle),
                        8, spacing);
                p0.F_2 boxPolicy = r.n_2.e(S.b_2.d, false);
                int boxHash = composer.P;
                G.s0_2 boxLocals = composer.n();
                S.q_2 boxModifier = S.a_2.d(composer, rowBackground);
                r0.k_2.c.getClass();
                r0.i_2 boxConstructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(boxConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, boxPolicy);
                G.d.c0(composer, r0.j_2.e, boxLocals);
                r0.h_2 boxSetHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxHash)) {
                    U2.g_2.x(boxHash, composer, boxHash, boxSetHash);
                }
                G.d.c0(composer, r0.j_2.d, boxModifier);
                String text = item.text;
                // Ordinals 0 to 3 map to primary, success, warning and error colours. Any other
                // ordinal throws NoWhenBranchMatchedException.
                int ordinal = item.tone.ordinal();
                long color;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            color = app.ui.AppTheme.textError;
                        } else {
                            color = app.ui.AppTheme.textWarning;
                        }
                    } else {
                        color = app.ui.AppTheme.textSuccess;
                    }
                } else {
                    color = app.ui.AppTheme.textPrimary;
                }
                D.H0_2.b(text, null, color, app.farm.I_2.Z(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131058);
                composer.r(true);
                composer.r(false);
                index = nextIndex;
            }
            composer.r(false);
            composer.r(true);
            usedModifier = modifierCompanion;
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // This path uses 1 as the last argument, while the early return used 0. Both receive
            // list and the original changed.
            scope.d = new ScheduleComposables(list, usedModifier, changed, 1);
        }
    }

    /**
     * Draws a header (title, zone label, zone toggle), the WeekdayRowContent form, seven day rows of
     * slot chips and a note line. value and onChange must not be null.
     */
    public static final void drawScheduleEditor(String title, String value, U1.c_2 onChange, S.q_2 modifier, boolean enabled, Object resetKey, int offsetMinutes, G.r_2 composer, int changed) {
        // A null value or onChange throws here from Intrinsics, before any composer call is made.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.c0(-1479153781);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        // onChange is compared only when its group is zero. modifier and enabled get 0x6c00
        // unconditionally and are never compared.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.i(onChange) ? 256 : 128) : dirty) | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.i(resetKey) ? 131072 : 65536;
        }
        // offsetMinutes is never compared either: when its group is zero, it just gets 0x80000,
        // that group's low bit.
        if ((0x180000 & changed) == 0) {
            dirtyAll |= 0x80000;
        }
        S.q_2 usedModifier;
        // 0x92493 gathers bit 0 and the low bits of all seven groups, and 599186 is the same value
        // without bit 0.
        if ((0x92493 & dirtyAll) == 599186 && composer.E()) {
            composer.U();
            usedModifier = modifier;
        } else {
            composer.W();
            S.n_2 modifierCompanion = S.n_2.a;
            int dirtyDefaults;
            // The passed modifier, enabled and offsetMinutes are kept only when bit 0 of changed
            // is set and composer.C() is false. On every other pass, offsetMinutes is recomputed
            // from the system zone, enabled becomes true and the modifier becomes S.n_2.a,
            // whatever the caller passed.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.U();
                dirtyDefaults = dirtyAll & ~0x380000;
                usedModifier = modifier;
            } else {
                DateTimeFormatter formatter = ScheduleTime.formatter;
                ZoneId zone = ZoneId.systemDefault();
                Instant now = Instant.now();
                Intrinsics.checkNotNullParameter(zone, "zone");
                Intrinsics.checkNotNullParameter(now, "now");
                // Offset of the system time zone from UTC, in minutes.
                offsetMinutes = (int) Math.round(zone.getRules().getOffset(now).getTotalSeconds() / 60.0);
                // Both branches clear the offsetMinutes group (0x380000) from the mask used
                // further down.
                dirtyDefaults = dirtyAll & ~0x380000;
                usedModifier = modifierCompanion;
                enabled = true;
            }
            composer.s();
            composer.a0(1311772894);
            // A group value of 32 means value was reported different, and ScheduleTime.parseSlots
            // then parses it again. Otherwise the remembered list from the earlier pass is reused.
            int valueChanged = (dirtyDefaults & 0x70) == 32 ? 1 : 0;
            Object rememberedSlots = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (valueChanged != 0 || rememberedSlots == empty) {
                rememberedSlots = ScheduleTime.parseSlots(value);
                composer.k0(rememberedSlots);
            }
            List slots = (List) rememberedSlots;
            Object rememberedLocal = U2.g_2.f(1311774837, composer, false);
            G.Z_2 policy = G.Z_2.i;
            if (rememberedLocal == empty) {
                rememberedLocal = G.d.R(Boolean.FALSE, policy);
                composer.k0(rememberedLocal);
            }
            G.g0_2 showLocal = (G.g0_2) rememberedLocal;
            composer.r(false);
            composer.a0(1311776479);
            // Each piece of form state is rebuilt whenever resetKey is reported different: hour
            // back to 17, minute to 0, all seven days to false, note to empty and editing to null.
            // A caller clears the form by passing a new resetKey.
            boolean keyChangedHour = composer.g(resetKey);
            Object rememberedHour = composer.P();
            if (keyChangedHour || rememberedHour == empty) {
                rememberedHour = G.d.P(17);
                composer.k0(rememberedHour);
            }
            G.l0_2 hour = (G.l0_2) rememberedHour;
            composer.r(false);
            composer.a0(1311778494);
            boolean keyChangedMinute = composer.g(resetKey);
            Object rememberedMinute = composer.P();
            if (keyChangedMinute || rememberedMinute == empty) {
                rememberedMinute = G.d.P(0);
                composer.k0(rememberedMinute);
            }
            G.l0_2 minuteState = (G.l0_2) rememberedMinute;
            composer.r(false);
            composer.a0(1311780459);
            boolean keyChangedDays = composer.g(resetKey);
            Object rememberedDays = composer.P();
            if (keyChangedDays || rememberedDays == empty) {
                // Seven entries, indexed 0 to 6 like the day rows drawn below.
                ArrayList days = new ArrayList<>(7);
                for (int day = 0; day < 7; day++) {
                    days.add(Boolean.FALSE);
                }
                rememberedDays = G.d.R(days, policy);
                composer.k0(rememberedDays);
            }
            G.g0_2 selectedDays = (G.g0_2) rememberedDays;
            composer.r(false);
            composer.a0(1311782780);
            boolean keyChangedNote = composer.g(resetKey);
            Object rememberedNote = composer.P();
            if (keyChangedNote || rememberedNote == empty) {
                rememberedNote = G.d.R("", policy);
                composer.k0(rememberedNote);
            }
            G.g0_2 note = (G.g0_2) rememberedNote;
            composer.r(false);
            composer.a0(1311788208);
            boolean keyChangedEditing = composer.g(resetKey);
            Object rememberedEditing = composer.P();
            if (keyChangedEditing || rememberedEditing == empty) {
                rememberedEditing = G.d.R(null, policy);
                composer.k0(rememberedEditing);
            }
            G.g0_2 editing = (G.g0_2) rememberedEditing;
            composer.r(false);
            // The panel starts from usedModifier: full width, corner 10, colorSurface background,
            // padding 10 and 8, and 6 between its sections.
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(usedModifier, 1.0F);
            float corner = 10;
            S.q_2 clipped = e3.u1_2.L(fillWidth, w.e_2.a(corner));
            C2.l_2 rectangle = Z.p_2.a_3;
            S.q_2 background = androidx.compose.foundation.a_2.b(clipped, ScheduleComponents.colorSurface, rectangle);
            float small = 8;
            S.q_2 padded = androidx.compose.foundation.layout.a_2.g(background, corner, small);
            float gap = 6;
            r.f columnSpacing = r.i_2.g(gap);
            S.g_2 start = S.b_2.p;
            r.v_2 columnPolicy = r.t_2.a(columnSpacing, start, composer, 6);
            int columnHash = composer.P;
            G.s0_2 columnLocals = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, padded);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, columnPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, columnLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                U2.g_2.x(columnHash, composer, columnHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, columnModifier);
            S.q_2 headerWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 headerPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            G.s0_2 headerLocals = composer.n();
            S.q_2 headerModifier = S.a_2.d(composer, headerWidth);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, headerPolicy);
            G.d.c0(composer, setLocals, headerLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), headerHash)) {
                U2.g_2.x(headerHash, composer, headerHash, setHash);
            }
            G.d.c0(composer, setModifier, headerModifier);
            r.g0_2 rowScope = r.g0_2.b;
            F0.k_2 titleWeight = F0.k_2.h;
            long titleSize = app.farm.I_2.a0(14);
            S.q_2 titleModifier = rowScope.d(modifierCompanion, 1.0F, true);
            long titleColor;
            long secondaryColor = titleColor = ScheduleComponents.colorTextSecondary;
            D.H0_2.b(title, titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0xe & dirtyDefaults | 0x30d80, 0, 131024);
            String zoneLabel;
            // The local label is a translated text followed by the offset. For 330, abs is 330 and
            // sign is +, giving UTC+5, and minutesPart 30 then adds a colon and
            // ScheduleTime.twoDigit(30). For -60, the negative sign literal is used with 1 and no
            // minutes part. With showLocal false the label is the fixed UTC+0.
            if ((Boolean) showLocal.getValue()) {
                List languages = LanguageRegistry.languages;
                String localWord = LanguageRegistry.translate("\u041c\u0415\u0421\u0422\u041d\u041e\u0415");
                DateTimeFormatter formatter = ScheduleTime.formatter;
                int abs = Math.abs(offsetMinutes);
                String sign = offsetMinutes < 0 ? "\u2212" : "+";
                String utcHours = "UTC" + sign + abs / 60;
                int minutesPart = abs % 60;
                zoneLabel = A.q_2.z(localWord, " \u00b7 ", minutesPart != 0 ? A.q_2.z(utcHours, ":", ScheduleTime.twoDigit(minutesPart)) : utcHours);
            } else {
                zoneLabel = "UTC+0";
            }
            F0.k_2 zoneWeight = F0.k_2.i;
            long zoneSize = app.farm.I_2.a0(13);
            float tiny = 4;
            D.H0_2.b(zoneLabel, androidx.compose.foundation.layout.a_2.j(modifierCompanion, small, 0.0F, tiny, 0.0F, 10), secondaryColor, zoneSize, null, zoneWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            float buttonSize = 44;
            S.q_2 toggleClipped = e3.u1_2.L(androidx.compose.foundation.layout.c_2.k(modifierCompanion, buttonSize), w.e_2.a(small));
            composer.a0(-1136574653);
            Object rememberedToggle = composer.P();
            if (rememberedToggle == empty) {
                // The toggle's tap runs PlanAction(showLocal, 4), created once. showLocal drives
                // both the header label and whether slots are shifted below.
                rememberedToggle = new PlanAction(showLocal, 4);
                composer.k0(rememberedToggle);
            }
            U1.a_2 toggleZone = (U1.a_2) rememberedToggle;
            composer.r(false);
            S.q_2 toggleClickable = androidx.compose.foundation.a_2.f(toggleClipped, false, null, null, toggleZone, 7);
            composer.a0(-1136573019);
            Object rememberedSemantics = composer.P();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new TechValueMapper(6);
                composer.k0(rememberedSemantics);
            }
            U1.c_2 semanticsBlock = (U1.c_2) rememberedSemantics;
            composer.r(false);
            S.q_2 toggleSemantics = y0.j_2.a(toggleClickable, false, semanticsBlock);
            p0.F_2 togglePolicy = r.n_2.e(S.b_2.h, false);
            int toggleHash = composer.P;
            G.s0_2 toggleLocals = composer.n();
            S.q_2 toggleModifier = S.a_2.d(composer, toggleSemantics);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, togglePolicy);
            G.d.c0(composer, setLocals, toggleLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), toggleHash)) {
                U2.g_2.x(toggleHash, composer, toggleHash, setHash);
            }
            G.d.c0(composer, setModifier, toggleModifier);
            float restartSize = 30;
            // The icon is drawn at 30 by 30, and with defaults 16 it always takes drawIconButton's
            // default of enabled false.
            drawIconButton("ui_btn_common_restart", "\u27f3", restartSize, restartSize, false, composer, 3510, 16);
            composer.r(true);
            composer.r(true);
            r.f horizontalSpacing = r.i_2.g(small);
            r.f verticalSpacing = r.i_2.g(gap);
            WeekdayRowContent entryContent;
            // WeekdayRowContent gets the same offsetMinutes and showLocal as the list below, together
            // with the form state, slots and onChange.
            app.compose.layout.G_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), horizontalSpacing, verticalSpacing, 0, 0, null,
                    O.f.b(-1218587930, entryContent = new WeekdayRowContent(enabled, slots, selectedDays, hour, minuteState, offsetMinutes, note, editing, onChange, showLocal), composer), composer, 1573302,
                    56);
            // localShown is read once, so the whole shifted list uses a single offset:
            // offsetMinutes when showLocal is true and 0 otherwise.
            boolean localShown = (Boolean) showLocal.getValue();
            Intrinsics.checkNotNullParameter(slots, "slots");
            // Each slot is paired with its copy shifted into the displayed zone, then grouped by day.
            ArrayList shifted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
            for (TimeSlot slot : (List<TimeSlot>) slots) {
                DateTimeFormatter formatter = ScheduleTime.formatter;
                TimeSlot displayed = ScheduleTime.shiftSlot(slot, localShown ? offsetMinutes : 0);
                shifted.add(new H1.h_2(displayed, slot));
            }
            // Pairs are ordered by EntryComparator(0) before grouping, so each day's list keeps
            // that order.
            Iterable sorted = CollectionsKt.sortedWith(shifted, new EntryComparator(0));
            a2.c_2 dayRange = a.a_2.W0(0, 7);
            ArrayList byDay = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayRange, 10));
            a2.d dayIterator = dayRange.iterator();
            // Each of days 0 to 6 collects the pairs whose shifted slot has that day. A pair with
            // a day outside 0 to 6 lands in no list and is never drawn as a chip, though it stays
            // in slots, which WeekdayRowContent and DaySlotChips still receive.
            while (dayIterator.hasRemaining) {
                int day = dayIterator.nextInt();
                ArrayList daySlots = new ArrayList<>();
                for (Object candidate : sorted) {
                    if (((TimeSlot) ((H1.h_2) candidate).d).day == day) {
                        daySlots.add(candidate);
                    }
                }
                byDay.add(daySlots);
            }
            float rowGap = 2;
            r.v_2 daysPolicy = r.t_2.a(r.i_2.g(rowGap), start, composer, 6);
            int daysHash = composer.P;
            G.s0_2 daysLocals = composer.n();
            S.q_2 daysModifier = S.a_2.d(composer, modifierCompanion);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, daysPolicy);
            G.d.c0(composer, setLocals, daysLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), daysHash)) {
                U2.g_2.x(daysHash, composer, daysHash, setHash);
            }
            G.d.c0(composer, setModifier, daysModifier);
            composer.a0(-1136504596);
            // Exactly seven rows are drawn, one per index 0 to 6 and each with 34 passed to c_2.g,
            // whatever slots contains.
            for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
                S.q_2 dayRowSized = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                        34, 0.0F, 2);
                r.e0_2 dayRowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
                int dayRowHash = composer.P;
                G.s0_2 dayRowLocals = composer.n();
                S.q_2 dayRowModifier = S.a_2.d(composer, dayRowSized);
                r0.k_2.c.getClass();
                r0.i_2 dayRowConstructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(dayRowConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, dayRowPolicy);
                G.d.c0(composer, r0.j_2.e, dayRowLocals);
                r0.h_2 dayRowSetHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), dayRowHash)) {
                    U2.g_2.x(dayRowHash, composer, dayRowHash, dayRowSetHash);
                }
                G.d.c0(composer, r0.j_2.d, dayRowModifier);
                String dayName;
                // Only 0 to 6 reach this switch, so each row gets one of seven translated texts
                // and the "?" branch never runs.
                switch (dayIndex) {
                    case 0:
                        {
                            List languages = LanguageRegistry.languages;
                            dayName = LanguageRegistry.translate("\u041f\u043d");
                            break;
                        }
                    case 1:
                        {
                            List languages = LanguageRegistry.languages;
                            dayName = LanguageRegistry.translate("\u0412\u0442");
                            break;
                        }
                    case 2:
                        {
                            List languages = LanguageRegistry.languages;
                            dayName = LanguageRegistry.translate("\u0421\u0440");
                            break;
                        }
                    case 3:
                        {
                            List languages = LanguageRegistry.languages;
                            dayName = LanguageRegistry.translate("\u0427\u0442");
                            break;
                        }
                    case 4:
                        {
                            List languages = LanguageRegistry.languages;
                            dayName = LanguageRegistry.translate("\u041f\u0442");
                            break;
                        }
                    case 5:
                        {
                            List languages = LanguageRegistry.languages;
                            dayName = LanguageRegistry.translate("\u0421\u0431");
                            break;
                        }
                    case 6:
                        {
                            List languages = LanguageRegistry.languages;
                            dayName = LanguageRegistry.translate("\u0412\u0441");
                            break;
                        }
                    default:
                        dayName = "?";
                        break;
                }
                F0.k_2 dayWeight = F0.k_2.i;
                long daySize = app.farm.I_2.a0(13);
                D.H0_2.b(dayName,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.n(modifierCompanion, buttonSize), rowGap,
                        0.0F, 0.0F, 0.0F, 14), ScheduleComponents.colorTextSecondary, daySize, null, dayWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200112, 0, 131024);
                // A day with no pairs shows a single glyph in colorDanger. Otherwise DaySlotChips
                // receives all of byDay and dayIndex, together with enabled, the editing and note
                // holders, onChange and the full slots list.
                if (((List) byDay.get(dayIndex)).isEmpty()) {
                    composer.a0(-1179936499);
                    long dashSize = app.farm.I_2.a0(13);
                    D.H0_2.b("\u2014", androidx.compose.foundation.layout.a_2.j(modifierCompanion, tiny, 0.0F, 0.0F, 0.0F, 14), colorDanger, dashSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
                    composer.r(false);
                } else {
                    composer.a0(-1179781499);
                    S.q_2 chipsModifier = rowScope.d(modifierCompanion, 1.0F, true);
                    r.f chipsHorizontal = r.i_2.g(gap);
                    r.f chipsVertical = r.i_2.g(tiny);
                    DaySlotChips chips;
                    chips = new DaySlotChips(byDay, dayIndex, enabled, editing, note, onChange, slots);
                    app.compose.layout.G_2.a(chipsModifier, chipsHorizontal, chipsVertical, 0, 0, null, O.f.b(2033375046, chips, composer), composer, 1573296, 56);
                    composer.r(false);
                }
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
            String noteText = (String) note.getValue();
            Intrinsics.checkNotNullParameter(noteText, "note");
            // An empty note is replaced by a translated text only when slots is empty. When slots
            // exist, the note stays empty and no text is drawn.
            if (noteText.length() <= 0) {
                if (slots.isEmpty()) {
                    List languages = LanguageRegistry.languages;
                    noteText = LanguageRegistry.translate("\u0413\u0440\u0430\u0444\u0438\u043a \u043f\u0443\u0441\u0442: \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0432\u0440\u0435\u043c\u044f, \u043e\u0442\u043c\u0435\u0442\u044c\u0442\u0435 \u0434\u043d\u0438 \u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c\u00bb.");
                } else {
                    noteText = "";
                }
            }
            composer.a0(888686005);
            if (noteText.length() > 0) {
                long noteSize = app.farm.I_2.a0(12);
                D.H0_2.b(noteText, null, ScheduleComponents.colorTextSecondary, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131058);
            }
            composer.r(false);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // TextRowLambda receives offsetMinutes, enabled and the modifier as this pass left
            // them. On a pass that recomputed them, those are the zone offset, true and S.n_2.a.
            scope.d = new app.ui.TextRowLambda(title, value, onChange, usedModifier, enabled, resetKey, offsetMinutes, changed);
        }
    }

    /** A slot of the schedule editor as a toggle row, on when selected; a tap runs onClick. */
    public static final void SlotButton(String text, boolean enabled, boolean selected, U1.a_2 onClick, G.r_2 composer, int changed) {
        // selected becomes on and onClick becomes onRemove, so the tap target is the glyph box,
        // which drawToggleRow draws only when on. An unselected slot has nothing to tap, and
        // enabled only sets the row's starting alpha.
        drawToggleRow(text, selected, enabled, onClick, composer, changed);
    }
}
