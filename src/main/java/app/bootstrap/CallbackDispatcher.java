/*
 * Packs several unrelated two-argument callbacks into one class, and kind decides how target and
 * both arguments are read. The callbacks cover saving a player's game language, checking for a
 * player directory, an HTTP interceptor step, host and port remapping, a drag update, and
 * calculator posts to a DeviceSession. They also cover a status update, a fold step that checks a
 * flow's coroutine context, and reporting an alliance group. Both dispatch forms forward to
 * invoke, so every caller ends up in the same switch.
 */
package app.bootstrap;

import app.lang.Pair;
import kotlin.Unit;

import app.calc.CalcClient;
import app.calc.DeviceSession;
import app.calc.Difficulty;
import app.functional.BinaryFunction;
import app.functional.QuaternaryFunction;
import app.kvk2.KvkScriptRunner;
import app.license.LocaleResolver;
import app.license.PlayerStore;
import app.bridge.ServerConnector;
import app.text.StringUtils;
import app.tech.AllianceGroup;
import app.tech.TechName;
import app.ui.DragState;
import app.util.heap.HeapNode;

import app.coroutines.FlowNode;
import app.coroutines.JobKey;
import app.coroutines.NodeEntry;
import app.coroutines.NodeRegistry;

import app.flow.CoroutineHolder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.context.CoroutineKey;
import app.context.GameState;

import app.net.HttpRequest;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.netutil.TimeoutConfig;

import app.netchain.ClientConfig;

