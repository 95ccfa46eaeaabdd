/*
 * Builds the urine-sample virus test form, mirroring BloodFragment with its own field keys and
 * units, and returns a Viralinfection2. onViewCreated loads the label arrays. initView then adds
 * one ItemVirusInfectionView per label, prefilling each by passing its key to
 * BloodFragment.readInitialValue, which calls the matching ViralinfectionBean getter. HBV and HCV
 * rows are built hidden. getBloodFragmentData reads the rows back by child index, so it needs
 * initView to have completed and the view not yet destroyed.
 */
package com.belrilin.health.fragment.virus_infection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrilin.health.R;
import com.belrilin.health.bean.request.Viralinfection2;
import com.belrilin.health.bean.request.ViralinfectionBean;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.views.ItemVirusInfectionView;
import com.zhy.autolayout.AutoLinearLayout;


public class PissFragment extends Fragment {
    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    @InjectView(R.id.auto_ll_EB)
    AutoLinearLayout mAutoLlEB;
    @InjectView(R.id.auto_HBV)
    AutoLinearLayout mAutoHBV;
    @InjectView(R.id.auto_HCV)
    AutoLinearLayout mAutoHCV;
    private HealthApp mHealthApp;
    private String[] mCytomegalovirus;
    private String[] mEB_virus;
    private String[] mHBVVirus;
    private String[] mHCVVirus;
    private String[] mCytomegalovirusHint = {"0-1", "0-6", "阴性", "<500"};
    /**
     * Unlike BloodFragment, row 0 uses "AU/ML" rather than "Index"; entries stay index-aligned
     * with R.array.cytomegalovirus and mViralinfection1.
     */
    private String[] mCytomegalovirusUnit = {"AU/ML","AU/ML", "", "AU/ML"};
    private String[] mEB_virusHint = {"阴性", "阴性"};
    private String[] mEB_virusUnit = {"", ""};
    private ViralinfectionBean viralinfectionBean;
    /**
     * Keys carry a "_2" suffix, so row 0 is prefilled from getViralinfection1_lgM_2 on the same
     * bean class BloodFragment reads.
     */
    String[] mViralinfection1 = new String[]{"viralinfection1_lgM_2", "viralinfection1_lgG_2", "viralinfection1_PP65_2", "viralinfection1_CMV_DNA_2"};
    String[] mViralinfection2 = new String[]{"viralinfection2_lgM_2", "viralinfection2_lgG_2", "viralinfection2_HSV_2"};
    /**
     * "urine_hbvm" becomes getter getUrine_hbvm; only as many keys are read as R.array.HBV_virus
     * has entries.
     */
    String[] mViralinfectionHBV = new String[]{"urine_hbvm", "urine_hbsa", "urine_hbrna"};
    String[] mViralinfectionHCV = new String[]{"urine_hc_lgg", "urine_hc_lgm", "urine_hc_rna"};
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in BloodFragment, the retained instance keeps the bean across configuration changes
        // while each new view gets its rows rebuilt from scratch.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent leaves the root's layout_ attributes unapplied; binding
        // happens before onViewCreated touches the fields.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_virus_infection, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initOther must precede initView, whose loops are sized by the arrays it loads.
        initOther();
        initView();
    }

    private void initView() {
        mAutoHBV.setVisibility(View.GONE);
        mAutoHCV.setVisibility(View.GONE);
        // A failed getter lookup or invoke is logged and its item starts empty.
        try {
            // Each item's initial value comes from the bean getter named after its field key
            Class clazz = Class.forName("com.belrilin.health.bean.request.ViralinfectionBean");
            // Groups are built in this order: cytomegalovirus, HBV, HCV, EB. An index exception
            // from a key, hint or unit array shorter than its resource array ends the loop and
            // skips every later group, and getBloodFragmentData then throws.
            for (int i = 0; i < mCytomegalovirus.length; i++) {
                // Without the bean set beforehand the item starts empty.
                ItemVirusInfectionView itemVirusInfectionView_lgM = new ItemVirusInfectionView(getActivity(), BloodFragment.readInitialValue(clazz, mViralinfection1[i], viralinfectionBean));
                itemVirusInfectionView_lgM.setTvDataName(mCytomegalovirus[i]);
                itemVirusInfectionView_lgM.setTvHintName(TextUtils.isEmpty(mCytomegalovirusHint[i]) ? "" : "参考值:" + mCytomegalovirusHint[i]);
                itemVirusInfectionView_lgM.setUnit(mCytomegalovirusUnit[i]);
                mAutoLl.addView(itemVirusInfectionView_lgM);
            }
            for (int i = 0; i < mHBVVirus.length; i++) {
                ItemVirusInfectionView itemVirusInfectionView = new ItemVirusInfectionView(getActivity(), BloodFragment.readInitialValue(clazz, mViralinfectionHBV[i], viralinfectionBean));
                itemVirusInfectionView.setTvDataName(mHBVVirus[i]);
                itemVirusInfectionView.setVisibility(View.GONE);
                mAutoHBV.addView(itemVirusInfectionView);
            }
            for (int i = 0; i < mHCVVirus.length; i++) {
                ItemVirusInfectionView itemVirusInfectionView = new ItemVirusInfectionView(getActivity(), BloodFragment.readInitialValue(clazz, mViralinfectionHCV[i], viralinfectionBean));
                itemVirusInfectionView.setTvDataName(mHCVVirus[i]);
                itemVirusInfectionView.setVisibility(View.GONE);
                mAutoHCV.addView(itemVirusInfectionView);
            }
            for (int i = 0; i < mEB_virus.length; i++) {
                ItemVirusInfectionView itemVirusInfectionView_lgM_eb = new ItemVirusInfectionView(getActivity(), BloodFragment.readInitialValue(clazz, mViralinfection2[i], viralinfectionBean));
                itemVirusInfectionView_lgM_eb.setTvDataName(mEB_virus[i]);
                itemVirusInfectionView_lgM_eb.setTvHintName(TextUtils.isEmpty(mEB_virusHint[i]) ? "" : "参考值:" + mEB_virusHint[i]);
                itemVirusInfectionView_lgM_eb.setUnit(mEB_virusUnit[i]);
                mAutoLlEB.addView(itemVirusInfectionView_lgM_eb);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Upper-cases the first (lower-case ASCII) letter
    public static String captureName(String name) {
        char[] cs = name.toCharArray();
        // Example: "urine_hbvm" starts with 'u' (117), minus 32 gives 'U' (85), so "Urine_hbvm";
        // an empty name throws ArrayIndexOutOfBoundsException.
        cs[0] -= 32;
        return String.valueOf(cs);
    }

    private void initOther() {
        mCytomegalovirus = getActivity().getResources().getStringArray(R.array.cytomegalovirus);
        mEB_virus = getActivity().getResources().getStringArray(R.array.EB_virus);
        mHBVVirus = getActivity().getResources().getStringArray(R.array.HBV_virus);
        mHCVVirus = getActivity().getResources().getStringArray(R.array.HCV_virus);
        mHealthApp = (HealthApp) getActivity().getApplication();
    }

    public Viralinfection2 getBloodFragmentData() {
        // Same argument order as BloodFragment: cytomegalovirus rows 3 down to 0, EB rows 1 then
        // 0, then HBV and HCV rows 0 to 2. Each container needs those children, or getChildAt
        // returns null and getData throws NullPointerException.
        Viralinfection2 viralinfection2 = new Viralinfection2(((ItemVirusInfectionView) mAutoLl.getChildAt(3)).getData(),
                ((ItemVirusInfectionView) mAutoLl.getChildAt(2)).getData(), ((ItemVirusInfectionView) mAutoLl.getChildAt(1)).getData(),
                ((ItemVirusInfectionView) mAutoLl.getChildAt(0)).getData(), ((ItemVirusInfectionView) mAutoLlEB.getChildAt(1)).getData(),
                ((ItemVirusInfectionView) mAutoLlEB.getChildAt(0)).getData(), ((ItemVirusInfectionView) mAutoHBV.getChildAt(0)).getData(),
                ((ItemVirusInfectionView) mAutoHBV.getChildAt(1)).getData(), ((ItemVirusInfectionView) mAutoHBV.getChildAt(2)).getData(),
                ((ItemVirusInfectionView) mAutoHCV.getChildAt(0)).getData(), ((ItemVirusInfectionView) mAutoHCV.getChildAt(1)).getData(),
                ((ItemVirusInfectionView) mAutoHCV.getChildAt(2)).getData());
        return viralinfection2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound containers, so getBloodFragmentData after this throws
        // NullPointerException.
        ButterKnife.reset(this);
    }

    public ViralinfectionBean getViralinfectionBean() {
        return viralinfectionBean;
    }

    public void setViralinfectionBean(ViralinfectionBean viralinfectionBean) {
        // Read only by initView, so call this before the view is created; setting it later leaves
        // existing rows unchanged.
        this.viralinfectionBean = viralinfectionBean;
    }
}
