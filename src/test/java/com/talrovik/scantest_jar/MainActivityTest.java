/*
 * Drives the real activity under Robolectric. launch builds and resumes a fresh one before each
 * test. send broadcasts an intent carrying the scan extra and runs the main looper, so the
 * receiver has handled it before send returns. shown flattens the list's adapter into bracketed
 * items for string comparison. The tests check the starting state, that only the scanner action
 * adds rows and that rows keep arrival order, and that Clear empties both the list and the field;
 * InstantRunTest reuses send and shown.
 */
package com.talrovik.scantest_jar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.talrovik.scantest_jar.broadcast.SystemBroadCast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void send(MainActivity activity, String action, String data) {
        activity.sendBroadcast(new Intent(action).putExtra(SystemBroadCast.SCN_CUST_EX_SCODE, data));
        // Without idling the main looper the broadcast would still be queued, and the list would
        // be unchanged when the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String shown(MainActivity activity) {
        ListAdapter list = ((ListView) activity.findViewById(R.id.scan_list)).getAdapter();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            // Items "A" and "B" give "[A][B]", and an empty adapter gives "".
            items.append('[').append(list.getItem(i)).append(']');
        }
        return items.toString();
    }

    @Test
    public void launchShowsFieldClearButtonAndEmptyList() {
        assertEquals("", ((EditText) activity.findViewById(R.id.scan_text)).getText().toString());
        assertEquals("Clear", ((Button) activity.findViewById(R.id.btn_clear)).getText().toString());
        assertEquals("", shown(activity));
    }

    @Test
    public void scansAppearInOrderAndOtherActionsAreIgnored() {
        send(activity, SystemBroadCast.SCN_CUST_ACTION_SCODE, "4006381333931");
        // Sent between the two scans to show that a foreign action adds no row and leaves the
        // order intact.
        send(activity, "com.example.other", "ignored");
        send(activity, SystemBroadCast.SCN_CUST_ACTION_SCODE, "QR-42");
        assertEquals("[4006381333931][QR-42]", shown(activity));
    }

    @Test
    public void clearEmptiesListAndField() {
        send(activity, SystemBroadCast.SCN_CUST_ACTION_SCODE, "4006381333931");
        EditText field = activity.findViewById(R.id.scan_text);
        // Filled by hand so the click has field text to clear as well as a list row.
        field.setText("typed by the scanner");
        activity.findViewById(R.id.btn_clear).performClick();
        assertEquals("", shown(activity));
        assertEquals("", field.getText().toString());
    }
}
