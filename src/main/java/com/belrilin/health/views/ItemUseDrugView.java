/*
 * Provides one medication reminder entry with a drug name, a daily frequency, up to four time rows
 * each with a dose field, and a unit picker. The constructor loads the hour, minute and frequency
 * arrays from resources, inflates the layout and starts with one visible row. Picker callbacks
 * store the chosen times and unit in fields, and the frequency picker calls selectCount to show
 * that many rows. When editing an entry, a caller fills the view through the setters. It reads the
 * entry back either with getAllData, which validates the visible rows and returns null with a
 * message on failure, or with getDrugPlanDetailsDTOs, which does not validate. Row visibility is
 * shared state: both readers send a row's time only while its row is visible.
 */
package com.belrilin.health.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belrilin.health.R;
import com.belrilin.health.bean.request.DrugPlanDetailsDTOs;
import com.belrilin.health.bean.request.MedicineBean;
import com.belrilin.health.bean.request.MedicinesBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 界面 - 添加用药提醒 itemView
 */
public class ItemUseDrugView extends LinearLayout {

    /**
     * Bound to tv_unit, the same view mTvUnit gets later. Clicking it opens the unit picker, and
     * both setUnit and the picker write the chosen unit into it.
     */
    private TextView mUnit;
    private Context mContext;

    public ItemUseDrugView(Context context) {
        this(context,null);
    }

    public ItemUseDrugView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ItemUseDrugView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // number holds the frequency labels shown by the mItemNumber picker; the chosen index also
        // sets how many time rows are shown.
        number = mContext.getResources().getStringArray(R.array.use_drug_count);
        hoursArray = mContext.getResources().getStringArray(R.array.hours);
        minutesArray = mContext.getResources().getStringArray(R.array.minutes);
        hours = Arrays.asList(hoursArray);
        minutes_temp = Arrays.asList(minutesArray);
        // Every hour gets the same minute list object, so the linked picker offers the same
        // minutes whatever hour is chosen; minutes.get(i) lines up with hours.get(i).
        for(int i = 0; i < hours.size(); i++) {
            minutes.add(minutes_temp);
        }

        // Inflated without a parent and then attached by addView below, so the layout's root
        // becomes this view's child.
        View inflate = View.inflate(context, R.layout.item_add_use_drug, null);
        mItemDrugName = (ItemSelectPerfectData) inflate.findViewById(R.id.item_drug_name);
        mItemNumber = (ItemSelectPerfectData) inflate.findViewById(R.id.item_number);
        mItemFirst = (ItemSelectPerfectData) inflate.findViewById(R.id.item_first);
        mItemSecond = (ItemSelectPerfectData) inflate.findViewById(R.id.item_second);
        mItemThird = (ItemSelectPerfectData) inflate.findViewById(R.id.item_third);
        mItemFourth = (ItemSelectPerfectData) inflate.findViewById(R.id.item_fourth);
        // et_dosage is looked up again as mEtDosage below, so both fields refer to the one view
        // that getAllData reads as the fourth dose.
        mItemDosage = (EditText) inflate.findViewById(R.id.et_dosage);
        mIvMore = (ImageView) inflate.findViewById(R.id.iv_more);
        mUnit = (TextView) inflate.findViewById(R.id.tv_unit);
        mTvDelete = (TextView) inflate.findViewById(R.id.tv_delete);

        mAutoFirst = (AutoLinearLayout) inflate.findViewById(R.id.auto_first);
        mIvFirstMore = (ImageView) inflate.findViewById(R.id.iv_first_more);
        mTvFirstUnit = (TextView) inflate.findViewById(R.id.tv_first_unit);
        mEtFirstDosage = (EditText) inflate.findViewById(R.id.et_first_dosage);

        mAutoSecond = (AutoLinearLayout) inflate.findViewById(R.id.auto_second);
        mIvSecondMore = (ImageView) inflate.findViewById(R.id.iv_second_more);
        mTvSecondUnit = (TextView) inflate.findViewById(R.id.tv_second_unit);
        mEtSecondDosage = (EditText) inflate.findViewById(R.id.et_second_dosage);

