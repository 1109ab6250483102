package app.ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.shop.ShopKind;
import app.shop.ShopManager;
import app.shop.ShopScreens2;
import app.shop.ShopTab;
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// The screens the roster pill's dialog opens over the shell (issue 16), from the start, for a character the engine
// stand-in holds connected: shop, mithril, the union's R5 applications and an event automation (ESB); each one's
// request goes to the engine and its answer is shown.
@RunWith(Device.Runner.class)
public class ScreenRoutesTest
{
    private String pid;
    private String sid;

    @Before
    public void setUp() throws Exception
    {
        Engine.start();
        Engine.reset();
        pid=EngineAccounts.connected("screens@b.c");
        sid=EngineAccounts.session(pid);
    }

    @After
    public void tearDown()
    {
        app.license.Entitlements.licensed=false;
        app.license.Entitlements.rank=0;
        Engine.reset();
        ShopManager.INSTANCE.resetState();
        ShopScreens2.selectedTier=ShopTab.VIP;
        ShopScreens2.tierState.setValue(ShopTab.VIP);
    }

    // The program from its start, the character of the engine selected and connected.
    private AppScreen start()
    {
        AppScreen s=new AppScreen();
        s.grant().connect().awaitSelectedConnected();
        return s;
    }

    // The roster pill's dialog (its route is named as the pill shows it) and the route's screen.
    private static void open(AppScreen s,String pill,String route)
    {
        s.press(pill,1);
        assertTrue(s.dump(),s.tap(route));
        assertTrue(s.dump().contains("Button \"Закрыть\""));
    }

    // Jobs 78-79: the shop's tabs (ShopTab VIP … SUPREME); a tab's tap shows that shop and puts it first in the
    // character's shop list; Обновить of the VIP shop is refused without a licence (the refusal shown); of the mithril and
    // alliance shops it starts their info script on the character's session, the mithril shop shows the balance the
    // script logs.
    @Test
    public void shopRouteShowsTheTabsAndTheMithrilShopRefreshShowsTheBalance() throws Exception
    {
        Engine.replies.put("/sessions/"+sid+"/logs","{\"log_seq\":7,\"script\":\"mithril_shop_buy\",\"script_running\":false,"
                +"\"logs\":[\"SHOP_INFO= {\\\"balance\\\":500,\\\"live\\\":true}\"]}");
        try(AppScreen s=start())
        {
            open(s,"Задачи","Магазин");
            String shown=s.dump();
            for(ShopKind kind:ShopKind.values())
            {
                assertTrue(shown,shown.contains(ShopScreens2.title(kind)));
            }
            // the VIP shop is titled as itself, not by the alliance shop's periods; its load is behind the licence
            assertFalse(shown,shown.contains(ShopScreens2.title(ShopKind.ALLIANCE)+" ("));
            String denial=app.license.Entitlements.getDenialMessage("ui.shop");
            assertFalse(denial.isEmpty()||shown.contains(denial));
            s.press("Обновить",-1);
            assertTrue(s.dump(),s.waitFor(denial,3000));
            // the character's shop list: the tab picked last first
            String name=s.activity.getViewModel().findSelectedPlayer().name;
            String mithril=ShopScreens2.title(ShopKind.MITHRIL),vip=ShopScreens2.title(ShopKind.VIP);
            // the list follows the tab buttons (the section under the overlay names the character too)
            String lastTab="Button \""+ShopScreens2.title(ShopKind.values()[ShopKind.values().length-1])+"\"";
            String list=shown.substring(shown.indexOf("\""+name+"\"",shown.indexOf(lastTab)));
            assertTrue(list,list.indexOf(vip)<list.indexOf(mithril));
            assertTrue(s.tap(mithril));
            assertEquals(ShopTab.MITHRIL,ShopScreens2.selectedTier);
            shown=s.dump();
            list=shown.substring(shown.indexOf("\""+name+"\"",shown.indexOf(lastTab)));
            assertTrue(list,list.indexOf(mithril)<list.indexOf(vip));
            s.press("Обновить",-1);
            String balance=ShopManager.INSTANCE.currencyLabel(ShopKind.MITHRIL,500L);
            assertTrue(s.dump(),s.waitFor(balance,8000));
            assertEquals("mithril_shop_buy",Engine.lastBody("POST /sessions/"+sid+"/start ").getString("script"));
            assertTrue(s.tap(ShopScreens2.title(ShopKind.ALLIANCE)));
            s.press("Обновить",-1);
            assertTrue(s.dump(),waitForScript(s,"alliance_shop_buy"));
        }
    }

