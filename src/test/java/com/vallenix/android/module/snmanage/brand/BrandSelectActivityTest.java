/*
 * Drives BrandSelectActivity, opened through the /batch_number/brand_select route, against a stub
 * with one hot brand and two brands in the full list. The first test checks that the list fills,
 * that the index bar shows, and that tapping a brand finishes with RESULT_OK and that brand as the
 * result. The second test brings in BrandSearchFragment and checks that search matches either name
 * regardless of case. It also checks that the empty view appears only for a miss on a non-blank
 * query.
 */
package com.vallenix.android.module.snmanage.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.module.snmanage.batchnumber.query.BatchNumberQueryActivity;
import com.vallenix.android.module.snmanage.brand.search.BrandSearchFragment;
import com.vallenix.android.module.snmanage.databinding.SnManageBrandSelectSearchFragmentBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class BrandSelectActivityTest {
    private LocalApiServer server;

    @Before
    public void serveBrands() throws Exception {
        // Paths ending in /brands/hot get Sun alone. Every other path gets Sun and Moon.
        server = new LocalApiServer(exchange -> exchange.getRequestURI().getPath().endsWith("/brands/hot")
                ? LocalApiServer.data("[{\"id\":1,\"cnName\":\"太阳\",\"enName\":\"Sun\",\"logoPic\":\"\"}]")
                : LocalApiServer.data("[{\"id\":1,\"cnName\":\"太阳\",\"enName\":\"Sun\",\"logoPic\":\"\"},"
                + "{\"id\":2,\"cnName\":\"月亮\",\"enName\":\"Moon\",\"logoPic\":\"\"}]"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private BrandSelectActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/batch_number/brand_select"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(BrandSelectActivity.class, intent).setup().get();
    }

    @Test
    public void theBrandRouteListsHotAndAllBrandsAndReturnsTheTappedOne() throws Exception {
        BrandSelectActivity activity = open();

        RecyclerView list = activity.findViewById(R.id.list_view);
        // Three rows come from one hot brand and two full-list brands. Position 2 is expected to
        // be Moon.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Once the brands have loaded, the index bar is expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.index_bar).getVisibility());
        list.measure(0, 0);
        // Rows are created only after a layout pass, so the test forces one.
        list.layout(0, 0, 1000, 2000);
        // Tapping a brand row finishes the activity with RESULT_OK, which the lines below check.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result key belongs to BatchNumberQueryActivity, which reads the chosen brand back.
        Brand brand = shadow.getResultIntent().getParcelableExtra(BatchNumberQueryActivity.Companion.getBrandKey());
        assertEquals("Moon", brand.getEnName());
    }

    @Test
    public void searchMatchesEitherNameIgnoringCaseAndShowsEmptyOnlyForANonBlankMiss() throws Exception {
        BrandSelectActivity activity = open();
        // The view model holds only the two full-list brands. The hot entry is not counted.
        waitFor(() -> activity.viewModel.getBrands().size() == 2);
        // Setting finishedLiveData to true is what brings in the search fragment. Idling the main
        // looper then runs the posted work.
        activity.viewModel.getFinishedLiveData().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        BrandSearchFragment search = null;
        // The fragment is found by type. If several matched, the last one would be kept.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BrandSearchFragment) {
                search = (BrandSearchFragment) fragment;
            }
        }
        SnManageBrandSelectSearchFragmentBinding binding = search.binding;

        // MOO matches Moon's enName regardless of case, giving one row.
        binding.searchBar.getInputView().setText("MOO");
        assertEquals(1, binding.listView.getAdapter().getItemCount());
        // 太 matches Sun's cnName 太阳, giving one row.
        binding.searchBar.getInputView().setText("太");
        assertEquals(1, binding.listView.getAdapter().getItemCount());
        // A miss on a non-blank query gives no rows and shows the empty view.
        binding.searchBar.getInputView().setText("xyz");
        assertEquals(0, binding.listView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.empty.getVisibility());
        // A blank query hides the empty view.
        binding.searchBar.getInputView().setText(" ");
        assertEquals(View.GONE, binding.empty.getVisibility());
    }
}
