/*
 * Binds GoodsCommentActivity's annotated fields to views in the inflated layout through Butter
 * Knife, and routes clicks on the back, all, new, append and image views to onViewClicked. The
 * constructor looks up every view by id, casts it to the field's type, and attaches a debouncing
 * listener to each clickable one. unbind reverses this: it nulls the 13 target fields, removes the
 * five listeners through the references kept here, and clears target so a second unbind throws.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class GoodsCommentActivity_ViewBinding<T extends GoodsCommentActivity> implements Unbinder {
    protected T target;

    /**
     * References to the five clickable views are kept separately so unbind can still reach them
     * after the target's fields have been nulled.
     */
    private View ivBackView;
    private View tvAllView;
    private View tvNewView;
    private View tvPjAgainView;
    private View tvImgVideoView;

    @UiThread
    public GoodsCommentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);

        // One local variable is reused for each clickable view, because each needs both a field
        // cast and a listener.
        View view;
        // findRequiredView throws if the id is absent; the quoted string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, so a layout type change surfaces
        // here at bind time.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Each listener passes the clicked view on, so onViewClicked can tell the buttons apart by
        // switching on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
        target.tvPjCount = Utils.findRequiredViewAsType(source, R.id.tv_pj_count, "field 'tvPjCount'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
        target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
        tvNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_pj_again, "field 'tvPjAgain' and method 'onViewClicked'");
        target.tvPjAgain = Utils.castView(view, R.id.tv_pj_again, "field 'tvPjAgain'", TextView.class);
        tvPjAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_img_video, "field 'tvImgVideo' and method 'onViewClicked'");
        target.tvImgVideo = Utils.castView(view, R.id.tv_img_video, "field 'tvImgVideo'", TextView.class);
        tvImgVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // line is declared as a plain View, so it needs no typed lookup.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.rvPj = Utils.findRequiredViewAsType(source, R.id.rv_pj, "field 'rvPj'", RecyclerView.class);
        target.goodsDetailsSmart = Utils.findRequiredViewAsType(source, R.id.goods_details_smart, "field 'goodsDetailsSmart'", SmartRefreshLayout.class);
        target.conGoodsComment = Utils.findRequiredViewAsType(source, R.id.con_goods_comment, "field 'conGoodsComment'", ConstraintLayout.class);
        // Every lookup above is required, so a single id missing from activity_goods_comment makes
        // the constructor throw before the activity's initView can use these fields.
        target.tvGoodRate = Utils.findRequiredViewAsType(source, R.id.tv_goodRate, "field 'tvGoodRate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already cleared
        // view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusView = null;
        target.ivBack = null;
        target.conHead = null;
        target.tvPjCount = null;
        target.tvAll = null;
        target.tvNew = null;
        target.tvPjAgain = null;
        target.tvImgVideo = null;
        target.line = null;
        target.rvPj = null;
        target.goodsDetailsSmart = null;
        target.conGoodsComment = null;
        target.tvGoodRate = null;

        // Listeners are detached through the stored references, because the matching target fields
        // were set to null just above.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvNewView.setOnClickListener(null);
        tvNewView = null;
        tvPjAgainView.setOnClickListener(null);
        tvPjAgainView = null;
        tvImgVideoView.setOnClickListener(null);
        tvImgVideoView = null;

        // Clearing target last is what makes any later unbind hit the exception above.
        this.target = null;
    }
}
