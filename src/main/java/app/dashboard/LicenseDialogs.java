/*
 * Draws two pricing hints for a licence plan from PricingService data. YearOfferCard turns the
 * current price book into an annual-discount sentence and caches it in the composer, keyed by
 * plan, pricing revision and language. When that sentence is non-empty, it is drawn in a bordered
 * gradient card with a buy button wired to onBuy. PriceChangeNotice caches and draws a one-line
 * notice about an upcoming price switch. Both read only shared PricingService and LanguageRegistry
 * state, and both register a restart block at their end so the composer can rerun them with the
 * same arguments.
 */
package app.dashboard;

import app.kvk3.BatteryTips;
import app.license.Offer;
import app.license.BotDataUtils;
import app.license.AnnualPlan;
import app.license.PlanBook;
import app.license.PriceTable;
import app.license.PricingService;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.RestartBlock;
import app.ui.ThemeSettings;

import java.util.List;

/**
 * Abstract only as a holder of static members; it has no instance state.
 */
public abstract class LicenseDialogs {

    /* Светлый тёплый градиент фона карточки цены. */
    public static final Z.F_2 defaultPricing;

    static {
        Z.u_2[] colors = new Z.u_2[2];
        long firstColor = Z.p_2.d(4294965990L);
        colors[0] = new Z.u_2(firstColor);
        long secondColor = Z.p_2.d(4294961315L);
        colors[1] = new Z.u_2(secondColor);
        // The two stops become the list handed to Z.F_2 with its other fixed arguments. The brush
        // is built once when the class loads and shared by every card.
        List list = I1.o_2.J0(colors);
        defaultPricing = new Z.F_2(list, null, 0L, 9187343241974906880L, 0);
    }

