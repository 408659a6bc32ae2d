/*
 * Runs a one-to-one IM chat with a customer service agent. initData asks the presenter for the
 * agent of the "type" extra, and getCustomerIm stores it, sets the title and loads history.
 * history fetches the latest messages and replaces the adapter with them. The SDK listener appends
 * the agent's incoming texts, and send appends the user's own after the SDK confirms them, setting
 * written. Leaving with written set shows a satisfaction dialog that reports a score before
 * closing.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.customer;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.customer.CustomerImResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.im.InfoBean;
import lorlebex.com.randao.www.lorlebex.service.presenter.customer.CustomerPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.customer.CustomerView;
import lorlebex.com.randao.www.lorlebex.ui.adapter.dxt.IMImageListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.CommonDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

/**
 * Customer service: a one-to-one IM chat with the agent of the "type" extra (1 the platform, the
 * default; 2 courses; 3 goods), the latest messages shown first; pulling down shows older ones too.
 * Leaving after writing asks for a satisfaction score.
 */
public class CustomerActivity extends MyBaseActivity<CustomerPresenter> implements CustomerView, View.OnClickListener {
    /**
     * The first load fetches this many messages, and each pull-down asks for this many more than
     * are shown.
     */
    private static final int PAGE = 20;

    StatusBarHeightView activityCustomerView;
    ImageView activityCustomerBack;
    TextView activityCustomerTitle;
    ConstraintLayout activityCustomerHead;
    RecyclerView activityCustomerWrap;
    TextView activityCustomerNew;
    EditText activityCustomerEdit;
    TextView activityCustomerSend;
    LinearLayout activityCustomerImport;
    RelativeLayout activityCustomer;
    TextView activityCustomerAdd;
    SmartRefreshLayout activityCustomerSmart;
    ImageView activityCustomerSendMore;
    LinearLayout activityCustomerImportMoreAlbum;
    LinearLayout activityCustomerImportMorePhoto;
    LinearLayout activityCustomerImportMore;

    /**
     * Replaced on every history load, which is why bottom is kept in a field to be attached again.
     */
    private IMImageListAdapter adapter;
    /**
     * Null until getCustomerIm succeeds, and refresh, send and back each check it before using it.
     */
    private CustomerImResponse agent;
    /**
     * Set only by a confirmed send, and it decides whether leaving asks for a score.
     */
    private boolean written;
    private final IMImageListAdapter.OnBottomOnClickListener bottom = new IMImageListAdapter.OnBottomOnClickListener() {
        @Override
        public void onBottomClick(boolean image) {
            // Scrolls to the last item of whichever adapter is current.
            activityCustomerWrap.scrollToPosition(adapter.getItemCount() - 1);
        }
    };