    // Whether the character's session was told to start the script, waiting up to 8 s.
    private boolean waitForScript(AppScreen s,String script)
    {
        for(int i=0;i<80;i++)
        {
            for(String start:Engine.sent("POST /sessions/"+sid+"/start "))
            {
                if(start.contains("\"script\":\""+script+"\"")) return true;
            }
            s.settle(100);
        }
        return false;
    }

    // Job 90: the mithril screen asks the engine for the session's mithril state and shows its counters.
    @Test
    public void mithrilRouteShowsTheEnginesMithrilState() throws Exception
    {
        Engine.replies.put("/sessions/"+sid+"/mithril","{\"ok\":true,\"searches_left\":3,\"searches_max\":5,\"attacks_left\":7,\"attacks_max\":10,\"coins\":1200}");
        try(AppScreen s=start())
        {
            open(s,"Задачи","Мифрил");
            assertTrue(s.dump(),s.waitFor("атаки: 7/10 · монеты: 1200",5000));
            assertTrue(s.dump().contains(app.mithril.MithrilScreenKt.levelName(2)));
            assertFalse(Engine.sent("POST /sessions/"+sid+"/mithril").isEmpty()&&Engine.sent("GET /sessions/"+sid+"/mithril").isEmpty());
        }
    }

    // Job 72: the R5 applications screen reads the character's apply state and lists the applicants.
    @Test
    public void unionApplicationsRouteListsTheApplicantsOfTheEngine() throws Exception
    {
        Engine.replies.put("/kgai/r5/apply","{\"ok\":true,\"known\":true,\"in_union\":true,\"rank\":5,\"can_apply\":true,"
                +"\"alliance\":{\"tag\":\"WLF\",\"name\":\"Wolves\",\"members\":40,\"max\":50},"
                +"\"applies\":[{\"id\":\"777\",\"name\":\"Zedd\",\"power\":1500000,\"city\":20,\"server\":12}]}");
        try(AppScreen s=start())
        {
            open(s,"Задачи","Заявки альянса");
            assertTrue(s.dump(),s.waitFor("Zedd",5000));
            assertTrue(Engine.sent("GET /kgai/r5/apply?sid="+sid).size()>0);
        }
    }

    // Job 103: the ESB screen from the events' dialog (the Грут section's route) reads the battle map of the session
    // and shows the event's stage the session gives; Старт is refused without the licence; once the test's own call
    // makes it paid (a plan with ESB), it starts the esb script on the session and shows that it runs.
    @Test
    public void esbRouteReadsTheBattleMapAndStartsTheBattle() throws Exception
    {
        Engine.replies.put("/kgai/esb/map","{\"ok\":true,\"on_esb\":true,\"label\":\"battle\",\"bosses\":[{\"kind\":\"dragon\",\"level\":3}]}");
        org.json.JSONObject sessions=EngineAccounts.call("/sessions",null);
        org.json.JSONObject session=sessions.getJSONArray("sessions").getJSONObject(0).put("esb",new org.json.JSONObject("{\"can_start\":true,\"stage\":\"battle\"}"));
        Engine.replies.put("/sessions",sessions.toString());
        Engine.replies.put("/sessions/"+sid,"{\"ok\":true,\"logs\":[],\"log_seq\":0,\"session\":"+session+"}");
        try(AppScreen s=start())
        {
            assertTrue(s.tap("Задачи"));
            assertTrue(s.tap("Грут"));
            open(s,"Грут","Поле боя злых духов");
            assertTrue(s.dump(),s.waitFor("Стадия: battle",3000));
            assertTrue(waitForRequest(s,"GET /kgai/esb/map?sid="+sid));
            s.press("Старт",-1);
            assertTrue(s.dump(),s.waitFor("Нет активной лицензии",3000));
            assertTrue(Engine.sent("POST /sessions/"+sid+"/start").isEmpty());
            app.license.Entitlements.licensed=true;
            app.license.Entitlements.rank=2;
            s.press("Старт",-1);
            assertTrue(s.dump(),s.waitFor("Скрипт запущен",5000));
            assertEquals("esb",Engine.lastBody("POST /sessions/"+sid+"/start ").getString("script"));
        }
    }

