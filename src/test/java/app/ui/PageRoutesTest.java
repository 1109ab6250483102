package app.ui;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// Game pages from the program's start (issue 15, jobs 92-94, 96): the route pill's dialog (license.ActionTask 1)
// opens the academy and the alliance pages (ApiHelpers.renderPage); the academy's upgrade (WeeklyEventRequest2)
// and the alliance's search (CharacterSearchAction 1, SearchQueryTask) go to the engine and their answers show.
@RunWith(Device.Runner.class)
public class PageRoutesTest
{
    @Before
    public void setUp()
    {
        Engine.start();
        Engine.reset();
        emptyLists();
    }

    @After
    public void tearDown()
    {
        Engine.reset();
        emptyLists();
    }

    // From the start: the gate passed, the engine connected, the roster's character read at once (rather than at
    // the next pass of the app's refresh loop) and the character's route dialog opened from the roster pill.
    private static void openRouteDialog(AppScreen s) throws Exception
    {
        s.grant().connect();
        EngineAccounts.refresh();
        assertTrue(s.dump(),s.waitFor("Отключить",5000));
        assertTrue(s.dump(),s.tap("Задачи",1));
    }

    @Test
    public void academyUpgradeAndAllianceSearchReachTheEngine() throws Exception
    {
        EngineAccounts.connected("pages@mail.ru");
        Engine.replies.put("/kgai/academy","{\"ok\":true,\"available\":true,\"branches\":[{\"id\":\"b1\",\"nodes\":[{\"key\":\"n1\",\"name\":\"Farming\",\"level\":2,\"max_level\":10,\"status\":\"available\"}]}]}");
        Engine.replies.put("/kgai/alliance","{\"ok\":true,\"current\":{\"name\":\"Lions\",\"tag\":\"LN\"}}");
        try(AppScreen s=new AppScreen())
        {
            openRouteDialog(s);
            assertTrue(s.tap("academy"));
            assertTrue(s.dump(),s.waitFor("Farming · 2/0",5000));
            assertTrue(s.dump(),s.dump().contains("Выберите технологию, чтобы увидеть стоимость, условия и улучшение."));
            assertTrue(s.tap("Farming · 2/0"));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Уровень 2/10 · Доступно")&&shown.contains("Стоимость"));
            // the engine takes the upgrade as an operation to follow
            Engine.replies.put("/kgai/academy/upgrade","{\"ok\":true,\"operation_id\":\"op1\"}");
            assertTrue(s.tap("Улучшить"));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /kgai/academy/upgrade "));
            JSONObject upgrade=Engine.lastBody("POST /kgai/academy/upgrade ");
            assertEquals("n1",upgrade.getString("key"));
            assertTrue(s.dump(),s.waitFor("Запрос принят. Результат появится после подтверждения.",5000));

            // the alliance page, from the same dialog: the character's alliance, then a search
            assertTrue(s.dump(),s.tap("academy",0));
            assertTrue(s.tap("alliance"));
            assertTrue(s.dump(),s.waitFor("Lions",5000));
            assertTrue(s.dump(),s.dump().contains("Найти"));
            assertFalse(s.dump(),s.dump().contains("Не в альянсе"));
            Engine.replies.put("/kgai/alliance","{\"ok\":true,\"current\":{\"name\":\"Lions\",\"tag\":\"LN\"},\"results\":[{\"name\":\"Tigers\"}]}");
            assertTrue(s.dump(),s.type("Название альянса","Tig"));
            assertTrue(s.tap("Найти"));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /kgai/alliance/search "));
            assertEquals("Tig",Engine.lastBody("POST /kgai/alliance/search ").getString("query"));
            assertTrue(s.dump(),s.waitFor("Tigers",5000));
        }
    }

    // The tech tree (jobs 67-68): the dialog's expedition route, its Технологии tab (TechScreenKt.TechScreen over a
    // PlayerSync): the tree from the preloaded asset with the engine's state and prefs (TechFetch), and a personal
    // technology's upgrade sent by TechActionRequest, its answer shown.
    @Test
    public void techTreeFromTheExpeditionRouteSendsAnUpgrade() throws Exception
    {
        EngineAccounts.connected("tech@mail.ru");
        Engine.replies.put("/kgai/kvk4/tech","{\"ok\":true,\"crystals\":50,\"points\":{\"val\":3,\"max\":10},\"personal\":{\"types\":{\"1\":{\"level\":0,\"max\":1,\"cost\":1,\"ready\":true}}},\"prefs\":{\"alliance\":[1],\"personal\":[1]},\"alliance\":{\"known\":true,\"groups\":{\"1\":{\"level\":0,\"max\":1}}}}");
        try(AppScreen s=new AppScreen())
        {
            openRouteDialog(s);
            assertTrue(s.tap("Экспедиция"));
            assertTrue(s.dump(),s.tap("Технологии"));
            assertTrue(s.dump(),s.waitFor("Кристаллы: 50",5000));
            assertTrue(Engine.requests.toString(),waitSent(s,"GET /kgai/kvk4/tech?sid="));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Вкладывать кристаллы")&&shown.contains("Attack"));
            Engine.replies.put("/kgai/kvk4/tech/act","{\"ok\":true}");
            // the second Attack: the personal technology under the alliance tree
            assertTrue(s.dump(),s.tap("Attack",1));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /kgai/kvk4/tech/act "));
            JSONObject act=Engine.lastBody("POST /kgai/kvk4/tech/act ");
            assertEquals("personal",act.getString("kind"));
            assertEquals(1,act.getInt("id"));
            assertTrue(s.dump(),s.waitFor("«Attack»: улучшено.",5000));
        }
    }

