/*
 * Renders one choice question from the activity's shared question list and records the student's
 * picks. onCreateView reads the question index and test status from the arguments, fills in the
 * stem, type, numbering and scores, and picks single or multiple choice mode. Each option tap
 * writes the checked indices into QuestionBaseActivity.answerJson and sends local broadcasts about
 * the answer state. When the status is "finished" or "reviewing", the list is locked, earlier
 * picks are re-checked, and the correct and given answers are shown as letters with an expandable
 * analysis. setUserVisibleHint sets position, which saves and broadcasts use, and stops audio when
 * the page is hidden.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.QuestionBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.TestType;
import com.lanletro.www.bailitopnews.model.course.GeneralTestEntity;
import com.lanletro.www.bailitopnews.model.netentities.ExamMusicUrlEntity;
import com.lanletro.www.bailitopnews.utils.AudioPlayManager;
import com.lanletro.www.bailitopnews.utils.HtmlUtils;
import com.lanletro.www.bailitopnews.widget.NoScrollListView;
import com.zzhoujay.richtext.RichText;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 单选的界面
 */
public class SingleChoiceFragment extends Fragment implements View.OnClickListener {
    /**
     * Maps an option index to its letter, so a stored answer "0" shows as A and "3" as D; the
     * eleven letters cover indices 0 to 10.
     */
    private String[] optionLetters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I","J","K"};

    private OptionAdapter optionsAdapter;
    private NoScrollListView optionsListView;
    /**
     * Both are read from the arguments in onCreateView: currentIndex picks the question shown, and
     * testStatus chooses between answering and review mode and is passed to every audio play call.
     */
    private static int currentIndex;
    private static String testStatus;
    private TextView analysisToggle, tvTeacherSay, tvTeacherMusic, teacherMusicView, teacherSayView;
    private LinearLayout analysisLayout, musicLayout;
    private TextView audioPlayView;

    /**
     * This is set in onCreateView. onClick reads it later.
     */
    private GeneralTestEntity currentQuestion;
    /**
     * Tracks whether the analysis panel is open; it starts collapsed and onClick flips it on each
     * tap of the analysis toggle.
     */
    private boolean analysisExpanded;

    private LocalBroadcastManager broadcastManager;
    /**
     * Question index that is set only in setUserVisibleHint, when the page becomes visible.
     * saveStudentAnswer, every broadcast and the question audio click use this rather than
     * currentIndex, though both come from the same "position" argument.
     */
    private int position;
    private Context context;
    private AudioPlayManager audioPlayer;
    /**
     * Set once this fragment starts any playback, so hiding the page stops audio only after
     * something has played here.
     */
    private boolean audioPlayed;

    private View rootView;

    /**
     * Pending request for the question audio address, kept so onDestroyView can cancel it before
     * the reply touches views that are gone.
     */
    private Subscription musicSubscription;

    public SingleChoiceFragment() {
    }

