package kvk;

import app.kvk2.KvkAction3;
import app.kvk2.SiteStatus;
import java.util.List;
import java.util.Objects;

/**
 * One row of the KvK assignments panel: a character's task (tower seize, fort kick, hold/target/join slots, bind,
 * or a pass/throne group), its target (tower level, building, farm slots), the character's name, order and online
 * flag, and what the row's buttons may do (start, stop, remove) given its status.
 */
public final class KvkAssignment {
    public final KvkAction3 kind;
    public final String characterId;
    public final String action;
    public final String name;
    public final int order;
    public final boolean online;
    public final List slots;
    public final int level;
    public final String targetName;
    public final String targetKind;
    public final boolean hasCoords;
    public final double x;
    public final double y;
    public final Object target;
    public final TowerAssign assign;
    public final SiteStatus status;
    public final boolean completed;
    public final boolean startable;
    public final boolean stoppable;
    public final boolean removable;
    public final String building;
    public final String groupId;
    public final String groupType;
    public final List members;
    public final List memberNames;
    public final int passNumber;
    public final String parentGroup;

    public KvkAssignment(KvkAction3 kind, String characterId, String action, String name, int order, boolean online, List slots, int level, String targetName, String targetKind, boolean hasCoords, double x, double y, Object target, TowerAssign assign, SiteStatus status, boolean completed, boolean startable, boolean stoppable, boolean removable, String building, String groupId, String groupType, List members, List memberNames, int passNumber, String parentGroup) {
        this.kind = kind;
        this.characterId = characterId == null ? "" : characterId;
        this.action = action == null ? "" : action;
        this.name = name == null ? "" : name;
        this.order = order;
        this.online = online;
        this.slots = slots;
        this.level = level;
        this.targetName = targetName;
        this.targetKind = targetKind;
        this.hasCoords = hasCoords;
        this.x = x;
        this.y = y;
        this.target = target;
        this.assign = assign;
        this.status = status;
        this.completed = completed;
        this.startable = startable;
        this.stoppable = stoppable;
        this.removable = removable;
        this.building = building == null ? "" : building;
        this.groupId = groupId;
        this.groupType = groupType;
        this.members = members;
        this.memberNames = memberNames;
        this.passNumber = passNumber;
        this.parentGroup = parentGroup;
    }

    /** A new row with the values the panel sets at creation; the others start empty. The mask is the defaults' mask. */
    public KvkAssignment(KvkAction3 kind, String characterId, String action, String name, int order, boolean online, List slots, int level, TowerAssign assign, SiteStatus status, boolean stoppable, String building, String groupId, String groupType, List members, List memberNames, int mask) {
        this(kind, characterId, action, name, order, online, slots, level, null, null, false, 0.0d, 0.0d, null, assign, status, false, false, stoppable, false, building, groupId, groupType, members, memberNames, 0, null);
    }

    /**
     * A copy with the given values; bit i of mask set keeps the row's own value of field i (fields counted as the
     * full constructor declares them: name 3, order 4, online 5, targetName 8, targetKind 9, hasCoords 10, x 11, y 12,
     * target 13, status 15, completed 16, startable 17, stoppable 18, removable 19, passNumber 25, parentGroup 26).
     */
    public static KvkAssignment copy(KvkAssignment row, String name, int order, boolean online, String targetName, String targetKind, boolean hasCoords, double x, double y, Object target, SiteStatus status, boolean completed, boolean startable, boolean stoppable, boolean removable, int passNumber, String parentGroup, int mask) {
        return new KvkAssignment(row.kind, row.characterId, row.action,
                (mask & (1 << 3)) != 0 ? row.name : name,
                (mask & (1 << 4)) != 0 ? row.order : order,
                (mask & (1 << 5)) != 0 ? row.online : online,
                row.slots, row.level,
                (mask & (1 << 8)) != 0 ? row.targetName : targetName,
                (mask & (1 << 9)) != 0 ? row.targetKind : targetKind,
                (mask & (1 << 10)) != 0 ? row.hasCoords : hasCoords,
                (mask & (1 << 11)) != 0 ? row.x : x,
                (mask & (1 << 12)) != 0 ? row.y : y,
                (mask & (1 << 13)) != 0 ? row.target : target,
                row.assign,
                (mask & (1 << 15)) != 0 ? row.status : status,
                (mask & (1 << 16)) != 0 ? row.completed : completed,
                (mask & (1 << 17)) != 0 ? row.startable : startable,
                (mask & (1 << 18)) != 0 ? row.stoppable : stoppable,
                (mask & (1 << 19)) != 0 ? row.removable : removable,
                row.building, row.groupId, row.groupType, row.members, row.memberNames,
                (mask & (1 << 25)) != 0 ? row.passNumber : passNumber,
                (mask & (1 << 26)) != 0 ? row.parentGroup : parentGroup);
    }

    /** A row of a character (group rows have none) that a saved assignment, slot or bind put there. */
    public final boolean isAssigned() {
        return this.characterId.length() > 0 && this.kind != KvkAction3.GROUP;
    }

    /** The row's identity: kind, character, and its slots, tower level, building or group. */
    public final String key() {
        String what;
        if (this.kind == KvkAction3.GROUP) {
            what = String.valueOf(this.groupId);
        } else if (this.slots != null && !this.slots.isEmpty()) {
            what = this.slots.toString();
        } else if (this.building != null && this.building.length() > 0) {
            what = this.building;
        } else {
            what = String.valueOf(this.level);
        }
        return this.kind + ":" + this.characterId + ":" + what;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkAssignment)) {
            return false;
        }
        KvkAssignment row = (KvkAssignment) other;
        return this.kind == row.kind && this.characterId.equals(row.characterId) && this.action.equals(row.action) && this.name.equals(row.name)
                && this.order == row.order && this.online == row.online && Objects.equals(this.slots, row.slots) && this.level == row.level
                && Objects.equals(this.targetName, row.targetName) && Objects.equals(this.targetKind, row.targetKind) && this.hasCoords == row.hasCoords
                && Double.compare(this.x, row.x) == 0 && Double.compare(this.y, row.y) == 0 && Objects.equals(this.target, row.target)
                && Objects.equals(this.assign, row.assign) && this.status == row.status && this.completed == row.completed && this.startable == row.startable
                && this.stoppable == row.stoppable && this.removable == row.removable && Objects.equals(this.building, row.building)
                && Objects.equals(this.groupId, row.groupId) && Objects.equals(this.groupType, row.groupType) && Objects.equals(this.members, row.members)
                && Objects.equals(this.memberNames, row.memberNames) && this.passNumber == row.passNumber && Objects.equals(this.parentGroup, row.parentGroup);
    }

    public final int hashCode() {
        return Objects.hash(this.kind, this.characterId, this.action, this.name, this.order, this.online, this.slots, this.level, this.status, this.building, this.groupId, this.passNumber, this.parentGroup);
    }

    public final String toString() {
        return "KvkAssignment(kind=" + this.kind + ", characterId=" + this.characterId + ", action=" + this.action + ", name=" + this.name + ", slots=" + this.slots + ", level=" + this.level + ", building=" + this.building + ", status=" + this.status + ", groupId=" + this.groupId + ")";
    }
}
