/*
 * Mutable result holder. OssUtils fills exactly one of url or list and leaves the other null, so a
 * callback reads the field that matches the kind of upload it started.
 */
package com.jalnoza.common.oss;

import java.util.List;

/**
 * What an upload gives back: url is the stored name of a single file, list the stored names of
 * a batch, in the order the files were given.
 */
public class OssBean {
    private String url;
    private List<String> list;

    public OssBean() {
    }

    public OssBean(String url, List<String> list) {
        this.url = url;
        this.list = list;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
