/*
 * Holds five boolean switches (assign, slots, binds, marks, stopFirst) as an immutable value with
 * equality, hashing and toString over all five. An instance is built directly from five booleans,
 * from a flag word that turns on four switches and may force marks off, or by copy, which keeps
 * chosen fields of another instance and takes the rest from its arguments.
 */
package app.kvk2;

public final class ClearChoice {
    public final boolean marks;
    public final boolean assign;
    public final boolean slots;
    public final boolean binds;
    public final boolean stopFirst;

    public ClearChoice(boolean assign, boolean slots, boolean binds, boolean marks, boolean stopFirst) {
        this.assign = assign;
        this.slots = slots;
        this.binds = binds;
        this.marks = marks;
        this.stopFirst = stopFirst;
    }

    /**
     * Flag bit 8 forces marks to false whatever the argument says: flags=8 with marks=true gives
     * marks=false, while flags=0 keeps true. The other four fields are set to true in every case.
     */
    public ClearChoice(int flags, boolean marks) {
        this.assign = true;
        this.slots = true;
        this.binds = true;
        this.marks = ((flags & 8) != 0) ? false : marks;
        this.stopFirst = true;
    }

    /**
     * Each set bit of mask keeps the source's field and ignores the matching argument: 1 assign, 2
     * slots, 4 binds, 8 marks, 16 stopFirst. For example mask=31 returns a copy equal to the
     * source, and mask=0 builds purely from the five arguments.
     */
    public static ClearChoice copy(ClearChoice clearChoice, boolean assign, boolean slots, boolean binds, boolean marks, boolean stopFirst, int mask) {
        boolean assign2 = (mask & 1) != 0 ? clearChoice.assign : assign;

        boolean slots2 = (mask & 2) != 0 ? clearChoice.slots : slots;

        boolean binds2 = (mask & 4) != 0 ? clearChoice.binds : binds;

        boolean marks2 = (mask & 8) != 0 ? clearChoice.marks : marks;

        boolean stopFirst2 = (mask & 16) != 0 ? clearChoice.stopFirst : stopFirst;
        // With mask 0 no field of the source is read above, so this call is what makes a null
        // source throw NullPointerException.
        clearChoice.getClass();

        return new ClearChoice(assign2, slots2, binds2, marks2, stopFirst2);
    }

    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof ClearChoice)) return false;

        ClearChoice choice = (ClearChoice) object;

        // All five fields take part, so two choices are equal exactly when every switch matches,
        // which keeps equals in line with hashCode.
        return this.assign == choice.assign && this.slots == choice.slots && this.binds == choice.binds && this.marks == choice.marks && this.stopFirst == choice.stopFirst;
    }

    public int hashCode() {
        int i = Boolean.hashCode(this.assign) * 31;
        int i2 = l.L_2.d(l.L_2.d(l.L_2.d(i, 31, this.slots), 31, this.binds), 31, this.marks);

        return Boolean.hashCode(this.stopFirst) + i2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ClearChoice(assign=");
        builder.append(this.assign);
        builder.append(", slots=");
        builder.append(this.slots);
        builder.append(", binds=");
        builder.append(this.binds);
        builder.append(", marks=");
        builder.append(this.marks);
        builder.append(", stopFirst=");

        return l.L_2.h(builder, this.stopFirst, ")");
    }
}
