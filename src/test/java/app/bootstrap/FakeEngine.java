package app.bootstrap;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import app.license.SessionApiClient;

// The engine behind the local bridge, faked on 127.0.0.1 (port 0): answers a set reply per path (path and query,
// or path alone), {} otherwise, and keeps each request as "METHOD path body". attach points the components'
// engine client at it.
public final class FakeEngine implements AutoCloseable
{
    public final Map<String,String> replies=new ConcurrentHashMap<>();
    public final List<String> requests=new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public FakeEngine() throws Exception
    {
        server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
        server.createContext("/",exchange->
        {
            String uri=exchange.getRequestURI().toString();
            String body=new String(exchange.getRequestBody().readAllBytes(),StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod()+" "+uri+" "+body);
            String reply=replies.getOrDefault(uri,replies.getOrDefault(exchange.getRequestURI().getPath(),"{}"));
            byte[] bytes=reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200,bytes.length);
            try(OutputStream out=exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
    }

    public FakeEngine attach(AppComponents core) throws Exception
    {
        Field lazy=AppComponents.class.getField("lazyCache");
        lazy.setAccessible(true);
        lazy.set(core,kotlin.LazyKt.lazyOf(new SessionApiClient("secret","http://127.0.0.1:"+server.getAddress().getPort())));
        return this;
    }

    /** The requests made to a path (with its query), in order. */
    public List<String> to(String path)
    {
        return requests.stream().filter(r->r.split(" ")[1].equals(path)).collect(Collectors.toList());
    }

    @Override
    public void close()
    {
        server.stop(0);
    }
}
