/*
 * Composable item bodies for two lazy lists, chosen by index. Index 0 renders a chat list entry
 * with an optional section header and the store's selected index. Any other index renders a dated
 * row that is highlighted when its id matches a shared selection state and that carries a
 * remembered click action. Both read the item at the position passed by the list and skip
 * recomposition when neither the slot nor the position changed.
 */
package app.chat;

import kotlin.jvm.internal.Lambda;
import app.functional.Function0;
import app.functional.QuaternaryFunction;
import app.game.HeroClickAction;
import app.resources.LanguageRegistry;
import app.lazylist.ListSlot;
import app.rows.ChatRowItem;
import app.rows.DateFormats;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.MutableState2;
import app.support.StringUtilsSupport;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemContent extends Lambda<Object> implements QuaternaryFunction {
    public final int index;
    public final List items;
    /**
     * Holds a ChannelStore for index 0 and otherwise a MutableState2 with the selected row id; the
     * cast used depends on index.
     */
    public final Object state;

    public ListItemContent(List list, Object obj, int i) {
        super(4);
        this.index = i;
        this.items = list;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        switch (this.index) {
            case 0:
                ListSlot listSlot = (ListSlot) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i2 = intValue2;
                // When the caller did not report whether the slot changed, the composer decides: 4
                // means changed and 2 unchanged. The position is handled the same way with 32 and
                // 16.
                if ((intValue2 & 6) == 0) {
                    i2 |= composer.changed(listSlot) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    i2 |= composer.changed(intValue) ? 32 : 16;
                }
                int i3 = i2;
                // Skipping needs the masked flags to equal 146: bits 2 and 16 (slot and position
                // unchanged) and bit 128 set, with bit 1 clear. Any changed argument forces the
                // body to run.
                if ((i3 & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The position indexes items directly, so it must lie within the list or get
                    // throws.
                    ChatListItemModel chatListItemModel = (ChatListItemModel) this.items.get(intValue);
                    composer.startReplaceGroup(-657008407);
                    composer.startReplaceGroup(1779921440);
                    String str = chatListItemModel.header;
                    // A null header draws nothing, but the replace group is still opened and
                    // closed, so the group structure is the same either way.
                    if (str != null) {
                        ChatHelperUi.sectionHeader(0, composer, str);
                    }
                    composer.end(false);
                    int selected = ((ChannelStore) this.state).selectedIndex();
                    ChatHelperUi.listItem(chatListItemModel.content, selected, composer, 0);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            default:
                ListSlot listSlot2 = (ListSlot) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int slotFlags = intValue4;
                if ((intValue4 & 6) == 0) {
                    slotFlags |= composer2.changed(listSlot2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    i = slotFlags | (composer2.changed(intValue3) ? 32 : 16);
                } else {
                    i = slotFlags;
                }
                if ((i & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ChatRowItem chatRowItem = (ChatRowItem) this.items.get(intValue3);
                    composer2.startReplaceGroup(75861382);
                    DateTimeFormatter dateTimeFormatter = DateFormats.DEFAULT;
                    Instant created = chatRowItem.created;
                    // The timestamp is shown in the device time zone as day, short month, year, a
                    // dot, then hour and minute, with month names in the current app language.
                    String format = created.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("d MMM yyyy '·' HH:mm", LanguageRegistry.localeOf(LanguageRegistry.current)));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    MutableState2 mutableState2 = (MutableState2) this.state;
                    boolean equals = chatRowItem.id.equals((String) mutableState2.getValue());
                    composer2.startReplaceGroup(-274645540);
                    // The click action is rebuilt only when the selection state or the row
                    // instance changes; otherwise the remembered one is reused so the row's input
                    // stays stable.
                    boolean z = composer2.changed(mutableState2) | composer2.changedInstance(chatRowItem);
                    Object remembered = composer2.rememberedValue();
                    if (z || remembered == ComposerEmpty.EMPTY) {
                        remembered = new HeroClickAction(chatRowItem, 1, mutableState2);
                        composer2.updateRememberedValue(remembered);
                    }
                    composer2.end(false);
                    StringUtilsSupport.selectableRow(format, equals, (Function0) remembered, null, false, null, null, composer2, 0, 120);
                    composer2.end(false);
                }
                return Unit.INSTANCE;
        }
    }
}
