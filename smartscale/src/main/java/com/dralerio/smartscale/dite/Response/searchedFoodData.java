/*
 * One food search hit as Gson reads it: the "ndb_no" key fills ndbNo and "product_name" fills
 * productName. Both are kept as strings with plain accessors.
 */
package com.dralerio.smartscale.dite.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class searchedFoodData {

    @SerializedName("ndb_no")
    @Expose
    private String ndbNo;
    @SerializedName("product_name")
    @Expose
    private String productName;

    public String getNdbNo() {
        return ndbNo;
    }

    public void setNdbNo(String ndbNo) {
        this.ndbNo = ndbNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, and a null value prints as 'null'.
        return "searchedFoodData{" +
                "ndbNo='" + ndbNo + '\'' +
                ", productName='" + productName + '\'' +
                '}';
    }
}
