/*
 * One function class that stands in for many small one-argument functions, its behavior fixed by
 * the selector given at construction; the TechTree constructor, for instance, uses selector 0 as
 * its last link sort key. invoke casts its argument to the type its case expects, so a mismatched
 * argument fails with ClassCastException, and a null argument fails in the cases that check or
 * unbox it. The cases fall into key extractors, value formatters, Compose semantics and
 * graphics-layer setters, and a keyframe builder, and any selector outside 0 to 28 takes the
 * default branch.
 */
package app.tech;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.kvk.KvkTime;
import app.mithril.MithrilReportItem;
import app.motion.EasingCurve;
import app.motion.EasingCurves;
import app.motion.KeyframeTimeline;
import app.resources.LanguageRegistry;
import app.shop.ShopDialogs;
import app.shop.ExtraSlot;
import app.shop.ShopBuildStore;
import app.shop.ShopKind;
import app.shop.ShopManager;
import app.shop.ShopUiKt;
import app.shop.VipSlot;
import app.union.EventSlots;
import app.union.TimeSlot;
import app.union.ToneLine;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Small one-argument lambdas, chosen by the selector.
public final class TechValueMapper implements U1.c_2 {
    /**
     * Fixed for the life of the instance; each value from 0 to 28 picks one case, and any other
     * value picks the default.
     */
    public final int selector;

