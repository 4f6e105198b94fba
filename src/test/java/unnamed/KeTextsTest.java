package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class KeTextsTest {

    @Test
    public void pricesDropTrailingZeros() {
        assertEquals("99", PriceFormatter.format(99f));
        assertEquals("99.5", PriceFormatter.format(99.50f));
        assertEquals("0.01", PriceFormatter.format(0.01f));
    }

    @Test
    public void theSaleStateFollowsTheServerThenTheSaleTimes() {
        assertEquals(1, GoodsTextHelper.getStatus(1, 500, 0, 0));
        assertEquals(2, GoodsTextHelper.getStatus(0, 500, 1000, 2000));
        assertEquals(0, GoodsTextHelper.getStatus(0, 1500, 1000, 2000));
        assertEquals(-1, GoodsTextHelper.getStatus(0, 2500, 1000, 2000));
        assertEquals(0, GoodsTextHelper.getStatus(0, 2500, 0, 0));
    }

    @Test
    public void aTimeRangeNamesTheEndsDayOnlyWhenItDiffers() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MAY, 1, 19, 0);
        long start = c.getTimeInMillis();
        assertEquals("2024.05.01 19:00-21:00", TimeRangeFormatter.format(start, start + 2 * 3600_000L));
        assertEquals("2024.05.01 19:00-2024.05.02 01:00", TimeRangeFormatter.format(start, start + 6 * 3600_000L));
    }

    @Test
    public void aFrameFitsOrFillsTheView() {
        YUVRenderer fit = new YUVRenderer(null, 0, false);
        fit.viewWidth = 200;
        fit.viewHeight = 100;
        assertEquals(0.5f, fit.scale(400, 100)[1], 0.001f);
        assertEquals(0.5f, fit.scale(100, 100)[0], 0.001f);
        YUVRenderer fill = new YUVRenderer(null, 1, false);
        fill.viewWidth = 200;
        fill.viewHeight = 100;
        assertEquals(2f, fill.scale(400, 100)[0], 0.001f);
        assertEquals(2f, fill.scale(100, 100)[1], 0.001f);
    }
}
