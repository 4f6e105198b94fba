package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * 统一处理路由响应接口
 */
public interface UriHandler {

  /**
   * 解析路由请求信息
   *
   * @param context  the context
   * @param request  the request
   * @param callback the callback
   */
  @Deprecated
  boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback);

  /**
   * 解析路由请求信息
   *
   * @param context       the context
   * @param routeCallback the route callback
   * @param request       the request
   * @param bundle        the bundle
   * @param callback      the callback
   */
  boolean handle(Context context, RouteCallback routeCallback, RouteRequest request,
      Bundle bundle, RouterCallback callback);
}
