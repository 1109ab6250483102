/*
 * Renders the body of one alliance tech group card: the group icon, a level line, and, when a
 * GroupView is present, a fixed status area under them. The status area shows one translated label
 * chosen by priority from the view's flags and research deadline. When no label applies it shows
 * an experience bar if experience is still needed, and otherwise stays empty. All inputs come
 * through the constructor; g only reads them and returns Unit.
 */
package app.tech;

import D.H0_2;
import D.I0_2;

import G.s0_2;

import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.ThemeSettings;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Иконка, уровень и статус группы: «Макс», «Исследуется», «Опыт полон» или полоса опыта. */
public final class TechDetailPanel implements U1.e_2 {

    public final AllianceGroup item;
    public final int layoutPosition;
    public final boolean isActive;
    /**
     * Nullable. When it is null, the recommend highlight is off and no status area is emitted at
     * all.
     */
    public final GroupView org;
    /**
     * When false, the current level x is replaced by a placeholder in the level line.
     */
    public final boolean hasAx;
    public final int x;
    public final int y;
    /**
     * Compared with org.researchingUntil; research counts as running only while that deadline is
     * strictly greater.
     */
    public final long resTime;

    public TechDetailPanel(AllianceGroup techItem, int techIndex, boolean active, GroupView groupView, boolean hasAxData, int techX, int techY, long resTime) {
        this.item = techItem;
        this.layoutPosition = techIndex;
        this.isActive = active;
        this.org = groupView;
        this.hasAx = hasAxData;
        this.x = techX;
        this.y = techY;
        this.resTime = resTime;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // When the low two bits of the second argument equal 2 and composer.E() is true, nothing
        // is drawn on this pass. In every other case the full content is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // org.recommend is read only when org is non-null, so a missing view never highlights
            // the icon.
            AllianceComposables.TechIcon(this.item.img, AllianceComposables.itemMinHeight, this.layoutPosition, this.isActive, this.org != null && this.org.recommend, composer, 48, 0);
            List languages = LanguageRegistry.LANGUAGES;
            // For example, hasAx true, x 3 and y 10 fill the format with 3 and 10; with hasAx
            // false the first slot gets the placeholder and y still shows.
            String string = LanguageRegistry.format("\u0443\u0440. {0}/{1}", this.hasAx ? String.valueOf(this.x) : "\u2014", this.y);
            // The text is muted for the active group and gold otherwise.
            H0_2.b(string, null, this.isActive ? AllianceComposables.colorMuted : AllianceComposables.colorGold, app.farm.I_2.a0(10), null, F0.k_2.h, null, 0L, null, null, AllianceComposables.smallTextSize, 1, false, 1, 0, null, null, composer, 199680, 3126, 119762);
            if (this.org != null) {
                String translate;
                // Priority order is maxed, then running research, then full experience. For
                // example, researchingUntil 1200 with resTime 1000 picks the research label unless
                // maxed is set.
                if (this.org.maxed) {
                    translate = LanguageRegistry.translate("\u041c\u0430\u043a\u0441");
                } else {
                    long j = this.resTime;
                    if (this.org.researchingUntil > j) {
                        translate = LanguageRegistry.translate("\u0418\u0441\u0441\u043b\u0435\u0434\u0443\u0435\u0442\u0441\u044f");
                    } else if (this.org.full) {
                        translate = LanguageRegistry.translate("\u041e\u043f\u044b\u0442 \u043f\u043e\u043b\u043e\u043d");
                    } else {
                        // An empty label hands the slot to the experience bar, or to nothing.
                        translate = "";
                    }
                }
                S.n_2 companion = S.n_2.a;
                S.q_2 modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 24);
                p0.F_2 measurePolicy = r.n_2.e(S.b_2.h, false);
                // Узел раскладки: создать или переиспользовать, затем задать политику, локали и модификатор.
                int keyHash = composer.P;
                s0_2 localMap = composer.n();
                S.q_2 materialized = S.a_2.d(composer, modifier);
                r0.i_2 constructor = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(constructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, measurePolicy);
                G.d.c0(composer, r0.j_2.e, localMap);
                r0.h_2 setKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                    ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, materialized);
                // A non-empty label always takes the slot. The bar appears only when there is no
                // label and needExp is positive, so needExp 0 leaves the area empty.
                if (translate.length() > 0) {
                    composer.a0(326223148);
                    I0_2 current = ThemeSettings.current;
                    long color = AppTheme.colors().highlight;
                    long fontSize = app.farm.I_2.a0(9);
                    F0.k_2 fontWeight = F0.k_2.i;
                    long lineHeight = app.farm.I_2.a0(10);
                    H0_2.b(translate, null, color, fontSize, null, fontWeight, null, 0L, null, new L0.g_2(3), lineHeight, 2, false, 2, 0, null, null, composer, 199680, 3126, 119250);
                    composer.r(false);
                } else if (this.org.needExp > 0) {
                    composer.a0(326667471);
                    // needExp is positive on this branch; exp and needExp are passed straight
                    // through.
                    AllianceComposables.XpProgressBar(this.org.exp, this.org.needExp, androidx.compose.foundation.layout.a_2.h(companion, 4, 0.0f, 2), composer, 384, 0);
                    composer.r(false);
                } else {
                    // The empty branch still calls a0 and r with its own key, so each of the three
                    // branches issues the same pair of calls.
                    composer.a0(326770298);
                    composer.r(false);
                }
                composer.r(true);
            }
        }
        return Unit.INSTANCE;
    }
}
