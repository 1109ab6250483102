package app.ui;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.EngineAccounts;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// The roster's routes from the program's start (issue 15): the route pill's dialog (RosterContent, license.ActionTask
// 1) opens the game pages (ApiHelpers.renderPage); the heroes page's planner (PlannerDialogContent 1) sends its plan
// to the engine and shows it.
@RunWith(Device.Runner.class)
public class RosterRoutesTest
{
    @Before
    public void setUp()
    {
        Engine.start();
        Engine.reset();
    }

    @After
    public void tearDown()
    {
        Engine.reset();
    }

    @Test
    public void routeDialogOpensTheHeroesPageWhosePlanReachesTheEngine() throws Exception
    {
        // a connected character on the engine, which the app's own refresh lists
        EngineAccounts.connected("hero@mail.ru");
        Engine.replies.put("/kgai/heroes/development","{\"ok\":true,\"heroes\":[{\"hero_id\":\"h1\",\"names\":{\"ru\":\"Arthur\"},\"category\":\"War\",\"level\":3}],\"items\":[{\"id\":\"1001\",\"name\":\"Book\"}]}");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            assertTrue(s.dump(),s.waitFor("Отключить",5000));
            // the section pill and the route pill both show the section: the second is the route's
            assertTrue(s.dump(),s.tap("Задачи",1));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Dialog \"Поручения\"")&&shown.contains("Развитие")&&shown.contains("Статистика"));
            assertTrue(s.tap("heroes"));
            assertTrue(s.dump(),s.waitFor("Arthur",5000));
            shown=s.dump();
            // the hero planner (PlannerDialogContent 1) asks for a hero until one is picked
            assertTrue(shown,shown.contains("Text \"Выберите героя\"")&&shown.contains("Уровень 3"));
            assertFalse(shown,shown.contains("Dialog \"Поручения\""));
            assertTrue(s.tap("Arthur"));
            assertTrue(s.dump(),s.type("Целевой уровень","5"));
            assertTrue(s.dump(),s.dump().contains("Button \"Прокачать\""));
            // the second field: the amount of the hero's item that the upgrade may consume
            assertTrue(s.dump(),s.type("1","2"));
            // the engine's plan, which the page shows once it is for the draft that asked
            Engine.replies.put("/kgai/heroes/plan","{\"ok\":true,\"plan\":{\"plan\":[\"Plan: 2 books\"]}}");
            assertTrue(s.dump(),s.tap("План расхода"));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /kgai/heroes/plan "));
            JSONObject plan=Engine.lastBody("POST /kgai/heroes/plan ");
            assertEquals("h1",plan.getString("hero_id"));
            assertEquals(5,plan.getInt("target_level"));
            assertEquals(2,plan.getJSONObject("consume").getInt("1001"));
            assertTrue(s.dump(),s.waitFor("Plan: 2 books",5000));
            assertTrue(s.dump(),s.dump().contains("Text \"План расхода\""));
        }
    }

    // The character's menu (RosterSections.drawCharacterActions → ItemActionsScreen 0) in the accounts picker that the
    // character's row opens: its Отключить (ModelActionTask 5) sends the session's disconnect to the engine, and the
    // character shows offline.
    @Test
    public void characterMenuDisconnectsTheCharacterOnTheEngine() throws Exception
    {
        EngineAccounts.connected("menu@mail.ru");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            // a character's route shows the character's row
            assertTrue(s.dump(),s.tap("Задачи",1));
            assertTrue(s.dump(),s.tap("heroes"));
            assertTrue(s.dump(),s.waitFor("Text \"menu\"",8000));
            assertTrue(s.dump(),s.tap("menu"));
            assertTrue(s.dump(),s.waitFor("\u22ee",5000));
            assertTrue(s.dump(),s.tap("\u22ee"));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Сбросить настройки…")&&shown.contains("Удалить")&&shown.contains("Добавить в избранное"));
            // the menu's Отключить is the last of them (the row's own connection button comes first)
            int last=-1;
            for(standin.UiNode node:s.tree().all()) if("Отключить".equals(node.text)&&node.onClick!=null) last++;
            assertTrue(shown,s.tap("Отключить",last));
            for(int i=0;i<50&&!Engine.requests.toString().contains("/disconnect");i++) s.settle(100);
            assertTrue(Engine.requests.toString(),Engine.requests.toString().matches("(?s).*POST /sessions/[^ ]+/disconnect.*"));
            assertTrue(s.dump(),s.waitFor("Подключить",8000));
        }
    }

    // The empty roster's "Добавить аккаунт" (ScreenContent 1: PatternCatalog 26, DashboardNavigator) opens the sign-in
    // form for a new account, whose code request reaches the engine.
    @Test
    public void emptyRosterOpensTheSignInFormForANewAccount() throws Exception
    {
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            assertTrue(s.dump(),s.waitFor("Персонажей пока нет",8000));
            assertTrue(s.dump(),s.tap("Добавить аккаунт"));
            assertTrue(s.dump(),s.type("0","new@mail.ru"));
            assertTrue(s.dump(),s.tap("Выслать код"));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /accounts/send-code "));
            assertEquals("new@mail.ru",Engine.lastBody("POST /accounts/send-code ").getString("email"));
        }
        finally
        {
            app.roster.AccountState.setAuthRequest(null);
        }
    }

    private static boolean waitSent(AppScreen s,String prefix)
    {
        for(int i=0;i<50&&Engine.sent(prefix).isEmpty();i++) s.settle(100);
        return !Engine.sent(prefix).isEmpty();
    }
}
