package app.farm;

import java.util.Objects;

/**
 * Settings of one farm slot (one squad): the script it runs and that script's options, as kept in
 * farm_slots.json. Immutable; edits go through copy, whose two masks say which parameters keep the
 * receiver's value (a set bit keeps it; bit i of the first mask is parameter i, bit i of the second
 * is parameter 32 + i).
 */
public final class SlotConfig {
    public final String script;
    public final int slot;
    public final int stars;
    public final int squad;
    public final String name;
    public final int heroId;
    public final boolean autoHeal;
    public final boolean useAp;
    public final int scriptValue;
    public final boolean repeat;
    public final boolean returnHome;
    public final int step;
    public final boolean shield;
    public final boolean skipBusy;
    public final boolean rally;
    public final String extra;
    public final boolean joinRally;
    public final boolean keepHome;
    public final int priority;
    public final boolean ownOnly;
    public final String monster;
    public final int monsterId;
    public final int tpRadiusKm;
    public final int troopTier;
    public final int kvkX;
    public final int kvkZ;
    public final boolean joinAllied;
    public final boolean leaveAfter;
    public final boolean joinBuildings;
    public final boolean heal;
    public final boolean only;
    public final String players;
    public final boolean tpCreator;
    public final int kvkLevel;
    public final String targetMode;
    public final int minPower;
    public final int maxPower;
    public final int minLevel;
    public final int maxLevel;
    public final int waitSeconds;
    public final int repeatCount;

    public SlotConfig(String script, int slot, int stars, int squad, String name, int heroId, boolean autoHeal, boolean useAp, int scriptValue, boolean repeat, boolean returnHome, int step, boolean shield, boolean skipBusy, boolean rally, String extra, boolean joinRally, boolean keepHome, int priority, boolean ownOnly, String monster, int monsterId, int tpRadiusKm, int troopTier, int kvkX, int kvkZ, boolean joinAllied, boolean leaveAfter, boolean joinBuildings, boolean heal, boolean only, String players, boolean tpCreator, int kvkLevel, String targetMode, int minPower, int maxPower, int minLevel, int maxLevel, int waitSeconds, int repeatCount) {
        this.script = script == null ? "" : script;
        this.slot = slot;
        this.stars = stars;
        this.squad = squad;
        this.name = name == null ? "" : name;
        this.heroId = heroId;
        this.autoHeal = autoHeal;
        this.useAp = useAp;
        this.scriptValue = scriptValue;
        this.repeat = repeat;
        this.returnHome = returnHome;
        this.step = step;
        this.shield = shield;
        this.skipBusy = skipBusy;
        this.rally = rally;
        this.extra = extra == null ? "" : extra;
        this.joinRally = joinRally;
        this.keepHome = keepHome;
        this.priority = priority;
        this.ownOnly = ownOnly;
        this.monster = monster == null ? "" : monster;
        this.monsterId = monsterId;
        this.tpRadiusKm = tpRadiusKm;
        this.troopTier = troopTier;
        this.kvkX = kvkX;
        this.kvkZ = kvkZ;
        this.joinAllied = joinAllied;
        this.leaveAfter = leaveAfter;
        this.joinBuildings = joinBuildings;
        this.heal = heal;
        this.only = only;
        this.players = players == null ? "" : players;
        this.tpCreator = tpCreator;
        this.kvkLevel = kvkLevel;
        this.targetMode = targetMode == null ? "" : targetMode;
        this.minPower = minPower;
        this.maxPower = maxPower;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.waitSeconds = waitSeconds;
        this.repeatCount = repeatCount;
    }

    /** Copy with the parameters whose mask bit is set taken from config. */
    public static SlotConfig copy(SlotConfig config, String script, int slot, int stars, int squad, String name, int heroId, boolean autoHeal, boolean useAp, int scriptValue, boolean repeat, boolean returnHome, int step, boolean shield, boolean skipBusy, boolean rally, String extra, boolean joinRally, boolean keepHome, int priority, boolean ownOnly, String monster, int monsterId, int tpRadiusKm, int troopTier, int kvkX, int kvkZ, boolean joinAllied, boolean leaveAfter, boolean joinBuildings, boolean heal, boolean only, String players, boolean tpCreator, int kvkLevel, String targetMode, int minPower, int maxPower, int minLevel, int maxLevel, int waitSeconds, int repeatCount, int mask, int mask2) {
        return new SlotConfig(((mask & (1 << 0)) != 0 ? config.script : script),
                ((mask & (1 << 1)) != 0 ? config.slot : slot),
                ((mask & (1 << 2)) != 0 ? config.stars : stars),
                ((mask & (1 << 3)) != 0 ? config.squad : squad),
                ((mask & (1 << 4)) != 0 ? config.name : name),
                ((mask & (1 << 5)) != 0 ? config.heroId : heroId),
                ((mask & (1 << 6)) != 0 ? config.autoHeal : autoHeal),
                ((mask & (1 << 7)) != 0 ? config.useAp : useAp),
                ((mask & (1 << 8)) != 0 ? config.scriptValue : scriptValue),
                ((mask & (1 << 9)) != 0 ? config.repeat : repeat),
                ((mask & (1 << 10)) != 0 ? config.returnHome : returnHome),
                ((mask & (1 << 11)) != 0 ? config.step : step),
                ((mask & (1 << 12)) != 0 ? config.shield : shield),
                ((mask & (1 << 13)) != 0 ? config.skipBusy : skipBusy),
                ((mask & (1 << 14)) != 0 ? config.rally : rally),
                ((mask & (1 << 15)) != 0 ? config.extra : extra),
                ((mask & (1 << 16)) != 0 ? config.joinRally : joinRally),
                ((mask & (1 << 17)) != 0 ? config.keepHome : keepHome),
                ((mask & (1 << 18)) != 0 ? config.priority : priority),
                ((mask & (1 << 19)) != 0 ? config.ownOnly : ownOnly),
                ((mask & (1 << 20)) != 0 ? config.monster : monster),
                ((mask & (1 << 21)) != 0 ? config.monsterId : monsterId),
                ((mask & (1 << 22)) != 0 ? config.tpRadiusKm : tpRadiusKm),
                ((mask & (1 << 23)) != 0 ? config.troopTier : troopTier),
                ((mask & (1 << 24)) != 0 ? config.kvkX : kvkX),
                ((mask & (1 << 25)) != 0 ? config.kvkZ : kvkZ),
                ((mask & (1 << 26)) != 0 ? config.joinAllied : joinAllied),
                ((mask & (1 << 27)) != 0 ? config.leaveAfter : leaveAfter),
                ((mask & (1 << 28)) != 0 ? config.joinBuildings : joinBuildings),
                ((mask & (1 << 29)) != 0 ? config.heal : heal),
                ((mask & (1 << 30)) != 0 ? config.only : only),
                ((mask & Integer.MIN_VALUE) != 0 ? config.players : players),
                ((mask2 & (1 << 0)) != 0 ? config.tpCreator : tpCreator),
                ((mask2 & (1 << 1)) != 0 ? config.kvkLevel : kvkLevel),
                ((mask2 & (1 << 2)) != 0 ? config.targetMode : targetMode),
                ((mask2 & (1 << 3)) != 0 ? config.minPower : minPower),
                ((mask2 & (1 << 4)) != 0 ? config.maxPower : maxPower),
                ((mask2 & (1 << 5)) != 0 ? config.minLevel : minLevel),
                ((mask2 & (1 << 6)) != 0 ? config.maxLevel : maxLevel),
                ((mask2 & (1 << 7)) != 0 ? config.waitSeconds : waitSeconds),
                ((mask2 & (1 << 8)) != 0 ? config.repeatCount : repeatCount));
    }

