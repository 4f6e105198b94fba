/*
 * Two unit tests for the settings screen's building blocks. The first adds one PenColorItemView
 * per PenColor to an OptionGroup, with BLACK bound as selected. It taps the third view and checks
 * that the listener reported only BLUE and that selection moved off BLACK. The second saves a pen
 * to the PenStore singleton, reads it back by address, checks that an unknown address gives null,
 * and checks that remove makes the address unknown.
 */
package com.vallenix.android.smartpen.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.vallenix.android.smartpen.manager.Pen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.OptionGroup;
import unnamed.PenStore;

@RunWith(RobolectricTestRunner.class)
public class PenConfigOptionsTest {

    @Test
    public void tappingAColourSelectsItAloneAndReportsIt() {
        Context context = RuntimeEnvironment.getApplication();
        OptionGroup<Pen.PenColor> group = new OptionGroup<>();
        List<Pen.PenColor> reported = new ArrayList<>();
        // The listener gets a collection of the selected values; adding every call's values lets
        // the test count all that were ever reported.
        group.setOnSelectChangedListener(selected -> reported.addAll(selected));
        List<PenColorItemView> views = new ArrayList<>();
        for (Pen.PenColor color : Pen.PenColor.values()) {
            PenColorItemView view = new PenColorItemView(context);
            // The second argument is the initial selected state, so only BLACK starts selected.
            view.bind(color, color == Pen.PenColor.BLACK);
            group.addOption(view);
            views.add(view);
        }

        // Views are added in values() order, and the test expects index 2 to be BLUE.
        views.get(2).performClick();

        // One entry in total means the initial binding of BLACK reported nothing and the tap
        // reported only the new colour.
        assertEquals(1, reported.size());
        assertEquals(Pen.PenColor.BLUE, reported.get(0));
        // BLACK loses its selection when BLUE is tapped, so the group keeps a single selection.
        assertFalse(views.get(0).isOptionSelected());
        assertTrue(views.get(2).isOptionSelected());
    }

    @Test
    public void boundPenIsKeptByAddressUntilUnbound() {
        Pen pen = new Pen();
        pen.macAddress = "AA:BB:CC:DD:EE:01";
        pen.alias = "my pen";
        pen.penThickness = Pen.PenThickness.THICK;
        PenStore.getInstance().save(pen);

        Pen stored = PenStore.getInstance().get("AA:BB:CC:DD:EE:01");
        assertEquals("my pen", stored.alias);
        assertEquals(Pen.PenThickness.THICK, stored.penThickness);
        // An address that was never saved gives null rather than a default pen.
        assertNull(PenStore.getInstance().get("AA:BB:CC:DD:EE:02"));

        PenStore.getInstance().remove("AA:BB:CC:DD:EE:01");
        assertNull(PenStore.getInstance().get("AA:BB:CC:DD:EE:01"));
    }
}
