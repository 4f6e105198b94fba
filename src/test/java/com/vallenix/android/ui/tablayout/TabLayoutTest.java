package com.vallenix.android.ui.tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabLayoutTest {

    @Test
    public void clickSelectsATabAndTellsWhichWasLeftOrReselected() {
        TabLayout layout = new TabLayout(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        layout.addTab(layout.newTab().setText("a"));
        layout.addTab(layout.newTab().setText("b"));
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                heard.add("selected " + tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                heard.add("unselected " + tab.getText());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                heard.add("reselected " + tab.getText());
            }
        });
        assertEquals(0, layout.getSelectedTabPosition());
        layout.getTabAt(1).view.performClick();
        layout.getTabAt(1).view.performClick();
        assertEquals("[unselected a, selected b, reselected b]", heard.toString());
        assertTrue(layout.getTabAt(1).view.isSelected());
        assertFalse(layout.getTabAt(0).view.isSelected());
    }
}
