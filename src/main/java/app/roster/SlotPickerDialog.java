/*
 * Draws the body of the slot-picker dialog, where the user marks which characters to keep within
 * the tariff's slot limit. From top to bottom it draws: the slot-limit text, a search field, a row
 * with a server filter and a sort selector, a show-hidden checkbox, a scrollable bordered list of
 * player groups with a check box and a show/hide label per row, and a footer with the used-slot
 * count and a button that hides unchecked players. All user input goes through callbacks built
 * over the captured state holders, so the dialog itself only reads state. Each group opened with
 * composer.a0 is closed by composer.r(false), and each layout node block by composer.r(true); an
 * early return or a skipped close would break that pairing.
 */
package app.roster;

import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.license.Task;
import app.resources.LanguageRegistry;
import app.ui.ActionTask;
import app.ui.AppTheme;
import app.ui.BoolStateSetter;
import app.ui.ComposeUtils;
import app.ui.CounterAction;
import app.ui.StateSetterLambda;
import app.ui.ThemeSettings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import menus.Dropdowns;
import app.kvk3.BatteryTips;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * All inputs are captured at construction and only read while drawing; sizes, counts and sets come
 * from the passed lists and state holders.
 */
public final class SlotPickerDialog implements U1.f {
    public final int $maxSlots;
    public final G.g0_2 $searchQuery;
    public final G.g0_2 $showHidden;
    /**
     * Only its size is read, for the used-slot footer.
     */
    public final ArrayList $selectedPlayers;
    /**
     * Passed to the hide-unchecked action, and its emptiness decides whether that button is
     * enabled.
     */
    public final ArrayList $hiddenPlayers;
    public final G.g0_2 $hiddenIds;
    public final G.g0_2 $selectedKeys;
    public final int $serverId;
    public final G.l0_2 $onServerSelect;
    /**
     * Pairs of server number and player count, one dropdown entry each.
     */
    public final ArrayList $serverCounts;
    public final G.g0_2 $sortMode;
    /**
     * PickGroup items drawn in list order; an empty list shows the not-found label instead.
     */
    public final ArrayList $playerGroups;

