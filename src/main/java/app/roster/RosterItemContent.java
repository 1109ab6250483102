package app.roster;

import app.battle.BattleUtils;
import app.license.GameCharacter;
import app.ui.MainViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item content for the roster lazy list. It draws the card for items[n] with its selection, busy
 * and mark state, plus move arrows when navigation is on.
 */
public final class RosterItemContent extends kotlin.jvm.internal.Lambda<Object> implements U1.g_2 {
    public final List items;
    public final MainViewModel context;
    public final RosterView screenState;
    public final Map statusMap;
    public final boolean canNavigate;
    public final U1.a_2 onAction;
    public final G.g0_2 statusFlow;

    public RosterItemContent(List list, MainViewModel mainViewModel, RosterView rosterView, Map map, boolean flag, U1.a_2 onClick, G.g0_2 mutableState) {
        super(4);
        items = list;
        context = mainViewModel;
        screenState = rosterView;
        statusMap = map;
        canNavigate = flag;
        onAction = onClick;
        statusFlow = mutableState;
    }

    @Override
    public final Object c(Object object, Object object2, Object object3, Object object4) {
        s.d lazyStatePair = (s.d) object;
        int n = ((Number) object2).intValue();
        G.r_2 composer = (G.r_2) object3;
        int n2 = ((Number) object4).intValue();
        int dirty;
        // When the caller passed no change state for the scope (bits 6 clear), the composer is
        // asked: 4 means changed, 2 unchanged. The index uses bits 48 the same way with 32 and 16.
        if ((n2 & 6) == 0) {
            dirty = (composer.g(lazyStatePair) ? 4 : 2) | n2;
        } else {
            dirty = n2;
        }
        if ((n2 & 48) == 0) {
            dirty |= composer.e(n) ? 32 : 16;
        }
        // nothing changed since the last composition: skip
        if ((dirty & 147) == 146 && composer.E()) {
            composer.U();
        } else {
            RosterChar rosterChar = (RosterChar) items.get(n);
            // Every group opened with a0 here is closed by an r(false) below, so starts and ends
            // must stay paired on both branches.
            composer.a0(1410099710);
            RosterView rosterScreenState = this.screenState;
            RosterChar selected = rosterScreenState.selected;
            // A card counts as selected when its key equals the selected item's key. With nothing
            // selected the left side is null.
            boolean z = Intrinsics.areEqual(selected != null ? selected.character.key() : null, rosterChar.character.key());
            GameCharacter character = rosterChar.character;
            String string = character.key();
            MainViewModel context = this.context;
            boolean c = MailCharacterSync.isActive(context, string);
            boolean contains = context.pendingActions().contains("connect:" + character.key());
            boolean hasNext = true;
            // Busy while a "connect:" action is pending for this key or the key is in statusFlow's
            // set.
            boolean busy = contains || ((Set) statusFlow.getValue()).contains(character.key());
            boolean marked = context.getPausedFeatures().contains(character.key());
            String string3 = BattleUtils.statusLine(context, rosterChar, this.statusMap);
            composer.a0(1846620276);
            G.Z_2 empty = G.m_2.a;
            CardArrows nVar;
            if (this.canNavigate) {
                // Arrows are bounded by visible, not items. Index 0 has no previous and the last
                // visible index has no next; with 5 visible cards, n=4 gets only previous.
                boolean z8 = n > 0;
                if (n >= rosterScreenState.visible.size() - 1) {
                    hasNext = false;
                }
                composer.a0(1846622931);
                // Handlers are remembered and rebuilt only when a captured input changes;
                // otherwise the cached instance is reused.
                boolean changed = composer.i(context) | composer.i(rosterChar) | composer.i(rosterScreenState);
                Object o8 = composer.P();
                if (changed || o8 == empty) {
                    o8 = new CardMoveHandler(context, rosterChar, rosterScreenState);
                    composer.k0(o8);
                }
                U1.c_2 onMove = (U1.c_2) o8;
                composer.r(false);
                nVar = new CardArrows(z8, hasNext, onMove);
            } else {
                nVar = null;
            }
            composer.r(false);
            composer.a0(1846629627);
            boolean changed2 = composer.i(context) | composer.i(rosterChar);
            U1.a_2 onAction = this.onAction;
            boolean changed3 = changed2 | composer.g(onAction);
            Object o9 = composer.P();
            if (changed3 || o9 == empty) {
                o9 = new PlanSelectAction(context, rosterChar, onAction, 0);
                composer.k0(o9);
            }
            U1.a_2 onClick = (U1.a_2) o9;
            composer.r(false);
            BattleUtils.drawBotRow(this.context, rosterChar, rosterScreenState.all, z, c, busy, marked, string3, rosterScreenState.visible, nVar, onClick, composer, 72, 0, 0);
            composer.r(false);
        }
        return Unit.INSTANCE;
    }
}
