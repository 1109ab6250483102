package lists;

/** Stands in for kotlin.collections.builders.ListBuilder (another name); J1.c_2 is its fullest form. */
public interface ValueList extends java.util.List {
}
