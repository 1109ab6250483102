/*
 * Renders one shop section and builds the view models for its offers, all from the values captured
 * in the constructor. The e method shows the section title, a progress row while refreshState is
 * not loaded, the history and help buttons, and a card with the shop kind, its balances, the
 * select-all and clear toggles, and the auto-buy and buy-all buttons. It then turns every Offer
 * into a ShopCellVm, using availability, the config loader, the live snapshot and the auto-buy
 * quantities. For KVK or season kinds it groups the cells by shelf and adds locked shelves. It
 * works out a status message and passes the groups, quantity rows and callbacks to
 * ShopUiKt.drawGrid. If rememberAssets returns null, a progress indicator is drawn in place of the
 * grid.
 */
package app.shop;

import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.Palette;
import app.ui.ThemeSettings;
import app.bootstrap.AppComponents;
import app.util.heap.AppScope;
import app.resources.LanguageRegistry;
import app.kvk.CharacterResetDialogKt;
import app.cultivate.DragonAction;
import app.tech.TechValueMapper;
import app.update.ActionLambda;
import app.roster.StatefulTask;
import app.ui2.BotUiHelpers;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.text.StringUtils;
import app.widgets.ButtonActions;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds everything one pass of e needs: every field is final and set once by the constructor, and
 * e only reads them. The callbacks built inside e are given these values rather than the panel
 * itself.
 */
public final class ShopSectionPanel implements U1.f {
    public final String title;
    public final boolean showRefresh;
    public final ActionUtils refreshState;
    public final ShopKind kind;
    /**
     * Declared as Object but filled from the List constructor parameter; e casts it to Collection
     * or Iterable and each element to Offer, so any other element type fails with a
     * ClassCastException.
     */
    public final Object offers;
    public final LiveSnap snapshot;
    /**
     * Read for per-slot details such as limit, currency and lock state, for the shelf lookup and
     * for the remaining-count override; a null value makes every offer fall back to config values.
     */
    public final LiveSnap liveSnapshot;
    /**
     * May be null, in which case item lookups, reward names, reward icons and shelf titles all
     * fall back to null, empty text or zero.
     */
    public final ShopConfigLoader config;
    public final boolean locked;
    public final String lockedMessage;
    /**
     * When true, buy-all is disabled, every cell is marked not clickable, quantity rows are
     * created as not editable, and the empty-showcase message is not shown.
     */
    public final boolean readOnly;
    /**
     * Balance of the shop's own currency. It is the wallet value for offers priced in that
     * currency or in a currency missing from balances, and a negative value counts as unknown, so
     * such offers are treated as affordable.
     */
    public final long balance;
    public final AppScope scope;
    public final AppComponents components;
    public final ShopTarget target;
    public final String profileKey;
    public final U1.a_2 onChanged;
    /**
     * Slot ids of the offers chosen for purchase, compared against Offer.slot; it decides the
     * toggle states, each cell's selected flag and which cells get a quantity row.
     */
    public final Set selectedIds;
    public final G.g0_2 historyVisible;
    public final G.g0_2 helpVisible;
    /**
     * Balances of the other currencies, keyed by currency name, with Long values; a missing key or
     * a negative value shows a dash in the header.
     */
    public final Map balances;
    public final String updatedAt;
    /**
     * Supplies the auto-buy flag and schedule shown in the card, and the qty map that gives the
     * target quantity of each selected slot.
     */
    public final KindState autoState;
    public final U1.c_2 onSelectionChange;
    public final boolean canBuyAll;
    public final ShopState shopState;
    public final boolean buyAllAllowed;
    public final G.g0_2 autoDialogVisible;
    public final G.g0_2 buyAllDialogVisible;
    /**
     * Per-slot availability; each value is read as a pair whose two halves are cast to Boolean as
     * listed and available, so a null half fails when unboxed.
     */
    public final LinkedHashMap availability;
    /**
     * Compared with the config item level only for GEMS offers; zero or a negative value means the
     * level is unknown and no castle lock is applied.
     */
    public final int castleLevel;

    /**
     * Stores each argument unchanged; offers arrives as a List and is kept in the Object field.
     */
    public ShopSectionPanel(String title, boolean showRefresh, ActionUtils refreshState, ShopKind kind, List offers,
            LiveSnap snapshot, LiveSnap liveSnapshot, ShopConfigLoader config, boolean locked, String lockedMessage,
            boolean readOnly, long balance, AppScope scope, AppComponents components, ShopTarget target,
            String profileKey, U1.a_2 onChanged, Set selectedIds, G.g0_2 historyVisible, G.g0_2 helpVisible,
            Map balances, String updatedAt, KindState autoState, U1.c_2 onSelectionChange, boolean canBuyAll,
            ShopState shopState, boolean buyAllAllowed, G.g0_2 autoDialogVisible, G.g0_2 buyAllDialogVisible,
            LinkedHashMap availability, int castleLevel) {
        this.title = title;
        this.showRefresh = showRefresh;
        this.refreshState = refreshState;
        this.kind = kind;
        this.offers = offers;
        this.snapshot = snapshot;
        this.liveSnapshot = liveSnapshot;
        this.config = config;
        this.locked = locked;
        this.lockedMessage = lockedMessage;
        this.readOnly = readOnly;
        this.balance = balance;
        this.scope = scope;
        this.components = components;
        this.target = target;
        this.profileKey = profileKey;
        this.onChanged = onChanged;
        this.selectedIds = selectedIds;
        this.historyVisible = historyVisible;
        this.helpVisible = helpVisible;
        this.balances = balances;
        this.updatedAt = updatedAt;
        this.autoState = autoState;
        this.onSelectionChange = onSelectionChange;
        this.canBuyAll = canBuyAll;
        this.shopState = shopState;
        this.buyAllAllowed = buyAllAllowed;
        this.autoDialogVisible = autoDialogVisible;
        this.buyAllDialogVisible = buyAllDialogVisible;
        this.availability = availability;
        this.castleLevel = castleLevel;
    }

