/*
 * Robolectric tests of the forwarding screen, with a fresh activity built for each test.
 * Robolectric records started activities instead of running them, so each click's intent can be
 * read back. One test types a number and checks both codes; the other checks that blank input
 * starts nothing and shows the toast.
 */
package com.eldezo.callforwarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.eldezo.callforwarding.Activity.CallForwarding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallForwardingTest {

    private final CallForwarding screen = Robolectric.buildActivity(CallForwarding.class).setup().get();

    @Test
    public void turnsForwardingOnToTheTypedNumberAndOff() {
        ((EditText) screen.findViewById(R.id.edt_number)).setText("+44 20 7946 0000");
        screen.findViewById(R.id.btn_forward_on).performClick();
        Intent on = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, on.getAction());
        // getSchemeSpecificPart decodes what dial encoded, so the spaces and # come back as typed.
        assertEquals("*21*+44 20 7946 0000#", on.getData().getSchemeSpecificPart());

        screen.findViewById(R.id.btn_forward_off).performClick();
        Intent off = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, off.getAction());
        assertEquals("#21#", off.getData().getSchemeSpecificPart());
    }

    @Test
    public void refusesAnEmptyNumber() {
        ((EditText) screen.findViewById(R.id.edt_number)).setText("  ");
        screen.findViewById(R.id.btn_forward_on).performClick();
        // getNextStartedActivity gives null when nothing was started since the last read.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Please enter a phone number", ShadowToast.getTextOfLatestToast());
    }
}
