/*
 * Edits one operation record passed in through the intent extra "bean": initOther reads it,
 * initView fills the form from it, and pickers opened from onClick change the chosen type and its
 * sub-options. The selected type string decides which section is shown: the liver section, the
 * kidney section, or neither. Sub-option choices are kept as 1-based codes in int fields, where 0
 * means not chosen. save checks the fields the chosen type needs, builds a new record keeping the
 * old id, and returns it to the caller under the same extra with result code 2833.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belrilin.health.R;
import com.belrilin.health.bean.response.OperationOperandiDTO;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.views.BackActivity;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 手术术式
 */
public class OperationOperandiActivity extends BackActivity {
    @InjectView(R.id.img_back)
    ImageView mImgBack;
    @InjectView(R.id.tv_input_type)
    TextView mTvInputType;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.item_operation_type)
    ItemSelectPerfectData mItemOperationType;
    @InjectView(R.id.item_operation_way)
    ItemSelectPerfectData mItemOperationWay;
    @InjectView(R.id.item_identical_way)
    ItemSelectPerfectData mItemIdenticalWay;
    /**
     * Application object whose selectItem shows each picker list; it is set in initOther, before
     * any click can reach a picker.
     */
    private HealthApp mHealthApp;
    /********************************
     * 手术术式
     **********************************/
    List<String> operationTypeList;//手术名称列表
    @InjectView(R.id.auto_liver_ll)
    AutoLinearLayout mAutoLiverLl;

    /********************************
     * 肝移植
     **********************************/

    private OperationOperandiDTO mOperationOperandiDTO;
    List<String> operationWayList;//手术方式列表
    /**
     * Name of the chosen transplant type, taken either from the record or from the type picker;
     * save refuses to go on while it is empty.
     */
    private String mOperationType;
    List<String> identicalWayList;//吻合方式列表
    @InjectView(R.id.item_renal_1)
    ItemSelectPerfectData mItemRenal1;
    @InjectView(R.id.item_renal_2)
    ItemSelectPerfectData mItemRenal2;
    @InjectView(R.id.item_renal_3)
    ItemSelectPerfectData mItemRenal3;
    @InjectView(R.id.auto_renal_ll)
    AutoLinearLayout mAutoRenalLl;
    /**
     * Hold the three kidney picker lists; each picker callback reads its list by the chosen index,
     * so a list must stay filled while its picker is open.
     */
    ArrayList<String> renal1List;
    List<String> renal2List;
    List<String> reanl3List;

    /**
     * initOther must run before initView, because initView reads the record that initOther takes
     * from the intent, and both rely on the views injected just before.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_operandi);
        ButterKnife.inject(this);
        initOther();
        initView();
    }

    /**
     * Fills the form from the incoming record; with no record or no type it leaves every item
     * empty and both sections in their layout state. The type string picks the branch: the liver
     * and kidney literals show their own section, and any other type only shows its name.
     */
    private void initView() {
        if (mOperationOperandiDTO != null && mOperationOperandiDTO.getOperation_type() != null) {
            mOperationType = mOperationOperandiDTO.getOperation_type();
            mItemOperationType.setInputText(mOperationType);
            mItemOperationType.setInputVisible(true);
            switch (mOperationType) {
                default:
                    mOperationType = mOperationOperandiDTO.getOperation_type();
                    mItemOperationType.setInputText(mOperationType);
                    break;
                // Liver: shows the liver section, hides the kidney section, and maps the stored
                // way code to its label.
                case "肝移植":
                    mAutoLiverLl.setVisibility(View.VISIBLE);
                    mAutoRenalLl.setVisibility(View.GONE);
                    mOperationWay = mOperationOperandiDTO.getOperation_way();
                    String inputText1;
                    // Codes 1 to 4 follow the order of the way picker; 0 or any unknown code
                    // displays the other label, while mOperationWay keeps the raw value, so a 0
                    // still blocks save.
                    switch (mOperationWay) {
                        default:
                            inputText1 = "其它";
                            break;
                        case 1:
                            inputText1 = "经典式";
                            break;
                        case 2:
                            inputText1 = "背驮式";
                            break;
                        case 3:
                            inputText1 = "改良背驮式";
                            break;
                        case 4:
                            inputText1 = "劈离肝移植";
                            break;
                    }
                    mItemOperationWay.setInputText(inputText1);
                    mItemOperationWay.setInputVisible(true);
                    List<Integer> identicalTypes = mOperationOperandiDTO.getIdenticalTypes();
                    // fall back to the comma-separated identical_type string
                    if (identicalTypes == null || identicalTypes.size() <= 0) {
                        String identicalTypes1 = mOperationOperandiDTO.getIdentical_type();
                        // For example "3" gives [3] and "1,,2" gives [1, 0, 2], since an empty
                        // segment becomes 0; split drops trailing empty segments, and a
                        // non-numeric segment makes parseInt throw NumberFormatException.
                        String[] split = identicalTypes1.split(",");
                        if (identicalTypes == null) {
                            identicalTypes = new ArrayList<>();
                        } else {
                            identicalTypes.clear();
                        }
                        for (int i = 0; i < split.length; i++) {
                            identicalTypes.add(TextUtils.isEmpty(split[i]) ? 0 : Integer.parseInt(split[i]));
                        }
                    }
                    // Only the first code is used for the liver form; an unknown code still marks
                    // the item visible, but with empty text, while mIdenticalWay keeps the code.
                    if (identicalTypes != null && identicalTypes.size() > 0) {
                        mIdenticalWay = identicalTypes.get(0);
                        String inputText2 = "";
                        switch (mIdenticalWay) {
                            case 1:
                                inputText2 = "端端吻合";
                                break;
                            case 2:
                                inputText2 = "胆肠吻合";
                                break;
                            case 3:
                                inputText2 = "端端吻合放T管";
                                break;
                        }
                        mItemIdenticalWay.setInputText(inputText2);
                        mItemIdenticalWay.setInputVisible(true);
                    }
                    break;
                // Kidney: shows the kidney section and reads up to three codes by position, the
                // first for the artery item, the second for the vein item and the third for the
                // ureter item; the parsing fallback works as in the liver branch.
                case "肾移植":
                    mAutoLiverLl.setVisibility(View.GONE);
                    mAutoRenalLl.setVisibility(View.VISIBLE);
                    List<Integer> identicalTypes1 = mOperationOperandiDTO.getIdenticalTypes();
                    // fall back to the comma-separated identical_type string
                    if (identicalTypes1 == null || identicalTypes1.size() <= 0) {
                        String identicalStr = mOperationOperandiDTO.getIdentical_type();
                        String[] splitStr = identicalStr.split(",");
                        if (identicalTypes1 == null) {
                            identicalTypes1 = new ArrayList<>();
                        } else {
                            identicalTypes1.clear();
                        }
                        for (int i = 0; i < splitStr.length; i++) {
                            identicalTypes1.add(TextUtils.isEmpty(splitStr[i]) ? 0 : Integer.parseInt(splitStr[i]));
                        }
                    }
                    if (identicalTypes1 != null) {
                        if (identicalTypes1.size() > 0) {
                            // Each size check guards its get, so a list of two codes sets mRenal1
                            // and mRenal2 and leaves mRenal3 at 0, which save then rejects.
                            mRenal1 = identicalTypes1.get(0);
                            // Codes other than 1 and 2 are still stored in the field but leave the
                            // item's text and visibility unchanged.
                            switch (mRenal1) {
                                case 1:
                                    mItemRenal1.setInputText("髂外动脉");
                                    mItemRenal1.setInputVisible(true);
                                    break;
                                case 2:
                                    mItemRenal1.setInputText("髂内动脉");
                                    mItemRenal1.setInputVisible(true);
                                    break;
                            }
                        }
                        if (identicalTypes1.size() > 1) {
                            mRenal2 = identicalTypes1.get(1);
                            switch (mRenal2) {
                                case 1:
                                    mItemRenal2.setInputText("髂外静脉");
                                    mItemRenal2.setInputVisible(true);
                                    break;
                                case 2:
                                    mItemRenal2.setInputText("其它");
                                    mItemRenal2.setInputVisible(true);
                                    break;
                            }
                        }
                        if (identicalTypes1.size() > 2) {
                            mRenal3 = identicalTypes1.get(2);
                            switch (mRenal3) {
                                case 1:
                                    mItemRenal3.setInputText("吻合至膀胱");
                                    mItemRenal3.setInputVisible(true);
                                    break;
                                case 2:
                                    mItemRenal3.setInputText("其它");
                                    mItemRenal3.setInputVisible(true);
                                    break;
                            }
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Must run before initView; if the intent has no "bean" extra the record stays null, the form
     * starts empty, and save later builds a record without an id.
     */
    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        mOperationOperandiDTO = this.getIntent()
                .getParcelableExtra("bean");
    }

    /**
     * Reached through the click listeners set during injection; the view id selects the action,
     * and an id not listed here does nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_save, R.id.item_operation_type, R.id.item_operation_way,
            R.id.item_identical_way, R.id.item_renal_1, R.id.item_renal_2, R.id.item_renal_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.item_operation_type:
                operationType();
                break;
            case R.id.item_operation_way:
                operationWay();
                break;
            case R.id.item_identical_way:
                identicalWay();
                break;
            case R.id.item_renal_1:
                renal1();
                break;
            case R.id.item_renal_2:
                renal2();
                break;
            case R.id.item_renal_3:
                renal3();
                break;
        }
    }

    /**
     * Validates the form for the chosen type, replaces mOperationOperandiDTO with a newly built
     * record and returns it. Each failed check shows a toast and returns early, which leaves the
     * activity open and the old record in place.
     */
    private void save() {
        if (TextUtils.isEmpty(mOperationType)) {
            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_select_operation_type));
        } else {
            Intent intent = new Intent();
            // The liver and kidney branches run only when the type equals those literal strings
            // exactly; any other type takes the default branch, which passes no identical-type
            // list and a way of 0.
            switch (mOperationType) {
                default:
                    // With a known id the four-argument constructor keeps it; otherwise the
                    // three-argument form is used, so a new record and an edited one differ only
                    // by that id, and each branch follows this pattern.
                    if (mOperationOperandiDTO != null && mOperationOperandiDTO.getId() != null) {
                        Integer id = mOperationOperandiDTO.getId();
                        mOperationOperandiDTO = new OperationOperandiDTO(id, null, mOperationType,
                                0);
                    } else {
                        mOperationOperandiDTO = new OperationOperandiDTO(null, mOperationType,
                                0);
                    }
                    break;
                case "肝移植":
                    // The liver codes are checked in order, so with neither chosen only the way
                    // prompt appears.
                    if (mOperationWay == 0) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_select_modus_operandi));
                        return;
                    }
                    if (mIdenticalWay == 0) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_select_bile_duct_anastomosis_way));
                        return;
                    }
                    // The liver form sends its single identical code in a list, for example [2]
                    // when the second anastomosis entry was picked.
                    ArrayList<Integer> identicalTypes = new ArrayList<>();
                    identicalTypes.add(mIdenticalWay);
                    if (mOperationOperandiDTO != null && mOperationOperandiDTO.getId() != null) {
                        Integer id = mOperationOperandiDTO.getId();
                        mOperationOperandiDTO = new OperationOperandiDTO(id, identicalTypes, mOperationType,
                                mOperationWay);
                    } else {
                        mOperationOperandiDTO = new OperationOperandiDTO(identicalTypes, mOperationType,
                                mOperationWay);
                    }
                    break;
                case "肾移植":
                    // All three kidney codes must be non-zero; the first missing one, in artery,
                    // vein, ureter order, decides which prompt is shown.
                    if (mRenal1 == 0) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.renal_artery_anastomosis_party));
                        return;
                    }
                    if (mRenal2 == 0) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.renal_vein_anastomosis));
                        return;
                    }
                    if (mRenal3 == 0) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.ureteral_anastomosis));
                        return;
                    }
                    // Codes go in positional order, for example [1, 2, 1], which is the order
                    // initView reads them back in; the way is sent as 0.
                    ArrayList<Integer> integers = new ArrayList<>();
                    integers.add(mRenal1);
                    integers.add(mRenal2);
                    integers.add(mRenal3);
                    if (mOperationOperandiDTO != null && mOperationOperandiDTO.getId() != null) {
                        Integer id = mOperationOperandiDTO.getId();
                        mOperationOperandiDTO = new OperationOperandiDTO(id, integers, mOperationType,
                                0);
                    } else {
                        mOperationOperandiDTO = new OperationOperandiDTO(integers, mOperationType,
                                0);
                    }
                    break;
            }
            // The caller gets the record under the same "bean" key it passed in, with result code
            // 2833, and the activity then closes.
            intent.putExtra("bean", mOperationOperandiDTO);
            setResult(2833, intent);
            finish();
        }
    }

    /**
     * Rebuilds its list on every open so entries are never added twice, then shows it. The
     * callback stores the picked index plus one, so the first entry becomes code 1 and the second
     * becomes code 2.
     */
    private void renal3() {
        if (reanl3List == null) {
            reanl3List = new ArrayList<>();
        } else {
            reanl3List.clear();
        }
        reanl3List.add(getApplicationContext().getString(R.string.identical_to_the_bladder));
        reanl3List.add(getApplicationContext().getString(R.string.other));
        mHealthApp.selectItem(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mRenal3 = options1 + 1;
                mItemRenal3.setInputText(reanl3List.get(options1));
            }
        }, reanl3List);
    }

    /**
     * Same pattern as renal3 for the vein item: index 0 gives code 1 and index 1 gives code 2.
     */
    private void renal2() {
        if (renal2List == null) {
            renal2List = new ArrayList<>();
        } else {
            renal2List.clear();
        }
        renal2List.add(getApplicationContext().getString(R.string.vena_iliaca_externa));
        renal2List.add(getApplicationContext().getString(R.string.other));
        mHealthApp.selectItem(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mRenal2 = options1 + 1;
                mItemRenal2.setInputText(renal2List.get(options1));
            }
        }, renal2List);
    }

    /**
     * Same pattern for the artery item; picking the entry at index 1 stores mRenal1 = 2, which
     * initView maps back to the internal iliac label.
     */
    private void renal1() {
        if (renal1List == null) {
            renal1List = new ArrayList<>();
        } else {
            renal1List.clear();
        }
        renal1List.add(getApplicationContext().getString(R.string.external_iliac_artery));
        renal1List.add(getApplicationContext().getString(R.string.internal_iliac_artery));
        mHealthApp.selectItem(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mRenal1 = options1 + 1;
                mItemRenal1.setInputText(renal1List.get(options1));
            }
        }, renal1List);
    }

    /**
     * Liver bile-duct anastomosis code: 1 to 3 from the picker, or the first code read from the
     * record; 0 means none chosen.
     */
    private int mIdenticalWay = 0;

    /**
     * Three entries in the code order that initView uses, so picking index 2 stores 3 and shows
     * the T-tube label.
     */
    private void identicalWay() {
        if (identicalWayList == null) {
            identicalWayList = new ArrayList<>();
        } else {
            identicalWayList.clear();
        }
        identicalWayList.add(getApplicationContext().getString(R.string.end_to_end_anastomosis));
        identicalWayList.add(getApplicationContext().getString(R.string.bilioenteric_anastomosis));
        identicalWayList.add(getApplicationContext().getString(R.string.end_to_end_anastomosis_with_T_tube));
        mHealthApp.selectItem(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mIdenticalWay = options1 + 1;
                mItemIdenticalWay.setInputText(identicalWayList.get(options1));
            }
        }, identicalWayList);
    }

    /**
     * Liver way code: 1 to 4 by picker position, or as stored in the record; 0 means none chosen
     * and blocks a liver save.
     */
    private int mOperationWay = 0;

    private void operationWay() {
        if (operationWayList == null) {
            operationWayList = new ArrayList<>();
        } else {
            operationWayList.clear();
        }
        operationWayList.add(getApplicationContext().getString(R.string.classic));
        operationWayList.add(getApplicationContext().getString(R.string.piggyback_methods));
        operationWayList.add(getApplicationContext().getString(R.string.modified_piggyback_methods));
        operationWayList.add(getApplicationContext().getString(R.string.split_liver_transplantation));
        mHealthApp.selectItem(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mOperationWay = options1 + 1;
                mItemOperationWay.setInputText(operationWayList.get(options1));
            }
        }, operationWayList);
    }

    /**
     * Offers seven types; the picked string becomes mOperationType, and the picked index alone
     * decides which section shows.
     */
    private void operationType() {
        if (operationTypeList == null) {
            operationTypeList = new ArrayList<>();
        } else {
            operationTypeList.clear();
        }
        operationTypeList.add(getApplicationContext().getString(R.string.liver_transplantation));
        operationTypeList.add(getApplicationContext().getString(R.string.renal_transplant));
        operationTypeList.add(getApplicationContext().getString(R.string.lung_transplantation));
        operationTypeList.add(getApplicationContext().getString(R.string.heart_transplantation));
        operationTypeList.add(getApplicationContext().getString(R.string.pancreas_transplantation));
        operationTypeList.add(getApplicationContext().getString(R.string.small_intestine_transplantation));
        operationTypeList.add(getApplicationContext().getString(R.string.other_transplant));
        mHealthApp.selectItem(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The type text is whatever the string resource holds, so it matches the literals
                // checked in initView and save only when the resource gives the same text.
                mOperationType = operationTypeList.get(options1);
                mItemOperationType.setInputText(mOperationType);
                // Index 0 shows the liver section, index 1 the kidney section, and any other index
                // hides both; codes chosen earlier are not reset, but save only reads the codes
                // for the saved type.
                switch (options1) {
                    case 0:
                        mAutoLiverLl.setVisibility(View.VISIBLE);
                        mAutoRenalLl.setVisibility(View.GONE);
                        break;
                    case 1:
                        mAutoLiverLl.setVisibility(View.GONE);
                        mAutoRenalLl.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mAutoRenalLl.setVisibility(View.GONE);
                        mAutoLiverLl.setVisibility(View.GONE);
                        break;
                }
            }
        }, operationTypeList);
    }
    /**
     * Kidney codes for artery, vein and ureter: each is 1 or 2 from its picker, or as read from
     * the record; 0 means not chosen and blocks a kidney save.
     */
    private int mRenal3 = 0;
    private int mRenal2 = 0;
    private int mRenal1 = 0;

}
