/*
 * Holds the calculator screen's state: plain fields for mode, timestamps and bounds, plus
 * observable holders made by G.d.R for object values and G.d.P for ints. Callers use f and
 * setIntValue on the int holders and getValue and setValue on the object holders. The accessors at
 * the bottom expose the weekly goal figures kept in group, offset, end, word and task.
 * getRecentStreak combines dayCounter with lastTimestamp, so the two-hour window is measured from
 * whatever lastTimestamp holds.
 */
package app.calc;

public final class CalcState {
    public int mode;
    public long lastTimestamp;
    public int lowBound;
    public int highBound;
    public boolean dirty;
    public int tick;
    public int subTick;
    /**
     * The active index starts at 1, not 0.
     */
    public final G.l0_2 activeIndex = G.d.P(1);
    public final G.o0 cursor;
    public final G.o0 amount;
    public int dayMark;
    public long intervalMs;
    public final G.o0 line;
    public final G.o0 resources;
    public final G.o0 flag;
    public final G.l0_2 dayCounter;
    public final G.o0 range;
    public final G.o0 word;
    public final G.o0 task;
    public final G.l0_2 group;
    public final G.l0_2 offset;
    public final G.l0_2 end;
    public final G.o0 note;
    public final G.o0 part;
    public final G.o0 results;
    public final G.o0 alert;

    public CalcState() {
        // Every G.d.R holder below shares this one policy.
        G.Z_2 policy = G.Z_2.i;
        // cursor, amount, word and task keep numbers as strings, starting at "1000000", "0", "0"
        // and "0".
        this.cursor = G.d.R("1000000", policy);
        amount = G.d.R("0", policy);
        dayMark = 1;
        // Matches the numeric start of cursor, 1000000.
        intervalMs = 1000000L;
        line = G.d.R(null, policy);
        resources = G.d.R(new Line(), policy);
        Boolean no = Boolean.FALSE;
        this.flag = G.d.R(no, policy);
        dayCounter = G.d.P(0);
        range = G.d.R("", policy);
        word = G.d.R("0", policy);
        task = G.d.R("0", policy);
        group = G.d.P(0);
        offset = G.d.P(0);
        end = G.d.P(0);
        note = G.d.R(new Line(), policy);
        part = G.d.R(null, policy);
        results = G.d.R(new Line(), policy);
        alert = G.d.R(no, policy);
    }

    // Returns the day count if it is between 1 and 6 and was updated within the last two hours, else 0.
    public static int getRecentStreak(CalcState calcState) {
        // Example: count 3 and elapsed 5000 ms returns 3. Count 7 or 0 returns 0. A negative
        // elapsed value, when lastTimestamp lies ahead of the clock, also returns 0.
        long now = System.currentTimeMillis();
        int count = calcState.dayCounter.f();
        if (1 <= count && count < 7) {
            long elapsed = now - calcState.lastTimestamp;
            if (0L <= elapsed && elapsed < 7200000L) {
                // Reads the holder again rather than returning count.
                return calcState.dayCounter.f();
            }
        }
        return 0;
    }

    // The weekly rating loader writes the week goal (place, today, days left, place score, own score) under these names.
    public final int getPlace() { return this.group.f(); }
    public final void setPlace(int value) { this.group.setIntValue(value); }
    public final int getDay() { return this.offset.f(); }
    public final void setDay(int value) { this.offset.setIntValue(value); }
    public final int getDaysLeft() { return this.end.f(); }
    public final void setDaysLeft(int value) { this.end.setIntValue(value); }
    public final String getPlaceScore() { return (String) this.word.getValue(); }
    public final void setPlaceScore(String value) { this.word.setValue(value); }
    public final String getMyScore() { return (String) this.task.getValue(); }
    public final void setMyScore(String value) { this.task.setValue(value); }
}
