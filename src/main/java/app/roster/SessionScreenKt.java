/*
 * Renders the roster's session area from MainViewModel state. SessionCard works out four flags for
 * the selected character: online, connecting, disconnecting and reconnecting. It reads them from
 * MailCharacterSync, the model's pending jobs and paused features, and AccountSyncManager, then
 * passes them to StatusDot, ConnectionButton and StatusText, which pick labels, colors and click
 * tasks from them. CharacterCard draws a fuller card for one character and adds ConnectedHint when
 * that character is logged in. Each method except Divider ends by storing a restart object built
 * from its original arguments in the scope returned by composer.v(). The three color fields are
 * shared by all the drawing methods.
 */
package app.roster;

import app.license.GameCharacter;
import app.battle.BattleUtils;
import app.farm.AppUtils;
import app.farm.CommonWidgets;
import app.lambdas.SharedActions;
import app.resources.LanguageRegistry;
import app.screens.IntRestartLambda;
import app.screens.TextRestartLambda;
import app.text.Outlines;
import app.time.TickingClock;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.ScreenLambda;
import app.ui.ThemeSettings;
import app.widgets.BorderUtils;
import app.farm.DrawerContent;
import app.widgets.ResourceUtils;
import app.widgets.ScreenScale;
import app.widgets.WidgetKt;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Abstract and made only of static members, so it is never instantiated; every method is called
 * statically with the caller's composer and changed flags.
 */
public abstract class SessionScreenKt {
    /**
     * Used for the selected name in SessionCard and for the name and power text in CharacterCard.
     */
    public static final long TitleColor;
    /**
     * Marks busy states: the status line and StatusDot while connecting or reconnecting, and every
     * ProgressLine text.
     */
    public static final long ConnectingColor;
    /**
     * Marks the online status line and dot, and the ConnectedHint text and glyph.
     */
    public static final long OnlineColor;
    // read by ActionTask(3), the connect button shown while no character is picked
    public static int counter;

    static {
        // The three final colors are assigned here, once, before any method of the class can read
        // them.
        TitleColor = Z.p_2.d(4278921819L);
        ConnectingColor = Z.p_2.d(4291072530L);
        OnlineColor = Z.p_2.d(4280588882L);
    }

