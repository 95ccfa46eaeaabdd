/*
 * Pairs a key string with a value string, both public and set by the constructor.
 */
package com.belrilin.health.bean;

public class LifeIndexKeyAndValueBean {

    public LifeIndexKeyAndValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key;
    public String value;
}
