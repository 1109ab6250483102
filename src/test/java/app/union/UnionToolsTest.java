package app.union;


import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.Device;
import standin.Engine;
import standin.PrimitiveState;
import standin.StateImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// The rules of the alliance leader tools' requests (union mail's checks, Lava Haka's wave limit, the KvK sign-up's
// window, the schedule editor); their screens from the start are in UnionScreensTest.
@RunWith(Device.Runner.class)
public class UnionToolsTest
{
    private final List<String> seen=Engine.requests;
    private final Map<String,String> replies=Engine.replies;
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

    private JSONObject lastBody(String prefix) throws Exception
    {
        return Engine.lastBody(prefix);
    }

    // Each failed check stops with its message and nothing is sent; a refusal by the game keeps what was typed.
    @Test
    public void unionMailRefusesIncompleteInputAndKeepsTheTextOnARefusal() throws Exception
    {
        snapshots.StateList<Integer> none=new snapshots.StateList<>();
        snapshots.StateList<Integer> one=new snapshots.StateList<>();
        one.add(1);
        StateImpl<String> status=new StateImpl<>("");
        String[][] cases={{"false","t","x"},{"true","   ","x"},{"true","t"," \n "},{"true","t","x"}};
        String[] expected={"Персонаж не в сети.","Пожалуйста, введите тему сообщения!","Пожалуйста, введите текст!","Пожалуйста, выберите получателя!"};
        for(int i=0;i<cases.length;i++)
        {
            boolean online=Boolean.parseBoolean(cases[i][0]);
            StateImpl<String> topic=new StateImpl<>(cases[i][1]),text=new StateImpl<>(cases[i][2]);
            run(c->UnionMailSenderKt.sendUnionMail(online,none,model,"s",topic,text,status,new StateImpl<>(false),new PrimitiveState.Long(0),new StateImpl<>(null),new PrimitiveState.Int(0),c));
            assertEquals(LanguageRegistry.translate(expected[i]),status.getValue());
        }
        assertTrue(seen.toString(),Engine.sent("POST /kgai/r5/union-mail").isEmpty());
        replies.put("/kgai/r5/union-mail","{\"ok\":true,\"error\":\"too_fast\",\"sent\":{\"result\":\"refused\"}}");
        StateImpl<String> topic=new StateImpl<>("t"),text=new StateImpl<>("x");
        run(c->UnionMailSenderKt.sendUnionMail(true,one,model,"s",topic,text,status,new StateImpl<>(false),new PrimitiveState.Long(0),new StateImpl<>(null),new PrimitiveState.Int(0),c));
        assertEquals(1,Engine.sent("POST /kgai/r5/union-mail").size());
        assertEquals(LanguageRegistry.translate("Не так часто — подождите несколько секунд."),status.getValue());
        assertEquals("t",topic.getValue());
        assertEquals("x",text.getValue());
    }

    // The status read and the run command of Lava Haka; a refusal ("ok": false) shows its reason.
    @Test
    public void lavaHakaStatusIsReadAndTheRunCommandCarriesTheWaveLimit() throws Exception
    {
        replies.put("/kgai/r5/lava-haka","{\"ok\":true}");
        StateImpl<Boolean> loading=new StateImpl<>(true);
        StateImpl<RunnerState> status=new StateImpl<>(null);
        StateImpl<String> text=new StateImpl<>("");
        run(c->LavaHakaKt.refreshLavaHakaStatus(model,"a&b",loading,status,text,new PrimitiveState.Long(0),true,c));
        assertEquals(seen.toString(),1,Engine.sent("GET /kgai/r5/lava-haka?sid=a%26b&refresh=1").size());
        assertFalse(loading.getValue());
        assertTrue(status.getValue()!=null);
        run(c->LavaHakaKt.runBotCommand(true,model,"s1","summon",text,new PrimitiveState.Long(0),new StateImpl<>("25"),status,c));
        JSONObject body=lastBody("POST /kgai/r5/lava-haka ");
        assertEquals("summon",body.getString("action"));
        assertEquals(25,body.getInt("limit"));
        run(c->LavaHakaKt.runBotCommand(true,model,"s1","stop",text,new PrimitiveState.Long(0),new StateImpl<>(""),status,c));
        assertFalse(lastBody("POST /kgai/r5/lava-haka ").has("limit"));
    }

