/*
 * Builds a new SnapLoginApiImpl on each get() from the SnapLoginClient and
 * FirebaseTokenGrantListener that the providers return at that moment.
 */
package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.login.networking.SnapLoginClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapLoginApiImplFactory implements Factory<SnapLoginApiImpl> {
    private final Provider<SnapLoginClient> snapLoginClientProvider;
    private final Provider<FirebaseTokenGrantListener> firebaseTokenGrantListenerProvider;

    private SnapLoginApiImplFactory(
            Provider<SnapLoginClient> snapLoginClientProvider,
            Provider<FirebaseTokenGrantListener> firebaseTokenGrantListenerProvider) {
        this.snapLoginClientProvider = snapLoginClientProvider;
        this.firebaseTokenGrantListenerProvider = firebaseTokenGrantListenerProvider;
    }

    @Override
    public SnapLoginApiImpl get() {
        // In the login component the client provider is cached and the listener provider is not,
        // so two impls built here would share a client but get separate listeners.
        return new SnapLoginApiImpl(snapLoginClientProvider.get(), firebaseTokenGrantListenerProvider.get());
    }

    /**
     * This is the only way to construct the factory, since the constructor is private.
     */
    public static Factory<SnapLoginApiImpl> create(Provider<SnapLoginClient> snapLoginClientProvider, Provider<FirebaseTokenGrantListener> firebaseTokenGrantListenerProvider) {
        return new SnapLoginApiImplFactory(snapLoginClientProvider, firebaseTokenGrantListenerProvider);
    }
}
