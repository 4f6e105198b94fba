package unnamed;

import androidx.core.app.ActivityOptionsCompat;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the Router: the route uri (a path, with or without a query), the parameters
 * handed to the target, the extras put on its intent as they are, and how to start it.
 */
public class RouteRequest {
    public final String uri;
    public final Map<String, Object> params;
    public final Map<String, Object> extras;
    public final int requestCode;
    public final int flags;
    public final int enterAnim;
    public final int exitAnim;
    public final ActivityOptionsCompat options;

    public RouteRequest(Builder builder) {
        this.uri = builder.uri;
        this.params = builder.params;
        this.extras = builder.extras;
        this.requestCode = builder.requestCode;
        this.flags = builder.flags;
        this.enterAnim = builder.enterAnim;
        this.exitAnim = builder.exitAnim;
        this.options = builder.options;
    }

    public String getUri() {
        return uri;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getFlags() {
        return flags;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public ActivityOptionsCompat getOptions() {
        return options;
    }

    public static class Builder {
        public String uri;
        public Map<String, Object> params = new LinkedHashMap<>();
        public Map<String, Object> extras = new LinkedHashMap<>();
        public int requestCode = -1;
        public int flags;
        public int enterAnim;
        public int exitAnim;
        public ActivityOptionsCompat options;

        public Builder uri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder uriString(String uri) {
            return uri(uri);
        }

        public Builder path(String path) {
            return uri(path);
        }

        public Builder setPath(String path) {
            return uri(path);
        }

        public Builder setUrl(String url) {
            return uri(url);
        }

        public Builder param(String name, Object value) {
            this.params.put(name, value);
            return this;
        }

        public Builder addParam(String name, Object value) {
            return param(name, value);
        }

        public Builder setParams(Map<String, Object> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder extra(String name, Object value) {
            this.extras.put(name, value);
            return this;
        }

        public Builder putExtra(String name, Object value) {
            return extra(name, value);
        }

        public Builder addExtra(String name, Object value) {
            return extra(name, value);
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            return requestCode(requestCode);
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setAnim(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            return this;
        }

        public Builder options(ActivityOptionsCompat options) {
            this.options = options;
            return this;
        }

        public RouteRequest build() {
            return new RouteRequest(this);
        }
    }

    public static class RouteRequestBuilder extends Builder {
    }
}
