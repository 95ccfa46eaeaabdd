/*
 * Pairs keyName with valueName as public strings set by the constructor.
 */
package com.belrilin.health.bean;

public class PatientSimpleBean {


    public PatientSimpleBean(String keyName, String valueName) {
        this.keyName = keyName;
        this.valueName = valueName;
    }

    public String keyName;

    public String valueName;
}
