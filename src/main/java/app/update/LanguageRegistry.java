package app.update;

/** LanguageRegistry under the name these callers use. */
public class LanguageRegistry extends app.resources.LanguageRegistry {
}
