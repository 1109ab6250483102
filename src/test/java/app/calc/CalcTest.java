package app.calc;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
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
import standin.SiteServer;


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

    private File site;
    private int logged;

    // The site's stand-in up, its calculator files put back; the requests it logs from here on are this test's.
    @Before
    public void siteUp() throws Exception
    {
        site=Device.dir();
        SiteServer.start(site);
        siteBack();
        logged=log().size();
    }

    @After
    public void siteBack()
    {
        new File(site,"calc.json").delete();
        new File(site,"calc_kept.json").delete();
    }

    private List<String> log() throws Exception
    {
        File file=new File(site,"requests.log");
        return file.isFile()?Files.readAllLines(file.toPath()):new ArrayList<>();
    }

    // The requests of this test to the site's and the licence's stand-ins that start with the prefix.
    private List<String> asked(String prefix) throws Exception
    {
        List<String> all=log();
        List<String> found=new ArrayList<>();
        for(String line:all.subList(Math.min(logged,all.size()),all.size()))
        {
            if(line.startsWith(prefix)) found.add(line);
        }
        return found;
    }

    // The licence server's stand-in, which refuses every request; once per JVM (its start writes the hosts file for
    // its hosts alone, so the site's are put back).
    private void licenceServer() throws Exception
    {
        if(System.getProperty("standin.licence")==null)
        {
            standin.RefusingServer.start(site,443);
            System.setProperty("standin.licence","443");
            SiteServer.prepare(site);
        }
    }

    // The calculator's answers for the site's stand-in (calc.json).
    private void answers(String json) throws Exception
    {
        Files.write(new File(site,"calc.json").toPath(),json.getBytes(StandardCharsets.UTF_8));
    }

    // The calculator client sends the goal with the account headers, wrapped in "data", and tries again after a 502;
    // a GET without a player leaves X-Player-Id out.
    @Test
    public void goalRequestCarriesTheAccountAndIsRetriedAfterABadGateway() throws Exception
    {
        answers("{\"/calculator/barracks/goal\":[{\"status\":502,\"body\":{\"message\":\"down\"}},{\"body\":{\"need\":42}}]}");
        DeviceSession device=new DeviceSession("acc1","hw1");
        ApiResponse goal=CalcClient.INSTANCE.post(device,"/calculator/barracks/goal",new JSONObject().put("goalLevel",9),"77");
        assertEquals(200,goal.status);
        assertEquals(42,goal.bodyObject().getInt("need"));
        List<String> sent=asked("POST /v1/calc/kg/calculator/barracks/goal");
        assertEquals(2,sent.size());
        assertEquals("POST /v1/calc/kg/calculator/barracks/goal {\"data\":{\"goalLevel\":9}}",sent.get(1));
        assertEquals(sent.get(0),sent.get(1));
        assertEquals("acc1 hw1 77",SiteServer.calcHeaders.getFirst("X-Account-Id")+" "+SiteServer.calcHeaders.getFirst("X-HWID")+" "
                +SiteServer.calcHeaders.getFirst("X-Player-Id"));

        ApiResponse settings=CalcClient.INSTANCE.get(device,"/settings","");
        assertEquals(200,settings.status);
        assertEquals(1,asked("GET /v1/calc/kg/settings").size());
        assertEquals("acc1 hw1 null",SiteServer.calcHeaders.getFirst("X-Account-Id")+" "+SiteServer.calcHeaders.getFirst("X-HWID")+" "
                +SiteServer.calcHeaders.getFirst("X-Player-Id"));
    }

    // From the start, the barracks tab's result card shows the calculator's before and after values in its level
    // rows: the level "10 → 20" (the arrow and the styled target), the unchanged rank its one value.
    @Test
    public void barracksResultRowsShowTheCalculatorsLevels() throws Exception
    {
        standin.Engine.start();
        standin.Engine.reset();
        ru.ixnovia.app.EngineAccounts.connected("rows@b.c");
        answers("{\"/calculator/barracks\":[{\"body\":{\"oldParameters\":{\"barracksParams_bow_rank\":3,\"barracksParams_bow_level\":10},"
                +"\"newParameters\":{\"barracksParams_bow_rank\":3,\"barracksParams_bow_level\":20}}}]}");
        try(ru.ixnovia.app.AppScreen s=calculator("rows@b.c"))
        {
            assertTrue(s.dump(),s.tap(LanguageRegistry.translate("Казарма")));
            assertTrue(s.dump(),s.waitFor("Text \"10 \u2192 20\"",5000));
            assertTrue(s.dump(),s.dump().contains("Text \"3\""));
            assertFalse(s.dump(),s.dump().contains("null"));
        }
        finally
        {
            standin.Engine.reset();
        }
    }

    // From the start, the dragon tab's targets above the current levels are sent as goals, and the plan card's
    // rows show each emblem's dragonParams_<colour> level and the plan's target (blue raised by the server's ratios);
    // the emblems card above it reads the same keys.
    @Test
    public void dragonPlanRowsShowTheEmblemsLevels() throws Exception
    {
        standin.Engine.start();
        standin.Engine.reset();
        ru.ixnovia.app.EngineAccounts.connected("drag@b.c");
        String old="\"oldParameters\":{\"dragonParams_green\":3,\"dragonParams_blue\":2}";
        answers("{\"/calculator/dragon\":[{\"body\":{"+old+",\"newParameters\":{\"dragonParams_green\":7,\"dragonParams_blue\":2},"
                +"\"sourceResources\":{\"dragonRunes\":{}}}}],"
                +"\"/calculator/dragon/goalDragon\":[{\"body\":{"+old+",\"newParameters\":{\"dragonParams_green\":7,\"dragonParams_blue\":4}}}]}");
        try(ru.ixnovia.app.AppScreen s=calculator("drag@b.c"))
        {
            assertTrue(s.dump(),s.tap(LanguageRegistry.translate("Дракон")));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Цель: сейчас \u2192 цель"),8000));
            assertTrue(s.dump(),s.waitFor("Text \"2 \u2192 4\"",5000));
            // the emblems card above the plan: green's level now and the level it can reach
            String shown=s.dump();
            String emblems=shown.substring(shown.indexOf(LanguageRegistry.translate("Эмблемы дракона: сейчас \u2192 можно поднять")));
            assertTrue(shown,emblems.substring(0,emblems.indexOf("Card")).contains("Text \"3 \u2192 7\""));
        }
        finally
        {
            standin.Engine.reset();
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

    // From the start, the engine's character connected and selected, the drawer's calculator open.
    private static ru.ixnovia.app.AppScreen calculator(String mail) throws Exception
    {
        ru.ixnovia.app.AppScreen s=new ru.ixnovia.app.AppScreen();
        s.grant().connect().awaitSelectedConnected();
        assertTrue(s.dump(),s.tap("Меню"));
        assertTrue(s.dump(),s.tap("Калькулятор сайта"));
        return s;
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
        try(ru.ixnovia.app.AppScreen s=calculator("calc@b.c"))
        {
            assertTrue(s.dump(),s.tap(LanguageRegistry.translate("Обновить данные из игры")));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.format("Движок не отдал данные персонажа: {0}","offline"),5000));
            assertFalse(standin.Engine.sent("GET /kgai/calc/export?player_id="+pid+"&refresh=1").isEmpty());
            assertTrue(asked("POST /v1/calc/kg/bot/push").isEmpty());
        }
        finally
        {
            standin.Engine.reset();
        }
    }

    // Job 86 from the start: the calculator's site answers the character's access check with "licence required", so
    // the calculator offers Оплатить; it registers the account with the licence server (whose stand-in refuses) and
    // opens the payment page for the account in the browser.
    @Test
    public void payButtonOfARefusedCalculatorOpensThePaymentPage() throws Exception
    {
        licenceServer();
        answers("{\"/academy/profile\":[{\"status\":402,\"body\":{\"code\":\"license_required\",\"message\":\"pay first\"}}]}");
        standin.Engine.start();
        standin.Engine.reset();
        String pid=ru.ixnovia.app.EngineAccounts.connected("pay@b.c");
        try(ru.ixnovia.app.AppScreen s=calculator("pay@b.c"))
        {
            assertTrue(s.dump(),s.waitFor("Оплатить",5000));
            assertFalse(asked("GET /v1/calc/kg/academy/profile").isEmpty());
            org.robolectric.shadows.ShadowApplication shadow=org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
            while(shadow.getNextStartedActivity()!=null);
            assertTrue(s.tap("Оплатить"));
            android.content.Intent page=null;
            for(int i=0;i<50&&page==null;i++)
            {
                s.settle(100);
                page=shadow.getNextStartedActivity();
            }
            assertTrue(s.dump(),page!=null);
            assertEquals(android.content.Intent.ACTION_VIEW,page.getAction());
            assertTrue(page.getDataString(),page.getDataString().startsWith("https://service.example/pay?account="));
            assertFalse(asked("POST /v1/register").isEmpty());
        }
        finally
        {
            standin.Engine.reset();
        }
    }

    // Job 83 from the start: the duel tab's "Загрузить рейтинг дня" asks the engine for the day's rating of the
    // character and shows the character's place in it.
    @Test
    public void duelTabLoadsTheDaysRatingFromTheEngine() throws Exception
    {
        standin.Engine.start();
        standin.Engine.reset();
        String pid=ru.ixnovia.app.EngineAccounts.connected("rate@b.c");
        answers("{\"/calculator/allianceDuel\":[{\"body\":{\"stages\":{}}}]}");
        try(ru.ixnovia.app.AppScreen s=calculator("rate@b.c"))
        {
            assertTrue(s.dump(),s.tap(LanguageRegistry.translate("Дуэль альянсов")));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Загрузить рейтинг дня"),3000));
            standin.Engine.replies.put("/kgai/calc/ranks","{\"ok\":true,\"board\":{\"stage\":2},\"my\":{\"place\":5,\"score\":1500},\"top\":[]}");
            String place=LanguageRegistry.format("Ваше место: {0}, очков: {1}.",5L,"@").split("@")[0];
            assertFalse(s.dump(),s.dump().contains(place));
            assertTrue(s.tap(LanguageRegistry.translate("Загрузить рейтинг дня")));
            assertTrue(s.dump(),s.waitFor(place,5000));
            assertFalse(standin.Engine.sent("GET /kgai/calc/ranks?player_id="+pid+"&event=duel").isEmpty());
        }
        finally
        {
            standin.Engine.reset();
        }
    }

    // Job 85 from the start: the duel tab's rank-hold switch is kept in the character's files and shows the next
    // evening run (23:45 UTC); switched off again it runs only by hand. The panel shows the engine's last evening
    // for the character, and "Проверить сейчас" starts the rank_hold dry run on the character's session.
    @Test
    public void duelTabKeepsTheRankHoldSwitch() throws Exception
    {
        standin.Engine.start();
        standin.Engine.reset();
        String pid=ru.ixnovia.app.EngineAccounts.connected("hold@b.c");
        standin.Engine.replies.put("/kgai/rank_hold/state","{\"ok\":true,\"last\":{\"mode\":\"plan\",\"date\":\"2026-12-19\",\"events\":[{\"event\":\"duel\",\"place\":2,\"result\":\"done\"}]}}");
        answers("{\"/calculator/allianceDuel\":[{\"body\":{\"stages\":{}}}]}");
        File account=null;
        try(ru.ixnovia.app.AppScreen s=calculator("hold@b.c"))
        {
            assertTrue(s.dump(),s.tap(LanguageRegistry.translate("Дуэль альянсов")));
            String hold=LanguageRegistry.translate("Удерживать место в последние 15 минут дня (23:45 UTC)");
            String off=LanguageRegistry.translate("Выключено — только вручную");
            String on=LanguageRegistry.format("Включено: следующий запуск — {0} UTC ({1} по вашему времени)","@","@").split("@")[0];
            assertTrue(s.dump(),s.waitFor(hold,3000));
            assertTrue(s.dump(),s.dump().contains(off));
            // the account's folder, as the engine's file sync leaves it
            PlayerStore files=s.activity.getViewModel().container.files;
            account=new File(files.root,"emails/hold@b.c");
            new File(account,"players/"+pid).mkdirs();
            assertTrue(s.tap(hold));
            assertTrue(s.dump(),s.waitFor(on,3000));
            assertTrue(PlayerStore.isFlagEnabled(files,"hold@b.c",pid,"rank_hold_duel"));
            assertTrue(s.tap(hold));
            assertTrue(s.dump(),s.waitFor(off,3000));
            assertFalse(PlayerStore.isFlagEnabled(files,"hold@b.c",pid,"rank_hold_duel"));

            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("цель удержалась"),3000));
            assertFalse(standin.Engine.sent("GET /kgai/rank_hold/state?player_id="+pid).isEmpty());
            assertTrue(s.tap(LanguageRegistry.translate("Проверить сейчас (без трат)")));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Проверка запущена — ход в журнале персонажа (строки «Удержание места (проверка)»)."),5000));
            JSONObject start=standin.Engine.lastBody("POST /sessions/"+ru.ixnovia.app.EngineAccounts.session(pid)+"/start ");
            assertEquals("rank_hold",start.getString("script"));
            assertEquals("duel",start.getJSONObject("options").getString("event"));
        }
        finally
        {
            standin.Engine.reset();
            if(account!=null)
            {
                try(java.util.stream.Stream<java.nio.file.Path> made=Files.walk(account.toPath()))
                {
                    made.sorted(java.util.Comparator.reverseOrder()).forEach(path->path.toFile().delete());
                }
            }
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

    // The payment page link is only built: the account is registered first, the licence server's stand-in
    // refuses, and the link still names the payment host, an empty account and the language.
    @Test
    public void paymentLinkIsBuiltAfterTheRefusedRegistration() throws Exception
    {
        licenceServer();
        GameState vm=new GameState(new MainViewModel(RuntimeEnvironment.getApplication()));
        String link=(String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,new PaymentLinkCoroutine(vm,null));
        assertFalse(asked("POST /v1/register").isEmpty());
        String lang=LanguageRegistry.getServerLanguage();
        assertEquals("https://service.example/pay?account=&lang="+(lang==null||lang.isEmpty()?"ru":lang.toLowerCase(java.util.Locale.ROOT)),link);
        assertFalse(Entitlements.licensed);
    }

    // The week plan is asked of the calculator for the selected character: a 400 means the server can't plan weeks
    // yet (a muted notice), an answer is kept for the screen, and an answer for another character is dropped.
    @Test
    public void weekPlanIsAskedForTheSelectedCharacter() throws Exception
    {
        answers("{\"/calculator/allianceDuel/goal\":[{\"status\":400,\"body\":{\"detail\":\"unknown\"}},{\"body\":{\"days\":[1,2]}}]}");
        GameState vm=new GameState(new MainViewModel(RuntimeEnvironment.getApplication()));
        vm.getPlayerIdState().setValue("77");
        JSONObject payload=new JSONObject().put("week",1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new WeekPlanLoader(vm,"77",payload,null).invoke(scope,cont));
        assertEquals("POST /v1/calc/kg/calculator/allianceDuel/goal {\"data\":{\"week\":1}}",asked("POST /v1/calc/kg/").get(0));
        assertEquals("77",SiteServer.calcHeaders.getFirst("X-Player-Id"));
        Line notice=(Line) vm.calcStatsHolder.resources.getValue();
        assertEquals(TextColor.MUTED,notice.tone);
        assertNull(vm.calcStatsHolder.line.getValue());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new WeekPlanLoader(vm,"77",payload,null).invoke(scope,cont));
        assertEquals(2,((JSONObject) vm.calcStatsHolder.line.getValue()).getJSONArray("days").length());
        assertEquals(Boolean.FALSE,vm.calcStatsHolder.flag.getValue());

        vm.calcStatsHolder.line.setValue(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new WeekPlanLoader(vm,"78",payload,null).invoke(scope,cont));
        assertEquals(3,asked("POST /v1/calc/kg/").size());
        assertNull(vm.calcStatsHolder.line.getValue());
    }

    // "Update data from the game": the engine's export of the character is pushed to the calculator as it came and
    // the stale results are cleared; the line under the button names the sections sent.
    @Test
    public void gameExportIsPushedToTheCalculator() throws Exception
    {
        standin.Engine.start();
        standin.Engine.reset();
        standin.Engine.replies.put("/kgai/calc/export","{\"ok\":true,\"game\":{\"castle\":{\"level\":20},\"witch\":2,\"heroes\":[1,2,3]},\"missing\":[\"witch\",\"pets\"]}");
        try
        {
            MainViewModel model=new MainViewModel(RuntimeEnvironment.getApplication());
            GameState vm=new GameState(model);
            vm.getPlayerIdState().setValue("77");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new GameSyncLoader(vm,"77",null).invoke(scope,cont));
            assertFalse(standin.Engine.sent("GET /kgai/calc/export?player_id=77&refresh=1").isEmpty());
            String push=asked("POST /v1/calc/kg/bot/push ").get(0);
            JSONObject pushed=new JSONObject(push.substring(push.indexOf('{')));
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
            standin.Engine.reset();
        }
    }

    // "Hold the place": the check runs the rank_hold script as a dry run for the mode and says where to follow it;
    // a refused start shows the engine's reason. The hold state is read for the settings' player.
    @Test
    public void rankHoldCheckStartsTheDryRun() throws Exception
    {
        standin.Engine.start();
        standin.Engine.reset();
        standin.Engine.session("s1","a@b.c","7");
        standin.Engine.replies.put("/kgai/rank_hold/state","{\"ok\":true,\"place\":3}");
        try
        {
            MainViewModel model=new MainViewModel(RuntimeEnvironment.getApplication());
            new File(data.getRoot(),"emails/a@b.c").mkdirs();
            RankHoldSettings settings=new RankHoldSettings(new PlayerStore(data.getRoot()),"a@b.c","7","up");
            app.license.GameSession session=new app.license.GameSession(new JSONObject().put("id","s1"));
            settings.getIsRunningAutomation().setValue(true);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new RankHoldLauncher(model,session,settings,null).run(cont));
            JSONObject start=standin.Engine.lastBody("POST /sessions/s1/start ");
            assertEquals("rank_hold",start.getString("script"));
            assertEquals(1,start.getJSONObject("options").getInt("dry_run"));
            assertEquals("up",start.getJSONObject("options").getString("event"));
            assertEquals(Boolean.FALSE,settings.getIsRunningAutomation().getValue());
            assertEquals(TextColor.GREEN,((Line) settings.getActiveTab().getValue()).tone);

            standin.Engine.replies.put("/sessions/s1/start","{\"ok\":false,\"error\":\"busy now\"}");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new RankHoldLauncher(model,session,settings,null).run(cont));
            Line refused=(Line) settings.getActiveTab().getValue();
            assertEquals(TextColor.RED,refused.tone);
            assertTrue(refused.text,refused.text.contains("busy now"));

            JSONObject state=(JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,new RankHoldStateFetch(null,model,settings));
            assertEquals(3,state.getInt("place"));
            assertEquals("GET /kgai/rank_hold/state?player_id=7",standin.Engine.sent("GET /kgai/rank_hold/").get(0));
        }
        finally
        {
            standin.Engine.reset();
        }
    }

    // Job 84 from the start: the barracks tab's goal card asks the calculator for the plan of its goal and proposes
    // it; confirmed, the start is refused while the licence is; once the test's own call makes it paid, the confirmed
    // plan goes to the character's session as the calc_upgrade script and the card says the upgrade runs.
    @Test
    public void barracksUpgradeStartsTheCalcUpgradeScript() throws Exception
    {
        standin.Engine.start();
        standin.Engine.reset();
        String pid=ru.ixnovia.app.EngineAccounts.connected("up@b.c");
        answers("{\"/calculator/barracks\":[{\"body\":{\"oldParameters\":{\"barracksParams_bow_rank\":1,\"barracksParams_bow_level\":10},"
                +"\"newParameters\":{\"barracksParams_bow_rank\":1,\"barracksParams_bow_level\":20}}}],\"/calculator/barracks/goal\":[{\"body\":"
                +"{\"steps\":[{\"section\":\"barracks\",\"key\":\"bow\",\"game\":{\"soldier_type\":1,\"from_exp\":10,\"to_exp\":20}}]}}]}");
        boolean licensed=Entitlements.licensed;
        int rank=Entitlements.rank;
        try(ru.ixnovia.app.AppScreen s=calculator("up@b.c"))
        {
            String upgrade=LanguageRegistry.translate("Прокачать (тратит ресурсы)");
            assertTrue(s.dump(),s.tap(LanguageRegistry.translate("Казарма")));
            assertTrue(s.dump(),s.waitFor(upgrade,5000));
            assertTrue(s.tap(upgrade));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Прокачать?"),5000));
            assertEquals("POST /v1/calc/kg/calculator/barracks/goal {\"data\":{\"elements\":{\"bow\":{\"rank\":1,\"level\":20}}}}",
                    asked("POST /v1/calc/kg/calculator/barracks/goal").get(0));
            assertTrue(s.tap(LanguageRegistry.translate("Прокачать")));
            assertTrue(s.dump(),s.waitFor(Entitlements.getScriptDenialMessage("calc_upgrade"),3000));
            String start="POST /sessions/"+ru.ixnovia.app.EngineAccounts.session(pid)+"/start ";
            assertTrue(standin.Engine.sent(start).isEmpty());

            Entitlements.licensed=true;
            Entitlements.rank=1;
            assertTrue(s.tap(upgrade));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Прокачать?"),5000));
            assertTrue(s.tap(LanguageRegistry.translate("Прокачать")));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Прокачка идёт: ход — в журнале персонажа. Когда закончит, нажмите «Обновить данные из игры» и пересчитайте."),5000));
            JSONObject sent=standin.Engine.lastBody(start);
            assertEquals("calc_upgrade",sent.getString("script"));
            JSONObject step=sent.getJSONObject("options").getJSONArray("steps").getJSONObject(0);
            assertEquals("barracks 10 20",step.getString("section")+" "+step.getLong("from")+" "+step.getLong("to"));
        }
        finally
        {
            Entitlements.licensed=licensed;
            Entitlements.rank=rank;
            standin.Engine.reset();
        }
    }

    // Job 83 from the start: the duel tab's "План на неделю" sends the week's target for the day the duel's answer
    // names to the calculator, and shows the plan it answers.
    @Test
    public void duelTabAsksTheCalculatorForTheWeekPlan() throws Exception
    {
        standin.Engine.start();
        standin.Engine.reset();
        ru.ixnovia.app.EngineAccounts.connected("week@b.c");
        answers("{\"/calculator/allianceDuel\":[{\"body\":{\"stages\":{},\"info\":{\"day\":2}}}],"
                +"\"/calculator/allianceDuel/goal\":[{\"body\":{\"planned\":6000,\"target\":5000,\"days\":[]}}]}");
        try(ru.ixnovia.app.AppScreen s=calculator("week@b.c"))
        {
            assertTrue(s.dump(),s.tap(LanguageRegistry.translate("Дуэль альянсов")));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Цель за неделю, очков:"),5000));
            // the fields: the rank hold's place and reserve, the day's target, the stage's, the week's target
            assertTrue(s.type("4","5000"));
            assertTrue(s.tap(LanguageRegistry.translate("План на неделю")));
            String plan=LanguageRegistry.format("План недели даёт {0} очков (цель {1}).",CalculatorSections.formatThousands(6000L),CalculatorSections.formatThousands(5000L));
            assertTrue(s.dump(),s.waitFor(plan,5000));
            assertEquals("POST /v1/calc/kg/calculator/allianceDuel/goal {\"data\":{\"week\":true,\"today\":2,\"target\":5000,\"current\":0}}",
                    asked("POST /v1/calc/kg/calculator/allianceDuel/goal").get(0));
        }
        finally
        {
            standin.Engine.reset();
        }
    }

    // A castle answer without the old parameters (nothing known of the character yet) starts from level 0 and
    // targets the new level.
    @Test
    public void castleAnswerWithoutOldParametersTargetsTheNewLevel() throws Exception
    {
        GameState vm=new GameState(new MainViewModel(RuntimeEnvironment.getApplication()));
        vm.updateLevels(new JSONObject().put("newParameters",new JSONObject().put("castleParams_level",7)));
        assertEquals(0,((G.l0_2) vm.paramsTracker.firstCount).getIntValue());
        assertEquals(7,((G.l0_2) vm.paramsTracker.thirdCount).getIntValue());
    }

    // Job 84 from the start: the castle tab loads the castle's levels and the character's exchange settings and
    // shows the levels (its summary effect, which casts its continuation to the app's type, throws nothing); its
    // «Прокачать (тратит ресурсы)», confirmed, starts castle_upgrade to the target level with those settings on the
    // character's session, and the tab says the castle is being upgraded.
    @Test
    public void castleUpgradeStartsTheCastleUpgradeScript() throws Exception
    {
        standin.Engine.start();
        standin.Engine.reset();
        String pid=ru.ixnovia.app.EngineAccounts.connected("castle@b.c");
        answers("{\"/calculator/castle\":[{\"body\":{\"oldParameters\":{\"castleParams_level\":10},\"newParameters\":{\"castleParams_level\":15}}}],"
                +"\"/settings\":[{\"body\":{\"canConvertCastleResources\":true}}]}");
        boolean licensed=Entitlements.licensed;
        int rank=Entitlements.rank;
        Entitlements.licensed=true;
        Entitlements.rank=1;
        List<Throwable> uncaught=new ArrayList<>();
        Thread main=Thread.currentThread();
        Thread.UncaughtExceptionHandler before=main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread,thrown)->uncaught.add(thrown));
        try(ru.ixnovia.app.AppScreen s=calculator("castle@b.c"))
        {
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("До максимума"),5000));
            // the castle summary's effect has read the answer's levels (updateLevels); it threw nothing (below)
            assertTrue(s.dump(),s.dump().contains(LanguageRegistry.format("Замок: уровень {0}","10")));
            assertTrue(s.dump(),s.dump().contains(LanguageRegistry.format("Доступно до уровня {0}","15")));
            for(int i=0;i<50&&!CalculatorSections.sharedState.isCurrentPlayer();i++) s.settle(100);
            assertTrue(s.tap(LanguageRegistry.translate("Прокачать (тратит ресурсы)")));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Прокачать замок"),3000));
            assertTrue(s.tap(LanguageRegistry.translate("Прокачать")));
            String running=LanguageRegistry.format("Замок качается до {0}: ход — в журнале персонажа. Когда закончит, нажмите «Обновить данные из игры» и пересчитайте.","15");
            assertTrue(s.dump(),s.waitFor(running,5000));
            JSONObject start=standin.Engine.lastBody("POST /sessions/"+ru.ixnovia.app.EngineAccounts.session(pid)+"/start ");
            assertEquals("castle_upgrade",start.getString("script"));
            assertEquals(15,start.getJSONObject("options").getInt("target"));
            assertTrue(start.getJSONObject("options").getBoolean("convert"));
            assertTrue(uncaught.toString(),uncaught.isEmpty());
        }
        finally
        {
            main.setUncaughtExceptionHandler(before);
            Entitlements.licensed=licensed;
            Entitlements.rank=rank;
            standin.Engine.reset();
        }
    }

    // Job 84 from the start: the heroes tab lists the calculator's pool; the hero's card opens its star pick and its
    // self-select section («Самовыбор Карта Героя»), whose «Открыть» is refused while the licence is; once paid, confirmed, it starts
    // hero_wild_open for the hero's cards on the character's session and says the cards are being opened; its star
    // pick's «Поднять звёзды», confirmed, starts calc_upgrade with the hero's hero_star step to the shown rung.
    @Test
    public void heroCardOpensItsSelfSelectCards() throws Exception
    {
        standin.Engine.start();
        standin.Engine.reset();
        String pid=ru.ixnovia.app.EngineAccounts.connected("hero@b.c");
        answers("{\"/calculator/heroes\":[{\"body\":{\"pool\":\"S1\",\"heroes\":[{\"heroId\":\"h7\",\"cfgId\":7,\"name\":\"Arthur\","
                +"\"rank\":\"SSR\",\"stars\":2,\"cards\":40,\"distributionCards\":5,\"maxStars\":5,\"inWildPool\":true,\"ladder\":[{\"stars\":3,\"cards\":30}]}]}}]}");
        boolean licensed=Entitlements.licensed;
        int rank=Entitlements.rank;
        try(ru.ixnovia.app.AppScreen s=calculator("hero@b.c"))
        {
            PlayerStore store=s.activity.getViewModel().container.charCache;
            new File(store.root,"emails/hero@b.c/players/"+pid).mkdirs();
            Files.writeString(store.getPlayerFile("hero@b.c",pid,"assets.csv").toPath(),"ID,val\n3320020,12\n");
            assertTrue(s.dump(),s.tap(LanguageRegistry.translate("Герои")));
            assertTrue(s.dump(),s.waitFor("Arthur",5000));
            assertTrue(s.tap("Arthur"));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Самовыбор Карта Героя"),3000));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.format("{0} — карт {1} (хватает своих)","3★ · 0","30"),3000));
            String open=LanguageRegistry.translate("Открыть");
            assertTrue(s.tap(open));
            assertTrue(s.dump(),s.waitFor(Entitlements.getScriptDenialMessage("hero_wild_open"),3000));

            Entitlements.licensed=true;
            Entitlements.rank=1;
            assertTrue(s.tap(open));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.format("Открыть {0} карт самовыбора на героя {1}?",5,"Arthur"),3000));
            assertTrue(s.tap(open,1));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Карты открываются в игре: ход — в журнале персонажа. Потом нажмите «Обновить данные из игры»."),5000));
            JSONObject start=standin.Engine.lastBody("POST /sessions/"+ru.ixnovia.app.EngineAccounts.session(pid)+"/start ");
            assertEquals("hero_wild_open",start.getString("script"));
            assertEquals("7 5",start.getJSONObject("options").getInt("hero")+" "+start.getJSONObject("options").getInt("count"));

            assertTrue(s.tap(LanguageRegistry.translate("Поднять звёзды"),0));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.format("Звёзды героя {0}","Arthur")+": 2★ · 0 → 3★ · 0",3000));
            assertTrue(s.tap(LanguageRegistry.translate("Прокачать")));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Прокачка идёт: ход — в журнале персонажа. Когда закончит, нажмите «Обновить данные из игры» и пересчитайте."),5000));
            String up=standin.Engine.sent("POST /sessions/").stream().filter(r->r.contains("hero_star")).findFirst().orElse("- - {}");
            JSONObject step=new JSONObject(up.split(" ",3)[2]).getJSONObject("options").getJSONArray("steps").getJSONObject(0);
            assertEquals("7 2.0 3.0",step.getInt("key")+" "+step.getJSONObject("from").getInt("star")+"."+step.getJSONObject("from").getInt("steps")
                    +" "+step.getJSONObject("to").getInt("star")+"."+step.getJSONObject("to").getInt("steps"));
        }
        finally
        {
            Entitlements.licensed=licensed;
            Entitlements.rank=rank;
            standin.Engine.reset();
        }
    }
}
