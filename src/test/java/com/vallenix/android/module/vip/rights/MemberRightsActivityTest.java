/*
 * Runs the member rights screen under Robolectric against a local HTTP server whose canned JSON
 * replies are picked by the end of the request path, so each test follows one path from a route or
 * intent to the cards, dialogs or activities it leads to. The server lambda reads the fields
 * member, firstModule and homePopup each time it answers, so a test sets them before it builds the
 * activity to switch the membership, put a module ahead of the fixed ones, or pick the home popup.
 * Loads that finish later are awaited through waitFor with a condition on the views. Each test
 * gets its own server, built before it and stopped after it.
 */
package com.vallenix.android.module.vip.rights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.cram.home.CramActivity;
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo;
import com.vallenix.android.module.vip.pay.huabei.PayActivity;
import com.vallenix.android.module.vip.rights.item.header.ProductGroupView;
import com.vallenix.android.module.vip.rights.teacherencourage.EncourageDialogHelper;
import com.vallenix.android.module.vip.rights.teacherencourage.EncourageWebBrowseActivity;
import com.vallenix.android.module.vip.rights.widget.RightsMemberExpiredDialog;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.JsonUtils;
import unnamed.LocalApiServer;
import unnamed.MemberPayDialog;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
// The cards stand one under another, so they are all laid out only on a tall screen.
@Config(qualifiers = "h1000dp")
public class MemberRightsActivityTest {
    private LocalApiServer server;
    /**
     * Spliced as text into both isMember and hasBeenMember of the rights reply; the guest tests
     * set it to false before any request goes out.
     */
    private boolean member = true;
    /**
     * Raw JSON put in front of the fixed modules in the rights reply, so a non-empty value must
     * end with a comma; the empty default leaves the array as it is.
     */
    private String firstModule = "";
    /**
     * JSON text for the home popup reply; the literal null means no popup is sent, and tests put
     * in a popType object to get the teacher popup or the expiry reminder.
     */
    private String homePopup = "null";

