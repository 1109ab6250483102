package app.game;

import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.ColumnScope;
import app.farm.DrawerContent;
import app.panels.StagesPanelContent;
import app.resources.LanguageRegistry;
import app.roster.TimedWriter;
import app.ui.ComposeUtils;
import app.ui.IntSetterAction;
import app.ui2.BotUiHelpers;

/**
 * Composable stage widgets: the stage switcher row, the stages panel, a countdown, a title flanked
 * by tinted lines, and loaders that remember images and stage infos.
 */
public abstract class StageComposables {

    public static final Z.F_2 panelBackground;
    public static final long accentColor;

    public static final void stageSwitcher(JSONObject state, List stages, int currentStage, Function1 onSetStage, m.G_2 resourceCache, S.q_2 modifier, G.r_2 composer, int changed) {
        composer.c0(-1469118181);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(stages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(currentStage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onSetStage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(resourceCache) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.g(modifier) ? 131072 : 65536) : dirty;
        // The body is skipped only when bit 0 is clear, every parameter slot reads 2 ("same") and
        // the composer allows skipping. 0x12492 is 2 in each of the six 3-bit slots, so any slot
        // reading 4 ("changed") forces recomposition.
        if ((0x12493 & dirtyAll) == 74898 && composer.E()) {
            composer.U();
        } else {
            // With a null list nothing is drawn, but a restart scope is still registered so a
            // later recomposition can run with new arguments.
            if (stages == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new RewardCardContent(state, stages, currentStage, onSetStage, resourceCache, modifier, changed, 0);
                }
                return;
            }
            List stageKeys = GameStateParser.settingKeys;
            // Stages run from 1 to 41; anything else falls back to the stage stored in the state.
            int stage;
            if (1 <= currentStage && currentStage < 42) {
                stage = currentStage;
            } else {
                stage = GameStateParser.resolveStage(state);
            }
            S.q_2 filledModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float cornerRadius = 14;
            S.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(AppUtils.clip(filledModifier, w.e_2.a(cornerRadius)), panelBackground, null, 6);
            float borderWidth = 2;
            w.d shape = w.e_2.a(cornerRadius);
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(backgroundModifier, borderWidth, accentColor, shape), borderWidth, 10);
            S.h_2 verticalAlignment = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            // Emitting a node always starts here. It creates the node while inserting and
            // otherwise reuses the existing one, then sets policy, locals, key hash and modifier
            // in that order.
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, rowLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key hash is written only when the node is first inserted or the stored hash
            // differs. The same pattern repeats for each column node.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                ComposeUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, rowMaterialized);
            r.g0_2 rowScope = r.g0_2.b;
            S.g_2 horizontalAlignment = S.b_2.q;
            S.n_2 emptyModifier = S.n_2.a;
            r.c_2 columnArrangement = r.i_2.c;

            // Left column: previous stage and its button
            r.v_2 leftPolicy = r.t_2.a(columnArrangement, horizontalAlignment, composer, 48);
            int leftKeyHash = composer.P;
            G.s0_2 leftLocals = composer.n();
            S.q_2 leftMaterialized = S.a_2.d(composer, emptyModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, leftPolicy);
            G.d.c0(composer, setLocals, leftLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), leftKeyHash)) {
                ComposeUtils.setCompositeKeyHash(leftKeyHash, composer, leftKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, leftMaterialized);
            int previousValue = GameStateParser.adjacentStageValue(stage, state, -1);
            composer.a0(1975737121);
            // A value of zero or less draws no chest preview on this side.
            if (previousValue > 0) {
                // The onSetStage slot bits (0x1c00) shift down by 3 to 0x380, the third-parameter
                // slot of showChestStage. 0x30 marks the constant boolean as unchanged.
                showChestStage(previousValue, false, onSetStage, composer, dirtyAll >> 3 & 0x380 | 0x30);
            }
            composer.r(false);
            // The button is enabled only above stage 1, matching the lower bound of the 1..41
            // range.
            boolean hasPrevious = stage > 1;
            composer.a0(1975739813);
            int onSetStageBits = dirtyAll & 0x1c00;
            // The non-short-circuit | keeps composer.e(stage) running on every pass, so its slot
            // is always read and written. 2048 is 4 shifted into the onSetStage slot, meaning the
            // caller already reported that callback as changed.
            boolean previousChanged = onSetStageBits == 2048 | composer.e(stage);
            Object previousAction = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (previousChanged || previousAction == empty) {
                // The previous and next actions differ only in the second argument (3 here, 4 for
                // next). Both are rebuilt when the stage or the callback changes.
                previousAction = new IntSetterAction(stage, 3, onSetStage);
                composer.k0(previousAction);
            }
            Function0 onPrevious = (Function0) previousAction;
            composer.r(false);
            drawStageNavButton(false, hasPrevious, onPrevious, composer, 6);
            composer.r(true);

            S.q_2 contentModifier = rowScope.d(emptyModifier, 1.0F, true);
            Integer targetStage = stage;
            composer.a0(16651317);
            Object transition = composer.P();
            if (transition == empty) {
                // The transition spec captures nothing, so it is created once and reused on every
                // recomposition.
                transition = new SwitchLambda(4);
                composer.k0(transition);
            }
            Function1 transitionSpec = (Function1) transition;
            composer.r(false);
            // The animation targets the stage number, so content swaps only when the resolved
            // stage changes, not when the state object alone changes.
            ColumnScope.animatedContent(targetStage, contentModifier, transitionSpec, null, "snakeStage", null,
                    O.f.b(-1311930551, new AnimatedPanel(state, stages, onSetStage, resourceCache), composer), composer, 1597824);

            // Right column: next stage and its button
            r.v_2 rightPolicy = r.t_2.a(columnArrangement, horizontalAlignment, composer, 48);
            int rightKeyHash = composer.P;
            G.s0_2 rightLocals = composer.n();
            S.q_2 rightMaterialized = S.a_2.d(composer, emptyModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, rightPolicy);
            G.d.c0(composer, setLocals, rightLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rightKeyHash)) {
                ComposeUtils.setCompositeKeyHash(rightKeyHash, composer, rightKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, rightMaterialized);
            int nextValue = GameStateParser.adjacentStageValue(stage, state, 1);
            composer.a0(1975758368);
            if (nextValue > 0) {
                showChestStage(nextValue, true, onSetStage, composer, dirtyAll >> 3 & 0x380 | 0x30);
            }
            composer.r(false);
            // 41 must stay in step with the < 42 bound used when clamping the stage.
            boolean hasNext = stage < 41;
            composer.a0(1975761925);
            boolean nextChanged = onSetStageBits == 2048 | composer.e(stage);
            Object nextAction = composer.P();
            if (nextChanged || nextAction == empty) {
                nextAction = new IntSetterAction(stage, 4, onSetStage);
                composer.k0(nextAction);
            }
            Function0 onNext = (Function0) nextAction;
            composer.r(false);
            drawStageNavButton(true, hasNext, onNext, composer, 6);
            composer.r(true);
            // The first call closes the right column, the second the outer row.
            composer.r(true);
        }
        // The restart scope re-invokes this function with the same arguments when its state is
        // invalidated.
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RewardCardContent(state, stages, currentStage, onSetStage, resourceCache, modifier, changed, 1);
        }
    }

    public static final void stagesPanel(JSONObject state, List stages, int currentStage, G.d1_2 prizeInfos, Function1 onOpenPrize, G.r_2 composer, int changed) {
        composer.c0(-647828048);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(stages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(currentStage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(prizeInfos) ? 2048 : 1024;
        }
        // The same skip test over five slots: 9362 is 0x2492, meaning 2 in each slot.
        if ((((changed & 0x6000) == 0 ? dirty | (composer.i(onOpenPrize) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composer.E()) {
            composer.U();
        } else {
            if (stages == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ContentLambda(state, stages, currentStage, prizeInfos, onOpenPrize, changed, 0);
                }
                return;
            }
            composer.a0(214595436);
            // An empty list draws only the title with no icon and no content. The group opened
            // above must be closed before the early return.
            if (stages.isEmpty()) {
                List languages = LanguageRegistry.entries;
                drawBottomPanel(LanguageRegistry.translate("\u042d\u0442\u0430\u043f\u044b"), "", Styles.styleSecond, composer, 432);
                composer.r(false);
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ContentLambda(state, stages, currentStage, prizeInfos, onOpenPrize, changed, 1);
                }
                return;
            }
            composer.r(false);
            List stageKeys = GameStateParser.settingKeys;
            // The range must match the clamp in stageSwitcher: 1..41, otherwise the stage stored
            // in the state.
            int stage = 1 <= currentStage && currentStage < 42 ? currentStage : GameStateParser.resolveStage(state);
            List languages = LanguageRegistry.entries;
            drawBottomPanel(LanguageRegistry.translate("\u042d\u0442\u0430\u043f\u044b"), "ui_rogueliketower_icon_thegragon",
                    O.f.b(-102656989, new StagesPanelContent(stages, state, stage, prizeInfos, onOpenPrize), composer), composer, 432);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentLambda(state, stages, currentStage, prizeInfos, onOpenPrize, changed, 2);
        }
    }

    public static final void countdown(long endMs, G.r_2 composer, int changed) {
        composer.c0(-2115834358);
        if ((((changed & 6) == 0 ? (composer.f(endMs) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // The current time is remembered state, so the countdown redraws as it ticks towards
            // endMs.
            long nowMs = BotUiHelpers.rememberNowMillis(0L, composer, 0, 1);
            GoldMinerScreens.framedContent(O.f.b(861719727, new EventTimeLambda(0, endMs, nowMs), composer), composer, 6);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TimedWriter(changed, 2, endMs);
        }
    }

    public static final void titleWithLines(String integerStr, long value, G.r_2 composer, int changed) {
        composer.c0(-881633917);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(integerStr) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.f(value) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // This is null until the asset finishes loading, and both side lines are drawn only
            // after that.
            Z.g_2 lineImage = rememberAssetImage(6, composer, "ui_common_img_title_line");
            S.h_2 verticalAlignment = S.b_2.n;
            S.n_2 emptyModifier = S.n_2.a;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, emptyModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            composer.a0(1547904046);
            Z.n_2 filterFactory = Z.n_2.a;
            p0.J_2 contentScale = p0.i_2.b;
            if (lineImage != null) {
                S.q_2 leftLineModifier = androidx.compose.foundation.layout.c_2.l(emptyModifier, 40, 12);
                long tint = Z.p_2.d(4278236927L);
                DrawerContent.image(lineImage, null, leftLineModifier, null, contentScale, 0.0F,
                        new Z.m_2(tint, 5,
                        Build.VERSION.SDK_INT >= 29 ? filterFactory.a(tint, 5) : new PorterDuffColorFilter(Z.p_2.F(tint), Z.p_2.I(5))),
                        0, composer, 1597872, 168);
            }
            composer.r(false);
            long textColor = Z.u_2.d_2;
            S.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(emptyModifier, 6, 0.0F, 2);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The integerStr and value slots pass through unchanged. Weight 1 lets the text take
            // all space left between the two fixed 40x12 lines.
            GoldMinerScreens.outlinedText(integerStr, value, textColor, false, true, paddedModifier.h(new LayoutWeightElement(a.a_2.g0(1.0F, Float.MAX_VALUE), false)),
                    null, 0, composer, dirtyAll & 0xe | 0x6180 | dirtyAll & 0x70, 200);
            composer.a0(1547913817);
            if (lineImage != null) {
                S.q_2 rightLineModifier = androidx.compose.foundation.layout.c_2.l(emptyModifier, 40, 12);
                composer.a0(1547916665);
                Object layerBlock = composer.P();
                if (layerBlock == G.m_2.a) {
                    layerBlock = new SwitchLambda(5);
                    composer.k0(layerBlock);
                }
                Function1 graphicsBlock = (Function1) layerBlock;
                composer.r(false);
                // The right line is drawn through a graphics layer so it mirrors the left one
                S.q_2 layeredModifier = androidx.compose.ui.graphics.a_2.a(rightLineModifier, graphicsBlock);
                long tint = Z.p_2.d(4278236927L);
                DrawerContent.image(lineImage, null, layeredModifier, null, contentScale, 0.0F,
                        new Z.m_2(tint, 5,
                        Build.VERSION.SDK_INT >= 29 ? filterFactory.a(tint, 5) : new PorterDuffColorFilter(Z.p_2.F(tint), Z.p_2.I(5))),
                        0, composer, 1597872, 168);
            }
            composer.r(false);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LayoutFunction(changed, 0, value, integerStr);
        }
    }

    public static final Z.g_2 rememberAssetImage(int changed, G.r_2 composer, String path) {
        composer.a0(-38197056);
        // The loader keeps only the application context, not the possibly shorter-lived context
        // from the composition local.
        Context applicationContext = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
        composer.a0(861612869);
        // Parses as (changed & 0xe) ^ 6. A result above 4 means the caller has not fixed the path
        // slot, so composer.g(path) must compare it. (changed & 6) == 4 means the caller already
        // reported it as changed.
        int pathBits = changed & 0xe ^ 6;
        boolean changedResult = true;
        int pathChanged = pathBits > 4 && composer.g(path) || (changed & 6) == 4 ? 1 : 0;
        Object stored = composer.P();
        G.Z_2 empty = G.m_2.a;
        if (pathChanged != 0 || stored == empty) {
            // A new path gets a fresh null state, so the image for the previous path is not shown
            // while the new one loads.
            stored = G.d.R(null, G.Z_2.i);
            composer.k0(stored);
        }
        G.g0_2 imageState = (G.g0_2) stored;
        // The loader is rebuilt when the image state, the context or the path changes. Otherwise
        // the remembered coroutine is reused.
        boolean loaderChanged = ComposeUtils.nextGroupChanged(composer, false, 861615449, imageState) | composer.i(applicationContext)
                | ((pathBits <= 4 || !composer.g(path)) && (changed & 6) != 4 ? false : changedResult);
        Object loader = composer.P();
        if (loaderChanged || loader == empty) {
            loader = new LoadSettingsCoroutine(imageState, null, applicationContext, path);
            composer.k0(loader);
        }
        Function2 loadEffect = (Function2) loader;
        composer.r(false);
        // The effect is keyed on path and restarts the load whenever it changes. Until the load
        // finishes, the returned image is null.
        G.d.f(composer, loadEffect, path);
        Z.g_2 image = (Z.g_2) imageState.getValue();
        composer.r(false);
        return image;
    }

    public static final List rememberStageInfos(G.r_2 composer) {
        composer.a0(145062285);
        Context applicationContext = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
        List initialInfos = ColumnScope.defaultList;
        composer.a0(1047843069);
        boolean contextChanged = composer.i(applicationContext);
        Object stored = composer.P();
        if (contextChanged || stored == G.m_2.a) {
            stored = new StateUpdater2(applicationContext, null);
            composer.k0(stored);
        }
        Function2 producer = (Function2) stored;
        composer.r(false);
        // This returns ColumnScope.defaultList until the producer publishes loaded infos. The
        // producer is rebuilt only when the application context changes.
        List stageInfos = (List) G.d.U(initialInfos, applicationContext, producer, composer, 0).getValue();
        composer.r(false);
        return stageInfos;
    }
}
