/*
 * Holds an int id and twelve string values, routineBlood1 through routineBlood12, each with its
 * own getter and setter and no other logic. Nothing converts or checks the strings, so any numeric
 * use needs parsing by the caller. An unset string reads back as null, while an unset id reads
 * back as 0.
 */
package com.belrilin.health.bean.response;

public class RoutineBloodDTOBean {
    private int id;
    private String routineBlood1;
    /**
     * routineBlood11 and routineBlood12 are declared between routineBlood1 and routineBlood2, in
     * text order rather than number order; this has no effect on behavior, since every access goes
     * through its own named getter or setter.
     */
    private String routineBlood11;
    private String routineBlood12;
    private String routineBlood2;
    private String routineBlood3;
    private String routineBlood4;
    private String routineBlood5;
    private String routineBlood6;
    private String routineBlood7;
    private String routineBlood8;
    private String routineBlood9;
    private String routineBlood10;

    /**
     * id is a primitive int, so a bean whose id was never set cannot be told apart from one whose
     * id was set to 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoutineBlood1() {
        return routineBlood1;
    }

    public void setRoutineBlood1(String routineBlood1) {
        this.routineBlood1 = routineBlood1;
    }

    public String getRoutineBlood11() {
        return routineBlood11;
    }

    public void setRoutineBlood11(String routineBlood11) {
        this.routineBlood11 = routineBlood11;
    }

    public String getRoutineBlood12() {
        return routineBlood12;
    }

    public void setRoutineBlood12(String routineBlood12) {
        this.routineBlood12 = routineBlood12;
    }

    public String getRoutineBlood2() {
        return routineBlood2;
    }

    public void setRoutineBlood2(String routineBlood2) {
        this.routineBlood2 = routineBlood2;
    }

    public String getRoutineBlood3() {
        return routineBlood3;
    }

    public void setRoutineBlood3(String routineBlood3) {
        this.routineBlood3 = routineBlood3;
    }

    public String getRoutineBlood4() {
        return routineBlood4;
    }

    public void setRoutineBlood4(String routineBlood4) {
        this.routineBlood4 = routineBlood4;
    }

    public String getRoutineBlood5() {
        return routineBlood5;
    }

    public void setRoutineBlood5(String routineBlood5) {
        this.routineBlood5 = routineBlood5;
    }

    public String getRoutineBlood6() {
        return routineBlood6;
    }

    public void setRoutineBlood6(String routineBlood6) {
        this.routineBlood6 = routineBlood6;
    }

    public String getRoutineBlood7() {
        return routineBlood7;
    }

    public void setRoutineBlood7(String routineBlood7) {
        this.routineBlood7 = routineBlood7;
    }

    public String getRoutineBlood8() {
        return routineBlood8;
    }

    public void setRoutineBlood8(String routineBlood8) {
        this.routineBlood8 = routineBlood8;
    }

    public String getRoutineBlood9() {
        return routineBlood9;
    }

    public void setRoutineBlood9(String routineBlood9) {
        this.routineBlood9 = routineBlood9;
    }

    /**
     * routineBlood10 is the last accessor pair in the class; the pairs for routineBlood11 and
     * routineBlood12 sit near the top, right after routineBlood1.
     */
    public String getRoutineBlood10() {
        return routineBlood10;
    }

    public void setRoutineBlood10(String routineBlood10) {
        this.routineBlood10 = routineBlood10;
    }
}