    /**
     * Карточка годовой скидки: строка предложения и кнопка «Купить год».
     * Если для тарифа нет действующей скидки, ничего не рисует.
     */
    public static final void YearOfferCard(String plan, U1.a_2 onBuy, S.q_2 modifier, G.r_2 composer,
            int changed) {
        // Starts a restart group that composer.v() ends. Both exit paths, the early return for
        // empty text and the normal end, call v() before leaving.
        composer.c0(72800555);
        int dirty;
        // For each parameter whose caller bits are 0, the composer is asked whether it changed:
        // plan adds 4 or 2, onBuy 32 or 16, modifier 256 or 128. Bits the caller already supplied
        // pass through as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.g(plan) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBuy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // 146 is 2+16+128, the "unchanged" value of all three parameters, and bit 0 must be clear.
        // Only then, and if composer.E() holds, is the body skipped through composer.U().
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            PricingService pricingService = PricingService.INSTANCE;
            int revision = PricingService.scope.getIntValue();
            List languages = LanguageRegistry.LANGUAGES;
            String current = LanguageRegistry.current;
            composer.a0(-1838000786);
            // The cached text is recomputed when plan's bits read 4, when the pricing revision or
            // current language changed, or when the slot is still empty. A price book update or a
            // language switch therefore refreshes the sentence.
            boolean changed2 = (dirty & 0xe) == 4 | composer.e(revision) | composer.g(current);
            Object it = composer.P();
            if (changed2 || it == G.m_2.a) {
                PlanBook book = PricingService.currentBook();
                List availableMonths = book.availableMonths;
                // A null month list places no limit; a list without 12, for example [1, 3, 6],
                // yields empty text and hides the card.
                if (availableMonths != null && !availableMonths.contains(12)) {
                    it = "";
                } else {
                    String serverLanguage = LanguageRegistry.serverLanguage();
                    long epochMillis = ((Number) PricingService.clock.a()).longValue();
                    // The plan name is resolved by PricingService.normalizePlan first and falls
                    // back to BotDataUtils.normalizePlan ("solo" when unknown) only when that gives null.
                    String planCode = PricingService.normalizePlan(plan);
                    if (planCode == null) {
                        planCode = BotDataUtils.normalizePlan(plan);
                    }
                    // A plan code without an entry in book.pricing, or an entry without basePrice,
                    // yields no offer.
                    AnnualPlan pricing = (AnnualPlan) book.pricing.get(planCode);
                    Offer offer;
                    if (pricing != null) {
                        PriceTable basePrice = pricing.basePrice;
                        if (basePrice != null) {
                            Long activeFromMs = pricing.activeFromMs;
                            // The sale window includes activeFromMs and excludes activeUntilMs,
                            // and a null bound leaves that side open. For example, from 1000 to
                            // 2000 accepts 1000 and 1999 but not 2000.
                            if (activeFromMs == null || epochMillis >= activeFromMs) {
                                Long activeUntilMs = pricing.activeUntilMs;
                                if (activeUntilMs == null || epochMillis < activeUntilMs) {
                                    PriceTable salePrice = pricing.salePrice;
                                    String saleLabel = PricingService.priceLabel(salePrice, serverLanguage);
                                    String baseLabel = PricingService.priceLabel(basePrice, serverLanguage);
                                    double discount = pricing.discountPercent;
                                    int percent;
                                    // discountPercent is read as a fraction below 1 or as a whole
                                    // percent from 1 up to 100, so 0.25 and 25.0 both pass 25.0 to
                                    // X1.a_2.S. Zero, negatives and values of 100 or more fall
                                    // through to computing the percent from prices.
                                    if (discount > 0.0 && discount < 1.0) {
                                        percent = X1.a_2.S(discount * 100.0);
                                    } else if (discount >= 1.0 && discount < 100.0) {
                                        percent = X1.a_2.S(discount);
                                    } else {
                                        // Скидка не задана явно — считаем её по ценам в валюте языка
                                        String currency = PricingService.currencyForLang(serverLanguage);
                                        boolean isRub = currency.equals("RUB");
                                        Double baseAmount = basePrice.rubPrice;
                                        Double saleAmount;
                                        Double localBase;
                                        if (isRub) {
                                            saleAmount = salePrice.rubPrice;
                                            localBase = baseAmount;
                                        } else if (currency.equals("CNY")) {
                                            saleAmount = salePrice.cnyPrice;
                                            localBase = basePrice.cnyPrice;
                                        } else {
                                            saleAmount = salePrice.usdPrice;
                                            localBase = basePrice.usdPrice;
                                        }
                                        // Local prices are used only when both the sale and base
                                        // price exist in that currency. Otherwise the sale price
                                        // falls back to rubles while baseAmount keeps its ruble
                                        // value, so the pair always shares one currency.
                                        if (saleAmount != null && localBase != null) {
                                            baseAmount = localBase;
                                        } else {
                                            saleAmount = salePrice.rubPrice;
                                        }
                                        // A missing price, a base of zero or less, or a sale not
                                        // below the base gives 0. For example, sale 750 and base
                                        // 1000 give (1 - 0.75) * 100 = 25.
                                        if (saleAmount != null && baseAmount != null && !(baseAmount <= 0.0)
                                                && !(saleAmount >= baseAmount)) {
                                            percent = X1.a_2.S((1.0 - saleAmount / baseAmount) * 100.0);
                                        } else {
                                            percent = 0;
                                        }
                                    }
                                    // An offer needs two non-empty, different price labels and a
                                    // percent strictly between 0 and 100; if any of these fails,
                                    // the card stays hidden.
                                    if (saleLabel.length() != 0 && baseLabel.length() != 0
                                            && !saleLabel.equals(baseLabel) && percent > 0 && percent < 100) {
                                        offer = new Offer(planCode, saleLabel, baseLabel, percent,
                                                pricing.activeUntilMs);
                                    } else {
                                        offer = null;
                                    }
                                } else {
                                    offer = null;
                                }
                            } else {
                                offer = null;
                            }
                        } else {
                            offer = null;
                        }
                    } else {
                        offer = null;
                    }
                    if (offer == null) {
                        it = "";
                    } else {
                        Long until = offer.until;
                        // The end date appears in the sentence only when the offer carries
                        // activeUntilMs.
                        if (until != null) {
                            it = LanguageRegistry.format("Годовая лицензия −{0}% до {1}: {2} за год вместо {3}",
                                    Integer.valueOf(offer.percent), PricingService.formatDate(until.longValue()),
                                    offer.price, offer.full);
                        } else {
                            it = LanguageRegistry.format("Годовая лицензия −{0}%: {1} за год вместо {2}",
                                    Integer.valueOf(offer.percent), offer.price, offer.full);
                        }
                    }
                }
                // Stores the sentence, empty or not, so later compositions with the same keys
                // reuse it without reading the price book again.
                composer.k0(it);
            }
            String text = (String) it;
            composer.r(false);
            // Empty text ends the restart group here with ParameterizedScreenContent given 0 as
            // its last argument, and returns before any node is emitted. The normal path registers
            // it with 1 instead.
            if (text.length() == 0) {
                G.x0_2 endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ParameterizedScreenContent(plan, onBuy, modifier, changed, 0);
                }
                return;
            }

