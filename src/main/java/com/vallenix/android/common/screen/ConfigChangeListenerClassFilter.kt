/*
 * Predicate that accepts a ConfigChangeListener only when its runtime class equals clazz exactly,
 * so subclasses are rejected.
 */
package com.vallenix.android.common.screen

import unnamed.ConfigChangeListener

class ConfigChangeListenerClassFilter(val clazz: Class<*>) : (ConfigChangeListener) -> Boolean {
    override fun invoke(gm: ConfigChangeListener): Boolean {
        return gm::class.java == clazz
    }
}
