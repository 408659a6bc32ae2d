/*
 * Lets the user pick up to three course categories from a three-column grid and submit them, or
 * skip straight to the main screen. initView reads the incoming flag and wires the grid, and
 * initData requests the category list with the user's token. The HomeDingZhiView callbacks then
 * fill the grid, apply check data and react to the submit result. Each of the skip, back-icon and
 * successful-submit paths starts MainActivity with the same flag and then finishes this screen.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.entity.EduCustomCategoryVo;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeDingZhiPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeDingZhiView;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.DingZhiAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration2;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.VerifyUtil;

public class CourseDingZhiActivity extends MyBaseActivity<HomeDingZhiPresenter> implements HomeDingZhiView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_dingzhi)
    RecyclerView rvDingzhi;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.ac_dingzhi)
    ConstraintLayout acDingzhi;

    private DingZhiAdapter dingZhiAdapter;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    private MmkvHelperImpl helper = new MmkvHelperImpl();
    /**
     * Taken from the launching intent's "flag" extra, 1 when the extra is absent, and passed
     * unchanged to MainActivity on exit.
     */
    private int flag = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected HomeDingZhiPresenter createPresenter() {
        return new HomeDingZhiPresenter(this);
    }

    @Override
    public void initView() {
        flag = getIntent().getIntExtra("flag", 1);
        // The adapter starts with no data; the grid gets items only when customCategoryList
        // delivers a non-empty list.
        dingZhiAdapter = new DingZhiAdapter(null);
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvDingzhi.setLayoutManager(manager);
        rvDingzhi.addItemDecoration(new SpaceItemDecoration2(10, 10, 10, 10, false));
        rvDingzhi.setAdapter(dingZhiAdapter);
        dingZhiAdapter.setCheckListener(new DingZhiAdapter.CheckListener() {
            @Override
            public void setCheck(List<EduCustomCategoryVo> data, int position) {
                // Taps that NoDoubleClickUtils reports as repeats are ignored, which keeps a quick
                // double tap from toggling an item on and straight back off.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Flips the selection flag: 1 becomes 0, and any other value, such as 0, becomes
                // 1. The whole list is then handed back to the adapter so it redraws the changed
                // cell.
                int status = data.get(position).getIsSelect() == 1 ? 0 : 1;
                data.get(position).setIsSelect(status);
                dingZhiAdapter.setNewData(data);
            }
        });

    }


    @Override
    public void initData() {
        presenter.customCategoryList(user.getToken());
    }

    @Override
    public void customList(List<Integer> list) {

        // A null list leaves the adapter's current check data untouched.
        if (list == null) {
            return;
        }
        dingZhiAdapter.setCheckData(list);
    }

    @Override
    public void userCourseCustom(BaseResponse data) {
        // Only status 200 acts: it shows a success toast, records through spUtil that the user now
        // has a customization, and moves on to MainActivity. Any other status is ignored without a
        // message.
        if (data.getStatus() == 200) {
            ToastUtils.showShortToast(this, "定制成功");
            spUtil.setIsCustomer(true);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("flag", flag);
            startActivity(intent);
            finishActivity();
        }
    }

    @Override
    public void customCategoryList(BaseResponse<List<EduCustomCategoryVo>> response) {

        // Null responses are ignored, and a 200 with an empty or missing list leaves the grid as
        // it was. Any non-200 status shows the server's message instead.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            if (VerifyUtil.listIsEmpty(response.getObj())) {
                return;
            }
            List<EduCustomCategoryVo> list = response.getObj();
            dingZhiAdapter.setNewData(list);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_jump, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon and the skip button share one path: both leave for MainActivity
            // without submitting anything.
            case R.id.iv_back:
            case R.id.tv_jump:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("flag", flag);
                startActivity(intent);
                finishActivity();
                break;
            case R.id.tv_sure:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Submission needs one to three selected ids. For example, 0 selected shows the
                // choose-a-category toast, 4 selected shows the at-most-three toast, and 2
                // selected are sent together with the token.
                List<Long> ids = dingZhiAdapter.getSelectedItem();
                Log.e("ids==>", ids.toString());
                if (ids.size() == 0) {
                    ToastUtils.showShortToast(this, "请选择定制类目");
                    return;
                }
                if (ids.size() > 3) {
                    ToastUtils.showShortToast(this, "最多可定制3个类目");
                    return;
                }
                presenter.userCourseCustom(user.getToken(), ids);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_ding_zhi;
    }

    @Override
    protected int getRootId() {
        return R.id.ac_dingzhi;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
