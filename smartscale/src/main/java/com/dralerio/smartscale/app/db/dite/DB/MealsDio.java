/*
 * Declares reading all Meals records and inserting one Meals record.
 */
package com.dralerio.smartscale.app.db.dite.DB;

import java.util.List;

public interface MealsDio {

    List<Meals> getMealData();

    void insertmeal(Meals meals);
}
