/*
 * Callback pair like SelectImg, except that success also returns the int type the caller passed
 * in, so one listener can tell several pickers apart.
 */
package com.jalnoza.common.base.entity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Result of the image pickers that carry a caller-chosen type, handed back unchanged.
 */
public interface SelectImgS {
    void selectSuccess(List<LocalMedia> list, int type);

    void selectCancel();
}
