/*
 * Holds one stock record row as seven strings: a name, a start time, three numbers, the applicant
 * and a status. It stores and returns them unchanged, with no parsing or validation.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A stock record of IN_AND_OUT_STOCK_RECORD's data.
 */
public class StockInOrOutRecordBean {
    private String record_name;
    private String begin_time;
    /**
     * All three number fields are text, so summing them needs parsing, and a null or non-numeric
     * value makes that parse throw.
     */
    private String number;
    private String number1;
    private String number2;
    private String applicant;
    /**
     * status is free text as received; this class defines no codes for it.
     */
    private String status;

    public String getRecord_name() {
        return record_name;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber1() {
        return number1;
    }

    public void setNumber1(String number1) {
        this.number1 = number1;
    }

    public String getNumber2() {
        return number2;
    }

    public void setNumber2(String number2) {
        this.number2 = number2;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