    // The home land page (job 93): the dialog's home_land route shows the map scan panel (ScanScreenContent,
    // ScanPanelContent); Сканировать карту sends the scan (ScanTask 0, ScanMapTask), follows its operation on the
    // map and shows the snapshot: the summary line with its time (SwitchLambda 16) and count.
    @Test
    public void homeLandScanFollowsTheMapOperation() throws Exception
    {
        EngineAccounts.connected("land@mail.ru");
        try(AppScreen s=new AppScreen())
        {
            openRouteDialog(s);
            assertTrue(s.tap("home_land"));
            assertTrue(s.dump(),s.waitFor("Снимка карты ещё нет — нажмите «Сканировать карту».",5000));
            assertTrue(s.dump(),s.dump().contains("Обзор всей домашней карты камерой игры"));
            Engine.replies.put("/kgai/home/map/scan","{\"ok\":true,\"operation_id\":\"op7\"}");
            assertTrue(s.tap("Сканировать карту"));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /kgai/home/map/scan "));
            assertFalse(Engine.lastBody("POST /kgai/home/map/scan ").optString("session_id").isEmpty());
            assertTrue(s.dump(),s.dump().contains("Сканируем карту…"));
            Engine.replies.put("/kgai/home/map","{\"ok\":true,\"operation\":{\"id\":\"op7\",\"status\":\"done\"},\"captured_at\":1766200000,\"objects\":[{\"x\":10,\"z\":20}]}");
            assertTrue(s.dump(),s.waitFor("Снимок карты обновлён: объектов 1.",8000));
            assertTrue(s.dump(),s.dump().matches("(?s).*Снимок карты · \\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d \\(UTC[^)]*\\) · Объектов: 1.*"));
        }
    }

    // The alliance's buildings on the home land page (job 93, AllianceConstructionPanel over the page's reply): the
    // count and those under construction, each building with its point; Подставить puts the point into the teleport
    // (ActionTask2 4) and Обновить asks the game to read the land again (ActionTask 1), whose land then shows.
    @Test
    public void homeLandShowsTheAllianceBuildings() throws Exception
    {
        String pid=EngineAccounts.connected("builds@mail.ru");
        Engine.replies.put("/kgai/home/land/static","{\"ok\":true,\"available\":true,\"buildings\":[{\"name\":\"Altar\",\"state\":1,\"x\":120,\"z\":45},{\"name\":\"Barracks\",\"state\":0,\"x\":7,\"z\":9}]}");
        try(AppScreen s=new AppScreen())
        {
            openRouteDialog(s);
            assertTrue(s.tap("home_land"));
            assertTrue(s.dump(),s.waitFor("Построек альянса: 2 · строится: 1",5000));
            assertTrue(s.dump(),s.dump().contains("Altar · 120:45")&&s.dump().contains("Barracks · 7:9"));
            assertTrue(s.tap("Подставить",0));
            assertTrue(s.dump(),s.waitFor("Координаты 120:45 подставлены в «Телепорт домой».",3000));
            Engine.replies.put("/kgai/home/land/static","{\"ok\":true,\"available\":true,\"buildings\":[{\"name\":\"Altar\",\"state\":0,\"x\":120,\"z\":45}]}");
            assertTrue(s.tap("Обновить",0));
            assertTrue(Engine.requests.toString(),waitSent(s,"GET /kgai/home/land/static?sid="+java.net.URLEncoder.encode(EngineAccounts.session(pid),"UTF-8")+"&refresh=1"));
            // the land the game read again shows
            assertTrue(s.dump(),s.waitFor("Построек альянса: 1 · строится: 0",5000));
        }
    }

