/*
 * Shows the signed-in user's orders in a paged, pull-to-refresh list split into five tabs (type 0
 * to 4), and lets the user pay for an order, cancel it, confirm receipt or review it from its row.
 * A tab switch or a resume goes through one of the set* methods, which highlights the tab, shows a
 * loading dialog, resets paging and asks the presenter for page 1. The presenter answers through
 * the OrderListView callbacks below, which dismiss the dialog and hand the rows to the adapter.
 * Paying opens a bottom sheet where the user picks Alipay (payType 1) or WeChat (payType 4), and
 * the prepay callback launches the matching SDK and keeps the server's bill id in billId. The
 * outcome is then checked with orderPayQuery, which is started by the Alipay result message on
 * mHandler or by a "finish1" broadcast, and billId is cleared once that query returns status 200.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.entity.address.AddressListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.returns.OrderReturnListResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.order.OrderListPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.order.OrderListView;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.OrderAppraiseActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.DingdanListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.ReturnDingdanListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.CommonDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.PayResult;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

/**
 * Acts as the presenter's view: requests go out through presenter, and results come back into the
 * OrderListView methods of this class. Listeners and callbacks share the fields type, pageNum,
 * isClean, payDingdanId, payType, billId and refreshDialog, all on the main thread except the
 * Alipay pay thread.
 */
public class DingdanListActivity extends MyBaseActivity<OrderListPresenter> implements View.OnClickListener, OrderListView {

    /**
     * Each of the five tabs has a name TextView, an underline View and a clickable LinearLayout;
     * the set* methods colour the chosen name text_show and show its underline, and set the other
     * names to black_3 with hidden underlines.
     */
    @BindView(R.id.dingdan_list_all_name)
    TextView dingdanListAllName;
    @BindView(R.id.dingdan_list_all_view)
    View dingdanListAllView;
    @BindView(R.id.dingdan_list_all)
    LinearLayout dingdanListAll;
    @BindView(R.id.dingdan_list_dfk_name)
    TextView dingdanListDfkName;
    @BindView(R.id.dingdan_list_dfk_view)
    View dingdanListDfkView;
    @BindView(R.id.dingdan_list_dfk)
    LinearLayout dingdanListDfk;
    @BindView(R.id.dingdan_list_dfh_name)
    TextView dingdanListDfhName;
    @BindView(R.id.dingdan_list_dfh_view)
    View dingdanListDfhView;
    @BindView(R.id.dingdan_list_dfh)
    LinearLayout dingdanListDfh;
    @BindView(R.id.dingdan_list_dsh_name)
    TextView dingdanListDshName;
    @BindView(R.id.dingdan_list_dsh_view)
    View dingdanListDshView;
    @BindView(R.id.dingdan_list_dsh)
    LinearLayout dingdanListDsh;

    /**
     * The fifth tab (type 4) is made of dingdanListComment as its click target, dingdanListFinish
     * as its name and dingdanListReturnView as its underline.
     */
    @BindView(R.id.activity_dingdan_list_back)
    ImageView activityDingdanListBack;
    @BindView(R.id.dingdan_list_finish)
    TextView dingdanListFinish;
    @BindView(R.id.dingdan_list_return_view)
    View dingdanListReturnView;
    @BindView(R.id.dingdan_list_comment)
    LinearLayout dingdanListComment;

