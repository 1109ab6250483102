package app.shop;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.AppComponents;
import app.bridge.EngineBridge;
import app.license.GameCharacter;
import app.license.GameSession;
import app.security.VaultManager;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;
import app.license.PlayerStore;
import app.license.SessionApiClient;
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// The shop's engine side: a buy or refresh starts a script in the character's session and reads its result from
// the session's log; the auto-purchase fires once per day/week boundary. Purchases stay behind the licence.
@RunWith(Device.Runner.class)
public class ShopTest
{
    @Rule
    public TemporaryFolder data=new TemporaryFolder();

    // The shop's session calls to the engine stand-in, in order.
    private static List<String> calls(String sid)
    {
        return Engine.sent("").stream().filter(call->call.contains(" /sessions/"+sid+"/")).collect(java.util.stream.Collectors.toList());
    }

    // The engine stand-in as the bridge: the log before the start is at seq 5, after it the script has written its
    // marked result.
    private EngineBridge bridge(boolean startOk) throws Exception
    {
        Engine.start();
        Engine.reset();
        Engine.replies.put("/sessions/s1/start","{\"ok\":"+startOk+"}");
        Engine.replies.put("/sessions/s1/logs?after=0","{\"log_seq\":5,\"logs\":[\"SHOP_INFO={\\\"balance\\\":1}\"]}");
        Engine.replies.put("/sessions/s1/logs","{\"log_seq\":7,\"script\":\"mithril_shop_buy\",\"script_running\":false,\"logs\":[\"buying\","
                +"\"SHOP_INFO= {\\\"balance\\\":500,\\\"live\\\":true,\\\"slots\\\":[{\\\"id\\\":3,\\\"remain\\\":2,\\\"price\\\":100},"
                +"{\\\"slot\\\":4},{\\\"price\\\":9}]}\",\"SHOP_INFO= not json\"]}");
        SessionApiClient client=new SessionApiClient("secret","http://127.0.0.1:"+Engine.PORT);
        return new EngineBridge(()->client,()->"secret");
    }

    @After
    public void stop()
    {
        Engine.reset();
        ShopManager.INSTANCE.resetState();
        ShopScreens2.selectedTier=ShopTab.VIP;
        ShopScreens2.tierState.setValue(ShopTab.VIP);
    }

