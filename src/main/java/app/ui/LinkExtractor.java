/*
 * Splits text into an ordered list of entries, each built from a piece of the text plus either
 * that same piece for a link or null for plain text. Joining the pieces in order gives back the
 * input exactly, because skipped matches and trimmed punctuation fall into the neighbouring plain
 * pieces. firstLink scans that list and returns the e value of the first entry whose e is
 * non-null, or null when there is none.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class LinkExtractor {
    /**
     * Matches, ignoring case, http or https plus :// followed by any run without whitespace, angle
     * brackets, guillemets or quote marks.
     */
    public static final d2.i_2 URL_PATTERN = new d2.i_2("https?://[^\\s<>«»\"']+", kotlin.text.RegexOption.IGNORE_CASE);

    public static String firstLink(String text) {
        Object obj;
        Iterator it = extractLinks(text).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((H1.h_2) obj).e != null) {
                    break;
                }
            }
        }
        H1.h_2 pair = (H1.h_2) obj;
        return pair != null ? (String) pair.e : null;
    }

    public static ArrayList extractLinks(String text) {
        String str;
        String str2;
        Intrinsics.checkNotNullParameter(text, "text");
        ArrayList arrayList = new ArrayList();
        M.c_2 matchIterator = new M.c_2(d2.i_2.d(URL_PATTERN, text));
        int i2 = 0;
        while (matchIterator.hasNext()) {
            d2.f regexMatch = (d2.f) matchIterator.next();
            String value = regexMatch.getValue();
            int length = value.length();
            // drop trailing punctuation from the matched link
            while (true) {
                length--;
                if (length >= 0) {
                    char charAt = value.charAt(length);
                    if (!d2.l_2.v0(".,;:!?)]}", charAt)) {
                        str = value.subSequence(0, length + 1).toString();
                        break;
                    }
                } else {
                    str = "";
                    break;
                }
            }
            // A trimmed match under 8 characters adds nothing and leaves i2 unchanged, so its text
            // joins the next plain piece. The i2 < start check avoids an empty plain piece between
            // two adjacent links.
            if (str.length() >= 8) {
                int start = regexMatch.getRange().getFirst();
                if (i2 < start) {
                    String substring = text.substring(i2, regexMatch.getRange().getFirst());
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    arrayList.add(new H1.h_2(substring, null));
                }
                arrayList.add(new H1.h_2(str, str));
                // The cursor moves past only the trimmed link, so punctuation cut off above
                // becomes the start of the next plain piece.
                i2 = regexMatch.getRange().getFirst() + str.length();
            }
        }
        // Text with no links yields one plain entry holding all of it, and empty text yields an
        // empty list.
        if (i2 < text.length()) {
            str2 = text.subSequence(i2, text.length()).toString();
            arrayList.add(new H1.h_2(str2, null));
        }
        return arrayList;
    }
}