    /**
     * Payment sheet views: activityShoppingOrderPaySelect is the full overlay,
     * activityShoppingOrderPaySelectShow is the panel that slides in and out, and the two method
     * rows each carry a check image swapped by onClick.
     */
    @BindView(R.id.activity_shopping_order_pay_select_back)
    ImageView activityShoppingOrderPaySelectBack;
    @BindView(R.id.activity_shopping_order_pay_select_price)
    TextView activityShoppingOrderPaySelectPrice;
    @BindView(R.id.activity_shopping_order_pay_select_zfb_img)
    ImageView activityShoppingOrderPaySelectZfbImg;
    @BindView(R.id.activity_shopping_order_pay_select_zfb)
    LinearLayout activityShoppingOrderPaySelectZfb;
    @BindView(R.id.activity_shopping_order_pay_select_wx_img)
    ImageView activityShoppingOrderPaySelectWxImg;
    @BindView(R.id.activity_shopping_order_pay_select_wx)
    LinearLayout activityShoppingOrderPaySelectWx;
    @BindView(R.id.activity_shopping_order_pay_select_pay)
    Button activityShoppingOrderPaySelectPay;

    @BindView(R.id.activity_dingdan_smart)
    SmartRefreshLayout activityDingdanSmart;
    @BindView(R.id.activity_dingdan_wrap)
    RecyclerView activityDingdanWrap;
    @BindView(R.id.activity_shopping_order_pay_select)
    RelativeLayout activityShoppingOrderPaySelect;
    @BindView(R.id.activity_shopping_order_pay_select_show)
    LinearLayout activityShoppingOrderPaySelectShow;
    /**
     * Current tab, 0 to 4, first read from the "type" intent extra; it is sent as a string to
     * orderList and picks the set* method in onResume, so it must be updated before a set* call.
     */
    private int type = 0;
    private DingdanListAdapter dingdanListAdapter;
    private ReturnDingdanListAdapter returnDingdanListAdapter;
    /**
     * Loading dialog shown before each request; a new one is built every time, the response
     * callbacks dismiss it, and a 2-second timer also dismisses it if it is still showing.
     */
    private RefreshDialog refreshDialog;

    private OrderListResponse orderListResponse = new OrderListResponse();
    private OrderReturnListResponse orderReturnListResponse = new OrderReturnListResponse();
    private SpaceItemDecoration spaceItemDecoration;
    /**
     * Last page requested. Refresh and tab switches reset it to 1, load-more adds one, and an
     * empty page takes one back so the same page is asked for again next time.
     */
    private int pageNum = 1;
    /**
     * True for page-1 loads and false for load-more; handed to the adapter together with the new
     * rows.
     */
    private boolean isClean = true;
    /**
     * Id of the order whose payment sheet was last opened; the pay button sends it with the prepay
     * request.
     */
    private int payDingdanId = -1;
    private int selectAddressDingdanId = -1;
    private AddressListResponse addressListResponse;
    /**
     * Chosen payment method: -1 none yet, 1 Alipay, 4 WeChat; never reset in this class, so
     * reopening the sheet keeps the previous choice.
     */
    private Integer payType = -1;
    /**
     * Rows asked for per page in each list request.
     */
    private Integer PAGE_COUNT = 10;

