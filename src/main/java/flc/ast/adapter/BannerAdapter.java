/*
 * Supplies the pages of a banner carousel from a list of StkResourceBean items. onCreateHolder
 * inflates item_banner and caches its image and three text views in an ImageTitleHolder.
 * onBindView then fills those views with the bean's thumbnail, name and description, plus a price
 * label drawn at random. The public context field must be set before any page is bound, because
 * image loading and the price label both read it.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.util.BannerUtils;

import java.util.List;
import java.util.Random;

import flc.ast.R;
import stark.common.bean.StkResourceBean;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<StkResourceBean, BannerAdapter.ImageTitleHolder> {

    /**
     * This class never assigns it, so the owner must set it before binding; onBindView passes it
     * to Glide and reads the price prefix string from it.
     */
    public Context context;

    public BannerAdapter(List<StkResourceBean> datas) {
        super(datas);
    }

    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView descView;
        public TextView priceView;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
        }
    }

    @Override
    public final ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_banner);
        ImageTitleHolder holder = new ImageTitleHolder(view);
        holder.imageView = view.findViewById(R.id.imageView);
        holder.titleView = view.findViewById(R.id.titleView);
        holder.descView = view.findViewById(R.id.descView);
        holder.priceView = view.findViewById(R.id.priceView);
        return holder;
    }

    @Override
    public final void onBindView(ImageTitleHolder holder, StkResourceBean data, int position, int size) {
        Glide.with(context).load(data.getThumbnail_url()).into(holder.imageView);
        holder.titleView.setText(data.getName());
        holder.descView.setText(data.getDesc());
        String sString = context.getString(R.string.course_price);
        Random random = new Random();
        // random price between 1000 and 5000
        String sPrice = String.valueOf((random.nextInt(50) % (50 - 10 + 1) + 10)) + "00";
        holder.priceView.setText(sString + "  " + sPrice);
    }
}
