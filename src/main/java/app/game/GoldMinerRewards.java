package app.game;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The fields a gold miner reward entry is read by, in the order the reward card reads them. */
public final class GoldMinerRewards {
    public static final List ITEMS = Collections.unmodifiableList(Arrays.asList("id", "need", "need_level", "max_pass_level"));

    private GoldMinerRewards() {
    }
}