    /**
     * Draws the bot section, then the session card for panelState.selected. The header row holds
     * the avatar or placeholder icon, the title and status lines, and ConnectionButton. Below it
     * come StatusText and the license warning, and then the character picker while
     * AccountState.loadingState is true. With no selection, every flag stays false and the card
     * shows the fallback title and a status that depends on whether the roster is empty.
     */
    public static final void SessionCard(MainViewModel model, G.r_2 composer, int changed) {
        composer.c0(68354367);
        int dirty;
        // When the caller left bits 0x6 unset, the model is checked here: bit 8 of changed selects
        // composer.i over composer.g, and a true result sets 4, a false one 2. With changed = 0
        // and a false check, dirty becomes 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(model) : composer.i(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only when the model check gave its false bit (2) and bit 0 is clear: dirty = 2 passes
        // this test, while dirty = 4 or 3 falls through and redraws.
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // Holds the model's bits (0x2, 0x4, 0x8). Children get them with extra bits added, as
            // 8 | modelDirty here or 0x48 | modelDirty for ConnectionButton, so they take the
            // model's state without checking it again.
            int modelDirty = dirty & 0xe;
            BattleUtils.drawBotSection(model, composer, 8 | modelDirty);
            RosterView panelState = BattleUtils.buildPanelState(model, composer);
            // Both values are read through getValue() below: errorsState as a map from account key
            // to message text, inProgressState as a set of account keys.
            G.d1_2 errorsState = G.d.y(AccountSyncManager.errorView, composer);
            G.d1_2 inProgressState = G.d.y(AccountSyncManager.inProgressView, composer);
            RosterChar selected = panelState.selected;
            boolean online;
            // Online needs a selection and a logged-in result from MailCharacterSync for that
            // account key; a null selection is always offline.
            if (selected != null && MailCharacterSync.isLoggedIn(model, selected.source.accountKey())) {
                online = true;
            } else {
                online = false;
            }
            boolean connecting;
            if (selected != null) {
                Set pendingJobs = model.getPendingJobs();
                GameCharacter source = selected.source;
                // Either source is enough. A pending job named "connect:" plus the key counts, so
                // key "k1" is connecting when pendingJobs holds "connect:k1". So does the key
                // itself in the in-progress set.
                if (pendingJobs.contains("connect:" + source.accountKey()) || ((Set) inProgressState.getValue()).contains(source.accountKey())) {
                    connecting = true;
                } else {
                    connecting = false;
                }
            } else {
                connecting = false;
            }
            boolean disconnecting;
            // Disconnecting only marks the label in the status prefix and StatusText; it is read
            // together with connecting and online there.
            if (selected != null && model.getPausedFeatures().contains(selected.source.accountKey())) {
                disconnecting = true;
            } else {
                disconnecting = false;
            }
            boolean reconnecting;
            // Reconnecting is only possible when the character is neither online nor connecting,
            // does not need a relogin, and MailCharacterSync reports that auth is needed. So
            // connecting and reconnecting are never both true.
            if (selected != null && !online && !connecting && !selected.needsRelogin && MailCharacterSync.needsAuth(model, selected.source.accountKey())) {
                reconnecting = true;
            } else {
                reconnecting = false;
            }
            // These four values are passed together to G.d.h below; accountKey is null when
            // nothing is selected.
            String accountKey = selected != null ? selected.source.accountKey() : null;
            Boolean onlineValue = online;
            List players = model.getPlayers();
            composer.a0(2089296514);
            boolean selectedChanged = composer.i(selected);
            // The save job is rebuilt when the model bits show a change (4, or bit 8 plus
            // composer.i(model)) or when composer.i(selected) is true. So it holds the current
            // model and selection and not a stale one.
            boolean invalid = (modelDirty == 4 || (8 & dirty) != 0 && composer.i(model)) | selectedChanged;
            Object rememberedValue = composer.P();
            G.Z_2 empty = G.m_2.a;
            // Otherwise the object read from composer.P() is reused; the G.m_2.a sentinel means
            // nothing is stored yet, and the new job is handed to composer.k0.
            if (invalid || rememberedValue == empty) {
                rememberedValue = new SaveCharacterJob(null, model, selected);
                composer.k0(rememberedValue);
            }
            Object saveJob = rememberedValue;
            composer.r(false);
            G.d.h(accountKey, onlineValue, players, saveJob, composer);
            // The same cardShape goes to both WidgetKt.clip and BorderUtils.border below, with the
            // palette's panelColor as background and accentColor for the 1.5-wide border.
            w.d cardShape = w.e_2.a(14);
            S.n_2 modifier = S.n_2.a;
            S.q_2 clipped = WidgetKt.clip(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), cardShape);
            S.q_2 bordered = BorderUtils.border(androidx.compose.foundation.a_2.b(clipped, ThemeSettings.currentPalette().panelColor, Z.p_2.a_3), (float) 1.5, ThemeSettings.currentPalette().accentColor,
                    cardShape);
            // Also reused as the picker row's padding value.
            float cardPadding = 4;
            S.q_2 paddedCard = androidx.compose.foundation.layout.a_2.f(bordered, cardPadding);
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            r.v_2 cardPolicy = r.t_2.a(top, start, composer, 0);
            int cardHash = composer.P;
            G.s0_2 cardLocals = composer.n();
            S.q_2 cardModifier = S.a_2.d(composer, paddedCard);
            r0.i_2 constructor = r0.j_2.b;
            // Node pattern repeated for every layout in this file: composer.e0(); then
            // composer.m(constructor) when composer.O_3 is set, else composer.n0(). Policy and
            // locals follow, then the hash (only when O_3 is set or the stored value differs),
            // then the modifier. Each block must be closed by a later composer.r(true); here the
            // card column closes last.
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, cardPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, cardLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cardHash)) {
                ComposeUtils.startNodeGroup(cardHash, composer, cardHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, cardModifier);
            S.h_2 centerVertically = S.b_2.n;
            r.g0_2 rowStart = r.i_2.a;
            r.e0_2 headerPolicy = r.d0_2.b(rowStart, centerVertically, composer, 48);
            int headerHash = composer.P;
            G.s0_2 headerLocals = composer.n();
            S.q_2 headerModifier = S.a_2.d(composer, modifier);
            // Header row, closed after ConnectionButton so the button sits at the row's end.
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, headerPolicy);
            G.d.c0(composer, setLocals, headerLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), headerHash)) {
                ComposeUtils.startNodeGroup(headerHash, composer, headerHash, setHash);
            }
            G.d.c0(composer, setModifier, headerModifier);
            r.g0_2 rowScope = r.g0_2.b;
            // The picker area takes weight 1 of the header row, is sized with 46 and clipped with
            // innerPadding as its corner value.
            S.q_2 pickerSized = androidx.compose.foundation.layout.c_2.g(rowScope.d(modifier, 1.0F, true), 46, 0.0F, 2);
            float innerPadding = 10;
            S.q_2 pickerClipped = WidgetKt.clip(pickerSized, w.e_2.a(innerPadding));
            composer.a0(-1598381912);
            Object pickerValue = composer.P();
            // No inputs are checked, so SharedActions(29) is created once, when the slot holds the
            // sentinel, and reused on every later pass.
            if (pickerValue == empty) {
                pickerValue = new SharedActions(29);
                composer.k0(pickerValue);
            }
            U1.a_2 onPickerClick = (U1.a_2) pickerValue;
            composer.r(false);
            S.q_2 pickerModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(pickerClipped, false, null,
                    null, onPickerClick, 7), cardPadding, 2);
            r.e0_2 pickerPolicy = r.d0_2.b(rowStart, centerVertically, composer, 48);
            int pickerHash = composer.P;
            G.s0_2 pickerLocals = composer.n();
            S.q_2 pickerNodeModifier = S.a_2.d(composer, pickerModifier);
            // Picker row, closed together with the text column after the status line is drawn.
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, pickerPolicy);
            G.d.c0(composer, setLocals, pickerLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), pickerHash)) {
                ComposeUtils.startNodeGroup(pickerHash, composer, pickerHash, setHash);
            }
            G.d.c0(composer, setModifier, pickerNodeModifier);
            // Both branches use size 36 and corner value 9, so the row keeps the same size with or
            // without a selection. Each composer.a0 here is paired with composer.r(false) in its
            // own branch.
            if (selected != null) {
                composer.a0(203730497);
                GameCharacter source = selected.source;
                long avatarColor = AppTheme.ColorPrimary;
                String name = selected.name;
                WidgetKt.playerAvatar(source.playerId, name, 36, 9, avatarColor, composer, 3456);
                composer.r(false);
            } else {
                composer.a0(203825512);
                DrawerContent.Icon(ResourceUtils.loadPainter(2130968621, composer, 0), null,
                        WidgetKt.clip(androidx.compose.foundation.layout.c_2.k(modifier, 36), w.e_2.a(9)), null, null, 0.0F, null,
                        composer, 48, 120);
                composer.r(false);
            }
            // Left padding innerPadding, then weight 1, so the text column fills what the avatar
            // leaves.
            S.q_2 textColumnModifier = rowScope.d(androidx.compose.foundation.layout.a_2.j(modifier, innerPadding, 0.0F, 0.0F, 0.0F, 14), 1.0F, true);
            r.v_2 textColumnPolicy = r.t_2.a(top, start, composer, 0);
            int textColumnHash = composer.P;
            G.s0_2 textColumnLocals = composer.n();
            S.q_2 textColumnNodeModifier = S.a_2.d(composer, textColumnModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, textColumnPolicy);
            G.d.c0(composer, setLocals, textColumnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), textColumnHash)) {
                ComposeUtils.startNodeGroup(textColumnHash, composer, textColumnHash, setHash);
            }
            G.d.c0(composer, setModifier, textColumnNodeModifier);
            r.e0_2 titleRowPolicy = r.d0_2.b(rowStart, centerVertically, composer, 48);
            int titleRowHash = composer.P;
            G.s0_2 titleRowLocals = composer.n();
            S.q_2 titleRowModifier = S.a_2.d(composer, modifier);
            // Title row, closed right after the glyph text.
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, titleRowPolicy);
            G.d.c0(composer, setLocals, titleRowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), titleRowHash)) {
                ComposeUtils.startNodeGroup(titleRowHash, composer, titleRowHash, setHash);
            }
            G.d.c0(composer, setModifier, titleRowModifier);
            composer.a0(-513731811);
            // The dot is drawn only for a selection; busy covers both connecting and reconnecting,
            // which StatusDot paints before it checks online.
            if (selected != null) {
                boolean busy;
                if (!connecting && !reconnecting) {
                    busy = false;
                } else {
                    busy = true;
                }
                StatusDot(online, busy, composer, 0);
            }
            composer.r(false);
            String title;
            // The assignment inside the condition takes selected.name; a null selection or a null
            // name both fall back to the translated title.
            if (selected == null || (title = selected.name) == null) {
                title = LanguageRegistry.translate("\u0410\u043a\u043a\u0430\u0443\u043d\u0442\u044b");
            }
            F0.k_2 boldWeight = F0.k_2.i;
            long titleSize = ScreenScale.packFromInt(15);
            D.H0_2.b(title, rowScope.d(modifier, 1.0F, false), TitleColor, titleSize, null, boldWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 200064, 3120, 120784);
            // Starts as the theme's background contrast color and styles the glyph text; the same
            // variable is reassigned below for the status line.
            long statusColor = AppTheme.ColorOnBackground;
            D.H0_2.b(" \u25be", null, statusColor, ScreenScale.packFromInt(16), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131026);
            composer.r(true);
            String status;
            // Three cases: no selection and an empty roster, no selection in a roster that has
            // characters, and a selected character with its server and power.
            if (selected == null && panelState.all.isEmpty()) {
                status = LanguageRegistry.translate("\u041f\u043e\u043a\u0430 \u043d\u0438\u0447\u0435\u0433\u043e");
            } else if (selected == null) {
                status = LanguageRegistry.translate("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u0435 \u0444\u0438\u043b\u044c\u0442\u0440\u044b, \u0447\u0442\u043e\u0431\u044b \u0443\u0432\u0438\u0434\u0435\u0442\u044c \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435\u0439.");
            } else {
                String statePrefix;
                // Only a connecting character gets a state prefix. Inside it, disconnecting while
                // online takes precedence over the connecting label; the prefix ends with the
                // separator string.
                if (connecting) {
                    String state;
                    if (disconnecting && online) {
                        state = LanguageRegistry.translate("\u043e\u0442\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435");
                    } else if (connecting) {
                        state = LanguageRegistry.translate("\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435");
                    } else if (online) {
                        state = LanguageRegistry.translate("\u0432 \u0441\u0435\u0442\u0438");
                    } else {
                        state = LanguageRegistry.translate("\u043e\u0444\u043b\u0430\u0439\u043d");
                    }
                    statePrefix = state.concat(" \u00b7 ");
                } else {
                    statePrefix = "";
                }
                // selected.power is parsed with parseLooseLong and then shortened with
                // formatCompactCount before it is shown.
                String power = RosterParser.formatCompactCount(RosterParser.parseLooseLong(selected.power));
                // Outlines.builder is seeded with the prefix and "S"; serverId, the separator and
                // the power are appended, so serverId 12 with an empty prefix puts "S12" at the
                // start.
                status = Outlines.builder(statePrefix, "S").append(selected.serverId).append(" \u00b7 ").append(power).toString();
            }
            // Busy states get ConnectingColor; otherwise online gets OnlineColor, and offline
            // keeps the background contrast color set above.
            if (!connecting && !reconnecting) {
                if (online) {
                    statusColor = OnlineColor;
                }
            } else {
                statusColor = ConnectingColor;
            }
            D.H0_2.b(status, null, statusColor, ScreenScale.packFromInt(13), null, F0.k_2.h, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, 199680, 3120, 120786);
            // Closes the text column; the next r(true) closes the picker row.
            composer.r(true);
            composer.r(true);
            float gap = 6;
            // Gap of 6 between the picker and the button; the same gap is the license warning's
            // top padding below.
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
            // 0x48 sets bits 0x8 and 0x40, so ConnectionButton uses composer.i for the model and
            // character checks. modelDirty is always non-zero here, so its model bits skip the
            // check there.
            ConnectionButton(model, selected, panelState.all, online, connecting, composer, modelDirty | 0x48);
            composer.r(true);
            // 196616 is 0x30008: 0x30000 fills the slot of the constant false argument inside
            // StatusText, and 8 selects composer.i for the character. The message is looked up by
            // the selected key, or by null when nothing is selected.
            StatusText(selected, online, connecting, disconnecting, (String) ((Map) errorsState.getValue()).get(selected != null ? selected.source.accountKey() : null), reconnecting, composer, 196616);
            AppUtils.mergeLicenseWarning(selected, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13), composer, 56);
            composer.r(true);
            // The picker shows only while the flag is true; its ActionTask(1) is created once and
            // kept.
            if ((Boolean) AccountState.loadingState.getValue()) {
                composer.a0(2089386475);
                Object pickerAction = composer.P();
                if (pickerAction == empty) {
                    pickerAction = new ActionTask(1);
                    composer.k0(pickerAction);
                }
                U1.a_2 onPickerDismiss = (U1.a_2) pickerAction;
                composer.r(false);
                BattleUtils.showCharacterPicker(model, panelState, onPickerDismiss, composer, 0x188 | modelDirty);
            }
        }
        // The restart keeps the original changed value, not dirty, so a restarted call checks its
        // model again.
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenLambda(model, changed, 13);
        }
    }

    /**
     * Picks one of five buttons. With no character and an empty roster it shows ActionTask(2);
     * with no character in a non-empty roster, ActionTask(3). Otherwise a ModelActionTask is built
     * for the online case (kind 0), the relogin case (kind 1) or the plain connect case (kind 2).
     * Each is enabled only while not connecting.
     */
    public static final void ConnectionButton(MainViewModel model, RosterChar character, List all, boolean online, boolean connecting, G.r_2 composer, int changed) {
        composer.c0(172670708);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(model) : composer.i(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each argument has its own bit slot: character 0x30 (bit 0x40 selects composer.i), all
        // 0x180, online 0xc00, connecting 0x6000. A check is made only when the caller left that
        // slot empty.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(character) : composer.i(character)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(all) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(online) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(connecting) ? 16384 : 8192;
        }
        // 0x2493 masks bit 0 plus the low bit of each argument slot. 9362 is 0x2492, so this
        // passes only when bit 0 is clear and all five arguments got their false bits 2, 16, 128,
        // 1024 and 8192.
        if ((dirty & 0x2493) == 9362 && composer.E()) {
            composer.U();
        } else {
            G.Z_2 empty = G.m_2.a;
            ButtonStyle accent = ButtonStyle.ACCENT;
            // Branch order matters: the null checks come first, so the later branches can read
            // character.needsRelogin without a null check.
            if (character == null && all.isEmpty()) {
                composer.a0(1410529614);
                String label = LanguageRegistry.translate("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442");
                composer.a0(1410530647);
                Object rememberedValue = composer.P();
                // No inputs are checked, so these tasks are created once and never replaced.
                if (rememberedValue == empty) {
                    rememberedValue = new ActionTask(2);
                    composer.k0(rememberedValue);
                }
                U1.a_2 onClick = (U1.a_2) rememberedValue;
                composer.r(false);
                CommonWidgets.actionButton(label, onClick, null, accent, false, null, composer, 3120, 52);
                composer.r(false);
            } else if (character == null) {
                composer.a0(1410532990);
                String label = LanguageRegistry.translate("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c");
                composer.a0(1410533820);
                Object rememberedValue = composer.P();
                if (rememberedValue == empty) {
                    rememberedValue = new ActionTask(3);
                    composer.k0(rememberedValue);
                }
                U1.a_2 onClick = (U1.a_2) rememberedValue;
                composer.r(false);
                CommonWidgets.actionButton(label, onClick, null, accent, false, null, composer, 27696, 36);
                composer.r(false);
            } else if (online) {
                composer.a0(1410535796);
                String label = LanguageRegistry.translate("\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c");
                composer.a0(1410536615);
                // The non-short-circuit | means composer.i(all) is evaluated every time. The task
                // is rebuilt when the model, the character or the roster list changes, so it never
                // acts on an old list.
                boolean modelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(model);
                boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.i(character)) | modelChanged | composer.i(all);
                Object rememberedValue = composer.P();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ModelActionTask(model, character, all, 0);
                    composer.k0(rememberedValue);
                }
                U1.a_2 onClick = (U1.a_2) rememberedValue;
                composer.r(false);
                // Unlike the other branches it passes null rather than ButtonStyle.ACCENT, and it
                // is disabled while connecting.
                CommonWidgets.actionButton(label, onClick, null, null, !connecting, null, composer, 0, 44);
                composer.r(false);
            } else if (character.needsRelogin) {
                composer.a0(1410539556);
                String label = LanguageRegistry.translate("\u0412\u043e\u0439\u0442\u0438");
                composer.a0(1410540231);
                boolean modelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(model);
                boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.i(character)) | modelChanged | composer.i(all);
                Object rememberedValue = composer.P();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ModelActionTask(model, character, all, 1);
                    composer.k0(rememberedValue);
                }
                U1.a_2 onClick = (U1.a_2) rememberedValue;
                composer.r(false);
                CommonWidgets.actionButton(label, onClick, null, accent, !connecting, null, composer, 3072, 36);
                composer.r(false);
            } else {
                composer.a0(1410543497);
                String label = LanguageRegistry.translate("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c");
                composer.a0(1410544327);
                boolean modelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(model);
                boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.i(character)) | modelChanged | composer.i(all);
                Object rememberedValue = composer.P();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ModelActionTask(model, character, all, 2);
                    composer.k0(rememberedValue);
                }
                U1.a_2 onClick = (U1.a_2) rememberedValue;
                composer.r(false);
                CommonWidgets.actionButton(label, onClick, null, accent, !connecting, null, composer, 3072, 36);
                composer.r(false);
            }
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // The trailing 0 is passed to ConnectionButtonRestart with the same original
            // arguments.
            scope.d = new ConnectionButtonRestart(model, character, all, online, connecting, changed, 0);
        }
    }

    /**
     * Draws one line under the header. It shows the connect progress with elapsed seconds while
     * connecting. Offline, it shows a relogin notice, a reconnect progress line or a non-blank
     * error message, checked in that order. It draws nothing while online, when offline with none
     * of those, or without a character.
     */
    public static final void StatusText(RosterChar character, boolean online, boolean connecting, boolean disconnecting, String message, boolean reconnecting, G.r_2 composer, int changed) {
        composer.c0(1601031478);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(character) : composer.i(character)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(online) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(connecting) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(disconnecting) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(message) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // This slot is for the constant false that callers fill in with 0x30000; it is only
            // checked when that bit pair is empty.
            dirty |= composer.h(false) ? 131072 : 65536;
        }
        // Reconnecting uses slot 0x180000, set to 1048576 or 524288 by composer.h.
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.h(reconnecting) ? 1048576 : 524288) : dirty;
        // 0x92493 masks bit 0 and the low bit of all seven slots; 599186 is 0x92492, so the body
        // is skipped only when every slot holds its false bit and bit 0 is clear.
        if ((0x92493 & flags) == 599186 && composer.E()) {
            composer.U();
        } else {
            // A null character stores restart tag 0 and returns here, so the restart at the end
            // runs only for a real character and each call stores exactly one restart.
            if (character == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new StatusTextRestart(character, online, connecting, disconnecting, message, reconnecting, changed, 0);
                }
                return;
            }
            if (connecting) {
                composer.a0(-1303699034);
                // A time refreshed with a 1000 ms period; a missing start time counts as now, so
                // elapsed is 0.
                long now = TickingClock.rememberNow(1000L, composer, 6, 0);
                Long startedAt = (Long) AccountSyncManager.connectStartTimes.get(character.source.accountKey());
                // Whole seconds since the connect began. With now 15500 and startedAt 3000 this
                // gives 12, which falls in the band below 24.
                int elapsedSeconds = (int) ((now - (startedAt != null ? startedAt.longValue() : now)) / 1000);
                // Clamped so a start time later than now never shows a negative count.
                if (elapsedSeconds < 0) {
                    elapsedSeconds = 0;
                }
                String progress;
                // A disconnect in progress shows its own label without the seconds count.
                if (disconnecting) {
                    progress = LanguageRegistry.translate("\u041e\u0442\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435\u2026");
                } else {
                    // Five bands chosen by elapsed seconds: below 3, below 10, below 24, below 45,
                    // and 45 or more. Each band has its own translated detail, placed in the
                    // second slot next to the count.
                    progress = LanguageRegistry.format("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435\u2026 {0} \u0441 \u2014 {1}",
                            elapsedSeconds,
                            elapsedSeconds < 3 ? LanguageRegistry.translate("\u0432\u0445\u043e\u0434\u2026")
                            : elapsedSeconds < 10
                            ? LanguageRegistry.translate("\u0432\u0445\u043e\u0434, \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043a\u043b\u0438\u0435\u043d\u0442\u0430 (7 \u0441)\u2026")
                            : elapsedSeconds < 24
                            ? LanguageRegistry.translate("\u0432\u0445\u043e\u0434, \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043a\u043b\u0438\u0435\u043d\u0442\u0430 (7 \u0441), \u0438\u043d\u0432\u0435\u043d\u0442\u0430\u0440\u044c \u0438 \u0433\u0435\u0440\u043e\u0438 (\u0434\u043e 13 \u0441)\u2026")
                            : elapsedSeconds < 45
                            ? LanguageRegistry.translate("\u0432\u0445\u043e\u0434, \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043a\u043b\u0438\u0435\u043d\u0442\u0430, \u0438\u043d\u0432\u0435\u043d\u0442\u0430\u0440\u044c, \u043e\u0442\u0440\u044f\u0434\u044b \u0438 KvK\u2026")
                            : LanguageRegistry.translate("\u043e\u0442\u0432\u0435\u0442 \u0434\u0432\u0438\u0436\u043a\u0430 \u0437\u0430\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f (\u043e\u0431\u044b\u0447\u043d\u043e 25\u201330 \u0441)\u2026"));
                }
                ProgressLine(0, composer, progress);
                composer.r(false);
            } else if (online) {
                // Online shows nothing here; the open and close calls keep the group calls
                // balanced.
                composer.a0(-1303400535);
                composer.r(false);
            } else {
                boolean needsRelogin = character.needsRelogin;
                S.n_2 modifier = S.n_2.a;
                // Order of precedence when offline: needsRelogin, then reconnecting, then a
                // non-blank message.
                if (needsRelogin) {
                    composer.a0(-1303339930);
                    String text = LanguageRegistry.translate("\u0442\u0440\u0435\u0431\u0443\u0435\u0442 \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u043e\u0439 \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438");
                    long textColor = AppTheme.ColorOnBackground;
                    long textSize = ScreenScale.packFromInt(13);
                    D.H0_2.b(text, androidx.compose.foundation.layout.a_2.j(modifier, 6, 4, 0.0F, 0.0F, 12), textColor, textSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.r(false);
                } else if (reconnecting) {
                    composer.a0(-457680354);
                    ProgressLine(0, composer, LanguageRegistry.translate("\u041f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u0435\u0442\u0441\u044f\u2026"));
                    composer.r(false);
                } else if (message != null && !StringsKt.isBlank(message)) {
                    composer.a0(-1303117722);
                    long textColor = AppTheme.ColorOnBackground;
                    long textSize = ScreenScale.packFromInt(13);
                    D.H0_2.b(message, androidx.compose.foundation.layout.a_2.j(modifier, 6, 4, 0.0F, 0.0F, 12), textColor, textSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, flags >> 12 & 0xe | 0xc30, 0, 131056);
                    composer.r(false);
                } else {
                    composer.a0(-1303017592);
                    composer.r(false);
                }
            }
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StatusTextRestart(character, online, connecting, disconnecting, message, reconnecting, changed, 1);
        }
    }

    /**
     * Clickable full-width row with the connected text and a glyph in OnlineColor. When
     * AccountState.sessionHintVisible is true, a hint text follows below the row. It has no
     * arguments of its own, so a zero changed value is the only case checked before skipping.
     */
    public static final void ConnectedHint(int changed, G.r_2 composer) {
        composer.c0(1804476751);
        if (changed == 0 && composer.E()) {
            composer.U();
        } else {
            S.n_2 modifier = S.n_2.a;
            S.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float spacing = 6;
            S.q_2 clipped = WidgetKt.clip(androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13), w.e_2.a(8));
            composer.a0(-392760267);
            Object rememberedValue = composer.P();
            // ActionTask(0) is the row's click action, created once.
            if (rememberedValue == G.m_2.a) {
                rememberedValue = new ActionTask(0);
                composer.k0(rememberedValue);
            }
            U1.a_2 onClick = (U1.a_2) rememberedValue;
            composer.r(false);
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(clipped, false, null,
                    null, onClick, 7), 0.0F, 4, 1);
            S.h_2 centerVertically = S.b_2.n;
            // Children are spaced by the same 6 used for the top padding above.
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.g(spacing), centerVertically, composer, 54);
            int rowHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowNodeModifier = S.a_2.d(composer, rowModifier);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, rowLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                ComposeUtils.startNodeGroup(rowHash, composer, rowHash, setHash);
            }
            G.d.c0(composer, r0.j_2.d, rowNodeModifier);
            r.g0_2 rowScope = r.g0_2.b;
            String text = LanguageRegistry.translate("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e. \u041d\u0435 \u0437\u0430\u0445\u043e\u0434\u0438\u0442\u0435 \u044d\u0442\u0438\u043c ID \u0432 \u043a\u043b\u0438\u0435\u043d\u0442 \u0438\u0433\u0440\u044b, \u043f\u043e\u043a\u0430 \u0431\u043e\u0442 \u043e\u043d\u043b\u0430\u0439\u043d.");
            long textSize = ScreenScale.packFromInt(14);
            S.q_2 textModifier = rowScope.d(modifier, 1.0F, true);
            long hintColor = OnlineColor;
            D.H0_2.b(text, textModifier, hintColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    131056);
            D.H0_2.b("\u24d8", null, hintColor, ScreenScale.packFromInt(18), null, F0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 200070, 0, 131026);
            composer.r(true);
            // Read on each pass, so this hint is shown or hidden as the flag changes.
            if ((Boolean) AccountState.sessionHintVisible.getValue()) {
                CommonWidgets.hintText(LanguageRegistry.translate("\u041e\u0434\u0438\u043d \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u2014 \u043e\u0434\u043d\u0430 \u0436\u0438\u0432\u0430\u044f \u0441\u0435\u0441\u0441\u0438\u044f. \u0422\u0435\u043b\u0435\u0444\u043e\u043d \u0438 \u0431\u043e\u0442 \u0432\u043c\u0435\u0441\u0442\u0435 \u043b\u043e\u043c\u0430\u044e\u0442 \u0438\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441 \u043a\u043b\u0438\u0435\u043d\u0442\u0430. \u041f\u043e\u0441\u043b\u0435 \u00ab\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u00bb \u0441\u0434\u0435\u043b\u0430\u0439\u0442\u0435 \u043e\u0434\u0438\u043d \u043f\u043e\u043b\u043d\u044b\u0439 \u0432\u044b\u0445\u043e\u0434 \u0438\u0437 \u0438\u0433\u0440\u044b \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435."),
                        0L, null, composer, 0, 6);
            }
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // Restart rebuilt with the original changed and the tag 6.
            scope.d = new IntRestartLambda(changed, 6);
        }
    }

    /**
     * The text comes last in the argument list, after changed and composer, unlike the other
     * methods here. Draws a 16-size progress indicator followed by the text in ConnectingColor.
     */
    public static final void ProgressLine(int changed, G.r_2 composer, String text) {
        composer.c0(429705300);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            S.n_2 modifier = S.n_2.a;
            // Left padding 6 and top padding 4, the same as the plain message lines in StatusText,
            // so the texts line up.
            S.q_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 6, 4, 0.0F, 2, 4);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, padded);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, rowLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                ComposeUtils.startNodeGroup(rowHash, composer, rowHash, setHash);
            }
            G.d.c0(composer, r0.j_2.d, rowModifier);
            CommonWidgets.progressIndicator(16, 6, 0, composer);
            long textSize = ScreenScale.packFromInt(13);
            F0.k_2 semiBold = F0.k_2.h;
            D.H0_2.b(text, androidx.compose.foundation.layout.a_2.j(modifier, 8, 0.0F, 0.0F, 0.0F, 14), ConnectingColor, textSize, null, semiBold, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30db0, 0, 131024);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TextRestartLambda(changed, 1, text);
        }
    }

    /**
     * Draws one roster entry: avatar, name, ID row with a clickable icon and power, a details
     * line, the license warning, ConnectedHint when logged in, then the action and settings
     * sections. character must be non-null, since character.source is read at once.
     */
    public static final void CharacterCard(MainViewModel model, RosterChar character, G.r_2 composer, int changed) {
        composer.c0(-985325747);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(model) : composer.i(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The character slot is 0x30; bit 0x40 from the caller selects composer.i. 0x13 == 18
        // means bit 0 is clear and both low bits (2 and 16) are set.
        int flags = (changed & 0x30) == 0 ? dirty | (((changed & 0x40) == 0 ? composer.g(character) : composer.i(character)) ? 32 : 16) : dirty;
        if ((flags & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // Read from the composer once per pass and captured by the icon's click task below.
            s0.d0_2 actionHandler = (s0.d0_2) composer.l(s0.g0_2.d_2);
            GameCharacter source = character.source;
            // Computed once; it only decides whether ConnectedHint is drawn below.
            boolean loggedIn = MailCharacterSync.isLoggedIn(model, source.accountKey());
            float cardPadding = 12;
            w.d cardShape = w.e_2.a(cardPadding);
            S.n_2 modifier = S.n_2.a;
            S.q_2 clipped = WidgetKt.clip(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), cardShape);
            // Border width 1 with the palette's cardColor, unlike the 1.5 width and panelColor in
            // SessionCard.
            S.q_2 bordered = BorderUtils.border(androidx.compose.foundation.a_2.b(clipped, ThemeSettings.currentPalette().cardColor, Z.p_2.a_3), 1, ThemeSettings.currentPalette().accentColor, cardShape);
            float innerPadding = 10;
            S.q_2 paddedCard = androidx.compose.foundation.layout.a_2.f(bordered, innerPadding);
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            r.v_2 cardPolicy = r.t_2.a(top, start, composer, 0);
            int cardHash = composer.P;
            G.s0_2 cardLocals = composer.n();
            S.q_2 cardModifier = S.a_2.d(composer, paddedCard);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, cardPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, cardLocals);
            r0.h_2 setHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), cardHash)) {
                ComposeUtils.startNodeGroup(cardHash, composer, cardHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, cardModifier);
            S.h_2 centerVertically = S.b_2.n;
            r.g0_2 rowStart = r.i_2.a;
            r.e0_2 headerPolicy = r.d0_2.b(rowStart, centerVertically, composer, 48);
            int headerHash = composer.P;
            G.s0_2 headerLocals = composer.n();
            S.q_2 headerModifier = S.a_2.d(composer, modifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, headerPolicy);
            G.d.c0(composer, setLocals, headerLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), headerHash)) {
                ComposeUtils.startNodeGroup(headerHash, composer, headerHash, setHash);
            }
            G.d.c0(composer, setModifier, headerModifier);
            r.g0_2 rowScope = r.g0_2.b;
            long secondaryColor = AppTheme.ColorPrimary;
            String avatarName = character.name;
            // Avatar size 52, with innerPadding reused as its corner value.
            WidgetKt.playerAvatar(source.playerId, avatarName, 52, innerPadding, secondaryColor, composer, 3456);
            // Left padding cardPadding, then weight 1, so the text column fills the rest of the
            // header.
            S.q_2 textColumnModifier = rowScope.d(androidx.compose.foundation.layout.a_2.j(modifier, cardPadding, 0.0F, 0.0F, 0.0F, 14), 1.0F, true);
            r.v_2 textColumnPolicy = r.t_2.a(top, start, composer, 0);
            int textColumnHash = composer.P;
            G.s0_2 textColumnLocals = composer.n();
            S.q_2 textColumnNodeModifier = S.a_2.d(composer, textColumnModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, textColumnPolicy);
            G.d.c0(composer, setLocals, textColumnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), textColumnHash)) {
                ComposeUtils.startNodeGroup(textColumnHash, composer, textColumnHash, setHash);
            }
            G.d.c0(composer, setModifier, textColumnNodeModifier);
            F0.k_2 boldWeight = F0.k_2.i;
            long nameSize = ScreenScale.packFromInt(18);
            String name = character.name;
            long titleColor = TitleColor;
            D.H0_2.b(name, null, titleColor, nameSize, null, boldWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120,
                    120786);
            r.e0_2 idRowPolicy = r.d0_2.b(rowStart, centerVertically, composer, 48);
            int idRowHash = composer.P;
            G.s0_2 idRowLocals = composer.n();
            S.q_2 idRowModifier = S.a_2.d(composer, modifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, idRowPolicy);
            G.d.c0(composer, setLocals, idRowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), idRowHash)) {
                ComposeUtils.startNodeGroup(idRowHash, composer, idRowHash, setHash);
            }
            G.d.c0(composer, setModifier, idRowModifier);
            // The ID text joins the prefix "ID " and playerId directly, so playerId 42 reads "ID
            // 42".
            String idText = "ID " + source.playerId;
            long idSize = ScreenScale.packFromInt(14);
            F0.k_2 semiBold = F0.k_2.h;
            D.H0_2.b(idText, null, secondaryColor, idSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            S.q_2 iconBoxSize = androidx.compose.foundation.layout.c_2.k(modifier, 40);
            float smallPadding = 8;
            S.q_2 iconBoxClipped = WidgetKt.clip(iconBoxSize, w.e_2.a(smallPadding));
            composer.a0(1272942812);
            int modelDirty = flags & 0xe;
            boolean modelChanged;
            // The model counts as changed when its bits are 4, or when bit 8 is set and
            // composer.i(model) is true.
            if (modelDirty != 4 && ((flags & 8) == 0 || !composer.i(model))) {
                modelChanged = false;
            } else {
                modelChanged = true;
            }
            boolean handlerChanged = composer.i(actionHandler) | modelChanged;
            int characterDirty = flags & 0x70;
            boolean invalid = handlerChanged | (characterDirty == 32 || (flags & 0x40) != 0 && composer.i(character));
            Object rememberedValue = composer.P();
            if (invalid || rememberedValue == G.m_2.a) {
                // This is app.ui.ActionTask, not the roster ActionTask used elsewhere in this
                // file. It captures model, handler and character with tag 5 and is rebuilt when
                // any of the three changes.
                rememberedValue = new app.ui.ActionTask(model, actionHandler, character, 5);
                composer.k0(rememberedValue);
            }
            U1.a_2 onIconClick = (U1.a_2) rememberedValue;
            composer.r(false);
            S.q_2 iconBoxModifier = androidx.compose.foundation.a_2.f(iconBoxClipped, false, null, null, onIconClick, 7);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
            int boxHash = composer.P;
            G.s0_2 boxLocals = composer.n();
            S.q_2 boxNodeModifier = S.a_2.d(composer, iconBoxModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, boxPolicy);
            G.d.c0(composer, setLocals, boxLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxHash)) {
                ComposeUtils.startNodeGroup(boxHash, composer, boxHash, setHash);
            }
            G.d.c0(composer, setModifier, boxNodeModifier);
            WidgetKt.idIcon(secondaryColor, androidx.compose.foundation.layout.c_2.k(modifier, 18), composer, 48);
            // Closes the icon box; endNodes below closes the ID row, the text column and the
            // header row, leaving the card column open until the final r(true).
            composer.r(true);
            WidgetKt.rowSpacer(null, composer, 0);
            String power = RosterParser.formatCompactCount(RosterParser.parseLooseLong(character.power));
            long powerSize = ScreenScale.packFromInt(15);
            float gap = 6;
            D.H0_2.b(power, androidx.compose.foundation.layout.a_2.j(modifier, gap, 0.0F, 0.0F, 0.0F, 14), titleColor, powerSize, null, boldWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            ComposeUtils.endNodes(composer, true, true, true);
            String serverLabel = LanguageRegistry.translate(" \u00b7 \u0441\u0435\u0440\u0432\u0435\u0440 ");
            String castleLabel = LanguageRegistry.translate(" \u00b7 \u0437\u0430\u043c\u043e\u043a ");
            // Role comes from isMain; the favorite suffix is empty unless the character is marked
            // favorite.
            String roleLabel = LanguageRegistry.translate(character.isMain ? "\u043e\u0441\u043d\u043e\u0432\u043d\u043e\u0439" : "\u0431\u043e\u0442");
            String favoriteLabel = character.favorite ? LanguageRegistry.translate(" \u00b7 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u044b\u0439") : "";
            // Joined in a fixed order: email, server label, serverId, castle label, castle, the
            // separator, the role, and then the favorite suffix if there is one.
            String details = source.email + serverLabel + character.serverId + castleLabel + character.castle + " \u00b7 " + roleLabel + favoriteLabel;
            long detailsSize = ScreenScale.packFromInt(13);
            D.H0_2.b(details, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13), secondaryColor, detailsSize, null, semiBold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            AppUtils.mergeLicenseWarning(character, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallPadding, 0.0F, 0.0F, 13), composer,
                    flags >> 3 & 0xe | 0x38);
            composer.a0(-2059879713);
            // Only a logged-in character gets the hint; the group around it stays balanced either
            // way.
            if (loggedIn) {
                ConnectedHint(0, composer);
            }
            composer.r(false);
            // Both sections get the same flags: the model bits, the character bits, and 0x48 so
            // they use composer.i for both.
            int sectionFlags = modelDirty | 0x48 | characterDirty;
            BattleUtils.drawCharacterActions(model, character, composer, sectionFlags);
            BattleUtils.drawCharacterSettings(model, character, composer, sectionFlags);
            composer.r(true);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new CharacterCardRestart(model, character, changed, 2);
        }
    }

    /**
     * Small round dot with size 10 and right padding 6, drawn to the left of the title.
     */
    public static final void StatusDot(boolean online, boolean busy, G.r_2 composer, int changed) {
        composer.c0(-1112974409);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(online) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when both arguments got their false bits (2 and 16) and bit 0 is clear, as
        // 0x13 == 18 requires.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(busy) ? 32 : 16) : dirty) & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // Busy takes priority over online; otherwise a neutral grey dot.
            r.n_2.a(androidx.compose.foundation.a_2.b(WidgetKt.clip(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.j(S.n_2.a,
                    0.0F, 0.0F, 6, 0.0F, 11), 10), w.e_2.a), busy ? ConnectingColor : online ? OnlineColor : Z.p_2.d(4288325816L), Z.p_2.a_3), composer, 0);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // The arguments are in a different order from the method's own: changed comes first.
            scope.d = new StatusDotRestart(changed, online, busy);
        }
    }

    /** The line between the roster's rows; hidden rows draw none unless forced. */
    public static final void Divider(boolean hidden, boolean forced, G.r_2 composer, int changed) {
        // Nothing is drawn when no UiTree is active. With one active, only a visible row, or a
        // hidden one with forced set, adds a "Divider" leaf.
        standin.UiTree tree = standin.UiTree.active;
        if (tree != null && (!hidden || forced)) {
            tree.leaf("Divider", null);
        }
    }
}
