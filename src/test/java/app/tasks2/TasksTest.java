package app.tasks2;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.AppComponents;
import app.farm2.FarmerRequester;
import app.license.PlayerStore;
import app.ui.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;
import standin.StateImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// The tasks section: the weekly/daily task marks kept in tasks_gate.json, the royal chest, the bounty and the red
// envelopes. The from-start tests (tasksSection…) run last: their app keeps running the character's tasks in the background.
@RunWith(Device.Runner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class TasksTest
{
    private AppComponents components;

    @Before
    public void setUp() throws Exception
    {
        Engine.start();
        Engine.reset();
        components=KgApplication.components(RuntimeEnvironment.getApplication());
    }

    // Jobs 99-100 from the start: the tasks section lists the catalog's tasks of the connected character; the royal
    // chest's card asks the engine for the chest state and shows it; its run, and the handshake's check, are refused
    // by the licence, so no script is started.
    @Test
    public void tasksSectionShowsTheRoyalChestFromTheEngineAndKeepsTheLicenceCheck() throws Exception
    {
        String pid=EngineAccounts.connected("tf@b.c");
        Engine.replies.put("/kgai/royal_chest","{\"ok\":true,\"known\":true,\"unlock\":true,\"level\":3,\"exp\":120,\"settings\":{\"order\":\"best\"}}");
        try(AppScreen s=openTasks())
        {
            assertTrue(s.dump(),s.waitFor("Королевские сундуки",3000));
            s.tap("Королевские сундуки");
            assertTrue(s.dump(),s.waitFor("Ур. 3 / 20",5000));
            assertFalse(Engine.sent("GET /kgai/royal_chest?sid=").isEmpty());
            s.tap("Выполнить");
            String refusal=app.license.Entitlements.getScriptDenialMessage("royal_chest");
            assertTrue(s.dump(),s.waitFor("Королевские сундуки: "+refusal,3000));
            // nor does the handshake's switch start its check (FarmToggleAction → startReinforcement)
            assertTrue(s.tap("Рукопожатие: отвечать на запросы помощи от альянса каждые 3 минуты (не путать с запросом своей помощи)."));
            assertTrue(s.dump(),s.waitFor("Рукопожатие: "+app.license.Entitlements.getScriptDenialMessage("union_help_answer"),3000));
            assertTrue(Engine.sent("POST /sessions/").toString(),Engine.sent("POST /sessions/").isEmpty());
        }
    }

    // A done task holds for the week and daily progress rises by one up to its target; both are read back from the file.
    @Test
    public void taskMarksAreKeptAndReadBack()
    {
        PlayerStore files=components.charCache;
        TaskGate gate=new TaskGate(new FarmerRequester(files,0));
        gate.markDone("p30","alliance_challenge");
        assertEquals(1,gate.addDailyProgress(2,"p30","arena"));
        assertEquals(2,gate.addDailyProgress(2,"p30","arena"));
        assertEquals(2,gate.addDailyProgress(2,"p30","arena"));
        TaskGate again=new TaskGate(new FarmerRequester(files,0));
        assertTrue(again.isDone("p30","alliance_challenge"));
        assertFalse(again.isDone("p30","arena"));
        assertTrue(again.hasDailyQuota(2,"p30","arena"));
        assertEquals(2,again.getDailyCount("p30","arena"));
    }

    @Test
    public void royalChestIsReadFromTheEngine() throws Exception
    {
        Engine.replies.put("/kgai/royal_chest","{\"ok\":true,\"level\":3,\"chests\":[{\"cfg\":11,\"name\":\"Gold\"},{\"cfg\":0}],"
                +"\"helpers\":[{\"name\":\"A\"},{\"name\":\" \"},{\"name\":\"A\"}],\"settings\":{\"order\":\"BEST\"}}");
        MainViewModel model=new MainViewModel((Application) RuntimeEnvironment.getApplication());
        StateImpl<Long> offset=new StateImpl<>(null);
        StateImpl<State> chest=new StateImpl<>(null);
        ChestStateLoader loader=new ChestStateLoader(false,model,"c 1",offset,chest);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->loader.run(scope,c));
        assertEquals(Arrays.asList("GET /kgai/royal_chest?sid=c+1"),Engine.sent("GET /kgai/"));
        State state=chest.getValue();
        assertTrue(state.connected);
        assertEquals(3,state.level);
        assertEquals(1,state.chestTypes.size());
        assertEquals(Arrays.asList("A"),state.helpers);
        assertEquals("best",state.chestOrder);
        assertEquals(20,state.maxLevel);

        // no answer: the offline state
        Engine.stop();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->loader.run(scope,c));
        assertFalse(chest.getValue().connected);
    }

    // Job 101 from the start: the bounty task's card shows its settings as saved (BountyPanelsKt: known kinds only,
    // the gem limit rounded and clamped) under the order quality switch (OrderQualityUiKt); a kind and the switch are
    // saved as set; once the test's own call makes the licence paid, its run starts bounty_dispatch on the session and
    // the engine's log line of the start shows.
    @Test
    public void tasksSectionSavesTheBountySettingsAndStartsTheDispatch() throws Exception
    {
        String pid=EngineAccounts.connected("tb@b.c");
        PlayerStore files=components.charCache;
        new java.io.File(files.root,"emails/tb@b.c").mkdirs();
        files.setExtra("tb@b.c",pid,"bounty_kinds","1003; 42, 1001");
        files.setExtra("tb@b.c",pid,"bounty_gem_limit","1234");
        try(AppScreen s=openTasks())
        {
            assertTrue(s.dump(),s.tap("Секретное задание: отправка SSR+"));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Checkbox \"Дозорная башня\" = true")&&shown.contains("Checkbox \"Патруль территории\" = true"));
            assertTrue(shown,shown.contains("Checkbox \"Забрать зерно\" = false")&&shown.contains("Самоцветов в сутки: 1200"));
            s.press("Забрать зерно",0);
            assertEquals("1001,1002,1003",files.readExtras("tb@b.c",pid).get("bounty_kinds"));
            s.press("Не отправлять R/SR",0);
            assertEquals("1",files.readExtras("tb@b.c",pid).get("bounty_no_rsr"));
            String sid=EngineAccounts.session(pid);
            app.license.Entitlements.licensed=true;
            app.license.Entitlements.rank=1;
            assertTrue(s.tap("Выполнить"));
            for(int i=0;i<50&&Engine.sent("POST /sessions/"+sid+"/start ").isEmpty();i++) s.settle(100);
            assertEquals("bounty_dispatch",Engine.lastBody("POST /sessions/"+sid+"/start ").getString("script"));
            assertTrue(s.dump(),s.waitFor("запущен скрипт bounty_dispatch",8000));
        }
        finally
        {
            app.license.Entitlements.licensed=false;
            app.license.Entitlements.rank=0;
        }
        // the typed values no screen shows: counts and gem limits are clamped, unknown kinds dropped
        assertEquals("1001,1003",BountyTable.kindsToString(Arrays.asList(1003,42,1001,1003)));
        assertEquals(9999,BountyTable.parseCountOr(" 12000 ",5));
        assertEquals(5,BountyTable.parseCountOr("12a",5));
        assertEquals(100,BountyTable.parseGemLimit("5"));
        assertEquals(100000,BountyTable.parseGemLimit("99999999999"));
        assertEquals(1000,BountyTable.parseGemLimit("lots"));
    }

    // Job 102 from the start: the red envelope task's card (RedEnvelopeComposablesKt); Собирать switches the task and
    // its instant collect on for each bot character (BotSettingsWriter → RedEnvelopeCollector2) and says how many
    // collect; once the test's own call makes the licence paid, its run starts red_envelope_collect on the session
    // and the engine's log line of the start shows.
    @Test
    public void tasksSectionSwitchesRedEnvelopesOnForEachBotAndCollects() throws Exception
    {
        String pid=EngineAccounts.connected("r1@b.c",true);
        String other=EngineAccounts.connected("r2@b.c",true);
        PlayerStore files=components.charCache;
        try(AppScreen s=openTasks())
        {
            assertEquals(pid,s.activity.getViewModel().findSelectedPlayer().playerId);
            assertTrue(s.dump(),s.tap("Сбор красных пакетов"));
            assertTrue(s.dump(),s.dump().contains("Всем ботам сразу"));
            s.press("Собирать",0);
            assertTrue(s.dump(),s.waitFor("Готово: сбор красных конвертов включён всем ботам (2). Собирают конверты: 2 из 2.",5000));
            assertTrue(AutoTaskRules.isTaskEnabled(files,"r2@b.c",other,"red_envelope_collect"));
            assertEquals("1",files.readExtras("r1@b.c",pid).get("red_envelope_now"));
            assertEquals("1",files.readExtras("r2@b.c",other).get("red_envelope_now"));
            String sid=EngineAccounts.session(pid);
            app.license.Entitlements.licensed=true;
            app.license.Entitlements.rank=1;
            assertTrue(s.tap("Выполнить"));
            for(int i=0;i<50&&Engine.sent("POST /sessions/"+sid+"/start ").isEmpty();i++) s.settle(100);
            assertEquals("red_envelope_collect",Engine.lastBody("POST /sessions/"+sid+"/start ").getString("script"));
            assertTrue(s.dump(),s.waitFor("запущен скрипт red_envelope_collect",8000));
        }
        finally
        {
            app.license.Entitlements.licensed=false;
            app.license.Entitlements.rank=0;
        }
    }

    // The program from its start, granted and connected, the engine's characters read, the tasks section picked
    // (the section pill, then the pick: Groot, then back to the tasks).
    private static AppScreen openTasks() throws Exception
    {
        AppScreen s=new AppScreen();
        s.grant().connect();
        EngineAccounts.refresh();
        assertTrue(s.dump(),s.tap("Задачи"));
        assertTrue(s.dump(),s.tap("Грут"));
        assertTrue(s.dump(),s.tap("Грут"));
        assertTrue(s.dump(),s.tap("Задачи"));
        assertTrue(s.dump(),s.waitFor("Запускать автоматически",8000));
        return s;
    }

    // The tasks autopilot reads the session's log, then queues the checked tasks; the licence refuses the first
    // task's script, so nothing is started, the queue is dropped and the refusal is shown.
    @Test
    public void autopilotQueuesTheCheckedTasksAndTheLicenceRefusesTheStart() throws Exception
    {
        TasksRunner.initCore(components);
        // no licence, as the program starts
        app.license.Entitlements.licensed=false;
        app.license.Entitlements.rank=0;
        PlayerStore files=components.charCache;
        new java.io.File(files.root,"emails/t@b.c").mkdirs();
        files.setExtra("t@b.c","p60","tasks_auto","1");
        AutoTaskRules.setAutoTask(files,"t@b.c","p60","restore_troop_power",true);
        Engine.session("ts","t@b.c","p60");
        app.license.GameSession session=new app.license.GameSession(new org.json.JSONObject("{\"id\":\"ts\",\"player_id\":\"p60\",\"email\":\"t@b.c\"}"));
        app.state.SessionStore.state.setValue(java.util.Collections.singletonMap("t@b.c|p60",session));
        app.license.GameCharacter character=new app.license.GameCharacter("t@b.c","p60","Hero","1",1,"0",false,false,java.util.Collections.emptyList());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->TaskAutoPilot.INSTANCE.execute(new app.security.VaultManager(components,character,session),c));
        assertEquals(Arrays.asList("GET /sessions/ts/logs?after=0"),Engine.sent("GET /sessions/ts/"));
        assertTrue(Engine.sent("POST /sessions/ts/start").isEmpty());
        PlayerState state=TasksRunner.states.get("p60");
        assertTrue(state.logs.isEmpty());
        assertEquals("",state.runningTask);
        String refusal=app.license.Entitlements.getScriptDenialMessage("restore_troop_power");
        assertFalse(refusal.isEmpty());
        assertTrue(state.statusText+" "+Engine.requests,state.statusText.endsWith(refusal));
        assertFalse(app.autopilot.CooldownRules.canRun("p60","tasks",false));
    }
}
