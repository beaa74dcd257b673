/*
 * Shows one spoken-answer question from the shared QuestionBaseActivity.generalTests list. The
 * student can record an answer or pick an audio file, upload it, and play back either the fresh
 * take or the saved answer. Recording goes through AudioRecorder, whose callback writes raw PCM
 * into a per-question file, while a 61-second CountDownTimer drives the clock and the automatic
 * stop; the PCM is converted to WAV before upload. The multipart upload runs on an IO thread, then
 * stores the returned path in QuestionBaseActivity.answerJson and updates the question entity.
 * AudioController callbacks set two playing flags that block overlapping actions, RecordingHandler
 * reposts messages to animate icons and progress, and page visibility changes attach or detach the
 * listeners and reset any recording.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanletro.audio.model.AudioInfo;
import com.lanletro.audio.playback.AudioController;
import com.lanletro.audio.playback.MediaSessionClient;
import com.lanletro.audio.playback.PlaybackListener;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.QuestionBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.config.TestType;
import com.lanletro.www.bailitopnews.model.course.GeneralTestEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.utils.AudioRecorder;
import com.lanletro.www.bailitopnews.utils.AnimatorEndAdapter;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.HtmlUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UriUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.widget.CustomStatusView;
import com.zzhoujay.richtext.f_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener only for the analysis toggle, PlaybackListener for
 * AudioController state and RecordCallback for recorder data; the last two are wired in
 * registerAudioListeners.
 */
