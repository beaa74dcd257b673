/*
 * Base activity for an exam screen, with subclasses supplying the navigation hooks. onCreate reads
 * the paper extras from the intent, binds the shared AudioPlayManager and registers a local
 * broadcast receiver for question navigation, completion, material and audio/record state. When
 * there is no result id, it also starts the linked task. setQuestionItems flattens every question
 * category, in a fixed order, into the static generalTests list, numbering each question and
 * seeding the static answerJson with blank answers per question id. It then builds a bottom-sheet
 * answer grid that can switch between all questions and only those marked wrong or partRight.
 * onDestroy unregisters the receiver, releases audio, clears trackedIds and deletes the audio
 * directory.
 */
package com.lanletro.www.bailitopnews.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.model.course.AnswerGridItem;
import com.lanletro.www.bailitopnews.model.course.GeneralTestEntity;
import com.lanletro.www.bailitopnews.model.course.PaperParcelExtra;
import com.lanletro.www.bailitopnews.model.course.QuestionEntity;
import com.lanletro.www.bailitopnews.model.course.QuestionItems;
import com.lanletro.www.bailitopnews.model.event.TaskFinishEvent;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.AnswerGridAdapter;
import com.lanletro.www.bailitopnews.utils.AudioPlayManager;
import com.lanletro.www.bailitopnews.utils.FileUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.task.TaskManager;
import com.lanletro.www.bailitopnews.utils.task.TaskRecord;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class QuestionBaseActivity extends BaseTransActivity {

    /**
     * Static map from question id to a JSONArray of answer strings, shared by every instance and
     * replaced with a fresh object on each setQuestionItems call.
     */
    public static JSONObject answerJson;
    public int resultIndex;
    /**
     * Static, so shared by all instances; emptied in onDestroy.
     */
    public static HashSet<String> trackedIds = new HashSet<>();
    //数据相关
    public static List<GeneralTestEntity> generalTests = new ArrayList<>();
    public QuestionItems questionItems;

    /**
     * Created in initAnswerSheet; the question-done broadcast notifies it, and the gridItems null
     * check there also covers it, since both are set in the same method.
     */
    private AnswerGridAdapter gridAdapter;
    /**
     * Backing list handed to gridAdapter; the toggle rebuilds it in place with clear and add, so
     * the adapter keeps seeing the same instance.
     */
    public ArrayList<AnswerGridItem> gridItems;
    public BottomSheetDialog answerSheet;

    public String testId;
    public String resultId;
    public String taskId;
    /**
     * String form of the extra's userUsedTime, set in readIntentExtras.
     */
    public String usedTime;
    /**
     * Static like doTimes, so a value read by one instance stays visible to the next, and stays
     * unchanged when that instance has no extras; it is passed to AnswerGridAdapter.
     */
    public static String status;
    public static int doTimes;

    //切换相关
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Flipped by the music playing/finished broadcasts; recording follows the record broadcasts
     * the same way.
     */
    public boolean musicPlaying;
    public boolean recording;
    /**
     * Index from the latest question-done broadcast, defaulting to 0 when the extra is absent.
     */
    public int currentPosition;

    /**
     * Assigned together with musicPlayer in onCreate, so both fields hold the same getInstance
     * result; released in onDestroy.
     */
    public AudioPlayManager sessionHelper;
    /**
     * The exam screen's name of sessionHelper.
     */
    public AudioPlayManager musicPlayer;
    /**
     * Set only by loadTask and only when resultId is empty; while null, finishTask does nothing.
     */
    private TaskRecord taskInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadTask, which reads resultId and taskId filled in here.
        readIntentExtras();
        sessionHelper = musicPlayer = AudioPlayManager.getInstance(this);

        // actionReceiver is a field initializer, so it already exists here; it is unregistered in
        // onDestroy.
        registerActionReceiver();
        loadTask();
    }

    /**
     * With a non-empty resultId no task is looked up; otherwise the task for taskId is fetched and
     * started only if TaskManager returns one.
     */
    private void loadTask() {
        if (TextUtils.isEmpty(resultId)) {
            taskInfo = TaskManager.getInstance().getTask(taskId);
            if (taskInfo != null) {
                TaskManager.getInstance().startTask(taskId);
            }
        }
    }

    /**
     * Completes only when the task record's state is "submit"; the TaskFinishEvent is posted
     * before completeTask is called.
     */
    protected void finishTask() {
        if (taskInfo != null && "submit".equals(taskInfo.state)) {
            EventBus.getDefault().post(new TaskFinishEvent(true));
            TaskManager.getInstance().completeTask(taskId);
        }
    }

    /**
     * When the "paper_intent_extras" parcelable is missing, every field keeps its previous value:
     * null for the instance fields, and whatever an earlier instance left in the static status and
     * doTimes.
     */
    public void readIntentExtras() {
        PaperParcelExtra extra = getIntent().getParcelableExtra("paper_intent_extras");
        if (extra != null) {
            resultId = extra.resultId;
            testId = extra.testId;
            taskId = extra.taskId;
            // String concatenation turns the value into text, e.g. a userUsedTime of 90 becomes
            // "90".
            usedTime = "" + extra.userUsedTime + "";
            status = extra.status;
            doTimes = extra.doTimes;
        }
    }

    /**
     * Each action registered here is dispatched by actionReceiver; the broadcasts come through the
     * local manager, so only senders in the same process reach it.
     */
    public void registerActionReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_next_question");//下一题
        intentFilter.addAction("action_last_question");//上一题
        intentFilter.addAction("action_question_is_done");//题目完成
        intentFilter.addAction("action_question_is_material");//材料题
        intentFilter.addAction("action_question_not_material");//不是材料题
        //音频播放状态
        intentFilter.addAction("action_music_is_playing");//音频开始播放
        intentFilter.addAction("action_music_is_finished");//播放结束
        intentFilter.addAction("action_record_is_doing");//录音开始
        intentFilter.addAction("action_record_is_finished");//录音结束
        localBroadcastManager.registerReceiver(actionReceiver, intentFilter);
    }

    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Read once for every action but used only by the question-done case, where a value of
            // 1 marks the cell as made and any other value, including the default 0, unmarks it.
            int questionType = intent.getIntExtra("questionType", 0);
            // Guards the switch, because switching on a null String throws.
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "action_next_question":
                        onNextQuestion();
                        break;
                    case "action_question_is_done":
                        currentPosition = intent.getIntExtra("question_position", 0);
                        // Bounds check before indexing, e.g. with 5 grid items a position of 5 is
                        // only logged and no cell changes.
                        if (gridItems != null && gridItems.size() > currentPosition) {
                            gridItems.get(currentPosition).setMake(questionType == 1);
                            gridAdapter.notifyDataSetChanged();
                        } else {
                            LogUtil.logObject("数组越界：" + currentPosition);
                        }
                        break;
                    case "action_question_is_material":
                        onMaterialQuestion(intent);
                        break;
                    case "action_question_not_material":
                        onNonMaterialQuestion();
                        break;
                    case "action_record_is_doing":
                        recording = true;
                        break;
                    case "action_record_is_finished":
                        recording = false;
                        break;
                    case "action_music_is_playing":
                        musicPlaying = true;
                        break;
                    case "action_music_is_finished":
                        musicPlaying = false;
                        break;
                }
            }
        }
    };

    /**
     * Requires a non-null questionItems. seq runs across all categories starting at 1, so 2
     * single-choice and 3 multi-choice questions get seq 1, 2 and then 3, 4, 5. Each id maps to a
     * one-element [""] array, except fill questions, which get answerCount blanks. Because
     * JSONObject.put overwrites, a repeated id keeps only its last array.
     */
    public void setQuestionItems(QuestionItems questionItems) {
        this.questionItems = questionItems;
        answerJson = new JSONObject();
        int seq = 1;
        // The list is static, so without this clear a second call would append after the previous
        // paper's questions.
        generalTests.clear();
        if (questionItems.single_choice != null && questionItems.single_choice.size() > 0) {
            for (int i =0;i<questionItems.single_choice.size();i++) {
                QuestionEntity questionEntity = questionItems.single_choice.get(i);
                questionEntity.seq = seq + "";
                seq++;
                addGeneralTest(questionEntity, "", "");
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("");
                try {
                    answerJson.put(questionEntity.id, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (questionItems.choice != null && questionItems.choice.size() > 0) {
            for (int i =0;i<questionItems.choice.size();i++) {
                QuestionEntity questionEntity = questionItems.choice.get(i);
                questionEntity.seq = seq + "";
                seq++;
                addGeneralTest(questionEntity, "", "");
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("");
                try {
                    answerJson.put(questionEntity.id, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (questionItems.essay != null && questionItems.essay.size() > 0) {
            for (int i =0;i<questionItems.essay.size();i++) {
                QuestionEntity questionEntity = questionItems.essay.get(i);
                questionEntity.seq = seq + "";
                seq++;
                addGeneralTest(questionEntity, "", "");
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("");
                try {
                    answerJson.put(questionEntity.id, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (questionItems.uncertain_choice != null && questionItems.uncertain_choice.size() > 0) {
            for (int i =0;i<questionItems.uncertain_choice.size();i++) {
                QuestionEntity questionEntity = questionItems.uncertain_choice.get(i);
                questionEntity.seq = seq + "";
                seq++;
                addGeneralTest(questionEntity, "", "");
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("");
                try {
                    answerJson.put(questionEntity.id, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (questionItems.determine != null && questionItems.determine.size() > 0) {
            for (int i =0;i<questionItems.determine.size();i++) {
                QuestionEntity questionEntity = questionItems.determine.get(i);
                questionEntity.seq = seq + "";
                seq++;
                // Judgment questions get a fixed two-option meta list that replaces whatever metas
                // they had.
                List<String> metas = new ArrayList<>();
                metas.add("错误");
                metas.add("正确");
                questionEntity.metas = metas;
                addGeneralTest(questionEntity, "", "");
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("");
                try {
                    answerJson.put(questionEntity.id, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (questionItems.fill != null && questionItems.fill.size() > 0) {
            for (int i =0;i<questionItems.fill.size();i++) {
                QuestionEntity questionEntity = questionItems.fill.get(i);
                questionEntity.seq = seq + "";
                seq++;
                addGeneralTest(questionEntity, "", "");
                JSONArray jsonArray = new JSONArray();
                // The array length follows answerCount, e.g. 3 gives ["", "", ""], and 0 or less
                // gives an empty array.
                for (int j = 0; j < questionEntity.answerCount; j++) {
                    jsonArray.put("");
                }
                try {
                    answerJson.put(questionEntity.id, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (questionItems.oral != null && questionItems.oral.size() > 0) {
            for (int i =0;i<questionItems.oral.size();i++) {
                QuestionEntity questionEntity = questionItems.oral.get(i);
                questionEntity.seq = seq + "";
                seq++;
                addGeneralTest(questionEntity, "", "");
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("");
                try {
                    answerJson.put(questionEntity.id, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (questionItems.material != null && questionItems.material.size() > 0) {
            // Material groups contribute their subs, not themselves, so each sub takes the next
            // seq number.
            for (int j = 0; j < questionItems.material.size(); j++) {
                if (questionItems.material.get(j).subs != null && questionItems.material.get(j).subs.size() > 0) {
                    for (int k = 0; k < questionItems.material.get(j).subs.size(); k++) {
                        QuestionEntity questionEntity = questionItems.material.get(j).subs.get(k);
                        questionEntity.seq = seq + "";
                        seq++;
                        // Calls equals on type, so a sub with a null type throws here.
                        if (questionEntity.type.equals("determine")) {
                            List<String> metas = new ArrayList<>();
                            metas.add("错误");
                            metas.add("正确");
                            questionEntity.metas = metas;
                        }
                        // Every sub carries the material's stem, but only the first sub (k == 0)
                        // carries its music, so the audio is attached once per material.
                        if (k == 0) {
                            addGeneralTest(questionEntity, questionItems.material.get(j).stem, questionItems.material.get(j).music);
                        } else {
                            addGeneralTest(questionEntity, questionItems.material.get(j).stem, "");
                        }
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put("");
                        try {
                            answerJson.put(questionEntity.id, jsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Runs last so the grid is built from the generalTests list just filled; each call creates
        // a new dialog and adapter.
        initAnswerSheet();
    }

    /**
     * Non-material questions are wrapped with empty stem and music strings.
     */
    private void addGeneralTest(QuestionEntity entity,String stem,String music) {
        GeneralTestEntity generalTest = new GeneralTestEntity(entity,stem,music);
        generalTests.add(generalTest);
    }


    /**
     * Receives the position clicked in the answer grid; the sheet is dismissed right after.
     */
    protected abstract void onQuestionSelected(int position);

    /**
     * Called on each "action_next_question" broadcast.
     */
    protected abstract void onNextQuestion();

    /**
     * Gets the whole broadcast intent, so implementations can read its extras.
     */
    protected abstract void onMaterialQuestion(Intent intent);

    protected abstract void onNonMaterialQuestion();

    //添加答题卡
    public void initAnswerSheet() {
        RecyclerView rvParse = (RecyclerView) LayoutInflater.from(this)
                .inflate(R.layout.item_recycler, null);
        rvParse.setLayoutManager(new GridLayoutManager(this, 4));
        gridItems = new ArrayList<>();
        for (int i = 0; i < generalTests.size(); i++) {
            AnswerGridItem item = new AnswerGridItem();
            item.setText(generalTests.get(i).seq);
            item.setStudentStatus(generalTests.get(i).studentStatus);
            gridItems.add(item);
        }
        gridAdapter = new AnswerGridAdapter(this, gridItems, status);
        if (questionItems != null)
        addGridSections(questionItems);
        rvParse.setAdapter(gridAdapter);
        // answerSheet is assigned below, but it is only read on click, after this method has
        // finished.
        gridAdapter.setItemClickListener(new AnswerGridAdapter.OnItemClickListener() {
            @Override
            public void onAnswerClick(int position) {
                onQuestionSelected(position);
                answerSheet.dismiss();
            }

        });
        gridAdapter.setCheckedListener(new AnswerGridAdapter.OnToggleListener() {
            @Override
            public void onCheckedChanged3(boolean selected) {
                // Selecting switches to the wrong-only view; deselecting rebuilds the full list
                // the same way as above and re-adds the section titles from questionItems.
                if (selected && questionItems != null) {
                    showWrongQuestions(questionItems);
                } else {
                    gridItems.clear();
                    for (int i = 0; i < generalTests.size(); i++) {
                        AnswerGridItem item = new AnswerGridItem();
                        item.setText(generalTests.get(i).seq);
                        item.setStudentStatus(generalTests.get(i).studentStatus);
                        gridItems.add(item);
                    }
                    addGridSections(questionItems);
                    gridAdapter.notifyDataSetChanged();
                }
            }
        });
        answerSheet = new BottomSheetDialog(this);
        answerSheet.setContentView(rvParse);
    }

    /**
     * Title positions accumulate in category order; each non-empty category puts its title at i
     * and advances by its size plus 1, the extra slot being the title itself. For example, 2
     * single-choice and 3 multi-choice questions place titles at 0 and 3, leaving i at 7. The
     * material title is placed at the current i without advancing it, and it counts material
     * groups, not subs.
     */
    private void addGridSections(QuestionItems questionItems) {
        int i = 0;
        if (questionItems.single_choice != null && questionItems.single_choice.size() > 0) {
            gridAdapter.putTitle(i, "单选题");
            i += questionItems.single_choice.size() + 1;
        }
        if (questionItems.choice != null && questionItems.choice.size() > 0) {
            gridAdapter.putTitle(i, "多选题");
            i += questionItems.choice.size() + 1;
        }
        if (questionItems.essay != null && questionItems.essay.size() > 0) {
            gridAdapter.putTitle(i, "问答题");
            i += questionItems.essay.size() + 1;
        }
        if (questionItems.uncertain_choice != null && questionItems.uncertain_choice.size() > 0) {
            gridAdapter.putTitle(i, "不定选择题");
            i += questionItems.uncertain_choice.size() + 1;
        }
        if (questionItems.determine != null && questionItems.determine.size() > 0) {
            gridAdapter.putTitle(i, "判断题");
            i += questionItems.determine.size() + 1;
        }
        if (questionItems.fill != null && questionItems.fill.size() > 0) {
            gridAdapter.putTitle(i, "填空题");
            i += questionItems.fill.size() + 1;
        }
        if (questionItems.oral != null && questionItems.oral.size() > 0) {
            gridAdapter.putTitle(i, "口语题");
            i += questionItems.oral.size() + 1;
        }
        if (questionItems.material != null && questionItems.material.size() > 0) {
            gridAdapter.putTitle(i, "材料题");
        }
        // Reached when no category, material included, has any entries.
        else if (i == 0) {
            gridAdapter.putTitle(i, "没有错题");
        }
    }

    /**
     * Keeps only questions whose testResult.status is "wrong" or "partRight" and fills gridItems
     * with their seq and status. The filtered QuestionItems serves only to place section titles.
     * testResult and its status must be non-null for every question examined.
     */
    private void showWrongQuestions(QuestionItems questionItems) {
        gridItems.clear();
        QuestionItems items = new QuestionItems();
        if (questionItems.single_choice != null && questionItems.single_choice.size() > 0) {
            // A list is created whenever the source category is non-empty, even if nothing
            // matches; addGridSections skips empty lists, so such a category gets no title.
            items.single_choice = new ArrayList<>();
            for (int i =0;i<questionItems.single_choice.size();i++) {
                QuestionEntity questionEntity = questionItems.single_choice.get(i);
                if (questionEntity.testResult.status.equals("wrong")
                        || questionEntity.testResult.status.equals("partRight")) {
                    items.single_choice.add(questionEntity);
                    AnswerGridItem item = new AnswerGridItem();
                    item.setText(questionEntity.seq);
                    item.setStudentStatus(questionEntity.testResult.status);
                    gridItems.add(item);
                }
            }
        }
        if (questionItems.choice != null && questionItems.choice.size() > 0) {
            items.choice = new ArrayList<>();
            for (int i =0;i<questionItems.choice.size();i++) {
                QuestionEntity questionEntity = questionItems.choice.get(i);
                if (questionEntity.testResult.status.equals("wrong") || questionEntity.testResult.status.equals("partRight")) {
                    items.choice.add(questionEntity);
                    AnswerGridItem item = new AnswerGridItem();
                    item.setText(questionEntity.seq);
                    item.setStudentStatus(questionEntity.testResult.status);
                    gridItems.add(item);
                }
            }
        }
        if (questionItems.essay != null && questionItems.essay.size() > 0) {
            items.essay = new ArrayList<>();
            for (int i =0;i<questionItems.essay.size();i++) {
                QuestionEntity questionEntity = questionItems.essay.get(i);
                if (questionEntity.testResult.status.equals("wrong") || questionEntity.testResult.status.equals("partRight")) {
                    items.essay.add(questionEntity);
                    AnswerGridItem item = new AnswerGridItem();
                    item.setText(questionEntity.seq);
                    item.setStudentStatus(questionEntity.testResult.status);
                    gridItems.add(item);
                }
            }
        }
        if (questionItems.uncertain_choice != null
                && questionItems.uncertain_choice.size() > 0) {
            items.uncertain_choice = new ArrayList<>();
            for (int i =0;i<questionItems.uncertain_choice.size();i++) {
                QuestionEntity questionEntity = questionItems.uncertain_choice.get(i);
                if (questionEntity.testResult.status.equals("wrong") || questionEntity.testResult.status.equals("partRight")) {
                    items.uncertain_choice.add(questionEntity);
                    AnswerGridItem item = new AnswerGridItem();
                    item.setText(questionEntity.seq);
                    item.setStudentStatus(questionEntity.testResult.status);
                    gridItems.add(item);
                }
            }
        }
        if (questionItems.determine != null && questionItems.determine.size() > 0) {
            items.determine = new ArrayList<>();
            for (int i =0;i<questionItems.determine.size();i++) {
                QuestionEntity questionEntity = questionItems.determine.get(i);
                // Resets metas on every judgment question, matched or not, as setQuestionItems
                // does.
                List<String> metas = new ArrayList<>();
                metas.add("错误");
                metas.add("正确");
                questionEntity.metas = metas;
                if (questionEntity.testResult.status.equals("wrong") || questionEntity.testResult.status.equals("partRight")) {
                    items.determine.add(questionEntity);
                    AnswerGridItem item = new AnswerGridItem();
                    item.setText(questionEntity.seq);
                    item.setStudentStatus(questionEntity.testResult.status);
                    gridItems.add(item);
                }
            }
        }
        if (questionItems.fill != null && questionItems.fill.size() > 0) {
            items.fill = new ArrayList<>();
            for (int i =0;i<questionItems.fill.size();i++) {
                QuestionEntity questionEntity = questionItems.fill.get(i);
                if (questionEntity.testResult.status.equals("wrong") || questionEntity.testResult.status.equals("partRight")) {
                    items.fill.add(questionEntity);
                    AnswerGridItem item = new AnswerGridItem();
                    item.setText(questionEntity.seq);
                    item.setStudentStatus(questionEntity.testResult.status);
                    gridItems.add(item);
                }
            }
        }
        if (questionItems.oral != null && questionItems.oral.size() > 0) {
            items.oral = new ArrayList<>();
            for (int i =0;i<questionItems.oral.size();i++) {
                QuestionEntity questionEntity = questionItems.oral.get(i);
                if (questionEntity.testResult.status.equals("wrong") || questionEntity.testResult.status.equals("partRight")) {
                    items.oral.add(questionEntity);
                    AnswerGridItem item = new AnswerGridItem();
                    item.setText(questionEntity.seq);
                    item.setStudentStatus(questionEntity.testResult.status);
                    gridItems.add(item);
                }
            }
        }
        if (questionItems.material != null && questionItems.material.size() > 0) {
            items.material = new ArrayList<>();
            for (int i =0;i<questionItems.material.size();i++) {
                if (questionItems.material.get(i).subs != null && questionItems.material.get(i).subs.size() > 0) {
                    // One wrapper per material group collects its matching subs; it is added to
                    // items.material once per matching sub, and addGridSections only checks that
                    // material is non-empty.
                    QuestionEntity questionEntity = new QuestionEntity();
                    questionEntity.subs = new ArrayList<>();
                    for (int j = 0; j < questionItems.material.get(i).subs.size(); j++) {
                        QuestionEntity subQuestion = questionItems.material.get(i).subs.get(j);
                        if (subQuestion.testResult.status.equals("wrong") || subQuestion.testResult.status.equals("partRight")) {
                            questionEntity.subs.add(subQuestion);
                            items.material.add(questionEntity);
                            AnswerGridItem item = new AnswerGridItem();
                            item.setText(subQuestion.seq);
                            item.setStudentStatus(subQuestion.testResult.status);
                            gridItems.add(item);
                        }
                    }
                }
            }
        }
        // If nothing matched, no list is non-empty, so only the no-wrong-questions title is placed
        // at 0.
        addGridSections(items);
        gridAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (localBroadcastManager != null)
            this.localBroadcastManager.unregisterReceiver(this.actionReceiver);
        // sessionHelper is always set in onCreate, so it is non-null here.
        sessionHelper.release();
        trackedIds.clear();

        // Deleting the recorded-audio directory may fail; the exception is printed so the rest of
        // teardown is unaffected.
        try {
            FileUtils.deleteRecursively(new File(CommonString.AUDIO_PATH));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void completeExam() {
        // Grants the "completeHomeworkExam" reward for this activity's taskId.
        RewardManager.INSTANCE.grantTaskReward("completeHomeworkExam",taskId);
    }
}
