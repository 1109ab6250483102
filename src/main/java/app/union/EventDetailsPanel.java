/*
 * Builds the body of one event card from a ProfileSpec and the current sign-up pick each time e
 * runs. It skips drawing only when the changed flags and composer.E() send it to composer.U(). The
 * constructor only stores its thirteen arguments. e reads them and derives a series of optional
 * text lines: countdown, UTC period, local period, registration status, who signed up and
 * requirement checks. Each line is turned to null when empty and drawn only when non-null. The
 * kind string selects the icon, the dv and esb slot grid, and the inv hour, difficulty and map
 * pickers. onSelect, onConfirm and onSlotClick are never invoked here; they are handed to child
 * lambdas and callback objects.
 */
package app.union;

import app.calc.ValueTransformer;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.GameIcons;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.ContentLambda;
import app.kvk2.PanelContent;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.ScreenContentLambda;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of an event card: icon, timers, registration status, requirements and the sign-up controls.
 */
public final class EventDetailsPanel implements U1.f {
    /**
     * May be null, so every derived line checks eventData != null first; the countdown, both
     * periods, the status and the signed-by line also need its strict flag to be true.
     */
    public final ProfileSpec event;
    /**
     * Gates both the red requirement box and whether the invasion difficulty limit and the map
     * picker come from the event at all.
     */
    public final boolean showControls;
    /**
     * Dereferenced without a null check for its label and hint, so it must be non-null; it is also
     * passed whole to ScreenContentLambda for the slot buttons.
     */
    public final ButtonState details;
    /**
     * Compared case-sensitively by hash and equals to pick the icon, title, slot grid and invasion
     * controls; hashCode is called on it directly, so it must be non-null.
     */
    public final String kind;
    /**
     * Supplies invTod, diff, mode and tods for the pickers and hint, and is captured by every
     * selection callback built in e.
     */
    public final UnionSignupPick style;
    /**
     * Passed to formatTimeZoneLine for every hour label and to UnionTechPanel, so the time-zone
     * text reflects this instant rather than the wall clock.
     */
    public final Instant now;
    public final boolean compact;
    public final U1.f onSelect;
    /**
     * Only the value 1 selects the second map option; any other value, including 2 or negative
     * numbers, selects the first.
     */
    public final int selectedTab;
    public final U1.c_2 onConfirm;
    /**
     * Reduced to whole seconds with Math.floorDiv before comparison with the event's second-based
     * timestamps.
     */
    public final long nowMillis;
    /**
     * Together with isLocked, handed unchanged to ScreenContentLambda, which builds the slot
     * buttons.
     */
    public final U1.c_2 onSlotClick;
    public final boolean isLocked;

    public EventDetailsPanel(ProfileSpec event, boolean showControls, ButtonState details,
                             String kind, UnionSignupPick style, Instant now,
                             boolean compact, U1.f onSelect, int selectedTab, U1.c_2 onConfirm,
                             long nowMillis, U1.c_2 onSlotClick, boolean isLocked) {
        this.event = event;
        this.showControls = showControls;
        this.details = details;
        this.kind = kind;
        this.style = style;
        this.now = now;
        this.compact = compact;
        this.onSelect = onSelect;
        this.selectedTab = selectedTab;
        this.onConfirm = onConfirm;
        this.nowMillis = nowMillis;
        this.onSlotClick = onSlotClick;
        this.isLocked = isLocked;
    }

