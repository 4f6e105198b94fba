package com.vallenix.android.shouna.uni;

import com.tencent.tinker.loader.TinkerLoader;

/**
 * The patch loader that UniTinkerApplication names: Tinker's own, which loads an installed patch
 * before the application starts, or reports that there is none.
 */
public class FbTinkerLoader extends TinkerLoader {
}
