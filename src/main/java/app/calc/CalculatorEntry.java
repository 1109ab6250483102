package app.calc;

/**
 * One line of a calculator card: a label and the value shown beside it.
 */
public final class CalculatorEntry {
    public final String label;
    public final String value;

    public CalculatorEntry(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
