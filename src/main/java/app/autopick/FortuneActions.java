/*
 * Callable bound to one FortuneStore and its collaborators; mode picks the work done when a()
 * runs: plain persistence, flipping the auto-min flag, or committing the edited mode value. Each
 * path can end in FortuneSection.persist with the captured auto and spend flags, session, view
 * model and player store. Only the commit path may skip that call. The name handed to the
 * superclass follows the same mode switch, and a() always returns Unit.
 */
package app.autopick;

import app.license.PlayerStore;
import app.license.GameSession;
import app.ui.MainViewModel;
import kotlin.Unit;

/** Reference to the section's local actions: 0 persists, 1 toggles auto mode, 2 commits the spend limit. */
public final class FortuneActions extends V1.g_2 implements U1.a_2 {

    public final int mode;
    public final FortuneStore state;
    public final boolean auto;
    public final boolean spend;
    public final GameSession session;
    public final MainViewModel client;
    public final PlayerStore files;

    public FortuneActions(FortuneStore state, boolean auto, boolean spend, GameSession session,
            MainViewModel client, PlayerStore files, int mode) {
        super(0, V1.h_2.class,
                mode == 1 ? "toggleAuto"
                        : mode == 2 ? "commitSpend" : "persist",
                mode == 1
                        ? "FortuneSection$toggleAuto(Lru/ixnovia/app/ui/sections/fortune/FortuneState;ZZLru/ixnovia/app/data/GameSession;Lru/ixnovia/app/ui/KgModel;Lru/ixnovia/app/data/CharFiles;)V"
                        : mode == 2
                                ? "FortuneSection$commitSpend(Lru/ixnovia/app/ui/sections/fortune/FortuneState;ZZLru/ixnovia/app/data/GameSession;Lru/ixnovia/app/ui/KgModel;Lru/ixnovia/app/data/CharFiles;)V"
                                : "FortuneSection$persist(Lru/ixnovia/app/ui/sections/fortune/FortuneState;ZZLru/ixnovia/app/data/GameSession;Lru/ixnovia/app/ui/KgModel;Lru/ixnovia/app/data/CharFiles;)V",
                0);
        this.mode = mode;
        this.state = state;
        this.auto = auto;
        this.spend = spend;
        this.session = session;
        this.client = client;
        this.files = files;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        // Mode 0 persists and 1 toggles; any other value, not only 2, takes the commit branch.
        if (i != 0) {
            if (i == 1) {
                FortuneStore vm = this.state;
                Boolean toggled = Boolean.valueOf(!vm.isAutoMinEnabled());
                vm.autoMinEnabled.setValue(toggled);
                // Toggling also sets cooldownUntil eight seconds ahead; at a clock of 1000000 it
                // becomes 1008000.
                vm.cooldownUntil = System.currentTimeMillis() + 8000L;
                GameSession session = this.session;
                MainViewModel client = this.client;
                PlayerStore files = this.files;
                boolean auto = this.auto;
                FortuneStore state = this.state;
                FortuneSection.persist(state, auto, spend, session, client, files);
            } else {
                FortuneStore vm = this.state;
                int modeValue = vm.getModeValue();
                // The mode text is rewritten from getModeValue() as a decimal string before the
                // comparison.
                vm.setMode(String.valueOf(modeValue));
                int index = this.state.getModeValue();
                FortuneStore current = this.state;
                // selectedIndex holds the last committed value, so persist runs only when the
                // value differs from it. A repeated commit of the same value writes nothing.
                if (index != current.selectedIndex) {
                    current.selectedIndex = current.getModeValue();
                    GameSession session = this.session;
                    MainViewModel client = this.client;
                    PlayerStore files = this.files;
                    boolean auto = this.auto;
                    FortuneStore state = this.state;
                    FortuneSection.persist(state, auto, spend, session, client, files);
                }
            }
        } else {
            MainViewModel client = this.client;
            PlayerStore files = this.files;
            // Mode 0 persists straight away without changing any state first.
            FortuneSection.persist(this.state, auto, spend, this.session, client, files);
        }
        return Unit.INSTANCE;
    }
}