    // A KvK sign-up is offered only while the game takes it (rank, "can", stage 0): only then is its question asked.
    @Test
    public void eventSignupIsAskedForOnlyWhenOpen() throws Exception
    {
        UnionSignupPick pick=new UnionSignupPick(0,0,Collections.emptyList(),-1,0);
        EventResponse closed=GameDataParser.parseEventsState(new JSONObject("{\"ok\":true,\"rank\":4,\"events\":{\"kvk\":{\"known\":true,\"can\":true,\"stage\":4}}}"));
        StateImpl<RawReply> question=new StateImpl<>(null);
        new BookingPlanBuilder(true,closed,"s1","kvk",pick,new PrimitiveState.Int(0),question).h(false);
        assertNull(question.getValue());
        EventResponse open=GameDataParser.parseEventsState(new JSONObject("{\"ok\":true,\"rank\":4,\"events\":{\"kvk\":{\"known\":true,\"can\":true,\"stage\":0}}}"));
        new BookingPlanBuilder(true,open,"s1","kvk",pick,new PrimitiveState.Int(0),question).h(false);
        RawReply asked=question.getValue();
        assertEquals("signup",asked.name);
    }

    // The schedule editor's Добавить (WeekdayRowContent → DaySlotsUpdater): the chosen time goes on each checked day,
    // taken back to UTC while local time is shown; a day that holds six times already refuses it with a message,
    // and with no day checked the editor asks for one.
    @Test
    public void scheduleAddPutsTheTimeOnCheckedDaysInUtcUpToSixADay() throws Exception
    {
        StateImpl<java.util.List<Boolean>> days=new StateImpl<>(java.util.Arrays.asList(true,false,true,false,false,false,false));
        StateImpl<String> note=new StateImpl<>("x");
        StateImpl<Object> editing=new StateImpl<>(null);
        StateImpl<Boolean> local=new StateImpl<>(true);
        StateImpl<String> saved=new StateImpl<>(null);
        kotlin.jvm.functions.Function1<Object,Object> sink=v->{saved.setValue((String) v);return kotlin.Unit.INSTANCE;};
        new DaySlotsUpdater(new java.util.ArrayList(),120,sink,days,new PrimitiveState.Int(10),new PrimitiveState.Int(5),local,note,editing).invoke();
        assertEquals(java.util.Arrays.asList(new TimeSlot(0,8,5),new TimeSlot(2,8,5)),ScheduleTime.parseSlots(saved.getValue()));
        assertEquals(new TimeSlot(2,8,5),editing.getValue());
        assertEquals("",note.getValue());
        java.util.List<TimeSlot> full=new java.util.ArrayList<>();
        for(int h=0;h<6;h++)
            full.add(new TimeSlot(0,h,0));
        saved.setValue(null);
        local.setValue(false);
        days.setValue(java.util.Arrays.asList(true,false,false,false,false,false,false));
        new DaySlotsUpdater(full,120,sink,days,new PrimitiveState.Int(10),new PrimitiveState.Int(5),local,note,editing).invoke();
        assertNull(saved.getValue());
        assertEquals(LanguageRegistry.format("Не больше {0} времён на день.",6),note.getValue());
        days.setValue(java.util.Collections.nCopies(7,false));
        new DaySlotsUpdater(full,120,sink,days,new PrimitiveState.Int(10),new PrimitiveState.Int(5),local,note,editing).invoke();
        assertEquals(LanguageRegistry.translate("Отметьте дни недели, на которые поставить это время."),note.getValue());
    }

    // The union state poll (observeStateCoroutine) reads an open cross-server event the game has not observed yet.
    @Test
    public void statePollReadsAnOpenCrossEvent() throws Exception
    {
        replies.put("/kgai/r5/apply","{\"ok\":true,\"known\":true,\"cross\":{\"open\":true}}");
        androidx.lifecycle.LifecycleOwner owner=new androidx.lifecycle.LifecycleOwner()
        {
            final androidx.lifecycle.LifecycleRegistry life=new androidx.lifecycle.LifecycleRegistry(this);
            { life.setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED); }
            public androidx.lifecycle.Lifecycle getLifecycle() { return life; }
        };
        kotlinx.coroutines.Job job=kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,kotlinx.coroutines.Dispatchers.getMain(),kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope,c)->ObserveStateCoroutineKt.observeStateCoroutine(true,owner,new StateImpl<>(null),model,"s",new StateImpl<>(null),new StateImpl<>(""),new PrimitiveState.Long(0),c));
        for(int i=0;i<40&&Engine.sent("GET /kgai/r5/apply?sid=s&refresh=cross").isEmpty();i++)
        {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(50,java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        job.cancel(null);
        assertEquals(seen.toString(),1,Engine.sent("GET /kgai/r5/apply?sid=s&refresh=cross").size());
    }
}
