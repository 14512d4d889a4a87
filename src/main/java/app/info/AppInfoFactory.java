/*
 * A Provider that builds a new AppInfo on every get call, taking the Context from the wrapped
 * provider each time.
 */
package app.info;

import android.content.Context;

import app.modules.split.core.base.common.Provider;

public final class AppInfoFactory implements Provider {
    public final Provider contextProvider;

    public AppInfoFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AppInfo((Context) contextProvider.get());
    }
}
