/*
 * Draws the mithril card: a bordered row holding a box with up to two asset images, and a column
 * with a title, a checkbox, a help label, a spacer and an optional status line; loadMithrilImage
 * reads those assets. Three remembered holders start at null. PowerStateRefresher receives the two
 * image holders and the application context, and PowerStatusFetcher receives the model, sessionId
 * and the status holder. The body only reads the holders, so images and status appear once
 * something has written them.
 */
package app.mithril;

import D.H0_2;

import G.g0_2;
import G.s0_2;
import G.x0_2;

import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.DrawerContent;

import app.resources.LanguageRegistry;

import app.ui.MainViewModel;
import app.ui.AppTheme;
import app.ui.ComposeBlock;
import app.ui.ComposeUtils;

import app.kvk3.BatteryTips;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Карточка «Мифрил» (Jetpack Compose) и загрузка её картинок из assets.
 */
public abstract class MithrilCard {
    public static final int defaultIndex = 0;

    /**
     * Colour of the title text and of the card border.
     */
    public static final long textColor = Z.p_2.d(4289870866L);

    /**
     * Status line colour when the status pair's second value is TRUE.
     */
    public static final long winColor = Z.p_2.d(4279673674L);

    /**
     * Status line colour when the status pair's second value is FALSE.
     */
    public static final long lossColor = Z.p_2.d(4290321436L);

