/*
 * Renders one row of a hero list. The item index picks a sub-list of hero JSON objects from
 * heroes, and each hero is drawn as a card in a full-width horizontal row. Spacers with the same
 * rowScope.d call then pad the row up to maxSlots. Each card is a clickable node holding, in draw
 * order: the rank frame bg1, the portrait, a column with level, name, stars and an optional lock
 * icon, and the frame bg2. Clicking runs a remembered HeroClickAction of kind 0 on state. Every
 * layout node is opened with the same composer sequence and closed with composer.r(true).
 */
package app.game;

import app.farm.AllianceLogContent;
import app.farm.AtlasImages;
import app.farm.BotScreens;
import app.farm.DrawerContent;
import app.farm.ShopComposables;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.ThemeSettings;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * One row of the hero list: a card per hero and empty spacers up to the slot count.
 */
public final class HeroListItem extends kotlin.jvm.internal.Lambda<Object> implements U1.g_2 {
    /**
     * Each element is itself a List of hero JSONObjects, one list per row.
     */
    public final ArrayList heroes;
    /**
     * Number of cells per row. A row with fewer heroes gets maxSlots - size spacers. A row with
     * more heroes gets none, because the loop count is then zero or negative.
     */
    public final int maxSlots;
    public final GameStateHolder state;
    /**
     * Passed to the card's c_2.e modifier and to atlasImage for the portrait.
     */
    public final float spacing;
    /**
     * Passed to atlasImage for the portrait.
     */
    public final float size;

