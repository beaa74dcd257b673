/*
 * Shows one fill-in-the-blank or essay question from the shared QuestionBaseActivity.generalTests
 * list and records the typed answers. onCreateView picks the question by the "position" argument.
 * It builds one EditText per expected blank, or a single tall one for essays. When testStatus is
 * "finished" or "reviewing", it fills those fields read-only with the student's answers and shows
 * the correct answer, the analysis and the teacher's feedback. While the test is open, every text
 * change broadcasts whether the question is answered and writes all fields as a JSON array into
 * QuestionBaseActivity.answerJson under the question id. setUserVisibleHint sets currentPosition
 * and announces whether the question belongs to a material, while question audio is resolved by a
 * request and played through AudioPlayManager.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.QuestionBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.TestType;
import com.lanletro.www.bailitopnews.model.course.GeneralTestEntity;
import com.lanletro.www.bailitopnews.model.netentities.ExamMusicUrlEntity;
import com.lanletro.www.bailitopnews.utils.AudioPlayManager;
import com.lanletro.www.bailitopnews.utils.HtmlUtils;
import com.zzhoujay.richtext.f_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FillBlanksFragment extends Fragment implements View.OnClickListener{

    /**
     * Index into generalTests taken from the "position" argument in onCreateView.
     */
    private int questionPosition;
    /**
     * "finished" and "reviewing" switch the page to read-only review mode; any other value leaves
     * it editable.
     */
    private String testStatus;
    /**
     * Index used for saving, broadcasting and playback. It stays 0 until setUserVisibleHint
     * reports the page visible, or until the review branch of onCreateView copies questionPosition
     * into it.
     */
    private int currentPosition;
    private Context context;
    private TextView tvTeacherSay;
    private TextView tvTeacherMusic;
    private TextView teacherSayView;
    private TextView teacherMusicView;
    private View rootView;
    private LinearLayout blanksLayout;
    private LinearLayout parLayout;
    private TextView parseToggle;
    /**
     * Whether the analysis panel is open; onClick flips it on each press of the toggle.
     */
    private boolean parsingExpanded;
    /**
     * Holds the question of this page, set in onCreateView. onClick reads it too.
     */
    private GeneralTestEntity currentQuestion;
    private LinearLayout musicLayout;
    private TextView audioPlayView;
    private AudioPlayManager audioPlayer;
    /**
     * Set when this page starts audio and never cleared, so hiding the page stops the player only
     * after this page has played something.
     */
    private boolean audioStarted;
    private Subscription musicSubscription;
    private String[] blankIndexLabels = {"1、", "2、", "3、", "4、", "5、", "6、", "7、", "8、"};

    /**
     * Packs the test status and the question index into the arguments that onCreateView and
     * setUserVisibleHint read back.
     */
    public static FillBlanksFragment newInstance(String status, int position) {
        FillBlanksFragment fillBlanksFragment = new FillBlanksFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("testStatus", status);
        fillBlanksFragment.setArguments(bundle);
        return fillBlanksFragment;
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_blanks, container, false);
        context = getContext();
        audioPlayer = AudioPlayManager.getInstance(context);
        Bundle args = getArguments();
        assert args != null;
        questionPosition = args.getInt("position", 0);
        testStatus = args.getString("testStatus");
        currentQuestion = QuestionBaseActivity.generalTests.get(questionPosition);
        musicLayout = (LinearLayout) rootView.findViewById(R.id.ll_music);
        // Audio is fetched only when the question has both a music reference and an attachment
        // type of "audio".
        if (!TextUtils.isEmpty(currentQuestion.music) && !TextUtils.isEmpty(currentQuestion.attachmentType)){
            if (currentQuestion.attachmentType.equals("audio"))
                loadMusic(rootView, currentQuestion.music);
        }
        TextView type = (TextView) rootView.findViewById(R.id.question_type);
        TextView num = (TextView) rootView.findViewById(R.id.question_num);
        TextView description = (TextView) rootView.findViewById(R.id.question_description);
        TextView score = (TextView) rootView.findViewById(R.id.question_score);
        TextView totalScore = (TextView) rootView.findViewById(R.id.total_score);

        blanksLayout = (LinearLayout) rootView.findViewById(R.id.ll_blanks);

        f_2.b(currentQuestion.stem).a(description);
        // 设置问题类型
        if (TextUtils.isEmpty(currentQuestion.mTitle))
            type.setText(TestType.getNameByType(currentQuestion.type));
        else type.setText("材料题");

        num.setText(currentQuestion.seq + "/" + currentQuestion.count);
        if (currentQuestion.score != null)
            score.setText(currentQuestion.score + "分");
        // A scoreCount of 0 leaves out the total score; for example, "共10题" is shown instead of
        // "共10题， 共100分".
        if (currentQuestion.scoreCount == 0) {
            totalScore.setText("共" + currentQuestion.sizeCount + "题");
        } else {
            totalScore.setText("共" + currentQuestion.sizeCount + "题， 共" + currentQuestion.scoreCount + "分");
        }
        // Essays get one tall field with id 0. Other types get answerCount fields with ids 0 to
        // answerCount-1 in blank order, and saving and review filling both rely on that child
        // order.
        if (currentQuestion.type.equals("essay")) {
            EditText editText = new EditText(getActivity());
            editText.setId(0);
            editText.setGravity(Gravity.START);
            editText.setPadding(5, 5, 5, 5);
            editText.setTextSize(14);
            editText.setHint("将答案写在此处");
            editText.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg_shape));
            editText.setHeight(500);
            editText.addTextChangedListener(answerWatcher);
            blanksLayout.addView(editText);
        } else {
            // For example, an answerCount of 3 gives three fields hinted for blanks 1, 2 and 3; an
            // answerCount of 0 gives none.
            for (int i = 0; i < currentQuestion.answerCount; i++) {
                EditText editText = new EditText(getActivity());
                editText.setId(i);
                editText.setHeight(100);
                editText.setPadding(5, 5, 5, 5);
                editText.setTextSize(14);
                editText.setGravity(Gravity.START);
                editText.setHint("将第" + (i + 1) + "空的答案写在此处");
                editText.setBackground(context.getResources().getDrawable(R.drawable.edit_text_bg_shape));
                editText.addTextChangedListener(answerWatcher);
                blanksLayout.addView(editText);
                // Margins are set after addView because the field has LinearLayout params only
                // once blanksLayout has added it.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
                layoutParams.setMargins(0, 10, 0, 10);
                editText.setLayoutParams(layoutParams);
            }
        }

        View parsingView = rootView.findViewById(R.id.ll_parsing);
        // Outside review mode, the whole parsing section is hidden and the fields stay editable.
        if (!(testStatus.equals("finished")) && !(testStatus.equals("reviewing"))){
            parsingView.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < blanksLayout.getChildCount(); i++){
                EditText editText = (EditText) blanksLayout.getChildAt(i);
                if(currentPosition == 0)  currentPosition = questionPosition;
                // Student answers are matched to fields by position, so field i shows answer i. A
                // null list or a "noAnswer" status leaves every field empty.
                List<String> answers = QuestionBaseActivity.generalTests.get(currentPosition).studentAnswer;
                if (answers != null && !currentQuestion.studentStatus.equals("noAnswer"))
                    editText.setText(HtmlUtils.format( answers.get(i)));
                else editText.setText("");
                // Turning off focus, clicks and input makes the review fields read-only.
                editText.setFocusable(false);
                editText.setClickable(false);
                editText.setEnabled(false);
            }
            tvTeacherSay = (TextView) rootView.findViewById(R.id.tv_teacher_say);
            teacherSayView = (TextView) rootView.findViewById(R.id.teacher_say);
            // The teacher comment rows are hidden for "fill" questions and kept for other types.
            if(currentQuestion.type.equals("fill")){
                tvTeacherSay.setVisibility(View.GONE);
                teacherSayView.setVisibility(View.GONE);
            }
            tvTeacherMusic = (TextView) rootView.findViewById(R.id.tv_teacher_music);
            teacherMusicView = (TextView) rootView.findViewById(R.id.teacher_music);
            // The teacher-music view is the only view given its own branch in onClick; every other
            // click there is handled as the parsing toggle.
            teacherMusicView.setOnClickListener(this);

            parseToggle = (TextView) rootView.findViewById(R.id.tv_show_par);
            parseToggle.setOnClickListener(this);
            parLayout = (LinearLayout) rootView.findViewById(R.id.rlPar);
            TextView parsingView1 = (TextView) rootView.findViewById(R.id.tv_par);
            TextView rightAnswer = (TextView) rootView.findViewById(R.id.right_answer);
            TextView yourAnswer = (TextView) rootView.findViewById(R.id.your_answer);

            // Without analysis text there is nothing to expand, so the toggle is hidden.
            if (TextUtils.isEmpty(currentQuestion.analysis)){
                parseToggle.setVisibility(View.GONE);
            } else {
                parseToggle.setVisibility(View.VISIBLE);
                f_2.b(currentQuestion.analysis).a(parsingView1);
            }

            // The teacher comment shows only when the test is finished and the comment is
            // non-empty. While reviewing, a placeholder says grading is in progress; otherwise "无"
            // is shown.
            if(!TextUtils.isEmpty(currentQuestion.teacherSay) && testStatus.equals("finished")){
                f_2.b(HtmlUtils.format( currentQuestion.teacherSay)).a(teacherSayView);
            }else if (testStatus.equals("reviewing")) {
                teacherSayView.setText("正在批阅！");
            }else {
                teacherSayView.setText("无");
            }

            // Joins the correct answers with "、", so ["a","b","c"] becomes "a、b、c"; a null list
            // yields an empty string.
            StringBuilder ans = new StringBuilder();
            if (currentQuestion.answer != null){
                for (int i = 0; i < currentQuestion.answer.size(); i++) {
                    if (i == currentQuestion.answer.size() - 1) {
                        ans.append(currentQuestion.answer.get(i));
                    } else {
                        ans.append(currentQuestion.answer.get(i)).append("、");
                    }
                }
            }
            f_2.b(HtmlUtils.format( ans.toString())).a(rightAnswer);
            // Student answers are joined the same way, but only when present and not marked
            // "noAnswer"; otherwise yourAnswer keeps its layout text.
            if (currentQuestion.studentAnswer != null && !currentQuestion.studentStatus.equals("noAnswer")){
                StringBuilder stuAns = new StringBuilder();
                for (int i = 0; i < currentQuestion.studentAnswer.size(); i++){
                    if(i == currentQuestion.studentAnswer.size() - 1 ) {
                        stuAns.append(currentQuestion.studentAnswer.get(i));
                    } else {
                        stuAns.append(currentQuestion.studentAnswer.get(i)).append("、");
                    }
                }
                f_2.b(HtmlUtils.format( stuAns.toString())).a(yourAnswer);
            }
        }
        return rootView;
    }

    /*
     * 保存答案到 json
     * */
    private void saveAnswers(){
        // Looks up the question through currentPosition, which setUserVisibleHint sets from this
        // page's own argument.
        GeneralTestEntity testEntity = QuestionBaseActivity.generalTests.get(currentPosition);
        if (testEntity == null) return;
        // Collects every field's text in child order; for example, two blanks holding "x" and ""
        // give ["x",""].
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < blanksLayout.getChildCount(); i++){
            EditText editText = (EditText) blanksLayout.getChildAt(i);
            jsonArray.put(editText.getText().toString());
        }
        try {
            QuestionBaseActivity.answerJson.put(testEntity.id, jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    TextWatcher answerWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits are ignored in review mode, and only the page visible to the user reports. The
            // flag sent is 0 when the edited field is empty and 1 otherwise, judged by that one
            // field alone.
            if(!testStatus.equals("finished") && !testStatus.equals("reviewing")){
                if (getUserVisibleHint()) {
                    if (s.length() == 0) {
                        broadcastQuestionAction("action_question_is_done", 0, "", "");
                    }
                    else broadcastQuestionAction("action_question_is_done", 1, "", "");
                    saveAnswers();
                }
            }
        }
    };

    /**
     * Each local broadcast carries currentPosition, an int and two strings under these extra keys,
     * for receivers inside the app.
     */
    private void broadcastQuestionAction(String action, int questionType, String materialTitle, String materialMusic){
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity());
        Intent intent = new Intent(action);
        intent.putExtra("question_position", currentPosition);
        intent.putExtra("questionType", questionType);
        intent.putExtra("materialTitle", materialTitle);
        intent.putExtra("materialMusic", materialMusic);
        manager.sendBroadcast(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, the page resets currentPosition from its arguments and tells
        // listeners whether to show the material's title and music. On becoming hidden, it stops
        // audio that this page started.
        if (isVisibleToUser) {
            Bundle args = getArguments();
            assert args != null;
            currentPosition = args.getInt("position", 0);
            GeneralTestEntity testEntity = QuestionBaseActivity.generalTests.get(currentPosition);
            if (!TextUtils.isEmpty(testEntity.mTitle)) {
                broadcastQuestionAction("action_question_is_material", 0, testEntity.mTitle, testEntity.mMusic);
            } else broadcastQuestionAction("action_question_not_material", 0, "", "");
        } else {
            if (audioPlayer != null)
                if (audioStarted) audioPlayer.stop();
        }
    }

    /**
     * Resolves musicUri to a playable address. Errors are ignored, and bindAudioPlay is the only
     * place that makes the music row visible, so after a failure the row stays as the layout set
     * it.
     */
    private void loadMusic(final View view, final String musicUri) {
        musicSubscription = ApiManager.getInstance().getCourseApi().getMusicUrl(musicUri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(Object bean) {
                        ExamMusicUrlEntity examMusicUrlEntity = (ExamMusicUrlEntity)bean;
                        if (examMusicUrlEntity != null && examMusicUrlEntity.status == 200 &&
                                examMusicUrlEntity.data != null) {
                            bindAudioPlay(view, examMusicUrlEntity.data.mediaUri);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancelling first stops a late response from binding audio to a view that is being
        // destroyed.
        if (musicSubscription != null && !musicSubscription.isUnsubscribed())
            musicSubscription.unsubscribe();
        super.onDestroyView();
    }

    private void bindAudioPlay(View view, final String uri) {
        musicLayout.setVisibility(View.VISIBLE);
        audioPlayView = (TextView) view.findViewById(R.id.question_audio_play);
        musicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the resolved uri, keyed by the id of the question at currentPosition.
                audioPlayer.play(QuestionBaseActivity.generalTests.get(currentPosition).id, uri, audioPlayView, testStatus, false);
                audioStarted = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A click on teacher music plays that audio with an empty id and returns early, so any
        // other click reaching the code below comes from parseToggle.
        if(v == teacherMusicView){
            audioPlayer.play("", currentQuestion.teacherMusic, teacherMusicView, testStatus, true);
            audioStarted = true;
            return;
        }

        if(parsingExpanded){
            parseToggle.setText("解析");
            parLayout.setVisibility(View.INVISIBLE);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the icon's minimum size first.
            Drawable drawable = getResources().getDrawable(R.drawable.drop_down_unselected_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            parseToggle.setCompoundDrawables(null, null, drawable, null);
            parsingExpanded = false;
        }else {
            parseToggle.setText("收起");
            parLayout.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.drop_down_selected_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            parseToggle.setCompoundDrawables(null, null, drawable, null);
            // The teacher-music controls appear only on expanding when teacherMusic is present;
            // collapsing does not hide them again.
            if(!TextUtils.isEmpty(currentQuestion.teacherMusic)){
                tvTeacherMusic.setVisibility(View.VISIBLE);
                teacherMusicView.setVisibility(View.VISIBLE);
            }
            parsingExpanded = true;
        }
    }
}