    // Waits up to 5 s for a request that starts with the prefix.
    private static boolean waitForRequest(AppScreen s,String prefix)
    {
        for(int i=0;i<50&&Engine.sent(prefix).isEmpty();i++)
        {
            s.settle(100);
        }
        return !Engine.sent(prefix).isEmpty();
    }

    // Jobs 70, 73-76: the union's R5 screens, one route after another from the same start (each screen its own
    // slots): each asks the engine for the character's state; the quests show the engine's refusal and Обновить
    // asks again, the tech shows the alliance's level and Обновить asks again.
    @Test
    public void unionRoutesReadTheEngineOneAfterAnother() throws Exception
    {
        Engine.replies.put("/kgai/r5/union-quests","{\"ok\":false,\"error\":\"offline\"}");
        Engine.replies.put("/kgai/r5/tech","{\"ok\":true,\"known\":true,\"alliance\":{\"level\":7}}");
        try(AppScreen s=start())
        {
            String[][] routes={{"Почта альянса","/kgai/r5/union-mail"},{"Запись на события","/kgai/r5/signup"},
                    {"Призыв Короля Грута","/kgai/r5/groot"},{"Лава Хака","/kgai/r5/lava-haka"}};
            for(String[] route:routes)
            {
                open(s,"Задачи",route[0]);
                assertTrue(route[0],waitForRequest(s,"GET "+route[1]+"?sid="+sid));
                s.press("Закрыть",-1);
            }
            open(s,"Задачи","Квесты альянса");
            String refused=app.union.UnionQuestText.errorMessage("offline");
            assertTrue(s.dump(),s.waitFor(refused,5000));
            int asked=Engine.sent("GET /kgai/r5/union-quests?sid="+sid).size();
            s.press("Обновить",-1);
            for(int i=0;i<50&&Engine.sent("GET /kgai/r5/union-quests?sid="+sid).size()==asked;i++)
            {
                s.settle(100);
            }
            assertTrue(Engine.sent("GET /kgai/r5/union-quests?sid="+sid).size()>asked);
            s.press("Закрыть",-1);
            open(s,"Задачи","Технологии альянса");
            assertTrue(s.dump(),s.waitFor(app.resources.LanguageRegistry.format("Уровень альянса: {0}",7),5000));
            asked=Engine.sent("GET /kgai/r5/tech?sid="+sid).size();
            s.press("Обновить",-1);
            for(int i=0;i<50&&Engine.sent("GET /kgai/r5/tech?sid="+sid).size()==asked;i++)
            {
                s.settle(100);
            }
            assertTrue(Engine.sent("GET /kgai/r5/tech?sid="+sid).size()>asked);
        }
    }

    // Job 74: Lava Haka's schedule panel (ScheduleDrawPanel, ScheduleSection's content) from its route: the engine's
    // status read on open, its last runs shown; the panel's switch turns the schedule on (then off again).
    @Test
    public void lavaHakaSchedulePanelShowsTheEnginesRunsAndItsSwitch() throws Exception
    {
        Engine.replies.put("/kgai/r5/lava-haka","{\"ok\":true,\"known\":true,\"history\":[{\"why\":\"schedule\",\"done\":3,\"start\":1766200000000}]}");
        try(AppScreen s=start())
        {
            open(s,"Задачи","Лава Хака");
            assertTrue(waitForRequest(s,"GET /kgai/r5/lava-haka?sid="+sid));
            String run=app.resources.LanguageRegistry.format("{0} UTC+0, {1} — призвано {2}",app.union.ScheduleTime.formatUtc(1766200000000L),
                    app.resources.LanguageRegistry.translate("по расписанию"),3);
            assertTrue(s.dump(),s.waitFor(run,5000));
            String shown=s.dump();
            assertTrue(shown,shown.contains(app.resources.LanguageRegistry.translate("График призыва Лавового Хаки")));
            assertTrue(shown,shown.contains(app.resources.LanguageRegistry.translate("Призыв по расписанию выключен.")));
            String on=app.resources.LanguageRegistry.translate("Призывать по расписанию");
            assertTrue(s.tap(on));
            assertTrue(s.dump(),s.waitFor(app.resources.LanguageRegistry.translate("Отметьте хотя бы один день призыва."),3000));
            assertTrue(s.tap(on));
            assertTrue(s.dump(),s.waitFor(app.resources.LanguageRegistry.translate("Призыв по расписанию выключен."),3000));
        }
    }

