/*
 * Feeds picked image paths to a RecyclerView grid capped at MAX_COUNT, with a trailing add tile
 * while the list is below the cap. Every tile forwards delete and image taps to the optional
 * listener by position. The path list is stored as given, not copied, so the owner edits it and
 * then notifies the adapter.
 */
package app.images.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * 添加图片列表适配器
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    private final ArrayList<String> imagePaths;
    private final Context context;
    public OnImageClickListener listener;
    /**
     * Once this many paths are held, the add tile disappears.
     */
    public static final int MAX_COUNT = 4; // 图片数量上限

    public ImageGridAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getItemCount() {
        // With 2 paths, total is 3: two images plus the add tile. With 4 paths, total is 5, which
        // is over the cap, so only the 4 images show. With 0 paths, only the add tile shows.
        int total = imagePaths.size() + 1;
        // 未达上限时多出一个添加按钮
        if(total > MAX_COUNT) {
            return imagePaths.size();
        }
        return total;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Positions below the path count are images, with the delete badge visible.
        if (!imagePaths.isEmpty() && position < imagePaths.size()) {
            Glide.with(context)
                    .load(imagePaths.get(position))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                    .into(holder.picView);
            holder.deleteView.setVisibility(View.VISIBLE);
        } else if(position == 5) {
            holder.itemView.setVisibility(View.GONE);
        }else {
            // The add tile shows the add icon and hides the delete badge; recycled holders need
            // the visibility set both ways.
            Glide.with(context)
                    .load(R.mipmap.ic_add_img)
                    .into(holder.picView);
            holder.deleteView.setVisibility(View.GONE);
        }
        // Both listeners capture the bound position. The add tile's image also fires onPicClick,
        // with a position equal to the path count, which is how callers can tell it apart from an
        // image.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
            }

        });
        holder.picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPicClick(position);
                }
            }
        });


    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
        return new ImageViewHolder(view);
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView picView;
        private final ImageView deleteView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.ivPic);
            deleteView = itemView.findViewById(R.id.ivDel);
        }
    }

    /**
     * Positions index into the path list, except a tap on the add tile, which passes the path
     * count.
     */
    public interface OnImageClickListener {

        void onDeleteClick(int position);

        void onPicClick(int position);
    }
}
