/*
 * Holds one frequently searched item as an ndbID key and an itemName, both nullable strings with
 * getters and setters. toString prints each of them in quotes.
 */
package com.dralerio.smartscale.app.db.dite.DB;

public class FrequentlySearcedEntity {
    private String ndbID;
    private String itemName;

    @Override
    public String toString() {
        return "FrequentlySearcedEntity{" +
                "ndbID='" + ndbID + '\'' +
                ", itemName='" + itemName + '\'' +
                '}';
    }

    public String getNdbID() {
        return ndbID;
    }

    public void setNdbID(String ndbID) {
        this.ndbID = ndbID;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
