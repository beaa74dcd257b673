/*
 * QR dialog variant with the join-course layout that also shows the avatar from UserSession,
 * loaded as a circle.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.UserSession;

public class JoinCourseDialog extends AbstractQrDialog {

    public JoinCourseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    int getLayoutResId() {
        return R.layout.dialog_join_course;
    }

    @Override
    protected void bindViews(View view) {
        ImageView avatarImage = (ImageView) view.findViewById(R.id.iv_avatar);
        // Runs inside the base constructor, so it can use the base context field, which is already
        // assigned at that point.
        ImageLoader.loadCircleAvatar(context, UserSession.INSTANCE.getAvatar(), avatarImage);
    }
}
