/*
 * Keeps one broadcast receiver registered on the application context for a fixed intent filter,
 * but only while listeners exist or registration is forced. Subclasses supply onReceive. Callers
 * change the listeners or forceRegistered, then call updateReceiver to apply the change.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

import app.modules.split.core.base.common.ReceiverSource;

public abstract class ReceiverManager {
    public final ReceiverSource source;
    public final IntentFilter intentFilter;
    public final Context context;
    public final Set listeners = new HashSet();
    public ManagerBroadcastReceiver receiver = null;
    /**
     * Volatile, so a change made on one thread is seen by a later updateReceiver call on another.
     */
    public volatile boolean forceRegistered = false;

    public ReceiverManager(ReceiverSource source, IntentFilter intentFilter, Context context) {
        this.source = source;
        this.intentFilter = intentFilter;
        // Prefer the application context when one is available.
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    public abstract void onReceive(Context context, Intent intent);

    // Registers the receiver while it is needed and unregisters it once it is not.
    public final void updateReceiver() {
        boolean required = forceRegistered || !listeners.isEmpty();
        // The null check stops the same receiver from being registered twice. For example, two
        // calls made while listeners exist register it once.
        if (required && receiver == null) {
            receiver = new ManagerBroadcastReceiver(this);
            context.registerReceiver(receiver, intentFilter);
        }
        if (!forceRegistered && listeners.isEmpty() && receiver != null) {
            // Only a registered receiver is unregistered, because Android rejects unregistering
            // one it does not know.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