    private static JSONObject run(EngineBridge api) throws Exception
    {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->ShopManager.INSTANCE.runScript(api,"s1",
                "mithril_shop_buy",ShopJsonParser.infoRequestToJson("a@b.c"),"SHOP_INFO=",30,cont));
    }

    @Test
    public void mithrilShopRefreshStartsTheScriptAndKeepsItsLiveShop() throws Exception
    {
        JSONObject result=run(bridge(true));
        List<String> calls=calls("s1");
        assertNotNull(calls.toString(),result);
        JSONObject start=new JSONObject(calls.get(1).substring(calls.get(1).indexOf('{')));
        assertTrue(calls.get(1),calls.get(1).startsWith("POST /sessions/s1/start "));
        assertEquals("mithril_shop_buy",start.getString("script"));
        assertEquals("info",start.getJSONObject("options").getString("mode"));
        assertEquals("a@b.c",start.getJSONObject("options").getString("email"));
        // only the log after the start is read; the last parseable marked line wins
        assertEquals(calls.toString(),"GET /sessions/s1/logs?after=5",calls.get(2));
        LiveSnap snap=ShopJsonParser.parseShopState(result);
        assertEquals(500L,snap.balance);
        assertTrue(snap.live);
        assertEquals(2,snap.details.size());
        ShopManager.INSTANCE.updateLive(ShopKind.MITHRIL,"77",snap,true);
        assertEquals(snap,ShopManager.INSTANCE.getCache("77",ShopKind.MITHRIL));
        assertTrue(ShopManager.INSTANCE.isSelected("77",ShopKind.MITHRIL));
    }

    // A refused start gives no result; one shop request runs at a time until the state is reset.
    @Test
    public void refusedStartGivesNothingAndOnlyOneRequestRunsAtATime() throws Exception
    {
        assertNull(run(bridge(false)));
        assertEquals(calls("s1").toString(),2,calls("s1").size());
        PurchaseRequest first=new PurchaseRequest(ShopKind.MITHRIL,"1",true,true,"",false,false);
        assertTrue(ShopManager.INSTANCE.tryBeginRequest(first));
        assertFalse(ShopManager.INSTANCE.tryBeginRequest(new PurchaseRequest(ShopKind.VIP,"2",true,true,"",false,false)));
        ShopManager.INSTANCE.resetState();
        assertTrue(ShopManager.INSTANCE.tryBeginRequest(new PurchaseRequest(ShopKind.VIP,"2",true,true,"",false,false)));
    }

    // The auto-purchase fires when the latest day/week boundary (UTC) changes: never one in the future.
    @Test
    public void autoPurchaseBoundaryIsTheLatestResetAtOrBeforeNow()
    {
        // Wednesday 2026-12-16 03:00 UTC
        long now=java.time.Instant.parse("2026-12-16T03:00:00Z").toEpochMilli();
        assertEquals("2026-12-15T05:00",ShopJsonParser.computePeriodBoundary(1,now,"05:00",true));
        assertEquals("2026-12-16T02:30",ShopJsonParser.computePeriodBoundary(1,now,"2:30:59",true));
        // weekly from Monday (1) and from Wednesday (3), before its reset time: a week back
        assertEquals("2026-12-14T05:00",ShopJsonParser.computePeriodBoundary(1,now,"05:00",false));
        assertEquals("2026-12-09T05:00",ShopJsonParser.computePeriodBoundary(3,now,"05:00",false));
        // Sunday counts as 0; an unreadable time falls back to 00:05
        assertEquals("2026-12-13T00:05",ShopJsonParser.computePeriodBoundary(0,now,"x",false));
        assertEquals("2026-12-16T00:05",ShopJsonParser.computePeriodBoundary(1,now,"",true));
    }

    // The shop screen's VIP builds and per-shop settings are kept in the character's files and read back; a build
    // without a usable item is dropped, and a period marked as started keeps its boundary.
    @Test
    public void vipBuildsAndShopSettingsAreSavedAndReadBack() throws Exception
    {
        new java.io.File(data.getRoot(),"emails/a@b.c").mkdirs();
        PlayerStore files=new PlayerStore(data.getRoot());
        ArrayList<VipBuild> builds=new ArrayList<>();
        builds.add(new VipBuild("b1","Morning",java.util.Arrays.asList(new VipBuildItem(3,100,2,50)),true,3,"06:00",""));
        builds.add(new VipBuild("b2","Empty",java.util.Arrays.asList(new VipBuildItem(0,100,2,50)),false,1,"00:05",""));
        ShopBuildStore.saveJson(files,"a@b.c","7","vip_shop_builds.json",ShopBuildStore.buildsToJson(builds));
        List<VipBuild> loaded=ShopBuildStore.loadVipBuilds(files,"a@b.c","7");
        assertEquals(java.util.Collections.singletonList(builds.get(0)),loaded);

        // the old mithril format: builds fold into daily and weekly by name or kind
        ShopBuildStore.saveJson(files,"a@b.c","7","mithril_shop_builds.json",new JSONObject("{\"builds\":["
                +"{\"name\":\"День\",\"kind\":\"weekly\",\"items\":[{\"slot\":2},{\"slot\":2},{\"slot\":5}]},"
                +"{\"name\":\"x\",\"kind\":\"weekly\",\"autoBuy\":true,\"autoDow\":9,\"autoTime\":\"04:00\",\"items\":[{\"slot\":1}]}]}"));
        KindPrefs mithril=ShopBuildStore.loadSettings(files,"a@b.c","7",ShopKind.MITHRIL);
        assertEquals(java.util.Arrays.asList(2,5),mithril.daily.selected);
        assertFalse(mithril.daily.autoBuy);
        assertEquals(java.util.Arrays.asList(1),mithril.weekly.selected);
        assertTrue(mithril.weekly.autoBuy);
        assertEquals(1,mithril.weekly.autoDow);
        assertEquals("04:00",mithril.weekly.autoTime);

        ShopBuildStore.updateSettings(files,"a@b.c","7",ShopKind.MITHRIL,new ShopBuildConfig("weekly",ShopKind.MITHRIL,false));
        KindPrefs marked=ShopBuildStore.loadSettings(files,"a@b.c","7",ShopKind.MITHRIL);
        assertEquals(ShopJsonParser.computePeriodBoundary(1,System.currentTimeMillis(),"04:00",false),marked.weekly.lastFiredKey);
        assertEquals(java.util.Arrays.asList(1),marked.weekly.selected);
        assertEquals(java.util.Arrays.asList(2,5),marked.daily.selected);
    }

    // Without a licence a purchase is refused before anything starts: the user sees why, an automatic run only
    // logs it, and the request slot stays free.
    @Test
    public void purchasesAreRefusedWithoutALicence()
    {
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        ShopTarget target=new ShopTarget("a@b.c","31","s1","Bob",true,false);
        ArrayList<Offer> plan=new ArrayList<>();
        plan.add(new Offer(3,100,1,50,"","Ore"));
        ShopManager.INSTANCE.startShopPurchase(core,ShopKind.MITHRIL,target,"daily",plan,false);
        String denial=app.license.Entitlements.getDenialMessage("ui.shop");
        assertFalse(denial.isEmpty());
        assertEquals(denial,ShopManager.state.getValue().remain.get(ShopManager.INSTANCE.keyFor("31",ShopKind.MITHRIL)));
        assertNull(ShopManager.state.getValue().request);
        ShopManager.INSTANCE.startVipPurchase(core,new ShopTarget("a@b.c","32","s1","Bob",true,false),
                new VipBuild("b1","Morning",java.util.Arrays.asList(new VipBuildItem(3,100,2,50)),true,3,"06:00",""),5,true);
        assertNull(ShopManager.state.getValue().remain.get(ShopManager.INSTANCE.keyFor("32",ShopKind.VIP)));
        assertNull(ShopManager.state.getValue().request);
    }

    // The shop tick of the autopilot runs at most once per 8 s per character (the session it saw is kept), and
    // stops while the character's automatic shop is off.
    @Test
    public void shopTickIsGatedForEightSeconds() throws Exception
    {
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        GameCharacter bob=new GameCharacter("a@b.c","41","Bob","12",1,"",false,false,new ArrayList<>());
        for(String sid:new String[]{"s1","s2"})
        {
            VaultManager tick=new VaultManager(core,bob,new GameSession(new JSONObject().put("id",sid).put("player_id","41")));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->ShopSync.INSTANCE.execute(tick,cont));
        }
        assertEquals("s1",ShopManager.INSTANCE.getSessionIds().get("41"));
        assertNull(ShopManager.state.getValue().request);
    }

    // A purchase started behind the licence check (the job itself): the plan is bought by the shop's buy script in
    // the character's session, the result is kept as the shop's live state and in its history, and the user is told.
    @Test
    public void mithrilPurchaseBuysThePlanAndRecordsIt() throws Exception
    {
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        new java.io.File(core.storage.dataDir,"emails/a@b.c").mkdirs();
        // the app's own engine client asks the engine stand-in: the start is taken, the log after it holds the result
        Engine.start();
        Engine.reset();
        Engine.replies.put("/sessions/s9/start","{\"ok\":true}");
        Engine.replies.put("/sessions/s9/logs?after=0","{\"log_seq\":1}");
        Engine.replies.put("/sessions/s9/logs","{\"log_seq\":2,\"script\":\"mithril_shop_buy\",\"logs\":[\"SHOP_RESULT={\\\"live\\\":true,\\\"spent\\\":100,"
                +"\\\"items\\\":[{\\\"slot\\\":3,\\\"qty\\\":2,\\\"status\\\":\\\"ok\\\"}]}\"]}");
        // the shop's balance is known; the result names no balanceAfter, so the shop keeps it
        ShopManager.INSTANCE.updateLive(ShopKind.MITHRIL,"61",new LiveSnap(true,500L,0L,0L,new java.util.HashMap(),new ArrayList(),0L,0),false);
        ShopTarget target=new ShopTarget("a@b.c","61","s9","Bob",true,false);
        ArrayList<Offer> plan=new ArrayList<>();
        plan.add(new Offer(3,100,2,50,"","Ore"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->new ShopPurchaseJob(core,ShopKind.MITHRIL,target,false,plan,"daily").invoke(scope,cont));
        String start=Engine.sent("POST /sessions/s9/start ").get(0);
        JSONObject sent=new JSONObject(start.substring(start.indexOf('{')));
        assertEquals("mithril_shop_buy",sent.getString("script"));
        JSONObject item=sent.getJSONObject("options").getJSONArray("items").getJSONObject(0);
        assertEquals(3,item.getInt("slot"));
        assertEquals(2,item.getInt("count"));
        assertEquals(50,item.getInt("price"));
        assertEquals(app.resources.LanguageRegistry.translate("Куплено"),ShopManager.state.getValue().remain.get(ShopManager.INSTANCE.keyFor("61",ShopKind.MITHRIL)));
        assertNotNull(ShopManager.INSTANCE.getCache("61",ShopKind.MITHRIL));
        assertNotNull(core.charCache.readPlayerJson("a@b.c","61",ShopKind.MITHRIL.historyFile));
        assertNull(ShopManager.state.getValue().request);
        assertTrue(ShopManager.state.getValue().collected.title,ShopManager.state.getValue().collected.title.startsWith(app.resources.LanguageRegistry.translate("Куплено")));
        assertEquals(500L,ShopManager.INSTANCE.getCache("61",ShopKind.MITHRIL).balance);
    }

    // Job 80 from the start: the mithril shop's daily auto-buy as the shop screen saves it (its settings file, slot 3
    // picked; no "Запускать автоматически" flag stored, so the auto-buy set turns it on) and a paid licence (the test's
    // own call): the autopilot's shop tick loads the live shop of the connected session (mithril_shop_buy info), then
    // buys the picked slot from it.
    @Test
    public void autopilotBuysTheMithrilShopsPickedSlotOnTheSession() throws Exception
    {
        Engine.start();
        Engine.reset();
        String pid=EngineAccounts.connected("autoshop@b.c");
        String sid=EngineAccounts.session(pid);
        Engine.replies.put("/sessions/"+sid+"/logs","{\"log_seq\":7,\"script\":\"mithril_shop_buy\",\"script_running\":false,\"logs\":["
                +"\"SHOP_INFO= {\\\"balance\\\":500,\\\"live\\\":true,\\\"slots\\\":[{\\\"id\\\":3,\\\"kind\\\":\\\"daily\\\",\\\"remain\\\":2,\\\"price\\\":100}]}\"]}");
        ShopState before=ShopManager.state.getValue();
        java.io.File dir=null;
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            PlayerStore files=s.activity.getViewModel().container.charCache;
            dir=new java.io.File(files.root,"emails/autoshop@b.c");
            dir.mkdirs();
            ShopBuildStore.saveJson(files,"autoshop@b.c",pid,ShopKind.MITHRIL.buildsFile,new JSONObject().put("daily",ShopBuildStore.settingsToJson(
                    new KindState(true,1,"00:05","",java.util.Arrays.asList(3),new java.util.HashMap(),false))));
            app.license.Entitlements.licensed=true;
            app.license.Entitlements.rank=2;
            for(int i=0;i<250&&!Engine.sent("POST /sessions/"+sid+"/start ").toString().contains("\"items\"");i++) s.settle(100);
            List<String> starts=Engine.sent("POST /sessions/"+sid+"/start ");
            int info=-1, bought=-1;
            for(int i=0;i<starts.size();i++)
            {
                if(starts.get(i).contains("\"mode\":\"info\"")&&info<0) info=i;
                if(starts.get(i).contains("\"items\"")) bought=i;
            }
            // the live shop is loaded first (info), unless one loaded for this player id is still fresh
            assertTrue(starts.toString(),bought>=0&&info<bought);
            JSONObject buy=new JSONObject(starts.get(bought).substring(starts.get(bought).indexOf('{')));
            assertEquals("mithril_shop_buy",buy.getString("script"));
            assertEquals(3,buy.getJSONObject("options").getJSONArray("items").getJSONObject(0).getInt("slot"));
        }
        finally
        {
            app.license.Entitlements.licensed=false;
            app.license.Entitlements.rank=0;
            app.autopilot.CooldownRules.playerStates.remove(pid);
            ShopManager.INSTANCE.getExpiry().keySet().removeIf(key->key.startsWith(pid+"|"));
            ShopManager.INSTANCE.getStateFlow().setValue(before);
            if(dir!=null) kotlin.io.FilesKt.deleteRecursively(dir);
        }
    }

    // Jobs 78-79 from the start: the mithril tab's sub-panel (ShopSettingsPanel): Справка shows the shop's help,
    // История the character's purchase history, the weekly chip its weekly section, whose Обновить starts the shop's
    // info script on the character's session and shows the balance it logs.
    @Test
    public void mithrilSubPanelShowsHelpHistoryAndTheEnginesBalance() throws Exception
    {
        Engine.start();
        Engine.reset();
        String pid=ru.ixnovia.app.EngineAccounts.connected("subpanel@b.c");
        String sid=ru.ixnovia.app.EngineAccounts.session(pid);
        Engine.replies.put("/sessions/"+sid+"/logs","{\"log_seq\":7,\"script\":\"mithril_shop_buy\",\"script_running\":false,"
                +"\"logs\":[\"SHOP_INFO= {\\\"balance\\\":700,\\\"live\\\":true}\"]}");
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        // an interactive refresh is skipped while the shop is already loaded for the character
        ShopManager.INSTANCE.clearSelection(pid,ShopKind.MITHRIL);
        java.io.File dir=new java.io.File(core.storage.dataDir,"emails/subpanel@b.c");
        dir.mkdirs();
        ShopBuildStore.saveJson(core.charCache,"subpanel@b.c",pid,ShopKind.MITHRIL.historyFile,
                new JSONObject("{\"items\":[{\"at\":\"2026-12-19 10:00\",\"name\":\"Ore\",\"spent\":300,\"lines\":[]}]}"));
        try(ru.ixnovia.app.AppScreen s=new ru.ixnovia.app.AppScreen())
        {
            s.grant().connect().awaitSelectedConnected();
            s.press("Задачи",1);
            assertTrue(s.dump(),s.tap("Магазин"));
            assertTrue(s.tap(ShopScreens2.title(ShopKind.MITHRIL)));
            s.press("Справка",-1);
            assertTrue(s.dump(),s.waitFor("Справка · Мифрил-магазин",3000));
            s.press("Справка · Мифрил-магазин",0);
            assertFalse(s.dump().contains("Справка · Мифрил-магазин"));
            s.press("История",-1);
            assertTrue(s.dump(),s.waitFor("2026-12-19 10:00 · Ore · 300",3000));
            // the sheet's Закрыть comes just before the overlay's own
            s.press("Закрыть",(int) s.tree().all().stream().filter(node->"Закрыть".equals(node.text)&&node.onClick!=null).count()-2);
            assertFalse(s.dump().contains("2026-12-19 10:00 · Ore · 300"));
            s.press("Еженедельные товары",-1);
            assertTrue(s.dump(),s.waitFor("Магазин мифрила (еженедельные)",3000));
            s.press("Обновить",-1);
            assertTrue(s.dump(),s.waitFor(ShopManager.INSTANCE.currencyLabel(ShopKind.MITHRIL,700L),8000));
            assertEquals("mithril_shop_buy",Engine.lastBody("POST /sessions/"+sid+"/start ").getString("script"));
        }
        finally
        {
            kotlin.io.FilesKt.deleteRecursively(dir);
            ShopManager.INSTANCE.clearSelection(pid,ShopKind.MITHRIL);
        }
    }
    // Job 80 from the start: the mithril daily section's auto-buy (saved for the picked slot in the shop's settings);
    // the section's hero tells that the auto-buy waits for «Запускать автоматически», whose tap saves the character's
    // "shop" flag and turns the hint to the auto-buy on. (The dialog's save is the kingdom test's.)
    @Test
    public void autoBuySetWaitsForTheHeroSwitchOfTheAutomaticRun() throws Exception
    {
        Engine.start();
        Engine.reset();
        String pid=EngineAccounts.connected("autobuy@b.c");
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        java.io.File dir=new java.io.File(core.storage.dataDir,"emails/autobuy@b.c");
        dir.mkdirs();
        ShopBuildStore.saveJson(core.charCache,"autobuy@b.c",pid,ShopKind.MITHRIL.buildsFile,new JSONObject().put("daily",ShopBuildStore.settingsToJson(
                new KindState(true,1,"06:45","",java.util.Arrays.asList(3),new java.util.HashMap(),false))));
        core.charCache.setExtra("autobuy@b.c",pid,"shop_auto","0");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect().awaitSelectedConnected();
            s.press("Задачи",1);
            assertTrue(s.dump(),s.tap("Магазин"));
            assertTrue(s.tap(ShopScreens2.title(ShopKind.MITHRIL)));
            assertTrue(s.dump(),s.waitFor("но покупки не идут",3000));
            s.press("Запускать автоматически",-1);
            assertTrue(s.dump(),s.waitFor("Автоскупка включена: ",3000));
            for(int i=0;i<30&&!"1".equals(core.charCache.getExtra("autobuy@b.c",pid,"shop_auto"));i++) s.settle(100);
            assertEquals("1",core.charCache.getExtra("autobuy@b.c",pid,"shop_auto"));
        }
        finally
        {
            kotlin.io.FilesKt.deleteRecursively(dir);
        }
    }
    // Job 78 from the start: a seasonal shop's tab (the kingdom's) is its section (ShopSectionPanel): Справка shows the
    // shop's help, and «Авто» the auto-buy dialog with the shop's saved schedule, whose Сохранить (TimedLaunchAction 0)
    // closes it and saves the schedule in the shop's settings (the picked slot kept), which the section then shows.
    @Test
    public void kingdomSectionShowsItsHelpAndSavesItsAutoBuy() throws Exception
    {
        Engine.start();
        Engine.reset();
        String pid=EngineAccounts.connected("kingdom@b.c");
        Engine.replies.put("/sessions/"+EngineAccounts.session(pid)+"/logs","{\"log_seq\":7,\"script\":\"kingdom_shop_buy\",\"script_running\":false,"
                +"\"logs\":[\"SHOP_INFO= {\\\"balance\\\":40,\\\"live\\\":true}\"]}");
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        java.io.File dir=new java.io.File(core.storage.dataDir,"emails/kingdom@b.c");
        dir.mkdirs();
        ShopBuildStore.saveJson(core.charCache,"kingdom@b.c",pid,ShopKind.KINGDOM.buildsFile,new JSONObject().put("daily",ShopBuildStore.settingsToJson(
                new KindState(false,1,"10:00","",java.util.Arrays.asList(2),new java.util.HashMap(),false))));
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect().awaitSelectedConnected();
            s.press("Задачи",1);
            assertTrue(s.dump(),s.tap("Магазин"));
            assertTrue(s.tap(ShopScreens2.title(ShopKind.KINGDOM)));
            assertTrue(s.dump(),s.waitFor("Скупить все",3000));
            // the tab loads its live shop as it opens (its catalogue is the game's tables, absent here: the showcase stays empty)
            assertTrue(s.dump(),s.waitFor(ShopManager.INSTANCE.currencyLabel(ShopKind.KINGDOM,40L),8000));
            assertEquals("kingdom_shop_buy",Engine.lastBody("POST /sessions/"+EngineAccounts.session(pid)+"/start ").getString("script"));
            s.press("Справка",-1);
            assertTrue(s.dump(),s.waitFor("Вкладка «Магазин → Королевство»",3000));
            s.press("Авто",-1);
            assertTrue(s.dump(),s.waitFor("Скупать автоматически",3000));
            assertTrue(s.dump(),s.dump().contains("10:00 UTC"));
            s.press("Скупать автоматически",-1);
            s.press("Сохранить",-1);
            assertTrue(s.dump(),s.waitFor(ShopScreens2.autoBuyText(1,"10:00",true),3000));
            assertFalse(s.dump(),s.dump().contains("Скупать автоматически"));
            KindState daily=ShopBuildStore.loadSettings(core.charCache,"kingdom@b.c",pid,ShopKind.KINGDOM).daily;
            assertTrue(daily.autoBuy);
            assertEquals("10:00",daily.autoTime);
            assertEquals(java.util.Arrays.asList(2),daily.selected);
        }
        finally
        {
            kotlin.io.FilesKt.deleteRecursively(dir);
        }
    }
    // Job 78 from the start (issue 34): the arena tab loads its live shop from the engine as it opens (its offers are the
    // slots the engine lists, named from the game's item table), and «Скупить все» over the picked slot, with a paid
    // licence (the test's own call), asks first: Отмена lowers it and sends nothing, Купить starts the shop's buy script
    // on the character's session with the slot and the quantity left, and the section shows the run until it ends; its
    // result then shows over the shop screen until closed.
    @Test
    public void arenaBuyAllConfirmsThePickedOffersAndStartsTheBuyScript() throws Exception
    {
        Engine.start();
        Engine.reset();
        String pid=EngineAccounts.connected("arena@b.c");
        String sid=EngineAccounts.session(pid);
        Engine.replies.put("/sessions/"+sid+"/logs","{\"log_seq\":7,\"script\":\"arena_shop_buy\",\"script_running\":false,\"logs\":["
                +"\"SHOP_INFO= {\\\"balance\\\":900,\\\"live\\\":true,\\\"slots\\\":[{\\\"id\\\":3,\\\"goodId\\\":501,\\\"remain\\\":2,\\\"price\\\":100}]}\"]}");
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        java.io.File dir=new java.io.File(core.storage.dataDir,"emails/arena@b.c");
        dir.mkdirs();
        ShopBuildStore.saveJson(core.charCache,"arena@b.c",pid,ShopKind.ARENA.buildsFile,new JSONObject().put("daily",ShopBuildStore.settingsToJson(
                new KindState(false,1,"10:00","",java.util.Arrays.asList(3),new java.util.HashMap(),false))));
        // the game's item table, as the game's data unpacks it
        java.io.File items=new java.io.File(core.storage.gameDataDir,"TextAsset/ItemCfg.tsv.txt");
        items.getParentFile().mkdirs();
        java.nio.file.Files.write(items.toPath(),"A_INT_id\tA_STR_show_name\n501\tOre\n".getBytes("UTF-8"));
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect().awaitSelectedConnected();
            app.license.Entitlements.licensed=true;
            app.license.Entitlements.rank=2;
            s.press("Задачи",1);
            assertTrue(s.dump(),s.tap("Магазин"));
            assertTrue(s.tap(ShopScreens2.title(ShopKind.ARENA)));
            assertTrue(s.dump(),s.waitFor(ShopManager.INSTANCE.currencyLabel(ShopKind.ARENA,900L),8000));
            assertTrue(s.dump(),s.waitFor("Ore",3000));
            s.press("Скупить все",-1);
            assertTrue(s.dump(),s.waitFor("\u2022 Ore \u00d72",3000));
            s.press("Отмена",-1);
            assertFalse(s.dump(),s.dump().contains("\u2022 Ore \u00d72"));
            assertTrue(Engine.sent("POST /sessions/"+sid+"/start ").toString(),Engine.sent("POST /sessions/"+sid+"/start ").stream().noneMatch(start->start.contains("\"items\"")));
            // the script runs until its result is logged
            Engine.replies.put("/sessions/"+sid+"/logs","{\"log_seq\":8,\"script\":\"arena_shop_buy\",\"script_running\":true,\"logs\":[]}");
            s.press("Скупить все",-1);
            s.press("Купить",-1);
            assertTrue(s.dump(),s.waitFor("Обновляем…",3000));
            for(int i=0;i<50&&!Engine.sent("POST /sessions/"+sid+"/start ").toString().contains("\"items\"");i++) s.settle(100);
            JSONObject buy=Engine.lastBody("POST /sessions/"+sid+"/start ");
            assertEquals("arena_shop_buy",buy.getString("script"));
            JSONObject item=buy.getJSONObject("options").getJSONArray("items").getJSONObject(0);
            assertEquals(3,item.getInt("slot"));
            assertEquals(2,item.getInt("count"));
            Engine.replies.put("/sessions/"+sid+"/logs","{\"log_seq\":9,\"script\":\"arena_shop_buy\",\"script_running\":false,\"logs\":["
                    +"\"SHOP_RESULT={\\\"live\\\":true,\\\"items\\\":[{\\\"slot\\\":3,\\\"qty\\\":0,\\\"status\\\":\\\"fail\\\"}]}\"]}");
            for(int i=0;i<80&&(ShopManager.state.getValue().collected==null||ShopManager.state.getValue().request!=null);i++) s.settle(100);
            assertNull(ShopManager.state.getValue().request);
            assertFalse(s.dump(),s.dump().contains("Обновляем…"));
            // the result shows over the shop screen until its Закрыть (the one after the pane's) clears it: what was
            // not bought, then, bought on a second run, «Куплено»; the section keeps the message
            assertTrue(s.dump(),s.dump().contains("Dialog \"Результат покупки\""));
            assertTrue(s.tap("Закрыть",1));
            assertNull(ShopManager.state.getValue().collected);
            assertFalse(s.dump(),s.dump().contains("Dialog"));
            assertTrue(s.dump(),s.dump().contains("Text \"Не все товары куплены\""));
            Engine.replies.put("/sessions/"+sid+"/logs","{\"log_seq\":10,\"script\":\"arena_shop_buy\",\"script_running\":false,\"logs\":["
                    +"\"SHOP_RESULT={\\\"live\\\":true,\\\"items\\\":[{\\\"slot\\\":3,\\\"qty\\\":2,\\\"status\\\":\\\"ok\\\"}]}\"]}");
            s.press("Скупить все",-1);
            s.press("Купить",-1);
            assertTrue(s.dump(),s.waitFor("Dialog \"Куплено\"",8000));
            assertTrue(s.tap("Закрыть",1));
            assertFalse(s.dump(),s.dump().contains("Dialog"));
            assertTrue(s.dump(),s.dump().contains("Text \"Куплено\""));
        }
        finally
        {
            app.license.Entitlements.licensed=false;
            app.license.Entitlements.rank=0;
            ShopConfigLoader.instance=null;
            items.delete();
            ShopManager.INSTANCE.clearSelection(pid,ShopKind.ARENA);
            kotlin.io.FilesKt.deleteRecursively(dir);
        }
    }
    // Job 78 from the start: the VIP tab's builds panel (VipBundleContent): a build's chip picks it; Обновить loads the
    // VIP shop for a new build from the engine (vip_shop_buy), which puts the panel in picking (no build marked), and
    // Назад ends the picking.
    @Test
    public void vipPanelPicksABuildAndLoadsTheShopForANewOne() throws Exception
    {
        Engine.start();
        Engine.reset();
        String pid=EngineAccounts.connected("vip@b.c");
        String sid=EngineAccounts.session(pid);
        Engine.replies.put("/sessions/"+sid+"/logs","{\"log_seq\":7,\"script\":\"vip_shop_buy\",\"script_running\":false,\"logs\":["
                +"\"SHOP_INFO= {\\\"balance\\\":900,\\\"live\\\":true,\\\"slots\\\":[{\\\"id\\\":3,\\\"remain\\\":2,\\\"price\\\":100}]}\"]}");
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        java.io.File dir=new java.io.File(core.storage.dataDir,"emails/vip@b.c");
        dir.mkdirs();
        core.charCache.setExtra("vip@b.c",pid,"vip_lvl","5");
        ShopBuildStore.saveJson(core.charCache,"vip@b.c",pid,"vip_shop_builds.json",ShopBuildStore.buildsToJson(new ArrayList<>(java.util.Arrays.asList(
                new VipBuild("b1","Morning",java.util.Arrays.asList(new VipBuildItem(3,100,2,50)),false,3,"06:00","")))));
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect().awaitSelectedConnected();
            app.license.Entitlements.licensed=true;
            app.license.Entitlements.rank=2;
            s.press("Задачи",1);
            assertTrue(s.dump(),s.tap("Магазин"));
            assertTrue(s.dump(),s.waitFor("Сборки VIP",3000));
            s.press("Morning",-1);
            assertTrue(s.dump(),s.dump().contains("Button \"Morning\" = true"));
            s.press("Обновить",-1);
            assertTrue(s.dump(),s.waitFor("Button \"Morning\" = false",5000));
            assertEquals("vip_shop_buy",Engine.lastBody("POST /sessions/"+sid+"/start ").getString("script"));
            s.press("Назад",-1);
            assertTrue(s.dump(),s.waitFor("Button \"Morning\" = true",3000));
            assertNull(ShopManager.state.getValue().pendingVip);
        }
        finally
        {
            app.license.Entitlements.licensed=false;
            app.license.Entitlements.rank=0;
            ShopManager.INSTANCE.clearPendingFlags();
            ShopManager.INSTANCE.getExpiry().keySet().removeIf(key->key.startsWith(pid+"|"));
            kotlin.io.FilesKt.deleteRecursively(dir);
        }
    }
}