    @Override
    public final Object e(Object innerScope, Object composer, Object flags) {
        r.w_2 subPanel = (r.w_2) innerScope;
        G.r_2 composerInner = (G.r_2) composer;
        int changedFlags = ((Number) flags).intValue();
        // Throws if the scope argument is null, before any UI is emitted.
        Intrinsics.checkNotNullParameter(subPanel, "$this$SubPanel");
        // The body is skipped only when bits 0x11 of the flags equal exactly 16 and
        // composerInner.E() is true: flags 0x10 or 0x12 qualify, 0x11 or 0x01 do not.
        if ((changedFlags & 0x11) == 16 && composerInner.E()) {
            composerInner.U();
        } else {
            // Section title.
            long color = AppTheme.mutedColor;
            long size = BotScreens.sp(14);
            String title = this.title;
            D.H0_2.b(title, null, color, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerInner, 3072, 0, 131058);

            // Refresh indicator while the section is not loaded yet.
            composerInner.a0(-475886936);
            S.h_2 centerVertically = S.b_2.n;
            S.n_2 modifier = S.n_2.a;
            if (this.showRefresh) {
                ActionUtils refresh = refreshState;
                // A showRefresh of true with a null refreshState throws here, so callers must pass
                // a state whenever they ask for the refresh row.
                Intrinsics.checkNotNull(refresh);
                // The progress indicator and its text appear only while loaded is false; once
                // loaded, nothing is emitted between the bracketing calls.
                if (!refresh.loaded) {
                    S.q_2 padding = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
                    r.e0_2 refreshPolicy = r.d0_2.b(r.i_2.a, centerVertically, composerInner, 48);
                    int refreshHash = G.d.J(composerInner);
                    G.s0_2 refreshLocals = composerInner.A();
                    S.q_2 refreshModifier = S.a_2.d(composerInner, padding);
                    r0.i_2 refreshConstructor = ComposeUtils.nodeFactory(r0.k_2.c, composerInner);
                    // Same node set-up used for every row and column in this method: m receives
                    // the node constructor when D() is true, and n0 is called otherwise.
                    if (composerInner.D()) {
                        composerInner.m(refreshConstructor);
                    } else {
                        composerInner.n0();
                    }
                    r0.h_2 refreshUpdater = ComposeUtils.rowMeasure(composerInner, refreshPolicy, composerInner,
                            refreshLocals);
                    // The hash is written again on the D() path or when the value read back
                    // differs from refreshHash.
                    if (composerInner.D() || !Intrinsics.areEqual(composerInner.P(), refreshHash)) {
                        ComposeUtils.updateHash(refreshHash, composerInner, refreshHash, refreshUpdater);
                    }
                    G.d.c0(composerInner, r0.j_2.d(), refreshModifier);
                    app.kvk3.BatteryTips.progressIndicator(0, 0, 1, composerInner);

                    // Update text.
                    String updateItem = LanguageRegistry.translate("Обновляем…");
                    long updateColor = AppTheme.mutedColor;
                    long updateSize = BotScreens.sp(14);
                    D.H0_2.b(updateItem, androidx.compose.foundation.layout.a_2.j(modifier, 8, 0.0F, 0.0F, 0.0F, 14),
                            updateColor, updateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerInner, 3120, 0, 131056);
                    // Closes the refresh row opened above; every m or n0 pair in this method ends
                    // with a t call.
                    composerInner.t();
                }
            }
            composerInner.u();

            // Actions row.
            float gap = 8;
            // The actions row sits gap (8) below the title, and its children are spaced by the
            // same gap.
            S.q_2 actionsPadding = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
            r.f spaceBetween = r.i_2.g(gap);
            S.h_2 centerAlignment = S.b_2.m;
            r.e0_2 measurePolicy = r.d0_2.b(spaceBetween, centerAlignment, composerInner, 6);
            int actionsHash = G.d.J(composerInner);
            G.s0_2 compositionContext = composerInner.A();
            S.q_2 modifier2 = S.a_2.d(composerInner, actionsPadding);
            r0.i_2 actionsConstructor = ComposeUtils.nodeFactory(r0.k_2.c, composerInner);
            if (composerInner.D()) {
                composerInner.m(actionsConstructor);
            } else {
                composerInner.n0();
            }
            r0.h_2 actionsUpdater = ComposeUtils.rowMeasure(composerInner, measurePolicy, composerInner,
                    compositionContext);
            if (composerInner.D() || !Intrinsics.areEqual(composerInner.P(), actionsHash)) {
                ComposeUtils.updateHash(actionsHash, composerInner, actionsHash, actionsUpdater);
            }
            G.d.c0(composerInner, r0.j_2.d(), modifier2);

            // History button.
            String historyText = LanguageRegistry.translate("История");
            composerInner.a0(-234822513);
            // The action is built only when the read value is the empty marker, and nothing else
            // is compared, so a later historyVisible holder is not passed to a new
            // StateSetterAction.
            Object historyCallback = composerInner.P();
            G.Z_2 empty = G.m_2.a;
            if (historyCallback == empty) {
                G.g0_2 historyState = historyVisible;
                // Each of the four StateSetterAction instances in this method gets its own holder
                // and index: 0 history, 1 help, 2 auto dialog, 3 buy-all dialog.
                historyCallback = new StateSetterAction(historyState, 0);
                composerInner.k0(historyCallback);
            }
            U1.a_2 history = (U1.a_2) historyCallback;
            composerInner.u();
            ButtonActions.button(historyText, history, null, null, false, null, composerInner, 48, 60);

            // Help button.
            String helpText = LanguageRegistry.translate("Справка");
            composerInner.a0(-234820692);
            Object helpCallback = composerInner.P();
            if (helpCallback == empty) {
                G.g0_2 helpState = this.helpVisible;
                helpCallback = new StateSetterAction(helpState, 1);
                composerInner.k0(helpCallback);
            }
            U1.a_2 help = (U1.a_2) helpCallback;
            composerInner.u();
            ButtonActions.button(helpText, help, null, null, false, null, composerInner, 48, 60);
            // Closes the actions row before the card column starts, so the two buttons are its
            // only children.
            composerInner.t();

            // Card with the shop header, selection and auto-buy controls.
            boolean pack = ThemeSettings.isEnabled();
            S.q_2 packExtras = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, !pack ? (float) 12 : 10, 0.0F, 0.0F,
                    13);
            S.q_2 backgroundModifier;
            if (!pack) {
                backgroundModifier = AppUtils.defaultSurface(modifier, false, 0.0F, 3);
            } else {
                // The same w.e_2.a(gap) value is passed both to the clip and to the border, so
                // they match.
                S.q_2 clipped = AppUtils.clipTo(modifier, w.e_2.a(gap));
                backgroundModifier = AllianceLogContent.border(
                        androidx.compose.foundation.a_2.c(ThemeSettings.current().cardBackground, clipped), 1,
                        ThemeSettings.current().cardBorder, w.e_2.a(gap));
            }
            S.q_2 horizontalPad = androidx.compose.foundation.layout.a_2.g(packExtras.h(backgroundModifier),
                    !pack ? (float) 12 : 10, !pack ? 10 : gap);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composerInner, 0);
            int columnHash = G.d.J(composerInner);
            G.s0_2 compositionContext1 = composerInner.A();
            S.q_2 newModifier = S.a_2.d(composerInner, horizontalPad);
            r0.i_2 nodeConstructor = r0.j_2.a();
            composerInner.e0();
            if (composerInner.D()) {
                composerInner.m(nodeConstructor);
            } else {
                composerInner.n0();
            }
            r0.h_2 columnUpdater = ComposeUtils.columnMeasure(composerInner, columnPolicy, composerInner,
                    compositionContext1);
            if (composerInner.D() || !Intrinsics.areEqual(composerInner.P(), columnHash)) {
                ComposeUtils.updateHash(columnHash, composerInner, columnHash, columnUpdater);
            }
            G.d.c0(composerInner, r0.j_2.d(), newModifier);
            ShopKind seat = this.kind;
            String kindTitle = ShopScreens2.title(seat);
            // The kind title takes its colour, weight and size from the same theme switch:
            // Palette.primaryText at 14.5 or the theme title colour at sp(14).
            long titleColor = !pack ? Palette.primaryText() : ThemeSettings.current().titleColor;
            F0.k_2 normal = F0.k_2.e;
            F0.k_2 titleWeight = (F0.k_2) (!pack ? F0.k_2.h : F0.k_2.i);
            D.H0_2.b(kindTitle, null, titleColor,
                    !pack ? app.farm.I_2.a0(Float.valueOf(14.5F)) : BotScreens.sp(14), null, titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerInner, 0, 0, 131026);
            Map balances = this.balances;

