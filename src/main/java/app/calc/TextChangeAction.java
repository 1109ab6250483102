package app.calc;

/**
 * Typing handler of the calculator's number field (kind 0): hands the typed text on to onChange
 * with everything but digits removed.
 */
public final class TextChangeAction implements U1.c_2 {
    public final int kind;
    public final U1.c_2 onChange;

    public TextChangeAction(int kind, U1.c_2 onChange) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public final Object h(Object text) {
        StringBuilder digits = new StringBuilder();
        for (char c : String.valueOf(text).toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return this.onChange.h(digits.toString());
    }
}