        mAutoThird = (AutoLinearLayout) inflate.findViewById(R.id.auto_third);
        mIvThirdMore = (ImageView) inflate.findViewById(R.id.iv_third_more);
        mTvThirdUnit = (TextView) inflate.findViewById(R.id.tv_third_unit);
        mEtThirdDosage = (EditText) inflate.findViewById(R.id.et_third_dosage);

        mAutoFourth = (AutoLinearLayout) inflate.findViewById(R.id.auto_fourth);
        // Same id as mUnit, so both names point at one TextView.
        mTvUnit = (TextView) inflate.findViewById(R.id.tv_unit);
        mEtDosage = (EditText) inflate.findViewById(R.id.et_dosage);

        mAutoLl1 = (AutoLinearLayout) inflate.findViewById(R.id.auto_ll1);
        mAutoLl2 = (AutoLinearLayout) inflate.findViewById(R.id.auto_ll2);
        mAutoLl3 = (AutoLinearLayout) inflate.findViewById(R.id.auto_ll3);
        mAutoLl4 = (AutoLinearLayout) inflate.findViewById(R.id.auto_ll4);

        // Starts the tag at 0 so getItemDrugNameTag can unbox it before any caller sets one.
        mItemDrugName.setTag(0);
        initEvent();
        addView(inflate);

