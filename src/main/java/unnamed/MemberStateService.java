/*
 * Reads member data from the server through a Retrofit Api rooted at "/member/" and turns each
 * reply into plain values. Every fetch maps its reply through data, which throws on a failed reply
 * so the error reaches subscribers as onError. Lists of member types go to the server as one
 * bracketed string built by join. Several public methods only delegate to getMemberState or
 * getMemberName, and one shared instance comes from getInstance.
 */
package unnamed;

import com.vallenix.android.business.vip.data.EssayMemberWithCount;
import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.business.vip.data.TrailMember;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.business.vip.exception.MemberConfigNotFoundException;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The user's member states, trial members and member names, read from the member server. Each
 * call unwraps the server's reply: a failed reply becomes an ApiRspContentException.
 */
public class MemberStateService {

    /**
     * Pairs of methods share a path and differ only in the query key: by course (ti_course) or by
     * member type (member_type).
     */
    public interface Api {
        @GET("android/user_members/state")
        Observable<BaseRsp<UserMemberState>> getStateByCourse(@Query("ti_course") String tiCourse);

        @GET("android/user_members/state")
        Observable<BaseRsp<UserMemberState>> getStateByType(@Query("member_type") int memberType);

        @GET("android/user_members/states")
        Observable<BaseRsp<List<UserMemberState>>> getStates(@Query("member_types") String memberTypes);

        @GET("android/user_members/essay")
        Observable<BaseRsp<EssayMemberWithCount>> getEssayState();

        @GET("android/trial_members")
        Observable<BaseRsp<TrailMember>> getTrailByCourse(@Query("ti_course") String tiCourse);

        @GET("android/trial_members")
        Observable<BaseRsp<TrailMember>> getTrailByType(@Query("member_type") int memberType);

        @GET("android/trial_members/list")
        Observable<BaseRsp<List<TrailMember>>> getTrails();

        @GET("android/members/info")
        Observable<BaseRsp<MemberInfo>> getMemberInfo(@Query("ti_course") String tiCourse);

        @GET("android/members/names")
        Observable<BaseRsp<List<MemberInfo>>> getMemberNames(@Query("member_types") String memberTypes);

        @GET("android/members/renewal")
        Observable<BaseRsp<String>> getRenewal(@Query("product_id") int productId);
    }

    /**
     * volatile so a thread that reads a non-null instance also sees it fully built under
     * double-checked locking.
     */
    private static volatile MemberStateService instance;

    public static MemberStateService getInstance() {
        // The outer check skips the lock once the instance exists; the inner one, under the lock,
        // stops two threads that both saw null from each making an instance.
        if (instance == null) {
            synchronized (MemberStateService.class) {
                if (instance == null) {
                    instance = new MemberStateService();
                }
            }
        }
        return instance;
    }

    public static MemberStateService getService() {
        return getInstance();
    }

    public Api api() {
        // RetrofitManager is asked for the Api on each call.
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", Api.class);
    }

    /**
     * A reply that is not successful becomes ApiRspContentException with its code and message;
     * thrown inside an Rx map it reaches subscribers as onError. A successful reply gives its data
     * as is, which may be null.
     */
    public static <T> T data(BaseRsp<T> rsp) {
        if (!rsp.isSuccess()) {
            throw new ApiRspContentException(rsp.getCode(), rsp.getMsg());
        }
        return rsp.getData();
    }

    /**
     * Builds a bracketed, comma-separated list, adding a comma only once the builder holds more
     * than "[". Example: types 3 and 7 give "[3,7]"; an empty collection gives "[]".
     */
    public static String join(Collection<Integer> types) {
        StringBuilder sb = new StringBuilder("[");
        for (Integer type : types) {
            sb.append(sb.length() > 1 ? "," : "").append(type);
        }
        return sb.append("]").toString();
    }

    public Observable<UserMemberState> getMemberState(String tiCourse) {
        return api().getStateByCourse(tiCourse).map(MemberStateService::data);
    }

    public Observable<UserMemberState> getMemberState(int memberType) {
        return api().getStateByType(memberType).map(MemberStateService::data);
    }

    /** The essay member state, with the user's essay counts. */
    public Observable<EssayMemberWithCount> getMemberState() {
        return api().getEssayState().map(MemberStateService::data);
    }

