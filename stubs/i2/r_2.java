package i2;

/** Stands in for kotlinx's ReadonlyStateFlow: d is the state flow it shows. */
public final class r_2 {
    public final H_2 d;

    public r_2(H_2 flow) {
        this.d = flow;
    }
}
