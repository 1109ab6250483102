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

// The alliance leader tools (union mail, applications, King Groot, Lava Haka, union tech) send their actions
// through the view model to the engine bridge, here the engine stand-in.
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

    @Test
    public void unionMailIsSentToTheChosenClassesAndTheFormIsCleared() throws Exception
    {
        replies.put("/kgai/r5/union-mail","{\"ok\":true,\"sent\":{\"result\":\"sent\",\"members\":7}}");
        snapshots.StateList<Integer> classes=new snapshots.StateList<>();
        classes.add(2);
        classes.add(5);
        StateImpl<String> topic=new StateImpl<>(" War "),text=new StateImpl<>("Line one\r\nline two"),status=new StateImpl<>("");
        StateImpl<Boolean> loading=new StateImpl<>(false);
        StateImpl<UnionMailState> result=new StateImpl<>(null);
        PrimitiveState.Int sent=new PrimitiveState.Int(0);
        run(c->UnionMailSenderKt.sendUnionMail(true,classes,model,"sid 1",topic,text,status,loading,new PrimitiveState.Long(0),result,sent,c));
        JSONObject body=lastBody("POST /kgai/r5/union-mail ");
        assertEquals("sid 1",body.getString("sid"));
        assertEquals("send",body.getString("action"));
        assertEquals("War",body.getString("title"));
        assertEquals("Line one\nline two",body.getString("text"));
        assertEquals("[2,5]",body.getJSONArray("classes").toString());
        assertEquals(LanguageRegistry.format("Почта отправлена! Получателей: {0}",7),status.getValue());
        assertEquals("",topic.getValue());
        assertEquals("",text.getValue());
        assertEquals(1,sent.getIntValue());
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

    @Test
    public void applicationIsAcceptedWithPlayerAndServer() throws Exception
    {
        replies.put("/kgai/r5/apply","{\"ok\":true}");
        StateImpl<String> status=new StateImpl<>("");
        StateImpl<R5ApplyState> state=new StateImpl<>(null);
        run(c->SendRequestCoroutineKt.sendRequestCoroutine(true,model,"s1","accept","777",12,status,new PrimitiveState.Long(0),state,new StateImpl<>(null),c));
        JSONObject body=lastBody("POST /kgai/r5/apply ");
        assertEquals("s1",body.getString("sid"));
        assertEquals("accept",body.getString("action"));
        assertEquals("777",body.getString("player"));
        assertEquals(12,body.getInt("server"));
        assertTrue(state.getValue()!=null);
        assertEquals(LanguageRegistry.translate("Заявка принята."),status.getValue());
    }

    @Test
    public void grootSummonIsSentAndAccepted() throws Exception
    {
        replies.put("/kgai/r5/groot","{\"ok\":true}");
        StateImpl<String> status=new StateImpl<>("");
        StateImpl<GrootSummonState> last=new StateImpl<>(null);
        run(c->SummonRequestKt.summonRequest(true,model,"s1","summon",0L,status,new PrimitiveState.Long(0),new PrimitiveState.Int(3),last,c));
        JSONObject body=lastBody("POST /kgai/r5/groot ");
        assertEquals("summon",body.getString("action"));
        assertEquals(3,body.getInt("diff"));
        assertFalse(body.has("at"));
        assertTrue(last.getValue()!=null);
        assertEquals(LanguageRegistry.translate("Призыв принят — Король Грут появится у Алтаря Альянса через 3 минуты."),status.getValue());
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

    @Test
    public void unionTechResearchIsStarted() throws Exception
    {
        replies.put("/kgai/r5/tech","{\"ok\":true}");
        StateImpl<String> status=new StateImpl<>("");
        StateImpl<UnionTechState> state=new StateImpl<>(null);
        PrimitiveState.Long at=new PrimitiveState.Long(0);
        run(c->SendRequestCoroutineKt.sendRequestCoroutineTech(true,model,"s1","research",null,4,status,new PrimitiveState.Long(0),state,at,c));
        JSONObject body=lastBody("POST /kgai/r5/tech ");
        assertEquals("research",body.getString("action"));
        assertEquals(4,body.getInt("group"));
        assertFalse(body.has("on"));
        assertTrue(state.getValue()!=null);
        assertTrue(at.getLongValue()>0);
        assertEquals(LanguageRegistry.translate("Исследование запущено."),status.getValue());
    }

    // A KvK sign-up is offered only while the game takes it (rank, "can", stage 0); the confirmed question is
    // sent to /kgai/r5/signup and its answer shown.
    @Test
    public void eventSignupIsAskedForOnlyWhenOpenAndThenSent() throws Exception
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
        replies.put("/kgai/r5/signup","{\"ok\":true,\"events\":{\"kvk\":{\"known\":true,\"applied\":true}}}");
        StateImpl<String> status=new StateImpl<>("");
        StateImpl<EventResponse> answer=new StateImpl<>(null);
        app.game.SettingsSyncJob job=new app.game.SettingsSyncJob(model,"",new JSONObject(),true,new app.ui.ScreenState(),"","");
        run(c->job.signup(asked,status,new PrimitiveState.Long(0),answer,c));
        JSONObject body=lastBody("POST /kgai/r5/signup ");
        assertEquals("{\"sid\":\"s1\",\"action\":\"signup\",\"kind\":\"kvk\"}",body.toString());
        assertTrue(answer.getValue().eventFor("kvk").cached);
        assertEquals(LanguageRegistry.translate("Регистрация прошла успешно!"),status.getValue());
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
}
