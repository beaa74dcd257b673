/*
 * Shows images loaded from URL strings, each with a height of nine sixteenths of the screen width,
 * and reports taps by position. The height is worked out once in the constructor, and each holder
 * reads it when it is created.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;

    private List<String> images;
    private Context context;

    private OnImageClickListener listener;
    private int imageHeight; // item height

    public ImageListAdapter(Context context, List<String> images) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.images = images;
        Point screenSize = DeviceUtils.getScreenSize(context);
        // Multiplying before dividing keeps precision, and integer division rounds down: a
        // 1080-pixel-wide screen gives 1080 × 9 / 16 = 607.
        imageHeight = screenSize.x * 9 / 16;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createImageHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    @NonNull
    public ImageViewHolder createImageHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ppt_img, parent, false);
        return new ImageViewHolder(view);
    }

    public void bindImage(@NonNull final ImageViewHolder holder, final int position) {
        String url = images.get(position);
        ImageLoader.loadImage(this.context, holder.image, url);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener and position are both checked when the tap happens, so a listener
                // set after binding still receives taps. NO_POSITION is skipped.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onImageClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null image list gives no rows.
        return images == null ? 0 : images.size();
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        ImageViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_ppt);

            // As a non-static inner class the holder reads the adapter's imageHeight and writes it
            // into the image's existing layout params.
            ViewGroup.LayoutParams params = image.getLayoutParams();
            if (params.height != imageHeight) {
                params.height = imageHeight;
            }
        }
    }
}
