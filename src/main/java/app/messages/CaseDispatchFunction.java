/*
 * Implements a one-argument function whose behaviour is fixed by an integer index chosen at
 * construction. invoke casts its argument to the type that index expects, then does one of four
 * things: builds a localized war-target log line from a regex match, turns an integer into text,
 * draws onto a canvas scope, or sets up a keyframe animation or semantics block. Cases 1 to 18
 * read named groups through CastleLocationParser.fieldValue, usually pass the "t" group through
 * describeLocation, and fill a LanguageRegistry.format template. The only per-instance state is
 * the index, so one instance can be called repeatedly. Palette and theme colours are read at each
 * draw.
 */
package app.messages;

import app.animation.BezierEasing;
import app.animation.KeyframeBuilder;
import app.canvas.CanvasPath;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.canvas.PaintBrush;
import app.canvas.RadialGradientBrush;
import app.collections.CollectionUtils;
import app.core.ValuePair;
import app.drawing.CanvasScope;
import app.drawing.StrokeStyle;
import app.factory.BrushFactory;
import app.farm.AppUtils;
import app.kvk3.BatteryTips;
import app.functional.UnaryFunction;
import app.geometry.GeometryKt;
import app.geometry.OffsetUtils;
import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import app.semantics.SemanticsScope;
import app.semantics.SemanticsSetters;
import app.shapes.ShapeUtils;
import app.text.RegexMatch;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.DrawableStyleCache;
import app.ui.KvkColors;
import app.ui.ThemeSettings;
import app.util.StringConcat;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shared body of several small lambdas, selected by {@code caseIndex}: war target log messages,
 * canvas drawings, an animation spec and a semantics block.
 */
public final class CaseDispatchFunction implements U1.c_2 {
    /**
     * Selects the branch on every invoke call. Values 0 to 28 have their own branches; any other
     * value, negative ones included, falls to the default semantics branch. The argument type must
     * match the branch, or the cast throws ClassCastException.
     */
    public final int caseIndex;

