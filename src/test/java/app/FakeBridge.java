package app;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bootstrap.AppComponents;
import app.license.SessionApiClient;
import app.ui.MainViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

// The engine bridge of the tests: a local server that records each request ("METHOD URI BODY") and answers the
// JSON set for its path ("{}" else), and a view model whose engine client points at it.
public final class FakeBridge
{
    public final List<String> seen=Collections.synchronizedList(new ArrayList<>());
    public final Map<String,String> replies=Collections.synchronizedMap(new HashMap<>());
    public final HttpServer server;
    public final SessionApiClient client;
    public MainViewModel model;

    public FakeBridge() throws Exception
    {
        server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
        server.createContext("/",exchange->{
            ByteArrayOutputStream body=new ByteArrayOutputStream();
            try(InputStream in=exchange.getRequestBody())
            {
                in.transferTo(body);
            }
            seen.add(exchange.getRequestMethod()+" "+exchange.getRequestURI()+" "+body.toString(StandardCharsets.UTF_8));
            byte[] reply=replies.getOrDefault(exchange.getRequestURI().getPath(),"{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200,reply.length);
            try(OutputStream out=exchange.getResponseBody())
            {
                out.write(reply);
            }
        });
        server.start();
        client=new SessionApiClient("secret","http://127.0.0.1:"+server.getAddress().getPort());
    }

    // the view model of the running app, its components' engine client set to this server's
    public MainViewModel model() throws Exception
    {
        model=new MainViewModel((Application) RuntimeEnvironment.getApplication());
        java.lang.reflect.Field lazy=AppComponents.class.getField("lazyCache");
        lazy.setAccessible(true);
        lazy.set(model.container,kotlin.LazyKt.lazyOf(client));
        return model;
    }

    public void stop()
    {
        server.stop(0);
    }

    public static <T> T run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>,Object> call) throws Exception
    {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,continuation)->call.invoke((kotlin.coroutines.Continuation) continuation));
    }

    // the requests that start with prefix ("POST /path "), in order (the app's own polls come here too)
    public List<String> sent(String prefix)
    {
        synchronized(seen)
        {
            return seen.stream().filter(line->line.startsWith(prefix)).collect(java.util.stream.Collectors.toList());
        }
    }

    // the body of the last request that starts with prefix
    public JSONObject lastBody(String prefix) throws Exception
    {
        List<String> found=sent(prefix);
        assertTrue(seen.toString(),!found.isEmpty());
        String last=found.get(found.size()-1);
        return new JSONObject(last.substring(prefix.length()));
    }
}
