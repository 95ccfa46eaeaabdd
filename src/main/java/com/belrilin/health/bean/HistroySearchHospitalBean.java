package com.belrilin.health.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One row of the hospital search history, an ORMLite table queried by the searchText column.
 */
@DatabaseTable(tableName = "histroy_search_hospital")
public class HistroySearchHospitalBean {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "searchText")
    private String searchText;

    /**
     * ORMLite builds rows read from the table through this constructor.
     */
    HistroySearchHospitalBean() {
    }

    public HistroySearchHospitalBean(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return searchText;
    }
}
