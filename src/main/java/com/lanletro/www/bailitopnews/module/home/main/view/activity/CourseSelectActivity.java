/*
 * Shows a filterable, paged list of courses, with a drawer that holds a tree of course classifies.
 * onCreate reads the classify, sort and coupon extras and builds the dropdown filter popup and the
 * list. It then asks MainMenuPresenter for the classify tree, which comes back through
 * showMainMenu and fills the drawer. Choosing a classify or pressing tv_ok commits the checked
 * radio ids and sets the swipe layout refreshing. onRefresh and onLoadMore send these committed
 * values with a page number to CourseSelectPresenter, and the answers come back through
 * showSelectResult, showMessage and showSelectEmpty.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.model.course.ChildClassifyEntity;
import com.lanletro.www.bailitopnews.model.course.CourseSelectResultEntity;
import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.main.presenter.CourseSelectPresenter;
import com.lanletro.www.bailitopnews.module.home.main.presenter.MainMenuPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.CourseSelectView;
import com.lanletro.www.bailitopnews.module.home.main.view.MainMenuView;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.ClassifyExpandableAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.SetCourseAdapter;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.DropDownMenu;
import com.lanletro.www.bailitopnews.widget.RadioGroupEx;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CourseSelectActivity extends BaseTransActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener, MainMenuView, CourseSelectView {
    /**
     * Intent extra key for a parcelable list of child classifies that seeds the course-type radio
     * group.
     */
    private static final String CHILDREN = "children";
    private LayoutInflater inflater;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.drop_down_menu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_classify_name)
    TextView tvClassifyName;
    private ExpandableListView expandableListView;
    private List<MainMenuClassifyEntity.DataBean> menuGroups;
    private List<List<ChildClassifyEntity>> childGroups;
    private ClassifyExpandableAdapter menuAdapter;
    private String classifyId;
    private String couponType;
    private String couponRate;

    /**
     * The dropdown tab shows classifyName2 + "-" + sortName, e.g. "全部-最新发布" at start; sortName is
     * also the sort value handed to every course request.
     */
    private String classifyName2 = "全部";
    private String sortName = "最新发布";
    /**
     * Until applyFilter runs, vipName keeps this value. It is the code getVipName gives for
     * rb_vip_all, which initViews checks by default.
     */
    private String vipName = "all";
    private RadioGroupEx courseTypeGroup;
    private RadioGroupEx sortTypeGroup;
    private RadioGroupEx vipTypeGroup;
    /**
     * Committed radio ids of the three popup groups; they change only in initViews,
     * setChildClassifies and applyFilter, so taps in the popup that are not confirmed never reach
     * a request.
     */
    private int courseTypeId;
    private int sortTypeId;
    private int vipTypeId;
    /**
     * Mirrors the buttons in courseTypeGroup, in order, so getClassifyName can map a checked id
     * back to its name; after setChildClassifies it holds at least one entry.
     */
    private List<ChildClassifyEntity> childClassifies2 = new ArrayList<>();
    private String sortType;
    private SwipeToLoadLayout swipeLayout;
    private TextView tvLoadError;
    private DrawerLayout drawerLayout;
    private TextView tvLoadErrorMain;
    private RecyclerView recyclerView;
    private List<SetCourseItemEntity> courses = new ArrayList<>();
    private SetCourseAdapter courseAdapter;
    private MainMenuPresenter classifyPresenter;
    private CourseSelectPresenter coursePresenter;
    /**
     * totalPages comes from the last result, loadedPage is the last page that arrived, and
     * currentPage is the page being requested; resetPaging sets all three to 1.
     */
    private int totalPages;
    private int loadedPage;
    private int currentPage;
    @BindView(R.id.ll_classify_menu)
    LinearLayout llClassifyMenu;
    @Override
    protected void swipeBackEnable() {
        setSwipeBackEnable(false);
    }

    /**
     * Order matters: inflater and the couponType and sortType extras must be set before initViews,
     * which reads them; setChildClassifies must follow initViews because it fills the
     * courseTypeGroup created there; loadClassifies needs swipeLayout, which initViews also
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_select);
        ButterKnife.bind(this);
        classifyPresenter = new MainMenuPresenter(this);
        coursePresenter = new CourseSelectPresenter(this);
        inflater = LayoutInflater.from(this);
        classifyId = getIntent().getStringExtra("classify_id");
        String name = getIntent().getStringExtra("classify_name");
        String classifyName = TextUtils.isEmpty(name) ? "全部课程":name;
        couponType = getIntent().getStringExtra("couponType");
        couponRate = getIntent().getStringExtra("couponRate");
        tvClassifyName.setText(classifyName);
        sortType = getIntent().getStringExtra("sort_type");
        // Null when the caller passed no children; setChildClassifies then builds a single "全部"
        // entry from classify_id, so that extra must parse as an int.
        ArrayList<ChildClassifyEntity> childDataList = getIntent().getParcelableArrayListExtra(CHILDREN);
        initViews();
        setChildClassifies(childDataList);
        loadClassifies();
    }

    /**
     * The popup content and the list layout are inflated without a parent and handed together to
     * dropDownMenu, which hosts both.
     */
    @SuppressLint("SetTextI18n")
    private void initViews() {
        expandableListView = (ExpandableListView) findViewById(R.id.list);
        expandableListView.setVerticalScrollBarEnabled(false);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        tvLoadErrorMain = (TextView) findViewById(R.id.tv_load_error_main);
        tvLoadErrorMain.setOnClickListener(this);
        View contentView = inflater.inflate(R.layout.popup_view_select, null);
        contentView.findViewById(R.id.tv_ok).setOnClickListener(this);
        courseTypeGroup = (RadioGroupEx) contentView.findViewById(R.id.rg_course_type);
        sortTypeGroup = (RadioGroupEx) contentView.findViewById(R.id.rg_sort_type);
        vipTypeGroup = (RadioGroupEx) contentView.findViewById(R.id.rg_vip_type);

        // The VIP filter defaults to all. Sort defaults to hottest only when sort_type is
        // "hotSort", otherwise to latest, and sortName is switched to match so the first tab label
        // and first request agree with the checked button.
        vipTypeGroup.check(R.id.rb_vip_all);
        if (!TextUtils.isEmpty(sortType) && "hotSort".equals(sortType)) {
            sortTypeGroup.check(R.id.rb_hottest);
            sortName = "最热课程";
        } else {
            sortTypeGroup.check(R.id.rb_latest);
        }

        // Record the defaults as committed so restoreChecks has values before the first
        // applyFilter; courseTypeId is set later by setChildClassifies.
        sortTypeId = sortTypeGroup.getCheckedRadioButtonId();
        vipTypeId = vipTypeGroup.getCheckedRadioButtonId();

        View view = inflater.inflate(R.layout.common_list_layout, null);
        TextView tv_notice = (TextView) view.findViewById(R.id.coupon_notice);
        // The notice appears only when a coupon type is passed; "discount" shows couponRate as a 折
        // rate and any other type as a 元 amount, e.g. rate "8" with "discount" gives
        // "限时促销，以下课程可使用8折优惠券".
        if(!TextUtils.isEmpty(couponType)){
            tv_notice.setVisibility(View.VISIBLE);
            if(couponType.equals("discount")){
                tv_notice.setText("限时促销，以下课程可使用"+couponRate+"折优惠券");
            }else{
                tv_notice.setText("限时促销，以下课程可使用"+couponRate+"元优惠券");
            }

        }

        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);
        tvLoadError = (TextView) view.findViewById(R.id.tv_load_error);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        dropDownMenu.setDropDownMenu(classifyName2 + "-" + sortName, contentView, view);
        // Closing the popup puts back the last committed checks, so changes made without tv_ok are
        // dropped.
        dropDownMenu.setOnPopupMenuDismissListener(new DropDownMenu.PopupMenuDismissListener() {
            @Override
            public void onDismiss() {
                restoreChecks();
            }
        });
    }

    /**
     * Marks the list refreshing, the same step applyFilter uses to start a course load, then
     * requests the classify tree for the drawer.
     */
    private void loadClassifies() {
        // 显示刷新进度
        swipeLayout.setRefreshing(true);
        classifyPresenter.loadMainMenu();
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.ll_classify_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // 直接返回，不检查下拉菜单
                super.onBackPressed();
                break;
            case R.id.iv_search:
                // The icon is made unclickable for 2000 ms so quick repeated taps open only one
                // NewSearchActivity.
                ivSearch.setClickable(false);
                //2秒后可以点击
                ivSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivSearch.setClickable(true);
                    }
                }, 2000);
                startActivity(new Intent(this,NewSearchActivity.class));
                break;
            case R.id.ll_classify_menu:
                drawerLayout.openDrawer(Gravity.START);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_load_error_main:
                // Retry after a classify-tree failure made visible by showError.
                classifyPresenter.loadMainMenu();
                break;
            case R.id.tv_ok:
                applyFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the course-type buttons and checks the first one, which becomes the committed
     * courseTypeId. A null or empty list yields one "全部" button carrying the current classifyId.
     * Each entry id doubles as the button's view id, so ids must be numeric strings: id "15" gives
     * a button with id 15, and a non-numeric id makes parseInt throw.
     */
    public void setChildClassifies(List<ChildClassifyEntity> childDataList) {
        courseTypeGroup.removeAllViews();
        childClassifies2.clear();
        if(childDataList == null || childDataList.size() == 0){
            ChildClassifyEntity entity = new ChildClassifyEntity();
            entity.id = classifyId;
            entity.name = "全部";
            childClassifies2.add(entity);
            addChildRadioButton(entity);
        }else{
            for (ChildClassifyEntity child : childDataList) {
                childClassifies2.add(child);
                addChildRadioButton(child);
            }
        }

        courseTypeGroup.check(Integer.parseInt(childClassifies2.get(0).id));
        courseTypeId = courseTypeGroup.getCheckedRadioButtonId();
    }

    private void addChildRadioButton(ChildClassifyEntity child) {
        RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.course_type_radio_button, null);
        radioButton.setText(child.name);
        radioButton.setId(Integer.parseInt(child.id));
        courseTypeGroup.addView(radioButton);

        // Layout params exist only after addView, once the group has supplied
        // RadioGroup.LayoutParams; each side gets 4 dp converted to pixels.
        RadioGroup.LayoutParams lp = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
        if (lp != null) {
            int dpValue = DeviceUtils.dipToPx(4f);
            lp.setMargins(dpValue, dpValue, dpValue, dpValue);
        }
    }

    // 点击完成，开始过滤
    private void applyFilter() {
        // The checked ids are read before closeMenu, so if closing fires the dismiss listener,
        // restoreChecks re-checks these new choices and not the previous ones.
        courseTypeId = courseTypeGroup.getCheckedRadioButtonId();
        sortTypeId = sortTypeGroup.getCheckedRadioButtonId();
        vipTypeId = vipTypeGroup.getCheckedRadioButtonId();
        dropDownMenu.closeMenu();
        classifyName2 = getClassifyName();
        sortName = getSortName();
        vipName = getVipName();
        dropDownMenu.setTabText(classifyName2 + "-" + sortName);
        // No request is sent here; loading is started only by setting the layout refreshing, and
        // the request itself comes from onRefresh, which starts over at page 1.
        swipeLayout.setRefreshing(true);
    }

    /**
     * Compares the committed id in string form with each stored classify id, e.g. 15 matches "15";
     * with no match the name falls back to "全部".
     */
    private String getClassifyName() {
        String name = "全部";
        for (ChildClassifyEntity classify : childClassifies2) {
            if (classify.id.equals(String.valueOf(courseTypeId))) {
                name = classify.name;
                break;
            }
        }
        return name;
    }

    /**
     * Maps the committed sort radio id to the label shown in the tab and sent as the sort value;
     * an id not listed gives "".
     */
    private String getSortName() {
        String result = "";
        switch (sortTypeId) {
            case R.id.rb_recommend:
                result = "推荐课程";
                break;
            case R.id.rb_price_asc:
                result = "价格由低到高";
                break;
            case R.id.rb_price_desc:
                result = "价格由高到低";
                break;
            case R.id.rb_hottest:
                result = "最热课程";
                break;
            case R.id.rb_latest:
                result = "最新发布";
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Maps the committed VIP radio id to the filter code sent with each request: "all", "vip", or
     * "" for any other id.
     */
    private String getVipName() {
        String result = "";
        switch (vipTypeId) {
            case R.id.rb_vip_all:
                result = "all";
                break;
            case R.id.rb_vip_course:
                result = "vip";
                break;
            default:
                result = "";
                break;
        }

        return result;
    }

    private void restoreChecks() {
        courseTypeGroup.check(courseTypeId);
        sortTypeGroup.check(sortTypeId);
        vipTypeGroup.check(vipTypeId);
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open dropdown, and only a second press leaves the screen.
        if (dropDownMenu.isShowing()) {
            // 关闭下拉菜单
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 处理筛选后的结果
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onRefresh() {
        // Clears the list and requests page 1 with the committed filters, after a new filter or a
        // pull-down alike.
        resetPaging();
        coursePresenter.loadCourseSelect(courseTypeId, sortName, vipName, currentPage);
    }

    @Override
    public void onLoadMore() {
        // Example: with totalPages 3 and loadedPage 1 the next request is page 2; once page 3 has
        // arrived, loadedPage equals totalPages and further pulls only show the toast and stop the
        // spinners.
        if(loadedPage >= totalPages){
            ToastUtils.showToast("已加载全部内容");
            showSelectEmpty();
        }else{
            currentPage = loadedPage;
            currentPage++;
            coursePresenter.loadCourseSelect(courseTypeId, sortName, vipName, currentPage);
        }
    }

    /**
     * courses can be non-empty only once the adapter exists, because appendCourses creates it on
     * the first result, so clearing is skipped before then. Until a result arrives totalPages
     * stays 1, so a load-more before that only reports that all is loaded.
     */
    private void resetPaging() {
        if (courseAdapter != null) {
            courses.clear();
            courseAdapter.notifyDataSetChanged();
        }
        totalPages = 1;
        loadedPage = 1;
        currentPage = 1;
    }

    @Override
    public void showSelectEmpty() {
        if(swipeLayout != null){
            swipeLayout.setRefreshing(false);
            swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    public void showMessage(String message) {
        LogUtil.logObject(message);
        showSelectEmpty();
        if (courses.size() == 0) {
            tvLoadError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSelectResult(CourseSelectResultEntity data) {
        appendCourses(data);
    }

    /**
     * totalPages is taken from each result, and loadedPage moves to the requested page only when
     * that page's data arrives, so a failed page is asked for again by the next load-more.
     */
    private void appendCourses(CourseSelectResultEntity data) {
        //设置总页数
        totalPages = data.all_pages;
        courses.addAll(data.data);
        if (courseAdapter == null) {
            setupList();
        } else {
            courseAdapter.notifyDataSetChanged();
        }
        loadedPage = currentPage;
        if (courses.size() == 0) {
            tvLoadError.setVisibility(View.VISIBLE);
        } else {
            tvLoadError.setVisibility(View.GONE);
        }

    }

    /**
     * Runs once, on the first result; later pages only notify the adapter, which holds the same
     * courses list.
     */
    private void setupList() {
        //列表布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        courseAdapter = new SetCourseAdapter(this, courses, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(courseAdapter);
    }

    @Override
    public void onFirstAction() {
        // 不使用该
    }

    @Override
    public void onSecondAction() {
    }

    @Override
    public void showError() {
        tvLoadErrorMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        tvLoadErrorMain.setVisibility(View.GONE);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 主菜单
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void showMainMenu(MainMenuClassifyEntity data) {
        bindClassifyMenu(data);
    }


    /**
     * Builds the drawer's two-level list. A group's first child is removed when its id equals the
     * group's id, e.g. group "7" with children "7", "9", "10" keeps "9" and "10". The removal
     * changes group.children itself, so the group click listener sees the trimmed list, and a
     * group with no children left selects itself instead of expanding.
     */
    private void bindClassifyMenu(MainMenuClassifyEntity data) {
        if (data != null) {
            List<MainMenuClassifyEntity.DataBean> classifies = data.data;

            menuGroups = new ArrayList<>();
            childGroups = new ArrayList<>();
            for (MainMenuClassifyEntity.DataBean group : classifies) {
                menuGroups.add(group);
                List<ChildClassifyEntity> child = group.children;
                // 第一个子菜单与一级菜单id相同时去掉该子菜单
                if (child.size() > 0) {
                    ChildClassifyEntity firstChild = child.get(0);
                    if (group.id.equals(firstChild.id)){
                        child.remove(0);
                    }
                }
                childGroups.add(child);
            }

            menuAdapter = new ClassifyExpandableAdapter(this, menuGroups, childGroups, false);
            menuAdapter.setOnChildClickListener(new ClassifyExpandableAdapter.OnChildClickListener() {
                @Override
                public void onChildSelected(String classifyId, String classifyName, List<ChildClassifyEntity> children) {
                    onClassifySelected(classifyId, classifyName, children);
                }
            });

            expandableListView.setAdapter(menuAdapter);

            // 隐藏指示器
            expandableListView.setGroupIndicator(null);
            // 默认展开第一组
            expandableListView.expandGroup(0);
            // Returning true suppresses the list's own expand and collapse, which this listener
            // performs by hand.
            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    //在这里做点击事件判断
                    MainMenuClassifyEntity.DataBean dataBean = menuGroups.get(groupPosition);
                    //如果在点击事件中想要将二级列表显示，需要手动展开
                    if (dataBean.children.size() == 0) {
                        onClassifySelected(dataBean.id, dataBean.name, dataBean.children);
                    } else if (expandableListView.isGroupExpanded(groupPosition)) {
                        expandableListView.collapseGroup(groupPosition);
                    } else {
                        expandableListView.expandGroup(groupPosition);
                    }
                    return true; //自己处理展开收缩，返回true，系统不处理，为false系统会做展开收缩处理；
                }
            });

        }
    }

    /**
     * Rebuilds the course-type buttons for the new classify with its first child checked, closes
     * the drawer, then lets applyFilter commit that check together with the current sort and VIP
     * checks and start the reload.
     */
    private void onClassifySelected(String classifyId, String classifyName, List<ChildClassifyEntity> children) {
        this.classifyId = classifyId;
        tvClassifyName.setText(classifyName);
        setChildClassifies(children);
        drawerLayout.closeDrawer(Gravity.START);
        // 实际执行数据请求
        applyFilter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking: onPageStart here and onPageEnd in onPause use the same page name,
        // so each visit is paired.
        MobclickAgent.onPageStart("课程专区页面");

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程专区页面");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are unsubscribed when the screen is destroyed.
        if (classifyPresenter != null) {
            classifyPresenter.unsubscribe();
        }
        if (coursePresenter != null) {
            coursePresenter.unsubscribe();
        }
    }
}
