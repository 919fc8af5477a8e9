/*
 * Runs the screen for creating or editing a work-task posting: it collects text fields, a cover
 * image, detail images, custody, deposit, settlement, region, map location and worker
 * requirements, then checks and submits them through PutNeedP. init registers listeners and
 * requests the type tree; typeData stores it and, outside add mode, requests the task so taskInfo
 * can fill the form. Picker callbacks and activity results write into the shared sizeInfo map and
 * workSize object, and getSizeInfo then adds the form text. Confirm first compares the user's
 * integral with the configured requirement, then validates, then creates or edits; putInfo ends
 * the flow.
 */
package com.PririTec.jxkj.home.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.GridLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.common.MapActivity;
import com.PririTec.jxkj.databinding.ActivityPutNeedBinding;
import com.PririTec.jxkj.dialog.DepositHintPopup;
import com.PririTec.jxkj.dialog.HintPopup;
import com.PririTec.jxkj.home.bean.WorkSize;
import com.PririTec.jxkj.home.p.PutNeedP;
import com.PririTec.jxkj.mine.ui.DepositActivity;
import com.PririTec.jxkj.mine.ui.IntegralActivity;
import com.PririTec.jxkj.mine.ui.WebActivity;
import com.PririTec.jxkj.util.SoftKeyboardStateWatcher;
import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.base.entity.SelectImgS;
import com.jalnoza.common.common.EmpImagesAdapter;
import com.jalnoza.common.entity.AgeBean;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.CreateTaskOrder;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.TaskNation;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.entity.TypeTwoListBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.WorkType;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.oss.OssBean;
import com.jalnoza.common.oss.OssUtils;
import com.jalnoza.common.util.JsonUtil;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own click, radio-group, text-watcher, image-selection and upload callback, so each
 * handler below dispatches on a view id or a request type.
 */
public class PutNeedActivity extends BaseActivity<ActivityPutNeedBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, TextWatcher, SelectImgS, OssUtils.OssCallBackS {
    /**
     * Request fields gathered over the screen's life: region from selectCity, coordinates from the
     * map result, id and location from taskInfo, and form text added in getSizeInfo.
     */
    private Map<String, Object> sizeInfo = new HashMap<>();
    /**
     * Reused holder whose single element is workSize, so the requirement is serialized as a
     * one-item JSON array.
     */
    private List<WorkSize> list = new ArrayList<>();
    /**
     * The one requirement entry being edited: gender, age range, working-year range, nation ids
     * and type ids.
     */
    WorkSize workSize = new WorkSize();
    PutNeedP putNeedP = new PutNeedP(this);
    /**
     * Options for the age or working-year picker, with an added "no limit" entry at index 0.
     */
    private List<AgeBean> ageBeanList = new ArrayList<>();
    private List<String> imageList = new ArrayList<>();


    /**
     * Full industry tree as returned by the presenter; the industry picker reads it directly.
     */
    private List<WorkType> oneType = new ArrayList<>();
    /**
     * Industries matching the chosen industry id; the root level of the three-level type picker.
     */
    private List<WorkType> oneTypes = new ArrayList<>();
    /**
     * twoType and threeType are parallel nested lists indexed [industry][type two][type three], so
     * picker positions address both the same way.
     */
    private List<List<TypeTwoListBean>> twoType = new ArrayList<>();
    private List<List<List<TypeThreeBean>>> threeType = new ArrayList<>();


    ConfigBean configBean;
    UserBean userBean;
    /**
     * Service-fee ratio; it stays 0.0 until the config answers, so the fee shows 0 before then.
     */
    double bili;

    private PoiItem poiItem;

    /**
     * Pixel width of one image cell in the three-column grid.
     */
    private int width = 0;
    private int type = 0;//类型 0 新增，1修改

    /**
     * Id of the task to load in edit mode; 0 when no extras were passed.
     */
    private int taskId;

