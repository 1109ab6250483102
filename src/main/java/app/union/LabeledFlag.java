/*
 * Pairs a label string with a boxed Boolean; neither is checked, so either may be null.
 */
package app.union;

public final class LabeledFlag {
    public final java.lang.String label;
    public final java.lang.Boolean flag;
    public LabeledFlag(java.lang.String label, java.lang.Boolean flag) {
        super();
        this.label = label;
        this.flag = flag;
    }
}
