package app.ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.license.Entitlements;
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// The event automations the roster pill's dialog opens over the shell from the Грут section's routes (issue 16),
// from the start, for a character the engine stand-in holds connected: each screen's first-commit texts, one
// action's request to the engine and its answer shown.
@RunWith(Device.Runner.class)
public class EventRoutesTest
{
    private String pid;
    private String sid;

    @Before
    public void setUp() throws Exception
    {
        Engine.start();
        Engine.reset();
        pid=EngineAccounts.connected("events@b.c");
        sid=EngineAccounts.session(pid);
    }

    @After
    public void tearDown()
    {
        Entitlements.licensed=false;
        Entitlements.rank=0;
        app.defense.WaveManager.INSTANCE.getStates().remove(pid);
        app.autopilot.CooldownRules.playerStates.remove(pid);
        Engine.reset();
    }

    // The program from its start, the character of the engine selected and connected, the events' route open.
    private static AppScreen open(String route)
    {
        AppScreen s=new AppScreen();
        s.grant().connect().awaitSelectedConnected();
        assertTrue(s.tap("Задачи"));
        assertTrue(s.tap("Грут"));
        // the section pill and the roster pill show the same route's name, the roster pill second
        s.press("Грут",1);
        assertTrue(s.dump(),s.tap(route));
        assertTrue(s.dump().contains("Button \"Закрыть\""));
        return s;
    }

    // Job 105: the throne war's panel (GarvaVikContent): Start is refused without the licence; once the test's own
    // call makes it paid, it starts the king_war script on the session and shows the start's message.
    @Test
    public void kingWarRouteStartsTheScriptAndShowsTheMessage() throws Exception
    {
        try(AppScreen s=open("Война за Престол"))
        {
            String shown=s.dump();
            assertTrue(shown,shown.contains("Собрать награды"));
            assertTrue(shown,shown.contains("Отряды (пусто — все свободные)"));
            s.press("Старт",-1);
            assertTrue(s.dump(),s.waitFor("Нет активной лицензии",3000));
            assertTrue(Engine.sent("POST /sessions/"+sid+"/start").isEmpty());
            Entitlements.licensed=true;
            Entitlements.rank=1;
            s.press("Старт",-1);
            assertTrue(s.dump(),s.waitFor("Скрипт запущен",5000));
            assertEquals("king_war",Engine.lastBody("POST /sessions/"+sid+"/start ").getString("script"));
        }
    }

    // Job 109: the defense waves' panel (ActivityPanelContent): Start does nothing without the wave add-on in the
    // licence; once the test's own calls put it there and make the licence paid, it starts adventure_stage_cap on
    // the session and shows the run.
    @Test
    public void wavesRouteStartsTheStageCapAndShowsTheRun() throws Exception
    {
        try(AppScreen s=open("Волны обороны"))
        {
            String shown=s.dump();
            assertTrue(shown,shown.contains("Потолок — уровень замка × 15. Цель выше потолка поставить нельзя."));
            assertTrue(shown,shown.contains("Сверить текущую волну и потолок"));
            s.press("Старт",-1);
            s.settle(500);
            assertTrue(Engine.sent("POST /sessions/"+sid+"/start").isEmpty());
            app.license.LicenseManager licence=s.activity.getViewModel().container.getLicenseManager();
            org.json.JSONObject old=licence.cachedLicense;
            try
            {
                licence.cachedLicense=new org.json.JSONObject().put("td_until",java.time.Instant.now().plusSeconds(86400).toString());
                Entitlements.licensed=true;
                Entitlements.rank=1;
                s.press("Старт",-1);
                assertTrue(s.dump(),s.waitFor("Идёт проход волн",5000));
                for(int i=0;i<50&&Engine.sent("POST /sessions/"+sid+"/start ").isEmpty();i++) s.settle(100);
                assertEquals("adventure_stage_cap",Engine.lastBody("POST /sessions/"+sid+"/start ").getString("script"));
                // the engine's answer keeps the run (a refusal would put its message in place of it)
                s.settle(500);
                assertTrue(s.dump(),s.dump().contains("Идёт проход волн"));
            }
            finally
            {
                licence.cachedLicense=old;
            }
        }
    }

    // Job 110: the wishing pool's panel (AutoPickPanel): Start starts wishing_pool on the session with the pool's
    // settings, and the engine's running script turns the button into Stop.
    @Test
    public void wishingPoolRouteStartsThePoolAndShowsItRunning() throws Exception
    {
        try(AppScreen s=open("Колодец желаний"))
        {
            String shown=s.dump();
            assertTrue(shown,shown.contains("Лимит в сутки"));
            assertTrue(shown,shown.contains("Колодец сам ждёт банк"));
            s.press("Старт",-1);
            assertTrue(s.dump(),s.waitFor("Выключить колодец",8000));
            org.json.JSONObject body=Engine.lastBody("POST /sessions/"+sid+"/start ");
            assertEquals("wishing_pool",body.getString("script"));
            assertEquals(100000,body.getJSONObject("options").getInt("min_pool"));
        }
    }

    // The throne war's invasion modes (BattleComposables.InvasionSettings): its tab rows (drawTabContent) show each
    // option's label; once the server's tab is chosen peaceful, the castle's tabs and the mode's settings show their
    // pickers (optionPicker over BatteryTips.pair's options), and the other throne's tab switches the castle's text.
    @Test
    public void kingWarPeacefulServerShowsTheModeSettings() throws Exception
    {
        try(AppScreen s=open("Война за Престол"))
        {
            String shown=s.dump();
            assertTrue(shown,shown.contains("Button \"Не выбрано\" = true")&&shown.contains("Button \"Не мирный\" = false"));
            s.press("Мирный",0);
            assertTrue(s.dump(),s.waitFor("Настройки режима",3000));
            shown=s.dump();
            assertTrue(shown,shown.contains("Захват Престола")&&shown.contains("Button \"Мирный\" = true"));
            assertTrue(shown,shown.contains("Button \"У своего Престола\" = true"));
            s.press("У чужого Престола",0);
            assertTrue(s.dump(),s.waitFor("Button \"У чужого Престола\" = true",3000));
            assertTrue(s.dump(),s.dump().contains("переход на чужой сервер и посадка у чужого Престола"));
        }
    }

    // Job 108: the dragon pet explore has no screen or route in the program; its automatic round runs from the start:
    // with the character's automatic cultivation on (cultivate_auto, with food bought) and a paid licence (the test's
    // own call), the autopilot's round starts dpet_explore on the connected session with the character's options.
    @Test
    public void autopilotStartsTheDragonPetExploreOnTheSession() throws Exception
    {
        java.lang.reflect.Field pending=app.cultivate.CultivateCommand.class.getDeclaredField("pending");
        pending.setAccessible(true);
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            app.license.PlayerStore files=s.activity.getViewModel().container.charCache;
            new java.io.File(files.root,"emails/events@b.c").mkdirs();
            files.setExtra("events@b.c",pid,"cultivate_auto","1");
            files.setExtra("events@b.c",pid,"cultivate_buy_food","1");
            Entitlements.licensed=true;
            Entitlements.rank=1;
            for(int i=0;i<150&&!Engine.sent("POST /sessions/"+sid+"/start ").toString().contains("dpet_explore");i++) s.settle(100);
            org.json.JSONObject body=Engine.lastBody("POST /sessions/"+sid+"/start ");
            assertEquals("dpet_explore",body.getString("script"));
            assertTrue(body.getJSONObject("options").getBoolean("buy_food"));
        }
        finally
        {
            ((java.util.Map) pending.get(null)).remove(pid);
        }
    }
}
