/*
 * Gives many separate no-argument callbacks a single implementation, keyed by the index fixed at
 * construction. Most branches change shared state: account flags, the pending sign-in request, the
 * email, the alliance sort order and the KvK view mode. Other branches build and return a fresh
 * value each call: an HTTP client, a list of message patterns, the current time, a list snapshot
 * or a chart Paint. The only state kept per instance is the index.
 */
package app.roster;

import android.graphics.Paint;
import app.canvas.ColorUtils;
import app.cultivate.DragonMessageMapper;
import app.cultivate.DragonMessages;
import app.cultivate.GameTextFormatter;
import app.cultivate.MappingBinding;
import app.kvk2.BarChartDrawer;
import app.kvk2.KvkController;
import app.kvk2.KvkTab;
import app.kvk2.KvkUiState;
import app.license.HttpConfig;
import app.net.HttpClient;
import app.net.HttpClientBuilder;
import app.notice.NoticeFlowHolder;
import app.update.LicenseRepository;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import runtime.EmptyMarker;
import runtime.MutableState2;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of several fixed actions chosen by index, so one class can back many no-argument
 * callbacks. Actions done only for their effect return Unit.INSTANCE; the others return a value. Any
 * index above 28, or below 0, falls to the default branch.
 */
public final class ActionTask implements U1.a_2 {
    /**
     * Chooses the branch of a() on every call; it is final, so one instance always runs the same
     * action.
     */
    public final int index;

    /**
     * Any int is accepted here; it is never range-checked, so an unknown index silently gets the
     * default Paint rather than an error.
     */
    public ActionTask(int i) {
        this.index = i;
    }

