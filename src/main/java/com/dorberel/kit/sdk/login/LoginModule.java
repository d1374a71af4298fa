/*
 * Empty Dagger module, supplied by Builder.build() because no setter exists for it.
 */
package com.dorberel.kit.sdk.login;

import dagger.Module;

@Module
public final class LoginModule {
}
