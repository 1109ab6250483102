package app.game;

import app.tasks2.RedEnvelopeComposablesKt;
import kotlin.Unit;

/** Restart of RedEnvelopeComposablesKt.BotSettingsSection with the arguments it was composed with. */
public final class ComposableLambdaPair implements U1.e_2 {
    public final String sectionTitle;
    public final String rowLabel;
    public final boolean rowChecked;
    public final boolean instantEnabled;
    public final boolean rowEnabled;
    public final U1.c_2 onRow;
    public final U1.c_2 onToggle;
    public final String botsText;
    public final boolean botsCollect;
    public final U1.c_2 onBots;
    public final int changed;

    public ComposableLambdaPair(String sectionTitle, String rowLabel, boolean rowChecked, boolean instantEnabled, boolean rowEnabled,
            U1.c_2 onRow, U1.c_2 onToggle, String botsText, boolean botsCollect, U1.c_2 onBots, int changed) {
        this.sectionTitle = sectionTitle;
        this.rowLabel = rowLabel;
        this.rowChecked = rowChecked;
        this.instantEnabled = instantEnabled;
        this.rowEnabled = rowEnabled;
        this.onRow = onRow;
        this.onToggle = onToggle;
        this.botsText = botsText;
        this.botsCollect = botsCollect;
        this.onBots = onBots;
        this.changed = changed;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        RedEnvelopeComposablesKt.BotSettingsSection(this.sectionTitle, this.rowLabel, this.rowChecked, this.instantEnabled, this.rowEnabled,
                this.onRow, this.onToggle, this.botsText, this.botsCollect, this.onBots, (G.r_2) p1, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
