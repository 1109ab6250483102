package app.ui;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.bootstrap.AppComponents;
import app.bridge.EngineBridge;
import app.connection.Connections;
import app.dashboard.ActiveSheet;
import app.farm.ReferenceData;
import app.license.GameCharacter;
import app.resources.LanguageRegistry;
import app.update.ConnectionManager;
import app.update.EngineState;
import app.update.LinkState;
import app.license.GameSession;
import app.license.HttpConfig;
import app.license.SessionApiClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.engine.EngineService;
import standin.Device;
import standin.Engine;
import standin.SiteServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The shell's jobs behind the licence, from their own entries: the drawer's interface size, ending all
// sessions, resetting the data, the section choice and the about text.
@RunWith(Device.Runner.class)
public class ShellJobsTest
{
    private final Application app=RuntimeEnvironment.getApplication();

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idleFor(100,TimeUnit.MILLISECONDS);
    }

    // The top bar's "Меню" opens the drawer, whose "Размер интерфейса" closes it and opens the scale controls over
    // the shell; their buttons save the scale.
    @Test
    public void interfaceSizeEntryShowsTheScaleControlsThatSaveTheScale()
    {
        UiScale.saveUiScale(0F);
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            assertFalse(s.dump().contains("Размер интерфейса"));
            assertTrue(s.tap("Меню"));
            assertFalse(s.dump().contains("Авто ("));
            assertTrue(s.dump(),s.tap("Размер интерфейса"));
            assertTrue(s.activity.getViewModel().getOverlay()==EsbStatus.INSTANCE);
            SharedPreferences prefs=app.getSharedPreferences("kg_ui",0);
            // the automatic scale of a 320 dp wide screen is 70 %
            String shown=s.dump();
            assertTrue(shown,shown.contains("Авто (70%)")&&!shown.contains("Размер интерфейса"));
            assertTrue(shown,s.tap("+"));
            assertEquals(0.75F,prefs.getFloat("ui_scale",-1F),0.0001F);
            assertEquals(0.75F,UiScale.uiScale.f(),0.0001F);
            assertTrue(s.tap("−"));
            assertTrue(s.tap("−"));
            assertEquals(0.65F,prefs.getFloat("ui_scale",-1F),0.0001F);
            assertTrue(s.dump().contains("65%"));
            assertTrue(s.tap("Авто ("));
            assertEquals(0F,prefs.getFloat("ui_scale",-1F),0F);
            assertEquals(0.7F,UiScale.scaleFor(320),0.0001F);
            assertTrue(s.tap("Закрыть"));
            assertFalse(s.dump().contains("Авто ("));
        }
    }

    // Without a licence the access check the model starts asks the licence server at once and again every 20
    // seconds (StatusPollAction); once access is granted it asks no more (job 7).
    @Test
    public void accessCheckIsRepeatedEveryTwentySecondsUntilAccessIsGranted() throws Exception
    {
        if(System.getProperty("standin.licence")==null)
        {
            standin.RefusingServer.start(Device.dir(),443);
            System.setProperty("standin.licence","443");
        }
        File log=new File(Device.dir(),"requests.log");
        log.delete();
        try(AppScreen s=new AppScreen())
        {
            int first=licenceChecks(s,log,1);
            assertTrue(first>=1);
            shadowOf(Looper.getMainLooper()).idleFor(20,TimeUnit.SECONDS);
            int again=licenceChecks(s,log,first+1);
            assertEquals(first+1,again);
            s.grant();
            shadowOf(Looper.getMainLooper()).idleFor(40,TimeUnit.SECONDS);
            assertEquals(again,licenceChecks(s,log,again+1));
        }
    }

    // The licence requests in the stand-in's log once it holds at least the given count, or after 5 seconds.
    private static int licenceChecks(AppScreen s,File log,int count) throws Exception
    {
        int found=0;
        for(int spent=0;spent<5000;spent+=100)
        {
            found=log.isFile()?(int) Files.readAllLines(log.toPath()).stream().filter(l->l.startsWith("GET /v1/license?")).count():0;
            if(found>=count) break;
            s.settle(100);
        }
        return found;
    }

    // The signed-in shell from the start: the main screen's top bar and work card, the section pill whose picker
    // changes the section shown, and the menu that opens the drawer.
    @Test
    public void signedInShellShowsTheMainScreenSectionPickerAndDrawerFromTheStart()
    {
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            String shown=s.dump();
            assertTrue(shown,shown.contains("Text \"Ixnovia AI\""));
            // the work card while the engine is not connected: what it runs on and its start
            assertTrue(shown,shown.contains("Button \"Запустить\""));
            assertFalse(shown,shown.contains("Экспедиция"));
            assertTrue(s.tap("Задачи"));
            shown=s.dump();
            assertTrue(shown,shown.contains("Button \"Задачи\" = true")&&shown.contains("Button \"Грут\" = false"));
            assertTrue(s.tap("Грут"));
            shown=s.dump();
            assertEquals(Section.GROOT,s.activity.getViewModel().getSection());
            assertTrue(shown,shown.contains("Text \"Грут\"")&&!shown.contains("Экспедиция")&&!shown.contains("Задачи"));
            assertFalse(shown,shown.contains("Добавить аккаунт"));
            assertTrue(s.tap("Меню"));
            shown=s.dump();
            assertTrue(shown,shown.contains("Добавить аккаунт")&&shown.contains("Размер интерфейса")&&shown.contains("Выход"));
        }
    }

    // The drawer's "Сообщить об ошибке" opens the problem report over the shell (ActiveSheet); its Send posts the
    // description with the engine logs to the reports stand-in, which keeps each part, and the form shows the answer;
    // its Close closes it.
    @Test
    public void reportEntrySendsTheProblemReportToTheReportsServer() throws Exception
    {
        File dir=Device.dir();
        SiteServer.start(dir);
        File reports=new File(dir,"reports");
        String[] before=reports.list();
        File kept=new File(reports,String.valueOf(before==null?1:before.length+1));
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            assertFalse(s.dump().contains("Приложить журналы движка"));
            assertTrue(s.tap("Меню"));
            assertTrue(s.dump(),s.tap("Сообщить об ошибке"));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Button \"Отправить отчёт\" [disabled]")&&shown.contains("Checkbox \"Приложить журналы движка\" = true"));
            assertFalse(shown,shown.contains("Размер интерфейса"));
            assertTrue(s.dump(),s.type("0","Farm stopped"));
            assertTrue(s.dump(),s.tap("Отправить отчёт"));
            assertTrue(s.dump(),s.waitFor("Отчёт отправлен — спасибо!",10000));
            assertEquals("Farm stopped",new String(Files.readAllBytes(new File(kept,"description").toPath()),StandardCharsets.UTF_8));
            assertTrue(new File(kept,"android-logs.zip").isFile());
            assertTrue(s.tap("Закрыть"));
            assertNull(ActiveSheet.sheet.getValue());
            assertFalse(s.dump().contains("Приложить журналы движка"));
        }
        finally
        {
            ActiveSheet.show(null);
            if(kept.isDirectory())
            {
                for(File part:kept.listFiles())
                {
                    part.delete();
                }
                kept.delete();
            }
        }
    }

    // The drawer's "Завершить все сеансы" asks the engine (its stand-in) to end every session and ends the connection.
    @Test
    public void endAllSessionsFromTheDrawerAsksTheEngine() throws Exception
    {
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            standin.Engine.reset();
            Connections.connected.setValue(true);
            assertTrue(s.tap("Меню"));
            assertTrue(s.dump(),s.tap("Завершить все сеансы"));
            MainViewModel model=s.activity.getViewModel();
            for(int i=0;i<100&&standin.Engine.sent("POST /sessions/disconnect-all").isEmpty();i++)
            {
                s.settle(50);
            }
            s.settle(200);
            assertEquals(standin.Engine.requests.toString(),1,standin.Engine.sent("POST /sessions/disconnect-all").size());
            assertFalse(Connections.connected.getValue());
            assertFalse(model.getPendingJobs().contains("disconnect-all"));
        }
        finally
        {
            Connections.connected.setValue(false);
        }
    }

    @Test
    public void resetDataClearsTheDataStartsTheEngineAndAsksForBatteryOnceADay() throws Exception
    {
        MainViewModel model=new MainViewModel(app);
        File data=(File) model.container.storage.dataDir;
        new File(data,"ui").mkdirs();
        Files.write(new File(data,"ui/x.json").toPath(),new byte[]{'{','}'});
        model.resetData(app);
        assertTrue(data.isDirectory());
        assertEquals(0,data.list().length);
        ShadowApplication shadow=shadowOf(app);
        Intent started=shadow.getNextStartedService();
        assertEquals(EngineService.class.getName(),started.getComponent().getClassName());
        Intent ask=shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,ask.getAction());
        long askedAt=app.getSharedPreferences("kg_battery",0).getLong("asked_at",0L);
        assertTrue(askedAt>0);
        // asked again within the day: no second prompt, but the engine starts again
        model.resetData(app);
        assertNull(shadow.getNextStartedActivity());
        assertTrue(shadow.getNextStartedService()!=null);
        assertEquals(askedAt,app.getSharedPreferences("kg_battery",0).getLong("asked_at",0L));
    }

    // A tracked job's result is a plain message, its failure an error.
    @Test
    public void trackedJobShowsItsResultAsAMessageAndItsFailureAsAnError() throws Exception
    {
        MainViewModel model=new MainViewModel(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new TrackedJobAction(model,"job",t->"done").invoke(c));
        assertEquals("done",model.statusMessage());
        assertFalse(model.statusIsError());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new TrackedJobAction(model,"job",t->{throw new IllegalStateException("broke");}).invoke(c));
        assertEquals("broke",model.statusMessage());
        assertTrue(model.statusIsError());
    }

    @Test
    public void chosenSectionIsKeptForTheNextStart()
    {
        assertFalse(VisibleTabs.tabs.contains(Section.CHAT));
        assertEquals(4,VisibleTabs.tabs.size());
        MainViewModel model=new MainViewModel(app);
        assertEquals(Section.TASKS,model.getSection());
        model.selectSection(Section.GROOT);
        assertEquals("GROOT",app.getSharedPreferences("kg_ui",0).getString("section",null));
        assertEquals(Section.GROOT,new MainViewModel(app).getSection());
        // an unknown stored name opens the first tab
        app.getSharedPreferences("kg_ui",0).edit().putString("section","BOGUS").commit();
        assertEquals(Section.TASKS,new MainViewModel(app).getSection());
    }

    // The selected character's poll asks the engine for the log after the last line it has, and shows only
    // the new lines; a smaller log_seq (the engine counting again) starts over.
    @Test
    public void selectedPlayerPollFetchesOnlyNewLogLines() throws Exception
    {
        String[] replies={"{\"logs\":[\"10:00:01 one\",\"10:00:02 two\"],\"log_seq\":2}",
                "{\"logs\":[\"10:00:02 two\",\"10:00:03 three\"],\"log_seq\":3}",
                "{\"logs\":[\"10:00:04 again\"],\"log_seq\":1}"};
        // the engine stand-in answers the selected session's log; the app's own background polls may reach it too
        Engine.start();
        Engine.reset();
        MainViewModel model=new MainViewModel(app);
        EngineBridge previous=EngineBridge.current;
        java.lang.reflect.Field api=AppComponents.class.getDeclaredField("api");
        api.setAccessible(true);
        Object served=api.get(model.container);
        try
        {
            SessionApiClient client=new SessionApiClient("k","http://127.0.0.1:"+Engine.PORT);
            api.set(model.container,new EngineBridge(()->client,()->"k"));
            GameCharacter hero=new GameCharacter("a@x","p1","Hero","1",1,"0",false,false,Collections.emptyList());
            model.setPlayers(Collections.singletonList(hero));
            model.setStatusByPlayer(Collections.singletonMap(hero.key,
                    new GameSession(new JSONObject().put("id","sid1").put("player_id","p1").put("email","a@x"))));
            for(int i=0;i<3;i++)
            {
                Engine.replies.put("/sessions/sid1",replies[i]);
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,continuation)->model.refreshPlayer(false,continuation));
                assertEquals("k",Engine.headers.get("GET /sessions/sid1").getFirst("X-KgAi-Local"));
            }
            assertEquals(Arrays.asList("GET /sessions/sid1?after=0","GET /sessions/sid1?after=2","GET /sessions/sid1?after=3"),
                    Engine.sent("GET /sessions/sid1?"));
            List<String> logs=model.getLogs();
            assertEquals(logs.toString(),4,logs.size());
            assertTrue(logs.get(0).endsWith("  10:00:01 one"));
            assertTrue(logs.get(2).endsWith("  10:00:03 three"));
            assertTrue(logs.get(3).endsWith("  10:00:04 again"));
        }
        finally
        {
            api.set(model.container,served);
            EngineBridge.current=previous;
            Engine.reset();
        }
    }

    // The mascot's message from the stats files: counters are summed over the files (an unreadable one is skipped), a
    // phrase shows only from its threshold on, and the same message is not repeated while
    // another is available.
    @Test
    public void mascotMessageCountsTheStatsFilesFromTheThresholdOn() throws Exception
    {
        MainViewModel model=new MainViewModel(app);
        File stats=new File((File) model.container.storage.dataDir,"stats");
        stats.mkdirs();
        Files.write(new File(stats,"a.json").toPath(),"{\"total\":{\"counters\":{\"wins\":3,\"w:1\":50}}}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(stats,"b.json").toPath(),"{\"total\":{\"counters\":{\"wins\":4}}}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(stats,"c.json").toPath(),"not json".getBytes(StandardCharsets.UTF_8));
        Holder saved=PhraseSoundLoader.phrases;
        try
        {
            PhraseSoundLoader.phrases=PhraseSoundLoader.parseConfig("{\"weights\":{\"stats\":1},\"stats\":["
                    +"{\"key\":\"wins\",\"min\":5,\"en\":\"{0} wins\"},{\"key\":\"wins\",\"min\":8,\"en\":\"{0} big wins\"}"
                    +"]}");
            LanguageRegistry.currentLanguage="en";
            PhraseSoundLoader.lastMessage="";
            assertEquals("7 wins",new StatsMessageLambda(null,model,app).invokeSuspend(kotlin.Unit.INSTANCE));
            // the only text may repeat
            assertEquals("7 wins",new StatsMessageLambda(null,model,app).invokeSuspend(kotlin.Unit.INSTANCE));
            Files.write(new File(stats,"d.json").toPath(),"{\"total\":{\"counters\":{\"wins\":1}}}".getBytes(StandardCharsets.UTF_8));
            PhraseSoundLoader.lastMessage="8 wins";
            assertEquals("8 big wins",new StatsMessageLambda(null,model,app).invokeSuspend(kotlin.Unit.INSTANCE));
        }
        finally
        {
            PhraseSoundLoader.phrases=saved;
        }
    }

    // The per-character ticker refreshes the selected character only while the engine runs, no more often
    // than once a second however short the set interval.
    @Test
    public void refreshTickerPollsTheSelectedCharacterWhileTheEngineRuns() throws Exception
    {
        // the engine stand-in answers the selected session's polls; the test notes when each one came
        List<Long> times=new ArrayList<>();
        Engine.start();
        Engine.reset();
        Engine.replies.put("/sessions/sid2","{\"log_seq\":0}");
        MainViewModel model=new MainViewModel(app);
        EngineBridge previous=EngineBridge.current;
        java.lang.reflect.Field api=AppComponents.class.getDeclaredField("api");
        api.setAccessible(true);
        Object served=api.get(model.container);
        Object idle=ConnectionManager.state.getValue();
        kotlinx.coroutines.CoroutineScope scope=kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
        try
        {
            SessionApiClient client=new SessionApiClient("k","http://127.0.0.1:"+Engine.PORT);
            api.set(model.container,new EngineBridge(()->client,()->"k"));
            GameCharacter hero=new GameCharacter("b@x","p2","Hero","1",1,"0",false,false,Collections.emptyList());
            model.setPlayers(Collections.singletonList(hero));
            model.setStatusByPlayer(Collections.singletonMap(hero.key,
                    new GameSession(new JSONObject().put("id","sid2").put("player_id","p2").put("email","b@x"))));
            model.refreshDelayMs=100L;
            BuildersKt.launch(scope,EmptyCoroutineContext.INSTANCE,kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s,continuation)->PollingLoopCoroutineKt.pollingLoopCoroutine(model,s,continuation));
            Thread.sleep(700);
            assertTrue(Engine.requests.toString(),Engine.sent("GET /sessions/sid2?").isEmpty());
            ConnectionManager.state.setValue(new EngineState(LinkState.RUNNING,"","",false));
            for(int i=0;i<500&&times.size()<3;i++)
            {
                Thread.sleep(10);
                while(times.size()<Engine.sent("GET /sessions/sid2?").size())
                {
                    times.add(System.currentTimeMillis());
                }
            }
            assertTrue(times.toString(),times.size()>=3);
            assertTrue(times.toString(),times.get(2)-times.get(1)>=950L);
        }
        finally
        {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope,null);
            ConnectionManager.state.setValue(idle);
            api.set(model.container,served);
            EngineBridge.current=previous;
            Engine.reset();
        }
    }

    // Job 34 from the start: the drawer's "Не ограничивать работу в фоне" asks the system to let the app work in the
    // background without battery limits.
    @Test
    public void backgroundWorkEntryAsksToLiftTheBatteryLimits()
    {
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            ShadowApplication shadow=shadowOf(app);
            while(shadow.getNextStartedActivity()!=null) idle();
            assertTrue(s.tap("Меню"));
            assertTrue(s.dump(),s.tap("Не ограничивать работу в фоне"));
            Intent ask=shadow.getNextStartedActivity();
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,ask.getAction());
            assertEquals("package:"+app.getPackageName(),ask.getDataString());
        }
    }

    // Job 69 from the start: the start's "monster-catalog" thread reads the game data's reference file into the
    // catalogue every caller reads.
    @Test
    public void startLoadsTheMonsterCatalogueFromTheGameData() throws Exception
    {
        File file=new File(app.getFilesDir(),"game-data/TextAsset/reference.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(),"{\"monsters\":{\"5\":{\"ru\":\"Волк\",\"en\":\"Wolf\"}},\"npcs\":{\"a1\":{\"name\":\"Guide\"}}}".getBytes(StandardCharsets.UTF_8));
        ((ru.ixnovia.app.KgApplication) app).onCreate();
        for(int i=0;i<300&&(ReferenceData.current==null||ReferenceData.current.getMonsterName("en",5)==null);i++) Thread.sleep(10);
        ReferenceData data=ReferenceData.current;
        assertEquals("Wolf",data.getMonsterName("en",5));
        assertEquals("Волк",data.getMonsterName("de",5));
        assertNull(data.getMonsterName("en",6));
        assertEquals("Guide",data.npcs.get("a1").name);
    }

    // The access check the model starts asks the licence server; a refusal, or a licence without a valid
    // signature, leaves access closed and stores nothing.
    @Test
    public void accessCheckKeepsAccessClosedWithoutAValidLicence() throws Exception
    {
        List<String> requests=Collections.synchronizedList(new ArrayList<>());
        String[] reply={"402","{\"ok\":false,\"error\":\"no active license\"}"};
        HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
        server.createContext("/",exchange->{
            requests.add(exchange.getRequestMethod()+" "+exchange.getRequestURI().getPath());
            byte[] out=reply[1].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(Integer.parseInt(reply[0]),out.length);
            try(OutputStream os=exchange.getResponseBody())
            {
                os.write(out);
            }
        });
        server.start();
        int port=server.getAddress().getPort();
        java.lang.reflect.Field field=o2.OkHttpClient.class.getDeclaredField("client");
        field.setAccessible(true);
        okhttp3.OkHttpClient served=HttpConfig.httpClient.client;
        field.set(HttpConfig.httpClient,served.newBuilder().addInterceptor(chain->chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build()).build())).build());
        try
        {
            MainViewModel model=new MainViewModel(app);
            for(int round=1;round<=2;round++)
            {
                if(round==2)
                {
                    reply[0]="200";
                    reply[1]="{\"ok\":true,\"allow\":true,\"status\":\"active\",\"plan\":\"pro\",\"expires_at\":4102444800,\"account_id\":\"a1\"}";
                    model.startAccessCheck();
                }
                for(int i=0;i<200&&(requests.size()<round||model.getMutex().isLocked());i++)
                {
                    idle();
                    Thread.sleep(10);
                }
                assertTrue(requests.toString(),requests.size()>=round&&requests.contains("GET /v1/license"));
                assertFalse(model.getMutex().isLocked());
                assertFalse(model.isActivated());
            }
            assertFalse(((File) model.container.storage.licenseFile).exists());
        }
        finally
        {
            field.set(HttpConfig.httpClient,served);
            server.stop(0);
        }
    }
}
