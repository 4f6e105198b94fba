/*
 * Checks the sale-center adapter's rows, grid span sizes, label selection and click callbacks, on
 * a RecyclerView laid out in a Robolectric activity. The content helper builds a sale content with
 * one label group of two labels, the second already chosen, and a customer block with one service
 * option. The listener records every callback in one list, so the order of clicks can be asserted.
 * updateItems rebuilds the rows for the content given, and the paid content yields one row fewer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;
import com.vallenix.android.business.salecenter.data.SaleContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaleContentAdapterTest {

    /**
     * Both contents built here allow choosing a teacher and count as chosen by the user; only the
     * title and paid flag differ.
     */
    static SaleContent content(String title, boolean paid) {
        SaleContent content = new SaleContent();
        content.contentSPUDetail = new ContentSPUDetail();
        content.contentSPUDetail.chosenContent = new Product();
        content.contentSPUDetail.chosenContent.title = title;
        content.contentSPUDetail.chosenContent.paid = paid;
        content.contentSPUDetail.chosenContent.canChooseTeacher = true;
        content.contentSPUDetail.hasUserChosenContent = true;
        SPULabel morning = new SPULabel();
        morning.name = "morning";
        SPULabel evening = new SPULabel();
        evening.name = "evening";
        // Evening is chosen, so the second chip of the time row is expected to be selected.
        evening.chosen = true;
        SPULabelGroup time = new SPULabelGroup();
        time.name = "time";
        time.labelValues = Arrays.asList(morning, evening);
        content.contentSPUDetail.labels = Collections.singletonList(time);
        Customer customer = new Customer();
        customer.title = "service";
        Customer.CustomerServiceOption option = new Customer.CustomerServiceOption();
        option.name = "teacher answers";
        customer.customerServices = Collections.singletonList(option);
        content.contentSPUDetail.customer = customer;
        return content;
    }

    /** The sale center lists the contents, the options, the teacher and customer rows, and passes on a chosen option. */
    @Test
    public void theSaleCenterListsItsRowsAndPassesOnAChoice() {
        List<Object> chosen = new ArrayList<>();
        SaleItemListener listener = new SaleItemListener() {
            public void onContentSelected(SaleContent content) { chosen.add(content); }
            public void onLabelSelected(SPULabelGroup group, SPULabel label) { chosen.add(label); }
            public void onSelectTeacher() { chosen.add("teacher"); }
        };
        SaleContent first = content("first", false);
        SaleContent second = content("second", true);
        SaleCenterConfig config = new SaleCenterConfig();
        config.customerEnabled = true;
        config.customerConfig.title = "contact";
        SaleContentAdapter adapter = new SaleContentAdapter(Arrays.asList(first, second), config, listener);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        // Sets up the layout before the adapter is attached. The test later casts the layout
        // manager to GridLayoutManager.
        adapter.configureLayout(list);
        list.setAdapter(adapter);
        // Builds the rows for the unpaid first content: two content cards, the time options, the
        // customer services as options, the teacher row and the customer row, in that order.
        adapter.updateItems(first);
        // Measuring and laying out creates the view holders, so findViewHolderForAdapterPosition
        // can return them.
        list.measure(1080, 5000);
        list.layout(0, 0, 1080, 5000);

        // the content cards sit two a row, the other rows take the whole width
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        // Position 1 is the second content card and takes span 1. Position 2, the time row, takes
        // span 2, the full width of a two-span grid.
        assertEquals(1, spans.getSpanSize(1));
        assertEquals(2, spans.getSpanSize(2));
        // two contents, the time option, the customer services as an option, teacher, customer
        assertEquals(6, adapter.getItemCount());
        assertEquals("first", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        LabelGroupViewHolder time = (LabelGroupViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(true, time.labels.getChildAt(1).isSelected());
        // Clicks, in order, the morning chip, the second content card at position 1 and the
        // teacher row at position 4. The list should then hold morning, second and "teacher".
        time.labels.getChildAt(0).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(Arrays.asList(first.contentSPUDetail.labels.get(0).labelValues.get(0), second, "teacher"), chosen);
        // The customer row shows the config's title "contact", not the customer's own "service".
        assertEquals("contact", ((TextView) list.findViewHolderForAdapterPosition(5).itemView).getText().toString());

        // a paid content is not bought again, so it asks for no customer service
        adapter.updateItems(second);
        assertEquals(5, adapter.getItemCount());
    }
}