    @Override
    public final Object a() {
        // Each branch either returns Unit.INSTANCE after a side effect or returns a newly built
        // object, so callers must know which index they created to cast the result.
        switch (this.index) {
            case 0:
                AccountState accountState = AccountState.INSTANCE;
                MutableState2 completedState = AccountState.completedState;
                // Reads the current Boolean and writes its negation, so two calls restore the
                // original value; a null value would fail when it is unboxed.
                completedState.setValue(!(Boolean) completedState.getValue());

                return Unit.INSTANCE;
            case 1:
                AccountState accountState2 = AccountState.INSTANCE;
                // Clears the loading flag; case 8 sets a separate busy flag to true, and nothing
                // here links the two.
                AccountState.loadingState.setValue(Boolean.FALSE);

                return Unit.INSTANCE;
            case 2:
                AccountState accountState3 = AccountState.INSTANCE;
                // Cases 2 and 4 both call resetAuthRequest, while cases 5, 6 and 9 to 15 pass null
                // to setAuthRequest instead.
                AccountState.resetAuthRequest();

                return Unit.INSTANCE;
            case 3:
                int counter = SessionScreenKt.counter;

                return Unit.INSTANCE;
            case 4:
                AccountState accountState4 = AccountState.INSTANCE;
                AccountState.resetAuthRequest();

                return Unit.INSTANCE;
            case 5:
                AccountState accountState5 = AccountState.INSTANCE;
                AccountState.setAuthRequest(null);

                return Unit.INSTANCE;
            case 6:
                AccountState accountState6 = AccountState.INSTANCE;
                AccountState.setAuthRequest(null);

                return Unit.INSTANCE;
            case 7:
                // The new client starts from the builder of the shared HttpConfig client, so its
                // other settings come from that client.
                HttpClientBuilder builder = HttpConfig.httpClient.newBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(4L, unit);
                builder.readTimeout(4L, unit);
                // Connect and read timeouts are 4 seconds each, and the write timeout is given as
                // 0 milliseconds.
                builder.writeTimeout(0L, TimeUnit.MILLISECONDS);
                builder.retryOnFailure = true;
                // A new client is built on every call, so callers that need one shared instance
                // must cache the result.
                return new HttpClient(builder);
            case 8:
                AccountState.busyState.setValue(Boolean.TRUE);

                return Unit.INSTANCE;
            case 9:
                AccountState accountState7 = AccountState.INSTANCE;
                AccountState.setAuthRequest(null);

                return Unit.INSTANCE;
            case 10:
                AccountState accountState8 = AccountState.INSTANCE;
                AccountState.setAuthRequest(null);

                return Unit.INSTANCE;
            case 11:
                AccountState accountState9 = AccountState.INSTANCE;
                AccountState.setAuthRequest(null);

                return Unit.INSTANCE;
            case 12:
                AccountState accountState10 = AccountState.INSTANCE;
                AccountState.setAuthRequest(null);

                return Unit.INSTANCE;
            case 13:
                AccountState accountState11 = AccountState.INSTANCE;
                AccountState.setAuthRequest(null);

                return Unit.INSTANCE;
            case 14:
                AccountState accountState12 = AccountState.INSTANCE;
                AccountState.setAuthRequest(null);

                return Unit.INSTANCE;
            case 15:
                AccountState accountState13 = AccountState.INSTANCE;
                AccountState.setAuthRequest(null);

                return Unit.INSTANCE;
            case 16:
                AccountState accountState14 = AccountState.INSTANCE;
                // Sets the email to an empty string rather than null, so readers of the email see
                // a value of length 0.
                AccountState.setEmail("");

                return Unit.INSTANCE;
            case 17:
                return G.d.R(Boolean.FALSE, EmptyMarker.policy);
            case 18:
                Set set;
                // The value is cast to Set with no null check, so a null state value would throw
                // on isEmpty below.
                set = (Set) SharedEmailSync.emailsState.getValue();
                // With an empty set nothing is emitted and nothing is written to the cache file.
                if (!set.isEmpty()) {
                    NoticeFlowHolder pendingState = SharedEmailSync.pendingState;
                    // The set is emitted before the save is scheduled, so listeners get it even
                    // when the cache file is null and no save happens.
                    pendingState.emit(null, set);
                    File file2 = SharedEmailSync.cacheFile;
                    // A null cache file skips only the save job; the emit above has already run.
                    if (file2 != null) {
                        f2.z_2.t(SharedEmailSync.scope, null, null, new SaveRosterJob(file2, set, null), 3);
                    }
                }

                return Unit.INSTANCE;
            case 19:
                // Returns a boxed Integer 0, not Unit.
                return 0;
            case 20:
                // Each entry pairs an anchored regex for one game log line with the mapper that
                // formats its captured groups; a new list is built on every call. Because every
                // pattern ends in $, "Еда: 5 из 10" matches only the two-group food pattern and
                // not the one-group one. The bare "Иду (.+)$" does also match lines of the form
                // "Иду X (1 из 3)", so if the list is searched in order, the pattern with the
                // count must stay ahead of it.
                return CollectionsKt.listOf(new MappingBinding[]{
                        GameTextFormatter.createFactory("^Драконы: (\\d+) из (\\d+) \\((.+); в отправке (\\d+), в Исследовании и Путешествии (\\d+), «Сохранить» (\\d+)\\)$", new DragonMessages(2)),
                        GameTextFormatter.createFactory("^Распускаю драконов: (\\d+) \\((.+)\\)$", new TextMapper(24)),
                        GameTextFormatter.createFactory("^Распущено драконов: (\\d+) — получено: (.+)$", new DragonMessages(6)),
                        GameTextFormatter.createFactory("^Распускать некого: нет свободных драконов (.+)$", new DragonMessages(18)),
                        GameTextFormatter.createFactory("^Распустить драконов не удалось \\(код (-?\\d+)\\)$", new DragonMessages(27)),
                        GameTextFormatter.createFactory("^Выведение: запущено — «(.+)» в слоте (\\d+)$", new DragonMessages(28)),
                        GameTextFormatter.createFactory("^Гнездо: (\\d+) из (\\d+) драконов — новые яйца не кладу\\. Освободить место: галка «Распускать драконов»$", new DragonMessages(29)),
                        GameTextFormatter.createFactory("^Гнездо: (\\d+) из (\\d+) драконов — новые яйца не кладу$", new DragonMessageMapper(0)),
                        GameTextFormatter.createFactory("^Выведение: вывожу все яйца — в сумке (\\d+), места в гнезде (\\d+)$", new DragonMessageMapper(1)),
                        GameTextFormatter.createFactory("^Выведение: выведено (\\d+) из (\\d+)$", new DragonMessageMapper(2)),
                        GameTextFormatter.createFactory("^Выведение: выведено (\\d+), яиц в сумке осталось (\\d+)$", new DragonMessages(13)),
                        GameTextFormatter.createFactory("^Выведение: следующее яйцо будет готово через (.+) — заберу в следующий заход$", new DragonMessages(24)),
                        GameTextFormatter.createFactory("^Выведение: яйцо в слот (\\d+) не легло \\(код (-?\\d+)\\)$", new DragonMessageMapper(4)),
                        GameTextFormatter.createFactory("^Выведение: яйцо лежит в слоте (\\d+), но запуск не принят \\(код (-?\\d+)\\)$", new DragonMessageMapper(5)),
                        GameTextFormatter.createFactory("^Еда: (\\d+) из (\\d+)$", new DragonMessageMapper(6)),
                        GameTextFormatter.createFactory("^Еда: (\\d+)$", new DragonMessageMapper(7)),
                        GameTextFormatter.createFactory("^Еду за кристаллы сегодня уже выкупили \\((\\d+) из (\\d+)\\)$", new DragonMessageMapper(8)),
                        GameTextFormatter.createFactory("^Не хватает самоцветов на еду \\(нужно (\\d+)\\)$", new DragonMessageMapper(9)),
                        GameTextFormatter.createFactory("^Купил еду: (\\d+) из (\\d+)$", new TextMapper(22)),
                        GameTextFormatter.createFactory("^Еда после покупки: (\\d+) из (\\d+)$", new TextMapper(23)),
                        GameTextFormatter.createFactory("^Еда после покупки: (\\d+)$", new TextMapper(25)),
                        GameTextFormatter.createFactory("^Слот (\\d+): яйцо готово$", new TextMapper(26)),
                        GameTextFormatter.createFactory("^Слот (\\d+): яйцо через (.+)$", new TextMapper(27)),
                        GameTextFormatter.createFactory("^Слот (\\d+): яйцо лежит, выведение не начато$", new TextMapper(28)),
                        GameTextFormatter.createFactory("^Слот (\\d+): пусто$", new TextMapper(29)),
                        GameTextFormatter.createFactory("^Яйца в сумке: (\\d+), на выведении никого нет$", new DragonMessages(0)),
                        GameTextFormatter.createFactory("^Яйца готовы: (\\d+) из (\\d+)$", new DragonMessages(1)),
                        GameTextFormatter.createFactory("^Ближайшее яйцо через (.+)$", new DragonMessages(3)),
                        GameTextFormatter.createFactory("^Яйца Путешествия через (.+)$", new DragonMessages(4)),
                        GameTextFormatter.createFactory("^Путешествие копится, яйца через (.+)$", new DragonMessages(5)),
                        GameTextFormatter.createFactory("^Этап: (.+), (\\d+) из (\\d+)$", new DragonMessages(7)),
                        GameTextFormatter.createFactory("^Этап: (.+), не начат$", new DragonMessages(8)),
                        GameTextFormatter.createFactory("^Все этапы пройдены\\. Путешествие: (.+)$", new DragonMessages(9)),
                        GameTextFormatter.createFactory("^Идти некуда\\. Путешествие: (.+)$", new DragonMessages(10)),
                        GameTextFormatter.createFactory("^Забираю Путешествие: (.+)$", new DragonMessages(11)),
                        GameTextFormatter.createFactory("^Получено: (.+)$", new DragonMessages(12)),
                        GameTextFormatter.createFactory("^Повторяю пройденный этап: (.+)$", new DragonMessages(14)),
                        GameTextFormatter.createFactory("^Повтор пройденного этапа игра не принимает \\(код (\\d+)\\)$", new DragonMessages(15)),
                        GameTextFormatter.createFactory("^Иду (.+) \\((\\d+) из (\\d+)\\)$", new DragonMessages(16)),
                        GameTextFormatter.createFactory("^Не удалось войти в этап \\(код (\\d+)\\)$", new DragonMessages(17)),
                        GameTextFormatter.createFactory("^Событие (\\d+) \\((.+)\\)$", new DragonMessages(19)),
                        GameTextFormatter.createFactory("^Бой проигран — этап сброшен, круг (\\d+), захожу сначала$", new DragonMessages(20)),
                        GameTextFormatter.createFactory("^Снова: (.+), (\\d+) из (\\d+)$", new DragonMessages(21)),
                        GameTextFormatter.createFactory("^Дальше: (.+)$", new DragonMessages(22)),
                        GameTextFormatter.createFactory("^(.+) ещё закрыт$", new DragonMessages(23)),
                        GameTextFormatter.createFactory("^(.+) пройден$", new DragonMessages(25)),
                        GameTextFormatter.createFactory("^Иду (.+)$", new DragonMessages(26))});
            case 21:
                // Switches the KvK view mode to the map tab.
                KvkController.mode.setValue(KvkTab.MAP);

                return Unit.INSTANCE;
            case 22:
                KvkUiState kvkUiState = KvkUiState.INSTANCE;
                // Cases 22 and 23 set the alliance sort flag to ascending and descending
                // respectively.
                KvkUiState.allianceAsc.setValue(Boolean.TRUE);

                return Unit.INSTANCE;
            case 23:
                KvkUiState kvkUiState2 = KvkUiState.INSTANCE;
                KvkUiState.allianceAsc.setValue(Boolean.FALSE);

                return Unit.INSTANCE;
            case 24:
                // Wall-clock time in milliseconds, returned boxed as a Long.
                return System.currentTimeMillis();
            case 25:
                // Returns the current snapshot of the mail accounts' characters. Later changes to
                // the list are not reflected in the value returned here.
                return (List) LicenseRepository.characters.getValue();
            case 26:
                Paint paint2;
                // Flag 1 is Paint.ANTI_ALIAS_FLAG; cases 26 to 28 and the default each return a
                // new anti-aliased Paint in one chart colour.
                paint2 = new Paint(1);
                paint2.setColor(ColorUtils.resolve(BarChartDrawer.colorDarkGreen));

                return paint2;
            case 27:
                Paint paint;
                paint = new Paint(1);
                paint.setColor(ColorUtils.resolve(BarChartDrawer.colorSlate));

                return paint;
            case 28:
                Paint paint3;
                paint3 = new Paint(1);
                paint3.setColor(ColorUtils.resolve(BarChartDrawer.colorLavender));
                // Only this Paint uses STROKE, so it draws outlines while the others keep the
                // default fill style.
                paint3.setStyle(Paint.Style.STROKE);

                return paint3;
            default:
                Paint paint4;
                paint4 = new Paint(1);
                paint4.setColor(ColorUtils.resolve(BarChartDrawer.colorWhite));
                // The default Paint uses fake bold text, so it is meant for drawing labels rather
                // than shapes.
                paint4.setFakeBoldText(true);

                return paint4;
        }
    }
}
