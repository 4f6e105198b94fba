/*
 * Checks a connected smart pen for newer firmware and offers to open the upgrade page.
 * checkUpgrade stops with a toast when the pen is not connected; otherwise it shows a progress
 * dialog and asks BiBiCommand for the firmware version. Both callbacks end early if the activity
 * is no longer alive, else dismiss the progress through MainThreadRunner. When VersionUtils says
 * the reported version can replace pen.firmwareVersion, a confirm dialog appears, and confirming
 * starts the upgrade route with its result delivered to upgradeCallback.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.MainThread;

import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.command.BiBiCommand;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.smartpen.manager.Pen;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class SmartPenUpgrader {

  @MainThread
  public static final void checkUpgrade(
      final FbActivity activity,
      final Pen pen,
      ActivityResultCallback<ActivityResult> upgradeCallback
  ) {
    if (!PenManager.getInstance().isConnected(pen.macAddress)) {
      ToastUtils.showShort("请先连接智慧笔");
      return;
    }
    activity.getDialogManager().showProgress(activity, "");
    // The callbacks test the referenced activity with ActivityChecks.isAlive before any UI work
    // and return early otherwise.
    WeakReference<FbActivity> activityRef = new WeakReference<>(activity);
    BiBiCommand.checkFirmwareVersion(
        new CheckVersionCallback() {
          @Override
          public void callback(int code, String version, String msg) {
            if (!ActivityChecks.isAlive(activityRef.get())) {
              return;
            }
            MainThreadRunner.run(() -> dismissLoading(activity));
            String firmwareVersion = pen.firmwareVersion;
            // A null version from the SDK throws here, after the progress dismissal was already
            // requested.
            Objects.requireNonNull(version);
            // When VersionUtils reports no upgrade, a toast ends the check without a dialog.
            if (!VersionUtils.isUpgradable(firmwareVersion, version)) {
              ToastUtils.showShort("当前固件已是最新版本");
              return;
            }
            MainThreadRunner.run(() -> showUpgradeDialog(activity, version, upgradeCallback));
          }

          @Override
          public void onError(int code, String msg) {
            if (!ActivityChecks.isAlive(activityRef.get())) {
              return;
            }
            MainThreadRunner.run(() -> dismissLoadingOnError(activity));
            ToastUtils.showShort(msg);
            // Logs code and message together, e.g. "UpgradeChecker 2 timeout" for code 2 with
            // message "timeout".
            DebugLog.debug("UpgradeChecker " + code + " " + msg);
          }

          private final void dismissLoading(FbActivity activity) {
            activity.getDialogManager().dismissProgress();
          }

          private final void dismissLoadingOnError(FbActivity activity) {
            activity.getDialogManager().dismissProgress();
          }

          private final void showUpgradeDialog(
              FbActivity activity, String version, ActivityResultCallback<ActivityResult> upgradeCallback
          ) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(
                activity
            );
            builder.setDialogManager(activity.getDialogManager());
            builder.setTitle("智慧笔有新固件");
            builder.setMessage(
                "新固件版本为" + version + "，是否更新到最新版本？\n\n"
                    + "升级过程中请勿操作手机及智慧笔，网络通畅情况下预计5分钟内可以完成升级"
            );
            builder.setMessageGravity(3);
            builder.setPositiveText("确定升级");
            builder.setNegativeText("取消");
            builder.setListener(
                new ConfirmDialog.ConfirmListener() {
                  @Override
                  public void onPositiveClick() {
                    PageRouter router = activity.getPageRouter();
                    RouteRequest.RouteRequestBuilder routeBuilder = new RouteRequest.RouteRequestBuilder();
                    routeBuilder.setPath("/smartpen/upgrade");
                    // Opens the upgrade page through the page router, and its result goes to the
                    // upgradeCallback given to checkUpgrade.
                    router.startForResult(activity, routeBuilder.build(), upgradeCallback);
                  }
                }
            );
            builder.build().show();
          }
        }
    );
  }
}
