/*
 * Builds a return or refund request for one order. initView parses the order from its extra, lists
 * its goods, and fills the reason group from REASONS. Tapping the picture field picks an album
 * image and uploads it; each successful upload adds its URL to proofPics and updates the count
 * shown. Submitting needs a checked reason, then sends every goods line of the order with its full
 * number, and orderReturnPrice shares orderReturn's handling of the answer.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.params.OrderAlterGoodsParams;
import lorlebex.com.randao.www.lorlebex.service.presenter.returns.ReturnPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.returns.ReturnView;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * 申请退货/退款 for one order of the order list: "data" is the order as JSON, "source" 1 a return, 2 a refund.
 * The user picks a reason, may add a remark and proof pictures (uploaded first), and the request goes through
 * ReturnPresenter for all the order's goods and counts.
 */
public class ReturnActivity extends MyBaseActivity<ReturnPresenter> implements ReturnView, View.OnClickListener {
    private static final int ALBUM_REQUEST_CODE = 1;
    /**
     * Each entry becomes a radio button in this order, and the checked button's text is what is
     * sent as the reason.
     */
    private static final String[] REASONS = {"商品质量问题", "发错货", "不想要了"};
    private OrderListResponse.RowsBean order;
    /**
     * 1 sends orderReturn; any other value sends orderReturnPrice.
     */
    private int source;
    private RadioGroup reasons;
    private EditText remark;
    private TextView pictures;
    /**
     * Upload URLs in the order they came back, passed with the request.
     */
    private final ArrayList<String> proofPics = new ArrayList<>();

    @Override
    public void initView() {
        // The "data" extra must hold the order JSON, since initView reads its fields right after
        // parsing.
        order = new Gson().fromJson(getIntent().getStringExtra("data"), OrderListResponse.RowsBean.class);
        // A missing "source" extra counts as 1, a return.
        source = getIntent().getIntExtra("source", 1);
        ((TextView) findViewById(R.id.activity_return_title)).setText(source == 1 ? "申请退货" : "申请退款");
        // Example: an order with two lines shows its number, then one line per good such as "name
        // spec x2".
        StringBuilder goods = new StringBuilder("订单编号: " + order.getOrderSn());
        for (OrderListResponse.RowsBean.OrderGoodsListBean g : order.getOrderGoodsList()) {
            goods.append('\n').append(g.getName()).append(' ').append(g.getSpecification()).append(" x").append(g.getNumber());
        }
        ((TextView) findViewById(R.id.activity_return_goods)).setText(goods);
        reasons = findViewById(R.id.activity_return_reasons);
        for (String reason : REASONS) {
            // The buttons get no id here. RadioGroup assigns one to each child that has none when
            // it is added, which is what lets getCheckedRadioButtonId be turned back into a view
            // on submit.
            RadioButton button = new RadioButton(this);
            button.setText(reason);
            reasons.addView(button);
        }
        remark = findViewById(R.id.activity_return_remark);
        pictures = findViewById(R.id.activity_return_pictures);
        findViewById(R.id.activity_return_back).setOnClickListener(this);
        pictures.setOnClickListener(this);
        findViewById(R.id.activity_return_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back skips the double-click guard; the picture field and submit go through it.
        if (v.getId() == R.id.activity_return_back) {
            finishActivity();
        } else if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        } else if (v.getId() == R.id.activity_return_pictures) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, ALBUM_REQUEST_CODE);
        } else {
            // With nothing checked the id is -1, findViewById returns null, and the user is asked
            // to choose a reason.
            RadioButton reason = findViewById(reasons.getCheckedRadioButtonId());
            if (reason == null) {
                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择原因");
                return;
            }
            ArrayList<OrderAlterGoodsParams> goods = new ArrayList<>();
            for (OrderListResponse.RowsBean.OrderGoodsListBean g : order.getOrderGoodsList()) {
                // Every goods line goes with its full ordered number; there is no way to pick part
                // of an order.
                goods.add(new OrderAlterGoodsParams(g.getId(), g.getNumber()));
            }
            String text = remark.getText().toString().trim();
            if (source == 1) {
                presenter.orderReturn(user.getToken(), goods, (long) order.getId(), reason.getText().toString(), text, proofPics);
            } else {
                presenter.orderReturnPrice(user.getToken(), goods, (long) order.getId(), reason.getText().toString(), text, proofPics);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ALBUM_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The chosen image is converted by ImageUtil and uploaded; the answer arrives in
            // upload().
            presenter.uploadImg(user.getToken(), 25, ImageUtil.getBitmapFormUri(this, data.getData()));
        }
    }

    @Override
    public void upload(BaseResponse response) {
        // A failed upload is dropped without a message, and the count shown stays the same.
        if (response.getStatus() == 200) {
            proofPics.add(response.getObj().toString());
            pictures.setText("凭证图片: " + proofPics.size() + "张");
        }
    }

    @Override
    public void orderReturn(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, response.getMsg());
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void orderReturnPrice(BaseResponse response) {
        // A refund answer is handled exactly like a return: toast, then close on status 200.
        orderReturn(response);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_return;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected ReturnPresenter createPresenter() {
        return new ReturnPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
