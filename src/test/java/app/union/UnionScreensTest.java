package app.union;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.resources.LanguageRegistry;
import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;
import standin.Device;
import standin.Engine;
import standin.UiNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// The union's R5 screens (jobs 70-76) from the start: the roster pill's route opens the screen over the shell, it
// shows the engine's state, and one action goes to the engine stand-in and its answer is shown.
@RunWith(Device.Runner.class)
public class UnionScreensTest
{
    private String sid;

    @Before
    public void setUp() throws Exception
    {
        Engine.start();
        Engine.reset();
        sid=EngineAccounts.session(EngineAccounts.connected("union@b.c"));
    }

    @After
    public void tearDown()
    {
        Engine.reset();
    }

    // The program from its start, the engine's character connected, and the route's screen opened.
    private static AppScreen open(String route)
    {
        AppScreen s=new AppScreen();
        s.grant().connect().awaitSelectedConnected();
        s.press("Задачи",1);
        assertTrue(s.dump(),s.tap(route));
        return s;
    }

    // Taps the last enabled node that takes the tap around a node showing the text (the screen over the shell comes last).
    private static void tapLast(AppScreen s,String text)
    {
        UiNode last=null;
        for(UiNode node:s.tree().all())
        {
            UiNode target=node;
            while(text.equals(node.text)&&target!=null&&target.onClick==null) target=target.parent;
            if(text.equals(node.text)&&target!=null&&target.enabled) last=target;
        }
        assertTrue(text+"\n"+s.dump(),last!=null);
        standin.Fn.call(last.onClick);
        s.settle(300);
    }

    private static JSONObject waitForBody(AppScreen s,String prefix) throws Exception
    {
        for(int i=0;i<50&&Engine.sent(prefix).isEmpty();i++) s.settle(100);
        assertTrue(Engine.requests.toString(),!Engine.sent(prefix).isEmpty());
        return Engine.lastBody(prefix);
    }

    // Whether an apply action reached the engine within 5 s (the screen's own reads share its path).
    private static boolean sentAction(AppScreen s,String action) throws Exception
    {
        for(int i=0;i<50;i++,s.settle(100))
        {
            for(String request:Engine.sent("POST /kgai/r5/apply ")) if(request.contains("\"action\":\""+action+"\"")) return true;
        }
        return false;
    }

