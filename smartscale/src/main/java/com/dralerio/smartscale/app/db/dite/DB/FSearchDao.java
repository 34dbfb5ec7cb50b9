/*
 * Declares the storage operations for frequently searched food entries: insert, delete, update,
 * clear all and list all.
 */
package com.dralerio.smartscale.app.db.dite.DB;

import java.util.List;

public interface FSearchDao {

    long insert(FrequentlySearcedEntity frequentlySearcedEntity);

    void delete(FrequentlySearcedEntity meals);

    void update(FrequentlySearcedEntity meals);

    void deleteFSearchedData();

    List<FrequentlySearcedEntity> getFSearchedData();
}
