/*
 * Shows a paged list of recruit orders, optionally filtered by status, and handles each per-row
 * action. Refresh and onResume reset page to 1, load-more increments it, and load() hands off to
 * the presenter. getMap turns page and status into request parameters, and recruitInfo replaces or
 * extends the list and decides whether more can load. Row taps open the comment or detail screen,
 * confirm a cancellation through the presenter, dial the contact number or launch a map app.
 * workerCancel and workStart reload page 1.
 */
package com.PririTec.jxkj.mine.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.FragmentJdOrderBinding;
import com.PririTec.jxkj.dialog.KfrxPopup;
import com.PririTec.jxkj.home.ui.NeedDetailActivity;
import com.PririTec.jxkj.mine.adapter.JdOrderAdapter;
import com.PririTec.jxkj.mine.p.JdOrderP;
import com.PririTec.jxkj.mine.ui.WorkCommentActivity;
import com.amap.api.maps2d.model.LatLng;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseFragment;
import com.jalnoza.common.common.HintPopup;
import com.jalnoza.common.common.NavPopup;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.NavUtil;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JdOrderFragment extends BaseFragment<FragmentJdOrderBinding> {
    /**
     * Set by the gesture that triggered the load and read by setRefresh to stop the matching
     * indicator.
     */
    private boolean isLoadMore =false;
    //-2 or less: no status filter
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * Use this factory: init reads status from the arguments, and getArguments() is null for an
     * instance built without them.
     */
    public static JdOrderFragment getInstance(int status){
        JdOrderFragment jdOrderFragment = new JdOrderFragment();
        jdOrderFragment.setStatus(status);
        Bundle args = new Bundle();
        args.putInt("status", status);
        jdOrderFragment.setArguments(args);
        return jdOrderFragment;
    }
    private List<MyRecruitInfo> list = new ArrayList<>();
    /**
     * Created at field initialization with this fragment, so it exists before init runs.
     */
    JdOrderP jdOrderP = new JdOrderP(this);
    @Override
    protected void init(Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment the system recreates keeps.
        status = getArguments().getInt("status");
        binding.refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh goes back to page 1, which makes recruitInfo clear the list before adding.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page=1;
            load();
        });
        // Load-more asks for the next page, which recruitInfo appends.
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            page++;
            load();
        });
        orderAdapter = new JdOrderAdapter();
        binding. rvInfo.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding. rvInfo.setAdapter(orderAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_info, null);
        orderAdapter.setEmptyView(emptyView);
        // Only views registered here trigger the child-click listener; ll_item is included so a
        // tap on the row body also goes through it.
        orderAdapter.addChildClickViewIds(R.id.btn_confirm,R.id.btn_cancel,R.id.btn_contract,R.id.btn_navigation,R.id.ll_item);
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.btn_confirm) {
                Bundle bundle = new Bundle();
                // putSerializable takes the whole order, so MyRecruitInfo must implement
                // Serializable.
                bundle.putSerializable(ApiConstants.EXTRA,orderAdapter.getData().get(position));
                gotoActivity(WorkCommentActivity.class,bundle);
            }else if (view.getId() == R.id.btn_cancel) {
                // Cancelling needs a second confirmation; only the popup's confirm callback sends
                // the order id to the presenter.
                new XPopup.Builder(getContext())
                        .asCustom(new HintPopup(getContext(), "提示", "是否取消该订单？", v -> {

                            jdOrderP.workerCancel(orderAdapter.getData().get(position).getId());
                        }))
                        .show();
            }else if (view.getId() == R.id.btn_contract) {
                // A null or empty phone number shows a toast instead of the dialog.
                if (!TextUtils.isEmpty(orderAdapter.getData().get(position).getContactPhone())) {
                    new XPopup.Builder(getContext())
                            .asCustom(new KfrxPopup(getContext(), "联系老板", orderAdapter.getData().get(position).getContactPhone(), v -> {
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still places the call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + orderAdapter.getData().get(position).getContactPhone());
                                intent.setData(data);
                                startActivity(intent);
                            }))
                            .show();
                }else {
                    showToast("该用户未留下联系方式");
                }

            }else if (view.getId() == R.id.btn_navigation) {
                if(orderAdapter.getData().get(position)==null){
                    return;
                }
                // With no address the tap does nothing. The destination is built from the order's
                // latitude and longitude.
                if(!TextUtils.isEmpty(orderAdapter.getData().get(position).getAddress())){
                    new XPopup.Builder(getContext())
                            .asCustom(new NavPopup(getContext(),new NavPopup.OnClickListener() {
                                @Override
                                public void onBaiduClick(View view) {
                                    // Each map option first checks that its app is installed and
                                    // otherwise shows a toast.
                                    if(UIUtils.hasApp(getContext(),ApiConstants.APP_BAIDU_MAP)){
                                        LatLng  destinationLocation = new LatLng(orderAdapter.getData().get(position).getLatitude(),orderAdapter.getData().get(position).getLongitude());
                                        NavUtil.startNative_Baidu(getActivity(),destinationLocation,orderAdapter.getData().get(position).getAddress());
                                    }else{
                                        showToast("没有发现百度地图");
                                    }



                                }

                                @Override
                                public void onGaodeClick(View view) {
                                    if(UIUtils.hasApp(getContext(),ApiConstants.APP_GAODE_MAP)){
                                        LatLng  destinationLocation = new LatLng(orderAdapter.getData().get(position).getLatitude(),orderAdapter.getData().get(position).getLongitude());
                                        NavUtil.startGaodeNavi(getActivity(),destinationLocation,orderAdapter.getData().get(position).getAddress());

                                    }else{
                                        showToast("没有发现高德地图");
                                    }

                                }
                            }))
                            .show();
                }
            }else if(view.getId() == R.id.ll_item) {
                Bundle bundle = new Bundle();
                // The detail screen gets the order id plus INFO set to 1.
                bundle.putInt(ApiConstants.EXTRA,orderAdapter.getData().get(position).getId());
                bundle.putInt(ApiConstants.INFO,1);
                gotoActivity(NeedDetailActivity.class,bundle);
            }

        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, which clears the list first.
        page = 1;
        load();
    }

    /**
     * Requests 10 records per page with passStatus fixed at 0. Status is sent only when above -2,
     * so -1 is passed as a filter while -2 is left out.
     */
    public Map<String ,Object> getMap(){
        Map<String ,Object> map = new HashMap<>();
        map.put("current",page);
        map.put("size",10);
        map.put("passStatus",0);
        if(getStatus()>-2){
            map.put("status",getStatus());
        }
        return map;
    }

    int page = 1;
    private void load(){
        jdOrderP.initData();
    }
    JdOrderAdapter orderAdapter;
    /**
     * Load-more stays on until the shown count reaches the total; a total of 0 turns it off at
     * once and leaves the empty view showing.
     */
    public void recruitInfo(PageData<MyRecruitInfo> bean){
        if(page==1){
            orderAdapter.getData().clear();
        }
        orderAdapter.addData(bean.getRecords());
        binding.refresh.setEnableLoadMore(!(orderAdapter.getData().size()>=bean.getTotal()));
        setRefresh();
    }

    /**
     * Stops whichever indicator the last gesture started.
     */
    private void setRefresh(){
        if(isLoadMore){
            binding.refresh.finishLoadMore();
        }else{
            binding.refresh.finishRefresh();
        }
    }

    /**
     * Reloading from page 1 clears and refetches the whole list instead of patching the changed
     * row.
     */
    public void workerCancel() {
        page=1;
        load();
    }

    /**
     * Same reload as workerCancel.
     */
    public void workStart() {
        page=1;
        load();
    }

}