            // Balance of the second currency, if the shop has one.
            String secondCurrency = (String) I1.n_2.i1(1, seat.getCurrencies());
            String formattedAmount;
            if (secondCurrency != null) {
                Number number = (Long) balances.get(secondCurrency);
                // The dash is kept when the balance is missing or negative; for example, a stored
                // 1500 becomes formatNumber(1500) and a stored -1 stays a dash.
                String amountText = "\u2014";
                if (number != null) {
                    long longValue = number.longValue();
                    if (longValue >= 0L) {
                        amountText = BotUiHelpers.formatNumber(longValue);
                    }
                }
                // Only ordinals 6 and 7 get a labelled second balance; any other kind with a
                // second currency still shows nothing extra.
                int ordinal = seat.ordinal();
                if (ordinal == 6) {
                    List languages = LanguageRegistry.languages;
                    formattedAmount = LanguageRegistry.translate("Золото завоевания ").concat(amountText);
                } else if (ordinal == 7) {
                    List languages = LanguageRegistry.languages;
                    formattedAmount = LanguageRegistry.translate("Медали Дракона ").concat(amountText);
                } else {
                    formattedAmount = "";
                }
            } else {
                formattedAmount = "";
            }
            long balance = this.balance;
            // The " · " separator is added only when formattedAmount is non-empty, so a shop with
            // one currency shows just the currencyLabel text.
            D.H0_2.b(StringUtils.concat(ShopManager.INSTANCE.currencyLabel(seat, balance),
                    formattedAmount.length() == 0 ? "" : " \u00b7 ".concat(formattedAmount)), null,
                    AppTheme.mutedColor, BotScreens.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerInner, 3072, 0, 131058);
            DateTimeFormatter fmt = ShopLimitTexts.dateFormat;
            String updatedAt = this.updatedAt;
            // The limit line is derived only from updatedAt through
            // ShopLimitTexts.limitDescription.
            D.H0_2.b(ShopLimitTexts.limitDescription(updatedAt), null, AppTheme.mutedColor, BotScreens.sp(12), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerInner, 3072, 0, 131058);

