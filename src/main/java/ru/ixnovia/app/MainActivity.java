/*
 * Hosts the app's Compose UI and routes incoming intents to shared state. The constructor wires a
 * lazy MainViewModel delegate and registers an activity-result launcher, which is only allowed
 * before the activity is STARTED. onCreate applies edge-to-edge styling chosen by SDK level,
 * restores the GM flag from "kgai_gm", handles the launch intent only on a fresh start, and sets
 * the content view; onNewIntent repeats the same intent handling. onResume and onPause start and
 * cancel the view model's status poll, while onStart and onStop keep a shared visible-activity
 * counter in DelayedRunner.
 */
package ru.ixnovia.app;

import app.core.RequestBuilder;

import G.l0_2;
import G.o0;

import app.bootstrap.ActivityLazyProvider;
import app.bootstrap.ActionWrapper;
import app.bootstrap.MainContent;

import app.ui.StatusRefresher;
import app.ui.MainViewModel;

import V1.d;
import V1.u_2;

import app.chat.PrivateMessageNotifier;

import app.update.DelayedRunner;

import app.text.s_2;

import app.farm.AllianceLogContent;

import app.gm.AlarmKind;

import i2.H_2;

import app.dashboard.AllianceState;
import app.dashboard.Ask;
import app.dashboard.AskStateHolder;

import f2.h0_2;
import f2.z_2;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.N_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;

import b.D_2;
import b.E_2;
import b.k_2;
import b.l_2;
import b.m_2;
import b.n_2;
import b.p_2;

import e.c_2;
import e.e_2;
import e.g_2;

