/*
 * Immutable value for one shelf: its id and name, whether it is locked, and the lock's quest
 * number and quest name. Equality, hashing and the text form all use those five fields.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;

public final class LiveShelf {
  public final int id;
  public final String name;
  public final boolean locked;
  public final int lockQuest;
  public final String lockQuestName;

  /**
   * Takes lockQuest second and the locked flag last, which differs from the field order. Callers
   * passing arguments by position must follow this signature.
   */
  public LiveShelf(int id, int lockQuest, String name, String lockQuestName, boolean locked) {
    this.id = id;
    this.name = name;
    this.locked = locked;
    this.lockQuest = lockQuest;
    this.lockQuestName = lockQuestName;
  }

  @Override
  public final int hashCode() {
    // Combines the fields in field order, not in constructor order.
    return ((((((Integer.hashCode(id) * 31) + name.hashCode()) * 31) + Boolean.hashCode(locked)) * 31) + Integer.hashCode(lockQuest)) * 31 + lockQuestName.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LiveShelf)) {
      return false;
    }
    LiveShelf liveShelf = (LiveShelf) other;
    if (id != liveShelf.id) {
      return false;
    }
    if (!Intrinsics.areEqual(name, liveShelf.name)) {
      return false;
    }
    if (locked != liveShelf.locked) {
      return false;
    }
    if (lockQuest != liveShelf.lockQuest) {
      return false;
    }
    return Intrinsics.areEqual(lockQuestName, liveShelf.lockQuestName);
  }

  @Override
  public final String toString() {
    return "LiveShelf(id=" + id + ", name=" + name + ", locked=" + locked + ", lockQuest=" + lockQuest + ", lockQuestName=" + lockQuestName + ')';
  }
}
