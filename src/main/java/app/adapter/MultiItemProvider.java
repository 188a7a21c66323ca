/*
 * Binds one of seven row kinds for a multi-type list. The viewType given at construction picks
 * both the layout in getLayoutId and the binding branch in convert, so each instance serves
 * exactly one kind. The adapter passes convert an Object whose class must match that kind:
 * StkResourceBean, BookBean, ImageItem, DetailItem or TextItem for 0 to 5, and File for any other
 * value. A mismatch fails with ClassCastException. Book rows read the start of the book file from
 * disk while binding.
 */
package app.adapter;

import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import stark.common.bean.StkResourceBean;

import app.model.BookBean;
import app.model.DetailItem;
import app.model.ImageItem;
import app.model.TextItem;

public final class MultiItemProvider extends BaseItemProvider {
    /**
     * Fixed per instance. Values 0 to 5 select a named branch, and any other value falls to the
     * file row.
     */
    public final int viewType;

    public MultiItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.viewType) {
            case 0:
                Glide.with(getContext()).load(((StkResourceBean) obj).getThumbnail_url()).into((ImageView) baseViewHolder.getView(R.id.ivItemRingHome));
                baseViewHolder.setText(R.id.tvItemRingNameHome, ((StkResourceBean) obj).getName());
                return;
            case 1:
                BookBean bookBean = (BookBean) obj;
                Glide.with(getContext()).load(bookBean.imageUrl).into((ImageView) baseViewHolder.getView(R.id.ivItemListenBook));
                baseViewHolder.setText(R.id.tvItemListenBookName, bookBean.title);
                // bookBean.file must be non-null: this line runs outside the try below, so a null
                // file is not caught there.
                String path = bookBean.file.getPath();
                String str = "";
                // Preview text: the file's first lines, until at least 20 characters are read
                try {
                    File bookFile = new File(path);
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(bookFile), "UTF-8"))) {
                        // Lines are joined without separators, and reading stops at end of file or
                        // once the total reaches 20 chars. For example, "Chapter 1" (9) then "It
                        // was dark and cold" (20) give 29, reading stops, and the row shows
                        // "Chapter 1It was dark and cold".
                        do {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            str = str + line;
                        } while (str.length() < 20);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                baseViewHolder.setText(R.id.tvItemListenBookWriter, str);
                baseViewHolder.setText(R.id.tvItemListenBookDes, bookBean.content);
                return;
            case 2:
                ImageItem imageItem = (ImageItem) obj;
                // A null or empty URL means a bundled drawable is shown; otherwise Glide loads the
                // URL into the same view.
                if (TextUtils.isEmpty(imageItem.imageUrl)) {
                    baseViewHolder.setImageResource(R.id.ivItemGrid, imageItem.imageResId);
                } else {
                    Glide.with(getContext()).load(imageItem.imageUrl).into((ImageView) baseViewHolder.getView(R.id.ivItemGrid));
                }
                baseViewHolder.setText(R.id.tvItemGridTitle, imageItem.title);
                return;
            case 3:
                DetailItem detailItem = (DetailItem) obj;
                Glide.with(getContext()).load(detailItem.imageUrl).into((ImageView) baseViewHolder.getView(R.id.ivItemWallpaperBottom));
                baseViewHolder.setText(R.id.tvItemDetailTime, detailItem.title);
                baseViewHolder.setText(R.id.tvItemDetailIp, detailItem.subtitle);
                baseViewHolder.setText(R.id.tvItemDetailAddress, detailItem.extra);
                return;
            case 4:
                DetailItem detailItem2 = (DetailItem) obj;
                // The first adapter position always shows the fixed download entry with its own
                // icon, label and colour, and ignores its item's fields.
                if (baseViewHolder.getAdapterPosition() == 0) {
                    baseViewHolder.setImageResource(R.id.ivItemDetail, R.drawable.more_xiangq_tj);
                    baseViewHolder.setText(R.id.tvItemDetail, getContext().getString(R.string.more_download));
                    baseViewHolder.setTextColor(R.id.tvItemDetail, Color.parseColor("#4C7BE5"));
                    return;
                } else {
                    Glide.with(getContext()).load(detailItem2.imageUrl).into((ImageView) baseViewHolder.getView(R.id.ivItemDetail));
                    baseViewHolder.setText(R.id.tvItemDetail, detailItem2.title);
                    return;
                }
            case 5:
                baseViewHolder.setText(R.id.tvItemWord, ((TextItem) obj).text);
                return;
            default:
                File file = (File) obj;
                baseViewHolder.setText(R.id.tvItemBottomFileNameCate, file.getName());
                // The size text is the file's byte length passed through ConvertUtils.byte2FitMemorySize.
                baseViewHolder.setText(R.id.tvItemBottomFileNumCate, ConvertUtils.byte2FitMemorySize(file.length()));
                // Every occurrence of the external storage root path is swapped for the file_root
                // label. With root /storage/emulated/0, the path /storage/emulated/0/Music/a.mp3
                // shows as the label followed by /Music/a.mp3.
                baseViewHolder.setText(R.id.tvItemBottomFilePathCate, file.getAbsolutePath().replace(Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getString(R.string.file_root)));
                return;
        }
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getItemViewType() {
        switch (this.viewType) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getLayoutId() {
        // Keep this in step with convert: each case here supplies the views that convert's
        // matching case fills by id.
        switch (this.viewType) {
            case 0:
                return R.layout.item_ring;
            case 1:
                return R.layout.item_listen_book;
            case 2:
                return R.layout.item_grid;
            case 3:
                return R.layout.item_wallpaper_bottom;
            case 4:
                return R.layout.item_detail;
            case 5:
                return R.layout.item_word;
            default:
                return R.layout.item_file_bottom;
        }
    }
}
