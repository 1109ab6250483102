package app.kvk2;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.kvk.CharacterResetDialogKt;
import app.license.Entitlements;
import app.license.GameCharacter;
import app.roster.AccountSyncManager;
import app.update.LicenseRepository;
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// The KvK section (Экспедиция) from the program's start: its overview from the engine, its tabs, the live map
// and the war sections.
@RunWith(Device.Runner.class)
public class KvkScreenTest
{
    private static final String OVERVIEW="{\"ok\":true,\"eventOn\":true,\"stateName\":\"War\",\"kvkDay\":3,\"ourFaction\":\"огонь\","
            +"\"ourAlliance\":{\"abbr\":\"ABC\"},\"history\":[{\"endUtc\":\"2026-11-30T00:00:00Z\",\"stateName\":\"Old\"}]}";
    // the engine reports the selected character's castle on the KvK map
    private static final String CASTLE_OVERVIEW=OVERVIEW.replace("\"kvkDay\":3,","\"kvkDay\":3,\"castleKnown\":true,\"castleOnKvk\":true,");
    // the licence fields a test sets, as they were before it
    private boolean licensed;
    private int rank;
    private int packDays;

    @Before
    public void setUp()
    {
        licensed=Entitlements.licensed;
        rank=Entitlements.rank;
        packDays=Entitlements.packDays;
        Engine.start();
        Engine.reset();
        // one character, on the engine and in the app: the section shows over a roster that is not empty
        Engine.replies.put("/accounts","{\"accounts\":[{\"email\":\"k@mail.ru\",\"player_id\":\"501\",\"name\":\"Hero\",\"server_id\":\"12\"}]}");
        LicenseRepository.account.setValue(Collections.singletonList(new GameCharacter("k@mail.ru","501","Hero","12",0,"",false,false,Collections.emptyList())));
        // the device's user lists its mail beside any an earlier start left there (its list leaves out other mails)
        AccountSyncManager.INSTANCE.getStorage(KgApplication.components(RuntimeEnvironment.getApplication())).editAndroidUser(new U1.c_2()
        {
            @Override
            public Object h(Object user)
            {
                JSONArray emails=((JSONObject) user).optJSONArray("emails");
                if(emails!=null) emails.put("k@mail.ru");
                return kotlin.Unit.INSTANCE;
            }
        });
        KvkController.mode.setValue(KvkTab.INFO);
        KvkController.section$delegate.setValue(KvkTab2.FACTIONS);
        SessionManager.sessionState.setValue(null);
        // no map pick an earlier test left
        PickStateHolder.pickState.setValue(null);
    }

    @After
    public void tearDown()
    {
        // the device's user lists the mails it listed before
        AccountSyncManager.INSTANCE.getStorage(KgApplication.components(RuntimeEnvironment.getApplication())).editAndroidUser(new U1.c_2()
        {
            @Override
            public Object h(Object user)
            {
                JSONArray emails=((JSONObject) user).optJSONArray("emails");
                for(int i=emails==null?-1:emails.length()-1;i>=0;i--) if("k@mail.ru".equals(emails.optString(i))) emails.remove(i);
                return kotlin.Unit.INSTANCE;
            }
        });
        LicenseRepository.account.setValue(Collections.emptyList());
        KvkStateStore.board=null;
        KvkController.mode.setValue(KvkTab.INFO);
        SessionManager.sessionState.setValue(null);
        Engine.reset();
        Entitlements.licensed=licensed;
        Entitlements.rank=rank;
        Entitlements.packDays=packDays;
    }

    private static boolean requested(String prefix)
    {
        return !Engine.sent(prefix).isEmpty();
    }

    // From the start, on the map tab in «Назначение»: a tap near the tower's mark at (336, 336) opens its «Назначение на объект».
    private static void pickTheTowerOnTheMap(AppScreen s) throws Exception
    {
        s.grant().connect();
        ru.ixnovia.app.EngineAccounts.refresh();
        s.awaitSelectedConnected();
        openExpedition(s);
        assertTrue(s.dump(),s.waitFor("\"War\"",5000));
        assertTrue(s.tap("Карта"));
        assertTrue(s.dump(),s.waitFor("Draw \"circle",5000));
        assertTrue(s.tap("Назначение"));
        s.tapCanvas(0,340,330);
        assertTrue(s.dump(),s.waitFor("Назначение на объект",3000));
    }

    // The section picker (the pill shows the section, a tap opens the picker) picks the expedition.
    private static void openExpedition(AppScreen s)
    {
        assertTrue(s.dump(),s.tap("Задачи"));
        assertTrue(s.dump(),s.tap("Экспедиция"));
    }

