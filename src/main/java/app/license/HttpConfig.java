package app.license;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public abstract class HttpConfig {

   public static final o2.n_2 jsonType;

   // The served media type of jsonType, as the request bodies take it.
   public static final okhttp3.MediaType jsonMediaType;

   public static final String userAgent = "IxnoviaAI-Android/3.0.219";

   public static final o2.r_2 httpClient;

   public static final o2.r_2 pollClient;

   public static final o2.r_2 longClient;

   static {
      Pattern pattern = o2.n_2.d;
      jsonType = app.farm.M0_2.L("application/json; charset=utf-8");
      jsonMediaType = jsonType.mediaType;
      // default client with the shared interceptor
      o2.q_2 builder = new o2.q_2();
      TimeUnit unit = TimeUnit.SECONDS;
      builder.b(15L, unit);
      builder.c(60L, unit);
      builder.y = p2.b_2.b("timeout", 60L, unit);
      builder.a(90L, unit);
      builder.c.add(new HostFailoverInterceptor());
      httpClient = new o2.r_2(builder);
      // derived from the default client
      o2.q_2 pollBuilder = httpClient.a();
      pollBuilder.a(0L, TimeUnit.MILLISECONDS);
      pollBuilder.c(60L, unit);
      pollBuilder.h = false;
      pollClient = new o2.r_2(pollBuilder);
      // separate client with longer timeouts
      o2.q_2 longBuilder = new o2.q_2();
      longBuilder.b(5L, unit);
      longBuilder.c(120L, unit);
      longBuilder.a(150L, unit);
      longBuilder.f = true;
      longClient = new o2.r_2(longBuilder);
   }

   // the same values under the names the seat pairing reads
   public static final String USER_AGENT = userAgent;
   public static final o2.n_2 JSON_TYPE = jsonType;
   public static final o2.r_2 CLIENT = httpClient;
}
