package app.bootstrap;

import app.license.SessionApiClient;

/**
 * Lazy factory of AppComponents, chosen by kind. Kind 0 builds the engine API client, which sends
 * the bridge secret with every request.
 */
public final class ComponentsInitializer implements U1.a_2 {
    public final int kind;
    public final AppComponents components;

    public ComponentsInitializer(int kind, AppComponents components) {
        this.kind = kind;
        this.components = components;
    }

    @Override
    public Object invoke() {
        return new SessionApiClient(this.components.network.getClientId());
    }
}