import kotlin.jvm.internal.Intrinsics;
import s0.f0_2;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class MainActivity extends l_2
{
    public static final int STABLE=0;
    /**
     * Resolves MainViewModel on the first getValue, using the class and the three producers
     * assigned in the constructor.
     */
    public final RequestBuilder viewModelDelegate;
    public final g_2 resultLauncher;

    public MainActivity()
    {
        ActivityLazyProvider factoryProducer=new ActivityLazyProvider(this,0);
        d modelClass=u_2.a(MainViewModel.class);
        ActivityLazyProvider storeProducer=new ActivityLazyProvider(this,1);
        ActivityLazyProvider extrasProducer=new ActivityLazyProvider(this,2);
        RequestBuilder delegate=new RequestBuilder();
        delegate.modelClass=modelClass;
        delegate.storeProducer=storeProducer;
        delegate.factoryProducer=factoryProducer;
        delegate.extrasProducer=extrasProducer;
        this.viewModelDelegate=delegate;
        C2.l_2 contract26=new C2.l_2(26);
        ActionWrapper callback=new ActionWrapper(0,this);
        k_2 registry=this.l;
        Intrinsics.checkNotNullParameter(registry,"registry");
        String key="activity_rq#"+k.getAndIncrement();
        Intrinsics.checkNotNullParameter(key,"key");
        v_2 lifecycle=this.d_2;
        // Registration is only allowed before the activity reaches STARTED.
        if(lifecycle.c.compareTo(o_2.STARTED)>=0)
        {
            String message=("LifecycleOwner "+this+" is attempting to register while current state is "+lifecycle.c
                    +". LifecycleOwners must call register before they are STARTED.").toString();
            throw new IllegalStateException(message);
        }
        // An existing container for the key is reused; otherwise a new one is bound to this
        // lifecycle. The observer is added to both the container and its list, and the container
        // is then stored under the key.
        registry.c(key);
        LinkedHashMap containers=registry.c;
        e_2 container=(e_2) containers.get(key);
        if(container==null)
        {
            container=new e_2(lifecycle);
        }
        c_2 observer=new c_2(registry,key,callback,contract26);
        container.a.a(observer);
        container.b.add(observer);
        containers.put(key,container);
        this.resultLauncher=new g_2(registry,key,contract26,0);
    }

    public final MainViewModel getViewModel()
    {
        return (MainViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Acts only on the EXIT_ASK action. It replaces the stored intent with a plain one for this
     * activity, clears the overlay and the current alliance, and publishes Ask(true).
     */
    public final void handleExitIntent(Intent intent)
    {
        if(!Intrinsics.areEqual(intent!=null?intent.getAction():null,"ru.ixnovia.app.EXIT_ASK"))
        {
            return;
        }
        this.setIntent(new Intent(this,MainActivity.class));
        this.getViewModel().setOverlay(null);
        AllianceState alliance=AllianceState.INSTANCE;
        AllianceState.setCurrent(null);
        o0 askState=AskStateHolder.askState;
        Ask ask=new Ask(true);
        AskStateHolder.askState.setValue(ask);
    }

    /**
     * Leaves EXIT_ASK intents to handleExitIntent. For other intents, a data URI that passes the
     * kingdomguardjp scheme check and carries gmsystemenable=1 turns GM mode on and replaces the
     * stored intent; any other URI changes nothing.
     */
    public final void handleSystemEnableIntent(Intent intent)
    {
        Uri uri=null;
        if(Intrinsics.areEqual(intent!=null?intent.getAction():null,"ru.ixnovia.app.EXIT_ASK"))
        {
            return;
        }
        o0 gmState=AlarmKind.enabledState;
        if(intent!=null)
        {
            uri=intent.getData();
        }
        int enabled=0;
        // GM mode is switched on by a deep link with gmsystemenable=1.
        if(uri!=null&&s_2.i0(uri.getScheme(),"kingdomguardjp")
                ?Intrinsics.areEqual(uri.getQueryParameter("gmsystemenable"),"1"):false)
        {
            // The flag is persisted under the same key that onCreate reads back, and enableCount
            // rises by one on each enabling link.
            this.getSharedPreferences("kgai_gm",0).edit().putBoolean("on",true).apply();
            Boolean on=Boolean.TRUE;
            AlarmKind.enabledState.setValue(on);
            l0_2 enableCount=AlarmKind.enableCount;
            enableCount.g(enableCount.f()+1);
            enabled=1;
        }
        if(enabled!=0)
        {
            this.setIntent(new Intent(this,MainActivity.class));
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        int defaultScrim=m_2.a;
        U1.c_2 detectDarkMode=D_2.f;
        E_2 lightStyle=new E_2(0,0,detectDarkMode);
        int darkScrim=m_2.a;
        int darkScrimBorder=m_2.b;
        E_2 darkStyle=new E_2(darkScrim,darkScrimBorder,detectDarkMode);
        View view=this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view,"window.decorView");
        Resources lightResources=view.getResources();
        Intrinsics.checkNotNullExpressionValue(lightResources,"view.resources");
        // Both flags are computed by the same detector call on the decor view's resources.
        boolean lightMode=(Boolean) detectDarkMode.h(lightResources);
        Resources darkResources=view.getResources();
        Intrinsics.checkNotNullExpressionValue(darkResources,"view.resources");
        boolean darkMode=(Boolean) detectDarkMode.h(darkResources);
        int sdk=Build.VERSION.SDK_INT;
        // Edge-to-edge helper chosen by API level: one class each for 30 and up, 29 and 28, and
        // the base n_2 below that.
        n_2 edgeToEdge;
        if(sdk>=30)
        {
            edgeToEdge=new b.q_2();
        }

        else if(sdk>=29)
        {
            edgeToEdge=new p_2();
        }

        else if(sdk>=28)
        {
            edgeToEdge=new b.o_2();
        }

        else
        {
            edgeToEdge=new n_2();
        }

        Window window=this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window,"window");
        edgeToEdge.b(lightStyle,darkStyle,window,view,lightMode,darkMode);
        Window window1=this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window1,"window");
        edgeToEdge.a(window1);
        o0 gmState=AlarmKind.enabledState;
        // The persisted GM flag is published on every create, before any deep link in the launch
        // intent can set it again.
        Boolean gmEnabled=this.getSharedPreferences("kgai_gm",0).getBoolean("on",false);
        AlarmKind.enabledState.setValue(gmEnabled);
        // Intent handling runs only on a fresh create; after a configuration change the saved
        // state is non-null, so the same intent is not handled twice.
        if(savedInstanceState==null)
        {
            this.handleExitIntent(this.getIntent());
            this.handleSystemEnableIntent(this.getIntent());
            HashMap pending=PrivateMessageNotifier.conversationLines;
            PrivateMessageNotifier.handleOpenChatIntent(this.getIntent());
        }

        MainContent content=new MainContent(this,1);
        O.a_2 composable=new O.a_2(content,true,1137249645);
        ViewGroup.LayoutParams layoutParams=c.f.a;
        View existing=((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        f0_2 composeView;
        // A compose view already in the content frame is reused and given the new content;
        // otherwise a new one is created and set as the content view.
        if(existing instanceof f0_2)
        {
            composeView=(f0_2) existing;
        }
        else
        {
            composeView=null;
        }
        if(composeView!=null)
        {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
        }
        else
        {
            f0_2 newView=new f0_2(this);
            newView.setParentCompositionContext(null);
            newView.setContent(composable);
            View decorView=this.getWindow().getDecorView();
            // Attach this activity as the view tree owner where none is set yet.
            if(N_2.d(decorView)==null)
            {
                N_2.i(decorView,this);
            }
            if(N_2.e(decorView)==null)
            {
                decorView.setTag(2131034198,this);
            }
            if(AllianceLogContent.findTaggedOwner(decorView)==null)
            {
                decorView.setTag(2131034197,this);
            }
            this.setContentView(newView,c.f.a);
        }
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent)
    {
        Intrinsics.checkNotNullParameter(intent,"intent");
        super.onNewIntent(intent);
        // The new intent is stored before handling, so a handler that matches it can replace it
        // with a plain intent.
        this.setIntent(intent);
        this.handleExitIntent(intent);
        this.handleSystemEnableIntent(intent);
        PrivateMessageNotifier.handleOpenChatIntent(intent);
    }

    @Override // android.app.Activity
    public final void onPause()
    {
        // The poll is cancelled and the field cleared before super.onPause, so the next onResume
        // sees no job and starts a fresh one.
        MainViewModel viewModel=this.getViewModel();
        h0_2 statusPollJob=(h0_2) viewModel.statusPollJob;
        if(statusPollJob!=null)
        {
            statusPollJob.a(null);
        }
        viewModel.statusPollJob=null;
        super.onPause();
    }

    @Override // android.app.Activity
    public final void onResume()
    {
        super.onResume();
        MainViewModel viewModel=this.getViewModel();
        h0_2 statusPollJob=(h0_2) viewModel.statusPollJob;
        // A poll is started only when none is stored or the stored job fails its b() check, so
        // repeated resumes do not stack polls.
        if(statusPollJob==null||!statusPollJob.b())
        {
            viewModel.statusPollJob=z_2.t(N_2.g(viewModel),null,null,new StatusRefresher(viewModel,null),3);
        }
    }

    @Override // android.app.Activity
    public final void onStart()
    {
        super.onStart();
        // The counter is updated under the DelayedRunner.INSTANCE lock, the same one onStop takes.
        synchronized(DelayedRunner.INSTANCE)
        {
            // The first started activity marks the app as visible and bumps the counter flow.
            if(++DelayedRunner.counter==1)
            {
                DelayedRunner.started=true;
                H_2 flow=DelayedRunner.attemptLimit;
                // attemptLimit rises only when the counter goes from 0 to 1; a second visible
                // activity, 1 to 2, leaves it unchanged.
                Integer next=((Number) flow.getValue()).intValue()+1;
                flow.getClass();
                flow.k(null,next);
            }
        }
    }

    @Override // android.app.Activity
    public final void onStop()
    {
        synchronized(DelayedRunner.INSTANCE)
        {
            // Clamped at zero so an unmatched stop cannot push the counter negative; reaching zero
            // clears started.
            DelayedRunner.counter=Math.max(0,DelayedRunner.counter-1);
            if(DelayedRunner.counter==0)
            {
                DelayedRunner.started=false;
            }
        }
        super.onStop();
    }
}
