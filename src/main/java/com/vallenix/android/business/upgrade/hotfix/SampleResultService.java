package com.vallenix.android.business.upgrade.hotfix;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;

/** Receives the result of applying a hot-fix patch; the default handling cleans up after it. */
public class SampleResultService extends DefaultTinkerResultService {
}
