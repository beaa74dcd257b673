/*
 * Supplies the full-width cell for one new-course banner in the category screen's multi-type list.
 * The untyped library callbacks cast into createViewHolder and bindCourseItem, so only
 * ChildCourseItemEntity items may be registered to this binder. Binding loads the course's large
 * picture and sets up a tap that opens the course details screen with the set id, image URL and
 * course id.
 */
package com.lanletro.www.bailitopnews.module.home.discover.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.ChildCourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 新课程列表项条目
 */
public class CourseItemDelegate extends ItemViewBinder {
    /**
     * Used on tap to start the details activity; only its application context is passed to the
     * image loader.
     */
    private Context context;

    public CourseItemDelegate(Context context) {
        this.context = context;
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        CourseViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_new_course);
        }
    }

    @NonNull
    protected CourseViewHolder createViewHolder(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_new_course, parent, false);
        return new CourseViewHolder(view);
    }

    protected void bindCourseItem(
            @NonNull CourseViewHolder holder, @NonNull ChildCourseItemEntity item) {
        // Below API level 21 the picture goes through the rounded loader with 10 as its extra
        // argument, and from 21 up through the plain loader. Either way a recycled cell gets the
        // new picture because each bind issues a new load.
        if (Build.VERSION.SDK_INT < 21) {
            ImageLoader.loadRoundedImage(context.getApplicationContext(), holder.imageView, item.largePicture, 10);
        } else {
            ImageLoader.loadImage(context.getApplicationContext(), holder.imageView, item.largePicture);
        }
        // A new listener is set on every bind, so the extras always describe the item currently
        // shown in the cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseDetailsActivity.class);
                // The image URL is sent along with the ids, so the details screen gets the same
                // largePicture string that was loaded here.
                intent.putExtra("set_id", item.setId);
                intent.putExtra("set_img_url", item.largePicture);
                intent.putExtra("current_course_id",item.courseId);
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
        // A ClassCastException is thrown here if another item type reaches this binder.
        bindCourseItem((CourseViewHolder) viewHolder,(ChildCourseItemEntity) o);
    }

}
