package app.kvk2;

import kotlin.Unit;

public final class UpdatePrefsTask implements U1.a_2 {
    public final int $t;
    public final KvkControlSettings settings;
    public final KvkControlDraft viewActions;
    public final KvkUiState2 viewHandlers;

    public UpdatePrefsTask(KvkControlSettings kvkSettings, KvkControlDraft kvkViewActions, KvkUiState2 kvkViewHandlers, int i) {
        this.$t = i;
        this.settings = kvkSettings;
        this.viewActions = kvkViewActions;
        this.viewHandlers = kvkViewHandlers;
    }

    /**
     * Each case inverts one setting and passes the new copy to BattlePanel.applySettings. Every other
     * argument to copy is zero or false.
     */
    @Override
    public final Object a() {
        switch (this.$t) {
            case 0: {
                KvkControlSettings settings = this.settings;
                // Each mask is 2047 (eleven bits set) with only the bit of the toggled argument
                // cleared. Here 1791 = 2047 − 256 clears bit 8, the ninth slot, where reinforce
                // goes. Likewise 1023 clears bit 10 for useRally, 2043 bit 2 for
                // passRallies, 2039 bit 3 for castleRallies, and 2015 bit 5 for additionalJoinRallies. If you
                // move an argument, move its bit too.
                KvkControlSettings updated = KvkControlSettings.copy(settings, 0, 0, false, false, 0, false, 0, 0, !settings.reinforce, 0, false, 1791);
                BattlePanel.applySettings(this.viewActions, this.viewHandlers, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                KvkControlSettings settings = this.settings;
                KvkControlSettings updated = KvkControlSettings.copy(settings, 0, 0, false, false, 0, false, 0, 0, false, 0, !settings.useRally, 1023);
                BattlePanel.applySettings(this.viewActions, this.viewHandlers, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                KvkControlSettings settings = this.settings;
                KvkControlSettings updated = KvkControlSettings.copy(settings, 0, 0, !settings.passRallies, false, 0, false, 0, 0, false, 0, false, 2043);
                BattlePanel.applySettings(this.viewActions, this.viewHandlers, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                KvkControlSettings settings = this.settings;
                KvkControlSettings updated = KvkControlSettings.copy(settings, 0, 0, false, !settings.castleRallies, 0, false, 0, 0, false, 0, false, 2039);
                BattlePanel.applySettings(this.viewActions, this.viewHandlers, updated);
                return Unit.INSTANCE;
            }
            default: {
                KvkControlSettings settings = this.settings;
                KvkControlSettings updated = KvkControlSettings.copy(settings, 0, 0, false, false, 0, !settings.additionalJoinRallies, 0, 0, false, 0, false, 2015);
                BattlePanel.applySettings(this.viewActions, this.viewHandlers, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
