/*
 * Shows a form of lab-result rows for one check item and returns the entered values to the caller
 * as a bean. The intent's "id" picks the label, unit and reference-hint arrays and the bean type
 * built on save; its "javabean" extra, flattened by toggleList into a string list, pre-fills the
 * rows, and "name" becomes the title. Each array index becomes one row in mItemInputDataViewList,
 * so list position, array index and bean value position line up throughout. Rows whose hint is the
 * yin string take a yin/yang choice or free text through a dialog, and other rows get a text
 * watcher that hides the hint while a number lies inside the range. Saving reads every row in
 * order, builds the bean in setData, sets a result code and finishes.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.request.BloodBean;
import com.belrilin.health.bean.request.BloodfatBean;
import com.belrilin.health.bean.request.BloodsugarBean;
import com.belrilin.health.bean.request.CoagulationBean;
import com.belrilin.health.bean.request.ElectrolyteDTO;
import com.belrilin.health.bean.request.HepatitisBean;
import com.belrilin.health.bean.request.ImSupConcentrationDTO;
import com.belrilin.health.bean.request.ImmunologicBean;
import com.belrilin.health.bean.request.KidneyTransonoBean;
import com.belrilin.health.bean.request.LifeIndexBean;
import com.belrilin.health.bean.request.LiverBean;
import com.belrilin.health.bean.request.LiverTranSonoDto;
import com.belrilin.health.bean.request.OutinebloodBean;
import com.belrilin.health.bean.request.RenalBean;
import com.belrilin.health.bean.request.TumormarkerBean;
import com.belrilin.health.bean.request.UrinalysisBean;
import com.belrilin.health.bean.request.ViralinfectionBean;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.views.BackActivity;
import com.belrilin.health.views.ItemInputDataView;
import com.belrilin.health.views.LastInputEditText;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class InputLiverActivity extends BackActivity {
    /**
     * Result codes passed to setResult, one per bean type, so the caller can tell which bean came
     * back. The first series steps by 4 from 4000: BLOOD_RESULT is 4004, OUTINEBLOOD_RESULT 4008,
     * and so on up to COAGULATION_RESULT at 4036. Values must stay distinct across both series.
     */
    public static final int LIVER_RESULT = 4000;
    public static final int BLOOD_RESULT = 4004;
    public static final int OUTINEBLOOD_RESULT = BLOOD_RESULT + 4;
    public static final int RENAL_RESULT = OUTINEBLOOD_RESULT + 4;
    public static final int HEPATITIS_RESULT = RENAL_RESULT + 4;
    public static final int URINALYSIS_RESULT = HEPATITIS_RESULT + 4;
    public static final int BLOODFAT_RESULT = URINALYSIS_RESULT + 4;
    public static final int IMMUNOLOGIC_RESULT = BLOODFAT_RESULT + 4;
    public static final int BLOODSUGAR_RESULT = IMMUNOLOGIC_RESULT + 4;
    public static final int COAGULATION_RESULT=BLOODSUGAR_RESULT+4;
    /**
     * A second series starts at 40040 and also steps by 4, so TUMORMARKER_RESULT is 40044 and
     * KIDNEY_TRANSONO_RESULT is 40068; inserting a constant in the middle of the chain shifts
     * every later value.
     */
    public static final int VIRALINFECTION_RESULT = 40040;
    public static final int TUMORMARKER_RESULT = VIRALINFECTION_RESULT + 4;
    public static final int ELECTROLYTE = TUMORMARKER_RESULT + 4;
    public static final int IMSUPCONCENTRATION = ELECTROLYTE + 4;
    public static final int LIVERTRANSONO= IMSUPCONCENTRATION + 4;
    public static final int LIFE_INDEX= LIVERTRANSONO + 4;
    public static final int RENAL_DIAN_RESULT = LIFE_INDEX + 4;
    public static final int KIDNEY_TRANSONO_RESULT = RENAL_DIAN_RESULT + 4;
    /**
     * The four views below are assigned by ButterKnife.inject in onCreate and are null before that
     * call.
     */
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.auto_list)
    AutoLinearLayout mAutoList;
    /**
     * Check-item id from the intent's "id" extra, -1 when absent; it selects the arrays in
     * getList, getListUnit and getListHint and the bean built in setData.
     */
    private int mClickId;
    /**
     * Bean passed in under "javabean", or null; it is read once, by toggleList in initOther.
     */
    private Object mJavaBean;
    /**
     * Rows in the order they were added; initView adds exactly one row per label index, either
     * through initSpecail or directly, so position i here is index i in mLiverList, mListHint and
     * the list handed to setData.
     */
    private List<ItemInputDataView> mItemInputDataViewList;
    /**
     * Values from the incoming bean in toggleList's add order, or null when no bean came in. It is
     * the same object as dataList, so another toggleList call would clear it.
     */
    private List<String> mStrings;
    private String mTitle;

    /**
     * Labels, units and reference hints for the current id; initView indexes all three with the
     * same i.
     */
    private String[] mLiverList;
    private String[] mLiverListUnit;
    private String[] mListHint;
    /**
     * Last row built; initView and initSpecail overwrite it for each index, so it only has meaning
     * during that build.
     */
    private ItemInputDataView mItemInputDataView;
    /**
     * Row values collected on save, cleared and refilled each time getInputText runs.
     */
    private LinkedList<String> mList;
    private List<String> dataList;
    private HealthApp mHealthApp;
    /**
     * Views of the most recently built yin/yang dialog; showDialogForInput reassigns them on each
     * open and its save listener reads them at click time.
     */
    private RadioGroup mRgDialog;
    private RadioButton mRbYin;
    private RadioButton mRbYang;
    private Button mBtnCancel;
    private Button mBtnSave;
    private EditText mEtDialog;
    /**
     * Text the dialog's save button writes to the row; reset to empty at the start of each save.
     */
    private String mText;
    /**
     * Scratch results of checkHint, overwritten on every call.
     */
    private String[] mSplit;
    private boolean mMatches;
    private String[] mSplit1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liver);
        // Binding must follow setContentView so the injected views exist in the inflated layout.
        ButterKnife.inject(this);
        // initOther must run before initView, which needs mClickId, mTitle and mStrings; initView
        // in turn must run before initEvent, which walks the rows and mListHint that initView
        // creates.
        initOther();
        initView();
        initEvent();
    }

    private void initEvent() {
        // Index i is both the row position and the mListHint index, which holds because initView
        // adds one row per hint entry.
        for (int i = 0; i < mItemInputDataViewList.size(); i++) {
            final int finalI = i;
            // Rows whose hint is the yin string are filled through the dialog built in
            // initSpecail, so only rows with other hints get a watcher.
            if (mListHint!=null&&mListHint.length>0&&!getApplicationContext().getString(R.string.yin).equals(mListHint[i])){
                mItemInputDataViewList.get(i).setInputDataTextChangListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Here s is the text before the change, so this check is superseded by the
                        // one in onTextChanged for the same edit.
                        checkHint(s,mListHint[finalI],finalI);
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // s is the text after the change, so the hint visibility left in place
                        // reflects the new value.
                        checkHint(s,mListHint[finalI],finalI);

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        // -1 is not one of the ids getList, getListUnit, getListHint or setData handle.
        mClickId = intent.getIntExtra("id", -1);
        mJavaBean = intent.getParcelableExtra("javabean");
        mTitle = intent.getStringExtra("name");
        // The bean is flattened here, before initView, so its values can be placed into rows by
        // index.
        mStrings = toggleList(mJavaBean);
        LogUtils.d("====mStrings====" + mStrings);
    }

    /*
    *JAVAbean switch to List<String>
     */
    private List<String> toggleList(Object o) {
        // The same list object is reused across calls: it is created once and cleared afterwards,
        // and it is what this method returns.
        if (dataList==null){
            dataList=new ArrayList<>();
        }else {
            dataList.clear();
        }
        // A null bean yields null rather than an empty list; initView, initSpecail and setData
        // test mStrings for null before reading values.
        if (o == null) {
            return null;
        }
        // The order of the adds in each branch sets the index every value gets; for a LiverBean,
        // getLiver1 lands at index 0 and getLiver14 at 13, which initView puts into rows 0 to 13.
        if (o instanceof LiverBean) {
            LiverBean liverBean = (LiverBean) o;
            dataList.add(liverBean.getLiver1());
            dataList.add(liverBean.getLiver2());
            dataList.add(liverBean.getLiver3());
            dataList.add(liverBean.getLiver4());
            dataList.add(liverBean.getLiver5());
            dataList.add(liverBean.getLiver6());
            dataList.add(liverBean.getLiver7());
            dataList.add(liverBean.getLiver8());
            dataList.add(liverBean.getLiver9());
            dataList.add(liverBean.getLiver10());
            dataList.add(liverBean.getLiver11());
            dataList.add(liverBean.getLiver12());
            dataList.add(liverBean.getLiver13());
            dataList.add(liverBean.getLiver14());
        }
        // Only four values are taken, skipping getBlood3, so index 2 holds getBlood4; setData case
        // 4 rebuilds the bean with an empty string in the third slot to match.
        if (o instanceof BloodBean) {
            BloodBean bloodBean = (BloodBean) o;
            dataList.add(bloodBean.getBlood1());
            dataList.add(bloodBean.getBlood2());
            dataList.add(bloodBean.getBlood4());
            dataList.add(bloodBean.getBlood5());

        }
        if (o instanceof OutinebloodBean) {

            OutinebloodBean outinebloodBean = (OutinebloodBean) o;
            dataList.add(outinebloodBean.getRoutineBlood1());
            dataList.add(outinebloodBean.getRoutineBlood2());
            dataList.add(outinebloodBean.getRoutineBlood3());
            dataList.add(outinebloodBean.getRoutineBlood4());
            dataList.add(outinebloodBean.getRoutineBlood5());
            dataList.add(outinebloodBean.getRoutineBlood6());
            dataList.add(outinebloodBean.getRoutineBlood7());
            dataList.add(outinebloodBean.getRoutineBlood8());
            dataList.add(outinebloodBean.getRoutineBlood9());
            dataList.add(outinebloodBean.getRoutineBlood10());
            dataList.add(outinebloodBean.getRoutineBlood11());
            dataList.add(outinebloodBean.getRoutineBlood12());
        }
        // All eight renal values are kept; setData cases 3 and 7 each take four of them back from
        // mStrings and the other four from the rows.
        if (o instanceof RenalBean) {
            RenalBean renalBean = (RenalBean) o;
            dataList.add(renalBean.getRenal());
            dataList.add(renalBean.getRena2());
            dataList.add(renalBean.getRena3());
            dataList.add(renalBean.getRena4());
            dataList.add(renalBean.getRena5());
            dataList.add(renalBean.getRena6());
            dataList.add(renalBean.getRena7());
            dataList.add(renalBean.getRena8());
        }
        if (o instanceof HepatitisBean) {
            HepatitisBean hepatitisBean = (HepatitisBean) o;
            dataList.add(hepatitisBean.getHepatitis1());
            dataList.add(hepatitisBean.getHepatitis2());
            dataList.add(hepatitisBean.getHepatitis3());
            dataList.add(hepatitisBean.getHepatitis4());
            dataList.add(hepatitisBean.getHepatitis5());
            dataList.add(hepatitisBean.getHepatitis6());
            dataList.add(hepatitisBean.getHepatitis7());
            dataList.add(hepatitisBean.getHepatitis8());
            dataList.add(hepatitisBean.getHepatitis9());
            dataList.add(hepatitisBean.getHepatitis10());
        }
        if (o instanceof UrinalysisBean) {
            UrinalysisBean urinalysisBean = (UrinalysisBean) o;
            dataList.add(urinalysisBean.getUrinalysis1());
            dataList.add(urinalysisBean.getUrinalysis2());
            dataList.add(urinalysisBean.getUrinalysis3());
            dataList.add(urinalysisBean.getUrinalysis4());
            dataList.add(urinalysisBean.getUrinalysis5());
            dataList.add(urinalysisBean.getUrinalysis6());
            dataList.add(urinalysisBean.getUrinalysis7());
            dataList.add(urinalysisBean.getUrinalysis8());
            dataList.add(urinalysisBean.getUrinalysis9());
            dataList.add(urinalysisBean.getUrinalysis10());
            dataList.add(urinalysisBean.getUrinalysis11());

        }
        if (o instanceof BloodfatBean) {
            BloodfatBean bloodfatBean = (BloodfatBean) o;
            dataList.add(bloodfatBean.getBloodfat1());
            dataList.add(bloodfatBean.getBloodfat2());
            dataList.add(bloodfatBean.getBloodfat3());
            dataList.add(bloodfatBean.getBloodfat4());
        }
        // Values 5 to 8 are the ones taken, landing at indices 0 to 3.
        if (o instanceof ImmunologicBean) {
            ImmunologicBean immunologicBean = (ImmunologicBean) o;
            dataList.add(immunologicBean.getImmunologic5());
            dataList.add(immunologicBean.getImmunologic6());
            dataList.add(immunologicBean.getImmunologic7());
            dataList.add(immunologicBean.getImmunologic8());
        }
        if (o instanceof BloodsugarBean) {
            BloodsugarBean bloodsugarBean = (BloodsugarBean) o;
            dataList.add(bloodsugarBean.getBloodsugar1());
            dataList.add(bloodsugarBean.getBloodsugar2());
            dataList.add(bloodsugarBean.getBloodsugar3());
        }
        if (o instanceof CoagulationBean) {
            CoagulationBean coagulationBean = (CoagulationBean) o;
            dataList.add(coagulationBean.getCoagulation1());
            dataList.add(coagulationBean.getCoagulation2());
            dataList.add(coagulationBean.getCoagulation3());
            dataList.add(coagulationBean.getCoagulation4());
            dataList.add(coagulationBean.getCoagulation5());
            dataList.add(coagulationBean.getCoagulation6());
            dataList.add(coagulationBean.getCoagulation7());
            dataList.add(coagulationBean.getCoagulation8());
        }
        if (o instanceof ViralinfectionBean) {
            ViralinfectionBean viralinfectionBean = (ViralinfectionBean) o;
            dataList.add(viralinfectionBean.getViralinfection1());
            dataList.add(viralinfectionBean.getViralinfection2());
            dataList.add(viralinfectionBean.getViralinfection3());
            dataList.add(viralinfectionBean.getViralinfection4());
            dataList.add(viralinfectionBean.getViralinfection5());
        }
        if (o instanceof TumormarkerBean) {
            TumormarkerBean tumormarkerBean = (TumormarkerBean) o;
            dataList.add(tumormarkerBean.getTumormarker1());
            dataList.add(tumormarkerBean.getTumormarker2());
            dataList.add(tumormarkerBean.getTumormarker3());
            dataList.add(tumormarkerBean.getTumormarker4());
            dataList.add(tumormarkerBean.getTumormarker5());
        }
        if (o instanceof ElectrolyteDTO) {
            ElectrolyteDTO electrolyteDTO = (ElectrolyteDTO) o;
            dataList.add(electrolyteDTO.getCa());
            dataList.add(electrolyteDTO.getCl());
            dataList.add(electrolyteDTO.getK());
            dataList.add(electrolyteDTO.getNa());
            dataList.add(electrolyteDTO.getP());
        }
        if (o instanceof ImSupConcentrationDTO) {
            ImSupConcentrationDTO imm = (ImSupConcentrationDTO) o;
            dataList.add(imm.getLTacrolimus());
            dataList.add(imm.getHCiclosporinA());
            dataList.add(imm.getLCiclosporinA());
            dataList.add(imm.getLSirolimus());
            dataList.add(imm.getMycophenolicAcid());
        }
        if (o instanceof LiverTranSonoDto) {
            LiverTranSonoDto livertranSono = (LiverTranSonoDto) o;
            dataList.add(livertranSono.getPortalVeinDiameter());
            dataList.add(livertranSono.getPortalVeinBloodstream());
            dataList.add(livertranSono.getHepaticArteryBloodstream());
            dataList.add(livertranSono.getHepaticArteryResistance());
        }
        if (o instanceof LifeIndexBean) {
            LifeIndexBean lifeIndex = (LifeIndexBean) o;
            dataList.add(lifeIndex.getHeat());
            dataList.add(lifeIndex.getBloodPressure());
            dataList.add(lifeIndex.getWeight());
            dataList.add(lifeIndex.getBMI());
        }
        // This bean's values are read as fields rather than through getters.
        if (o instanceof KidneyTransonoBean){
            KidneyTransonoBean kidneytransono= (KidneyTransonoBean) o;
            dataList.add(kidneytransono.kidneytransono1);
            dataList.add(kidneytransono.kidneytransono2);
            dataList.add(kidneytransono.kidneytransono3);
        }
        // A bean of none of the types above gives an empty list, not null.
        return dataList;
    }

    /**
     * init data of essentiality
     */
    private void initView() {
        // A missing "name" extra shows an empty title rather than null.
        mTvName.setText(mTitle==null?"":mTitle);
        // All three arrays come from the same id, so their lengths must agree for the indexing in
        // the loop below.
        mLiverList = getList(mClickId);
        mLiverListUnit = getListUnit(mClickId);
        mListHint=getListHint(mClickId);
        if (mItemInputDataViewList==null){
            mItemInputDataViewList = new ArrayList<>();
        }
        for (int i = 0; i < mLiverList.length; i++) {
            // A row whose reference value is negative takes a negative/positive value.
            if (getApplicationContext().getString(R.string.yin).equals(mListHint[i])) {
                // initSpecail adds its own row to the list and the layout, so continue skips the
                // ordinary setup while the list still gets one row for this index.
                initSpecail(i);
                continue;
            }
            mItemInputDataView=new ItemInputDataView(this);
            mItemInputDataView.setTvDataNameText(mLiverList[i]);
            mItemInputDataView.setTvUnitText(mLiverListUnit[i]);
            // A non-empty hint shows as the reference_value text, a full-width colon and the
            // range; an empty or null hint leaves the hint blank.
            if (mListHint[i]!=null&&(!TextUtils.isEmpty(mListHint[i]))){
                mItemInputDataView.setHintText(getApplicationContext().getString(R.string.reference_value)+"："+mListHint[i]);
            }else {
                mItemInputDataView.setHintText("");
            }
            if (mListHint[i]!=null&&!TextUtils.isEmpty(mListHint[i])&&mListHint[i].indexOf("正常")!=-1){
                mItemInputDataView.setHintText(getApplicationContext().getString(R.string.reference_value)+"："+mListHint[i]);
            }
            // The hint starts visible; checkHint hides it once a typed number lies inside the
            // range.
            mItemInputDataView.setHintVisiable(true);
            mItemInputDataViewList.add(mItemInputDataView);
            if (mStrings != null) {
                // For id 7, row i shows mStrings value i+4, so row 0 shows the fifth value; with a
                // RenalBean of eight values this puts its last four into four rows. Any other id
                // uses the value at i.
                if (mClickId==7){
                    mItemInputDataView.setInputDataText(mStrings.get(i+4) == null ? "" : mStrings.get(i+4));
                }else {
                    mItemInputDataView.setInputDataText(mStrings.get(i) == null ? "" : mStrings.get(i));
                }
            }
            // Rows are added to the layout in index order, so on-screen order matches the list
            // order.
            mAutoList.addView(mItemInputDataView);
        }
    }

    /**
     * Compares typed text s with a "low-high" reference hint and shows the hint of the row at
     * position only when s is not a number inside that range.
     */
    private void checkHint(CharSequence s, String hint,int position) {
        // Splitting "3.5-5.5" on "-" gives low "3.5" and high "5.5".
        mSplit = hint.split("-");
        mSplit1 = hint.split("≤");
        if (mSplit!=null&&mSplit.length>0){
            // The pattern takes positive decimals such as "12", "12.5" or "0.05" and rejects "0",
            // "-1", ".5", "0.50" and the empty string, so those always leave the hint visible.
            mMatches = s.toString().matches("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])");
            if (mMatches){
                // An empty first part, as when the hint starts with "-", skips the range test and
                // leaves the visibility as it was.
                if (!TextUtils.isEmpty(mSplit[0].toString())){
                    double input = Double.parseDouble(s.toString());
                    double low = Double.parseDouble(mSplit[0].toString());
                    double hight = Double.parseDouble(mSplit[1].toString());
                    // Both bounds are inclusive: with hint "3.5-5.5", input "4.2" or "5.5" hides
                    // the hint and "6" shows it.
                    if (input >= low && input <= hight){
                        mItemInputDataViewList.get(position).setHintVisiable(false);
                    }else {
                        mItemInputDataViewList.get(position).setHintVisiable(true);
                    }
                }
            }else {
                // Text that is not a positive number, including an empty field, shows the hint.
                mItemInputDataViewList.get(position).setHintVisiable(true);
            }
        }
    }

    /**
     * init data of other
     *
     * @param i index of list
     */
    private void initSpecail(int i) {
        // Builds the row for an index whose hint is the yin string: instead of typing, the value
        // is shown in a text view and chosen in a dialog.
        mItemInputDataView=new ItemInputDataView(this);
        mItemInputDataView.setTvDataNameText(mLiverList[i]);
        mItemInputDataView.setTvUnitText(mLiverListUnit[i]);
        mItemInputDataViewList.add(mItemInputDataView);
        if (mStrings != null) {
            // The edit field still receives the previous value, which showDialogForInput later
            // reads to preselect the dialog.
            mItemInputDataView.setInputDataText(mStrings.get(i) == null ? "" : mStrings.get(i));
        }
        // The edit field is hidden; the text view set below is what the row displays.
        mItemInputDataView.setInputDataVisibility(false);
        if (mStrings != null) {
            mItemInputDataView.setTvInputText(mStrings.get(i) == null ? "" : mStrings.get(i));
            mItemInputDataView.setTvInputTextVisibility(true);
        }
        mItemInputDataView.setIvMoreVisiable(true);
        // Unlike ordinary rows, the hint is set without the reference_value prefix and is never
        // toggled by checkHint, since initEvent gives this row no watcher.
        mItemInputDataView.setHintText(mListHint[i]);
        // The index is copied to a final local so both listeners open the dialog for this row.
        final int finalI1 = i;
        // Taps on the whole row and on its text view open the same dialog.
        mItemInputDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogForInput(finalI1);
            }
        });
        mItemInputDataView.setTvInputTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogForInput(finalI1);
            }
        });

        mAutoList.addView(mItemInputDataView);
    }

    /**
     * show mEtDialog of yin and yang
     *
     * @param i index
     */
    private void showDialogForInput(final int i) {
        // The row's edit-field value decides the dialog's starting state: the yin string checks
        // the yin button, the yang string the yang button, and anything else goes into the edit
        // text.
        final String inputDataText = mItemInputDataViewList.get(i).getInputDataText();
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_check_yin_and_yang, null);
        mRgDialog = (RadioGroup) view.findViewById(R.id.rb_dilog);
        mEtDialog = (LastInputEditText) view.findViewById(R.id.et_dialog);
        mBtnCancel = (Button) view.findViewById(R.id.btn_cancel);
        mBtnSave = (Button) view.findViewById(R.id.btn_save);
        mRbYin = (RadioButton) view.findViewById(R.id.rb_yin);
        mRbYang = (RadioButton) view.findViewById(R.id.rb_yang);
        if (getApplicationContext().getString(R.string.yin).equals(inputDataText)) {
            mRbYin.setChecked(true);
        } else if (getApplicationContext().getString(R.string.yang).equals(inputDataText)) {
            mRbYang.setChecked(true);
        } else {
            mEtDialog.setText(inputDataText == null ? "" : inputDataText);

        }
        alertDialog.setView(view);
        alertDialog.getWindow().setContentView(R.layout.dialog_check_yin_and_yang);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // On save, a checked radio button wins over typed text; with none checked, the trimmed
        // edit text is used.
        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mText = "";
                int checkedRadioButtonId = mRgDialog.getCheckedRadioButtonId();
                // -1 from getCheckedRadioButtonId means no button in the group is checked.
                if (checkedRadioButtonId!=-1){
                    // Any checked id other than mRbYin's counts as yang.
                    if (mRbYin.getId() == checkedRadioButtonId) {
                        mText = getApplicationContext().getString(R.string.yin);
                    } else {
                        mText = getApplicationContext().getString(R.string.yang);
                    }
                }else {
                    mText=mEtDialog.getText().toString().trim();
                }
                // The result goes to the text view of row i and is made visible before the dialog
                // closes.
                mItemInputDataViewList.get(i).setTvInputText(mText);
                mItemInputDataViewList.get(i).setTvInputTextVisibility(true);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }


    @OnClick({R.id.img_me_data_back_01, R.id.tv_save})
    public void onClick(View view) {
        // The back image finishes with no result set; the save text collects the rows and returns
        // them through setData.
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_save:
                getInputText();
                break;
        }
    }

    /**
     * get input text
     */
    private void getInputText() {
        // mList is created on the first save and cleared on later ones, so it holds only the
        // current rows.
        if (mList == null) {
            mList = new LinkedList<String>();
        }else {
            mList.clear();
        }
        // One entry per row in list order, so entry k is the value of label k; setData reads
        // entries by these positions.
        for (int i = 0; i < mItemInputDataViewList.size(); i++) {
            String s = mItemInputDataViewList.get(i).getInputDataText();
            mList.add(s);
            LogUtils.d("-------------------", s);
        }
        setData(mClickId,mList);
    }

    /**
     * id of check item
     */
    private String[] getList(int id) {
        // Maps the item id to row labels for ids 0, 2 to 9 and 12 to 15; any other id returns
        // null. getListUnit and getListHint must handle the same ids with arrays of the same
        // length.
        String[] items = null;
        switch (id) {
            case 0:
                items = getResources().getStringArray(R.array.blood_convention_list);
                break;
            case 2:
                items = getResources().getStringArray(R.array.liver_list);
                break;
            case 12:
                items = getResources().getStringArray(R.array.immunity_list);
                break;
            case 8:
                items = getResources().getStringArray(R.array.coagulation_list);
                break;
            case 3:
                items = getResources().getStringArray(R.array.kidney_list);
                break;
            case 5:
                items = getResources().getStringArray(R.array.blood_fat_list);
                break;
            case 6:
                items = getResources().getStringArray(R.array.blood_glucose_list);
                break;
            case 9:
                items = getResources().getStringArray(R.array.tumor_marker_list);
                break;
            case 4:
                items = getResources().getStringArray(R.array.blood_concentration_list);
                break;
            case 7:
                items = getResources().getStringArray(R.array.electrolyte);
                break;
            case 13:
                items = getResources().getStringArray(R.array.liverTranSono);
                break;
            case 14:
                items = getResources().getStringArray(R.array.kidneyTranSono);
                break;
            case 15:
                items = getResources().getStringArray(R.array.life_index_list);
                break;
        }
        return items;
    }

    /**
     * id of check item
     */
    private String[] getListUnit(int id) {
        // initView reads this array with the label index, so for each id it needs at least as many
        // entries as the labels from getList.
        String[] unit = null;
        switch (id) {
            case 0:
                unit = getResources().getStringArray(R.array.blood_convention_list_unit);
                break;
            case 2:
                unit = getResources().getStringArray(R.array.liver_list_unit);
                break;
            case 12:
                unit = getResources().getStringArray(R.array.immunity_list_unit);
                break;
            case 8:
                unit = getResources().getStringArray(R.array.coagulation_list_unit);
                break;
            case 3:
                unit = getResources().getStringArray(R.array.kidney_list_unit);
                break;
            case 5:
                unit = getResources().getStringArray(R.array.blood_fat_list_unit);
                break;
            case 6:
                unit = getResources().getStringArray(R.array.blood_glucose_list_unit);
                break;
            case 9:
                unit = getResources().getStringArray(R.array.tumor_marker_list_unit);
                break;
            case 4:
                unit = getResources().getStringArray(R.array.blood_concentration_list_unit);
                break;
            case 7:
                unit = getResources().getStringArray(R.array.electrolyte_unit);
                break;
            case 13:
                unit = getResources().getStringArray(R.array.liverTranSono_unit);
                break;
            case 14:
                unit = getResources().getStringArray(R.array.kidneyTranSono_unit);
                break;
            case 15:
                unit = getResources().getStringArray(R.array.life_index_unit);
                break;
        }
        return unit;
    }

    /**
     * id of check item
     */
    private String[] getListHint(int id) {
        // Hint entries drive two behaviours: an entry equal to the yin string makes initView build
        // a dialog row, and any other non-empty entry is read by checkHint as "low-high".
        String[] hint = null;
        switch (id) {
            case 0:
                hint = getResources().getStringArray(R.array.blood_convention_list_hint);
                break;
            case 2:
                hint = getResources().getStringArray(R.array.liver_hint);
                break;
            case 12:
                hint = getResources().getStringArray(R.array.immunity_list_hint);
                break;
            case 8:
                hint = getResources().getStringArray(R.array.coagulation_list_hint);
                break;
            case 3:
                hint = getResources().getStringArray(R.array.kidney_list_hint);
                break;
            case 5:
                hint = getResources().getStringArray(R.array.blood_fat_hint);
                break;
            case 6:
                hint = getResources().getStringArray(R.array.blood_glucose_hint);
                break;
            case 9:
                hint = getResources().getStringArray(R.array.tumor_marker_hint);
                break;
            case 4:
                hint = getResources().getStringArray(R.array.blood_concentration_list_hint);
                break;
            case 7:
                hint = getResources().getStringArray(R.array.electrolyte_hint);
                break;
            case 13:
                hint = getResources().getStringArray(R.array.liverTranSono_hint);
                break;
            case 14:
                hint = getResources().getStringArray(R.array.kidneyTranSono_hint);
                break;
            case 15:
                hint = getResources().getStringArray(R.array.life_index_hint);
                break;
        }
        return hint;
    }

    /*
    * transform the list to javabean
     */
    private void setData(int code, LinkedList<String> list) {
        // Builds the bean for code from the row values, puts it in the result intent and sets the
        // matching result code; an id without a case sets no result before finish.
        Intent intent = new Intent();
        switch (code) {
            case 7:
                // This case fills only the last four RenalBean values from the rows and carries the
                // first four over from the incoming bean, under RENAL_DIAN_RESULT.
                RenalBean renalBeandian = new RenalBean(
                        mStrings == null ? "" : mStrings.get(0), mStrings == null ? "" : mStrings.get(1),
                        mStrings == null ? "" : mStrings.get(2),
                        mStrings == null ? "" : mStrings.get(3), list.get(0), list.get(1),
                        list.get(2), list.get(3));
                // The extra key is read from R.string.bean, so the receiver must read the same
                // string.
                intent.putExtra(getApplicationContext().getString(R.string.bean), renalBeandian);
                setResult(RENAL_DIAN_RESULT, intent);
                break;
            case 6:
                // The three rows map to the three BloodsugarBean values in order.
                BloodsugarBean bloodsugarBean = new BloodsugarBean(
                        list.get(0), list.get(1), list.get(2));
                intent.putExtra(getApplicationContext().getString(R.string.bean), bloodsugarBean);
                setResult(BLOODSUGAR_RESULT, intent);
                break;
            case 5:
                BloodfatBean bloodFatBean = new BloodfatBean(
                        list.get(0), list.get(1), list.get(2), list.get(3));
                intent.putExtra(getApplicationContext().getString(R.string.bean), bloodFatBean);
                setResult(BLOODFAT_RESULT, intent);

                break;
            case 4:
                // The four rows fill positions 1, 2, 4 and 5, and the third is always an empty
                // string, mirroring toggleList's skip of getBlood3.
                BloodBean bloodBean = new BloodBean(
                        list.get(0), list.get(1), "", list.get(2), list.get(3));
                intent.putExtra(getApplicationContext().getString(R.string.bean), bloodBean);
                setResult(BLOOD_RESULT, intent);
                break;
            case 8:  //凝血功能
                CoagulationBean coagulationBean = new CoagulationBean(
                        list.get(0), list.get(1), list.get(2), list.get(3), list.get(4),
                        list.get(5), list.get(6), list.get(7));
                intent.putExtra(getApplicationContext().getString(R.string.bean), coagulationBean);
                setResult(COAGULATION_RESULT, intent);
                break;
            case 12: //体液免疫
                ImmunologicBean immunologicBean = new ImmunologicBean(
                        list.get(0), list.get(1), list.get(2), list.get(3));
                intent.putExtra(getApplicationContext().getString(R.string.bean), immunologicBean);
                setResult(IMMUNOLOGIC_RESULT, intent);
                break;
            case 9:
                TumormarkerBean tumormarkerBean = new TumormarkerBean(list.get(0), list.get(1), list.get(2), list.get(3), list.get(4));
                intent.putExtra(getApplicationContext().getString(R.string.bean), tumormarkerBean);
                setResult(TUMORMARKER_RESULT, intent);
                break;
            case 3:
                // Rows fill the first four values and the last four come from mStrings; incoming
                // values v0 to v7 with rows r0 to r3 give (r0, r1, r2, r3, v4, v5, v6, v7), or
                // empty strings for v4 to v7 when no bean came in.
                RenalBean renalBean = new RenalBean(list.get(0), list.get(1),
                        list.get(2), list.get(3),
                        mStrings == null ? "" : mStrings.get(4),
                        mStrings == null ? "" : mStrings.get(5),
                        mStrings == null ? "" : mStrings.get(6),
                        mStrings == null ? "" : mStrings.get(7));
                intent.putExtra(getApplicationContext().getString(R.string.bean), renalBean);
                setResult(RENAL_RESULT, intent);
                break;
            case 0:
                // list.get needs one entry per index read, so this case needs at least twelve rows
                // and case 2 below fourteen; fewer rows throw IndexOutOfBoundsException.
                OutinebloodBean outinebloodBean = new OutinebloodBean(
                        list.get(0), list.get(1), list.get(2),
                        list.get(3), list.get(4), list.get(5),
                        list.get(6), list.get(7), list.get(8),
                        list.get(9), list.get(10), list.get(11));
                intent.putExtra(getApplicationContext().getString(R.string.bean), outinebloodBean);
                setResult(OUTINEBLOOD_RESULT, intent);
                break;
            case 2:
                LiverBean liverBean = new LiverBean(list.get(0), list.get(1),
                        list.get(2), list.get(3), list.get(4), list.get(5),
                        list.get(6), list.get(7), list.get(8), list.get(9),
                        list.get(10), list.get(11), list.get(12), list.get(13));
                intent.putExtra(getApplicationContext().getString(R.string.bean), liverBean);
                setResult(LIVER_RESULT, intent);
                break;
            case 14:
                KidneyTransonoBean kidneyTransono=new KidneyTransonoBean(list.get(0), list.get(1), list.get(2));
                // Here the extra is stored under the literal key "bean".
                intent.putExtra("bean",kidneyTransono);
                setResult(KIDNEY_TRANSONO_RESULT,intent);
                break;
            case 13:
                LiverTranSonoDto liverTran=new LiverTranSonoDto(list.get(0),list.get(1),list.get(2),list.get(3));
                intent.putExtra(getApplicationContext().getString(R.string.bean),liverTran);
                setResult(LIVERTRANSONO,intent);
                break;
            case 15:  //日常指标, as the follow-ups read it back under LIFE_INDEX
                LifeIndexBean lifeIndexBean = new LifeIndexBean(list.get(0), list.get(1), list.get(2), list.get(3));
                intent.putExtra(getApplicationContext().getString(R.string.bean), lifeIndexBean);
                setResult(LIFE_INDEX, intent);
                break;
        }
        // finish runs after the switch for every code, so any result set above is delivered as the
        // activity closes.
        finish();
    }
}