    // Opening the expedition loads the overview (/kvk) into the overview tab; with the event on, the comparison
    // (/kvk/compare) is loaded after it and shown by table; its refresh asks the engine again and shows the answer;
    // the history and map tabs show theirs.
    @Test
    public void overviewAndComparisonLoadIntoTheKvkScreen() throws Exception
    {
        Engine.replies.put("/kvk",OVERVIEW);
        Engine.replies.put("/kvk/compare","{\"ok\":true,\"summary\":[{\"label\":\"Power\",\"values\":{\"1\":\"10M\",\"3\":\"8M\"}}],"
                +"\"rating\":[{\"rank\":1,\"nickname\":\"Top\",\"pvpRate\":37}]}");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            openExpedition(s);
            assertTrue(s.dump(),s.waitFor("[ABC]",5000));
            assertTrue(Engine.requests.toString(),requested("GET /kvk?server_id="));
            ExpInfo info=(ExpInfo) KvkController.selectedPlayer$delegate.getValue();
            assertTrue(info.eventOn);
            assertEquals("War",info.stateName);
            assertEquals(3,info.kvkDay);
            assertTrue(KvkController.isActive());
            assertTrue(KvkController.observed.contains("abc"));
            List history=(List) KvkController.overviewRows$delegate.getValue();
            assertEquals("2026-11-30",((HistoryEntry) history.get(0)).title);
            assertTrue(s.waitFor("Альянсы по фракциям из матча KvK",3000));
            // the comparison comes after the overview, on its own request
            for(int i=0;i<50&&((List) KvkController.compareRows$delegate.getValue()).isEmpty();i++)
            {
                s.settle(100);
            }
            SummaryRow row=(SummaryRow) ((List) KvkController.compareRows$delegate.getValue()).get(0);
            assertEquals("Power",row.label);
            StringBuilder cells=new StringBuilder();
            for(Object cell:row.cells)
            {
                cells.append(((RankEntry) cell).text).append(' ');
            }
            assertEquals("10M — 8M — ",cells.toString());
            RatingRow rating=(RatingRow) ((List) KvkController.playerRows$delegate.getValue()).get(0);
            assertEquals("37",rating.pvpRate);
            assertTrue(KvkController.route$delegate.getValue() instanceof CompareLoaded);
            String shown=s.dump();
            for(String text:new String[]{"Обзор","Задания","Карта","История","Бой","Тревоги","War","огонь"})
            {
                assertTrue(text+"\n"+shown,shown.contains("\""+text+"\""));
            }

            assertTrue(s.tap("Сводка"));
            assertTrue(s.dump(),s.dump().contains("\"Power\"")&&s.dump().contains("\"10M\""));
            assertTrue(s.tap("Рейтинг"));
            assertTrue(s.dump(),s.dump().contains("\"Top\"")&&s.dump().contains("\"37\""));
            Engine.replies.put("/kvk/compare","{\"ok\":true,\"rating\":[{\"rank\":1,\"nickname\":\"Next\",\"pvpRate\":12}]}");
            assertTrue(s.tap("Обновить"));
            assertTrue(s.dump(),s.waitFor("\"Next\"",5000));
            assertTrue(Engine.requests.toString(),Engine.sent("GET /kvk/compare?server_id=").stream().anyMatch(r->r.endsWith("&force=1")));

            assertTrue(s.tap("История"));
            assertTrue(s.dump(),s.dump().contains("Завершённые матчи KvK")&&s.dump().contains("\"2026-11-30\""));
            assertTrue(s.tap("Карта"));
            assertTrue(s.dump(),s.waitFor("Карта KvK",3000));
            assertEquals(KvkTab.MAP,KvkController.mode.getValue());
        }
    }

    // The map tab (also opened by WarActionTask 24: the expedition on its map tab) is read from the engine and drawn: each
    // territory cell in the colour of the faction that holds its site, the site's tag and each mark at its place on
    // the screen, a ring around a mark whose site is marked for war; zooming in moves the marks through the zoom.
    @Test
    public void mapDrawsTheTerritoryTheTagsAndTheMarksThroughTheZoom() throws Exception
    {
        Engine.replies.put("/kvk",OVERVIEW);
        Engine.replies.put("/kvk/map","{\"ok\":true,\"eventOn\":true,\"gen\":5,\"cells\":[{\"id\":7,\"col\":3,\"row\":20}],"
                +"\"markers\":[{\"id\":7,\"kind\":\"tower\",\"x\":3600,\"z\":3600},{\"id\":8,\"kind\":\"pass\",\"x\":1800,\"z\":5400}],"
                +"\"sites\":[{\"id\":7,\"kind\":\"tower\",\"x\":\"3600\",\"z\":\"3600\",\"level\":2,\"faction\":1,\"occupierFaction\":2},"
                +"{\"id\":8,\"kind\":\"pass\",\"x\":\"1800\",\"z\":\"5400\",\"faction\":3}]}");
        File uiDir=KgApplication.components(RuntimeEnvironment.getApplication()).charCache.getUiDir();
        KvkMarkStore.toggleSite(uiDir,0,"7");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            openExpedition(s);
            assertTrue(s.dump(),s.waitFor("\"War\"",5000));
            assertTrue(s.tap("Карта"));
            assertTrue(s.dump(),s.waitFor("Draw \"circle",5000));
            assertEquals(KvkTab.MAP,KvkController.mode.getValue());
            assertTrue(Engine.requests.toString(),requested("GET /kvk/map?live=1&gen=0"));
            String map=s.dump();
            // cell (3, 20): the fourth column, the fourth row from the top; its tower is held by faction 2
            assertTrue(map,map.contains("Draw \"rect #FF2F6FE0 at 84,84 size 28x28\""));
            assertTrue(map,map.contains("Draw \"text \"2\" at 336,336\""));
            assertTrue(map,map.contains("Draw \"circle #FF2F6FE0 r 7 at 336,336\""));
            // the pass is its own faction's: no holder's colour
            assertTrue(map,map.contains("Draw \"circle #FF9E9E9E r 7 at 168,168\""));
            assertTrue(map,map.contains("Draw \"circle #FFE7A21C r 16 at 336,336\""));
            assertFalse(map,map.contains("r 16 at 168,168"));

            assertTrue(s.tap("+"));
            map=s.dump();
            // zoom 1.25 around the middle: the middle stays, (168, 168) moves to (126, 126)
            assertTrue(map,map.contains("Draw \"circle #FF9E9E9E r 7 at 126,126\""));
            assertTrue(map,map.contains("Draw \"circle #FF2F6FE0 r 7 at 336,336\""));

            // WarActionTask 24 (the expedition on its map tab), the garrison head's map button, brings the map back
            assertTrue(s.tap("Гарнизоны"));
            assertEquals(KvkTab.GARRISONS,KvkController.mode.getValue());
            assertTrue(s.dump(),s.tap("Показать на карте"));
            assertTrue(s.dump(),s.waitFor("Карта KvK",3000));
            assertTrue(SessionManager.syncPending);
            assertEquals(KvkTab.MAP,KvkController.mode.getValue());
        }
        finally
        {
            KvkMarkStore.toggleSite(uiDir,0,"7");
            SessionManager.syncPending=false;
        }
    }

    // A tap on the map picks what it hits (MapTapJob → KvkMapStateUpdater): in «Назначение» the tower's mark opens its
    // «Назначение на объект», whose «Старт» on the connected character assigns it to the tower and starts the seize;
    // in «Отметки» the tap marks the tower for war (its ring is drawn).
    @Test
    public void aTapOnTheMapOpensTheTowersAssignmentAndMarksItForWar() throws Exception
    {
        Engine.replies.put("/kvk",CASTLE_OVERVIEW);
        Engine.replies.put("/kvk/map","{\"ok\":true,\"eventOn\":true,\"gen\":5,\"cells\":[{\"id\":7,\"col\":12,\"row\":12}],"
                +"\"markers\":[{\"id\":7,\"kind\":\"tower\",\"x\":3600,\"z\":3600}],"
                +"\"sites\":[{\"id\":7,\"kind\":\"tower\",\"x\":\"3600\",\"z\":\"3600\",\"level\":2,\"label\":\"Башня 7\",\"faction\":1}]}");
        Engine.session("Q501","k@mail.ru","501");
        File uiDir=KgApplication.components(RuntimeEnvironment.getApplication()).charCache.getUiDir();
        Object mode=KvkUiCache.stateFor(uiDir).mode.getValue();
        Entitlements.licensed=true;
        Entitlements.rank=1;
        Entitlements.packDays=2;
        try(AppScreen s=new AppScreen())
        {
            pickTheTowerOnTheMap(s);
            assertTrue(s.dump(),s.dump().contains("Владелец: Лёд · Башня 7"));
            assertTrue(s.tap("▶ Старт"));
            for(int i=0;i<50&&Engine.sent("POST /sessions/Q501/start").isEmpty();i++) s.settle(100);
            assertEquals(Engine.requests+"\n"+s.dump(),"kvk_tower_seize",Engine.lastBody("POST /sessions/Q501/start ").getString("script"));
            assertEquals(7,KvkAssignments.getAssignment(uiDir,"501").siteId);
            assertTrue(s.tap("Закрыть"));
            assertFalse(s.dump(),s.dump().contains("Назначение на объект"));

            assertTrue(s.tap("Отметки"));
            assertFalse(s.dump(),s.dump().contains("r 16 at 336,336"));
            s.tapCanvas(0,340,330);
            assertTrue(s.dump(),s.dump().contains("Draw \"circle #FFE7A21C r 16 at 336,336\""));
            assertFalse(s.dump(),s.dump().contains("Назначение на объект"));
            // the tower's mark is one mark, counted once on this server and in the files of all servers
            assertTrue(s.tap("Снять все отметки"));
            assertTrue(s.dump(),s.dump().contains(": 1, на всех серверах: 1."));
            assertTrue(s.tap("Отмена"));
            s.tapCanvas(0,340,330);
            assertFalse(s.dump(),s.dump().contains("r 16 at 336,336"));
        }
        finally
        {
            KvkAssignments.INSTANCE.updateAssignment(uiDir,"501",new KvkFunctions(14));
            KvkAssignments.cache.clear();
            KvkScriptRunner.INSTANCE.getCooldowns().clear();
            app.state.SessionStore.state.setValue(Collections.emptyMap());
            KvkUiCache.stateFor(uiDir).mode.setValue(mode);
        }
    }

    // The garrisons tab: the passes of the map (GarrisonCardContent) and the running pass defence (its Omega slot
    // card) from the engine's control board; a pass's garrison opens and is read from the engine; the defence card's
    // refresh (ChestListAction 9) reads the board again and its stop reaches the engine, whose answer shows.
    @Test
    public void garrisonsShowThePassesTheDefenceAndStopIt() throws Exception
    {
        Engine.replies.put("/kvk",OVERVIEW);
        Engine.replies.put("/kvk/map","{\"ok\":true,\"eventOn\":true,\"gen\":5,\"ourFaction\":3,\"cells\":[],\"markers\":[],"
                +"\"sites\":[{\"id\":8,\"kind\":\"pass\",\"x\":\"1800\",\"z\":\"5400\",\"level\":2,\"faction\":3}]}");
        Engine.replies.put("/kgai/kvk/control","{\"ok\":true,\"runs\":[{\"run_id\":\"r1\",\"mode\":\"pass\",\"phase\":\"active\",\"site_id\":8,"
                +"\"members\":[{\"player_id\":\"501\",\"role\":\"main\"}]}],\"plans\":[]}");
        Engine.replies.put("/kgai/kvk/garrison?site_id=8","{\"ok\":true,\"troops\":[{\"name\":\"Raider\",\"union\":\"XYZ\",\"power\":5000,\"ours\":false}]}");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            openExpedition(s);
            assertTrue(s.dump(),s.waitFor("\"War\"",5000));
            assertTrue(s.tap("Гарнизоны"));
            assertTrue(s.dump(),s.waitFor("Оборона перевала №8",5000));
            String shown=s.dump();
            assertTrue(shown,shown.contains("\"Перевал №8\"")&&shown.contains("Бой идёт")&&shown.contains("Наша фракция: 3"));
            assertTrue(shown,shown.contains("Открыть оборону →"));
            assertTrue(Engine.requests.toString(),requested("GET /kgai/kvk/control"));

            assertTrue(s.tap("Состав гарнизона ▾"));
            assertTrue(s.dump(),s.waitFor("Raider [XYZ] · 5000",5000));
            assertTrue(Engine.requests.toString(),requested("GET /kgai/kvk/garrison?site_id=8"));

            Engine.replies.put("/kgai/kvk/control","{\"ok\":true,\"runs\":[{\"run_id\":\"r1\",\"mode\":\"pass\",\"phase\":\"holding\",\"site_id\":8}]}");
            assertTrue(s.tap("Обновить"));
            assertTrue(s.dump(),s.waitFor("Удержание",3000));

            assertTrue(s.tap("Остановить оборону"));
            assertTrue(s.dump(),s.waitFor("Оборона остановлена",5000));
            org.json.JSONObject stop=Engine.lastBody("POST /kgai/kvk/control ");
            assertEquals("stop",stop.getString("action"));
            assertEquals("r1",stop.getString("run_id"));
        }
        finally
        {
            KvkStateStore.updateText("",false);
            KvkStateStore.lockObject.clear();
            bootstrap.IndexedAction.openGarrisons.setValue(new java.util.LinkedHashSet());
        }
    }

    // The garrisons tab groups the map's buildings (Наши, Для захвата, Чужие) open as the prefs saved in the ui dir say
    // when the tab opens; a group's header closes it and saves the prefs; with the map not live, the head's "Открыть
    // карту KvK" opens the map tab.
    @Test
    public void garrisonsGroupTheBuildingsAsTheSavedPrefsSay() throws Exception
    {
        Engine.replies.put("/kvk",OVERVIEW);
        Engine.replies.put("/kvk/map","{\"ok\":true,\"eventOn\":true,\"gen\":5,\"ourFaction\":3,\"cells\":[],\"markers\":[],"
                +"\"sites\":[{\"id\":8,\"kind\":\"pass\",\"x\":\"1800\",\"z\":\"5400\",\"level\":2,\"faction\":3,\"troopsIn\":4},"
                +"{\"id\":9,\"kind\":\"tower\",\"x\":\"3600\",\"z\":\"3600\",\"faction\":1,\"occupying\":2},"
                +"{\"id\":10,\"kind\":\"tower\",\"x\":\"900\",\"z\":\"900\",\"faction\":1,\"troopsIn\":2}]}");
        File prefsFile=new File(KgApplication.components(RuntimeEnvironment.getApplication()).charCache.getUiDir(),"kvk_garrisons.json");
        java.nio.file.Files.write(prefsFile.toPath(),new KvkGarrisonPrefs(true,true,true,false).toJson().toString().getBytes("UTF-8"));
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            openExpedition(s);
            assertTrue(s.dump(),s.waitFor("\"War\"",5000));
            assertTrue(s.tap("Гарнизоны"));
            assertTrue(s.dump(),s.waitFor("▾ Наши замки (3)",5000));
            String shown=s.dump();
            assertTrue(shown,shown.contains("▾ Наши (1)")&&shown.contains("▾ Для захвата (1)")&&shown.contains("▸ Чужие (1)"));
            assertTrue(shown,shown.contains("· №8\"")&&shown.contains("башня · №9\"")&&!shown.contains("· №10\""));

            assertTrue(s.tap("▾ Наши (1)"));
            assertTrue(s.dump(),s.waitFor("▸ Наши (1)",3000));
            assertFalse(s.dump(),s.dump().contains("· №8\""));
            JSONObject saved=new JSONObject(new String(java.nio.file.Files.readAllBytes(prefsFile.toPath()),"UTF-8"));
            assertFalse(saved.toString(),saved.getBoolean("ours_open"));
            assertTrue(saved.toString(),saved.getBoolean("capture_open")&&!saved.getBoolean("foreign_open"));

            assertTrue(s.tap("▾ Наши замки (3)"));
            assertTrue(s.dump(),s.waitFor("▸ Наши замки (3)",3000));
            assertFalse(s.dump(),s.dump().contains("Для захвата"));
            saved=new JSONObject(new String(java.nio.file.Files.readAllBytes(prefsFile.toPath()),"UTF-8"));
            assertFalse(saved.toString(),saved.getBoolean("castles_open")||saved.getBoolean("ours_open"));

            assertTrue(s.dump(),s.tap("Открыть карту KvK"));
            assertTrue(s.dump(),s.waitFor("Карта KvK",3000));
            assertEquals(KvkTab.MAP,KvkController.mode.getValue());
        }
        finally
        {
            prefsFile.delete();
        }
    }

    // Job 61: the quests tab asks the engine for the selected character's quests (/kgai/kvk/quests) and shows each
    // one's card (RewardCard); a done quest's claim (ActionTask 12) goes to the engine and its outcome shows under it.
    @Test
    public void questsTabLoadsTheQuestsAndClaimsADoneOnesReward() throws Exception
    {
        Engine.replies.put("/kvk",OVERVIEW);
        Engine.session("Q501","k@mail.ru","501");
        Engine.replies.put("/kgai/kvk/quests","{\"ok\":true,\"quests\":[{\"id\":1,\"cfg_id\":71,\"done\":true},{\"id\":2,\"cfg_id\":72}]}");
        Engine.replies.put("/kgai/kvk/quest/claim","{\"ok\":true}");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            ru.ixnovia.app.EngineAccounts.refresh();
            openExpedition(s);
            assertTrue(s.dump(),s.waitFor("\"War\"",5000));
            assertTrue(s.tap("Задания"));
            assertTrue(s.dump(),s.tap("Обновить задания"));
            assertTrue(s.dump(),s.waitFor("Квест 1: Выполнен",5000));
            assertTrue(Engine.requests.toString(),requested("GET /kgai/kvk/quests?sid=Q501"));
            assertTrue(s.dump(),s.dump().contains("Квест 2: В процессе"));
            // without the licence's script the claim is refused on the card and nothing is sent
            Entitlements.licensed=false;
            assertTrue(s.tap("Забрать награду"));
            assertTrue(s.dump(),s.waitFor(Entitlements.getScriptDenialMessage("kvk_quest_claim"),3000));
            assertTrue(Engine.requests.toString(),Engine.sent("POST /kgai/kvk/quest/claim").isEmpty());
            Entitlements.licensed=true;
            Entitlements.rank=1;
            assertTrue(s.tap("Забрать награду"));
            assertTrue(s.dump(),s.waitFor("Команда получения награды принята",5000));
            JSONObject claim=Engine.lastBody("POST /kgai/kvk/quest/claim ");
            assertEquals("Q501",claim.getString("session_id"));
            assertEquals(71,claim.getInt("cfg_id"));
        }
        finally
        {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope,c)->QuestRepository.INSTANCE.refreshQuests((url,f)->null,"Q501",(kotlin.coroutines.Continuation) c));
            app.state.SessionStore.state.setValue(Collections.emptyMap());
        }
    }

    // Job 64: the alarms tab builds its alarms from the live map of the character attached on the map tab
    // ("Прикрепить": /kvk/map/listen); our building taken by another faction shows as a capture alarm.
    @Test
    public void alarmsTabShowsTheCaptureOfOurBuildingFromTheAttachedMap() throws Exception
    {
        Engine.replies.put("/kvk",OVERVIEW);
        Engine.session("Q501","k@mail.ru","501");
        Engine.replies.put("/kvk/map","{\"ok\":true,\"eventOn\":true,\"gen\":5,\"ourFaction\":3,\"cells\":[],\"markers\":[],"
                +"\"sites\":[{\"id\":8,\"kind\":\"pass\",\"x\":\"1800\",\"z\":\"5400\",\"level\":2,\"faction\":3,\"occupying\":2}]}");
        Engine.replies.put("/kvk/map/listen","{\"ok\":true}");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            ru.ixnovia.app.EngineAccounts.refresh();
            openExpedition(s);
            assertTrue(s.dump(),s.waitFor("\"War\"",5000));
            assertTrue(s.tap("Тревоги"));
            assertTrue(s.dump(),s.waitFor("Аккаунт не прикреплён",3000));
            assertTrue(s.tap("Карта"));
            assertTrue(s.dump(),s.waitFor("Прикрепить",5000));
            assertTrue(s.tap("Прикрепить"));
            for(int i=0;i<50&&!SessionManager.isMapEnabled();i++) s.settle(100);
            JSONObject attach=Engine.lastBody("POST /kvk/map/listen ");
            assertEquals("Q501",attach.getString("session_id"));
            assertTrue(attach.toString(),attach.getBoolean("attach"));
            assertTrue(s.tap("Тревоги"));
            assertTrue(s.dump(),s.waitFor("Захват нашей постройки: ",5000));
            assertTrue(s.dump(),s.dump().contains("— фракция 2"));
            assertFalse(s.dump(),s.dump().contains("Аккаунт не прикреплён"));
        }
        finally
        {
            // the attached map's loops end with its sequence; the next attach starts from a detached map
            SessionManager.sessionSeq++;
            SessionManager.setSessionId("");
            SessionManager.setLabel("");
            SessionManager.setStatus("");
            SessionManager.setMapEnabled(false);
            SessionManager.setFollowing(false);
            SessionManager.detachedFlag.setValue(false);
            app.state.SessionStore.state.setValue(Collections.emptyMap());
        }
    }

    // Jobs 62, 65: the war tab's capture and defence section shows the tower defence (CastleGuardScreen): a character
    // picked there is assigned the fort kick (kvk_assign.json) and listed in "Назначения на бой", whose "Старт" starts
    // kvk_fort_kick on its session; a character not in the game is put in the launch queue, which asks the bridge's
    // /health, connects it within the plan's limit (/connect, manual) and starts the task on its new session; while a
    // character's defence runs its assignment is kept, once stopped "Снять защиту" removes it.
    @Test
    public void towerDefenceIsAssignedStartedAndRemovedInTheWarTab() throws Exception
    {
        Engine.replies.put("/kvk",CASTLE_OVERVIEW);
        Engine.replies.put("/accounts","{\"accounts\":[{\"email\":\"k@mail.ru\",\"player_id\":\"501\",\"name\":\"Hero\",\"server_id\":\"12\"},"
                +"{\"email\":\"k@mail.ru\",\"player_id\":\"502\",\"name\":\"Mage\",\"server_id\":\"12\"}]}");
        LicenseRepository.account.setValue(java.util.Arrays.asList(new GameCharacter("k@mail.ru","501","Hero","12",0,"",false,false,Collections.emptyList()),
                new GameCharacter("k@mail.ru","502","Mage","12",0,"",false,false,Collections.emptyList())));
        Engine.session("Q501","k@mail.ru","501");
        File uiDir=KgApplication.components(RuntimeEnvironment.getApplication()).charCache.getUiDir();
        Entitlements.licensed=true;
        Entitlements.rank=1;
        Entitlements.packDays=2;
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            ru.ixnovia.app.EngineAccounts.refresh();
            openExpedition(s);
            assertTrue(s.dump(),s.waitFor("\"War\"",5000));
            assertTrue(s.tap("Бой"));
            assertTrue(s.dump(),s.tap("Захват и защита"));
            assertTrue(s.dump(),s.waitFor("Защита своих башен",3000));
            // beside it the object seize, with no target picked on the map yet
            assertTrue(s.dump(),s.dump().contains("\"Захват объекта\"")&&s.dump().contains("Цель не выбрана — коснитесь постройки на карте в режиме «Назначение»."));
            assertTrue(s.tap("Hero"));
            assertTrue(s.tap("Сжигать вражеский замок"));
            assertTrue(s.dump(),s.tap("Назначить защиту"));
            assertTrue(s.dump(),s.waitFor("Защита башен назначена: Hero.",3000));
            KvkAssignment hero=KvkAssignments.getAssignment(uiDir,"501");
            assertTrue(hero.fortKick&&hero.burnCastles);
            assertTrue(s.dump(),s.tap("Назначения на бой"));
            assertTrue(s.dump(),s.waitFor("Старт",3000));
            assertTrue(s.tap("Старт"));
            for(int i=0;i<50&&Engine.sent("POST /sessions/Q501/start").isEmpty();i++) s.settle(100);
            assertEquals(Engine.requests+"\n"+s.dump(),"kvk_fort_kick",Engine.lastBody("POST /sessions/Q501/start ").getString("script"));
            assertTrue(s.dump(),s.waitFor(KvkScriptRunner.startNotice("kvk_fort_kick"),3000));
            assertTrue(s.dump(),s.waitFor("● работает",5000));

            assertTrue(s.tap("Mage (не в сети)"));
            assertTrue(s.dump(),s.tap("Назначить защиту"));
            assertTrue(s.dump(),s.waitFor("Защита башен назначена: Mage.",3000));
            // the panel shows the running ones; among the assigned ones the character not in the game has the start
            assertTrue(s.dump(),s.tap("Назначены · 2"));
            assertTrue(s.dump(),s.tap("Старт"));
            for(int i=0;i<100&&Engine.sent("POST /sessions/s1/start").isEmpty();i++) s.settle(100);
            assertTrue(Engine.requests+"\n"+s.dump(),requested("GET /health"));
            JSONObject connect=Engine.lastBody("POST /connect ");
            assertEquals(Engine.requests.toString(),1,Engine.sent("POST /connect ").size());
            assertEquals("502",connect.getString("player_id"));
            assertTrue(connect.getBoolean("manual"));
            assertEquals("kvk_fort_kick",Engine.lastBody("POST /sessions/s1/start ").getString("script"));
            // started from the queue, it sends the assignment's burn setting as the direct start does
            assertEquals(KvkAssignments.getAssignment(uiDir,"502").burnCastles?1:0,Engine.lastBody("POST /sessions/s1/start ").getJSONObject("options").getInt("burn_castles"));

            // the running defence keeps its assignment until it is stopped
            assertTrue(s.tap("Hero"));
            assertTrue(s.dump(),s.dump().contains("У этого персонажа идёт защита башен"));
            assertFalse(s.tap("Снять защиту"));
            assertTrue(s.tap("Стоп"));
            for(int i=0;i<50&&Engine.sent("POST /sessions/Q501/stop").isEmpty();i++) s.settle(100);
            assertFalse(Engine.requests.toString(),Engine.sent("POST /sessions/Q501/stop").isEmpty());
            // ten seconds after its start, the stopped defence's assignment is removed
            boolean removed=false;
            for(int i=0;i<30&&!removed;i++)
            {
                removed=s.tap("Снять защиту");
                s.settle(500);
            }
            assertTrue(s.dump(),removed);
            assertTrue(s.dump(),s.waitFor("Назначение снято: Hero.",3000));
            assertFalse(KvkAssignments.getAssignment(uiDir,"501").fortKick);
            assertTrue(s.dump(),s.waitFor("Назначены · 1",3000));
        }
        finally
        {
            KvkAssignments.INSTANCE.setAssignment(uiDir,"501",false,false);
            KvkAssignments.INSTANCE.setAssignment(uiDir,"502",false,false);
            KvkAssignments.cache.clear();
            KvkScriptRunner.INSTANCE.getCooldowns().clear();
            KvkUiState.INSTANCE.setPanelOpen(KvkPanel.BATTLE,false);
            app.state.SessionStore.state.setValue(Collections.emptyMap());
        }
    }

    // Issue 33, the object seize: the tower picked on the KvK map is the target of «Захват объекта» in «Захват и защита»;
    // a character assigned to it there with «Назначить цель» shows in «Назначения на бой», whose Старт starts
    // kvk_tower_seize on its session with the assignment's site and settings.
    @Test
    public void objectSeizeIsAssignedToTheTowerPickedOnTheMapAndStarted() throws Exception
    {
        Engine.replies.put("/kvk",CASTLE_OVERVIEW);
        Engine.replies.put("/kvk/map","{\"ok\":true,\"eventOn\":true,\"gen\":5,\"cells\":[{\"id\":7,\"col\":3,\"row\":20}],"
                +"\"markers\":[{\"id\":7,\"kind\":\"tower\",\"x\":3600,\"z\":3600}],"
                +"\"sites\":[{\"id\":7,\"kind\":\"tower\",\"x\":\"3600\",\"z\":\"3600\",\"level\":2,\"faction\":1,\"occupierFaction\":2}]}");
        Engine.session("Q501","k@mail.ru","501");
        File uiDir=KgApplication.components(RuntimeEnvironment.getApplication()).charCache.getUiDir();
        Object mode=KvkUiCache.stateFor(uiDir).mode.getValue();
        Entitlements.licensed=true;
        Entitlements.rank=1;
        try(AppScreen s=new AppScreen())
        {
            pickTheTowerOnTheMap(s);
            assertTrue(s.tap("Закрыть"));
            assertTrue(s.tap("Бой"));
            assertTrue(s.dump(),s.tap("Захват и защита"));
            assertTrue(s.dump(),s.waitFor("Цель: башня ур. 2 · №7 · 3600, 3600",3000));
            // the seize's own character picker follows the tower defence's
            assertTrue(s.tap("Hero",1));
            assertTrue(s.tap("Телепорт к объекту"));
            assertTrue(s.tap("Назначить цель"));
            assertTrue(s.dump(),s.waitFor("Назначено: Hero → башня ур. 2 · №7.",3000));
            assertTrue(s.dump(),s.tap("Назначения на бой"));
            assertTrue(s.dump(),s.waitFor("Захват башни №7",3000));
            assertTrue(s.tap("Старт"));
            for(int i=0;i<50&&Engine.sent("POST /sessions/Q501/start").isEmpty();i++) s.settle(100);
            JSONObject start=Engine.lastBody("POST /sessions/Q501/start ");
            assertEquals(Engine.requests+"\n"+s.dump(),"kvk_tower_seize",start.getString("script"));
            assertEquals(7,start.getJSONObject("options").getInt("site_id"));
            assertEquals(1,start.getJSONObject("options").getInt("tp_tower"));
        }
        finally
        {
            KvkAssignments.INSTANCE.updateAssignment(uiDir,"501",new KvkFunctions(14));
            KvkAssignments.cache.clear();
            KvkScriptRunner.INSTANCE.getCooldowns().clear();
            KvkUiState.INSTANCE.setPanelOpen(KvkPanel.BATTLE,false);
            app.state.SessionStore.state.setValue(Collections.emptyMap());
            KvkUiCache.stateFor(uiDir).mode.setValue(mode);
        }
    }

    // Job 66: the technologies tab reads the session's KvK4 state every second while it is started (StartedPollLauncher,
    // DelayedPollJob: /kgai/kvk4/state) into SessionStateCache and shows the cached state (ScreenContent 3).
    @Test
    public void techTabShowsTheSessionsKvk4StateFromTheCache() throws Exception
    {
        clearStateCache();
        Engine.replies.put("/kvk",OVERVIEW);
        Engine.session("Q501","k@mail.ru","501");
        Engine.replies.put("/kgai/kvk4/state","{\"ok\":true,\"on_kvk\":true,\"pearls\":77,\"crystals\":5,\"resistance\":3,"
                +"\"crystal\":{\"level\":2,\"stored\":10,\"cap\":40},\"heroes\":[{\"season\":4,\"linked\":0}]}");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            ru.ixnovia.app.EngineAccounts.refresh();
            openExpedition(s);
            assertTrue(s.dump(),s.tap("Технологии"));
            assertTrue(s.dump(),s.waitFor("Жемчужина Глубины: 77 · Кристалл: 5 · Сопротивление: 3",5000));
            assertTrue(Engine.requests.toString(),requested("GET /kgai/kvk4/state?sid=Q501&refresh=1"));
            assertTrue(s.dump(),s.dump().contains("«Кристалл Глубина» ур. 2 (накоплено 10 из 40)")&&s.dump().contains("#4 — Не привязан"));
            assertTrue(SessionStateCache.INSTANCE.isServerFresh(12));
        }
        finally
        {
            clearStateCache();
            app.state.SessionStore.state.setValue(Collections.emptyMap());
        }
    }

    // SessionStateCache without states, refresh times or fresh servers.
    private static void clearStateCache() throws Exception
    {
        for(String name:new String[]{"serverExpiry","nextRefresh","forcedRefresh"})
        {
            java.lang.reflect.Field field=SessionStateCache.class.getDeclaredField(name);
            field.setAccessible(true);
            ((java.util.Map) field.get(null)).clear();
        }
        java.lang.reflect.Field states=SessionStateCache.class.getDeclaredField("sessionStates");
        states.setAccessible(true);
        ((kotlinx.coroutines.flow.MutableStateFlow) states.get(null)).setValue(Collections.emptyMap());
    }

    // The war tab's sections are picked by their titles; a group operation shows its mode's title and what it does.
    @Test
    public void warSectionsShowTheTitleOfTheirMode() throws Exception
    {
        Engine.replies.put("/kvk",OVERVIEW);
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            openExpedition(s);
            assertTrue(s.dump(),s.waitFor("\"War\"",5000));
            assertTrue(s.tap("Бой"));
            assertTrue(s.dump(),s.tap("Планировщик трона"));
            String war=s.dump();
            assertTrue(war,war.contains("Text \"Планировщик трона\""));
            assertFalse(war,war.contains("\"throne\""));
            assertTrue(war,war.contains("Групповая операция использует выбранную на карте цель."));
        }
        assertEquals("Реакция на тревоги",CharacterResetDialogKt.getModeTitle("intercept"));
        assertEquals("Действия на карте",CharacterResetDialogKt.getModeTitle("actions"));
        assertEquals("Групповая атака",CharacterResetDialogKt.getModeTitle("rally_attack"));
        assertEquals("custom",CharacterResetDialogKt.getModeTitle(" custom "));
    }
}
