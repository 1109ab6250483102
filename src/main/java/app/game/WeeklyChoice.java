/*
 * Value holder for a slot, an optional tile JSONObject, a prices list and a SlotStatus, with
 * equals, hashCode and toString built over all four fields in that order. Since org.json's
 * JSONObject keeps identity equality, two choices match on tile only when they hold the same
 * object or both hold null.
 */
package app.game;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyChoice {
  public final int slot;
  public final JSONObject tile;
  public final ArrayList prices;
  public final SlotStatus block;

  public WeeklyChoice(int slot, JSONObject tile, ArrayList prices, SlotStatus block) {
    this.slot = slot;
    this.tile = tile;
    this.prices = prices;
    this.block = block;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof WeeklyChoice)) {
      return false;
    } else {
      WeeklyChoice choice = (WeeklyChoice)other;
      if (this.slot != choice.slot) {
        return false;
      } else if (!Intrinsics.areEqual(this.tile, choice.tile)) {
        return false;
      } else if (!this.prices.equals(choice.prices)) {
        return false;
      } else {
        return this.block == choice.block;
      }
    }
  }

  @Override
  public final int hashCode() {
    int slotHash = Integer.hashCode(this.slot) * 31;
    JSONObject tile = this.tile;
    int tileHash;
    if (tile == null) {
      tileHash = 0;
    } else {
      tileHash = tile.hashCode();
    }

    // Folds the fields with 31 as multiplier and a null tile as 0: slot 1, null tile and empty
    // prices give ((31 + 0) * 31 + 1) * 31 = 29822 plus the block hash; block must be non-null
    // here.
    return (this.block.hashCode() + (this.prices.hashCode() + (slotHash + tileHash) * 31) * 31);
  }

  @Override
  public final String toString() {
    int slot = this.slot;
    JSONObject tile = this.tile;
    ArrayList prices = this.prices;
    SlotStatus block = this.block;
    StringBuilder builder = new StringBuilder("WeeklyChoice(slot=");
    builder.append(slot);
    builder.append(", tile=");
    builder.append(tile);
    builder.append(", prices=");
    builder.append(prices);
    builder.append(", block=");
    builder.append(block);
    builder.append(")");
    return builder.toString();
  }
}
