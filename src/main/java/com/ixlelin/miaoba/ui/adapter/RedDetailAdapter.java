/*
 * Shows RedDetailModel entries as rows, binding each item into a recycled row held by
 * RedDetailViewHolder. Each bind fills the date, user name and amount, then sets the visibility of
 * the best-luck badge and the state label from isBest and state. It also attaches a click listener
 * for the row's detail screen and loads the user's avatar. The context and items fields are
 * package-private and are read by RedDetailClickListener when a row is tapped.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.NetConst;
import com.ixlelin.miaoba.ui.model.RedDetailModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;

import java.util.List;

public class RedDetailAdapter extends BaseAdapter {

    Context context;
    List<RedDetailModel.LISTBean> items;
    private RedDetailViewHolder holder;


    public RedDetailAdapter(Context context, List<RedDetailModel.LISTBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // items must not be null, or this throws NullPointerException.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getRedDetailItem(position);
    }

    public RedDetailModel.LISTBean getRedDetailItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates and caches the views only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holder = new RedDetailViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_reddetail, null);
            holder.head = (ImageView) convertView.findViewById(R.id.red_user_head);
            holder.dateText = (TextView) convertView.findViewById(R.id.red_date);
            holder.name = (TextView) convertView.findViewById(R.id.red_user_name);
            holder.num = (TextView) convertView.findViewById(R.id.red_time);
            holder.luckyText = (TextView) convertView.findViewById(R.id.red_mostluck);
            holder.stateText = (TextView) convertView.findViewById(R.id.red_state);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.red_detail_list_linear);
            convertView.setTag(holder);
        } else {
            holder = (RedDetailViewHolder) convertView.getTag();
        }

        // A new listener is made on every bind, so a recycled row opens the item at its current
        // position, not the one it first showed.
        holder.detailLayout.setOnClickListener(new RedDetailClickListener(RedDetailAdapter.this, position));

        holder.dateText.setText(items.get(position).getStateTime());
        holder.name.setText(items.get(position).getUserName());
        // Amount gets a 秒 suffix, e.g. amount 50 becomes 50秒.
        holder.num.setText(items.get(position).getAmount() + "秒");

        // Only isBest "1" shows the badge; anything else makes it INVISIBLE, which keeps its
        // space. The state check below can still remove it.
        if (items.get(position).getIsBest() != null && "1".equals(items.get(position).getIsBest())) {
            holder.luckyText.setVisibility(View.VISIBLE);
        } else {
            holder.luckyText.setVisibility(View.INVISIBLE);
        }

        // States "1", "2" and "3" each remove the badge with GONE and show their own state label,
        // so the badge appears only when state is null, empty or another value. A null or empty
        // state hides the label, while any other non-empty value leaves the label as the recycled
        // row had it.
        if (items.get(position).getState() != null && !"".equals(items.get(position).getState())) {
            if ("2".equals(items.get(position).getState())) {
                holder.luckyText.setVisibility(View.GONE);
                holder.stateText.setVisibility(View.VISIBLE);
                holder.stateText.setText("已领完");
            } else if ("3".equals(items.get(position).getState())) {
                holder.luckyText.setVisibility(View.GONE);
                holder.stateText.setVisibility(View.VISIBLE);
                holder.stateText.setText("已过期");
            } else if ("1".equals(items.get(position).getState())) {
                holder.luckyText.setVisibility(View.GONE);
                holder.stateText.setVisibility(View.VISIBLE);
                holder.stateText.setText("进行中");
            }
        } else {
            holder.stateText.setVisibility(View.GONE);
        }

        //加载图片
        ImageLoaderOptions options = new ImageLoaderOptions.Builder(holder.head, NetConst.IMAGE_URL + items.get(position).getUserAvatar()).
                placeholder(R.mipmap.no_default_head_img).
                error(R.mipmap.no_default_head_img).
                transformation(new GlideRoundTransform(context, 1)).
                build();
        // The avatar URL is NetConst.IMAGE_URL plus the item's avatar value, with the no-default
        // head image as placeholder and error image and a GlideRoundTransform applied.
        ImageLoaderManager.INSTANCE.showImage(options);
        return convertView;
    }

    /**
     * Holds a row's seven views; detailLayout is the clickable area that gets the row's listener.
     */
    private static class RedDetailViewHolder {
        ImageView head;
        TextView name;
        TextView num;
        TextView dateText;
        TextView luckyText;
        TextView stateText;
        LinearLayout detailLayout;
    }
}
