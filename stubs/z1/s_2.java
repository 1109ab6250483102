// Adapter under a minified name for com.google.crypto.tink.internal.SerializationRegistry (tink 1.24.0):
// its four maps (parameter serializers, parameter parsers, key serializers, key parsers).
package z1;

import java.util.HashMap;
import java.util.Map;

public final class s_2 {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public final Map c = new HashMap();
    public final Map d = new HashMap();
}
