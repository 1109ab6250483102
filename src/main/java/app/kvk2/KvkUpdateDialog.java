/*
 * Renders one of two Compose contents, chosen by kind: an action button or the update dialog body.
 * Both read the incoming p3 as a bit set, and a single bit test decides whether to call c0.U()
 * instead of drawing. Click handlers are built once per remembered slot through c0.P and c0.k0 and
 * reused afterwards. Every c0.a0 group start is paired with a c0.r(false) on the same path.
 */
package app.kvk2;

import app.battle.flow.ScreenScaffold;
import app.defense.ActionRunner;
import app.farm.BotScreens;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.MainViewModel;
import app.ui.ScreenContentLambda2;
import app.ui.WarActionTask;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Composable content lambdas. Kind 0 renders the "all assignments" button; any other kind renders
 * the update dialog body: header, status line, update-check button and the changelog.
 */
public final class KvkUpdateDialog implements U1.f {
    /**
     * 0 selects the button. Every other value, not only 1, selects the dialog body.
     */
    public final int kind;
    public final MainViewModel vm;
    public KvkUpdateDialog(MainViewModel vm, int kind) { this.kind = kind; this.vm = vm; }
    @Override
    public Object e(Object p1, Object p2, Object p3) {
        kotlin.Unit unit = Unit.INSTANCE;
        G.Z_2 empty = G.m_2.a;
        MainViewModel vm = this.vm;
        switch (kind) {
            case 0: {
                S.q_2 modifier = (S.q_2) p1;
                G.r_2 c0 = (G.r_2) p2;
                int dirty = ((Number) p3).intValue();
                // Fills in the modifier's state only when neither 0x2 nor 0x4 was passed: 4 when
                // c0.g(modifier) is true, otherwise 2.
                if ((dirty & 6) == 0) {
                    dirty |= !c0.g(modifier) ? 2 : 4;
                }
                // 0x13 masks bits 0x1, 0x2 and 0x10, and 18 needs 0x2 and 0x10 set with 0x1 clear.
                // So dirty 18 with c0.E() true calls c0.U() and draws nothing, while dirty 20
                // always draws.
                if ((dirty & 0x13) == 18 && c0.E()) {
                    c0.U();
                } else {
                    String label = LanguageRegistry.translate("Все назначения");
                    c0.a0(1091064645);
                    boolean invalid = c0.i(vm);
                    Object remembered = c0.P();
                    // The WarActionTask is rebuilt only when c0.i(vm) is true or the slot still
                    // holds G.m_2.a. Otherwise the stored handler is reused.
                    if (invalid || remembered == empty) {
                        remembered = new WarActionTask(vm, 20);
                        c0.k0(remembered);
                    }
                    U1.a_2 onClick = (U1.a_2) remembered;
                    c0.r(false);
                    // Shifting left by 6 and masking with 0x380 moves bits 0x2 to 0x8 up into 0x80
                    // to 0x200. For example, dirty 4 becomes 0x100.
                    BatteryTips.ActionButton(label, onClick, modifier, null, false, null, c0, (dirty << 6) & 0x380, 56);
                }
                return unit;
            }
            default: {
                G.r_2 c0 = (G.r_2) p2;
                int dirty = ((Number) p3).intValue();
                // Here 0x11 with value 16 needs 0x10 set and 0x1 clear. So dirty 16 may skip,
                // while dirty 17 always draws.
                if ((dirty & 0x11) == 16 && c0.E()) {
                    c0.U();
                } else {
                    ScreenScaffold.render(null, O.f.b(100760321, new ScreenContentLambda2(vm, 2), c0), c0, 48);
                    String status = vm.getStatusDetail();
                    // Blank covers empty and whitespace-only text. The fallback prompt embeds the
                    // version literal that the version heading below repeats separately.
                    if (StringsKt.isBlank(status)) {
                        status = LanguageRegistry.format(
                            "Приложение {0}. Нажмите «Проверить обновление».",
                            "3.0.219");
                    }
                    boolean statusFlag = vm.getStatusFlag();
                    BatteryTips.Label(status, statusFlag ? AppTheme.colorOnPrimary : AppTheme.colorOnSurface, null, c0, 0, 4);
                    // The group start and the c0.r(false) after the if both run whether or not the
                    // offer section is drawn.
                    c0.a0(1357551541);
                    // The offer section needs both a true statusFlag and StringsKt.isBlank false for the
                    // player name.
                    if (statusFlag && !StringsKt.isBlank(vm.getPlayerName())) {
                        BotScreens.renderOfferSection(0, c0);
                    }
                    c0.r(false);
                    String action = LanguageRegistry.translate("Проверить обновление");
                    c0.a0(1357560385);
                    boolean invalid = c0.i(vm);
                    Object remembered = c0.P();
                    // Same remember pattern as the button: one ActionRunner(vm, 1) is kept until
                    // c0.i(vm) is true or the slot is empty.
                    if (invalid || remembered == empty) {
                        remembered = new ActionRunner(vm, 1);
                        c0.k0(remembered);
                    }
                    U1.a_2 onClick = (U1.a_2) remembered;
                    c0.r(false);
                    S.n_2 modifierCompanion = S.n_2.a;
                    BatteryTips.ActionButton(action, onClick, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), null,
                            false, null, c0, 384, 56);
                    String title = LanguageRegistry.translate("Что нового");
                    long textColor = AppTheme.colorPrimary;
                    F0.k_2 titleWeight = F0.k_2.i;
                    long titleSize = BotScreens.packFromInt(14);
                    float spacing = 2;
                    // spacing is reused for the title's fourth offset and for the changelog's
                    // first offset, so changing it shifts both.
                    D.H0_2.b(title, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 12, 0.0F, spacing, 5), textColor, titleSize, null,
                            titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c0, 199728, 0, 131024);
                    D.H0_2.b(LanguageRegistry.format("Версия {0}", "3.0.219"), null, textColor,
                            BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c0,
                            3072, 0, 131058);
                    // Each translated piece is one bullet ending in a newline except the last, so
                    // lines are split by translation key. The doubled backslash yields one literal
                    // backslash in the tab name.
                    String changelog = LanguageRegistry.translate("• Новое оформление дошло до вкладок «Задания\\Сбор», «Магазин» и «Грут (Алтарь Альянса)»: значки, рамки и заголовки как в игре.\n")
                            + LanguageRegistry.translate("• Узкое окно: строка персонажа, «Скрипт для всех» и карточки отрядов на «Ферме» больше не обрезаются.\n")
                            + LanguageRegistry.translate("• Приложение: «Ферма», «Задания», «Магазин», «Грут» и выбор персонажей — в новом оформлении.\n")
                            + LanguageRegistry.translate("• «Прежнее» оформление (меню → «Оформление») не изменилось.");
                    // The changelog body is sized 13, between the title's 14 and the version
                    // line's 12.
                    long bodySize = BotScreens.packFromInt(13);
                    // Changelog is height-capped and scrolls vertically.
                    D.H0_2.b(changelog,
                            app.farm.E1_2.B0(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.j(modifierCompanion,
                            0.0F, spacing, 0.0F, 0.0F, 13), 0.0F, 240, 1), app.farm.E1_2.v0(c0)), textColor, bodySize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, c0, 3072, 0, 131056);
                }
                // Unit is returned whether the body was drawn or skipped.
                return unit;
            }
        }
    }
}
