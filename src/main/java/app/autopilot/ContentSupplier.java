/*
 * Returns one of many values, or runs one of several actions, chosen by the integer fixed at
 * construction. Each invoke call switches on that integer and does its work fresh. It reads the
 * wall clock or the elapsed-realtime clock, translates a status string, builds an HTTP client, a
 * pricing book or a list of message patterns with handlers, tests whether any stored session is
 * ready to restore, or launches a background job and returns Unit.INSTANCE. The instance holds no
 * state beyond its integer and reads static fields of other classes at call time. Index 8 passes a
 * new supplier with index 9 to the client it builds, so that client reads elapsed realtime through
 * this same class.
 */
package app.autopilot;

import app.messages.EventMessageFormatter;
import app.messages.EventMessageMapper;
import app.messages.PatternHandler;
import app.messages.TowerEventMessages;
import app.messages.WarMessageFormatter2;
import app.license.AnnualPlan;
import app.license.Entitlements;
import app.license.HttpConfig;
import app.license.MultiTaskHandler;
import app.license.PlanBook;
import app.license.PriceTable;
import app.license.PricingService;
import app.update.SessionFlags;
import app.update.BotHelper;
import app.update.Defaults;
import app.update.EcdsaSigner;
import app.update.CharacterRestorer;
import app.update.LicenseRepository;
import app.update.SessionCleanupJob;
import app.update.SessionFlushTask;
import app.update.SessionState;
import app.bootstrap.AppComponents;
import app.queue.SessionQueue;
import app.bridge.RemoteClient;
import app.messages.AccessState;
import app.messages.ChestSortAction;
import app.messages.EventMessageFormatter2;
import app.messages.EventMessageFormatter3;
import app.messages.GameMessages;
import app.messages.GroupPattern;
import app.messages.NoticeHandler;
import app.messages.PatternEntry2;
import app.messages.PatternRule2;
import app.messages.PrefixPattern;
import app.messages.PrefixedHandler;
import app.messages.ReportFormatter;
import app.messages.SyncAction;
import app.resources.LanguageRegistry;
import kotlin.jvm.functions.Function0;
import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.timing.Delay;
import app.text.RegexPattern;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * One class serves many call sites: the behaviour lives in the switch inside invoke, and the
 * constructor argument picks the branch. Adding a new value means adding a case there. Any index
 * without its own case falls through to the default branch and silently gets the region pattern
 * instead of an error.
 */
public final class ContentSupplier implements U1.a_2 {
   /**
    * Fixed at construction and never reassigned, so a given instance returns the same kind of
    * result on every call. Indexes 0 to 28 have their own cases; any other value, negative ones
    * included, reaches the default branch.
    */
   public final int index;

   /**
    * No validation happens here. An out-of-range index is only noticed later, when invoke returns
    * the default region pattern.
    */
   public ContentSupplier(final int index) {
      this.index = index;
   }

