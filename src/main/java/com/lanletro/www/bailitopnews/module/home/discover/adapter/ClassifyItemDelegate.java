/*
 * Supplies the grid cell for one subcategory entry in the category screen's multi-type list. The
 * library calls the untyped onCreateViewHolder and onBindViewHolder, which cast into the typed
 * createViewHolder and bindClassifyItem, so the adapter must route only ChildClassifyEntity items
 * to this binder. Binding sets the cell label and sets up a tap that opens the course selection
 * screen for that subcategory.
 */
package com.lanletro.www.bailitopnews.module.home.discover.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.ChildClassifyEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseSelectActivity;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifyItemDelegate extends ItemViewBinder {
    /**
     * Used on tap both to build the Intent and to start the activity, so it must be able to start
     * activities.
     */
    private Context context;

    public ClassifyItemDelegate(Context context) {
        this.context = context;
    }

    class ClassifyViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public ClassifyViewHolder(View itemView) {
            super(itemView);
            // The holder looks the label view up once here, so each rebind of a recycled cell
            // reuses it without another search.
            nameView = (TextView) itemView.findViewById(R.id.tv_right_name);
        }
    }

    @NonNull
    protected ClassifyViewHolder createViewHolder (
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_classify_right, parent, false);
        return new ClassifyViewHolder(view);
    }

    protected void bindClassifyItem (
            @NonNull ClassifyViewHolder holder, @NonNull ChildClassifyEntity entity) {
        // Entries flagged isAll show the fixed label "全部" in place of their name, but the tap
        // below still logs and sends entity.name.
        if (entity.isAll) {
            holder.nameView.setText("全部");
        } else {
            holder.nameView.setText(entity.name);
        }
        // A fresh listener is set on every bind, so a recycled cell always opens the entity it was
        // last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logObject("点击了："+entity.name);
                Intent intent = new Intent(context, CourseSelectActivity.class);
                intent.putExtra("classify_id", entity.id);
                intent.putExtra("classify_name", entity.name);
                // putParcelableArrayListExtra only takes an ArrayList of Parcelable elements, so
                // entity.children must stay that type for this line to compile.
                intent.putParcelableArrayListExtra("children", entity.children);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return createViewHolder(layoutInflater,viewGroup);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o) {
        // Any other item type routed to this binder fails here with a ClassCastException.
        bindClassifyItem((ClassifyViewHolder) viewHolder,(ChildClassifyEntity) o);
    }
}
