package app.kvk2;

import app.resources.LanguageRegistry;
import java.util.List;
import java.util.Locale;

public abstract class TimeFormat {
    public static final int ZERO = 0;
    public static final long primaryColor = Z.p_2.d(4280261973L);
    public static final long secondaryColor = Z.p_2.d(4278940911L);
    public static final long tertiaryColor = Z.p_2.d(4287272102L);
    public static final long quaternaryColor = Z.p_2.d(4291181371L);

    public static String formatDuration(long millis) {
        // Negative input counts as zero.
        long timeLeft = Math.max(ZERO, millis);
        long totalDays = timeLeft / 86400000;
        long totalHours = timeLeft / 3600000;

        // Only the two largest units are shown. For example, 90,061,000 ms gives 1 d 1 h, and
        // 5,400,000 ms gives 1 h 30 min.
        if (totalDays >= 1) {
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("{0} д {1} ч", totalDays, (timeLeft % 86400000) / 3600000);
        }
        if (totalHours >= 1) {
            List list2 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("{0} ч {1} мин", totalHours, (timeLeft % 3600000) / 60000);
        }

        List list3 = LanguageRegistry.LANGUAGES;
        // Rounds up and never shows less than 1 min, so 0 ms and 30,000 ms both give 1 min.
        return LanguageRegistry.format("{0} мин", Math.max(1, (long) Math.ceil((double) timeLeft / 60000.0)));
    }

    public static String formatThousands(long value) {
        // Locale.ROOT makes the grouping separator a comma on every device, so 1234567 becomes
        // "1,234,567" before n0.
        String formatted = String.format(Locale.ROOT, "%,d", new Object[]{Long.valueOf(value)});

        return d2.s_2.n0(formatted, ",", " ");
    }
}