    /**
     * @param position 当前Fragment所对应的题目位置
     */
    public static SingleChoiceFragment newInstance(String testStatus, int position) {
        // The "position" and "testStatus" keys written here are the ones onCreateView and
        // setUserVisibleHint read back.
        SingleChoiceFragment fragment = new SingleChoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("testStatus", testStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());

        rootView = inflater.inflate(R.layout.fragment_single, container, false);

        context = this.getContext();
        audioPlayer = AudioPlayManager.getInstance(context);

        // Without arguments, currentIndex and testStatus keep whatever values they already held.
        Bundle data = getArguments();
        if (data != null) {
            currentIndex = data.getInt("position", 0);
            testStatus = data.getString("testStatus");
        }
        // The question is taken from the activity's shared list by index, and the rest of this
        // view setup takes its data from this entity.
        currentQuestion = QuestionBaseActivity.generalTests.get(currentIndex);
        optionsListView = (NoScrollListView) rootView.findViewById(R.id.lv_options);
        musicLayout = (LinearLayout) rootView.findViewById(R.id.ll_music);

        // The music value is sent in a request whose reply supplies the playable address; the
        // music row is only set up once that reply arrives in loadMusicUrl.
        if (!TextUtils.isEmpty(currentQuestion.music)) {
            loadMusicUrl(rootView, currentQuestion.music);
        }
        //题目
        TextView mQuestionType = (TextView) rootView.findViewById(R.id.question_type);
        TextView mQuestionNum = (TextView) rootView.findViewById(R.id.question_num);
        TextView mQuestionDescription = (TextView) rootView.findViewById(R.id.question_description);
        TextView mQuestionScore = (TextView) rootView.findViewById(R.id.question_score);
        TextView mQuestionToTalScore = (TextView) rootView.findViewById(R.id.total_score);
        RichText.b(currentQuestion.stem).into(mQuestionDescription);

        // A non-empty material title marks a material question, which shows a fixed label instead
        // of the type name.
        if (TextUtils.isEmpty(currentQuestion.mTitle)) {
            mQuestionType.setText(TestType.getNameByType(currentQuestion.type));
        } else {
            //材料题
            mQuestionType.setText("材料题");
        }

        // Shows the place in the set; for example, seq 3 and count 20 give "3/20".
        mQuestionNum.setText(currentQuestion.seq + "/" + currentQuestion.count);
        if (currentQuestion.score != null) {
            mQuestionScore.setText(currentQuestion.score + "分");
        }

        // A total score of 0 drops the score part: sizeCount 20 with scoreCount 0 shows "共20题",
        // and with scoreCount 100 it shows "共20题， 共100分".
        if (currentQuestion.scoreCount == 0) {
            mQuestionToTalScore.setText("共" + currentQuestion.sizeCount + "题");
        } else {
            mQuestionToTalScore.setText("共" + currentQuestion.sizeCount + "题，" + " 共" + currentQuestion.scoreCount + "分");
        }

        //设置选项适配
        configureChoiceMode(currentQuestion.type);
        // The adapter gets the list view itself, and every item click calls notifyDataSetChanged
        // after the ListView has updated its checked rows.
        optionsAdapter = new OptionAdapter(getActivity(), currentQuestion.metas, optionsListView);
        optionsListView.setAdapter(optionsAdapter);

        // 结果解析和老师说视图
        View parLinearLayout = rootView.findViewById(R.id.ll_parsing);
        // Review mode disables the option list so picks can't change, and fills the parsing area
        // with answers, analysis and teacher remarks; any other status hides that area entirely.
        if (testStatus.equals("finished") || testStatus.equals("reviewing")) {
            optionsListView.setClickable(false);
            optionsListView.setFocusable(false);
            optionsListView.setEnabled(false);
            if (currentQuestion.studentAnswer != null) {
                // Stored answers are option indices as strings, the same form saveStudentAnswer
                // writes, so "2" re-checks the third row; empty entries are skipped.
                for (int i = 0; i < currentQuestion.studentAnswer.size(); i++) {
                    if (!TextUtils.isEmpty(currentQuestion.studentAnswer.get(i))) {
                        optionsListView.setItemChecked(Integer.valueOf(currentQuestion.studentAnswer.get(i)), true);
                    }
                }
            }
            analysisToggle = (TextView) rootView.findViewById(R.id.tv_show_par);
            analysisToggle.setOnClickListener(this);

            TextView tvPar = (TextView) rootView.findViewById(R.id.tv_par);
            analysisLayout = (LinearLayout) rootView.findViewById(R.id.rlPar);

            TextView rightAnswer = (TextView) rootView.findViewById(R.id.right_answer);
            TextView yourAnswer = (TextView) rootView.findViewById(R.id.your_answer);

            //初始状态隐藏老师说
            tvTeacherSay = (TextView) rootView.findViewById(R.id.tv_teacher_say);
            // The teacher remark rows start hidden, and the teacherSay text below is rendered into
            // a view that stays gone here. The teacher music rows are revealed in onClick, and
            // only when teacherMusic is set.
            tvTeacherSay.setVisibility(View.GONE);
            teacherSayView = (TextView) rootView.findViewById(R.id.teacher_say);
            teacherSayView.setVisibility(View.GONE);
            tvTeacherMusic = (TextView) rootView.findViewById(R.id.tv_teacher_music);
            teacherMusicView = (TextView) rootView.findViewById(R.id.teacher_music);
            teacherMusicView.setOnClickListener(this);

            //正确答案
            StringBuilder rightAnswerBuilder = new StringBuilder();
            if (currentQuestion.answer != null) {
                for (int i = 0; i < currentQuestion.answer.size(); i++) {
                    if (!TextUtils.isEmpty(currentQuestion.answer.get(i))) {
                        // Each index becomes a letter and the letters are joined without
                        // separators, so answers ["0","2"] show as "AC".
                        int answer = Integer.valueOf(currentQuestion.answer.get(i));
                        String rightOption = optionLetters[answer];
                        rightAnswerBuilder.append(rightOption);
                    }
                }
            }

            RichText.b(rightAnswerBuilder.toString()).into(rightAnswer);

            rightAnswer.setTextColor(Color.GREEN);

            //自己答案
            StringBuilder yourAnswerBuilder = new StringBuilder();
            // Built the same way as the correct answer; it turns green when studentStatus is
            // "right" and red for any other value.
            if (currentQuestion.studentAnswer != null) {
                for (int i = 0; i < currentQuestion.studentAnswer.size(); i++) {
                    if (!TextUtils.isEmpty(currentQuestion.studentAnswer.get(i))) {
                        int answer = Integer.valueOf(currentQuestion.studentAnswer.get(i));
                        String yourOption = optionLetters[answer];
                        yourAnswerBuilder.append(yourOption);
                    }
                }
            }
            RichText.b(yourAnswerBuilder.toString()).into(yourAnswer);
            if (currentQuestion.studentStatus.equals("right")) {
                yourAnswer.setTextColor(Color.GREEN);
            } else {
                yourAnswer.setTextColor(Color.RED);
            }

            // With no analysis the toggle is hidden, so onClick can't expand an empty panel.
            if (TextUtils.isEmpty(currentQuestion.analysis)) {
                analysisToggle.setVisibility(View.GONE);
            } else {
                analysisToggle.setVisibility(View.VISIBLE);
                RichText.b(currentQuestion.analysis).into(tvPar);
            }

            // The remark HTML goes through HtmlUtils.formatHtml before RichText renders it.
            if (!TextUtils.isEmpty(currentQuestion.teacherSay)) {
                String teacherSay= currentQuestion.teacherSay;
                String dst= HtmlUtils.formatHtml(teacherSay);
                RichText.b(dst).into(teacherSayView);
            }
        } else {
            parLinearLayout.setVisibility(View.GONE);
        }
        return rootView;
    }

