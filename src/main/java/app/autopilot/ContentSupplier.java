package app.autopilot;

import functional.ValueProvider;
import app.messages.EventMessageFormatter;
import app.messages.EventMessageMapper;
import app.messages.PatternHandler;
import app.messages.TowerEventMessages;
import app.messages.WarMessageFormatter2;
import util.ListUtils;

/**
 * Supplies the pattern table. Each call to the builder creates new PatternHandler and formatter
 * objects, so no handler instance is shared between two tables.
 */
public final class ContentSupplier implements ValueProvider {
   /**
    * Set once in the constructor and public, so callers read it directly. Any int is accepted,
    * including zero and negatives.
    */
   public final int index;

   public ContentSupplier(final int index) {
      this.index = index;
   }

   // Message patterns, each paired with the handler for its matches.
   private final Object buildPatterns() {
      // Order matters where one pattern is a looser form of another. The generic "роль —
      // (?<r>.+)$" also fits the "роль — Престол" and "роль — башня …" lines. The generic "стадия
      // … — (?<p>.+)$" also fits lines that carry a "до конца" countdown. The specific forms are
      // listed first, so keep them ahead if this table is tried from first to last.
      return ListUtils.toList(
         new PatternHandler("старт — отряды (?<s>.+?), атака (?<a>\\S+), вышки (?<t>\\S+), держать (?<h>\\d+) мин, дома (?<k>\\d+)$", new WarMessageFormatter2(1)),
         new PatternHandler("новые настройки приняты на ходу — отряды (?<s>.+?), атака (?<a>\\S+), вышки (?<t>\\S+), держать (?<h>\\d+) мин, дома (?<k>\\d+)$", new EventMessageFormatter(26)),
         new PatternHandler("стадия (?<n>.+?) — (?<p>[^,]+), до конца (?<d>\\d+:\\d\\d)$", new WarMessageFormatter2(8)),
         new PatternHandler("стадия (?<n>.+?) — (?<p>.+)$", new WarMessageFormatter2(20)),
         new PatternHandler("владеет (?<u>.+), в гарнизоне (?<g>\\d+) \\(наших (?<o>\\d+)\\), контроль через (?<d>\\d+:\\d\\d|\\?)$", new TowerEventMessages(2)),
         new PatternHandler("владеет (?<u>.+), в гарнизоне (?<g>\\d+) \\(наших (?<o>\\d+)\\), контроль получен$", new TowerEventMessages(14)),
         new PatternHandler("свободен, в гарнизоне (?<g>\\d+) \\(наших (?<o>\\d+)\\)$", new TowerEventMessages(27)),
         new PatternHandler("башня (?<t>.+?) обстреляла Престол — мощь гарнизона −2 %$", new EventMessageMapper(9)),
         new PatternHandler("очки (?<s>\\d+), следующая награда при (?<n>\\d+)$", new EventMessageMapper(21)),
         new PatternHandler("очки (?<s>\\d+) — все награды за очки открыты$", new EventMessageFormatter(20)),
         new PatternHandler("событие не идёт — следующая стадия (?<w>.+)$", new TowerEventMessages(15)),
         new PatternHandler("событие не идёт$", new TowerEventMessages(26)),
         new PatternHandler("бой в (?<b>.+?) UTC — бот начнёт сам в (?<a>.+?) UTC и перелетит к Престолу$", new EventMessageMapper(7)),
         new PatternHandler("бой в (?<b>.+?) UTC — бот начнёт сам в (?<a>.+?) UTC$", new EventMessageMapper(18)),
         new PatternHandler("подготовка до (?<t>.+?) UTC — бот проверит стадию сам$", new EventMessageMapper(29)),
         new PatternHandler("отложенный запуск отменён$", new EventMessageFormatter(21)),
         new PatternHandler("отложенный запуск снят — бой идёт больше часа, персонаж был не в сети$", new EventMessageFormatter(22)),
         new PatternHandler("до боя (?<d>\\d+:\\d\\d) — жду начала$", new EventMessageFormatter(23)),
         new PatternHandler("бой ещё идёт — после боя замок вернётся (?<w>.+)$", new EventMessageFormatter(24)),
         new PatternHandler("возврат замка после боя отменён$", new EventMessageFormatter(25)),
         new PatternHandler("награда за (?<s>\\d+) очков получена$", new EventMessageFormatter(27)),
         new PatternHandler("награда рейтинга получена$", new EventMessageFormatter(28)),
         new PatternHandler("наград к сбору нет \\(очки (?<s>\\d+), следующий порог (?<n>\\d+|—)\\)$", new EventMessageFormatter(29)),
         new PatternHandler("сбор наград — стадия (?<a>.+) не определена, пробую все$", new WarMessageFormatter2(0)),
         new PatternHandler("награду за (?<s>\\d+) очков игра не выдала \\(код (?<c>-?\\d+)\\) — заберите в игре, повторять не буду$", new WarMessageFormatter2(2)),
         new PatternHandler("награду рейтинга игра не выдала \\(код (?<c>-?\\d+)\\) — заберите в игре, повторять не буду$", new WarMessageFormatter2(3)),
         new PatternHandler("стоп — гарнизон остаётся в Престоле$", new WarMessageFormatter2(4)),
         new PatternHandler("стоп — отзываю отряды домой$", new WarMessageFormatter2(5)),
         new PatternHandler("до конца боя отряды на добычу не выходят$", new WarMessageFormatter2(6)),
         new PatternHandler("отряды (?<s>.+?) на добыче — возвращаю домой, до конца боя на добычу не выходят$", new WarMessageFormatter2(7)),
         new PatternHandler("настройки боя — гарнизон (?<g>.+?), замена ниже (?<r>\\d+) %, свитки (?<h>\\S+)(?: \\(до (?<hm>\\d+)\\))?, штурм (?<s>.+?) \\(окно (?<w>\\d+) мин\\), группы (?<ra>\\S+) \\((?<rw>\\d+) мин\\), башни (?<t>\\S+), перелёт (?<tp>\\S+), после боя (?<b>.+)$", new WarMessageFormatter2(9)),
         new PatternHandler("роль — башня (?<t>.+)$", new WarMessageFormatter2(10)),
         new PatternHandler("роль — Престол$", new WarMessageFormatter2(11)),
         new PatternHandler("роль — (?<r>.+)$", new WarMessageFormatter2(13)),
         new PatternHandler("гарнизон — отряд (?<n>\\d+) идёт в Престол \\(наших внутри (?<i>\\d+) из (?<g>\\d+)\\)$", new WarMessageFormatter2(14)),
         new PatternHandler("отряд (?<n>\\d+) просел до (?<p>\\d+) % — меняю$", new WarMessageFormatter2(15)),
         new PatternHandler("гарнизон укомплектован \\((?<g>\\d+)\\)$", new WarMessageFormatter2(16)),
         new PatternHandler("вывожу войска в Престол — отрядов (?<n>\\d+)$", new WarMessageFormatter2(17)),
         new PatternHandler("отряды (?<s>.+?) восстанавливаются дома — ждём 100 %$", new WarMessageFormatter2(18)),
         new PatternHandler("лимит свитков на бой исчерпан \\((?<n>\\d+)\\) — дальше отряды восстанавливаются сами$", new WarMessageFormatter2(19)),
         new PatternHandler("штурм — волна (?<w>\\d+), (?<n>\\d+) отрядов \\(группы: (?<r>\\d+)\\)$", new WarMessageFormatter2(21)),
         new PatternHandler("лидер собирает группу отрядом (?<n>\\d+), ждём (?<m>\\d+) мин$", new WarMessageFormatter2(22)),
         new PatternHandler("отряд (?<n>\\d+) вступил в группу (?<g>.+)$", new WarMessageFormatter2(24)),
         new PatternHandler("группы на Престол сервер не принял \\(код (?<c>-?\\d+)\\) — идём соло$", new WarMessageFormatter2(25)),
         new PatternHandler("групп лидера нет (?<s>\\d+) с — бью соло$", new WarMessageFormatter2(26)),
         new PatternHandler("окно удара через (?<d>\\d+:\\d\\d) — отряды дома, восстанавливаемся$", new WarMessageFormatter2(27)),
         new PatternHandler("окно удара открыто — бьём всеми отрядами$", new WarMessageFormatter2(28)),
         new PatternHandler("гарнизон врага выбит — занимаем$", new WarMessageFormatter2(29)),
         new PatternHandler("перелёт к Престолу — кольцо (?<r>\\d+) клеток, попытка (?<n>\\d+)$", new TowerEventMessages(0)),
         new PatternHandler("замок у Престола \\((?<d>\\d+) клеток\\), щит снят правилами события$", new TowerEventMessages(1)),
         new PatternHandler("замок уже у Престола \\((?<d>\\d+) клеток\\) — перелёт не нужен$", new TowerEventMessages(3)),
         new PatternHandler("перед перелётом жду отряды дома и 100 % мощи$", new TowerEventMessages(5)),
         new PatternHandler("перелёт не удался \\(код (?<c>-?\\d+)\\) — следующая попытка через (?<m>\\d+) мин$", new TowerEventMessages(6)),
         new PatternHandler("ближе нельзя \\(5045\\) — кольцо (?<r>\\d+) клеток$", new TowerEventMessages(7)),
         new PatternHandler("в территорию альянса не сесть \\(код (?<c>-?\\d+)\\) — перелёт предметом$", new TowerEventMessages(8)),
         new PatternHandler("замок выбит — возвращаемся (?<w>.+)$", new TowerEventMessages(9)),
         new PatternHandler("вернулись на (?<x>\\d+),(?<z>\\d+)$", new TowerEventMessages(10)),
         new PatternHandler("вернуться не удалось \\(код (?<c>-?\\d+)\\) — замок остаётся у Престола$", new TowerEventMessages(11)),
         new PatternHandler("точки возврата нет — замок остаётся на месте$", new TowerEventMessages(12)),
         new PatternHandler("щит поставлен$", new TowerEventMessages(13)),
         new PatternHandler("щит не поставлен \\(код (?<c>-?\\d+)\\)$", new TowerEventMessages(16)),
         new PatternHandler("башня (?<t>.+?) чужая и стреляет по нашему гарнизону — отправляю (?<n>\\d+) аккаунтов$", new TowerEventMessages(17)),
         new PatternHandler("башня (?<t>.+?) наша — отряд (?<n>\\d+) держит$", new TowerEventMessages(18)),
         new PatternHandler("башня (?<t>.+?) — атака отрядами (?<s>.+)$", new TowerEventMessages(19)),
         new PatternHandler("лимит двух башен — (?<t>.+?) не берём$", new TowerEventMessages(20)),
         new PatternHandler("у аккаунта уже есть объект \\(18069\\) — второй не беру$", new TowerEventMessages(21)),
         new PatternHandler("цель под защитой до (?<t>.+)$", new TowerEventMessages(22)),
         new PatternHandler("сервер закрыл стадию \\(код (?<c>-?\\d+)\\) — выхожу$", new TowerEventMessages(23)),
         new PatternHandler("сервер отказал \\(код (?<c>-?\\d+)\\) — пауза (?<m>\\d+) мин$", new TowerEventMessages(24)),
         new PatternHandler("вторжение: режим — (?<m>.+?), Престол (?<p>.+?), захват (?<c>.+?), возврат после выбивания (?<r>\\S+), чат (?<t>.+)$", new TowerEventMessages(25)),
         new PatternHandler("вторжение: наш сервер — (?<r>.+?) \\(нападает (?<a>\\S+), защищается (?<d>\\S+)\\)$", new TowerEventMessages(28)),
         new PatternHandler("вторжение: замок у своего Престола — отряды в гарнизоне, погибшие восстанавливаются свитками$", new TowerEventMessages(29)),
         new PatternHandler("вторжение: защита своего замка — отряды дома, восстановление свитками$", new EventMessageMapper(0)),
         new PatternHandler("вторжение: наш сервер защищается — на чужой сервер игра не пускает, работаю у своего Престола$", new EventMessageMapper(1)),
         new PatternHandler("вторжение: чужой сервер не определён — жду данные события$", new EventMessageMapper(2)),
         new PatternHandler("вторжение: перед переходом на чужой сервер жду отряды дома и 100 % мощи$", new EventMessageMapper(3)),
         new PatternHandler("вторжение: переход на сервер (?<s>\\d+) не удался \\(код (?<c>-?\\d+)\\) — повтор через (?<m>\\d+) мин$", new EventMessageMapper(4)),
         new PatternHandler("вторжение: переход на сервер (?<s>\\d+)$", new EventMessageMapper(5)),
         new PatternHandler("вторжение: сажаю замок у чужого Престола — кольцо (?<r>\\d+) клеток, точка (?<x>-?\\d+),(?<z>-?\\d+)$", new EventMessageMapper(6)),
         new PatternHandler("вторжение: замок у чужого Престола \\(сервер (?<s>\\d+), (?<x>-?\\d+),(?<z>-?\\d+), до Престола (?<d>\\d+) клеток\\) — отряды внутри, ждём атак$", new EventMessageMapper(8)),
         new PatternHandler("вторжение: посадка не удалась \\(код (?<c>-?\\d+)\\) — следующая попытка через (?<m>\\d+) мин$", new EventMessageMapper(10)),
         new PatternHandler("вторжение: ближе нельзя \\(5045\\) — кольцо (?<r>\\d+) клеток$", new EventMessageMapper(11)),
         new PatternHandler("вторжение: нет предмета «Продвинутый телепорт» \\(код (?<c>-?\\d+)\\) — самоцветы не трачу, жду (?<m>\\d+) мин$", new EventMessageMapper(12)),
         new PatternHandler("вторжение: замок выбит \\((?<n>\\d+)-й раз\\) — восстанавливаю отряды свитками и возвращаюсь на ту же точку$", new EventMessageMapper(13)),
         new PatternHandler("вторжение: замок выбит \\((?<n>\\d+)-й раз\\) — возврат выключен, остаюсь на месте$", new EventMessageMapper(14)),
         new PatternHandler("вторжение: замок выбит (?<n>\\d+) раз — предел возвратов, дальше остаюсь у своего Престола$", new EventMessageMapper(15)),
         new PatternHandler("вторжение: подтвердил «ОК» после выбивания — замок снова на карте \\((?<x>-?\\d+),(?<z>-?\\d+)\\)$", new EventMessageMapper(16)),
         new PatternHandler("вторжение: подтверждение «ОК» игра не приняла \\(код (?<c>-?\\d+)\\)$", new EventMessageMapper(17)),
         new PatternHandler("вторжение: замок у чужого Престола — выбит (?<k>\\d+) раз, возвратов (?<r>\\d+), свитков потрачено (?<s>\\d+), сообщений в чат (?<c>\\d+)$", new EventMessageMapper(19)),
         new PatternHandler("вторжение: сообщение в чат отправлено \\(канал (?<ch>.+?), X:(?<x>-?\\d+) Y:(?<z>-?\\d+)\\), следующее через (?<m>\\d+) мин$", new EventMessageMapper(20)),
         new PatternHandler("вторжение: сообщение в чат игра не приняла \\(код (?<c>-?\\d+)\\) — следующее через (?<m>\\d+) мин$", new EventMessageMapper(22)),
         new PatternHandler("вторжение: прогон окончен — возвращаюсь на свой сервер$", new EventMessageMapper(23)),
         new PatternHandler("вторжение: вернуться на свой сервер не удалось \\(код (?<c>-?\\d+)\\)$", new EventMessageMapper(24)),
         new PatternHandler("вторжение: новые настройки приняты на ходу$", new EventMessageMapper(25)),
         new PatternHandler("вторжение: сейчас стадия «(?<n>.+?)» — режимы вторжения не действуют, бой идёт обычными настройками$", new EventMessageMapper(26)),
         new PatternHandler("вторжение: чужой Престол — отряды идут на захват \\(не проверено живьём\\)$", new EventMessageMapper(27)),
         new PatternHandler("вторжение: чат: (?<t>.+)$", new EventMessageMapper(28)),
         new PatternHandler("вторжение: подтверждение «ОК» не отправлено: (?<t>.+)$", new EventMessageFormatter(17)),
         new PatternHandler("вторжение: карточка «Поделиться» не собрана: (?<t>.+)$", new EventMessageFormatter(18)),
         new PatternHandler("вторжение: чужой Престол: (?<t>.+)$", new EventMessageFormatter(19)),
         new PatternHandler("вторжение: модуль не встал \\((?<t>.+)\\) — обычный бой$", new WarMessageFormatter2(12)),
         new PatternHandler("вторжение: настройки на ходу не приняты: (?<t>.+)$", new WarMessageFormatter2(23)),
         new PatternHandler("вторжение: возврат не выполнен: (?<t>.+)$", new TowerEventMessages(4))
      );
   }
}