public class RecordingFragment extends Fragment implements View.OnClickListener, PlaybackListener,
        AudioRecorder.RecordCallback {

    private static final String ARG_POSITION = "position";
    private Context context;

    /**
     * These two flags are set and cleared only by the playback callbacks, and each click path
     * checks the other flag, so the audition and the saved answer never play at once.
     */
    private boolean questionPlaying;//是否正在试听本题录音
    private boolean answerPlaying;//是否正在播放作答录音

    @BindView(R.id.tv_record_answer)
    TextView tvRecordAnswer;//作答录音提示信息
    @BindView(R.id.tv_audition)
    TextView tvAudition;
    @BindView(R.id.tv_rerecord)
    TextView tvReRecord;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.iv_answer_icon)
    ImageView ivAnswerIcon;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.record)
    ImageView ivRecord;
    @BindView(R.id.card_loading)
    CardView cardLoading;
    @BindView(R.id.loading_view_status)
    CustomStatusView loadingView;
    @BindView(R.id.tv_time)
    TextView tvTime;//录音时间或播放进度
    @BindView(R.id.note_icon)
    ImageView ivNote;

    private TextView tvShowPar;
    private LinearLayout llPar;

    private int recordSeconds;
    /**
     * One second above a minute so the first tick can show a full 01:00; recordSeconds is derived
     * as this value minus the seconds left.
     */
    private int maxRecordSeconds = 60 + 1;

    /**
     * Server-relative path of the last successful upload; a non-empty value makes a new recording
     * or a picked file ask for confirmation before replacing the answer.
     */
    private String uploadedPath;
    private String selectedPath;
    private String fileName;
    private String testStatus;
    private File wavFile;
    private File pcmFile;
    private File newWavFile;

    /**
     * Opened in the permission callback before recording starts, written by onAudioData and closed
     * by onRecordingFinished; a new stream is created for every take.
     */
    private FileOutputStream pcmOutputStream;

    private CountDownTimer countDownTimer;

    /**
     * Three-state machine for the record button: "record" starts a take, "recording" stops it once
     * at least five seconds have passed, and "recorded" uploads the finished WAV.
     */
    private String recordState = "record";

    private String audioTitle;
    private AudioInfo audioInfo = new AudioInfo();
    private List<AudioInfo> playlist = new ArrayList<>();
    private Unbinder unbinder;
    private RecordingHandler handler;
    private boolean recording;
    private boolean analysisExpanded;
    private GeneralTestEntity question;
    /**
     * questionPosition is read in setUserVisibleHint and argPosition in onCreateView, both from
     * the same argument. saveUploadedAnswer and the broadcasts use questionPosition, so they
     * depend on the page having become visible at least once.
     */
    private int questionPosition;
    private int argPosition;
    /**
     * Set only in finished or reviewing mode when the first student answer starts with "http";
     * when set, answer playback uses it instead of the local mRecordPath.
     */
    private String studentAnswerUrl;
    /**
     * Tells the shared playback callbacks which controls to update. It must be set before play or
     * pause is issued so that the resulting onPlaying or onPaused reaches the right views.
     */
    private boolean playingAnswer;//当前播放的是否为作答录音
    /**
     * Guards resetRecordUi, because a pager can call setUserVisibleHint before the views are
     * bound.
     */
    private boolean viewCreated;

    //作答录音播放动画帧
    private int[] teacherMusicIcons = {
            R.drawable.teacher_music,
            R.drawable.teacher_music1,
            R.drawable.teacher_music2
    };

    /**
     * Puts the position and status into the argument bundle. onCreateView and setUserVisibleHint
     * read the position back with a default of 0, so a missing value falls back to the first
     * question.
     */
    public static RecordingFragment newInstance(String testStatus, int position) {
        RecordingFragment fragment = new RecordingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putString("testStatus", testStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the question, fills the header, and then shows either the recording controls or, in
     * finished or reviewing status, the analysis, correct answer and teacher comment. It also
     * prepares the per-question cache files and connects the AudioController.
     */
    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recording, container, false);

        context = getContext();
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            argPosition = bundle.getInt(ARG_POSITION, 0);
            testStatus = bundle.getString("testStatus");
        }
        // The index comes from the argument; an index outside generalTests throws here before any
        // view is filled.
        question = QuestionBaseActivity.generalTests.get(argPosition);

        TextView questionType = view.findViewById(R.id.question_type);
        TextView questionNum = view.findViewById(R.id.question_num);
        TextView questionDescription = view.findViewById(R.id.question_description);
        TextView questionScore = view.findViewById(R.id.question_score);
        TextView totalScore = view.findViewById(R.id.total_score);

        f_2.b(question.stem).a(questionDescription);

        // A non-empty mTitle marks the question as part of a material group, so a fixed label
        // replaces the generic type name.
        if (TextUtils.isEmpty(question.mTitle)) {
            questionType.setText(TestType.getNameByType(question.type));
        } else {
            questionType.setText("材料题");
        }
        questionNum.setText(question.seq + "/" + question.count);
        if (question.score != null) {
            questionScore.setText(question.score + "分");
        }
        // A scoreCount of 0 hides the score total; for example, sizeCount 10 with scoreCount 0
        // shows only the question count, while scoreCount 50 also appends the 50-point total.
        if (question.scoreCount == 0) {
            totalScore.setText("共" + question.sizeCount + "题");
        } else {
            totalScore.setText("共" + question.sizeCount + "题" + "， " + "共" + question.scoreCount
                    + "分");
        }

        // A non-null mRecordPath means an answer was uploaded earlier, so the answer row is shown.
        // Recorded answers keep their length in seconds, while picked files keep 0 and are shown
        // by file name instead.
        if (question.mRecordPath != null) {
            llAnswer.setVisibility(View.VISIBLE);
            if (question.mRecordLength > 0) {
                tvRecordAnswer.setText(question.mRecordLength + "″");
            } else {
                // Only the part after the last separator is shown: "/sdcard/a/b.wav" has its last
                // separator at index 9 and shows "b.wav", while a path whose only separator is at
                // index 0 shows nothing.
                int index = question.mRecordPath.lastIndexOf(File.separator);
                if (index > 0) {
                    tvRecordAnswer.setText(question.mRecordPath.substring(index + 1));
                }
            }
        }

        //已完成或批阅中时显示解析、答案与教师点评，并隐藏录音操作
        View llParsing = view.findViewById(R.id.ll_parsing);
        // In any status other than finished or reviewing, the analysis block is hidden and
        // tvShowPar and llPar stay null. Otherwise the record and upload controls are hidden and
        // the review widgets are looked up.
        if (!"finished".equals(testStatus) && (!"reviewing".equals
                (testStatus))) {
            llParsing.setVisibility(View.GONE);
        } else {
            ivNote.setVisibility(View.GONE);
            ivRecord.setVisibility(View.GONE);
            tvRecord.setVisibility(View.GONE);
            ivUpload.setVisibility(View.GONE);

            tvShowPar = view.findViewById(R.id.tv_show_par);
            tvShowPar.setOnClickListener(this);
            TextView parContent = view.findViewById(R.id.tv_par);
            llPar = view.findViewById(R.id.rlPar);
            TextView rightAnswer = view.findViewById(R.id.right_answer);
            TextView textView3 = view.findViewById(R.id.textView3);
            TextView yourAnswer = view.findViewById(R.id.your_answer);

            // Joins the correct answers with "、" and adds no trailing separator, so ["A","B","C"]
            // becomes "A、B、C"; a null list yields an empty string.
            StringBuilder stringBuilder = new StringBuilder();
            if (question.answer != null) {
                for (int i = 0; i < question.answer.size(); i++) {
                    if (i == question.answer.size() - 1) {
                        stringBuilder.append(question.answer.get(i));
                    } else {
                        stringBuilder.append(question.answer.get(i)).append("、");
                    }
                }
            }

            String correctAnswer = stringBuilder.toString();
            f_2.b(HtmlUtils.formatHtml(correctAnswer)).a
                    (rightAnswer);

            // Only the first student answer is checked, and it counts as an audio answer only when
            // it starts with "http"; in every other case the no-answer text is shown.
            if (question.studentAnswer != null && question.studentAnswer.size() > 0 && question
                    .studentAnswer.get(0).startsWith("http")) {
                textView3.setVisibility(View.GONE);
                llAnswer.setVisibility(View.VISIBLE);
                studentAnswerUrl = question.studentAnswer.get(0);
            } else {
                yourAnswer.setText("您没有回答此题");
            }

            //答案解析
            if (TextUtils.isEmpty(question.analysis)) {
                tvShowPar.setVisibility(View.GONE);
            } else {
                tvShowPar.setVisibility(View.VISIBLE);
                f_2.b(question.analysis).a(parContent);
            }

            //教师点评
            TextView teacherSay = view.findViewById(R.id.teacher_say);
            // The teacher comment appears only for finished tests with a non-empty comment.
            // Reviewing shows a pending message, and a finished test with no comment shows a
            // placeholder.
            if (!TextUtils.isEmpty(question.teacherSay) && "finished".equals(testStatus)) {
                f_2.b(HtmlUtils.formatHtml(question.teacherSay)).a(teacherSay);
            } else {
                if ("reviewing".equals(testStatus)) {
                    teacherSay.setText("正在批阅！");
                } else {
                    teacherSay.setText("无");
                }
            }
        }

        // Created here so that its weak reference points at this instance; the later view code
        // assumes the handler is non-null.
        handler = new RecordingHandler(this);

        //创建缓存文件路径
        File file = new File(CommonString.AUDIO_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        //wavFile：当前录音，用于试听和上传
        wavFile = new File(CommonString.AUDIO_WAV_DIRECTORY + question.id + ".wav");
        // All three cache files are keyed by question id: id "42" gives "42.wav", "42.pcm" and
        // "42new.wav" in the WAV and PCM directories, so each question keeps its own recording.
        pcmFile = new File(CommonString.AUDIO_PCM_DIRECTORY + question.id + ".pcm");
        //newWavFile：上传成功后保存录音的副本
        newWavFile = new File(CommonString.AUDIO_WAV_DIRECTORY + question.id + "new.wav");

        // Connects playback early; registerAudioListeners connects again each time the page
        // becomes visible.
        AudioController.getInstance().connect(BaseApplication.mAppContext);

        //视图已创建
        viewCreated = true;

        return view;
    }

    /**
     * Dispatches the bound buttons. tv_play plays the fresh take and tv_record_answer plays the
     * saved answer, and each one refuses while the other kind is playing.
     */
    @OnClick({R.id.iv_upload, R.id.record, R.id.tv_play, R.id.tv_record_answer, R.id.tv_rerecord})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_upload:
                pickAudioFile();
                break;
            case R.id.record:
                handleRecordState(recordState);
                break;
            case R.id.tv_play:
                //播放当前小题录音
                if (answerPlaying) {
                    ToastUtils.showToast("请先暂停其他播放");
                } else {
                    // Set before pause or play so the callbacks update the audition button rather
                    // than the answer row.
                    playingAnswer = false;
                    if (questionPlaying) {
                        AudioController.getInstance().pause();
                    } else {
                        // The same AudioInfo and playlist objects are reused. Both play paths
                        // clear the list and add the one current item, so play receives a
                        // single-entry playlist.
                        audioInfo.title = audioTitle;
                        audioInfo.url = wavFile.getAbsolutePath();
                        playlist.clear();
                        playlist.add(audioInfo);
                        AudioController.getInstance().play(playlist);
                    }
                }
                break;
            case R.id.tv_record_answer:
                //播放作答音频
                if (questionPlaying) {
                    ToastUtils.showToast("请先暂停其他播放");
                } else {
                    playingAnswer = true;
                    if (answerPlaying) {
                        AudioController.getInstance().pause();
                    } else {
                        // Uses the server URL when review status supplied one; otherwise it uses
                        // the local file path saved after the last upload.
                        if (TextUtils.isEmpty(studentAnswerUrl)) {
                            audioInfo.url = question.mRecordPath;
                        } else {
                            audioInfo.url = studentAnswerUrl;
                        }
                        audioInfo.title = question.id;
                        playlist.clear();
                        playlist.add(audioInfo);
                        AudioController.getInstance().play(playlist);
                    }
                }
                break;
            case R.id.tv_rerecord:
                // Re-record skips the replace confirmation that the record button's "recorded"
                // state uses, and starts a new take after only the playback check.
                startRecord();
                break;
            default:
                break;
        }
    }

    /**
     * Refuses while anything is playing or recording. Otherwise it asks for read permission and
     * then opens a content chooser limited to WAV and MP3; the choice comes back through
     * onActivityResult.
     */
    private void pickAudioFile() {

        if (questionPlaying || answerPlaying) {
            ToastUtils.showToast("请先暂停播放");
        } else {
            if (recording) {
                ToastUtils.showToast("请先暂停录音");
            } else {
                PermissionHelper permissionHelper = new PermissionHelper(getActivity());
                permissionHelper.setRationaleMessage("选择文件 需要在 设置-应用-示例应用-权限中开启【读写】权限");
                permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("audio/*");
                        intent.putExtra(Intent
                                .EXTRA_MIME_TYPES, new String[]{
                                "audio/wav",
                                "audio/mp3"
                        });
                        // Request code 1 is passed here, but onActivityResult treats any result
                        // that carries a Uri as the picked audio.
                        startActivityForResult(intent, 1);
                    }
                });
                permissionHelper.requestPermissions(Manifest.permission
                        .READ_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Shows the loading card, posts the file as the multipart field "audio" under its own name,
     * and handles the reply on the main thread. replace is true for a take recorded on this page
     * and false for a picked file, and it decides which local path is saved as the answer.
     */
    private void uploadFile(final File file, final boolean replace) {

        cardLoading.setVisibility(View.VISIBLE);
        loadingView.startLoading();
        tvUpload.setText("正在上传");

        // Every upload is labelled audio/wav, picked MP3 files included.
        RequestBody requestFile = RequestBody.create(MediaType.parse("audio/wav"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData
                ("audio", file.getName(), requestFile);

        // Work is subscribed on the IO scheduler and observed on the main thread, so the callbacks
        // below can touch views.
        ApiManager.getInstance().getCourseApi().uploadAudioFile(question.id, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber receives Object; any emitted item that is not a
                        // CommonEntity makes this cast throw.
                        CommonEntity commonEntity = (CommonEntity) o;
                        handleUploadResult(commonEntity);
                    }

                    @Override
                    public void onCompleted() {
                        LogUtil.logObject("upload:onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logObject("upload:" + e.getMessage());
                        // The upload outlives this page's views, which go when it is paged away.
                        if (cardLoading == null) return;
                        loadingView.loadFailure();
                        tvUpload.setText("上传失败");
                        // This Handler binds to the main looper because onError runs on the main
                        // thread. The card hides after 2000 ms and is null-checked again, since
                        // unbinding can happen during the delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (cardLoading != null) cardLoading.setVisibility(View.GONE);
                            }
                        }, 2000);
                    }


                    // Only status 200 counts as success; any other status leaves uploadedPath,
                    // answerJson and the question entity unchanged.
                    public void handleUploadResult(CommonEntity entity) {
                        boolean hasView = cardLoading != null;
                        if (entity.status == 200) {
                            final String link = entity.data.alyLink;
                            // Keeps the part of the signed link from "audio" up to the query
                            // string, so a link ending in audio/42.wav?sig=x yields
                            // "audio/42.wav". The link must contain "audio" before "?", or
                            // substring throws.
                            uploadedPath = link.substring(link.indexOf("audio"), link.indexOf("?"));
                            LogUtil.logObject("RecordingFragment:" + uploadedPath);
                            if (hasView) {
                                loadingView.loadSuccess();
                                tvUpload.setText("上传完成");
                                llAnswer.setVisibility(View.VISIBLE);
                            }

                            //replace:是从页面手动录制的答案然后替换
                            if (replace) {
                                // The model is updated even when the views are gone, so the answer
                                // survives paging away during an upload.
                                if (question != null) {
                                    question.mRecordLength = recordSeconds;
                                    question.mRecordPath = newWavFile.getAbsolutePath();
                                }
                                // The take is copied to the "new" file because wavFile is deleted
                                // at the start of every new recording; mRecordPath points at the
                                // copy so the answer stays playable.
                                copyFile(wavFile.getAbsolutePath(), newWavFile.getAbsolutePath());
                                if (hasView) tvRecordAnswer.setText(recordSeconds + "″");
                            }
                            else {//本地文件替换
                                if (question != null) {
                                    // A length of 0 marks a picked file, which onCreateView later
                                    // shows by name rather than by duration.
                                    question.mRecordLength = 0;
                                    question.mRecordPath = file.getAbsolutePath();
                                }
                                if (hasView) tvRecordAnswer.setText(fileName);
                            }
                            // Announces that the question at questionPosition is answered; type 1
                            // and empty material fields set it apart from the visibility
                            // broadcasts, which send type 0.
                            sendQuestionBroadcast("action_question_is_done", 1, "", "");
                            // Runs only on success and replaces any earlier answer array for this
                            // question id.
                            saveUploadedAnswer();
                        } else if (hasView) {
                            loadingView.loadFailure();
                            tvUpload.setText("上传失败");
                        }
                        // Both success and server failure hide the card after 2000 ms, so the
                        // result text stays visible for that long.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (cardLoading != null) cardLoading.setVisibility(View.GONE);
                            }
                        }, 2000);
                    }
                });
    }


    /**
     * Copies in 1444-byte chunks and does nothing when the source is missing. Any exception is
     * printed and swallowed, so the caller gets no sign that the copy failed.
     */
    public void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) {
                InputStream inStream = new FileInputStream(oldPath);
                FileOutputStream fs = null;
                try {
                    fs = new FileOutputStream(newPath);
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread;
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteread);
                    }
                } finally {
                    // The nested finally closes the output stream even if closing the input
                    // throws.
                    try {
                        inStream.close();
                    } finally {
                        if (fs != null) {
                            fs.close();
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
        }
    }

    //将上传答案的source保存QuestionBaseActivity.answerJson
    private void saveUploadedAnswer() {
        // Looks up the entity by questionPosition, not argPosition, and stores a one-element JSON
        // array holding uploadedPath under its id, overwriting any earlier answer for that id.
        GeneralTestEntity entity = QuestionBaseActivity.generalTests.get(questionPosition);
        if (entity != null) {
            JSONArray answers = new JSONArray();
            answers.put(uploadedPath);
            try {
                QuestionBaseActivity.answerJson.put(entity.id, answers);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every state change is refused while playback is active, which keeps recording and playback
     * apart. The countdown's onFinish also enters here with the current state.
     */
    private void handleRecordState(String state) {
        if (questionPlaying || answerPlaying) {
            ToastUtils.showToast("请先暂停播放");
        } else {
            switch (state) {
                case "record":
                    startRecord();
                    break;
                case "recording":
                    // recordSeconds grows with the timer ticks; below 5 the stop is refused and
                    // the take continues.
                    if (recordSeconds < 5) {
                        ToastUtils.showToast("录制时间太短");
                    } else {
                        // The state flips first, and then the recorder stops and the countdown is
                        // cancelled, so onFinish cannot re-enter in "recording". The PCM file is
                        // then converted into wavFile for audition and upload.
                        recording = false;
                        recordState = "recorded";
                        AudioRecorder.getInstance().stopRecording();
                        cancelCountDown();
                        sendLocalBroadcast("action_record_is_finished");

                        AudioRecorder.getInstance().pcmToWav(pcmFile, wavFile);

                        showRecordControls();
                        ivRecord.setImageDrawable(getResources().getDrawable(R.drawable
                                .record_finish));
                        tvRecord.setText("点击完成");
                        // Stops the frame loop that showRecordFrame keeps reposting; without this,
                        // the finished icon set above would be overwritten within 200 ms.
                        handler.removeMessages(768);

                        //用 audioTitle 存储 当前小题录音的播放名称
                        audioTitle = DateUtils.formatCurrentTime();
                    }
                    break;
                case "recorded":
                    //已有上传的答案时，先确认是否替换
                    if (TextUtils.isEmpty(uploadedPath)) {
                        // With no earlier upload the take is sent at once. With one, the dialog
                        // asks first, and cancelling leaves the state at "recorded".
                        resetRecording();
                    } else {
                        new AlertDialogBuilder(context)
                                .builder()
                                .setTitle("提示")
                                .setMessage("确定要替换已有答案吗？")
                                .setCancelable(false)
                                .setPositiveButton("确定", new android.view.View.OnClickListener() {
                                    @Override
                                    public void onClick(android.view.View v) {
                                        resetRecording();
                                    }
                                })
                                .setNegativeButton("取消", new android.view.View.OnClickListener() {
                                    @Override
                                    public void onClick(android.view.View v) {
                                    }
                                })
                                .show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the button to "record" and hides the audition controls before uploading, so the
     * upload result only touches the answer row and the loading card.
     */
    private void resetRecording() {
        recordState = "record";
        tvTime.setVisibility(View.GONE);
        tvRecord.setText("点击录音");
        hideRecordControls();
        ivRecord.setImageDrawable(getResources().getDrawable(R.drawable.record0));
        // Passes replace true, so the success path records the duration and copies wavFile to
        // newWavFile.
        uploadFile(wavFile, true);
    }


    private void startRecord() {
        if (questionPlaying || answerPlaying) {
            ToastUtils.showToast("请先暂停播放");
        } else {
            requestRecordPermission();
        }
    }

    /**
     * On grant, it discards the previous PCM and WAV and opens a fresh PCM stream. Only when the
     * recorder reports a successful start does it move to "recording" and start the frame
     * animation at frame 0 and the countdown; a failed start closes the stream and leaves the
     * state unchanged.
     */
    private void requestRecordPermission() {
        PermissionHelper permissionHelper = new PermissionHelper(getActivity());
        permissionHelper.setRationaleMessage("语言答题 需要在 设置-应用-示例应用-权限中开启【录音】权限");
        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                try {
                    // Deleting first means the stream below starts an empty PCM file, and no
                    // earlier WAV is left for audition.
                    pcmFile.delete();
                    wavFile.delete();

                    pcmOutputStream = new FileOutputStream(pcmFile);
                    boolean startSuccess = AudioRecorder.getInstance().startRecording();
                    if (startSuccess) {
                        // Frame index 0 starts the message 768 loop with drawable record0, and
                        // showRecordFrame then reposts itself every 200 ms.
                        handler.sendMessage(handler.obtainMessage(768,
                                0));
                        recordState =
                                "recording";
                        recording = true;
                        tvRecord.setText("正在录音...");
                        tvTime.setVisibility(View.VISIBLE);
                        ivNote.setVisibility(View.INVISIBLE);
                        recordSeconds = 0;
                        hideRecordControls();
                        sendLocalBroadcast("action_record_is_doing");
                        startCountDown();
                    } else {
                        try {
                            pcmOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        permissionHelper.requestPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    //region 计时器
    private void startCountDown() {
        cancelCountDown();
        // Counts down 61 seconds in one-second ticks; onFinish passes the current state to
        // handleRecordState, which stops a take at the limit.
        countDownTimer = new CountDownTimer(maxRecordSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds to millisUntilFinished before the division, and 61000 fits in an
                // int, so this gives the whole seconds left: 54300 becomes 54 and is shown as
                // "00:54".
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds == 60) {
                    tvTime.setText("01:00");
                } else {
                    String time = String.format(Locale.CHINA, "00:%02d", seconds);
                    tvTime.setText(time);
                }
                // Elapsed time is derived from the remainder: 54 seconds left gives 61 - 54 = 7,
                // which passes the five-second minimum.
                recordSeconds = maxRecordSeconds - seconds;
            }

            @Override
            public void onFinish() {
                LogUtil.logObject("onFinish: " + recordState);
                handleRecordState(recordState);
            }
        };
        countDownTimer.start();
    }

    /**
     * Accepts a timer that was never created; it is called before each new countdown and on every
     * stop, reset and view teardown.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The request code and result code are only logged. Any returned Intent with a non-null
        // Uri is treated as the chosen file, and a pick that returns no Intent is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            LogUtil.logObject("requestCode:" + requestCode + ",resultCode:" + resultCode + ",data:" +
                    data.getData());
            final Uri uri = data.getData();
            if (uri != null) {
                // The Uri is resolved to a path through UriUtils and uploaded with replace false;
                // an earlier upload triggers the same confirmation as the record button.
                if (TextUtils.isEmpty(uploadedPath)) {
                    selectedPath = UriUtils.getPath(BaseApplication
                            .mAppContext, uri);
                    File file = new File(selectedPath);
                    fileName = file.getName();
                    uploadFile(file, false);
                } else {
                    new AlertDialogBuilder(context)
                            .builder()
                            .setTitle("提示")
                            .setMessage("确定要替换已有答案吗？")
                            .setCancelable(false)
                            .setPositiveButton("确定", new android.view.View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View v) {
                                    selectedPath = UriUtils.getPath(BaseApplication
                                            .mAppContext, uri);
                                    File file = new File(selectedPath);
                                    fileName = file.getName();
                                    uploadFile(file, false);
                                }
                            })
                            .setNegativeButton("取消", new android.view.View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View v) {
                                }
                            })
                            .show();
                }
            } else {
                ToastUtils.showToast("获取文件失败，请重试");
            }
        }
    }

    //显示播放和重录两个TextView
    public void showRecordControls() {
        // Both views become visible before fading in. The set's 800 ms duration is applied to
        // every child, so oa2's own 1000 ms is replaced.
        tvAudition.setVisibility(View.VISIBLE);
        tvReRecord.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator oa = ObjectAnimator.ofFloat(tvAudition, "alpha", 0, 1);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(tvReRecord, "alpha", 0, 1).setDuration(1000);
        animatorSet.playTogether(oa, oa2);
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    //隐藏播放和重录两个TextView
    public void hideRecordControls() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator oa = ObjectAnimator.ofFloat(tvAudition, "alpha", 1f, 0f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(tvReRecord, "alpha", 1f, 0f).setDuration(1000);
        animatorSet.playTogether(oa, oa2);
        animatorSet.setDuration(800);
        animatorSet.start();
        // The views switch to GONE only when the fade ends, so they stay laid out while fading;
        // the listener added right after start still receives the end event.
        animatorSet.addListener(new AnimatorEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvAudition.setVisibility(View.GONE);
                tvReRecord.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Message 2 with frame 0 starts the answer icon loop, which showAnswerFrame reposts every 300
     * ms.
     */
    private void startAnswerAnimation() {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(2, 0));
        }
    }

    /**
     * Removing message 2 ends the loop, and the icon rests on the last frame of teacherMusicIcons.
     */
    private void stopAnswerAnimation() {
        if (handler != null) {
            handler.removeMessages(2);
        }
        Resources resources = BaseApplication.mAppContext.getResources();
        Drawable drawable = resources.getDrawable(teacherMusicIcons[teacherMusicIcons.length - 1]);
        tvRecordAnswer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Message 1 starts the progress loop in RecordingHandler, which rewrites tvTime every 200 ms
     * until stopQuestionAnimation removes it; meanwhile the audition icon shows pause.
     */
    private void startQuestionAnimation() {
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
        Resources resources = BaseApplication.mAppContext.getResources();
        Drawable drawable = resources.getDrawable(R.drawable.pause);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAudition.setCompoundDrawables(null, drawable, null, null);
    }

    private void stopQuestionAnimation() {
        if (handler != null) {
            handler.removeMessages(1);
        }

        Resources resources = BaseApplication.mAppContext.getResources();
        Drawable drawable = resources.getDrawable(R.drawable.audition);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAudition.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Every broadcast carries questionPosition plus the given type and material fields; the
     * answered event uses type 1 and the page-change events use type 0.
     */
    private void sendQuestionBroadcast(String action, int questionType, String materialTitle,
                                       String materialMusic) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance
                (BaseApplication.mAppContext);
        Intent intent = new Intent(action);
        intent.putExtra("question_position", questionPosition);
        intent.putExtra("questionType", questionType);
        intent.putExtra("materialTitle", materialTitle);
        intent.putExtra("materialMusic", materialMusic);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Driven by the pager. Becoming visible attaches the audio listeners and announces whether the
     * question belongs to a material group; leaving detaches them, resets any recording and pauses
     * this page's playback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            registerAudioListeners();
            Bundle bundle = getArguments();
            if (bundle != null) {
                // questionPosition is assigned only here, so the broadcasts and saveUploadedAnswer
                // use the value from the last time the page became visible.
                questionPosition = bundle.getInt(ARG_POSITION, 0);
            }

            GeneralTestEntity generalTestEntity = QuestionBaseActivity.generalTests.get
                    (questionPosition);

            // Material questions pass their title and music along; other questions send empty
            // strings.
            if (!TextUtils.isEmpty(generalTestEntity.mTitle)) {
                sendQuestionBroadcast("action_question_is_material", 0, generalTestEntity
                        .mTitle, generalTestEntity.mMusic);
            } else {
                sendQuestionBroadcast("action_question_not_material", 0, "", "");
            }
        } else {
            unregisterAudioListeners();
            resetRecordUi();

            // Pauses only when this page's own flags show playback, so audio started elsewhere is
            // left alone.
            if (answerPlaying || questionPlaying) {
                AudioController.getInstance().pause();
            }
        }
    }

    private void resetRecordUi() {
        //翻页时复位录音状态
        if (!"finished".equals(testStatus) && !"reviewing"
                .equals(testStatus)) {
            // Skipped until the views are bound. An active take is stopped and its end announced,
            // and then every handler message is cleared, which stops the record, answer and
            // progress loops together.
            if (viewCreated) {
                if (recording) {
                    AudioRecorder.getInstance().stopRecording();
                    sendLocalBroadcast("action_record_is_finished");
                }
                recording = false;
                recordState = "record";

                ivRecord.setImageDrawable(getResources().getDrawable(R.drawable.record0));
                tvRecord.setText("录音");
                tvTime.setText("");
                tvTime.setVisibility(View.GONE);
                ivNote.setVisibility(View.VISIBLE);

                // A null token removes every pending message and callback on this handler.
                handler.removeCallbacksAndMessages(null);

                hideRecordControls();
                cancelCountDown();
            }
        }
    }

    /**
     * Runs on each visibility gain. The recorder callback is reassigned to this page, so incoming
     * PCM data goes to this page's stream.
     */
    public void registerAudioListeners() {
        //界面可见时连接
        AudioController.getInstance().connect(BaseApplication.mAppContext);
        MediaSessionClient.getInstance().startConnecting();
        AudioController.getInstance().addListener(this);
        //接收录音数据与录音结束回调
        AudioRecorder.getInstance().setCallback(this);
    }

    //界面不可见时，取消监听
    private void unregisterAudioListeners() {
        // Only the playback side is detached; the recorder callback keeps pointing at this page
        // until another page registers.
        MediaSessionClient.getInstance().disconnect();
        AudioController.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //region 播放状态监听
    @Override
    public void onPlaying() {
        // onPlaying, onPaused and onTrackChanged all branch on playingAnswer to choose which flag,
        // label and animation to update, and each also sends the busy or idle broadcast.
        if (playingAnswer) {
            answerPlaying = true;
            startAnswerAnimation();
        } else {
            questionPlaying = true;
            startQuestionAnimation();
            tvAudition.setText("暂停");
        }
        // Playback reuses the recording broadcasts, so playing is reported as busy in the same way
        // as recording.
        sendLocalBroadcast("action_record_is_doing");
    }

    @Override
    public void onPaused() {
        if (playingAnswer) {
            answerPlaying = false;
            stopAnswerAnimation();
        } else {
            questionPlaying = false;
            stopQuestionAnimation();
            tvAudition.setText("播放");
        }
        sendLocalBroadcast("action_record_is_finished");
    }

    @Override
    public void onStopped() {

    }

    /**
     * A track change is treated as the end of playback: the matching flag clears, the animation
     * stops and the audition label resets.
     */
    @Override
    public void onTrackChanged(AudioInfo track) {
        if (playingAnswer) {
            answerPlaying = false;
            stopAnswerAnimation();
        } else {
            questionPlaying = false;
            stopQuestionAnimation();
            tvAudition.setText("试听");
        }
        sendLocalBroadcast("action_record_is_finished");
    }

    /**
     * Errors and buffering clear no flags; they only log and send the idle broadcast.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        LogUtil.logObject("Recordfragment mTime:" + "onError" + errorMsg);
        sendLocalBroadcast("action_record_is_finished");
    }

    @Override
    public void onBuffering() {
        LogUtil.logObject("Recordfragment mTime:" + "onBuffering");
        sendLocalBroadcast("action_record_is_finished");
    }

    /**
     * Appends each chunk from the recorder to the PCM file, assuming the stream opened in
     * requestRecordPermission. A failed write is logged and that chunk is lost.
     */
    @Override
    public void onAudioData(byte[] data) {
        try {
            pcmOutputStream.write(data);
        } catch (IOException e) {
            LogUtil.logObject("onRecordSample write data failed: " + e.getMessage());
        }
    }

    /**
     * Flushes and closes the PCM stream when the recorder reports the end; the null check covers
     * an end that arrives before any stream was opened.
     */
    @Override
    public void onRecordingFinished() {
        if (pcmOutputStream != null) {
            try {
                LogUtil.logObject("结束 flush ");
                pcmOutputStream.flush();
                pcmOutputStream.close();
            } catch (IOException e) {
                LogUtil.logObject("关闭文件失败 " + e.getMessage());
            }
        }
    }
    //endregion

    private void sendLocalBroadcast(String action) {
        // The broadcast carries only the action; the "action_record_is_doing" and
        // "action_record_is_finished" pair is shared by recording and playback.
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(BaseApplication.mAppContext).sendBroadcast(intent);
    }

    //显示解析
    @Override
    public void onClick(View v) {
        // Toggles the analysis panel. llPar is looked up only in finished or reviewing mode, which
        // is also the only mode where this listener is set.
        if (analysisExpanded) {
            tvShowPar.setText("解析");
            llPar.setVisibility(View.INVISIBLE);
            Drawable drawable = BaseApplication.mAppContext.getResources().getDrawable(R.drawable
                    .drop_down_unselected_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvShowPar.setCompoundDrawables(null, null, drawable, null);
            analysisExpanded = false;
        } else {
            tvShowPar.setText("收起");
            llPar.setVisibility(View.VISIBLE);
            Drawable drawable = BaseApplication.mAppContext.getResources().getDrawable(R.drawable
                    .drop_down_selected_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvShowPar.setCompoundDrawables(null, null, drawable, null);
            analysisExpanded = true;
        }
    }

    public void showRecordFrame(int i) {
        // Cycles through six drawables by name, so i = 7 gives "record1". Each call reposts
        // message 768 with i + 1 after 200 ms, and the loop runs until that message is removed.
        int recordId = i % 6;
        String fileName = "record" + recordId;
        int resId = getResources().getIdentifier(fileName, "drawable", context.getPackageName());
        Resources resources = BaseApplication.mAppContext.getResources();
        Drawable drawable = resources.getDrawable(resId);
        ivRecord.setImageDrawable(drawable);
        handler.sendMessageDelayed(handler.obtainMessage(768, i + 1),
                200);
    }

    /**
     * Cycles through the three answer icons, so i = 4 shows teacherMusicIcons[1], and reposts
     * message 2 with i + 1 after 300 ms.
     */
    public void showAnswerFrame(int i) {
        int resId = teacherMusicIcons[i % teacherMusicIcons.length];
        Resources resources = BaseApplication.mAppContext.getResources();
        Drawable drawable = resources.getDrawable(resId);
        tvRecordAnswer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        handler.sendMessageDelayed(handler.obtainMessage(2, i + 1),
                300);
    }

    //显示当前进度和总进度
    @SuppressLint("SetTextI18n")
    private void updateProgressTime() {
        // The controller's position and duration are formatted in minutes and seconds and joined
        // as current/total.
        long currentTime = AudioController.getInstance().getPosition();
        long totalTime = AudioController.getInstance().getDuration();
        tvTime.setText(DateUtils.formatMinuteSecond(currentTime) + "/" + DateUtils.formatMinuteSecond(totalTime));
    }

    /**
     * Stops the countdown, any active take and all handler loops before unbinding, and then stops
     * playback and removes the listener. After unbinding, the bound views are null, which the
     * upload callbacks check for.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelCountDown();
        if (recording) {
            AudioRecorder.getInstance().stopRecording();
            sendLocalBroadcast("action_record_is_finished");
        }
        recording = false;
        recordState = "record";
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        unbinder.unbind();
        AudioController.getInstance().stop();
        AudioController.getInstance().removeListener(this);
    }

    /**
     * Static, with a weak reference, so pending delayed messages do not keep the fragment alive.
     */
    static class RecordingHandler extends Handler {

        private WeakReference<RecordingFragment> fragmentRef;

        RecordingHandler(RecordingFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        //1：播放进度，2：作答录音动画，768：录音动画
        @Override
        public void handleMessage(Message msg) {
            // Drops the message when the fragment is gone or no longer added, which also ends any
            // loop that reposts itself.
            if (fragmentRef == null || fragmentRef.get() == null || !fragmentRef.get
                    ().isAdded()) {
                return;
            }
            RecordingFragment fragment = fragmentRef.get();
            switch (msg.what) {
                case 1:
                    fragment.updateProgressTime();
                    // Only the progress loop reposts from here; the two frame loops repost from
                    // the fragment methods and carry the next index in obj.
                    sendEmptyMessageDelayed(1, 200);
                    break;
                case 2:
                    fragment.showAnswerFrame((Integer) msg.obj);
                    break;
                case 768:
                    fragment.showRecordFrame((Integer) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }
}
