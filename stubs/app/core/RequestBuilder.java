package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stands in for two library classes that stand under this one name: okhttp3.Request.Builder (url,
 * header, method, get, build) and androidx.lifecycle.ViewModelLazy (the four producer fields and
 * getValue), which hands on to the served ViewModelLazy.
 */
public class RequestBuilder {
    private final Request.Builder builder;
    public Object modelClass;
    public Object storeProducer;
    public Object factoryProducer;
    public Object extrasProducer;
    private ViewModelLazy lazy;
    /** The app's picked option (an int state) where a screen keeps it in this holder. */
    public Object state;

    public RequestBuilder() {
        this.builder = new Request.Builder();
    }

    /** The int is the marker of the constructor that the shrinker kept; it selects nothing. */
    public RequestBuilder(int marker) {
        this();
    }

    public RequestBuilder(Request.Builder from) {
        this.builder = from;
    }

    public final RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public final RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public final RequestBuilder method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public final RequestBuilder get() {
        builder.get();
        return this;
    }

    public final o2.t_2 build() {
        return new o2.t_2(builder.build());
    }

    public final Object getValue() {
        if (lazy == null) {
            lazy = new ViewModelLazy(modelClass instanceof V1.d ? ((V1.d) modelClass).a : (KClass) modelClass, (Function0) storeProducer, (Function0) factoryProducer, (Function0) extrasProducer);
        }
        return lazy.getValue();
    }
}
