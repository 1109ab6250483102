/*
 * Builds the KvK live-map panel: a status line telling whether the map is attached to one of the
 * player's characters, a picker card listing eligible characters with coloured status dots, and
 * the actions that attach or drop the map. buildSlotList turns roster characters and their
 * GameSession status into KvkWatchWho entries, filtered by server, de-duplicated by account key
 * and sorted. showSlotPicker chooses which entry to show first and passes the entries to a card,
 * and showSlotList draws the chosen entry with a dropdown. attachCard and refreshCardState write
 * the static state held by SessionManager, and showCardStatus and showSlotPicker read that state
 * again each time they compose.
 */
package app.kvk2;

import app.battle.BattleUtils;
import app.cultivate.DragonMessageMapper;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.kvk2.KvkControlPreview;
import app.farm.Strokes;
import app.farm.WarUtils;
import app.kvk3.BatteryTips;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.SessionApiClient;
import app.resources.LanguageRegistry;
import app.roster.AccountSyncManager;
import app.roster.RosterChar;
import app.update.ParamInvoker;
import app.shared.ToggleAction2;
import app.ui.AppTheme;
import app.ui.ComposableBlocks;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.PidLookup;
import app.ui.ProfileInputHandler;
import app.ui.ThemeSettings;
import app.ui2.BotUiHelpers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Static holder for the panel's composable functions, its helpers and the four status colours.
 */
public abstract class SlotPanelKt {

    /**
     * A mode of 0 makes buildSlotList skip server filtering, because it filters only when mode >
     * 0.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * The four colours are picked by statusColor from the PlayerStatus ordinal, in declaration
     * order: primary for ordinal 0, secondary for 1, offline for 2 and warning for 3.
     */
    public static final long colorPrimary = Z.p_2.d(4280188222L);
    public static final long colorSecondary = Z.p_2.d(4290008602L);
    public static final long colorOffline = Z.p_2.d(4287261200L);
    public static final long colorWarning = Z.p_2.d(4287272102L);