    /**
     * Строит карточку: картинки, заголовок, переключатель, описание и строку статуса.
     */
    public static final void renderCard(MainViewModel model, String sessionId, boolean checked, boolean enabled, U1.c_2 onToggle, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.c0(-1520181139);
        int $dirty;
        // Each parameter owns a bit slot in changed: model 6, sessionId 48, checked 384, enabled
        // 3072, onToggle 24576. When the caller left a slot at zero, the composer comparison fills
        // it with the upper bit (4, 32, 256, 2048, 16384) on a true result, and otherwise with the
        // lower bit.
        if ((changed & 6) == 0) {
            $dirty = (composer.i(model) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.g(sessionId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.h(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer.i(onToggle) ? 16384 : 8192;
        }
        // The body is skipped through composer.U() only when composer.E() is true and the bits
        // under mask 9363 equal 9362, that is, each slot holds its lower bit and bit 1 is clear.
        // Example: all five comparisons false gives 2|16|128|1024|8192 = 9362.
        if (($dirty & 9363) == 9362 && composer.E()) {
            composer.U();
        } else {
            // The application context, not the one read here, goes to PowerStateRefresher, and the
            // composer.i check on this object decides whether the refresher is rebuilt.
            Context appContext = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
            composer.a0(-321008081);
            Object rememberedValue = composer.P();
            G.Z_2 obj = G.m_2.a;
            G.Z_2 policy = G.Z_2.i;
            // Both image holders are created with null and policy G.Z_2.i, and they are replaced
            // only when the value read back is G.m_2.a.
            if (rememberedValue == obj) {
                rememberedValue = G.d.R(null, policy);
                composer.k0(rememberedValue);
            }
            g0_2 mithrilPower = (g0_2) rememberedValue;
            Object rememberedValue1 = ComposeUtils.rememberValue(-321006065, composer, false);
            if (rememberedValue1 == obj) {
                rememberedValue1 = G.d.R(null, policy);
                composer.k0(rememberedValue1);
            }
            g0_2 powerTextNeed = (g0_2) rememberedValue1;
            composer.r(false);
            composer.a0(-321003931);
            int sessionBits = $dirty & 112;
            // sessionBits equal to 32 means the sessionId comparison came out true; the status
            // holder is then recreated with null, so a status read for the previous sessionId is
            // not shown.
            boolean invalid = sessionBits == 32;
            Object rememberedValue2 = composer.P();
            if (invalid || rememberedValue2 == obj) {
                rememberedValue2 = G.d.R(null, policy);
                composer.k0(rememberedValue2);
            }
            g0_2 powerStatusByTarget = (g0_2) rememberedValue2;
            composer.r(false);
            kotlin.Unit Data = Unit.INSTANCE;
            composer.a0(-321000765);
            boolean invalid2 = composer.i(appContext);
            Object rememberedValue3 = composer.P();
            if (invalid2 || rememberedValue3 == obj) {
                rememberedValue3 = new PowerStateRefresher(appContext, (androidx.compose.runtime.MutableState) mithrilPower, (androidx.compose.runtime.MutableState) powerTextNeed, null);
                composer.k0(rememberedValue3);
            }
            kotlin.jvm.functions.Function2 powerStateRefresher = (kotlin.jvm.functions.Function2) rememberedValue3;
            composer.r(false);
            // The refresher goes to G.d.f with the constant key Unit, while the fetcher below goes
            // to G.d.g keyed by sessionId and checked.
            G.d.f(composer, powerStateRefresher, Data);
            Boolean checkedKey = Boolean.valueOf(checked);
            composer.a0(-320993263);
            // The fetcher is rebuilt when the model comparison is true, when sessionId was
            // flagged, or when the status holder comparison is true.
            boolean invalid3 = composer.i(model) | sessionBits == 32 | composer.g(powerStatusByTarget);
            Object rememberedValue4 = composer.P();
            if (invalid3 || rememberedValue4 == obj) {
                rememberedValue4 = new PowerStatusFetcher(model, sessionId, (androidx.compose.runtime.MutableState) powerStatusByTarget, null);
                composer.k0(rememberedValue4);
            }
            kotlin.jvm.functions.Function2 powerStatusFetcher = (kotlin.jvm.functions.Function2) rememberedValue4;
            composer.r(false);
            // Moves the checked slot (128, 256, 512) down three bits to 16, 32, 64, which is the
            // slot of checked as the second CheckboxRow argument; for example 256 >> 3 = 32.
            int checkedFlags = $dirty >> 3 & 112;
            G.d.g(sessionId, checkedKey, powerStatusFetcher, composer);
            S.n_2 companion = S.n_2.a;
            S.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            // This one value is used for the top padding, for the value given to w.e_2.a for the
            // background and border shapes, and for the inner padding.
            float spacing = 10;
            S.q_2 padding = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 0.0f, spacing, 0.0f, 0.0f, 13);
            S.q_2 background = androidx.compose.foundation.a_2.b(padding, Z.p_2.d(4294703087L), w.e_2.a(spacing));
            w.d borderShape = w.e_2.a(spacing);
            S.q_2 modifier = androidx.compose.foundation.layout.a_2.f(AllianceLogContent.borderWithColor(background, 1, textColor, borderShape), spacing);
            r.e0_2 rowMeasurePolicy = r.d0_2.b(r.i_2.a, S.b_2.m, composer, 0);
            // The row, the image box and the text column all use the same emit sequence. It
            // captures keyHash and parentRef, calls composer.e0(), then calls
            // composer.m(nodeFactory) when O_3 is set or composer.n0() otherwise, and finally
            // applies the measure policy, local map, key hash and modifier in that order. New
            // nodes should follow the same order.
            int keyHash = composer.P;
            s0_2 parentRef = composer.n();
            S.q_2 modifier2 = S.a_2.d(composer, modifier);
            r0.i_2 nodeFactory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowMeasurePolicy);
            r0.h_2 setLocalMap = r0.j_2.e;
            G.d.c0(composer, setLocalMap, parentRef);
            r0.h_2 setCompositeKeyHash = r0.j_2.g;
            // The key hash setter runs only when O_3 is set or when the value read from the
            // composer differs from keyHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, modifier2);
            r.g0_2 rowScope = r.g0_2.b;
            // Size of the box and of the first image; the second image is drawn in the same box at
            // 84 by 70.
            float imageWidth = 96;
            float imageHeight = 82;
            S.q_2 mithrilImageModifier = AppUtils.withColorFilter(androidx.compose.foundation.layout.c_2.l(companion, imageWidth, imageHeight), w.e_2.a(8));
            p0.F_2 boxMeasurePolicy = r.n_2.e(S.b_2.h, false);
            int keyHash2 = composer.P;
            s0_2 parentRef2 = composer.n();
            S.q_2 modifier3 = S.a_2.d(composer, mithrilImageModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, boxMeasurePolicy);
            G.d.c0(composer, setLocalMap, parentRef2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash2)) {
                ComposeUtils.startNodeGroup(keyHash2, composer, keyHash2, setCompositeKeyHash);
            }
            G.d.c0(composer, setModifier, modifier3);
            Z.g_2 mithrilPainter = (Z.g_2) mithrilPower.getValue();
            composer.a0(-1545042508);
            // Each image is drawn only when its holder is non-null; while both are null the box
            // still takes 96 by 82 from its modifier.
            if (mithrilPainter != null) {
                DrawerContent.Image(mithrilPainter, null, androidx.compose.foundation.layout.c_2.l(companion, imageWidth, imageHeight), null, p0.i_2.a, 0.0f, null, 0, composer, 25008, 232);
            }
            composer.r(false);
            Z.g_2 idealPainter = (Z.g_2) powerTextNeed.getValue();
            composer.a0(-1545039162);
            if (idealPainter != null) {
                List languages = LanguageRegistry.LANGUAGES;
                DrawerContent.Image(idealPainter, LanguageRegistry.translate("Идеальный мифрил"), androidx.compose.foundation.layout.c_2.l(companion, 84, 70), null, p0.i_2.b, 0.0f, null, 0, composer, 24960, 232);
            }
            composer.r(false);
            composer.r(true);
            S.q_2 paddingModifier = androidx.compose.foundation.layout.a_2.j(rowScope.d(companion, 1.0f, true), spacing, 0.0f, 0.0f, 0.0f, 14);
            r.v_2 columnMeasurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int keyHash3 = composer.P;
            s0_2 parentRef3 = composer.n();
            S.q_2 modifier5 = S.a_2.d(composer, paddingModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, columnMeasurePolicy);
            G.d.c0(composer, setLocalMap, parentRef3);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash3)) {
                ComposeUtils.startNodeGroup(keyHash3, composer, keyHash3, setCompositeKeyHash);
            }
            G.d.c0(composer, setModifier, modifier5);
            List languages = LanguageRegistry.LANGUAGES;
            H0_2.b(LanguageRegistry.translate("Идеальный мифрил"), null, textColor, BotScreens.packFromInt(16), null, F0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            String checkboxText = LanguageRegistry.translate("Ставить отряды и атаковать на идеальном мифриле");
            composer.a0(-1545027294);
            // A new ToggleAction is built when the onToggle slot equals 16384, the enabled slot
            // 2048 or the checked slot 256, because the action holds copies of all three values.
            boolean invalid4 = (($dirty & 57344) == 16384) | (($dirty & 7168) == 2048) | (($dirty & 896) == 256);
            Object rememberedValue5 = composer.P();
            if (invalid4 || rememberedValue5 == obj) {
                rememberedValue5 = new ToggleAction(enabled, onToggle, checked, 0);
                composer.k0(rememberedValue5);
            }
            U1.a_2 action = (U1.a_2) rememberedValue5;
            composer.r(false);
            // Combines the shifted checked flags with the enabled slot moved up three bits
            // (1024–4096 to 8192–32768), which is the slot of enabled as the fifth CheckboxRow
            // argument; for example 2048 << 3 = 16384.
            BatteryTips.CheckboxRow(checkboxText, checked, action, null, enabled, composer, checkedFlags | $dirty << 3 & 57344, 8);
            BatteryTips.Label(LanguageRegistry.translate("«Обновить отряды» (кнопка, таймер, «Фермер») сначала ставит отряды на свободные места идеального — при нехватке ищет страницы, пока поисков идеального больше одного, — остальных как выбрано выше. «Атака» — на идеальном. Мощи не хватает — всё как раньше. Самоцветы не тратит."), 0L, null, composer, 0, 6);
            float gap = 4;
            app.compose.layout.G_2.a(androidx.compose.foundation.layout.a_2.j(companion, 0.0f, gap, 0.0f, 0.0f, 13), r.i_2.g(6), null, 0, 0, null, JsonUtils2.placeholder, composer, 1572918, 60);
            // PowerStatusFetcher (Kotlin) writes kotlin.Pair, the pair H1.h_2 stands for.
            kotlin.Pair value = (kotlin.Pair) powerStatusByTarget.getValue();
            composer.a0(-1544998891);
            // No status line appears while the holder is null, which includes the moment right
            // after sessionId changes.
            if (value != null) {
                String first = (String) value.getFirst();
                Boolean statusColor = (Boolean) value.getSecond();
                // TRUE gives winColor, FALSE gives lossColor, and a null second value gives
                // AppTheme.ColorPrimary.
                long textColor2 = Intrinsics.areEqual(statusColor, Boolean.TRUE) ? winColor : Intrinsics.areEqual(statusColor, Boolean.FALSE) ? lossColor : AppTheme.ColorPrimary;
                H0_2.b(first, androidx.compose.foundation.layout.a_2.j(companion, 0.0f, gap, 0.0f, 0.0f, 13), textColor2, BotScreens.packFromInt(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            }
            ComposeUtils.endGroups(composer, false, true, true);
        }
        x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // When composer.v() returns a group, a ComposeBlock is stored in it with the same
            // arguments and the caller's original changed value, not $dirty.
            endRestartGroup.d = new ComposeBlock(model, sessionId, checked, enabled, onToggle, changed, 2);
        }
    }

    /**
     * Читает mithril/<fileName>.png из assets; при любой ошибке возвращает null.
     */
    public static final Z.g_2 loadMithrilImage(Context context, String fileName) {
        try {
            // Every failure, including a missing asset, a throw from decodeStream or one rethrown
            // below, ends in the outer catch and returns null; for example fileName "ore_5" opens
            // mithril/ore_5.png.
            InputStream inAssetsStream = context.getAssets().open("mithril/" + fileName + ".png");
            Z.g_2 image;
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(inAssetsStream);
                // When decodeStream returns null, as it does for data it cannot decode, the result
                // is also null without an exception.
                image = bitmap != null ? new Z.g_2(bitmap) : null;
            } catch (Throwable th) {
                // The stream goes to closeFinally on both paths, with the thrown error here and
                // with null on success.
                BatteryTips.closeFinally(inAssetsStream, th);
                throw th;
            }
            BatteryTips.closeFinally(inAssetsStream, null);
            return image;
        } catch (Throwable th) {
            return null;
        }
    }
}
