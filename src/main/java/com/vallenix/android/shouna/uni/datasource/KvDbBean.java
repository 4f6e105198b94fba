/*
 * Key-value record stored through ORMLite in the kvdb table, with a unique key built from the key
 * alone.
 */
package com.vallenix.android.shouna.uni.datasource;

import com.vallenix.android.storage.kvdb.KvBean;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Defines key-value pair.
 */
@DatabaseTable(tableName = "kvdb")
public class KvDbBean extends KvBean {

    public KvDbBean() {
        super();
    }

    public KvDbBean(String key, String value) {
        super(key, value);
    }

    /**
     * Returns the key unchanged, so the value plays no part in the unique key.
     */
    @Override
    public String genUniqKey() {
        return key;
    }
}