    /**
     * Composes one line of text that describes the map's state. The line starts with exactly one
     * of four messages: attached, attaching or switching, no character on this server, or not
     * attached. It then adds notes for a loading or stale snapshot and the latest status text, and
     * is drawn bold in the accent colour only while an owned session is attached.
     */
    public static final void showCardStatus(
            final boolean noCharacter,
            final PidLookup pidLookup,
            G.r_2 composer,
            final int changed) {
        composer.c0(-2033064628);
        int dirty;
        // Each parameter has a two-bit slot in changed. When the caller left the slot for
        // noCharacter empty, it is filled with 4 or 2 depending on the composer's answer for that
        // value.
        if ((changed & 6) == 0) {
            dirty = (composer.h(noCharacter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.i(pidLookup) ? 32 : 16;
        }
        // The mask 19 covers bits 1, 2 and 16. A result of 18 means both argument slots hold the
        // values 2 and 16 and bit 1 is clear. Only in that case, and only if composer.E() also
        // agrees, does the body give way to composer.U().
        if ((dirty & 19) == 18 && composer.E()) {
            composer.U();
        } else {
            // This time value is used only for the staleness check on the snapshot further down.
            long now = BotUiHelpers.rememberNowMillis(1000L, composer, 6, 0);

            SessionManager sessionManager = SessionManager.INSTANCE;
            KvkMapSnapshot snapshot = SessionManager.getSnapshot();
            // A session that is owned but is following a map does not count as attached here, so
            // it falls through to the detached branch or the later branches.
            boolean ownedAttached = SessionManager.isOwnedSession() && !SessionManager.isFollowing();
            boolean detached = SessionManager.isDetached();
            ArrayList<String> lines = new ArrayList<>();
            composer.a0(-802224189);
            if (ownedAttached) {
                composer.a0(-802222527);
                // z0 is true when the pidLookup slot holds 32. In that case a new PidNameResolver
                // replaces the remembered one, so the resolver never keeps a lookup from earlier
                // arguments.
                boolean z0 = (dirty & 112) == 32;
                Object objRememberedValue = composer.P();
                if (z0 || objRememberedValue == G.m_2.a) {
                    objRememberedValue = new PidNameResolver(pidLookup, 2);
                    composer.k0(objRememberedValue);
                }
                composer.r(false);
                String name = SessionManager.resolveName((U1.c_2) objRememberedValue);
                // When SessionManager resolves no name, the name is taken from pidLookup using the
                // current session key instead.
                boolean playerKnownState = name.length() == 0;
                if (playerKnownState) {
                    name = (String) pidLookup.lookup("", SessionManager.getSessionKey());
                }
                List languageRegistry = LanguageRegistry.INSTANCE;
                String summaryMessage = LanguageRegistry.format(
                        "Карта прикреплена: {0}. Снимок раз в 1,2 с.", name);
                lines.add(summaryMessage);
                // The loading note and the stale note are checked independently, so an attached
                // line can carry the summary plus both notes. A null snapshot adds neither.
                if (snapshot != null && snapshot.scanning) {
                    lines.add(LanguageRegistry.translate("Карта загружается — снимок ещё неполный."));
                }
                if (snapshot != null
                        && BattleUtils.isStale(snapshot, now)) {
                    lines.add(LanguageRegistry.translate("Снимок устарел."));
                }
            } else if (detached) {
                // While detached, the message depends on isFollowing: one text for switching maps
                // and another for attaching.
                lines.add(SessionManager.isFollowing()
                        ? LanguageRegistry.translate("Переключаю карту…")
                        : LanguageRegistry.translate("Прикрепляю…"));
            } else if (noCharacter) {
                List languageRegistry = LanguageRegistry.INSTANCE;
                lines.add(LanguageRegistry.translate(
                        "Нет персонажа этого сервера в сети — прикрепить карту не к кому."));
            } else {
                lines.add(LanguageRegistry.translate(
                        "Карта не прикреплена — снимок раз в 3 с. «Прикрепить» — живая карта на выбранном персонаже."));
            }
            composer.r(false);

            String status = (String) SessionManager.statusState.getValue();

            // The status text is left out while detached, so during attachment only the progress
            // message appears. An empty status is always skipped.
            if (status.length() > 0 && !detached) {
                lines.add(status);
            }
            String text = I1.n_2.l1(lines, " ", null, null, null, 62);
            F0.k_2 fontWeightH = ownedAttached ? F0.k_2.h
                    : F0.k_2.f;
            // The accent colour and the heavier weight both depend on ownedAttached alone. Every
            // other state uses the normal text colour.
            long color = ownedAttached ? AppTheme.accentColor : AppTheme.textColor;
            S.q_2 modifierPaddingAll = androidx.compose.foundation.layout.a_2.j(
                    S.n_2.a, 0.0f, 6, 0.0f, 0.0f, 13);
            long fontSize13 = BotScreens.packFromInt(13);
            D.H0_2.b(
                    text,
                    modifierPaddingAll,
                    color,
                    fontSize13,
                    null,
                    fontWeightH,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3120,
                    0,
                    131024);
        }

        // When composer.v() returns a group, a ParamInvoker holding the same three arguments is
        // stored on it, so the line can be composed again with them.
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ParamInvoker(noCharacter, pidLookup, changed);
        }
    }

    /**
     * Composes the character picker card for the given server mode. It builds the entry list,
     * works out which entry to show, and opens a confirmation dialog while an entry waits in
     * pending. The picked state holds the key the user chose, and the pending state holds the
     * entry that needs confirmation, or null.
     */
    public static final void showSlotPicker(MainViewModel mainViewModel, final int mode, G.r_2 composer, final int changed) {
        composer.c0(1549397042);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(mainViewModel) : composer.i(mainViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mode occupies the second slot, at bits 16 and 32, in the same way as the model
        // occupies the first.
        int dirty2 = (changed & 48) == 0 ? dirty | (composer.e(mode) ? 32 : 16) : dirty;
        // This is the negation of the skip test: the body runs unless both slots report unchanged
        // and composer.E() agrees.
        if ((dirty2 & 19) != 18 || !composer.E()) {
            SessionApiClient api = mainViewModel.container.getApiClient();

            // The entry list is rebuilt on every composition from the model and the keys of the
            // current war-slot map, so it always reflects the latest session status.
            List<KvkWatchWho> slots = buildSlotList(mainViewModel, mode, ((Map) KvkUiState.warSlotsState.getValue()).keySet());
            composer.a0(-524517658);
            Object objRememberedValue = composer.P();
            G.Z_2 empty = G.m_2.a;
            G.Z_2 policy = G.Z_2.i;
            if (objRememberedValue == empty) {
                // The picked key starts as an empty string and lives across compositions. Only
                // this remembered instance is ever reused.
                objRememberedValue = G.d.R("", policy);
                composer.k0(objRememberedValue);
            }
            G.g0_2 picked = (G.g0_2) objRememberedValue;
            Object objRememberedValue2 = ComposeUtils.rememberValue(-524515946, composer, false);
            if (objRememberedValue2 == empty) {
                // The pending entry starts as null, which means no confirmation dialog is shown.
                objRememberedValue2 = G.d.R(null, policy);
                composer.k0(objRememberedValue2);
            }
            G.g0_2 pending = (G.g0_2) objRememberedValue2;
            composer.r(false);

            SessionManager sessionManager = SessionManager.INSTANCE;
            String currentPidValue = SessionManager.getSessionKey();
            // The session key counts only for an owned session. Otherwise attachedPid is empty,
            // and the search below cannot match because it requires a non-empty id.
            String currentPid = SessionManager.isOwnedSession() ? currentPidValue : null;
            String attachedPid = currentPid == null ? "" : currentPid;

            Object found;
            Iterator<KvkWatchWho> it = slots.iterator();
            while (true) {
                if (it.hasNext()) {
                    KvkWatchWho next = it.next();
                    if ((attachedPid.length() > 0) && Intrinsics.areEqual(next.sessionId, attachedPid)) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            KvkWatchWho attachedEntry = (KvkWatchWho) found;
            // defaultAccount is the account key of the entry whose sessionId equals the attached
            // session, or empty when nothing is attached or no entry matches.
            String attachedKey = attachedEntry != null ? attachedEntry.key : null;
            String defaultAccount = attachedKey == null ? "" : attachedKey;

            String def = (String) picked.getValue();
            GameCharacter selectedCharacter = mainViewModel.findSelectedPlayer();

            String selectedKey = selectedCharacter != null ? selectedCharacter.accountKey() : null;
            String currentSelected = selectedKey == null ? "" : selectedKey;

            // Keep the picked entry if it is still valid, else prefer the attached one,
            // then the selected character, then the first free one, then the first listed.
            boolean defaultOnline = BattleUtils.isValidPick(defaultAccount, def, slots);
            if (!defaultOnline) {
                boolean currentSelectedOnline = false;
                // This loop only tests whether the attached key is present in slots. If
                // isValidPick rejects the picked key but the attached key is listed, def becomes
                // the attached key.
                if (defaultAccount.length() > 0 && !slots.isEmpty()) {
                    for (KvkWatchWho candidate : slots) {
                        if (Intrinsics.areEqual(candidate.key, defaultAccount)) {
                            currentSelectedOnline = true;
                            break;
                        }
                    }
                }
                if (currentSelectedOnline) {
                    def = defaultAccount;
                } else if (BattleUtils.isValidPick(defaultAccount, currentSelected, slots)) {
                    def = currentSelected;
                } else {
                    // The search for a free entry keeps list order, so the first FREE entry in
                    // sorted order wins.
                    KvkWatchWho free = null;
                    for (KvkWatchWho candidate : slots) {
                        if (candidate.status() == PlayerStatus.FREE) {
                            free = candidate;
                            break;
                        }
                    }
                    // An entry found without a key is treated like no free entry, and the code
                    // falls back to the first listed key.
                    if (free != null && free.key != null) {
                        def = free.key;
                    } else {
                        KvkWatchWho first = (KvkWatchWho) CollectionsKt.firstOrNull(slots);
                        // An empty list leaves def as an empty string, so the card receives no
                        // selection.
                        def = first != null && first.key != null ? first.key : "";
                    }
                }
            }

            // following holds SessionManager.isDetached() and is passed to the card as that flag.
            boolean following = SessionManager.isDetached();

            // anyOnline is true as soon as one entry is not OFFLINE. For an empty list it stays
            // false.
            boolean anyOnline = false;
            if (!slots.isEmpty()) {
                for (KvkWatchWho candidate : slots) {
                    if (candidate.status() != PlayerStatus.OFFLINE) {
                        anyOnline = true;
                        break;
                    }
                }
            }
            // The card content receives the list, the chosen key, the attached key, the detached
            // flag, the API client, the online flag, the model and both remembered states.
            BatteryTips.card(
                    androidx.compose.foundation.layout.a_2.j(
                            S.n_2.a, 0.0f, 10, 0.0f, 0.0f, 13),
                    O.f.b(
                            1489248752,
                            new ResearchPanel(
                                    slots,
                                    def,
                                    defaultAccount,
                                    following,
                                    api,
                                    anyOnline,
                                    mainViewModel,
                                    picked,
                                    pending),
                            composer),
                    composer,
                    54,
                    0);

            // A non-null pending entry opens a dialog warning that farming and one-off tasks on
            // this character wait while the map is attached. The dialog then asks whether to
            // attach.
            KvkWatchWho w = (KvkWatchWho) pending.getValue();
            if (w != null) {
                List languageRegistry = LanguageRegistry.INSTANCE;
                String strTranslate = LanguageRegistry.translate("Карта KvK");
                String strTranslate2 = LanguageRegistry.translate(
                        "У этого персонажа идёт фарм. Пока карта прикреплена, фарм и разовые задачи персонажа ждут. Прикрепить карту?");
                String strTranslate3 = LanguageRegistry.translate("Прикрепить");
                composer.a0(594781276);
                // modelChanged is true when the model slot reports 4, or when bit 8 is set and the
                // composer reports the model.
                boolean modelChanged = (dirty2 & 14) == 4 || (dirty2 & 8) != 0 && composer.i(mainViewModel);
                boolean z1 = composer.g(w) | modelChanged;
                Object objRememberedValue3 = composer.P();
                // The confirm action is rebuilt whenever the pending entry or the model changes,
                // so confirming always attaches the entry currently shown.
                if (z1 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new AttachCardAction(mainViewModel, w, 1);
                    composer.k0(objRememberedValue3);
                }
                U1.a_2 function0 = (U1.a_2) objRememberedValue3;
                Object objRememberedValue4 = ComposeUtils.rememberValue(594782810, composer, false);
                if (objRememberedValue4 == empty) {
                    // The dismiss action is created once and bound to the pending state.
                    objRememberedValue4 = new ToggleAction(pending, 16);
                    composer.k0(objRememberedValue4);
                }
                U1.a_2 function02 = (U1.a_2) objRememberedValue4;
                composer.r(false);
                BotUiHelpers.ConfirmDialog(
                        strTranslate,
                        strTranslate2,
                        strTranslate3,
                        function0,
                        function02,
                        false,
                        composer,
                        24576,
                        32);
            }
        } else {
            composer.U();
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The stored lambda calls showSlotPicker again with the same model and mode, passing
            // changed after it has been combined with 1.
            endRestartGroup.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, force) -> { showSlotPicker(mainViewModel, mode, (G.r_2) c, G.d.g0(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws a 12-unit circle filled with the status colour and outlined by a 1-unit border in the
     * same circle shape.
     */
    public static final void showStatusDot(final PlayerStatus status, G.r_2 composer, final int changed) {
        composer.c0(-2084582271);
        // Here a single slot is tested. If it resolves to 2 in its low two bits, the drawing is
        // skipped, provided composer.E() agrees.
        if ((((changed & 6) == 0 ? (composer.g(status) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            S.q_2 modifierSize = androidx.compose.foundation.layout.c_2.k(S.n_2.a, 12);
            w.d circleShape = w.e_2.a;
            // The clip comes before the background, so the fill follows the circle instead of the
            // square bounds.
            S.q_2 modifierBackground = androidx.compose.foundation.a_2.b(AppUtils.clip(modifierSize, circleShape), statusColor(status), Z.p_2.a_3);
            S.q_2 modifierBorder = KvkControlPreview.border(modifierBackground, 1, Z.u_2.d_2, circleShape);
            r.n_2.a(modifierBorder, composer, 0);
        }
        G.x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleAction2(status, changed, 11);
        }
    }

    /**
     * Composes a clickable field that shows the selected entry's status dot, name, status label
     * and an arrow. Tapping the field opens a dropdown listing all entries. The field is dimmed
     * and does not respond to taps when editable is false.
     */
    public static final void showSlotList(
            final List<KvkWatchWho> slots,
            final String selectedKey,
            final String attachedKey,
            final U1.c_2 resolveName,
            S.q_2 modifier,
            final boolean editable,
            G.r_2 composer,
            final int changed) {
        int changed2;
        composer.c0(722079795);
        // Each of the six parameters fills its own two-bit slot: 4/2, 32/16, 256/128, 2048/1024,
        // 16384/8192 and 131072/65536.
        if ((changed & 6) == 0) {
            changed2 = changed | (composer.i(slots) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.g(selectedKey) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.g(attachedKey) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.i(resolveName) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed2 |= composer.g(modifier) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            changed2 |= composer.h(editable) ? 131072 : 65536;
        }
        // 74898 is the sum of the six unchanged values: 2+16+128+1024+8192+65536. 74899 adds bit
        // 1. The field is therefore skipped only when all six arguments report unchanged, bit 1 is
        // clear, and composer.E() agrees.
        if ((changed2 & 74899) != 74898 || !composer.E()) {
            composer.a0(-1083287196);
            Object objRememberedValue = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (objRememberedValue == empty) {
                // The remembered open flag starts as false, so the dropdown begins closed.
                objRememberedValue = G.d.R(Boolean.FALSE, G.Z_2.i);
                composer.k0(objRememberedValue);
            }
            G.g0_2 open = (G.g0_2) objRememberedValue;
            composer.r(false);
            Object found;
            Iterator<KvkWatchWho> it = slots.iterator();
            while (true) {
                if (it.hasNext()) {
                    KvkWatchWho next = it.next();
                    // Entries are matched by account key. An unknown selectedKey falls back to the
                    // first entry.
                    if (Intrinsics.areEqual(next.key, selectedKey)) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            KvkWatchWho selected = (KvkWatchWho) found;
            if (selected == null) {
                selected = (KvkWatchWho) CollectionsKt.firstOrNull(slots);
                // With an empty list nothing is drawn. The restart action with variant 0 is still
                // registered before returning, so the function can run again once entries exist.
                if (selected == null) {
                    G.x0_2 endRestartGroup = composer.v();
                    if (endRestartGroup != null) {
                        endRestartGroup.d = new ShowSlotListAction(changed, 0, modifier, resolveName, selectedKey, attachedKey, slots, editable);
                    }
                    return;
                }
            }
            KvkWatchWho current = selected;
            // The value 10 serves as the corner radius, as the horizontal padding and as the width
            // of the gap after the dot.
            float cornerRadius = 10;
            w.d fieldShape = w.e_2.a(cornerRadius);
            p0.F_2 boxMeasurePolicy = r.n_2.e(S.b_2.d, false);
            int boxHash = composer.P;
            G.s0_2 boxLocalMap = composer.n();
            S.q_2 modifierMaterialize = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, boxMeasurePolicy);
            r0.h_2 setLocalMap = r0.j_2.e;
            G.d.c0(composer, setLocalMap, boxLocalMap);
            r0.h_2 setCompositeKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxHash)) {
                ComposeUtils.startNodeGroup(boxHash, composer, boxHash, setCompositeKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, modifierMaterialize);
            S.n_2 modifierCompanion = S.n_2.a;
            // The field spans the full width. Its alpha is 1.0 when editable and 0.45 otherwise,
            // and it is clipped to the rounded shape before the surface colour and the 1.5-unit
            // outline are applied.
            S.q_2 modifierClip = AppUtils.clip(
                    BotScreens.alpha(
                            androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 52, 0.0f, 2),
                            editable ? 1.0f : 0.45f),
                    fieldShape);
            D.I0_2 textStyle = AppTheme.typography;
            S.q_2 modifierBorder = KvkControlPreview.border(
                    androidx.compose.foundation.a_2.b(modifierClip, ThemeSettings.current().surface, Z.p_2.a_3),
                    (float) 1.5,
                    ThemeSettings.current().outline,
                    fieldShape);
            composer.a0(-1273178352);
            Object objRememberedValue2 = composer.P();
            if (objRememberedValue2 == empty) {
                // This remembered action toggles the open state and is created only once per
                // field.
                objRememberedValue2 = new ToggleAction(open, 17);
                composer.k0(objRememberedValue2);
            }
            U1.a_2 function02 = (U1.a_2) objRememberedValue2;
            composer.r(false);
            // Taps are enabled only when editable is true, so a dimmed field cannot open the
            // dropdown.
            S.q_2 modifierClickable = androidx.compose.foundation.a_2.f(modifierBorder, editable, null, null, function02, 6);
            float smallGap = 6;
            S.q_2 modifierPadded = androidx.compose.foundation.layout.a_2.g(modifierClickable, cornerRadius, smallGap);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            G.s0_2 rowLocalMap = composer.n();
            S.q_2 rowModifier = S.a_2.d(composer, modifierPadded);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            G.d.c0(composer, setLocalMap, rowLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowHash)) {
                ComposeUtils.startNodeGroup(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            G.d.c0(composer, setModifier, rowModifier);
            r.g0_2 rowScope = r.g0_2.b;
            // The row holds, in order, the status dot, the gap, a weighted column with the name
            // and status label, and the arrow. The weight of 1 lets the text column absorb the
            // remaining width.
            showStatusDot(current.status(), composer, 0);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, cornerRadius));
            S.q_2 modifierWeight = rowScope.d(modifierCompanion, 1.0f, true);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int columnHash = composer.P;
            G.s0_2 columnLocalMap = composer.n();
            S.q_2 columnModifier = S.a_2.d(composer, modifierWeight);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, columnPolicy);
            G.d.c0(composer, setLocalMap, columnLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnHash)) {
                ComposeUtils.startNodeGroup(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            G.d.c0(composer, setModifier, columnModifier);
            long nameColor = AppTheme.textColor;
            long fontSize14 = BotScreens.packFromInt(14);
            F0.k_2 fontWeightH = F0.k_2.h;
            D.H0_2.b(
                    current.name,
                    null,
                    nameColor,
                    fontSize14,
                    null,
                    fontWeightH,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    3120,
                    120786);
            // The status label uses the same colour as the dot, so the text and the circle always
            // agree for a given status.
            D.H0_2.b(BattleUtils.statusLabel(current), null, statusColor(current.status()), BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120818);
            composer.r(true);
            long arrowColor = AppTheme.mutedColor;
            long fontSize142 = BotScreens.packFromInt(14);
            D.H0_2.b(
                    "▾",
                    androidx.compose.foundation.layout.a_2.j(modifierCompanion, smallGap, 0.0f, 0.0f, 0.0f, 14),
                    arrowColor,
                    fontSize142,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3126,
                    0,
                    131056);
            composer.r(true);
            // The dropdown's visibility follows the open flag. Its dismiss action is a separate
            // remembered action on the same state.
            boolean zBooleanValue = ((Boolean) open.getValue()).booleanValue();
            composer.a0(-1273153423);
            Object objRememberedValue3 = composer.P();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new ToggleAction(open, 18);
                composer.k0(objRememberedValue3);
            }
            U1.a_2 function04 = (U1.a_2) objRememberedValue3;
            composer.r(false);
            // The dropdown items come from ComposableBlocks, which receives the entries, the
            // current entry, the attached key, the name resolver and the open state.
            D.e_2.a(zBooleanValue, function04, null, 0L, null, null, w.e_2.a(12), ThemeSettings.current().surface, 0.0f, 8,
                    Strokes.stroke(1, ThemeSettings.current().outline),
                    O.f.b(-864072664,
                            new ComposableBlocks(slots, current, attachedKey, resolveName, open, 6),
                            composer),
                    composer,
                    805306416,
                    48,
                    316);
            composer.r(true);
        } else {
            composer.U();
        }
        G.x0_2 endRestartGroup2 = composer.v();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new ShowSlotListAction(changed, 1, modifier, resolveName, selectedKey, attachedKey, slots, editable);
        }
    }

    /**
     * Starts attaching the live map to the entry's session. It rejects an entry without a session
     * id and ignores the call while another attachment is in progress. Otherwise it resets the
     * session fields and hands a MapListenLoop to SessionManager.scope.
     */
    public static final void attachCard(MainViewModel model, KvkWatchWho w) {
        SessionManager sessionManager = SessionManager.INSTANCE;
        SessionManager.loadingFlag = true;
        SessionApiClient api = model.container.getApiClient();
        String sessionId = w.sessionId;
        String label = w.name;

        PidLookup pidLookup = MarchFactory.newMapViewState(model);
        ProfileInputHandler profileInputHandler = new ProfileInputHandler(model, 4);

        String guardSessionId = sessionId;
        // An entry with an empty session id, as buildSlotList produces for disconnected
        // characters, only sets an offline status message and returns.
        if (guardSessionId.length() == 0) {
            SessionManager.setStatus(BattleUtils.statusMessage("offline", "", ""));
            return;
        }
        // While an attachment is already in progress, the call is ignored, so repeated taps do not
        // start a second loop.
        if (SessionManager.isDetached()) {
            return;
        }
        SessionManager.clearIds();
        // previousId is read after clearIds and before the new id is set, so it still refers to
        // the session the map was on.
        final String previousId = SessionManager.getSessionId();
        SessionManager.setSessionId(sessionId);
        SessionManager.setLabel(label);
        SessionManager.errorText.setValue("");
        SessionManager.setStatus("");
        SessionManager.listeningState.setValue(Boolean.FALSE);
        SessionManager.setMapEnabled(false);
        // The detached flag goes up before the loop starts, which makes showCardStatus show the
        // attaching message and makes a second call return early.
        SessionManager.detachedFlag.setValue(Boolean.TRUE);
        SessionManager.setFollowing(false);
        // Only a different, non-empty previous id is remembered. For example, moving from "s1" to
        // "s2" keeps "s1", while attaching "s2" again stores "".
        SessionManager.detachedSessionId = previousId.length() > 0 && !previousId.equals(sessionId) ? previousId : "";
        SessionManager.lastUpdateMillis = System.currentTimeMillis();
        SessionManager.attemptCount = 0;
        // Each attachment gets a new sequence number. The loop receives that number together with
        // the previous id, the new id, the label and the helpers.
        SessionManager.sessionSeq++;
        int capturedSeq = SessionManager.sessionSeq;
        SessionManager.setRestoring(true);
        f2.z_2.t(
                SessionManager.scope,
                null,
                null,
                new MapListenLoop(previousId, sessionId, api, capturedSeq, label, pidLookup, profileInputHandler, null),
                3);
    }

    /**
     * Drops the live map. For an owned, attached session, it first records the session's account
     * key and display name as pending values. It then calls switchSession, passing a message only
     * when an owned or active session existed, and passing null otherwise.
     */
    public static final void refreshCardState(MainViewModel vm) {
        SessionManager sessionManager = SessionManager.INSTANCE;
        String refreshedId = null;
        if (SessionManager.isOwnedSession() && !SessionManager.isDetached()) {
            String currentKey = SessionManager.getSessionKey();

            GameSession session = null;
            Iterator it3 = ((Iterable) vm.getStatusByPlayer().values()).iterator();
            while (it3.hasNext()) {
                GameSession candidate = (GameSession) it3.next();
                // An empty current key never matches, so no pending values are written in that
                // case.
                if (currentKey.length() > 0 && Intrinsics.areEqual(candidate.id, currentKey)) {
                    session = candidate;
                    break;
                }
            }
            if (session != null) {
                String thoseNames = SessionManager.getLabel();
                // The name comes from the stored label. If the label is empty, it comes from the
                // character with the same account key. If that is missing or its name is null, it
                // comes from the session's own name.
                if (thoseNames.length() == 0) {
                    GameCharacter character = null;
                    Iterator it5 = vm.getPlayers().iterator();
                    while (it5.hasNext()) {
                        GameCharacter element = (GameCharacter) it5.next();
                        if (Intrinsics.areEqual(element.accountKey(), session.accountKey())) {
                            character = element;
                            break;
                        }
                    }
                    if (character == null || (thoseNames = character.name) == null) {
                        thoseNames = session.name;
                    }
                }
                String accountOfThem = session.accountKey();
                SessionManager.pendingAccountKey = accountOfThem;
                SessionManager.pendingName = thoseNames;
            }
        }
        SessionApiClient api = vm.container.getApiClient();

        List languageRegistry = LanguageRegistry.INSTANCE;
        String message = LanguageRegistry.translate("Ушли из раздела карты — наблюдение снято. Нажмите «Прикрепить», чтобы снова смотреть карту вживую.");

        // The message tells the user the map was left and how to attach it again. It is passed
        // only when something was actually being watched.
        if (SessionManager.isOwnedSession() || SessionManager.hasActiveSession()) {
            refreshedId = message;
        }
        SessionManager.switchSession(api, refreshedId, true);
    }


    /**
     * Uses the ordinal, so reordering the PlayerStatus constants changes which colour each status
     * gets. Any fifth constant would throw.
     */
    public static final long statusColor(PlayerStatus status) {
        return switch (status.ordinal()) {
            case 0 -> colorPrimary;
            case 1 -> colorSecondary;
            case 2 -> colorOffline;
            case 3 -> colorWarning;
            default -> throw new kotlin.NoWhenBranchMatchedException();
        };
    }

    /**
     * Builds the entries for the picker. It keeps visible roster characters that have a player id
     * and, when mode > 0, belong to that server. It then keeps the first character per account
     * key, converts each into a KvkWatchWho using its GameSession, drops entries with an empty
     * pid, and sorts the rest.
     */
    public static final List<KvkWatchWho> buildSlotList(MainViewModel model, int mode, Set<String> warSlots) {
        AccountSyncManager syncManager = AccountSyncManager.INSTANCE;
        List games = model.getPlayers();
        Iterable roster = syncManager.computeCharacterList(model.container, games);
        ArrayList visible = new ArrayList<>();
        for (Object o : roster) {
            RosterChar it = (RosterChar) o;
            if (!it.hidden) {
                GameCharacter source = it.source;
                // Characters without a player id are dropped before any other check.
                if (source.playerId.length() > 0) {
                    // With a server chosen, keep only characters on that server
                    if (mode > 0) {
                        GameSession st = (GameSession) model.getStatusByPlayer().get(source.accountKey());
                        Integer server = StringsKt.toIntOrNull(source.serverId);
                        int serverNumber;
                        // The server comes from the character's serverId when it parses to a
                        // positive number. Otherwise it comes from the session's trimmed server
                        // text, or 0. For example, serverId "x" with a session server of " 12 "
                        // gives 12, which mode 12 keeps.
                        if (server != null && server.intValue() > 0) {
                            serverNumber = server;
                        } else {
                            String rawServer;
                            String trimmed;
                            Integer parsed;
                            if (st != null && (rawServer = st.server) != null && (trimmed = StringsKt.trim(rawServer).toString()) != null) {
                                parsed = StringsKt.toIntOrNull(trimmed);
                            } else {
                                parsed = null;
                            }
                            serverNumber = parsed != null ? parsed.intValue() : 0;
                        }
                        // A character whose server cannot be determined gets 0 and is therefore
                        // excluded whenever a server is chosen.
                        if (serverNumber != mode) {
                            continue;
                        }
                    }
                    visible.add(it);
                }
            }
        }
        // De-duplication keeps the first character seen for each account key, preserving roster
        // order.
        HashSet seen = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object o : visible) {
            if (seen.add(((RosterChar) o).source.accountKey())) {
                distinct.add(o);
            }
        }
        ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinct, 10));
        for (RosterChar rc : (ArrayList<RosterChar>) distinct) {
            GameSession st = (GameSession) model.getStatusByPlayer().get(rc.source.accountKey());
            // A character counts as connected only with a session that is flagged connected and
            // has a non-blank id. Every other case gets an empty sessionId, which attachCard
            // rejects.
            boolean connected = st != null && st.connected && !StringsKt.isBlank(st.id);
            HashMap slots = WarUtils.parseFarmSlots(st != null ? st.raw : null);
            String serverPid = rc.source.playerId;
            // A blank roster name falls back to the player id.
            String name = StringsKt.isBlank(rc.name) ? serverPid : rc.name;
            String sessionId;
            if (connected) {
                sessionId = st != null ? st.id : null;
                if (sessionId == null) {
                    sessionId = "";
                }
            } else {
                sessionId = "";
            }
            Boolean castleOnKvk = st != null ? KvkQuestChecker.readCastleOnKvk(st) : null;
            // The one-off task name and the farming flag are computed only for connected
            // characters. Otherwise they are empty or false.
            String oneshot = connected ? KvkText.pickName(st != null ? st.oneshot : null, slots) : "";
            Object squads;
            boolean farming = connected && st != null && (squads = st.farmSquads) != null && !((Collection) squads).isEmpty();
            // At war when listed in warSlots or when one of the farm slots runs a war action
            boolean atWar = warSlots.contains(serverPid);
            if (!atWar && slots != null) {
                for (Object value : slots.values()) {
                    String action = (String) value;
                    if (action == null) {
                        action = "";
                    }
                    // Actions are trimmed and lowercased with Locale.ROOT before the lookup, so "
                    // Raid " is looked up as "raid". A null action becomes an empty string.
                    String normalized = StringsKt.trim(action).toString().toLowerCase(Locale.ROOT);
                    if (KvkText.WAR_ACTIONS.contains(normalized)) {
                        atWar = true;
                        break;
                    }
                }
            }
            entries.add(new KvkWatchWho(
                    rc.source.accountKey(),
                    rc.source.playerId,
                    name,
                    sessionId,
                    connected,
                    castleOnKvk,
                    oneshot,
                    farming,
                    atWar));
        }

        // Only entries with a non-empty pid are returned.
        ArrayList withPid = new ArrayList<>();
        for (Object o : entries) {
            if (((KvkWatchWho) o).pid.length() > 0) {
                withPid.add(o);
            }
        }
        // The result is a new list sorted with a comparator that combines three
        // DragonMessageMapper instances.
        return CollectionsKt.sortedWith(
                withPid,
                AppUtils.combineChecks(
                        new DragonMessageMapper(26),
                        new DragonMessageMapper(27),
                        new DragonMessageMapper(28)));
    }

}
