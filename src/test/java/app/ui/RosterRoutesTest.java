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
        PageRoutesTest.emptyLists();
    }

    @After
    public void tearDown()
    {
        Engine.reset();
        PageRoutesTest.emptyLists();
        // the roster's statics as a new process has them: the accounts picker closed, no menu, request or message open
        app.roster.AccountState.loadingState.setValue(Boolean.FALSE);
        app.roster.AccountState.setEmail("");
        app.roster.AccountState.setAuthRequest(null);
        app.roster.RosterMessages.show(null);
        // the character select's once-only restore and its key
        app.kvk3.BatteryTips.kvkEnabled=false;
        app.roster.AccountSyncManager.currentCharacterKey="";
        // and the account folders a test made
        for(java.io.File folder:folders)
        {
            try(java.util.stream.Stream<java.nio.file.Path> all=java.nio.file.Files.walk(folder.toPath()))
            {
                all.sorted(java.util.Comparator.reverseOrder()).forEach(path->path.toFile().delete());
            }
            catch(java.io.IOException e)
            {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    private final java.util.List<java.io.File> folders=new java.util.ArrayList<>();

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
    // character shows offline; its Подключить then connects it again.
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
            // and its Подключить (the same task: ConnectAccountJob) connects it again
            assertFalse(s.dump(),s.dump().contains("Button \"Отключить\""));
            assertTrue(s.tap("\u22ee"));
            last=-1;
            for(standin.UiNode node:s.tree().all()) if("Подключить".equals(node.text)&&node.onClick!=null) last++;
            Engine.requests.clear();
            assertTrue(s.dump(),s.tap("Подключить",last));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /connect "));
            assertEquals("menu@mail.ru",Engine.lastBody("POST /connect ").getString("email"));
            assertTrue(s.dump(),s.waitFor("Button \"Отключить\"",8000));
        }
    }

    // The menu's Удалить (SelectionTask 3) asks in its dialog (a Delete request); its Удалить (ModelActions 0) closes the
    // character's session on the engine and the roster drops the character: the selection moves on to the other one.
    @Test
    public void characterMenuDeletesTheCharacterAfterItsDialog() throws Exception
    {
        String pid=EngineAccounts.connected("gone@mail.ru");
        String other=EngineAccounts.connected("stay@mail.ru");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            accountFolder(s,"stay@mail.ru",other);
            java.io.File folder=accountFolder(s,"gone@mail.ru",pid);
            openMenu(s,"gone");
            assertTrue(s.dump(),s.tap("Удалить"));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Dialog \"Удалить персонажа?\"")&&!shown.contains("Сбросить настройки…"));
            assertTrue(shown,s.tap("Удалить",0));
            assertTrue(Engine.requests.toString(),waitSent(s,"POST /sessions/"));
            assertTrue(Engine.requests.toString(),Engine.requests.toString().matches("(?s).*POST /sessions/[^ ]+/disconnect.*"));
            // the roster leaves it out and selects the other character
            MainViewModel model=s.activity.getViewModel();
            for(int i=0;i<50&&(model.findSelectedPlayer()==null||!other.equals(model.findSelectedPlayer().playerId));i++) s.settle(100);
            assertEquals(other,model.findSelectedPlayer().playerId);
            assertTrue(s.dump(),s.waitFor("Text \"stay\"",5000));
            assertFalse(s.dump(),s.dump().contains("Text \"gone\"")||s.dump().contains("Удалить персонажа?"));
            assertTrue(app.roster.AccountStore.loadDeletedIds(folder).contains(pid));
            assertFalse(new java.io.File(folder,"players/"+pid).exists());
        }
    }

    // The menu's "Сбросить настройки…" (ModelActions 3) asks in the roster's settings dialog; its Сбросить moves the
    // character's settings into its backup and shows the outcome; then the menu's "Вернуть прежние настройки"
    // (ModelActions 4) offers that backup, whose Вернуть brings the settings back.
    @Test
    public void characterMenuResetsTheSettingsAndBringsThemBack() throws Exception
    {
        EngineAccounts.call("/accounts/send-code",new JSONObject().put("email","reset@mail.ru"));
        EngineAccounts.call("/accounts/complete",new JSONObject().put("email","reset@mail.ru").put("code",Engine.codes.get("reset@mail.ru")));
        String pid=EngineAccounts.call("/accounts",null).getJSONArray("accounts").getJSONObject(0).getString("player_id");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            java.io.File dir=new java.io.File(accountFolder(s,"reset@mail.ru",pid),"players/"+pid);
            openMenu(s,"reset");
            java.nio.file.Files.writeString(new java.io.File(dir,"farm_slots.json").toPath(),"{\"slots\":[1]}");
            assertTrue(s.dump(),s.tap("Сбросить настройки…"));
            assertTrue(s.dump(),s.dump().contains("Dialog \"Сбросить настройки персонажа\""));
            assertTrue(s.tap("Сбросить"));
            assertTrue(s.dump(),s.waitFor("сброшены к стандартным",5000));
            assertFalse(new java.io.File(dir,"farm_slots.json").exists());
            assertTrue(new java.io.File(dir,"settings_backup.json").isFile());
            assertTrue(s.tap("Закрыть"));
            assertTrue(s.dump(),s.tap("\u22ee"));
            assertTrue(s.dump(),s.waitFor("Вернуть прежние настройки",5000));
            assertTrue(s.tap("Вернуть прежние настройки"));
            assertTrue(s.dump(),s.waitFor("Dialog \"Вернуть прежние настройки\"",5000));
            assertTrue(s.dump(),s.tap("Вернуть"));
            assertTrue(s.dump(),s.waitFor("возвращены",5000));
            assertEquals("{\"slots\":[1]}",java.nio.file.Files.readString(new java.io.File(dir,"farm_slots.json").toPath()));
        }
    }

    // A connected character's settings are not reset: the settings dialog asks to disconnect it first.
    @Test
    public void connectedCharacterIsNotResetButAskedToDisconnect() throws Exception
    {
        EngineAccounts.connected("busy@mail.ru");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            assertTrue(s.dump(),s.waitFor("Отключить",5000));
            openMenu(s,"busy");
            assertTrue(s.tap("Сбросить настройки…"));
            String shown=s.dump();
            assertTrue(shown,shown.contains("Dialog \"Сбросить настройки персонажа\"")&&shown.contains("Сначала отключите персонажа «busy»"));
            assertFalse(shown,shown.contains("Button \"Сбросить\""));
            assertTrue(s.tap("Закрыть"));
            assertFalse(s.dump(),s.dump().contains("Dialog \"Сбросить настройки персонажа\""));
        }
    }

    // The menu's "Цвет в списке…" (SelectionTask 2) opens the colour dialog (a ButtonItem request); a colour and its
    // Применить (license.Task 2) store the character's list colour, which the dialog shows picked when opened again.
    @Test
    public void characterMenuStoresTheListColour() throws Exception
    {
        String pid=EngineAccounts.connected("paint@mail.ru");
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            openMenu(s,"paint");
            assertTrue(s.tap("Цвет в списке…"));
            assertTrue(s.dump(),s.dump().contains("Dialog \"Цвет в списке\"")&&s.dump().contains("Button \"#DC2626\" = false"));
            assertTrue(s.tap("#DC2626"));
            assertTrue(s.tap("Применить"));
            for(int i=0;i<50&&s.dump().contains("Цвет в списке");i++) s.settle(100);
            assertFalse(s.dump(),s.dump().contains("Dialog \"Цвет в списке\""));
            java.io.File users=new java.io.File(s.activity.getViewModel().container.charCache.root,"ui/users.json");
            for(int i=0;i<50&&!(users.isFile()&&java.nio.file.Files.readString(users.toPath()).contains("#DC2626"));i++) s.settle(100);
            assertTrue(java.nio.file.Files.readString(users.toPath()),java.nio.file.Files.readString(users.toPath()).contains(pid));
            assertTrue(s.tap("\u22ee"));
            assertTrue(s.tap("Цвет в списке…"));
            assertTrue(s.dump(),s.waitFor("Button \"#DC2626\" = true",5000));
        }
    }

    // The roster's character select (SelectCharacterContinuation, job 43): once the roster is loaded, the character
    // saved in kg_ui is selected again instead of the first one.
    @Test
    public void rosterSelectsTheCharacterSavedInKgUi() throws Exception
    {
        EngineAccounts.connected("first@mail.ru");
        String pid=EngineAccounts.connected("second@mail.ru");
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("kg_ui",0).edit().putString("selected_character","second@mail.ru|"+pid).commit();
        app.kvk3.BatteryTips.kvkEnabled=false;
        try(AppScreen s=new AppScreen())
        {
            s.grant().connect();
            assertTrue(s.dump(),s.waitFor("Отключить",5000));
            MainViewModel model=s.activity.getViewModel();
            for(int i=0;i<50&&(model.findSelectedPlayer()==null||!pid.equals(model.findSelectedPlayer().playerId));i++) s.settle(100);
            assertEquals(pid,model.findSelectedPlayer().playerId);
            assertEquals("second@mail.ru|"+pid,app.roster.AccountSyncManager.currentCharacterKey);
        }
    }

    // The account's folder that the engine's files left in the app's data (emails/<mail>: account.json with its
    // character, players/<id>).
    private java.io.File accountFolder(AppScreen s,String email,String pid)
    {
        java.io.File folder=new java.io.File(s.activity.getViewModel().container.charCache.root,"emails/"+email);
        folders.add(folder);
        assertTrue(new java.io.File(folder,"players/"+pid).isDirectory());
        return folder;
    }

    // From the start: a character's route, its row, the accounts picker, the character's ⋮ menu.
    private static void openMenu(AppScreen s,String name)
    {
        assertTrue(s.dump(),s.tap("Задачи",1));
        assertTrue(s.dump(),s.tap("heroes"));
        assertTrue(s.dump(),s.waitFor("Text \""+name+"\"",8000));
        assertTrue(s.dump(),s.tap(name));
        assertTrue(s.dump(),s.waitFor("\u22ee",5000));
        assertTrue(s.dump(),s.tap("\u22ee"));
        assertTrue(s.dump(),s.dump().contains("Сбросить настройки…"));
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
    }

    private static boolean waitSent(AppScreen s,String prefix)
    {
        for(int i=0;i<50&&Engine.sent(prefix).isEmpty();i++) s.settle(100);
        return !Engine.sent(prefix).isEmpty();
    }
}