    public HeroListItem(ArrayList heroes, int maxSlots, GameStateHolder state, float spacing, float size) {
        super(4);
        this.heroes = heroes;
        this.maxSlots = maxSlots;
        this.state = state;
        this.spacing = spacing;
        this.size = size;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        s.d itemScope = (s.d) obj;
        int intValue = ((Number) obj2).intValue();
        G.r_2 composer = (G.r_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If bits 1-2 are zero, composer.g(itemScope) sets 4 or 2 in them. The next check does the
        // same for the index, using 32 or 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // The body is skipped with composer.U() only when the masked bits equal 146 and
        // composer.E() returns true.
        if ((intValue2 & 147) != 146 || !composer.E()) {
            // get throws IndexOutOfBoundsException if the index is outside heroes.
            List list = (List) this.heroes.get(intValue);
            composer.a0(-1965759562);
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            r.f rowSpacing = r.i_2.g(6);
            S.h_2 alignment3 = S.b_2.m;
            r.e0_2 rowMeasurePolicy = r.d0_2.b(rowSpacing, alignment3, composer, 6);
            int hashPos = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, fillWidth);
            r0.i_2 noOpMeasureBlock = r0.j_2.b;
            // This node setup is repeated for the card, column and stars row. It opens the node
            // and creates it with noOpMeasureBlock when composer.O_3 is set, or reuses it
            // otherwise. It then sets the measure policy and local map, starts the hash group when
            // it is new or changed, and sets the modifier.
            composer.e0();
            if (composer.O_3) {
                composer.m(noOpMeasureBlock);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowMeasurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 valueChangedLambda = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hashPos)) {
                ComposeUtils.startNodeGroup(hashPos, composer, hashPos, valueChangedLambda);
            }
            G.d.c0(composer, r0.j_2.d, rowModifier);
            r.g0_2 rowScope = r.g0_2.b;
            composer.a0(1125295013);
            for (JSONObject hero : (List<JSONObject>) list) {
                String heroId = RequestBuilder.getStringOrDefault("hero_id", "", hero);
                GameStateHolder gameStateHolder = this.state;
                // A card counts as selected when its hero_id equals the value of
                // GameStateHolder.getLanguage(), the same state HeroClickAction kind 0 writes.
                boolean selected = Intrinsics.areEqual(gameStateHolder.getLanguage(), heroId);
                S.q_2 sized = androidx.compose.foundation.layout.c_2.e(rowScope.d(modifierCompanion, 1.0f, true), this.spacing);
                long background = AppTheme.ColorSurface;
                // Selected cards keep AppTheme.ColorSurface; all others switch to the theme's
                // cardBackground.
                if (!selected) {
                    long cardBackground = ThemeSettings.current().cardBackground;
                    D.I0_2 textStyle = AppTheme.typography;
                    background = cardBackground;
                }
                // The border is 2 wide when the card is selected and 1 otherwise. It uses the
                // theme's cardBorder colour and the same w.e_2.a(10) shape as the background.
                S.q_2 border = AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(sized, background, w.e_2.a((float) 10)), selected ? 2.0f : 1.0f, ThemeSettings.current().cardBorder, w.e_2.a((float) 10));
                composer.a0(1404813586);
                // A new HeroClickAction is created and passed to composer.k0 only when either
                // check reports true or composer.P() returns the G.m_2.a marker. Otherwise the
                // object from composer.P() is reused.
                boolean changed = composer.g(gameStateHolder) | composer.i(hero);
                Object remembered = composer.P();
                if (changed || remembered == G.m_2.a) {
                    remembered = new HeroClickAction(gameStateHolder, 0, hero);
                    composer.k0(remembered);
                }
                U1.a_2 onClick = (U1.a_2) remembered;
                composer.r(false);
                S.q_2 modifier = androidx.compose.foundation.a_2.f(border, false, null, null, onClick, 7);
                p0.F_2 boxMeasurePolicy = r.n_2.e(S.b_2.d, false);
                int hashPos2 = composer.P;
                G.s0_2 localMap2 = composer.n();
                S.q_2 boxModifier = S.a_2.d(composer, modifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(noOpMeasureBlock);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, boxMeasurePolicy);
                G.d.c0(composer, r0.j_2.e, localMap2);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hashPos2)) {
                    ComposeUtils.startNodeGroup(hashPos2, composer, hashPos2, valueChangedLambda);
                }
                G.d.c0(composer, r0.j_2.d, boxModifier);
                androidx.compose.foundation.layout.b_2 fillModifiers = androidx.compose.foundation.layout.b_2.a;
                // The rank selects the colour of the card frame images.
                int rank = (int) RequestBuilder.getLongField(-1L, "rank", hero);
                String rankBackground;
                // Ranks 0 to 3 map to the four colours. A missing rank reads as -1, and it and any
                // other value give null. Null drops both frame images and changes the text colour.
                switch (rank) {
                    case 0:
                        rankBackground = "green";
                        break;
                    case 1:
                        rankBackground = "blue";
                        break;
                    case 2:
                        rankBackground = "purple";
                        break;
                    case 3:
                        rankBackground = "yellow";
                        break;
                    default:
                        rankBackground = null;
                        break;
                }
                composer.a0(623333103);
                if (rankBackground != null) {
                    // bg1 is drawn before the portrait, and bg2 after all other card content; both
                    // use fillModifiers.a().
                    DrawerContent.drawImage(A.q_2.l("ui_hero_newlist_", rankBackground, "bg1"), fillModifiers.a(), null, null, composer, 0, 12);
                }
                composer.r(false);
                AtlasImages.atlasImage("hero_portrait", RequestBuilder.getStringOrDefault("cfg_id", "", hero), RequestBuilder.getStringOrDefault("portrait_key", "", hero), ShopComposables.heroName("", hero), this.size, false, this.spacing, composer, 6, 32);
                S.q_2 columnPadding = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c, 5);
                S.g_2 verticalAlignment = S.b_2.q;
                r.v_2 columnMeasurePolicy = r.t_2.a(r.i_2.c, verticalAlignment, composer, 48);
                int hashPos3 = composer.P;
                G.s0_2 localMap3 = composer.n();
                S.q_2 columnModifier = S.a_2.d(composer, columnPadding);
                composer.e0();
                if (composer.O_3) {
                    composer.m(noOpMeasureBlock);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, columnMeasurePolicy);
                G.d.c0(composer, r0.j_2.e, localMap3);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hashPos3)) {
                    ComposeUtils.startNodeGroup(hashPos3, composer, hashPos3, valueChangedLambda);
                }
                G.d.c0(composer, r0.j_2.d, columnModifier);
                List list2 = LanguageRegistry.LANGUAGES;
                String format = LanguageRegistry.format("Уровень {0}/{1}", RequestBuilder.getLongField(0L, "level", hero), RequestBuilder.getLongField(0L, "max_level", hero));
                // Z.u_2.d_2 is used on selected cards and on cards with a rank frame. Only
                // unselected cards without a frame use AppTheme.ColorPrimary.
                long levelColor = !selected && rankBackground == null ? AppTheme.ColorPrimary : Z.u_2.d_2;
                D.H0_2.b(format, null, levelColor, BotScreens.packFromInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                r.b_2.b(composer, r.w_2.b(modifierCompanion));
                // The name follows the same colour rule. ShopComposables.heroName is called with
                // an empty fallback, and the same call gives the portrait's label.
                D.H0_2.b(ShopComposables.heroName("", hero), null, !selected && rankBackground == null ? AppTheme.ColorPrimary : Z.u_2.d_2, BotScreens.packFromInt(11), null, null, null, 0L, null, new L0.g_2(3), 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120306);
                r.e0_2 starsMeasurePolicy = r.d0_2.b(r.i_2.a, alignment3, composer, 0);
                int hashPos4 = composer.P;
                G.s0_2 localMap4 = composer.n();
                S.q_2 starsModifier = S.a_2.d(composer, modifierCompanion);
                composer.e0();
                if (composer.O_3) {
                    composer.m(noOpMeasureBlock);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, starsMeasurePolicy);
                G.d.c0(composer, r0.j_2.e, localMap4);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hashPos4)) {
                    ComposeUtils.startNodeGroup(hashPos4, composer, hashPos4, valueChangedLambda);
                }
                G.d.c0(composer, r0.j_2.d, starsModifier);
                // Negative counts are clamped to 0, and a missing star field also gives 0, so all
                // five icons use the black variant.
                int stars = (int) RequestBuilder.getLongField(0L, "star", hero);
                if (stars < 0) {
                    stars = 0;
                }
                composer.a0(-1979899839);
                // Exactly five icons are drawn: the first stars are filled and the rest black. For
                // example, stars 3 gives three filled and two black.
                for (int i = 0; i < 5; i++) {
                    AtlasImages.atlasImage("ui", "", i < stars ? "ui_hero_star" : "ui_hero_star_black", "", 12, false, 0.0f, composer, 27702, 96);
                }
                composer.r(false);
                composer.a0(-1979895270);
                // Counts above 5 cannot be shown by the icons alone, so the number follows them.
                // For example, 7 shows five filled stars and the text 7.
                if (stars > 5) {
                    D.H0_2.b(String.valueOf(stars), null, Z.u_2.d_2, BotScreens.packFromInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                composer.r(false);
                composer.r(true);
                composer.a0(-739533092);
                // The lock icon shows when either locked or linked is true; each defaults to false
                // when absent.
                if (RequestBuilder.getBoolean("locked", hero, false) || RequestBuilder.getBoolean("linked", hero, false)) {
                    List list3 = LanguageRegistry.LANGUAGES;
                    AtlasImages.atlasImage("ui", "", "ui_icon_common_lockwhite", LanguageRegistry.translate("Защищён"), 16, false, 0.0f, composer, 25014, 96);
                }
                composer.r(false);
                composer.r(true);
                composer.a0(623382543);
                if (rankBackground != null) {
                    DrawerContent.drawImage(A.q_2.l("ui_hero_newlist_", rankBackground, "bg2"), fillModifiers.a(), null, null, composer, 0, 12);
                }
                composer.r(false);
                composer.r(true);
            }
            composer.r(false);
            composer.a0(1125366673);
            // For example, maxSlots 4 with 3 heroes adds one spacer, and a full row adds none.
            int emptySlots = this.maxSlots - list.size();
            for (int i3 = 0; i3 < emptySlots; i3++) {
                r.b_2.b(composer, rowScope.d(modifierCompanion, 1.0f, true));
            }
            ComposeUtils.closeGroups(composer, false, true, false);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
