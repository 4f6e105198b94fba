/*
 * Feeds replies and errors straight into the observers and records each callback as text, so one
 * string comparison checks both the calls and their order. In the replies, code 1 leads to
 * onResult and -1 to onFailed with the reply's message. Among errors, an API content error passes
 * its own code, an HTTP error its status and any other error -1, each followed by onFinish.
 */
package com.vallenix.android.retrofit.observer;

import static org.junit.Assert.assertEquals;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class BaseRspObserverTest {

    /**
     * Builds a reply by setting its three fields directly, with no parsing involved.
     */
    public static BaseRsp<String> reply(int code, String msg, String data) {
        BaseRsp<String> rsp = new BaseRsp<>();
        rsp.code = code;
        rsp.msg = msg;
        rsp.data = data;
        return rsp;
    }

    @Test
    public void successReplyHandsOnItsDataAndAFailureReplyItsCodeAndMessage() {
        List<String> seen = new ArrayList<>();
        BaseRspObserver<String> observer = new BaseRspObserver<String>() {
            @Override
            public void onResult(String data) {
                seen.add("result " + data);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                seen.add("failed " + code + " " + ((ApiRspContentException) e).message);
            }

            @Override
            public void onFinish() {
                seen.add("finish");
            }
        };
        observer.onNext(reply(1, "", "goods"));
        observer.onNext(reply(-1, "limit reached", null));
        observer.onComplete();
        // Only onComplete brings the finish here; neither reply triggers it alone.
        assertEquals("[result goods, failed -1 limit reached, finish]", seen.toString());
    }

    @Test
    public void errorGivesItsCodeThenFinishes() {
        List<String> seen = new ArrayList<>();
        BaseApiObserver<String> observer = new BaseApiObserver<String>() {
            @Override
            public void onFailed(int code, Throwable e) {
                seen.add("failed " + code);
            }

            @Override
            public void onFinish() {
                seen.add("finish");
            }
        };
        observer.onError(new ApiRspContentException(7, "x"));
        observer.onError(new HttpException(Response.error(401, ResponseBody.create(null, ""))));
        observer.onError(new RuntimeException("offline"));
        // Each of the three errors is followed by its own finish.
        assertEquals("[failed 7, finish, failed 401, finish, failed -1, finish]", seen.toString());
    }
}
