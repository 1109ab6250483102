package app.game;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.ui.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// The game pages: each page is fetched from the engine and its reply kept under the page's key.
@RunWith(Device.Runner.class)
public class GamePagesTest
{
    private MainViewModel model;

    @Before
    public void setUp() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        Engine.start();
        Engine.reset();
        model=new MainViewModel(app);
        emptyLists();
    }

    @After
    public void tearDown()
    {
        Engine.reset();
        emptyLists();
    }

    // The engine's characters and sessions as a new process starts with them (an earlier start's stay in statics).
    private static void emptyLists()
    {
        app.update.LicenseRepository.account.setValue(Collections.emptyList());
        app.update.LicenseRepository.sessionsByKey.setValue(Collections.emptyMap());
    }

    // From the start: the gate passed, the engine connected, its characters read at once and the route dialog opened
    // from the roster pill.
    private static void openRouteDialog(AppScreen s) throws Exception
    {
        s.grant().connect();
        EngineAccounts.refresh();
        assertTrue(s.dump(),s.waitFor("Отключить",5000));
        assertTrue(s.dump(),s.tap("Задачи",1));
    }

    private static boolean waitSent(AppScreen s,String prefix)
    {
        for(int i=0;i<50&&Engine.sent(prefix).isEmpty();i++) s.settle(100);
        return !Engine.sent(prefix).isEmpty();
    }

    // The statistics (job 50): the dialog's Статистика route shows the selected character's statistics over the body
    // (ScreenContent 1: CharacterResetDialogKt.SessionScreen, PanelContent 4): the engine's counts of the session,
    // and of today through the period chips; another route leaves them.
    @Test
    public void statisticsRouteShowsTheCharactersCounts() throws Exception
    {
        String pid=EngineAccounts.connected("stats@mail.ru");
        Engine.replies.put("/stats","{\"players\":[{\"player_id\":\""+pid+"\",\"name\":\"Stat\",\"session\":{\"minutes\":12,\"lines\":[{\"text\":\"Сундуки: 3\"}]},"
                +"\"today\":{\"minutes\":40,\"lines\":[{\"text\":\"Сундуки: 9\"}]}}]}");
        try(AppScreen s=new AppScreen())
        {
            openRouteDialog(s);
            assertTrue(s.dump(),s.tap("Статистика",0));
            assertTrue(s.dump(),s.waitFor("Сундуки: 3",5000));
            assertEquals(Arrays.asList("GET /stats?player_id="+pid),Engine.sent("GET /stats"));
            assertTrue(s.tap("Сегодня"));
            assertTrue(s.dump(),s.waitFor("Сундуки: 9",3000));
            assertTrue(s.dump(),s.tap("Задачи",1));
            assertTrue(s.tap("Экспедиция"));
            assertFalse(s.dump(),s.dump().contains("Сундуки"));
        }
    }

    @Test
    public void pageLoadFetchesThePageAndKeepsTheReplyUnderItsKey() throws Exception
    {
        Engine.replies.put("/kgai/academy","{\"ok\":true,\"level\":7}");
        PageStateStore store=new PageStateStore();
        String key=PageStateStore.pageKey(PageId.ACADEMY,"s 1");
        SubmitActionTask task=new SubmitActionTask(false,"s 1",store,"",model,key,PageId.ACADEMY,"","p1",
                new GameStateHolder(),new DeviceFeatureCache(RuntimeEnvironment.getApplication().getCacheDir()),"","");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->task.run(true,c));
        assertEquals(Arrays.asList("GET /kgai/academy?sid=s+1&refresh=1"),Engine.sent("GET /kgai/"));
        assertEquals(7,store.getSessionStates().get(key).status.getInt("level"));
        assertEquals(Boolean.TRUE,store.getReadyStates().get(key));
        assertNull(store.getLoadingStates().get(key));
    }

    // Each page has its own path; builds and schedules are one page for all sessions.
    @Test
    public void pagePathsAndKeysFollowThePage()
    {
        assertEquals("/kgai/heroes/development?sid=a%2Fb&refresh=0",RequestBuilder.pagePath(PageId.HEROES,"a/b",false,""));
        assertEquals("/kgai/events/calendar?sid=s&days=30&refresh=1",RequestBuilder.pagePath(PageId.CALENDAR,"s",true,""));
        assertEquals("/kgai/builds",RequestBuilder.pagePath(PageId.BUILDS,"s",true,""));
        assertEquals("/kgai/alliance?sid=s&refresh=1",RequestBuilder.pagePath(PageId.ALLIANCE,"s",true,""));
        assertEquals("/kgai/home/land/static?sid=s",RequestBuilder.pagePath(PageId.HOME_LAND,"s",true,""));
        assertEquals("/kgai/weekly-event?sid=s&refresh=0&event_id=e%2F1",RequestBuilder.pagePath(PageId.WEEKLY,"s",false,"e/1"));
        assertEquals("/kgai/rogue-tower?sid=s",RequestBuilder.pagePath(PageId.ROGUE_TOWER,"s",true,""));
        assertEquals("builds:global",PageStateStore.pageKey(PageId.BUILDS,"s1"));
        assertEquals("weekly:s1",PageStateStore.pageKey(PageId.WEEKLY,"s1"));
    }

    @Test
    public void homeLandIsFetchedOnceAndKeptUnderItsServer() throws Exception
    {
        Engine.replies.put("/kgai/home/land/static","{\"ok\":true,\"server_id\":\"srv9\",\"tiles\":3}");
        ConstructionState land=new ConstructionState();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->FetchLandJobKt.fetchLandJob("k1","s1",land,model,c));
        assertEquals(Arrays.asList("GET /kgai/home/land/static?sid=s1"),Engine.sent("GET /kgai/"));
        assertEquals(3,((JSONObject) land.expandedItems.get("srv9")).getInt("tiles"));
        assertTrue(land.selectedKeys.isEmpty());
    }

    // The alliance search sends the typed query (trimmed, at most 64 characters), then reads the alliance page it fills.
    @Test
    public void allianceSearchSendsTheQueryAndReadsTheResults() throws Exception
    {
        Engine.replies.put("/kgai/alliance?","{\"ok\":true,\"results\":[{\"name\":\"Lions\"}]}");
        BoardState board=new BoardState();
        board.text.setValue("  Lions  ");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new SearchQueryTask(null,model,board,"s5").invoke(scope,c));
        JSONObject sent=new JSONObject(Engine.sent("POST /kgai/alliance/search").get(0).substring("POST /kgai/alliance/search ".length()));
        assertEquals("Lions",sent.getString("query"));
        assertEquals("s5",sent.getString("session_id"));
        List<String> reads=Engine.sent("GET /kgai/alliance?");
        assertEquals("GET /kgai/alliance?sid=s5&refresh=0",reads.get(reads.size()-1));
        assertEquals("Lions",((JSONObject) board.database.getValue()).getJSONArray("results").getJSONObject(0).getString("name"));
        assertEquals("",board.message.getValue());
    }

    // The events' calendar (job 92), from the route dialog (BatchPlanner.showEventCalendar): the engine's events of the
    // next 30 days.
    @Test
    public void calendarFromTheEventsRoute() throws Exception
    {
        String pid=EngineAccounts.connected("calendar@mail.ru");
        Engine.replies.put("/kgai/events/calendar","{\"ok\":true,\"events\":[{\"event_id\":\"gold_miner\",\"start_at\":1766200000,\"end_at\":1766300000}]}");
        try(AppScreen s=new AppScreen())
        {
            openRouteDialog(s);
            String sid=EngineAccounts.session(pid);
            assertTrue(s.tap(route(PageId.CALENDAR),0));
            assertTrue(s.dump(),s.waitFor("gold_miner: 20.12.2025",5000));
            assertTrue(Engine.requests.toString(),waitSent(s,"GET /kgai/events/calendar?sid="+sid+"&days=30&"));
        }
    }

    // The rogue tower (job 98), from the events route: the page's card (TowerCardContent) with its texts and the last
    // pass's summary; Пройти сейчас runs the tower's command (ShopTask 0: rogue_tower_cmd, mode run); the automatic
    // pass checkbox (calc.ActionTask 4, SettingsSyncJob) sends the tower's settings, the automatic pass follows the
    // manual flag and the page is read again; an engine refusal shows as its code's text.
    @Test
    public void rogueTowerCardRunsAndSwitchesTheAutomaticPass() throws Exception
    {
        String pid=EngineAccounts.connected("tower@mail.ru");
        Engine.replies.put("/kgai/rogue-tower","{\"ok\":true,\"floor\":5,\"settings\":{\"enabled\":true},\"last_result\":{\"at\":1766200000,\"passed\":[1,2],\"reason\":\"weak\"}}");
        try(AppScreen s=new AppScreen())
        {
            openRouteDialog(s);
            String sid=EngineAccounts.session(pid);
            assertTrue(s.tap(route(PageId.ROGUE_TOWER),0));
            assertTrue(s.dump(),s.waitFor("Пройдено этапов: 2",5000));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Пройти сейчас")&&shown.contains("Проходить автоматически")&&shown.contains("Мощи команды мало для следующего этапа — повторю через 3 часа."));
            assertTrue(s.tap("Пройти сейчас"));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /sessions/"+sid+"/start "));
            JSONObject run=Engine.lastBody("POST /sessions/"+sid+"/start ");
            assertEquals("rogue_tower_cmd",run.getString("script"));
            assertEquals("run",run.getJSONObject("options").getString("mode"));

            Engine.replies.put("/kgai/rogue-tower/settings","{\"ok\":true}");
            assertTrue(s.tap("Проходить автоматически"));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /kgai/rogue-tower/settings "));
            JSONObject sent=Engine.lastBody("POST /kgai/rogue-tower/settings ");
            assertEquals(sid,sent.getString("sid"));
            assertEquals(5,sent.getJSONObject("settings").getInt("floor"));
            assertFalse(sent.getBoolean("manual"));
            // read again after the settings
            for(int i=0;i<50&&Engine.sent("GET /kgai/rogue-tower?sid="+sid).size()<2;i++) s.settle(100);
            assertTrue(app.tasks2.AutoTaskRules.isTaskEnabled(model.container.charCache,"tower@mail.ru",pid,"rogue_tower_auto"));
            // an engine refusal reaches the page as its code's text (issue 15/16)
            Engine.replies.put("/kgai/rogue-tower/settings","{\"ok\":false,\"code\":\"first\",\"error\":\"refresh first\"}");
            assertTrue(s.tap("Проходить автоматически"));
            assertTrue(s.dump(),s.waitFor("Сначала обновите состояние персонажа.",5000));
        }
    }

    // The schedules page (job 97), from the calendar's page tabs: the engine's schedules (SectionHeaderLambda 1); a tap
    // takes one into the editor (EntryActionCallback 1) and Удалить (ScheduleActions 2) sends its delete, whose answer shows.
    @Test
    public void scheduleIsPickedAndDeleted() throws Exception
    {
        EngineAccounts.connected("plan@mail.ru");
        Engine.replies.put("/kgai/events/calendar","{\"ok\":true,\"events\":[]}");
        Engine.replies.put("/kgai/schedules","{\"ok\":true,\"revision\":4,\"schedules\":[{\"id\":\"sc1\",\"name\":\"Dawn\",\"build_id\":\"b1\",\"time\":\"06:30\",\"weekdays\":[1,3],\"enabled\":true}]}");
        try(AppScreen s=new AppScreen())
        {
            openRouteDialog(s);
            assertTrue(s.tap(route(PageId.CALENDAR),0));
            assertTrue(s.dump(),s.tap(PageId.SCHEDULES.id,0));
            assertTrue(s.dump(),s.waitFor("Dawn",5000));
            assertTrue(s.dump(),s.dump().contains("Расписания")&&s.dump().contains("Button \"Удалить\" [disabled]"));
            assertTrue(s.tap("Dawn",0));
            Engine.replies.put("/kgai/schedules","{\"ok\":true,\"operation_id\":\"op5\"}");
            assertTrue(s.dump(),s.tap("Удалить",0));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /kgai/schedules "));
            JSONObject body=Engine.lastBody("POST /kgai/schedules ");
            assertEquals("delete",body.getString("action"));
            assertEquals("sc1",body.getString("id"));
            assertTrue(s.dump(),s.waitFor("Запрос принят. Результат появится после подтверждения.",5000));
        }
    }

    // The builds page (job 97): a tap on a build set takes it into the editor (EntryActionCallback 0), its name with it.
    @Test
    public void buildSetIsPickedIntoTheEditor() throws Exception
    {
        EngineAccounts.connected("plan@mail.ru");
        Engine.replies.put("/kgai/events/calendar","{\"ok\":true,\"events\":[]}");
        Engine.replies.put("/kgai/builds","{\"ok\":true,\"builds\":[{\"id\":\"b1\",\"name\":\"Dawn\",\"steps\":[]}]}");
        try(AppScreen s=new AppScreen())
        {
            openRouteDialog(s);
            assertTrue(s.tap(route(PageId.CALENDAR),0));
            assertTrue(s.dump(),s.tap(PageId.BUILDS.id,0));
            assertTrue(s.dump(),s.waitFor("Dawn",5000));
            assertTrue(s.tap("Dawn",0));
            assertTrue(s.dump(),s.waitFor("TextField \"Название\" = Dawn",5000));
        }
    }

    // The dialog's title of the route to the page.
    private static String route(PageId page)
    {
        for(Object route:app.ui.GameRoutes.ALL)
        {
            if(((app.ui.GameRoute) route).page==page) return app.ui.RouteDialogContent.title((app.ui.GameRoute) route);
        }
        throw new AssertionError(page);
    }

    // A hero upgrade names the hero, a target level above 0 and what it consumes: paid upgrades need a positive amount.
    @Test
    public void heroUpgradeRequestChecksLevelAndAmounts() throws Exception
    {
        GameStateHolder hero=new GameStateHolder();
        hero.language.setValue("h1");
        hero.lastCommand.setValue("5");
        hero.active.setValue(false);
        java.util.Map<String,String> amounts=new java.util.LinkedHashMap<>();
        amounts.put("101","3");
        amounts.put("102","0");
        hero.progressMap.setValue(amounts);
        JSONObject request=RequestBuilder.buildHeroUpgradeRequest(hero,"s1",new JSONObject().put("revision",4));
        assertEquals("h1",request.getString("hero_id"));
        assertEquals(5,request.getInt("target_level"));
        assertEquals(3,request.getJSONObject("consume").getLong("101"));
        assertEquals(4,request.getInt("revision"));
        amounts.put("101","0");
        assertHeroRefused(hero);
        amounts.put("101","");
        assertHeroRefused(hero);
        // a free upgrade consumes nothing
        hero.active.setValue(true);
        assertEquals(0,RequestBuilder.buildHeroUpgradeRequest(hero,"s1",null).getJSONObject("consume").length());
        hero.lastCommand.setValue("0");
        assertHeroRefused(hero);
    }

    private static void assertHeroRefused(GameStateHolder hero) throws Exception
    {
        try
        {
            RequestBuilder.buildHeroUpgradeRequest(hero,"s1",null);
            fail();
        }
        catch(IllegalArgumentException expected)
        {
        }
    }

    // The heroes page's upgrade button: the upgrade is posted in the model's job and the page is read again.
    @Test
    public void heroUpgradeIsPostedAndThePageReloaded() throws Exception
    {
        GameStateHolder hero=new GameStateHolder();
        hero.language.setValue("h2");
        hero.lastCommand.setValue("7");
        hero.active.setValue(true);
        PageStateStore store=new PageStateStore();
        new HeroPlanRequest(store,"s2","dot",false,model,false,"","",null,PageId.HEROES,hero,new JSONObject(),"","p2","",
                new DeviceFeatureCache(RuntimeEnvironment.getApplication().getCacheDir()),"","",1).a();
        for(int i=0;i<100&&Engine.sent("GET /kgai/heroes/development").isEmpty();i++)
        {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(50,java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        JSONObject sent=new JSONObject(Engine.sent("POST /kgai/heroes/upgrade").get(0).substring("POST /kgai/heroes/upgrade ".length()));
        assertEquals("h2",sent.getString("hero_id"));
        assertEquals("s2",sent.getString("session_id"));
        assertEquals(7,sent.getInt("target_level"));
        assertTrue(Engine.sent("GET /kgai/heroes/development").get(0).startsWith("GET /kgai/heroes/development?sid=s2"));
    }

    // Event art is fetched once from the engine, checked against its spec and kept in event_art_cache/v1; a bad answer is not asked again.
    @Test
    public void eventArtIsFetchedCheckedAndCached() throws Exception
    {
        byte[] png=new byte[60];
        byte[] head={(byte) 0x89,'P','N','G','\r','\n',0x1a,'\n',0,0,0,13,'I','H','D','R',0,0,0,4,0,0,0,2};
        System.arraycopy(head,0,png,0,head.length);
        String sha=app.core.IoUtils.bytesSha256(png).toLowerCase(java.util.Locale.ROOT);
        String other=sha.replace(sha.charAt(0),sha.charAt(0)=='a'?'b':'a');
        Engine.replies.put("/kgai/event-art?sha256="+sha,"{\"ok\":true,\"sha256\":\""+sha+"\",\"mime\":\"image/png\",\"data_base64\":\""
                +java.util.Base64.getEncoder().encodeToString(png)+"\"}");
        Engine.replies.put("/kgai/event-art?sha256="+other,"{\"ok\":true,\"sha256\":\""+sha+"\",\"mime\":\"image/png\"}");
        java.io.File dir=java.nio.file.Files.createTempDirectory("art").toFile();
        EventArtCache cache=new EventArtCache(dir);
        kotlin.jvm.functions.Function2<String,kotlin.coroutines.Continuation<? super JSONObject>,Object> relay=(path,c)->new app.license.SessionApiClient("test-secret").get(path,10L);
        for(int i=0;i<2;i++)
        {
            Object bytes=BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->cache.fetchArt(new CardRef(sha,4,2),relay,b->true,c));
            assertTrue(Arrays.equals(png,(byte[]) bytes));
            Object none=BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->cache.fetchArt(new CardRef(other,4,2),relay,b->true,c));
            assertNull(none);
        }
        assertTrue(new java.io.File(dir,"event_art_cache/v1/"+sha+".png").isFile());
        assertEquals(1,Engine.sent("GET /kgai/event-art?sha256="+sha).size());
        assertEquals(1,Engine.sent("GET /kgai/event-art?sha256="+other).size());
    }

    // The map scan is sent, then the map is polled until the scan's operation is done and its snapshot kept.
    @Test
    public void mapScanWaitsForItsOperationAndKeepsTheSnapshot() throws Exception
    {
        Engine.replies.put("/kgai/home/map/scan","{\"ok\":true,\"operation_id\":\"op1\"}");
        Engine.replies.put("/kgai/home/map?","{\"ok\":true,\"operation\":{\"id\":\"op1\",\"status\":\"done\"},\"objects\":[{},{}]}");
        ConstructionState land=new ConstructionState();
        land.queue.put("m1",new JSONObject().put("revision",9));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new ScanMapTask(model).scanMap(land,"m1",c));
        JSONObject scan=new JSONObject(Engine.sent("POST /kgai/home/map/scan").get(0).substring("POST /kgai/home/map/scan ".length()));
        assertEquals("m1",scan.getString("session_id"));
        assertEquals(9,scan.getInt("revision"));
        assertEquals(Arrays.asList("GET /kgai/home/map?sid=m1&refresh=0"),Engine.sent("GET /kgai/home/map?"));
        assertEquals(2,((JSONObject) land.queue.get("m1")).getJSONArray("objects").length());
        assertFalse((Boolean) land.expanded.getValue());
    }

    // The weekly event's auto switch sends the setting for the event, records the account's weekly_event_auto and reloads the page.
    @Test
    public void weeklyAutoSwitchSendsTheSettingAndRecordsIt() throws Exception
    {
        app.license.PlayerStore files=model.container.charCache;
        new java.io.File(files.root,"emails/k@b.c").mkdirs();
        Engine.replies.put("/kgai/weekly-event/settings","{\"ok\":true}");
        PageStateStore store=new PageStateStore();
        new NotificationAction(model,new DeviceFeatureCache(RuntimeEnvironment.getApplication().getCacheDir()),new GameStateHolder(),PageId.WEEKLY,store,
                "w5","","dotw","weekly:w5","p70","k@b.c","","",null,new JSONObject().put("event_id","e1").put("revision",3),false,false).invoke(true);
        for(int i=0;i<100&&Engine.sent("GET /kgai/weekly-event").isEmpty();i++)
        {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(50,java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        JSONObject sent=new JSONObject(Engine.sent("POST /kgai/weekly-event/settings").get(0).substring("POST /kgai/weekly-event/settings ".length()));
        assertEquals("w5",sent.getString("session_id"));
        assertEquals("e1",sent.getString("event_id"));
        assertTrue(sent.getJSONObject("settings").getBoolean("enabled"));
        assertTrue(app.tasks2.AutoTaskRules.isTaskEnabled(files,"k@b.c","p70","weekly_event_auto"));
        assertEquals("1",files.getExtra("k@b.c","p70","weekly_auto_linked"));
        assertTrue(Engine.sent("GET /kgai/weekly-event").get(0).startsWith("GET /kgai/weekly-event?sid=w5"));
    }

    // The builds editor's request: a named draft of steps whose options fit their script's fields.
    @Test
    public void buildRequestChecksTheDraftAgainstTheScripts() throws Exception
    {
        JSONObject state=new JSONObject("{\"scripts\":[{\"id\":\"gather\",\"fields\":[{\"key\":\"count\",\"kind\":\"number\",\"min\":1,\"max\":10},"
                +"{\"key\":\"res\",\"kind\":\"choice\",\"default\":\"wood\",\"choices\":[{\"value\":\"wood\"},{\"value\":\"3\"}]}]}]}");
        GameStateHolder draft=new GameStateHolder();
        draft.notice.setValue("  Morning ");
        draft.setAvailableItems(Arrays.asList(new FeatureStep("gather",new JSONObject("{\"count\":10}"),true)));
        JSONObject create=RequestBuilder.buildBuildRequest("create",draft,state,Collections.emptyList());
        assertEquals("create",create.getString("action"));
        assertEquals("Morning",create.getString("name"));
        assertEquals("gather",create.getJSONArray("steps").getJSONObject(0).getString("script"));
        assertFalse(create.has("id"));
        draft.setAvailableItems(Arrays.asList(new FeatureStep("gather",new JSONObject("{\"count\":2,\"res\":3}"),true)));
        RequestBuilder.buildBuildRequest("create",draft,state,Collections.emptyList());
        for(JSONObject bad : Arrays.asList(new JSONObject("{\"count\":10.5}"),new JSONObject("{\"count\":\"x\"}"),new JSONObject("{\"count\":1,\"res\":\"iron\"}")))
        {
            draft.setAvailableItems(Arrays.asList(new FeatureStep("gather",bad,true)));
            assertRefused("create",draft,state);
        }
        draft.setAvailableItems(Arrays.asList(new FeatureStep("gather",new JSONObject("{\"count\":1}"),true)));
        // saving needs the build's id; an unknown action is refused
        assertRefused("save",draft,state);
        assertRefused("launch",draft,state);
        draft.statusText.setValue("b7");
        assertEquals("b7",RequestBuilder.buildBuildRequest("delete",draft,state,Collections.emptyList()).getString("id"));
    }

    private static void assertRefused(String action,GameStateHolder draft,JSONObject state)
    {
        try
        {
            RequestBuilder.buildBuildRequest(action,draft,state,Collections.emptyList());
            fail(action);
        }
        catch(IllegalArgumentException expected)
        {
        }
    }
}
