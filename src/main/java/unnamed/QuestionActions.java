/*
 * Bundles four Boolean-returning callbacks for a question item: detail, comment, reply and opening
 * a user's home. Builder collects them through chained setters. fromActivity and fromFragment then
 * build with that host and fill a missing reply or home callback with router navigation. Detail
 * and comment callbacks are passed through as set and may stay null.
 */
package unnamed;

import androidx.arch.core.util.Function;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.android.business.moment.bean.Question;

import java.util.Locale;

public class QuestionActions {

  public final Function<Question, Boolean> commentCheck;
  public final Function<Question, Boolean> detailCheck;
  public final Function<Question, Boolean> replyCheck;
  public final Function<Long, Boolean> homeCheck;

  public QuestionActions(Function<Question, Boolean> detailCheck
      , Function<Question, Boolean> commentCheck
      , Function<Question, Boolean> replyCheck
      , Function<Long, Boolean> homeCheck) {
    this.detailCheck = detailCheck;
    this.commentCheck = commentCheck;
    this.replyCheck = replyCheck;
    this.homeCheck = homeCheck;
  }

  public static class Builder {
    public Function<Question, Boolean> detailCheck;
    public Function<Question, Boolean> commentCheck;
    public Function<Question, Boolean> replyCheck;
    public Function<Long, Boolean> homeCheck;

    public Builder() {
    }

    /**
     * With a null activity, reply and home stay as set, which may be null.
     */
    public QuestionActions fromActivity(Activity activity) {
      return build(activity);
    }

    public QuestionActions fromFragment(Fragment fragment) {
      return build(fragment);
    }

    // Unset reply and home actions default to routing from the given host.
    public final QuestionActions build(Object context) {
      Function<Question, Boolean> reply = replyCheck;
      Function<Long, Boolean> home = homeCheck;
      if (context != null && replyCheck == null) {
        // The default is kept local to this build, so a later build with another host
        // routes through that host.
        reply = question -> {
          RouteRequest.Builder builder = new RouteRequest.Builder();
          // A question with id 42 routes to /moment/question/detail/42 with request code 1993. The
          // number is formatted in the default locale.
          builder.path(String.format(Locale.getDefault(), "/moment/question/detail/%d", question.getId()));
          builder.requestCode(1993);
          return dispatch(context, builder.build());
        };
      }

      if (context != null && homeCheck == null) {
        // User 7 routes to /moment/home/7 with request code 2002.
        home = userId -> {
          RouteRequest.Builder builder = new RouteRequest.Builder();
          builder.path("/moment/home/" + userId);
          builder.requestCode(2002);
          return dispatch(context, builder.build());
        };
      }
      return new QuestionActions(detailCheck, commentCheck, reply, home);
    }

    /**
     * For a host that is neither an Activity nor a Fragment, the default callbacks return false
     * without routing.
     */
    public final boolean dispatch(Object context, RouteRequest request) {
      if (context instanceof Activity) {
        return Router.getInstance().route((Context) context, request);
      } else if (context instanceof Fragment) {
        return Router.getInstance().route((Fragment) context, request);
      }
      return false;
    }

    /**
     * Setters return this for chaining. Leaving reply or home null at build time brings in the
     * routing defaults instead.
     */
    public Builder setDetailCheck(Function<Question, Boolean> check) {
      detailCheck = check;
      return this;
    }

    public Builder setCommentCheck(Function<Question, Boolean> check) {
      commentCheck = check;
      return this;
    }

    public Builder setHomeCheck(Function<Long, Boolean> check) {
      homeCheck = check;
      return this;
    }

    public Builder setReplyCheck(Function<Question, Boolean> check) {
      replyCheck = check;
      return this;
    }
  }
}
