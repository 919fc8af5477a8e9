/*
 * Sets up the message tab: pads the toolbar below the status bar, opens SystemMsgActivity from the
 * notice entry, adds the conversation list as a child fragment, and then asks MsgP to load. getMap
 * supplies the paging query, and resultData shows the first notice's title.
 */
package com.PririTec.jxkj.msg;

import android.os.Bundle;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.FragmentMsgBinding;
import com.PririTec.jxkj.msg.p.MsgP;
import com.PririTec.jxkj.msg.util.CustomConversationListFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jalnoza.common.base.BaseFragment;
import com.jalnoza.common.entity.NoticeBean;
import com.jalnoza.common.entity.PageData;

import java.util.HashMap;
import java.util.Map;

/**
 * The message tab: a system-notice entry showing the newest notice title, above the chat
 * conversation list.
 */
public class MsgFragment extends BaseFragment<FragmentMsgBinding> {

    /**
     * Created with this fragment when the fragment is constructed, before init runs.
     */
    MsgP msgP = new MsgP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, binding.toolbar);
        binding.clSysMsg.setOnClickListener(v -> gotoActivity(SystemMsgActivity.class));
        // After a restore the child fragment manager already holds the list.
        if (getChildFragmentManager().findFragmentById(R.id.rong_contents) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.rong_contents, new CustomConversationListFragment())
                    .commit();
        }
        // Loading starts only after the views are set up, since resultData writes to
        // binding.tvInfo.
        msgP.initData();
    }

    /**
     * Always the first page; only its first record is shown.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        // current is the page number starting at 1, and size is the page length.
        map.put("current", 1);
        map.put("size", 10);
        return map;
    }

    public void resultData(PageData<NoticeBean> info) {
        // With no notices the entry keeps the layout's text.
        if (info.getRecords() != null && info.getRecords().size() > 0) {
            binding.tvInfo.setText(info.getRecords().get(0).getTitle());
        }
    }
}
