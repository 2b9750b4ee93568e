/*
 * Feeds ShopListModel.LISTBean entries into gridview_item_mainshop cells, each showing an image,
 * the title and the seconds value followed by 秒. Rows are recycled through a ViewHolder kept in
 * the view tag, and the lookups run only on inflation. The image request goes through
 * ImageLoaderManager.INSTANCE on every bind, so a reused cell is pointed at the current entry's
 * picture. fail_image serves as both placeholder and error image, with a cross-fade and a
 * GlideRoundTransform built from the stored context and the value 8.
 */
package com.ixlelin.miaoba.ui.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.ShopListModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;

import java.util.List;

public class ShopListAdapter extends BaseAdapter {
    /**
     * Kept by reference. getCount treats null as empty, but getBean and getView index it directly.
     */
    private List<ShopListModel.LISTBean> items;
    private ViewHolder holder;
    /**
     * Kept because each bind builds a new GlideRoundTransform from it.
     */
    private Context context;
    private LayoutInflater inflater;
    public ShopListAdapter(List<ShopListModel.LISTBean> items, Context context) {
        this.items=items;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return items!=null?items.size():0;
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    /**
     * Typed form of getItem; position must lie in 0 to getCount()-1.
     */
    public ShopListModel.LISTBean getBean(int position){
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // Inflated with a null parent, so the root's layout_ attributes are not resolved
            // against the grid.
            convertView=inflater.inflate(R.layout.gridview_item_mainshop,null);
            holder=new ViewHolder();
            holder.shopImage= (ImageView) convertView.findViewById(R.id.shop_img);
            holder.title= (TextView) convertView.findViewById(R.id.title);
            holder.price= (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        // The URL is AppConfig.imageBaseUrl followed directly by getImage(), with no separator
        // added, so any slash must already be in one of the two.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.shopImage, AppConfig.imageBaseUrl+items.get(position).getImage())
                .placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).isCrossFade(true)
                .transformation(new GlideRoundTransform(context,8)).build());

        holder.title.setText(items.get(position).getTitle());
        // The price view shows the seconds value: getSeconds() of 5 gives "5秒".
        holder.price.setText(items.get(position).getSeconds()+"秒");

        return convertView;
    }
    private static class ViewHolder {
        TextView title;
        ImageView shopImage;
        TextView price;
    }

}
