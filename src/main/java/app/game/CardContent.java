/*
 * Two composable card bodies, chosen by mode, each showing an optional title above given content.
 * Mode 0 fills a SubPanel with the title, then runs the content lambda directly in the same scope.
 * Any other mode fills a GameCard with a translated header, the optional title and a selector
 * button. That button uses the "royal/icon_groot" icon and hosts the content through a remembered
 * HeroSectionContent lambda. Both bodies follow Compose's changed-flag convention and skip all
 * work when the composer reports it may skip and nothing relevant changed.
 */
package app.game;

import java.util.List;

import app.compose.layout.CardScope;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.functional.TernaryFunction;
import app.kvk3.BatteryTips;
import app.persist.ComposableLambda;
import app.persist.StateUtils;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.HeroSectionContent;
import font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import material.BasicText;
import modifier.ModifierCompanion;
import runtime.Composer;
import style.LetterSpacing;

public final class CardContent implements TernaryFunction {
    public final int mode;
    public final String title;
    /**
     * Content lambda rendered after the title. It is invoked directly in mode 0 and wrapped in a
     * remembered lambda in the other mode.
     */
    public final ComposableLambda style;

    public CardContent(String title, ComposableLambda style, int mode) {
        this.mode = mode;
        this.title = title;
        this.style = style;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ComposableLambda content = this.style;
        kotlin.Unit unit = Unit.INSTANCE;
        String title = this.title;
        switch (this.mode) {
            case 0:
                CardScope cardScope = (CardScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$SubPanel");
                // When the scope's change state is unknown (bits 6 clear), the composer is asked
                // and the flags record 4 for changed or 2 for same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(cardScope) ? 4 : 2;
                }
                // Skips only when the scope is known unchanged and the composer allows skipping.
                // Otherwise the whole body recomposes.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The conditional title sits in its own replace group, so showing or hiding it
                    // keeps the group structure stable for the content after it.
                    composer.startReplaceGroup(-1891677757);
                    if (!StringUtils.isBlank(title)) {
                        BasicText.render(title, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 0.0f, 0.0f, 5, 7), AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    }
                    composer.end(false);
                    // Only the scope's change bits (mask 14) are forwarded to the content.
                    content.invoke(cardScope, composer, (changed & 14) | 0);
                }
                return unit;
            default:
                CardScope gameCardScope = (CardScope) arg1;
                Composer gameComposer = (Composer) arg2;
                int gameChanged = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(gameCardScope, "$this$GameCard");
                // This body never asks the composer about the scope; it skips only when the
                // incoming flags say nothing changed and skipping is allowed.
                if ((gameChanged & 17) == 16 && gameComposer.getSkipping()) {
                    gameComposer.skipToGroupEnd();
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    BatteryTips.styledLabel(LanguageRegistry.translate("Грут (Алтарь Альянса)"), null, gameComposer, 0, 2);
                    gameComposer.startReplaceGroup(-932788260);
                    // A blank title, including whitespace only, renders nothing.
                    if (!StringUtils.isBlank(title)) {
                        BasicText.render(title, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.ModifierCompanionInstance, 1.0f), 0.0f, 0.0f, 0.0f, 6, 7), AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, FontWeight.MEDIUM, null, 0L, null, new LetterSpacing(3), 0L, 0, false, 0, 0, null, null, gameComposer, 199728, 0, 130512);
                    }
                    gameComposer.end(false);
                    AppUtils.selectorButton("royal/icon_groot", null, true, 0.0f, true, StateUtils.rememberLambda(-1614517295, new HeroSectionContent(content, 1), gameComposer), gameComposer, 221574, 10);
                }
                return unit;
        }
    }
}
