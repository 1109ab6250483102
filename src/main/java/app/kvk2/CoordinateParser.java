package app.kvk2;

/**
 * Reads a map point typed as x and z (the point named label) by KvkControlMember.parseCoordinates' rules: null
 * when both are blank, else two numbers within 0..7200, or "coordinates" is thrown.
 */
public final class CoordinateParser {
    public final int kind;
    public final String label;
    public final String x;
    public final String z;

    public CoordinateParser(int kind, String label, String x, String z) {
        this.kind = kind;
        this.label = label;
        this.x = x;
        this.z = z;
    }

    public final H1.h_2 parse() {
        return new KvkControlMember(this.label, "", this.x, this.z).parseCoordinates();
    }
}
