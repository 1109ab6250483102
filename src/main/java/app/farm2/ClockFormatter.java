package app.farm2;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.text.StringUtils;
import app.ui2.BotUiHelpers;
import kotlin.collections.CollectionsKt;

/** Сдвигает время суток, пришедшее с сервера, на заданное смещение. */
public final class ClockFormatter {

  /** Принимаемые формы времени суток: с ведущим нулём в часах и без него. */
  public static final List<DateTimeFormatter> TIME_FORMATS = CollectionsKt.listOf(
      DateTimeFormatter.ofPattern("HH:mm:ss"),
      DateTimeFormatter.ofPattern("H:mm:ss"));

  /** Всегда только время, без даты. */
  public static final DateTimeFormatter OUTPUT_FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss");

  /** Смещение в секундах; {@link Integer#MAX_VALUE} означает, что сдвигать не нужно. */
  public int offset;

  /**
   * Сдвигает время суток на {@link #offset}, округлённое до минут, по кругу суток.
   * Нераспознанный текст возвращается без изменений.
   */
  public final String applyOffset(String timeOfDay) {
    Integer seconds = parseSecondOfDay(timeOfDay);
    // When the offset is the sentinel or the text cannot be parsed, the input is returned exactly
    // as given, not reformatted.
    if (offset == Integer.MAX_VALUE || seconds == null) return timeOfDay;
    // The offset is rounded to whole minutes: 125 seconds shifts by 120.
    int delta = offset == Integer.MAX_VALUE ? 0 : BotUiHelpers.roundToInt(offset / 60.0) * 60;
    // The double modulo keeps negative sums inside the day: 00:10:00 with an offset of -1200 gives
    // -600, which becomes 85800, shown as 23:50:00.
    int shifted = ((seconds + delta) % 86_400 + 86_400) % 86_400;
    return LocalTime.ofSecondOfDay(shifted).format(OUTPUT_FORMAT);
  }

  /**
   * Возвращает время суток в секундах или {@code null}, если текст не похож на время ни в одной
   * из форм {@link #TIME_FORMATS}.
   */
  public static Integer parseSecondOfDay(String value) {
    String trimmed = StringUtils.trim(value).toString();
    if (trimmed.length() == 0) return null;
    for (DateTimeFormatter format : TIME_FORMATS) {
      try {
        // The first form that parses wins. "9:05:00" fails HH:mm:ss and is then read by H:mm:ss.
        return LocalTime.parse(trimmed, format).toSecondOfDay();
      } catch (Throwable ignore) {
        // попробуем другую форму
      }
    }
    return null;
  }
}
