/*
 * Tests the my-bag e-book screen, where ReadFragment lists the bag's books. It checks each book's
 * required member types against the user's member states and locks the books whose types the user
 * holds none of. A local server answers the bag and the states. The first test reaches the screen
 * by route, and the last builds it directly, binds the locked row and follows its renewal dialog
 * to the member pay page. The middle test calls the static membership rule without any screen.
 */
package com.vallenix.android.module.vip.ebook.mybag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.pay.huabei.PayActivity;

import unnamed.EBookViewHolder;
import unnamed.LocalApiServer;
import unnamed.RenewalMemberDialog;

@RunWith(RobolectricTestRunner.class)
public class MyBagActivityTest {
    private LocalApiServer server;

    /** The bag holds a bought book and one that needs a membership the user does not hold. */
    @Before
    public void serveTheBag() throws Exception {
        // Replies carry the whole envelope written by hand rather than through data(), with code 1
        // and a total of 2; unmatched paths get an empty array.
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            String data = "[]";
            if (path.endsWith("/android/ebooks/my_bag")) {
                // Book 21 is paid, so it stays open despite needing type 3; book 22 also needs
                // type 3 and is unpaid.
                data = "[{\"eBookContentId\":21,\"title\":\"已购\",\"paid\":true,\"requiredMemberTypes\":[3]},"
                        + "{\"eBookContentId\":22,\"title\":\"会员书\",\"requiredMemberTypes\":[3]}]";
            } else if (path.endsWith("/android/user_members/states")) {
                // The user holds no membership of type 3, so only book 22 ends up locked.
                data = "[{\"memberType\":3,\"isMember\":false}]";
            }
            return "{\"code\":1,\"total\":2,\"data\":" + data + "}";
        });
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("vallenix.host");
    }

    @Test
    public void theBagRouteListsTheReadBooksAndLocksTheOnesWithoutMembership() throws Exception {
        MyBagActivity activity = LocalApiServer.openByRoute("/member/ebook/mybag", MyBagActivity.class);
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        ReadFragment read = (ReadFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> read.adapter != null && read.adapter.getDataCount() == 2);
        // lockedBeans holds book 22 alone, and the renewal bar is shown.
        assertEquals(1, read.lockedBeans.size());
        assertEquals(22L, read.lockedBeans.iterator().next().getEBookContentId());
        assertEquals(View.VISIBLE, read.binding.renewal.getVisibility());
    }

    private static UserMemberState state(int memberType, boolean isMember) {
        UserMemberState state = new UserMemberState();
        state.memberType = memberType;
        state.isMember = isMember;
        return state;
    }

    @Test
    public void aBookIsOpenWhenItNeedsNoTypeOrTheUserHoldsAnyOfItsTypes() {
        // An empty required list counts as open even with no states, while a non-empty one with no
        // states is locked. A book needing types 3 or 5 opens when the user holds 5 alone, but a
        // book needing only 3 does not.
        assertTrue(ReadFragment.isMemberOfAny(Collections.emptyList(), Collections.emptyList()));
        assertFalse(ReadFragment.isMemberOfAny(Arrays.asList(3), Collections.emptyList()));
        assertTrue(ReadFragment.isMemberOfAny(Arrays.asList(3, 5), Arrays.asList(state(3, false), state(5, true))));
        assertFalse(ReadFragment.isMemberOfAny(Arrays.asList(3), Arrays.asList(state(3, false), state(5, true))));
    }

    /** A locked book offers the renewal of its membership, which opens the member pay page. */
    @Test
    public void aLockedBookOffersTheRenewalOfItsMembership() throws Exception {
        // Built directly rather than routed; the same two books load from the server.
        MyBagActivity activity = Robolectric.buildActivity(MyBagActivity.class).setup().get();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        ReadFragment read = (ReadFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> read.adapter != null && read.adapter.getDataCount() == 2);
        // A holder is created and bound by hand at position 1, which is the locked book 22, so its
        // click handler runs without scrolling the list.
        EBookViewHolder locked = read.adapter.createItemViewHolder(read.pageController.recyclerView, 0);
        read.adapter.bindItemViewHolder(locked, 1);
        // The tap opens the renewal dialog; pressing its knowMember view must start PayActivity.
        locked.itemView.performClick();
        ((RenewalMemberDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.knowMember).performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
