package o2;

/**
 * Stands in for okhttp3.Interceptor (minified name): a is intercept. It is a served Interceptor, so
 * the client builders add it as it is; intercept hands the served chain to a through t2.f.
 */
public interface m_2 extends okhttp3.Interceptor {

    w_2 a(t2.f chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        return a(new t2.f(chain)).response;
    }
}
