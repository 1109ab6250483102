package app.resources;

/** LanguageRegistry under the name these callers use. */
public class Attendant extends LanguageRegistry {
}
