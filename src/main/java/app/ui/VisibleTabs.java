/*
 * Builds once, at class load, the list of sections the selector shows as tabs: every entry of
 * Section.ALL, in iteration order.
 */
package app.ui;

import app.collections.SectionIterator;
import app.enums.EnumEntries;
import java.util.ArrayList;
import kotlin.collections.EmptySet;

public abstract class VisibleTabs {
    /**
     * A shared mutable list that the selector splits into rows on each layout pass.
     */
    public static final ArrayList tabs;

    static {
        EnumEntries enumEntries = Section.ALL;
        ArrayList arrayList = new ArrayList();
        // Throws at class load if the entry list is null.
        enumEntries.getClass();
        SectionIterator sectionIterator = new SectionIterator(enumEntries);
        // Every section except the chat is shown as a tab.
        while (sectionIterator.hasNext()) {
            Object next = sectionIterator.next();
            Section section = (Section) next;
            if (section != Section.CHAT) {
                EmptySet.INSTANCE.contains(section);
                arrayList.add(next);
            }
        }
        tabs = arrayList;
    }
}
