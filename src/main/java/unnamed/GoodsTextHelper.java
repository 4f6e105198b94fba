package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.Highlight;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The sale state of goods and the texts told about it. A state is 0 on sale, 1 ended, -1 past its
 * sale time, 2 not yet on sale; a state the server gives other than 0 stands as it is.
 */
public final class GoodsTextHelper {
    public static final int STATUS_ON_SALE = 0;
    public static final int STATUS_EXPIRED = -1;
    public static final int STATUS_PREPARED = 2;

    public static int getStatus(int saleStatus, long now, long startSaleTime, long stopSaleTime) {
        if (saleStatus != STATUS_ON_SALE) {
            return saleStatus;
        }
        if (startSaleTime > 0 && now < startSaleTime) {
            return STATUS_PREPARED;
        }
        if (stopSaleTime > 0 && now > stopSaleTime) {
            return STATUS_EXPIRED;
        }
        return STATUS_ON_SALE;
    }

    /**
     * When the sale starts or stops, and how many places are left or how many bought, each part
     * after the one before it and the separator.
     */
    public static CharSequence getSaleInfoText(Context context, int saleStatus, int studentLimit, int studentCount,
                                               long now, long startSaleTime, long stopSaleTime, String separator) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        List<String> parts = new ArrayList<>();
        int status = getStatus(saleStatus, now, startSaleTime, stopSaleTime);
        if (status == STATUS_PREPARED) {
            parts.add(format.format(new Date(startSaleTime)) + " 开售");
        } else if (status == STATUS_ON_SALE && stopSaleTime > 0) {
            parts.add(format.format(new Date(stopSaleTime)) + " 停售");
        }
        if (studentLimit > 0) {
            parts.add(String.format(Locale.CHINA, "限售%d人，剩余%d个名额", studentLimit, Math.max(0, studentLimit - studentCount)));
        } else {
            parts.add(String.format(Locale.CHINA, "%d人已购买", studentCount));
        }
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(part);
        }
        return text;
    }

    /** One tag a highlight, in the given order; none hides the group. */
    public static void bindHighlights(ViewGroup tags, List<Highlight> highlights) {
        tags.removeAllViews();
        if (highlights == null || highlights.isEmpty()) {
            tags.setVisibility(ViewGroup.GONE);
            return;
        }
        tags.setVisibility(ViewGroup.VISIBLE);
        for (Highlight highlight : highlights) {
            TextView tag = new TextView(tags.getContext());
            tag.setText(highlight.getTitle());
            tags.addView(tag);
        }
    }

    private GoodsTextHelper() {
    }
}