    // Job 74: the Lava Haka run panel (ApplyPanel): Призвать сейчас sends summon and shows the run the engine answers; the
    // engine's refusal of Стоп shows the refusal's text (issue 16: a refusal is a BusyStateException).
    @Test
    public void lavaHakaSummonShowsTheRunAndARefusedStopItsReason() throws Exception
    {
        Engine.replies.put("/kgai/r5/lava-haka","{\"ok\":true,\"known\":true}");
        try(AppScreen s=start())
        {
            open(s,"Задачи","Лава Хака");
            assertTrue(waitForRequest(s,"GET /kgai/r5/lava-haka?sid="+sid));
            Engine.replies.put("/kgai/r5/lava-haka","{\"ok\":true,\"known\":true,\"run\":{\"why\":\"manual\",\"done\":2}}");
            assertTrue(s.dump(),s.tap(app.resources.LanguageRegistry.translate("Призвать сейчас")));
            assertTrue(s.dump(),waitForRequest(s,"POST /kgai/r5/lava-haka "));
            assertEquals("summon",Engine.lastBody("POST /kgai/r5/lava-haka ").getString("action"));
            assertTrue(s.dump(),s.waitFor(app.resources.LanguageRegistry.format("Идёт запуск ({0}): призвано {1} — без лимита, пока призывы альянса не кончатся",
                    app.union.GameDataParser.describeScheduleSource("manual"),2),5000));
            Engine.replies.put("/kgai/r5/lava-haka","{\"ok\":false,\"error\":\"busy\"}");
            assertTrue(s.dump(),s.tap(app.resources.LanguageRegistry.translate("Стоп")));
            assertTrue(s.dump(),s.waitFor(app.resources.LanguageRegistry.translate("Персонаж занят задачей — попробуйте через минуту."),5000));
            assertEquals("stop",Engine.lastBody("POST /kgai/r5/lava-haka ").getString("action"));
        }
    }

    // Job 74: the last summon chat message's time (milliseconds from the engine) is shown in the phone's time.
    @Test
    public void lavaHakaShowsTheLastChatMessagesTime() throws Exception
    {
        Engine.replies.put("/kgai/r5/lava-haka","{\"ok\":true,\"known\":true,\"chat_last\":{\"state\":\"sent\",\"at\":1766300400000,\"kind\":\"share\"}}");
        try(AppScreen s=start())
        {
            open(s,"Задачи","Лава Хака");
            java.time.ZonedDateTime at=java.time.Instant.ofEpochMilli(1766300400000L).atZone(java.time.ZoneId.systemDefault());
            assertTrue(s.dump(),s.waitFor(app.resources.LanguageRegistry.format("Последнее сообщение о призыве — «Поделиться» с Хакой — отправлено в чат альянса в {0}.",
                    String.format("%02d:%02d",at.getHour(),at.getMinute())),5000));
        }
    }

    // Job 77: the alliance's quest schedule (AllianceScheduleScreen) in the quests route: the order switch, the first
    // quest's time in UTC and today's count the engine gives; the switch turns the order on and asks the engine again.
    @Test
    public void allianceScheduleShowsTheEnginesCountAndTheSwitchAsksAgain() throws Exception
    {
        Engine.replies.put("/kgai/r5/union-quests","{\"ok\":true,\"known\":true,\"limits\":{\"used\":2,\"max\":5,\"fresh\":true}}");
        try(AppScreen s=start())
        {
            open(s,"Задачи","Квесты альянса");
            assertTrue(s.dump(),s.waitFor(app.resources.LanguageRegistry.format("Опубликовано альянсом сегодня: {0} из {1}","2",5),5000));
            String shown=s.dump();
            assertTrue(shown,shown.contains(app.resources.LanguageRegistry.translate("Время первого задания, UTC")));
            int asked=Engine.sent("GET /kgai/r5/union-quests?sid="+sid).size();
            assertTrue(s.tap(app.resources.LanguageRegistry.translate("Ставить задания альянса по порядку")));
            for(int i=0;i<50&&Engine.sent("GET /kgai/r5/union-quests?sid="+sid).size()==asked;i++)
            {
                s.settle(100);
            }
            assertTrue(Engine.sent("GET /kgai/r5/union-quests?sid="+sid).size()>asked);
        }
    }