    /** A server on this machine answers one member type, its rights (a member's, one big image) and no trials. */
    @Before
    public void serveTheRights() throws Exception {
        // Paths are matched only by their ending, so the same handler answers whatever prefix the
        // app's base URL adds; any path not listed gets a null payload.
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/member_center/members")) {
                return data("[{\"memberType\":12,\"title\":\"行测会员\"}]");
            }
            if (path.endsWith("/member_center/rights")) {
                // The reply is built anew on each request, so changes to member and firstModule
                // made in a test before the activity loads are what the screen sees.
                return data("{\"memberConfig\":{\"memberType\":12,\"title\":\"行测会员\",\"userCount\":1200,\"memberSaleCenterId\":77,"
                        + "\"aggregateBenefitUrl\":\"/member/benefits\",\"memberBenefits\":[{\"title\":\"专属题库\"}]},"
                        + "\"userMember\":{\"memberType\":12,\"isMember\":" + member + ",\"hasBeenMember\":" + member + ",\"expireTime\":1893456000000},"
                        + "\"userQuotas\":[],\"modules\":[" + firstModule + "{\"memberModuleType\":9,\"title\":\"专题\",\"jumpPath\":\"/member/article/list\","
                        + "\"content\":{\"imageUrl\":\"http://127.0.0.1:9/a.png\"}},"
                        + "{\"memberModuleType\":4,\"title\":\"会员课\",\"content\":{\"lectures\":[{\"id\":1,\"courseId\":3,"
                        + "\"keCoursePrefix\":\"gwy\",\"title\":\"行测精讲\",\"episodeNum\":12}]}},"
                        + "{\"memberModuleType\":13,\"title\":\"视频解析\",\"content\":{\"userEpisodeTikus\":[{\"id\":1,\"episodeId\":2,"
                        + "\"tikuPrefix\":\"xingce\",\"userEpisode\":{\"id\":2,\"kePrefix\":\"gwy\",\"episodeStat\":{\"fiveGradeAvgScore\":4.36}}}]}},"
                        + "{\"memberModuleType\":12,\"title\":\"未知\",\"content\":{}}]}");
            }
            // One group holding one product, productId 6, which the guest test expects the pay
            // dialog to preselect.
            if (path.endsWith("/sale_centers/product_groups")) {
                return data("[{\"title\":\"连续包月\",\"memberContents\":[{\"productId\":6,\"title\":\"一年\",\"price\":300,\"payPrice\":198}]}]");
            }
            if (path.endsWith("/member_center/home_popup")) {
                return data(homePopup);
            }
            if (path.endsWith("/teacher_encourage/info")) {
                return data("{\"id\":9,\"jumpUrl\":\"http://127.0.0.1:9/teacher\",\"todayActivity\":{\"id\":3,"
                        + "\"teacherName\":\"王老师\",\"title\":\"今天也要加油\",\"cartoonDescSvga\":\"http://127.0.0.1:9/a.svga\"}}");
            }
            if (path.endsWith("/members/names")) {
                return data("[{\"memberType\":12,\"memberName\":\"行测\"}]");
            }
            if (path.endsWith("/trial_members/list")) {
                return data("[]");
            }
            // Order creation succeeds with an id, so the failure the guest test sees comes from
            // the payment step and not from creating the order.
            if (path.endsWith("/orders/uni")) {
                return data("{\"id\":9001}");
            }
            return data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMemberRightsRouteShowsTheRightsOfTheMemberType() throws Exception {
        // A plain host activity is needed so the router has something to start from and the shadow
        // can capture the started intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/member/rights?memberType=12"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MemberRightsActivity.class.getName(), intent.getComponent().getClassName());

        // The captured intent is passed on, so the activity reads exactly the extras the route
        // produced.
        MemberRightsActivity activity = Robolectric.buildActivity(MemberRightsActivity.class, intent).setup().visible().get();
        // Both conditions matter: the members reply must be applied and the pager must have its
        // adapter before a page title can be read.
        waitFor(() -> activity.members.size() == 1 && activity.viewPager.getAdapter() != null);
        // The page title comes from the title field of the members reply.
        assertEquals("行测会员", activity.viewPager.getAdapter().getPageTitle(0));
        // Asking for four laid-out children as well as four adapter items is what relies on the
        // tall-screen qualifier; on a short screen fewer cards would be attached.
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // the member's header, the big image, the lectures and the video analysis; the unknown
            // module type is left out
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                    && list.getChildCount() == 4;
        });
        // the analysis card shows the episode's average score to one decimal
        assertEquals("4.4分", ((TextView) activity.findViewById(R.id.score_text)).getText().toString());
        // the header lists the member's benefits
        ArrayList<View> benefits = new ArrayList<>();
        // Searches the whole window by visible text, so the count of 1 also checks that the
        // benefit is not drawn twice.
        activity.getWindow().getDecorView().findViewsWithText(benefits, "专属题库", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, benefits.size());
    }

    @Test
    public void aGuestSeesTheProductsAndPayingOneLeavesItUnpaid() throws Exception {
        // Set before any request so the rights reply marks the user as never having been a member.
        member = false;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/member/center"));
        MemberRightsActivity activity = Robolectric.buildActivity(MemberRightsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        // The pay button only exists once the guest layout has been built from the replies, so its
        // presence marks the end of loading.
        waitFor(() -> activity.findViewById(R.id.pay_button) != null);
        activity.findViewById(R.id.pay_button).performClick();
        // Clicking the pay button opens this dialog; the product in its view model starts as the
        // single product of the only group.
        MemberPayDialog dialog = (MemberPayDialog) ShadowDialog.getLatestDialog();
        assertEquals(6L, dialog.viewModel.product.getValue().getProductId());

        // Paying goes through order creation and then the payment service, which ends in the toast
        // awaited below.
        dialog.binding.payBar.findViewById(R.id.pay_bar_btn).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("支付服务不可用，订单未支付", toast.getText().toString());
        // After the failed payment the dialog is still showing, not dismissed.
        assertTrue(dialog.isShowing());
    }

    /** The products' page bound again with another group shows that group's products. */
    @Test
    public void aProductPageBoundAgainShowsTheNewGroupsProducts() throws Exception {
        member = false;
        MemberRightsActivity activity = Robolectric.buildActivity(MemberRightsActivity.class,
                new Intent().putExtra("memberType", 12)).setup().visible().get();
        waitFor(() -> activity.findViewById(R.id.pay_button) != null);
        ProductGroupView groups = activity.findViewById(R.id.product_group_view);
        ViewPager2 pager = groups.findViewById(R.id.content_pager);
        // A second group with a different product, productId 7, so the rebind can be told apart
        // from the first bind.
        MemberProductGroupInfo month = JsonUtils.fromJson("{\"title\":\"单月\",\"memberContents\":"
                + "[{\"productId\":7,\"title\":\"一个月\",\"price\":30,\"payPrice\":25}]}", MemberProductGroupInfo.class);
        // The adapter's current member rights are passed back in, so only the groups change
        // between the two binds; the third argument is given as null.
        groups.bindProductGroups(((ProductGroupView.ProductGroupAdapter) pager.getAdapter()).getMemberRights(),
                Collections.singletonList(month), null);
        // The pager's title view showing the new product's title shows that the rebind replaced
        // the old page contents.
        waitFor(() -> "一个月".equals(((TextView) pager.findViewById(R.id.title)).getText().toString()));
    }

    @Test
    public void theInitialMemberTypeIsTheExplicitOneElseTheFirstUnsignedOfTheList() {
        // Built with a plain constructor, with no lifecycle, so resolveInitMemberType needs only
        // the two fields set here.
        MemberRightsActivity activity = new MemberRightsActivity();
        // "x" is not a number and -2 is negative, so both are skipped and 12, the first
        // non-negative entry, wins over the later 7.
        activity.memberTypes = "x,-2,12,7";
        assertEquals(12, activity.resolveInitMemberType());
        activity.memberTypes = "x,-2";
        // When no entry qualifies the result is -1.
        assertEquals(-1, activity.resolveInitMemberType());
        // An empty element, as from a leading comma, is skipped.
        activity.memberTypes = ",12";
        assertEquals(12, activity.resolveInitMemberType());
        // memberTypes still holds ",12" here, yet the explicit initMemberType of 3 takes
        // precedence over the list.
        activity.initMemberType = 3;
        assertEquals(3, activity.resolveInitMemberType());
    }

    @Test
    public void theDailyCramCardOpensTheCramOfItsCourse() throws Exception {
        // Module type 8 is put ahead of the fixed modules, so its card lands at adapter position
        // 1, right after the header at 0.
        firstModule = "{\"memberModuleType\":8,\"title\":\"每日必背\",\"jumpPath\":\"/xingce/member/cram/home\","
                + "\"content\":{\"linkPictureResourceUrl\":\"http://127.0.0.1:9/c.png\"}},";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/member/rights?memberType=12"));
        MemberRightsActivity activity = Robolectric.buildActivity(MemberRightsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // A view holder for a position is only found once that row has been laid out, so this
            // waits for the cram card to be on screen.
            return list != null && list.findViewHolderForAdapterPosition(1) != null;
        });
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The click goes to the card's bg view, which is what starts CramActivity.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bg).performClick();
        assertEquals(CramActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCouponCardShowsEachCouponsValueAndHowLongItHolds() throws Exception {
        // One coupon of type 3 with an 8.57 rate-off discount and validTimeType 2, which takes a
        // relative validity of 43200000 ms.
        firstModule = "{\"memberModuleType\":7,\"title\":\"优惠券\",\"memberTypeName\":\"行测会员\",\"content\":{\"coupons\":"
                + "[{\"type\":3,\"details\":{\"rateOffCouponDetail\":{\"discount\":8.57}},\"validTimeType\":2,\"validTimeMils\":43200000}]}},";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/member/rights?memberType=12"));
        MemberRightsActivity activity = Robolectric.buildActivity(MemberRightsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> activity.findViewById(R.id.coupon_item_price) != null);
        // 8.57 is shown as 8.5, so the discount is cut to one decimal rather than rounded.
        assertEquals("8.5折", ((TextView) activity.findViewById(R.id.coupon_item_price)).getText().toString());
        // 43200000 ms divided by 3600000 ms per hour gives the 12 hours in the text.
        assertEquals("领取后12小时内有效", ((TextView) activity.findViewById(R.id.coupon_item_time)).getText().toString());
    }

    /** The member center's teacher popup shows today's encouragement, whose card opens the teacher's page. */
    @Test
    public void theTeacherPopupShowsTodaysEncouragementAndOpensTheTeachersPage() throws Exception {
        // popType 2 makes the activity fetch the teacher encouragement info, whose todayActivity
        // supplies the teacher name checked below.
        homePopup = "{\"popType\":2,\"popContentPayload\":{\"activityId\":5}}";
        MemberRightsActivity activity = Robolectric.buildActivity(MemberRightsActivity.class,
                new Intent().putExtra("memberType", 12)).setup().visible().get();
        // The popup appears only after the home popup and encouragement replies arrive, so the
        // wait checks the latest dialog's type.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EncourageDialogHelper.EncourageDialog);
        EncourageDialogHelper.EncourageDialog popup = (EncourageDialogHelper.EncourageDialog) ShadowDialog.getLatestDialog();
        assertEquals("王老师", popup.binding.name.getText().toString());

        // A tap on the popup's container opens the teacher's page from the jumpUrl in the info
        // reply.
        popup.binding.container.performClick();
        assertEquals(EncourageWebBrowseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A membership that expires tomorrow is told once a day, and its renewal opens the member pay page. */
    @Test
    public void aMembershipExpiringTomorrowIsToldAndItsRenewalOpensThePayPage() throws Exception {
        // popType 1 is the expiry reminder for member type 12, expiring in one day, with the sale
        // center the renewal leads to.
        homePopup = "{\"popType\":1,\"popContentPayload\":{\"expiringDay\":1,\"expiringMemberTypes\":[12],\"memberSaleCenterId\":77}}";
        MemberRightsActivity activity = Robolectric.buildActivity(MemberRightsActivity.class,
                new Intent().putExtra("memberType", 12)).setup().visible().get();
        // The dialog can be showing before its message is filled in, so the wait also requires a
        // non-empty message.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RightsMemberExpiredDialog
                && ((RightsMemberExpiredDialog) ShadowDialog.getLatestDialog()).message.getText().length() > 0);
        RightsMemberExpiredDialog reminder = (RightsMemberExpiredDialog) ShadowDialog.getLatestDialog();
        // The one from expiringDay appears in the message next to the member name.
        assertEquals("你的行测会员1天后就要到期了，续费享受尊贵权益", reminder.message.getText().toString());

        // The renewal button starts PayActivity from the reminder, with no further request needed.
        reminder.findViewById(R.id.renewal).performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