    private final V2TIMSimpleMsgListener listener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            // Only texts from this agent's IM id are shown; messages from anyone else are ignored.
            if (agent != null && sender.getUserID().equals(agent.getImUserId())) {
                adapter.setInfoBean(new InfoBean(sender.getUserID(), agent.getFaceUrl(), agent.getNickname(), text, true));
            }
        }
    };

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this);
    }

    @Override
    public void initView() {
        activityCustomerWrap.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IMImageListAdapter(this, new ArrayList<InfoBean>(), 2);
        adapter.setOnBottomClickListener(bottom);
        activityCustomerWrap.setAdapter(adapter);
        // Older messages come only through pull-down refresh, so load-more is turned off.
        activityCustomerSmart.setEnableLoadmore(false);
        activityCustomerSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (agent == null) {
                    activityCustomerSmart.finishRefresh();
                    return;
                }
                // Example: 20 items shown asks for 40. Non-text messages are skipped when building
                // the list, so the item count can be below what was fetched.
                history(adapter.getItemCount() + PAGE);
            }
        });
        activityCustomerBack.setOnClickListener(this);
        activityCustomerSend.setOnClickListener(this);
        // Removed again in onDestroy so the SDK stops calling into a finished screen.
        V2TIMManager.getInstance().addSimpleMsgListener(listener);
    }

    @Override
    public void initData() {
        presenter.getCustomerIm(user.getToken(), getIntent().getIntExtra("type", 1));
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getInstance().removeSimpleMsgListener(listener);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_customer_back:
                // Routed through onBackPressed so the header back button also triggers the score
                // dialog.
                onBackPressed();
                break;
            case R.id.activity_customer_send:
                send();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Without a confirmed send, or before the agent has loaded, the screen closes with no
        // dialog.
        if (!written || agent == null) {
            finishActivity();
            return;
        }
        CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        dialog.setCancel("您对本次服务满意吗？", "满意", "不满意", true);
        dialog.setBtnOkClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Satisfied" sends 5 and "not satisfied" sends 1. Either way the screen closes
                // without waiting, and contactComment ignores the answer.
                presenter.contactComment(user.getToken(), 5, agent.getServiceId());
                finishActivity();
            }
        });
        dialog.setCancelOkClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.contactComment(user.getToken(), 1, agent.getServiceId());
                finishActivity();
            }
        });
    }

    private void send() {
        final String text = activityCustomerEdit.getText().toString().trim();
        // Blank text, or a tap before the agent has loaded, is ignored without a message.
        if (agent == null || TextUtils.isEmpty(text)) {
            return;
        }
        V2TIMManager.getInstance().sendC2CTextMessage(text, agent.getImUserId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // The input is cleared only on success, so after an error the text stays to be
                // sent again.
                written = true;
                activityCustomerEdit.setText("");
                // Uses the server timestamp of the sent message.
                adapter.setInfoBean(mine(text, message.getTimestamp()));
            }

            @Override
            public void onError(int code, String desc) {
                ToastMessage(R.mipmap.toast_x, 0, "发送失败: " + desc);
            }
        });
    }

    private InfoBean mine(String text, long time) {
        // Own messages carry the user id, the face URL from spUtil and the fixed label "我".
        return new InfoBean(String.valueOf(user.getId()), spUtil.getFaceUrl(), "我", text, false, time);
    }

    /** Shows the latest count messages with the agent, oldest first. */
    private void history(int count) {
        // A null last message makes the SDK start from the newest message.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(agent.getImUserId(), count, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        activityCustomerSmart.finishRefresh();
                        List<InfoBean> list = new ArrayList<>();
                        for (V2TIMMessage m : messages) {
                            if (m.getTextElem() == null) {
                                continue;
                            }
                            String text = m.getTextElem().getText();
                            // Inserting each at index 0 reverses the order the SDK returns.
                            // Messages from the agent's id get the agent's face and name, and
                            // every other sender is shown as the user.
                            list.add(0, m.getSender().equals(agent.getImUserId())
                                    ? new InfoBean(m.getSender(), agent.getFaceUrl(), agent.getNickname(), text, true, m.getTimestamp())
                                    : mine(text, m.getTimestamp()));
                        }
                        // Replaces the whole adapter, so messages appended earlier through
                        // setInfoBean are superseded by this list.
                        adapter = new IMImageListAdapter(CustomerActivity.this, list, 2);
                        adapter.setOnBottomClickListener(bottom);
                        activityCustomerWrap.setAdapter(adapter);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        activityCustomerSmart.finishRefresh();
                        ToastMessage(R.mipmap.toast_x, 0, desc);
                    }
                });
    }

    @Override
    public void getCustomerIm(BaseResponse<CustomerImResponse> response) {
        if (response.getStatus() != 200 || response.getObj() == null) {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
            return;
        }
        agent = response.getObj();
        activityCustomerTitle.setText(agent.getNickname());
        // The first page of history loads only once the agent's IM id is known.
        history(PAGE);
    }

    @Override
    public void contactComment(BaseResponse response) {
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_customer;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
