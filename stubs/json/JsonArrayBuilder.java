package json;

/** Stands in for kotlin.collections.builders.ListBuilder (another name); J1.c_2 is its fullest form. */
public interface JsonArrayBuilder extends java.util.List {
}