    /**
     * Server path of the cover image, set by an upload or by taskInfo; it is sent as "logo" only
     * when non-empty.
     */
    private String coverImg;
    private EmpImagesAdapter imageItemAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The bar settings are reset before they are applied, so no earlier configuration carries
        // over.
        ImmersionBar.with(this).reset();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true).keyboardEnable(true).init();
        binding.toolbar.tvBarTitle.setText("发布");
        // One third of the screen width after 30dp of margins; for example a 1080 px screen at
        // density 3 gives (1080 - 90) / 3 = 330.
        width = (int) ((UIUtils.getScreenWidth() - UIUtils.dpToPixel(30)) / 3);
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        // INFO carries the mode and EXTRA carries the task id; with no extras the screen stays in
        // add mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt(ApiConstants.INFO);
            taskId = bundle.getInt(ApiConstants.EXTRA);
        }

        // Every edit of the money field recomputes the displayed custody amount and service fee.
        binding.etMoney.addTextChangedListener(this);

        binding.btnConfirm.setOnClickListener(this);
        binding.rbZij.setOnCheckedChangeListener(this);
        binding.rgJsfs.setOnCheckedChangeListener(this);
        binding.tvIntroduction.setOnClickListener(this);
        binding.tvWorkAddress.setOnClickListener(this);
        binding.tvDetailAddress.setOnClickListener(this);
        binding.sizeInfo.tvNation.setOnClickListener(this);
        binding.sizeInfo.tvAge.setOnClickListener(this);
        binding.sizeInfo.tvWorkYear.setOnClickListener(this);
        binding.sizeInfo.tvWorkOneType.setOnClickListener(this);
        binding.sizeInfo.tvWorkTwoType.setOnClickListener(this);
        binding.sizeInfo.rgGender.setOnCheckedChangeListener(this);
        binding.ivInfo.setOnClickListener(this);
        binding.llAdd.setOnClickListener(this);

        // The listeners are registered above, so these defaults pass through onCheckedChanged: the
        // custody rows and fee appear, the settlement labels read as days, and workSize gender
        // becomes 0.
        binding.rbNeed.setChecked(true);
        binding.rbNeedYj.setChecked(true);
        binding.rbDay.setChecked(true);
        binding.sizeInfo.rbAll.setChecked(true);

        // The answer arrives in typeData, so in edit mode the task detail is requested only after
        // the type tree is stored, which taskInfo needs.
        putNeedP.getAllType();

        binding.rbNeedYj.setSelected(type != 1);
        binding.rbNotNeedYj.setSelected(type != 1);
        // The deposit row is shown only in edit mode, and a tap on it only reports that it can't
        // be changed.
        binding.llYj.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.llYj.setOnClickListener(v -> {
            if (type == 1) {
                showToast("该项不可修改");
            }
        });
        // The adapter is built on imageList itself, so appending to imageList and notifying
        // refreshes the grid.
        imageItemAdapter = new EmpImagesAdapter(imageList, width);
        binding.rvInfo.setAdapter(imageItemAdapter);
        binding.rvInfo.setLayoutManager(new GridLayoutManager(this, 3));
        // Footer tile for adding images, a square of cell width minus 10dp; tapping it opens
        // multi-select with request type 2, whose uploads reach imageList through onSucess.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.foot_add_image_copy_layout, null);
        LinearLayout imageView = view.findViewById(R.id.add);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width - (int) UIUtils.dpToPixel(10), width - (int) UIUtils.dpToPixel(10));
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(v -> toCameraMore(this, 2));
        imageItemAdapter.addFooterView(view);
        // The cover-image frame reuses the same square size as a grid tile.
        binding.flImg.setLayoutParams(layoutParams);
        // While a finger is down on the introduction box the parent is kept from intercepting, so
        // the box can scroll inside the page; ACTION_UP hands control back, and returning false
        // keeps the default text handling.
        binding.etIntroduction.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & event.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
        // The bottom bar is hidden while the keyboard is open and shown again when it closes.
        new SoftKeyboardStateWatcher(binding.llAll, this).addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                binding.llBottom.setVisibility(View.GONE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                binding.llBottom.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Adds the form text to the region and location fields that are already in sizeInfo. Flags are
     * encoded as 1 or 0, and settlement as 1 for days or 2 for area, with the entered value stored
     * under the key for that mode.
     */
    public Map<String, Object> getSizeInfo() {
        sizeInfo.put("title", binding.etTitle.getText().toString());
        sizeInfo.put("workInfo", binding.etIntroduction.getText().toString());
        sizeInfo.put("contactName", binding.etUsername.getText().toString());
        sizeInfo.put("contactPhone", binding.etPhone.getText().toString());
        if (!TextUtils.isEmpty(coverImg)) sizeInfo.put("logo", coverImg);
        // detailImg is the adapter's image list joined into one string, and it is added only when
        // images exist.
        if (imageList.size() > 0)
            sizeInfo.put("detailImg", UIUtils.getStringSplitValue(imageItemAdapter.getData()));
        sizeInfo.put("fundCustodyType", binding.rbNeed.isChecked() ? 1 : 0);
        sizeInfo.put("needDeposit", binding.rbNeedYj.isChecked() ? 1 : 0);
        sizeInfo.put("fundCustodyMoney", binding.etMoney.getText().toString());
        sizeInfo.put("settlementMethodType", binding.rbDay.isChecked() ? 1 : 2);
        if (binding.rbDay.isChecked()) {
            sizeInfo.put("settlementDayInfo", binding.etJsfs.getText().toString());
        } else {
            sizeInfo.put("settlementAreaInfo", binding.etJsfs.getText().toString());
        }
        // Clearing before adding keeps exactly one element however often this runs.
        list.clear();
        list.add(workSize);
        sizeInfo.put("workTaskSizeObj", JsonUtil.toJson(list));

        return sizeInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so returning from a recharge screen refreshes the integral and
        // both configs; the second argument picks the configBean slot (0) or the fee ratio (1).
        putNeedP.loadUser();
        putNeedP.getPutNeedIntegral("work_task_need_integral", 0);
        putNeedP.getPutNeedIntegral("work_task_draw_coefficient", 1);
    }

    /**
     * Any mode other than 0 requests the task detail, which then fills the form through taskInfo.
     */
    public void typeData(List<WorkType> info) {
        oneType.clear();
        oneType.addAll(info);
        if (type != 0) {
            putNeedP.getDetailTask(taskId);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {// 确定
            // Nothing happens while userBean or configBean is still null, that is, before loadUser
            // or the integral config has answered.
            if (userBean != null && configBean != null) {
                // The required integral is parsed from the config text; for example an integral of
                // 5 against "10" opens the recharge prompt instead of submitting.
                if (userBean.getIntegral() < Double.parseDouble(configBean.getValue())) {
                    new XPopup.Builder(this).asCustom(new HintPopup(this, "您的积分不足，是否去充值？", v1 -> gotoActivity(IntegralActivity.class))).show();
                } else {
                    // Only mode 1 edits; any other mode creates a new task.
                    if (checkData()) {
                        if (type == 1) {
                            putNeedP.editTask();
                        } else {
                            putNeedP.initData();
                        }
                    }
                }
            }
        } else if (v.getId() == R.id.tv_work_address) {// 工作地点
            selectCity();
        } else if (v.getId() == R.id.tv_detail_address) {// 详细地点
            // The chosen place comes back in onActivityResult under SELECT_MAP.
            gotoActivityForResult(MapActivity.class, ApiConstants.SELECT_MAP);
        } else if (v.getId() == R.id.tv_nation) {// 民族
            gotoActivityForResult(NationActivity.class, ApiConstants.SELECT_NATION);
        } else if (v.getId() == R.id.tv_work_one_type) {// 招聘行业
            selectOneType(1);
        } else if (v.getId() == R.id.tv_work_two_type) {// 招聘工种
            // The type picker is built from the chosen industry's subtree, so an industry must
            // already be shown.
            if (!TextUtils.isEmpty(binding.sizeInfo.tvWorkOneType.getText().toString())) {
                selectOneType(2);
            } else {
                showToast("请选择招聘行业");
            }
        } else if (v.getId() == R.id.tv_age) {// 年龄
            // 1 asks for age ranges and 2 for working-year ranges; the list comes back through
            // ageData with the same code.
            putNeedP.getAgeInfo(1);
        } else if (v.getId() == R.id.tv_work_year) {// 工龄
            putNeedP.getAgeInfo(2);
        } else if (v.getId() == R.id.tv_introduction) {
            String s = "https://app.workhub.example/dictionary/noJwt/escrowMoney";
            // Opens a web page about the custody money.
            WebActivity.toThis(this, s, "托管金", 1);
        } else if (v.getId() == R.id.iv_info || v.getId() == R.id.ll_add) {
            // Cover selection uses request type 1; the single cropped file is uploaded in
            // selectSuccess.
            toCameraLogo(this, 1);
        }
    }

    /**
     * Checks fields in a fixed order and reports only the first empty one; the detail address,
     * images, cover and money are not required here.
     */
    private boolean checkData() {
        boolean success = false;
        if (TextUtils.isEmpty(binding.etTitle.getText().toString())) {
            showToast("请输入标题");
        } else if (TextUtils.isEmpty(binding.etIntroduction.getText().toString())) {
            showToast("请输入工作简介");
        } else if (TextUtils.isEmpty(binding.etUsername.getText().toString())) {
            showToast("请输入联系人姓名");
        } else if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            showToast("请输入联系人电话");
        } else if (TextUtils.isEmpty(binding.tvWorkAddress.getText().toString())) {
            showToast("请选择项目位置");
        } else if (TextUtils.isEmpty(binding.etJsfs.getText().toString())) {
            showToast("请输入结算方式");
        } else if (TextUtils.isEmpty(binding.sizeInfo.tvWorkOneType.getText().toString())) {
            showToast("请选择招聘行业");
        } else if (TextUtils.isEmpty(binding.sizeInfo.tvWorkTwoType.getText().toString())) {
            showToast("请选择招聘工种");
        } else if (TextUtils.isEmpty(binding.sizeInfo.tvAge.getText().toString())) {
            showToast("请选择年龄");
        } else if (TextUtils.isEmpty(binding.sizeInfo.tvNation.getText().toString())) {
            showToast("请选择民族");
        } else if (TextUtils.isEmpty(binding.sizeInfo.tvWorkYear.getText().toString())) {
            showToast("请选择工龄");
        } else success = true;
        return success;
    }

    /**
     * Prepends AgeBean(-1, 1000, type) as option 0; its negative minimum makes selectAge show the
     * no-limit label, so picking it stores min -1 and max 1000.
     */
    public void ageData(List<AgeBean> info, int type) {
        ageBeanList.clear();
        ageBeanList.add(new AgeBean(-1, 1000, type));
        ageBeanList.addAll(info);
        selectAge(ageBeanList, type);
    }

    /**
     * One listener serves the custody, settlement and gender groups, dispatching on the checked
     * id.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.rb_need) {// 需要托管
            binding.llMoney.setVisibility(View.VISIBLE);
            // An empty money field is shown as 0 custody.
            binding.tvTgje.setText(TextUtils.isEmpty(binding.etMoney.getText().toString()) ? "0" : binding.etMoney.getText().toString());
            binding.llPrice.setVisibility(View.VISIBLE);
            setServerPrice();
        } else if (checkedId == R.id.rb_not_need) {// 不需要托管
            binding.llMoney.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.GONE);
            binding.tvTgje.setText("0");
            binding.tvServerPrice.setText("0");
        } else if (checkedId == R.id.rb_day) {// 结算方式-天数
            binding.tvJsfs.setText("预计天数");
            binding.etJsfs.setHint("输入预计天数");
        } else if (checkedId == R.id.rb_pf) {// 结算方式-平方
            binding.tvJsfs.setText("预计平方");
            binding.etJsfs.setHint("输入预计平方");
        } else if (checkedId == R.id.rb_man) {// 男生
            // Gender codes are 1 for male, 2 for female and 0 for no limit.
            workSize.setGender(1);
        } else if (checkedId == R.id.rb_woman) {// 女生
            workSize.setGender(2);
        } else if (checkedId == R.id.rb_all) {// 不限
            workSize.setGender(0);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes SELECT_NATION and SELECT_MAP match the gotoActivityForResult calls in onClick.
        if (requestCode == ApiConstants.SELECT_NATION && resultCode == RESULT_OK) {// 民族
            if (data != null) {
                // The nation screen returns a display name and an id string; only the id goes into
                // workSize.
                String name = data.getStringExtra("name");
                String naid = data.getStringExtra("naid");
                workSize.setNationIds(naid);
                binding.sizeInfo.tvNation.setText(name);
            }
        } else if (requestCode == ApiConstants.SELECT_MAP && resultCode == RESULT_OK) {// 详细地址
            if (data != null) {
                // The place arrives as a PoiItem under "data"; its title and coordinates become
                // the address fields of the request.
                poiItem = data.getExtras().getParcelable("data");
                binding.tvDetailAddress.setText(poiItem.getTitle());
                sizeInfo.put("longitude", poiItem.getLatLonPoint().getLongitude());
                sizeInfo.put("latitude", poiItem.getLatLonPoint().getLatitude());
                sizeInfo.put("address", poiItem.getTitle());
            }
        }
    }

    private void selectAge(List<AgeBean> list, int type) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The code picks the target: 1 fills age, and anything else fills working years. A
                // real range reads as min—max, for example 18—45.
                if (type == 1) {
                    workSize.setMinAge(list.get(options1).getMin());
                    workSize.setMaxAge(list.get(options1).getMax());
                    binding.sizeInfo.tvAge.setText(workSize.getMinAge() >= 0 ? workSize.getMinAge() + "—" + workSize.getMaxAge() : "不限");
                } else {
                    workSize.setWorkingMinAge(list.get(options1).getMin());
                    workSize.setWorkingMaxAge(list.get(options1).getMax());
                    binding.sizeInfo.tvWorkYear.setText(workSize.getWorkingMinAge() >= 0 ? workSize.getWorkingMinAge() + "—" + workSize.getWorkingMaxAge() : "不限");
                }
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText(type == 1 ? "选择年龄" : "选择工龄")
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(Color.BLUE)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    private void selectOneType(int one) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // An industry pick stores its id, clears the type label if the industry changed,
                // and rebuilds the type picker's tree for that industry alone.
                if (one == 1) {
                    workSize.setTypeOneId(oneType.get(options1).getId());
                    if (!TextUtils.isEmpty(binding.sizeInfo.tvWorkOneType.getText().toString()))
                        if (!binding.sizeInfo.tvWorkOneType.getText().toString().equals(oneType.get(options1).getTitle())) {
                            binding.sizeInfo.tvWorkTwoType.setText("");
                        }
                    binding.sizeInfo.tvWorkOneType.setText(oneType.get(options1).getTitle());
                    oneTypes.clear();
                    for (WorkType type : oneType) {
                        if (type.getId() == oneType.get(options1).getId()) {
                            oneTypes.add(type);
                        }
                    }
                    setTypeDate(oneTypes);
                } else {
                    // The label joins the type-two and type-three titles, but only the type-three
                    // id is stored; the type-one id was set when the industry was picked.
                    String title = twoType.get(options1).get(option2).getPickerViewText() + threeType.get(options1).get(option2).get(options3).getPickerViewText();
                    binding.sizeInfo.tvWorkTwoType.setText(title);
                    workSize.setTypeThreeId(threeType.get(options1).get(option2).get(options3).getId());
                }
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText(one == 1 ? "选择招聘行业" : "选择招聘工种")
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(Color.BLUE)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        // The industry picker has one level; the type picker has three, fed by the parallel lists.
        if (one == 1) pickerView.setPicker(oneType);
        else pickerView.setPicker(oneTypes, twoType, threeType);

        pickerView.show();
    }


    /**
     * Copies each industry's subtree into the parallel lists; for example one industry whose two
     * type-two entries hold 3 and 1 children gives twoType [[a,b]] and threeType [[[x,y,z],[w]]].
     */
    private void setTypeDate(List<WorkType> oneTypes) {
        twoType.clear();
        threeType.clear();
        for (int m = 0; m < oneTypes.size(); m++) {
            List<TypeTwoListBean> list = new ArrayList<>();
            List<List<TypeThreeBean>> list2 = new ArrayList<>();
            for (int n = 0; n < oneTypes.get(m).getTypeTwoList().size(); n++) {
                list.add(oneTypes.get(m).getTypeTwoList().get(n));
                List<TypeThreeBean> threeBeans = new ArrayList<>();
                threeBeans.addAll(oneTypes.get(m).getTypeTwoList().get(n).getTypeThreeList());
                list2.add(threeBeans);
            }
            twoType.add(list);
            threeType.add(list2);
        }
    }


    private void selectCity() {
        initJsonData();
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker positions index province, city and area in the three region lists;
                // the label joins their names.
                String str = options1Items.get(options1).getPickerViewText() +
                        options2Items.get(options1).get(option2).getPickerViewText() +
                        options3Items.get(options1).get(option2).get(options3).getPickerViewText();

                // Both codes and names are stored, so an edit resends the region even when it is
                // not picked again.
                sizeInfo.put("provinceId", options1Items.get(options1).getProvinceCode());
                sizeInfo.put("cityId", options2Items.get(options1).get(option2).getCityCode());
                sizeInfo.put("areaId", options3Items.get(options1).get(option2).get(options3).getAreaCode());
                sizeInfo.put("provinceName", options1Items.get(options1).getProvinceName());
                sizeInfo.put("cityName", options2Items.get(options1).get(option2).getCityName());
                sizeInfo.put("areaName", options3Items.get(options1).get(option2).get(options3).getAreaName());
                binding.tvWorkAddress.setText(str);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择地区")//标题
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(Color.BLUE)//标题背景颜色
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();

        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }

    /**
     * A returned order leads to PayActivity with EXTRA 7 and the order as "bean"; no order means
     * the post is done. The screen closes in both cases.
     */
    public void putInfo(CreateTaskOrder info) {
        if (info != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(ApiConstants.EXTRA, 7);
            bundle.putSerializable("bean", info);
            gotoActivity(PayActivity.class, bundle);
        } else {
            showToast("发布成功");
        }
        finish();
    }

    /**
     * configBean holds the type 0 config, the required integral. bili is updated only by the
     * type 1 call.
     */
    public void configBean(ConfigBean info, int type) {
        if (type == 0) configBean = info;
        if (type == 1) bili = Double.parseDouble(info.getValue());
    }

    public void userInfo(UserBean info) {
        this.userBean = info;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Mirrors the typed money into the custody label only while custody is selected; otherwise
        // both labels stay at 0.
        if (binding.rbNeed.isChecked()) {
            binding.tvTgje.setText(binding.etMoney.getText().toString());
            setServerPrice();
        } else {
            binding.tvTgje.setText("0");
            binding.tvServerPrice.setText("0");
        }
    }

    /**
     * The service fee is the custody amount times bili. An empty amount counts as 0; for example,
     * 200 with bili 0.05 gives 10. An amount that is no number yet, such as a lone ".", counts as 0
     * too.
     */
    private void setServerPrice() {
        double s = UIUtils.getMoneyValue(binding.etMoney.getText().toString());
        // Rounding and format come from UIUtils.getMoneys.
        double sx = s * bili;
        binding.tvServerPrice.setText(UIUtils.getMoneys(sx));
    }

    @Override
    public void selectSuccess(List<LocalMedia> info, int type) {
        // Type 1 uploads only the first item's cropped file for the cover; other types upload the
        // whole selection. The type is passed through to onSucess.
        if (type == 1) {
            OssUtils.getInstance().upImage(this, info.get(0).getCutPath(), info.get(0).getFileName(), type, this);
        } else {
            OssUtils.getInstance().upImage(this, info, type, this);
        }
    }

    @Override
    public void selectCancel() {

    }

    @Override
    public void onSucess(OssBean ossBean, int type) {
        // A cover upload replaces the add placeholder with the image; a detail upload appends
        // every returned path to the grid.
        if (type == 1) {
            coverImg = ossBean.getUrl();
            binding.llAdd.setVisibility(View.GONE);
            Glide.with(this).load(ApiConstants.getImageUrl(coverImg)).into(binding.ivInfo);
        } else {
            imageList.addAll(ossBean.getList());
            imageItemAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Reads only the first requirement entry, so the task needs at least one. Filling the radio
     * buttons and the money field fires the same listeners as user input, so the custody rows and
     * fee update here too.
     */
    public void taskInfo(TaskInfo info) {
        Log.e("tag", "oneType: " + JsonUtil.toJson(oneType));
        Log.e("tag", "info.getWorkTaskSizes().get(0).getTypeThree()：" + JsonUtil.toJson(info.getWorkTaskSizes().get(0).getTypeThree()));
        // Rebuilds the type picker's tree for the stored industry, so the type can be changed
        // without picking the industry again.
        oneTypes.clear();
        for (WorkType type : oneType) {
            if (type.getId() == info.getWorkTaskSizes().get(0).getTypeThree().getTypeOneId()) {
                oneTypes.add(type);
            }
        }
        setTypeDate(oneTypes);
        binding.etTitle.setText(info.getTitle());
        binding.etIntroduction.setText(info.getWorkInfo());
        if (!TextUtils.isEmpty(info.getLogo())){
            coverImg = info.getLogo();
            binding.llAdd.setVisibility(View.GONE);
            Glide.with(this).load(ApiConstants.getImageUrl(coverImg)).into(binding.ivInfo);
        } else {
            binding.llAdd.setVisibility(View.VISIBLE);
        }
        imageList.clear();
        // The stored image string is split back into paths in the shared list, and the grid
        // refreshes.
        imageList.addAll(UIUtils.getListStringSplitValue(info.getDetailImg()));
        imageItemAdapter.notifyDataSetChanged();
        binding.etUsername.setText(info.getContactName());
        binding.etPhone.setText(info.getContactPhone());
        binding.etPhone.setText(info.getContactPhone());
        binding.rbNeed.setChecked(info.getFundCustodyType() == 1);
        binding.rbNotNeed.setChecked(info.getFundCustodyType() == 0);
        binding.rbNeedYj.setChecked(info.getNeedDeposit() == 1);
        binding.rbNotNeedYj.setChecked(info.getNeedDeposit() == 0);
        // Concatenating with an empty string turns the numeric amount into text.
        binding.etMoney.setText("" + info.getFundCustodyMoney());
        binding.tvWorkAddress.setText(info.getProvinceName() + info.getCityName() + info.getAreaName());
        binding.tvDetailAddress.setText(info.getAddress());
        binding.rbDay.setChecked(info.getSettlementMethodType() == 1);
        binding.rbPf.setChecked(info.getSettlementMethodType() == 2);
        binding.etJsfs.setText(info.getSettlementMethodType() == 1 ? info.getSettlementDayInfo() : info.getSettlementAreaInfo());

        binding.sizeInfo.tvWorkOneType.setText(info.getWorkTaskSizes().get(0).getTypeThree().getTypeOneTitle());
        binding.sizeInfo.tvWorkTwoType.setText(info.getWorkTaskSizes().get(0).getTypeThree().getTypeTwoTitle() + info.getWorkTaskSizes().get(0).getTypeThree().getTitle());
        binding.sizeInfo.rbMan.setChecked(info.getWorkTaskSizes().get(0).getGender() == 1);
        binding.sizeInfo.rbWoman.setChecked(info.getWorkTaskSizes().get(0).getGender() == 2);
        binding.sizeInfo.rbAll.setChecked(info.getWorkTaskSizes().get(0).getGender() == 0);
        binding.sizeInfo.tvAge.setText(ApiConstants.setAge(info.getWorkTaskSizes().get(0).getMinAge(), info.getWorkTaskSizes().get(0).getMaxAge()));
        StringBuffer nationName = new StringBuffer();
        StringBuffer nationId = new StringBuffer();
        // Builds comma-joined names and ids in parallel; for example nations A (id 3) and B (id 7)
        // give "A,B" and "3,7".
        for (TaskNation nation : info.getWorkTaskSizes().get(0).getNations()) {
            if (nationName.length() <= 0) {
                nationName.append(nation.getNation());
            } else {
                nationName.append("," + nation.getNation());
            }

            if (nationId.length() <= 0) {
                nationId.append(nation.getNationId());
            } else {
                nationId.append("," + nation.getNationId());
            }

        }
        workSize.setNationIds(nationId.toString());
        binding.sizeInfo.tvNation.setText(ApiConstants.setNation(nationName.toString()));
        binding.sizeInfo.tvWorkYear.setText(ApiConstants.setWorkAge(info.getWorkTaskSizes().get(0).getWorkingMinAge(), info.getWorkTaskSizes().get(0).getWorkingMaxAge()));

        // Seeding id and location lets an edit submit them unchanged when the user doesn't
        // reselect them.
        sizeInfo.put("id", info.getId());
        sizeInfo.put("provinceId", info.getProvinceId());
        sizeInfo.put("cityId", info.getCityId());
        sizeInfo.put("areaId", info.getAreaId());
        sizeInfo.put("provinceName", info.getProvinceName());
        sizeInfo.put("cityName", info.getCityName());
        sizeInfo.put("areaName", info.getAreaName());
        sizeInfo.put("longitude", info.getLongitude());
        sizeInfo.put("latitude", info.getLatitude());
        sizeInfo.put("address", info.getAddress());

        // workSize is filled from the loaded entry so the JSON sent on edit matches what the form
        // shows.
        workSize.setTypeOneId(info.getWorkTaskSizes().get(0).getTypeThree().getTypeOneId());
        workSize.setTypeThreeId(info.getWorkTaskSizes().get(0).getTypeThreeId());
        workSize.setMinAge(info.getWorkTaskSizes().get(0).getMinAge());
        workSize.setMaxAge(info.getWorkTaskSizes().get(0).getMaxAge());
        workSize.setWorkingMinAge(info.getWorkTaskSizes().get(0).getWorkingMinAge());
        workSize.setWorkingMaxAge(info.getWorkTaskSizes().get(0).getWorkingMaxAge());
        workSize.setGender(info.getWorkTaskSizes().get(0).getGender());
    }

    /**
     * Shows a prompt that offers the deposit recharge screen.
     */
    public void toPayDeposit() {
        new XPopup.Builder(this).asCustom(new DepositHintPopup(this, "提示", "当前押金不足，是否去充值？", "去充值", v1 -> gotoActivity(DepositActivity.class))).show();
    }
}
