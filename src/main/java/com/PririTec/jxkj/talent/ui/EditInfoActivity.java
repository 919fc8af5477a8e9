/*
 * Edits the signed-in user's basic work profile and sends it through EditInfoP. On start it asks
 * the presenter for the nation and work-type lists and, when a cached user exists, for that user's
 * record. The presenter answers through nationData, taskTypeData and resultUserInfo. Pickers, the
 * gender radio group and the map screen write each choice into the shared map as soon as it is
 * made, while getMap adds the typed text fields only when it is called. Confirm runs checkData
 * first and calls editInfoP.initData only if every check passes; editInfo handles the reply and
 * closes the screen.
 */
package com.PririTec.jxkj.talent.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.common.MapActivity;
import com.PririTec.jxkj.databinding.ActivityEditInfoBinding;
import com.PririTec.jxkj.talent.p.EditInfoP;
import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.NationBean;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.WorkType;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑基本信息
 */
public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Request fields gathered while the screen is open: gender, birthday, nation and nationId,
     * typeThreeIds, province and city names and ids, and the current address with its coordinates,
     * plus the four text fields that getMap adds. A key is present only after the matching choice
     * has been made.
     */
    Map<String,Object> map = new HashMap<>();
    EditInfoP editInfoP = new EditInfoP(this);

    /**
     * Both lists start empty and are refilled in place by nationData and taskTypeData, so a picker
     * opened before the data arrives shows nothing.
     */
    private List<NationBean> nationBeanList = new ArrayList<>();
    private List<WorkType> workTypeList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("编辑信息");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        editInfoP.getNation();
        editInfoP.getType();

        // The user is kept in a field so that editInfo can reload it later. With no cached user
        // nothing is requested and the form stays blank.
        user = UserInfoManager.getInstance().getUserInfo();
        if(user != null){
            editInfoP.loadUser(user.getId());
        }

        initView();
    }

    private void initView(){
        // The listener is attached before rbMan is checked below, so that check fires
        // onCheckedChanged and stores gender 1 in the map as the default.
        binding.rbGender.setOnCheckedChangeListener(this);

        binding.tvBirthdate.setOnClickListener(this);
        binding.tvNation.setOnClickListener(this);
        binding.tvWorkType.setOnClickListener(this);
        binding.tvWorkAddress.setOnClickListener(this);
        binding.tvNowAddress.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);

        binding.rbMan.setChecked(true);
    }

    /**
     * Writes the four text fields into the shared map at call time and returns that same map.
     * Entries set earlier by the pickers, the radio group and the map screen therefore come back
     * together with them. Work years are stored as the raw text.
     */
    public Map<String, Object> getMap() {
        map.put("contactName",binding.etName.getText().toString());
        map.put("workingAge",binding.etWorkYear.getText().toString());
        map.put("contactPhone",binding.etPhone.getText().toString());
        map.put("introduction",binding.etIntroduction.getText().toString());
        return map;
    }

    /**
     * Cached user from UserInfoManager; only its id is used, to load the record.
     */
    UserBean user;

    public void resultUserInfo(UserBean user){
        // Only a record with workInfoStatus 1 is cached again and shown; any other status leaves
        // the form as it is.
        if(user.getWorkInfoStatus() == 1){
            UserInfoManager.getInstance().savaUserInfo(user);
            setUI(user);
        }
    }

    /**
     * Fills the views only. The map entries behind nation, birthday, work type and the two
     * addresses are written only by the pickers and the map screen. Checking rbMan or rbWoman here
     * goes through onCheckedChanged, so for gender 1 or 2 the gender entry ends up matching the
     * record.
     */
    private void setUI(UserBean userInfo){
        binding.etName.setText(userInfo.getContactName());
        binding.rbMan.setChecked(userInfo.getGender() == 1);
        binding.rbWoman.setChecked(userInfo.getGender() == 2);
        binding.tvBirthdate.setText(TimeUtil.getTimes(userInfo.getBirthday()));
        binding.tvNation.setText(userInfo.getNation());
        // A working age of 0 shows as "0", which passes the empty check in checkData.
        binding.etWorkYear.setText("" + userInfo.getWorkingAge());
        // Titles are joined with commas and no leading comma, so "A" and "B" give "A,B". An empty
        // list leaves the field empty, and checkData then rejects it.
        StringBuffer tv_type = new StringBuffer();
        for (TypeThreeBean item : userInfo.getTypeThreeList()){
            if(tv_type.length() <= 0){
                tv_type.append(item.getTitle());
            }else{
                tv_type.append("," + item.getTitle());
            }
        }
        binding.tvWorkType.setText(tv_type.toString());
        binding.tvWorkAddress.setText(userInfo.getCityName());
        binding.tvNowAddress.setText(userInfo.getCurrentAddress());
        binding.etPhone.setText(userInfo.getContactPhone());
        binding.etIntroduction.setText(userInfo.getIntroduction());
    }

    @Override
    public void onClick(View v) {
        // Each field opens its own chooser; the number passed to selectInfo selects both the list
        // and the picker title.
        switch (v.getId()){
            case R.id.tv_birthdate:
                selectTime();
                break;
            case R.id.tv_nation:
                selectInfo(1);
                break;
            case R.id.tv_work_type:
                selectInfo(2);
                break;
            case R.id.tv_work_address:
                selectInfo(3);
                break;
            case R.id.tv_now_address:
                // SELECT_MAP is the request code that onActivityResult matches for the map result.
                gotoActivityForResult(MapActivity.class,ApiConstants.SELECT_MAP);
                break;
            case R.id.btn_confirm:
                // Nothing is sent unless every check passes.
                if(checkData()) editInfoP.initData();
                break;
        }
    }

    /**
     * Checks run from top to bottom and stop at the first failure, so at most one toast is shown.
     * The phone number must be exactly 11 characters: a 10-character entry passes the empty check
     * but fails the length check. Returns true only when every field is filled.
     */
    private boolean checkData(){
        if(TextUtils.isEmpty(binding.etName.getText().toString())){
            showToast("请输入姓名");
        } else if(TextUtils.isEmpty(binding.tvBirthdate.getText().toString())){
            showToast("请选择出生日期");
        } else if(TextUtils.isEmpty(binding.tvNation.getText().toString())){
            showToast("请选择民族");
        }else if(TextUtils.isEmpty(binding.etWorkYear.getText().toString())){
            showToast("请输入工龄");
        }else if(TextUtils.isEmpty(binding.tvWorkType.getText().toString())){
            showToast("请选择工种");
        }else if(TextUtils.isEmpty(binding.tvWorkAddress.getText().toString())){
            showToast("请选择期望工作地");
        }else if(TextUtils.isEmpty(binding.tvNowAddress.getText().toString())){
            showToast("请选择当前所在地址");
        }else if(TextUtils.isEmpty(binding.etPhone.getText().toString())){
            showToast("请输入联系电话");
        }else if(binding.etPhone.getText().length() != 11){
            showToast("请输入正确的联系电话");
        }else if(TextUtils.isEmpty(binding.etIntroduction.getText().toString())){
            showToast("请输入自我介绍");
        }else {
            return true;
        }
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the group is cleared, leaves the previous gender entry in
        // place.
        switch (checkedId){
            case R.id.rb_man:
                map.put("gender",1);
                break;
            case R.id.rb_woman:
                map.put("gender",2);
                break;
        }
    }

    /**
     * Replaces the contents rather than the reference, so the same list keeps feeding the picker
     * and receiving the slot updates made in onActivityResult.
     */
    public void taskTypeData(List<WorkType> workTypeList){
        this.workTypeList.clear();
        this.workTypeList.addAll(workTypeList);
    }

    public void nationData(List<NationBean> nationBeanList){
        this.nationBeanList.clear();
        this.nationBeanList.addAll(nationBeanList);
    }

    /**
     * The user is reloaded before the screen closes, so the cached user can pick up the saved
     * data. With no cached user there is none to reload.
     */
    public void editInfo(String status){
        showToast("发布成功");
        if (user != null) editInfoP.loadUser(user.getId());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == ApiConstants.SELECT_MAP && resultCode == RESULT_OK){
            // The chosen place sets the visible text and the three currentAddress entries; its
            // title serves as both the label and the address sent.
            if(data != null){
                Bundle extras = data.getExtras();
                PoiItem poiItem = extras.getParcelable("data");
                binding.tvNowAddress.setText(poiItem.getTitle());
                map.put("currentAddressLongitude",poiItem.getLatLonPoint().getLongitude());
                map.put("currentAddressLatitude",poiItem.getLatLonPoint().getLatitude());
                map.put("currentAddress",poiItem.getTitle());
            }
        }else if (requestCode == ApiConstants.SELECT_WORK_TYPE && resultCode == RESULT_OK) {
            // Reads the keys that SelectTypeActivity puts on its result: comma-joined names for
            // display and comma-joined ids for typeThreeIds.
            String name = data.getStringExtra("name");
            String typeThreeIds = data.getStringExtra("tyId");
            binding.tvWorkType.setText(name);
            map.put("typeThreeIds",typeThreeIds);
            // The returned category, with its select flags, replaces the entry at the same index,
            // so reopening that category shows the earlier choices. A missing position falls back
            // to 0.
            int position = data.getIntExtra("position",0);
            WorkType workType = (WorkType) data.getSerializableExtra("item");
            workTypeList.set(position,workType);
        }
    }

    /**
     * type = 1 选择民族
     * type = 2 选择工种
     * type = 3 期望工作城市
     * @param type
     */
    private void selectInfo(int type){
        // A new picker is built on every tap. In the callback, options1 indexes the same list
        // handed to setPicker below, and option2 is used only by the two-level address picker.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if(type == 1){
                    binding.tvNation.setText(nationBeanList.get(options1).getPickerViewText());
                    map.put("nation",nationBeanList.get(options1).getPickerViewText());
                    map.put("nationId",nationBeanList.get(options1).getId());
                }else if(type == 2){
                    Bundle bundle = new Bundle();
                    // Only the tapped top-level category is passed on; its subcategories are
                    // chosen in SelectTypeActivity.
                    bundle.putSerializable(SelectTypeActivity.DATA,workTypeList.get(options1));
                    bundle.putInt(SelectTypeActivity.POSITION,options1);
                    // The chosen category and its index go to SelectTypeActivity, which returns
                    // them under request code SELECT_WORK_TYPE.
                    gotoActivityForResult(SelectTypeActivity.class,bundle,ApiConstants.SELECT_WORK_TYPE);
                }else if(type == 3){
                    // The city is shown on screen, while the map gets both the province and the
                    // city names and codes from the same two indices.
                    String text = options2Items.get(options1).get(option2).getPickerViewText();
                    binding.tvWorkAddress.setText(text);

                    map.put("provinceName",options1Items.get(options1).getPickerViewText());
                    map.put("provinceId",options1Items.get(options1).getProvinceCode());
                    map.put("cityName",options2Items.get(options1).get(option2).getPickerViewText());
                    map.put("cityId",options2Items.get(options1).get(option2).getCityCode());
                }
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(getTitleInfo(type))//标题
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(Color.BLUE)//标题背景颜色
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        // The picker's data is set after build and matches the type branch in the callback above.
        if(type == 1){
            pvNoLinkOptions.setPicker(nationBeanList);
        }else if(type == 2){
            pvNoLinkOptions.setPicker(workTypeList);
        }else if(type == 3){
            // initJsonData runs before options1Items and options2Items go to the two-level picker,
            // and the type 3 callback later indexes those same lists.
            initJsonData();
            pvNoLinkOptions.setPicker(options1Items, options2Items);//二级选择器
        }
        pvNoLinkOptions.show();
    }

    /**
     * 选择日期
     */
    private void selectTime(){
        Calendar startDate = Calendar.getInstance();//开始日期
        Calendar endDate = Calendar.getInstance();//结束日期
        Calendar selectedDate = Calendar.getInstance();//设置当前日期
        // Calendar months start at zero, so this is 1 January 1901. The end date is today, so no
        // future birthday can be chosen.
        startDate.set(1901, 0, 1);
        int nian = endDate.get(Calendar.YEAR);
        int yue = endDate.get(Calendar.MONTH);
        int ri = endDate.get(Calendar.DAY_OF_MONTH);
        endDate.set(nian, yue, ri);
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same formatted string is shown and stored under birthday.
                binding.tvBirthdate.setText(TimeUtil.longToDatas(date.getTime()));
                map.put("birthday",TimeUtil.longToDatas(date.getTime()));
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择出生日期")//标题
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(Color.BLUE)//标题背景颜色
                .setRangDate(startDate,endDate)//起始日期和终止日期
                .setDate(selectedDate)//默认选中当前日期
                .build();
        pvCustomTime.show();
    }

    /**
     * Titles for the three types of selectInfo; any other value gives an empty title.
     */
    private String getTitleInfo(int type){
        if(type == 1){
            return "选择民族";
        }else if (type == 2) {
            return "选择工种";
        }else if (type == 3) {
            return "选择地址";
        }
        return "";
    }
}