            // 10 is both the corner radius of cardShape and the first spacing argument of
            // cardPadding. paddingDp 8 is the second spacing argument and is also passed into the
            // button's modifier.
            float cornerRadiusDp = 10;
            w.d cardShape = w.e_2.a(cornerRadiusDp);
            // The modifier is combined with cardShape before the gradient background is applied. A
            // 1.5 border in the palette's border color and the padding are then layered on top.
            S.q_2 cardBackground = androidx.compose.foundation.a_2.a(
                    e3.u1_2.L(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), cardShape),
                    LicenseDialogs.defaultPricing, null, 6);
            D.I0_2 bodyTextStyle = AppTheme.bodyTextStyle;
            S.q_2 withBorder = app.farm.K_2.P(cardBackground, (float) 1.5, ThemeSettings.currentPalette().border,
                    cardShape);
            float paddingDp = 8;
            S.q_2 cardPadding = androidx.compose.foundation.layout.a_2.g(withBorder, cornerRadiusDp, paddingDp);
            // Emits the column node. Its measure policy comes from r.i_2.c and S.b_2.p. The node
            // is created with nodeConstructor when composer.O_3 is set, or otherwise reused
            // through n0. Then the policy, the composition scope and the modifier are written into
            // it.
            r.v_2 colMeasure = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int compositeKeyHash = composer.P;
            G.s0_2 compositionScope = composer.n();
            S.q_2 fromModifiers = S.a_2.d(composer, cardPadding);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, colMeasure);
            G.d.c0(composer, r0.j_2.e, compositionScope);
            r0.h_2 setCompositeKeyHash = r0.j_2.g;
            // The key hash is written only while composer.O_3 is set or when the stored value
            // differs from compositeKeyHash.
            if (composer.O_3 || !V1.i_2.a(composer.P(), compositeKeyHash)) {
                ComposeUtils.startNodeGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, fromModifiers);
            long textColor = AppTheme.colorHighlight;
            F0.k_2 boldWeight = F0.k_2.i;
            // The sentence is drawn bold in the highlight color at size 13, with 17 as the second
            // size argument.
            D.H0_2.b(text, null, textColor, app.farm.I_2.a0(13), null, boldWeight, null, 0L, null, null,
                    app.farm.I_2.a0(17), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            BatteryTips.ActionButton(LanguageRegistry.translate("Купить год"), onBuy,
                    androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0F), 0.0F, paddingDp, 0.0F, 0.0F,
                            13),
                    ButtonStyle.ACCENT, false, null, composer, dirty & 0x70 | 0xd80, 48);
            // Ends the node started by composer.e0() above.
            composer.r(true);
        }
        G.x0_2 endRestartGroup2 = composer.v();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new ParameterizedScreenContent(plan, onBuy, modifier, changed, 1);
        }
    }

    /**
     * Строка «С даты цена — X», если в прайсе задана дата смены цены и для тарифа есть цена.
     */
    public static final void PriceChangeNotice(String plan, S.q_2 modifier, G.r_2 composer, int changed) {
        composer.c0(1404215474);
        int dirty;
        // Same change-bit scheme as YearOfferCard with two parameters: plan adds 4 or 2 and
        // modifier 32 or 16. The skip condition is 18, that is 2+16, with bit 0 clear.
        if ((changed & 6) == 0) {
            dirty = (composer.g(plan) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            PricingService pricingService = PricingService.INSTANCE;
            int revision = PricingService.scope.getIntValue();
            List languages = LanguageRegistry.LANGUAGES;
            String current = LanguageRegistry.current;
            composer.a0(-1885178178);
            // Recomputed on a plan change, a pricing revision or language change, or an empty
            // slot.
            boolean changed2 = (dirty & 0xe) == 4 | composer.e(revision) | composer.g(current);
            Object it = composer.P();
            if (changed2 || it == G.m_2.a) {
                PlanBook book = PricingService.currentBook();
                String price = PricingService.priceText(book, plan, LanguageRegistry.serverLanguage(),
                        ((Number) PricingService.clock.a()).longValue());
                Long priceChangeAt = book.switchAt;
                // No text unless both a price string and a switch date exist. For example, a book
                // whose switchAt is null shows nothing even when priceText returns a price.
                it = price.length() == 0 || priceChangeAt == null ? ""
                        : LanguageRegistry.format("С {0} цена — {1}",
                                PricingService.formatDate(priceChangeAt.longValue()), price);
                composer.k0(it);
            }
            String text = (String) it;
            composer.r(false);
            // Empty text draws nothing, but unlike YearOfferCard there is no early return, so the
            // restart group is always ended below.
            if (text.length() > 0) {
                D.H0_2.b(text, modifier, AppTheme.colorHighlight, app.farm.I_2.a0(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, dirty & 0x70 | 0xc00, 0, 131056);
            }
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Registers RestartBlock with variant 3 and the caller's original changed bits.
            endRestartGroup.d = new RestartBlock(plan, modifier, changed, 3);
        }
    }
}
