/*
 * Holds every argument of one BattleUtils.drawBotRow call and replays them each time g is invoked
 * with a composer and an Integer. The constructor only stores its fourteen parameters. g adds the
 * composer from its first argument, passes retryCount with its lowest bit forced on through
 * G.d.g0, passes timeoutSeconds through G.d.g0 unchanged, and passes maxAttempts as it is.
 */
package app.roster;

import java.util.List;

import app.battle.BattleUtils;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class SessionRequest implements U1.e_2 {
    public final MainViewModel client;
    public final RosterChar settings;
    public final List items;
    public final boolean dryRun;
    public final boolean verbose;
    public final boolean strict;
    public final boolean forced;
    public final String token;
    public final List extras;
    public final CardArrows state;
    public final U1.a_2 context;
    public final int retryCount;
    public final int timeoutSeconds;
    public final int maxAttempts;

        public SessionRequest(MainViewModel client, RosterChar settings, List items, boolean dryRun, boolean verbose, boolean strict, boolean forced, String token, List extras, CardArrows state, U1.a_2 context, int retryCount, int timeoutSeconds, int maxAttempts) {
            this.client = client;
            this.settings = settings;
            this.items = items;
            this.dryRun = dryRun;
            this.verbose = verbose;
            this.strict = strict;
            this.forced = forced;
            this.token = token;
            this.extras = extras;
            this.state = state;
            this.context = context;
            this.retryCount = retryCount;
            this.timeoutSeconds = timeoutSeconds;
            this.maxAttempts = maxAttempts;
        }

        @Override
        public final Object g(Object obj, Object obj2) {
            G.r_2 composer = (G.r_2) obj;
            ((Integer) obj2).getClass();
            // retryCount gets bit 0 forced on, so 0 becomes 1 and 6 becomes 7, while
            // timeoutSeconds reaches g0 without that change.
            int g0 = G.d.g0(retryCount | 1);
            int g02 = G.d.g0(timeoutSeconds);
            RosterChar rosterChar = this.settings;
            U1.a_2 function0 = context;
            // The argument order must match drawBotRow exactly. Four adjacent booleans and three
            // trailing ints share types, so swapping any of them would still compile but draw with
            // the wrong values.
            BattleUtils.drawBotRow(client, rosterChar, this.items, this.dryRun, this.verbose, this.strict, this.forced, this.token, this.extras, this.state, function0, composer, g0, g02, maxAttempts);
            return Unit.INSTANCE;
        }

}
