/*
 * Builds the red-envelope section of a settings screen from composable functions that emit a
 * layout tree through the composer each one receives. BotSettingsSection draws a header row with
 * an image and explanatory labels, a checkbox for the task row, an indented instant-collect
 * checkbox that depends on that row, two buttons that act on all bot characters through onBots,
 * three captioned images via imageCaption, and a reward line. Both functions fold per-parameter
 * change bits into a dirty mask and skip the body only when that mask and the composer allow. Each
 * ends by giving the update scope an object that carries its arguments.
 */
package app.tasks2;

import app.ui.AppTheme;
import app.ui.ComposeUtils;

import app.game.ShopEventTrigger;
import app.game.ComposableLambdaPair;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.mithril.ToggleAction;
import app.esb.ScreenSwitcher;
import app.farm.BotScreens;
import app.farm.ImageBoxCompose;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class RedEnvelopeComposablesKt {
    /**
     * Packed color passed to Z.p_2.d; it colors the section heading and the hint shown when the
     * task row is unchecked.
     */
    public static final long tintColor = Z.p_2.d(4288555546L);

    /**
     * Draws a full-width row with 6 units of top padding: an image chosen by imageName, an 8-unit
     * spacer, then caption in the on-background color at size value 13. Every caller in this file
     * passes changed as 6, so the imageName test below is skipped and only caption is tested.
     */
    public static final void imageCaption(String imageName, String caption, G.r_2 composer, int changed) {
        composer.c0(-664054520);
        // Compose change flags for each parameter
        int dirty = changed;
        // Each parameter owns a 3-bit slot: imageName uses bits 1-3 and caption bits 4-6. A slot
        // is filled from composer.g only when the caller left its bits zero, and the 4 or 2
        // records which branch was taken.
        if ((changed & 6) == 0) {
            dirty = (composer.g(imageName) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(caption) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the low bit of each slot. The body is skipped, and composer.U()
        // runs instead, only when both slots hold the 2/16 values, bit 0 is clear and composer.E()
        // returns true. Example: changed 6 with caption giving 16 makes dirty 22, and 22 & 19 is
        // 18.
        if ((dirty & 19) != 18 || !composer.E()) {
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 modifierPadding = a_2.j(c_2.c(modifierCompanion, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
            S.h_2 rowAlignment = S.b_2.n;
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.a, rowAlignment, composer, 48);
            int currentCompoundKeyHash = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 modifierMaterialize = S.a_2.d(composer, modifierPadding);
            r0.i_2 nodeConstructor = r0.j_2.b;
            // Opens the row node; the composer.O_3 branch either constructs a node or reuses one.
            // The matching composer.r(true) below closes it, so any added node needs the same
            // pairing.
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 setCompositeKeyHash = r0.j_2.g;
            // The key hash is written only for a newly created node, or when the stored value
            // differs from the hash captured before the node opened.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), currentCompoundKeyHash)) {
                ComposeUtils.startNodeGroup(currentCompoundKeyHash, composer, currentCompoundKeyHash, setCompositeKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, modifierMaterialize);
            // Shifting by 6 moves imageName's slot to bits 7-9 (mask 896) and caption's slot to
            // bits 10-12 (mask 7168), the positions of drawImage's third and fourth arguments;
            // 1597494 is ORed in for the remaining bits.
            int shiftedDirty = dirty << 6;
            ImageBoxCompose.drawImage("ui", "", imageName, caption, 26, false, 30, composer, shiftedDirty & 896 | 1597494 | shiftedDirty & 7168, 32);
            r.b_2.b(composer, c_2.n(modifierCompanion, 8));
            // (dirty >> 3) & 14 brings caption's slot down to bits 1-3, the slot of this call's
            // first argument.
            D.H0_2.b(caption, null, AppTheme.colorOnBackground, BotScreens.getValue(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 3) & 14) | 3456, 0, 131058);
            composer.r(true);
        } else {
            composer.U();
        }
        // After either the body or the skip, the update scope, when present, receives a
        // ScreenSwitcher built from the original changed, tag 5 and both strings.
        G.x0_2 scopeUpdateScope = composer.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ScreenSwitcher(changed, 5, imageName, caption);
        }
    }

    /**
     * Lays out the whole section. checkNotNullParameter rejects null for the three callbacks and
     * botsText before anything is drawn; sectionTitle and rowLabel are not checked.
     */
    public static final void BotSettingsSection(String sectionTitle, String rowLabel, boolean rowChecked, boolean instantEnabled, boolean rowEnabled, U1.c_2 onRow, U1.c_2 onToggle, String botsText, boolean botsCollect, U1.c_2 onBots, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onRow, "onRow");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Intrinsics.checkNotNullParameter(botsText, "botsText");
        Intrinsics.checkNotNullParameter(onBots, "onBots");
        composer.c0(-1493144549);
        // Compose change flags for each parameter
        int dirty = changed;
        // Ten parameters fill ten 3-bit slots from bit 1 up to bit 30. The strings go through
        // composer.g, the booleans through composer.h and the callbacks through composer.i.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(sectionTitle) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(rowLabel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(rowChecked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(instantEnabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(rowEnabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.i(onRow) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.i(onToggle) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.g(botsText) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.h(botsCollect) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.i(onBots) ? 536870912 : 268435456;
        }
        // 306783378 is 2 in every slot (bits 1, 4, …, 28), and the mask adds bit 0. The section is
        // therefore skipped only when each of the ten slots took its lower-value branch and
        // composer.E() returns true.
        if ((dirty & 306783379) != 306783378 || !composer.E()) {
            S.n_2 modifierCompanion = S.n_2.a;
            float spacing = 8;
            // (dirty & 14) hands sectionTitle's slot to the label as its first argument.
            BatteryTips.Label(sectionTitle, 0L, a_2.j(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), composer, (dirty & 14) | 384, 2);
            S.q_2 modifierPadding = a_2.j(c_2.c(modifierCompanion, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
            r.g0_2 arrangementStart = r.i_2.a;
            S.h_2 rowAlignment = S.b_2.m;
            r.e0_2 measurePolicy = r.d0_2.b(arrangementStart, rowAlignment, composer, 0);
            int currentCompoundKeyHash = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 modifierMaterialize = S.a_2.d(composer, modifierPadding);
            r0.i_2 nodeConstructor = r0.j_2.b;
            // Opens the header row. This row and the column opened below are closed, column first,
            // by the two composer.r(true) calls after the descriptive labels.
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, measurePolicy);
            r0.h_2 setLocalMap = r0.j_2.e;
            G.d.c0(composer, setLocalMap, localMap);
            r0.h_2 setCompositeKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), currentCompoundKeyHash)) {
                ComposeUtils.startNodeGroup(currentCompoundKeyHash, composer, currentCompoundKeyHash, setCompositeKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, modifierMaterialize);
            r.g0_2 rowScope = r.g0_2.b;
            List languages = LanguageRegistry.languages;
            ImageBoxCompose.drawImage("ui", "", "ui_redenvelope_img_close_3", LanguageRegistry.translate("Красные конверты"), 54, false, 75, composer, 1597878, 32);
            r.b_2.b(composer, c_2.n(modifierCompanion, 10));
            // The column gets weight 1 with fill inside the row, so it takes the width left after
            // the image and the 10-unit spacer.
            S.q_2 modifierWeight = rowScope.d(modifierCompanion, 1.0F, true);
            r.v_2 columnMeasurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int currentCompoundKeyHash2 = composer.P;
            G.s0_2 localMap2 = composer.n();
            S.q_2 modifierMaterialize2 = S.a_2.d(composer, modifierWeight);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, columnMeasurePolicy);
            G.d.c0(composer, setLocalMap, localMap2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), currentCompoundKeyHash2)) {
                ComposeUtils.startNodeGroup(currentCompoundKeyHash2, composer, currentCompoundKeyHash2, setCompositeKeyHash);
            }
            G.d.c0(composer, setModifier, modifierMaterialize2);
            String heading = LanguageRegistry.translate("Красные конверты");
            long headingSize = BotScreens.getValue(15);
            F0.k_2 fontWeight = F0.k_2.h;
            long accentColor = tintColor;
            D.H0_2.b(heading, null, accentColor, headingSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // These two labels explain when envelopes are sent to alliance chat and that each
            // envelope has a limited number of claims.
            BatteryTips.Label(LanguageRegistry.translate("Каждый раз, когда ты или твой Союзник улучшаете Замок на 100 уровней (до уровня 5000) или повышаете Героя до 5 ЗВЁЗД, Красный Конверт будет автоматически отправлен в Чат Альянса для получения всеми Участниками Альянса."), 0L, null, composer, 0, 6);
            BatteryTips.Label(LanguageRegistry.translate("У каждого Красного Конверта ограничено количество Попыток получения, кто успел — тот и получил. Пожалуйста, получайте его сразу после получения уведомления."), 0L, null, composer, 0, 6);
            composer.r(true);
            composer.r(true);
            // The checkbox row is drawn at full scale when rowEnabled is true and at 0.45
            // otherwise.
            S.q_2 modifierScale = BotScreens.scaleModifier(modifierCompanion, rowEnabled ? 1.0F : 0.45F);
            // Each a0 key opens a group that the next composer.r(false) closes, wrapped around one
            // cached click handler.
            composer.a0(-957691447);
            int rowEnabledBits = dirty & 57344;
            int rowCheckedBits = dirty & 896;
            // The cached ToggleAction is rebuilt when the stored value is the empty marker, or
            // when the rowEnabled, onRow or rowChecked slot holds its higher value. Example:
            // rowEnabled stored as 16384 makes rowEnabledBits 16384 and forces a new handler.
            int rowClickInvalid = (rowEnabledBits == 16384 ? 1 : 0) | ((dirty & 458752) == 131072 ? 1 : 0) | (rowCheckedBits == 256 ? 1 : 0);
            Object rowClick = composer.P();
            G.Z_2 emptyValue = G.m_2.a;
            if (rowClickInvalid != 0 || rowClick == emptyValue) {
                rowClick = new ToggleAction(rowEnabled, onRow, rowChecked, 3);
                composer.k0(rowClick);
            }
            U1.a_2 onRowClick = (U1.a_2) rowClick;
            composer.r(false);
            // (dirty >> 3) & 126 moves the rowLabel and rowChecked slots from bits 4-9 down to
            // bits 1-6.
            BatteryTips.CheckboxRow(rowLabel, rowChecked, onRowClick, modifierScale, false, composer, (dirty >> 3) & 126, 16);
            BatteryTips.Label(LanguageRegistry.translate("Та же галочка, что у строки в списке заданий. Отмечена — бот собирает конверты этого персонажа: заданием (по «Выполнить все» и при автозапуске) и сразу, если включён подпункт ниже. Снята — бот не берёт конверты совсем."), 0L, null, composer, 0, 6);
            S.q_2 modifierIndent = a_2.j(modifierCompanion, 24, 0.0F, 0.0F, 0.0F, 14);
            String instantLabel = LanguageRegistry.translate("Брать красные конверты сразу");
            // The instant box shows as checked only when both flags are true, so rowChecked false
            // with instantEnabled true still shows unchecked.
            boolean instantChecked = rowChecked && instantEnabled;
            composer.a0(-957675662);
            // This handler also depends on onToggle (mask 3670016, bits 19-21) and instantEnabled
            // (mask 7168, bits 10-12). A change in any of the four slots marks it stale.
            int instantClickInvalid = (rowCheckedBits == 256 ? 1 : 0) | (rowEnabledBits == 16384 ? 1 : 0) | ((3670016 & dirty) == 1048576 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0);
            Object instantClick = composer.P();
            if (instantClickInvalid != 0 || instantClick == emptyValue) {
                instantClick = new InstantCollectToggle(onToggle, rowEnabled, rowChecked, instantEnabled);
                composer.k0(instantClick);
            }
            U1.a_2 onInstantClick = (U1.a_2) instantClick;
            composer.r(false);
            // The fifth argument is true only when the row is both enabled and checked.
            BatteryTips.CheckboxRow(instantLabel, instantChecked, onInstantClick, modifierIndent, rowEnabled && rowChecked, composer, 3072, 0);
            BatteryTips.Label(LanguageRegistry.translate("Бот берёт долю, как только игра сообщает о новом конверте в чате альянса или сервера. Бой, война, «Шахтер по золоту» и залп колодца не прерываются — конверт берётся сразу после них."), 0L, modifierIndent, composer, 384, 2);
            composer.a0(-957666171);
            // The warning, in the accent color, appears only when the row is enabled but
            // unchecked; a disabled row shows no warning.
            if (rowEnabled && !rowChecked) {
                BatteryTips.Label(LanguageRegistry.translate("Недоступно, пока снята строка задания выше."), accentColor, modifierIndent, composer, 432, 0);
            }
            composer.r(false);
            String allBotsTitle = LanguageRegistry.translate("Всем ботам сразу");
            long primaryColor = AppTheme.colorPrimary;
            long allBotsSize = BotScreens.getValue(14);
            D.H0_2.b(allBotsTitle, a_2.j(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13), primaryColor, allBotsSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            S.q_2 modifierPadding2 = a_2.j(c_2.c(modifierCompanion, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
            // This row spaces its children 8 units apart and holds the two all-bots buttons, each
            // with weight 1, so they split the width evenly.
            r.e0_2 measurePolicy3 = r.d0_2.b(r.i_2.g(spacing), rowAlignment, composer, 6);
            int currentCompoundKeyHash3 = composer.P;
            G.s0_2 localMap3 = composer.n();
            S.q_2 modifierMaterialize3 = S.a_2.d(composer, modifierPadding2);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, measurePolicy3);
            G.d.c0(composer, setLocalMap, localMap3);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), currentCompoundKeyHash3)) {
                ComposeUtils.startNodeGroup(currentCompoundKeyHash3, composer, currentCompoundKeyHash3, setCompositeKeyHash);
            }
            G.d.c0(composer, setModifier, modifierMaterialize3);
            String collectLabel = LanguageRegistry.translate("Собирать");
            composer.a0(-666458279);
            // Both button handlers depend only on onBots, in bits 28-30 (mask 1879048192);
            // 536870912 there marks its higher value.
            int onBotsBits = dirty & 1879048192;
            int collectClickInvalid = onBotsBits == 536870912 ? 1 : 0;
            Object collectClick = composer.P();
            if (collectClickInvalid != 0 || collectClick == emptyValue) {
                // Tag 11 here and tag 12 for the second button are the only difference between the
                // two handlers built around onBots.
                collectClick = new ShopEventTrigger(11, onBots);
                composer.k0(collectClick);
            }
            U1.a_2 onCollectClick = (U1.a_2) collectClick;
            composer.r(false);
            S.q_2 modifierWeight2 = rowScope.d(modifierCompanion, 1.0F, true);
            // Both buttons receive the same botsIdle value, the negation of botsCollect.
            boolean botsIdle = !botsCollect;
            BatteryTips.ActionButton(collectLabel, onCollectClick, modifierWeight2, null, botsIdle, null, composer, 0, 40);
            String skipLabel = LanguageRegistry.translate("Не собирать");
            composer.a0(-666455174);
            int skipClickInvalid = onBotsBits == 536870912 ? 1 : 0;
            Object skipClick = composer.P();
            if (skipClickInvalid != 0 || skipClick == emptyValue) {
                skipClick = new ShopEventTrigger(12, onBots);
                composer.k0(skipClick);
            }
            U1.a_2 onSkipClick = (U1.a_2) skipClick;
            composer.r(false);
            BatteryTips.ActionButton(skipLabel, onSkipClick, rowScope.d(modifierCompanion, 1.0F, true), null, botsIdle, null, composer, 0, 40);
            // Closes the buttons row opened above.
            composer.r(true);
            BatteryTips.Label(LanguageRegistry.translate("Ставит или снимает эту строку задания у всех персонажей с ролью «бот». «Собирать» включает им и «Брать красные конверты сразу»."), 0L, null, composer, 0, 6);
            composer.a0(-957641832);
            // An empty botsText draws nothing. Otherwise (dirty >> 21) & 14 brings its slot, bits
            // 22-24, down to bits 1-3.
            if (botsText.length() > 0) {
                BatteryTips.Label(botsText, primaryColor, null, composer, ((dirty >> 21) & 14) | 48, 4);
            }
            composer.r(false);
            // Each caption passes changed 6, so imageCaption skips its own check on the literal
            // image name.
            imageCaption("ui_redenvelope_img_close_small_3", LanguageRegistry.translate("Красный Конверт Улучшения Замка"), composer, 6);
            imageCaption("ui_redenvelope_img_close_small_1", LanguageRegistry.translate("Красный Конверт Повышения Звёздного Уровня Героя"), composer, 6);
            imageCaption("ui_redenvelope_img_close_small_2", LanguageRegistry.translate("Сокровище Альянса - Привилегированный Красный Конверт"), composer, 6);
            S.q_2 modifierPadding3 = a_2.j(c_2.c(modifierCompanion, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13);
            r.e0_2 measurePolicy4 = r.d0_2.b(arrangementStart, S.b_2.n, composer, 48);
            int currentCompoundKeyHash4 = composer.P;
            G.s0_2 localMap4 = composer.n();
            S.q_2 modifierMaterialize4 = S.a_2.d(composer, modifierPadding3);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, measurePolicy4);
            G.d.c0(composer, setLocalMap, localMap4);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), currentCompoundKeyHash4)) {
                ComposeUtils.startNodeGroup(currentCompoundKeyHash4, composer, currentCompoundKeyHash4, setCompositeKeyHash);
            }
            G.d.c0(composer, setModifier, modifierMaterialize4);
            // The last row shows an item image looked up by id with a translated caption, an
            // 8-unit spacer, and the reward range in the heading font weight.
            ImageBoxCompose.drawImage("item", "11151002", "", LanguageRegistry.translate("самоцветов"), 30, false, 0.0F, composer, 25014, 96);
            r.b_2.b(composer, c_2.n(modifierCompanion, spacing));
            // The share range text gets 50 and the upper bound 10000, formatted with grouping
            // separators for the current language's locale; for example, an English locale gives
            // 10,000.
            D.H0_2.b(LanguageRegistry.format("Доля — самоцветы: от {0} до {1}", 50, String.format(LanguageRegistry.toLocale(LanguageRegistry.currentLanguage), "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(10000)}, 1))), null, primaryColor, BotScreens.getValue(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.r(true);
        } else {
            composer.U();
        }
        // The update scope, when present, receives a ComposableLambdaPair holding all ten
        // arguments and the original changed.
        G.x0_2 scopeUpdateScope = composer.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ComposableLambdaPair(sectionTitle, rowLabel, rowChecked, instantEnabled, rowEnabled, onRow, onToggle, botsText, botsCollect, onBots, changed);
        }
    }
}