    /**
     * The presenter sends the requests and reports back through the OrderListView methods of this
     * activity.
     */
    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dingdan_list;
    }


    @Override
    protected int getRootId() {
        return R.id.activity_dingdan_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Runs the one-off setup before onResume loads the first page: reads the tab, registers the
     * payment broadcast, builds the list and wires every row, tab and sheet listener.
     */
    @Override
    public void initView() {
        // Without the extra the screen opens on tab 0.
        type = getIntent().getIntExtra("type", 0);

        // The receiver handles "finish1" by querying the WeChat payment; it is unregistered in
        // onDestroy, so these two calls must stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish1");
        registerReceiver(receiver, intentFilter);

        // A GridLayoutManager with one span lays rows out like a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
        activityDingdanWrap.setLayoutManager(layoutManager);
        spaceItemDecoration=new SpaceItemDecoration(1,20,false,false);

        returnDingdanListAdapter = new ReturnDingdanListAdapter(getActivity(), new OrderReturnListResponse().getRows());
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
        activityDingdanWrap.setLayoutManager(layoutManager1);
        // The set* methods remove this decoration and add it again, so it stays attached exactly
        // once and row spacing does not add up.
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);

        // This is the adapter placed on the list; it starts from the rows of a freshly constructed
        // response until orderList fills it.
        dingdanListAdapter = new DingdanListAdapter(getActivity(), new OrderListResponse().getRows());
        activityDingdanWrap.setAdapter(dingdanListAdapter);


        activityDingdanSmart.setEnableRefresh(true);
        activityDingdanSmart.setEnableLoadmore(true);
        // While refreshing, the list content cannot be touched.
        activityDingdanSmart.setDisableContentWhenRefresh(true);
        activityDingdanSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts the current tab over from page 1 and replaces what the
                // adapter holds.
                pageNum = 1;
                isClean = true;
                presenter.orderList(user.getToken(), type + "", 1, PAGE_COUNT);
                // The refresh indicator is closed right after the request is sent, not when
                // orderList answers.
                refreshLayout.finishRefresh();
            }
        });
        activityDingdanSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, pageNum becomes 3 and isClean false,
                // so page 3 is appended; if page 3 is empty, orderList sets pageNum back to 2.
                pageNum++;
                isClean = false;
                presenter.orderList(user.getToken(), type + "", pageNum, PAGE_COUNT);
                refreshLayout.finishLoadmore();
            }
        });

        dingdanListAdapter.setOnPayClickListener(new DingdanListAdapter.OnPayOnClickListener() {
            @Override
            public void onPayClick(OrderListResponse.RowsBean o, int position) {
                // Returns early when isDoubleClick reports a repeated tap, so a fast double tap
                // opens the sheet only once.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Kept for the pay button, which sends it with the prepay request after a method
                // is chosen.
                payDingdanId = o.getId();
                activityShoppingOrderPaySelectPrice.setText("￥" + o.getActualPrice());

                // clearAnimation stops a slide-out that may still be running; the overlay is shown
                // first, then after 100 ms the panel slides up from one panel height below to its
                // place over 400 ms.
                activityShoppingOrderPaySelectShow.clearAnimation();
                activityShoppingOrderPaySelect.setVisibility(View.VISIBLE);
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f);
                ctrlAnimation.setDuration(400);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelectShow.setVisibility(View.VISIBLE);
                        activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
                    }
                }, 100);
            }
        });

        dingdanListAdapter.setOnPayClickListener(new DingdanListAdapter.OnPayOnClickListener() {
            @Override
            public void onPayClick(OrderListResponse.RowsBean o, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                payDingdanId = o.getId();
                activityShoppingOrderPaySelectPrice.setText("￥" + o.getActualPrice());

                activityShoppingOrderPaySelectShow.clearAnimation();
                activityShoppingOrderPaySelect.setVisibility(View.VISIBLE);
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f);
                ctrlAnimation.setDuration(400);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelectShow.setVisibility(View.VISIBLE);
                        activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
                    }
                }, 100);
            }
        });

        // Opens OrderAppraiseActivity for this order with Constant.COMMENT as both key and value;
        // the add-comment handler below sends COMMENT_APPEND under the same key instead. A null
        // row does nothing.
        dingdanListAdapter.setOnCommentClickListener(new DingdanListAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(OrderListResponse.RowsBean o, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (o == null) return;
                Intent intent = new Intent(DingdanListActivity.this, OrderAppraiseActivity.class);
                intent.putExtra("orderId", o.getId());
                intent.putExtra(Constant.COMMENT, Constant.COMMENT);
                DingdanListActivity.this.startActivity(intent);
            }
        });

        dingdanListAdapter.setOnAddCommentClickListener(new DingdanListAdapter.OnAddCommentClickListener() {
            @Override
            public void onAddCommenClick(OrderListResponse.RowsBean o, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (o == null) return;
                Intent intent = new Intent(DingdanListActivity.this, OrderAppraiseActivity.class);
                intent.putExtra("orderId", o.getId());
                intent.putExtra(Constant.COMMENT, Constant.COMMENT_APPEND);
                DingdanListActivity.this.startActivity(intent);
            }
        });

        // Cancelling an order needs a confirm dialog that back and outside taps cannot close, so
        // only its buttons end it.
        dingdanListAdapter.setOnQXDDClickListener(new DingdanListAdapter.OnQXDDOnClickListener() {
            @Override
            public void onQXDDClick(OrderListResponse.RowsBean o, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;

                final CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定取消当前订单吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The loading dialog is shown before the request, and orderCancel
                        // dismisses it when the server answers.
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2 * 1000);

                        // o is the row captured from onQXDDClick; orderCancel reloads page 1 of
                        // the current tab on status 200.
                        presenter.orderCancel(user.getToken(), o.getId());
                        // The confirm dialog is closed right after the request is sent, without
                        // waiting for the answer.
                        commonDialog.dismiss();
                    }
                });
            }
        });

        // Same confirm-then-request flow as cancelling, for confirming receipt; the answer arrives
        // in orderConfirm.
        dingdanListAdapter.setOnQRSHClickListener(new DingdanListAdapter.OnQRSHOnClickListener() {
            @Override
            public void onQRSHClick(OrderListResponse.RowsBean o, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;

                final CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定已收到货吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2 * 1000);

                        // orderConfirm reloads page 1 of the current tab and shows a success toast
                        // on status 200.
                        presenter.orderConfirm(user.getToken(), o.getId());
                        commonDialog.dismiss();
                    }
                });
            }
        });

        dingdanListAdapter.setOnTXDZClickListener(new DingdanListAdapter.OnTXDZOnClickListener() {
            @Override
            public void onTXDZClick(OrderListResponse.RowsBean o, int position) {
            }
        });

        // Cancelling a return uses the same confirm dialog flow on the return list adapter;
        // orderReturnCancel reloads the return list on success.
        returnDingdanListAdapter.setOnQXTHClickListener(new ReturnDingdanListAdapter.OnQXTHOnClickListener() {
            @Override
            public void onQXTHClick(OrderReturnListResponse.RowsBean o, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;

                final CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定取消退货吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2 * 1000);

                        presenter.orderReturnCancel(user.getToken(), o.getId());
                        commonDialog.dismiss();
                    }
                });
            }
        });

        // Cancelling a refund follows the same flow and is answered by orderReturnPriceCancel.
        returnDingdanListAdapter.setOnQXTKClickListener(new ReturnDingdanListAdapter.OnQXTKOnClickListener() {
            @Override
            public void onQXTKClick(OrderReturnListResponse.RowsBean o, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;

                final CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定取消退款吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2 * 1000);

                        presenter.orderReturnPriceCancel(user.getToken(), o.getId());
                        commonDialog.dismiss();
                    }
                });
            }
        });


        // Tabs, back and the sheet buttons all go to onClick, which tells them apart by view id.
        activityDingdanListBack.setOnClickListener(this);
        dingdanListAll.setOnClickListener(this);
        dingdanListDfk.setOnClickListener(this);
        dingdanListDfh.setOnClickListener(this);
        dingdanListDsh.setOnClickListener(this);
        dingdanListComment.setOnClickListener(this);

        activityShoppingOrderPaySelectBack.setOnClickListener(this);
        // Setting a null listener still makes the overlay clickable, so taps on it are used up
        // there instead of reaching the list below, and they do not close the sheet.
        activityShoppingOrderPaySelect.setOnClickListener(null);
        activityShoppingOrderPaySelectWx.setOnClickListener(this);
        activityShoppingOrderPaySelectZfb.setOnClickListener(this);
        activityShoppingOrderPaySelectPay.setOnClickListener(this);
    }

    /**
     * Request code 1 with RESULT_OK carries the chosen address as JSON under "data"; it is parsed
     * and its id is sent with selectAddressDingdanId, and orderSelectAddress reloads the list on
     * success.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String json = data.getStringExtra("data");
            Gson gson = new Gson();
            addressListResponse = gson.fromJson(json, AddressListResponse.class);
            presenter.orderSelectAddress(user.getToken(), selectAddressDingdanId, addressListResponse.getId());
        }
    }

    /**
     * Reloads the current tab each time the screen comes back to the front, for example after
     * OrderAppraiseActivity, so rows show the server's latest state; a type outside 0 to 4 loads
     * nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (type == 0) {
            setAll();
        } else if (type == 1) {
            setDfk();
        } else if (type == 2) {
            setDfh();
        } else if (type == 3) {
            setDsh();
        } else if (type == 4) {
            setComment();
        }
    }

    /**
     * On "finish1", asks the server for the state of the pending bill with pay type "4", the
     * WeChat code the pay button uses.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");

            // billId is empty when no prepay is pending or after a query has returned status 200,
            // and then nothing is sent.
            if (TextUtils.isEmpty(billId)) return;
            presenter.orderPayQuery(user.getToken(), billId, "4");

        }
    };

    /**
     * Undoes the registerReceiver from initView; unregistering a receiver that was never
     * registered throws IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Selects tab 0: highlights it, shows the loading dialog, makes sure the order adapter and
     * decoration are in place and loads page 1 into an emptied list.
     */
    public void setAll() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.text_show));
        dingdanListAllView.setVisibility(View.VISIBLE);

        dingdanListDfkName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfkView.setVisibility(View.INVISIBLE);

        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);

        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);

        dingdanListFinish.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListReturnView.setVisibility(View.INVISIBLE);

        // orderList dismisses this dialog when the answer comes; the timer closes it after 2
        // seconds if there is no answer by then.
        refreshDialog = new RefreshDialog(this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2 * 1000);

        // Removing before adding keeps one copy of the decoration even though each tab switch runs
        // this code again.
        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        // Setting the order adapter again makes the list show order rows whatever adapter it held
        // before.
        activityDingdanWrap.setAdapter(dingdanListAdapter);

        pageNum = 1;
        isClean = true;
        // type travels as text, so tab 0 sends "0".
        presenter.orderList(user.getToken(), type + "", 1, PAGE_COUNT);
    }

    /**
     * Same steps as setAll for tab 1, with that tab highlighted.
     */
    public void setDfk() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);
        dingdanListDfkName.setTextColor(getResources().getColor(R.color.text_show));
        dingdanListDfkView.setVisibility(View.VISIBLE);

        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);

        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);

        dingdanListFinish.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListReturnView.setVisibility(View.INVISIBLE);

        refreshDialog = new RefreshDialog(this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2 * 1000);

        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);
        pageNum = 1;
        isClean = true;
        presenter.orderList(user.getToken(), type + "", 1, PAGE_COUNT);
    }

    /**
     * Same steps as setAll for tab 2, with that tab highlighted.
     */
    public void setDfh() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);

        dingdanListDfkName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfkView.setVisibility(View.INVISIBLE);

        dingdanListDfhName.setTextColor(getResources().getColor(R.color.text_show));
        dingdanListDfhView.setVisibility(View.VISIBLE);

        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);

        dingdanListFinish.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListReturnView.setVisibility(View.INVISIBLE);

        refreshDialog = new RefreshDialog(this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2 * 1000);

        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);
        pageNum = 1;
        isClean = true;
        presenter.orderList(user.getToken(), type + "", 1, PAGE_COUNT);
    }

    /**
     * Same steps as setAll for tab 3, with that tab highlighted.
     */
    public void setDsh() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);

        dingdanListDfkName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfkView.setVisibility(View.INVISIBLE);

        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);

        dingdanListDshName.setTextColor(getResources().getColor(R.color.text_show));
        dingdanListDshView.setVisibility(View.VISIBLE);

        dingdanListFinish.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListReturnView.setVisibility(View.INVISIBLE);


        refreshDialog = new RefreshDialog(this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2 * 1000);

        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);

        pageNum = 1;
        isClean = true;
        presenter.orderList(user.getToken(), type + "", 1, PAGE_COUNT);
    }

    /**
     * Same steps as setAll for tab 4, whose name is dingdanListFinish and underline
     * dingdanListReturnView.
     */
    public void setComment() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);

        dingdanListDfkName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfkView.setVisibility(View.INVISIBLE);

        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);

        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);

        dingdanListFinish.setTextColor(getResources().getColor(R.color.text_show));
        dingdanListReturnView.setVisibility(View.VISIBLE);

        refreshDialog = new RefreshDialog(this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2 * 1000);

        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);

        pageNum = 1;
        isClean = true;
        // pageNum was set to 1 just above, so this also asks for page 1.
        presenter.orderList(user.getToken(), type + "", pageNum, PAGE_COUNT);

    }

    /**
     * Tab clicks set type before calling set*, because set* sends type with its request; the sheet
     * buttons choose a method, pay or close the sheet.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.dingdan_list_all:
                type = 0;
                setAll();
                activityDingdanWrap.scrollToPosition(0);
                break;
            case R.id.dingdan_list_dfk:
                type = 1;
                setDfk();
                break;
            case R.id.dingdan_list_dfh:
                type = 2;
                setDfh();
                activityDingdanWrap.scrollToPosition(0);
                break;
            case R.id.dingdan_list_dsh:
                type = 3;
                setDsh();
                activityDingdanWrap.scrollToPosition(0);
                break;
            case R.id.dingdan_list_comment:
                type = 4;
                setComment();
                activityDingdanWrap.scrollToPosition(0);
                break;

            // finishActivity comes from the base activity and leaves this screen.
            case R.id.activity_dingdan_list_back:
                finishActivity();
                break;

            // Closing runs the opening in reverse: the panel slides down by its own height over
            // 400 ms, and the overlay is hidden after 500 ms, once the slide has ended.
            case R.id.activity_shopping_order_pay_select_back:
                activityShoppingOrderPaySelectShow.clearAnimation();

                TranslateAnimation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f);
                animation.setDuration(400);
                activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
                activityShoppingOrderPaySelectShow.startAnimation(animation);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelect.setVisibility(View.GONE);
                    }
                }, 500);
                break;

            // Picks Alipay: payType 1 and the check image moves to the Alipay row.
            case R.id.activity_shopping_order_pay_select_zfb:
                payType = 1;
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.pay_select_yes);
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.select_no);
                break;

            // Picks WeChat: payType 4 and the check image moves to the WeChat row.
            case R.id.activity_shopping_order_pay_select_wx:
                payType = 4;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.pay_select_yes);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.select_no);
                break;

            // With no method picked the user gets a toast and nothing is sent; otherwise the
            // prepay request for payDingdanId is answered by orderPrepayZfb or orderPrepayWx.
            case R.id.activity_shopping_order_pay_select_pay:
                if (payType == -1) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择支付方式");
                    return;
                }
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2 * 1000);

                if (payType == 1) {
                    presenter.orderPrepayZfb(user.getToken(), payDingdanId, 1);
                } else if (payType == 4) {
                    presenter.orderPrepayWx(user.getToken(), payDingdanId, 4);
                }
                break;
        }
    }

    private void setClick() {
        int allColor = dingdanListAllName.getCurrentTextColor();
        int dfkColor = dingdanListDfkName.getCurrentTextColor();
        int dfhColor = dingdanListDfhName.getCurrentTextColor();
        int dshColor = dingdanListDshName.getCurrentTextColor();
        int commentColor = dingdanListFinish.getCurrentTextColor();

        if (allColor == ResourceManager.getColResource(R.color.text_show)) {
            dingdanListAllName.setEnabled(false);
        } else {
            dingdanListDfhName.setEnabled(true);
            dingdanListDshName.setEnabled(true);
            dingdanListDfkName.setEnabled(true);
            dingdanListFinish.setEnabled(true);
        }

        if (dfkColor == ResourceManager.getColResource(R.color.text_show)) {
            dingdanListDfkName.setEnabled(false);
        } else {
            dingdanListDfhName.setEnabled(true);
            dingdanListDshName.setEnabled(true);
            dingdanListAllName.setEnabled(true);
            dingdanListFinish.setEnabled(true);
        }

        if (dfhColor == ResourceManager.getColResource(R.color.text_show)) {
            dingdanListDfhName.setEnabled(false);
        } else {
            dingdanListAllName.setEnabled(true);
            dingdanListDshName.setEnabled(true);
            dingdanListDfkName.setEnabled(true);
            dingdanListFinish.setEnabled(true);
        }

        if (dshColor == ResourceManager.getColResource(R.color.text_show)) {
            dingdanListDshName.setEnabled(false);
        } else {
            dingdanListDfhName.setEnabled(true);
            dingdanListAllName.setEnabled(true);
            dingdanListDfkName.setEnabled(true);
            dingdanListFinish.setEnabled(true);
        }

        if (commentColor == ResourceManager.getColResource(R.color.text_show)) {
            dingdanListFinish.setEnabled(false);
        } else {
            dingdanListDfhName.setEnabled(true);
            dingdanListDshName.setEnabled(true);
            dingdanListDfkName.setEnabled(true);
            dingdanListAllName.setEnabled(true);
        }
    }

    /**
     * On status 200 the page is handed to the adapter; on any other status only the server message
     * is shown and pageNum stays as it is.
     */
    @Override
    public void orderList(BaseResponse<OrderListResponse> res) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (res.getStatus() == 200) {
            orderListResponse = res.getObj();
            // Example: load-more raised pageNum to 4 and page 4 came back empty, so pageNum drops
            // to 3 and the next load-more asks for page 4 again. An empty first page sets pageNum
            // to 0, and the next load-more asks for page 1.
            if (orderListResponse.getRows() == null || orderListResponse.getRows().size() == 0) {
                pageNum--;
            }
            // isClean was set by whoever started this request, so refreshes replace the rows and
            // load-more appends them.
            dingdanListAdapter.add(orderListResponse.getRows(), isClean);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, res.getMsg());
        }
    }

    /**
     * billId keeps the server's unified pay id between prepay and the status query; SDK_PAY_FLAG
     * marks Alipay result messages sent to mHandler.
     */
    private WXResponse wxResponse;
    private String billId;
    private int SDK_PAY_FLAG = 1001;

    /**
     * On status 200, runs the Alipay checkout with the order string from the server and remembers
     * the bill id for the status query that follows.
     */
    @Override
    public void orderPrepayZfb(BaseResponse<ZFBResponse> res) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (res.getStatus() == 200) {
            final ZFBResponse zfbResponse = res.getObj();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(DingdanListActivity.this);
                    // payV2 blocks until the Alipay flow returns, so it runs on its own thread;
                    // true asks the SDK to show its loading view.
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // The raw result map goes to mHandler, which runs on the main thread where
                    // presenter and views may be used.
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // Assigned after start() but still in time: mHandler handles the result message on the
            // main thread, and that cannot happen before this callback returns.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, res.getMsg());
        }
    }

    /**
     * Created on the main thread, so handleMessage runs there; only SDK_PAY_FLAG messages are
     * handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // the actual payment state is asked from the server
                if (!TextUtils.isEmpty(billId)) {
                    // The server is asked with pay type "1", the Alipay code; orderPayQuery shows
                    // the outcome and closes the sheet.
                    presenter.orderPayQuery(user.getToken(), billId, "1");
                }

            }
        }
    };

    /**
     * On status 200, builds a WeChat PayReq from the server's prepay fields and hands it to the
     * WeChat app; the outcome is not returned here.
     */
    @Override
    public void orderPrepayWx(BaseResponse<WXResponse> res) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (res.getStatus() == 200) {
            wxResponse = res.getObj();

            // The app id comes from the response and is stored in the shared Constant field before
            // the API object is created and registered with it.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            api.registerApp(wxResponse.getPayOrderResult().getAppId());

            PayReq req = new PayReq();

            req.appId = wxResponse.getPayOrderResult().getAppId();
            req.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            req.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            req.packageValue = "Sign=WXPay";//固定值Sign=WXPay
            req.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            req.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            req.sign = wxResponse.getPayOrderResult().getSign();

            api.sendReq(req);
            // Kept so the receiver can query this bill with pay type "4" when "finish1" arrives.
            billId = wxResponse.getUnifyPayId();
            MyApp.PayType = 1;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, res.getMsg());
        }
    }

    /**
     * Shared by the Alipay and WeChat paths; on status 200 it shows the server message, closes the
     * sheet and clears billId.
     */
    @Override
    public void orderPayQuery(BaseResponse res) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (res.getStatus() == 200) {

            // Only the exact message "支付成功" gets the success icon; any other message with status
            // 200 is shown with the error icon.
            if ("支付成功".equals(res.getMsg())) {
                ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, res.getMsg());
            } else {
                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, res.getMsg());
            }



            // Closes the sheet the same way as its back button: a 400 ms slide down, then the
            // overlay is hidden after 500 ms.
            activityShoppingOrderPaySelectShow.clearAnimation();
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f);
            animation.setDuration(400);
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(animation);

            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);
            // Clearing the id makes a later "finish1" broadcast or Alipay message send no second
            // query for this bill.
            billId = null;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, res.getMsg());
        }
    }

    /**
     * On status 200, reloads page 1 of the current tab so the cancelled order shows its new state.
     */
    @Override
    public void orderCancel(BaseResponse res) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (res.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.orderList(user.getToken(), type + "", 1, PAGE_COUNT);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "取消成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, res.getMsg());
        }
    }

    /**
     * On status 200, reloads page 1 of the current tab after a receipt is confirmed.
     */
    @Override
    public void orderConfirm(BaseResponse res) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (res.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.orderList(user.getToken(), type + "", 1, PAGE_COUNT);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "确认收货成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, res.getMsg());
        }
    }

    /**
     * Fills the return list adapter with the same paging rules as orderList: an empty page takes
     * one off pageNum, and isClean decides how rows are added.
     */
    @Deprecated
    @Override
    public void orderReturnList(BaseResponse<OrderReturnListResponse> res) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (res.getStatus() == 200) {
            orderReturnListResponse = res.getObj();
            if (orderReturnListResponse.getRows() == null || orderReturnListResponse.getRows().size() == 0) {
                pageNum--;
            }
            returnDingdanListAdapter.add(orderReturnListResponse.getRows(), isClean);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, res.getMsg());
        }
    }

    /**
     * On status 200, resets paging and reloads the first page of returns through orderReturnList.
     */
    @Override
    public void orderReturnCancel(BaseResponse res) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (res.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.orderReturnList(user.getToken(), 1, PAGE_COUNT);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "取消退货成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, res.getMsg());
        }
    }

    /**
     * On status 200, reloads the first page of returns after a refund is cancelled, like
     * orderReturnCancel.
     */
    @Override
    public void orderReturnPriceCancel(BaseResponse res) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (res.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.orderReturnList(user.getToken(), 1, PAGE_COUNT);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "取消退款成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, res.getMsg());
        }
    }

    /**
     * On status 200, reloads page 1 of the current tab after the server has accepted the address
     * picked in onActivityResult.
     */
    @Override
    public void orderSelectAddress(BaseResponse res) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (res.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.orderList(user.getToken(), type + "", 1, PAGE_COUNT);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "地址填写成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, res.getMsg());
        }
    }

    /**
     * Gives the base class and the adapters this activity as their Context.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }
}
