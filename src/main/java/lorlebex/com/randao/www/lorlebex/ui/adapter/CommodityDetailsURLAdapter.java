/*
 * Shows each string in the list in its own WebView row, loading the string itself as HTML content
 * rather than fetching it as an address. The constructor keeps the caller's list, so when add is
 * called with state true it clears that same list before refilling it.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;

public class CommodityDetailsURLAdapter extends RecyclerView.Adapter<CommodityDetailsURLAdapter.ViewHolder> {


    private Context mContext;
    private List<String> list = new ArrayList<>();

    public CommodityDetailsURLAdapter(Context mContext2, List<String> list2) {
        mContext = mContext2;
        list = list2;
    }

    public void add(List<String> list2, boolean state) {
        if (state) {
            list.clear();
        }
        list.addAll(list2);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_commodity_details_url_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        String url = list.get(i);
        // The settings are applied on every bind. Wide viewport with overview mode fits the page
        // to the row's width, single-column layout reflows the content, and text zoom 100 keeps
        // the font at normal size.
        viewHolder.webView.getSettings().setUseWideViewPort(true);
        viewHolder.webView.getSettings().setLoadWithOverviewMode(true);
        viewHolder.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewHolder.webView.getSettings().setTextZoom(100);
        // With a null base URL, the markup is rendered as given and decoded as utf-8.
        viewHolder.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WebView webView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.web_html);
        }
    }

}