    public CaseDispatchFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Drawing, animation and semantics branches return this Unit singleton so that every
        // branch satisfies the Object return type; message branches return a String instead.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Only checks that the match is non-null and returns null, so the caller gets no text
            // for this kind of line.
            case 0: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                return null;
            }
            case 1: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                // Group "t" becomes a readable location, and group "why" is trimmed before the
                // reason is analysed. The same trimmed text is reused in the fallback below.
                String describeLocation = CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t"));
                String trim = StringUtils.trim(CastleLocationParser.fieldValue(match, "why")).toString();
                // Splits "reason (code)" into the reason and the numeric code
                Pattern compile = Pattern.compile("^(?<why>.+?)\\s*\\((?<c>-?\\d+)\\)$");
                // The pattern is compiled again on every call. The reluctant why group together
                // with \s* leaves spaces before the parenthesis out of the reason.
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Intrinsics.checkNotNullParameter(trim, "input");
                Matcher matcher = compile.matcher(trim);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // Worked example: trimmed text "гарнизон заполнен (12)" gives why "гарнизон
                // заполнен" and c "12", and a negative code such as "(-3)" also matches. Without a
                // trailing parenthesised number, findMatchFrom returns null, the whole trimmed
                // text becomes the reason and the code suffix stays empty.
                RegexMatch findMatchFrom = AppUtils.findMatchFrom(matcher, 0, trim);
                String str2;
                if (findMatchFrom != null) {
                    str2 = CastleLocationParser.fieldValue(findMatchFrom, "why");
                } else {
                    str2 = trim;
                }
                // The code is set aside as " (12)" so that it can be appended after the bare
                // reason is translated; otherwise the translation lookup would see a key with the
                // code attached.
                String str = findMatchFrom != null
                        ? StringConcat.concat(" (", CastleLocationParser.fieldValue(findMatchFrom, "c"), ")")
                        : "";
                // Every comparison in this chain except the last is an exact equality test, so a
                // reason with different wording or spacing misses it. Some reasons are translated
                // from a longer source phrase than the one that was matched.
                if (Intrinsics.areEqual(str2, "не по соседству")) {
                    str2 = LanguageRegistry.translate("не граничит с нашей территорией");
                } else if (Intrinsics.areEqual(str2, "гарнизон заполнен")) {
                    str2 = LanguageRegistry.translate("гарнизон заполнен");
                } else if (Intrinsics.areEqual(str2, "зона закрыта")) {
                    str2 = LanguageRegistry.translate("зона закрыта");
                } else if (Intrinsics.areEqual(str2, "фаза не боевая")) {
                    str2 = LanguageRegistry.translate("фаза не боевая");
                } else if (Intrinsics.areEqual(str2, "постройка закрыта")) {
                    str2 = LanguageRegistry.translate("постройка закрыта");
                } else if (Intrinsics.areEqual(str2, "лимит типа")) {
                    str2 = LanguageRegistry.translate("лимит фракции на этот тип построек");
                } else if (Intrinsics.areEqual(str2, "цель под щитом")) {
                    str2 = LanguageRegistry.translate("цель под щитом");
                } else if (Intrinsics.areEqual(str2, "цели уже нет")) {
                    str2 = LanguageRegistry.translate("цели уже нет");
                } else if (Intrinsics.areEqual(str2, "это свои")) {
                    str2 = LanguageRegistry.translate("это свои");
                } else if (Intrinsics.areEqual(str2, "цель нам не враг")) {
                    str2 = LanguageRegistry.translate("цель нам не враг");
                } else if (StringsKt.contains(str2, "отказ сервера", true)) {
                    str2 = LanguageRegistry.translate("игра отказала");
                } else {
                    // Unknown reason: show the original text untouched
                    return LanguageRegistry.format("Война: цель отряда — {0}: {1}, жду {2} мин", describeLocation, trim, CastleLocationParser.fieldValue(match, "m"));
                }
                // For a known reason, the translated text is joined with the code suffix, for
                // example translation of "гарнизон заполнен" plus " (12)". The wait time comes
                // from group "m" in the outer match.
                return LanguageRegistry.format("Война: цель отряда — {0}: {1}, жду {2} мин", describeLocation, StringConcat.concat(str2, str), CastleLocationParser.fieldValue(match, "m"));
            }
            case 2: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                String fieldValue = CastleLocationParser.fieldValue(match, "t");
                Intrinsics.checkNotNullParameter(fieldValue, "tail");
                // The pattern is built with flags from BrushFactory.patternFlags(2). A part must
                // consist of a squad number, a mode word and an "x,y" pair in parentheses; leading
                // or trailing text around that makes the part fail.
                Pattern compile = Pattern.compile("^отряд\\s+(?<n>\\d+):\\s*(?<mode>\\S+)\\s*\\((?<xy>\\d+,\\d+)\\)$", BrushFactory.patternFlags(2));
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                // Group "t" holds several squads separated by ';'. Each part is trimmed before
                // matching, so spaces around the separators do no harm.
                Iterable<String> split = StringUtils.split(fieldValue, new char[]{';'});
                ArrayList arrayList = new ArrayList();
                Iterator<String> it = split.iterator();
                while (it.hasNext()) {
                    String part = StringUtils.trim(it.next()).toString();
                    Intrinsics.checkNotNullParameter(part, "input");
                    Matcher matcher = compile.matcher(part);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    // A part that does not match gives a null format and is skipped below.
                    // Malformed squads are therefore dropped silently rather than shown raw.
                    RegexMatch found = AppUtils.findMatchFrom(matcher, 0, part);
                    String format;
                    if (found != null) {
                        List<String> entryLanguages = LanguageRegistry.LANGUAGES;
                        // Only the exact trimmed mode "группа" selects the group-gathering label;
                        // any other mode word is shown as the attack label. Example: "отряд 2:
                        // группа (10,20)" becomes the squad template with "2", the translated
                        // gathering label and "10,20".
                        format = LanguageRegistry.format("отряд {0}: {1} ({2})", CastleLocationParser.fieldValue(found, "n"), Intrinsics.areEqual(StringUtils.trim(CastleLocationParser.fieldValue(found, "mode")).toString(), "группа") ? LanguageRegistry.translate("сбор группы") : LanguageRegistry.translate("атака"), CastleLocationParser.fieldValue(found, "xy"));
                    } else {
                        format = null;
                    }
                    if (format != null) {
                        arrayList.add(format);
                    }
                }
                // The kept entries are joined with "; ". If no part matched, the list is empty and
                // the start message ends with an empty placeholder.
                return LanguageRegistry.format("Война: цель отряда — старт: {0}", CollectionUtils.joinToString(arrayList, "; ", null, null, null, 62));
            }
            case 3: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                // Cases 3 and 4 read the squad number "n" and the location "t", and differ only in
                // the template text.
                return LanguageRegistry.format("Война: цель отряда — отряд {0} идёт занимать: {1}", CastleLocationParser.fieldValue(match, "n"), CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")));
            }
            case 4: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Война: цель отряда — отряд {0} собирает группу: {1}", CastleLocationParser.fieldValue(match, "n"), CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")));
            }
            case 5: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                // Three groups are used here: the squad number, the location and the leader name
                // "l". The leader name goes in unchanged.
                return LanguageRegistry.format("Война: цель отряда — отряд {0} вступает в группу альянса: {1}, лидер {2}", CastleLocationParser.fieldValue(match, "n"), CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")), CastleLocationParser.fieldValue(match, "l"));
            }
            case 6: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                // The location fills {0} and the squad number fills {1}, so the argument order is
                // reversed compared with the neighbouring cases.
                return LanguageRegistry.format("Война: цель отряда — на {0} уже собирают группу, а открытой группы альянса нет: отряд {1} атакует одиночно", CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")), CastleLocationParser.fieldValue(match, "n"));
            }
            case 7: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                // Group "e" is inserted raw in parentheses after the location, and "m" gives the
                // minutes.
                return LanguageRegistry.format("Война: цель отряда — игра не приняла группу на {0} ({1}): одиночные атаки {2} мин", CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")), CastleLocationParser.fieldValue(match, "e"), CastleLocationParser.fieldValue(match, "m"));
            }
            case 8: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Война: цель отряда — {0} принимает один отряд: группу не собираем, атакуем одиночно", CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")));
            }
            case 9: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                // Only the location and the minutes come from the match; the rest of the template
                // is fixed text.
                return LanguageRegistry.format("Война: цель отряда — путь к цели {0} идёт через защищённую зону (7514), жду {1} мин", CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")), CastleLocationParser.fieldValue(match, "m"));
            }
            case 10: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                // This branch uses the raw "xy" group instead of describeLocation, because the
                // message reports coordinates where nothing was found.
                return LanguageRegistry.format("Война: цель отряда — по координатам {0} нет постройки KvK или замка, жду", CastleLocationParser.fieldValue(match, "xy"));
            }
            case 11: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                // Cases 11 to 14 each take only the location and differ in the reason given in the
                // template.
                return LanguageRegistry.format("Война: цель отряда — {0} не видна в обзоре, жду", CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")));
            }
            case 12: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Война: цель отряда — {0} уже у нашей фракции, жду", CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")));
            }
            case 13: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Война: цель отряда — {0}: не враг, жду", CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")));
            }
            case 14: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Война: цель отряда — {0}: не цель боя, жду", CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")));
            }
            case 15: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                String why = CastleLocationParser.fieldValue(match, "why");
                String trimmed = StringUtils.trim(why).toString();
                String reason;
                // A String switch compares with equals, so only exact trimmed reasons are
                // translated. One reason is translated from a different source phrase than the one
                // matched.
                switch (trimmed) {
                    case "отряд не в замке":
                        reason = LanguageRegistry.translate("отряд не в замке");
                        break;
                    case "наш замок в бою":
                        reason = LanguageRegistry.translate("наш замок в бою");
                        break;
                    case "нет свободной очереди маршей":
                        reason = LanguageRegistry.translate("нет свободной очереди маршей");
                        break;
                    case "отряд ещё не свободен":
                        reason = LanguageRegistry.translate("отряд ещё не свободен");
                        break;
                    case "нет ответа сервера":
                        reason = LanguageRegistry.translate("нет ответа игры");
                        break;
                    case "наш замок под щитом":
                        reason = LanguageRegistry.translate("наш замок под щитом");
                        break;
                    case "не хватает ОД":
                        reason = LanguageRegistry.translate("не хватает ОД");
                        break;
                    default:
                        // An unknown reason is shown trimmed but untranslated; this gives the same
                        // text as the switch key.
                        reason = StringUtils.trim(why).toString();
                        break;
                }
                return LanguageRegistry.format("Война: цель отряда — марш не принят: {0}", reason);
            }
            case 16: {
                // Cases 16 and 18 read no groups; the match is only checked for non-null before a
                // fixed translated message is returned.
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List<String> languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Война: цель отряда — нет ОД, жду");
            }
            case 17: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Война: цель отряда — отряд {0} без силы, жду {1} мин", CastleLocationParser.fieldValue(match, "n"), CastleLocationParser.fieldValue(match, "m"));
            }
            case 18: {
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List<String> languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Война: цель отряда — игра не видит наш замок (5075), жду");
            }
            case 19:
                // Turns an Integer argument into its decimal text; a null argument fails during
                // unboxing.
                return String.valueOf(((Integer) obj).intValue());
            case 20: {
                // Round badge: radial gradient fill with an outer and an inner ring
                CanvasScope canvasScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                // The badge radius is half of the smaller canvas side, so the circle fits inside a
                // non-square canvas. The centre is the midpoint of the canvas.
                float radius = GeometryKt.minDimension(canvasScope.getSize()) / 2.0f;
                long center = BatteryTips.packFloats(GeometryKt.getWidth(canvasScope.getSize()) / 2.0f, GeometryKt.getHeight(canvasScope.getSize()) / 2.0f);
                ValuePair[] pairArr = new ValuePair[]{new ValuePair(Float.valueOf(0.0f), new ColorValue(KvkColors.gradientStart)), new ValuePair(Float.valueOf(0.75f), new ColorValue(KvkColors.gradientMid)), new ValuePair(Float.valueOf(1.0f), new ColorValue(KvkColors.gradientEnd))};
                // The gradient centre is shifted up to 38% of the height and its radius is 1.4
                // times the circle radius. On a 100×100 canvas: circle radius 50 at (50,50),
                // gradient centre (50,38), gradient radius 70. The bottom edge is 62 away from the
                // gradient centre, a fraction of about 0.89, which lies between the mid stop and
                // the end stop.
                long gradientCenter = BatteryTips.packFloats(OffsetUtils.getX(center), GeometryKt.getHeight(canvasScope.getSize()) * 0.38f);
                float gradientRadius = radius * 1.4f;
                // Colours and stop positions are copied into two separate lists in the same order,
                // so index i in each list describes the same stop.
                ArrayList colors = new ArrayList(3);
                for (int i = 0; i < 3; i++) {
                    long colorBits = ((ColorValue) pairArr[i].second).value;
                    colors.add(new ColorValue(colorBits));
                }
                ArrayList stops = new ArrayList(3);
                for (int i = 0; i < 3; i++) {
                    stops.add(Float.valueOf(((Number) pairArr[i].first).floatValue()));
                }
                CanvasScope.drawCircleWithBrush(canvasScope, new RadialGradientBrush(colors, stops, gradientCenter, gradientRadius, 0), radius, center, 120);
                float dpToPx = canvasScope.dpToPx(2);
                // The outer ring is a 2dp stroke, and its path radius is pulled in by half the
                // stroke width, so the stroke lies inside the circle's edge. At 2px per dp with
                // radius 50, the stroke is 4px wide, centred at 48, and covers 46 to 50.
                CanvasScope.drawCircle(canvasScope, KvkColors.accent, radius - (dpToPx / 2.0f), center, new StrokeStyle(dpToPx, 0.0f, 0, 0, null, 30), 104);
                float dpToPx2 = canvasScope.dpToPx(1);
                // The inner ring is a 1dp stroke at 70% alpha, centred at radius minus the outer
                // stroke, minus half its own width, minus 0.5. In the same example it is centred
                // at 44.5 and covers 43.5 to 45.5, leaving a 0.5px gap below the outer ring.
                CanvasScope.drawCircle(canvasScope, ColorValue.withAlpha(0.7f, ColorValue.ColorUnspecified), radius - dpToPx - (dpToPx2 / 2.0f) - 0.5f, center, new StrokeStyle(dpToPx2, 0.0f, 0, 0, null, 30), 104);
                return unit;
            }
            case 21: {
                KeyframeBuilder keyframeBuilder = (KeyframeBuilder) obj;
                // The total duration is 420 ms. The value starts at 0.82, overshoots to 1.06 at
                // 252 ms (60% of the time) and settles at 1.0 at the end.
                keyframeBuilder.durationMillis = 420;
                keyframeBuilder.at(0.82f, 0);
                // at returns the keyframe it creates, so the easing is set on that keyframe; each
                // of the two later keyframes gets its own curve.
                keyframeBuilder.at(1.06f, 252).easing = new BezierEasing(0.33f, 1.0f, 0.68f);
                keyframeBuilder.at(1.0f, 420).easing = new BezierEasing(0.65f, 0.0f, 0.35f);
                return unit;
            }
            case 22: {
                CanvasScope canvasScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                ColorValue[] objArr = new ColorValue[2];
                // Cases 22 and 24 build the same rounded-rectangle gradient with the two colours
                // in opposite order. The palette background is read at each draw, so a theme
                // change shows on the next redraw.
                objArr[0] = new ColorValue(ColorValue.defaultColor);
                DrawableStyleCache drawableStyleCache = DrawableStyleCache.INSTANCE;
                objArr[1] = new ColorValue(ThemeSettings.currentPalette().background);
                PaintBrush linearGradient = BrushFactory.linearGradient(ArraysKt.asList(objArr));
                float dpToPx = canvasScope.dpToPx(1);
                // The corner radius is 1dp on both axes, packed into one long by
                // ShapeUtils.packFloatPair.
                CanvasScope.drawRoundRectWithBrush(canvasScope, linearGradient, 0L, 0L, ShapeUtils.packFloatPair(dpToPx, dpToPx), 0.0f, null, 246);
                return unit;
            }
            case 23: {
                CanvasScope canvasScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                DrawableStyleCache drawableStyleCache = DrawableStyleCache.INSTANCE;
                // Fills the whole canvas, from the origin to its full width and height, with the
                // current palette background.
                CanvasScope.drawRect(canvasScope, ThemeSettings.currentPalette().background, 0L, CharacterResetDialogKt.packFloats(GeometryKt.getWidth(canvasScope.getSize()), GeometryKt.getHeight(canvasScope.getSize())), null, 120);
                return unit;
            }
            case 24: {
                CanvasScope canvasScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                DrawableStyleCache drawableStyleCache = DrawableStyleCache.INSTANCE;
                ColorValue[] objArr = new ColorValue[2];
                objArr[0] = new ColorValue(ThemeSettings.currentPalette().background);
                objArr[1] = new ColorValue(ColorValue.defaultColor);
                PaintBrush linearGradient = BrushFactory.linearGradient(ArraysKt.asList(objArr));
                float dpToPx = canvasScope.dpToPx(1);
                CanvasScope.drawRoundRectWithBrush(canvasScope, linearGradient, 0L, 0L, ShapeUtils.packFloatPair(dpToPx, dpToPx), 0.0f, null, 246);
                return unit;
            }
            case 25:
                // Only checks that the string argument is non-null; nothing is drawn or returned
                // besides Unit.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 26: {
                // Three bars standing on a base line
                CanvasScope canvasScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                float width = GeometryKt.getWidth(canvasScope.getSize());
                float height = GeometryKt.getHeight(canvasScope.getSize());
                // Each bar is 20% of the width wide. Bars start at 5%, 40% and 75% of the width,
                // so they end at 25%, 60% and 95% and never overlap.
                float barWidth = 0.2f * width;
                ValuePair[] pairArr = new ValuePair[]{new ValuePair(Float.valueOf(0.05f), Float.valueOf(0.45f)), new ValuePair(Float.valueOf(0.4f), Float.valueOf(0.8f)), new ValuePair(Float.valueOf(0.75f), Float.valueOf(0.6f))};
                for (ValuePair pair : (List<ValuePair>) ArraysKt.asList(pairArr)) {
                    float floatValue = ((Number) pair.first).floatValue();
                    float floatValue2 = ((Number) pair.second).floatValue();
                    long fillColor = ColorValue.ColorUnspecified;
                    // Each pair gives the bar's left edge and its height as fractions. The top is
                    // placed at 0.92 minus the height fraction, so every bar ends exactly on the
                    // base line at 92% of the height. On a 100×100 canvas the middle bar has
                    // top-left (40,12), size 20×80 and corner radius 5.
                    long topLeft = BatteryTips.packFloats(floatValue * width, (0.92f - floatValue2) * height);
                    long barSize = CharacterResetDialogKt.packFloats(barWidth, floatValue2 * height);
                    float cornerSize = 0.25f * barWidth;
                    CanvasScope.drawRoundRect(canvasScope, fillColor, topLeft, barSize, ShapeUtils.packFloatPair(cornerSize, cornerSize), null, 0.0f, 240);
                }
                // The base line fills the bottom 8% of the canvas across its full width, just
                // below where the bars stop.
                CanvasScope.drawRect(canvasScope, ColorValue.ColorUnspecified, BatteryTips.packFloats(0.0f, height * 0.92f), CharacterResetDialogKt.packFloats(width, height * 0.08f), null, 120);
                return unit;
            }
            case 27: {
                // Three wavy lines
                CanvasScope canvasScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                float width = GeometryKt.getWidth(canvasScope.getSize());
                float height = GeometryKt.getHeight(canvasScope.getSize());
                // The stroke width is 9% of the canvas width, so the lines scale with the canvas.
                StrokeStyle strokeStyle = new StrokeStyle(width * 0.09f, 0.0f, 1, 0, null, 26);
                Iterator iterator = ArraysKt.asList(new Float[]{0.3f, 0.52f, 0.74f}).iterator();
                while (iterator.hasNext()) {
                    float fraction = ((Number) iterator.next()).floatValue();
                    // A fresh path is made for each line; reusing one path would redraw earlier
                    // waves together with each new one.
                    CanvasPath wave = ColorUtils.createPath();
                    float y = height * fraction;
                    // moveTo must come before the quadTo calls so the curve starts at the left
                    // margin (4% of the width). The curves are then added on the wrapped android
                    // Path.
                    wave.moveTo(0.04f * width, y);
                    Path androidPath = wave.path;
                    // The first curve's control point is 18% of the height above the line and the
                    // second one is 18% below, which gives one S-shaped wave per line. For a
                    // 100px-high canvas and the first line at 30, the control point is at 12 and
                    // the curve's midpoint reaches 21.
                    androidPath.quadTo(width * 0.28f, (fraction - 0.18f) * height, width * 0.5f, y);
                    androidPath.quadTo(width * 0.72f, (fraction + 0.18f) * height, 0.96f * width, y);
                    CanvasScope.drawPath(canvasScope, wave, ColorValue.ColorUnspecified, 0.0f, strokeStyle, 52);
                }
                return unit;
            }
            case 28: {
                // Speech bubble with three dots
                CanvasScope canvasScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                float width = GeometryKt.getWidth(canvasScope.getSize());
                float height = GeometryKt.getHeight(canvasScope.getSize());
                long bubbleColor = ColorValue.ColorUnspecified;
                long topLeft = BatteryTips.packFloats(0.0f, 0.0f);
                // The bubble body takes the full width and the top 74% of the height, with corners
                // of 22% of the width.
                long bubbleSize = CharacterResetDialogKt.packFloats(width, 0.74f * height);
                float cornerSize = 0.22f * width;
                CanvasScope.drawRoundRect(canvasScope, bubbleColor, topLeft, bubbleSize, ShapeUtils.packFloatPair(cornerSize, cornerSize), null, 0.0f, 240);
                CanvasPath tail = ColorUtils.createPath();
                // The tail triangle starts at 66% of the height, inside the body. It runs down to
                // the bottom edge and back up to 70%, so its overlap with the body leaves no seam
                // between the two shapes.
                tail.moveTo(0.18f * width, 0.66f * height);
                tail.lineTo(0.14f * width, height);
                tail.lineTo(0.46f * width, 0.7f * height);
                tail.close();
                CanvasScope.drawPath(canvasScope, tail, bubbleColor, 0.0f, null, 60);
                long color = AppTheme.colorSurface;
                Iterator iterator = ArraysKt.asList(new Float[]{0.28f, 0.5f, 0.72f}).iterator();
                while (iterator.hasNext()) {
                    // The dots are drawn after the body so they appear on top of it. They have a
                    // radius of 7% of the width, sit at 28%, 50% and 72% across, and are centred
                    // at 37% of the height, which is half of the body's height.
                    CanvasScope.drawCircle(canvasScope, color, width * 0.07f, BatteryTips.packFloats(((Number) iterator.next()).floatValue() * width, 0.37f * height), null, 120);
                }
                return unit;
            }
            default: {
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                List<String> languages = LanguageRegistry.LANGUAGES;
                // Sets the element's content description to the translated close label, and does
                // nothing else to the semantics scope.
                SemanticsSetters.setContentDescription(semanticsScope, LanguageRegistry.translate("Закрыть"));
                return unit;
            }
        }
    }
}