    // The weekly event page (job 95), from the home land page's tabs (FarmBoards' page tabs): the event's status
    // panel (GameStatusPanel), card (EventScreenLambda 0) and board (ContentRenderer over the BoxWithConstraints scope,
    // ResultCardsLambda's cards), whose tile a tap picks; Выполнить sends the pass (HeroPlanRequest 2, RunRequestTask) and the engine's answer shows.
    @Test
    public void weeklyEventRunsItsPass() throws Exception
    {
        String pid=EngineAccounts.connected("pass@mail.ru");
        Engine.replies.put("/kgai/weekly-event","{\"ok\":true,\"available\":true,\"event_id\":\"ev7\",\"title\":\"Golden Autumn\",\"names\":{\"ru\":\"Золотая осень\"},\"start_at\":1766059200,\"end_at\":1766664000,\"tiles\":[{\"slot\":1,\"name\":\"Chest\"}]}");
        try(AppScreen s=new AppScreen())
        {
            openRouteDialog(s);
            assertTrue(s.tap("home_land"));
            assertTrue(s.dump(),s.waitFor("Сканировать карту",5000));
            assertTrue(s.dump(),s.tap("weekly"));
            assertTrue(s.dump(),s.waitFor("Golden Autumn",5000));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Автоматически")&&shown.contains("Синхронизировать")&&shown.contains("UI_Activity_GoldenAutumnl_FlipCard_Img_cardback"));
            // the event's card (BatchPlanner.showEventCard, EventScreenLambda 0): its own name and its window
            assertTrue(shown,shown.contains("Text \"Золотая осень\"")&&shown.contains("18.12.2025 ")&&shown.contains(" — 25.12.2025 "));
            // a tap on the board's tile 1 (BatchPlanner.showTileGrid, its tap to StateSetter 9) picks it: its stage and name
            assertTrue(s.dump(),s.tap("1"));
            assertTrue(s.dump(),s.waitFor("Закрыть",3000));
            assertTrue(s.dump(),s.dump().contains("Этап 1")&&s.dump().contains("Chest"));
            Engine.replies.put("/kgai/weekly-event/action","{\"ok\":true,\"operation\":{\"id\":\"op9\",\"status\":\"done\"}}");
            assertTrue(s.tap("Выполнить"));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /kgai/weekly-event/action "));
            // the pass of the page's event (its event_id) for the character's session
            JSONObject pass=Engine.lastBody("POST /kgai/weekly-event/action ");
            assertEquals("run",pass.getString("action"));
            assertEquals("ev7",pass.getString("event_id"));
            assertEquals(EngineAccounts.session(pid),pass.getString("session_id"));
            assertTrue(s.dump(),s.waitFor("Команда принята: проход выполняется. Прогресс этапа — ниже.",5000));
        }
    }

    // The builds page (job 97), from the home land page's tabs: the editor (StepsScreen) takes a name and a step of
    // the engine's scripts; Сохранить (PresetActions over ActionRunner 2) sends the new build and its answer shows.
    @Test
    public void buildEditorSavesANewBuild() throws Exception
    {
        EngineAccounts.connected("builder@mail.ru");
        Engine.replies.put("/kgai/builds","{\"ok\":true,\"builds\":[],\"scripts\":[{\"id\":\"farm\",\"name\":\"Farm\"}]}");
        try(AppScreen s=new AppScreen())
        {
            openRouteDialog(s);
            assertTrue(s.tap("home_land"));
            assertTrue(s.dump(),s.waitFor("Сканировать карту",5000));
            assertTrue(s.dump(),s.tap("builds"));
            assertTrue(s.dump(),s.waitFor("Редактор набора",5000));
            assertTrue(s.dump(),s.tap("Farm"));
            assertTrue(s.dump(),s.tap("Добавить"));
            // with no name the builder's check fails: the page shows the action's failure and nothing is sent (issue 32)
            assertTrue(s.tap("Сохранить"));
            assertTrue(s.dump(),s.waitFor("Действие не выполнено",5000));
            assertTrue(Engine.requests.toString(),Engine.sent("POST /kgai/builds ").isEmpty());
            assertTrue(s.dump(),s.type("Название","Morning"));
            Engine.replies.put("/kgai/builds","{\"ok\":true,\"build\":{\"id\":\"b1\"}}");
            assertTrue(s.tap("Сохранить"));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /kgai/builds "));
            JSONObject body=Engine.lastBody("POST /kgai/builds ");
            assertEquals("create",body.getString("action"));
            assertEquals("Morning",body.getString("name"));
            assertTrue(s.dump(),s.waitFor("Запрос принят. Результат появится после подтверждения.",5000));
        }
    }

    private static boolean waitSent(AppScreen s,String prefix)
    {
        for(int i=0;i<50&&Engine.sent(prefix).isEmpty();i++) s.settle(100);
        return !Engine.sent(prefix).isEmpty();
    }

    // The engine's characters and sessions as a new process starts with them (an earlier start's stay in the
    // repository's statics until the app's refresh), so that the roster holds this test's characters only.
    static void emptyLists()
    {
        app.update.LicenseRepository.account.setValue(java.util.Collections.emptyList());
        app.update.LicenseRepository.sessionsByKey.setValue(java.util.Collections.emptyMap());
    }
}
