package numbers;

/**
 * Number parsing of the KvK screens.
 */
public final class Parse {
    private Parse() {
    }

    /** The number the trimmed text starts with ("12", "12 (S12)" and "12_bind" give 12); null when it starts with no digit. */
    public static Integer leadingInt(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        int end = 0;
        while (end < trimmed.length() && end < 9 && Character.isDigit(trimmed.charAt(end))) {
            end++;
        }
        return end == 0 ? null : Integer.valueOf(Integer.parseInt(trimmed.substring(0, end)));
    }
}
