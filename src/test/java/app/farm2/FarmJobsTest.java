package app.farm2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.AppComponents;
import app.roster.AccountSyncManager;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// Farmer and batch jobs on the started app, with the engine stand-in: farm session start,
// the farm_grow leader, the batch poll, the capture claims list and the farmer's daily gate.
@RunWith(Device.Runner.class)
public class FarmJobsTest
{
    private AppComponents core;
    // the farmer state as the app had it before the test, put back after it
    private final Map<String,RunState> farms=new LinkedHashMap<>();
    private final Map<String,Pair<kotlin.jvm.functions.Function0<String>,Boolean>> errors=new LinkedHashMap<>();
    private boolean auto;
    private boolean enabled;
    private boolean started;
    private f2.o0 hub;
    private Prefs2 grow;

    @Before
    public void start() throws Exception
    {
        Engine.start();
        Engine.reset();
        core=KgApplication.components(RuntimeEnvironment.getApplication());
        AccountSyncManager.core=core;
        // the farmer hub's start reads the farm config in the background; let it finish before the farm values are set
        for(int i=0;i<500&&FarmerHub.state==null;i++) Thread.sleep(10);
        farms.putAll(FarmManager.farmsById);
        errors.putAll(FarmManager.lastErrors);
        auto=Boolean.TRUE.equals(FarmManager.autoEnabled.getValue());
        enabled=FarmManager.enabled;
        started=FarmerHub.started;
        hub=FarmerHub.state;
        grow=FarmLeaderManager.getStatus();
    }

    @After
    public void putBack()
    {
        Engine.reset();
        FarmManager.farmsById.clear();
        FarmManager.farmsById.putAll(farms);
        FarmManager.lastErrors.clear();
        FarmManager.lastErrors.putAll(errors);
        FarmManager.autoEnabled.setValue(auto);
        FarmManager.enabled=enabled;
        // a farmer tick the test started stops; the app's own is put back
        if(FarmerHub.state!=null&&FarmerHub.state!=hub) FarmerHub.state.cancel(null);
        FarmerHub.state=hub;
        FarmerHub.started=started;
        FarmLeaderManager.status.setValue(grow);
    }

