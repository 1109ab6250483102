package app.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class StageComposables {

    public static final void ShopItemCard(JSONObject item, ArrayList cart, state.DataSource currency, String taskId,
            String updatedAtShort, U1.c_2 onItemClick, U1.e_2 onBuy, G.r_2 composer, int changed) {
        int changedCopy = changed;
        composer.c0(1399320138);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Each parameter k has a 3-bit slot starting at bit 3k, and only its upper two bits (mask
        // 6 << 3k) are used. A zero slot means the caller did not know, so the value is compared
        // here: 4 << 3k marks it changed and 2 << 3k marks it the same. For example, cart is k =
        // 1, giving mask 0x30 and values 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.i(item) ? 4 : 2) | changed;
        } else {
            dirty = changedCopy;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(cart) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(currency) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(taskId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(updatedAtShort) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(onItemClick) ? 131072 : 65536;
        }
        // onBuy is parameter k = 6, so its slot is mask 0x180000 with values 1048576 (changed) or
        // 524288 (same).
        int dirtyAll = (changed & 0x180000) == 0 ? dirty | (composer.i(onBuy) ? 1048576 : 524288) : dirty;
        // The body is skipped only when every parameter reports its "same" bit, bit 0 of changed
        // is clear and composer.E() returns true. 0x92493 selects bit 0 plus the low bit of each
        // 3-bit slot (bits 1, 4, 7, 10, 13, 16, 19). 599186 is 0x92492, the same pattern without
        // bit 0.
        if ((dirtyAll & 0x92493) != 599186 || !composer.E()) {
            // A missing id reads as 0, and the long is narrowed to int, so ids beyond the int
            // range wrap.
            int itemId = (int) RequestBuilder.getLongField(0L, "id", item);
            JSONObject product = item.optJSONObject("product");
            JSONObject price = item.optJSONObject("price");
            // Position of this item in the cart, or -1 when it is not there.
            Iterator iterator = cart.iterator();
            int cartIndex = 0;
            // The first cart entry whose d field matches itemId wins, so a duplicate id later in
            // the cart is never seen.
            while (true) {
                if (!iterator.hasNext()) {
                    cartIndex = -1;
                    break;
                }
                if (((Number) ((H1.h_2) iterator.next()).d).intValue() == itemId) {
                    break;
                }
                cartIndex++;
            }
            // This is a 1-based position for the badge, and the -1 "not found" becomes 0, which
            // clears selected. An item at cart index 2 shows 3.
            int queuePosition = cartIndex + 1;
            boolean selected;
            if (queuePosition > 0) {
                selected = true;
            } else {
                selected = false;
            }
            boolean locked = RequestBuilder.getBoolean("locked", item, false);
            List languages = GameStateParser.DEFAULT_LANGUAGES;
            String reason = RequestBuilder.getStringOrDefault("reason", "", item);
            String status;
            // Status precedence is: locked (flag or reason "locked"), then sold out (flag or
            // reason "sold_out"), then reason "no_coins", otherwise empty.
            if (!RequestBuilder.getBoolean("locked", item, false) && !reason.equals("locked")) {
                status = !RequestBuilder.getBoolean("sold_out", item, false) && !reason.equals("sold_out")
                        ? reason.equals("no_coins")
                        ? app.resources.LanguageRegistry.translate("\u041d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442 \u043c\u043e\u043d\u0435\u0442")
                        : "" : app.resources.LanguageRegistry.translate("\u0420\u0430\u0441\u043a\u0443\u043f\u043b\u0435\u043d\u043e");
            } else {
                long unlockStage = RequestBuilder.getLongField(0L, "unlock_stage", item);
                // A locked item with no unlock_stage, or an unlock_stage of 0 or less, gets an
                // empty status.
                if (unlockStage > 0L) {
                    List registryLanguages = app.resources.LanguageRegistry.LANGUAGES;
                    status = app.resources.LanguageRegistry.format("\u041e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u0441 \u044d\u0442\u0430\u043f\u0430 {0}",
                            String.valueOf(unlockStage));
                } else {
                    status = "";
                }
            }
            S.n_2 baseModifier = S.n_2.a;
            S.q_2 cardModifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 146);
            S.g_2 centerHorizontally = S.b_2.q;
            float spacing = 4;
            r.f spacedBy = r.i_2.g(spacing);
            r.v_2 cardPolicy = r.t_2.a(spacedBy, centerHorizontally, composer, 54);
            // Every layout node below follows this sequence. The hash and locals are read before
            // the node is created or reused, then measure policy, locals and modifier are set, and
            // the hash is set only for a new node or when the stored one differs. Each opened node
            // is closed in reverse order further down, ending at the call before the else. Adding
            // or removing a node means adjusting those closing calls too.
            int cardHash = composer.P;
            G.s0_2 cardLocals = composer.n();
            S.q_2 cardNodeModifier = S.a_2.d(composer, cardModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, cardPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, cardLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !V1.i_2.a(composer.P(), cardHash)) {
                U2.g_2.x(cardHash, composer, cardHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, cardNodeModifier);
            S.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            S.q_2 highlighted = app.farm.M0_2.M(androidx.compose.foundation.layout.c_2.g(fullWidth, 188, 0.0F, 2), currency, selected);
            float cornerRadius = 10;
            S.q_2 clipped = e3.u1_2.L(highlighted, w.e_2.a(cornerRadius));
            Z.u_2[] gradientColors = new Z.u_2[2];
            long topColor = Z.p_2.d(4282281154L);
            gradientColors[0] = new Z.u_2(topColor);
            long bottomColor = Z.p_2.d(4280566922L);
            gradientColors[1] = new Z.u_2(bottomColor);
            S.q_2 panelModifier = app.farm.K_2.P(androidx.compose.foundation.a_2.a(clipped, C2.l_2.q(I1.o_2.J0(gradientColors)), null, 6),
                    selected ? (float) 2 : (float) 1.5, Z.p_2.d(selected ? 4294956124L : 4286555096L), w.e_2.a(cornerRadius));
            S.i_2 topStart = S.b_2.d;
            p0.F_2 panelPolicy = r.n_2.e(topStart, false);
            int panelHash = composer.P;
            G.s0_2 panelLocals = composer.n();
            S.q_2 panelNodeModifier = S.a_2.d(composer, panelModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, panelPolicy);
            G.d.c0(composer, setLocals, panelLocals);
            if (composer.O_3 || !V1.i_2.a(composer.P(), panelHash)) {
                U2.g_2.x(panelHash, composer, panelHash, setHash);
            }
            G.d.c0(composer, setModifier, panelNodeModifier);
            S.q_2 contentWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            float padding = 6;
            float bottomPadding = 8;
            S.q_2 contentModifier = androidx.compose.foundation.layout.a_2.i(contentWidth, padding, padding, padding, bottomPadding);
            r.v_2 contentPolicy = r.t_2.a(r.i_2.g(2), centerHorizontally, composer, 54);
            int contentHash = composer.P;
            G.s0_2 contentLocals = composer.n();
            S.q_2 contentNodeModifier = S.a_2.d(composer, contentModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, contentPolicy);
            G.d.c0(composer, setLocals, contentLocals);
            if (composer.O_3 || !V1.i_2.a(composer.P(), contentHash)) {
                U2.g_2.x(contentHash, composer, contentHash, setHash);
            }
            G.d.c0(composer, setModifier, contentNodeModifier);
            S.i_2 iconAlignment = S.b_2.h;
            p0.F_2 iconBoxPolicy = r.n_2.e(iconAlignment, false);
            int iconBoxHash = composer.P;
            G.s0_2 iconBoxLocals = composer.n();
            S.q_2 iconBoxModifier = S.a_2.d(composer, baseModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, iconBoxPolicy);
            G.d.c0(composer, setLocals, iconBoxLocals);
            if (composer.O_3 || !V1.i_2.a(composer.P(), iconBoxHash)) {
                U2.g_2.x(iconBoxHash, composer, iconBoxHash, setHash);
            }
            G.d.c0(composer, setModifier, iconBoxModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            float iconSize = 72;
            // Dimming checks only the sold_out flag, not reason "sold_out". An item sold out only
            // by reason therefore still draws at full strength.
            boolean dimmed = locked || RequestBuilder.getBoolean("sold_out", item, false);
            showRewardItem(product, iconSize, dimmed, composer, 48, 0);
            // This group is opened and closed whether or not the item is locked, so the same calls
            // run on both paths. The same holds for the groups at 183, 304 and 455.
            composer.a0(-1093493589);
            if (locked) {
                widgets.AssetImage.show("ui", "ui_icon_common_lockgold1", "", "", 28, false, 0.0F, composer, 224694, 64);
            }
            composer.r(false);
            composer.a0(-1093489880);
            if (RequestBuilder.getBoolean("hot", item, false)) {
                S.i_2 topEnd = S.b_2.f;
                S.q_2 badgeModifier = boxScope.b(baseModifier, topEnd);
                p0.F_2 badgePolicy = r.n_2.e(topStart, false);
                int badgeHash = composer.P;
                G.s0_2 badgeLocals = composer.n();
                S.q_2 badgeNodeModifier = S.a_2.d(composer, badgeModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, badgePolicy);
                G.d.c0(composer, setLocals, badgeLocals);
                if (composer.O_3 || !V1.i_2.a(composer.P(), badgeHash)) {
                    U2.g_2.x(badgeHash, composer, badgeHash, setHash);
                }
                G.d.c0(composer, setModifier, badgeNodeModifier);
                widgets.AssetImage.show("ui", "ui_img_common_redtip", "", "", 18, false, 0.0F, composer, 224694, 64);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
            String productName = GameStateParser.localizedName(product);
            long nameSize = app.farm.I_2.a0(12);
            long textColor = Z.u_2.d_2;
            L0.g_2 centerAlign = new L0.g_2(3);
            Labels.LabelText(productName, nameSize, textColor, false, true, null, centerAlign, 2, composer, 12607920, 40);
            String limitText;
            // Without a limit the line reads as unlimited. With a limit, a missing "bought" shows
            // an em dash instead of a number.
            if (!GameStateParser.hasValue("limit", item)) {
                limitText = app.resources.LanguageRegistry.translate("\u0411\u0435\u0437 \u043b\u0438\u043c\u0438\u0442\u0430");
            } else {
                List registryLanguages = app.resources.LanguageRegistry.LANGUAGES;
                String boughtText;
                if (GameStateParser.hasValue("bought", item)) {
                    Object bought = item.opt("bought");
                    String boughtRaw;
                    // A JSON null is treated the same as an absent value, so it becomes an empty
                    // string before parsing.
                    if (bought != null) {
                        if (bought.equals(JSONObject.NULL)) {
                            bought = null;
                        }
                        if (bought != null) {
                            boughtRaw = bought.toString();
                            if (boughtRaw == null) {
                                boughtRaw = "";
                            }
                        } else {
                            boughtRaw = "";
                        }
                    } else {
                        boughtRaw = "";
                    }
                    Double boughtValue = d2.r_2.f0(boughtRaw);
                    // When parsing yields null, 0 is shown. The long cast truncates toward zero,
                    // so "2.9" bought shows as 2.
                    boughtText = String.valueOf(boughtValue != null ? (long) boughtValue.doubleValue() : 0L);
                } else {
                    boughtText = "\u2014";
                }
                Object limit = item.opt("limit");
                String limitRaw;
                if (limit != null) {
                    if (limit.equals(JSONObject.NULL)) {
                        limit = null;
                    }
                    if (limit != null) {
                        limitRaw = limit.toString();
                        if (limitRaw == null) {
                            limitRaw = "";
                        }
                    } else {
                        limitRaw = "";
                    }
                } else {
                    limitRaw = "";
                }
                // The limit follows the same rules as bought: null or unparsable gives 0, and
                // fractions are truncated.
                Double limitValue = d2.r_2.f0(limitRaw);
                limitText = app.resources.LanguageRegistry.format("\u041a\u0443\u043f\u043b\u0435\u043d\u043e {0} \u0438\u0437 {1}", boughtText,
                        String.valueOf(limitValue != null ? (long) limitValue.doubleValue() : 0L));
            }
            Labels.LabelText(limitText, app.farm.I_2.a0(11), Z.p_2.d(4294239416L), false, true, null, new L0.g_2(3), 0, composer, 25008, 168);
            composer.a0(-1434652089);
            // The semantics block depends only on price. It is rebuilt when price changes or when
            // the slot still holds `empty`, and reused otherwise.
            boolean priceChanged = composer.i(price);
            Object semanticsBlock = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (priceChanged || semanticsBlock == empty) {
                semanticsBlock = new callbacks.SemanticsBlock(7, price);
                composer.k0(semanticsBlock);
            }
            U1.c_2 priceSemantics = (U1.c_2) semanticsBlock;
            composer.r(false);
            S.q_2 priceRowModifier = y0.j_2.a(baseModifier, false, priceSemantics);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 priceRowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int priceRowHash = composer.P;
            G.s0_2 priceRowLocals = composer.n();
            S.q_2 priceRowNodeModifier = S.a_2.d(composer, priceRowModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, priceRowPolicy);
            G.d.c0(composer, setLocals, priceRowLocals);
            if (composer.O_3 || !V1.i_2.a(composer.P(), priceRowHash)) {
                U2.g_2.x(priceRowHash, composer, priceRowHash, setHash);
            }
            G.d.c0(composer, setModifier, priceRowNodeModifier);
            float priceIconSize = 22;
            showIcon(price, priceIconSize, composer, 48);
            float gap = 3;
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(baseModifier, gap));
            // A missing price amount shows as 0.
            String amountText = String.valueOf(RequestBuilder.getLongField(0L, "amount", price));
            long amountSize = app.farm.I_2.a0(15);
            // Only reason "no_coins" recolours the amount. The flags locked and sold_out do not
            // affect it.
            long amountColor = RequestBuilder.getStringOrDefault("reason", "", item).equals("no_coins") ? Z.p_2.d(4294948008L) : textColor;
            Labels.LabelText(amountText, amountSize, amountColor, false, true, null, null, 0, composer, 24624, 232);
            composer.r(true);
            Labels.LabelText(status, app.farm.I_2.a0(11), locked ? Z.p_2.d(4294955642L) : Z.p_2.d(4294948008L), false, true, null,
                    new L0.g_2(3), 0, composer, 24624, 168);
            composer.r(true);
            composer.a0(360529395);
            C2.l_2 rectangle = Z.p_2.a_3;
            // The position badge is drawn only for items already in the cart, with the same
            // 1-based number shown in the amount section.
            if (selected) {
                // Badge with the item's position in the cart.
                S.q_2 positionSize = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.f(baseModifier, spacing),
                        priceIconSize);
                w.d circle = w.e_2.a;
                S.q_2 clippedPosition = e3.u1_2.L(positionSize, circle);
                S.q_2 positionBackground = androidx.compose.foundation.a_2.b(clippedPosition, Z.p_2.d(4293212469L), rectangle);
                S.q_2 positionModifier = app.farm.K_2.P(positionBackground, (float) 1.5, textColor, circle);
                p0.F_2 positionPolicy = r.n_2.e(iconAlignment, false);
                int positionHash = composer.P;
                G.s0_2 positionLocals = composer.n();
                S.q_2 positionNodeModifier = S.a_2.d(composer, positionModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, positionPolicy);
                G.d.c0(composer, setLocals, positionLocals);
                if (composer.O_3 || !V1.i_2.a(composer.P(), positionHash)) {
                    U2.g_2.x(positionHash, composer, positionHash, setHash);
                }
                G.d.c0(composer, setModifier, positionNodeModifier);
                String positionText = String.valueOf(queuePosition);
                long positionTextSize = app.farm.I_2.a0(11);
                Labels.LabelText(positionText, positionTextSize, textColor, false, true, null, null, 0, composer, 25008, 232);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
            S.q_2 buttonsModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F),
                    40, 0.0F, 2);
            r.f buttonsSpacing = r.i_2.g(spacing);
            S.g_2 start = S.b_2.p;
            r.v_2 buttonsPolicy = r.t_2.a(buttonsSpacing, start, composer, 6);
            int buttonsHash = composer.P;
            G.s0_2 buttonsLocals = composer.n();
            S.q_2 buttonsNodeModifier = S.a_2.d(composer, buttonsModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, buttonsPolicy);
            G.d.c0(composer, setLocals, buttonsLocals);
            if (composer.O_3 || !V1.i_2.a(composer.P(), buttonsHash)) {
                U2.g_2.x(buttonsHash, composer, buttonsHash, setHash);
            }
            G.d.c0(composer, setModifier, buttonsNodeModifier);
            composer.a0(360545906);
            // One buy button per offered amount.
            Iterator amounts = GameStateParser.buyAmounts(item).iterator();
            // One button is created per entry of buyAmounts, so an empty list leaves the row with
            // no buttons. Each button's action is keyed on the onBuy change, itemId and that
            // amount.
            while (amounts.hasNext()) {
                Object[] formatArgs = new Object[1];
                int amount = ((Number) amounts.next()).intValue();
                List registryLanguages = app.resources.LanguageRegistry.LANGUAGES;
                formatArgs[0] = String.valueOf(amount);
                String buyLabel = app.resources.LanguageRegistry.format("\u041a\u0443\u043f\u0438\u0442\u044c \u00d7{0}", formatArgs);
                boolean buyEnabled = d2.l_2.F0(updatedAtShort);
                composer.a0(-1434615043);
                // Only the "changed" value 1048576 of onBuy's slot counts. The non-short-circuit |
                // keeps both composer.e calls running in every composition whatever the earlier
                // results are; switching to || would skip them.
                boolean buyChanged = (dirtyAll & 0x380000) == 1048576 | composer.e(itemId) | composer.e(amount);
                Object buyClick = composer.P();
                if (buyChanged || buyClick == empty) {
                    buyClick = new handlers.BuyClickAction(onBuy, itemId, amount, 1);
                    composer.k0(buyClick);
                }
                U1.a_2 onBuyClick = (U1.a_2) buyClick;
                composer.r(false);
                BuyButton(3072, composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), onBuyClick, buyLabel, buyEnabled);
            }
            composer.r(false);
            composer.r(true);
            boolean autoBuyEnabled = d2.l_2.F0(taskId);
            S.q_2 autoBuyModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(e3.u1_2.L(androidx.compose.foundation.layout.c_2.c(baseModifier,
                    1.0F), w.e_2.a(bottomPadding)), Z.p_2.c(1493172224), rectangle), spacing, gap);
            r.v_2 autoBuyPolicy = r.t_2.a(r.i_2.c, start, composer, 0);
            int autoBuyHash = composer.P;
            G.s0_2 autoBuyLocals = composer.n();
            S.q_2 autoBuyNodeModifier = S.a_2.d(composer, autoBuyModifier);
            r0.k_2.c.getClass();
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, autoBuyPolicy);
            G.d.c0(composer, setLocals, autoBuyLocals);
            if (composer.O_3 || !V1.i_2.a(composer.P(), autoBuyHash)) {
                U2.g_2.x(autoBuyHash, composer, autoBuyHash, setHash);
            }
            G.d.c0(composer, setModifier, autoBuyNodeModifier);
            S.q_2 toggleRowBase = e3.u1_2.L(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), w.e_2.a(padding));
            composer.a0(360563398);
            // onItemClick is parameter k = 5, and 131072 (4 << 15) is its "changed" value. Each
            // remembered callback below that captures onItemClick is rebuilt when this matches.
            int clickDirty = dirtyAll & 0x70000;
            boolean toggleChanged = clickDirty == 131072 | composer.e(itemId);
            boolean toggleChangedAll = toggleChanged | composer.h(selected);
            Object toggle = composer.P();
            if (toggleChangedAll || toggle == empty) {
                // The toggle captures selected as well as itemId and onItemClick, so it is also
                // rebuilt when the item enters or leaves the cart.
                toggle = new AutoBuyToggle(itemId, onItemClick, selected);
                composer.k0(toggle);
            }
            U1.a_2 onToggle = (U1.a_2) toggle;
            composer.r(false);
            // The whole row is clickable only when autoBuyEnabled holds, and the checkbox at 443
            // uses the same flag.
            S.q_2 toggleRowModifier = androidx.compose.foundation.a_2.f(toggleRowBase, autoBuyEnabled, null, null, onToggle, 6);
            r.e0_2 toggleRowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int toggleRowHash = composer.P;
            G.s0_2 toggleRowLocals = composer.n();
            S.q_2 toggleRowNodeModifier = S.a_2.d(composer, toggleRowModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, toggleRowPolicy);
            G.d.c0(composer, setLocals, toggleRowLocals);
            if (composer.O_3 || !V1.i_2.a(composer.P(), toggleRowHash)) {
                U2.g_2.x(toggleRowHash, composer, toggleRowHash, setHash);
            }
            G.d.c0(composer, setModifier, toggleRowNodeModifier);
            r.g0_2 rowScope = r.g0_2.b;
            composer.a0(-1434595290);
            boolean callbackChanged = clickDirty == 131072;
            boolean checkedChanged = composer.e(itemId) | callbackChanged;
            Object checkedChange = composer.P();
            if (checkedChanged || checkedChange == empty) {
                // The checked-change handler does not capture selected, so only itemId or an
                // onItemClick change rebuilds it.
                checkedChange = new AutoBuyCheckedChange(itemId, 0, onItemClick);
                composer.k0(checkedChange);
            }
            U1.c_2 onCheckedChange = (U1.c_2) checkedChange;
            composer.r(false);
            long checkedColor = Z.p_2.d(4292911644L);
            long uncheckedColor = Z.p_2.d(4293456383L);
            long checkmarkColor = Z.u_2.d_2;
            D.m_2.a(selected, onCheckedChange, null, autoBuyEnabled, D.X_2.b(checkedColor, uncheckedColor, checkmarkColor, composer, 56), null, composer, 0);
            List registryLanguages = app.resources.LanguageRegistry.LANGUAGES;
            String autoBuyLabel = app.resources.LanguageRegistry.translate("\u041f\u043e\u043a\u0443\u043f\u0430\u0442\u044c \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438");
            long autoBuySize = app.farm.I_2.a0(10);
            float labelAlpha;
            // When auto-buy is unavailable, the label is drawn at 60% alpha.
            if (autoBuyEnabled) {
                labelAlpha = 1.0F;
            } else {
                labelAlpha = 0.6F;
            }
            Labels.LabelText(autoBuyLabel, autoBuySize, Z.u_2.b(labelAlpha, checkmarkColor), false, true, rowScope.d(baseModifier, 1.0F, true), null, 0, composer, 24624, 200);
            composer.r(true);
            composer.a0(360582377);
            if (selected) {
                Labels.LabelText(app.resources.LanguageRegistry.translate("\u0421\u043a\u043e\u043b\u044c\u043a\u043e \u043a\u0443\u043f\u0438\u0442\u044c (0 \u2014 \u043c\u0430\u043a\u0441\u0438\u043c\u0443\u043c)"),
                        app.farm.I_2.a0(11), Z.p_2.d(4293456383L), false, true,
                        androidx.compose.foundation.layout.a_2.h(baseModifier, spacing, 0.0F, 2), null, 0, composer, 221616, 200);
                // selected guarantees cartIndex >= 0 here, so this get cannot go out of range. The
                // entry's e field seeds the amount field.
                int targetAmount = ((Number) ((H1.h_2) cart.get(cartIndex)).e).intValue();
                composer.a0(360589631);
                boolean amountChanged = composer.e(itemId) | composer.e(targetAmount);
                Object amountState = composer.P();
                // The input state is recreated whenever itemId or the cart's amount changes. A new
                // value coming from the cart therefore replaces whatever text is currently held.
                if (amountChanged || amountState == empty) {
                    // A stored amount of 0 or less shows as an empty field with the "0"
                    // placeholder, while 5 shows as "5".
                    amountState = G.d.R(targetAmount > 0 ? String.valueOf(targetAmount) : "", G.Z_2.i);
                    composer.k0(amountState);
                }
                G.g0_2 amountInput = (G.g0_2) amountState;
                composer.r(false);
                String value = (String) amountInput.getValue();
                composer.a0(360593358);
                // The change handler is rebuilt when the state object, onItemClick or itemId
                // changes, because it captures all three.
                boolean inputChanged = composer.g(amountInput) | clickDirty == 131072 | composer.e(itemId);
                Object valueChange = composer.P();
                if (inputChanged || valueChange == empty) {
                    valueChange = new widgets.AmountChangeAction(onItemClick, amountInput, itemId);
                    composer.k0(valueChange);
                }
                U1.c_2 onValueChange = (U1.c_2) valueChange;
                composer.r(false);
                w2.d.s(value, onValueChange,
                        androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.f(baseModifier, spacing), 96),
                        "0", 3, false, false, !autoBuyEnabled, 0.0F, false, false, composer, 28032, 0, 1888);
            }
            U2.g_2.y(composer, false, true, true);
        } else {
            // This is the skip path, taken when nothing changed and no layout is emitted.
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // The restart block is given the caller's original changed mask, not dirtyAll, so a
            // re-run repeats the same comparisons. When composer.v() returns null, no restart is
            // registered.
            scope.d = new restart.ShopItemCardRestart(item, cart, currency, taskId, updatedAtShort, onItemClick, onBuy, changed);
        }
    }
}
