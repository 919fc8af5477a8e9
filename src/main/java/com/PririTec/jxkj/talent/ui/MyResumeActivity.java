/*
 * Shows a user's resume: profile header, work types, introduction and a list of project
 * experiences. MyResumeP loads the user on every onResume and answers through resultUserInfo,
 * which fills the header and refills the experience list. Tapping an experience opens
 * AddProjectActivity with that item, while the add link opens it empty. The delete button asks for
 * confirmation before MyResumeP deletes the project; delSate then loads the user again.
 */
package com.PririTec.jxkj.talent.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityMyResumeBinding;
import com.PririTec.jxkj.dialog.HintPopup;
import com.PririTec.jxkj.mine.ui.AddProjectActivity;
import com.PririTec.jxkj.talent.adapter.ExperienceAdapter;
import com.PririTec.jxkj.talent.p.MyResumeP;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.UserProject;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的简历
 */
public class MyResumeActivity extends BaseActivity<ActivityMyResumeBinding> implements View.OnClickListener{
    MyResumeP myResumeP = new MyResumeP(this);
    ExperienceAdapter experienceAdapter;

    /**
     * Read from the EXTRA key of the starting intent and left null when there are no extras;
     * exposed through userId().
     */
    private String userId;

    UserBean info;
    /**
     * The list instance given to the adapter. The click handlers index it by adapter position, so
     * it is refilled in place rather than replaced.
     */
    private List<UserProject> list = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("我的简历");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        binding.tvAddProject.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            userId = bundle.getString(ApiConstants.EXTRA);
        }

        experienceAdapter = new ExperienceAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        binding.rvInfo.setAdapter(experienceAdapter);
        experienceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable(ApiConstants.EXTRA,list.get(position));
            gotoActivity(AddProjectActivity.class,bundle1);
        });

        experienceAdapter.addChildClickViewIds(R.id.tv_del);
        experienceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.tv_del){
                XPopup.Builder popBuilder = new XPopup.Builder(this);
                // The project id is read from the list when the popup's confirm action runs, using
                // the position captured at the tap.
                BasePopupView popupView = popBuilder.asCustom(new HintPopup(this, "确定要删除该经验吗？", view1 -> myResumeP.delUserProject(list.get(position).getId())));
                popupView.show();
            }
        });

        binding.tvEditWork.setOnClickListener(v -> gotoActivity(EditInfoActivity.class));
    }

    public String userId(){
        return userId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        myResumeP.loadUser();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_add_project){
            gotoActivity(AddProjectActivity.class);
        }
    }

    public void resultUserInfo(UserBean info){
        this.info = info;
        setUserInfo(info);
        //刷新经验
        list.clear();
        list.addAll(info.getUserProjectList());
        // Each loaded item is marked so that its delete button shows.
        for (UserProject item : list){
            item.setShowDel(true);
        }
        experienceAdapter.notifyDataSetChanged();
    }

    private void setUserInfo(UserBean user){
        // The avatar is circle-cropped, and the ic_mine image shows while loading and on failure.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_mine).error(R.mipmap.ic_mine);
        Glide.with(this).load(ApiConstants.getImageUrl(user.getHeadImg())).apply(options).into(binding.ivAvatar);
        binding.tvStar.setText(""+user.getStarNum());
        binding.tvName.setText(user.getContactName());
        binding.tvAge.setText(TimeUtil.birthdayToAge(user.getBirthday()));
        // Gender 2 shows the woman icon; any other value shows the man icon.
        binding.ivGender.setImageResource(user.getGender() == 2 ? R.mipmap.ic_wman : R.mipmap.ic_man);
        binding.tvUserType.setText(ApiConstants.getUserType(user.getUserRealApplyType()));
        // City, nation and working age are joined by four spaces; a working age of 5 ends the line
        // with "5年工龄".
        binding.tvAddress.setText(user.getCityName() + "    " + user.getNation() + "    " + user.getWorkingAge() + "年工龄");
        //工种
        StringBuffer tv_type = new StringBuffer();
        // Joined as on the edit screen but with " / ", so titles "A" and "B" give "A / B".
        for (TypeThreeBean item : user.getTypeThreeList()){
            if(tv_type.length() <= 0){
                tv_type.append(item.getTitle());
            }else{
                tv_type.append(" / " + item.getTitle());
            }
        }
        binding.tvWorkType.setText(tv_type.toString());
        binding.tvIntroduce.setText(user.getIntroduction());
    }

    /**
     * Reloads the user so that the experience list is rebuilt from a fresh load.
     */
    public void delSate(){
        myResumeP.loadUser();
    }
}
