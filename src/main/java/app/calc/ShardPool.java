/*
 * Value holder for one shard pool: its name, total, minimums, cost and entries. pool must be
 * non-null. allHeroes is the same ArrayList instance as entries, so a change made through either
 * field shows in both.
 */
package app.calc;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ShardPool {
    public final int cost;
    public final ArrayList entries;
    public final ArrayList allHeroes;
    public final int min2Cast;
    public final int minPerCard;
    public final String pool;
    public final int total;

    public ShardPool(String pool, int total, int min2Cast, int minPerCard, int cost, ArrayList entries) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        this.pool = pool;
        this.total = total;
        this.min2Cast = min2Cast;
        this.minPerCard = minPerCard;
        this.cost = cost;
        this.entries = entries;
        this.allHeroes = entries;
    }
}
