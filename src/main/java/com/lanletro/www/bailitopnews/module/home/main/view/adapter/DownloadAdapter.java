/*
 * Lists items that can be downloaded, each with a check image and a state label, and lets the user
 * toggle which ones are selected for download. Each DataBean's type string is both its display
 * state and its selection flag. Downloading and downloaded rows ignore taps, while a tap flips a
 * row between downloadable and download_select and then redraws the list. The adapter edits the
 * beans in the caller's list in place, so the caller sees the new types directly.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {
    public boolean selectionEnabled = false;
    Context context;
    private LayoutInflater inflater;
    private List<DownloadingEntity.DataBean> dataList;
    OnDownloadClickListener listener;

    public DownloadAdapter(Context context, List<DownloadingEntity.DataBean> downloadDatas) {
        this.context = context;
        this.dataList = downloadDatas;
        inflater = LayoutInflater.from(context);
    }

    public void setOnDownloadClickListener(OnDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_dialog_download, parent, false);
        return new DownloadViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int position) {
        // The normal text color and unchecked image are defaults. An unrecognised type keeps the
        // unchecked image, gets the dimmed color, and leaves the state label's visibility as the
        // recycled row had it.
        int textColor = R.color.normal_text_color;
        final DownloadingEntity.DataBean bean = dataList.get(position);
        String type = bean.type;
        holder.titleView.setText(bean.title);
        int imageId = R.drawable.item_uncheck;
        // type must be non-null, because switching on a null String throws.
        switch (type) {
            case "downloading":
                imageId = R.drawable.icon_download_download;
                holder.stateView.setVisibility(View.VISIBLE);
                holder.stateView.setText("缓存中");
                textColor = R.color.sub_text_color;
                break;
            case "downloaded":
                imageId = R.drawable.icon_download_finish;
                holder.stateView.setVisibility(View.VISIBLE);
                holder.stateView.setText("已缓存");
                textColor = R.color.sub_text_color;
                break;
            case "download_select":
                imageId = R.drawable.item_checked;
                // INVISIBLE rather than GONE keeps the state label's space in the row's layout.
                holder.stateView.setVisibility(View.INVISIBLE);
                break;
            case "downloadable":
                imageId = R.drawable.item_uncheck;
                holder.stateView.setVisibility(View.INVISIBLE);
                break;
            default:
                textColor = R.color.sub_text_color;
                break;
        }
        holder.checkBox.setImageResource(imageId);
        holder.titleView.setTextColor(context.getResources().getColor(textColor));
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String taskType = bean.type;
                // The type is read again at click time, not captured at bind time, so the check
                // sees any change made since the row was drawn.
                if ("downloaded".equals(taskType) || "downloading".equals(taskType)) {
                    return;
                }
                // Called with the bean before its type flips, so the listener sees the old state.
                // The listener must be set before any selectable row is tapped, because it is not
                // checked for null.
                listener.onDownloadClick(bean);
                // Every other type reached here becomes downloadable, so two taps go downloadable
                // → download_select → downloadable.
                if ("downloadable".equals(taskType)) {
                    bean.type = "download_select";
                } else {
                    bean.type = "downloadable";
                }
                // Redraws every row, although only one bean changed, so the tapped row is rebound
                // with its new check image.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class DownloadViewHolder extends RecyclerView.ViewHolder {
        ImageView checkBox;
        TextView titleView;
        TextView stateView;
        RelativeLayout itemLayout;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            checkBox = (ImageView) itemView.findViewById(R.id.checkBox);
            titleView = (TextView) itemView.findViewById(R.id.title);
            stateView = (TextView) itemView.findViewById(R.id.tv_download_state);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_dialog_download);
        }
    }

    public interface OnDownloadClickListener {
        void onDownloadClick(DownloadingEntity.DataBean bean);
    }
}
