/*
 * Feeds a ranking list in which the first three positions use a podium layout and later positions
 * use a plain row layout, reported to the list as two view types. Podium rows are inflated fresh
 * on every call and styled by position, while plain rows reuse convertView through a
 * RankViewHolder. Both kinds load the user's avatar as a circle and fall back to a fixed label
 * when the name is missing. Both word the quantity and market-value texts by the type given to
 * setType; with no matching type those two texts are left unset.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.NetConst;
import com.ixlelin.miaoba.ui.model.RankModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.approve.GlideCircleTransform;

import java.util.List;

public class RankAdapter extends BaseAdapter {

    private Context context;
    /**
     * Compared as "1", "2" or "3" in getView; null or any other value leaves the quantity and
     * value texts untouched.
     */
    private String mType;

    public void setType(String type) {
        mType = type;
    }

    /**
     * May be null; getCount then reports 0 rows.
     */
    private List<RankModel.LISTBean> items;
    private LayoutInflater inflater;
    /**
     * Holds the holder of the plain row bound most recently; it is only meaningful inside one
     * getView call.
     */
    private RankViewHolder holder;

    public RankAdapter(List<RankModel.LISTBean> beanList, Context context) {
        items = beanList;
        this.context = context;
        this.inflater = LayoutInflater.from(context); //视图容器

    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns (0 and 1), so the list recycles podium
        // and plain rows separately.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 are the podium; position 3 onward is a plain row, e.g. position 5
        // is type 1.
        if (position < 3) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return getRankItem(position);
    }

    public RankModel.LISTBean getRankItem(int position) {
        // Position must lie between 0 and getCount()-1; List.get throws IndexOutOfBoundsException
        // otherwise.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            // Podium rows ignore convertView and inflate a new view each time, so none of their
            // views is cached in a holder.
            convertView = inflater.inflate(R.layout.listview_firstitem_approve, null);
            ImageView mTop = (ImageView) convertView.findViewById(R.id.top);
            ImageView mBottom = (ImageView) convertView.findViewById(R.id.bootom);
            ImageView mBottomF = (ImageView) convertView.findViewById(R.id.bootom_front);
            ImageView mRight = (ImageView) convertView.findViewById(R.id.right);
            ImageView mPlate = (ImageView) convertView.findViewById(R.id.iv_plate);
            ImageView mThird = (ImageView) convertView.findViewById(R.id.third_showview);
            ImageView img = (ImageView) convertView.findViewById(R.id.person_avatar);
            TextView mTextView = (TextView) convertView.findViewById(R.id.person_name);
            TextView name = (TextView) convertView.findViewById(R.id.person_have_number);
            TextView total = (TextView) convertView.findViewById(R.id.person_have_total);

            // The avatar URL is NetConst.IMAGE_URL followed by the item's avatar value. The same
            // default head image serves as the placeholder and the error image, and the picture is
            // cropped to a circle.
            ImageLoaderOptions options = new ImageLoaderOptions.Builder(img, NetConst.IMAGE_URL + items.get(position).getUserAvatar()).
                    placeholder(R.mipmap.default_head_img).
                    error(R.mipmap.default_head_img).
                    transformation(new GlideCircleTransform(context)).
                    build();
            ImageLoaderManager.INSTANCE.showImage(options);

            // A null or empty user name falls back to the fixed app-user label.
            if (items.get(position).getUserName() == null || "".equals(items.get(position).getUserName())) {
                mTextView.setText("秒吧用户");
            } else {
                mTextView.setText(items.get(position).getUserName());
            }

            // Type picks the wording around the same two numbers. With possessNum 120 and value
            // 3600, type "1" gives 持有120秒 and 市值3600元; "2" uses 买入 and 增持市值, and "3" uses 转让 and
            // 减持市值.
            if ("2".equals(mType)) {
                name.setText("买入" + items.get(position).getPossessNum() + "秒");
                total.setText("增持市值" + items.get(position).getPositionMarketValue() + "元");
            } else if ("1".equals(mType)) {
                name.setText("持有" + items.get(position).getPossessNum() + "秒");
                total.setText("市值" + items.get(position).getPositionMarketValue() + "元");
            } else if ("3".equals(mType)) {
                name.setText("转让" + items.get(position).getPossessNum() + "秒");
                total.setText("减持市值" + items.get(position).getPositionMarketValue() + "元");
            }

            // Position decides the podium styling. Position 0 gets yellow name text and shows the
            // plate image, 1 gets red text with neither extra image, and 2 gets blue text and
            // shows the third_showview image; each also swaps in its own set of four frame images.
            if (position == 0) {
                mTextView.setTextColor(context.getResources().getColor(R.color.yellow));
                mThird.setVisibility(View.GONE);
                mPlate.setVisibility(View.VISIBLE);
                mTop.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.one_top));
                mBottom.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.one_bootom));
                mBottomF.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.one_bootom_front));
                mRight.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.one_right));
            } else if (position == 1) {
                mTextView.setTextColor(context.getResources().getColor(R.color.red_text));
                mThird.setVisibility(View.GONE);
                mPlate.setVisibility(View.GONE);
                mTop.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.second_top));
                mBottom.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.second_bootom));
                mBottomF.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.second_bootom_front));
                mRight.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.second_right));
            } else if (position == 2) {
                mTextView.setTextColor(context.getResources().getColor(R.color.blue));
                mThird.setVisibility(View.VISIBLE);
                mPlate.setVisibility(View.GONE);
                mTop.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.third_top));
                mBottom.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.third_bootom));
                mBottomF.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.third_bootom_front));
                mRight.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.third_right));
            }


        } else {
            // The list hands back only views of the same type, so a non-null convertView here is
            // always a listview_item_approve row with a RankViewHolder tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.listview_item_approve, null);
                holder = new RankViewHolder();
                holder.headImg = (ImageView) convertView.findViewById(R.id.head);
                holder.indexText = (TextView) convertView.findViewById(R.id.tv_listnumber);
                holder.nameText = (TextView) convertView.findViewById(R.id.person_name);
                holder.possessText = (TextView) convertView.findViewById(R.id.person_have_number);
                holder.marketValueText = (TextView) convertView.findViewById(R.id.person_have_total);
                convertView.setTag(holder);
            } else {
                holder = (RankViewHolder) convertView.getTag();
            }
            // Same avatar loading as the podium branch, into the holder's image view.
            ImageLoaderOptions options = new ImageLoaderOptions.Builder(holder.headImg, NetConst.IMAGE_URL + items.get(position).getUserAvatar()).
                    placeholder(R.mipmap.default_head_img).
                    error(R.mipmap.default_head_img).
                    transformation(new GlideCircleTransform(context)).
                    build();
            ImageLoaderManager.INSTANCE.showImage(options);
            // Rank text is position + 1, so the first plain row, position 3, shows 4.
            holder.indexText.setText((position + 1) + "");

            if (items.get(position).getUserName() == null || "".equals(items.get(position).getUserName())) {
                holder.nameText.setText("秒吧用户");
            } else {
                holder.nameText.setText(items.get(position).getUserName());
            }

            // Same type wording as the podium branch; with an unmatched type a recycled row keeps
            // the texts of the user it showed before.
            if ("2".equals(mType)) {
                holder.possessText.setText("买入" + items.get(position).getPossessNum() + "秒");
                holder.marketValueText.setText("增持市值" + items.get(position).getPositionMarketValue() + "元");
            } else if ("1".equals(mType)) {
                holder.possessText.setText("持有" + items.get(position).getPossessNum() + "秒");
                holder.marketValueText.setText("市值" + items.get(position).getPositionMarketValue() + "元");
            } else if ("3".equals(mType)) {
                holder.possessText.setText("转让" + items.get(position).getPossessNum() + "秒");
                holder.marketValueText.setText("减持市值" + items.get(position).getPositionMarketValue() + "元");
            }

        }
        return convertView;
    }

    /**
     * Caches the five views of a plain row so a recycled row skips findViewById.
     */
    private static class RankViewHolder {
        ImageView headImg;
        TextView indexText;
        TextView nameText;
        TextView possessText;
        TextView marketValueText;
    }
}
