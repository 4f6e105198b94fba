package com.vallenix.android.storage.kvdb;

import com.j256.ormlite.field.DatabaseField;

/**
 * A key-value row of a device table; the row's id is its unique key, which each kind of row
 * makes from its fields.
 */
public abstract class KvBean {
    @DatabaseField(id = true)
    public String uniqKey;
    @DatabaseField
    public String key;
    @DatabaseField
    public String value;

    public KvBean() {
    }

    public KvBean(String key, String value) {
        this.key = key;
        this.value = value;
        this.uniqKey = genUniqKey();
    }

    public abstract String genUniqKey();
}
