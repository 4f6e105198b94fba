package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.blankj.utilcode.util.Utils;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.vallenix.android.business.upgrade.hotfix.PatchRule;

import java.io.File;
import java.io.IOException;

import io.reactivex.schedulers.Schedulers;

/**
 * The hot-fix patch check. The rule that TinkerManager holds names a patch by its address; when the
 * rule is enabled, fits this system's API level and names another patch than the one recorded, the
 * patch is downloaded into the app's files and handed to Tinker. The patch version (the address of
 * the patch applied last) is kept in the app's preferences.
 */
public final class PatchHelper {
    public static final PatchHelper INSTANCE = new PatchHelper();

    public static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("hotfix", Context.MODE_PRIVATE);
    }

    public String getPatchVersion() {
        return preferences().getString("patch_version", "");
    }

    public void setPatchVersion(String patchVersion) {
        preferences().edit().putString("patch_version", patchVersion).apply();
    }

    public void checkPatch(Context context) {
        TinkerManager manager = TinkerManager.getSingleton();
        PatchRule rule = manager.getPatchRule();
        if (rule == null || rule.getEnable() == 0 || CollectionUtils.isEmpty(rule.getPatchUrl())
                || Build.VERSION.SDK_INT < rule.getMinApiLevel() || Build.VERSION.SDK_INT > rule.getMaxApiLevel()
                || rule.getPatchUrl().equals(getPatchVersion())) {
            return;
        }
        manager.onPatchReceived(rule);
        Context app = context.getApplicationContext();
        File file = new File(new File(app.getFilesDir(), "hotfix"), "patch.apk");
        Schedulers.io().scheduleDirect(() -> {
            try {
                PdfDownloader.fetch(rule.getPatchUrl(), file);
            } catch (IOException e) {
                manager.onDownloadFailure(e);
                return;
            }
            manager.onDownloadSuccess(rule.getPatchUrl());
            TinkerInstaller.onReceiveUpgradePatch(app, file.getAbsolutePath());
        });
    }
}