    // Job 77, in the classic theme: the first quest's hour button of the alliance's quest schedule opens its menu of 24
    // hours; the hour picked there is shown on the button.
    @Test
    public void allianceScheduleHourIsPickedFromItsMenu() throws Exception
    {
        Engine.replies.put("/kgai/r5/union-quests","{\"ok\":true,\"known\":true,\"limits\":{\"used\":2,\"max\":5,\"fresh\":true}}");
        try(AppScreen s=start())
        {
            ThemeSettings.themeState.setValue("classic");
            open(s,"Задачи","Квесты альянса");
            assertTrue(s.dump(),s.waitFor(app.resources.LanguageRegistry.translate("Время первого задания, UTC"),5000));
            assertTrue(s.dump(),s.tap("00",0));
            assertTrue(s.dump(),s.tap("05"));
            assertTrue(s.dump(),s.dump().contains("Button \"05\""));
        }
        finally
        {
            ThemeSettings.themeState.setValue("royal");
        }
    }

    // Job 104: Dragon Valley from the events' dialog shows its planner; Старт is refused without the licence; once the
    // test's own call makes it paid (a plan with the war), it starts the session's dragon_war script and says so; Стоп
    // stops it and says so.
    @Test
    public void dragonValleyRouteStartsAndStopsTheDragonWarScript() throws Exception
    {
        try(AppScreen s=start())
        {
            assertTrue(s.tap("Задачи"));
            assertTrue(s.tap("Грут"));
            open(s,"Грут","Долина драконов");
            assertTrue(s.dump(),s.waitFor(app.resources.LanguageRegistry.translate("Запускать по расписанию"),3000));
            s.press("Старт",-1);
            assertTrue(s.dump(),s.waitFor("Нет активной лицензии",3000));
            app.license.Entitlements.licensed=true;
            app.license.Entitlements.rank=2;
            s.press("Старт",-1);
            assertTrue(s.dump(),s.waitFor("Скрипт запущен — ход виден в «Что делает бот» и в логе сессии.",5000));
            assertEquals("dragon_war",Engine.lastBody("POST /sessions/"+sid+"/start ").getString("script"));
            s.press("Стоп",-1);
            assertTrue(s.dump(),s.waitFor("Остановлено (отряды не отзывались",5000));
            assertEquals("dragon_war",Engine.lastBody("POST /sessions/"+sid+"/stop ").getString("script"));
        }
    }

    // Job 107: the lava cave from the events' dialog reads the session's cave; Открыть starts the lava_cave script on
    // the session and shows the cave the engine then gives.
    @Test
    public void lavaCaveRouteOpensTheCave() throws Exception
    {
        Engine.replies.put("/sessions/"+sid+"/lava-cave","{\"ok\":true}");
        try(AppScreen s=start())
        {
            assertTrue(s.tap("Задачи"));
            assertTrue(s.tap("Грут"));
            open(s,"Грут","Пещера лавы");
            assertTrue(s.dump(),waitForRequest(s,"POST /sessions/"+sid+"/lava-cave"));
            assertTrue(s.dump(),s.waitFor("Открыть — скрипт тратит ходы и атаки, карта обновится",3000));
            Engine.replies.put("/sessions/"+sid+"/lava-cave","{\"ok\":true,\"cleared\":true}");
            s.press("Открыть",-1);
            assertTrue(s.dump(),s.waitFor(app.resources.LanguageRegistry.translate("Пещера уже пройдена — открывать нечего"),5000));
            assertEquals("lava_cave",Engine.lastBody("POST /sessions/"+sid+"/start ").getString("script"));
        }
    }

