package app.messages;

import app.text.RegexPattern;

public final class SummonPattern {
    public final U1.c_2 formatter;
    public final RegexPattern pattern;

    /**
     * The text is regex source, compiled as given; the formatter turns a match into display text.
     */
    public SummonPattern(String text, U1.c_2 formatter) {
        this.formatter = formatter;
        this.pattern = new RegexPattern(text);
    }
}
