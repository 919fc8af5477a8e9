/*
 * Creates or edits a project with a title, start and end dates, address, description and a grid of
 * image URLs. A UserProject extra switches on edit mode: the form is prefilled, and save calls the
 * presenter's edit path instead of add. The presenter then reads getMap. Picked images are
 * uploaded through OssUtils, and the returned URLs are appended to the list the adapter shows.
 * Dates enter the shared map when picked or prefilled, while text and images are added each time
 * getMap runs.
 */
package com.PririTec.jxkj.mine.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityAddProjectBinding;
import com.PririTec.jxkj.mine.p.AddProjectP;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.base.entity.SelectImg;
import com.jalnoza.common.common.EmpImageAdapter;
import com.jalnoza.common.entity.UserProject;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.oss.OssBean;
import com.jalnoza.common.oss.OssUtils;
import com.jalnoza.common.util.TimeUtil;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddProjectActivity extends BaseActivity<ActivityAddProjectBinding> implements OssUtils.OssCallBack, SelectImg, View.OnClickListener {
    /**
     * The same list instance backs the adapter; setUI and onSucess add to it and then notify the
     * adapter.
     */
    private List<String> selectImg = new ArrayList<>();
    EmpImageAdapter imageAdpter;
    /**
     * Reused across saves. Date entries persist from the pickers, and getMap overwrites the other
     * keys on every call.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Cell side in pixels, shared by the image items and the add tile.
     */
    private int width = 0;
    AddProjectP addProject = new AddProjectP(this);
    /**
     * Non-null means edit mode, both for the save path and for adding the id.
     */
    private UserProject userProject;
    /**
     * Start date in millis, picked in this session. It stays 0 until the start picker is
     * confirmed, because setUI does not set it.
     */
    long starTime = 0;
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("添加项目");
        binding.toolbar.tvRight.setText("保存");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userProject = (UserProject) bundle.getSerializable(ApiConstants.EXTRA);
        }
        // Screen width minus 30dp of spacing, split over three columns. For example, 1080px at
        // density 3 gives (1080 - 90) / 3 = 330px.
        width = (int) ((UIUtils.getScreenWidth() - UIUtils.dpToPixel(30)) / 3);
        binding.toolbar.tvRight.setTextColor(getResources().getColor(R.color.mainColor));
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.toolbar.tvRight.setOnClickListener(this);
        imageAdpter = new EmpImageAdapter(selectImg, width);
        binding.rvImg.setAdapter(imageAdpter);
        binding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        // The add tile is a footer, so it sits after all images and is not part of the adapter's
        // data that getMap joins.
        View view = LayoutInflater.from(this).inflate(R.layout.foot_add_image_copy_layout, null);
        LinearLayout add = view.findViewById(R.id.add);
        add.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        add.setOnClickListener(view12 -> {
            toCameraMore(this);
        });
        imageAdpter.addFooterView(view);
        if (userProject!=null){
            setUI();
        }

    }

    private void setUI() {
        binding.etName.setText(userProject.getTitle());
        binding.tvStartTime.setText(userProject.getStartTime());
        binding.tvEndTime.setText(userProject.getEndTime());
        binding.etAddress.setText(userProject.getAddress());
        binding.etInfo.setText(userProject.getInfo());
        // Prefilled images join the shared list, so a save sends them together with any newly
        // uploaded ones.
        selectImg.addAll(UIUtils.getListStringSplitValue(userProject.getImg()));
        imageAdpter.notifyDataSetChanged();
        // Seeds the dates so that saving without reopening the pickers still sends the original
        // times.
        map.put("startTime",userProject.getStartTime());
        map.put("endTime",userProject.getEndTime());

    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_start_time) {
            selectTime(true);
        } else if (view.getId() == R.id.tv_end_time) {
            selectTime(false);
        } else if (view.getId() == R.id.tv_right) {
            if (userProject!=null){
                addProject.editProject();
            }else {
                addProject.addProject();
            }
        }
    }

    /**
     * Joins the adapter's URLs with commas, e.g. ["a","b"] becomes "a,b"; with no images it sends
     * an empty string.
     */
    public Map<String, Object> getMap() {
        StringBuffer buffer = new StringBuffer();
        List<String> data = imageAdpter.getData();
        for (String str : data) {
            if (buffer.length() <= 0) {
                buffer.append(str);
            } else {
                buffer.append("," + str);
            }
        }
        if (userProject!=null){
            map.put("id",userProject.getId());
        }
        map.put("img", buffer.toString());
        map.put("title", binding.etName.getText().toString());
        map.put("info", binding.etInfo.getText().toString());
        map.put("address", binding.etAddress.getText().toString());


        return map;
    }

    @Override
    public void selectSuccess(List<LocalMedia> selectList) {
        // Uploads the picked media; the resulting URLs arrive in onSucess.
        OssUtils.getInstance().upImage(this,selectList,this);
    }

    @Override
    public void selectCancel() {

    }

    public void resultAdd() {
        showToast("添加完成");
        finish();
    }

    public void resultEdit() {
        showToast("修改完成");
        finish();
    }

    @Override
    public void onSucess(OssBean ossBean) {
        selectImg.addAll(ossBean.getList());
        // The adapter refresh is posted to the UI thread, whichever thread delivers the upload
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageAdpter.notifyDataSetChanged();
            }
        });
    }


    private void selectTime(boolean isStart) {
        Calendar selectedDate = Calendar.getInstance(); //系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Sets the year, month and day from the current date; the picker opens on today, and its
        // latest selectable date is today.
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // Month is zero-based, so the earliest selectable date is 1 January 1901.
        startDate.set(1901, 0, 1);


        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            if (isStart) {

                // The date is shown with longToData but stored in the map with longToDatas.
                starTime = date.getTime();
                binding.tvStartTime.setText(TimeUtil.longToData(date.getTime()));
                map.put("startTime", TimeUtil.longToDatas(date.getTime()));
            } else {
                // A rejected end date leaves the previous end date in both the view and the map.
                if (date.getTime()<starTime){
                    ToastUtils.showShort("结束时间不能早于开始时间！");
                    return;
                }
                binding.tvEndTime.setText(TimeUtil.longToData(date.getTime()));
                map.put("endTime", TimeUtil.longToDatas(date.getTime()));
            }

        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择时间")
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(Color.BLUE)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate);
        builder.build().show();
    }
}
