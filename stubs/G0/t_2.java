// Compose UI stand-in, Text input: OffsetMapping under its minified name; the stand-in maps offsets one to one.
package G0;

public interface t_2 {
}
