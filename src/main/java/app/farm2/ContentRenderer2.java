/*
 * Draws one of three blocks, picked by kind, each built around the single int value. Kind 0 shows
 * a translated notice with the value in its {0} slot. Kind 1 draws a background image and then a
 * second image whose path carries the value bounded to 1 through 4. Any other kind builds styled
 * text in which the value is a locale-formatted number in a highlight color. Each branch checks
 * its receiver for null, may skip drawing, and returns Unit.
 */
package app.farm2;

import A.StringUtils;
import app.farm.BotScreens;
import app.images.AssetImages;
import app.kvk.CharacterResetDialogKt;
import app.messages.NestMessages;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.union.AllianceUiKt;
import java.text.NumberFormat;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind and value are fixed when the object is built, so every call to e draws the same branch with
 * the same number.
 */
public final class ContentRenderer2 implements U1.f {
    public final int kind;
    public final int value;

    /**
     * The constructor takes value first and kind second, the reverse of the field order, so
     * callers must keep that order.
     */
    public ContentRenderer2(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                r.w_2 KgDialog = (r.w_2) obj;
                G.r_2 $composer = (G.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(KgDialog, "$this$KgDialog");
                // Skip when the inputs are unchanged and the composer allows it.
                if ((changed & 17) == 16 && $composer.E()) {
                    $composer.U();
                } else {
                    List languages = LanguageRegistry.languages;
                    // LanguageRegistry.format puts this.value into the {0} slot, so a value of 12
                    // shows the notice with 12 in place of {0}.
                    D.H0_2.b(LanguageRegistry.format("«Охота: рыбаки» идёт до остановки, а движок ведёт не больше 8 ID одновременно. Отмечено {0} ID: остальные начнут охоту, когда освободится слот.", this.value), null, AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r.q_2 LandCard = (r.q_2) obj;
                G.r_2 $composer = (G.r_2) obj2;
                Number number = (Number) obj3;
                Intrinsics.checkNotNullParameter(LandCard, "$this$LandCard");
                int intValue = number.intValue();
                // Unlike the other branches, this one folds in a check on LandCard when the low
                // bits 6 of intValue are clear. It adds 4 or 2 depending on $composer.g, then
                // skips only when the masked result is 18. Example: intValue 0 and a g result of
                // false give 2, and 2 & 19 is 2, so drawing goes ahead.
                if ((((intValue & 6) == 0 ? intValue | ($composer.g(LandCard) ? 4 : 2) : intValue) & 19) == 18 && $composer.E()) {
                    $composer.U();
                } else {
                    S.n_2 modifier = S.n_2.a;
                    AssetImages.draw("home_land/ui_alliancewar_dragonnest_bg.png", LandCard.a(), p0.i_2.a, $composer, 390, 0);
                    NestMessages nestMessages = NestMessages.INSTANCE;
                    // The value goes through coerceInInt with bounds 1 and 4 before it joins the
                    // path prefix and the .png suffix. This gives the second image a fixed 92 by
                    // 72 modifier.
                    AssetImages.draw(StringUtils.g(CharacterResetDialogKt.coerceInInt(this.value, 1, 4), "home_land/ui_alliancewar_dragonnest_", ".png"), androidx.compose.foundation.layout.c_2.l(modifier, 92, 72), null, $composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                r.w_2 KgDialog = (r.w_2) obj;
                G.r_2 $composer = (G.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(KgDialog, "$this$KgDialog");
                if ((changed & 17) == 16 && $composer.E()) {
                    $composer.U();
                } else {
                    List languages = LanguageRegistry.languages;
                    List parts = d2.l_2.R0(LanguageRegistry.translate("Потратьте {0} самоцв., чтобы отправить публичное сообщение о вербовке в канал королевства."), new String[]{"{0}"}, 2, 2);
                    A0.d builder = new A0.d();
                    builder.c((String) parts.get(0));
                    // The cost is written in the highlight style.
                    int styleIndex = builder.e(new A0.C_2(AllianceUiKt.colorHighlight, 0L, F0.k_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                    long count = this.value;
                    try {
                        // NumberFormat.getIntegerInstance uses the locale of the current language,
                        // so the grouping of a cost such as 1500 follows that language.
                        String formatted = NumberFormat.getIntegerInstance(LanguageRegistry.getLocale(LanguageRegistry.current)).format(count);
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        builder.c(formatted);
                    } finally {
                        // The finally block hands styleIndex back to the builder even when
                        // formatting throws, so this call always pairs with builder.e above.
                        builder.d(styleIndex);
                    }
                    // The translated text may yield a single part, and then nothing is appended
                    // after the cost.
                    if (parts.size() > 1) {
                        builder.c((String) parts.get(1));
                    }
                    // This branch passes the built styled text from builder.f to D.H0_2.c, where
                    // kind 0 passes a plain string to D.H0_2.b.
                    D.H0_2.c(builder.f(), null, AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, $composer, 3072, 0, 262130);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
