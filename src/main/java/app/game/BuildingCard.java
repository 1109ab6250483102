/*
 * Draws one building card: a column holding a picture chosen from buildingType, a level title, a
 * line with ownedCount, and then a row with a bonus icon and a bonus label. The g method receives
 * a composer and a change mask. It either emits the whole tree or, on the skip path, calls
 * composer.U() and emits nothing. The column and the row are opened by the same sequence of
 * composer calls and closed by the two r(true) calls at the end, so every new child must be
 * emitted between those points.
 */
package app.game;

import app.kvk.CharacterResetDialogKt;
import app.messages.NestMessages;
import app.resources.LanguageRegistry;
import app.strings.StringUtils;
import app.ui.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BuildingCard implements U1.e_2 {
    /**
     * Selects the picture, the title and the bonus, and no other code here reads it. Only 1 to 5
     * have their own branches, and every value outside 1 to 4 gets the stone bonus.
     */
    public final int buildingType;
    /**
     * Appears only as the number in the owned-buildings line. The constructor takes it before
     * buildingType.
     */
    public final long ownedCount;

    public BuildingCard(long ownedCount, int buildingType) {
        this.buildingType = buildingType;
        this.ownedCount = ownedCount;
    }

    @Override
    public final Object g(Object first, Object second) {
        G.r_2 composer = (G.r_2) first;
        int changed = ((Number) second).intValue();
        // Skip recomposition when nothing changed and skipping is allowed
        if ((changed & 3) != 2 || !composer.E()) {
            S.n_2 companion = S.n_2.a;
            S.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.q, composer, 48);
            // The key is read before e0() so that the check after the policy and locals are
            // written can compare it with composer.P().
            int columnKey = composer.P;
            G.s0_2 columnLocals = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, fillModifier);
            r0.k_2.c.getClass();
            composer.e0();
            if (composer.O_3) {
                composer.m(r0.j_2.b);
            } else {
                composer.n0();
            }
            // The policy, then the locals, then the modifier are written in this order for both
            // the column and the row. If one copy changes, the other must change the same way.
            G.d.c0(composer, r0.j_2.f, columnPolicy);
            G.d.c0(composer, r0.j_2.e, columnLocals);
            // startNodeGroup runs when O_3 is set or when the stored value no longer equals the
            // key read earlier.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(columnKey))) {
                ComposeUtils.startNodeGroup(columnKey, composer, columnKey, r0.j_2.g);
            }
            G.d.c0(composer, r0.j_2.d, columnModifier);
            NestMessages nestMessages = NestMessages.INSTANCE;
            int buildingType = this.buildingType;
            // Types 4 and 5 swap their images, the rest are clamped to 1..3
            int iconIndex = buildingType != 4 ? buildingType != 5 ? CharacterResetDialogKt.coerceInInt(buildingType, 1, 3) : 4 : 5;
            AllianceBuildings.drawIcon(net.StringUtils.formatMessage(iconIndex, "home_land/ui_img_build_chancel_", ".png"), androidx.compose.foundation.layout.c_2.l(companion, 140, 70), null, composer, 48, 4);
            long titleColor = Z.p_2.d(4280184760L);
            long titleSize = app.farm.I_2.a0(14);
            F0.k_2 titleWeight = F0.k_2.i;
            // The title uses the raw buildingType, not the remapped iconIndex, so types 4 and 5
            // keep their own titles.
            D.H0_2.b(NestMessages.levelTitle(buildingType), null, titleColor, titleSize, null, titleWeight, null, 0L, null, new L0.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130514);
            // The count is boxed as a Long and passed as the argument for the {0} placeholder.
            String ownedText = LanguageRegistry.format("Имеющиеся здания: {0}", Long.valueOf(this.ownedCount));
            long ownedColor = AllianceBuildings.DEFAULT_DELAY;
            long ownedSize = app.farm.I_2.a0(13);
            F0.k_2 textWeight = F0.k_2.h;
            D.H0_2.b(ownedText, androidx.compose.foundation.layout.a_2.h(companion, 0.0f, 2, 1), ownedColor, ownedSize, null, textWeight, null, 0L, null, new L0.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, S.b_2.n, composer, 48);
            int rowKey = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, companion);
            composer.e0();
            if (composer.O_3) {
                composer.m(r0.j_2.b);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, rowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(rowKey))) {
                ComposeUtils.startNodeGroup(rowKey, composer, rowKey, r0.j_2.g);
            }
            G.d.c0(composer, r0.j_2.d, rowModifier);
            // Types 1 to 4 each have their own bonus icon. Every other value, including 5, falls
            // through to the stone icon, so the bonus does not follow the 4/5 swap used for the
            // card picture.
            AllianceBuildings.drawIcon(buildingType != 1 ? buildingType != 2 ? buildingType != 3 ? buildingType != 4 ? "home_land/ui_img_stone.png" : "home_land/ui_img_gold.png" : "home_land/ui_img_collectrecover.png" : "home_land/ui_img_powerrecover.png" : "home_land/ui_img_marchingspeed.png", androidx.compose.foundation.layout.c_2.l(companion, 22, 24), null, composer, 48, 4);
            // This chain must keep the same branch order as the icon chain above, or the text and
            // the icon would name different bonuses.
            String bonusLabel = buildingType != 1 ? buildingType != 2 ? buildingType != 3 ? buildingType != 4 ? LanguageRegistry.translate("Добыча Камня") : LanguageRegistry.translate("Добыча Золота") : LanguageRegistry.translate("Скорость Сбора Ресурсов") : LanguageRegistry.translate("Скорость Восстановления") : LanguageRegistry.translate("Скорость Движения");
            D.H0_2.b(bonusLabel, androidx.compose.foundation.layout.a_2.j(companion, 4, 0.0f, 0.0f, 0.0f, 14), Z.p_2.d(4281240378L), app.farm.I_2.a0(12), null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            // Closes the row first and then the column, the reverse of the order their two e0()
            // calls started them.
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
