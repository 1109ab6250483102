/*
 * Item content for one roster row in a lazy list. It takes the row index, reads the character from
 * items, and derives whether the row is selected, logged in, connecting or paused, plus its status
 * line. It then draws the row through BattleUtils.drawBotRow with a remembered PlanSelectAction as
 * the click handler. Two nested composer groups are opened with a0 and closed with r(false) in
 * reverse order.
 */
package app.roster;

import app.license.GameCharacter;
import app.ui.MainViewModel;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlanListItem extends kotlin.jvm.internal.Lambda<Object> implements U1.g_2 {
    public final List items;
    public final MainViewModel plan;
    public final RosterView state;
    public final Map statuses;
    public final U1.a_2 onSelect;
    public final G.g0_2 connectedIds;

    public PlanListItem(List items, MainViewModel plan, RosterView state, Map statuses, U1.a_2 onSelect, G.g0_2 connectedIds) {
        super(4);
        this.items = items;
        this.plan = plan;
        this.state = state;
        this.statuses = statuses;
        this.onSelect = onSelect;
        this.connectedIds = connectedIds;
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2, Object p3) {
        s.d itemScope = (s.d) p0;
        int index = ((Number) p1).intValue();
        G.r_2 composer = (G.r_2) p2;
        int changed = ((Number) p3).intValue();
        // When the caller has left the scope's bits unset, the composer is asked whether itemScope
        // changed and records 4 or 2. The index gets 32 or 16 the same way.
        if ((changed & 6) == 0) {
            changed |= composer.g(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // 147 masks both parameters' bits plus bit 0. 146 means both were reported unchanged, for
        // example 2 + 16 + 128. Only then, and only when E() allows it, is the row skipped through
        // U().
        if ((changed & 147) != 146 || !composer.E()) {
            RosterChar entry = (RosterChar) this.items.get(index);
            composer.a0(1411622926);
            RosterChar selected = this.state.selected;
            // With no selected character the left side is null, so the row counts as selected only
            // if V1.i_2.a treats null and this entry's key as equal.
            boolean isSelected = V1.i_2.a(selected != null ? selected.character.accountKey() : null, entry.character.accountKey());
            GameCharacter gameCharacter = entry.character;
            String accountKey = gameCharacter.accountKey();
            MainViewModel mainViewModel = this.plan;
            boolean isLoggedIn = MailCharacterSync.isLoggedIn(mainViewModel, accountKey);
            // A pending job named "connect:" plus the key, such as "connect:abc" for key "abc", or
            // membership in connectedIds, marks the row as connecting.
            boolean isConnecting = mainViewModel.getPendingJobs().contains("connect:" + gameCharacter.accountKey()) || ((Set) this.connectedIds.getValue()).contains(gameCharacter.accountKey());
            boolean isPaused = mainViewModel.getPausedFeatures().contains(gameCharacter.accountKey());
            String jobLabel = app.battle.BattleUtils.statusLine(mainViewModel, entry, this.statuses);
            composer.a0(1846670823);
            boolean inputsChanged = composer.i(mainViewModel) | composer.i(entry);
            U1.a_2 function0 = this.onSelect;
            boolean mustRecreate = inputsChanged | composer.g(function0);
            Object rememberedValue = composer.P();
            // The click action is rebuilt only when plan, entry or onSelect changed, or when no
            // value has been remembered yet (G.m_2.a). Otherwise the stored instance is reused.
            if (mustRecreate || rememberedValue == G.m_2.a) {
                rememberedValue = new PlanSelectAction(mainViewModel, entry, function0, 1);
                composer.k0(rememberedValue);
            }
            U1.a_2 onClick = (U1.a_2) rememberedValue;
            // This r(false) closes the group opened with key 1846670823. The one after drawBotRow
            // closes the outer group 1411622926, so the calls must stay paired in this order.
            composer.r(false);
            app.battle.BattleUtils.drawBotRow(this.plan, entry, this.state.all, isSelected, isLoggedIn, isConnecting, isPaused, jobLabel, this.state.visible, null, onClick, composer, 72, 0, 512);
            composer.r(false);
        } else {
            composer.U();
        }
        return H1.o_2.a;
    }
}
