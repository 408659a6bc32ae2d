/*
 * Lets a user rate and write a comment on each goods item of one order, with optional pictures,
 * and then submit it. initView reads the order id and comment type from the intent and wires the
 * adapter callbacks. initData asks the presenter for the goods, and mayCommentGoodsList builds one
 * request entry per goods in the same order, so one index addresses both a shown item and its
 * entry. The grade, add-picture and delete callbacks edit that entry. A picture from the album or
 * camera is uploaded first and only joins the entry when upload() gets status 200. Submit copies
 * the typed text into the entries, checks them, and sends either a first comment or an appended
 * one.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.entity.order.MallAddCommentCombineParams;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CommentGoodsListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter.OrderCommentPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter.OrderCommentView;
import lorlebex.com.randao.www.lorlebex.ui.adapter.dxt.OrderAppraiseAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * 订单评价
 */

public class OrderAppraiseActivity extends MyBaseActivity<OrderCommentPresenter>
        implements OrderCommentView, View.OnClickListener,EasyPermissions.PermissionCallbacks {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.activity_order_appraise_back)
    ImageView activityOrderAppraiseBack;
    @BindView(R.id.activity_order_appraise_title)
    TextView activityOrderAppraiseTitle;
    @BindView(R.id.activity_order_appraise_head)
    ConstraintLayout activityOrderAppraiseHead;
    @BindView(R.id.activity_order_appraise_recycle)
    RecyclerView activityOrderAppraiseRecycle;
    @BindView(R.id.activity_order_appraise_smart)
    SmartRefreshLayout activityOrderAppraiseSmart;
    @BindView(R.id.activity_order_appraise_submit)
    TextView activityOrderAppraiseSubmit;
    @BindView(R.id.activity_order_appraise_photograph)
    TextView activityOrderAppraisePhotograph;
    @BindView(R.id.activity_order_appraise_album)
    TextView activityOrderAppraiseAlbum;
    @BindView(R.id.activity_order_appraise_camera)
    RelativeLayout activityOrderAppraiseCamera;
    @BindView(R.id.activity_order_appraise)
    RelativeLayout activityOrderAppraise;

    private OrderAppraiseAdapter orderAppraiseAdapter;
    /**
     * Read in initView with -1 when the intent has no "orderId", and turned into a long when the
     * goods list arrives.
     */
    private Integer id;//订单id
    /**
     * Replaced by the list given to mayCommentGoodsList; the adapter was built on this first,
     * empty list.
     */
    private List<CommentGoodsListResponse> goodsListResponses = new ArrayList<>();//数据源
    /**
     * Holds the order id and one entry per goods, in goods order. It is filled in
     * mayCommentGoodsList, so every callback that indexes getCommentList() relies on that call
     * having run.
     */
    private MallAddCommentCombineParams mallAddCommentCombineParams = new MallAddCommentCombineParams();//网络传递实体类
    /**
     * Compared with Constant.COMMENT_APPEND on submit; any other value takes the first-comment
     * path, which also requires a score for each item.
     */
    private String commentType;//评论类型：评价或追评
    /**
     * getPermission asks for both together, while the photograph button checks only CAMERA before
     * opening the camera.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int ALBUM_REQUEST_CODE = 0x0c9;//打开相册请求码
    private static final int CAMERA_REQUEST_CODE = 0xca;//打开照相机请求码
    private static final int CROP_REQUEST_CODE = 0xcb;//裁剪请求码
    private Uri uri;
    private Uri uritempFile;
    /**
     * One file, named with the time it was created, fixed in initView, so every photo taken on
     * this screen is written to the same path.
     */
    private File cameraSavePath;
    /**
     * Set by the add-picture callback and copied into uploadPosition when a picture is sent.
     */
    private int picturePosition = -1;//选择哪个item中的图片
    /**
     * Index of the item whose picture was last sent for upload.
     */
    private int uploadPosition = -1;
    /**
     * The picture last sent for upload, shown once its URL comes back.
     */
    private Uri uploadUri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_appraise;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_order_appraise;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected OrderCommentPresenter createPresenter() {
        return new OrderCommentPresenter(this);
    }

    @Override
    public void initData() {
        // Uses the id read in initView; the goods come back through mayCommentGoodsList.
        presenter.mayCommentGoodsList(user.getToken(), id);
    }


    @Override
    public void initView() {
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath(),
                System.currentTimeMillis() + ".png");
        id = getIntent().getIntExtra("orderId", -1);
        commentType = getIntent().getStringExtra(Constant.COMMENT);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        activityOrderAppraiseRecycle.setLayoutManager(manager);
        activityOrderAppraiseRecycle.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        orderAppraiseAdapter = new OrderAppraiseAdapter(this, goodsListResponses);

        // The type reaches the adapter before it is attached, so the first bind already sees it.
        orderAppraiseAdapter.setType(commentType);
        activityOrderAppraiseRecycle.setAdapter(orderAppraiseAdapter);
        activityOrderAppraiseRecycle.scrollToPosition(0);
        // Pull to refresh and load more are both off, so the list only changes through these
        // callbacks.
        activityOrderAppraiseSmart.setEnableRefresh(false);
        activityOrderAppraiseSmart.setEnableLoadmore(false);
        //设置adapter相应回调
        orderAppraiseAdapter.setOnGradeClickListener(new OrderAppraiseAdapter.OnGradeOnClickListener() {
            @Override
            public void onGradeClick(CommentGoodsListResponse response, int position, int adapterPosition) {
                //记录该商品评分，并更新条目
                mallAddCommentCombineParams.getCommentList().get(adapterPosition).setScore(position);
                // The shown item is redrawn with the new grade; the entry above is what gets sent.
                orderAppraiseAdapter.setGrade(adapterPosition, position);
            }
        });

        orderAppraiseAdapter.setOnCheckClickListener(new OrderAppraiseAdapter.OnAddOnClickListener() {
            @Override
            public void onAddClick(int position) {
                // Remembered so the picture chosen next goes to this item.
                picturePosition = position;
                //获取手机相关权限，不拥有则申请权限
                getPermission();
                // The choice panel opens even while a permission request is still on screen.
                activityOrderAppraiseCamera.setVisibility(View.VISIBLE);
                // Tapping the panel itself hides it without picking anything; the listener is set
                // again on each add click.
                activityOrderAppraiseCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activityOrderAppraiseCamera.setVisibility(View.GONE);
                    }
                });

            }
        });
        orderAppraiseAdapter.setOnDelOnClickListener(new OrderAppraiseAdapter.OnDelOnClickListener() {
            @Override
            public void onDelClick(int adapterPosition, int position) {
                // The item's image URL list is in the same order as the pictures shown by the
                // adapter, so one position removes the matching URL.
                mallAddCommentCombineParams.getCommentList().get(adapterPosition).getImgUrlList().remove(position);
            }
        });
        activityOrderAppraiseBack.setOnClickListener(this);
        activityOrderAppraiseAlbum.setOnClickListener(this);
        activityOrderAppraisePhotograph.setOnClickListener(this);
        activityOrderAppraiseSubmit.setOnClickListener(this);
    }

    /**
     * 判断相应的资源文件是否授权,没有授权则弹出授权窗口
     */
    private void getPermission() {
        // hasPermissions is true only when every listed permission is held; request code 1 comes
        // back through onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }

    private void goPhotoAlbum() {
        Intent intent = new Intent();
        // The picked image comes back in onActivityResult under ALBUM_REQUEST_CODE.
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    private void goCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 a file: URI handed to another app raises FileUriExposedException, so a
        // FileProvider content URI with a read grant is used instead.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, "smd.fileprovider", cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        // 将拍照结果保存至cameraSavePath对应的Uri中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a toast is shown; the choice panel stays as it was.
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * 处理相册、相机返回的图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            //相册返回
            case OrderAppraiseActivity.ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();//获取的uri是content类型的
                    // The picture is shown, and its URL added to the comment, only when upload()
                    // gets a 200 response.
                    File file = ImageUtil.getBitmapFormUri(this, uri);
                    // The target item and the picture are saved at send time, because the answer
                    // arrives later through upload() and picturePosition may change by then.
                    uploadPosition = picturePosition;
                    uploadUri = uri;
                    presenter.uploadImg(user.getToken(), 25, file);
                    activityOrderAppraiseCamera.setVisibility(View.GONE);
                }
                break;
            //照相返回
            case OrderAppraiseActivity.CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    //7.0或者以上需要进行转换Uri，否则获取不到图片地址
                    if (Build.VERSION.SDK_INT >= 24) {
                        // Same authority and file as goCamera, so this URI names the file the
                        // camera just wrote.
                        Uri uri = FileProvider.getUriForFile(this, "smd.fileprovider",
                                cameraSavePath);
                        File file = ImageUtil.getBitmapFormUri(this, uri);
                        uploadPosition = picturePosition;
                        uploadUri = uri;
                        presenter.uploadImg(user.getToken(), 25, file);
                        activityOrderAppraiseCamera.setVisibility(View.GONE);
                    } else {
                        //7.0以下直接使用文件Uri
                        File file = ImageUtil.getBitmapFormUri(this, Uri.fromFile(cameraSavePath));
                        // Below API 24 the plain file URI is used for both reading and display.
                        uploadPosition = picturePosition;
                        uploadUri = Uri.fromFile(cameraSavePath);
                        presenter.uploadImg(user.getToken(), 25, file);
                        activityOrderAppraiseCamera.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
        // The base class still gets every result after this activity has handled its own.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    @Override
    public void upload(BaseResponse response) {
        // On any other status the picture is dropped: it is neither shown nor added to the entry.
        if (response.getStatus() == 200) {
            // The returned URL goes to the item whose picture was last sent for upload, first, as
            // its picture goes first in the shown list, so that one index deletes both.
            orderAppraiseAdapter.addPicture(uploadUri, uploadPosition);//展示
            mallAddCommentCombineParams.getCommentList().get(uploadPosition).getImgUrlList().add(0, response.getObj().toString());
            Log.i("asdsad","dasdad");
        }
    }

    @Override
    public void mayCommentGoodsList(List<CommentGoodsListResponse> goodsListResponses) {
        // On null nothing changes and the adapter stays empty.
        if (goodsListResponses != null) {
            this.goodsListResponses = goodsListResponses;
            // An order id of -1 from a missing extra is sent as -1L.
            mallAddCommentCombineParams.setOrderId(id.longValue());
             List<MallAddCommentCombineParams.MallAddCommentParams> paramsList = new ArrayList<>();
            for (int i = 0; i < goodsListResponses.size(); i++) {
                MallAddCommentCombineParams.MallAddCommentParams params = new MallAddCommentCombineParams.MallAddCommentParams();
                // Score 0 marks an item as not yet rated; the first-comment submit rejects it.
                params.setScore(0);
                params.setContent("");
                params.setOrderGoodsId(goodsListResponses.get(i).getId());
                paramsList.add(params);
            }
            mallAddCommentCombineParams.setCommentList(paramsList);
            orderAppraiseAdapter.add(goodsListResponses, true);

        }

    }

    @Override
    public void orderComment(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "评价成功");
            // The screen closes only on status 200 and stays open on any other status.
            finishActivity();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_order_appraise_back:
                finishActivity();
                break;
            case R.id.activity_order_appraise_submit:
                // Repeated taps within the guard's window are ignored, so one order is not sent
                // twice.
                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                // The typed text lives on the adapter's objects; index i there is taken to match
                // entry i in the comment list.
                List<CommentGoodsListResponse> list = orderAppraiseAdapter.get();
                for (int i = 0; i < list.size(); i++) {
                    // The first empty text stops the submit; entries before it already hold their
                    // copied text, and they are copied again on the next try.
                    if (TextUtils.isEmpty(list.get(i).getContent())) {
                        ToastUtils.showShortToast(this, "请填写评论内容");
                        return;
                    } else {
                        mallAddCommentCombineParams.getCommentList().get(i).setContent(list.get(i).getContent());
                    }
                }
                // Appended comments skip the score check and go to orderCommentAppend.
                if (commentType.equals(Constant.COMMENT_APPEND)) {
                    presenter.orderCommentAppend(user.getToken(), mallAddCommentCombineParams.getOrderId(), mallAddCommentCombineParams.getCommentList());
                    break;
                }
                // For example, three goods scored 4, 0 and 5 stop at the second with a toast and
                // nothing is sent.
                for (int i = 0; i < mallAddCommentCombineParams.getCommentList().size(); i++) {
                    if (mallAddCommentCombineParams.getCommentList().get(i).getScore() == 0) {
                        ToastUtils.showShortToast(this, "请选择满意程度");
                        return;
                    }
                }
                presenter.orderComment(user.getToken(), mallAddCommentCombineParams.getOrderId(), mallAddCommentCombineParams.getCommentList());

                break;
            case R.id.activity_order_appraise_photograph:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                } else if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    goCamera();
                } else {
                    getPermission();
                }
                break;
            case R.id.activity_order_appraise_album:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                } else {
                    // The album opens without any permission check.
                    goPhotoAlbum();
                }
                break;
            default:
                break;
        }
    }
}
