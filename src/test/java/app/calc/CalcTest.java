package app.calc;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import app.license.HttpConfig;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;


import app.license.Entitlements;
import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.Device;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// The calculator screen and its upgrade start (behind the licence); the calculator's client reads every answer into an ApiResponse; the rank requests and the rank-hold settings.
@RunWith(Device.Runner.class)
public class CalcTest
{
    @Rule
    public TemporaryFolder data=new TemporaryFolder();

    private static final Field CLIENT;

    static
    {
        try
        {
            CLIENT=o2.OkHttpClient.class.getDeclaredField("client");
            CLIENT.setAccessible(true);
        }
        catch(NoSuchFieldException e)
        {
            throw new IllegalStateException(e);
        }
    }

    // Points the shared client (calculator and licence requests) at a local fake; returns the client to restore.
    private static okhttp3.OkHttpClient pointSharedClientAt(int port) throws Exception
    {
        okhttp3.OkHttpClient shared=HttpConfig.httpClient.client;
        CLIENT.set(HttpConfig.httpClient,shared.newBuilder().addInterceptor(chain->chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build()).build())).build());
        return shared;
    }

    // Points the app's engine client (the bridge the jobs call) at a local fake.
    private static void pointEngineAt(MainViewModel model,int port) throws Exception
    {
        Field engine=app.bootstrap.AppComponents.class.getDeclaredField("lazyCache");
        engine.setAccessible(true);
        engine.set(model.container,kotlin.LazyKt.lazyOf(new app.license.SessionApiClient("secret","http://127.0.0.1:"+port)));
    }

    private static void restoreSharedClient(okhttp3.OkHttpClient shared) throws Exception
    {
        CLIENT.set(HttpConfig.httpClient,shared);
    }

    // The calculator client sends the goal with the account headers, wrapped in "data", and tries again after a 502;
    // a GET without a player leaves X-Player-Id out. The shared client is pointed at a local fake for the test.
    @Test
    public void goalRequestCarriesTheAccountAndIsRetriedAfterABadGateway() throws Exception
    {
        List<String> seen=new ArrayList<>();
        HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
        server.createContext("/v1/calc/kg/",exchange->{
            String body=new String(exchange.getRequestBody().readAllBytes(),StandardCharsets.UTF_8);
            seen.add(exchange.getRequestMethod()+" "+exchange.getRequestURI()+" "+exchange.getRequestHeaders().getFirst("X-Account-Id")+" "
                    +exchange.getRequestHeaders().getFirst("X-HWID")+" "+exchange.getRequestHeaders().getFirst("X-Player-Id")+" "+body);
            byte[] reply=(seen.size()==1?"{\"message\":\"down\"}":"{\"need\":42}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(seen.size()==1?502:200,reply.length);
            try(OutputStream out=exchange.getResponseBody())
            {
                out.write(reply);
            }
        });
        server.start();
        okhttp3.OkHttpClient shared=pointSharedClientAt(server.getAddress().getPort());
        try
        {
            DeviceSession device=new DeviceSession("acc1","hw1");
            ApiResponse goal=CalcClient.INSTANCE.post(device,"/calculator/barracks/goal",new JSONObject().put("goalLevel",9),"77");
            assertEquals(200,goal.status);
            assertEquals(42,goal.bodyObject().getInt("need"));
            assertEquals(2,seen.size());
            assertEquals("POST /v1/calc/kg/calculator/barracks/goal acc1 hw1 77 {\"data\":{\"goalLevel\":9}}",seen.get(1));
            assertEquals(seen.get(0),seen.get(1));

            ApiResponse settings=CalcClient.INSTANCE.get(device,"/settings","");
            assertEquals(200,settings.status);
            assertEquals("GET /v1/calc/kg/settings acc1 hw1 null ",seen.get(2));
        }
        finally
        {
            restoreSharedClient(shared);
            server.stop(0);
        }
    }

    // 2xx bodies are JSON objects or arrays (blank is {}), anything else is a failure with status 0; an error
    // keeps its status and gives its message (else detail), code and Retry-After seconds.
    @Test
    public void calculatorAnswersAreReadIntoResponses() throws Exception
    {
        ApiResponse empty=CalcClient.parseResponse(200,"  ",null);
        assertTrue(empty.isSuccess());
        assertEquals(0,empty.bodyObject().length());
        ApiResponse goal=CalcClient.parseResponse(201,"{\"need\":5} tail",null);
        assertEquals(201,goal.status);
        assertEquals(5,goal.bodyObject().getInt("need"));
        ApiResponse array=CalcClient.parseResponse(200,"[1,2]",null);
        assertEquals(2,((org.json.JSONArray) array.body).length());
        ApiResponse broken=CalcClient.parseResponse(200,"\"text\"",null);
        assertEquals(0,broken.status);
        assertNull(broken.body);
        assertFalse(broken.isSuccess());

        ApiResponse limited=CalcClient.parseResponse(429,"{\"message\":\"\",\"detail\":\"slow down\",\"code\":\"rate\"}"," 30 ");
        assertEquals(429,limited.status);
        assertEquals("slow down",limited.message);
        assertEquals("rate",limited.code);
        assertEquals(30,limited.subCode);
        ApiResponse html=CalcClient.parseResponse(502,"<html>bad gateway</html>","soon");
        assertEquals(502,html.status);
        assertEquals("",html.message);
        assertEquals(0,html.subCode);
        assertFalse(html.isSuccess());
    }

    @Test
    public void rankRequestPathsNameThePlayerAndTheRange()
    {
        assertEquals("/kgai/calc/ranks?player_id=a+b&event=duel&pages=1&cross=1&stage=3",
                CalcClient.buildRanksPath("a b","duel",true,3,0,false));
        // week wins over stage; a place is added only when positive
        assertEquals("/kgai/calc/ranks?player_id=7&event=up&pages=1&week=1&place=4",
                CalcClient.buildRanksPath("7","up",false,3,4,true));
        assertEquals("/kgai/calc/ranks?player_id=7&event=up&pages=1",
                CalcClient.buildRanksPath("7","up",false,0,-1,false));
    }

    // The rank hold reads its mode's flag and place, the reserve, the allowed items and the limits from the
    // character's store, clamped to their ranges.
    @Test
    public void rankHoldSettingsAreReadBackFromTheCharacterStore()
    {
        new File(data.getRoot(),"emails/a@b.c").mkdirs();
        PlayerStore store=new PlayerStore(data.getRoot());
        store.setExtraFlag("a@b.c","7","rank_hold_up",true);
        store.setExtra("a@b.c","7","rank_hold_up_place","120");
        store.setExtra("a@b.c","7","rank_hold_duel_place","0");
        store.setExtra("a@b.c","7","rank_hold_reserve_pct","15");
        store.setExtra("a@b.c","7","rank_hold_allow","Books1, runes2");
        store.setExtra("a@b.c","7","rank_hold_limits","Books1 = 5; runes2=0,books1=7;x=-1;=3");

        RankHoldSettings up=new RankHoldSettings(store,"a@b.c","7","up");
        assertEquals(Boolean.TRUE,up.stateFlow.getValue());
        assertEquals("100",up.placeCount.getValue());
        assertEquals("10",up.reservePct.getValue());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("books1","runes2")),up.allowedTypes);
        assertEquals(7L,up.limits.get("books1"));
        assertEquals(0L,up.limits.get("runes2"));
        assertEquals(2,up.limits.size());
        assertEquals("books1=7",RankHoldConfig.formatHoldMap(up.limits));

        RankHoldSettings duel=new RankHoldSettings(store,"a@b.c","7","duel");
        assertEquals(Boolean.FALSE,duel.stateFlow.getValue());
        assertEquals("1",duel.placeCount.getValue());
        assertEquals(50,duel.limit);
    }

    // The drawer's "Калькулятор сайта" shows the calculator screen for the app's view model; with no character
    // chosen it asks for one.
    @Test
    public void calculatorScreenAsksForACharacterFirst()
    {
        try(ru.ixnovia.app.AppScreen s=new ru.ixnovia.app.AppScreen())
        {
            s.grant();
            assertTrue(s.dump(),s.tap("Меню"));
            assertTrue(s.dump(),s.tap("Калькулятор сайта"));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Выберите персонажа сверху."),3000));
            assertEquals("",CalculatorSections.sharedState.getPlayerId());
            assertTrue(CalculatorSections.sharedState.model==s.activity.getViewModel());
            assertTrue(s.tap("Закрыть"));
            assertFalse(s.dump(),s.dump().contains(LanguageRegistry.translate("Выберите персонажа сверху.")));
        }
    }

    // From the start, a character connected on the engine: the drawer's calculator exports it from the game
    // (Обновить данные из игры); the engine's refusal shows its reason under the button, and the calculator's
    // server is not asked.
    @Test
    public void calculatorExportFromTheDrawerShowsTheEnginesRefusal() throws Exception
    {
        standin.Engine.start();
        standin.Engine.reset();
        String pid=ru.ixnovia.app.EngineAccounts.connected("calc@b.c");
        standin.Engine.replies.put("/kgai/calc/export","{\"ok\":false,\"error\":\"offline\"}");
        try(ru.ixnovia.app.AppScreen s=new ru.ixnovia.app.AppScreen())
        {
            s.grant().connect();
            for(int i=0;i<80&&(s.activity.getViewModel().getSelectedStatus()==null||!s.activity.getViewModel().getSelectedStatus().connected);i++)
            {
                s.settle(100);
            }
            assertTrue(s.dump(),s.tap("Меню"));
            assertTrue(s.dump(),s.tap("Калькулятор сайта"));
            assertTrue(s.dump(),s.tap(LanguageRegistry.translate("Обновить данные из игры")));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.format("Движок не отдал данные персонажа: {0}","offline"),5000));
            assertFalse(standin.Engine.sent("GET /kgai/calc/export?player_id="+pid+"&refresh=1").isEmpty());
        }
        finally
        {
            standin.Engine.reset();
        }
    }

    // Running the plan needs a connected character, then the licence: without one the start is refused with the
    // denial and nothing is started.
    @Test
    public void upgradeStartIsRefusedWithoutACharacterOrALicence() throws Exception
    {
        GameState vm=new GameState(new MainViewModel(RuntimeEnvironment.getApplication()));
        Summary plan=new Summary("plan",null,java.util.Arrays.asList(new JSONObject().put("kind","barracks")),null);
        ScreenState noCharacter=new ScreenState();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new UpgradeStarter(vm,plan," ",noCharacter,"",null).run(cont));
        assertEquals(LanguageRegistry.translate("Сначала подключите персонажа."),noCharacter.getData().text);
        ScreenState unlicensed=new ScreenState();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new UpgradeStarter(vm,plan,"77",unlicensed,"",null).run(cont));
        String denial=Entitlements.getScriptDenialMessage("calc_upgrade");
        assertFalse(denial.isEmpty());
        assertEquals(denial,unlicensed.getData().text);
        assertEquals(TextColor.RED,unlicensed.getData().tone);
    }

    // The payment page link is only built: the account is registered first, the licence server (a local fake here)
    // refuses, and the link still names the payment host, an empty account and the language.
    @Test
    public void paymentLinkIsBuiltAfterTheRefusedRegistration() throws Exception
    {
        List<String> seen=new java.util.concurrent.CopyOnWriteArrayList<>();
        HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
        server.createContext("/",exchange->{
            seen.add(exchange.getRequestMethod()+" "+exchange.getRequestHeaders().getFirst("Host")+" "+exchange.getRequestURI());
            byte[] reply="{\"detail\":\"no active license\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(402,reply.length);
            try(OutputStream out=exchange.getResponseBody())
            {
                out.write(reply);
            }
        });
        server.start();
        okhttp3.OkHttpClient shared=pointSharedClientAt(server.getAddress().getPort());
        try
        {
            GameState vm=new GameState(new MainViewModel(RuntimeEnvironment.getApplication()));
            String link=(String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,new PaymentLinkCoroutine(vm,null));
            assertTrue(seen.toString(),seen.stream().anyMatch(call->call.startsWith("POST ")&&call.endsWith("/v1/register")));
            String lang=LanguageRegistry.getServerLanguage();
            assertEquals("https://service.example/pay?account=&lang="+(lang==null||lang.isEmpty()?"ru":lang.toLowerCase(java.util.Locale.ROOT)),link);
            assertFalse(Entitlements.licensed);
        }
        finally
        {
            restoreSharedClient(shared);
            server.stop(0);
        }
    }

    // The week plan is asked of the calculator for the selected character: a 400 means the server can't plan weeks
    // yet (a muted notice), an answer is kept for the screen, and an answer for another character is dropped.
    @Test
    public void weekPlanIsAskedForTheSelectedCharacter() throws Exception
    {
        List<String> seen=new java.util.concurrent.CopyOnWriteArrayList<>();
        HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
        server.createContext("/v1/calc/kg/",exchange->{
            String body=new String(exchange.getRequestBody().readAllBytes(),StandardCharsets.UTF_8);
            seen.add(exchange.getRequestURI()+" "+exchange.getRequestHeaders().getFirst("X-Player-Id")+" "+body);
            byte[] reply=(seen.size()==1?"{\"detail\":\"unknown\"}":"{\"days\":[1,2]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(seen.size()==1?400:200,reply.length);
            try(OutputStream out=exchange.getResponseBody())
            {
                out.write(reply);
            }
        });
        server.start();
        okhttp3.OkHttpClient shared=pointSharedClientAt(server.getAddress().getPort());
        try
        {
            GameState vm=new GameState(new MainViewModel(RuntimeEnvironment.getApplication()));
            vm.getPlayerIdState().setValue("77");
            JSONObject payload=new JSONObject().put("week",1);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new WeekPlanLoader(vm,"77",payload,null).invoke(scope,cont));
            assertEquals("/v1/calc/kg/calculator/allianceDuel/goal 77 {\"data\":{\"week\":1}}",seen.get(0));
            Line notice=(Line) vm.calcStatsHolder.resources.getValue();
            assertEquals(TextColor.MUTED,notice.tone);
            assertNull(vm.calcStatsHolder.line.getValue());

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new WeekPlanLoader(vm,"77",payload,null).invoke(scope,cont));
            assertEquals(2,((JSONObject) vm.calcStatsHolder.line.getValue()).getJSONArray("days").length());
            assertEquals(Boolean.FALSE,vm.calcStatsHolder.flag.getValue());

            vm.calcStatsHolder.line.setValue(null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new WeekPlanLoader(vm,"78",payload,null).invoke(scope,cont));
            assertEquals(3,seen.size());
            assertNull(vm.calcStatsHolder.line.getValue());
        }
        finally
        {
            restoreSharedClient(shared);
            server.stop(0);
        }
    }

    // "Update data from the game": the engine's export of the character is pushed to the calculator as it came and
    // the stale results are cleared; the line under the button names the sections sent.
    @Test
    public void gameExportIsPushedToTheCalculator() throws Exception
    {
        List<String> seen=new java.util.concurrent.CopyOnWriteArrayList<>();
        HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
        server.createContext("/",exchange->{
            String call=exchange.getRequestMethod()+" "+exchange.getRequestURI()+" "
                    +new String(exchange.getRequestBody().readAllBytes(),StandardCharsets.UTF_8);
            String reply="{}";
            if(call.contains("/kgai/calc/export?player_id=77"))
            {
                seen.add(call);
                reply="{\"ok\":true,\"game\":{\"troops\":[1],\"witch\":2},\"missing\":[\"witch\",\"pets\"]}";
            }
            else if(call.contains("/v1/calc/kg/bot/push"))
            {
                seen.add(call);
                reply="{\"sections\":[\"castle\"],\"heroes_mapped\":3}";
            }
            byte[] bytes=reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200,bytes.length);
            try(OutputStream out=exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        okhttp3.OkHttpClient shared=pointSharedClientAt(server.getAddress().getPort());
        try
        {
            MainViewModel model=new MainViewModel(RuntimeEnvironment.getApplication());
            pointEngineAt(model,server.getAddress().getPort());
            GameState vm=new GameState(model);
            vm.getPlayerIdState().setValue("77");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new GameSyncLoader(vm,"77",null).invoke(scope,cont));
            assertTrue(seen.get(0),seen.get(0).startsWith("GET /kgai/calc/export?player_id=77&refresh=1 "));
            assertTrue(seen.get(1),seen.get(1).startsWith("POST /v1/calc/kg/bot/push "));
            JSONObject pushed=new JSONObject(seen.get(1).substring(seen.get(1).indexOf('{')));
            assertEquals(2,pushed.getJSONObject("game").getInt("witch"));
            // the sent data makes every result stale: they are cleared and the sync can run again; its line says what went
            assertTrue(vm.resultMap.isEmpty());
            assertEquals(Boolean.FALSE,vm.checkingFlag.getValue());
            Line sent=(Line) vm.duelState.getValue();
            assertEquals(TextColor.GREEN,sent.tone);
            assertTrue(sent.text,sent.text.contains(ResourceUtils.resourceLabels(java.util.Arrays.asList("castle"))));
        }
        finally
        {
            restoreSharedClient(shared);
            server.stop(0);
        }
    }

    // "Hold the place": the check runs the rank_hold script as a dry run for the mode and says where to follow it;
    // a refused start shows the engine's reason. The hold state is read for the settings' player.
    @Test
    public void rankHoldCheckStartsTheDryRun() throws Exception
    {
        List<String> seen=new java.util.concurrent.CopyOnWriteArrayList<>();
        HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
        server.createContext("/",exchange->{
            String call=exchange.getRequestMethod()+" "+exchange.getRequestURI()+" "
                    +new String(exchange.getRequestBody().readAllBytes(),StandardCharsets.UTF_8);
            String reply="{}";
            if(call.contains("/sessions/s1/start")||call.contains("/kgai/rank_hold/"))
            {
                seen.add(call);
                reply=call.contains("/kgai/rank_hold/")?"{\"ok\":true,\"place\":3}":seen.size()==1?"{\"ok\":true}":"{\"ok\":false,\"error\":\"busy now\"}";
            }
            byte[] bytes=reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200,bytes.length);
            try(OutputStream out=exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        try
        {
            MainViewModel model=new MainViewModel(RuntimeEnvironment.getApplication());
            pointEngineAt(model,server.getAddress().getPort());
            new File(data.getRoot(),"emails/a@b.c").mkdirs();
            RankHoldSettings settings=new RankHoldSettings(new PlayerStore(data.getRoot()),"a@b.c","7","up");
            app.license.GameSession session=new app.license.GameSession(new JSONObject().put("id","s1"));
            settings.getIsRunningAutomation().setValue(true);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new RankHoldLauncher(model,session,settings,null).run(cont));
            JSONObject start=new JSONObject(seen.get(0).substring(seen.get(0).indexOf('{')));
            assertEquals("rank_hold",start.getString("script"));
            assertEquals(1,start.getJSONObject("options").getInt("dry_run"));
            assertEquals("up",start.getJSONObject("options").getString("event"));
            assertEquals(Boolean.FALSE,settings.getIsRunningAutomation().getValue());
            assertEquals(TextColor.GREEN,((Line) settings.getActiveTab().getValue()).tone);

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new RankHoldLauncher(model,session,settings,null).run(cont));
            Line refused=(Line) settings.getActiveTab().getValue();
            assertEquals(TextColor.RED,refused.tone);
            assertTrue(refused.text,refused.text.contains("busy now"));

            JSONObject state=(JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,new RankHoldStateFetch(null,model,settings));
            assertEquals(3,state.getInt("place"));
            assertTrue(seen.get(2),seen.get(2).startsWith("GET /kgai/rank_hold/state?player_id=7 "));
        }
        finally
        {
            server.stop(0);
        }
    }
}
