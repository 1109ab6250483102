/*
 * Defines the accepted oath mode strings and a fixed five-entry oath table, plus helpers that
 * format counts for the current UI language and reduce user mode input to one of the accepted
 * modes.
 */
package app.esb;

import app.resources.LanguageRegistry;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class OathConfigKt {
    /**
     * normalizeMode checks membership in this list, so a string added here passes through instead
     * of turning into off.
     */
    public static final List modes = CollectionsKt.listOf(new String[]{"off", "coupons", "gems", "all"});

    /**
     * Groups run 1 to 5 with atSec rising by 240 from 120. Each gemCost is 1000 times power and
     * each couponCost equals power; for example, group 4 has power 3, 3000 gems and 3 coupons.
     */
    public static final List oaths = CollectionsKt.listOf(new Oath[]{
        new Oath(1, 8005, 1, 120, 1000, 1),
        new Oath(2, 8006, 2, 360, 2000, 2),
        new Oath(3, 8006, 2, 600, 2000, 2),
        new Oath(4, 8007, 3, 840, 3000, 3),
        new Oath(5, 8007, 3, 1080, 3000, 3),
    });

    // Formats a count with the grouping of the current UI language.
    public static String formatCount(int n) {
        List languages = LanguageRegistry.languages;
        Locale locale = LanguageRegistry.getLocale(LanguageRegistry.current);
        NumberFormat format = NumberFormat.getIntegerInstance(locale);
        // Example: 1234567 formats as 1,234,567 under an English locale.
        String result = format.format((long) n);
        Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        return result;
    }

    // Trims and lower-cases the mode; anything unknown (or null) becomes "off".
    public static String normalizeMode(String in) {
        if (in == null) {
            in = "";
        }
        // Locale.ROOT keeps case mapping the same on every device. For example, "  GEMS " becomes
        // "gems" and "bonus" becomes "off".
        String lower = StringsKt.trim(in).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        return modes.contains(lower) ? lower : "off";
    }
}