   // Message patterns, each paired with the handler for its matches.
   private final Object buildPatterns() {
      // A fresh list and fresh handler objects are built on every call; nothing here caches them.
      // These patterns end with $ but have no leading ^, unlike the lists of indexes 22 and 24.
      // Some general patterns also match the text of a more specific one placed just ahead of
      // them: the stage pattern without a time matches lines that carry one, and the open role
      // pattern matches the tower and throne role lines. Where the list is tried in order, moving
      // the general entry up would change which handler receives those lines.
      return CollectionsKt.listOf(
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

    /**
     * Delegates to invoke, so get and invoke give the same kind of result. Neither caches: for
     * index 1, two get calls give two separate clock readings, and for index 6 each call launches
     * another job.
     */
    public final Object get() { return invoke(); }

    /**
     * Every branch works out its value when called. Nothing is computed at construction, so static
     * fields read here show their current value at the moment of the call.
     */
    @Override
    public final Object invoke() {
        // Cases appear out of numeric order, with 6 before 3 and 18 between the strings, but
        // lookup is by value, so source order has no effect. Only the default branch handles
        // values outside the listed ones.
        switch (index) {
            // Read at call time, so callers get whatever Entitlements.packDays holds at that
            // moment.
            case 0: return Entitlements.packDays;
            // Indexes 1, 2, 5 and 21 all return wall-clock milliseconds and differ only in their
            // index. The wall clock can jump when the device time is changed, unlike the
            // elapsed-realtime reading of index 9.
            case 1: return Long.valueOf(System.currentTimeMillis());
            // Same wall-clock reading as index 1; a caller holding index 2 gets identical
            // behaviour.
            case 2: return Long.valueOf(System.currentTimeMillis());
            // Same wall-clock reading again, returned boxed as a Long like the other time indexes.
            case 5: return Long.valueOf(System.currentTimeMillis());
            // The launched job's handle is dropped and the job is not awaited. The caller only
            // gets Unit.INSTANCE, so completion cannot be observed through this supplier.
            case 6: Delay.launch(LicenseRepository.INSTANCE, null, null, new SessionCleanupJob(2, null), 3);
                return Unit.INSTANCE;
            // Builds three maps keyed by plan name, one for regular prices, one for switch prices
            // and one for annual offers, then wraps them in a single PlanBook. A new book is built
            // on every call, so changes to the PricingService arrays show up on the next call.
            case 3: {
                // LinkedHashMap keeps insertion order, so all three maps list plans in the order
                // PLANS iterates them. If PLANS held a name twice, the later position's prices
                // would replace the earlier ones while the entry kept its first position.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                // Plans are matched to the price arrays by position: the plan at position i takes
                // element i of every array, so each array needs at least as many entries as PLANS.
                // With PLANS holding two names, rubPrices[1] and usdPrices[1] price the
                // second name.
                Iterator it = PricingService.PLANS.iterator();
                // Position counter that picks the element of every price array for the current
                // plan; it starts at 0 for the first plan.
                int i = 0;
                while (it.hasNext()) {
                    Object plan = it.next();
                    // The next position is computed before the check below. The check reads the
                    // current position, so plan 0 uses index 0 and the counter then becomes 1.
                    int i2 = i + 1;
                    // The position turns negative only after it wraps past Integer.MAX_VALUE,
                    // which needs more than two billion plans. throwIndexOverflow then throws
                    // ArithmeticException, so the throw on the next line never runs in practice.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // PLANS must hold Strings; any other element type fails this cast with
                    // ClassCastException, and no book is returned.
                    String str = (String) plan;
                    // Regular prices: RUB first, USD second, boxed as Double. A price array
                    // shorter than PLANS throws ArrayIndexOutOfBoundsException here, which
                    // abandons the whole book, not just that plan.
                    linkedHashMap.put(str, new PriceTable(Double.valueOf(PricingService.rubPrices[i]), Double.valueOf(PricingService.usdPrices[i])));
                    // Switch prices follow the same position rule, read from their own pair of
                    // arrays, and go into the second map.
                    linkedHashMap2.put(str, new PriceTable(Double.valueOf(PricingService.switchRubPrices[i]), Double.valueOf(PricingService.switchUsdPrices[i])));
                    // Each annual entry holds the yearly RUB and USD prices, once at the sale
                    // price and once at full price, plus the shared promo start and deadline.
                    linkedHashMap3.put(str, new AnnualPlan(new PriceTable(Double.valueOf(PricingService.annualRubPrices[i]), Double.valueOf(PricingService.annualUsdPrices[i])), new PriceTable(Double.valueOf(PricingService.fullAnnualRubPrices[i]), Double.valueOf(PricingService.fullAnnualUsdPrices[i])), 0.4d, PricingService.promoStartMillis, PricingService.promoDeadlineMillis));
                    // Advances to the next position only after all three maps have an entry for
                    // this plan, so the three maps always hold the same keys.
                    i = i2;
                }
                // Argument order differs from build order: the regular map comes first, the annual
                // map second, the promo end time third and the switch map fourth. Both price maps
                // have the same type, so swapping them would compile and quietly misprice plans.
                // The null and "solo" arguments are constants passed unchanged.
                return new PlanBook(linkedHashMap, linkedHashMap3, PricingService.promoEndMillis, linkedHashMap2, null, "solo");
            }
            // Derives a client from the shared HttpConfig client, so it keeps that client's
            // settings apart from the three limits set below. A new client object is returned on
            // every call.
            case 4: {
                HttpClientBuilder httpClientBuilder = HttpConfig.httpClient.newBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Connection must be set up within 5 s.
                httpClientBuilder.connectTimeout(5L, timeUnit);
                // Each read may wait up to 8 s for data.
                httpClientBuilder.readTimeout(8L, timeUnit);
                // The call limit of 15 s sits above the 5 s connect and 8 s read limits, so the
                // two per-step limits can trigger before it does.
                httpClientBuilder.callTimeout(15L, timeUnit);
                return new HttpClient(httpClientBuilder);
            }
            // Unlike index 4, starts from an empty builder, so none of the shared HttpConfig
            // client's settings carry over. Again a new client is built per call.
            case 7: {
                HttpClientBuilder httpClientBuilder2 = new HttpClientBuilder();
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                // Connect limit matches index 4 at 5 s.
                httpClientBuilder2.connectTimeout(5L, timeUnit2);
                // Reads get 5 s here, less than the 8 s of index 4.
                httpClientBuilder2.readTimeout(5L, timeUnit2);
                // The 6 s call limit is only 1 s above the connect and read limits, so this client
                // gives up much sooner than the 15 s client of index 4.
                httpClientBuilder2.callTimeout(6L, timeUnit2);
                return new HttpClient(httpClientBuilder2);
            }
            // Returns either a RemoteClient or null, so callers of this index must handle null.
            // Every call builds a new client, and with it a new index-9 supplier.
            case 8: {
                // The device key decides the branch. Without one, no client can be built.
                EcdsaSigner deviceKey = BotHelper.getDeviceKey();
                if (deviceKey != null) {
                    // The client is given a supplier with index 9 as its clock, so it reads
                    // elapsed realtime, not wall-clock time.
                    return new RemoteClient(deviceKey, new ContentSupplier(9));
                }
                // No key means no client; nothing is thrown and nothing is logged here.
                return null;
            }
            // Milliseconds since boot, including deep sleep. Unlike the wall-clock indexes, it
            // does not jump when the user changes the device time, which suits measuring
            // intervals.
            case 9: return Long.valueOf(SystemClock.elapsedRealtime());
            // Same shape as index 6: start the flush job, drop its handle, return
            // Unit.INSTANCE.
            case 10: Delay.launch(CharacterRestorer.ioScope, null, null, new SessionFlushTask(2, null), 3);
                return Unit.INSTANCE;
            // Returns Boolean true as soon as one stored session qualifies for a restore,
            // otherwise false. A missing runtime context and an empty session list both lead to
            // the false at the end, with no lookup done.
            case 11: {
                boolean z;
                // Read once into a local so the null check and the later uses see the same object.
                AppComponents appComponents = CharacterRestorer.runtimeContext;
                // Without a runtime context the name map and the restore setting cannot be read,
                // so the answer is false.
                if (appComponents != null) {
                    SessionQueue sessions = CharacterRestorer.sessions;
                    // Early exit: with zero stored sessions, neither the name map nor the clock is
                    // touched.
                    if (((ArrayList) sessions.f_2).size() != 0) {
                        // The name map is built once per call, before the loop, and every session
                        // lookup below reuses it.
                        LinkedHashMap sessionsByName = CharacterRestorer.mapByName(appComponents);
                        // The time is captured once, so every session is compared against the same
                        // instant. For example, with the clock at 5000 ms, a session whose
                        // lastSeenAt is 6000 counts as due only if it is closed, while one at 4000
                        // is due.
                        long currentTimeMillis = System.currentTimeMillis();
                        // Read once for the whole scan. When it is false, only sessions marked
                        // isBot can qualify.
                        boolean isServerRestoreEnabled = Defaults.isServerRestoreEnabled(appComponents);
                        // Same backing list as the size check above, read again through the field
                        // f_2.
                        ArrayList items = (ArrayList) sessions.f_2;
                        if (items == null || !items.isEmpty()) {
                            // Linear scan in list order. It stops at the first qualifying session,
                            // so later sessions are not examined.
                            Iterator it = items.iterator();
                            while (true) {
                                // Reaching the end without a match means no session qualified.
                                if (!it.hasNext()) {
                                    z = false;
                                    break;
                                }
                                // Elements of f_2 are cast to SessionState; any other element type
                                // would throw ClassCastException and end the call.
                                SessionState sessionState = (SessionState) it.next();
                                String str2 = sessionState.playerId;
                                // Looks the player up in the name map built above. A null result,
                                // a player with no known state, makes the session fail the first
                                // test below.
                                SessionFlags session = CharacterRestorer.buildSessionState(str2, sessionsByName);
                                // A session qualifies when it is known, not blocked, allowed to restore,
                                // due (or closed), and neither active nor complete.
                                if (session != null && !session.blocked && (isServerRestoreEnabled || sessionState.isBot)
                                        && (sessionState.closed || currentTimeMillis >= sessionState.lastSeenAt)
                                        && !session.active && !session.complete) {
                                    // The first match is enough; the result does not say how many
                                    // sessions qualified or which one.
                                    z = true;
                                    break;
                                }
                            }
                            // Boxed result of the scan: true for a match, false once the iterator
                            // is exhausted.
                            return Boolean.valueOf(z);
                        }
                    }
                }
                // Reached when the runtime context is null, when the size check finds no sessions,
                // or when the list is empty.
                z = false;
                return Boolean.valueOf(z);
            }
            // Returned as read, with no copy or conversion, so callers see the value the field
            // holds at the moment of the call.
            case 12: return CharacterRestorer.restoring;
            // Indexes 13 to 17 and 19 return translated status texts. Translation runs on every
            // call, and nothing is stored in this class.
            case 13: return LanguageRegistry.translate("Проверяю обновление приложения…");
            // Same per-call translation, for a different source text.
            case 14: return LanguageRegistry.translate("Разрешите установку обновлений");
            // Same per-call translation; the source text spans two sentences.
            case 15: return LanguageRegistry.translate("Не удалось проверить обновление. Проверьте интернет.");
            // Indexes 16 and 19 translate the same source text.
            case 16: return LanguageRegistry.translate("Не удалось обновить");
            // Lower-case source text, translated on every call like the other status strings.
            case 17: return LanguageRegistry.translate("продолжаю после обновления приложения");
            // Started with a null argument. Its outcome is not returned, and callers get
            // Unit.INSTANCE.
            case 18: Defaults.startUpdateCheck(null);
                return Unit.INSTANCE;
            // Translates the same source text as index 16.
            case 19: return LanguageRegistry.translate("Не удалось обновить");
            // Does nothing but return Unit.INSTANCE, so this index acts as a no-op action.
            case 20: return Unit.INSTANCE;
            // Wall-clock milliseconds again, the same as indexes 1, 2 and 5.
            case 21: return Long.valueOf(System.currentTimeMillis());
            // Each rule pairs a pattern anchored at both ends with the handler for text it
            // matches, so the whole line has to fit. For example, a refusal line whose code is
            // -12, with a wait of 5 мин, fills code with -12, n with 5 and u with мин; u accepts
            // only ч, мин or с. A new list and new handlers are built on every call.
            case 22: return ArraysKt.asList(new PatternRule2[]{
                    new PatternRule2("^поиск на карте: (?<n>\\d+) запросов за час — как в игре чаще не ищем, следующий через (?<s>\\d+) с$", new MultiTaskHandler(28)),
                    new PatternRule2("^волны: за сутки пройдено (?<n>\\d+) этапов — предел суток, продолжу после 00:00 UTC$", new MultiTaskHandler(20)),
                    new PatternRule2("^волны: остановлено — этап не доигран$", new NoticeHandler(2)),
                    new PatternRule2("^волны: этапы идут в темпе игры, до цели примерно (?<h>\\d+) ч (?<m>\\d+) мин$", new NoticeHandler(4)),
                    new PatternRule2("^этапы: волна не прошла на (?<n>\\d+) \\((?<w>волны: .+)\\)$", new NoticeHandler(5)),
                    new PatternRule2("^ежедневные VIP-награды: сегодня уже получены — без запроса$", new NoticeHandler(6)),
                    new PatternRule2("^ежедневные VIP-награды: игра не прислала данные VIP — одна попытка в сутки$", new NoticeHandler(7)),
                    new PatternRule2("^ежедневные VIP-награды: игра не прислала данные VIP, сегодня уже пробовали — без запроса$", new NoticeHandler(8)),
                    new PatternRule2("^торговая палата: недельных карт нет — без запроса$", new NoticeHandler(10)),
                    new PatternRule2("^торговая палата: сегодня уже забрано — без запроса$", new NoticeHandler(11)),
                    new PatternRule2("^торговая палата: игра не ответила о недельных картах — одна попытка в сутки$", new NoticeHandler(9)),
                    new PatternRule2("^торговая палата: игра не ответила о недельных картах, сегодня уже пробовали — без запроса$", new NoticeHandler(12)),
                    new PatternRule2("^награда за загрузку: уже получена — без запроса$", new NoticeHandler(13)),
                    new PatternRule2("^первое вступление в альянс: персонаж не в альянсе — без запроса$", new NoticeHandler(14)),
                    new PatternRule2("^первое вступление в альянс: награда уже получена — без запроса$", new NoticeHandler(15)),
                    new PatternRule2("^первое вступление в альянс: нет данных входа — без запроса$", new NoticeHandler(16)),
                    new PatternRule2("^первое вступление в альянс: игра отказала раньше — повтор не чаще раза в сутки, без запроса$", new NoticeHandler(17)),
                    new PatternRule2("^королевский сундук: готовых сундуков нет — без запроса$", new NoticeHandler(18)),
                    new PatternRule2("^королевский сундук: состояние не получено — без запроса$", new MultiTaskHandler(18)),
                    new PatternRule2("^подарок за вход: наград за вход у персонажа нет — без запроса$", new MultiTaskHandler(19)),
                    new PatternRule2("^подарок за вход: на сегодня всё получено — без запроса$", new MultiTaskHandler(21)),
                    new PatternRule2("^таверна: бесплатная продвинутая вербовка через (?<t>.+?) — без запроса$", new MultiTaskHandler(22)),
                    new PatternRule2("^таверна: срок бесплатной продвинутой вербовки игра не прислала, сегодня уже пробовали — без запроса$", new MultiTaskHandler(23)),
                    new PatternRule2("^таверна: срок бесплатной продвинутой вербовки игра не прислала — одна попытка в сутки$", new MultiTaskHandler(24)),
                    new PatternRule2("^повтор отказа: (?<what>.+) \\((?<code>-?\\d+)\\) — (?<why>.+); такой же поход не шлю (?<n>\\d+) (?<u>ч|мин|с)$", new MultiTaskHandler(25)),
                    new PatternRule2("^альянс: игра ответила «персонаж не в альянсе» \\(9016\\) — «(?<s>.+)» прекращаю, остальные запросы альянса не шлю$", new MultiTaskHandler(26)),
                    new PatternRule2("^альянс: персонаж не в альянсе \\(9016\\) — «(?<s>.+)» пропускаю до вступления в альянс$", new MultiTaskHandler(27)),
                    new PatternRule2("^испытания альянса: игра не допускает персонажа к текущему событию \\(15115\\) — награды события не запрашиваю до (?<t>\\d{1,2}:\\d{2}) UTC$", new MultiTaskHandler(29)),
                    new PatternRule2("^монстры: вид (?<k>\\d+) — игра не даёт бить \\(7066: уровень монстров этого вида персонажу ещё закрыт\\) — не ищу и не атакую их до (?<t>\\d{1,2}:\\d{2}) UTC$", new NoticeHandler(0)),
                    new PatternRule2("^монстры: все выбранные виды закрыты игрой \\(7066: уровень монстров персонажу ещё не открыт\\) — поиска и походов нет, следующая проба в (?<t>\\d{1,2}:\\d{2}) UTC$", new NoticeHandler(1)),
                    new PatternRule2("^охота: игра не знает события крабов \\(11201\\) — список крабов спрашиваю не чаще раза в (?<n>\\d+) с$", new NoticeHandler(3))});
            // Patterns here end with $ but have no leading ^. The two reward lines differ in the
            // rank group: the first takes one number, the second needs at least two, separated by
            // comma and space, such as 3, 4. The refusal line without a code cannot match text
            // that has the code suffix, because $ must follow the day number, so those two entries
            // never both match one line.
            case 23: return ArraysKt.asList(new PrefixedHandler[]{
                    new PrefixedHandler("забраны награды за прогресс дня (?<d>\\d+) — ранг (?<r>\\d+) \\((?<s>\\d+) очков\\)(?:: (?<w>.+))?$", new EventMessageFormatter2(8)),
                    new PrefixedHandler("забраны награды за прогресс дня (?<d>\\d+) — ранги (?<r>\\d+(?:, \\d+)+) \\((?<s>\\d+) очков\\)(?:: (?<w>.+))?$", new EventMessageFormatter2(9)),
                    new PrefixedHandler("новых наград за прогресс дня (?<d>\\d+) нет — (?<s>\\d+) очков, следующий ранг (?<n>\\d+) с (?<c>\\d+) очков$", new EventMessageFormatter2(10)),
                    new PrefixedHandler("все награды за прогресс дня (?<d>\\d+) уже забраны — (?<s>\\d+) очков$", new EventMessageFormatter2(11)),
                    new PrefixedHandler("ранг (?<n>\\d+) \\((?<c>\\d+) очков\\) закрыт — нужна технология академии «(?<t>[^»]+)»$", new EventMessageFormatter2(12)),
                    new PrefixedHandler("игра не выдала награды за прогресс дня (?<d>\\d+) \\(код (?<e>-?\\d+)\\)$", new EventMessageFormatter2(13)),
                    new PrefixedHandler("игра не выдала награды за прогресс дня (?<d>\\d+)$", new EventMessageFormatter2(14)),
                    new PrefixedHandler("игра не ответила на запрос наград за прогресс — повторю при следующем сборе наград$", new EventMessageFormatter2(15))});
            // Unlike the other lists, these rules use numbered groups, so handlers must read
            // captures by position and not by name. Several general rules also match a more
            // specific one's text, such as the join failure without a code, which matches lines
            // with one, and the last rule, which matches any text containing the failure
            // separator. It sits at the end; where rules are tried in order, moving it up would
            // capture those lines first.
            case 24: return ArraysKt.asList(new PatternEntry2[]{
                    GameMessages.createRule("^старт — замок (\\d+), отрядов (\\d+), альянс (есть|нет)$", new ReportFormatter(11)),
                    GameMessages.createRule("^собрано отрядов — (\\d+)$", new SyncAction(20)),
                    GameMessages.createRule("^этапы (\\d+) → (\\d+)$", new AccessState(2)),
                    GameMessages.createRule("^этапы встали на (\\d+)(?: \\((.*)\\))?$", new AccessState(14)),
                    GameMessages.createRule("^вступил в ралли (R5|лидера|союзника) отрядом (\\d+), до выхода (\\d+) с$", new AccessState(26)),
                    GameMessages.createRule("^лидер групп — ID (\\d+): вступаю только в его групповые атаки, перелёт — к его замку$", new ChestSortAction(8)),
                    GameMessages.createRule("^лидер групп — R5 альянса$", new EventMessageFormatter2(28)),
                    GameMessages.createRule("^вступление отрядом (\\d+) не прошло: (.*) \\(код (-?\\d+)\\)$", new EventMessageFormatter3(10)),
                    GameMessages.createRule("^вступление отрядом (\\d+) не прошло: (.*)$", new EventMessageFormatter3(22)),
                    GameMessages.createRule("^монстр ур\\. (\\d+) отрядом (\\d+)$", new ReportFormatter(4)),
                    GameMessages.createRule("^первое убийство — монстр ур\\. (\\d+)$", new EventMessageFormatter3(19)),
                    GameMessages.createRule("^монстр ур\\. (\\d+) не по силам — бью уровнем ниже$", new ReportFormatter(15)),
                    GameMessages.createRule("^монстр ур\\. (\\d+) игра не открыла$", new ReportFormatter(27)),
                    GameMessages.createRule("^монстр ур\\. (\\d+) — отказ \\(код (-?\\d+)\\)$", new SyncAction(9)),
                    GameMessages.createRule("^монстров ур\\. (\\d+) рядом нет$", new SyncAction(13)),
                    GameMessages.createRule("^монстры закрыты — замок (\\d+) выше первых убийств \\((\\d+)\\)$", new SyncAction(15)),
                    GameMessages.createRule("^на монстров не хватает ОД \\((\\d+) из (\\d+)\\)$", new SyncAction(16)),
                    GameMessages.createRule("^монстр ур\\. (\\d+) не пробить — (\\d+) поражений подряд, замок дальше без монстров$", new SyncAction(17)),
                    GameMessages.createRule("^группа на титана ур\\. (\\d+) отрядом (\\d+), сбор (\\d+) с$", new SyncAction(18)),
                    GameMessages.createRule("^титанов рядом нет$", new SyncAction(19)),
                    GameMessages.createRule("^группа на Ярость краба ур\\. (\\d+) отрядом (\\d+), сбор (\\d+) с$", new SyncAction(21)),
                    GameMessages.createRule("^крабов ур\\. (\\d+) рядом нет$", new SyncAction(22)),
                    GameMessages.createRule("^краб ур\\. (\\d+) — отказ игры \\(код (-?\\d+)\\)$", new SyncAction(23)),
                    GameMessages.createRule("^титан ур\\. (\\d+) — отказ игры \\(код (-?\\d+)\\)$", new SyncAction(24)),
                    GameMessages.createRule("^на титанов не хватает ОД \\((\\d+) из (\\d+)\\)$", new SyncAction(26)),
                    GameMessages.createRule("^замок (\\d+) → (\\d+)$", new SyncAction(27)),
                    GameMessages.createRule("^замок (\\d+) ждёт убийств монстров \\(можно до (\\d+)\\)$", new SyncAction(28)),
                    GameMessages.createRule("^сбор наград \\(почта, главы, ежедневки, бесплатные награды\\)$", new SyncAction(29)),
                    GameMessages.createRule("^награды заданий — (.+)$", new AccessState(0)),
                    GameMessages.createRule("^вербовка картами из сумки — (\\d+)$", new AccessState(1)),
                    GameMessages.createRule("^отряд (\\d+) ушёл в гнездо дракона альянса за золотом$", new AccessState(3)),
                    GameMessages.createRule("^отряд (\\d+) ушёл в золотую шахту$", new AccessState(4)),
                    GameMessages.createRule("^отряд (\\d+) отозван из гнезда дракона — везёт золото в замок$", new AccessState(5)),
                    GameMessages.createRule("^ни гнезда альянса, ни золотой шахты рядом нет$", new AccessState(7)),
                    GameMessages.createRule("^добыча — отказ игры \\(код (-?\\d+)\\)$", new AccessState(8)),
                    GameMessages.createRule("^распакованы из сумки золото, ресурсы и сундуки — (\\d+) шт\\.$", new AccessState(9)),
                    GameMessages.createRule("^технология «(.+)» → уровень (\\d+)$", new AccessState(10)),
                    GameMessages.createRule("^герои подняты зельями опыта — (\\d+) ур\\.$", new AccessState(11)),
                    GameMessages.createRule("^королевский сундук открыт и собран$", new AccessState(12)),
                    GameMessages.createRule("^помог союзникам с королевскими сундуками — (\\d+)$", new AccessState(13)),
                    GameMessages.createRule("^награды территорий альянса — (\\d+)$", new AccessState(15)),
                    GameMessages.createRule("^чемпионат альянса — отряд на линии$", new AccessState(16)),
                    GameMessages.createRule("^персонаж не в альянсе — вступать в ралли некуда$", new AccessState(18)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) — клетка (\\d+),(\\d+), сейчас до неё (\\d+) клеток$", new AccessState(19)),
                    GameMessages.createRule("^перелетел к (R5|ID \\d+), до него (-?\\d+) клеток$", new AccessState(20)),
                    GameMessages.createRule("^перелёт не нужен — до (R5|ID \\d+) (\\d+) клеток$", new AccessState(21)),
                    GameMessages.createRule("^перелёт не нужен — этот персонаж сам R5$", new AccessState(22)),
                    GameMessages.createRule("^перелёт не нужен — этот персонаж сам лидер групп$", new AccessState(23)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) не удался — свободной клетки рядом не нашлось$", new AccessState(24)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) невозможен — игра не показала замок лидера$", new AccessState(25)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) невозможен — нет свитков телепорта$", new AccessState(27)),
                    GameMessages.createRule("^свитков перелёта нет — купил «(.+)» в «Магазине альянса» за (\\d+) серебра$", new AccessState(29)),
                    GameMessages.createRule("^свитков перелёта нет — купил «(.+)» в «Магазине самоцветов» за (\\d+) самоцветов$", new ChestSortAction(0)),
                    GameMessages.createRule("^свитков перелёта нет, а купить не вышло: «Магазин альянса» — (.+); «Магазин самоцветов» — (.+)$", new ChestSortAction(1)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) невозможен — персонаж не в альянсе$", new ChestSortAction(2)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) невозможен — этот ID не в альянсе фермы$", new ChestSortAction(3)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) невозможен — на карте королевства его замка нет, а на KvK его не видит ни один персонаж бота$", new ChestSortAction(4)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) не делаю — лидер дома, а замок фермы на KvK$", new ChestSortAction(5)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) не делаю — лидер сейчас в бою или на событии$", new ChestSortAction(6)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) на KvK — переход на карту KvK, клетка (\\d+),(\\d+)$", new ChestSortAction(7)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) на KvK — клетка (\\d+),(\\d+), сейчас до неё (\\d+) клеток$", new EventMessageFormatter2(17)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) на KvK — бесплатный перелёт не прошёл, лечу «Продвинутым телепортом»$", new EventMessageFormatter2(18)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) на KvK — бесплатный перелёт не прошёл, лечу «Телепортом Альянса»$", new EventMessageFormatter2(19)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) на KvK повторю через (\\d+) мин$", new EventMessageFormatter2(20)),
                    GameMessages.createRule("^перелетел к (R5|ID \\d+) на KvK, до него (-?\\d+) клеток$", new EventMessageFormatter2(21)),
                    GameMessages.createRule("^перелёт к (R5|ID \\d+) на KvK не удался — (.+)$", new EventMessageFormatter2(22)),
                    GameMessages.createRule("^замок на KvK — домашние монстры и титаны выключены; шахты KvK, ралли, награды сезона$", new EventMessageFormatter2(23)),
                    GameMessages.createRule("^замок на KvK — домашние монстры, титаны и перелёт к R5 выключены; шахты KvK, ралли, награды сезона$", new EventMessageFormatter2(24)),
                    GameMessages.createRule("^замок дома — обычный рост$", new EventMessageFormatter2(25)),
                    GameMessages.createRule("^замок на KvK — перелёт к R5 не делаем$", new EventMessageFormatter2(26)),
                    GameMessages.createRule("^вход отмечен — (\\d+), фонд входа — (\\d+) дн\\.$", new EventMessageFormatter2(29)),
                    GameMessages.createRule("^задания 5 дней — забрано (\\d+), сундуков (\\d+)$", new EventMessageFormatter3(0)),
                    GameMessages.createRule("^фонд развития — забрано (\\d+), самоцветов (\\d+)$", new EventMessageFormatter3(1)),
                    GameMessages.createRule("^галерея монстров — награды за (\\d+) монстров$", new EventMessageFormatter3(2)),
                    GameMessages.createRule("^дракон — яйцо вылупилось, глава (\\d+)$", new EventMessageFormatter3(3)),
                    GameMessages.createRule("^станция Дженнифер открыта$", new EventMessageFormatter3(4)),
                    GameMessages.createRule("^станция Дженнифер — задания выполнены$", new EventMessageFormatter3(5)),
                    GameMessages.createRule("^станция Дженнифер — выполнено заданий (\\d+)$", new EventMessageFormatter3(6)),
                    GameMessages.createRule("^станция Дженнифер — не вышло \\(код (-?\\d+)\\)$", new EventMessageFormatter3(7)),
                    GameMessages.createRule("^станция Дженнифер — ОД держу под морозного исполина \\((\\d+) из (\\d+)\\), станция — после$", new EventMessageFormatter3(9)),
                    GameMessages.createRule("^станция Дженнифер — выполнено заданий (\\d+), дальше ОД держу под морозного исполина \\(ниже (\\d+) не трачу\\)$", new EventMessageFormatter3(11)),
                    GameMessages.createRule("^галерея станции — освещено головоломок (\\d+)$", new EventMessageFormatter3(12)),
                    GameMessages.createRule("^волк — сложность (\\d+) «(.+)»: рекомендуемая (\\d+) \\+ 1$", new EventMessageFormatter3(13)),
                    GameMessages.createRule("^волк — сложность (\\d+) «(.+)»: рекомендуемая (\\d+), сложность (\\d+) ещё закрыта$", new EventMessageFormatter3(14)),
                    GameMessages.createRule("^волк — сложность (\\d+) «(.+)»: рекомендуемая (\\d+)$", new EventMessageFormatter3(15)),
                    GameMessages.createRule("^волк — бью «(.+)» этап (\\d+) отрядом (\\d+)$", new EventMessageFormatter3(16)),
                    GameMessages.createRule("^волк — этап (\\d+) не по силам — прошу помощи альянса, осталось просьб (\\d+)$", new EventMessageFormatter3(17)),
                    GameMessages.createRule("^волк — этап (\\d+) не по силам, просьбы о помощи кончились$", new EventMessageFormatter3(18)),
                    GameMessages.createRule("^волк — этап (\\d+) пройден с помощью альянса$", new EventMessageFormatter3(20)),
                    GameMessages.createRule("^волк — сложность (\\d+) «(.+)» пройдена: все (\\d+) этапов$", new EventMessageFormatter3(21)),
                    GameMessages.createRule("^волк — награды испытания забраны: (\\d+)$", new EventMessageFormatter3(23)),
                    GameMessages.createRule("^волк — на этой карте игра волка не даёт \\(код (-?\\d+)\\)$", new EventMessageFormatter3(24)),
                    GameMessages.createRule("^волк — без альянса испытание не открывается$", new EventMessageFormatter3(25)),
                    GameMessages.createRule("^мир — событие: поисков (\\d+)/(\\d+), очков (\\d+)/(\\d+), наград союзников (\\d+)/(\\d+)$", new EventMessageFormatter3(26)),
                    GameMessages.createRule("^мир — найден «(.+)», поисков (\\d+)/(\\d+)$", new EventMessageFormatter3(27)),
                    GameMessages.createRule("^мир — отряд (\\d+) копает «(.+)»$", new EventMessageFormatter3(28)),
                    GameMessages.createRule("^мир — сундук своего мира «(.+)» забран$", new EventMessageFormatter3(29)),
                    GameMessages.createRule("^мир — счастливый сундук своего мира «(.+)» забран$", new ReportFormatter(1)),
                    GameMessages.createRule("^мир — сундук мира союзника «(.+)» забран, союзников (\\d+)/(\\d+)$", new ReportFormatter(2)),
                    GameMessages.createRule("^мир — счастливый сундук мира союзника «(.+)» забран, союзников (\\d+)/(\\d+)$", new ReportFormatter(3)),
                    GameMessages.createRule("^мир — сундук мира союзника «(.+)» пропущен — награда «(.+)» не отмечена$", new ReportFormatter(22)),
                    GameMessages.createRule("^мир — лимит наград из миров союзников (\\d+)/(\\d+) — больше не забираю$", new SyncAction(3)),
                    GameMessages.createRule("^мир — поиски кончились (\\d+)/(\\d+)$", new SyncAction(14)),
                    GameMessages.createRule("^мир — свой мир «(.+)» устарел, не докопан$", new SyncAction(25)),
                    GameMessages.createRule("^мир — замок в центральной области — там игра мир не ищет \\(код (-?\\d+)\\)$", new AccessState(6)),
                    GameMessages.createRule("^мир — у фермы один отряд — мир не ищу$", new AccessState(17)),
                    GameMessages.createRule("^мир — до конца события (\\d+) мин — новый мир не успеть докопать$", new AccessState(28)),
                    GameMessages.createRule("^морозный исполин — ур\\. (\\d+) → (\\d+) соло отрядом (\\d+)$", new ChestSortAction(9)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — в одиночку не пробить \\(отряд (\\d+) против (\\d+)\\), дальше группой с основой$", new EventMessageFormatter2(27)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — группа отрядом (\\d+), сбор (\\d+) с, порог вступления (\\d+)$", new EventMessageFormatter3(8)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — основа ID (\\d+) вступила отрядом (\\d+), дальше вступают фермы$", new ReportFormatter(0)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — основа не вступила: (.+); группу распускаю, без основы не идём$", new ReportFormatter(5)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — нужна группа с основой, а основа вступить не может: (.+); жду$", new ReportFormatter(6)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) убит группой с основой$", new ReportFormatter(7)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — группа не добила, следующая через (\\d+) мин$", new ReportFormatter(8)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — шансы против вас, группа распущена; следующая через (\\d+) мин$", new ReportFormatter(9)),
                    GameMessages.createRule("^морозный исполин — нет ОД \\((\\d+) из (\\d+)\\), жду$", new ReportFormatter(10)),
                    GameMessages.createRule("^морозный исполин — замок не на карте KvK, жду$", new ReportFormatter(12)),
                    GameMessages.createRule("^морозный исполин — испытание морозом ещё не открыто \\(с 8-го дня KvK\\), жду$", new ReportFormatter(13)),
                    GameMessages.createRule("^морозный исполин — замок не на Расколотой земле, игра не даёт призвать исполина; жду$", new ReportFormatter(14)),
                    GameMessages.createRule("^морозный исполин — испытание морозом закончилось$", new ReportFormatter(16)),
                    GameMessages.createRule("^морозный исполин — у замка нет места для призыва \\(область Престола или Горный перевал\\), жду$", new ReportFormatter(17)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — дальше только группой, а ферма не в альянсе$", new ReportFormatter(18)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — группу не собрать: отказ игры \\(код (-?\\d+)\\)$", new ReportFormatter(19)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — не по силам и группе с основой \\(ферма (\\d+) \\+ основа (\\d+) против (\\d+), «шансы против вас»\\): предел — ур\\. (\\d+); ОД — другим монстрам, проверю снова через (\\d+) мин$", new ReportFormatter(20)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — «шансы против вас» (\\d+) раза подряд: предел — ур\\. (\\d+); ОД — другим монстрам, пока основа не станет сильнее \\(проверю через (\\d+) мин\\)$", new ReportFormatter(21)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — снова по силам группе с основой \\(ферма (\\d+) \\+ основа (\\d+) против (\\d+)\\): ОД снова держу под исполина$", new ReportFormatter(23)),
                    GameMessages.createRule("^морозный исполин ур\\. (\\d+) — жду основу, ОД держу под исполина: другим монстрам — только то, что сгорело бы у потолка \\((\\d+)\\)$", new ReportFormatter(24)),
                    GameMessages.createRule("^сундук входа — забрано (\\d+)$", new ReportFormatter(25)),
                    GameMessages.createRule("^награды новичка — вход (\\d+), фонд входа (\\d+) дн\\., 5 дней (\\d+), фонд развития (\\d+), галерея (\\d+), дракон (\\d+), станция (\\d+)$", new ReportFormatter(26)),
                    GameMessages.createRule("^рюкзак — открыто сундуков (\\d+), самовыбор (\\d+)$", new ReportFormatter(28)),
                    GameMessages.createRule("^таверна — вербовка картами (\\d+), за самоцветы (\\d+)$", new ReportFormatter(29)),
                    GameMessages.createRule("^отряды пересобраны на сильных героев — (\\d+) \\((.*)\\)$", new SyncAction(0)),
                    GameMessages.createRule("^пересборка отрядов остановлена: (.*)$", new SyncAction(1)),
                    GameMessages.createRule("^герои подняты до замка — (\\d+) ур\\.$", new SyncAction(2)),
                    GameMessages.createRule("^звёзды героев отрядов — (\\d+) делений$", new SyncAction(4)),
                    GameMessages.createRule("^бойцы повышены — (\\d+) шагов$", new SyncAction(5)),
                    GameMessages.createRule("^герои — рюкзак (\\d+), вербовка (\\d+), пересборка (\\d+), уровни (\\d+), звёзды (\\d+), бойцы (\\d+)$", new SyncAction(6)),
                    GameMessages.createRule("^главы — засчитано заданий (\\d+)$", new SyncAction(7)),
                    GameMessages.createRule("^таланты бойцов — изучено (\\d+) узлов$", new SyncAction(8)),
                    GameMessages.createRule("^остановлен из-за сбоя: (.*)$", new SyncAction(10)),
                    GameMessages.createRule("^отряды не собраны: (.*)$", new SyncAction(11)),
                    GameMessages.createRule("^(.*) — сбой: (.*)$", new SyncAction(12))});
            // Dashes are matched with \s*[—–-]+\s*, so an em dash, an en dash or a hyphen, with or
            // without spaces around it, all match. Times use \d{1,2}:\d{2}, so both 9:05 and 09:05
            // match, while dates need exactly two digits each for day and month. Most of these
            // patterns have no anchors, so they can match inside a longer text.
            case 25: return ArraysKt.asList(new GroupPattern[]{
                    new GroupPattern("Король Грут призван \\(сложность (?<d>\\d+)\\)\\s*[—–-]+\\s*подготовка до (?<p>\\d{1,2}:\\d{2}),\\s*бой до (?<b>\\d{1,2}:\\d{2}) UTC", new ChestSortAction(21)),
                    new GroupPattern("призыв зарезервирован на (?<at>\\d{2}\\.\\d{2} \\d{1,2}:\\d{2}) UTC\\+0 \\(сложность (?<d>\\d+)\\)", new ChestSortAction(13)),
                    new GroupPattern("игра отказала в призыве \\(код (?<e>-?\\d+)", new ChestSortAction(15)),
                    new GroupPattern("игра не ответила на призыв", new ChestSortAction(16)),
                    new GroupPattern("призывать могут только лидер и R4 альянса\\s*[—–-]+\\s*у персонажа ранг (?<r>\\d+)", new ChestSortAction(17)),
                    new GroupPattern("Алтаря Альянса нет", new ChestSortAction(18)),
                    new GroupPattern("события «[^»]+» сейчас нет", new ChestSortAction(19)),
                    new GroupPattern("Алтарь Альянса перенесён к замку\\s*[—–-]+\\s*(?<c>\\d+) клеток от замка \\(X:(?<x>\\d+) Y:(?<y>\\d+)\\)", new ChestSortAction(20)),
                    new GroupPattern("Алтарь Альянса уже у замка\\s*[—–-]+\\s*(?<c>\\d+) клеток \\(X:(?<x>\\d+) Y:(?<y>\\d+)\\)", new ChestSortAction(22)),
                    new GroupPattern("Алтарь Альянса оставлен на месте \\(X:(?<x>\\d+) Y:(?<y>\\d+)\\)\\s*[—–-]+\\s*(?<w>.+)$", new ChestSortAction(23)),
                    new GroupPattern("у замка место не подошло \\((?<w>.+)\\)\\s*[—–-]+\\s*Алтарь Альянса поставлен обратно \\(X:(?<x>\\d+) Y:(?<y>\\d+)\\)", new ChestSortAction(25)),
                    new GroupPattern("Алтарь Альянса снесён, а поставить его не удалось \\((?<w>.+)\\)\\s*[—–-]+\\s*постройте", new ChestSortAction(26)),
                    new GroupPattern("замок в (?<d>\\d+) клетках от Алтаря Альянса\\s*[—–-]+\\s*перелёт ближе к алтарю \\(X:(?<x>-?\\d+) Y:(?<y>-?\\d+)\\)", new ChestSortAction(27)),
                    new GroupPattern("замок в (?<d>\\d+) клетках от Алтаря Альянса, а «Продвинутого телепорта» нет", new ChestSortAction(28)),
                    new GroupPattern("замок на карте KvK\\s*[—–-]+\\s*перелёт к Алтарю Альянса только по карте королевства", new ChestSortAction(29)),
                    new GroupPattern("Алтарь Альянса на другой карте", new EventMessageFormatter(0)),
                    new GroupPattern("график\\s*[—–-]+\\s*срок (?<s>\\d{2}\\.\\d{2} \\d{1,2}:\\d{2}) UTC\\+0: резервирую призыв в игре", new EventMessageFormatter(1)),
                    new GroupPattern("график\\s*[—–-]+\\s*срок (?<s>\\d{2}\\.\\d{2} \\d{1,2}:\\d{2}) UTC\\+0: призываю Короля Грута", new EventMessageFormatter(2)),
                    new GroupPattern("график\\s*[—–-]+\\s*срок (?<s>\\d{2}\\.\\d{2} \\d{1,2}:\\d{2}) UTC\\+0: призыв на этот час уже зарезервирован в игре", new ChestSortAction(11)),
                    new GroupPattern("график\\s*[—–-]+\\s*срок (?<s>\\d{2}\\.\\d{2} \\d{1,2}:\\d{2}) UTC\\+0: Король Грут уже призван", new ChestSortAction(12)),
                    new GroupPattern("график\\s*[—–-]+\\s*срок (?<s>\\d{2}\\.\\d{2} \\d{1,2}:\\d{2}) UTC\\+0 пропущен: (?<w>.+?)(?:; следующий по графику\\s*[—–-]+\\s*(?<n>\\d{2}\\.\\d{2} \\d{1,2}:\\d{2}) UTC\\+0)?$", new ChestSortAction(14))});
            // Each entry pairs a fixed prefix with a pattern for the rest of the message. All
            // eight share one prefix, and the second pattern also matches the text of the first,
            // which adds a rate in brackets. The power drop uses the minus sign −, not a hyphen,
            // so text written with an ASCII hyphen does not match that entry.
            case 26: return ArraysKt.asList(new PrefixPattern[]{
                    new PrefixPattern("лечение за кристаллы:", "сегодня день «Богини жизни».*?\\(1 кристалл — (?<x>\\d+) мощи\\)", new EventMessageFormatter(9)),
                    new PrefixPattern("лечение за кристаллы:", "сегодня день «Богини жизни»", new EventMessageFormatter(10)),
                    new PrefixPattern("лечение за кристаллы:", "отряд (?<n>\\d+) — мощь (?<p>\\d+)% → 100% \\(−(?<c>\\d+) кристаллов, осталось (?<l>\\d+)\\)", new EventMessageFormatter(11)),
                    new PrefixPattern("лечение за кристаллы:", "кристаллов (?<k>\\d+), отряду (?<n>\\d+) нужно (?<c>\\d+)", new EventMessageFormatter(12)),
                    new PrefixPattern("лечение за кристаллы:", "игра отклонила лечение отряда (?<n>\\d+) \\(код (?<e>-?\\d+)\\) — до (?<t>\\d{1,2}:\\d{2}) UTC", new EventMessageFormatter(13)),
                    new PrefixPattern("лечение за кристаллы:", "игра не ответила — (?<m>\\d+) мин", new EventMessageFormatter(14)),
                    new PrefixPattern("лечение за кристаллы:", "кристаллов убыло (?<x>\\d+) вместо (?<c>\\d+) — до (?<t>\\d{1,2}:\\d{2}) UTC", new EventMessageFormatter(15)),
                    new PrefixPattern("лечение за кристаллы:", "наш замок в бою", new EventMessageFormatter(16))});
            // Same prefix-plus-pattern shape as index 26, with one shared prefix for all six
            // entries. The refusal entry accepts negative codes such as -3, through -?\d+.
            case 27: return ArraysKt.asList(new PrefixPattern[]{
                    new PrefixPattern("вербовка пачками:", "обычная вербовка ×10 — открыто (?<o>\\d+) карт \\((?<p>\\d+) пачек\\), за сутки (?<d>\\d+) из (?<q>\\d+), карт осталось (?<l>\\d+)", new EventMessageFormatter(3)),
                    new PrefixPattern("вербовка пачками:", "карт обычной вербовки (?<k>\\d+) — меньше пачки", new EventMessageFormatter(4)),
                    new PrefixPattern("вербовка пачками:", "за сутки уже открыто (?<d>\\d+) из (?<q>\\d+)", new EventMessageFormatter(5)),
                    new PrefixPattern("вербовка пачками:", "игра отклонила пачку \\(код (?<e>-?\\d+)\\) — открыто (?<o>\\d+)", new EventMessageFormatter(6)),
                    new PrefixPattern("вербовка пачками:", "игра не ответила на пачку — открыто (?<o>\\d+)", new EventMessageFormatter(7)),
                    new PrefixPattern("вербовка пачками:", "запас карт не прочитан", new EventMessageFormatter(8))});
            // Delegates to the list builder above, so each call builds a new list.
            case 28: return buildPatterns();
            // Reached by every index without its own case, including negative values and values
            // above 28.
            default: {
                // Matches a map object line: a kind from the fixed word list, an optional level,
                // then coordinates in brackets, which may be negative. For example, a throne line
                // with coordinates (10,-5) gives k for the kind, x 10 and z -5 with l absent,
                // while adding ур. 3 before the brackets sets l to 3. A new pattern object is
                // built on every call.
                Object obj = new RegexPattern("^(?<k>крепость|столица|горный перевал|престол|сторожевая башня|алтарь преисподней|иггдрасиль|постройка)(?: ур\\. (?<l>\\d+))? \\((?<x>-?\\d+),(?<z>-?\\d+)\\)$");
                return obj;
            }
        }
    }
}
