package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * 商品介绍: the product's detail text (HTML) under the intro tab of GoodsDetailActivity.
 * setData may come before the view exists; the text is kept and shown when it is made.
 */
public class GoodsIntroFragment extends Fragment {
    private String detail;
    private TextView tvDetail;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_intro, container, false);
        tvDetail = view.findViewById(R.id.tv_goods_intro_detail);
        setData(detail);
        return view;
    }

    public void setData(String detail) {
        this.detail = detail;
        if (tvDetail != null && detail != null) {
            tvDetail.setText(Html.fromHtml(detail));
        }
    }
}
