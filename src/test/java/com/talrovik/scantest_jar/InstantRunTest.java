/*
 * Checks under Robolectric that the button listener and scan receiver classes hand their
 * constructors and calls to an IncrementalChange set in their static $change field. One lambda
 * patch logs each method id up to its first dot, answers init$args with an argument array, and
 * keeps the instance that init$body gets. The test then sends scans, clicks Clear and compares the
 * log with the list. It also calls access$super directly for hashCode, equals and an unknown id,
 * and resetPatches clears both fields after every test.
 */
package com.talrovik.scantest_jar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.talrovik.scantest_jar.broadcast.SystemBroadCast;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstantRunTest {
    // A patch that records each call by method id, and keeps the instances that init$body receives.
    private final List<String> calls = new ArrayList<>();
    private final List<Object> created = new ArrayList<>();
    private final IncrementalChange patch = (methodId, args) -> {
        // Keeps only the name before the descriptor, so "hashCode.()I" would log "hashCode".
        calls.add(methodId.substring(0, methodId.indexOf('.')));
        if (methodId.startsWith("init$args")) {
            // Passes args[1] back unchanged inside a nested array; the this$0 assertions below
            // show it ends up as the activity.
            return new Object[]{new Object[]{null, args[1]}};
        }
        if (methodId.startsWith("init$body")) {
            // args[0] is the new instance, so created follows construction order: the listener
            // first and the receiver second, as onCreate builds them.
            created.add(args[0]);
        }
        // Returning null for every other id means the patched onReceive and onClick only log.
        return null;
    };

    @After
    public void resetPatches() {
        // $change is static, so without this reset a patch would stay on the classes for later
        // tests.
        MainActivity$2.$change = null;
        MainActivity$3.$change = null;
    }

    @Test
    public void patchTakesConstructorsAndCallsAndAccessSuperReachesTheSuperclass() {
        MainActivity$2.$change = patch;
        MainActivity$3.$change = patch;
        // setup runs onCreate, so both constructors pass through the patch and give two
        // init$args/init$body pairs in the log.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("[init$args, init$body, init$args, init$body]", calls.toString());
        MainActivity$2 clearListener = (MainActivity$2) created.get(0);
        MainActivity$3 scanReceiver = (MainActivity$3) created.get(1);
        assertEquals(activity, clearListener.this$0);
        assertEquals(activity, scanReceiver.this$0);

        // onReceive is still patched here, so this scan is logged and never added to the list.
        MainActivityTest.send(activity, SystemBroadCast.SCN_CUST_ACTION_SCODE, "4006381333931");
        MainActivity$3.$change = null;
        MainActivityTest.send(activity, SystemBroadCast.SCN_CUST_ACTION_SCODE, "QR-42");
        // The listener is still patched, so this click logs onClick but clears nothing, and
        // [QR-42] remains.
        activity.findViewById(R.id.btn_clear).performClick();
        assertEquals("[QR-42]", MainActivityTest.shown(activity));
        assertEquals("onReceive", calls.get(4));
        assertEquals("onClick", calls.get(5));

        // access$super runs the inherited method named by the id, here the hashCode that equals
        // the identity hash.
        assertEquals(System.identityHashCode(scanReceiver), MainActivity$3.access$super(scanReceiver, "hashCode.()I"));
        assertEquals(Boolean.TRUE, MainActivity$2.access$super(clearListener, "equals.(Ljava/lang/Object;)Z", clearListener));
        try {
            // An id that matches no method must throw InstantReloadException, and its message must
            // quote the id.
            MainActivity$2.access$super(clearListener, "missing.()V");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof InstantReloadException);
            assertTrue(e.getMessage().contains("'missing.()V'"));
        }
    }
}
