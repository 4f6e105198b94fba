/*
 * Binds the video_keynote_view layout. It holds a base image, GraphView and StrokeView drawing
 * layers, and a comment panel of avatar, nickname, rank and score views, each with backgrounds,
 * icons, labels and ConstraintLayout Groups. inflate produces the tree and bind looks up every
 * child by id in the order the fields are declared. bind fails at the first absent child with a
 * NullPointerException carrying its resource name. bind has no optional views, so a layout variant
 * that drops any of these ids cannot be bound with this class. The root is cast to
 * ConstraintLayout and exposed through getRoot.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.ke.common.video.stroke.GraphView;
import com.vallenix.android.business.ke.common.video.stroke.StrokeView;
import com.vallenix.android.module.video.R;

public final class VideoKeynoteViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * One of three GraphView fields, along with shenlunCommentGraph and shenlunCommentText. Each has
   * its own id, so each layer must be reached through its own field.
   */
  @NonNull
  public final GraphView graph;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View shenlunCommentBg;

  @NonNull
  public final RelativeLayout shenlunCommentCollapse;

  @NonNull
  public final ImageView shenlunCommentExpand;

  /**
   * A separate view from graph, with its own id, even though both share the GraphView type.
   */
  @NonNull
  public final GraphView shenlunCommentGraph;

  /**
   * A ConstraintLayout Group is a helper, not a container. Its visibility and elevation are
   * applied to the views it references in the layout, so changing it shows or hides those views
   * together.
   */
  @NonNull
  public final Group shenlunCommentGraphGroup;

  /**
   * Distinct from the stroke field below; both StrokeViews are required ids and are looked up
   * independently.
   */
  @NonNull
  public final StrokeView shenlunCommentStroke;

  @NonNull
  public final ImageView shenlunCommentStudentAvatar;

  @NonNull
  public final View shenlunCommentStudentAvatarBg;

  /**
   * Both this field and shenlunCommentStudentInfoContent are ConstraintLayouts with different ids,
   * so they are distinct lookups even though they share a type.
   */
  @NonNull
  public final ConstraintLayout shenlunCommentStudentInfoContainer;

  @NonNull
  public final ConstraintLayout shenlunCommentStudentInfoContent;

  @NonNull
  public final TextView shenlunCommentStudentNickName;

  @NonNull
  public final TextView shenlunCommentStudentRank;

  @NonNull
  public final View shenlunCommentStudentRankBg;

  /**
   * Like the other Group fields, setting its visibility affects every view it references, not just
   * itself.
   */
  @NonNull
  public final Group shenlunCommentStudentRankGroup;

  @NonNull
  public final ImageView shenlunCommentStudentRankIcon;

  @NonNull
  public final TextView shenlunCommentStudentRankLabel;

  @NonNull
  public final TextView shenlunCommentStudentScore;

  @NonNull
  public final View shenlunCommentStudentScoreBg;

  /**
   * Another Group helper; toggling it changes the visibility of its referenced views as a unit.
   */
  @NonNull
  public final Group shenlunCommentStudentScoreGroup;

  @NonNull
  public final ImageView shenlunCommentStudentScoreIcon;

  @NonNull
  public final TextView shenlunCommentStudentScoreLabel;

  @NonNull
  public final GraphView shenlunCommentText;

  @NonNull
  public final StrokeView stroke;

  /**
   * Assigns each argument unchanged. The parameter order must match the call in bind. Swapping two
   * arguments of the same type, such as two of the three GraphViews or two Groups, would still
   * compile but put views in the wrong fields, so a field, parameter and call argument must change
   * together.
   */
  public VideoKeynoteViewBinding(@NonNull ConstraintLayout root, @NonNull GraphView graph,
      @NonNull ImageView image, @NonNull View shenlunCommentBg,
      @NonNull RelativeLayout shenlunCommentCollapse, @NonNull ImageView shenlunCommentExpand,
      @NonNull GraphView shenlunCommentGraph, @NonNull Group shenlunCommentGraphGroup,
      @NonNull StrokeView shenlunCommentStroke, @NonNull ImageView shenlunCommentStudentAvatar,
      @NonNull View shenlunCommentStudentAvatarBg,
      @NonNull ConstraintLayout shenlunCommentStudentInfoContainer,
      @NonNull ConstraintLayout shenlunCommentStudentInfoContent,
      @NonNull TextView shenlunCommentStudentNickName,
      @NonNull TextView shenlunCommentStudentRank, @NonNull View shenlunCommentStudentRankBg,
      @NonNull Group shenlunCommentStudentRankGroup,
      @NonNull ImageView shenlunCommentStudentRankIcon,
      @NonNull TextView shenlunCommentStudentRankLabel,
      @NonNull TextView shenlunCommentStudentScore, @NonNull View shenlunCommentStudentScoreBg,
      @NonNull Group shenlunCommentStudentScoreGroup,
      @NonNull ImageView shenlunCommentStudentScoreIcon,
      @NonNull TextView shenlunCommentStudentScoreLabel, @NonNull GraphView shenlunCommentText,
      @NonNull StrokeView stroke) {
    this.root = root;
    this.graph = graph;
    this.image = image;
    this.shenlunCommentBg = shenlunCommentBg;
    this.shenlunCommentCollapse = shenlunCommentCollapse;
    this.shenlunCommentExpand = shenlunCommentExpand;
    this.shenlunCommentGraph = shenlunCommentGraph;
    this.shenlunCommentGraphGroup = shenlunCommentGraphGroup;
    this.shenlunCommentStroke = shenlunCommentStroke;
    this.shenlunCommentStudentAvatar = shenlunCommentStudentAvatar;
    this.shenlunCommentStudentAvatarBg = shenlunCommentStudentAvatarBg;
    this.shenlunCommentStudentInfoContainer = shenlunCommentStudentInfoContainer;
    this.shenlunCommentStudentInfoContent = shenlunCommentStudentInfoContent;
    this.shenlunCommentStudentNickName = shenlunCommentStudentNickName;
    this.shenlunCommentStudentRank = shenlunCommentStudentRank;
    this.shenlunCommentStudentRankBg = shenlunCommentStudentRankBg;
    this.shenlunCommentStudentRankGroup = shenlunCommentStudentRankGroup;
    this.shenlunCommentStudentRankIcon = shenlunCommentStudentRankIcon;
    this.shenlunCommentStudentRankLabel = shenlunCommentStudentRankLabel;
    this.shenlunCommentStudentScore = shenlunCommentStudentScore;
    this.shenlunCommentStudentScoreBg = shenlunCommentStudentScoreBg;
    this.shenlunCommentStudentScoreGroup = shenlunCommentStudentScoreGroup;
    this.shenlunCommentStudentScoreIcon = shenlunCommentStudentScoreIcon;
    this.shenlunCommentStudentScoreLabel = shenlunCommentStudentScoreLabel;
    this.shenlunCommentText = shenlunCommentText;
    this.stroke = stroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to the constructor, which bind sets to the inflated or supplied
    // root.
    return root;
  }

  @NonNull
  public static VideoKeynoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams; the caller must add the returned root to
    // a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoKeynoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams for the root at this point. The addView below runs only
    // when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.video_keynote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches rootView and its descendants, and rootView itself can match. An id that
   * appears more than once resolves to the first view the search reaches.
   */
  @NonNull
  public static VideoKeynoteViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the earliest one missing. With image and
      // stroke both absent, for example, the exception names image.
      id = R.id.graph;
      GraphView graph = rootView.findViewById(id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_bg;
      View shenlunCommentBg = rootView.findViewById(id);
      if (shenlunCommentBg == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_collapse;
      RelativeLayout shenlunCommentCollapse = rootView.findViewById(id);
      if (shenlunCommentCollapse == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_expand;
      ImageView shenlunCommentExpand = rootView.findViewById(id);
      if (shenlunCommentExpand == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_graph;
      GraphView shenlunCommentGraph = rootView.findViewById(id);
      if (shenlunCommentGraph == null) {
        break missingId;
      }

      // findViewById returns the Group helper itself; the views it references are found separately
      // by their own ids.
      id = R.id.shenlun_comment_graph_group;
      Group shenlunCommentGraphGroup = rootView.findViewById(id);
      if (shenlunCommentGraphGroup == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_stroke;
      StrokeView shenlunCommentStroke = rootView.findViewById(id);
      if (shenlunCommentStroke == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_avatar;
      ImageView shenlunCommentStudentAvatar = rootView.findViewById(id);
      if (shenlunCommentStudentAvatar == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_avatar_bg;
      View shenlunCommentStudentAvatarBg = rootView.findViewById(id);
      if (shenlunCommentStudentAvatarBg == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_info_container;
      ConstraintLayout shenlunCommentStudentInfoContainer = rootView.findViewById(id);
      if (shenlunCommentStudentInfoContainer == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_info_content;
      ConstraintLayout shenlunCommentStudentInfoContent = rootView.findViewById(id);
      if (shenlunCommentStudentInfoContent == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_nick_name;
      TextView shenlunCommentStudentNickName = rootView.findViewById(id);
      if (shenlunCommentStudentNickName == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_rank;
      TextView shenlunCommentStudentRank = rootView.findViewById(id);
      if (shenlunCommentStudentRank == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_rank_bg;
      View shenlunCommentStudentRankBg = rootView.findViewById(id);
      if (shenlunCommentStudentRankBg == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_rank_group;
      Group shenlunCommentStudentRankGroup = rootView.findViewById(id);
      if (shenlunCommentStudentRankGroup == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_rank_icon;
      ImageView shenlunCommentStudentRankIcon = rootView.findViewById(id);
      if (shenlunCommentStudentRankIcon == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_rank_label;
      TextView shenlunCommentStudentRankLabel = rootView.findViewById(id);
      if (shenlunCommentStudentRankLabel == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_score;
      TextView shenlunCommentStudentScore = rootView.findViewById(id);
      if (shenlunCommentStudentScore == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_score_bg;
      View shenlunCommentStudentScoreBg = rootView.findViewById(id);
      if (shenlunCommentStudentScoreBg == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_score_group;
      Group shenlunCommentStudentScoreGroup = rootView.findViewById(id);
      if (shenlunCommentStudentScoreGroup == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_score_icon;
      ImageView shenlunCommentStudentScoreIcon = rootView.findViewById(id);
      if (shenlunCommentStudentScoreIcon == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_student_score_label;
      TextView shenlunCommentStudentScoreLabel = rootView.findViewById(id);
      if (shenlunCommentStudentScoreLabel == null) {
        break missingId;
      }

      id = R.id.shenlun_comment_text;
      GraphView shenlunCommentText = rootView.findViewById(id);
      if (shenlunCommentText == null) {
        break missingId;
      }

      // The last required child, so reaching the return means all lookups succeeded.
      id = R.id.stroke;
      StrokeView stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type fails with
      // ClassCastException only when every child is present.
      return new VideoKeynoteViewBinding((ConstraintLayout) rootView, graph, image,
          shenlunCommentBg, shenlunCommentCollapse, shenlunCommentExpand, shenlunCommentGraph,
          shenlunCommentGraphGroup, shenlunCommentStroke, shenlunCommentStudentAvatar,
          shenlunCommentStudentAvatarBg, shenlunCommentStudentInfoContainer,
          shenlunCommentStudentInfoContent, shenlunCommentStudentNickName, shenlunCommentStudentRank,
          shenlunCommentStudentRankBg, shenlunCommentStudentRankGroup, shenlunCommentStudentRankIcon,
          shenlunCommentStudentRankLabel, shenlunCommentStudentScore, shenlunCommentStudentScoreBg,
          shenlunCommentStudentScoreGroup, shenlunCommentStudentScoreIcon,
          shenlunCommentStudentScoreLabel, shenlunCommentText, stroke);
    }
    // id is the value set just before the failing lookup, and getResourceName converts it to a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
