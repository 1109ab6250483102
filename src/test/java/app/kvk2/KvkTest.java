package app.kvk2;

import app.ui.MainViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.Device;
import standin.Engine;
import standin.StateImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// The KvK section's reads and actions, against the engine stand-in.
@RunWith(Device.Runner.class)
public class KvkTest
{
    private MainViewModel model;

    @Before
    public void setUp() throws Exception
    {
        Engine.start();
        Engine.reset();
        model=new MainViewModel(RuntimeEnvironment.getApplication());
    }

    private static <T> T run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>,Object> call) throws Exception
    {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,(scope,continuation)->call.invoke((kotlin.coroutines.Continuation) continuation));
    }

    private boolean requested(String prefix)
    {
        return !Engine.sent(prefix).isEmpty();
    }

    // The live map: a full reply is parsed; an error or an empty reply gives its message and no snapshot.
    @Test
    public void liveMapIsReadAndItsFailuresReported() throws Exception
    {
        Engine.replies.put("/kvk/map","{\"ok\":true,\"eventOn\":true,\"gen\":5,\"sites\":[{\"id\":7,\"kind\":\"tower\"},{\"id\":0}]}");
        Pair result=run(c->new KvkMapFetcher(model.container.getLazyCache(),-3,null,null).invoke(null,c));
        assertTrue(Engine.requests.toString(),requested("GET /kvk/map?live=1&gen=0"));
        assertEquals("",result.getFirst());
        KvkMapSnapshot map=(KvkMapSnapshot) ((Pair) result.getSecond()).getSecond();
        assertTrue(map.eventOn);
        assertEquals(5,map.gen);
        assertEquals(1,map.sites.size());
        Engine.replies.put("/kvk/map","{\"ok\":false,\"error\":\"no session\"}");
        result=run(c->new KvkMapFetcher(model.container.getLazyCache(),0,null,null).invoke(null,c));
        assertEquals("no session",result.getFirst());
        assertNull(result.getSecond());
        Engine.replies.put("/kvk/map","{}");
        result=run(c->new KvkMapFetcher(model.container.getLazyCache(),0,null,null).invoke(null,c));
        assertFalse(((String) result.getFirst()).isEmpty());
        assertNull(result.getSecond());
    }

    // Turning the KvK quests on is sent to the engine; only a confirmed change reloads the quests.
    @Test
    public void questModeChangeIsSentAndThenTheQuestsReloaded() throws Exception
    {
        Engine.replies.put("/kgai/kvk/quests/mode","{\"ok\":true}");
        Engine.replies.put("/kgai/kvk/quests","{\"ok\":true,\"quests\":[{\"id\":1}]}");
        StateImpl<String> message=new StateImpl<>("x");
        StateImpl<String> loading=new StateImpl<>("busy");
        run(c->new QuestModeUpdater(model).setMode("q 1",true,message,loading,c));
        assertEquals("{\"sid\":\"q 1\",\"on\":true}",Engine.lastBody("POST /kgai/kvk/quests/mode ").toString());
        assertEquals(1,Engine.sent("GET /kgai/kvk/quests?sid=q+1&refresh=1").size());
        Map quests=QuestRepository.INSTANCE.getQuestStateHolder().getValue();
        assertEquals(1,((JSONObject) quests.get("q 1")).getJSONArray("quests").length());
        assertEquals("",message.getValue());
        assertNull(loading.getValue());
        Engine.replies.put("/kgai/kvk/quests/mode","{\"ok\":false,\"error\":\"busy\"}");
        run(c->new QuestModeUpdater(model).setMode("q 1",false,message,new StateImpl<>("busy"),c));
        assertEquals(2,Engine.sent("POST /kgai/kvk/quests/mode ").size());
        assertEquals(1,Engine.sent("GET /kgai/kvk/quests?").size());
        assertFalse(message.getValue().isEmpty());
    }

    // A site's garrison is stored; a site the engine calls missing is marked so; a failed read keeps the entry.
    @Test
    public void garrisonOfASiteIsReadAndAMissingSiteMarked() throws Exception
    {
        Engine.replies.put("/kgai/kvk/garrison","{\"ok\":true,\"troops\":[{\"name\":\"A\"}]}");
        run(c->KvkControl.INSTANCE.fetchGarrisonState(model,42,c));
        assertTrue(Engine.requests.toString(),requested("GET /kgai/kvk/garrison?site_id=42"));
        KvkGarrisonState state=KvkStateStore.lockObject.get(42);
        assertFalse(state.isMissing);
        assertEquals("A",state.json.getJSONArray("troops").getJSONObject(0).getString("name"));
        Engine.replies.put("/kgai/kvk/garrison","{\"ok\":true,\"missing\":true}");
        run(c->KvkControl.INSTANCE.fetchGarrisonState(model,43,c));
        assertTrue(KvkStateStore.lockObject.get(43).isMissing);
        Engine.replies.put("/kgai/kvk/garrison","{\"ok\":false,\"error\":\"down\"}");
        run(c->KvkControl.INSTANCE.fetchGarrisonState(model,42,c));
        assertFalse(KvkStateStore.lockObject.get(42).isMissing);
    }

    // The KvK4 state of a session is cached: an active one marks its server fresh; a failed read keeps a recent
    // valid state; "no_session" asks again after a minute.
    @Test
    public void kvk4SessionStateIsCachedAndAFailedReadKeepsIt() throws Exception
    {
        Engine.replies.put("/kgai/kvk4/state","{\"ok\":true,\"on_kvk\":true,\"tag\":2}");
        long now=System.currentTimeMillis();
        run(c->SessionStateCache.INSTANCE.refreshSession(new StringFetchJob(model),"k 1","77",now,c));
        assertTrue(Engine.requests.toString(),requested("GET /kgai/kvk4/state?sid=k%201&refresh=1"));
        assertTrue(SessionStateCache.INSTANCE.isSessionValid("k 1"));
        assertTrue(SessionStateCache.INSTANCE.isServerFresh(77));
        Engine.replies.put("/kgai/kvk4/state","not json");
        run(c->SessionStateCache.INSTANCE.refreshSession(new StringFetchJob(model),"k 1","77",now+1000,c));
        assertTrue(SessionStateCache.INSTANCE.isSessionValid("k 1"));
        Engine.replies.put("/kgai/kvk4/state","{\"ok\":false,\"error\":\"no_session\"}");
        run(c->SessionStateCache.INSTANCE.refreshSession(new StringFetchJob(model),"k 2","0",now,c));
        assertFalse(SessionStateCache.INSTANCE.isSessionValid("k 2"));
        assertFalse(SessionStateCache.INSTANCE.tryMarkRefresh("k 2",now+59_000));
        assertTrue(SessionStateCache.INSTANCE.tryMarkRefresh("k 2",now+61_000));
    }

    // The launch queue connects a character with /connect; a refusal is kept as the character's retry mark.
    @Test
    public void queuedCharacterIsConnectedAndARefusalMarkedForRetry() throws Exception
    {
        app.license.GameCharacter character=new app.license.GameCharacter("a@b.c","501","Hero","12",1,"1",false,false,java.util.Collections.emptyList());
        Engine.replies.put("/connect","{\"ok\":true,\"session_id\":\"s9\"}");
        QueueManager.retryMarks.remove("501");
        run(c->new ConnectPlayerJob(null,model.container,character).invoke(c));
        JSONObject body=Engine.lastBody("POST /connect ");
        assertEquals("a@b.c",body.getString("email"));
        assertEquals("501",body.getString("player_id"));
        assertTrue(body.getBoolean("manual"));
        assertFalse(QueueManager.retryMarks.containsKey("501"));
        Engine.replies.put("/connect","{\"ok\":false,\"error\":\"tariff limit\"}");
        run(c->new ConnectPlayerJob(null,model.container,character).invoke(c));
        assertEquals(app.license.ServerResponses.errorMessage(new JSONObject(Engine.replies.get("/connect"))),QueueManager.retryMarks.get("501").e);
    }

    // The launch queue's tariff limit: with one character at a time and another already in the game, a character to
    // connect is held back (LIMIT) with the plan's reason, and nothing is connected.
    @Test
    public void launchQueueHoldsBackACharacterOverThePlansLimit() throws Exception
    {
        Engine.replies.put("/accounts","{\"accounts\":[{\"email\":\"k@mail.ru\",\"player_id\":\"602\",\"name\":\"Ann\",\"server_id\":\"12\"},"
                +"{\"email\":\"k@mail.ru\",\"player_id\":\"601\",\"name\":\"Hero\",\"server_id\":\"12\"}]}");
        Engine.session("Q602","k@mail.ru","602");
        // the device's user lists the mail beside any an earlier start left there; the list is put back after
        boolean[] added={false};
        editEmails(emails->added[0]=emails.put("k@mail.ru")!=null);
        int pack=app.license.Entitlements.packDays;
        app.license.Entitlements.packDays=1;
        List<Object> done=new java.util.ArrayList<>();
        try
        {
            ru.ixnovia.app.EngineAccounts.refresh();
            for(int i=0;i<100&&(model.getStatusByPlayer().isEmpty()||model.getPlayers().size()<2);i++)
            {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            QueueManager.start(model,java.util.Collections.singletonList("601"),new WatchNotifier((c,session,silent)->null,(pid,text)->null,n->null,
                    (rows,text)->done.add(new Pair(rows,text))));
            for(int i=0;i<250&&done.isEmpty();i++)
            {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        }
        finally
        {
            app.license.Entitlements.packDays=pack;
            app.state.SessionStore.state.setValue(java.util.Collections.emptyMap());
            app.update.LicenseRepository.account.setValue(java.util.Collections.emptyList());
            editEmails(emails->
            {
                if(added[0]) emails.remove(emails.length()-1);
            });
        }
        assertTrue(Engine.requests.toString(),requested("GET /health"));
        assertTrue(Engine.requests.toString(),Engine.sent("POST /connect").isEmpty());
        Pending held=(Pending) ((List) ((Pair) done.get(0)).getFirst()).get(0);
        assertEquals(JoinStatus.LIMIT,held.state);
        String text=QueueManager.buildStatusText((String) ((Pair) done.get(0)).getSecond(),java.util.Collections.singletonList(held));
        assertTrue(text,text.startsWith("Не подключены по пределу тарифа: Hero — тариф"));
        assertTrue(text,text.contains("одновременно не больше 1 персонажей"));
    }

    // Edits the mails of the device's user, when it lists them.
    private void editEmails(java.util.function.Consumer<org.json.JSONArray> edit)
    {
        app.roster.AccountSyncManager.INSTANCE.getStorage(model.container).editAndroidUser(new U1.c_2()
        {
            @Override
            public Object h(Object user)
            {
                org.json.JSONArray emails=((JSONObject) user).optJSONArray("emails");
                if(emails!=null) edit.accept(emails);
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    // Clearing the seized targets stops each one's script on its character's session (/sessions/<id>/stop); a
    // character with no session sends nothing and gives null.
    @Test
    public void seizeTargetsAreStoppedOnTheirSessions() throws Exception
    {
        int defaults=8|0x10|0x20|0x40|0x80|0x4000|0x8000|0x40000|0x100000|0x200000|0x400000|0x800000|0x1000000;
        KvkOvRow seated=new KvkOvRow(KvkAction3.SEIZE,"p71","kvk_tower_seize",null,0,false,null,0,null,null,false,null,null,null,null,null,defaults);
        KvkOvRow away=new KvkOvRow(KvkAction3.SEIZE,"p72","kvk_tower_seize",null,0,false,null,0,null,null,false,null,null,null,null,null,defaults);
        model.setStatusByPlayer(java.util.Collections.singletonMap("s@x|p71",
                new app.license.GameSession(new JSONObject().put("id","S71").put("player_id","p71").put("email","s@x"))));
        Engine.replies.put("/sessions/S71/stop","{\"ok\":true}");
        List results=kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope,c)->new SeizeLaunchAll(model,java.util.Arrays.asList(seated,away)).launchAll(scope,(kotlin.coroutines.Continuation) c));
        assertEquals("kvk_tower_seize",Engine.lastBody("POST /sessions/S71/stop ").getString("script"));
        assertEquals(1,Engine.sent("POST /sessions/").size());
        assertTrue(results.get(0) instanceof JSONObject);
        assertNull(results.get(1));
    }

    // The war stop's squad group: a selected character that is offline, beside an online one of unknown alliance, gives
    // no group (the user is asked to pick a character) rather than the other character.
    @Test
    public void squadGroupOfAnOfflineSelectionTakesNoOtherCharacter() throws Exception
    {
        app.license.GameCharacter ann=new app.license.GameCharacter("w@x","p91","Ann","1",1,"1",false,false,java.util.Collections.emptyList());
        app.license.GameCharacter bob=new app.license.GameCharacter("w@x","p92","Bob","1",1,"1",false,false,java.util.Collections.emptyList());
        Map<String,app.license.GameSession> sessions=java.util.Collections.singletonMap(bob.key,
                new app.license.GameSession(new JSONObject().put("id","W92").put("player_id","p92")));
        FanOut group=KvkControl.chooseSquadGroup(java.util.Arrays.asList(ann,bob),sessions,ann);
        assertTrue(group.unionUnknown);
        assertTrue(group.targets.isEmpty());
    }

    // A KvK capture launch starts the script on each connected character's session and shows how many the
    // engine took, with the first refusal.
    @Test
    public void warLaunchStartsEachSessionAndShowsTheCount() throws Exception
    {
        app.license.GameCharacter ann=new app.license.GameCharacter("w@x","p81","Ann","1",1,"1",false,false,java.util.Collections.emptyList());
        app.license.GameCharacter bob=new app.license.GameCharacter("w@x","p82","Bob","1",1,"1",false,false,java.util.Collections.emptyList());
        Map<String,app.license.GameSession> sessions=new java.util.HashMap<>();
        sessions.put(ann.sessionKey(),new app.license.GameSession(new JSONObject().put("id","W81").put("player_id","p81")));
        sessions.put(bob.sessionKey(),new app.license.GameSession(new JSONObject().put("id","W82").put("player_id","p82")));
        // the engine stand-in has the same sessions, so the app's own session refresh keeps them
        Engine.session("W81","w@x","p81");
        Engine.session("W82","w@x","p82");
        app.state.SessionStore.state.setValue(sessions);
        Engine.replies.put("/sessions/W82/start","{\"ok\":false,\"error\":\"busy\"}");
        kotlinx.coroutines.Job job=kotlinx.coroutines.JobKt.Job(null);
        WarStatusTracker tracker=new WarStatusTracker(model.container,()->job.plus(kotlinx.coroutines.Dispatchers.getIO()));
        try
        {
            tracker.start("kvk_capture",java.util.Arrays.asList(ann,bob),new JSONObject().put("site_id",5),"",(c,k)->kotlin.Unit.INSTANCE,
                    java.util.Collections.emptyMap(),java.util.Collections.emptyMap());
            for(int i=0;i<250&&tracker.isBusy();i++)
            {
                Thread.sleep(20);
            }
        }
        finally
        {
            app.state.SessionStore.state.setValue(java.util.Collections.emptyMap());
        }
        JSONObject body=Engine.lastBody("POST /sessions/W81/start ");
        assertEquals("kvk_capture",body.getString("script"));
        assertEquals(5,body.getJSONObject("options").getInt("site_id"));
        assertEquals(1,Engine.sent("POST /sessions/W82/start ").size());
        assertEquals("Захваты KvK: запущены на 1 из 2. Движок не принял войну: 1 (Bob — busy).",tracker.getMessageView().getValue());
    }

    // War hold: a squad's slot as farm_slots.json keeps it (zero-based "index") gives a hold row for that squad,
    // checked against that squad's acceptance.
    @Test
    public void holdRowTakesTheSquadOfItsStoredSlot() throws Exception
    {
        JSONObject file=new JSONObject();
        new TextFormatter(3,5,"war_hold",new kotlin.jvm.internal.Ref.BooleanRef()).h(file);
        app.farm.WarUtils.HoldRow row=app.farm.WarUtils.toHoldRow(file.getJSONArray("slots").getJSONObject(2),
                java.util.Collections.emptyMap(),java.util.Collections.singleton(3));
        assertEquals(2,row.index);
        assertTrue(row.accepted);
    }

    // An assignment file that cannot be read is left as it is by an update: the assignments it holds are not erased.
    @Test
    public void anUnreadableAssignmentFileIsNotOverwrittenByAnUpdate() throws Exception
    {
        java.io.File dir=new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(),"kvk-assign-unreadable");
        dir.mkdirs();
        java.io.File file=new java.io.File(dir,"kvk_assign.json");
        String text="{\"501\":{\"site_id\":7,\"fort_kick\":1},";
        java.nio.file.Files.write(file.toPath(),text.getBytes("UTF-8"));
        try
        {
            KvkAssignments.INSTANCE.setAssignment(dir,"502",true,true);
            assertEquals(text,new String(java.nio.file.Files.readAllBytes(file.toPath()),"UTF-8"));
        }
        finally
        {
            KvkAssignments.cache.remove(dir.getAbsolutePath());
            file.delete();
        }
    }
}
