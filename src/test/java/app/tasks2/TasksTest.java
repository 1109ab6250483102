package app.tasks2;

import android.app.Application;

import java.util.ArrayList;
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

// The tasks section: the weekly/daily task marks kept in tasks_gate.json, the royal chest and the red envelopes.
// The from-start test runs last: its app keeps running the character's tasks in the background.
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
    // chest's card asks the engine for the chest state and shows it; its run is refused by the licence, so no script
    // is started.
    @Test
    public void tasksSectionShowsTheRoyalChestFromTheEngineAndKeepsTheLicenceCheck() throws Exception
    {
        String pid=EngineAccounts.connected("tf@b.c");
        Engine.replies.put("/kgai/royal_chest","{\"ok\":true,\"known\":true,\"unlock\":true,\"level\":3,\"exp\":120,\"settings\":{\"order\":\"best\"}}");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            EngineAccounts.refresh();
            // the section pill, then the pick: Groot, then back to the tasks
            assertTrue(s.dump(),s.tap("Задачи"));
            assertTrue(s.dump(),s.tap("Грут"));
            assertTrue(s.dump(),s.tap("Грут"));
            assertTrue(s.dump(),s.tap("Задачи"));
            assertTrue(s.dump(),s.waitFor("Запускать автоматически",8000));
            assertTrue(s.dump(),s.waitFor("Королевские сундуки",3000));
            s.tap("Королевские сундуки");
            assertTrue(s.dump(),s.waitFor("Ур. 3 / 20",5000));
            assertFalse(Engine.sent("GET /kgai/royal_chest?sid=").isEmpty());
            s.tap("Выполнить");
            String refusal=app.license.Entitlements.getScriptDenialMessage("royal_chest");
            assertTrue(s.dump(),s.waitFor("Королевские сундуки: "+refusal,3000));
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

    @Test
    public void redEnvelopesAreSwitchedOnForEachBot() throws Exception
    {
        PlayerStore files=components.charCache;
        FarmerRequester store=new FarmerRequester(files,0);
        TaskService prefs=new TaskService(store,new TaskProfile(new TaskGate(store),files));
        new java.io.File(files.root,"emails/r@b.c").mkdirs();
        ArrayList bots=new ArrayList(Arrays.asList(new H1.h_2("r@b.c","b1"),new H1.h_2("r@b.c","b2")));
        Object result=BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,new RedEnvelopeCollector2(files,prefs,bots,true,null));
        assertEquals(2,((H1.h_2) result).d);
        assertEquals(2,((H1.h_2) result).e);
        assertTrue(AutoTaskRules.isTaskEnabled(files,"r@b.c","b2","red_envelope_collect"));
        assertEquals("1",files.readExtras("r@b.c","b1").get("red_envelope_now"));
    }

    // The bounty settings as typed and saved: only known bounty kinds are kept, counts and gem limits are clamped.
    @Test
    public void bountySettingsKeepKnownKindsAndClampLimits()
    {
        assertEquals("1001,1003",BountyTable.kindsToString(Arrays.asList(1003,42,1001,1003)));
        assertEquals("1001,1003",BountyTable.kindsToString(BountyTable.parseKinds("1003; 42, 1001")));
        assertEquals(9999,BountyTable.parseCountOr(" 12000 ",5));
        assertEquals(5,BountyTable.parseCountOr("12a",5));
        assertEquals(1200,BountyTable.parseGemLimit("1234"));
        assertEquals(100,BountyTable.parseGemLimit("5"));
        assertEquals(100000,BountyTable.parseGemLimit("99999999999"));
        assertEquals(1000,BountyTable.parseGemLimit("lots"));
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
