/*
 * Callback pair for an image pick: success delivers the chosen media, and a cancel delivers no
 * result.
 */
package com.jalnoza.common.base.entity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Result of BaseActivity's single-purpose image pickers.
 */
public interface SelectImg {
    void selectSuccess(List<LocalMedia> list);

    void selectCancel();
}
