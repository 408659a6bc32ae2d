/*
 * Shows the details of one return request. initView reads the request id from the launching intent
 * under "id", using -1 when the extra is absent, and hooks up the back button. initData then asks
 * ReturnDetailsPresenter for the details, passing the user's token and that id. The answer arrives
 * in returnDetails. On status 200 it fills the product row, return count, price, reason and
 * remark, and builds a three-column grid of proof pictures. On any other status it shows a toast
 * with the server message.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.returns.OrderReturnDetailsResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.returns.ReturnDetailsPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.returns.ReturnDetailsView;
import lorlebex.com.randao.www.lorlebex.ui.adapter.OrderReturnDetailsAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration2;

public class OrderReturnDetailsActivity extends MyBaseActivity<ReturnDetailsPresenter>implements ReturnDetailsView,View.OnClickListener {
    @BindView(R.id.activity_order_return_details_back)
    ImageView activityOrderReturnDetailsBack;
    @BindView(R.id.activity_order_return_details_picture_recycle)
    RecyclerView activityOrderReturnDetailsPictureRecycle;
    @BindView(R.id.activity_order_return_details_picture)
    LinearLayout activityOrderReturnDetailsPicture;

    /**
     * A boxed Integer that stays null until initView runs. initData sends whatever value it holds
     * at that moment.
     */
    private Integer id;
    /**
     * Replaced on each status-200 response. Failed responses leave it unchanged.
     */
    private OrderReturnDetailsResponse orderReturnDetailsResponse;
    @BindView(R.id.adapter_shopping_item_img)
    ImageView adapterShoppingItemImg;
    @BindView(R.id.adapter_shopping_item_name)
    TextView adapterShoppingItemName;
    @BindView(R.id.adapter_shopping_item_size)
    TextView adapterShoppingItemSize;
    @BindView(R.id.adapter_shopping_item_price)
    TextView adapterShoppingItemPrice;
    @BindView(R.id.activity_order_return_details_num)
    TextView activityOrderReturnDetailsNum;
    @BindView(R.id.activity_order_return_details_price)
    TextView activityOrderReturnDetailsPrice;
    @BindView(R.id.activity_order_return_details_cause)
    TextView activityOrderReturnDetailsCause;
    @BindView(R.id.activity_order_return_details_remark)
    TextView activityOrderReturnDetailsRemark;

    @Override
    protected ReturnDetailsPresenter createPresenter() {
        // Passes this activity as the presenter's ReturnDetailsView.
        return new ReturnDetailsPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_return_details;
    }

    @Override
    protected int getRootId() {
        return  R.id.activity_order_return_details;
    }

    @Override
    protected Activity getActivity() {
        return OrderReturnDetailsActivity.this;
    }

    @Override
    public void initView() {
        // A value of -1 marks a missing extra. It is not rejected here and goes to the presenter
        // as is.
        id = getIntent().getIntExtra("id",-1);

        activityOrderReturnDetailsBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter.returnDetails(user.getToken(), id);
    }

    @Override
    public void returnDetails(BaseResponse<OrderReturnDetailsResponse> response) {
        // Only status 200 counts as success. Any other status skips all view updates and shows the
        // response message instead.
        if (response.getStatus() == 200) {
            orderReturnDetailsResponse = response.getObj();

            // Picasso refuses an empty path, so this check keeps an empty URL from throwing. With
            // no URL, the image is left as it was.
            if (!TextUtils.isEmpty(orderReturnDetailsResponse.getPicUrl())) {
                Picasso.with(OrderReturnDetailsActivity.this).
                        load(orderReturnDetailsResponse.getPicUrl()).into(adapterShoppingItemImg);
            }
            adapterShoppingItemName.setText(orderReturnDetailsResponse.getName());
            adapterShoppingItemSize.setText(orderReturnDetailsResponse.getSpecification());
            adapterShoppingItemPrice.setText("￥" + orderReturnDetailsResponse.getPrice());

            // Concatenating with "" turns the count into text. An int passed straight to setText
            // would be treated as a string resource id.
            activityOrderReturnDetailsNum.setText(""+ orderReturnDetailsResponse.getReturnNumber());
            activityOrderReturnDetailsPrice.setText("￥"+ orderReturnDetailsResponse.getReturnPrice());
            activityOrderReturnDetailsCause.setText(orderReturnDetailsResponse.getReason());
            activityOrderReturnDetailsRemark.setText(orderReturnDetailsResponse.getRemark());

            // The grid has three columns, so seven proof pictures, for example, fill two full rows
            // plus one picture on a third row.
            GridLayoutManager manager = new GridLayoutManager(OrderReturnDetailsActivity.this, 3);
            activityOrderReturnDetailsPictureRecycle.setLayoutManager(manager);
            activityOrderReturnDetailsPictureRecycle.addItemDecoration(new SpaceItemDecoration2(10, 10, 10, 10, false));
            OrderReturnDetailsAdapter adapter = new OrderReturnDetailsAdapter(OrderReturnDetailsActivity.this, orderReturnDetailsResponse.getProofPics());
            activityOrderReturnDetailsPictureRecycle.setAdapter(adapter);

        } else {
            ToastMessage(R.mipmap.toast_x, 0,response.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view given this listener in initView, so it is the only id
        // handled here. Any other click falls through.
        switch (v.getId()){
            case R.id.activity_order_return_details_back:
                finishActivity();
                break;
        }
    }

}
