/*
 * Holds a province's numeric id, name and code as private fields only.
 */
package com.jalnoza.common.entity;

/**
 * One province of the province list. No code reads its members yet.
 */
public class ProvinceInfo {

    private int provinceId;
    private String provinceName;
    private String provinceCode;
}
