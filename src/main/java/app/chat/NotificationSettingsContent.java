/*
 * Builds three pieces of Compose content, chosen by kind. Kind 0 is the body of the
 * private-message notification settings dialog. Kind 1 is a flow row that lists accumulated items
 * above a pulsing collect button. Kind 2 is a flow row with refresh and summon buttons. Each
 * constructor puts its arguments into the same six fields with different meanings, so the field
 * names only describe what they hold for kind 0. e casts the fields back for its kind, emits nodes
 * through the composer, and caches click handlers so they are rebuilt only when their inputs
 * change. The kind 0 switches are wired to NotificationToggleAction, which writes the inbox
 * settings.
 */
package app.chat;

import D.H0_2;

import G.d1_2;

import android.content.Context;

import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;

import app.game.AllianceBuildings;
import app.game.RequestBuilder;
import app.game.StateLambdas;

import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;

import app.messages.NestMessages;

import app.resources.LanguageRegistry;

import app.text.StringUtils;

import app.ui2.BotUiHelpers;

import app.union.GrootSummonState;

import app.update.ActionTask;

import app.farm.D1_2;
import app.farm.E1_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class NotificationSettingsContent implements U1.f {
    /**
     * Set to 0, 1 or 2 by whichever constructor ran; e switches on it.
     */
    public final int kind;
    /**
     * Holds the Context for kind 0, the item list for kind 1 and the refresh callback for kind 2.
     */
    public final Object $hasPairedPlayers;
    /**
     * Holds the MainViewModel for kind 0, the collect callback for kind 1 and the
     * GrootSummonState, which may be null, for kind 2.
     */
    public final Object $model;
    /**
     * Holds the permission launcher for kind 0, the info JSONObject for kind 1 and the summon
     * callback for kind 2.
     */
    public final Object $onPairPlayer;
    /**
     * Popup-enabled flag for kind 0, available flag for kinds 1 and 2.
     */
    public final boolean $tvSoundEnabled;
    /**
     * Sound flag for kind 0, collecting flag for kind 1, loading flag for kind 2.
     */
    public final boolean $tvSoundMuted;
    /**
     * needsPermission for kind 0, claimable for kind 1, busy for kind 2.
     */
    public final boolean $tvSoundNeedsChat;

    public NotificationSettingsContent(U1.a_2 onRefresh, boolean available, boolean busy, boolean loading, U1.a_2 onSummon, GrootSummonState groot) {
        this.kind = 2;
        this.$hasPairedPlayers = onRefresh;
        this.$tvSoundEnabled = available;
        this.$tvSoundNeedsChat = busy;
        this.$tvSoundMuted = loading;
        this.$onPairPlayer = onSummon;
        this.$model = groot;
    }

    public NotificationSettingsContent(List items, JSONObject info, boolean available, boolean claimable, U1.a_2 onCollect, boolean collecting) {
        this.kind = 1;
        this.$hasPairedPlayers = items;
        this.$onPairPlayer = info;
        this.$tvSoundEnabled = available;
        this.$tvSoundNeedsChat = claimable;
        this.$model = onCollect;
        this.$tvSoundMuted = collecting;
    }

    public NotificationSettingsContent(boolean enabled, boolean needsPermission, Context context, c.i_2 launcher, boolean sound, MainViewModel mainViewModel) {
        this.kind = 0;
        this.$tvSoundEnabled = enabled;
        this.$tvSoundNeedsChat = needsPermission;
        this.$hasPairedPlayers = context;
        this.$onPairPlayer = launcher;
        this.$tvSoundMuted = sound;
        this.$model = mainViewModel;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        // Every field is copied to a local before the switch, whatever the kind. G.m_2.a is
        // compared with the values read back through composer.P() to decide whether a cached
        // handler has to be built.
        G.Z_2 empty = G.m_2.a;
        boolean soundMuted = this.$tvSoundMuted;
        boolean soundEnabled = this.$tvSoundEnabled;
        kotlin.Unit unit = Unit.INSTANCE;
        Object onPairPlayer = this.$onPairPlayer;
        Object model = this.$model;
        Object hasPairedPlayers = this.$hasPairedPlayers;
        boolean soundNeedsChat = this.$tvSoundNeedsChat;
        switch (this.kind) {
            case 0:
                {
                    r.w_2 dialogScope = (r.w_2) scope;
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(dialogScope, "$this$KgDialog");
                    // When changed masked with 0x11 equals 16 and composer.E() returns true, only
                    // composer.U() runs and no content is emitted for this call.
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        S.n_2 modifier = S.n_2.a;
                        S.q_2 scrollModifier = E1_2.B0(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), E1_2.v0(composer));
                        r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                        int columnKey = composer.P;
                        G.s0_2 columnLocals = composer.n();
                        S.q_2 columnModifier = S.a_2.d(composer, scrollModifier);
                        r0.k_2.c.getClass();
                        r0.i_2 nodeConstructor = r0.j_2.b;
                        // Each node block keeps the same order: e0, then m with the node
                        // constructor when O_3 is set or n0 otherwise, then the measure-policy,
                        // locals, key-hash and modifier setters. The key hash is written only when
                        // O_3 is set or the stored value differs from the current key.
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        r0.h_2 setMeasurePolicy = r0.j_2.f;
                        G.d.c0(composer, setMeasurePolicy, columnPolicy);
                        r0.h_2 setLocals = r0.j_2.e;
                        G.d.c0(composer, setLocals, columnLocals);
                        r0.h_2 setKeyHash = r0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnKey)) {
                            ComposeUtils.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        r0.h_2 setModifier = r0.j_2.d;
                        G.d.c0(composer, setModifier, columnModifier);
                        S.h_2 centerVertically = S.b_2.n;
                        // This row sits inside the column. The composer.r(true) after the popup
                        // switch pairs with this row, and the final composer.r(true) pairs with
                        // the column.
                        r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
                        int rowKey = composer.P;
                        G.s0_2 rowLocals = composer.n();
                        S.q_2 rowModifier = S.a_2.d(composer, modifier);
                        composer.e0();
                        if (composer.O_3) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        G.d.c0(composer, setMeasurePolicy, rowPolicy);
                        G.d.c0(composer, setLocals, rowLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKey)) {
                            ComposeUtils.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
                        }
                        G.d.c0(composer, setModifier, rowModifier);
                        r.g0_2 rowScope = r.g0_2.b;
                        ChatViews.showChatHeadAvatar(40, 6, 2, composer, null);
                        r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 10));
                        String popupTitle = LanguageRegistry.translate("Всплывающие уведомления о личных сообщениях");
                        composer.a0(519974896);
                        MainViewModel mainViewModel = (MainViewModel) model;
                        boolean viewModelChanged = composer.i(mainViewModel);
                        boolean enabled = this.$tvSoundEnabled;
                        // The popup handler is rebuilt when the check on the view model or on the
                        // flag returns true, or when the slot still holds the empty marker. The
                        // captured flag has to match the shown one, because the handler stores its
                        // negation.
                        boolean popupInvalid = viewModelChanged | composer.h(enabled);
                        Object popupCached = composer.P();
                        if (popupInvalid || popupCached == empty) {
                            popupCached = new NotificationToggleAction(mainViewModel, enabled, 0);
                            composer.k0(popupCached);
                        }
                        U1.a_2 onPopupToggle = (U1.a_2) popupCached;
                        composer.r(false);
                        // The fifth argument is false for this row, while the sound row passes the
                        // popup flag in that position.
                        BatteryTips.switchRow(popupTitle, enabled, onPopupToggle, rowScope.d(modifier, 1.0F, true), false, composer, 0, 16);
                        composer.r(true);
                        composer.a0(-306793378);
                        // The permission hint and the enable button appear only when popups are
                        // switched on and the needsPermission flag is set; both take indent 50 as
                        // their first padding argument.
                        if (enabled && soundNeedsChat) {
                            String permissionHint = LanguageRegistry.translate("Разрешите уведомления в настройках телефона, чтобы видеть личные сообщения");
                            long hintColor = AppTheme.ColorBorder;
                            long hintSize = app.farm.I_2.a0(13);
                            F0.k_2 hintWeight = F0.k_2.h;
                            float indent = 50;
                            H0_2.b(permissionHint, androidx.compose.foundation.layout.a_2.j(modifier, indent, 2, 0.0F, 0.0F, 12), hintColor, hintSize,
                                    null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                                    131024);
                            String enableLabel = LanguageRegistry.translate("Включить уведомления");
                            composer.a0(-306779178);
                            Context context = (Context) hasPairedPlayers;
                            boolean contextChanged = composer.i(context);
                            c.i_2 launcher = (c.i_2) onPairPlayer;
                            boolean enableInvalid = contextChanged | composer.i(launcher);
                            Object enableCached = composer.P();
                            // The enable handler is an ActionTask over the context and the
                            // launcher. It is rebuilt when the check on either one returns true or
                            // when the slot is empty.
                            if (enableInvalid || enableCached == empty) {
                                enableCached = new ActionTask(context, 17, launcher);
                                composer.k0(enableCached);
                            }
                            U1.a_2 onEnable = (U1.a_2) enableCached;
                            composer.r(false);
                            BatteryTips.textButton(enableLabel, onEnable, androidx.compose.foundation.layout.a_2.j(modifier, indent, 6, 0.0F, 4, 4),
                                    ButtonStyle.ACCENT, false, null, composer, 3456, 48);
                        }
                        composer.r(false);
                        String soundLabel = LanguageRegistry.translate("Со звуком");
                        composer.a0(-306745678);
                        boolean viewModelChanged2 = composer.i(mainViewModel);
                        boolean sound = this.$tvSoundMuted;
                        // Same caching rule as the popup handler, but keyed on the sound flag, so
                        // a toggle always writes the opposite of the value currently shown.
                        boolean soundInvalid = viewModelChanged2 | composer.h(sound);
                        Object soundCached = composer.P();
                        if (soundInvalid || soundCached == empty) {
                            soundCached = new NotificationToggleAction(mainViewModel, sound, 1);
                            composer.k0(soundCached);
                        }
                        U1.a_2 onSoundToggle = (U1.a_2) soundCached;
                        composer.r(false);
                        // The popup flag is passed as the fifth argument here.
                        BatteryTips.switchRow(soundLabel, sound, onSoundToggle, androidx.compose.foundation.layout.a_2.j(modifier, 50, 0.0F, 0.0F, 0.0F, 14), enabled,
                                composer, 3072, 0);
                        ChatViews.hintText(0, composer,
                                LanguageRegistry.translate("Уведомление в шторке, когда персонажу пишут в личку. Сообщения своих персонажей не показываются."));
                        composer.r(true);
                    }
                    return unit;
                }
            case 1:
                {
                    app.compose.layout.N_2 flowRow = (app.compose.layout.N_2) scope;
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    // If changed has neither bit of 6 set, 4 or 2 is added depending on
                    // composer.g(flowRow). Content is skipped only when the result masked with
                    // 0x13 equals 18 and composer.E() returns true. For example, changed 0 with g
                    // false gives 2, and 2 & 0x13 is 2, so the items are drawn.
                    if ((((changed & 6) == 0 ? changed | (composer.g(flowRow) ? 4 : 2) : changed) & 0x13) != 18 || !composer.E()) {
                        composer.a0(675744133);
                        Iterator iterator = ((Iterable) hasPairedPlayers).iterator();
                        S.n_2 modifier;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            S.h_2 centerVertically = S.b_2.n;
                            modifier = S.n_2.a;
                            if (!hasNext) {
                                break;
                            }
                            JSONObject item = (JSONObject) iterator.next();
                            // A missing id gives "", so the lookup path becomes "item/.png".
                            String itemId = RequestBuilder.jsonString("id", "", item);
                            // A null painter means no picture exists under "item/<id>.png", and
                            // the code below falls back to the coin asset or a text name.
                            Z.g_2 painter = AllianceBuildings.loadAssetPainter(0, composer, "item/" + itemId + ".png");
                            S.q_2 itemModifier = flowRow.a();
                            float padding = 4;
                            S.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.f(itemModifier, padding);
                            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
                            int rowKey = composer.P;
                            G.s0_2 rowLocals = composer.n();
                            S.q_2 rowModifier = S.a_2.d(composer, paddedModifier);
                            r0.k_2.c.getClass();
                            r0.i_2 nodeConstructor = r0.j_2.b;
                            composer.e0();
                            if (composer.O_3) {
                                composer.m(nodeConstructor);
                            } else {
                                composer.n0();
                            }
                            G.d.c0(composer, r0.j_2.f, rowPolicy);
                            G.d.c0(composer, r0.j_2.e, rowLocals);
                            r0.h_2 setKeyHash = r0.j_2.g;
                            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKey)) {
                                ComposeUtils.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
                            }
                            G.d.c0(composer, r0.j_2.d, rowModifier);
                            // With a picture, the image is drawn at size 34. Without one, only id
                            // "11151001" gets the coin asset at 44 by 30, and other ids draw no
                            // image in this row.
                            if (painter != null) {
                                composer.a0(-1544448304);
                                D1_2.l(painter, null, androidx.compose.foundation.layout.c_2.k(modifier, 34), null, null, 0.0F,
                                        null, 0, composer, 432, 248);
                                composer.r(false);
                            } else {
                                // the coin item has its own picture
                                if (itemId.equals("11151001")) {
                                    composer.a0(-1544445468);
                                    AllianceBuildings.assetImage("home_land/ui_item_props_coin.png",
                                            androidx.compose.foundation.layout.c_2.l(modifier, 44, 30), null, composer, 54, 4);
                                } else {
                                    composer.a0(-633081799);
                                }
                                composer.r(false);
                            }
                            String namePrefix;
                            // Only items with neither a picture nor the coin asset get their item
                            // name plus a space as a text prefix, so each item is shown by image
                            // or by name.
                            if (painter == null && !itemId.equals("11151001")) {
                                namePrefix = StringUtils.concat(NestMessages.itemName(itemId), " ");
                            } else {
                                namePrefix = "";
                            }
                            // A missing "val" counts as 0. For an item with id "42", no picture
                            // and val 1500, the text is the name for "42", a space, "× " and the
                            // formatted 1500.
                            String amountText = StringUtils.concat3(namePrefix, "× ", BotUiHelpers.formatNumber(RequestBuilder.jsonLong(0L, "val", item)));
                            long textColor = AllianceBuildings.textColor;
                            long textSize = app.farm.I_2.a0(15);
                            F0.k_2 textWeight = F0.k_2.i;
                            H0_2.b(amountText, androidx.compose.foundation.layout.a_2.j(modifier, padding, 0.0F, 8, 0.0F, 10), textColor, textSize,
                                    null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0,
                                    131024);
                            composer.r(true);
                        }
                        composer.r(false);
                        composer.a0(675769449);
                        // The message for an empty list depends on the "at" field of info; a null
                        // info, a missing key and JSONObject.NULL all give "".
                        if (((List) hasPairedPlayers).isEmpty()) {
                            JSONObject info = (JSONObject) onPairPlayer;
                            String at;
                            if (info != null) {
                                Object atValue = info.opt("at");
                                if (atValue != null) {
                                    if (atValue.equals(JSONObject.NULL)) {
                                        atValue = null;
                                    }
                                    if (atValue != null) {
                                        at = atValue.toString();
                                        if (at == null) {
                                            at = "";
                                        }
                                    } else {
                                        at = "";
                                    }
                                } else {
                                    at = "";
                                }
                            } else {
                                at = "";
                            }
                            // Text that is not a number becomes null and then 0, and a number is
                            // truncated to long. For "at" of "1700" the value is 1700, which is
                            // above 0, so the nothing-accumulated-yet text shows; "" or "0" gives
                            // the prompt to press Refresh.
                            Double atNumber = StringsKt.toDoubleOrNull(at);
                            String message;
                            if ((atNumber != null ? (long) atNumber.doubleValue() : 0L) > 0L) {
                                message = "Накопленного пока нет.";
                            } else {
                                message = "Нажмите «Обновить», чтобы узнать, сколько накоплено.";
                            }
                            String emptyText = LanguageRegistry.translate(message);
                            long emptyColor = AllianceBuildings.textColor;
                            long emptySize = app.farm.I_2.Z(13.5);
                            H0_2.b(emptyText, androidx.compose.foundation.layout.a_2.f(flowRow.a(), 6), emptyColor, emptySize, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                        }
                        composer.r(false);
                        // pulse receives available && claimable as its first argument, and its
                        // returned state feeds the layer block below.
                        d1_2 pulseScale = AllianceBuildings.pulse(soundEnabled && soundNeedsChat, 1.0F, 1.06F, 600, true, 1.0F, composer, 224688);
                        String collectLabel = LanguageRegistry.translate("Забрать");
                        composer.a0(675783769);
                        boolean scaleChanged = composer.g(pulseScale);
                        Object layerCached = composer.P();
                        // The layer block is rebuilt only when the check on the pulse state
                        // returns true or when the slot is empty.
                        if (scaleChanged || layerCached == empty) {
                            layerCached = new StateLambdas(pulseScale, 5);
                            composer.k0(layerCached);
                        }
                        U1.c_2 layerBlock = (U1.c_2) layerCached;
                        composer.r(false);
                        S.q_2 scaledModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
                        // Collect is enabled while claimable and not collecting, and its click
                        // goes to the onCollect callback stored in $model.
                        boolean canCollect = soundNeedsChat && !soundMuted;
                        AllianceBuildings.gameButton(collectLabel, "ye", (U1.a_2) model, scaledModifier, canCollect, 0.0F, 0.0F, composer, 48, 96);
                        return unit;
                    }
                    // Reached only under the skip condition checked at the top of this kind.
                    composer.U();
                    return unit;
                }
            default:
                {
                    app.compose.layout.N_2 flowRow = (app.compose.layout.N_2) scope;
                    G.r_2 composer = (G.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        String refreshLabel = LanguageRegistry.translate("Обновить");
                        // Refresh is enabled only when available, not busy and not loading.
                        boolean canRefresh = soundEnabled && !soundNeedsChat && !soundMuted;
                        AppUtils.button(refreshLabel, (U1.a_2) hasPairedPlayers, null, null, canRefresh, null, composer, 0, 44);
                        String summonLabel = LanguageRegistry.translate("Призвать сейчас");
                        ButtonStyle accent = ButtonStyle.ACCENT;
                        GrootSummonState groot;
                        boolean canSummon;
                        // Summon also needs a non-null GrootSummonState whose canNow is true, but
                        // unlike Refresh it ignores the loading flag.
                        if (soundEnabled && !soundNeedsChat && (groot = (GrootSummonState) model) != null && groot.canNow) {
                            canSummon = true;
                        } else {
                            canSummon = false;
                        }
                        AppUtils.button(summonLabel, (U1.a_2) onPairPlayer, null, accent, canSummon, null, composer, 3072, 36);
                    }
                    return unit;
                }
        }
    }
}
