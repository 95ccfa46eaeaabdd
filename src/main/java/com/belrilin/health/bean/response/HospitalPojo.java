/*
 * Models a hospital-list response as a result code, a message and a nested data tree. DataBean
 * splits hospitals into common groups and all groups, and each group holds its hospitals and their
 * province. Group and hospital entries in the all branch extend BaseIndexPinyinBean and report
 * their name as the index target. Hospital entries also map their id and name to an ORMLite table,
 * so one class serves both the indexed list and stored search history. Every level implements
 * Serializable with a fixed serialVersionUID so that serialized forms stay compatible.
 */
package com.belrilin.health.bean.response;

import com.belrilin.index.bean.BaseIndexPinyinBean;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

import me.yokeyword.indexablerv.PinyinUtil;

public class HospitalPojo implements Serializable {

    private static final long serialVersionUID = 1122999393035166114L;

    /**
     * The outcome code and message of the response, kept alongside its payload.
     */
    public int result;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -2609457848857046444L;

        /**
         * The common branch uses its own class copies, HospitalsBeanX and ProvinceBeanX, which
         * duplicate the fields of the all branch but do not extend the index base class.
         */
        public List<CommonBean> common;

        public List<AllBean> all;

        public static class CommonBean implements Serializable {

            private static final long serialVersionUID = 3234966861728120095L;

            public String name;
            public int id;
            public List<HospitalsBeanX> hospitals;

            public static class HospitalsBeanX implements Serializable {

                private static final long serialVersionUID = -7521238547555667494L;

                /**
                 * Fields typed as Object accept whatever value shape arrives, so readers must cast
                 * or check the type before use.
                 */
                public Object address;

                public String createdBy;
                public String lastModifiedBy;
                public String lastModifiedDate;
                public Object specialSection;
                public boolean common;
                public Object imgUrl;
                public int id;
                public String name;
                public String createdDate;
                public ProvinceBeanX province;
                public Object introduce;
                public Object phone;

                public static class ProvinceBeanX implements Serializable {

                    private static final long serialVersionUID = 2935563747461605984L;

                    public String name;
                    public int id;
                    public String createdBy;
                    public Object lastModifiedBy;
                    public Object lastModifiedDate;
                    public String createdDate;
                }
            }
        }

        /**
         * A named group of hospitals, indexed by its own name; isNeedToPinyin returns false for
         * it.
         */
        public static class AllBean extends BaseIndexPinyinBean implements Serializable {

            private static final long serialVersionUID = -1302650383782687680L;

            public String name;
            public int id;
            public List<HospotialsBean> hospitals;

            /**
             * ORMLite maps only the fields marked with DatabaseField, namely id and name, to
             * tb_search_history. Every other field is left out of the table and is not restored
             * when rows are read back. ORMLite also needs the implicit no-argument constructor
             * that this class keeps.
             */
            @DatabaseTable(tableName = "tb_search_history")
            public static class HospotialsBean extends BaseIndexPinyinBean implements Serializable {

                private static final long serialVersionUID = -4127244947235819037L;

                public String createdBy;
                public String lastModifiedBy;
                public String lastModifiedDate;
                public Object specialSection;
                public boolean common;
                public Object imgUrl;
                @DatabaseField(columnName = "id")
                public int id;
                @DatabaseField(columnName = "name")
                public String name;
                public String createdDate;
                public ProvinceBean province;
                public Object introduce;
                public Object phone;
                public Object address;
                /**
                 * Written by setPinyin but never read, because getPinyin computes its result from
                 * name instead.
                 */
                private String pinyin;

                @Override
                public String getTarget() {
                    return name;
                }

                /**
                 * Recomputes the pinyin from name on every call, so the result always follows the
                 * current name, whatever was passed to setPinyin.
                 */
                public String getPinyin() {
                    return PinyinUtil.getPingYin(name);
                }

                public void setPinyin(String pinyin) {
                    this.pinyin = pinyin;
                }

                /**
                 * Nested inside each hospital and serialized along with it, which is why it also
                 * implements Serializable.
                 */
                public static class ProvinceBean implements Serializable {

                    private static final long serialVersionUID = -4748209250315070059L;

                    public String name;
                    public int id;
                    public String createdBy;
                    public Object lastModifiedBy;
                    public Object lastModifiedDate;
                    public String createdDate;

                }
            }

            /**
             * Same computation as the hospital entry: pinyin is derived from name on each call and
             * is not cached.
             */
            public String getPinyin() {
                return PinyinUtil.getPingYin(name);
            }

            @Override
            public String getTarget() {
                return name;
            }

            @Override
            public boolean isNeedToPinyin() {
                return false;
            }
        }
    }

    @Override
    public String toString() {
        return "HospitalPojo{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