public final class CallbackDispatcher implements BinaryFunction {
    public final int    kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object obj) {
        this.kind   = kind;
        this.target = obj;
    }

    /**
     * Both arguments go to invoke unchanged.
     */
    public final Object dispatch(Object p1, Object p2) {
        return this.invoke(p1, p2);
    }

    /** The interceptor's call (kind 2): the chain's IOException reaches its failover. */
    public final Object dispatch(Object request, boolean isNetworkRequest) throws java.io.IOException {
        return this.invoke(request, Boolean.valueOf(isNetworkRequest));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CalcClient calcClient = CalcClient.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String email = (String) p1;
                String pid   = (String) p2;
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(pid,   "pid");
                PlayerStore charCache = ((AppComponents) this.target).charCache;
                // Stores the current game language for the player when it differs; failures are ignored.
                try {
                    String lang = LocaleResolver.currentLanguage();
                    // The write is skipped when the language is empty, when email or pid is blank,
                    // or when the stored value already matches. Repeated calls with the same
                    // language therefore write only once.
                    if (lang.length() != 0 && !StringUtils.isBlank(email) && !StringUtils.isBlank(pid)
                            && !charCache.getExtra(email, pid, "game_lang").equals(lang)) {
                        charCache.setExtra(email, pid, "game_lang", lang);
                    }
                } catch (Exception e) {
                }
                return unit;
            }
            case 1: {
                String email = (String) p1;
                String pid   = (String) p2;
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(pid,   "pid");
                // Only pid is trimmed, so " 42" and "42" find the same directory, while email is
                // used as given.
                String trimmedPid = StringUtils.trim(pid).toString();
                PlayerStore fhCache = (PlayerStore) this.target;
                File    fPlayerDir  = fhCache.getPlayerDir(email, trimmedPid);
                // A null directory and a path that is a plain file both give false.
                return Boolean.valueOf(fPlayerDir != null && fPlayerDir.isDirectory());
            }
            case 2: {
                HttpRequest request           = (HttpRequest) p1;
                boolean     isNetworkRequest  = ((Boolean) p2).booleanValue();
                Intrinsics.checkNotNullParameter(request, "req");
                ClientConfig clientConfig = (ClientConfig) this.target;
                // Network requests get a 6000 ms connect timeout and a 6000 ms read timeout before
                // the chain proceeds.
                if (isNetworkRequest) {
                    TimeUnit connectUnit = TimeUnit.MILLISECONDS;
                    Intrinsics.checkNotNullParameter(connectUnit, "unit");
                    // This adjustment is refused when the config already has a network
                    // interceptor, and the IllegalStateException leaves this call.
                    if (clientConfig.networkInterceptor != null)
                        throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor");
                    return ClientConfig
                            .copy(clientConfig, 0, null, null, TimeoutConfig.checkDuration("connectTimeout", 6000, connectUnit), 0, 55)
                            .withReadTimeout(6000, connectUnit)
                            .proceed(request);
                }
                // Requests to the service host get a read timeout of at most 25 s.
                if (Intrinsics.areEqual(request.url.host, "service.example")) {
                    // Only a larger timeout is lowered, so 30000 ms becomes 25000 while 10000 ms
                    // stays unchanged.
                    if (clientConfig.readTimeout > 25000)
                        clientConfig = clientConfig.withReadTimeout(25000, TimeUnit.MILLISECONDS);
                }
                return clientConfig.proceed(request);
            }
            case 3: {
                String host = (String) p1;
                int    port = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(host, "h");
                // The key joins host and port with a colon, so host h on port 443 is looked up as
                // "h:443". Without an entry, the original pair is returned.
                String key = host + ":" + port;
                Pair pair = (Pair) ((ServerConnector) this.target).config.remap.get(key);
                return pair == null ? new Pair(host, Integer.valueOf(port)) : pair;
            }
            case 4: {
                // Only the horizontal delta moves the drag state, and the second number is read
                // and then dropped.
                float deltaX = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                DragState.applyDelta((DragState) this.target, deltaX);
                return unit;
            }
            case 5: {
                DeviceSession session = (DeviceSession) p1;
                String        method  = (String) p2;
                Intrinsics.checkNotNullParameter(session, "id");
                Intrinsics.checkNotNullParameter(method,  "p");
                // The target JSON object is the request body, so every call on this instance sends
                // that same object.
                return calcClient.post(session, "/spiritsInvasion", (JSONObject) this.target, method);
            }
            case 6: {
                DeviceSession session = (DeviceSession) p1;
                String        method  = (String) p2;
                Intrinsics.checkNotNullParameter(session, "id");
                Intrinsics.checkNotNullParameter(method,  "p");
                // The path comes from the Difficulty, and the body is always a new empty JSON
                // object.
                return calcClient.post(session, ((Difficulty) this.target).path, new JSONObject(), method);
            }
            case 7: {
                String fPid = (String) p1;
                String fMsg = (String) p2;
                Intrinsics.checkNotNullParameter(fPid, "pid");
                Intrinsics.checkNotNullParameter(fMsg, "text");
                // The target string goes between the pid and the text in the status call.
                KvkScriptRunner.setStatus(fPid, (String) this.target, fMsg);
                return unit;
            }
            case 8: {
                // A fold step over context elements. The count rises for each element that matches
                // the collector's own context and drops to Integer.MIN_VALUE on a mismatch.
                int intValue = ((Integer) p1).intValue();
                GameState gameState = (GameState) p2;
                CoroutineKey key = gameState.getKey();
                GameState current = ((CoroutineHolder) this.target).context.get(key);
                // For the job element, the emitting job must descend from the expected one. The
                // walk follows NodeRegistry parents from each HeapNode and becomes null when a
                // node has no entry.
                if (key == JobKey.INSTANCE) {
                    // Walk up the parents of the emitting node until the expected one is found.
                    FlowNode expected = (FlowNode) current;
                    FlowNode node = (FlowNode) gameState;
                    while (true) {
                        if (node == null) {
                            node = null;
                            break;
                        }
                        // A node that is not a HeapNode and is not the expected one ends the walk,
                        // and the exception below then fires.
                        if (node == expected || !(node instanceof HeapNode)) {
                            break;
                        }
                        HeapNode heapNode = (HeapNode) node;
                        NodeEntry nodeEntry = (NodeEntry) NodeRegistry.nodes.get(heapNode);
                        if (nodeEntry != null) {
                            node = nodeEntry.getParent();
                            continue;
                        }
                        node = null;
                    }
                    if (node != expected)
                        throw  new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + node + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    // When both jobs are absent, the check passes but nothing is counted. For
                    // example, three matching elements that include a present job give 3.
                    if (expected != null)
                        intValue++;
                } else if (gameState != current) {
                    // Later increments keep the count far below zero, so one mismatch marks the
                    // whole context.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return intValue;
            }
            default: {
                AllianceGroup fGroup      = (AllianceGroup) p1;
                boolean       isAvailable = ((Boolean) p2).booleanValue();
                Intrinsics.checkNotNullParameter(fGroup, "g");
                Integer valueOf        = fGroup.id;
                // The name is localized first. The four-argument callback then gets the "alliance"
                // tag, the id, the availability and the display name, in that order.
                String  fDisplayName   = TechName.localize(fGroup.name);
                ((QuaternaryFunction) this.target).invoke("alliance", valueOf, Boolean.valueOf(isAvailable), fDisplayName);
                return unit;
            }
        }
    }
}
