package i2;

/** Stands in for kotlinx's ReadonlyStateFlow: d and flow are the state flow it shows. */
public final class r_2 {
    public final H_2 d;
    public final H_2 flow;

    public r_2(H_2 flow) {
        this.d = flow;
        this.flow = flow;
    }
}
