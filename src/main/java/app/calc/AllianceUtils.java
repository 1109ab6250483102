package app.calc;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One hero of the heroes calculator: its cards and stars, the card ladder of its next stars
 * (steps of {stars, sub-step, cards}), the self-select cards planned for it and its squad presets.
 */
public final class AllianceUtils {
    public final String id;
    public final int heroId;
    public final String heroName;
    public final String region;
    public final String leaderTitle;
    public final String leaderName;
    public final int heroStar;
    // Cards the hero holds now; the ladder steps are compared with it.
    public final int currentLevel;
    public final long cardCount;
    public final ArrayList steps;
    public final int remainingSlots;
    public final boolean pendingStar;
    public final int bonusStars;
    public final String starLabel;
    // Self-select cards the plan gives this hero.
    public final int count;
    public final List rows;
    public final String text;

    public AllianceUtils(String id, int heroId, String heroName, String region, String leaderTitle, String leaderName,
            int heroStar, int currentLevel, long cardCount, ArrayList steps, int remainingSlots, boolean pendingStar,
            int bonusStars, String starLabel, int count, List rows, String text) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(heroName, "heroName");
        Intrinsics.checkNotNullParameter(steps, "steps");
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.id = id;
        this.heroId = heroId;
        this.heroName = heroName;
        this.region = region == null ? "" : region;
        this.leaderTitle = leaderTitle == null ? "" : leaderTitle;
        this.leaderName = leaderName == null ? "" : leaderName;
        this.heroStar = heroStar;
        this.currentLevel = currentLevel;
        this.cardCount = cardCount;
        this.steps = steps;
        this.remainingSlots = remainingSlots;
        this.pendingStar = pendingStar;
        this.bonusStars = bonusStars;
        this.starLabel = starLabel == null ? "" : starLabel;
        this.count = count;
        this.rows = rows;
        this.text = text == null ? heroName : text;
    }

    public final String getName() {
        return this.heroName;
    }

    /** A next star is reachable: the card shows its label. */
    public final boolean hasStar() {
        return this.starLabel.length() > 0;
    }

    /** Every step of the ladder is reached by the cards held. */
    public final boolean isMaxed() {
        if (this.steps.isEmpty()) {
            return false;
        }
        return this.currentLevel >= ((int[]) this.steps.get(this.steps.size() - 1))[2];
    }
}
