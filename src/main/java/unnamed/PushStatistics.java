/*
 * Static reporters for push-notification events. Each builds a string map of the event's fields
 * and logs it through Analytics under the event name push, each with its own message; an arrival
 * is also sent to Tracker. Numbers are turned into strings with String.valueOf, and string
 * arguments go in as given, nulls included.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class PushStatistics {
	public PushStatistics() {
		super();
	}

	public static void reportFailed(int resultCode, String resultMsg) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("push_device_brand", Build.BRAND);
		data.put("push_result_code", String.valueOf(resultCode));
		data.put("push_result_msg", resultMsg);
		Analytics.getInstance().logEvent("push", data, "report failed");
	}

	/**
	 * The only report without the device brand; it carries the device id and the push switch value
	 * instead.
	 */
	public static void reportSuccess(String devieId, int plat, String platToken, int pushSwitch) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("push_device_id", devieId);
		data.put("push_plat", String.valueOf(plat));
		data.put("push_plat_token", platToken);
		data.put("push_switch", String.valueOf(pushSwitch));
		Analytics.getInstance().logEvent("push", data,  "report success");
	}

	public static void reportRegisterSuccess(int plat, String platToken) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("push_device_brand", Build.BRAND);
		data.put("push_plat", String.valueOf(plat));
		data.put("push_plat_token", platToken);
		Analytics.getInstance().logEvent("push", data, "push register success");
	}

	/**
	 * resultCode is a long here but an int in reportFailed; in both it ends up as a decimal
	 * string.
	 */
	public static void reportRegisterFailed(int plat, long resultCode, String resultMsg) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("push_device_brand", Build.BRAND);
		data.put("push_plat", String.valueOf(plat));
		data.put("push_result_code", String.valueOf(resultCode));
		data.put("push_result_msg", resultMsg);
		Analytics.getInstance().logEvent("push", data, "push register failed");
	}

	public static void reportPushClicked(int plat, String platToken, String messageId, int type, 
		String title, String content, String uri) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("push_device_brand", Build.BRAND);
		data.put("push_plat", String.valueOf(plat));
		data.put("push_plat_token", platToken);
		data.put("push_message_id", messageId);
		data.put("push_type", String.valueOf(type));
		data.put("push_title", title);
		data.put("push_content", content);
		data.put("push_uri", uri);
		Analytics.getInstance().logEvent("push", data, "push clicked");
	}

	/**
	 * Logs the same eight fields as reportPushClicked, then sends a separate fb_push_show event to
	 * Tracker.
	 */
	public static void reportPushArrived(int plat, String platToken, String messageId, int type, 
		String title, String content, String uri) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("push_device_brand", Build.BRAND);
		data.put("push_plat", String.valueOf(plat));
		data.put("push_plat_token", platToken);
		data.put("push_message_id", messageId);
		data.put("push_type", String.valueOf(type));
		data.put("push_title", title);
		data.put("push_content", content);
		data.put("push_uri", uri);
		Analytics.getInstance().logEvent("push", data, "push arrived");

		// Tracker gets only the message id and the uri, under its own keys push_id and jump_url,
		// before send fires the event.
		Tracker tracker = Tracker.getInstance();
		tracker.putExtra("push_id", messageId);
		tracker.putExtra("jump_url", uri);
		tracker.send("fb_push_show");
	}
}