        // Shows only row one, hides rows two to four and clears their dose fields, matching the
        // once-a-day label set next.
        hindAllCount();
        mItemNumber.setInputText(mContext.getString(R.string.once_a_day));
        // Set to the same text as the label, so getAllData sends the default frequency even if the
        // picker is never opened.
        useDrugNumber = mContext.getString(R.string.once_a_day);
    }

    /**
     * Comma-joined dose text. getAllData overwrites it, setUseDrugDosage sets it directly, and
     * getDrugPlanDetailsDTOs sends it as it stands.
     */
    private String useDrugDosage;

    private ItemSelectPerfectData mItemDrugName;

    private ItemSelectPerfectData mItemNumber;

    private ImageView mIvMore;
    private TextView mTvDelete;

    private ItemSelectPerfectData mItemFirst;

    private ItemSelectPerfectData mItemSecond;

    private ItemSelectPerfectData mItemThird;

    private ItemSelectPerfectData mItemFourth;

    private EditText mItemDosage;

    private AutoLinearLayout mAutoFirst;

    private AutoLinearLayout mAutoSecond;
    private ImageView mIvSecondMore;

    private AutoLinearLayout mAutoThird;
    private ImageView mIvThirdMore;

    private AutoLinearLayout mAutoFourth;


    //下拉选项
    private String[] number;
    private String[] hoursArray;
    private String[] minutesArray;

    List<String> hours;
    List<String> minutes_temp;

    List<List<String>> minutes = new ArrayList<>();
    /**
     * Times from the four pickers or from setItemUseDrugTime. They are kept while their row is
     * hidden, and visibility decides whether they are sent.
     */
    private String mFirstUseDrug;
    private String mSecondUseDrug;
    private String mThirdUseDrug;
    private String mFourthUseDrug;
    private String useDrugNumber;

    private String mUseDrugName;
    /**
     * Left at 0 unless setDrugId is called; getAllData wraps every value except -1 in a
     * MedicineBean.
     */
    private int drugId;
    private AutoLinearLayout mAutoLl1;
    private AutoLinearLayout mAutoLl2;
    private AutoLinearLayout mAutoLl3;
    private AutoLinearLayout mAutoLl4;
    /**
     * Default unit text until setUnit or the unit picker replaces it.
     */
    private String mUseDrugUnit = "mg";

    /**
     * Result of the last getAllData call. It is set true only when row one is visible with a time,
     * and false on any failed check; a call that succeeds with row one hidden leaves the earlier
     * value.
     */
    private boolean isOk = false;
    /**
     * Holds the message of the last failed check; a later successful call does not clear it.
     */
    private String noOkMessage = "";

    public boolean isOk() {
        return isOk;
    }

    /**
     * 校验不通过时的提示信息
     *
     * @return
     */
    public String getNoOkMessage() {
        return noOkMessage;
    }

    //设置删除按钮显示不显示
    public void setDeleteVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden button takes no space.
        mTvDelete.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 返回用药数据，校验不通过时返回null
     *
     * @return
     */
    public MedicinesBean getAllData() {
        // Collects the visible doses. The first three end in a comma and the fourth does not.
        String firstDrugDosage = "";
        String time = "";
        //判断时间
        if (!TextUtils.isEmpty(mFirstUseDrug)) {
            if (mAutoFirst.getVisibility() == View.VISIBLE) {
                time += mFirstUseDrug + ",";
                isOk = true;
            }
        } else {
            if (TextUtils.isEmpty(mFirstUseDrug) && mAutoFirst.getVisibility() == View.VISIBLE) {
                noOkMessage = mContext.getString(R.string.please_select_first_time);
                isOk = false;
                return null;
            }
        }
        if (!TextUtils.isEmpty(mSecondUseDrug)) {
            if (mAutoSecond.getVisibility() == View.VISIBLE) {
                time += mSecondUseDrug + ",";
            }
        } else {
            if (TextUtils.isEmpty(mSecondUseDrug) && mAutoSecond.getVisibility() == View.VISIBLE) {
                noOkMessage = mContext.getString(R.string.please_select_second_time);
                isOk = false;
                return null;
            }
        }
        if (!TextUtils.isEmpty(mThirdUseDrug)) {
            if (mAutoThird.getVisibility() == View.VISIBLE)
                time += mThirdUseDrug + ",";
        } else {
            if (TextUtils.isEmpty(mThirdUseDrug) && mAutoThird.getVisibility() == View.VISIBLE) {
                noOkMessage = mContext.getString(R.string.please_select_third_time);
                isOk = false;
                return null;
            }
        }
        if (!TextUtils.isEmpty(mFourthUseDrug)) {
            if (mAutoFourth.getVisibility() == View.VISIBLE)
                time += mFourthUseDrug + ",";
        } else {
            if (TextUtils.isEmpty(mFourthUseDrug) && mAutoFourth.getVisibility() == View.VISIBLE) {
                noOkMessage = mContext.getString(R.string.please_select_fourth_time);
                isOk = false;
                return null;
            }
        }
        String firstDosage = "";
        String twoDosage = "";
        String ThreeDosage = "";
        String fourDosage = "";
        // The fourth dose comes from mEtDosage, the et_dosage field shared with mItemDosage.
        firstDosage = mEtFirstDosage.getText().toString().trim();
        twoDosage = mEtSecondDosage.getText().toString().trim();
        ThreeDosage = mEtThirdDosage.getText().toString().trim();
        fourDosage = mEtDosage.getText().toString().trim();
        //判断剂量
        if (!TextUtils.isEmpty(firstDosage)) {
            if (mAutoFirst.getVisibility() == View.VISIBLE)
                firstDrugDosage += firstDosage + ",";
        } else {
            if (TextUtils.isEmpty(firstDosage) && mAutoFirst.getVisibility() == View.VISIBLE) {
                noOkMessage = mContext.getString(R.string.please_input_first_dose);
                isOk = false;
                return null;
            }
        }
        if (!TextUtils.isEmpty(twoDosage)) {
            if (mAutoSecond.getVisibility() == View.VISIBLE)
                firstDrugDosage += twoDosage + ",";
        } else {
            if (TextUtils.isEmpty(twoDosage) && mAutoSecond.getVisibility() == View.VISIBLE) {
                noOkMessage = mContext.getString(R.string.please_input_second_dose);
                isOk = false;
                return null;
            }
        }
        if (!TextUtils.isEmpty(ThreeDosage)) {
            if (mAutoThird.getVisibility() == View.VISIBLE)
                firstDrugDosage += ThreeDosage + ",";
        } else {
            if (TextUtils.isEmpty(ThreeDosage) && mAutoThird.getVisibility() == View.VISIBLE) {
                noOkMessage = mContext.getString(R.string.please_input_third_dose);
                isOk = false;
                return null;
            }
        }
        if (!TextUtils.isEmpty(fourDosage)) {
            if (mAutoFourth.getVisibility() == View.VISIBLE)
                firstDrugDosage += fourDosage;
        } else {
            if (TextUtils.isEmpty(fourDosage) && mAutoFourth.getVisibility() == View.VISIBLE) {
                noOkMessage = mContext.getString(R.string.please_input_fourth_dose);
                isOk = false;
                return null;
            }
        }
        // Stored so that a later getDrugPlanDetailsDTOs call sends the dose checked here.
        useDrugDosage = firstDrugDosage;
        MedicinesBean drugPlanDetailsDTOs = null;

        // Only drugId -1 leaves the MedicineBean argument null; any other id, including the
        // starting 0, is wrapped with the drug name. An empty dose or frequency is sent as "" in
        // both branches.
        if (drugId == -1) {
            drugPlanDetailsDTOs = new MedicinesBean(
                    TextUtils.isEmpty(useDrugDosage) ? "" : useDrugDosage
                    , TextUtils.isEmpty(useDrugNumber) ? "" : useDrugNumber,
                    null
                    , time, mUseDrugUnit, mUseDrugName);
        } else {
            drugPlanDetailsDTOs = new MedicinesBean(
                    TextUtils.isEmpty(useDrugDosage) ? "" : useDrugDosage
                    , TextUtils.isEmpty(useDrugNumber) ? "" : useDrugNumber,
                    new MedicineBean(drugId, mUseDrugName)
                    , time, mUseDrugUnit, mUseDrugName);
        }

        return drugPlanDetailsDTOs;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }

    /**
     * Refilled by each showUnitSelect call; the picker callback indexes into it.
     */
    List<String> tempUnit;
    /**
     * Kept for callers through getIndex and setIndex; nothing in this view reads it.
     */
    private int index;

    //隐藏所有更多时间选项
    private void hindAllCount() {
        selectCount(1);
    }


    public void setItemDrugNameTag(int tag) {
        mItemDrugName.setTag(tag);
    }

    /**
     * The tag is stored boxed as an Integer and the cast unboxes it, so a tag of another type, or
     * null, would throw.
     */
    public int getItemDrugNameTag() {
        return (int) mItemDrugName.getTag();
    }

    //初始化点击事件们
    private void initEvent() {
        // The four time pickers work alike. Each click builds a new two-level picker of hours and
        // their minutes. On save it stores the hour text, a colon and the minute text in the row's
        // field and shows that text; cancel leaves the stored time unchanged.
        mItemFirst.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView build = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        mItemFirst.setInputVisible(true);
                        // option2 indexes the minute list linked to options1; for example, hour
                        // text 9 and minute text 15 give "9:15".
                        mFirstUseDrug = hours.get(options1) + ":" + minutes.get(options1).get(option2);
                        mItemFirst.setInputText(mFirstUseDrug);

                    }
                }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                        .setCancelText(mContext.getString(R.string.cancel))
                        .setSubmitText(mContext.getString(R.string.save)).build();
                build.setPicker(hours, minutes);
                build.show();
            }
        });
        mItemSecond.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView build = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mItemSecond.setInputVisible(true);
                        mSecondUseDrug = hours.get(options1) + ":" + minutes.get(options1).get(option2);
                        mItemSecond.setInputText(mSecondUseDrug);

                    }
                }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                        .setCancelText(mContext.getString(R.string.cancel))
                        .setSubmitText(mContext.getString(R.string.save)).build();
                build.setPicker(hours, minutes);
                build.show();

            }
        });
        mItemThird.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView build = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mItemThird.setInputVisible(true);
                        mThirdUseDrug = hours.get(options1) + ":" + minutes.get(options1).get(option2);
                        mItemThird.setInputText(mThirdUseDrug);

                    }
                }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                        .setCancelText(mContext.getString(R.string.cancel))
                        .setSubmitText(mContext.getString(R.string.save)).build();
                build.setPicker(hours, minutes);
                build.show();
            }
        });
        mItemFourth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView build = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mItemFourth.setInputVisible(true);
                        mFourthUseDrug = hours.get(options1) + ":" + minutes.get(options1).get(option2);
                        mItemFourth.setInputText(mFourthUseDrug);

                    }
                }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                        .setCancelText(mContext.getString(R.string.cancel))
                        .setSubmitText(mContext.getString(R.string.save)).build();
                build.setPicker(hours, minutes);
                build.show();
            }
        });
        // The frequency picker has one level over number. Its index sets the stored frequency, and
        // index plus one is how many rows selectCount shows. Example: index 2 shows rows one to
        // three and hides row four, clearing its dose.
        mItemNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView build = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only indexes 0 to 3 are copied into useDrugNumber; the label below uses
                        // number[options1] for any index.
                        if (options1 == 0) {
                            useDrugNumber = number[0];
                        } else if (options1 == 1) {
                            useDrugNumber = number[1];
                        } else if (options1 == 2) {
                            useDrugNumber = number[2];
                        } else if (options1 == 3) {
                            useDrugNumber = number[3];
                        }
                        // Rows hidden here keep their times but lose their dose text.
                        selectCount(options1 + 1);
                        mItemNumber.setInputText(number[options1]);
                        mItemNumber.setInputVisible(true);
                    }
                }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                        .setCancelText(" ")
                        .setSubmitText(mContext.getString(R.string.save)).build();
                build.setPicker(Arrays.asList(number));
                build.show();
            }
        });

        // Six views open the same unit picker: the unit label, the arrow and the four row
        // containers.
        mUnit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitSelect();
            }
        });
        mIvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitSelect();
            }
        });
        mAutoLl1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitSelect();
            }
        });
        mAutoLl2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitSelect();
            }
        });
        mAutoLl3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitSelect();
            }
        });
        mAutoLl4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitSelect();
            }
        });
    }

    /**
     * Sets the frequency for editing without calling selectCount, so row visibility comes from
     * setItemUseDrugTime or setDosage instead.
     */
    public void setItemNumber(String itemNumber) {
        useDrugNumber = itemNumber;
        this.mItemNumber.setInputText(itemNumber == null ? "" : itemNumber);
        this.mItemNumber.setInputVisible(true);
    }

    /**
     * Any non-null time, even an empty one, makes its row visible, and null hides it. An empty
     * time in a visible row later fails getAllData's check for that row.
     */
    public void setItemUseDrugTime(String mItemFirst, String secondTime, String thirdTime, String fourthTime) {
        this.mFirstUseDrug = mItemFirst;
        this.mSecondUseDrug = secondTime;
        this.mThirdUseDrug = thirdTime;
        this.mFourthUseDrug = fourthTime;
        this.mItemFirst.setInputText(mItemFirst == null ? "" : mItemFirst);
        this.mItemSecond.setInputText(secondTime == null ? "" : secondTime);
        this.mItemThird.setInputText(thirdTime == null ? "" : thirdTime);
        this.mItemFourth.setInputText(fourthTime == null ? "" : fourthTime);
        if (null == mItemFirst) {
            mAutoFirst.setVisibility(View.GONE);
        } else {
            mAutoFirst.setVisibility(View.VISIBLE);
        }
        if (null == secondTime) {
            mAutoSecond.setVisibility(View.GONE);
        } else {
            mAutoSecond.setVisibility(View.VISIBLE);
        }
        if (null == thirdTime) {
            mAutoThird.setVisibility(View.GONE);
        } else {
            mAutoThird.setVisibility(View.VISIBLE);
        }
        if (null == fourthTime) {
            mAutoFourth.setVisibility(View.GONE);
        } else {
            mAutoFourth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same null rule for visibility as setItemUseDrugTime, so whichever of the two runs
     * last decides which rows are shown. The fourth dose goes into mEtDosage.
     */
    public void setDosage(String firstDosage, String secondDosage, String thirdDosage, String fourthDosage) {
        mEtFirstDosage.setText(firstDosage == null ? "" : firstDosage);
        mEtSecondDosage.setText(secondDosage == null ? "" : secondDosage);
        mEtThirdDosage.setText(thirdDosage == null ? "" : thirdDosage);
        mEtDosage.setText(fourthDosage == null ? "" : fourthDosage);
        if (null == firstDosage) {
            mAutoFirst.setVisibility(View.GONE);
        } else {
            mAutoFirst.setVisibility(View.VISIBLE);
        }
        if (null == secondDosage) {
            mAutoSecond.setVisibility(View.GONE);
        } else {
            mAutoSecond.setVisibility(View.VISIBLE);
        }
        if (null == thirdDosage) {
            mAutoThird.setVisibility(View.GONE);
        } else {
            mAutoThird.setVisibility(View.VISIBLE);
        }
        if (null == fourthDosage) {
            mAutoFourth.setVisibility(View.GONE);
        } else {
            mAutoFourth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * mItemDosage is the et_dosage view, so this text also becomes the fourth row's dose;
     * getAllData later replaces useDrugDosage with the joined visible doses.
     */
    public void setUseDrugDosage(String mUseDrugDosage) {
        this.useDrugDosage = mUseDrugDosage;
        this.mItemDosage.setText(mUseDrugDosage == null ? "" : mUseDrugDosage);
    }

    /**
     * mTvUnit is the same view as mUnit, so all four unit labels get the text. A null unit is
     * stored in mUseDrugUnit but shown as empty.
     */
    public void setUnit(String unit) {
        mUseDrugUnit = unit;
        mUnit.setText(unit == null ? "" : unit);
        mTvFirstUnit.setText(unit == null ? "" : unit);
        mTvSecondUnit.setText(unit == null ? "" : unit);
        mTvThirdUnit.setText(unit == null ? "" : unit);
    }

    /**
     * The list is cleared and refilled with seven labels on each call, and the chosen index maps
     * back into the same list.
     */
    public void showUnitSelect() {
        if (tempUnit == null) {
            tempUnit = new ArrayList<String>();
        }
        tempUnit.clear();
        tempUnit.add(mContext.getString(R.string.g));
        tempUnit.add(mContext.getString(R.string.mg));
        tempUnit.add(mContext.getString(R.string.ml));
        tempUnit.add(mContext.getString(R.string.li));
        tempUnit.add(mContext.getString(R.string.pian));
        tempUnit.add(mContext.getString(R.string.wan));
        tempUnit.add(mContext.getString(R.string.iu));
        OptionsPickerView build = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Updates the stored unit and all four unit labels together, because mUnit doubles
                // as the fourth row's label.
                mUseDrugUnit = tempUnit.get(options1);
                mUnit.setText(tempUnit.get(options1));
                //适配自动隐藏的单位选择器
                mTvFirstUnit.setText(tempUnit.get(options1));
                mTvSecondUnit.setText(tempUnit.get(options1));
                mTvThirdUnit.setText(tempUnit.get(options1));
            }
        }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setCancelText(" ")
                .setSubmitText(mContext.getString(R.string.save)).build();
        build.setPicker(tempUnit);
        build.show();
    }


    /**
     * The drug name row gets no listener in this view; the caller supplies one and can use the tag
     * or id below to tell entries apart.
     */
    public void itemDrugNameSetOnclick(OnClickListener onclick) {
        mItemDrugName.setOnClickListener(onclick);
    }

    /**
     * 药品名称item的id，用于判断是哪里的item
     *
     * @return
     */
    public int getItemDrugNameId() {
        // Returns the layout id of the drug name view; every instance inflated from this layout
        // gives the same id.
        return mItemDrugName.getId();
    }

    /**
     * Stores only the name; the drug id is set separately through setDrugId.
     */
    public void setDrugName(String drugName) {
        mUseDrugName = drugName;
        mItemDrugName.setInputVisible(true);
        mItemDrugName.setInputText(drugName);
    }

    /**
     * Unlike selectCount, the select methods change the visibility of the time selectors
     * themselves rather than of their rows, and they clear nothing.
     */
    public void selectFirst() {
        mItemSecond.setVisibility(GONE);
        mItemThird.setVisibility(GONE);
        mItemFourth.setVisibility(GONE);
        mItemFirst.setVisibility(VISIBLE);
    }

    /**
     * The first switch falls through from selectIndex down to 1, showing rows one to selectIndex.
     * Example: 2 shows rows two and one. Values outside 1 to 4 match no case in either switch and
     * change nothing.
     */
    public void selectCount(int selectIndex) {
        switch (selectIndex) {
            case 4:
                mAutoFourth.setVisibility(View.VISIBLE);

            case 3:
                mAutoThird.setVisibility(View.VISIBLE);
            case 2:
                mAutoSecond.setVisibility(View.VISIBLE);
            case 1:
                mAutoFirst.setVisibility(View.VISIBLE);
                ;
                break;
        }
        // This switch falls through from selectIndex up to 3, hiding the rows above it and
        // emptying their doses; 2 hides rows three and four, and 4 hides nothing. Times of hidden
        // rows are kept, and both readers skip them by visibility.
        switch (selectIndex) {
            case 1:
                mAutoSecond.setVisibility(View.GONE);
                mEtSecondDosage.setText("");
            case 2:
                mAutoThird.setVisibility(View.GONE);
                mEtThirdDosage.setText("");
            case 3:
                mAutoFourth.setVisibility(View.GONE);
                mEtDosage.setText("");
                break;
        }
    }

    /**
     * Shows the first two time selectors and hides the third and fourth.
     */
    public void selectSecond() {
        mItemThird.setVisibility(GONE);
        mItemFourth.setVisibility(GONE);
        mItemFirst.setVisibility(VISIBLE);
        mItemSecond.setVisibility(VISIBLE);
    }

    /**
     * Shows the first three time selectors and hides the fourth.
     */
    public void selectThird() {
        mItemFourth.setVisibility(GONE);
        mItemFirst.setVisibility(VISIBLE);
        mItemSecond.setVisibility(VISIBLE);
        mItemThird.setVisibility(VISIBLE);
    }

    /**
     * Shows all four time selectors.
     */
    public void selectFourth() {
        mItemFourth.setVisibility(VISIBLE);
        mItemFirst.setVisibility(VISIBLE);
        mItemSecond.setVisibility(VISIBLE);
        mItemThird.setVisibility(VISIBLE);
    }

    public DrugPlanDetailsDTOs getDrugPlanDetailsDTOs() {
        String time = "";
        // There is no validation here. Every non-empty stored time of a visible row is sent, each
        // followed by a comma; times of rows hidden by selectCount are skipped. The dose is the
        // one last stored by getAllData or setUseDrugDosage.
        if (!TextUtils.isEmpty(mFirstUseDrug) && mAutoFirst.getVisibility() == View.VISIBLE) {
            time += mFirstUseDrug + ",";
        }
        if (!TextUtils.isEmpty(mSecondUseDrug) && mAutoSecond.getVisibility() == View.VISIBLE) {
            time += mSecondUseDrug + ",";
        }
        if (!TextUtils.isEmpty(mThirdUseDrug) && mAutoThird.getVisibility() == View.VISIBLE) {
            time += mThirdUseDrug + ",";
        }
        if (!TextUtils.isEmpty(mFourthUseDrug) && mAutoFourth.getVisibility() == View.VISIBLE) {
            time += mFourthUseDrug + ",";
        }
        // drugId is passed unchanged, without the -1 branch that getAllData uses.
        DrugPlanDetailsDTOs drugPlanDetailsDTOs = new DrugPlanDetailsDTOs(useDrugDosage, useDrugNumber, drugId, null, time
                , mUseDrugUnit, null);
        return drugPlanDetailsDTOs;
    }

    /**
     * Same view as mUnit; it is only assigned and never read.
     */
    private TextView mTvUnit;
    private EditText mEtDosage;
    private TextView mTvFirstUnit;
    private ImageView mIvFirstMore;
    private EditText mEtFirstDosage;
    private TextView mTvSecondUnit;
    private EditText mEtSecondDosage;
    private TextView mTvThirdUnit;
    private EditText mEtThirdDosage;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Returns 0 until setDrugId is called.
     */
    public int getDrugId() {
        return drugId;
    }

    public String getmUseDrugName() {
        return mUseDrugName;
    }

    public void setmUseDrugName(String mUseDrugName) {
        this.mUseDrugName = mUseDrugName;
    }

    /**
     * The entry does not remove itself; the caller's listener must do that, and setDeleteVisible
     * controls whether the button shows.
     */
    public void setDeleteClickListener(OnClickListener onClickListener) {
        mTvDelete.setOnClickListener(onClickListener);
    }
}
