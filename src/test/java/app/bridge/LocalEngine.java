package app.bridge;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bootstrap.AppComponents;
import app.license.SessionApiClient;

// The tests' own engine behind the bridge: a local server on a free port that records each request
// ("GET /path?query" or "POST /path {body}") and answers by the longest matching path prefix ({} else).
public final class LocalEngine implements AutoCloseable
{
    public final List<String> requests=Collections.synchronizedList(new ArrayList<>());
    public final Map<String,String> replies=Collections.synchronizedMap(new LinkedHashMap<>());
    private final HttpServer server;

    public LocalEngine() throws IOException
    {
        server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
        server.createContext("/",exchange->{
            String path=exchange.getRequestURI().toString();
            String body=new String(exchange.getRequestBody().readAllBytes(),StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod()+" "+path+(body.isEmpty()?"":" "+body));
            String reply="{}";
            int best=-1;
            synchronized(replies)
            {
                for(Map.Entry<String,String> e : replies.entrySet())
                {
                    if(path.startsWith(e.getKey())&&e.getKey().length()>best)
                    {
                        best=e.getKey().length();
                        reply=e.getValue();
                    }
                }
            }
            byte[] out=reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type","application/json");
            exchange.sendResponseHeaders(200,out.length);
            try(OutputStream os=exchange.getResponseBody())
            {
                os.write(out);
            }
        });
        server.start();
    }

    public String url()
    {
        return "http://127.0.0.1:"+server.getAddress().getPort();
    }

    public SessionApiClient client()
    {
        return new SessionApiClient("test-secret",url());
    }

    // Points the components' engine client (the field AppComponents.getLazyCache reads) at this server.
    public void attach(AppComponents components) throws Exception
    {
        java.lang.reflect.Field field=AppComponents.class.getField("lazyCache");
        field.setAccessible(true);
        field.set(components,kotlin.LazyKt.lazyOf(client()));
        new EngineBridge(this::client,()->"test-secret");
    }

    // The recorded requests that start with prefix ("GET /kgai/academy").
    public List<String> sent(String prefix)
    {
        List<String> found=new ArrayList<>();
        synchronized(requests)
        {
            for(String r : requests)
            {
                if(r.startsWith(prefix))
                {
                    found.add(r);
                }
            }
        }
        return found;
    }

    @Override
    public void close()
    {
        server.stop(0);
    }
}