    public TechValueMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o1) {
        // Cases that only act on their receiver return Unit.
        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 0:
                {
                    AllianceGroup group = (AllianceGroup) o1;
                    Intrinsics.checkNotNullParameter(group, "it");
                    // Case 0 returns the group's id.
                    return group.id;
                }
            case 1:
                {
                    // Case 1 unboxes the Long before formatting it with KvkTime.format, so a null
                    // argument throws here.
                    long longValue = (Long) o1;
                    List entries = KvkTime.entries;
                    return KvkTime.format(longValue);
                }
            case 2:
                {
                    MithrilReportItem item = (MithrilReportItem) o1;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.id;
                }
            case 3:
                {
                    TimeSlot slot = (TimeSlot) o1;
                    Intrinsics.checkNotNullParameter(slot, "it");
                    // day + 1 is added as numbers before the string joins begin, so day 0 becomes
                    // "1=" followed by the slot's formatted text.
                    return slot.day + 1 + "=" + slot.format();
                }
            case 4:
                {
                    GraphicsLayerScope scope = (GraphicsLayerScope) o1;
                    Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                    // A scaleX of -1 mirrors the layer horizontally.
                    scope.setScaleX(-1.0F);
                    return unit;
                }
            case 5:
                {
                    ToneLine line = (ToneLine) o1;
                    Intrinsics.checkNotNullParameter(line, "it");
                    return line.text;
                }
            case 6:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o1;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    List entries = LanguageRegistry.entries;
                    // " / UTC+0" is appended after translation, so that suffix is never
                    // translated.
                    SemanticsPropertiesKt.setContentDescription(receiver,
                            LanguageRegistry.translate("\u041c\u0415\u0421\u0422\u041d\u041e\u0415").concat(" / UTC+0"));
                    return unit;
                }
            case 7:
                // Case 7 gives the decimal text of the integer, so 42 gives "42".
                return String.valueOf(((Integer) o1).intValue());
            case 8:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o1;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    List entries = LanguageRegistry.entries;
                    SemanticsPropertiesKt.setContentDescription(receiver,
                            LanguageRegistry.translate("\u0423\u0431\u0440\u0430\u0442\u044c \u044d\u0442\u043e \u0432\u0440\u0435\u043c\u044f"));
                    return unit;
                }
            case 9:
                {
                    Integer integer = (Integer) o1;
                    // Case 9 returns the same Integer object, but the unboxing call throws on
                    // null.
                    integer.intValue();
                    return integer;
                }
            case 10:
                // Cases 10, 12 and 13 all pass the Long to ShopBuildStore.formatCount.
                return ShopBuildStore.formatCount((Long) o1);
            case 11:
                {
                    String s = (String) o1;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // Case 11 wraps the string between a fixed opening character and a fixed
                    // closing character.
                    return "\u00ab" + s + "\u00bb";
                }
            case 12:
                return ShopBuildStore.formatCount((Long) o1);
            case 13:
                return ShopBuildStore.formatCount((Long) o1);
            case 14:
                {
                    int intValue = (Integer) o1;
                    List entries = EventSlots.entries;
                    // Case 14 returns the EventSlots label for the integer.
                    return EventSlots.label(intValue);
                }
            case 15:
                {
                    KeyframeTimeline timeline = (KeyframeTimeline) o1;
                    Intrinsics.checkNotNullParameter(timeline, "$this$keyframes");
                    // The timeline gets duration 2400 and entries (1.0, 0), (1.14, 600), (1.0,
                    // 1200) and (1.0, 2400); the easing set on the 600 entry is stored again on
                    // the 1200 entry.
                    timeline.durationMillis = 2400;
                    timeline.at(1.0F, 0);
                    EasingCurve easing = (EasingCurve) (timeline.at(1.14F, 600).easing = EasingCurves.STANDARD);
                    timeline.at(1.0F, 1200).easing = easing;
                    timeline.at(1.0F, 2400);
                    return unit;
                }
            // Cases 16, 19 and 23 only cast the argument and call getClass on it, which throws on
            // null, then return Unit or an empty string.
            case 16:
                {
                    ((Boolean) o1).getClass();
                    List entries = ShopDialogs.entries;
                    return unit;
                }
            case 17:
                {
                    Object[] os = new Object[1];
                    Integer integer = (Integer) o1;
                    os[0] = integer;
                    integer.intValue();
                    // Pads to at least two digits using the default locale, so 7 gives "07" and
                    // 123 stays "123".
                    return String.format("%02d", Arrays.copyOf(os, 1));
                }
            case 18:
                {
                    Object[] os = new Object[1];
                    long longValue = (Long) o1;
                    List entries = LanguageRegistry.entries;
                    os[0] = ShopUiKt.formatDuration(longValue);
                    // The text from ShopUiKt.formatDuration fills the {0} placeholder of the
                    // translated pattern.
                    return LanguageRegistry.translateFormat("\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 {0}",
                            os);
                }
            case 19:
                {
                    ((Integer) o1).getClass();
                    return unit;
                }
            case 20:
                {
                    ShopKind kind = (ShopKind) o1;
                    Intrinsics.checkNotNullParameter(kind, "it");
                    ShopManager manager = ShopManager.INSTANCE;
                    String s;
                    // Each ShopKind ordinal from 0 to 9 maps to its own translated label; any
                    // other ordinal throws NoWhenBranchMatchedException.
                    switch (kind.ordinal()) {
                        case 0:
                            {
                                List entries = LanguageRegistry.entries;
                                s = LanguageRegistry.translate("VIP \u043c\u0430\u0433\u0430\u0437\u0438\u043d");
                                break;
                            }
                        case 1:
                            {
                                List entries = LanguageRegistry.entries;
                                s = LanguageRegistry.translate("\u041c\u0438\u0444\u0440\u0438\u043b");
                                break;
                            }
                        case 2:
                            {
                                List entries = LanguageRegistry.entries;
                                s = LanguageRegistry.translate("\u0410\u043b\u044c\u044f\u043d\u0441");
                                break;
                            }
                        case 3:
                            {
                                List entries = LanguageRegistry.entries;
                                s = LanguageRegistry.translate("\u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u043e");
                                break;
                            }
                        case 4:
                            {
                                List entries = LanguageRegistry.entries;
                                s = LanguageRegistry.translate("\u0421\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b");
                                break;
                            }
                        case 5:
                            {
                                List entries = LanguageRegistry.entries;
                                s = LanguageRegistry.translate("\u0410\u0440\u0435\u043d\u0430");
                                break;
                            }
                        case 6:
                            {
                                List entries = LanguageRegistry.entries;
                                s = LanguageRegistry.translate("\u0420\u0430\u0441\u043a\u043e\u043b\u043e\u0442\u0430\u044f \u0437\u0435\u043c\u043b\u044f");
                                break;
                            }
                        case 7:
                            {
                                List entries = LanguageRegistry.entries;
                                s = LanguageRegistry.translate("\u0414\u043e\u043b\u0438\u043d\u0430 \u0434\u0440\u0430\u043a\u043e\u043d\u043e\u0432");
                                break;
                            }
                        case 8:
                            {
                                List entries = LanguageRegistry.entries;
                                s = LanguageRegistry.translate("\u0421\u0435\u0437\u043e\u043d");
                                break;
                            }
                        case 9:
                            {
                                List entries = LanguageRegistry.entries;
                                s = LanguageRegistry.translate("\u041f\u0440\u0435\u0432\u043e\u0441\u0445\u043e\u0434\u043d\u044b\u0439");
                                break;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return s;
                }
            case 21:
                {
                    VipSlot entry = (VipSlot) o1;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // Cases 21 and 22 return a VipSlot's vipLevel and slotId respectively.
                    return entry.vipLevel;
                }
            case 22:
                {
                    VipSlot entry = (VipSlot) o1;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.slotId;
                }
            case 23:
                {
                    ((Long) o1).getClass();
                    return "";
                }
            case 24:
                {
                    Pair pair = (Pair) o1;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // Cases 24 and 26 return the pair's first value as a Comparable, and cases 25
                    // and 27 return the slotId of the ExtraSlot held as the pair's second value;
                    // that cast throws if the second value is another type.
                    return (Comparable) pair.getFirst();
                }
            case 25:
                {
                    Pair pair = (Pair) o1;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    return ((ExtraSlot) pair.getSecond()).slotId;
                }
            case 26:
                {
                    Pair pair = (Pair) o1;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    return (Comparable) pair.getFirst();
                }
            case 27:
                {
                    Pair pair = (Pair) o1;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    return ((ExtraSlot) pair.getSecond()).slotId;
                }
            case 28:
                {
                    ExtraSlot offer = (ExtraSlot) o1;
                    Intrinsics.checkNotNullParameter(offer, "it");
                    // Case 28 returns an offer's shelf; the default returns its slotId and is
                    // reached by selector 29 and by any selector below 0 or above 28.
                    return offer.shelf;
                }
            default:
                {
                    ExtraSlot offer = (ExtraSlot) o1;
                    Intrinsics.checkNotNullParameter(offer, "it");
                    return offer.slotId;
                }
        }
    }
}
