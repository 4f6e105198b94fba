/*
 * Checks two pure helpers of the announcements view model. One turns tag groups into request args.
 * The other computes the next page's offset without counting the header.
 */
package com.vallenix.android.moment.home.zhaokao;

import static org.junit.Assert.assertEquals;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.zhaokao.filter.FilterRequest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.JsonUtils;

public class ZhaokaoViewModelTest {

    static ArticleTag tag(long id, int type) {
        ArticleTag tag = new ArticleTag();
        tag.setId(id);
        tag.setType(type);
        return tag;
    }

    @Test
    public void tagArgsKeepThePositiveIdsOfEachGroupAndDropGroupsLeftEmpty() {
        // Traced: group 1 [0,5,7] keeps [5,7]; group 2 [0] empties and is dropped; group 6 [9]
        // stays.
        List<List<ArticleTag>> tags = Arrays.asList(
                Arrays.asList(tag(0, 1), tag(5, 1), tag(7, 1)),
                Collections.singletonList(tag(0, 2)),
                Collections.singletonList(tag(9, 6)));
        List<FilterRequest.ArticleTagArg> args = ZhaokaoViewModel.buildTagArgs(tags);
        assertEquals("[{\"type\":1,\"ids\":[5,7]},{\"type\":6,\"ids\":[9]}]", JsonUtils.toJson(args));
        // A null tag list gives an empty list of args.
        assertEquals(0, ZhaokaoViewModel.buildTagArgs(null).size());
    }

    @Test
    public void theNextPageStartsAfterTheFeedItemsLeavingOutTheHeader() {
        ZhaokaoViewModel model = new ZhaokaoViewModel("zhaokao");
        List<BaseData> firstPage = new ArrayList<>(Collections.nCopies(10, new BaseData()));
        // The header at position 0 makes 11 items on the first page.
        firstPage.add(0, model.new ZhaokaoHeader());
        // Offset 0 plus the 10 feed items gives 10; the header is not counted.
        assertEquals(10, (int) model.getNextKey(0, firstPage));
        // Offset 10 plus 10 more items gives 20.
        assertEquals(20, (int) model.getNextKey(10, firstPage.subList(1, 11)));
    }
}
