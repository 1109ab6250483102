package app.game;

import java.util.Map;

/**
 * Where a week's event stands: the current stage and the progress of each stage by its number.
 */
public final class WeeklyProgress {
    public final int stage;
    public final Map stages;

    public WeeklyProgress(int stage, Map stages) {
        this.stage = stage;
        this.stages = stages;
    }
}
