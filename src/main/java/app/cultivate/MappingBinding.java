/*
 * Holds a pattern together with a one-argument mapper; both are stored as given and neither is
 * checked.
 */
package app.cultivate;

import kotlin.jvm.functions.Function1;

import app.text.RegexPattern;

public final class MappingBinding {

    public final RegexPattern pattern;

    public final Function1 mapper;

    public MappingBinding(RegexPattern pattern, Function1 mapper) {
        this.pattern = pattern;
        this.mapper = mapper;
    }
}
