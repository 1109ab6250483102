package app.kvk2;

/** The tower level a garrison tower card shows. */
public final class CalcModel {

    public final int level;

    public CalcModel(int level) {
        this.level = level;
    }
}