    public SlotPickerDialog(int maxSlots, G.g0_2 searchQuery, G.g0_2 showHidden,
                            ArrayList selectedPlayers, ArrayList hiddenPlayers,
                            G.g0_2 hiddenIds, G.g0_2 selectedKeys,
                            int serverId, G.l0_2 onServerSelect,
                            ArrayList serverCounts,
                            G.g0_2 sortMode,
                            ArrayList playerGroups) {
        this.$maxSlots = maxSlots;
        this.$searchQuery = searchQuery;
        this.$showHidden = showHidden;
        this.$selectedPlayers = selectedPlayers;
        this.$hiddenPlayers = hiddenPlayers;
        this.$hiddenIds = hiddenIds;
        this.$selectedKeys = selectedKeys;
        this.$serverId = serverId;
        this.$onServerSelect = onServerSelect;
        this.$serverCounts = serverCounts;
        this.$sortMode = sortMode;
        this.$playerGroups = playerGroups;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed as a Number and is narrowed to int before drawing.
        invoke((r.w_2) obj, (G.r_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(r.w_2 KgDialog, G.r_2 composer, int i) {
        // Skip recomposition when nothing changed
        if ((i & 17) == 16 && composer.E()) {
            composer.U();
            return;
        }
        // The tariff's slot count goes into the first label, drawn in the highlight color; for
        // maxSlots 5 the text reads "… даёт 5 слот(ов) …".
        String translate = LanguageRegistry.format("Тариф даёт {0} слот(ов). Отметьте персонажей, которых оставляем; лишние останутся в игре, но программа их вести не будет.", Integer.valueOf(this.$maxSlots));
        long j = AppTheme.ColorHighlight;
        BatteryTips.Label(translate, j, null, composer, 0, 4);
        BatteryTips.Label(LanguageRegistry.translate("Ненужных можно убрать из этого окна кнопкой «Скрыть»."), 0L, null, composer, 0, 6);
        G.g0_2 searchQuery = this.$searchQuery;
        String query = (String) searchQuery.getValue();
        composer.a0(579524408);
        boolean changed = composer.g(searchQuery);
        Object rememberedLambda = composer.P();
        G.Z_2 empty = G.m_2.a;
        // The setter is rebuilt only when composer.g reports a change for searchQuery or the
        // stored slot still holds the G.m_2.a marker; otherwise the stored instance is reused, so
        // the text field keeps the same callback across passes.
        if (changed || rememberedLambda == empty) {
            rememberedLambda = new StateSetterLambda(searchQuery, 8);
            composer.k0(rememberedLambda);
        }
        U1.c_2 onQueryChange = (U1.c_2) rememberedLambda;
        composer.r(false);
        S.n_2 modifierCompanion = S.n_2.a;
        // The field shows the current query and sends edits to the StateSetterLambda built over
        // searchQuery.
        BatteryTips.TextInput(query, onQueryChange, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                LanguageRegistry.translate("Поиск: имя, ID или почта"), 0, false, false, false, 0.0f, false, false, composer, 384, 0, 2032);
        S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
        r.e0_2 rowPolicy = r.d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
        int hashCodeFill = composer.P;
        G.s0_2 currentComposer = composer.n();
        S.q_2 materialize = S.a_2.d(composer, rowModifier);
        r0.i_2 nodeConstructor = r0.j_2.b;
        // Layout node for the filter and sort row; it stays open until the composer.r(true) after
        // the sort selector.
        composer.e0();
        if (composer.O_3) {
            composer.m(nodeConstructor);
        } else {
            composer.n0();
        }
        G.d.c0(composer, r0.j_2.f, rowPolicy);
        G.d.c0(composer, r0.j_2.e, currentComposer);
        r0.h_2 updater = r0.j_2.g;
        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hashCodeFill)) {
            ComposeUtils.updateCompositeKeyHash(hashCodeFill, composer, hashCodeFill, updater);
        }
        G.d.c0(composer, r0.j_2.d, materialize);
        r.g0_2 rowScope = r.g0_2.b;
        int serverId = this.$serverId;
        // A positive serverId names that server in the title, for example 12 gives "Сервер 12";
        // zero or a negative value shows the all-servers title.
        String title = serverId > 0 ? LanguageRegistry.format("Сервер {0}", Integer.valueOf(serverId)) : LanguageRegistry.translate("Все серверы");
        String translate2 = LanguageRegistry.translate("Все серверы");
        composer.a0(1415333463);
        G.l0_2 onServerSelect = this.$onServerSelect;
        boolean changed2 = composer.g(onServerSelect);
        Object rememberedLambda2 = composer.P();
        if (changed2 || rememberedLambda2 == empty) {
            rememberedLambda2 = new CounterAction(onServerSelect, 3);
            composer.k0(rememberedLambda2);
        }
        U1.a_2 onAllServers = (U1.a_2) rememberedLambda2;
        composer.r(false);
        // The all-servers entry comes first, and the per-server entries built below are handed to
        // the selector together with it.
        List listOf = AppUtils.singletonListOf(new H1.h_2(translate2, onAllServers));

        composer.a0(1415334992);
        ArrayList serverCounts = this.$serverCounts;
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serverCounts, 10));
        Iterator it = serverCounts.iterator();
        while (it.hasNext()) {
            H1.h_2 serverCount = (H1.h_2) it.next();
            // Each pair keeps the server number in d and its player count in e; for example (12,
            // 3) becomes "Сервер 12 (3)".
            int server = ((Number) serverCount.d).intValue();
            int count = ((Number) serverCount.e).intValue();
            String dynamicValue = LanguageRegistry.format("Сервер {0} ({1})", server, count);
            composer.a0(-1327624392);
            // The single | makes both change checks run on every pass; with || the server check
            // would be skipped whenever the callback changed.
            boolean b2 = composer.g(onServerSelect) | composer.e(server);
            Object rememberedLambda3 = composer.P();
            if (b2 || rememberedLambda3 == empty) {
                // Each entry's callback captures its own server number, so it is rebuilt whenever
                // the server at that position changes.
                rememberedLambda3 = new GameDataFetch(server, onServerSelect, 0);
                composer.k0(rememberedLambda3);
            }
            U1.a_2 onServerItem = (U1.a_2) rememberedLambda3;
            composer.r(false);
            arrayList2.add(new H1.h_2(dynamicValue, onServerItem));
        }
        composer.r(false);
        Dropdowns.Selector(title, I1.n_2.r1(listOf, arrayList2), rowScope.d(modifierCompanion, 1.0f, true), composer, 0);
        G.g0_2 sortModeState = this.$sortMode;
        String sortMode = (String) sortModeState.getValue();
        // "email" and "checked" pick their own labels; any other value, null included, falls back
        // to the by-servers label, matching entry 0 below.
        String translate3 = Intrinsics.areEqual(sortMode, "email") ? LanguageRegistry.translate("По почтам") : Intrinsics.areEqual(sortMode, "checked") ? LanguageRegistry.translate("Сначала отмеченные") : LanguageRegistry.translate("По серверам");
        // The entry order is server, email, checked, matching the labels above.
        H1.h_2[] pairArr = new H1.h_2[3];
        String translate4 = LanguageRegistry.translate("По серверам");
        composer.a0(1415349518);
        boolean b3 = composer.g(sortModeState);
        Object rememberedLambda4 = composer.P();
        if (b3 || rememberedLambda4 == empty) {
            // Each sort option has its own setter over sortModeState, and the setters differ only
            // in the variant argument.
            rememberedLambda4 = new BoolStateSetter(sortModeState, 18);
            composer.k0(rememberedLambda4);
        }
        U1.a_2 onSortServer = (U1.a_2) rememberedLambda4;
        composer.r(false);
        pairArr[0] = new H1.h_2(translate4, onSortServer);