    // Job 70: the mail form shows the members per class the engine gives; Отправить sends the typed subject and text
    // to the checked classes and shows the count the engine answers.
    @Test
    public void unionMailSendsTheTypedLetterAndShowsTheRecipients() throws Exception
    {
        Engine.replies.put("/kgai/r5/union-mail","{\"ok\":true,\"known\":true,\"in_union\":true,\"rank\":5,\"can_send\":true,\"max\":9999,\"times\":3,"
                +"\"members\":12,\"members_by_class\":{\"1\":4,\"2\":3,\"3\":2,\"4\":2,\"5\":1},\"sent\":{\"result\":\"sent\",\"members\":12}}");
        try(AppScreen s=open("Почта альянса"))
        {
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.format("Получат участников альянса: {0} — и вы сами.",12),5000));
            assertTrue(s.dump().contains(LanguageRegistry.format("Писем альянсу сегодня: {0} из {1}",3,9999)));
            assertTrue(s.type(LanguageRegistry.translate("Пожалуйста, введите тему сообщения"),"War"));
            assertTrue(s.type(LanguageRegistry.translate("Пожалуйста, введите текст сообщения"),"At nine"));
            tapLast(s,LanguageRegistry.translate("Отправить"));
            JSONObject body=waitForBody(s,"POST /kgai/r5/union-mail ");
            assertEquals(sid,body.getString("sid"));
            assertEquals("War",body.getString("title"));
            assertEquals("At nine",body.getString("text"));
            assertEquals("[1,2,3,4,5]",body.getJSONArray("classes").toString());
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.format("Почта отправлена! Получателей: {0}",12),5000));
        }
    }

    // Job 71: the KvK sign-up is open; Регистрация asks first, Да sends it and the engine's answer is shown.
    @Test
    public void eventSignupRegistersAfterTheQuestion() throws Exception
    {
        Engine.replies.put("/kgai/r5/signup","{\"ok\":true,\"rank\":4,\"events\":{\"kvk\":{\"known\":true,\"can\":true,\"stage\":0}}}");
        try(AppScreen s=open("Запись на события"))
        {
            assertTrue(s.dump(),s.waitFor(EventSlots.titleFor("kvk"),5000));
            for(int i=0;i<50&&Engine.sent("GET /kgai/r5/signup?sid=").isEmpty();i++) s.settle(100);
            s.settle(500);
            Engine.replies.put("/kgai/r5/signup","{\"ok\":true,\"rank\":4,\"events\":{\"kvk\":{\"known\":true,\"applied\":true}}}");
            tapLast(s,LanguageRegistry.translate("Регистрация"));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Подтверждение"),3000));
            tapLast(s,LanguageRegistry.translate("Да"));
            JSONObject body=waitForBody(s,"POST /kgai/r5/signup ");
            assertEquals("{\"sid\":\""+sid+"\",\"action\":\"signup\",\"kind\":\"kvk\"}",body.toString());
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Регистрация прошла успешно!"),5000));
        }
    }

    // Job 72: an applicant's ПОДТВЕРДИТЬ sends accept with the player (a server only for a cross-server one), and the
    // acceptance is shown; the invite panel asks for the recommended players, shows them and invites them all.
    @Test
    public void applicationIsAcceptedFromItsCard() throws Exception
    {
        Engine.replies.put("/kgai/r5/apply","{\"ok\":true,\"known\":true,\"in_union\":true,\"rank\":5,\"can_apply\":true,"
                +"\"can_invite\":true,\"applies\":[{\"id\":\"777\",\"name\":\"Zedd\",\"power\":1500000,\"city\":20,\"server\":12}]}");
        try(AppScreen s=open("Заявки альянса"))
        {
            assertTrue(s.dump(),s.waitFor("Zedd",5000));
            tapLast(s,"ПОДТВЕРДИТЬ");
            JSONObject body=waitForBody(s,"POST /kgai/r5/apply ");
            assertEquals("accept",body.getString("action"));
            assertEquals("777",body.getString("player"));
            assertTrue(body.toString(),!body.has("server"));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Заявка принята."),5000));
            Engine.replies.put("/kgai/r5/apply","{\"ok\":true,\"known\":true,\"in_union\":true,\"rank\":5,\"can_invite\":true,"
                    +"\"invite\":{\"list\":[{\"id\":\"888\",\"name\":\"Nova\",\"power\":900000,\"city\":18}]}}");
            tapLast(s,LanguageRegistry.translate("Рекомендованные игроки"));
            assertTrue(s.dump(),s.waitFor("Nova",5000));
            assertTrue(Engine.requests.toString(),sentAction(s,"invite_list"));
            tapLast(s,LanguageRegistry.translate("Пригласить всех"));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Приглашения отправлены."),5000));
            assertTrue(Engine.requests.toString(),sentAction(s,"invite_all"));
        }
    }

    // Job 72: a ready recruit's Нанять sends recruit for the character.
    @Test
    public void recruitButtonSendsRecruit() throws Exception
    {
        Engine.replies.put("/kgai/r5/apply","{\"ok\":true,\"known\":true,\"in_union\":true,\"rank\":5,\"recruit\":{\"ready\":true,\"why\":\"\"}}");
        try(AppScreen s=open("Заявки альянса"))
        {
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Можно опубликовать — нажмите «Открыть найм»."),5000));
            tapLast(s,LanguageRegistry.translate("Нанять"));
            assertTrue(Engine.requests.toString(),sentAction(s,"recruit"));
        }
    }

    // Job 73: the altar's reserve window gives the day and hour; Активировать Событие asks to confirm, the summon
    // goes to the engine and its acceptance is shown.
    @Test
    public void grootSummonIsConfirmedAndSent() throws Exception
    {
        Engine.replies.put("/kgai/r5/groot","{\"ok\":true,\"known\":true,\"rank\":5,\"can_now\":true,\"can_reserve\":true,"
                +"\"reserve_from\":1766300400,\"reserve_until\":1766400000}");
        try(AppScreen s=open("Призыв Короля Грута"))
        {
            assertTrue(s.dump(),s.waitFor("2025-12-21",5000));
            tapLast(s,LanguageRegistry.translate("Активировать Событие"));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Подтвердить активацию"),3000));
            tapLast(s,LanguageRegistry.translate("Подтвердить активацию"));
            JSONObject body=waitForBody(s,"POST /kgai/r5/groot ");
            assertEquals(sid,body.getString("sid"));
            assertEquals("summon",body.getString("action"));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Призыв принят — Король Грут появится у Алтаря Альянса через 3 минуты."),5000));
        }
    }

    // Job 75: the alliance's research groups as chips; a picked group's Исследовать sends research for it and the
    // start is shown.
    @Test
    public void unionTechResearchStartsThePickedGroup() throws Exception
    {
        Engine.replies.put("/kgai/r5/tech","{\"ok\":true,\"known\":true,\"can_research\":true,\"alliance\":{\"level\":7},"
                +"\"groups\":[{\"id\":4,\"name\":\"Siege\",\"level\":2,\"max\":10}]}");
        try(AppScreen s=open("Технологии альянса"))
        {
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.format("Уровень альянса: {0}",7),5000));
            tapLast(s,"Siege");
            tapLast(s,LanguageRegistry.translate("Исследовать"));
            JSONObject body=waitForBody(s,"POST /kgai/r5/tech ");
            assertEquals("research",body.getString("action"));
            assertEquals(4,body.getInt("group"));
            assertTrue(s.dump(),s.waitFor(LanguageRegistry.translate("Исследование запущено."),5000));
        }
    }

    // Job 76: the union quests' order panel lists the game's kinds in their order; ▼ moves the first one down: the
    // new order is the character's union_quests_order, the engine is asked again and the rows show it; «Как в игре»
    // drops it.
    @Test
    public void questOrderArrowMovesAQuestAndSavesTheOrder() throws Exception
    {
        Engine.replies.put("/kgai/r5/union-quests","{\"ok\":true,\"known\":true,\"list\":[{\"cfg\":1,\"family\":\"gather\",\"name\":\"Gather\",\"limit\":1},"
                +"{\"cfg\":3,\"family\":\"hunt\",\"name\":\"Hunt\",\"limit\":1}]}");
        try(AppScreen s=open("Квесты альянса"))
        {
            assertTrue(s.dump(),s.waitFor("1. Gather",5000));
            assertTrue(s.dump().contains("2. Hunt"));
            int asked=Engine.sent("GET /kgai/r5/union-quests?sid=").size();
            tapLast(s,"▼");
            assertTrue(s.dump(),s.waitFor("1. Hunt",3000));
            for(int i=0;i<50&&Engine.sent("GET /kgai/r5/union-quests?sid=").size()==asked;i++) s.settle(100);
            assertTrue(Engine.sent("GET /kgai/r5/union-quests?sid="+java.net.URLEncoder.encode(sid,"UTF-8")+"&refresh=1").size()>0);
            app.license.GameCharacter player=s.activity.getViewModel().findSelectedPlayer();
            app.license.PlayerStore store=s.activity.getViewModel().container.charCache;
            for(int i=0;i<30&&!"hunt,gather".equals(store.getExtra(player.email,player.playerId,"union_quests_order"));i++) s.settle(100);
            assertEquals("hunt,gather",store.getExtra(player.email,player.playerId,"union_quests_order"));
            tapLast(s,LanguageRegistry.translate("Как в игре"));
            assertTrue(s.dump(),s.waitFor("1. Gather",3000));
            for(int i=0;i<30&&!store.getExtra(player.email,player.playerId,"union_quests_order").isEmpty();i++) s.settle(100);
            assertEquals("",store.getExtra(player.email,player.playerId,"union_quests_order"));
        }
    }
}
