package app.game;

/**
 * Setter of one part of a time of day held as minutes: mode 1 takes a new hour, mode 2 a new
 * minute; the other part is kept and the whole minutes go to onChange.
 */
public final class ValueMapper implements U1.c_2 {
    public final int minutes;
    public final int mode;
    public final U1.c_2 onChange;

    public ValueMapper(int minutes, int mode, U1.c_2 onChange) {
        this.minutes = minutes;
        this.mode = mode;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object value) {
        int part = ((Number) value).intValue();
        int next = this.mode == 1 ? part * 60 + this.minutes % 60 : (this.minutes / 60) * 60 + part;
        return this.onChange.invoke(Integer.valueOf(next));
    }
}
