/*
 * Robolectric tests for small library parts: the register-on-demand cycle of ReceiverManager,
 * AppInfoFactory, the TextHelpers string and parcel utilities, and Gauge's locale formatting.
 * Broadcasts are only delivered after the main looper is idled.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.broadcast.ManagerBroadcastReceiver;
import app.broadcast.ReceiverManager;
import app.helpers.TextHelpers;
import app.info.AppInfo;
import app.info.AppInfoFactory;
import app.modules.split.core.base.common.ReceiverSource;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Records each delivered action so that broadcasts can be counted; an empty ReceiverSource and
     * the test.PING filter are all the manager needs here.
     */
    static class Recorder extends ReceiverManager {
        final List<String> received = new ArrayList<>();

        Recorder(Context context) {
            super(new ReceiverSource() {}, new IntentFilter("test.PING"), context);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            received.add(intent.getAction());
        }
    }

    /**
     * Idling the main looper is what delivers the queued broadcast before the count is read.
     */
    void ping() {
        app.sendBroadcast(new Intent("test.PING"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void receiverManagerRegistersOnlyWhileNeededAndDelivers() {
        Recorder manager = new Recorder(app);
        manager.updateReceiver();
        assertNull(manager.receiver);
        manager.listeners.add("listener");
        manager.updateReceiver();
        ManagerBroadcastReceiver receiver = manager.receiver;
        manager.updateReceiver();
        assertSame(receiver, manager.receiver);
        ping();
        assertEquals(1, manager.received.size());
        manager.listeners.clear();
        manager.forceRegistered = true;
        manager.updateReceiver();
        assertSame(receiver, manager.receiver);
        manager.forceRegistered = false;
        manager.updateReceiver();
        assertNull(manager.receiver);
        ping();
        assertEquals(1, manager.received.size());
    }

    @Test
    public void appInfoFactoryBuildsAnAppInfoEachCall() {
        AppInfoFactory factory = new AppInfoFactory(() -> app);
        assertTrue(factory.get() instanceof AppInfo);
        // Two calls give distinct objects, so the factory builds a fresh AppInfo on each call.
        assertNotSame(factory.get(), factory.get());
    }

    @Test
    public void textHelpersGiveWhatTheirCommentsSay() {
        assertEquals(11f, TextHelpers.lerpFloat(5, 1, 2, 3), 0f);
        assertEquals("abc", TextHelpers.appendTwoStrings(new StringBuilder("a"), "b", "c"));
        // A null is written as the text null, as StringBuilder.append does. createExceptionMessage
        // joins its three parts and keeps the cause.
        assertEquals("null", TextHelpers.newBuilderWith(null).toString());
        assertEquals("null3", TextHelpers.concatStringInt(null, 3));
        Throwable cause = new Throwable();
        Exception e = TextHelpers.createExceptionMessage("id ", 7, " failed", cause);
        assertEquals("id 7 failed", e.getMessage());
        assertSame(cause, e.getCause());
        RecyclerView list = new RecyclerView(app);
        // The expected text is a space, the view, then its adapter, layout manager and context; a
        // fresh RecyclerView has neither adapter nor layout manager.
        assertEquals("> " + list + ", adapter:null, layout:null, context:" + app, TextHelpers.appendViewState(list, new StringBuilder(">")));
    }

    @Test
    public void parcelHelpersReadTheWrappedObject() {
        Object wrapped = new Object();
        // The first pass reads with readBinderFromParcel and the second with readBinderAndRecycle
        // and an extra parcel; both must unwrap to the very object that was written.
        for (int recycleOther = 0; recycleOther < 2; recycleOther++) {
            Parcel parcel = Parcel.obtain();
            parcel.writeStrongBinder(ObjectWrapper.wrap(wrapped).asBinder());
            // Rewinds so that reading starts at the binder just written.
            parcel.setDataPosition(0);
            Object read = ObjectWrapper.unwrap(recycleOther == 0 ? TextHelpers.readBinderFromParcel(parcel)
                    : TextHelpers.readBinderAndRecycle(parcel, Parcel.obtain()));
            assertSame(wrapped, read);
        }
    }

    @Test
    public void gaugeFormatsInItsLocale() {
        PointerSpeedometer gauge = new PointerSpeedometer(app, null);
        // Set after construction, so the formatters must read it at format time; German uses a
        // decimal comma.
        gauge.locale = Locale.GERMANY;
        assertEquals("12,3", gauge.speedFormatter.invoke(12.34f));
        // Labels have no decimals, so 12.7 becomes 13; the next line passes a boxed Double through
        // the Object overload.
        assertEquals("13", gauge.labelFormatter.invoke(12.7f));
        assertEquals("12,3", gauge.speedFormatter.invoke((Object) 12.34));
    }
}
