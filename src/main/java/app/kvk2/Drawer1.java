package app.kvk2;

/** The site (stage) an Omega garrison card is drawn for. */
public final class Drawer1 {

    public final int stage;

    public Drawer1(int stage) {
        this.stage = stage;
    }
}