    // Job 97: the schedules page (the route dialog's home land, its schedules tab) edits a new schedule in the
    // planner's settings pane (PlannerDialogContent 2, PlannerPanes.SettingsPane): name, build, time, zone, weekday,
    // player; Сохранить sends it to the engine; the page's runs show under История запусков.
    @Test
    public void schedulesPageSavesANewScheduleAndShowsItsRuns() throws Exception
    {
        String night="{\"id\":\"s0\",\"name\":\"Night\",\"build_id\":\"b1\",\"time\":\"22:15\",\"timezone_offset_minutes\":-120,\"weekdays\":[6,7],\"enabled\":true,\"players\":[{\"player_id\":\""+pid+"\"}]}";
        Engine.replies.put("/kgai/schedules","{\"ok\":true,\"schedules\":["+night+"],\"builds\":[{\"id\":\"b1\",\"name\":\"Morning set\"}],\"history\":[{\"name\":\"Evening\",\"status\":\"done\",\"at\":1766200000000}]}");
        try(AppScreen s=start())
        {
            assertTrue(s.dump(),s.tap("Задачи",1));
            assertTrue(s.dump(),s.tap("home_land"));
            assertTrue(s.dump(),s.waitFor("Сканировать карту",5000));
            assertTrue(s.dump(),s.tap("schedules"));
            assertTrue(s.dump(),s.waitFor("Morning set",5000));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Настройки расписания")&&shown.contains("История запусков")&&shown.contains("Evening"));
            assertTrue(s.dump(),s.type("Название","Dawn"));
            assertTrue(s.tap("Morning set"));
            assertTrue(s.dump(),s.type("Время (ЧЧ:ММ)","06:30"));
            assertTrue(s.dump(),s.type("Смещение пояса, мин","180"));
            // a new schedule runs every day; Wednesday off
            assertTrue(s.tap("Ср"));
            // the player's chip, the last node that shows the character's name
            String player=s.activity.getViewModel().getStatusByPlayer().values().stream().filter(session->session.playerId.equals(pid)).findFirst().get().name;
            // no player picked: the builder's check fails, the page shows the action's failure and nothing is sent (issue 32)
            assertTrue(s.tap("Сохранить"));
            assertTrue(s.dump(),s.waitFor("Действие не выполнено",5000));
            assertTrue(Engine.requests.toString(),Engine.sent("POST /kgai/schedules ").isEmpty());
            s.press(player,-1);
            Engine.replies.put("/kgai/schedules","{\"ok\":true,\"schedule\":{\"id\":\"s1\"},\"schedules\":["+night+"],\"builds\":[{\"id\":\"b1\",\"name\":\"Morning set\"}]}");
            assertTrue(s.tap("Сохранить"));
            assertTrue(Engine.requests.toString(),waitForRequest(s,"POST /kgai/schedules "));
            org.json.JSONObject body=Engine.lastBody("POST /kgai/schedules ");
            assertEquals("create",body.getString("action"));
            assertEquals("Dawn",body.getString("name"));
            assertEquals("b1",body.getString("build_id"));
            assertEquals("06:30",body.getString("time"));
            assertEquals(180,body.getInt("timezone_offset_minutes"));
            assertEquals("[1,2,4,5,6,7]",body.getJSONArray("weekdays").toString());
            assertEquals(pid,body.getJSONArray("players").getJSONObject(0).getString("player_id"));
            assertTrue(s.dump(),s.waitFor("Запрос принят. Результат появится после подтверждения.",5000));
            // picking a saved schedule (the player unticked before) loads its own time, zone, weekdays and players into
            // the editor, which then matches it: Запустить сейчас is on
            s.press(player,-1);
            assertTrue(s.dump(),s.tap("Night"));
            assertTrue(s.dump(),s.dump().contains("= 22:15")&&s.dump().contains("= -120")&&s.dump().contains("\"Запустить сейчас\" [action]"));
            Engine.requests.clear();
            assertTrue(s.tap("Сохранить"));
            assertTrue(Engine.requests.toString(),waitForRequest(s,"POST /kgai/schedules "));
            body=Engine.lastBody("POST /kgai/schedules ");
            assertEquals("s0",body.getString("id"));
            assertEquals(-120,body.getInt("timezone_offset_minutes"));
            assertEquals("[6,7]",body.getJSONArray("weekdays").toString());
            assertEquals(pid,body.getJSONArray("players").getJSONObject(0).getString("player_id"));
        }
    }
}
