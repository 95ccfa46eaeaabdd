package com.belrilin.health.utils;

import java.util.HashMap;
import java.util.Map;

public class UnitUtils {

    /**
     * Builds a new map on every call from a test-item key to the unit label shown beside its
     * value. Keys are a category prefix plus a 1-based index. An empty string means the item is
     * shown with no unit, and get returns null for a key that is not listed.
     */
    public static Map getUnitMap(){
        Map<String, String> map = new HashMap<>();
        // 血液类
        for (int i = 0; i < 5; i++) {
            // With i running from 0 to 4, the keys are blood1 to blood5, all in ng/ml.
            map.put("blood" + (i + 1), "ng/ml");
        }
        // 血脂类
        for (int i = 0; i < 4; i++) {
            map.put("bloodfat" + (i + 1), "mmol/L");
        }
        // 血糖类
        map.put("bloodsugar1", "mmol/L");
        map.put("bloodsugar2", "mmol/L");
        map.put("bloodsugar3", "%");

        // 凝血类
        map.put("coagulation1", "g/L");
        map.put("coagulation2", "");
        map.put("coagulation3", "sec");
        map.put("coagulation4", "sec");
        map.put("coagulation5", "sec");
        map.put("coagulation6", "");
        map.put("coagulation7", "g/L");
        map.put("coagulation8", "g/L");

        // 肝炎类
        for (int i = 0; i < 10; i++) {
            // hepatitis1 to hepatitis10 all map to an empty unit.
            map.put("hepatitis" + (i + 1), "");
        }

        // 免疫类
        map.put("immunologic1", "g/L");
        map.put("immunologic2", "mg/L");
        map.put("immunologic3", "g/L");
        map.put("immunologic4", "g/L");
        map.put("immunologic5", "g/L");
        map.put("immunologic6", "%");
        map.put("immunologic7", "%");
        map.put("immunologic8", "%");

        // 肝功能
        map.put("liver1", "\u03bcmol/L");
        map.put("liver2", "\u03bcmol/L");
        map.put("liver3", "\u03bcmol/L");

        map.put("liver4", "U/L");
        map.put("liver5", "U/L");
        map.put("liver6", "U/L");

        map.put("liver7", "g/L");
        map.put("liver8", "");
        map.put("liver9", "U/L");
        map.put("liver10", "g/L");
        map.put("liver11", "g/L");
        map.put("liver12", "");
        map.put("liver13", "\u03bcmol/L");
        map.put("liver14", "U/L");

        // 血常规
        map.put("routineBlood1", "x10^9L");
        map.put("routineBlood2", "x10^9L");
        map.put("routineBlood3", "%");
        map.put("routineBlood4", "x10^9L");
        map.put("routineBlood5", "x10^9L");
        map.put("routineBlood6", "");
        map.put("routineBlood7", "");
        map.put("routineBlood8", "%");
        map.put("routineBlood9", "x10^12L");
        map.put("routineBlood10", "g/L");
        map.put("routineBlood11", "x10^9L");
        map.put("routineBlood12", "x10^9L");

        // 肾功能类
        map.put("renal", "mmol/L");
        map.put("rena2", "\u03bcmol/L");
        map.put("rena3", "\u03bcmol/L");
        map.put("rena4", "mg/L");
        map.put("rena5", "mmol/L");
        map.put("rena6", "mmol/L");
        map.put("rena7", "mmol/L");
        map.put("rena8", "mmol/L");

//        肿瘤标记物
        for (int i = 0; i < 4; i++) {
            map.put("tumormarker"+(i+1), "ug/L");
        }

        // 尿常规
        map.put("urinalysis1", "");
        map.put("urinalysis2", "");
        map.put("urinalysis3", "");
        map.put("urinalysis4", "");
        map.put("urinalysis5", "/PH");
        map.put("urinalysis6", "");
        map.put("urinalysis7", "mg/L");
        map.put("urinalysis8", "");
        map.put("urinalysis9", "");
        map.put("urinalysis10", "");
        map.put("urinalysis11", "/PH");

        //            病毒感染
        for (int i = 0; i < 5; i++) {
            map.put("viralinfection"+(i+1), "copies/ml");
        }


             // These sub-item keys are separate entries of their own; the _2 keys share nothing
             // with the keys above except the copies/ml unit.
             map.put("viralinfection1_lgM", "copies/ml");
             map.put("viralinfection1_lgG", "copies/ml");
             map.put("viralinfection1_PP65", "copies/ml");
             map.put("viralinfection1_CMV_DNA", "copies/ml");
             map.put("viralinfection2_lgM", "copies/ml");
             map.put("viralinfection2_lgG", "copies/ml");
             map.put("viralinfection2_HSV", "copies/ml");
             map.put("viralinfection1_CMV_DNA_2", "copies/ml");
             map.put("viralinfection1_PP65_2", "copies/ml");
             map.put("viralinfection1_lgG_2", "copies/ml");
             map.put("viralinfection1_lgM_2", "copies/ml");
             map.put("viralinfection2_HSV_2", "copies/ml");
             map.put("viralinfection2_lgG_2", "copies/ml");
             map.put("viralinfection2_lgM_2", "copies/ml");

        // 乙肝相关
             map.put("urine_hbvm", "copies/ml");
             map.put("urine_hbsa", "copies/ml");
             map.put("urine_hbrna", "copies/ml");
             map.put("blood_hbvm", "copies/ml");
             map.put("blood_hbsa", "copies/ml");
             map.put("blood_hbrna", "copies/ml");

//       丙肝
         map.put("urine_hc_lgg", "copies/ml");
         map.put("urine_hc_lgm", "copies/ml");
         map.put("urine_hc_rna", "copies/ml");
         map.put("blood_hc_lgg", "copies/ml");
         map.put("blood_hc_lgm", "copies/ml");
         map.put("blood_hc_rna", "copies/ml");

        // The map is returned as a raw Map, so callers get values back as Object and must cast
        // them to String.
        return map;

    }
}
