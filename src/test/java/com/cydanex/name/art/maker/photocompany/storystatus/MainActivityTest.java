/*
 * Builds MainActivity through its whole lifecycle, clicks openStatuses, and checks that the next
 * intent recorded by the shadow targets WhatsAppAllStatus. Nothing is actually launched; the
 * intent is only recorded.
 */
package com.cydanex.name.art.maker.photocompany.storystatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.cydanex.name.art.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void buttonOpensTheStatusGrid() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.openStatuses).performClick();
        assertEquals(WhatsAppAllStatus.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
