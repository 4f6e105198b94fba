/*
 * Holds one int, the download mode, for an episode download.
 */
package com.vallenix.android.business.ke.downloader;

import com.vallenix.android.common.data.BaseData;

public class EpisodeDownloadMeta extends BaseData {
    public int downloadMode;
}