    public static SlotConfig copy$default(SlotConfig config, String script, int slot, int stars, int squad, String name, int heroId, boolean autoHeal, boolean useAp, int scriptValue, boolean repeat, boolean returnHome, int step, boolean shield, boolean skipBusy, boolean rally, String extra, boolean joinRally, boolean keepHome, int priority, boolean ownOnly, String monster, int monsterId, int tpRadiusKm, int troopTier, int kvkX, int kvkZ, boolean joinAllied, boolean leaveAfter, boolean joinBuildings, boolean heal, boolean only, String players, boolean tpCreator, int kvkLevel, String targetMode, int minPower, int maxPower, int minLevel, int maxLevel, int waitSeconds, int repeatCount, int mask, int mask2) {
        return copy(config, script, slot, stars, squad, name, heroId, autoHeal, useAp, scriptValue, repeat, returnHome, step, shield, skipBusy, rally, extra, joinRally, keepHome, priority, ownOnly, monster, monsterId, tpRadiusKm, troopTier, kvkX, kvkZ, joinAllied, leaveAfter, joinBuildings, heal, only, players, tpCreator, kvkLevel, targetMode, minPower, maxPower, minLevel, maxLevel, waitSeconds, repeatCount, mask, mask2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlotConfig)) {
            return false;
        }
        SlotConfig o = (SlotConfig) other;
        return this.script.equals(o.script)
                && this.slot == o.slot
                && this.stars == o.stars
                && this.squad == o.squad
                && this.name.equals(o.name)
                && this.heroId == o.heroId
                && this.autoHeal == o.autoHeal
                && this.useAp == o.useAp
                && this.scriptValue == o.scriptValue
                && this.repeat == o.repeat
                && this.returnHome == o.returnHome
                && this.step == o.step
                && this.shield == o.shield
                && this.skipBusy == o.skipBusy
                && this.rally == o.rally
                && this.extra.equals(o.extra)
                && this.joinRally == o.joinRally
                && this.keepHome == o.keepHome
                && this.priority == o.priority
                && this.ownOnly == o.ownOnly
                && this.monster.equals(o.monster)
                && this.monsterId == o.monsterId
                && this.tpRadiusKm == o.tpRadiusKm
                && this.troopTier == o.troopTier
                && this.kvkX == o.kvkX
                && this.kvkZ == o.kvkZ
                && this.joinAllied == o.joinAllied
                && this.leaveAfter == o.leaveAfter
                && this.joinBuildings == o.joinBuildings
                && this.heal == o.heal
                && this.only == o.only
                && this.players.equals(o.players)
                && this.tpCreator == o.tpCreator
                && this.kvkLevel == o.kvkLevel
                && this.targetMode.equals(o.targetMode)
                && this.minPower == o.minPower
                && this.maxPower == o.maxPower
                && this.minLevel == o.minLevel
                && this.maxLevel == o.maxLevel
                && this.waitSeconds == o.waitSeconds
                && this.repeatCount == o.repeatCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(script, slot, stars, squad, name, heroId, autoHeal, useAp, scriptValue, repeat, returnHome, step, shield, skipBusy, rally, extra, joinRally, keepHome, priority, ownOnly, monster, monsterId, tpRadiusKm, troopTier, kvkX, kvkZ, joinAllied, leaveAfter, joinBuildings, heal, only, players, tpCreator, kvkLevel, targetMode, minPower, maxPower, minLevel, maxLevel, waitSeconds, repeatCount);
    }

    @Override
    public String toString() {
        return "SlotConfig(script=" + this.script + ", slot=" + this.slot + ", name=" + this.name + ", kvkX=" + this.kvkX + ", kvkZ=" + this.kvkZ + ")";
    }
}
