/*
 * Immutable snapshot of fifteen values: food level and cap with a timestamp, growth timing and
 * limit, egg counts and hatch time, roam time, and stage and roam text with progress counters and
 * two stage ids. The full constructor stores every argument after rejecting null strings. The
 * mask-driven constructor fills chosen numeric fields with defaults and always blanks the stage
 * and roam group. equals, hashCode and toString all cover the same fifteen fields, so snapshots
 * built from equal values compare equal and hash alike.
 */
package app.cultivate;

import A.StringUtils;
import l.LocaleStrings;
import m.IntHashing;
import kotlin.jvm.internal.Intrinsics;

public final class CultivateSnap {
    /**
     * The mask constructor defaults this to -1 rather than 0, so code reading food must expect a
     * negative value.
     */
    public final int food;
    public final int foodCap;
    public final long foodAtMs;
    /**
     * The mask constructor defaults growMs to 432000 and growMax to 100; all other numeric
     * defaults are 0 except eggsN, which defaults to 2.
     */
    public final int growMs;
    public final int growMax;
    public final int eggsReady;
    public final int eggsN;
    public final long hatchAtMs;
    public final long roamAtMs;
    /**
     * Never null: the full constructor checks stage and roam, and the mask constructor always
     * passes empty text for both.
     */
    public final String stage;
    public final int progress;
    public final int total;
    public final String roam;
    public final int walkStageId;
    public final int roamStageId;

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public CultivateSnap(int food, int foodCap, long foodAtMs, int growMs, int growMax, int eggsReady, int eggsN, long hatchAtMs, long roamAtMs, int defaultsMask) {
        // Bits are read from 1 up to 256, one per numeric argument in parameter order; higher bits
        // have no effect. Example: mask 72 = 8 + 64 sets growMs to 432000 and eggsN to 2, while
        // food, foodCap, foodAtMs, growMax, eggsReady, hatchAtMs and roamAtMs keep the caller's
        // values. Whatever the mask, stage, progress, total, roam, walkStageId and roamStageId
        // come out empty or zero.
        this((defaultsMask & 1) != 0 ? -1 : food, (defaultsMask & 2) != 0 ? 0 : foodCap, (defaultsMask & 4) != 0 ? 0L : foodAtMs, (defaultsMask & 8) != 0 ? 432000 : growMs, (defaultsMask & 16) != 0 ? 100 : growMax, (defaultsMask & 32) != 0 ? 0 : eggsReady, (defaultsMask & 64) != 0 ? 2 : eggsN, (defaultsMask & 128) != 0 ? 0L : hatchAtMs, (defaultsMask & 256) != 0 ? 0L : roamAtMs, "", 0, 0, "", 0, 0);
    }

    public CultivateSnap(int food, int foodCap, long foodAtMs, int growMs, int growMax, int eggsReady, int eggsN, long hatchAtMs, long roamAtMs, String stage, int progress, int total, String roam, int walkStageId, int roamStageId) {
        // Both strings are checked before any field is assigned, so a null stage or roam makes
        // construction throw and no snapshot is returned.
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(roam, "roam");
        this.food = food;
        this.foodCap = foodCap;
        this.foodAtMs = foodAtMs;
        this.growMs = growMs;
        this.growMax = growMax;
        this.eggsReady = eggsReady;
        this.eggsN = eggsN;
        this.hatchAtMs = hatchAtMs;
        this.roamAtMs = roamAtMs;
        this.stage = stage;
        this.progress = progress;
        this.total = total;
        this.roam = roam;
        this.walkStageId = walkStageId;
        this.roamStageId = roamStageId;
    }

    public final int getEggsN() {
        return this.eggsN;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getRoam() {
        return this.roam;
    }

    public final long getRoamAtMs() {
        return this.roamAtMs;
    }

    public final int getRoamStageId() {
        return this.roamStageId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CultivateSnap)) {
            return false;
        }
        CultivateSnap cultivateSnap = (CultivateSnap) other;
        // Every one of the fifteen fields must match. Numbers are compared with ==, and the two
        // strings go through Intrinsics.areEqual, which compares content and treats two nulls as
        // equal.
        return this.food == cultivateSnap.food && this.foodCap == cultivateSnap.foodCap && this.foodAtMs == cultivateSnap.foodAtMs && this.growMs == cultivateSnap.growMs && this.growMax == cultivateSnap.growMax && this.eggsReady == cultivateSnap.eggsReady && this.eggsN == cultivateSnap.eggsN && this.hatchAtMs == cultivateSnap.hatchAtMs && this.roamAtMs == cultivateSnap.roamAtMs && Intrinsics.areEqual(this.stage, cultivateSnap.stage) && this.progress == cultivateSnap.progress && this.total == cultivateSnap.total && Intrinsics.areEqual(this.roam, cultivateSnap.roam) && this.walkStageId == cultivateSnap.walkStageId && this.roamStageId == cultivateSnap.roamStageId;
    }

    public final String getStage() {
        return this.stage;
    }

    /**
     * Returns walkStageId; the getter name drops the "Id".
     */
    public final int getWalkStage() {
        return this.walkStageId;
    }

    @Override
    public final int hashCode() {
        // Hashing seeds with food times 31, then folds in every other field in the order equals
        // compares them. Each helper call receives the running value and the factor 31: ints go
        // through IntHashing, longs through LocaleStrings.combineLong, and strings through
        // StringUtils.combineString.
        int result = Integer.hashCode(this.food) * 31;
        int withFoodAt = LocaleStrings.combineLong(IntHashing.combine(this.foodCap, result, 31), 31, this.foodAtMs);
        int withGrowMs = IntHashing.combine(this.growMs, withFoodAt, 31);
        int withGrowMax = IntHashing.combine(this.growMax, withGrowMs, 31);
        int withEggsReady = IntHashing.combine(this.eggsReady, withGrowMax, 31);
        int withStage = StringUtils.combineString(LocaleStrings.combineLong(LocaleStrings.combineLong(IntHashing.combine(this.eggsN, withEggsReady, 31), 31, this.hatchAtMs), 31, this.roamAtMs), 31, this.stage);
        int withProgress = IntHashing.combine(this.progress, withStage, 31);
        int withRoam = StringUtils.combineString(IntHashing.combine(this.total, withProgress, 31), 31, this.roam);
        int withWalkStage = IntHashing.combine(this.walkStageId, withRoam, 31);
        // roamStageId is the last field and is added to the running hash rather than passed
        // through a combine helper.
        return Integer.hashCode(this.roamStageId) + withWalkStage;
    }

    @Override
    public final String toString() {
        // The fields are appended in declaration order, and StringUtils.finish receives the
        // builder together with the last value and the closing parenthesis.
        return StringUtils.finish(new StringBuilder("CultivateSnap(food=").append(this.food).append(", foodCap=").append(this.foodCap).append(", foodAtMs=").append(this.foodAtMs).append(", growMs=").append(this.growMs).append(", growMax=").append(this.growMax).append(", eggsReady=").append(this.eggsReady).append(", eggsN=").append(this.eggsN).append(", hatchAtMs=").append(this.hatchAtMs).append(", roamAtMs=").append(this.roamAtMs).append(", stage=").append(this.stage).append(", progress=").append(this.progress).append(", total=").append(this.total).append(", roam=").append(this.roam).append(", walkStageId=").append(this.walkStageId).append(", roamStageId="), this.roamStageId, ")");
    }
}