    /**
     * Casts its three arguments to the scope, the composer and the changed flags, and returns
     * Unit.INSTANCE on every path.
     */
    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        r.w_2 GamePanel = (r.w_2) scopeArg;
        G.r_2 composer = (G.r_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Drawing is skipped only when bits 0x10 and 0x01 of the changed flags read 16 and
        // composer.E() is true. For example, 16 or 48 can skip, while 17 or 0 always draw.
        if ((intValue & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            // Reused further down as the padding of the requirement box, so changing it moves both
            // the row spacing and that box's inset.
            float outerPadding = 12;
            r.f spacedBy = r.i_2.g(outerPadding);
            S.n_2 companion = S.n_2.a;
            // The call sequence here is repeated for the column, the countdown row, the status row
            // and the requirement box. Each repetition must keep the same order of measure policy,
            // composition context, key-hash check and modifier.
            r.e0_2 rowPolicy = r.d0_2.b(spacedBy, S.b_2.m, composer, 6);
            int keyHash = composer.P;
            G.s0_2 compositionContext = composer.n();
            S.q_2 materialize = S.a_2.d(composer, companion);
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setCompositionContext = r0.j_2.e;
            G.d.c0(composer, setCompositionContext, compositionContext);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, materialize);
            r.g0_2 rowScope = r.g0_2.b;
            // Holds kind exactly as passed; nothing is upper-cased, so "DV" would not match "dv"
            // and would fall back to the default icon.
            String upperCase = kind;
            int hashCode = upperCase.hashCode();
            // icon pack and icon name per event kind
            H1.h_2 pair = hashCode != 3218 ? hashCode != 100724 ? (hashCode == 104433 && upperCase.equals("inv")) ? new H1.h_2("r5_signup", "ui_img_activity_evilinvasionicon") : new H1.h_2("activity", "230246") : upperCase.equals("esb") ? new H1.h_2("ui", "ui_activity_evilspirits_icon") : new H1.h_2("activity", "230246") : upperCase.equals("dv") ? new H1.h_2("r5_signup", "ui_img_activity_battleofdragons") : new H1.h_2("activity", "230246");
            String iconPack = (String) pair.d;
            String iconName = (String) pair.e;
            // The activity pack passes iconName as the second argument with an empty third, while
            // the other packs put it third with an empty second. The integer flags also differ
            // between the two calls, so both must change together.
            if (Intrinsics.areEqual(iconPack, "activity")) {
                composer.a0(121215359);
                GameIcons.eventIcon("activity", iconName, "", EventSlots.titleFor(upperCase), 72, false, 0.0F, composer, 24966, 96);
                composer.r(false);
            } else {
                composer.a0(121218237);
                GameIcons.eventIcon(iconPack, "", iconName, EventSlots.titleFor(upperCase), 72, false, 0.0F, composer, 24624, 96);
                composer.r(false);
            }
            S.q_2 weight = rowScope.d(companion, 1.0F, true);
            r.f columnSpacing = r.i_2.g(5);
            S.g_2 startAlignment = S.b_2.p;
            r.v_2 columnPolicy = r.t_2.a(columnSpacing, startAlignment, composer, 6);
            int columnKeyHash = composer.P;
            G.s0_2 columnCompositionContext = composer.n();
            S.q_2 columnMaterialize = S.a_2.d(composer, weight);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, columnPolicy);
            G.d.c0(composer, setCompositionContext, columnCompositionContext);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
                ComposeUtils.startNodeGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, columnMaterialize);
            // Same title string as passed to the icon, so the heading and the icon's label stay in
            // step.
            String title = EventSlots.titleFor(upperCase);
            long primaryColor = AppTheme.ColorPrimary;
            F0.k_2 titleWeight = F0.k_2.i;
            D.H0_2.b(title, null, primaryColor, BotScreens.packFromInt(17), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            int[] labelInsets = {40, 20, 40, 20};
            S.q_2 labelModifier = androidx.compose.foundation.layout.c_2.g(companion, 26, 0.0F, 2);
            ProfileSpec eventData = this.event;
            // The event is captured in ContentLambda with tag 5, so the label's content reads the
            // same possibly-null eventData as the rest of e.
            SignupScreensKt.FeatureImage("ui_activity_war_label", labelInsets, 0.5F, labelModifier,
                    O.f.b(2043026920, new ContentLambda(5, eventData), composer), composer, 28038);
            // countdown to the battle, or to the end of the event / registration
            String countdown;
            // Example: nowMillis 5999 gives nowSeconds 5; with delayMillis 65 the battle branch
            // formats (65 - 5) * 1000 = 60000 ms. floorDiv also rounds negative millis down, so -1
            // ms becomes -1 s rather than 0.
            if (eventData != null && eventData.strict) {
                long nowSeconds = Math.floorDiv(nowMillis, 1000L);
                // delayMillis is compared with nowSeconds and the difference is multiplied by
                // 1000, so in this method it is handled as a value in seconds.
                long battleStart = eventData.delayMillis;
                if (battleStart > nowSeconds) {
                    countdown = LanguageRegistry.format("\u0414\u043e \u0431\u043e\u044f: {0}",
                            Durations.formatDuration((battleStart - nowSeconds) * 1000));
                } else if (eventData.verbose && !eventData.cached) {
                    long end = eventData.endTimeNanos;
                    if (end > nowSeconds) {
                        // inv uses its own end-of-event template; every other kind gets the
                        // end-of-registration template with the same remaining time.
                        if (Intrinsics.areEqual(eventData.kind, "inv")) {
                            countdown = LanguageRegistry.format("\u0414\u043e \u043a\u043e\u043d\u0446\u0430 \u0441\u043e\u0431\u044b\u0442\u0438\u044f: {0}",
                                    Durations.formatDuration((end - nowSeconds) * 1000));
                        } else {
                            countdown = LanguageRegistry.format("\u0414\u043e \u043a\u043e\u043d\u0446\u0430 \u0437\u0430\u043f\u0438\u0441\u0438: {0}",
                                    Durations.formatDuration((end - nowSeconds) * 1000));
                        }
                    } else {
                        countdown = "";
                    }
                } else {
                    countdown = "";
                }
            } else {
                countdown = "";
            }
            // An empty string becomes null so the whole countdown row, clock icon included, is
            // left out; the same empty-to-null step is used for every optional line below.
            if (countdown.length() <= 0) {
                countdown = null;
            }
            composer.a0(922687277);
            S.h_2 centerVertically = S.b_2.n;
            if (countdown != null) {
                r.e0_2 countdownRowPolicy = r.d0_2.b(r.i_2.g(6), centerVertically, composer, 54);
                int countdownKeyHash = composer.P;
                G.s0_2 countdownCompositionContext = composer.n();
                S.q_2 countdownMaterialize = S.a_2.d(composer, companion);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, countdownRowPolicy);
                G.d.c0(composer, setCompositionContext, countdownCompositionContext);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), countdownKeyHash)) {
                    ComposeUtils.startNodeGroup(countdownKeyHash, composer, countdownKeyHash, setKeyHash);
                }
                G.d.c0(composer, setModifier, countdownMaterialize);
                // Fixed 20-unit clock image from the r5_signup pack, drawn only beside a non-empty
                // countdown.
                GameIcons.eventIcon("r5_signup", "", "ui_img_battlepass_clock_1", "", 20, false, 0.0F, composer, 224694, 64);
                F0.k_2 medium = F0.k_2.h;
                D.H0_2.b(countdown, null, primaryColor, BotScreens.packFromInt(13), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131026);
                composer.r(true);
            }
            ComposeUtils.rememberThreeBooleans(composer, false, true, true);
            // event or registration period in UTC
            String utcRange;
            if (eventData != null && eventData.strict) {
                long end = eventData.endTimeNanos;
                // The period is shown only when endTimeNanos is positive. A start of 0 or 1 is
                // treated as unknown and replaced by a placeholder character, so for example start
                // 1 and end 500 produce the placeholder followed by the formatted end.
                if (end > 0L) {
                    long start = eventData.startTimeNanos;
                    String startText;
                    if (start > 1L) {
                        startText = EventSlots.formatEpochDateTime(start);
                    } else {
                        startText = "\u2026";
                    }
                    // Only the template differs between inv and the other kinds; both format start
                    // and end with formatEpochDateTime in UTC.
                    if (Intrinsics.areEqual(eventData.kind, "inv")) {
                        utcRange = LanguageRegistry.format("\u0421\u043e\u0431\u044b\u0442\u0438\u0435: {0} \u2014 {1} UTC+0", startText,
                                EventSlots.formatEpochDateTime(end));
                    } else {
                        utcRange = LanguageRegistry.format("\u0417\u0430\u043f\u0438\u0441\u044c: {0} \u2014 {1} UTC+0", startText,
                                EventSlots.formatEpochDateTime(end));
                    }
                } else {
                    utcRange = "";
                }
            } else {
                utcRange = "";
            }
            if (utcRange.length() <= 0) {
                utcRange = null;
            }
            composer.a0(260975373);
            if (utcRange != null) {
                D.H0_2.b(utcRange, null, AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.r(false);
            // the same period in the device's time zone
            ZoneId systemDefault = ZoneId.systemDefault();
            long localEndSeconds;
            String localRange;
            // Uses the same strict and positive-end conditions as the UTC line, so the two lines
            // appear and disappear together.
            if (eventData != null && eventData.strict && (localEndSeconds = eventData.endTimeNanos) > 0L) {
                long localStartSeconds = eventData.startTimeNanos;
                DateTimeFormatter dateTimeFormatter = EventSlots.dateTimeFormat;
                String localStart;
                if (localStartSeconds > 1L) {
                    // The shared EventSlots.dateTimeFormat is re-zoned to the device zone read on
                    // this call, so a zone change shows up on the next invocation without other
                    // state.
                    DateTimeFormatter zonedFormatter = dateTimeFormatter.withZone(systemDefault);
                    // The seconds are clamped into a fixed range before Instant.ofEpochSecond, so
                    // for example -5 becomes 0 and oversized values are capped instead of reaching
                    // the formatter unchecked.
                    Instant startInstant = Instant.ofEpochSecond(CharacterResetDialogKt.coerceInLong(localStartSeconds, 0L, 253402300799L));
                    localStart = zonedFormatter.format(startInstant);
                } else {
                    localStart = "\u2026";
                }
                DateTimeFormatter zonedFormatter = dateTimeFormatter.withZone(systemDefault);
                Instant endInstant = Instant.ofEpochSecond(CharacterResetDialogKt.coerceInLong(localEndSeconds, 0L, 253402300799L));
                String localEnd = zonedFormatter.format(endInstant);
                // Start and end are joined with a spaced dash and wrapped in one template, so an
                // unknown start still yields a full line ending in the local end time.
                localRange = LanguageRegistry.format("\u041c\u0435\u0441\u0442\u043d\u043e\u0435 \u0432\u0440\u0435\u043c\u044f: {0}",
                        StringUtils.joinWith(localStart, " \u2014 ", localEnd));
            } else {
                localRange = "";
            }
            if (localRange.length() <= 0) {
                localRange = null;
            }
            composer.a0(260979250);
            if (localRange != null) {
                D.H0_2.b(localRange, null, SignupScreensKt.colorSlate, BotScreens.packFromInt(12), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.r(false);
            // True when the event is strict and either cached or has a positive timeoutNanos,
            // except a kvk entry at depth 4. For example, kvk with cached true and depth 4 is
            // false, while inv with cached false and timeoutNanos 10 is true.
            boolean highlighted = eventData != null && eventData.strict && (eventData.cached || eventData.timeoutNanos > 0L)
                    && (!Intrinsics.areEqual(eventData.kind, "kvk") || eventData.depth != 4);
            // registration status line per event kind
            String status;
            if (eventData != null && eventData.strict) {
                String statusKind = eventData.kind;
                boolean registered = eventData.cached;
                // Each case confirms the string with equals after the hash match, so a different
                // string sharing a hash falls to an empty status and no status row is drawn.
                switch (statusKind.hashCode()) {
                    case 3218:
                        if (statusKind.equals("dv")) {
                            if (registered) {
                                // A registered dv entry formats the clock value from priority; an
                                // unregistered one gets a fixed translated message.
                                status = LanguageRegistry.format("\u0417\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d\u043e \u2014 \u0432\u0440\u0435\u043c\u044f \u0431\u043e\u044f UTC {0}",
                                        EventSlots.formatClock(eventData.priority));
                            } else {
                                status = LanguageRegistry.translate("\u041d\u0435 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d");
                            }
                        } else {
                            status = "";
                        }
                        break;
                    case 100724:
                        if (statusKind.equals("esb")) {
                            if (!registered) {
                                status = LanguageRegistry.translate("\u041d\u0435 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d");
                            } else {
                                List selectedTimes = eventData.picks;
                                // Both times are shown only when picks has at least two entries
                                // and both have positive epochSeconds. With one pick, or a zero in
                                // either, the plain registered message is used instead.
                                if (selectedTimes.size() >= 2 && ((SlotTime) selectedTimes.get(0)).epochSeconds > 0L
                                        && ((SlotTime) selectedTimes.get(1)).epochSeconds > 0L) {
                                    status = LanguageRegistry.format("\u0417\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d\u043e \u2014 \u0431\u043e\u0438 \u0432 UTC {0} \u0438 UTC {1}",
                                            EventSlots.formatClock(((SlotTime) selectedTimes.get(0)).secondOfDay()),
                                            EventSlots.formatClock(((SlotTime) selectedTimes.get(1)).secondOfDay()));
                                } else {
                                    status = LanguageRegistry.translate("\u0417\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d\u043e");
                                }
                            }
                        } else {
                            status = "";
                        }
                        break;
                    case 104433:
                        if (statusKind.equals("inv")) {
                            int rank = eventData.rank;
                            // Ranks 1 and 2 produce an empty status and therefore no row. Other
                            // ranks show the reserved time when timeoutNanos is positive,
                            // otherwise one of two messages chosen by compact.
                            if (rank != 1 && rank != 2) {
                                long reserved = eventData.timeoutNanos;
                                if (reserved > 0L) {
                                    // timeoutNanos goes through the same formatEpochDateTime as
                                    // the periods above, and window fills the second placeholder
                                    // unformatted.
                                    status = LanguageRegistry.format("\u0417\u0430\u0440\u0435\u0437\u0435\u0440\u0432\u0438\u0440\u043e\u0432\u0430\u043d\u043e: {0} UTC+0, \u0441\u043b\u043e\u0436\u043d\u043e\u0441\u0442\u044c {1}",
                                            EventSlots.formatEpochDateTime(reserved), eventData.window);
                                } else if (eventData.compact) {
                                    status = LanguageRegistry.translate("\u0412\u0440\u0435\u043c\u044f \u043d\u0435 \u0437\u0430\u0440\u0435\u0437\u0435\u0440\u0432\u0438\u0440\u043e\u0432\u0430\u043d\u043e");
                                } else {
                                    status = LanguageRegistry.translate(
                                            "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c\u00bb, \u0447\u0442\u043e\u0431\u044b \u0443\u0437\u043d\u0430\u0442\u044c, \u0437\u0430\u0440\u0435\u0437\u0435\u0440\u0432\u0438\u0440\u043e\u0432\u0430\u043d\u043e \u043b\u0438 \u0432\u0440\u0435\u043c\u044f");
                                }
                            } else {
                                status = "";
                            }
                        } else {
                            status = "";
                        }
                        break;
                    case 106592:
                        if (statusKind.equals("kvk")) {
                            int depth = eventData.depth;
                            // Depths 1 to 4 each have their own message. Any other depth,
                            // including 0 or negative, falls to the same text used for an
                            // unregistered dv or esb entry.
                            if (depth != 1) {
                                if (depth != 2) {
                                    if (depth != 3) {
                                        if (depth != 4) {
                                            status = LanguageRegistry.translate("\u041d\u0435 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d");
                                        } else {
                                            status = LanguageRegistry.translate(
                                                    "\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u0430 \u043e\u0444\u0438\u0446\u0435\u0440\u043e\u043c \u0430\u043b\u044c\u044f\u043d\u0441\u0430");
                                        }
                                    } else {
                                        status = LanguageRegistry.translate("\u041c\u0430\u0442\u0447 \u0443\u0441\u043f\u0435\u0448\u0435\u043d");
                                    }
                                } else {
                                    status = LanguageRegistry.translate("\u0423\u0436\u0435 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043b\u0441\u044f!");
                                }
                            } else {
                                status = LanguageRegistry.translate("\u0410\u043b\u044c\u044f\u043d\u0441 \u0437\u0430\u043f\u0438\u0441\u0430\u043d \u0438\u0433\u0440\u043e\u0439 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438");
                            }
                        } else {
                            status = "";
                        }
                        break;
                    // Any kind outside dv, esb, inv and kvk ends with an empty status, so no
                    // status row is drawn.
                    default:
                        status = "";
                        break;
                }
            } else {
                status = "";
            }
            if (status.length() <= 0) {
                status = null;
            }
            composer.a0(260986402);
            if (status != null) {
                r.e0_2 statusRowPolicy = r.d0_2.b(r.i_2.g(6), centerVertically, composer, 54);
                int statusKeyHash = composer.P;
                G.s0_2 statusCompositionContext = composer.n();
                S.q_2 statusMaterialize = S.a_2.d(composer, companion);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, statusRowPolicy);
                G.d.c0(composer, setCompositionContext, statusCompositionContext);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), statusKeyHash)) {
                    ComposeUtils.startNodeGroup(statusKeyHash, composer, statusKeyHash, setKeyHash);
                }
                G.d.c0(composer, setModifier, statusMaterialize);
                composer.a0(922718703);
                // The tick appears only for highlighted entries. The text colour switches between
                // ColorOnSurface and ColorOnBackground on the same flag.
                if (highlighted) {
                    SignupScreensKt.SignupTick(0, composer);
                }
                composer.r(false);
                long statusColor = highlighted ? AppTheme.ColorOnSurface : AppTheme.ColorOnBackground;
                F0.k_2 statusWeight = F0.k_2.h;
                D.H0_2.b(status, null, statusColor, BotScreens.packFromInt(14), null, statusWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 199680, 0, 131026);
                composer.r(true);
            }
            composer.r(false);
            // who signed the alliance up
            String signedBy;
            // Uses the highlighted condition without the kvk depth-4 exception, so a cancelled kvk
            // entry can still show who signed it up.
            if (eventData != null && eventData.strict && (eventData.cached || eventData.timeoutNanos > 0L)) {
                // optional selects a fixed translated message. Otherwise byName is read without a
                // null check and shown only when non-empty.
                if (eventData.optional) {
                    signedBy = LanguageRegistry.translate("\u0417\u0430\u043f\u0438\u0441\u0430\u043b\u0438 \u0432\u044b \u2014 \u0438\u0437 \u0431\u043e\u0442\u0430");
                } else {
                    String lookupName = eventData.byName;
                    if (lookupName.length() > 0) {
                        signedBy = LanguageRegistry.format("\u0417\u0430\u043f\u0438\u0441\u0430\u043b(\u0430): {0}", lookupName);
                    } else {
                        signedBy = "";
                    }
                }
            } else {
                signedBy = "";
            }
            if (signedBy.length() <= 0) {
                signedBy = null;
            }
            composer.a0(260998573);
            if (signedBy != null) {
                D.H0_2.b(signedBy, null, AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.r(false);
            // requirement lines, each flagged as met, not met or unknown
            Collection requirementLines = EmptyList.INSTANCE;
            if (eventData != null) {
                ActionKind requirements = eventData.needs;
                if (requirements != null && requirements.active) {
                    ArrayList lines = new ArrayList<>();
                    requirementLines = lines;
                    Long count = requirements.count;
                    String countText;
                    // A missing count shows "?" and yields a null flag, which the box colours as
                    // unknown rather than met or unmet.
                    if (count == null || (countText = count.toString()) == null) {
                        countText = "?";
                    }
                    // dv lines show only count and threshold; other kinds also print
                    // requirements.days before them.
                    boolean isSolvoTix = Intrinsics.areEqual(eventData.kind, "dv");
                    long threshold = requirements.threshold;
                    String activityLine;
                    if (isSolvoTix) {
                        activityLine = LanguageRegistry.format("\u0412\u0445\u043e\u0434\u044b \u0437\u0430 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 30 \u0434\u043d\u0435\u0439: {0}/{1}",
                                countText, threshold);
                    } else {
                        activityLine = LanguageRegistry.format("\u0410\u043a\u0442\u0438\u0432\u043d\u044b\u0435 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438 \u0437\u0430 {0} \u0434\u043d.: {1}/{2}",
                                requirements.days, countText, threshold);
                    }
                    // Example: count 7 with threshold 10 gives false and the white colour, while
                    // count 12 gives true and the blue-grey colour.
                    Boolean activityMet = count != null ? Boolean.valueOf(count.longValue() >= threshold) : null;
                    lines.add(new LabeledFlag(activityLine, activityMet));
                    // The power line is added only when hasUnion is set. A null unionTotal prints
                    // "?" with a null flag, and the threshold is always grouped with
                    // formatGrouped.
                    if (requirements.hasUnion) {
                        Number unionTotal = requirements.unionTotal;
                        String totalText;
                        if (unionTotal == null || (totalText = EventSlots.formatGrouped(unionTotal.longValue())) == null) {
                            totalText = "?";
                        }
                        long unionThreshold = requirements.unionThreshold;
                        String powerLine = LanguageRegistry.format("\u041c\u043e\u0449\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u0430: {0}/{1}",
                                totalText, EventSlots.formatGrouped(unionThreshold));
                        Boolean powerMet = unionTotal != null ? Boolean.valueOf(unionTotal.longValue() >= unionThreshold) : null;
                        lines.add(new LabeledFlag(powerLine, powerMet));
                    }
                }
            }
            composer.a0(261002558);
            // Shadows the field with a local copy that is reused for the invasion difficulty limit
            // and the map picker.
            boolean showControls = this.showControls;
            // Both a true showControls and at least one requirement line are needed; with
            // showControls false the lines are built but never drawn.
            if (showControls && !requirementLines.isEmpty()) {
                S.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                float verticalPadding = 8;
                S.q_2 boxModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(AppUtils.clip(fillMaxWidth,
                        w.e_2.a(verticalPadding)), SignupScreensKt.colorRed, Z.p_2.a_3), outerPadding, verticalPadding);
                r.v_2 listPolicy = r.t_2.a(r.i_2.c, startAlignment, composer, 0);
                int listKeyHash = composer.P;
                G.s0_2 listCompositionContext = composer.n();
                S.q_2 listMaterialize = S.a_2.d(composer, boxModifier);
                composer.e0();
                if (composer.O_3) {
                    composer.m(nodeConstructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, setMeasurePolicy, listPolicy);
                G.d.c0(composer, setCompositionContext, listCompositionContext);
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), listKeyHash)) {
                    ComposeUtils.startNodeGroup(listKeyHash, composer, listKeyHash, setKeyHash);
                }
                G.d.c0(composer, setModifier, listMaterialize);
                composer.a0(121292272);
                // Lines are drawn in insertion order, activity first and union power second.
                for (LabeledFlag item : (Collection<LabeledFlag>) requirementLines) {
                    String label = item.label;
                    Boolean flag = item.flag;
                    // TRUE maps to colorBlueGrey, FALSE to colorWhite, and null (unknown) to
                    // colorOrange.
                    long itemColor = Intrinsics.areEqual(flag, Boolean.TRUE) ? SignupScreensKt.colorBlueGrey
                            : Intrinsics.areEqual(flag, Boolean.FALSE) ? SignupScreensKt.colorWhite : SignupScreensKt.colorOrange;
                    F0.k_2 itemWeight = F0.k_2.h;
                    D.H0_2.b(label, null, itemColor, BotScreens.packFromInt(13), null, itemWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199680, 0, 131026);
                }
                composer.r(false);
                composer.r(true);
            }
            composer.r(false);
            composer.a0(261018714);
            ButtonState details = this.details;
            String text = details.label;
            // label must be non-null; an empty label draws nothing and adds no spacing.
            if (text.length() > 0) {
                long slateColor = SignupScreensKt.colorSlate;
                long textSize = BotScreens.packFromInt(12);
                D.H0_2.b(text, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 3, 0.0F, 0.0F, 13), slateColor, textSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            }
            composer.r(false);
            composer.a0(261024014);
            UnionSignupPick pick = this.style;
            // Only dv and esb get the slot grid; inv uses its own pickers below, and other kinds
            // get neither.
            if (upperCase.equals("dv") || upperCase.equals("esb")) {
                // battle times of the day offered for selection, in seconds
                List dataSlots;
                if (upperCase.equals("dv")) {
                    if (eventData != null) {
                        dataSlots = eventData.dvSlots;
                        if (dataSlots.isEmpty()) {
                            // Used both when the event is null and when it has no dvSlots, so the
                            // grid always has these four seconds-of-day values (01:00, 09:00,
                            // 13:00, 17:00).
                            dataSlots = CollectionsKt.listOf(new Integer[]{3600, 32400, 46800, 61200});
                        }
                    } else {
                        dataSlots = CollectionsKt.listOf(new Integer[]{3600, 32400, 46800, 61200});
                    }
                } else {
                    Integer[] initialTimes = new Integer[0];
                    // A TreeSet keeps the times sorted and drops duplicates. For example, two
                    // booked slots that both fall at secondOfDay 3600 produce a single entry.
                    TreeSet slotSet = new TreeSet<>();
                    ArraysKt.toCollection(initialTimes, slotSet);
                    if (eventData != null) {
                        ArrayList bookedSlots = new ArrayList<>();
                        Iterator iterator = eventData.esbSlots.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // Only slots with positive epochSeconds count as booked; the rest are
                            // ignored before conversion to seconds of the day.
                            if (((SlotTime) next).epochSeconds > 0L) {
                                bookedSlots.add(next);
                            }
                        }
                        for (SlotTime slot : (ArrayList<SlotTime>) bookedSlots) {
                            slotSet.add(slot.secondOfDay());
                        }
                        // esbTable is used only when no booked slot survived the filter, so booked
                        // times take precedence over the table.
                        if (slotSet.isEmpty()) {
                            slotSet.addAll(eventData.esbTable);
                        }
                    }
                    if (slotSet.isEmpty()) {
                        // every two hours starting at 01:00
                        for (int index = 0; index < 12; index++) {
                            // Example: index 0 gives 3600 and index 11 gives 82800, so the twelve
                            // defaults stay within one day.
                            slotSet.add(index * 7200 + 3600);
                        }
                    }
                    dataSlots = CollectionsKt.toList(slotSet);
                }
                // Receives eventData even when it is null, and the resulting set goes to
                // UnionTechPanel with the times.
                Set set = EventSlots.availableSlotIds(eventData);
                // dv lays out two columns and esb three.
                int columns = upperCase.equals("dv") ? 2 : 3;
                S.q_2 fillMaxWidth2 = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                Instant instant = this.now;
                U1.f selectHandler = this.onSelect;
                String eventKind = this.kind;
                boolean compactMode = this.compact;
                r.b_2.a(fillMaxWidth2, null, false, O.f.b(-213877469,
                        new UnionTechPanel(columns, eventKind, dataSlots, pick, set, compactMode, instant, selectHandler), composer), composer, 3078, 6);
            }
            composer.u();
            composer.a0(261056172);
            boolean isInvasion = Intrinsics.areEqual(upperCase, "inv");
            U1.f selectCallback = this.onSelect;
            int invTod = pick.invTod;
            if (isInvasion) {
                String hourLabel = LanguageRegistry.translate("\u0427\u0430\u0441 \u0430\u043a\u0442\u0438\u0432\u0430\u0446\u0438\u0438, UTC+0");
                long accentColor = SignupScreensKt.getAccentColor();
                long labelSize = BotScreens.packFromInt(12);
                float labelTopPadding = 3;
                D.H0_2.b(hourLabel, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, labelTopPadding, 0.0F, 0.0F, 13), accentColor,
                        labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                int selectedHour;
                if (invTod >= 0) {
                    // Integer division truncates, so invTod 7300 selects hour 2. A negative invTod
                    // gives -1 and a dash label instead of a time-zone line.
                    selectedHour = invTod / 3600;
                } else {
                    selectedHour = -1;
                }
                Instant instant = this.now;
                String formatTimeZoneLine;
                if (selectedHour >= 0) {
                    formatTimeZoneLine = EventSlots.formatTimeZoneLine(selectedHour, instant);
                } else {
                    formatTimeZoneLine = "\u2014";
                }
                // one option per hour of the day
                a2.c_2 hours = new a2.e_2(0, 23);
                // The list capacity comes from collectionSizeOrDefault with 10 as the fallback,
                // and each option is the time-zone line for that hour at now.
                ArrayList hourOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
                a2.d hourIterator = (a2.d) hours.iterator();
                while (hourIterator.hasNext()) {
                    int hour = hourIterator.nextInt();
                    hourOptions.add(EventSlots.formatTimeZoneLine(hour, instant));
                }
                S.q_2 hourModifier = androidx.compose.foundation.layout.c_2.d(companion);
                composer.a0(261067870);
                // A new SignupInviteCallback is built only when hourInputsChanged is true or
                // composer.P() returned emptySlot, and is then passed to composer.k0. Otherwise
                // the stored object is reused.
                boolean hourInputsChanged = composer.g(selectCallback) | composer.i(pick);
                Object hourCallback = composer.P();
                G.Z_2 emptySlot = G.m_2.a;
                if (hourInputsChanged || hourCallback == emptySlot) {
                    // The hour and difficulty callbacks differ only in their last constructor
                    // argument, 0 here and 1 below.
                    hourCallback = new SignupInviteCallback(selectCallback, pick, 0);
                    composer.k0(hourCallback);
                }
                U1.c_2 onHourSelected = (U1.c_2) hourCallback;
                composer.u();
                // selectedHour serves as the option index, so -1 is passed when no hour is chosen.
                GrootUi.showOptionsPicker(formatTimeZoneLine, hourOptions, selectedHour, compact, hourModifier, onHourSelected, composer, 24576);
                String difficultyLabel = LanguageRegistry.translate("\u0421\u043b\u043e\u0436\u043d\u043e\u0441\u0442\u044c \u043d\u0430\u0448\u0435\u0441\u0442\u0432\u0438\u044f");
                long difficultyColor = SignupScreensKt.getAccentColor();
                long difficultySize = BotScreens.packFromInt(12);
                D.H0_2.b(difficultyLabel, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, labelTopPadding, 0.0F, 0.0F, 13), difficultyColor,
                        difficultySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                int difficulty = pick.diff;
                int maxDifficulty;
                // The limit comes from stride only with controls and an event, and is raised to at
                // least 1. For example, stride 0 gives 1 and stride 5 gives 5.
                if (showControls && eventData != null) {
                    maxDifficulty = eventData.stride;
                    if (maxDifficulty <= 0) {
                        maxDifficulty = 1;
                    }
                } else {
                    maxDifficulty = 1;
                }
                composer.a0(261079023);
                boolean difficultyInputsChanged = composer.g(selectCallback) | composer.i(pick);
                Object difficultyCallback = composer.P();
                if (difficultyInputsChanged || difficultyCallback == emptySlot) {
                    difficultyCallback = new SignupInviteCallback(selectCallback, pick, 1);
                    composer.k0(difficultyCallback);
                }
                U1.c_2 onDifficultySelected = (U1.c_2) difficultyCallback;
                composer.u();
                ScheduleComponents.drawSlotEditor(difficulty, maxDifficulty, onDifficultySelected, null, compact, null, composer, 0, 40);
                if (showControls && eventData != null) {
                    // The map picker needs controls, a non-null event and ghost true; otherwise
                    // the invasion section ends after the difficulty editor.
                    if (eventData.ghost) {
                        String mapLabel = LanguageRegistry.translate("\u041a\u0430\u0440\u0442\u0430 \u043d\u0430\u0448\u0435\u0441\u0442\u0432\u0438\u044f");
                        long mapLabelColor = SignupScreensKt.getAccentColor();
                        long mapLabelSize = BotScreens.packFromInt(12);
                        D.H0_2.b(mapLabel, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, labelTopPadding, 0.0F, 0.0F, 13), mapLabelColor,
                                mapLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                        List mapOptions = CollectionsKt.listOf(new String[]{LanguageRegistry.translate(
                                "\u0417\u043b\u044b\u0435 \u0434\u0443\u0445\u0438 \u043d\u0430\u043f\u0430\u0434\u0443\u0442 \u043d\u0430 \u0432\u0430\u0448 \u0437\u0430\u043c\u043e\u043a \u043d\u0430 \u043a\u0430\u0440\u0442\u0435 \u044d\u0442\u043e\u0433\u043e \u0441\u0435\u0440\u0432\u0435\u0440\u0430."),
                                LanguageRegistry.translate("\u0417\u043b\u044b\u0435 \u0434\u0443\u0445\u0438 \u043d\u0430\u043f\u0430\u0434\u0443\u0442 \u043d\u0430 \u0432\u0430\u0448 \u0437\u0430\u043c\u043e\u043a \u0432 \u0420\u0430\u0441\u043a\u043e\u043b\u043e\u0442\u043e\u0439 \u0437\u0435\u043c\u043b\u0435.")});
                        int tab = this.selectedTab;
                        String mapText = (String) mapOptions.get(tab == 1 ? 1 : 0);
                        // mapIndex and mapText use the same tab test, so the shown text always
                        // matches the selected index.
                        int mapIndex = tab == 1 ? 1 : 0;
                        S.q_2 mapModifier = androidx.compose.foundation.layout.c_2.d(companion);
                        composer.a0(261098827);
                        U1.c_2 confirmCallback = this.onConfirm;
                        boolean confirmChanged = composer.g(confirmCallback);
                        Object mapCallback = composer.P();
                        // Rebuilt only when confirmChanged is true or the stored value is
                        // emptySlot. The ValueTransformer with tag 7 wraps onConfirm, not
                        // onSelect.
                        if (confirmChanged || mapCallback == emptySlot) {
                            mapCallback = new ValueTransformer(7, confirmCallback);
                            composer.k0(mapCallback);
                        }
                        U1.c_2 onMapSelected = (U1.c_2) mapCallback;
                        composer.u();
                        // The options are copied into a new ArrayList, and true is passed where
                        // the hour picker passes compact.
                        GrootUi.showOptionsPicker(mapText, new ArrayList(mapOptions), mapIndex, true, mapModifier, onMapSelected, composer, 27648);
                    }
                }
            }
            composer.u();
            r.f spacedBy3 = r.i_2.g(10);
            float itemSpacing = 6;
            r.f rowSpacing = r.i_2.g(itemSpacing);
            float topPadding = 3;
            S.q_2 paddingOf = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
            U1.c_2 slotClick = this.onSlotClick;
            boolean locked = this.isLocked;
            // Slot buttons are built for every kind from details, onSlotClick and isLocked inside
            // ScreenContentLambda.
            app.compose.layout.G_2.a(paddingOf, spacedBy3, rowSpacing, 0, 0, null, O.f.b(1365319591,
                    new ScreenContentLambda(details, slotClick, locked, 9), composer), composer, 1573302, 56);
            composer.a0(261113675);
            String text2 = details.hint;
            // hint must be non-null; an empty hint is skipped.
            if (text2.length() > 0) {
                D.H0_2.b(text2, null, SignupScreensKt.colorHint, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
            }
            composer.u();
            // Drawn for every kind without an emptiness check; descriptionFor decides the text
            // from kind alone.
            D.H0_2.b(EventSlots.descriptionFor(upperCase), null, SignupScreensKt.getAccentColor(), BotScreens.packFromInt(12), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // thin divider line
            S.q_2 fillMaxWidth3 = androidx.compose.foundation.layout.c_2.d(companion);
            float dividerHeight = 1;
            S.q_2 dividerModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(fillMaxWidth3, 0.0F, topPadding,
                    0.0F, dividerHeight, 5), dividerHeight);
            r.n_2.a(androidx.compose.foundation.a_2.c(Z.p_2.c(1082417478), dividerModifier), composer, 6);
            String autoSignupTitle = LanguageRegistry.translate("\u0410\u0432\u0442\u043e\u0437\u0430\u043f\u0438\u0441\u044c");
            long titleColor = AppTheme.getColorOnBackground();
            F0.k_2 textStyleLabel = AppUtils.textStyleLabel();
            D.H0_2.b(autoSignupTitle, null, titleColor, BotScreens.packFromInt(13), null, textStyleLabel, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026);
            r.f spacedBy4 = r.i_2.g(8);
            r.f spacedBy5 = r.i_2.g(itemSpacing);
            boolean compactMode = compact;
            // The auto-signup controls receive the same pick, compact flag, onSelect and kind as
            // the pickers above, so a selection there goes through the same handler.
            app.compose.layout.G_2.a(null, spacedBy4, spacedBy5, 0, 0, null, O.f.b(-1921953456,
                    new PanelContent(pick, compactMode, selectCallback, upperCase, 7), composer), composer, 1573296, 57);
            // The hint depends on kind, mode, tods and invTod. An empty result becomes null and is
            // not drawn.
            String hintFor = EventSlots.hintFor(upperCase, pick.mode, pick.tods, invTod);
            if (hintFor.length() <= 0) {
                hintFor = null;
            }
            if (hintFor != null) {
                D.H0_2.b(hintFor, null, SignupScreensKt.getAccentColor(), BotScreens.packFromInt(12), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
        }
        // Reached on both the skipped and the drawn path, so callers always receive Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