    private void configureChoiceMode(String questionType) {
        // "single_choice" and "determine" allow one checked row, and any other type falls to
        // multiple choice. Both listeners save the answer and report whether anything is checked.
        // Only the single-choice listener also sends action_next_question on every tap.
        if (questionType.equals("single_choice") || questionType.equals("determine")) {
            optionsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            optionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    optionsAdapter.notifyDataSetChanged();
                    sendBroadcast("action_next_question", 0, "", "");
                    //通知主Activity，按钮设置为已做
                    broadcastAnswerState(optionsListView.getCheckedItemCount());
                    saveStudentAnswer();
                }
            });

        } else {
            //默认是多选
            optionsListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            optionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    optionsAdapter.notifyDataSetChanged();
                    broadcastAnswerState(optionsListView.getCheckedItemCount());
                    saveStudentAnswer();
                }
            });
        }
    }

    /**
     * Rebuilds the whole answer for the question at position from the list's checked rows and
     * stores it under the question id. Checks at rows 0 and 2 store ["0","2"], so unchecking in
     * multiple choice drops that index; with nothing checked, an empty array is stored.
     */
    private void saveStudentAnswer() {
        //以题目id为key，选中的答案作为value，使用JSONArray保存。
        GeneralTestEntity generalTestEntity = QuestionBaseActivity.generalTests.get(position);
        if (generalTestEntity != null) {
            JSONArray newJson = new JSONArray();
            for (int i = 0; i < generalTestEntity.metas.size(); i++) {
                if (optionsListView != null) {
                    if (optionsListView.isItemChecked(i)) {
                        newJson.put(i + "");
                    }
                }
            }
            try {
                // A JSONException from put is only printed.
                QuestionBaseActivity.answerJson.put(generalTestEntity.id, newJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 广播是否作答
     */
    private void broadcastAnswerState(int count) {
        // Puts 1 in the questionType extra when at least one row is checked and 0 when none is, so
        // unchecking the last option in multiple choice marks the question undone.
        if (count == 0) {
            sendBroadcast("action_question_is_done", 0, "", "");
        } else {
            sendBroadcast("action_question_is_done", 1, "", "");
        }
    }


    /**
     * 发送本地广播
     *
     * @param act          动态广播的Action
     * @param questiontype 广播数据类型
     */
    private void sendBroadcast(String act, int questiontype, String imagexml, String musicxml) {
        // Every broadcast carries position as "question_position"; the material extras are empty
        // strings except in the material broadcast from setUserVisibleHint.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        Intent intent = new Intent(act);
        intent.putExtra("question_position", position);
        intent.putExtra("questionType", questiontype);
        intent.putExtra("materialTitle", imagexml);
        intent.putExtra("materialMusic",musicxml);
        broadcastManager.sendBroadcast(intent);
    }

    private void loadMusicUrl(final View view, final String musicUrl) {
        // The request runs on an io thread and its reply is handled on the main thread, since
        // setupMusicPlayer changes views. Errors and completion are ignored, so on failure the
        // music row is never set up.
        musicSubscription = ApiManager.getInstance().getCourseApi().getMusicUrl(musicUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        ExamMusicUrlEntity examMusicUrlEntity = (ExamMusicUrlEntity) o;
                        handleMusicUrl(examMusicUrlEntity);
                    }

                    public void handleMusicUrl(ExamMusicUrlEntity examMusicUrlEntity) {
                        if (examMusicUrlEntity != null) {
                            // Only a reply with status 200 and non-null data sets up the player;
                            // anything else is dropped without notice.
                            if (examMusicUrlEntity.status == 200) {
                                if (examMusicUrlEntity.data != null) {
                                    setupMusicPlayer(view, examMusicUrlEntity.data.mediaUri);
                                }
                            }
                        }
                    }
                });
    }


    private void setupMusicPlayer(View view, final String musicUrl) {
        // Reveals the music row and makes the whole row the play button. Each tap plays musicUrl
        // under the id of the question at position and marks the fragment as having played.
        musicLayout.setVisibility(View.VISIBLE);
        audioPlayView = (TextView) view.findViewById(R.id.question_audio_play);
        musicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.play(QuestionBaseActivity.generalTests.get(position).id, musicUrl, audioPlayView, testStatus, false);
                audioPlayed = true;
            }
        });
    }


    /**
     * @param isVisibleToUser 当前Fragment不可见时，暂停音频播放；
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible sets position and tells the activity whether this question has
        // material. A non-empty mTitle sends action_question_is_material with the title and
        // mMusic; otherwise action_question_not_material is sent. Becoming hidden stops playback
        // only if this fragment started some.
        if (isVisibleToUser) {
            Bundle data = getArguments();
            assert data != null;
            position = data.getInt("position", 0);

            GeneralTestEntity generalTestEntity = QuestionBaseActivity.generalTests.get(position);
            if (!TextUtils.isEmpty(generalTestEntity.mTitle)) {
                sendBroadcast("action_question_is_material", 0, generalTestEntity.mTitle, generalTestEntity.mMusic);
            } else {
                sendBroadcast("action_question_not_material", 0, "", "");
            }
        } else {
            if (audioPlayer != null && audioPlayed) {
                audioPlayer.stop();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the player whether or not this fragment started playback.
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending audio lookup first, so its reply can't set up the music row on a
        // destroyed view.
        if (musicSubscription != null) {
            musicSubscription.unsubscribe();
            musicSubscription = null;
        }
        super.onDestroyView();
    }

    /**
     * 播放老师语音，或展开/收起解析。
     */
    @Override
    public void onClick(View v) {
        // Only the teacher audio view and the analysis toggle register this listener, both in
        // review mode, so any click that is not the teacher audio is the toggle. Teacher audio is
        // played with an empty id and true, while question audio passes the question id and false.
        if (v == teacherMusicView) {
            audioPlayer.play("", currentQuestion.teacherMusic, teacherMusicView, testStatus, true);
            audioPlayed = true;
        } else {
            if (analysisExpanded) {
                analysisToggle.setText("解析");
                // Collapsing uses INVISIBLE, so the panel keeps its space in the layout.
                analysisLayout.setVisibility(View.INVISIBLE);
                Drawable drawable = getResources().getDrawable(R.drawable.drop_down_unselected_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                analysisToggle.setCompoundDrawables(null, null, drawable, null);
                analysisExpanded = false;
            } else {
                analysisToggle.setText("收起");
                analysisLayout.setVisibility(View.VISIBLE);
                Drawable drawable = getResources().getDrawable(R.drawable.drop_down_selected_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                analysisToggle.setCompoundDrawables(null, null, drawable, null);
                // The teacher music label and button appear only when there is teacher audio to
                // play.
                if (!TextUtils.isEmpty(currentQuestion.teacherMusic)) {
                    tvTeacherMusic.setVisibility(View.VISIBLE);
                    teacherMusicView.setVisibility(View.VISIBLE);
                }
                analysisExpanded = true;
            }
        }
    }
}
