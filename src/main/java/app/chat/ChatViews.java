/*
 * Builds the chat-related Jetpack Compose pieces: a label row with an avatar and a text bubble,
 * the avatar itself, a chat panel that runs effects for the selected chat link, a notification
 * button whose colour reflects inbox and system notification state, the notification settings
 * dialog, and the effects behind a message row. The functions share state through
 * CurrentSelection.selected, InboxStateHolder and InboxFlows.zeroState, and they get images
 * through loadImageResource. Each composable first works out change bits from its incoming flag
 * word and skips its body when they report no change. At the end it installs a restart callback
 * that carries its original arguments, so it can re-enter later.
 */
package app.chat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.DrawerContent;

import app.kvk3.BatteryTips;

import app.resources.LanguageRegistry;

import app.roster.DispatchInvoker;
import app.roster.TextMapper;

import app.license.GameSession;

import app.ui.AppTheme;
import app.ui.BoolStateSetter;
import app.ui.ComposableCallLambda;
import app.ui.ComposeUtils;
import app.ui.LifecycleObserverEffect;
import app.ui.MainViewModel;
import app.ui.ScreenLambda;
import app.ui.ThemeSettings;

import app.update.ParamActionInvoker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatViews {

    public static final int stability = 0;
    // the same value under the name SelectChannelCoroutine reads
    public static final int noFlags = stability;

    /**
     * Colour used by showNotificationBanner when the inbox is disabled; it takes precedence over
     * both the warning and the active colour.
     */
    public static final long badgeColor = Z.p_2.d(4288325041L);

    /**
     * Forwards its arguments unchanged to showChatBoxLabel, in the same order.
     */
    public static final void hintText(int i, G.r_2 composer, String str) {
        showChatBoxLabel(i, composer, str);
    }

    /**
     * Lays out a full-width row with 10 units of top padding: a 34-unit avatar, then a box taking
     * the remaining width. The box draws the chatbox skin image behind the text in str.
     */
    public static final void showChatBoxLabel(int i, G.r_2 composer, String str) {
        composer.c0(-1894522162);
        int i2;
        // The low two bits of i describe str. If the caller left them zero, the composer's check
        // on str sets 4 or 2. For example, i = 0 and a false check give i2 = 2.
        if ((i & 6) == 0) {
            i2 = (composer.g(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With i2 = 2, (i2 & 3) == 2 holds. The body is then skipped when composer.E() is also
        // true, and only composer.U() runs.
        if ((i2 & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // This painter can be null on the first composition, because loadImageResource starts
            // from a null holder; CanvasDrawer receives it as is.
            Z.g_2 painterImage = loadImageResource("ui_img_skinitems_chatbox_img_0", composer);
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
            S.h_2 verticalAlignment = S.b_2.m;
            r.e0_2 measurePolicyB = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
            int i3 = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 materializedRow = S.a_2.d(composer, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, measurePolicyB);
            r0.h_2 setLocalMap = r0.j_2.e;
            G.d.c0(composer, setLocalMap, localMap);
            r0.h_2 composeNodeUpdater = r0.j_2.g;
            // The node group is restarted when the O_3 flag is set, or when the stored value no
            // longer equals the group key i3 read above.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), i3)) {
                ComposeUtils.startNodeGroup(i3, composer, i3, composeNodeUpdater);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, materializedRow);
            r.g0_2 rowScope = r.g0_2.b;
            // Passing changed = 54 marks both argument slots as already decided. 54 & 6 is
            // non-zero, so size is not checked, and 54 & 0x30 is non-zero, so modifier is not
            // checked. 54 & 0x13 gives 18, so the avatar may skip its body.
            showChatHeadAvatar(34, 54, 0, composer,
                    androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13));
            S.q_2 weightedModifier = rowScope.d(modifierCompanion, 1.0F, true);
            composer.a0(-1048356661);
            // The background drawer is rebuilt only when the painter check reports a change or the
            // slot holds the G.m_2.a marker. This lets the drawer pick up the image once it
            // replaces null.
            boolean painterChanged = composer.i(painterImage);
            Object objP = composer.P();
            if (painterChanged || objP == G.m_2.a) {
                objP = new CanvasDrawer(painterImage, 0);
                composer.k0(objP);
            }
            U1.c_2 drawBackground = (U1.c_2) objP;
            composer.r(false);
            S.q_2 boxModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.ui.draw.a_2.a(weightedModifier, drawBackground), 17, 12, 15, 14);
            p0.F_2 boxMeasurePolicy = r.n_2.e(S.b_2.d, false);
            int i4 = composer.P;
            G.s0_2 localMap2 = composer.n();
            S.q_2 materializedBox = S.a_2.d(composer, boxModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, boxMeasurePolicy);
            G.d.c0(composer, setLocalMap, localMap2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), i4)) {
                ComposeUtils.startNodeGroup(i4, composer, i4, composeNodeUpdater);
            }
            G.d.c0(composer, setModifier, materializedBox);
            // The flag word i2 & 0xe | 0xc00 passes str's two change bits through to the text
            // call.
            D.H0_2.b(str, null, AppTheme.textColor, BotScreens.packFromInt(13), null, null, null, 0L, null, null,
                    BotScreens.packFromInt(17), 0, false, 0, 0, null, null, composer, i2 & 0xe | 0xc00, 6, 130034);
            composer.r(true);
            composer.r(true);
        }
        // The restart callback captures the original i, not i2, so a re-entry recomputes the
        // change bits from scratch.
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ParamActionInvoker(i, 4, str);
        }
    }

    /**
     * Draws a square box of the given size. Inside is the head image, or a bordered placeholder
     * while it is null, with a tinted mail icon on top when that image is present.
     */
    public static final void showChatHeadAvatar(float size, int changed, int flags, G.r_2 composer, S.q_2 modifier) {
        composer.c0(730280835);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of flags means the caller supplied no modifier. The modifier slot is then forced
        // to 0x30 and the companion modifier is used instead.
        int modifierDefault = 2 & flags;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        S.q_2 modifier2;
        // The body is skipped only when the size bits and modifier bits both report no change,
        // i.e. (dirty & 0x13) == 18, and composer.E() is true.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
            modifier2 = modifier;
        } else {
            S.n_2 modifierCompanion = S.n_2.a;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            } else {
                modifier2 = modifier;
            }
            Z.g_2 headImg = loadImageResource("ui_chat_head_d", composer);
            Z.g_2 mailImg = loadImageResource("ui_chat_mail", composer);
            S.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.k(modifier2, size);
            p0.F_2 boxMeasurePolicy = r.n_2.e(S.b_2.h, false);
            int groupKey = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 materializedModifier = S.a_2.d(composer, sizedModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, boxMeasurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 updater = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), groupKey)) {
                ComposeUtils.startNodeGroup(groupKey, composer, groupKey, updater);
            }
            G.d.c0(composer, r0.j_2.d, materializedModifier);
            p0.J_2 contentScale = p0.i_2.b;
            // If the head image is still null, the box shows a shape filled with the current
            // palette background and a border of width 1 in the palette border colour, clipped to
            // roundCorner.
            if (headImg != null) {
                composer.a0(-1261500916);
                DrawerContent.showImage(headImg, null, androidx.compose.foundation.layout.c_2.c, null, contentScale, 0.0F,
                        null, 0, composer, 25008, 232);
                composer.r(false);
            } else {
                // Placeholder circle when the head image is not available
                composer.a0(-1261396911);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                w.d roundCorner = w.e_2.a;
                S.q_2 clippedModifier = AppUtils.withColorFilter(fillElement, roundCorner);
                r.n_2.a(AllianceLogContent.borderWithColor(
                        androidx.compose.foundation.a_2.b(clippedModifier, ThemeSettings.currentPalette().background, Z.p_2.a_3),
                        1, ThemeSettings.currentPalette().border, roundCorner), composer, 0);
                composer.r(false);
            }
            composer.a0(-40685766);
            // The mail icon is drawn only once its image is present. It fills 0.58 of the avatar,
            // uses the translated description string, and is tinted with AppTheme.iconTint.
            if (mailImg != null) {
                String description = LanguageRegistry.translate("Личное сообщение");
                S.q_2 mailModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 0.58F);
                long tint = AppTheme.iconTint;
                // From API 29 the colour filter comes from Z.n_2. On older versions a
                // PorterDuffColorFilter is built from the converted tint and mode value 13.
                DrawerContent.showImage(mailImg, description, mailModifier, null, contentScale, 0.0F,
                        new Z.m_2(tint, 13,
                                Build.VERSION.SDK_INT >= 29 ? Z.n_2.a.a(tint, 13)
                                        : new PorterDuffColorFilter(Z.p_2.F(tint), Z.p_2.I(13))),
                        0, composer, 24960, 168);
            }
            composer.r(false);
            composer.r(true);
        }
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The restart callback stores modifier2 and the original flags. When bit 2 was set,
            // the default is therefore chosen again on re-entry.
            recomposeScope.d = new ChatLambda(size, (app.modifier.Modifier2) modifier2, changed, flags);
        }
    }

    /**
     * Runs two effects for the currently selected chat link: one built from the openChat callback,
     * and one that gets the player status map and player list. It draws no nodes of its own.
     */
    public static final void showChatPanel(MainViewModel mainViewModel, U1.a_2 function0, G.r_2 composer, int i) {
        Intrinsics.checkNotNullParameter(mainViewModel, "model");
        Intrinsics.checkNotNullParameter(function0, "openChat");
        composer.c0(2006060479);
        int i2;
        if ((i & 6) == 0) {
            // Bit 8 of i selects which of the two composer comparisons is applied to the model
            // before the 4 or 2 result is set.
            i2 = (((i & 8) == 0 ? composer.g(mainViewModel) : composer.i(mainViewModel)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.i(function0) ? 32 : 16;
        }
        if ((i2 & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // Without a selected link the function returns early. It registers a DispatchInvoker
            // whose last argument is 1 rather than the 2 used at the normal end.
            ChatLink link = (ChatLink) CurrentSelection.selected.getValue();
            if (link == null) {
                G.x0_2 earlyScope = composer.v();
                if (earlyScope != null) {
                    earlyScope.d = new DispatchInvoker(mainViewModel, function0, i, 1);
                }
                return;
            }
            composer.a0(1341829213);
            // This is true only when the callback's bits equal 32. For example, i = 0 with a
            // positive callback check gives i2 | 32, so a new ClearCoroutine replaces the cached
            // one.
            boolean callbackChanged = (i2 & 0x70) == 32;
            Object objP = composer.P();
            G.Z_2 composerEmpty = G.m_2.a;
            if (callbackChanged || objP == composerEmpty) {
                objP = new ClearCoroutine(function0, null);
                composer.k0(objP);
            }
            U1.e_2 clearEffect = (U1.e_2) objP;
            composer.r(false);
            // The ClearCoroutine effect is keyed on link, so changing the selection starts it
            // again with the new link.
            G.d.f(composer, clearEffect, link);
            composer.a0(1341830295);
            boolean linkChanged = composer.g(link);
            Object objP2 = composer.P();
            // A new Boolean holder, starting at false, is created whenever the link check reports
            // a change. The flag therefore resets for each newly selected link.
            if (linkChanged || objP2 == composerEmpty) {
                objP2 = G.d.R(Boolean.FALSE, G.Z_2.i);
                composer.k0(objP2);
            }
            G.g0_2 mutableState = (G.g0_2) objP2;
            composer.r(false);
            Map statusByPlayer = mainViewModel.getStatusByPlayer();
            List players = mainViewModel.getPlayers();
            composer.a0(1341835988);
            // SelectChannelCoroutine is rebuilt if any of these report a change: the link, the
            // flag holder, the status map, the player list, or the model.
            boolean z2 = composer.g(link) | composer.g(mutableState) | composer.i(statusByPlayer) | composer.i(players)
                    | ((i2 & 0xe) == 4 || (i2 & 8) != 0 && composer.i(mainViewModel));
            Object objP3 = composer.P();
            if (z2 || objP3 == composerEmpty) {
                SelectChannelCoroutine selectChannelCoroutine = new SelectChannelCoroutine(link, statusByPlayer, players,
                        mainViewModel, mutableState, null);
                composer.k0(selectChannelCoroutine);
                objP3 = selectChannelCoroutine;
            }
            U1.e_2 binaryFunction = (U1.e_2) objP3;
            composer.r(false);
            // This effect is keyed on the link, the status map and the player list together.
            G.d.h(link, statusByPlayer, players, binaryFunction, composer);
        }
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new DispatchInvoker(mainViewModel, function0, i, 2);
        }
    }

    /**
     * Draws a weighted button in the row whose icon colour shows the inbox state. Pressing it sets
     * a flag that keeps showNotificationsDialog on screen until the dialog's dismiss callback
     * runs.
     */
    public static final void showNotificationBanner(MainViewModel mainViewModel, G.r_2 composer, int i) {
        r.g0_2 rowScope = r.g0_2.b;
        Intrinsics.checkNotNullParameter(mainViewModel, "model");
        composer.c0(-1881624074);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(rowScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The model occupies bits 0x30 of the flag word, and bit 0x40 selects which comparison is
        // applied to it; the row scope uses the low two bits.
        int i3 = (i & 0x30) == 0
                ? i2 | (((i & 0x40) == 0 ? composer.g(mainViewModel) : composer.i(mainViewModel)) ? 32 : 16)
                : i2;
        if ((i3 & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            composer.a0(-559246706);
            Object objP = composer.P();
            G.Z_2 composerEmpty = G.m_2.a;
            // The dialog flag holder is created once with false and kept for the lifetime of this
            // call site.
            if (objP == composerEmpty) {
                objP = G.d.R(Boolean.FALSE, G.Z_2.i);
                composer.k0(objP);
            }
            G.g0_2 mutableState = (G.g0_2) objP;
            composer.r(false);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.a0(-559244750);
            boolean modelChanged = (i3 & 0x70) == 32 || (i3 & 0x40) != 0 && composer.i(mainViewModel);
            Object objP2 = composer.P();
            if (modelChanged || objP2 == composerEmpty) {
                // BackgroundLoop is rebuilt only when the model bits report a change. The effect
                // below uses Unit as its key, so the rebuilt object is its only varying input.
                objP2 = new BackgroundLoop(mainViewModel, null);
                composer.k0(objP2);
            }
            Object backgroundLoop = objP2;
            composer.r(false);
            G.d.f(composer, backgroundLoop, unit);
            composer.a0(-446961744);
            Context applicationContext = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.l(i1.b_2.a);
            composer.a0(-77218228);
            Object objP3 = composer.P();
            if (objP3 == composerEmpty) {
                // This integer holder starts at 0 and is handed, together with the lifecycle
                // owner, to LifecycleObserverEffect.
                objP3 = G.d.P(0);
                composer.k0(objP3);
            }
            G.l0_2 mutableIntState = (G.l0_2) objP3;
            composer.r(false);
            composer.a0(-77216049);
            boolean ownerChanged = composer.i(lifecycleOwner);
            Object objP4 = composer.P();
            if (ownerChanged || objP4 == composerEmpty) {
                objP4 = new LifecycleObserverEffect(lifecycleOwner, mutableIntState, 1);
                composer.k0(objP4);
            }
            U1.c_2 observerEffect = (U1.c_2) objP4;
            composer.r(false);
            G.d.c(lifecycleOwner, observerEffect, composer);
            // Both values are read only to decide when the cached blocked result must be computed
            // again.
            int inboxValue = InboxFlows.zeroState.f();
            int lifecycleValue = mutableIntState.f();
            composer.a0(-77207346);
            boolean lifecycleChanged = composer.e(lifecycleValue);
            boolean zE = composer.e(inboxValue) | lifecycleChanged;
            Object objP5 = composer.P();
            if (zE || objP5 == composerEmpty) {
                HashMap map = PrivateMessageNotifier.pendingMessages;
                Intrinsics.checkNotNull(applicationContext);
                // Blocked when notifications are off for the app or the private message channel is muted
                boolean blocked;
                try {
                    // If the S0 check fails, notifications count as blocked. If it passes, they
                    // count as blocked only when the "private_messages" channel exists with
                    // importance 0, which is NotificationManager.IMPORTANCE_NONE.
                    if (S0.q_2.a(new S0.r_2(applicationContext).a)) {
                        NotificationManager mgr = applicationContext.getSystemService(NotificationManager.class);
                        NotificationChannel channel;
                        if (mgr != null && (channel = mgr.getNotificationChannel("private_messages")) != null
                                && channel.getImportance() == 0) {
                            blocked = true;
                        } else {
                            blocked = false;
                        }
                    } else {
                        blocked = true;
                    }
                } catch (Exception ignored) {
                    blocked = false;
                }
                objP5 = blocked;
                composer.k0(objP5);
            }
            boolean notificationsBlocked = (Boolean) objP5;
            composer.r(false);
            composer.r(false);
            // Colour rule: with the inbox disabled, badgeColor is used; otherwise the warning
            // colour is used when notifications are blocked, and the active colour when they are
            // not.
            long color3 = !InboxStateHolder.isEnabled() ? badgeColor
                    : notificationsBlocked ? AppTheme.warningColor : AppTheme.activeColor;
            // The box takes weight 1 in the row, fills the remaining width, and has 8 units of
            // start padding.
            S.q_2 boxModifier = androidx.compose.foundation.layout.a_2.j(rowScope.d(S.n_2.a, 1.0F, true), 8, 0.0F, 0.0F,
                    0.0F, 14);
            p0.F_2 boxMeasurePolicy = r.n_2.e(S.b_2.i, false);
            int i4 = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 materializedModifier = S.a_2.d(composer, boxModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, boxMeasurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 composeNodeUpdater = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), i4)) {
                ComposeUtils.startNodeGroup(i4, composer, i4, composeNodeUpdater);
            }
            G.d.c0(composer, r0.j_2.d, materializedModifier);
            boolean dialogShown = (Boolean) mutableState.getValue();
            composer.a0(117823226);
            Object objP6 = composer.P();
            if (objP6 == composerEmpty) {
                // This callback, built once around the dialog flag, is what the button invokes.
                objP6 = new BoolStateSetter(mutableState, 29);
                composer.k0(objP6);
            }
            U1.a_2 showDialog = (U1.a_2) objP6;
            composer.r(false);
            BatteryTips.showGrayButton(dialogShown, showDialog, null, false,
                    O.f.b(-787473880, new PanelLambda(color3, mutableState), composer), composer, 24624, 12);
            composer.r(true);
            // While the flag is true, the dialog is shown with a StateUpdater2 built once around
            // the same flag as its dismiss callback.
            if ((Boolean) mutableState.getValue()) {
                composer.a0(-559205764);
                Object objP7 = composer.P();
                if (objP7 == composerEmpty) {
                    objP7 = new StateUpdater2(mutableState, 0);
                    composer.k0(objP7);
                }
                U1.a_2 dismissDialog = (U1.a_2) objP7;
                composer.r(false);
                // The model's bits move from 0x30 to the first slot. For example, 0x20 >> 3 & 0xe
                // gives 4, which is then combined with the fixed 0x188.
                showNotificationsDialog(mainViewModel, notificationsBlocked, dismissDialog, composer, i3 >> 3 & 0xe | 0x188);
            }
        }
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenLambda(mainViewModel, i, 24);
        }
    }

    /**
     * Shows a dialog with a translated title. Its content gets the current inbox and sound
     * settings, the blocked flag z and a registered activity result launcher; function0 closes it.
     */
    public static final void showNotificationsDialog(MainViewModel mainViewModel, boolean z, U1.a_2 function0,
            G.r_2 composer, int i) {
        composer.c0(-596397156);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.g(mainViewModel) : composer.i(mainViewModel)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.h(z) ? 32 : 16;
        }
        // The callback sits in bits 0x180. The body is skipped only when (i3 & 0x93) == 146,
        // meaning the model, z and callback all report no change, and composer.E() is true.
        int i3 = (i & 0x180) == 0 ? i2 | (composer.i(function0) ? 256 : 128) : i2;
        if ((i3 & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            G.e1_2 localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.l(localContext);
            C2.l_2 permissionContract = new C2.l_2(26);
            composer.a0(314975705);
            Object objP = composer.P();
            G.Z_2 composerEmpty = G.m_2.a;
            if (objP == composerEmpty) {
                objP = new TextMapper(21);
                composer.k0(objP);
            }
            U1.c_2 onResult = (U1.c_2) objP;
            composer.r(false);
            composer.b0(-1408504823);
            G.d.Y(permissionContract, composer);
            G.g0_2 currentOnResult = G.d.Y(onResult, composer);
            // The launcher key comes from BotScreens.rememberSaveable with an empty input array.
            String launcherKey = (String) BotScreens.rememberSaveable(new Object[0], null, c.b_2.f, composer, 3072, 6);
            composer.b0(1418020823);
            e.h_2 registryOwner = (e.h_2) composer.l(c.g_2.a);
            // With no registry owner provided, the code walks the ContextWrapper chain until it
            // reaches an e.h_2 instance. A context that is not a ContextWrapper ends the search
            // with null.
            if (registryOwner == null) {
                // Walk the context chain to find an activity result registry owner
                Context baseContext = (Context) composer.l(localContext);
                while (true) {
                    if (baseContext instanceof ContextWrapper) {
                        if (!(baseContext instanceof e.h_2)) {
                            baseContext = ((ContextWrapper) baseContext).getBaseContext();
                            continue;
                        }
                    } else {
                        baseContext = null;
                    }
                    registryOwner = (e.h_2) baseContext;
                    break;
                }
            }
            composer.r(false);
            if (registryOwner == null) {
                // If neither lookup finds an owner, composition stops with this exception.
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            // The owner is cast to b.l_2 to reach its registry, so an owner of any other type
            // throws ClassCastException here.
            b.l_2 componentActivity = (b.l_2) registryOwner;
            composer.b0(-1672765924);
            Object objP2 = composer.P();
            if (objP2 == composerEmpty) {
                // The holder and the launcher that wraps it are created once each, so the content
                // lambda keeps the same launcher across recompositions.
                objP2 = new c.a_2();
                composer.k0(objP2);
            }
            c.a_2 launcherHolder = (c.a_2) objP2;
            composer.r(false);
            composer.b0(-1672765850);
            Object objP3 = composer.P();
            if (objP3 == composerEmpty) {
                objP3 = new c.i_2(launcherHolder);
                composer.k0(objP3);
            }
            c.i_2 launcher = (c.i_2) objP3;
            composer.r(false);
            composer.b0(-1672765582);
            boolean holderChanged = composer.g(launcherHolder);
            b.k_2 registry = componentActivity.l;
            // The registration object is rebuilt when the holder, registry, key, contract or
            // result callback changes. The disposable wrapper below watches only the registry, key
            // and contract.
            boolean z2 = composer.g(registry) | holderChanged | composer.g(launcherKey) | composer.g(permissionContract)
                    | composer.g(currentOnResult);
            Object objP4 = composer.P();
            if (z2 || objP4 == composerEmpty) {
                P0.e_2 registerEffect = new P0.e_2(launcherHolder, registry, launcherKey, permissionContract, currentOnResult);
                composer.k0(registerEffect);
                objP4 = registerEffect;
            }
            U1.c_2 registerFunction = (U1.c_2) objP4;
            composer.r(false);
            boolean z3 = composer.g(registry) | composer.g(launcherKey) | composer.g(permissionContract);
            Object objP5 = composer.P();
            if (z3 || objP5 == composerEmpty) {
                objP5 = new G.J_2(registerFunction);
                composer.k0(objP5);
            }
            G.J_2 disposableEffect = (G.J_2) objP5;
            composer.r(false);
            // Both inbox values are read at composition time and passed into the dialog content.
            boolean zIsEnabled = InboxStateHolder.isEnabled();
            boolean zBooleanValue = (Boolean) InboxStateHolder.soundState.getValue();
            // The callback's bits at 0x180 shift down to 0x30. For example, 0x100 >> 3 gives 0x20,
            // which is then joined with 0x30000.
            BatteryTips.Dialog(LanguageRegistry.translate("Уведомления"), function0, 0L, null, false,
                    O.f.b(-1923735626,
                            new NotificationSettingsContent(zIsEnabled, z, context, launcher, zBooleanValue, mainViewModel),
                            composer),
                    composer, i3 >> 3 & 0x70 | 0x30000, 28);
        }
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ChatScreenLambda(mainViewModel, z, function0, i, 0);
        }
    }

    /**
     * Starts no visible content. It runs a session sync job keyed on the selected link and session
     * id, and an effect built from the z flag, the peer id and the session.
     */
    public static final void showMessageRow(MainViewModel mainViewModel, GameSession gameSession, ChannelStore channelStore,
            boolean z, G.r_2 composer, int i) {
        Intrinsics.checkNotNullParameter(mainViewModel, "model");
        composer.c0(96838149);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.g(mainViewModel) : composer.i(mainViewModel)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= ((i & 0x40) == 0 ? composer.g(gameSession) : composer.i(gameSession)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= ((i & 0x200) == 0 ? composer.g(channelStore) : composer.i(channelStore)) ? 256 : 128;
        }
        // The z flag uses bits 0xc00, and (i3 & 0x493) == 1170 means all four arguments report no
        // change.
        int i3 = (i & 0xc00) == 0 ? i2 | (composer.h(z) ? 2048 : 1024) : i2;
        if ((i3 & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            Context applicationContext = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
            Object objP = composer.P();
            G.Z_2 composerEmpty = G.m_2.a;
            // A coroutine scope is taken from the cached object, or made from G.d.D(composer) when
            // the slot holds the marker.
            k2.c_2 coroutineScope = ((G.A_2) (objP == composerEmpty ? m.j_2.b(G.d.D(composer), composer) : objP)).d;
            ChatLink link = (ChatLink) CurrentSelection.selected.getValue();
            composer.a0(-1242413176);
            boolean linkChanged = composer.g(link);
            int sessionBits = i3 & 0x70;
            // The sync job is rebuilt if the link, the session, the channel store, the coroutine
            // scope or the model reports a change.
            boolean z2 = linkChanged | (sessionBits == 32 || (i3 & 0x40) != 0 && composer.i(gameSession))
                    | ((i3 & 0x380) == 256 || (i3 & 0x200) != 0 && composer.i(channelStore)) | composer.i(coroutineScope)
                    | ((i3 & 0xe) == 4 || (i3 & 8) != 0 && composer.i(mainViewModel));
            Object objP2 = composer.P();
            if (z2 || objP2 == composerEmpty) {
                PlayerSessionSyncJob syncJob = new PlayerSessionSyncJob(link, gameSession, channelStore, coroutineScope,
                        mainViewModel, null);
                composer.k0(syncJob);
                objP2 = syncJob;
            }
            U1.e_2 binaryFunction = (U1.e_2) objP2;
            composer.r(false);
            String sessionId = gameSession.id;
            G.d.g(link, sessionId, binaryFunction, composer);
            // Only private channels contribute a peer id. For example, kind "private" with peer 42
            // yields 42, and any other kind yields 0L.
            long peerId = Intrinsics.areEqual(channelStore.getKind(), "private") ? channelStore.getPeerId() : 0L;
            Object[] keys = new Object[]{sessionId, gameSession.playerId, peerId, z};
            composer.a0(-1242393903);
            // The cancel effect is rebuilt on the z bits, a peer id change, a session change, or a
            // context change.
            boolean z3 = (i3 & 0x1c00) == 2048 | composer.f(peerId)
                    | (sessionBits == 32 || (i3 & 0x40) != 0 && composer.i(gameSession))
                    | composer.i(applicationContext);
            Object objP3 = composer.P();
            if (z3 || objP3 == composerEmpty) {
                NotificationCancelEffect cancelEffect = new NotificationCancelEffect(z, peerId, gameSession, applicationContext);
                composer.k0(cancelEffect);
                objP3 = cancelEffect;
            }
            U1.c_2 effectFunction = (U1.c_2) objP3;
            composer.r(false);
            // The effect restarts when any of the session id, player id, peer id or z changes.
            G.d.e(keys, effectFunction, composer);
        }
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableCallLambda(mainViewModel, gameSession, channelStore, z, i, 2);
        }
    }

    /**
     * Returns the painter for the named resource. The result is null until the loading coroutine
     * fills the holder, because the holder starts at null.
     */
    public static final Z.g_2 loadImageResource(String str, G.r_2 composer) {
        composer.a0(-1549269887);
        Context context = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
        composer.a0(-1161328394);
        Object objP = composer.P();
        G.Z_2 composerEmpty = G.m_2.a;
        if (objP == composerEmpty) {
            objP = G.d.R(null, G.Z_2.i);
            composer.k0(objP);
        }
        G.g0_2 mutableState = (G.g0_2) objP;
        // The loader is rebuilt when the restored boolean reports a change or the context check
        // does.
        boolean zI = ComposeUtils.restoreBooleanState(composer, false, -1161325845, mutableState) | composer.i(context);
        Object objP2 = composer.P();
        if (zI || objP2 == composerEmpty) {
            objP2 = new LoadStateCoroutine(mutableState, null, context, str);
            composer.k0(objP2);
        }
        Object loadFunction = objP2;
        composer.r(false);
        // The loading effect is keyed on the resource name, so a new name starts a new load into
        // the same holder.
        G.d.f(composer, loadFunction, str);
        Z.g_2 painter = (Z.g_2) mutableState.getValue();
        composer.r(false);
        return painter;
    }
}
