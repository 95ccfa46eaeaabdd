/*
 * Builds the blood-sample virus test form and collects its values. After the view is inflated and
 * bound, onViewCreated loads four label arrays from resources. initView then adds one
 * ItemVirusInfectionView per label to the matching container, prefilling each through a
 * ViralinfectionBean getter found by reflection from a field key. The HBV and HCV groups are added
 * but hidden. getBloodFragmentData later reads the rows back by child index into a
 * Viralinfection1, and the bean must be set before the view is created for prefilling to take
 * effect.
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
import com.belrilin.health.bean.request.Viralinfection1;
import com.belrilin.health.bean.request.ViralinfectionBean;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.views.ItemVirusInfectionView;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Method;

public class BloodFragment extends Fragment {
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
    /**
     * Index-aligned with the cytomegalovirus resource rows and mViralinfection1: row 0 shows
     * "参考值:0-1" with unit "Index", while row 2 has an empty unit.
     */
    private String[] mCytomegalovirusHint = {"0-1", "0-6", "阴性", "<500"};
    private String[] mCytomegalovirusUnit = {"Index", "AU/ML", "", "AU/ML"};
    private String[] mEB_virusHint = {"阴性", "阴性"};
    private String[] mEB_virusUnit = {"", ""};
    String[] mViralinfection1 = new String[]{"viralinfection1_lgM", "viralinfection1_lgG",
            "viralinfection1_PP65", "viralinfection1_CMV_DNA"};
    /**
     * Only as many keys are read as R.array.EB_virus has entries, and getBloodFragmentData reads
     * EB rows 0 and 1.
     */
    String[] mViralinfection2 = new String[]{"viralinfection2_lgM", "viralinfection2_lgG", "viralinfection2_HSV"};
    String[] mViralinfectionHBV = new String[]{"blood_hbvm", "blood_hbsa", "blood_hbrna"};
    String[] mViralinfectionHCV = new String[]{"blood_hc_lgg", "blood_hc_lgm", "blood_hc_rna"};
    private ViralinfectionBean viralinfectionBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the bean across configuration changes. onCreateView and
        // onViewCreated still run for each new view and rebuild the rows into freshly inflated,
        // empty containers, so rows are not duplicated.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not applied; the
        // fields are bound right after, before onViewCreated uses them.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_virus_infection, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initOther must run first because initView sizes its loops by the arrays it loads.
        initOther();
        initView();
    }

    private void initView() {
        // Both these containers and every row put into them start GONE, so the groups are hidden
        // while their rows still exist for getBloodFragmentData.
        mAutoHBV.setVisibility(View.GONE);
        mAutoHCV.setVisibility(View.GONE);
        // Any failure (a missing getter, a non-String return, an array shorter than its resource,
        // or a null bean) is logged; a failed getter lookup or invoke leaves its item empty.
        try {
            // Each item's initial value comes from the bean getter named after its field key
            Class clazz = Class.forName("com.belrilin.health.bean.request.ViralinfectionBean");
            for (int i = 0; i < mHBVVirus.length; i++) {
                ItemVirusInfectionView itemVirusInfectionView = new ItemVirusInfectionView(getActivity(), readInitialValue(clazz, mViralinfectionHBV[i], viralinfectionBean));
                itemVirusInfectionView.setTvDataName(mHBVVirus[i]);
                itemVirusInfectionView.setVisibility(View.GONE);
                mAutoHBV.addView(itemVirusInfectionView);
            }
            for (int i = 0; i < mHCVVirus.length; i++) {
                ItemVirusInfectionView itemVirusInfectionView = new ItemVirusInfectionView(getActivity(), readInitialValue(clazz, mViralinfectionHCV[i], viralinfectionBean));
                itemVirusInfectionView.setTvDataName(mHCVVirus[i]);
                itemVirusInfectionView.setVisibility(View.GONE);
                mAutoHCV.addView(itemVirusInfectionView);
            }
            for (int i = 0; i < mCytomegalovirus.length; i++) {
                ItemVirusInfectionView itemVirusInfectionView_lgM = new ItemVirusInfectionView(getActivity(), readInitialValue(clazz, mViralinfection1[i], viralinfectionBean));
                itemVirusInfectionView_lgM.setTvDataName(mCytomegalovirus[i]);
                itemVirusInfectionView_lgM.setTvHintName(TextUtils.isEmpty(mCytomegalovirusHint[i]) ? "" : "参考值:" + mCytomegalovirusHint[i]);
                itemVirusInfectionView_lgM.setUnit(mCytomegalovirusUnit[i]);
                mAutoLl.addView(itemVirusInfectionView_lgM);
            }
            for (int i = 0; i < mEB_virus.length; i++) {
                ItemVirusInfectionView itemVirusInfectionView_lgM_eb = new ItemVirusInfectionView(getActivity(), readInitialValue(clazz, mViralinfection2[i], viralinfectionBean));
                itemVirusInfectionView_lgM_eb.setTvDataName(mEB_virus[i]);
                itemVirusInfectionView_lgM_eb.setTvHintName(TextUtils.isEmpty(mEB_virusHint[i]) ? "" : "参考值:" + mEB_virusHint[i]);
                itemVirusInfectionView_lgM_eb.setUnit(mEB_virusUnit[i]);
                mAutoLlEB.addView(itemVirusInfectionView_lgM_eb);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The bean's getter for the key, or "" when the lookup or the call fails. */
    static String readInitialValue(Class clazz, String key, Object bean) {
        // Example: key "blood_hbvm" becomes getter getBlood_hbvm. getDeclaredMethod finds only
        // methods declared on clazz itself, not inherited ones. A getter returning null passes
        // null through rather than "", while a null bean makes invoke of an instance getter throw,
        // giving "".
        try {
            Method getMethod = clazz.getDeclaredMethod("get" + captureName(key));
            return (String) getMethod.invoke(bean);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Upper-cases the first (lower-case ASCII) letter
    public static String captureName(String name) {
        char[] cs=name.toCharArray();
        // Subtracting 32 maps 'b' (98) to 'B' (66). An empty name throws
        // ArrayIndexOutOfBoundsException, and a first char that is not lower-case becomes some
        // other char.
        cs[0]-=32;
        return String.valueOf(cs);
    }

    private void initOther() {
        // Each array's length sets how many rows its group gets in initView; the key, hint and
        // unit arrays must be at least that long.
        mCytomegalovirus = getActivity().getResources().getStringArray(R.array.cytomegalovirus);
        mEB_virus = getActivity().getResources().getStringArray(R.array.EB_virus);
        mHBVVirus = getActivity().getResources().getStringArray(R.array.HBV_virus);
        mHCVVirus = getActivity().getResources().getStringArray(R.array.HCV_virus);
        mHealthApp = (HealthApp) getActivity().getApplication();
    }

    public Viralinfection1 getBloodFragmentData() {
        // Arguments go to the Viralinfection1 constructor in this fixed order: cytomegalovirus
        // rows 3 down to 0, EB rows 1 then 0, then HBV and HCV rows 0 to 2. A container with fewer
        // children makes getChildAt return null and the getData call throw NullPointerException.
        Viralinfection1 viralinfection1 = new Viralinfection1(((ItemVirusInfectionView) mAutoLl.getChildAt(3)).getData(),
                ((ItemVirusInfectionView) mAutoLl.getChildAt(2)).getData(), ((ItemVirusInfectionView) mAutoLl.getChildAt(1)).getData(),
                ((ItemVirusInfectionView) mAutoLl.getChildAt(0)).getData(), ((ItemVirusInfectionView) mAutoLlEB.getChildAt(1)).getData(),
                ((ItemVirusInfectionView) mAutoLlEB.getChildAt(0)).getData(), ((ItemVirusInfectionView) mAutoHBV.getChildAt(0)).getData(),
                ((ItemVirusInfectionView) mAutoHBV.getChildAt(1)).getData(), ((ItemVirusInfectionView) mAutoHBV.getChildAt(2)).getData(),
                ((ItemVirusInfectionView) mAutoHCV.getChildAt(0)).getData(), ((ItemVirusInfectionView) mAutoHCV.getChildAt(1)).getData(),
                ((ItemVirusInfectionView) mAutoHCV.getChildAt(2)).getData());
        return viralinfection1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound containers, so calling getBloodFragmentData after this throws
        // NullPointerException.
        ButterKnife.reset(this);
    }

    public ViralinfectionBean getViralinfectionBean() {
        return viralinfectionBean;
    }

    public void setViralinfectionBean(ViralinfectionBean viralinfectionBean) {
        // Read only by initView, so a bean set after the view exists does not change rows already
        // built.
        this.viralinfectionBean = viralinfectionBean;
    }
}
