/*
 * Translates between the server's enum codes and the Chinese labels shown to users for sex,
 * surgery state, donor type and social insurance, through one lazily created shared instance. Each
 * pair has a code-to-label and a label-to-code method, and any value not listed falls to a default
 * branch.
 */
package com.belrilin.health.utils;

public class ToggleUtils {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile ToggleUtils mInstance;

    private ToggleUtils() {
    }

    public static ToggleUtils getInstance() {
        if (mInstance == null) {
            synchronized (ToggleUtils.class) {
                // Checked again inside the lock so that two threads which both saw null create
                // only one instance.
                if (mInstance == null) {
                    mInstance = new ToggleUtils();
                }
            }
        }
        return mInstance;
    }

    //性别
    public String toggleSexName(String sex){
        String  str;
        // A switch on a String throws NullPointerException for null, so every method here needs a
        // non-null argument. Example: MALE gives 男, and an unlisted code such as UNKNOWN gives 其它.
        switch (sex){
            case "OTHER":
                str="其它";
                break;
            case "MALE":
                str="男";
                break;
            case "FEMALE":
                str="女";
                break;
            default:
                str="其它";
                break;
        }
        return str;
    }

    //性别
    public String toggleSexString(String sex){
        String  str;
        // Only the Chinese labels and OTHER are matched, so a value already in code form, such as
        // MALE, falls to the default and comes back as OTHER.
        switch (sex){
            case "其它":
                str="OTHER";
                break;
            case "男":
                str="MALE";
                break;
            case "女":
                str="FEMALE";
                break;
            case "OTHER":
                str="OTHER";
                break;
            default:
                str="OTHER";
                break;
        }
        return str;
    }

    //术前术后
    public String toggleState(String state){
        String  str;
        switch (state){
            case "BEFORE":
                str="术前";
                break;
            case "AFTER":
                str="术后";
                break;
            default:
                str="其它";
                break;
        }
        return str;
    }

    public String toggleStateString(String state){
        String  str;
        switch (state){
            case "术前":
                str="BEFORE";
                break;
            case "术后":
                str="AFTER";
                break;
            default:
                // Unlisted labels return the Chinese 其它 rather than a code.
                str="其它";
                break;
        }
        return str;
    }

    //供体
    public String toggleDonor(String donor){
        String  str;
        switch (donor){
            case "RELATED":
                str="活体";
                break;
            case "UNRELATED":
                // UNRELATED is shown as DCD, and toggleDonorString maps it back.
                str="DCD";
                break;
            default:
                str="其它";
                break;
        }
        return str;
    }

    public String toggleDonorString(String donor){
        String  str;
        switch (donor){
            case "活体":
                str="RELATED";
                break;
            case "DCD":
                str="UNRELATED";
                break;
            default:
                str="其它";
                break;
        }
        return str;
    }

    //社保
    public String toggleSocial(String social){
        String  str;
        switch (social){
            case "COUNTRYSIDE":
                str="乡村居民医保";
                break;
            case "TOWN":
                str="城镇居民医保";
                break;
            default:
                str="其它";
                break;
        }
        return str;
    }

    public String toggleStringSocial(String social){
        String  str;
        switch (social){
            case "乡村居民医保":
                str="COUNTRYSIDE";
                break;
            case "城镇居民医保":
                str="TOWN";
                break;
            default:
                // Unlisted labels give lowercase other here.
                str="other";
                break;
        }
        return str;
    }

}
