/*
 * An empty BaseData subtype with no fields or methods of its own.
 */
package com.vallenix.android.ke.comment.episode.edit;

import com.vallenix.android.common.data.BaseData;

public class EpisodeCommentTags extends BaseData {
}
