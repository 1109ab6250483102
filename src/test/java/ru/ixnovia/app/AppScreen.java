package ru.ixnovia.app;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.UiTree;

import static org.robolectric.Shadows.shadowOf;

// Test helper: the program from its start (MainActivity on the device stand-in's runner, standin.Device.Runner),
// its composed screen as text that is tapped and typed into as a user would. grant() passes the licence gate
// by the view model's grantAccess, as the try does: the program itself never passes it.
public final class AppScreen implements AutoCloseable
{
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public AppScreen()
    {
        newProcess();
        controller=Robolectric.buildActivity(MainActivity.class).setup();
        activity=controller.get();
        settle(300);
    }

    // The app's statics as a new process has them, for a test's start in this JVM.
    public static void newProcess()
    {
        // A new process: the account queue's store is made again for this start's data folder (in one JVM it
        // would keep an earlier test's, whose device user lists only that test's mails). It is made here, at
        // once: an earlier start's loops, which run on in this JVM, would make it over their own folder.
        try
        {
            java.lang.reflect.Field kept=app.roster.AccountSyncManager.class.getDeclaredField("storage");
            kept.setAccessible(true);
            app.bootstrap.AppComponents core=KgApplication.components(org.robolectric.RuntimeEnvironment.getApplication());
            kept.set(null,new app.roster.AccountStore((java.io.File) core.storage.dataDir,core.charCache));
        }
        catch(ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
        // nor the screens of earlier starts: an ended activity's view stays attached here, so its composition would
        // compose again on each state write
        try
        {
            java.lang.reflect.Field live=standin.Composition.class.getDeclaredField("live");
            live.setAccessible(true);
            java.util.List<standin.Composition> kept=(java.util.List<standin.Composition>) live.get(null);
            java.util.List<standin.Composition> ended;
            synchronized(kept) { ended=new java.util.ArrayList<>(kept); }
            for(standin.Composition composition:ended) composition.dispose();
        }
        catch(ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
        // nor a roster dialog left open (the character pick, a sign-in, the accounts picker): it would show over every later screen
        app.roster.AccountState.setPickAction(null);
        app.roster.AccountState.setAuthRequest(null);
        app.roster.AccountState.loadingState.setValue(Boolean.FALSE);
        app.roster.AccountSyncManager.currentCharacterKey="";
        // nor an exit ask («Выход») left open
        app.dashboard.AskStateHolder.askState.setValue(null);
        // nor the restorer's last session list, drops, queue and start-up restore (the engine stand-in gives its ids
        // again after a reset, so an earlier start's sessions would read as this start's characters dropped)
        app.update.CharacterRestorer.pendingRestore=null;
        app.update.CharacterRestorer.recentDepartures.clear();
        app.update.CharacterRestorer.pendingRestores.clear();
        app.update.CharacterRestorer.sessions.items().clear();
        app.update.CharacterRestorer.restoring=false;
        app.update.CharacterRestorer.lastRestoreTime=0L;
        app.update.CharacterRestorer.INSTANCE.setNextSyncTime(0L);
        // nor task states by player id (the engine stand-in gives its ids again after a reset)
        app.tasks2.TasksRunner.states.clear();
        // nor the KvK scripts' launch cooldowns (a start just before would read as "Скрипт уже идёт.")
        app.kvk2.KvkScriptRunner.INSTANCE.getCooldowns().clear();
        // nor shops loaded, paused or seen on a session (the engine stand-in gives its player ids again after a reset)
        app.shop.ShopManager.INSTANCE.getStateFlow().setValue(new app.shop.ShopState(null,java.util.Collections.emptyMap(),java.util.Collections.emptySet(),java.util.Collections.emptyMap(),null,null,0));
        app.shop.ShopManager.INSTANCE.getSessionIds().clear();
        app.shop.ShopManager.INSTANCE.getExpiry().clear();
        app.shop.ShopManager.INSTANCE.getLineCooldowns().clear();
        // and the shop opens on its first tab
        app.shop.ShopScreens2.selectedTier=app.shop.ShopTab.VIP;
        app.shop.ShopScreens2.tierState.setValue(app.shop.ShopTab.VIP);
        // nor a release fetched, an update check running or its status (a cached release skips the fetch)
        if(app.update.UpdateManager.pendingState!=null) app.update.UpdateManager.pendingState.cancel(null);
        if(app.update.UpdateManager.INSTANCE.getUpdateJob()!=null) app.update.UpdateManager.INSTANCE.getUpdateJob().cancel(null);
        app.update.UpdateManager.pendingState=null;
        app.update.UpdateManager.latestRelease=null;
        app.update.UpdateManager.updateRunning=false;
        app.update.UpdateManager.confirmIntent=null;
        app.update.UpdateManager.setStatus(null);
        app.update.UpdateManager.setPendingOffer(null);
        // and the autopilot loop runs over this start's components (an earlier start's loop would run over its own)
        if(app.autopilot.AutopilotHub.job!=null&&app.autopilot.AutopilotHub.job.isActive())
        {
            app.autopilot.AutopilotHub.job.cancel(null);
            app.autopilot.AutopilotHub.job=f2.z_2.t(app.autopilot.AutopilotHub.scope,null,null,new app.autopilot.AutopilotLoop(app.autopilot.AutopilotHub.core,null),3);
        }
        // and the remote-control poll starts with this start, its first poll at once (not at the end of an earlier start's wait)
        app.dashboard.RemoteController remote=app.dashboard.RemoteController.INSTANCE;
        if(remote.getPollJob()!=null&&remote.getPollJob().isActive())
        {
            remote.getPollJob().cancel(null);
            remote.setPollJob(f2.z_2.t(remote.getScope(),null,null,new app.dashboard.RemoteConfigPoller(app.dashboard.RemoteController.core,null),3));
        }
    }

    public AppScreen grant()
    {
        activity.getViewModel().grantAccess();
        settle(300);
        return this;
    }

    // The engine connected: the engine stand-in (standin.Engine) answers on 127.0.0.1:8766, where the bridge
    // serves once connected, and the engine state is RUNNING. A test's step, as grant(): the program itself
    // connects only with its licence.
    public AppScreen connect()
    {
        standin.Engine.start();
        app.update.ConnectionManager.state.setValue(new app.update.EngineState(app.update.LinkState.RUNNING,"","",false));
        settle(300);
        return this;
    }

    // Waits (up to 8 s) until the selected character's session is connected.
    public AppScreen awaitSelectedConnected()
    {
        for(int i=0;i<80&&(activity.getViewModel().getSelectedStatus()==null||!activity.getViewModel().getSelectedStatus().connected);i++)
        {
            settle(100);
        }
        return this;
    }

    public String dump()
    {
        return tree().dump();
    }

    // Taps the node that shows the text, then lets the screen settle; false when nothing shows it.
    public boolean tap(String text)
    {
        boolean done=tree().tap(text);
        settle(300);
        return done;
    }

    // Taps the nth (from 0) node that shows exactly the text and takes a tap, where several show it (the
    // section pill and the route pill); false when there are fewer.
    public boolean tap(String text,int nth)
    {
        UiTree tree=tree();
        for(standin.UiNode node:tree.all())
        {
            if(text.equals(node.text)&&node.onClick!=null&&node.enabled&&nth--==0)
            {
                standin.Fn.call(node.onClick);
                tree.composition.settle();
                settle(300);
                return true;
            }
        }
        return false;
    }

    // Taps the nth (from 0; -1 the last, as a screen over the shell comes last) node that shows exactly the text and
    // takes a tap, the last one where fewer show it; fails with the screen's dump where none does.
    public void press(String text,int nth)
    {
        standin.UiNode last=null;
        for(standin.UiNode node:tree().all())
        {
            if(text.equals(node.text)&&node.onClick!=null)
            {
                last=node;
                if(nth--==0) break;
            }
        }
        if(last==null) throw new AssertionError("nothing to tap: "+text+"\n"+dump());
        standin.Fn.call(last.onClick);
        settle(300);
    }

    // Taps the nth (from 0) canvas at (x, y) of its 672 px square (standin.Pointer), then lets the screen settle.
    public void tapCanvas(int nth,float x,float y)
    {
        UiTree tree=tree();
        for(standin.UiNode node:tree.all())
        {
            if("Canvas".equals(node.kind)&&nth--==0)
            {
                standin.Pointer.tap(node,x,y);
                tree.composition.settle();
                settle(300);
                return;
            }
        }
        throw new AssertionError("no canvas to tap\n"+dump());
    }

    // Types into the field found by its text or its index among the fields.
    public boolean type(String field,String value)
    {
        boolean done=tree().type(field,value);
        settle(300);
        return done;
    }

    // Lets the screen settle until it shows the text, at most millis; true when it does.
    public boolean waitFor(String text,long millis)
    {
        for(long done=0;done<=millis;done+=100)
        {
            if(dump().contains(text)) return true;
            settle(100);
        }
        return false;
    }

    public void settle(long millis)
    {
        for(long done=0;done<millis;done+=50)
        {
            try { Thread.sleep(50); } catch(InterruptedException e) { Thread.currentThread().interrupt(); return; }
            shadowOf(Looper.getMainLooper()).idleFor(50,TimeUnit.MILLISECONDS);
        }
    }

    public UiTree tree()
    {
        s0.f0_2 view=find(activity.getWindow().getDecorView());
        return view!=null?view.getTree():new UiTree();
    }

    private static s0.f0_2 find(View view)
    {
        if(view instanceof s0.f0_2) return (s0.f0_2) view;
        if(view instanceof ViewGroup)
        {
            ViewGroup group=(ViewGroup) view;
            for(int i=0;i<group.getChildCount();i++) { s0.f0_2 found=find(group.getChildAt(i)); if(found!=null) return found; }
        }
        return null;
    }

    @Override
    public void close()
    {
        // The app's statics outlive the activity here, as a new process would not: the engine state and the sheet.
        app.update.ConnectionManager.state.setValue(new app.update.EngineState(app.update.LinkState.IDLE,"","",false));
        app.dashboard.ActiveSheet.show(null);
        controller.pause().stop().destroy();
    }
}
