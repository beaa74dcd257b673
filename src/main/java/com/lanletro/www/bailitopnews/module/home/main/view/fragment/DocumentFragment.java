/*
 * Shows a course's downloadable documents in a list. The course id comes from the fragment
 * arguments in onCreate. Once the activity exists, the document list for that id is requested on
 * an IO thread and delivered on the main thread. A status of 200 with a non-empty message list
 * builds a DocAdapter, and any other outcome shows the error view. onDestroyView releases the
 * adapter, the request subscription and the download database in that order.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.CourseDocEntity;
import com.lanletro.www.bailitopnews.model.db.DownloadDBManager;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.DocAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 资料下载
 */

public class DocumentFragment extends BaseFragment {
    /**
     * Read from the "course_id" argument; when it is null or empty, no request is made and the
     * list stays empty.
     */
    private String courseId;

    private DocAdapter adapter;
    private List<CourseDocEntity.MessageBean> messages;

    private RecyclerView recyclerView;
    private TextView errorView;

    /**
     * Created together with the fragment and closed in onDestroyView; the adapter receives it so
     * that list rows can use it.
     */
    private DownloadDBManager downloadDB = new DownloadDBManager(BaseApplication.mAppContext);

    /**
     * Kept so the pending request can be cancelled when the view goes away, which stops callbacks
     * that would touch destroyed views.
     */
    private Subscription subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getString("course_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.swipe_target);
        errorView = (TextView)view.findViewById(R.id.tv_load_error);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request starts here rather than in onCreate because the callbacks write to
        // recyclerView and errorView, which exist only after onCreateView.
        if (!TextUtils.isEmpty(courseId)) {
            subscription = ApiManager.getInstance().getCourseApi().getDocumentList(courseId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e != null) showError(e.getMessage());
                        }

                        @Override
                        public void onNext(Object bean) {
                            // The subscriber is raw, so each emitted item is cast to
                            // CourseDocEntity before its status is read.
                            CourseDocEntity courseDocEntity = (CourseDocEntity)bean;
                            if (courseDocEntity != null) {
                                // Only status 200 counts as success; for example, a 500 logs
                                // "status: 500" and shows the error view.
                                if (courseDocEntity.status == 200) showDocuments(courseDocEntity);
                                else showError("status: " +courseDocEntity.status);
                            }
                            else {
                                showError("courseDocEntity is null.");
                            }
                        }
                    });
        }
    }

    private void showDocuments(CourseDocEntity courseDocEntity) {
        messages  = courseDocEntity.message;
        // A missing or empty list is handled like a failure, with the "暂无资料" message logged.
        if (messages != null && messages.size() > 0) {
            adapter = new DocAdapter(activity, messages, downloadDB);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);
        }
        else {
            showError("暂无资料");
        }
    }

    /**
     * The message goes only to the log; the error view keeps whatever text its layout gives it.
     */
    private void showError(String error) {
        errorView.setVisibility(View.VISIBLE);
        LogUtil.logObject("获取资料列表失败：" +error);
    }

    @Override
    public void onDestroyView() {
        if (adapter != null) adapter.destroy();
        super.onDestroyView();
        // Cancelling here keeps a late response from reaching the list after its view is gone.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        if (downloadDB != null) downloadDB.closeDB();
    }
}
