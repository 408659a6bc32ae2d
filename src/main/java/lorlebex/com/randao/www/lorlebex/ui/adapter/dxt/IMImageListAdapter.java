/*
 * Shows a chat thread in which each row is an incoming message on the left or an outgoing one on
 * the right, as text or as an image. Messages sit in a shown list plus two accumulating lists
 * chosen by type, 1 feeding groupList and 2 feeding c2cList, and the shown list is rebuilt from
 * the accumulated one whenever a page arrives. Images not yet on disk are downloaded through the
 * IM SDK into a fixed folder and drawn only if the holder still shows that message. A bottom
 * listener is called after each page and each single message.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.dxt;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.entity.im.InfoBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.transition.Img2Activity;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;

public class IMImageListAdapter extends RecyclerView.Adapter<IMImageListAdapter.ViewHolder> {
    private Context mContext;

    /**
     * The rows actually displayed; getItemCount and binding read only this list.
     */
    private List<InfoBean> list = new ArrayList<>();
    /**
     * Everything received so far for type 1, kept so each rebuild in add shows all earlier pages
     * too.
     */
    private List<InfoBean> groupList = new ArrayList<>();
    private List<InfoBean> c2cList = new ArrayList<>();
    /**
     * Last type given to the constructor or to add; setInfoBean uses it to pick which accumulated
     * list also gets a new message.
     */
    private int type;

    private OnBottomOnClickListener onBottomOnClickListener;

    /**
     * The messages are copied into the shown list and, for type 1 or 2, also into the matching
     * accumulated list; any other type fills only the shown list.
     */
    public IMImageListAdapter(Context mContext, List<InfoBean> list, int type) {
        this.mContext = mContext;
        if (type == 1) {
            groupList.addAll(list);
        } else if (type == 2) {
            c2cList.addAll(list);
        }
        this.list.addAll(list);
        this.type = type;
    }

    public void setOnBottomClickListener(OnBottomOnClickListener onBottomOnClickListener) {
        this.onBottomOnClickListener = onBottomOnClickListener;
    }

    /**
     * The page is appended to the accumulated list for the type and the shown list is rebuilt from
     * it, so the page lands after all earlier ones. Example: c2cList with 4 messages plus a page
     * of 3 with type 2 gives 7 rows. A type other than 1 or 2 leaves no rows. A bottom listener
     * must be set, or the callback throws a NullPointerException.
     */
    public void add(List<InfoBean> list, boolean init, int type) {
        this.list = new ArrayList<>();
        this.type = type;
        if (type == 1) {
            groupList.addAll(list);
            this.list.addAll(groupList);
        } else if (type == 2) {
            c2cList.addAll(list);
            this.list.addAll(c2cList);
        }
        notifyDataSetChanged();
        onBottomOnClickListener.onBottomClick(false);
    }

    /**
     * Prepends older history to c2cList whatever the current type, then shows c2cList in full.
     * Example: c2cList [C, D] and a page [A, B] give rows A, B, C, D. No bottom callback is made
     * here.
     */
    public void add(List<InfoBean> list) {
        this.list.clear();

        c2cList.addAll(0, list);
        this.list.addAll(c2cList);
        notifyDataSetChanged();
    }

    /**
     * The shown list grows here, and so does the accumulated list for the current type, so the
     * next rebuild keeps the message. A bottom listener must be set. It receives true for image
     * messages.
     */
    public void setInfoBean(InfoBean infoBean) {
        list.add(infoBean);
        if (type == 1) {
            groupList.add(infoBean);
        } else if (type == 2) {
            c2cList.add(infoBean);
        }
        notifyDataSetChanged();
        if (infoBean.isImage()) {
            onBottomOnClickListener.onBottomClick(true);
        } else {
            onBottomOnClickListener.onBottomClick(false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.im_image_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // isLeft picks the side, and the opposite layout is hidden so a recycled row never shows
        // both.
        final InfoBean infoBean = list.get(position);
        //发来的消息
        if (infoBean.isLeft()) {
            holder.left.setVisibility(View.VISIBLE);
            holder.right.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(infoBean.getFaceUrl())) {
                Picasso.with(mContext).load(infoBean.getFaceUrl()).into(holder.leftImg);
            } else {
                // Cancelling any pending avatar load keeps an earlier sender's picture from
                // landing on this recycled row after the default icon is set.
                Picasso.with(mContext).cancelRequest(holder.leftImg);
                holder.leftImg.setImageResource(R.mipmap.im_default_icon);
            }
            holder.leftName.setText(infoBean.getNickName());

            if (!infoBean.isImage()) {
                holder.leftContent.setVisibility(View.VISIBLE);
                holder.leftContentImage.setVisibility(View.GONE);

                holder.leftContent.setText(infoBean.getText());
            } else {
                holder.leftContent.setVisibility(View.GONE);
                holder.leftContentImage.setVisibility(View.VISIBLE);

                // Only the first image of the element's list is used, so that list must not be
                // empty.
                List<V2TIMImageElem.V2TIMImage> v2TIMImages = infoBean.getV2TIMImageElem().getImageList();
                // The cache file name is a fixed folder and prefix plus the image UUID, with a
                // .png suffix on this side; the right side uses the name without the suffix, so
                // the two sides cache to different files.
                final String path = "/sdcard/im/image/myUserID" + v2TIMImages.get(0).getUUID() + ".png";
                final File imageFile = new File(path);
                if (!imageFile.exists()) {
                    // The parent folder has to exist before the SDK writes the file into it.
                    imageFile.getParentFile().mkdirs();
                    v2TIMImages.get(0).downloadImage(path, new V2TIMDownloadCallback() {
                        @Override
                        public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                        }

                        // A failed download draws nothing; since the file still does not exist,
                        // the next bind of this message starts the download again.
                        @Override
                        public void onError(int code, String desc) {

                        }

                        @Override
                        public void onSuccess() {
                            if (stillShows(holder, infoBean)) {
                                Glide.with(mContext)
                                        .load(imageFile)
                                        .into(holder.leftContentImage);
                            }
                        }
                    });
                } else {
                    // A file already on disk is drawn at once with Glide, with no SDK call.
                    Glide.with(mContext)
                            .load(imageFile)
                            .into(holder.leftContentImage);
                }
            }
        } else {
            holder.left.setVisibility(View.GONE);
            holder.right.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(infoBean.getFaceUrl())) {
                Picasso.with(mContext).load(infoBean.getFaceUrl()).into(holder.rightImg);
            } else {
                Picasso.with(mContext).cancelRequest(holder.rightImg);
                holder.rightImg.setImageResource(R.mipmap.im_default_icon);
            }
            holder.rightName.setText(infoBean.getNickName());

            if (!infoBean.isImage()) {
                holder.rightContent.setVisibility(View.VISIBLE);
                holder.rightContentImage.setVisibility(View.GONE);

                holder.rightContent.setText(infoBean.getText());
            } else {
                holder.rightContent.setVisibility(View.GONE);
                holder.rightContentImage.setVisibility(View.VISIBLE);

                // A non-null local path means the image file is already on this device, so it is
                // decoded directly and no download is made.
                if (infoBean.getV2TIMImageElem().getPath() != null) {
                    Log.e("path   ", position + "  ----" + infoBean.getV2TIMImageElem().getPath());
                    Bitmap bitmap = ImageUtil.getLoacalBitmap(infoBean.getV2TIMImageElem().getPath());
                    holder.rightContentImage.setImageBitmap(bitmap);
                } else {
                    List<V2TIMImageElem.V2TIMImage> v2TIMImages = infoBean.getV2TIMImageElem().getImageList();
                    // Same caching as the left side, but the name has no suffix and drawing is
                    // done with Picasso.
                    final String path = "/sdcard/im/image/myUserID" + v2TIMImages.get(0).getUUID();
                    final File imageFile = new File(path);
                    if (!imageFile.exists()) {
                        imageFile.getParentFile().mkdirs();
                        v2TIMImages.get(0).downloadImage(path, new V2TIMDownloadCallback() {
                            @Override
                            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                            }

                            @Override
                            public void onError(int code, String desc) {

                            }

                            @Override
                            public void onSuccess() {
                                if (stillShows(holder, infoBean)) {
                                    Picasso.with(mContext)
                                            .load(imageFile)
                                            .into(holder.rightContentImage);
                                }
                            }
                        });
                    } else {
                        Picasso.with(mContext)
                                .load(imageFile)
                                .into(holder.rightContentImage);
                    }
                }
                // Runs after the branch above. When a local path exists, it sets the image again
                // and attaches the preview tap. Without a path, any earlier tap is removed.
                loadImg(holder.rightContentImage, position, infoBean);
            }
        }
        Log.i("asdadsadsadas", position + "");
    }

    /** Whether the holder still shows this message, so a late download may draw into it. */
    private boolean stillShows(ViewHolder holder, InfoBean infoBean) {
        // getAdapterPosition returns NO_POSITION while the holder is unbound or a full data change
        // is pending; otherwise an identity check on the message now at that position tells
        // whether it is the same one.
        int current = holder.getAdapterPosition();
        return current != RecyclerView.NO_POSITION && list.get(current) == infoBean;
    }

    private void loadImg(final ImageView img, final int position, InfoBean infoBean) {
        // Only a non-empty local path gets a preview tap; the decoded bitmap is set at once and
        // Glide then loads the same file over it.
        if (!TextUtils.isEmpty(infoBean.getV2TIMImageElem().getPath())) {
            final String url = infoBean.getV2TIMImageElem().getPath();
            Bitmap bitmap = ImageUtil.getLoacalBitmap(url);
            img.setImageBitmap(bitmap);
            Glide.with(mContext)
                    .load(url)
                    .into(img);
            // The preview receives a one-element list holding just this image's path.
            final ArrayList<String> imgs = new ArrayList<>();
            imgs.clear();
            imgs.add(url);

            // The listener captures the position of this bind; the next bind of the view replaces
            // it.
            img.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View view) {
                    //view是被点击的view
                    share(img, position, imgs);
                }
            });
        } else {
            img.setOnClickListener(null);
        }
    }

    /**
     * 点击图片预览时调用
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void share(View view, int position, ArrayList<String> imgs) {
        // The shared flag Constant.PREW is set to 1 before the preview starts.
        Constant.PREW = 1;
        // mContext must be an Activity, since the scene transition casts it; the tapped view is
        // shared under the name "share", which needs Lollipop or later.
        Intent intent = new Intent(mContext, Img2Activity.class);
        intent.putStringArrayListExtra("IMG_KEY", imgs);
        intent.putExtra("IMG_POSITION", position);
        //使用ActivityOptions对象的makeSceneTransitionAnimation方法构建Options
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, view, "share");
        //跳转到我们的activity
        mContext.startActivity(intent, options.toBundle());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each row carries both a left and a right layout, and binding shows one and hides the other.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        RelativeLayout left;
        AvatarImageView leftImg;
        TextView leftName;
        TextView leftContent;
        ImageView leftContentImage;

        RelativeLayout right;
        AvatarImageView rightImg;
        TextView rightName;
        TextView rightContent;
        ImageView rightContentImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;

            left = itemView.findViewById(R.id.im_item_left);
            leftImg = itemView.findViewById(R.id.im_item_left_img);
            leftName = itemView.findViewById(R.id.im_item_left_name);
            leftContent = itemView.findViewById(R.id.im_item_left_content);
            leftContentImage = itemView.findViewById(R.id.im_item_left_content_image);

            right = itemView.findViewById(R.id.im_item_right);
            rightImg = itemView.findViewById(R.id.im_item_right_img);
            rightName = itemView.findViewById(R.id.im_item_right_name);
            rightContent = itemView.findViewById(R.id.im_item_right_content);
            rightContentImage = itemView.findViewById(R.id.im_item_right_content_image);
        }
    }


    /**
     * Gets true or false from setInfoBean depending on whether the new message is an image, and
     * always false after a page is loaded through add.
     */
    public interface OnBottomOnClickListener {
        void onBottomClick(boolean image);
    }
}