        String translate5 = LanguageRegistry.translate("По почтам");
        composer.a0(1415352045);
        boolean b4 = composer.g(sortModeState);
        Object rememberedLambda5 = composer.P();
        if (b4 || rememberedLambda5 == empty) {
            rememberedLambda5 = new BoolStateSetter(sortModeState, 19);
            composer.k0(rememberedLambda5);
        }
        U1.a_2 onSortEmail = (U1.a_2) rememberedLambda5;
        composer.r(false);
        pairArr[1] = new H1.h_2(translate5, onSortEmail);

        String translate6 = LanguageRegistry.translate("Сначала отмеченные");
        composer.a0(1415354834);
        boolean b5 = composer.g(sortModeState);
        Object rememberedLambda6 = composer.P();
        if (b5 || rememberedLambda6 == empty) {
            rememberedLambda6 = new BoolStateSetter(sortModeState, 20);
            composer.k0(rememberedLambda6);
        }
        U1.a_2 onSortChecked = (U1.a_2) rememberedLambda6;
        composer.r(false);
        pairArr[2] = new H1.h_2(translate6, onSortChecked);
        Dropdowns.Selector(translate3, CollectionsKt.listOf(pairArr), rowScope.d(modifierCompanion, 1.0f, true), composer, 0);
        composer.r(true);
        G.g0_2 hiddenIds = this.$hiddenIds;
        // The label shows how many ids are currently hidden, for example "Показывать скрытые (4)".
        String l = LanguageRegistry.format("Показывать скрытые ({0})", Integer.valueOf(((Set) hiddenIds.getValue()).size()));
        G.g0_2 showHiddenState = this.$showHidden;
        boolean showHidden = (Boolean) showHiddenState.getValue();
        composer.a0(579564582);
        boolean b6 = composer.g(showHiddenState);
        Object rememberedLambda7 = composer.P();
        if (b6 || rememberedLambda7 == empty) {
            rememberedLambda7 = new BoolStateSetter(showHiddenState, 21);
            composer.k0(rememberedLambda7);
        }
        U1.a_2 onToggle = (U1.a_2) rememberedLambda7;
        composer.r(false);
        // The checkbox stays enabled while show-hidden is on, even after the hidden set empties,
        // so the user can always switch it back off.
        BatteryTips.CheckRow(l, showHidden, onToggle, null, !((Set) hiddenIds.getValue()).isEmpty() || (Boolean) showHiddenState.getValue(), composer, 0, 8);

