package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.business.moment.bean.ArticleTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupAdapterTest {

    static ArticleTag tag(long id, boolean exclusive, boolean selected) {
        ArticleTag tag = new ArticleTag();
        tag.setId(id);
        tag.setExclusive(exclusive);
        tag.setSelected(selected);
        return tag;
    }

    @Test
    public void aTapSelectsAsTheGroupSays() {
        ArticleTag all = tag(0, true, true);
        ArticleTag a = tag(1, false, false);
        ArticleTag b = tag(2, false, false);
        List<ArticleTag> tags = Arrays.asList(all, a, b);
        GroupAdapter<ArticleTag> multi = new GroupAdapter<>(null, false, true, null);
        multi.setItems(tags);
        // A real option clears the exclusive "all", and options add up in a multi-select group.
        multi.onItemClick(a);
        multi.onItemClick(b);
        assertEquals(Arrays.asList(a, b), multi.getSelectedItems());
        // A deselectable group clears a selected option on a second tap.
        multi.onItemClick(b);
        assertEquals(Arrays.asList(a), multi.getSelectedItems());
        // The exclusive option clears every other.
        multi.onItemClick(all);
        assertEquals(Arrays.asList(all), multi.getSelectedItems());

        GroupAdapter<ArticleTag> single = new GroupAdapter<>(null, true, false, null);
        single.setItems(tags);
        single.onItemClick(a);
        single.onItemClick(b);
        assertEquals(Arrays.asList(b), single.getSelectedItems());
        // Not deselectable: a second tap keeps the choice.
        single.onItemClick(b);
        assertTrue(b.isSelected());
        assertFalse(a.isSelected());
    }
}