    private static Object run(Function2<Object,Object,Object> block) throws Exception
    {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,cont)->block.invoke(scope,cont));
    }

    // The requests made to a path (with its query), in order.
    private static List<String> to(String path)
    {
        List<String> found=new java.util.ArrayList<>();
        synchronized(Engine.requests)
        {
            for(String request:Engine.requests)
            {
                if(request.split(" ")[1].equals(path))
                {
                    found.add(request);
                }
            }
        }
        return found;
    }

    private JSONObject body(String path) throws Exception
    {
        List<String> sent=to(path);
        return new JSONObject(sent.get(sent.size()-1).split(" ",3)[2]);
    }

    // Job 55: the farm's squads start on the session with the slots and the preempt option; the started ones
    // leave the queue. A refused restart is retried in a minute, a refused first start stops the farm with the
    // engine's reason.
    @Test
    public void farmSessionStartsWithSlotsAndARefusalStopsOrRetries() throws Exception
    {
        RunState farm=new RunState("301","farm");
        farm.starting=true;
        farm.queue=Arrays.asList(1,2,3);
        FarmManager.farmsById.put("301",farm);
        JSONArray slots=new JSONArray("[{\"slot\":1},{\"slot\":2}]");
        Engine.session("s9","","");
        run((scope,cont)->StartFarmSessionKt.startFarmSession((CoroutineScope) scope,farm,"s9",Arrays.asList(1,2),false,slots,(kotlin.coroutines.Continuation) cont));
        JSONObject sent=body("/sessions/s9/start");
        assertEquals(slots.toString(),sent.getJSONArray("slots").toString());
        assertEquals("1",sent.getJSONObject("options").getString("_kg_preempt"));
        assertEquals("s9",farm.sessionId);
        assertFalse(farm.starting);
        assertEquals(Collections.singletonList(3),farm.queue);

        Engine.replies.put("/sessions/s9/start","{\"ok\":false,\"error\":\"squads busy\"}");
        long before=System.currentTimeMillis();
        run((scope,cont)->StartFarmSessionKt.startFarmSession((CoroutineScope) scope,farm,"s9",Arrays.asList(3),true,slots,(kotlin.coroutines.Continuation) cont));
        assertTrue(farm.retryAt>=before+60_000L);
        assertTrue(FarmManager.isTracked("301"));
        run((scope,cont)->StartFarmSessionKt.startFarmSession((CoroutineScope) scope,farm,"s9",Arrays.asList(3),false,slots,(kotlin.coroutines.Continuation) cont));
        assertFalse(FarmManager.isTracked("301"));
        assertEquals("squads busy",FarmManager.lastErrors.get("301").getFirst().invoke());
    }

    // Job 55, the stop for a batch: the farm's squads and those the session's farm slots name are stopped in
    // place (no recall), and the slots are kept for the farm's next run; with no squad known nothing is sent.
    @Test
    public void farmStopStopsTheSessionsFarmSquadsAndKeepsTheirSlots() throws Exception
    {
        RunState farm=new RunState("302","farm");
        farm.stopping=true;
        farm.lastRun=true;
        farm.message="S2";
        FarmManager.farmsById.put("302",farm);
        Engine.replies.put("/sessions","{\"sessions\":[{\"id\":\"s2\",\"farm_slots\":[{\"slot\":1,\"squad\":2},{\"slot\":2,\"squad\":0}]}]}");
        run((scope,cont)->new FarmStopper(Collections.singletonList(1),farm,"S2").stop((kotlin.coroutines.Continuation) cont));
        JSONObject sent=body("/sessions/S2/stop");
        assertEquals("[1,2]",sent.getJSONArray("squads").toString());
        assertFalse(sent.getBoolean("recall"));
        assertFalse(farm.stopping);
        assertEquals("[{\"slot\":1,\"squad\":2}]",farm.extra.toString());

        Engine.replies.put("/sessions","{\"sessions\":[]}");
        run((scope,cont)->new FarmStopper(Collections.emptyList(),farm,"S3").stop((kotlin.coroutines.Continuation) cont));
        assertTrue(to("/sessions/S3/stop").isEmpty());
        FarmManager.farmsById.remove("302");
    }

    // Job 56: a new leader is sent once with the running farm_grow players only; the same leader is not sent
    // again.
    @Test
    public void farmLeaderIsSentOnceWithTheRunningPlayers() throws Exception
    {
        Map<String,JSONObject> players=new LinkedHashMap<>();
        players.put("11",new JSONObject().put("running",true));
        players.put("12",new JSONObject().put("running",false));
        players.put("13",new JSONObject().put("running",true));
        Prefs2 status=FarmLeaderManager.getStatus();
        String leader=FarmLeaderManager.INSTANCE.getCurrentLeader();
        FarmLeaderManager.INSTANCE.getPlayers().setValue(players);
        FarmLeaderManager.status.setValue(new Prefs2(true,true,true,true,true,false,false,false,Collections.emptySet(),0,"one","13"));
        try
        {
            run((scope,cont)->FarmLeaderManager.updateLeader((kotlin.coroutines.Continuation) cont));
            JSONObject sent=body("/kgai/farm_grow/leader");
            assertEquals("13",sent.getString("leader"));
            assertEquals("[\"11\",\"13\"]",sent.getJSONArray("player_ids").toString());
            run((scope,cont)->FarmLeaderManager.updateLeader((kotlin.coroutines.Continuation) cont));
            assertEquals(1,to("/kgai/farm_grow/leader").size());
        }
        finally
        {
            FarmLeaderManager.INSTANCE.getPlayers().setValue(Collections.emptyMap());
            FarmLeaderManager.status.setValue(status);
            FarmLeaderManager.INSTANCE.setCurrentLeader(leader);
        }
    }

    // Job 57: the batch poll shows the engine's progress while the batch runs; "job not found" ends the batch
    // without asking the engine to cancel it, and a finished batch ends too.
    @Test
    public void batchPollShowsProgressAndEndsWhenTheEngineLostTheJob() throws Exception
    {
        JobManager.INSTANCE.setJobId("J1");
        JobManager.INSTANCE.getRunning().setValue(true);
        Engine.replies.put("/bots/jobs/J1","{\"ok\":true,\"job\":{\"status\":\"running\",\"total_steps\":4,\"done_steps\":1}}");
        run((scope,cont)->JobManager.INSTANCE.pollJob((kotlin.coroutines.Continuation) cont));
        assertEquals(0.25f,JobManager.INSTANCE.getProgress().getFloatValue(),0.001f);
        assertEquals("J1",JobManager.INSTANCE.getJobId());

        Engine.replies.put("/bots/jobs/J1","{\"ok\":false,\"error\":\"job not found\"}");
        run((scope,cont)->JobManager.INSTANCE.pollJob((kotlin.coroutines.Continuation) cont));
        assertEquals("",JobManager.INSTANCE.getJobId());
        assertEquals(Boolean.FALSE,JobManager.INSTANCE.getRunning().getValue());
        assertTrue(to("/bots/jobs/J1/cancel").isEmpty());

        // a finished batch ends with its status
        JobManager.INSTANCE.setJobId("J2");
        JobManager.INSTANCE.getRunning().setValue(true);
        Engine.replies.put("/bots/jobs/J2","{\"ok\":true,\"job\":{\"status\":\"done\",\"total_steps\":2,\"done_steps\":2}}");
        run((scope,cont)->JobManager.INSTANCE.pollJob((kotlin.coroutines.Continuation) cont));
        assertEquals(1f,JobManager.INSTANCE.getProgress().getFloatValue(),0.001f);
        assertEquals("",JobManager.INSTANCE.getJobId());
        assertEquals(Boolean.FALSE,JobManager.INSTANCE.getRunning().getValue());
    }

    // Job 57: the engine's current line about a plain technology shows as a technology step, not a Depth one.
    @Test
    public void batchStepOfAPlainTechnologyIsNotShownAsDepth() throws Exception
    {
        JobManager.state.setEventsChanged(false);
        JobManager.INSTANCE.applyJobUpdate(new JSONObject().put("status","running")
                .put("current","технологии: «Броня» (тип 3) ур. 2 (−1500 кристаллов)"));
        String step=JobManager.state.getEndStatus();
        assertTrue(step,step.startsWith("Технологии: «Броня» ур. 2 (−1"));
    }

    // Job 58: the claims list of a server keeps one run per player, names odd states "waiting" and takes the
    // record flag as set when absent; an answer that is not ok falls back to the local capture sessions.
    @Test
    @SuppressWarnings("unchecked")
    public void captureClaimsAreReadPerServerWithALocalFallback() throws Exception
    {
        Engine.replies.put("/kgai/kvk/claims?server=5","{\"ok\":true,\"runs\":["
                +"{\"player_id\":\"7\",\"name\":\" Ann \",\"state\":\"running\",\"server\":5,\"online\":true},"
                +"{\"player_id\":\"7\",\"state\":\"idle\"},"
                +"{\"player_id\":\"8\",\"state\":\"queued\",\"record\":false},"
                +"{\"player_id\":\" \"}]}");
        Pair<List<Run>,Boolean> got=(Pair<List<Run>,Boolean>) run((scope,cont)->KvkCaptureRepository.fetchClaims(5,(kotlin.coroutines.Continuation) cont));
        assertTrue(got.getSecond());
        List<Run> runs=got.getFirst();
        assertEquals(2,runs.size());
        assertEquals("Ann",runs.get(0).name);
        assertEquals("running",runs.get(0).state);
        assertTrue(runs.get(0).record);
        assertEquals("waiting",runs.get(1).state);
        assertFalse(runs.get(1).record);

        Engine.replies.put("/kgai/kvk/claims?server=5","{\"ok\":false,\"error\":\"off\"}");
        got=(Pair<List<Run>,Boolean>) run((scope,cont)->KvkCaptureRepository.fetchClaims(5,(kotlin.coroutines.Continuation) cont));
        assertFalse(got.getSecond());
        assertTrue(got.getFirst().isEmpty());
    }

    // Job 52, the farmer's farm config: what the farm saves (farmer_farm.json) is what the farmer's loader reads
    // back, so the running farm rows return with their squads, and the grow leader with them.
    @Test
    public void farmConfigIsSavedAndLoadedBack()
    {
        FarmManager.autoEnabled.setValue(true);
        RunState row=new RunState("501","farm");
        row.list=Arrays.asList(2,4);
        row.fields=Collections.singletonList(1);
        FarmManager.farmsById.put("501",row);
        FarmLeaderManager.status.setValue(new Prefs2(true,true,true,true,true,false,false,false,Collections.emptySet(),0,"all","501"));
        FarmManager.persist();

        FarmManager.farmsById.clear();
        FarmLeaderManager.status.setValue(new Prefs2());
        FarmManager.enabled=false;
        FarmerHub.state=null;
        new LoadFarmConfig(2,null).l(kotlin.Unit.INSTANCE);
        RunState back=FarmManager.farmsById.get("501");
        assertEquals("farm",back.script);
        assertEquals(Arrays.asList(2,4),back.list);
        assertEquals(Collections.singletonList(1),back.fields);
        assertEquals("501",FarmLeaderManager.getStatus().leader);
        assertEquals("all",FarmLeaderManager.getStatus().mode);
        FarmManager.farmsById.clear();
    }

    // Job 53 from the start: the farmer hub's tick reads the farmer's gate and, once the mithril squads placed 13 hours
    // ago have run out, puts the farmer's notice on the bell.
    @Test
    public void startsFarmerTickPutsTheMithrilExpiryOnTheBell() throws Exception
    {
        app.ui.NotificationCache.removeById("farmer|MITHRIL_EXPIRED");
        File gateFile=new File(core.charCache.getUiDir(),"farmer_gate.json");
        gateFile.getParentFile().mkdirs();
        Files.write(gateFile.toPath(),("{\"last\":{\"mithril_place\":\""+Instant.now().minusSeconds(13*3600)+"\"}}").getBytes(StandardCharsets.UTF_8));
        String notice="Фермер: Истекли отряды на мифриле";
        // the hub as a new process starts it: on this start's components, with no farmer gate read yet
        FarmerHub.core=null;
        FarmerHub.started=false;
        FarmerGate.instance=null;
        FarmerHub.INSTANCE.start(core);
        try(ru.ixnovia.app.AppScreen s=new ru.ixnovia.app.AppScreen())
        {
            s.grant();
            for(int i=0;i<30&&!new String(Files.readAllBytes(gateFile.toPath()),StandardCharsets.UTF_8).contains("mithrilNotifiedFor\":\"2");i++) s.settle(100);
            assertTrue(s.dump(),s.tap("Оповещения"));
            assertTrue(s.dump(),s.waitFor(notice,3000));
        }
        finally
        {
            app.ui.NotificationCache.removeById("farmer|MITHRIL_EXPIRED");
        }
    }

    // Jobs 52-53, the hub's start: the farm config saved before is read back when the farmer hub starts, and
    // the tick it then starts runs.
    @Test
    public void farmerHubStartReadsTheSavedFarmConfigBack() throws Exception
    {
        FarmManager.autoEnabled.setValue(true);
        RunState row=new RunState("601","farm");
        row.list=Collections.singletonList(3);
        FarmManager.farmsById.put("601",row);
        FarmManager.persist();

        FarmManager.farmsById.clear();
        FarmManager.enabled=false;
        FarmerHub.started=false;
        if(FarmerHub.state!=null) FarmerHub.state.cancel(null);
        FarmerHub.state=null;
        FarmerHub.INSTANCE.start(core);
        for(int i=0;i<300&&FarmerHub.state==null;i++) Thread.sleep(10);
        RunState back=FarmManager.farmsById.get("601");
        assertEquals(Collections.singletonList(3),back==null?null:back.list);
        assertTrue(FarmerHub.state!=null&&FarmerHub.state.b());
        FarmManager.farmsById.clear();
    }

    // Job 53, the tick's rescue: a farm player's session reads as live, reconnecting, dropped ("other") or
    // missing from /sessions, and as "error" when the list can't be had.
    @Test
    public void rescueReadsEachPlayersSessionStatus() throws Exception
    {
        Engine.replies.put("/sessions","{\"sessions\":[{\"player_id\":\"p1\",\"connected\":false},{\"player_id\":\"p1\"},"
                +"{\"player_id\":\"p2\",\"connected\":false,\"reconnecting\":true},{\"player_id\":\"p3\",\"connected\":false}]}");
        String[] want={"p1","live","p2","reconnecting","p3","other","p4","none"};
        for(int i=0;i<want.length;i+=2)
        {
            String pid=want[i];
            assertEquals(pid,want[i+1],run((scope,cont)->SessionMonitor.INSTANCE.fetchSessionStatus(pid,(kotlin.coroutines.Continuation) cont)));
        }
        Engine.replies.put("/sessions","{\"ok\":true}");
        assertEquals("error",run((scope,cont)->SessionMonitor.INSTANCE.fetchSessionStatus("p1",(kotlin.coroutines.Continuation) cont)));
    }

    // Job 53, the gate the farmer's tick and autopilot ask (farmer_gate.json): a daily script done today
    // waits for tomorrow, a locked lava cave waits for its time, other scripts run.
    @Test
    public void farmerGateHoldsDailyScriptsAndLockedLavaCaves() throws Exception
    {
        File gateFile=new File(core.charCache.getUiDir(),"farmer_gate.json");
        gateFile.getParentFile().mkdirs();
        String today=LocalDate.now(ZoneOffset.UTC).toString();
        String later=Instant.now().plusSeconds(3600).toString();
        byte[] was=gateFile.isFile()?Files.readAllBytes(gateFile.toPath()):null;
        Files.write(gateFile.toPath(),("{\"done\":{\"p1\":{\"mail_collect\":\""+today+"\"},\"p2\":{\"mail_collect\":\"2000-01-01\"}},"
                +"\"lavaCaveUntil\":{\"5\":\""+later+"\",\"6\":\"2000-01-01T00:00:00Z\"}}").getBytes(StandardCharsets.UTF_8));
        FarmerGate gate=new FarmerGate(new FarmerRequester(core.charCache,0));
        assertFalse(gate.shouldRun(0,"mail_collect","p1"));
        assertTrue(gate.shouldRun(0,"mail_collect","p2"));
        assertTrue(gate.shouldRun(0,"MAIL_COLLECT","p3"));
        assertFalse(gate.shouldRun(5,"lava_cave","p1"));
        assertTrue(gate.shouldRun(6,"lava_cave","p1"));
        assertTrue(gate.shouldRun(0,"some_other_script","p1"));
        if(was==null) gateFile.delete();
        else Files.write(gateFile.toPath(),was);
    }

    // Job 53, the gate's file: a farmer_gate.json that can't be read is kept, not overwritten by the next save.
    @Test
    public void farmerGateKeepsAFileItCouldNotRead() throws Exception
    {
        File gateFile=new File(core.charCache.getUiDir(),"farmer_gate.json");
        byte[] was=gateFile.isFile()?Files.readAllBytes(gateFile.toPath()):null;
        Files.write(gateFile.toPath(),"{\"done\":".getBytes(StandardCharsets.UTF_8));
        try
        {
            FarmerGate gate=new FarmerGate(new FarmerRequester(core.charCache,0));
            assertTrue(gate.shouldRun(0,"mail_collect","p1"));
            gate.saveState();
            assertEquals("{\"done\":",new String(Files.readAllBytes(gateFile.toPath()),StandardCharsets.UTF_8));
        }
        finally
        {
            if(was==null) gateFile.delete();
            else Files.write(gateFile.toPath(),was);
        }
    }
}
