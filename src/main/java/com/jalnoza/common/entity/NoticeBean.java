/*
 * Read-only notice data: every field has a getter, and none has a setter or constructor argument.
 * Serializable, so a notice can be written out whole.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;

/**
 * One system notice. objType and objId name what it points to.
 */
public class NoticeBean implements Serializable {

    private String title;
    private String log; //内容
    private String createTime;
    /**
     * objType is a plain int code; this class gives its values no meaning.
     */
    private int objType;
    private String objId;

    public String getTitle() {
        return title;
    }

    public String getLog() {
        return log;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getObjType() {
        return objType;
    }

    public String getObjId() {
        return objId;
    }
}