            // Select-all / clear row.
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composerInner, 48);
            int rowHash = G.d.J(composerInner);
            G.s0_2 compositionContext2 = composerInner.A();
            S.q_2 rowModifier = S.a_2.d(composerInner, modifier);
            r0.i_2 rowConstructor = r0.j_2.a();
            composerInner.e0();
            if (composerInner.D()) {
                composerInner.m(rowConstructor);
            } else {
                composerInner.n0();
            }
            r0.h_2 rowUpdater = ComposeUtils.rowMeasure(composerInner, rowPolicy, composerInner, compositionContext2);
            if (composerInner.D() || !Intrinsics.areEqual(composerInner.P(), rowHash)) {
                ComposeUtils.updateHash(rowHash, composerInner, rowHash, rowUpdater);
            }
            G.d.c0(composerInner, r0.j_2.d(), rowModifier);
            r.g0_2 rowScope = r.g0_2.b;
            String checkText = LanguageRegistry.translate("Отметить все");
            Object cellEntries = offers;
            // Checked before the loops below, so an empty offer list leaves both toggles off
            // rather than on.
            boolean noOffers = ((Collection) cellEntries).isEmpty();
            Set selectedIds = this.selectedIds;

            // True when every offer is already selected.
            boolean allChecked;
            l1: {
                if (!noOffers) {
                    l2: {
                        if (!((Collection) cellEntries).isEmpty()) {
                            Iterator iterator = ((Iterable) cellEntries).iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l2;
                                }
                            } while (selectedIds.contains(((Offer) iterator.next()).slot));
                            allChecked = false;
                            break l1;
                        }
                    }
                    allChecked = true;
                } else {
                    allChecked = false;
                }
            }
            composerInner.a0(1691170859);
            boolean offersChanged = composerInner.i(cellEntries);
            AppScope scope = this.scope;
            // Plain | rather than || is used, so every comparison call on composerInner runs on
            // each pass; short-circuiting would skip the later calls once one reported a change.
            boolean checkChanged = offersChanged | composerInner.i(scope);
            AppComponents components = this.components;
            checkChanged = checkChanged | composerInner.i(components);
            String lockNotice = "";
            ShopTarget target = this.target;
            checkChanged = checkChanged | composerInner.g(target);
            String profileKey = this.profileKey;
            checkChanged = checkChanged | composerInner.g(profileKey) | composerInner.g(seat);
            U1.a_2 onChanged = this.onChanged;
            checkChanged = checkChanged | composerInner.g(onChanged);
            U1.c_2 onSelectionChange = this.onSelectionChange;
            checkChanged = checkChanged | composerInner.g(onSelectionChange);
            Object checkCallback = composerInner.P();
            // The select-all action is rebuilt when any compared input changed or nothing has been
            // stored yet, so it always refers to the current offers, scope, target, profile and
            // callbacks.
            if (checkChanged || checkCallback == empty) {
                composerInner.k0(checkCallback = new StatefulTask(cellEntries, onSelectionChange, scope, onChanged,
                        components, target, profileKey, seat, 4));
            }
            U1.a_2 checkAll = (U1.a_2) checkCallback;
            composerInner.u();
            ButtonActions.toggleButton(checkText, allChecked, checkAll, r.f0_2.c(rowScope, modifier, 1.0F), false,
                    composerInner, 0, 16);

            String clearText = LanguageRegistry.translate("Снять");

            // True when no offer is selected.
            boolean allUnchecked;
            l3: {
                if (!((Collection) cellEntries).isEmpty()) {
                    l4: {
                        if (!((Collection) cellEntries).isEmpty()) {
                            Iterator iterator = ((Iterable) cellEntries).iterator();
                            Integer offerId;
                            do {
                                if (!iterator.hasNext()) {
                                    break l4;
                                }
                                offerId = ((Offer) iterator.next()).slot;
                            } while (!selectedIds.contains(offerId));
                            allUnchecked = false;
                            break l3;
                        }
                    }
                    allUnchecked = true;
                } else {
                    allUnchecked = false;
                }
            }
            composerInner.a0(1691178202);
            // The same inputs as select-all, except onSelectionChange, which DragonAction does not
            // receive.
            boolean clearChanged = composerInner.i(cellEntries) | composerInner.i(scope) | composerInner.i(components)
                    | composerInner.g(target) | composerInner.g(profileKey) | composerInner.g(seat)
                    | composerInner.g(onChanged);
            Object clearCallback = composerInner.P();
            if (clearChanged || clearCallback == empty) {
                composerInner.k0(clearCallback = new DragonAction(cellEntries, scope, onChanged, components, target,
                        profileKey, seat, 4));
            }
            U1.a_2 clearAll = (U1.a_2) clearCallback;
            composerInner.u();
            ButtonActions.toggleButton(clearText, allUnchecked, clearAll, r.f0_2.c(rowScope, modifier, 1.0F), false,
                    composerInner, 0, 16);
            // Closes the select-all row so the auto and buy-all buttons start a row of their own.
            composerInner.t();

            // Auto-buy / buy-all row.
            r.e0_2 autoPolicy = r.d0_2.b(r.i_2.g(gap), centerAlignment, composerInner, 6);
            int autoHash = G.d.J(composerInner);
            G.s0_2 autoLocals = composerInner.A();
            S.q_2 autoModifier = S.a_2.d(composerInner, modifier);
            r0.i_2 autoConstructor = ComposeUtils.nodeFactory(r0.k_2.c, composerInner);
            if (composerInner.D()) {
                composerInner.m(autoConstructor);
            } else {
                composerInner.n0();
            }
            r0.h_2 autoUpdater = ComposeUtils.rowMeasure(composerInner, autoPolicy, composerInner, autoLocals);
            if (composerInner.D() || !Intrinsics.areEqual(composerInner.P(), autoHash)) {
                ComposeUtils.updateHash(autoHash, composerInner, autoHash, autoUpdater);
            }
            G.d.c0(composerInner, r0.j_2.d(), autoModifier);
            String autoText = LanguageRegistry.translate("Авто");
            composerInner.a0(1691184783);
            Object autoCallback = composerInner.P();
            if (autoCallback == empty) {
                G.g0_2 autoDialog = autoDialogVisible;
                autoCallback = new StateSetterAction(autoDialog, 2);
                composerInner.k0(autoCallback);
            }
            U1.a_2 auto = (U1.a_2) autoCallback;
            composerInner.u();
            KindState autoState = this.autoState;
            // The auto button uses the ACCENT style while auto-buy is on and GHOST while it is
            // off; it stays enabled in both cases.
            boolean autoEnabled = autoState.autoBuy;
            ButtonStyle accent = ButtonStyle.ACCENT;
            ButtonActions.button(autoText, auto, null, autoEnabled ? accent : ButtonStyle.GHOST, false, null,
                    composerInner, 48, 52);
            String buyAllText = LanguageRegistry.translate("Скупить все");
            composerInner.a0(1691189870);
            Object buyAllCallback = composerInner.P();
            if (buyAllCallback == empty) {
                G.g0_2 buyAllDialog = buyAllDialogVisible;
                buyAllCallback = new StateSetterAction(buyAllDialog, 3);
                composerInner.k0(buyAllCallback);
            }
            U1.a_2 buyAll = (U1.a_2) buyAllCallback;
            composerInner.u();
            S.q_2 buyAllModifier = r.f0_2.c(rowScope, modifier, 1.0F);
            boolean canBuyAll = this.canBuyAll;
            boolean locked = this.locked;
            boolean readOnly = this.readOnly;
            // Buy-all is enabled only when every condition holds: canBuyAll, not read-only, no
            // pending shopState.request, auto-buy off, buyAllAllowed and not locked. For example,
            // switching auto-buy on disables it even if everything else allows it.
            ButtonActions.button(buyAllText, buyAll, buyAllModifier, accent,
                    canBuyAll && !readOnly && shopState.request == null && !autoState.autoBuy
                            && buyAllAllowed && !locked,
                    null, composerInner, 3120, 32);
            composerInner.t();
            composerInner.a0(-234748933);
            // The schedule summary is emitted only while auto-buy is on; its a0 and u calls run
            // either way.
            if (autoState.autoBuy) {
                String autoSummary;
                // After-reset auto-buy shows the kind's reset schedule; otherwise the day and time
                // are formatted, with the last flag false only for SUPREME.
                if (autoState.autoAfterReset) {
                    List languages = LanguageRegistry.languages;
                    autoSummary = LanguageRegistry.translate("Автоскупка после обновления магазина: ")
                            .concat(ShopLimitTexts.resetScheduleText(seat));
                } else {
                    boolean notSupreme = !(seat == ShopKind.SUPREME);
                    autoSummary = ShopScreens2.autoBuyText(autoState.autoDow, autoState.autoTime, notSupreme);
                }
                long summaryColor = AppTheme.mutedColor;
                long summarySize = BotScreens.sp(12);
                D.H0_2.b(autoSummary, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                        summaryColor, summarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerInner, 3120, 0, 131056);
            }
            composerInner.u();
            composerInner.t();

            // Item list, shown once the assets are available.
            ShopAssets assets = ShopUiKt.rememberAssets(composerInner);
            if (assets != null) {
                composerInner.a0(-1864438597);
                // ARENA cells are tagged "mithril" and every other kind "alliance"; the tag is the
                // first ShopCellVm argument.
                String currencyType = seat == ShopKind.ARENA ? "mithril" : "alliance";
                // Uses the offer count as the initial capacity when offers is a Collection and 10
                // otherwise.
                int capacity = CollectionsKt.collectionSizeOrDefault((Iterable) cellEntries, 10);
                ArrayList cells = new ArrayList<>(capacity);
                Iterator offerIterator = ((Iterable) cellEntries).iterator();
                LiveSnap snap;
                Map quantities;
                LiveSnap liveSnap;
                ShopConfigLoader loader;
                // The snapshot, quantities, live snapshot and loader are assigned before the
                // hasNext check, so they hold values after the loop ends, even for an empty list;
                // nextReset, the shelf grouping and the quantity rows read them there.
                while (true) {
                    boolean hasNext = offerIterator.hasNext();
                    snap = this.snapshot;
                    // Reset to null on every pass, so a reward name from a previous offer cannot
                    // carry over.
                    String rewardName = null;
                    quantities = autoState.qty;
                    liveSnap = liveSnapshot;
                    loader = config;
                    if (!hasNext) {
                        break;
                    }
                    Offer offer = (Offer) offerIterator.next();
                    // The availability value for this slot is split into listed and available;
                    // remaining, the sold hint and the cell flags depend on both.
                    H1.h_2 offerFlags = (H1.h_2) I1.D_2.A0(offer.slot, this.availability);
                    boolean listed = (Boolean) offerFlags.a();
                    boolean available = (Boolean) offerFlags.b();
                    ExtraSlot item;
                    if (loader != null) {
                        item = loader.findSlot(seat, offer.slot);
                    } else {
                        item = null;
                    }

                    // Live slot for this offer, if the game reported one.
                    Iterable slots;
                    LiveSlot slot;
                    if (liveSnap != null && (slots = liveSnap.details) != null) {
                        Iterator slotIterator = slots.iterator();
                        Object candidate;
                        do {
                            if (!slotIterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = slotIterator.next();
                        } while (((LiveSlot) candidate).id != offer.slot);
                        slot = (LiveSlot) candidate;
                    } else {
                        slot = null;
                    }

                    // A positive live limit wins, then the config item limit, then 0: live 3 gives
                    // 3, while live 0 with config 5 gives 5. Zero means no limit in the quantity
                    // checks below.
                    int limit;
                    l7: {
                        if (slot != null) {
                            int slotLimit = slot.limit;
                            Integer positiveLimit = slotLimit;
                            if (slotLimit <= 0) {
                                positiveLimit = null;
                            }
                            if (positiveLimit != null) {
                                limit = positiveLimit;
                                break l7;
                            }
                        }
                        if (item != null) {
                            limit = item.limit;
                        } else {
                            limit = 0;
                        }
                    }
                    int remaining;
                    // Unlisted or sold-out offers report 0 remaining; otherwise the override is
                    // clamped to at least 1, so an override of 0 still yields 1.
                    if (!listed || !available) {
                        remaining = 0;
                    } else {
                        DateTimeFormatter parserFormat = ShopJsonParser.DATE_TIME_MINUTE_FORMAT;
                        remaining = Math.max(
                                ShopJsonParser.getSlotOverrideOrDefault(liveSnap, offer.slot, 1), 1);
                    }
                    boolean contains = selectedIds.contains(offer.slot);
                    String name;
                    // A rotating config item with no real goodId is shown under the translated
                    // weekly-hero name in place of the offer name.
                    if (offer.goodId <= 0 && item != null && item.rotating) {
                        name = LanguageRegistry.translate("Герой недели");
                    } else {
                        int offerId = offer.slot;
                        name = ShopScreens2.itemName(offer.name, offerId);
                    }
                    int requiredLevel;
                    int currentLevel;
                    boolean castleLocked;
                    // Applies only to GEMS items that need a level above 1 when the castle level
                    // is known: item level 20 with castle 15 is locked, while castle 0 is never
                    // locked.
                    if (seat == ShopKind.GEMS && item != null && (requiredLevel = item.level) > 1
                            && (currentLevel = castleLevel) > 0 && currentLevel < requiredLevel) {
                        castleLocked = true;
                    } else {
                        castleLocked = false;
                    }
                    boolean noStock;
                    // A rotating item that has not been resolved yet counts as out of stock.
                    if (item != null && item.rotating && !item.resolved) {
                        noStock = true;
                    } else {
                        noStock = false;
                    }
                    boolean timedLock;
                    if (slot != null && slot.locked) {
                        DateTimeFormatter limitFormat = ShopLimitTexts.dateFormat;
                        // A locked live slot counts as time-locked only if its unlock time formats
                        // to non-empty text; otherwise it gets no badge and no timed hint.
                        if (ShopLimitTexts.formatFrom(slot.unlockAt).length() > 0) {
                            timedLock = true;
                        } else {
                            timedLock = false;
                        }
                    } else {
                        timedLock = false;
                    }
                    // Badge precedence is castle lock, then no stock, then timed lock; an offer
                    // matching several conditions shows only the first.
                    String badge;
                    if (castleLocked) {
                        List languages = LanguageRegistry.languages;
                        Intrinsics.checkNotNull(item);
                        badge = LanguageRegistry.format("Замок {0}", item.level);
                    } else if (noStock) {
                        badge = LanguageRegistry.translate("Нет товара");
                    } else if (timedLock) {
                        DateTimeFormatter limitFormat = ShopLimitTexts.dateFormat;
                        Intrinsics.checkNotNull(slot);
                        badge = ShopLimitTexts.formatFrom(slot.unlockAt);
                    } else {
                        badge = "";
                    }
                    DateTimeFormatter dateFormat = ShopLimitTexts.dateFormat;
                    String limitText = ShopLimitTexts.limitLabel(ShopLimitTexts.findOverrideText(snap, offer.slot, updatedAt));

                    // Target quantity for selected offers, kept only while it is below the limit.
                    int targetQuantity;
                    if (contains) {
                        int offerId = offer.slot;
                        if (quantities != null) {
                            Integer quantity = (Integer) quantities.get(offerId);
                            if (quantity != null) {
                                if (quantity.intValue() <= 0) {
                                    quantity = null;
                                }
                                if (quantity != null) {
                                    targetQuantity = quantity;
                                } else {
                                    targetQuantity = 0;
                                }
                            } else {
                                targetQuantity = 0;
                            }
                        } else {
                            targetQuantity = 0;
                        }
                        if (targetQuantity <= 0 || limit > 0 && targetQuantity >= limit) {
                            targetQuantity = 0;
                        }
                    } else {
                        targetQuantity = 0;
                    }

                    // Currency of the price: live slot first, then config, then the shop's own.
                    String currency;
                    l8: {
                        if (slot != null) {
                            currency = slot.cur;
                            if (currency != null) {
                                if (currency.length() == 0) {
                                    currency = null;
                                }
                                if (currency != null) {
                                    break l8;
                                }
                            }
                        }
                        if (item == null || (currency = item.cur) == null || currency.length() == 0) {
                            currency = null;
                        }
                        if (currency == null) {
                            currency = seat.getCurrency();
                        }
                    }
                    Long currencyBalance;
                    long walletBalance;
                    // A foreign currency uses its own balance when balances has it; otherwise, and
                    // for the shop's own currency, the panel balance is used.
                    if (!Intrinsics.areEqual(currency, seat.getCurrency())
                            && (currencyBalance = (Long) balances.get(currency)) != null) {
                        walletBalance = currencyBalance;
                    } else {
                        walletBalance = balance;
                    }
                    boolean showCurrency;
                    // The currency name is appended to the price only for a foreign currency in a
                    // shop that lists more than one currency.
                    if (!Intrinsics.areEqual(currency, seat.getCurrency()) && seat.getCurrencies().size() > 1) {
                        showCurrency = true;
                    } else {
                        showCurrency = false;
                    }
                    int offerId = offer.slot;
                    int rewardId = offer.goodId;
                    int rewardCheck = offer.goodId;
                    // Reward name and icon are looked up only for positive goodIds with a loader
                    // present; otherwise they are "" and 0.
                    if (rewardCheck > 0) {
                        if (loader != null) {
                            rewardName = loader.getItemDescription(offer.goodId);
                        }
                        if (rewardName == null) {
                            rewardName = "";
                        }
                    } else {
                        rewardName = "";
                    }
                    int rewardIcon = offer.goodId > 0 && loader != null ? loader.getItemLevel(offer.goodId) : 0;
                    // A count of zero or less is shown as 1.
                    long quantity = Math.max((long) offer.count, 1L);
                    long price = offer.price;
                    // Example: a wallet of 900 and a price of 1000 give false; a wallet of -1
                    // (unknown) or a price of 0 gives true.
                    boolean affordable = walletBalance < 0L || offer.price <= 0 || walletBalance >= offer.price;
                    boolean readOnlyCell = this.readOnly;
                    // With no badge the offer is clickable; among badged offers only the
                    // timed-lock case stays clickable, because the badge precedence guarantees its
                    // badge is the unlock time. Read-only turns every cell off.
                    boolean clickable = !readOnlyCell
                            && (badge.length() == 0 || timedLock && !castleLocked && !noStock);
                    String priceText = BotUiHelpers.formatNumber(offer.price);
                    String currencySuffix = showCurrency ? " ".concat(ShopManager.INSTANCE.rewardKeyToName(currency)) : "";
                    // The limit part is added only when limitText is non-empty, so offers without
                    // a limit have no "Limit" segment.
                    String limitSuffix = limitText.length() == 0 ? ""
                            : StringUtils.concat3(" \u00b7 ", LanguageRegistry.translate("Лимит: "), limitText);
                    String hint;
                    if (castleLocked) {
                        List languages = LanguageRegistry.languages;
                        Intrinsics.checkNotNull(item);
                        hint = LanguageRegistry.format("Откроется с {0}-го уровня замка", item.level);
                    } else if (noStock) {
                        hint = LanguageRegistry.translate("Игра ещё не прислала товар недели");
                    } else if (timedLock) {
                        Intrinsics.checkNotNull(slot);
                        long opensAt = slot.unlockAt;
                        DateTimeFormatter parserFormat = ShopJsonParser.DATE_TIME_MINUTE_FORMAT;
                        // An unlock time that cannot be normalized to milliseconds leaves the hint
                        // empty; otherwise it is formatted with dateTimeFormat at UTC.
                        Long opensAtMillis = ShopJsonParser.normalizeTimestampMillis(opensAt);
                        if (opensAtMillis != null) {
                            Object[] args = new Object[1];
                            long millis = opensAtMillis;
                            List languages = LanguageRegistry.languages;
                            OffsetDateTime time = Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC);
                            args[0] = ShopLimitTexts.dateTimeFormat.format(time);
                            hint = LanguageRegistry.format("Откроется {0} UTC", args);
                        } else {
                            hint = "";
                        }
                    } else {
                        // With no lock, a listed but unavailable offer is marked as sold;
                        // otherwise the hint tells whether a click adds the offer to the purchase
                        // list or removes it, based on selection.
                        hint = listed && !available ? LanguageRegistry.translate("Продано")
                                : contains ? LanguageRegistry.translate("Убрать из списка к покупке")
                                : LanguageRegistry.translate("Добавить в список к покупке");
                    }
                    // The description is built from the name, price, optional currency, optional
                    // limit and the hint, joined with " · ".
                    String description = ComposeUtils.joinWith(
                            StringUtils.concat5(name, " \u00b7 ", priceText, currencySuffix, limitSuffix), " \u00b7 ",
                            hint);
                    cells.add(new ShopCellVm(currencyType, offerId, rewardId, rewardName, rewardIcon, quantity, name,
                            price, 0L, 0, currency, remaining, limit, listed, badge, contains, targetQuantity,
                            affordable, readOnlyCell, clickable, description, limitText, 1792));
                }
                // Computed from the snapshot read during the last pass of the loop and passed to
                // drawGrid.
                long nextReset = ShopLimitTexts.nextResetTime(snap, seat);

                // Groups: one flat group, or one group per shelf plus locked shelves.
                composerInner.a0(-475651395);
                // Kinds that are not KVK or season get one untitled group holding every cell, with
                // no shelf lookup.
                boolean grouped = seat.isKvkOrSeason();
                java.util.List emptyList = EmptyList.INSTANCE;
                List groups;
                if (!grouped) {
                    groups = AppUtils.listOfOne(new ShopGroup(null, false, false, null, cells, 15));
                } else {
                    composerInner.a0(-475648600);
                    // The shelf lookup is rebuilt only when the live snapshot, loader or kind
                    // changes; the value it returns for a cell's slotId is used as that cell's
                    // shelf key.
                    boolean shelfKeyChanged = composerInner.i(liveSnap) | composerInner.i(loader)
                            | composerInner.g(seat);
                    Object shelfCallback = composerInner.P();
                    if (shelfKeyChanged || shelfCallback == empty) {
                        shelfCallback = new ActionLambda(liveSnap, loader, seat, 13);
                        composerInner.k0(shelfCallback);
                    }
                    U1.c_2 shelfOf = (U1.c_2) shelfCallback;
                    composerInner.u();
                    // A LinkedHashMap keeps the shelves in the order their first cell appears, and
                    // each shelf list keeps the cell order.
                    LinkedHashMap byShelf = new LinkedHashMap<>();
                    for (Object cell : cells) {
                        Integer shelfId = ((Number) shelfOf.h(((ShopCellVm) cell).slotId)).intValue();
                        Object shelfCells = byShelf.get(shelfId);
                        if (shelfCells == null) {
                            ArrayList created = new ArrayList<>();
                            byShelf.put(shelfId, created);
                            shelfCells = created;
                        }
                        ((List) shelfCells).add(cell);
                    }
                    int shelfCount = byShelf.size();
                    ArrayList openShelves = new ArrayList<>(shelfCount);
                    for (Map.Entry entry : (Set<Map.Entry>) byShelf.entrySet()) {
                        int shelfId = ((Number) entry.getKey()).intValue();
                        List value = (List) entry.getValue();
                        Integer shelfKey = shelfId;
                        String shelfTitle;
                        if (loader != null) {
                            shelfTitle = loader.getShopName(seat, shelfId);
                        } else {
                            shelfTitle = null;
                        }
                        String groupTitle = shelfTitle == null ? "" : shelfTitle;
                        // Each open shelf is paired with its id so it can be matched against the
                        // snapshot's locked shelves and sorted; the second ShopGroup flag is true
                        // only for shelf ids above 0.
                        openShelves.add(new H1.h_2(shelfKey,
                                new ShopGroup(groupTitle, shelfId > 0, false, null, value, 12)));
                    }
                    Iterable knownShelves;
                    if (snap != null) {
                        knownShelves = snap.shelves;
                    } else {
                        knownShelves = null;
                    }
                    Iterable shelves = knownShelves == null ? emptyList : knownShelves;

                    // Locked shelves that have no offers yet.
                    ArrayList lockedShelves = new ArrayList<>();
                    for (Object shelfObject : shelves) {
                        LiveShelf shelf = (LiveShelf) shelfObject;
                        if (shelf.locked) {
                            l10: {
                                if (!openShelves.isEmpty()) {
                                    Iterator openIterator = openShelves.iterator();
                                    int openId;
                                    do {
                                        if (!openIterator.hasNext()) {
                                            break l10;
                                        }
                                        openId = ((Number) ((H1.h_2) openIterator.next()).a()).intValue();
                                    } while (openId != shelf.id);
                                    continue;
                                }
                            }
                            lockedShelves.add(shelfObject);
                        }
                    }
                    int lockedCount = CollectionsKt.collectionSizeOrDefault(lockedShelves, 10);
                    ArrayList lockedGroups = new ArrayList<>(lockedCount);
                    for (LiveShelf shelf : (ArrayList<LiveShelf>) lockedShelves) {
                        String requirement;
                        if (loader != null) {
                            requirement = loader.localize(shelf.lockQuestName);
                        } else {
                            requirement = null;
                        }
                        if (requirement == null) {
                            requirement = "";
                        }
                        Integer shelfKey = shelf.id;
                        String shelfName = shelf.name;
                        String groupTitle;
                        // A named locked shelf shows its localized name; an unnamed one falls back
                        // to the shop name for its id, then to "".
                        if (shelfName.length() > 0) {
                            if (loader != null) {
                                groupTitle = loader.localize(shelfName);
                            } else {
                                groupTitle = null;
                            }
                            if (groupTitle == null) {
                                groupTitle = "";
                            }
                        } else {
                            if (loader != null) {
                                groupTitle = loader.getShopName(seat, shelf.id);
                            } else {
                                groupTitle = null;
                            }
                            if (groupTitle == null) {
                                groupTitle = "";
                            }
                        }
                        // An empty quest requirement gives the generic closed-shelf text;
                        // otherwise the localized quest name is inserted into the translated
                        // message.
                        String lockReason = requirement.length() == 0
                                ? LanguageRegistry.translate("Полка пока закрыта")
                                : LanguageRegistry.format("Сначала выполните задание: {0}", requirement);
                        lockedGroups.add(new H1.h_2(shelfKey,
                                new ShopGroup(groupTitle, true, true, lockReason, null, 16)));
                    }
                    // Open and locked pairs are combined through I1.n_2.r1 and sorted with
                    // ShelfComparator(0); only the ShopGroup half of each sorted pair is kept.
                    Iterable sortedShelves = CollectionsKt.sortedWith(I1.n_2.r1(openShelves, lockedGroups), new ShelfComparator(0));
                    int groupCount = CollectionsKt.collectionSizeOrDefault(sortedShelves, 10);
                    ArrayList groupList = new ArrayList<>(groupCount);
                    groups = groupList;
                    for (H1.h_2 pair : (Iterable<H1.h_2>) sortedShelves) {
                        groupList.add((ShopGroup) pair.b());
                    }
                }
                composerInner.u();

                // True when no group has any cells.
                boolean allEmpty;
                l11: {
                    l12: {
                        if (!groups.isEmpty()) {
                            Iterator groupIterator = groups.iterator();
                            do {
                                if (!groupIterator.hasNext()) {
                                    break l12;
                                }
                            } while (((ShopGroup) groupIterator.next()).cells.isEmpty());
                            allEmpty = false;
                            break l11;
                        }
                    }
                    allEmpty = true;
                }
                String lockedMessage = this.lockedMessage;
                String statusMessage;
                // Locked seasonal kinds, and locked sections with nothing to show, use
                // lockedMessage as the status; an unlocked, non-read-only section with no cells
                // gets the empty-showcase text.
                if (locked && (seat.isSeasonal() || allEmpty)) {
                    statusMessage = lockedMessage;
                } else if (allEmpty && !readOnly) {
                    statusMessage = LanguageRegistry
                            .translate("Витрина пуста: магазин ещё не прислал товары.");
                } else {
                    statusMessage = "";
                }
                String currencyKey = seat.getCurrency();
                composerInner.a0(-475597958);
                Object firstMapperValue = composerInner.P();
                // Both mappers are built only when the read value is the empty marker; they depend
                // on no input, so nothing else is compared.
                if (firstMapperValue == empty) {
                    firstMapperValue = new TechValueMapper(18);
                    composerInner.k0(firstMapperValue);
                }
                U1.c_2 firstMapper = (U1.c_2) firstMapperValue;
                composerInner.u();
                composerInner.a0(-475593056);
                Object secondMapperValue = composerInner.P();
                if (secondMapperValue == empty) {
                    secondMapperValue = new TechValueMapper(19);
                    composerInner.k0(secondMapperValue);
                }
                U1.c_2 secondMapper = (U1.c_2) secondMapperValue;
                composerInner.u();
                // A locked section that still shows cells gets lockedMessage as a separate notice,
                // so the message is passed through either the status or the notice, but not both.
                if (locked && statusMessage.length() == 0) {
                    lockNotice = lockedMessage;
                }
                composerInner.a0(-475587279);
                // The toggle action is compared on selectedIds as well, so a change in selection
                // rebuilds RowFilter with the new set.
                boolean toggleChanged = composerInner.h(readOnly) | composerInner.i(cellEntries)
                        | composerInner.i(scope);
                AppComponents components1 = this.components;
                toggleChanged = toggleChanged | composerInner.i(components1) | composerInner.g(target);
                String profileKey1 = this.profileKey;
                toggleChanged = composerInner.g(profileKey1) | toggleChanged | composerInner.g(seat);
                U1.a_2 onChanged1 = this.onChanged;
                toggleChanged = toggleChanged | composerInner.g(onChanged1) | composerInner.i(selectedIds);
                Object toggleCallback = composerInner.P();
                if (toggleChanged || toggleCallback == empty) {
                    U1.a_2 onChanged2 = this.onChanged;
                    AppComponents components2 = this.components;
                    boolean readOnly2 = this.readOnly;
                    String profileKey2 = this.profileKey;
                    composerInner.k0(toggleCallback = new RowFilter(readOnly2, selectedIds, (List) cellEntries, scope,
                            onChanged2, components2, target, profileKey2, seat));
                }
                U1.c_2 onToggle = (U1.c_2) toggleCallback;
                composerInner.u();
                S.q_2 listPadding = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13);

                // Quantity rows for the selected cells.
                ArrayList selectedCells = new ArrayList<>();
                // Only selected cells get a quantity row, in the same order as the cells.
                for (Object cell : cells) {
                    if (((ShopCellVm) cell).selected) {
                        selectedCells.add(cell);
                    }
                }
                int rowCount = CollectionsKt.collectionSizeOrDefault(selectedCells, 10);
                ArrayList quantityRows = new ArrayList<>(rowCount);
                for (ShopCellVm cell : (ArrayList<ShopCellVm>) selectedCells) {
                    int cellId = cell.slotId;
                    ShopCellVm cellCopy = ShopCellVm.copyWithQty(cell, 0L, 8191998);
                    int quantityKey = cell.slotId;
                    int storedQuantity;
                    if (quantities != null) {
                        Integer stored = (Integer) quantities.get(quantityKey);
                        if (stored != null) {
                            if (stored.intValue() <= 0) {
                                stored = null;
                            }
                            if (stored != null) {
                                storedQuantity = stored;
                            } else {
                                storedQuantity = 0;
                            }
                        } else {
                            storedQuantity = 0;
                        }
                    } else {
                        storedQuantity = 0;
                    }
                    int cellLimit = cell.limit;
                    // Same rule as targetQuantity, so a row starts from the value its cell
                    // carries: a stored 4 with limit 4 starts at 0.
                    int initialQuantity = storedQuantity <= 0 || cellLimit > 0 && storedQuantity >= cellLimit ? 0
                            : storedQuantity;
                    // -1 marks an unknown stock count; a known cell passes its remaining count.
                    int stock = cell.known ? cell.remain : -1;
                    String cellTitle = cell.name;
                    quantityRows.add(new QtyRow(cellId, cellCopy, cellTitle, initialQuantity, cellLimit, stock,
                            !readOnly));
                }
                composerInner.a0(-475563614);
                // Offers and selection are not compared here, so SlotStatus is rebuilt only for
                // changes in read-only state, scope, components, target, profile, kind or
                // onChanged.
                boolean quantityChanged = composerInner.h(readOnly) | composerInner.i(scope)
                        | composerInner.i(components1) | composerInner.g(target) | composerInner.g(profileKey1)
                        | composerInner.g(seat) | composerInner.g(onChanged1);
                Object quantityCallback = composerInner.P();
                if (quantityChanged || quantityCallback == empty) {
                    U1.a_2 onChanged2 = this.onChanged;
                    AppComponents components2 = this.components;
                    boolean readOnly2 = this.readOnly;
                    String profileKey2 = this.profileKey;
                    quantityCallback = new SlotStatus(readOnly2, scope, onChanged2, components2, target, profileKey2,
                            seat);
                    composerInner.k0(quantityCallback);
                }
                U1.e_2 onQuantity = (U1.e_2) quantityCallback;
                composerInner.u();
                // Every value computed above reaches the grid here, with groups for the cells,
                // lockNotice and statusMessage for the messages, onToggle for cell clicks, and
                // quantityRows with onQuantity for target edits.
                ShopUiKt.drawGrid(assets, currencyKey, this.balance, nextReset, firstMapper, emptyList, 0,
                        secondMapper, groups, lockNotice, statusMessage, onToggle, listPadding, quantityRows,
                        onQuantity, composerInner, 14376960, 384);
                composerInner.u();
            } else {
                composerInner.a0(-1864697850);
                // Shown in place of the grid while the assets are not available; the card above is
                // still drawn.
                app.kvk3.BatteryTips.progressIndicator(0, 0, 1, composerInner);
                composerInner.u();
            }
        }
        // Both the skipped path and the full render end here with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
