/*
 * Builds the shop help dialogs, plus the small card, label and row pieces they and other shop
 * screens draw, as Compose functions that each take a composer and a changed bit mask. Some help
 * entry points fill translated texts straight into BatteryTips.Dialog. Others pass a list of
 * ItemGroup pages to drawTabbedHelp, which shows one page at a time using a remembered index.
 * drawSectionTitle reuses drawCard, and drawPriceCard and drawInfoRow reuse drawLabel, each
 * forwarding the slice of its own dirty mask that belongs to the argument it passes on. Every
 * function ends by storing, in the scope returned by composer.v() when there is one, a lambda
 * holding its original arguments and changed value.
 */
package app.shop;

import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.DelegatingCall;
import app.ui.DialogButtonContent;
import app.ui.DialogContent3;
import app.ui.DispatchLambda;
import app.ui.GameScreenRenderer;
import app.ui.ScreenContent;
import app.ui.ThemeSettings;

import app.calc.TextRowLambda;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.kvk2.ScheduledAction;

import app.game.DeferredUiFunction;
import app.game.LayoutFunction;

import app.resources.LanguageRegistry;
import app.kvk3.BatteryTips;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.ProgressFooterLambda;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has only static members and, being abstract, cannot be instantiated directly.
 */
public abstract class ShopScreens {
    public static final int ZERO = 0;
    /**
     * Colour values computed once in the static block from fixed constants through Z.p_2.d. In the
     * code shown here, mutedColor tints an unchecked box and highlightColor tints checkbox
     * descriptions.
     */
    public static final long accentColor;
    public static final long surfaceColor;
    public static final long borderColor;
    public static final long highlightColor;
    public static final long mutedColor;

    static {
        // Runs once at class load, so the five values are computed a single time rather than on
        // every composable call.
        accentColor = Z.p_2.d(4280588882L);
        surfaceColor = Z.p_2.d(4278751666L);
        borderColor = Z.p_2.d(4278539448L);
        highlightColor = Z.p_2.d(4283064960L);
        mutedColor = Z.p_2.d(4279065558L);
    }