    /**
     * Delegates to getMemberState(int).
     */
    public Observable<UserMemberState> fetchMemberState(int memberType) {
        return getMemberState(memberType);
    }

    public Observable<UserMemberState> loadMemberStateByCourse(String tiCourse) {
        return getMemberState(tiCourse);
    }

    public Observable<UserMemberState> loadMemberStateByType(int memberType) {
        return getMemberState(memberType);
    }

    /** Whether the user is now a member of any of these types. */
    public Observable<Boolean> checkMember(List<Integer> memberTypes) {
        return getMemberStates(memberTypes).map(states -> {
            for (UserMemberState state : states) {
                // A state counts only if it is non-null, active and of a requested type, so states
                // of other types in the reply cannot make this true. An empty list of types gives
                // false.
                if (state != null && state.isMember() && memberTypes.contains(state.getMemberType())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Whether the user holds any membership now. */
    public Observable<Boolean> fetchMemberState() {
        return getMemberStates().map(states -> {
            for (UserMemberState state : states) {
                // True at the first active state; an empty reply gives false.
                if (state.isMember()) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The states of every member type the user has. */
    public Observable<Collection<UserMemberState>> getMemberStates() {
        // The server's List is widened to Collection for the return type.
        return api().getStates("").map(rsp -> (Collection<UserMemberState>) data(rsp));
    }

    public Observable<List<UserMemberState>> getMemberStates(List<Integer> memberTypes) {
        return api().getStates(join(memberTypes)).map(MemberStateService::data);
    }

    public Observable<TrailMember> getTrailMember(String tiCourse) {
        return api().getTrailByCourse(tiCourse).map(MemberStateService::data);
    }

    public Observable<TrailMember> getTrailMember(int memberType) {
        return api().getTrailByType(memberType).map(MemberStateService::data);
    }

    /** The trial members keyed by their member type. */
    public Observable<Map<Integer, TrailMember>> getTrailMembers() {
        return api().getTrails().map(rsp -> {
            Map<Integer, TrailMember> trails = new HashMap<>();
            List<TrailMember> list = data(rsp);
            // A null list gives an empty map rather than an error.
            if (list != null) {
                for (TrailMember trail : list) {
                    // Keyed by member type; if two trials share a type, the later one in the list
                    // replaces the earlier.
                    trails.put(trail.getMemberType(), trail);
                }
            }
            return trails;
        });
    }

    /** The member type that sells this course; none gives MemberConfigNotFoundException. */
    public Observable<MemberInfo> getMemberInfo(String tiCourse) {
        return api().getMemberInfo(tiCourse).map(rsp -> {
            MemberInfo info = data(rsp);
            // data has already thrown on a failed reply; this covers a successful reply with no
            // data, and the message names the course.
            if (info == null) {
                throw new MemberConfigNotFoundException("no member type sells " + tiCourse);
            }
            return info;
        });
    }

    public Observable<List<MemberInfo>> fetchMemberNames(List<Integer> memberTypes) {
        return api().getMemberNames(join(memberTypes)).map(MemberStateService::data);
    }

    /** The name of one member type, or "" when the server does not know it. */
    public Observable<String> getMemberName(int memberType) {
        // Asks for a one-element list and returns the entry whose type matches and whose name is
        // set; anything else gives "".
        return fetchMemberNames(java.util.Collections.singletonList(memberType)).map(infos -> {
            for (MemberInfo info : infos) {
                if (info.getMemberType() == memberType && info.getMemberName() != null) {
                    return info.getMemberName();
                }
            }
            return "";
        });
    }

    public Observable<String> getMemberTypeName(int memberType) {
        return getMemberName(memberType);
    }

    /**
     * Returns the member name, exactly as getMemberName does.
     */
    public Observable<String> getMemberType(int memberType) {
        return getMemberName(memberType);
    }

    /** Where the user renews this product. */
    public Observable<String> fetchRenewal(int productId) {
        return api().getRenewal(productId).map(MemberStateService::data);
    }

    /** How the tracking names the user: a member, a former member, or never a member. */
    public String getUserType(UserMemberState state) {
        if (state == null) {
            // A null state counts as a non-member.
            return "非会员";
        }
        if (state.isMember()) {
            return "会员";
        }
        // Not a member now: a past membership gives the expired-member label, otherwise the
        // non-member label.
        return state.isHasBeenMember() ? "过期会员" : "非会员";
    }
}
