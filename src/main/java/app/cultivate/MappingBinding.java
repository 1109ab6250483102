package app.cultivate;

import functions.UnaryFunction;

import app.text.RegexPattern;

/**
 * Pairs a pattern with the function applied to its matches.
 */
public final class MappingBinding {

    public final RegexPattern pattern;

    public final UnaryFunction mapper;

    public MappingBinding(RegexPattern pattern, UnaryFunction mapper) {
        this.pattern = pattern;
        this.mapper = mapper;
    }
}
