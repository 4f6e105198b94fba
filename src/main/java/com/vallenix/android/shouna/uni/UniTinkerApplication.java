/*
 * Boots the app through Tinker's loader, naming by string the application class it delegates to
 * and the loader class.
 */
package com.vallenix.android.shouna.uni;

import com.tencent.tinker.loader.app.TinkerApplication;

public class UniTinkerApplication extends TinkerApplication {

    public UniTinkerApplication() {
        super(15,
                "com.vallenix.android.shouna.uni.UniApplication",
                "com.vallenix.android.shouna.uni.FbTinkerLoader",
                false);
    }
}
