package com.dralerio.smartscale.app.db.dite.DB;

/**
 * A stored meal as MealsDio names it; nothing reads its fields.
 */
public class Meals {
}
