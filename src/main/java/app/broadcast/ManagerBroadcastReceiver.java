/*
 * Passes Android's broadcast callback on to a ReceiverManager. The receiver keeps no state of its
 * own and hands each context and intent over unchanged.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver a ReceiverManager registers; each broadcast goes to the manager's onReceive.
 */
public final class ManagerBroadcastReceiver extends BroadcastReceiver {
    /**
     * The manager holds this instance as its receiver while it is registered, and the tests
     * compare it by identity.
     */
    public final ReceiverManager manager;

    public ManagerBroadcastReceiver(ReceiverManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        manager.onReceive(context, intent);
    }
}
