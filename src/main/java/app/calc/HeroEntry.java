package app.calc;

import java.util.ArrayList;

/**
 * One hero of the heroes calculator's card pool, as the server lists it: ids, names, rank, current
 * and maximum stars and bars, own and distributed cards, whether it is in the wild pool, and the
 * ladder of next steps (each int[]{stars, bars, cards}).
 */
public final class HeroEntry {
    public final String key;
    public final int heroId;
    public final String name;
    public final String title;
    public final String rank;
    public final String element;
    public final int season;
    public final int stars;
    public final int bars;
    public final int cards;
    public final int distributionCards;
    public final int maxStars;
    public final int maxBars;
    public final int newStars;
    public final int newBars;
    public final boolean inWildPool;
    public final ArrayList ladder;
    // The comparators and card actions read the rank, own cards, the bars and the ladder under these names.
    public final String rarity;
    public final int ownedCards;
    public final int division;
    public final ArrayList divisions;
    // The hero card of the pool list reads the key, element, rank and season, the cards, the planned
    // self-select cards and the star the plan reaches under these names.
    public final String id;
    public final String region;
    public final String leaderTitle;
    public final String leaderName;
    public final long cardCount;
    public final int count;
    public final String starLabel;
    // The self-select plan reads the pool flag and the own cards under these names.
    public final boolean enabled;
    public final int owned;
    // The star pick and the self-select section key their state and status line by the key, count the planned
    // self-select cards (bonusStars) only for a hero of the wild pool (pendingStar), and read the ladder's steps,
    // its rungs left, the own cards and the stars under these names.
    public final String heroName;
    public final boolean pendingStar;
    public final int bonusStars;
    public final ArrayList steps;
    public final ArrayList rows;
    public final int remainingSlots;
    public final int currentLevel;
    public final int heroStar;

    public HeroEntry(String key, int heroId, String name, String title, String rank, String element, int season, int stars, int bars, int cards,
            int distributionCards, int maxStars, int maxBars, int newStars, int newBars, boolean inWildPool, ArrayList ladder) {
        this.key = key;
        this.heroId = heroId;
        this.name = name;
        this.title = title;
        this.rank = rank;
        this.element = element;
        this.season = season;
        this.stars = stars;
        this.bars = bars;
        this.cards = cards;
        this.distributionCards = distributionCards;
        this.maxStars = maxStars;
        this.maxBars = maxBars;
        this.newStars = newStars;
        this.newBars = newBars;
        this.inWildPool = inWildPool;
        this.ladder = ladder;
        this.rarity = rank;
        this.ownedCards = cards;
        this.division = bars;
        this.divisions = ladder;
        this.id = key;
        this.region = element;
        this.leaderTitle = rank;
        this.leaderName = season > 0 ? "S" + season : "";
        this.cardCount = cards;
        this.count = distributionCards;
        this.starLabel = String.valueOf(newStars);
        this.enabled = inWildPool;
        this.owned = cards;
        this.heroName = key;
        this.pendingStar = inWildPool;
        this.bonusStars = distributionCards;
        this.steps = ladder;
        this.rows = ladder;
        this.remainingSlots = ladder.size();
        this.currentLevel = cards;
        this.heroStar = stars;
    }

    public final String getName() {
        return displayTitle();
    }

    /** The plan raises the hero to a higher star. */
    public final boolean hasStar() {
        return this.newStars > this.stars;
    }

    /** Stars and bars are at their maximum. */
    public final boolean isMaxed() {
        return this.stars >= this.maxStars && this.bars >= this.maxBars;
    }

    /** Own cards cover the next ladder step. */
    public final boolean canUpgrade() {
        return !this.ladder.isEmpty() && ((int[]) this.ladder.get(0))[2] <= this.cards;
    }

    /** The local name, or the server name when there is none. */
    public final String displayTitle() {
        return this.title.length() > 0 ? this.title : this.name;
    }

    public final String displayName() {
        return displayTitle();
    }

    /** The name the card lists sort by. */
    public final String name() {
        return displayTitle();
    }
}