        // The list box takes full width and gets corner radius 8 for both the clip and the 1-wide
        // border drawn in the palette's border color.
        S.q_2 modifier = AllianceLogContent.border(
            AppUtils.clip(
                androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                    0.0f,
                    320,
                    1),
                w.e_2.a(8)),
            1,
            ThemeSettings.currentPalette().borderColor,
            w.e_2.a(8));

        // The background uses the palette colour, and scrolling uses a remembered scroll state, so
        // a long roster scrolls inside the dialog.
        S.q_2 modifier2 = BattlePassStatus.verticalScroll(androidx.compose.foundation.a_2.b(modifier, ThemeSettings.currentPalette().background, Z.p_2.a_3), BattlePassStatus.rememberScroll(composer));
        S.q_2 listModifier = androidx.compose.foundation.layout.a_2.g(modifier2, 8, 4);
        r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
        int hashCodeFill2 = composer.P;
        G.s0_2 currentComposer2 = composer.n();
        S.q_2 fillMax = S.a_2.d(composer, listModifier);
        r0.i_2 nodeConstructor2 = r0.j_2.b;
        // Layout node for the list column; it closes at the composer.r(true) after the group loop.
        composer.e0();
        if (composer.O_3) {
            composer.m(nodeConstructor2);
        } else {
            composer.n0();
        }
        G.d.c0(composer, r0.j_2.f, columnPolicy);
        G.d.c0(composer, r0.j_2.e, currentComposer2);
        r0.h_2 updater2 = r0.j_2.g;
        if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hashCodeFill2)) {
            ComposeUtils.updateCompositeKeyHash(hashCodeFill2, composer, hashCodeFill2, updater2);
        }
        G.d.c0(composer, r0.j_2.d, fillMax);

        composer.a0(1415378300);
        ArrayList playerGroups = this.$playerGroups;
        // With no groups only the not-found label is drawn; the loop below then has nothing to
        // iterate.
        if (playerGroups.isEmpty()) {
            BatteryTips.Label(LanguageRegistry.translate("Никого не найдено."), 0L, null, composer, 0, 6);
        }
        composer.r(false);
        composer.a0(1415382956);
        G.g0_2 selectedKeys = this.$selectedKeys;
        Iterator it2 = playerGroups.iterator();
        while (it2.hasNext()) {
            PickGroup pickGroup2 = (PickGroup) it2.next();
            composer.a0(1415381986);
            String kind = pickGroup2.kind;
            // An empty kind draws no header. "server" headers show the server number, and any
            // other kind shows the group's email, each with checked and total counts, for example
            // "Сервер 12 · отмечено 2 из 5".
            if (kind.length() > 0) {
                boolean isServer = Intrinsics.areEqual(kind, "server");
                String str2 = isServer ? LanguageRegistry.format("Сервер {0} · отмечено {1} из {2}", pickGroup2.server, pickGroup2.checked, pickGroup2.total) : LanguageRegistry.format("{0} · отмечено {1} из {2}", pickGroup2.email, pickGroup2.checked, pickGroup2.total);
                D.H0_2.b(str2, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 2, 5), AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            }
            composer.r(false);
            composer.a0(1415401294);
            for (PickRow pickRow : (List<PickRow>) pickGroup2.rows) {
                // Selection and hidden keys are matched by lower-cased id, so "AbC" and "abc" hit
                // the same entry; Locale.ROOT keeps the casing the same on every device locale.
                String strToLowerCase = pickRow.id.toLowerCase(Locale.ROOT);
                // The server is left out when the group header already names it, and the email is
                // left out when grouping by email or when it is blank.
                String serverLabel = !Intrinsics.areEqual(kind, "server") ? LanguageRegistry.format("сервер {0}", pickRow.server) : null;
                String emailLabel = null;
                if (!Intrinsics.areEqual(kind, "email") && !StringsKt.isBlank(pickRow.email)) {
                    emailLabel = pickRow.email;
                }
                ArrayList parts = I1.o_2.K0(new String[]{pickRow.name, serverLabel, emailLabel});
                S.q_2 rowModifier2 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                S.h_2 alignment3 = S.b_2.n;
                r.e0_2 rowPolicy2 = r.d0_2.b(r.i_2.a, alignment3, composer, 48);
                int hashCodeFill3 = composer.P;
                G.s0_2 currentComposer3 = composer.n();
                S.q_2 fillMax2 = S.a_2.d(composer, rowModifier2);
                r0.i_2 nodeConstructor3 = r0.j_2.b;
                // Each row opens its own layout node, closed by the composer.r(true) at the end of
                // the loop body.
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeConstructor3);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, rowPolicy2);
                G.d.c0(composer, r0.j_2.e, currentComposer3);
                r0.h_2 updater3 = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), hashCodeFill3)) {
                    ComposeUtils.updateCompositeKeyHash(hashCodeFill3, composer, hashCodeFill3, updater3);
                }
                G.d.c0(composer, r0.j_2.d, fillMax2);
                // The row text is built from parts with " · " as the separator.
                String items = I1.n_2.l1(parts, " · ", null, null, null, 62);
                boolean hidden = pickRow.hidden;
                // A hidden row never shows as checked, even if its key is still in selectedKeys,
                // and its check box is disabled below.
                boolean checked = !hidden && ((Set) selectedKeys.getValue()).contains(strToLowerCase);
                composer.a0(363546085);
                boolean b7 = composer.g(selectedKeys) | composer.g(strToLowerCase);
                Object rememberedLambda8 = composer.P();
                if (b7 || rememberedLambda8 == empty) {
                    // The toggle callback captures the lower-cased key and is rebuilt when either
                    // selectedKeys or the key changes.
                    rememberedLambda8 = new StyledLine(strToLowerCase, selectedKeys, 0);
                    composer.k0(rememberedLambda8);
                }
                U1.a_2 onToggle2 = (U1.a_2) rememberedLambda8;
                composer.r(false);
                BatteryTips.CheckRow(items, checked, onToggle2, rowScope.d(modifierCompanion, 1.0f, true), !hidden, composer, 0, 0);
                // The label flips between "Показать" for hidden rows and "Скрыть" for visible
                // ones.
                String translate7 = LanguageRegistry.translate(hidden ? "Показать" : "Скрыть");
                long j2 = AppTheme.ColorOnBackground;
                F0.k_2 fontWeight = F0.k_2.h;
                long jPackFromInt = BotScreens.packFromInt(13);
                S.q_2 modifier3 = AppUtils.clip(modifierCompanion, w.e_2.a(8));
                composer.a0(363565673);
                // Rebuilt if the row, either key set or the key changes, because the Task captures
                // all four.
                boolean b8 = composer.g(pickRow) | composer.g(hiddenIds) | composer.g(strToLowerCase) | composer.g(selectedKeys);
                Object rememberedLambda9 = composer.P();
                if (b8 || rememberedLambda9 == empty) {
                    rememberedLambda9 = new Task(pickRow, strToLowerCase, hiddenIds, selectedKeys, 4);
                    composer.k0(rememberedLambda9);
                }
                U1.a_2 onHideToggle = (U1.a_2) rememberedLambda9;
                composer.r(false);
                // onHideToggle is attached to the label's modifier chain after the corner-8 clip,
                // with width 44 and padding values 10 and 12.
                S.q_2 modifier4 = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.f(modifier3, false, null, null, onHideToggle, 7), 44, 0.0f, 2), 10, 12);
                D.H0_2.b(translate7, modifier4, j2, jPackFromInt, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                composer.r(true);
            }
            composer.r(false);
        }
        composer.r(false);
        composer.r(true);
        ArrayList selectedPlayers = this.$selectedPlayers;
        int maxSlots = this.$maxSlots;
        // The count uses the size of selectedPlayers: with 7 selected and 5 slots it reads "Занято
        // 7 из 5" in ColorDivider, while 5 of 5 or fewer stay in ColorPrimary.
        String arg2 = LanguageRegistry.format("Занято {0} из {1}", selectedPlayers.size(), maxSlots);
        long colorStroke1 = selectedPlayers.size() > maxSlots ? AppTheme.ColorDivider : AppTheme.ColorPrimary;
        F0.k_2 fontWeight2 = F0.k_2.h;
        BotScreens.packFromInt(13);
        D.H0_2.b(arg2, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), colorStroke1, BotScreens.packFromInt(13), null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        String translate8 = LanguageRegistry.translate("Скрыть неотмеченных из показанных");
        composer.a0(579674405);
        ArrayList hiddenPlayers = this.$hiddenPlayers;
        // The callback is rebuilt when the player list or either key set changes, because the
        // ActionTask captures all three.
        boolean b9 = composer.i(hiddenPlayers) | composer.g(hiddenIds) | composer.g(selectedKeys);
        Object rememberedLambda10 = composer.P();
        if (b9 || rememberedLambda10 == empty) {
            rememberedLambda10 = new ActionTask(hiddenPlayers, hiddenIds, selectedKeys, 7);
            composer.k0(rememberedLambda10);
        }
        U1.a_2 onHideUnchecked = (U1.a_2) rememberedLambda10;
        composer.r(false);
        // The button is disabled when hiddenPlayers is empty, so the action is never offered with
        // nothing to act on.
        BatteryTips.ActionButton(translate8, onHideUnchecked, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13), null, !hiddenPlayers.isEmpty(), null, composer, 384, 40);
    }
}