    /**
     * Shows the alliance-shop help as one BatteryTips.Dialog: its button area wraps onDismiss in
     * DialogButtonContent and its body is ShopComposables2.summaryKey. Only onDismiss is tracked,
     * in bits 1–3 of the mask: if the caller left those bits at zero, 4 is ORed in when
     * composer.i(onDismiss) is true, else 2.
     */
    public static final void showAllianceHelp(U1.a_2 onDismiss, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.c0(1439233696);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(onDismiss) ? 4 : 2;
        }
        // The body is skipped only when the onDismiss slot reads 2 with bit 0 clear and
        // composer.E() is true; a 4 in the slot, or a set bit 0, builds the dialog again.
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            List languages = LanguageRegistry.INSTANCE;
            // (dirty << 3) & 0x70 moves the onDismiss slot from bits 1–3 to bits 4–6, the slot of
            // Dialog's second argument, which is where onDismiss is passed; for example dirty 4
            // becomes 32. The fixed 0x30c00 and the trailing 20 go through unchanged.
            BatteryTips.Dialog(LanguageRegistry.translate("Справка · Магазин альянса"), onDismiss, 0L, O.f.b(1154493452, new DialogButtonContent(onDismiss, 11), composer), false, ShopComposables2.summaryKey, composer, (dirty << 3) & 0x70 | 0x30c00, 20);
        }
        // Reached on both the skipped and the built path. The stored lambda captures the caller's
        // changed value, not dirty, together with onDismiss.
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DispatchLambda(changed, 7, onDismiss);
        }
    }

    /**
     * Picks a description, three bullet notes and a currency line for shopKind, then shows them in
     * one BatteryTips.Dialog titled after ShopScreens2.shopTitle. Slots are shopKind in bits 1–3
     * and onDismiss in bits 4–6. Unlike onDismiss, shopKind is not null-checked, but ordinal() is
     * called on it, so a null kind throws NullPointerException once the body runs.
     */
    public static final void showTabHelp(ShopKind shopKind, U1.a_2 onDismiss, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.c0(-1347184523);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(shopKind) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of each of the two slots. 18 is 2 + 16, so the body is
        // skipped only when both arguments are marked unchanged and composer.E() is true.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            String shopTitle = ShopScreens2.shopTitle(shopKind);
            String description;
            // Only ordinals 3, 4, 6, 7, 8 and 9 have their own text; every other ordinal,
            // including 0, 1, 2 and 5, falls to the default arena text. All three switches key on
            // ordinal, so reordering the ShopKind constants changes which text each tab shows.
            switch (shopKind.ordinal()) {
                case 3: {
                    List languages = LanguageRegistry.INSTANCE;
                    description = LanguageRegistry.translate("Вкладка «Магазин → Королевство»: витрина как в игре — товары магазина королевства за «Волшебные камни» (их дают события Войны за Престол). Отметьте товары нажатием на ячейку, задайте количество под витриной и нажмите «Скупить все».");
                    break;
                }
                case 4: {
                    List languages = LanguageRegistry.INSTANCE;
                    description = LanguageRegistry.translate("Вкладка «Магазин → Самоцветы»: витрина как в игре — предметы за самоцветы (сундуки, ускорения, ресурсы, перемещения). Отметьте товары нажатием на ячейку, задайте количество под витриной и нажмите «Скупить все».");
                    break;
                }
                case 6: {
                    List languages = LanguageRegistry.INSTANCE;
                    description = LanguageRegistry.translate("Вкладка «Магазин → Расколотая земля»: магазин заданий KvK как в игре — полки с товарами за «Золото Расколотой земли» (его дают задания KvK), у части редких товаров цена в «Золоте завоевания». Какие товары стоят на полках, присылает игра; магазин открыт только во время события KvK.");
                    break;
                }
                case 7: {
                    List languages = LanguageRegistry.INSTANCE;
                    description = LanguageRegistry.translate("Вкладка «Магазин → Долина драконов»: магазин события «Долина драконов: Схватка» как в игре — товары за «Фрагменты Драконьего Артефакта», особые товары (замок, рамка, ускорители, ресурсы) — за «Медали Дракона». Открыт, пока идёт событие.");
                    break;
                }
                case 8: {
                    List languages = LanguageRegistry.INSTANCE;
                    description = LanguageRegistry.translate("Вкладка «Магазин → Сезон»: магазин сезона из окна рейтинга как в игре — три полки товаров за «Медали сезона». Остаток — лимит минус куплено за сезон; вне сезона магазин закрыт.");
                    break;
                }
                case 9: {
                    List languages = LanguageRegistry.INSTANCE;
                    description = LanguageRegistry.translate("Вкладка «Магазин → Превосходный»: Превосходный магазин как в игре — товары за «Превосходные очки» (их дают за Превосходное колесо, доступно с VIP 16). Витрина обновляется раз в неделю.");
                    break;
                }
                default: {
                    List languages = LanguageRegistry.INSTANCE;
                    description = LanguageRegistry.translate("Вкладка «Магазин → Арена»: витрина как в игре — товары за монеты арены, включая героя недели. Витрину присылает игра при открытии вкладки (у разных серверов она разная), остаток — лимит минус куплено за неделю.");
                    break;
                }
            }
            // Must cover the same ordinals as the description and currency switches. A kind added
            // to only one of them would show its own text in that part and arena text in the
            // others.
            List notes;
            switch (shopKind.ordinal()) {
                case 3: {
                    List languages = LanguageRegistry.INSTANCE;
                    // Every branch builds a three-line list with CollectionsKt.listOf over a
                    // String array, each line passed through LanguageRegistry.translate.
                    notes = CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Наличие один раз за сессию. После покупки остатки держим локально."), LanguageRegistry.translate("• Лимиты и цены — из таблиц клиента; остаток считается как лимит минус куплено, таймер обновления — как в игре."), LanguageRegistry.translate("• Автоскупка — по расписанию UTC; бот покупает только отмеченное и не больше, чем хватает камней.")});
                    break;
                }
                case 4: {
                    List languages = LanguageRegistry.INSTANCE;
                    notes = CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Товары, закрытые уровнем замка, затемнены с подписью «Замок N» — как в игре."), LanguageRegistry.translate("• Бот покупает только отмеченное и не больше, чем хватает самоцветов; отказ игры — строкой в журнале."), LanguageRegistry.translate("• Автоскупка — по расписанию UTC.")});
                    break;
                }
                case 6: {
                    List languages = LanguageRegistry.INSTANCE;
                    notes = CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Полка «Столица» открывается после задания игры — закрытая полка показана с замком и условием, как в клиенте."), LanguageRegistry.translate("• Остаток — лимит минус куплено за событие; вне события витрина закрыта, бот покупок не шлёт."), LanguageRegistry.translate("• Автоскупка — по расписанию UTC; бот покупает только отмеченное и не больше, чем хватает золота.")});
                    break;
                }
                case 7: {
                    List languages = LanguageRegistry.INSTANCE;
                    notes = CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Остаток считается как в клиенте: дневные товары обновляются каждый день, недельные — в понедельник, особые — на новом этапе Схватки."), LanguageRegistry.translate("• Две валюты: значок на ценнике показывает, чем платить; балансы обеих — в шапке."), LanguageRegistry.translate("• Автоскупка — по расписанию UTC; вне события бот покупок не шлёт.")});
                    break;
                }
                case 8: {
                    List languages = LanguageRegistry.INSTANCE;
                    notes = CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Полки «Выгодное предложение», «Рекомендуется для вас», «Для Быстрого Развития» — как в клиенте."), LanguageRegistry.translate("• Бот покупает только отмеченное и не больше, чем хватает медалей; отказ игры — строкой в журнале."), LanguageRegistry.translate("• Автоскупка — по расписанию UTC.")});
                    break;
                }
                case 9: {
                    List languages = LanguageRegistry.INSTANCE;
                    notes = CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Без Превосходной привилегии игра отвечает отказом — магазин показан закрытым."), LanguageRegistry.translate("• Остаток — лимит минус куплено за неделю, таймер обновления — как в игре."), LanguageRegistry.translate("• Автоскупка — по дню недели и времени UTC.")});
                    break;
                }
                default: {
                    List languages = LanguageRegistry.INSTANCE;
                    notes = CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Герой недели: пока игра не прислала товар, ячейка не продаётся — как в клиенте."), LanguageRegistry.translate("• Обновление витрины — по таймеру игры; после покупки остатки держим локально."), LanguageRegistry.translate("• Автоскупка — по расписанию UTC; свежую витрину бот запросит сам.")});
                    break;
                }
            }
            // The currency line is not part of the body. It is handed, together with onDismiss, to
            // ScreenContent for the dialog's button area.
            String currency;
            switch (shopKind.ordinal()) {
                case 3: {
                    List languages = LanguageRegistry.INSTANCE;
                    currency = LanguageRegistry.translate("Волшебные камни · товары Войны за Престол");
                    break;
                }
                case 4: {
                    List languages = LanguageRegistry.INSTANCE;
                    currency = LanguageRegistry.translate("Самоцветы · предметы магазина игры");
                    break;
                }
                case 6: {
                    List languages = LanguageRegistry.INSTANCE;
                    currency = LanguageRegistry.translate("Золото Расколотой земли · задания KvK");
                    break;
                }
                case 7: {
                    List languages = LanguageRegistry.INSTANCE;
                    currency = LanguageRegistry.translate("Фрагменты артефакта и Медали Дракона · Долина драконов");
                    break;
                }
                case 8: {
                    List languages = LanguageRegistry.INSTANCE;
                    currency = LanguageRegistry.translate("Медали сезона · окно рейтинга");
                    break;
                }
                case 9: {
                    List languages = LanguageRegistry.INSTANCE;
                    currency = LanguageRegistry.translate("Превосходные очки · VIP 16+");
                    break;
                }
                default: {
                    List languages = LanguageRegistry.INSTANCE;
                    currency = LanguageRegistry.translate("Монеты арены · товары недели");
                    break;
                }
            }
            List languages = LanguageRegistry.INSTANCE;
            // Only the "Справка · " prefix is translated; shopTitle is appended exactly as
            // ShopScreens2 returned it. dirty & 0x70 keeps onDismiss in bits 4–6 unshifted, since
            // it is the second argument both here and in Dialog. shopKind's slot is dropped
            // because no Dialog argument carries it directly; description and notes reach the body
            // through GameScreenRenderer.
            BatteryTips.Dialog(LanguageRegistry.translate("Справка · ").concat(shopTitle), onDismiss, 0L, O.f.b(-104652063, new ScreenContent(currency, 8, onDismiss), composer), false, O.f.b(1583527695, new GameScreenRenderer(shopTitle, description, notes), composer), composer, dirty & 0x70 | 0x30c00, 20);
        }
        // Captures shopKind, onDismiss and the original changed. The class used here is
        // app.tech.DispatchLambda, not the imported app.ui.DispatchLambda used by the other help
        // functions.
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.tech.DispatchLambda(shopKind, onDismiss, changed, 4);
        }
    }

    /**
     * Shows paged help for the mithril showcase through drawTabbedHelp. It builds three ItemGroup
     * pages, each with two title strings, a paragraph, a list of bullet lines and a
     * ShopComposables2 key. The two titles are equal on the first two pages; the third page has a
     * shorter second title.
     */
    public static final void showShowcaseHelp(U1.a_2 onDismiss, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.c0(-1889763630);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(onDismiss) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            List languages = LanguageRegistry.INSTANCE;
            // Pages appear in array order, and drawTabbedHelp starts at index 0, so this group is
            // the page shown first.
            ItemGroup firstGroup = new ItemGroup(LanguageRegistry.translate("Витрина"), LanguageRegistry.translate("Витрина"), LanguageRegistry.translate("На вкладке «Магазин → Мифрил» витрина как в игре: вкладки «Ежедневно» и «Еженедельно». У ячейки — плитка качества, иконка, «осталось/лимит» и цена в монетах. Нажатие на ячейку отмечает слот (жёлтая рамка и галочка), ещё раз — снимает отметку. Затемнённая ячейка — уже куплено."), CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Наличие запрашивается один раз за сессию, когда открываете вкладку. После покупки сервер снова не спрашиваем."), LanguageRegistry.translate("• Недоступные слоты помечаются «Куплено» и остаются такими до перезапуска приложения.")}), ShopComposables2.rewardsKey);
            ItemGroup secondGroup = new ItemGroup(LanguageRegistry.translate("Покупка"), LanguageRegistry.translate("Покупка"), LanguageRegistry.translate("Отметить можно нажатием на ячейку витрины или «Отметить все» над ней. «Скупить все» покупает только отмеченные на открытой вкладке. Количество — остаток слота."), CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• После покупки баланс монет обновляется сразу на вкладке, без повторного запроса магазина."), LanguageRegistry.translate("• Если всё прошло — «Успешно». Если нет — окно покажет, какие позиции не купились.")}), ShopComposables2.purchaseKey);
            ItemGroup[] itemGroupArr = new ItemGroup[3];
            itemGroupArr[0] = firstGroup;
            itemGroupArr[1] = secondGroup;
            // This page has only one bullet line, so it uses AppUtils.listOfSingle instead of
            // listOf over an array.
            itemGroupArr[2] = new ItemGroup(LanguageRegistry.translate("Авто и история"), LanguageRegistry.translate("Авто"), LanguageRegistry.translate("«Авто» у строки — расписание скупки отмеченных слотов. История покупок — в шапке вкладки. Ежедневные слоты сбрасываются в 00:00 UTC, еженедельные — в понедельник 00:00 UTC. Персонаж должен быть онлайн."), AppUtils.listOfSingle(LanguageRegistry.translate("• Отметки и автоскупка хранятся на выбранный ID.")), ShopComposables2.autoBuyKey);
            List groups = CollectionsKt.listOf(itemGroupArr);
            // (dirty << 6) & 0x380 moves onDismiss from this function's first slot, bits 1–3, to
            // bits 7–9, the third-argument slot of drawTabbedHelp; dirty 4 gives 256 and dirty 2
            // gives 128. The title and groups slots stay zero, so drawTabbedHelp compares them
            // itself.
            drawTabbedHelp(LanguageRegistry.translate("Справка · Мифрил-магазин"), groups, onDismiss, composer, (dirty << 6) & 0x380);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DispatchLambda(changed, 8, onDismiss);
        }
    }

    /**
     * Draws a full-width rounded card: a column with the title, the coloured subtitle and an
     * optional bought line, followed by a drawLabel buy label in the same row. Slots follow
     * parameter order: title in bits 1–3, subtitle 4–6, subtitleColor 7–9, boughtColor 10–12,
     * buttonColor 13–15 and topSpacing 16–18. Bit 5 of defaults (0x20) marks topSpacing as not
     * supplied.
     */
    public static final void drawPriceCard(String title, String subtitle, long subtitleColor, Z.u_2 boughtColor, long buttonColor, boolean topSpacing, G.r_2 composer, int changed, int defaults) {
        composer.c0(-871230617);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitleColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(boughtColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(buttonColor) ? 16384 : 8192;
        }
        // When topSpacing is defaulted, both low bits of its slot are set (0x30000), so it is
        // never compared and the value passed in is overridden with true below.
        int topSpacingDefault = defaults & 0x20;
        if (topSpacingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(topSpacing) ? 131072 : 65536;
        }
        // 0x12493 takes bit 0 plus the low bit of all six slots; 74898 is 0x12492, meaning every
        // slot reads 2 and bit 0 is clear. A single 4 in any slot, for example from a new title,
        // breaks the match and the card is rebuilt.
        if ((0x12493 & dirty) == 74898 && composer.E()) {
            composer.U();
        } else {
            // top spacing is on unless the caller passes it
            if (topSpacingDefault != 0) {
                topSpacing = true;
            }
            S.n_2 modifier = S.n_2.a;
            // topSpacing only decides the second float here, 12 or 0; no other part of the card
            // depends on it.
            S.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, topSpacing ? (float) 12 : 0, 0.0F, 0.0F, 13);
            // spacing (8) is used three times: as the corner value for both clip and border, and
            // as the top offset of the bought line.
            float spacing = 8;
            S.q_2 clippedModifier = AppUtils.clip(paddedModifier, w.e_2.a(spacing));
            D.I0_2 typography = AppTheme.typography;
            // Fill and outline colours are read from ThemeSettings.currentPalette() each time the
            // body runs (surface and outline), with 12 and 10 as the inner padding values.
            S.q_2 cardModifier = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.border(androidx.compose.foundation.a_2.b(clippedModifier, ThemeSettings.currentPalette().surface, Z.p_2.a_3), 1, ThemeSettings.currentPalette().outline, w.e_2.a(spacing)), 12, 10);
            S.h_2 verticalAlignment = S.b_2.n;
            // The row node is emitted by hand in a fixed order: measure policy, then locals, then
            // the key hash when needed, then the modifier. The inner column repeats the same steps
            // with the same setters and nodeFactory.
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, cardModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, rowLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key-hash setter runs only when composer.O_3 is set or composer.P() differs from
            // rowKeyHash. The same test is repeated for the column with columnKeyHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, rowModifier);
            S.q_2 weightedModifier = r.g0_2.b.d(modifier, 1.0F, true);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            G.s0_2 columnLocals = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, weightedModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, columnPolicy);
            G.d.c0(composer, setLocals, columnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
                ComposeUtils.startNodeGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, columnModifier);
            // The title keeps its slot in bits 1–3 through dirty & 0xe, because it is the first
            // argument in this call as well. It uses AppTheme.ColorPrimary and size
            // packFromInt(13).
            D.H0_2.b(title, null, AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c00, 0, 131026);
            long subtitleSize = BotScreens.packFromInt(11);
            S.q_2 subtitleModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
            // shifted moves every slot down by three bits: a slot at bits 4–6 lands at 1–3, and
            // one at 10–12 lands at 7–9.
            int shifted = dirty >> 3;
            // The subtitle slot reaches bits 1–3 through shifted & 0xe. subtitleColor keeps bits
            // 7–9 straight from dirty, because it is the third argument both here and in
            // drawPriceCard.
            D.H0_2.b(subtitle, subtitleModifier, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, shifted & 0xe | 0xc30 | dirty & 0x380, 0, 131056);
            // The a0 call and the r(false) after the null check bracket only the optional bought
            // line.
            composer.a0(-1371727524);
            // A null boughtColor leaves out the "Куплено" line entirely. When it is present, its a
            // field is passed as the third argument, and shifted & 0x380 moves its slot from bits
            // 10–12 to 7–9.
            if (boughtColor != null) {
                List languages = LanguageRegistry.INSTANCE;
                String boughtLabel = LanguageRegistry.translate("Куплено");
                long boughtSize = BotScreens.packFromInt(11);
                D.H0_2.b(boughtLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), boughtColor.a, boughtSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, shifted & 0x380 | 0xc30, 0, 131056);
            }
            // r(false) closes the group opened by a0. The first r(true) then closes the column,
            // drawLabel adds the buy label inside the still-open row, and the last r(true) closes
            // the row; this order is what places the label beside the column.
            composer.r(false);
            composer.r(true);
            List languages = LanguageRegistry.INSTANCE;
            // (dirty >> 9) & 0x70 carries buttonColor from bits 13–15 to 4–6, drawLabel's
            // background slot; for example 16384 >> 9 = 32. The text slot stays zero, so drawLabel
            // compares the translated "Купить" itself.
            drawLabel(LanguageRegistry.translate("Купить"), buttonColor, composer, (dirty >> 9) & 0x70);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // JsonFields receives topSpacing after it may have been forced to true, along with the
            // original changed and defaults, so a defaulted call still carries bit 5.
            scope.d = new JsonFields(title, subtitle, subtitleColor, boughtColor, buttonColor, topSpacing, changed, defaults);
        }
    }

    /**
     * Draws one label: the text on a background clipped with w.e_2.a(8), padding values 12 and 5,
     * text colour Z.u_2.d_2 and size packFromInt(11). Slots are text in bits 1–3 and background in
     * bits 4–6.
     */
    public static final void drawLabel(String text, long background, G.r_2 composer, int changed) {
        composer.c0(864301874);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(text) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(background) ? 32 : 16;
        }
        // Skips only when both slots read 2 and 16 with bit 0 clear (18 under the 0x13 mask) and
        // composer.E() is true.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            long textColor = Z.u_2.d_2;
            long textSize = BotScreens.packFromInt(11);
            F0.k_2 fontWeight = F0.k_2.h;
            // Only the text slot is forwarded, through dirty & 0xe. background goes into the
            // modifier chain rather than into an argument that has a slot.
            D.H0_2.b(text, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(AppUtils.clip(S.n_2.a, w.e_2.a(8)), background, Z.p_2.a_3), 12, 5), textColor, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 0xe) | 0x30d80, 0, 131024);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // LayoutFunction receives changed, 3, background and text; drawSectionTitle builds the
            // same class with 2 in that position.
            scope.d = new LayoutFunction(changed, 3, background, text);
        }
    }

    /**
     * Wraps content in a full-width column card with corner value 10, an outline of width 1 in
     * outlineColor, and inner padding 12. Slots are outlineColor in bits 1–3, background 4–6 and
     * content 7–9. Bit 1 of defaults marks background as omitted.
     */
    public static final void drawCard(long outlineColor, long background, O.a_2 content, G.r_2 composer, int changed, int defaults) {
        composer.c0(477100179);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(outlineColor) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            // A defaulted background is never compared and gets 16 even if a value was passed; the
            // value actually used is resolved further down.
            dirty |= ((defaults & 2) == 0 && composer.f(background)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the low bit of the three slots; 146 is 2 + 16 + 128.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            composer.W();
            // If bit 0 of changed is set and composer.C() is false, the passed background is kept
            // even when defaulted, and only its slot is cleared. Otherwise a defaulted background
            // is replaced by the palette background. Both defaulted paths clear 0x70, leaving the
            // slot unknown instead of marked unchanged.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.U();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // background falls back to the palette's background colour
                D.I0_2 typography = AppTheme.typography;
                background = ThemeSettings.currentPalette().background;
                dirty &= ~0x70;
            }
            composer.s();
            S.q_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0F);
            float cornerRadius = 10;
            S.q_2 cardModifier = androidx.compose.foundation.layout.a_2.f(AllianceLogContent.border(androidx.compose.foundation.a_2.b(AppUtils.clip(fullWidthModifier, w.e_2.a(cornerRadius)), background, Z.p_2.a_3), 1, outlineColor, w.e_2.a(cornerRadius)), 12);
            // contentFlags lifts the content slot from bits 7–9 to 10–12, and the call below
            // shifts it down by 6 to bits 4–6. The net move is one slot lower: 256 becomes 2048,
            // then 32.
            int contentFlags = (dirty << 3) & 0x1c00;
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, cardModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, columnPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, columnModifier);
            // content is invoked inside the open column node, with r.w_2.a_3 as its first argument
            // and 6 ORed into bits 1–3 of its flags.
            content.e(r.w_2.a_3, composer, (contentFlags >> 6) & 0x70 | 6);
            // Closes the single node opened by e0 above; content must not leave extra groups open,
            // or this call would close the wrong one.
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // ScheduledAction gets the resolved background, not necessarily the one passed in,
            // plus the original changed, the defaults and the trailing 1.
            scope.d = new ScheduledAction(outlineColor, background, content, changed, defaults, 1);
        }
    }

    /**
     * Puts the title inside drawCard, using the given outline and the palette surface as
     * background; the text itself comes from DialogContent3 built with title and 7. Slots are
     * title in bits 1–3 and outlineColor in bits 4–6.
     */
    public static final void drawSectionTitle(String title, long outlineColor, G.r_2 composer, int changed) {
        composer.c0(2026897397);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(outlineColor) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            D.I0_2 typography = AppTheme.typography;
            // (dirty >> 3) & 0xe moves outlineColor into drawCard's first slot. 0x180 fills the
            // content slot, so drawCard skips comparing this freshly built lambda. defaults is 0
            // because background is passed explicitly.
            drawCard(outlineColor, ThemeSettings.currentPalette().surface, O.f.b(2070892975, new DialogContent3(title, 7), composer), composer, (dirty >> 3) & 0xe | 0x180, 0);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LayoutFunction(changed, 2, outlineColor, title);
        }
    }

    /**
     * Lays out the title and then a drawLabel label in one row. The Java parameter order differs
     * from the slot order: title uses bits 1–3, label 4–6 and labelColor 7–9, and callers must
     * pack changed that way.
     */
    public static final void drawInfoRow(int changed, long labelColor, G.r_2 composer, String title, String label) {
        composer.c0(1048960172);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(labelColor) ? 256 : 128;
        }
        // The skip needs all three slots reading 2, 16 and 128 (146 under 0x93) with bit 0 clear,
        // and composer.E() true.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            S.h_2 verticalAlignment = S.b_2.n;
            S.n_2 modifier = S.n_2.a;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, rowModifier);
            r.g0_2 rowScope = r.g0_2.b;
            long titleColor = AppTheme.ColorOnPrimary;
            long titleSize = BotScreens.packFromInt(13);
            F0.k_2 fontWeight = F0.k_2.h;
            // The title uses AppTheme.ColorOnPrimary and size packFromInt(13), and keeps its slot
            // in bits 1–3.
            D.H0_2.b(title, rowScope.d(modifier, 1.0F, true), titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c00, 0, 131024);
            // (dirty >> 3) & 0x7e moves label from bits 4–6 to 1–3 and labelColor from 7–9 to 4–6,
            // matching drawLabel's text and background slots. For example, 32 | 256 becomes 4 | 32
            // = 36.
            drawLabel(label, labelColor, composer, (dirty >> 3) & 0x7e);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // TextRowLambda gets title, label and labelColor in slot order, followed by the
            // original changed.
            scope.d = new TextRowLambda(title, label, labelColor, changed);
        }
    }

    /**
     * Draws a padded card column holding a check mark, a title and a description, with corner
     * value 8 and padding values 3 and 6. Slots are rowScope in bits 1–3, checked 4–6, title 7–9
     * and description 10–12, which differs from the Java parameter order. rowScope is always the
     * same r.g0_2.b, yet it is still compared whenever its slot is zero.
     */
    public static final void drawCheckboxRow(int changed, G.r_2 composer, String title, String description, boolean checked) {
        r.g0_2 rowScope = r.g0_2.b;
        composer.c0(625597370);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(rowScope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(description) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bit of all four slots; 1170 is 0x492 = 2 + 16 + 128 +
        // 1024.
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            S.n_2 modifier = S.n_2.a;
            S.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.f(rowScope.d(modifier, 1.0F, true), 3);
            float cornerRadius = 8;
            S.q_2 clippedModifier = AppUtils.clip(paddedModifier, w.e_2.a(cornerRadius));
            D.I0_2 typography = AppTheme.typography;
            S.q_2 cardModifier = androidx.compose.foundation.layout.a_2.f(AllianceLogContent.border(androidx.compose.foundation.a_2.b(clippedModifier, ThemeSettings.currentPalette().surface, Z.p_2.a_3), 1, ThemeSettings.currentPalette().outline, w.e_2.a(cornerRadius)), 6);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, cardModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, columnPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, columnModifier);
            // checked selects both glyph and colour: ☑ in AppTheme.ColorOnPrimary, otherwise ☐ in
            // mutedColor. The mark's flag value, 3072, takes nothing from dirty.
            String mark = checked ? "☑" : "☐";
            long markColor = checked ? AppTheme.ColorOnPrimary : mutedColor;
            long markSize = BotScreens.packFromInt(12);
            S.g_2 horizontalAlignment = S.b_2.r;
            D.H0_2.b(mark, new HorizontalAlignElement(horizontalAlignment), markColor, markSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            long titleColor = AppTheme.ColorPrimary;
            long titleSize = BotScreens.packFromInt(11);
            // (dirty >> 6) & 0xe brings the title from bits 7–9 down to 1–3. The title and
            // description both get L0.g_2(3) as their alignment value.
            D.H0_2.b(title, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), titleColor, titleSize, null, null, null, 0L, null, new L0.g_2(3), 0L, 0, false, 0, 0, null, null, composer, (dirty >> 6) & 0xe | 0xc30, 0, 130544);
            long descriptionSize = BotScreens.packFromInt(10);
            S.q_2 descriptionModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
            L0.g_2 textAlign = new L0.g_2(3);
            // (dirty >> 9) & 0xe brings description from bits 10–12 down to 1–3. It is tinted with
            // highlightColor at size packFromInt(10), one step below the title's 11.
            D.H0_2.b(description, descriptionModifier, highlightColor, descriptionSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, (dirty >> 9) & 0xe | 0xdb0, 0, 130544);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // DeferredUiFunction gets checked, title, description and the original changed;
            // rowScope is not captured because it never varies.
            scope.d = new DeferredUiFunction(checked, title, description, changed);
        }
    }

    /**
     * Shows one page of groups at a time inside BatteryTips.Dialog. Slots are title in bits 1–3,
     * groups 4–6 and onDismiss 7–9. groups must hold at least one ItemGroup, because index 0 is
     * read on the first pass.
     */
    public static final void drawTabbedHelp(String title, List groups, U1.a_2 onDismiss, G.r_2 composer, int changed) {
        composer.c0(-365226374);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(groups) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            // remembered index of the open help page
            composer.a0(-1085460259);
            // A new holder set to 0 is created and stored with k0 only when composer.P() returns
            // the marker G.m_2.a; otherwise the stored holder is reused, so the open page index is
            // kept across calls.
            Object remembered = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (remembered == empty) {
                remembered = G.d.P(0);
                composer.k0(remembered);
            }
            final G.l0_2 selectedIndex = (G.l0_2) remembered;
            composer.r(false);
            // The page and isLast both read the same holder value, which must stay within 0 to
            // groups.size() - 1 or groups.get throws. With three groups, isLast is true only at
            // index 2.
            final ItemGroup currentGroup = (ItemGroup) groups.get(selectedIndex.f());
            final boolean isLast = selectedIndex.f() >= groups.size() - 1;
            // The footer and body lambdas share groups and selectedIndex; the footer also gets
            // isLast and onDismiss, and the body gets currentGroup. The flags keep title in bits
            // 1–3 and move onDismiss from 7–9 to 4–6, Dialog's second slot; groups has no
            // counterpart there.
            BatteryTips.Dialog(title, onDismiss, 0L, O.f.b(-649966618, new ProgressFooterLambda(groups, isLast, onDismiss, selectedIndex), composer), false, O.f.b(-9104492, new GameScreenRenderer(currentGroup, groups, selectedIndex, false, 21), composer), composer, dirty & 0xe | 0x30c00 | ((dirty >> 3) & 0x70), 20);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // DelegatingCall receives the original changed, title, groups, onDismiss and 25.
            scope.d = new DelegatingCall(changed, title, groups, onDismiss, 25);
        }
    }

    /**
     * Uses the same three-page pattern as showShowcaseHelp, this time for VIP bundles. Its pages
     * carry the reasonKey, assembleKey and saveKey from ShopComposables2, and every page has two
     * bullet lines built with listOf.
     */
    public static final void showVipBundleHelp(U1.a_2 onDismiss, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.c0(-618121238);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(onDismiss) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            List languages = LanguageRegistry.INSTANCE;
            ItemGroup firstGroup = new ItemGroup(LanguageRegistry.translate("Зачем это окно"), LanguageRegistry.translate("Зачем"), LanguageRegistry.translate("Сборка не покупает сразу: это список слотов VIP-магазина для этого персонажа. Потом на вкладке «Магазин» жмёте «Купить» и бот скупает весь лимит отмеченных позиций за самоцветы."), CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Сборки хранятся на выбранный ID. Другой персонаж — свой список."), LanguageRegistry.translate("• Можно несколько сборок: сундуки, ускорения, отдельно редкие слоты.")}), ShopComposables2.reasonKey);
            ItemGroup secondGroup = new ItemGroup(LanguageRegistry.translate("Как собрать набор"), LanguageRegistry.translate("Собрать"), LanguageRegistry.translate("«Добавить сборку» или плюс на сборке включают правку прямо в витрине: нажмите на товар — он попадёт в сборку (рамка и красный кружок с числом), ещё раз — уберётся. Количество не выбирается — берётся весь лимит слота. Товары сгруппированы по VIP, как в игре."), CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Уровни выше вашего VIP затемнены с подписью «VIP N». Раскупленное на этой неделе — затемнено, «0/N». Сумма — в полосе над витриной."), LanguageRegistry.translate("• «Сохранить сборку» записывает набор. Покупка — отдельной кнопкой на вкладке.")}), ShopComposables2.assembleKey);
            ItemGroup[] itemGroupArr = new ItemGroup[3];
            itemGroupArr[0] = firstGroup;
            itemGroupArr[1] = secondGroup;
            itemGroupArr[2] = new ItemGroup(LanguageRegistry.translate("Сохранить и купить"), LanguageRegistry.translate("Купить"), LanguageRegistry.translate("Персонаж должен быть онлайн. «Купить» скупает доступный остаток слотов сборки. После покупки откроется окно: что купилось, что нет, сколько самоцветов было и сколько потратили. Лимит VIP — раз в неделю, сброс в пн 00:00 по серверу (UTC)."), CollectionsKt.listOf(new String[]{LanguageRegistry.translate("• Карандаш — название. Плюс — править состав. Часы — автоскупка (день и время UTC; если офлайн в этот момент — при первом подключении). Крестик — удалить. История — в шапке вкладки."), LanguageRegistry.translate("• Если все товары сборки уже куплены на этой неделе, «Купить» недоступна до понедельника 00:00. Если часть осталась — кнопка активна, подпись «доступно N товаров».")}), ShopComposables2.saveKey);
            List groups = CollectionsKt.listOf(itemGroupArr);
            // onDismiss moves to drawTabbedHelp's third slot exactly as in showShowcaseHelp: dirty
            // 4 becomes 256.
            drawTabbedHelp(LanguageRegistry.translate("Справка · VIP-сборки"), groups, onDismiss, composer, (dirty << 6) & 0x380);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // DispatchLambda gets 6 here, where showAllianceHelp passes 7 and showShowcaseHelp
            // passes 8; changed and onDismiss are passed the same way in all three.
            scope.d = new DispatchLambda(changed, 6, onDismiss);
        }
    }
}
